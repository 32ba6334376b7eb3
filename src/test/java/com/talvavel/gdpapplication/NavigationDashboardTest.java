/*
 * Robolectric UI tests that start the app at login or the splash screen and walk the navigation
 * shell, the toolbar search, the dashboard, the rap calculator, the PDF viewer and push
 * notifications, checking what appears on screen. Each test logs in, taps views through the base
 * class's click, typeInto and follow helpers, and then waits with waitUntil for asynchronous
 * results such as fragments, list rows, counters and toasts. The private helpers at the end wrap
 * these steps: they wait for a fragment or text, bind drawer rows, scroll a list until a row
 * appears, post a push message and fetch a URL's content type. Helpers that tap a bottom tab
 * depend on settle between taps, and follow picks up the activity that the previous tap started.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.talvavel.gdpapplication.Activity.CalculatorActivity;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Adapter.DiscoverDiamondSliderAdapter;
import com.talvavel.gdpapplication.Adapter.NewsEventsSliderAdapter;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Fragment.DiamondResultFragment;
import com.talvavel.gdpapplication.Fragment.DiamondSearchFragment;
import com.talvavel.gdpapplication.Fragment.JewelleryListFragment;
import com.talvavel.gdpapplication.Fragment.NotificationFragment;
import com.talvavel.gdpapplication.Fragment.ProfileFragment;
import com.talvavel.gdpapplication.Fragment.PurchaseListFragment;
import com.talvavel.gdpapplication.Fragment.RecentSearchFragment;
import com.talvavel.gdpapplication.Fragment.SavedSearchFragment;
import com.talvavel.gdpapplication.Fragment.SearchJewelleryFragment;
import com.talvavel.gdpapplication.Notification.MyFirebaseMessagingService;
import com.talvavel.gdpapplication.Utility.AppEnum.NavigationType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The navigation shell, the toolbar search, the dashboard, the rap calculator, notifications and push,
 * and the PDF viewer, each driven from the app's start against the backend replacement.
 */
public class NavigationDashboardTest extends AppTestBase {

    // ---------------- navigation shell ----------------

    @Test
    public void drawerBottomBarAndBackDriveTheShell() {
        // As a plain customer, the header shows the name and email and hides the customer line.
        // The seller test below checks the opposite.
        NavigationActivity nav = dashboard();
        assertEquals("Aarav Mehta", label(nav, R.id.txtName));
        assertEquals(CUSTOMER_EMAIL, label(nav, R.id.txtEmail));
        assertEquals(View.GONE, nav.findViewById(R.id.txtCustomerName).getVisibility());
        // Titles are bound from the adapter position by position, so this also checks the order of
        // all thirteen rows.
        assertEquals(strings(nav, R.string.nav_item_home, R.string.diamond, R.string.newArrival, R.string.jewellery,
                R.string.watchList, R.string.myCart, R.string.myPurchase, R.string.changePassword, R.string.contactUS,
                R.string.setting, R.string.changeLanguage, R.string.myDemand, R.string.myAccount), drawerTitles(nav));

        // Choosing a drawer row replaces the fragment inside this same activity. The screen type
        // comes from the NAVIGATIONTYPE fragment argument, and the drawer closes on its own.
        openDrawer(nav);
        clickRowWithText(nav.findViewById(R.id.rcvNavigation), nav.getString(R.string.newArrival));
        assertEquals(NavigationType.NEW_ARRIVAL_STOCK, showing(nav, DiamondResultFragment.class).getArguments().getSerializable("NAVIGATIONTYPE"));
        waitForDrawer(nav, false);
        assertEquals(nav.getString(R.string.newArrival), highlightedDrawerRow(nav));

        // The selected bottom tab shows its label in white; only the diamond tab's colour is
        // checked here.
        click(nav, R.id.btmDiamond);
        showing(nav, DiamondSearchFragment.class);
        assertEquals(nav.getColor(R.color.white), ((TextView) nav.findViewById(R.id.btmDiamondTxt)).getCurrentTextColor());
        click(nav, R.id.btmJewellery);
        showing(nav, SearchJewelleryFragment.class);
        click(nav, R.id.btmProfile);
        showing(nav, ProfileFragment.class);
        click(nav, R.id.btmHome);
        showing(nav, DashboardFragment.class);

        // back: closes an open drawer, then steps to the dashboard, then asks for a second press to exit
        openDrawer(nav);
        // The first press only closes the drawer, so the dashboard stays current.
        nav.onBackPressed();
        waitForDrawer(nav, false);
        assertTrue(currentFragment(nav) instanceof DashboardFragment);
        settle(); // a tab takes a new tap 2 s after its last one
        click(nav, R.id.btmJewellery);
        showing(nav, SearchJewelleryFragment.class);
        nav.onBackPressed();
        showing(nav, DashboardFragment.class);
        nav.onBackPressed();
        // The exit toast appears and the activity keeps running until a second press.
        assertEquals(nav.getString(R.string.msgExitApp), lastToast());
        assertFalse(nav.isFinishing());
    }

    /** The toolbar cart and heart highlight the drawer rows of the cart and the watch list. */
    @Test
    public void toolbarCartAndHeartOpenTheirScreensAndHighlightTheirRows() {
        NavigationActivity nav = dashboard();
        click(nav, R.id.btnMyCart);
        showing(nav, DiamondCartFragment.class);
        assertEquals(nav.getString(R.string.myCart), highlightedDrawerRow(nav));

        // Returns to the dashboard so the heart is tapped from the home screen and not from the
        // cart.
        click(nav, R.id.btmHome);
        showing(nav, DashboardFragment.class);
        click(nav, R.id.btnFavourite);
        assertEquals(NavigationType.WATCH_LIST, showing(nav, DiamondResultFragment.class).getArguments().getSerializable("NAVIGATIONTYPE"));
        assertEquals(nav.getString(R.string.watchList), highlightedDrawerRow(nav));
    }

    @Test
    public void sellerHeaderShowsTheCustomerAndSwitchesIt() {
        // Seller mode is unlocked on the login screen before signing in: three taps on the logo
        // open the seller password dialog.
        LoginActivity login = startToLogin();
        for (int i = 0; i < 3; i++) {
            click(login, R.id.loutLogo);
        }
        Dialog password = latestDialog();
        ((EditText) password.findViewById(R.id.edtSellerPassword)).setText("seller-mode-2468");
        password.findViewById(R.id.btnDone).performClick();
        // The username is typed only after the dialog has closed, so the text goes to the login
        // form.
        waitUntil("seller mode", () -> !password.isShowing());
        typeInto(login, R.id.edtUsername, "seller@example.com");
        typeInto(login, R.id.edtPassword, "seller123");
        click(login, R.id.btnLogin);
        // After a seller login, a customer picker dialog lists "name (company)" rows. Choosing one
        // continues to the navigation screen.
        clickRowWithText(customerPicker(), "Aarav Mehta (Mehta Gems Pvt Ltd)");

        NavigationActivity nav = follow(login, NavigationActivity.class);
        showing(nav, DashboardFragment.class);
        // In seller mode the header names the seller, shows the chosen customer, and hides the
        // email line. The fifth drawer row (index 4) reads hold.
        assertEquals("Seller : seller@example.com", label(nav, R.id.txtName));
        assertEquals("Cust : Aarav Mehta (Mehta Gems Pvt Ltd)", label(nav, R.id.txtCustomerName));
        assertEquals(View.GONE, nav.findViewById(R.id.txtEmail).getVisibility());
        assertEquals(nav.getString(R.string.hold), drawerTitles(nav).get(4));
        click(nav, R.id.btnMyCart);
        showing(nav, DiamondCartFragment.class);
        assertEquals(nav.getString(R.string.myCart), highlightedDrawerRow(nav));

        // Tapping the customer line reopens the picker. Choosing another customer starts a fresh
        // NavigationActivity, whose header shows the new choice.
        click(nav, R.id.txtCustomerName);
        clickRowWithText(customerPicker(), "Emma Laurent (Laurent Joaillerie SARL)");
        NavigationActivity switched = follow(nav, NavigationActivity.class);
        showing(switched, DashboardFragment.class);
        assertEquals("Cust : Emma Laurent (Laurent Joaillerie SARL)", label(switched, R.id.txtCustomerName));
    }

    // ---------------- toolbar search ----------------

    @Test
    public void searchBoxFindsAStoneThenJewelleryElseRecordNotFound() {
        NavigationActivity nav = dashboard();
        // A stone code found by the search box opens a new NavigationActivity showing
        // DiamondResultFragment with SEARCH_ITEM.
        search(nav, "GDP1004");
        NavigationActivity stones = follow(nav, NavigationActivity.class);
        DiamondResultFragment found = showing(stones, DiamondResultFragment.class);
        assertEquals(NavigationType.SEARCH_ITEM, found.getArguments().getSerializable("NAVIGATIONTYPE"));
        waitForText(found.getView(), "GDP1004");
        // A fancy stone has no rap price: its discount total reads 0.
        search(nav, "GDP1008");
        // Each search is typed into the first activity, and follow collects the activity that
        // search started.
        View fancy = showing(follow(nav, NavigationActivity.class), DiamondResultFragment.class).getView();
        waitForText(fancy, "GDP1008");
        assertEquals("0.00", text(fancy, R.id.txtTotalDiscount));

        // A code that matches no stone but matches jewellery opens the jewellery list instead.
        search(nav, "JW-N-001");
        NavigationActivity jewels = follow(nav, NavigationActivity.class);
        waitForText(showing(jewels, JewelleryListFragment.class).getView(), "JW-N-001");

        // An unknown code shows a toast, and no activity start is pending afterwards.
        search(nav, "NOPE-42");
        waitUntil("toast", () -> "Record Not Found".equals(lastToast()));
        assertNull(shadowOf(nav).getNextStartedActivity());
    }

    // ---------------- dashboard ----------------

    @Test
    public void dashboardShowsCountersSlidersAndOpensItsRows() {
        NavigationActivity nav = dashboard();
        View home = showing(nav, DashboardFragment.class).getView();
        // The counters load asynchronously. The wait is on the first one only, and the others are
        // read once it shows, so all seven are expected to be filled together.
        waitUntil("counters", () -> "13".equals(text(home, R.id.txtSearchCounter)));
        assertEquals("6", text(home, R.id.txtJewelrySearchCounter));
        assertEquals("3", text(home, R.id.txtNewArrivalCounter));
        assertEquals("3", text(home, R.id.txtExclusiveStoneCounter));
        assertEquals("2", text(home, R.id.txtWatchListCounter));
        assertEquals("2", text(home, R.id.txtCartCounter));
        assertEquals("1", text(home, R.id.txtSavedSearch));

        // The banner pager counts three pages once its adapter is set and the slideshow is
        // visible.
        ViewPager banners = home.findViewById(R.id.slider);
        waitUntil("banner slider", () -> banners.getAdapter() != null && home.findViewById(R.id.slideshow).isShown());
        assertEquals(3, banners.getAdapter().getCount());
        // For this customer the lower slider carries news and events; compare
        // userWithoutBannersSeesExclusiveStonesSlider.
        ViewPager news = home.findViewById(R.id.vpNewsNEvents);
        waitUntil("news slider", () -> news.getAdapter() instanceof NewsEventsSliderAdapter);
        assertTrue(home.findViewById(R.id.loutNewsNEvents).isShown());

        // A colour row opens a home search (SEARCH_RESULT_HOME) filtered to that colour: the pink
        // stone GDP1009 shows and GDP1001 does not.
        clickRowWithText(home.findViewById(R.id.rvColourList), "Pink");
        NavigationActivity pink = follow(nav, NavigationActivity.class);
        DiamondResultFragment pinkStones = showing(pink, DiamondResultFragment.class);
        assertEquals(NavigationType.SEARCH_RESULT_HOME, pinkStones.getArguments().getSerializable("NAVIGATIONTYPE"));
        waitForText(pinkStones.getView(), "GDP1009");
        assertFalse(visibleTexts(pinkStones.getView()).contains("GDP1001"));

        // A jewellery category row opens the list filtered to that category, so the ring JW-R-001
        // is absent.
        clickRowWithText(home.findViewById(R.id.rvJewelleryCategories), "NECKLACE");
        NavigationActivity necklaces = follow(nav, NavigationActivity.class);
        View necklaceList = showing(necklaces, JewelleryListFragment.class).getView();
        waitForText(necklaceList, "JW-N-001");
        assertFalse(visibleTexts(necklaceList).contains("JW-R-001"));

        // The banner view exists only after the pager has laid out a page. findViewById returns
        // the first match among its children, and tapping it opens a ring list.
        waitUntil("banner page", () -> banners.findViewById(R.id.iv_banner) != null);
        banners.findViewById(R.id.iv_banner).performClick();
        NavigationActivity rings = follow(nav, NavigationActivity.class);
        waitForText(showing(rings, JewelleryListFragment.class).getView(), "JW-R-001");
    }

    @Test
    public void dashboardTilesOpenTheirScreens() {
        NavigationActivity nav = dashboard();
        // Each entry holds the tapped view id, the NAVIGATIONTYPE extra expected on the started
        // activity, and the fragment it must show. PRICE_REVISED_STOCK lands on the search form,
        // and txtViewAll repeats the exclusive tile.
        Object[][] tiles = {
                {R.id.loutSearch, NavigationType.STOCK_SEARCH, DiamondSearchFragment.class},
                {R.id.loutJewelrySearch, NavigationType.JEWELLERY_STOCK, SearchJewelleryFragment.class},
                {R.id.loutNewArrival, NavigationType.NEW_ARRIVAL_STOCK, DiamondResultFragment.class},
                {R.id.loutPriceRevised, NavigationType.PRICE_REVISED_STOCK, DiamondSearchFragment.class},
                {R.id.loutExclusiveStone, NavigationType.EXCLUSIVE_SEARCH, DiamondResultFragment.class},
                {R.id.txtViewAll, NavigationType.EXCLUSIVE_SEARCH, DiamondResultFragment.class},
                {R.id.loutCart, NavigationType.MY_CART, DiamondCartFragment.class},
                {R.id.loutWatchList, NavigationType.WATCH_LIST, DiamondResultFragment.class},
                {R.id.loutSavedSearch, NavigationType.SAVED_SEARCH, SavedSearchFragment.class},
                {R.id.loutRecentSearch, NavigationType.RECENT_SEARCH, RecentSearchFragment.class},
                {R.id.loutPurchase, NavigationType.MY_PURCHASE, PurchaseListFragment.class},
                {R.id.ivNotification, NavigationType.NOTIFICATION, NotificationFragment.class},
        };
        // Every tile is tapped on the same dashboard activity, and each tap starts its own
        // NavigationActivity.
        for (Object[] tile : tiles) {
            click(nav, (Integer) tile[0]);
            NavigationActivity screen = follow(nav, NavigationActivity.class);
            assertEquals(tile[1], screen.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
            // asSubclass restores the Fragment bound that the Object[] row lost, so showing can
            // check and cast the fragment.
            showing(screen, ((Class<?>) tile[2]).asSubclass(Fragment.class));
        }
        // The rap calculator tile is checked separately because it opens CalculatorActivity rather
        // than NavigationActivity.
        click(nav, R.id.loutRapCalculator);
        follow(nav, CalculatorActivity.class);
    }

    /** A user whose session has no banner setting gets the exclusive stones in the slider instead of news. */
    @Test
    public void userWithoutBannersSeesExclusiveStonesSlider() {
        LoginActivity login = startToLogin();
        // This user's session has no banner setting, which selects the exclusive-stones slider.
        typeInto(login, R.id.edtUsername, "buyer@example.com");
        typeInto(login, R.id.edtPassword, "buyer456");
        click(login, R.id.btnLogin);
        NavigationActivity nav = follow(login, NavigationActivity.class);
        View home = showing(nav, DashboardFragment.class).getView();
        ViewPager slider = home.findViewById(R.id.vpNewsNEvents);
        waitUntil("exclusive slider", () -> slider.getAdapter() instanceof DiscoverDiamondSliderAdapter);
        assertTrue(home.findViewById(R.id.loutNewsNEvents).isShown());
        // A stone page exists only after the pager lays one out. Tapping it starts
        // DiamondDetailActivity with the stone in the stoneID extra.
        waitUntil("stone page", () -> slider.findViewById(R.id.loutDiamond) != null);
        slider.findViewById(R.id.loutDiamond).performClick();
        Intent detail = shadowOf(nav).getNextStartedActivity();
        assertEquals(DiamondDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first page laid out may hold any of the three exclusive stones, so any of their ids
        // is accepted.
        assertTrue(Arrays.asList("GDP1001", "GDP1005", "GDP1007").contains(detail.getStringExtra("stoneID")));
    }

    // ---------------- PDF viewer ----------------

    @Test
    public void pdfViewerShowsMeleePriceListAndStoneCertificate() throws IOException {
        NavigationActivity nav = dashboard();
        // The melee price list opens WebViewActivity, with the PDF URL passed in the
        // certificateurl extra.
        click(nav, R.id.loutMeleePriceList);
        WebViewActivity melee = follow(nav, WebViewActivity.class);
        String meleeUrl = melee.getIntent().getStringExtra("certificateurl");
        // The PDF comes from the backend's media path: the API URL with its /api/ segment replaced
        // by /media/.
        assertTrue(meleeUrl, meleeUrl.startsWith(server.apiUrl().replace("/api/", "/media/")));
        assertTrue(meleeUrl, meleeUrl.endsWith("/MeleePointer/MeleePointer.pdf"));
        // The URL is loaded into the WebView as is, with no wrapper page.
        assertEquals(meleeUrl, shadowOf((WebView) melee.findViewById(R.id.pdfView)).getLastLoadedUrl());
        // contentTypeOf makes a real HTTP request to the backend replacement, so the file must
        // exist there and be served as a PDF.
        assertEquals("application/pdf", contentTypeOf(meleeUrl));
        click(melee, R.id.ivBack);
        assertTrue(melee.isFinishing());

        // The smart search box and its icon also open the result list, here for GDP1001.
        typeInto(nav, R.id.edtSmartSearch, "GDP1001");
        click(nav, R.id.ivSmartSearch);
        NavigationActivity results = follow(nav, NavigationActivity.class);
        View list = showing(results, DiamondResultFragment.class).getView();
        waitForText(list, "GDP1001");
        RecyclerView rows = list.findViewById(R.id.rcvResultList);
        // Tapping the lab label in the first result row opens that stone's certificate in the same
        // PDF viewer.
        click(rows.getChildAt(0), R.id.txtLab);
        WebViewActivity certificate = follow(results, WebViewActivity.class);
        String certificateUrl = certificate.getIntent().getStringExtra("certificateurl");
        assertEquals(certificateUrl, shadowOf((WebView) certificate.findViewById(R.id.pdfView)).getLastLoadedUrl());
        assertEquals("application/pdf", contentTypeOf(certificateUrl));
    }

    // ---------------- rap calculator ----------------

    @Test
    public void rapCalculatorFromDashboardPricesAndOpensFoundStones() {
        NavigationActivity nav = dashboard();
        click(nav, R.id.loutRapCalculator);
        CalculatorActivity calc = follow(nav, CalculatorActivity.class);
        // Taps and values mean nothing until the wheels are populated; see waitForWheels.
        waitForWheels(calc);
        // With no carat entered, Found Stone only shows the not-found toast and stays on the
        // calculator.
        click(calc, R.id.btnFoundStone);
        assertEquals(calc.getString(R.string.stoneNotFound), lastToast());
        assertFalse(calc.isFinishing());

        // Round, D, IF are the first wheel values; 10.00 % below rap
        ((NumberPicker) calc.findViewById(R.id.wpDisc)).setValue(10);
        // With the rap at 19000.00 per carat and 10 below, the price is 19000 × 0.90 = 17100.00.
        // The amount is 17100 × 1.01 = 17271.00.
        typeInto(calc, R.id.edtCarat, "1.01");
        waitUntil("rap price", () -> "19000.00".equals(label(calc, R.id.edtRapPriceCts)));
        // The Found Stone label gets the match count appended in parentheses; one stone matches
        // here.
        waitUntil("stone count", () -> (calc.getString(R.string.stoneFound) + " (1)").equals(label(calc, R.id.btnFoundStone)));
        assertEquals("17100.00", label(calc, R.id.edtYourPriceCts));
        assertEquals("17271.00", label(calc, R.id.edtYourAmount));
        // btnDisc flips the discount to a premium: 19000 × 1.10 = 20900.00.
        click(calc, R.id.btnDisc);
        assertEquals("20900.00", label(calc, R.id.edtYourPriceCts));

        // Once stones match, Found Stone opens the result list as SEARCH_RESULT.
        click(calc, R.id.btnFoundStone);
        NavigationActivity results = follow(calc, NavigationActivity.class);
        assertEquals(NavigationType.SEARCH_RESULT, results.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
        waitForText(showing(results, DiamondResultFragment.class).getView(), "GDP1001");
    }

    @Test
    public void rapCalculatorFromLoginShowsItsStonesAfterLogin() {
        LoginActivity login = startToLogin();
        // Opened from the login screen, the calculator is used before anyone is signed in.
        click(login, R.id.btnCalc);
        CalculatorActivity calc = follow(login, CalculatorActivity.class);
        waitForWheels(calc);
        typeInto(calc, R.id.edtCarat, "1.01");
        waitUntil("stone count", () -> (calc.getString(R.string.stoneFound) + " (1)").equals(label(calc, R.id.btnFoundStone)));
        // Here Found Stone finishes the calculator instead of opening results. The results open
        // only after the login that follows, as SEARCH_RESULT for GDP1001.
        click(calc, R.id.btnFoundStone);
        assertTrue(calc.isFinishing());

        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        click(login, R.id.btnLogin);
        NavigationActivity results = follow(login, NavigationActivity.class);
        assertEquals(NavigationType.SEARCH_RESULT, results.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
        waitForText(showing(results, DiamondResultFragment.class).getView(), "GDP1001");
    }

    // ---------------- notifications and push ----------------

    @Test
    public void notificationTapMarksItReadOpensItsScreenAndLowersTheBadge() {
        NavigationActivity nav = dashboard();
        click(nav, R.id.btmDiamond);
        showing(nav, DiamondSearchFragment.class);
        // The unread badge is read while the diamond tab is showing; see badge for when it counts
        // as shown.
        waitUntil("badge", () -> "6".equals(badge(nav)));
        click(nav, R.id.btmHome);
        showing(nav, DashboardFragment.class);

        click(nav, R.id.ivNotification);
        NavigationActivity notifications = follow(nav, NavigationActivity.class);
        RecyclerView list = showing(notifications, NotificationFragment.class).getView().findViewById(R.id.rcvNotificationList);
        // The list shows seven notifications while the badge reads six.
        waitUntil("notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        // Tapping a notification opens its screen in a new activity; "New arrivals" maps to
        // NEW_ARRIVAL_STOCK.
        clickRowWithText(list, "New arrivals");
        NavigationActivity screen = follow(notifications, NavigationActivity.class);
        assertEquals(NavigationType.NEW_ARRIVAL_STOCK, screen.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
        showing(screen, DiamondResultFragment.class);

        // Waits out the tab's two-second tap interval before tapping it again.
        settle();
        click(nav, R.id.btmDiamond);
        showing(nav, DiamondSearchFragment.class);
        // After one notification is read, the badge drops by one, from 6 to 5.
        waitUntil("badge after reading", () -> "5".equals(badge(nav)));
    }

    @Test
    public void pushMessagePostsNotificationWhoseTapOpensItsScreen() {
        LoginActivity login = startToLogin();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        ((CompoundButton) login.findViewById(R.id.swRememberMe)).setChecked(true);
        click(login, R.id.btnLogin);
        follow(login, NavigationActivity.class);

        // The gcm.n. keys form the notification part that RemoteMessage exposes. FormCode and
        // Values are plain data entries.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "3 new arrival stones were added this week.");
        message.putString("FormCode", "2");
        message.putString("Values", "GDP1009");
        Notification posted = receivePush(message);
        assertEquals("3 new arrival stones were added this week.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // from target SDK 31 the platform refuses a PendingIntent that is neither immutable nor mutable
        assertTrue(shadowOf(posted.contentIntent).isImmutable());
        // The tap intent targets the splash screen and clears the task. It carries FormCode as
        // screenNo and Values as stoneNo.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
        assertEquals("2", tap.getStringExtra("screenNo"));
        assertEquals("GDP1009", tap.getStringExtra("stoneNo"));

        // Launching the splash screen with the tap intent leads straight to the new-arrival list.
        SplashScreenActivity splash = launch(SplashScreenActivity.class, tap);
        NavigationActivity nav = follow(splash, NavigationActivity.class);
        assertEquals(NavigationType.NEW_ARRIVAL_STOCK, nav.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
        View newArrivals = showing(nav, DiamondResultFragment.class).getView();
        // Either stone counts as loaded, but GDP1002 must not appear in the new-arrival list.
        waitUntil("new arrivals", () -> visibleTexts(newArrivals).contains("GDP1009") || visibleTexts(newArrivals).contains("GDP1001"));
        assertFalse(visibleTexts(newArrivals).contains("GDP1002"));
    }

    /** A data-only message has no notification part; it still posts a notification. */
    @Test
    public void dataOnlyPushStillPostsItsNotification() {
        // Only data keys are present, and Values is an empty string.
        Bundle message = new Bundle();
        message.putString("FormCode", "4");
        message.putString("Values", "");
        Notification posted = receivePush(message);
        // FormCode 4 still reaches the tap intent as screenNo.
        assertEquals("4", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("screenNo"));
        // A second message leaves the first one's tap working.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        // The first notification's PendingIntent must still be live after the second message.
        assertFalse(shadowOf(posted.contentIntent).isCanceled());
    }

    // ---------------- helpers ----------------

    private NavigationActivity dashboard() {
        // Logs in as the base class's customer and returns once the dashboard fragment is current.
        NavigationActivity nav = loginAsCustomer();
        showing(nav, DashboardFragment.class);
        return nav;
    }

    /**
     * Waits until the current fragment is an instance of the given type, then casts it so callers
     * can read its arguments or view. A wrong type ends in waitUntil's timeout rather than a cast
     * error.
     */
    private static <T extends Fragment> T showing(FragmentActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName() + " shown", () -> type.isInstance(currentFragment(activity)));
        return type.cast(currentFragment(activity));
    }

    private static void waitForText(View root, String text) {
        // Matches whole visible strings, not substrings.
        waitUntil("\"" + text + "\" shown", () -> visibleTexts(root).contains(text));
    }

    private static String label(Activity activity, int id) {
        // Works for any TextView subclass, including the calculator's EditText fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> strings(Activity activity, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(activity.getString(id));
        }
        return out;
    }

    /**
     * Types the text and then fires IME_ACTION_DONE on the field, as the keyboard's Done key
     * would, because the search runs on that editor action.
     */
    private static void search(NavigationActivity nav, String text) {
        typeInto(nav, R.id.edtSearchItem, text);
        ((EditText) nav.findViewById(R.id.edtSearchItem)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String badge(NavigationActivity nav) {
        TextView count = nav.findViewById(R.id.txtCount);
        // Returns null when the count view is absent or hidden, so the waits above compare with
        // "6".equals(...) and never call a method on null.
        return count != null && count.isShown() ? count.getText().toString() : null;
    }

    private static void waitForWheels(CalculatorActivity calc) {
        // A non-null displayed-values array on the clarity wheel is taken as the sign that all
        // wheels are filled.
        waitUntil("calculator wheels", () -> ((NumberPicker) calc.findViewById(R.id.wpClarity)).getDisplayedValues() != null);
    }

    private static DrawerLayout drawer(NavigationActivity nav) {
        return nav.findViewById(R.id.drawerLayout);
    }

    private static void openDrawer(NavigationActivity nav) {
        Toolbar toolbar = nav.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar; the drawer toggle is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitForDrawer(nav, true);
    }

    /** The drawer slides in computeScroll, which runs as the view is drawn. */
    private static void waitForDrawer(NavigationActivity nav, boolean open) {
        DrawerLayout drawer = drawer(nav);
        waitUntil(open ? "drawer open" : "drawer closed", () -> {
            // Calling computeScroll on each poll steps the slide forward, so isDrawerOpen can
            // reach the expected state.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private static RecyclerView customerPicker() {
        // latestDialog is read again on each poll because the picker appears only after the login
        // response.
        waitUntil("customer picker", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.rcvCustomerList) != null);
        return latestDialog().findViewById(R.id.rcvCustomerList);
    }

    /** Each drawer row as the adapter binds it. */
    @SuppressWarnings("unchecked")
    private static List<View> drawerRows(NavigationActivity nav) {
        // Creates and binds a fresh holder for every position instead of reading attached
        // children. This way the rows are complete even while the drawer is closed or scrolled,
        // and each call produces new views.
        RecyclerView list = nav.findViewById(R.id.rcvNavigation);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<String> drawerTitles(NavigationActivity nav) {
        List<String> titles = new ArrayList<>();
        for (View row : drawerRows(nav)) {
            titles.add(text(row, R.id.txtNavTitle));
        }
        return titles;
    }

    /** The title of the row drawn with the selected background (the others are plain white). */
    private static String highlightedDrawerRow(NavigationActivity nav) {
        for (View row : drawerRows(nav)) {
            // The first row whose background is not a plain ColorDrawable is taken as selected.
            // With none selected the method returns null.
            if (!(row.getBackground() instanceof ColorDrawable)) {
                return text(row, R.id.txtNavTitle);
            }
        }
        return null;
    }

    /**
     * Looks only at rows currently attached to the RecyclerView and returns null when none shows
     * the text.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls the list row by row until a row shows the text, then taps it. */
    private static void clickRowWithText(RecyclerView list, String text) {
        // A one-element array lets the lambda advance the scroll position between polls.
        int[] next = {0};
        waitUntil("row " + text, () -> {
            if (rowWithText(list, text) != null) {
                return true;
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // The modulo wraps the position back to 0 past the last item, so scrolling cycles
                // until the row appears or waitUntil times out.
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        rowWithText(list, text).performClick();
        // Idling the main looper runs the work the click posted before the caller checks its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Notification receivePush(Bundle message) {
        // Each call builds a new service instance and hands it the message, as Firebase delivery
        // would.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Counts every notification the manager holds, so exactly one must be posted when this
        // runs. A second call in the same test would fail unless the earlier one had been
        // replaced.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static String contentTypeOf(String url) throws IOException {
        // Opens a real connection and fails with the URL in the message unless the status is 200.
        // The finally block disconnects even when the assertion throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            assertEquals(url, 200, connection.getResponseCode());
            return connection.getContentType();
        } finally {
            connection.disconnect();
        }
    }
}

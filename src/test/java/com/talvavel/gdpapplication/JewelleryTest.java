/*
 * Robolectric tests that drive the jewellery screens end to end against the server: search, the
 * result list, the item detail, the cart and the watch list. Each test logs in as a customer and
 * then walks the screens the way a user would. A search starts a new NavigationActivity whose list
 * fragment shows the server's matches, and tapping a row starts a JewellaryDetailActivity. The
 * helpers wait for asynchronous answers instead of assuming them, confirm each yes/no dialog
 * before a request goes out, and read the server's reply from toasts. The state the tests share is
 * the static selections and fragment manager reset before each test, plus the request the app
 * keeps in AppApplication.requestMasterList.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Activity.JewelleryDetailView;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Fragment.JewelleryListFragment;
import com.talvavel.gdpapplication.Fragment.SearchJewelleryFragment;
import com.talvavel.gdpapplication.Fragment.WatchListJewelryFragment;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Utility.Utils;
import com.potyvideo.library.AndExoPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so every row of the short lists is laid out. */
@Config(qualifiers = "w360dp-h2400dp")
public class JewelleryTest extends AppTestBase {

    /** Statics of the app's screens start empty in a new process; tests share one here. */
    @Before
    public void freshStatics() {
        // Both selection lists are static and outlive a single test, so without clearing they
        // would still hold items ticked in an earlier test when the side actions of the next one
        // run.
        WatchListJewelryFragment.selectedList.clear();
        WatchListJewelryFragment.selectedDiamondList.clear();
        // Later tests assert that this static returns to null after back or buy-now, so it must
        // also start as null.
        JewellaryDetailActivity.fragmentManager = null;
    }

    // ---- helpers ----

    /** Jewellery tab → search screen with its shape, category and metal lists loaded. */
    private View openSearch(NavigationActivity nav) {
        // The fragment swap and the loading of the three lists finish after the click returns, so
        // each is awaited in turn.
        click(nav, R.id.btmJewellery);
        waitUntil("jewellery search", () -> currentFragment(nav) instanceof SearchJewelleryFragment);
        View root = currentFragment(nav).getView();
        // The sub-category list is not awaited here because it only appears after a category is
        // tapped.
        waitUntil("search lists", () -> rows(root, R.id.listShape) > 0 && rows(root, R.id.listCategory) > 0
                && rows(root, R.id.listMetal) > 0);
        return root;
    }

    /** Search → the result screen (a new NavigationActivity) with its list answered. */
    private NavigationActivity search(NavigationActivity nav, View searchRoot) {
        // Searching starts a new NavigationActivity rather than swapping the fragment inside nav,
        // so the result screen is taken from the activity nav started.
        click(searchRoot, R.id.lvSearch);
        NavigationActivity list = follow(nav, NavigationActivity.class);
        waitUntil("jewellery list", () -> currentFragment(list) instanceof JewelleryListFragment);
        View root = currentFragment(list).getView();
        // Either rows or the no-data view counts as an answer, so a search with no matches also
        // returns from this helper.
        waitUntil("list answer", () -> rows(root, R.id.rvJewellery) > 0 || root.findViewById(R.id.noDataFound).isShown());
        return list;
    }

    /**
     * This counts laid-out children, not adapter items, which is why the class runs on a tall
     * screen. It gives 0 while no adapter is set, that is, before the first answer arrives.
     */
    private static int rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getChildCount();
    }

    /** The row of the list that shows the given text. */
    private static View row(View root, int listId, String text) {
        // Only laid-out rows are searched, and the match is by substring, so the first row
        // containing the text wins. On failure the message lists every visible text of the list.
        RecyclerView rv = root.findViewById(listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            for (String t : visibleTexts(rv.getChildAt(i))) {
                if (t.contains(text)) {
                    return rv.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + visibleTexts(rv));
    }

    /**
     * Unlike click by id on a root, this clicks one particular view, which is needed because every
     * row and dialog reuses the same ids.
     */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Answers the latest yes/no dialog with Yes and lets the call come back. */
    private static void confirm(String message) {
        // The dialog must carry exactly the given message or the test fails before Yes is tapped;
        // the request only goes out after Yes.
        Dialog dialog = latestDialog();
        assertNotNull(dialog);
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        tap(dialog.findViewById(R.id.btnYes));
    }

    /** Waits for the server's answer to show as the latest toast. */
    private static void expectToast(String message) {
        // Only the most recent toast is compared, so when two requests answer in unknown order,
        // expectShown is used instead.
        waitUntil("toast " + message, () -> message.equals(lastToast()));
    }

    /** Waits for a toast with this text among those shown (two calls answer in either order). */
    private static void expectShown(String message) {
        // ShadowToast.showedToast looks at every toast shown so far in the test, so an earlier
        // toast with the same text already satisfies it.
        waitUntil("toast " + message, () -> ShadowToast.showedToast(message));
    }

    private static String str(Activity a, int id) {
        return a.getString(id);
    }

    private static View listRoot(NavigationActivity list) {
        return currentFragment(list).getView();
    }

    /**
     * The detail counts as loaded once txtMainId starts with "JW-", that is, once the item number
     * has been filled in from the answer. A detail that never loads would time out here, so the
     * server-stopped case follows the activity directly.
     */
    private JewellaryDetailActivity openDetail(Activity from) {
        JewellaryDetailActivity detail = follow(from, JewellaryDetailActivity.class);
        waitUntil("detail", () -> text(detail.getWindow().getDecorView(), R.id.txtMainId).startsWith("JW-"));
        return detail;
    }

    private static Intent sharedIntent(Activity activity) {
        // Sharing goes through a chooser whose EXTRA_INTENT carries the real share intent.
        // getNextStartedActivity consumes the entry, so each call reads the next started activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String clipboard(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---- search ----

    @Test
    public void searchSendsPicksAndListShowsServerMatches() {
        NavigationActivity nav = loginAsCustomer();
        View root = openSearch(nav);
        // Category, sub-category and metal rows are tapped on txtData, while shape rows use
        // loutShapeRaw as their click target.
        tap(row(root, R.id.listCategory, "RING").findViewById(R.id.txtData));
        assertTrue(root.findViewById(R.id.lySubCategory).isShown());
        tap(row(root, R.id.listSubCategory, "HALO").findViewById(R.id.txtData));
        tap(row(root, R.id.listShape, "OVAL").findViewById(R.id.loutShapeRaw));
        tap(row(root, R.id.listMetal, "18K Rose Gold").findViewById(R.id.txtData));
        tap(root.findViewById(R.id.rbWhite));
        ((TextView) root.findViewById(R.id.edtPriceFrom)).setText("1000");
        ((TextView) root.findViewById(R.id.edtPriceTo)).setText("2000");

        NavigationActivity list = search(nav, root);
        // The request the search sent is read back from the application object. The test expects
        // RING, HALO, OVAL and 18K Rose Gold to go out as ids "1", "12", "2" and "3", the white
        // radio button as "White", and the price texts parsed to 1000.0 and 2000.0.
        RequestMasterList sent = ((AppApplication) list.getApplication()).requestMasterList;
        assertEquals("1", sent.getType_ID());
        assertEquals("12", sent.getSub_Type_ID());
        assertEquals("2", sent.getShape_ID());
        assertEquals("3", sent.getMetal_ID());
        assertEquals("White", sent.getDiamondType());
        assertEquals(Double.valueOf(1000), sent.getPriceF());
        assertEquals(Double.valueOf(2000), sent.getPriceT());
        // Exactly one item, JW-R-002, matches, and the action-bar subtitle shows that count as "
        // (1)".
        assertEquals(1, rows(listRoot(list), R.id.rvJewellery));
        assertTrue(visibleTexts(listRoot(list)).contains("JW-R-002"));
        assertEquals(" (1)", text(list.getSupportActionBar().getCustomView(), R.id.txtActionBarSubTitle));

        // another category drops the sub-type picked under the first
        tap(row(root, R.id.listCategory, "NECKLACE").findViewById(R.id.txtData));
        // The same search screen in nav is reused, and picking NECKLACE leaves no sub-type in the
        // new request.
        RequestMasterList necklaces = ((AppApplication) search(nav, root).getApplication()).requestMasterList;
        assertEquals("2", necklaces.getType_ID());
        assertNull(necklaces.getSub_Type_ID());

        // a lone dot is no price, and no search is sent
        ((TextView) root.findViewById(R.id.edtPriceFrom)).setText(".");
        // Every earlier started activity was already taken by follow, so null here means the "."
        // price stopped the search from starting anything.
        click(root, R.id.lvSearch);
        assertNull(shadowOf(nav).getNextStartedActivity());
    }

    @Test
    public void jewelleryNumbersAreJoinedNoMatchShowsNoDataAndResetClears() {
        NavigationActivity nav = loginAsCustomer();
        View root = openSearch(nav);
        // Numbers separated by spaces and a newline are trimmed and rewritten into the field
        // joined by commas, as the assertion after the search shows.
        TextView numbers = root.findViewById(R.id.edtJewelryID);
        numbers.setText(" JW-R-001  JW-E-001\n");
        NavigationActivity list = search(nav, root);
        assertEquals("JW-R-001,JW-E-001", numbers.getText().toString());
        assertEquals(2, rows(listRoot(list), R.id.rvJewellery));
        assertEquals(" (2)", text(list.getSupportActionBar().getCustomView(), R.id.txtActionBarSubTitle));

        ((TextView) root.findViewById(R.id.edtPriceFrom)).setText("900000");
        NavigationActivity none = search(nav, root);
        assertTrue(listRoot(none).findViewById(R.id.noDataFound).isShown());
        assertFalse(listRoot(none).findViewById(R.id.rvJewellery).isShown());

        // Reset replaces the search fragment with a new one, so the wait is for a view different
        // from the old root. The new search then comes up with empty fields.
        click(root, R.id.lvReset);
        waitUntil("fresh search", () -> currentFragment(nav) != null && currentFragment(nav).getView() != root);
        View fresh = openSearch(nav);
        assertEquals("", text(fresh, R.id.edtPriceFrom));
        assertEquals("", text(fresh, R.id.edtJewelryID));
    }

    // ---- list ----

    @Test
    public void listSelectionGoesToCartWatchListAndShareRowOpensDetail() {
        NavigationActivity nav = loginAsCustomer();
        View search = openSearch(nav);
        NavigationActivity list = search(nav, search);
        View root = listRoot(list);
        // The multi-select bar stays hidden until at least one row is ticked.
        View bar = root.findViewById(R.id.lytMultiSelectView);
        assertFalse(bar.isShown());

        tap(row(root, R.id.rvJewellery, "JW-R-001").findViewById(R.id.checkBoxSelectItem));
        tap(row(root, R.id.rvJewellery, "JW-E-001").findViewById(R.id.checkBoxSelectItem));
        assertTrue(bar.isShown());
        // Two ticked items give a count of 2 in the answer, and the bar hiding afterwards shows
        // the selection was cleared.
        click(root, R.id.btnSideAddToCart);
        confirm(str(list, R.string.msgCart));
        expectToast("2 item(s) added to cart successfully");
        assertFalse(bar.isShown());

        tap(row(root, R.id.rvJewellery, "JW-R-001").findViewById(R.id.checkBoxSelectItem));
        click(root, R.id.btnSideAddToWatchList);
        confirm(str(list, R.string.msgWatchList));
        expectToast("Added to watchlist successfully");

        // JW-R-001 was cleared by the watch-list answer, so this tap ticks it again; without that
        // clearing it would untick it and leave it out of the share.
        tap(row(root, R.id.rvJewellery, "JW-R-001").findViewById(R.id.checkBoxSelectItem));
        tap(row(root, R.id.rvJewellery, "JW-E-001").findViewById(R.id.checkBoxSelectItem));
        click(root, R.id.btnSideShare);
        confirm("Are you sure you want to share details? ");
        // The shared text is the share URL followed by the ticked numbers joined by commas in list
        // order, and the same text is also placed on the clipboard.
        String expected = Utils.SHARE_Jewelry_URL + "JW-R-001,JW-E-001";
        assertEquals(expected, sharedIntent(list).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(expected, clipboard(list));

        // Tapping the row body, not its checkbox, opens the detail.
        tap(row(root, R.id.rvJewellery, "JW-E-001"));
        JewellaryDetailActivity detail = openDetail(list);
        assertEquals("JW-E-001", text(detail.getWindow().getDecorView(), R.id.txtMainId));

        // Filter on a result screen started by a search finishes it, which returns the user to the
        // search inside nav.
        click(root, R.id.btnFilter);
        assertTrue(list.isFinishing());
    }

    @Test
    public void dashboardCategoryListsThatTypeAndFilterOpensTheSearch() {
        NavigationActivity nav = loginAsCustomer();
        View home = currentFragment(nav).getView();
        waitUntil("categories", () -> rows(home, R.id.rvJewelleryCategories) > 0);
        // A dashboard category opens the list directly, with the one NECKLACE item JW-N-001,
        // without passing through the search.
        tap(row(home, R.id.rvJewelleryCategories, "NECKLACE"));
        NavigationActivity list = follow(nav, NavigationActivity.class);
        waitUntil("jewellery list", () -> currentFragment(list) instanceof JewelleryListFragment);
        View root = listRoot(list);
        waitUntil("list answer", () -> rows(root, R.id.rvJewellery) > 0);
        assertEquals(1, rows(root, R.id.rvJewellery));
        assertTrue(visibleTexts(root).contains("JW-N-001"));
        // Here Filter swaps the search fragment into this same activity instead of finishing it as
        // it does after a search.
        click(root, R.id.btnFilter);
        waitUntil("search", () -> currentFragment(list) instanceof SearchJewelleryFragment);
    }

    @Test
    public void cartFromListSendsOnlyAvailableItems() {
        NavigationActivity nav = loginAsCustomer();
        NavigationActivity list = search(nav, openSearch(nav));
        View root = listRoot(list);
        // JW-B-001 is an item on hold, so with only it ticked nothing available is left to send,
        // and the app answers asking for a selection.
        tap(row(root, R.id.rvJewellery, "JW-B-001").findViewById(R.id.checkBoxSelectItem));
        click(root, R.id.btnSideAddToCart);
        confirm(str(list, R.string.msgCart));
        expectToast("Please select item(s)");
    }

    // ---- detail ----

    @Test
    public void detailShowsFieldsStonesMediaVideoAndGallery() {
        NavigationActivity nav = loginAsCustomer();
        View search = openSearch(nav);
        ((TextView) search.findViewById(R.id.edtJewelryID)).setText("JW-N-001");
        NavigationActivity list = search(nav, search);
        tap(row(listRoot(list), R.id.rvJewellery, "JW-N-001"));
        JewellaryDetailActivity detail = openDetail(list);
        View d = detail.getWindow().getDecorView();
        // The strip holds three entries, a video first, and the checks wait until all three are
        // laid out.
        waitUntil("media", () -> rows(d, R.id.rvProductAndVideo) == 3);

        assertEquals("Diamond Tennis Necklace", text(d, R.id.ProductName));
        assertEquals("SKU No. : JW-N-001", text(d, R.id.ProductId));
        // The price is shown as "$. " followed by the double's text form, so 8650 appears as
        // 8650.0.
        assertEquals("$. 8650.0", text(d, R.id.txtMainPrice));
        assertEquals("NECKLACE", text(d, R.id.tvType));
        assertEquals("TENNIS", text(d, R.id.tvSubType));
        assertEquals("18K White", text(d, R.id.tvMetal));
        assertEquals("14.6", text(d, R.id.tvMetalWeight));
        assertEquals("5.1", text(d, R.id.tvDiamondWeight));
        assertTrue(d.findViewById(R.id.tvStatus).isShown());
        assertTrue(text(d, R.id.tvDescription).startsWith("Diamond Tennis Necklace in 18K White"));
        assertTrue(rows(d, R.id.rvDiamondList) > 0);

        // The first item is the video, so the main picture is not loaded from it.
        ImageView main = d.findViewById(R.id.ProductImage);
        // Glide sets this tag on a view it loads into, so its absence means nothing has been
        // loaded into the main picture yet.
        assertNull(main.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        RecyclerView strip = d.findViewById(R.id.rvProductAndVideo);
        // Picking the video shows the player and hides the picture. Picking the next entry
        // reverses this and loads that entry into the picture through Glide.
        tap(strip.getChildAt(0));
        AndExoPlayerView player = d.findViewById(R.id.andExoPlayerView);
        assertTrue(player.isShown());
        assertFalse(main.isShown());
        tap(strip.getChildAt(1));
        assertTrue(main.isShown());
        assertFalse(player.isShown());
        assertNotNull(main.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // The gallery screen gets all three strip entries and starts at position 1, the second
        // entry, not the video.
        click(d, R.id.llPhotoVideo);
        JewelleryDetailView gallery = follow(detail, JewelleryDetailView.class);
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(gallery.findViewById(R.id.indicator).isShown());
    }

    @Test
    public void detailHeartQuantityCartBuyNowAndShare() {
        NavigationActivity nav = loginAsCustomer();
        NavigationActivity list = search(nav, openSearch(nav));
        tap(row(listRoot(list), R.id.rvJewellery, "JW-R-001"));
        JewellaryDetailActivity detail = openDetail(list);
        View d = detail.getWindow().getDecorView();

        // The heart and the watch-list row both add with the same confirmation, so the second add
        // is answered as a duplicate.
        click(d, R.id.btnFev);
        confirm(str(detail, R.string.msgWatchList));
        expectToast("Added to watchlist successfully");
        click(d, R.id.lytWatchList);
        confirm(str(detail, R.string.msgWatchList));
        expectToast("Item is already in your watchlist");

        // Two pluses raise the quantity from 1 to 3, and three minuses stop at 1, so the counter
        // never goes below one.
        click(d, R.id.txtPlus);
        click(d, R.id.txtPlus);
        assertEquals("3", text(d, R.id.txtQty));
        click(d, R.id.txtMinus);
        click(d, R.id.txtMinus);
        click(d, R.id.txtMinus);
        assertEquals("1", text(d, R.id.txtQty));

        // From 1, two pluses give 3, and the server's cart list for customer 1 confirms that Qty 3
        // was stored.
        click(d, R.id.txtPlus);
        click(d, R.id.txtPlus);
        click(d, R.id.btnAddToCart);
        confirm(str(detail, R.string.msgCart));
        expectToast("1 item(s) added to cart successfully");
        assertTrue("the counter's quantity is sent", api("get-diamond-jewellery-cart-list", "{\"Cust_ID\":1,\"UserID\":1}").contains("\"Qty\":3"));

        click(d, R.id.lytShare);
        confirm("Are you sure you want to share details? ");
        assertEquals(Utils.SHARE_Jewelry_URL + "JW-R-001", sharedIntent(detail).getStringExtra(Intent.EXTRA_TEXT));

        // JW-R-001 is already in the cart, so buy-now only shows the toast, and the static manager
        // stays null because no cart screen opens.
        click(d, R.id.btnBuyNow);
        confirm(str(detail, R.string.msgCart));
        expectToast("Selected item(s) are already in your cart or not available");
        assertNull(JewellaryDetailActivity.fragmentManager);
    }

    @Test
    public void buyNowShowsTheCartAndUnavailableItemShowsItsStatus() {
        NavigationActivity nav = loginAsCustomer();
        NavigationActivity list = search(nav, openSearch(nav));
        tap(row(listRoot(list), R.id.rvJewellery, "JW-R-002"));
        JewellaryDetailActivity detail = openDetail(list);
        // For an item not yet in the cart, buy-now adds it and then shows the cart fragment inside
        // this detail activity.
        click(detail, R.id.btnBuyNow);
        confirm(str(detail, R.string.msgCart));
        expectToast("1 item(s) added to cart successfully");
        waitUntil("cart", () -> currentFragment(detail) instanceof DiamondCartFragment);
        // a detail opened from this cart closes on back and leaves the cart in place
        View cart = currentFragment(detail).getView();
        waitUntil("cart jewellery", () -> rows(cart, R.id.rvJewellery) > 0);
        tap(row(cart, R.id.rvJewellery, "JW-R-002").findViewById(R.id.loutMain));
        JewellaryDetailActivity fromCart = openDetail(detail);
        // Back on the inner detail only finishes it, and the outer detail keeps showing the cart.
        // Back on the outer one then resets the static manager to null.
        fromCart.onBackPressed();
        assertTrue(fromCart.isFinishing());
        assertTrue(currentFragment(detail) instanceof DiamondCartFragment);
        detail.onBackPressed();
        settle();
        assertNull(JewellaryDetailActivity.fragmentManager);

        // For the on-hold item the status view is hidden, and add-to-cart shows its toast at once,
        // with no dialog to confirm.
        tap(row(listRoot(list), R.id.rvJewellery, "JW-B-001"));
        JewellaryDetailActivity held = openDetail(list);
        assertFalse(held.findViewById(R.id.tvStatus).isShown());
        click(held, R.id.btnAddToCart);
        expectToast("This Jewellry is On Hold");

        // with the server gone the detail never loads, and the cart buttons then do nothing
        tap(row(listRoot(list), R.id.rvJewellery, "JW-R-001"));
        // The server stops after the row tap but before the detail is created, so the detail never
        // loads. The cart buttons then leave no new toast, and the last toast is still the one
        // from the held item.
        server.stop();
        JewellaryDetailActivity unloaded = follow(list, JewellaryDetailActivity.class);
        settle();
        click(unloaded, R.id.btnAddToCart);
        click(unloaded, R.id.btnBuyNow);
        assertEquals("This Jewellry is On Hold", lastToast());
    }

    @Test
    public void detailOpenedFromCartRemovesItFromCart() {
        NavigationActivity nav = loginAsCustomer();
        // A detail opened from the cart relabels add-to-cart as remove and hides buy-now. The
        // first removal succeeds and the second is answered that the item is not found.
        click(nav, R.id.btnMyCart);
        waitUntil("cart", () -> currentFragment(nav) instanceof DiamondCartFragment);
        View cart = currentFragment(nav).getView();
        waitUntil("cart jewellery", () -> rows(cart, R.id.rvJewellery) > 0);
        tap(row(cart, R.id.rvJewellery, "JW-P-001").findViewById(R.id.loutMain));
        JewellaryDetailActivity detail = openDetail(nav);
        assertEquals(str(detail, R.string.removeFromCart), text(detail.getWindow().getDecorView(), R.id.btnAddToCart));
        assertFalse(detail.findViewById(R.id.btnBuyNow).isShown());
        click(detail, R.id.btnAddToCart);
        confirm(str(detail, R.string.msgRemoveCart));
        expectToast("1 item(s) removed from cart");
        click(detail, R.id.btnAddToCart);
        confirm(str(detail, R.string.msgRemoveCart));
        expectToast("Cart item not found");
    }

    // ---- watch list ----

    private View openWatchList(NavigationActivity nav) {
        // The drawer list itself is passed as the root together with its own id, because
        // findViewById on a view returns that view when the id matches.
        RecyclerView drawer = nav.findViewById(R.id.rcvNavigation);
        tap(row(drawer, drawer.getId(), str(nav, R.string.watchList)).findViewById(R.id.loutNavRaw));
        waitUntil("watch list", () -> currentFragment(nav) instanceof WatchListJewelryFragment);
        View root = currentFragment(nav).getView();
        // Both the jewellery and the stone list must have rows before any test reads the totals.
        waitUntil("watch rows", () -> rows(root, R.id.rvJewellery) > 0 && rows(root, R.id.rvDiamond) > 0);
        return root;
    }

    @Test
    public void watchListShowsTotalsSelectsAllAddsToCartAndRemoves() {
        NavigationActivity nav = loginAsCustomer();
        View root = openWatchList(nav);
        // The pcs and amount fields count the jewellery. The total fields cover the stones only:
        // 25127.20 is GDP1004's 10329.20 plus GDP1008's 14798.00.
        assertEquals("1", text(root, R.id.txtpcs));
        assertEquals("1890.0", text(root, R.id.txtAmount));
        assertEquals("2", text(root, R.id.txtTotalPcs));
        assertEquals("3.06", text(root, R.id.txtTotalCts));
        assertEquals("25127.20", text(root, R.id.txtTotalAmount));

        View bar = root.findViewById(R.id.lytMultiSelectView);
        // Select-all ticks every stone row and shows the bar, and a second click unticks them all
        // and hides it.
        click(root, R.id.checkBoxSelectAllDiamond);
        assertTrue(((CheckBox) row(root, R.id.rvDiamond, "GDP1004").findViewById(R.id.checkBoxSelectItem)).isChecked());
        assertTrue("select all ticks every row", bar.isShown());
        click(root, R.id.checkBoxSelectAllDiamond);
        assertFalse(bar.isShown());

        // select all jewellery (JW-R-002, the only one) and tick GDP1004
        click(root, R.id.checkBoxSelectAllJewellery);
        tap(row(root, R.id.rvDiamond, "GDP1004").findViewById(R.id.checkBoxSelectItem));
        // Once a stone is ticked, the totals cover only the ticked stones, so the amount is
        // GDP1004's 10329.20 and the ticked jewellery adds nothing.
        assertEquals("10329.20", text(root, R.id.txtTotalAmount));
        assertEquals("-32.00", text(root, R.id.txtTotalDiscount));
        assertTrue(bar.isShown());
        click(root, R.id.btnSideAddToCart);
        confirm(str(nav, R.string.msgCart));
        assertFalse(bar.isShown());
        // The jewellery and stone requests answer separately in either order, so each toast is
        // looked for among all those shown.
        expectShown("1 item(s) added to cart successfully");
        expectShown("1 stone(s) added to cart successfully");

        // both selections are cleared: removing GDP1004 leaves JW-R-002 and GDP1008, a fancy
        // stone with no list price, whose discount shows 0.00
        assertFalse(((CheckBox) row(root, R.id.rvJewellery, "JW-R-002").findViewById(R.id.checkBoxSelectItem)).isChecked());
        // Only GDP1004 is ticked, and on this screen the side watch-list button removes rather
        // than adds. The stone list then reloads to GDP1008 alone, whose 14798.00 becomes the
        // total.
        tap(row(root, R.id.rvDiamond, "GDP1004").findViewById(R.id.checkBoxSelectItem));
        click(root, R.id.btnSideAddToWatchList);
        confirm(str(nav, R.string.msgRemoveWatchList));
        expectShown("1 stone(s) removed from your watchlist");
        waitUntil("stones reloaded", () -> rows(root, R.id.rvDiamond) == 1);
        assertEquals(1, rows(root, R.id.rvJewellery));
        assertEquals("1", text(root, R.id.txtTotalPcs));
        assertEquals("0.00", text(root, R.id.txtTotalDiscount));
        assertEquals("14798.00", text(root, R.id.txtTotalAmount));
    }

    @Test
    public void watchListReloadsKeepTheOtherListsSelectionAndTotals() {
        NavigationActivity nav = loginAsCustomer();
        View root = openWatchList(nav);
        // jewellery into the cart leaves the stone totals standing
        tap(row(root, R.id.rvJewellery, "JW-R-002").findViewById(R.id.checkBoxSelectItem));
        click(root, R.id.btnSideAddToCart);
        confirm(str(nav, R.string.msgCart));
        expectToast("1 item(s) added to cart successfully");
        // Jewellery going to the cart leaves the stone count and amount as they were.
        assertEquals("2", text(root, R.id.txtTotalPcs));
        assertEquals("25127.20", text(root, R.id.txtTotalAmount));

        // the stone list emptying keeps the ticked jewellery for the side actions
        tap(row(root, R.id.rvJewellery, "JW-R-002").findViewById(R.id.checkBoxSelectItem));
        tap(row(root, R.id.rvDiamond, "GDP1004").findViewById(R.id.imgFav));
        confirm(str(nav, R.string.msgRemoveWatchList));
        waitUntil("stones reloaded", () -> rows(root, R.id.rvDiamond) == 1);
        tap(row(root, R.id.rvDiamond, "GDP1008").findViewById(R.id.imgFav));
        confirm(str(nav, R.string.msgRemoveWatchList));
        waitUntil("no stones", () -> !root.findViewById(R.id.rvDiamond).isShown());
        // The still-ticked JW-R-002 is sent again, and the app answers that it is already in the
        // cart.
        click(root, R.id.btnSideAddToCart);
        confirm(str(nav, R.string.msgCart));
        expectToast("Selected item(s) are already in your cart or not available");

        // removing the last jewellery leaves both lists empty
        click(root, R.id.btnSideAddToWatchList);
        confirm(str(nav, R.string.msgRemoveWatchList));
        expectToast("Removed from watchlist successfully");
        waitUntil("no jewellery", () -> !root.findViewById(R.id.rvJewellery).isShown());
        assertTrue(root.findViewById(R.id.noDataFound).isShown());
        assertEquals("0", text(root, R.id.txtTotalPcs));
    }

    @Test
    public void detailFromWatchListRemovesTheItem() {
        NavigationActivity nav = loginAsCustomer();
        View root = openWatchList(nav);
        tap(row(root, R.id.rvJewellery, "JW-R-002"));
        JewellaryDetailActivity detail = openDetail(nav);
        // From the watch list the heart removes the item. A second removal is answered that the
        // item is no longer on the list.
        click(detail, R.id.btnFev);
        confirm(str(detail, R.string.msgRemoveWatchList));
        expectToast("Removed from watchlist successfully");
        click(detail, R.id.btnFev);
        confirm(str(detail, R.string.msgRemoveWatchList));
        expectToast("Item is not in your watchlist");
    }
}

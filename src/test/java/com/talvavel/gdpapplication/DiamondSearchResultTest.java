/*
 * Robolectric UI tests that drive the app from login through the diamond search form, its live
 * stone count, saved, recent and demand searches, the results screen with its selection actions,
 * and the seller's hold and price tools. Each test reaches a screen through the helpers
 * (openFromDashboard, searchForm, tapRow or pick, waitForCount, a search click, then follow and
 * resultScreen) and waits with waitUntil for fragments, lists and dialogs to settle, because data
 * arrives asynchronously. Backend effects are then cross-checked with the base class's api calls,
 * downloads and the server's outbox. Dialog helpers pick the newest showing dialog that holds a
 * given view id, and row() forces a layout so list rows exist before they are tapped.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.DiamondPriceExchangeActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Fragment.CompareStoneFragment;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Fragment.DiamondResultFragment;
import com.talvavel.gdpapplication.Fragment.DiamondSearchFragment;
import com.talvavel.gdpapplication.Fragment.MyDemandFragment;
import com.talvavel.gdpapplication.Fragment.RecentSearchFragment;
import com.talvavel.gdpapplication.Fragment.SavedSearchFragment;
import com.talvavel.gdpapplication.Utility.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Diamond search with its live count, saved and recent searches, the results screen with its actions, the
 * lists shown in it, compare stones, my demand and the seller's price update.
 */
public class DiamondSearchResultTest extends AppTestBase {

    // ---- search form ----

    @Test
    public void searchCountsChoicesAndShowsResults() {
        // The dashboard is kept so that the form can be reopened from it at the end and shown to
        // hold the last search.
        NavigationActivity dashboard = loginAsCustomer();
        NavigationActivity nav = openFromDashboard(dashboard, R.id.loutSearch);
        View form = searchForm(nav);
        // Thirteen is the counter on the untouched form, before any choice; every later count is
        // read from the counter text.
        waitForCount(form, 13);
        // a white colour counts on the fresh form too
        tapRow(form.findViewById(R.id.listColor), 0, R.id.txtData);
        waitForCount(form, 1);
        // Tapping the same colour row again deselects it, so the count returns to the unfiltered
        // 13.
        tapRow(form.findViewById(R.id.listColor), 0, R.id.txtData);
        waitForCount(form, 13);
        tapRow(form.findViewById(R.id.listShape), 0, R.id.loutShapeRaw);
        waitForCount(form, 4);
        ((EditText) form.findViewById(R.id.edtSizeFrom)).setText("0.5");
        // The count stays at 4 because a lower carat bound of 0.5 drops none of the four stones of
        // that shape.
        waitForCount(form, 4);
        click(form, R.id.loutBtnSearch);
        NavigationActivity results = follow(nav, NavigationActivity.class);
        resultScreen(results, 4);
        // Here the subtitle is only the count in parentheses; the exclusive-stones list later puts
        // the stone label in front of it.
        assertEquals(" (4)", subtitle(results));
        // The form opened again shows the kept search, a From-only carat too.
        assertEquals("0.5", text(searchForm(openFromDashboard(dashboard, R.id.loutSearch)), R.id.edtSizeFrom));
    }

    /**
     * Uses the bottom-bar diamond button, which opens the form inside the same activity, so nav
     * itself is passed to searchForm.
     */
    @Test
    public void whitePresetAndCaratNarrowTheCount() {
        NavigationActivity nav = loginAsCustomer();
        click(nav, R.id.btmDiamond);
        View form = searchForm(nav);
        // Fancy reveals its own section without changing the count, which stays 13 until white is
        // chosen again.
        click(form, R.id.rbFancy);
        waitForCount(form, 13);
        assertEquals(View.VISIBLE, form.findViewById(R.id.loutFancy).getVisibility());
        click(form, R.id.rbWhite);
        waitForCount(form, 11);
        assertEquals(View.VISIBLE, form.findViewById(R.id.listColor).getVisibility());
        // No count is asserted for this preset; settle only lets its request finish before the
        // carat fields change.
        click(form, R.id.rb3Ex);
        settle();
        ((EditText) form.findViewById(R.id.edtSizeFrom)).setText("1");
        // A From carat of 1 leaves 2 stones, and adding To 2 narrows that to 1.
        waitForCount(form, 2);
        ((EditText) form.findViewById(R.id.edtSizeTo)).setText("2");
        waitForCount(form, 1);
        click(form, R.id.loutSizePlusBtn);
        // The plus button opens a multi-select range dialog; the picked ranges are joined by a
        // comma without spaces and replace the From/To range in the count.
        pick(R.id.rcvSelectionList, "1.00-1.49", "3.00-3.99");
        assertEquals("1.00-1.49,3.00-3.99", text(form, R.id.edtSizeMulti));
        waitForCount(form, 2);
        click(form, R.id.loutBtnSearch);
        resultScreen(follow(nav, NavigationActivity.class), 2);
    }

    /**
     * The location picker shows its choice in upper case. Eye clean "No" empties the count, and
     * reset must both hide the advanced section and clear the earlier filters, so round alone
     * gives 4 again.
     */
    @Test
    public void listPickersAdvancedSectionAndReset() {
        NavigationActivity nav = openFromDashboard(loginAsCustomer(), R.id.loutSearch);
        View form = searchForm(nav);
        click(form, R.id.listLocation);
        pick(R.id.rcvSelectionList, "Mumbai");
        // The option was ticked as "Mumbai", but the field shows it upper-cased.
        assertEquals("MUMBAI", text(form, R.id.listLocation));
        waitForCount(form, 4);
        click(form, R.id.loutShowHideAdvancedSearch);
        assertEquals(View.VISIBLE, form.findViewById(R.id.loutAdvanceSearch).getVisibility());
        click(form, R.id.edtEyeClean);
        pick(R.id.rcvSelectionList, "No");
        waitForCount(form, 0);
        click(form, R.id.loutBtnReset);
        settle();
        // Reset collapses the advanced section as well as clearing its fields.
        assertEquals(View.GONE, form.findViewById(R.id.loutAdvanceSearch).getVisibility());
        tapRow(form.findViewById(R.id.listShape), 0, R.id.loutShapeRaw);
        // Four is the round-only count, which shows that location and eye clean were cleared too.
        waitForCount(form, 4);
    }

    /**
     * Shape row 9 has no stones, so the search button only toasts and starts no activity.
     */
    @Test
    public void searchWithNoMatchShowsNoData() {
        NavigationActivity nav = openFromDashboard(loginAsCustomer(), R.id.loutSearch);
        View form = searchForm(nav);
        tapRow(form.findViewById(R.id.listShape), 9, R.id.loutShapeRaw);
        waitForCount(form, 0);
        click(form, R.id.loutBtnSearch);
        assertEquals(nav.getString(R.string.msgNodata), lastToast());
        assertEquals(null, shadowOf(nav).getNextStartedActivity());
    }

    @Test
    public void zeroPricedStoneAsksToContactForPrice() {
        NavigationActivity nav = openFromDashboard(loginAsCustomer(), R.id.loutSearch);
        View form = searchForm(nav);
        // Shape row 8 has one stone, and its price is zero.
        tapRow(form.findViewById(R.id.listShape), 8, R.id.loutShapeRaw);
        waitForCount(form, 1);
        click(form, R.id.loutBtnSearch);
        NavigationActivity results = follow(nav, NavigationActivity.class);
        View stone = row(resultScreen(results, 1).findViewById(R.id.rcvResultList), 0);
        // A zero price hides the price text and offers the contact-for-price link instead.
        assertEquals(View.GONE, stone.findViewById(R.id.txtPrice).getVisibility());
        click(stone, R.id.txtContactForPrice);
        // The email option of the contact dialog starts a chooser whose EXTRA_INTENT holds the
        // mail intent; that intent's text names the stone.
        click(latestDialog().findViewById(android.R.id.content), R.id.lytDialogEmail);
        Intent mail = shadowOf(results).getNextStartedActivity();
        assertTrue(((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("GDP1011"));
    }

    // ---- saved and recent searches ----

    @Test
    public void saveSearchNamesItAndOpensResults() {
        // Shape row 2 has two stones, and a To-only carat of 1 leaves one.
        NavigationActivity nav = openFromDashboard(loginAsCustomer(), R.id.loutSearch);
        View form = searchForm(nav);
        tapRow(form.findViewById(R.id.listShape), 2, R.id.loutShapeRaw);
        waitForCount(form, 2);
        // a To-only carat is saved as an upper bound
        ((EditText) form.findViewById(R.id.edtSizeTo)).setText("1");
        waitForCount(form, 1);
        click(form, R.id.loutBtnSavedUpdateSearch);
        Dialog dialog = dialogWith(R.id.edtSearchName);
        // Pressing Done with an empty name only toasts and leaves the dialog open, so the same
        // dialog takes the name next.
        dialog.findViewById(R.id.btnDone).performClick();
        assertEquals(nav.getString(R.string.msgSaveSearchName), lastToast());
        ((EditText) dialog.findViewById(R.id.edtSearchName)).setText("Ovals");
        dialog.findViewById(R.id.btnDone).performClick();
        resultScreen(follow(nav, NavigationActivity.class), 1);
        String saved = api("get-saved-search-template-list", "{\"UserID\":1}");
        assertTrue(saved.contains("\"SearchName\":\"Ovals\""));
        // The saved template stores -1 as its carat-size ids, which is how the To-only bound is
        // kept.
        assertTrue(saved.contains("\"CaratsizeIds\":\"-1\""));
    }

    /**
     * One saved template is expected for this user; it runs to three stones and is deleted after
     * confirmation.
     */
    @Test
    public void savedSearchRunsAndDeletes() {
        NavigationActivity dashboard = loginAsCustomer();
        NavigationActivity nav = openFromDashboard(dashboard, R.id.loutSavedSearch);
        waitUntil("saved list", () -> currentFragment(nav) instanceof SavedSearchFragment && listSize(currentFragment(nav).getView(), R.id.rcvSavedSearchList) == 1);
        RecyclerView list = currentFragment(nav).getView().findViewById(R.id.rcvSavedSearchList);
        // The list view is still in the original activity, so after following the results it can
        // be tapped again for the delete.
        tapRow(list, 0, R.id.ivResult);
        resultScreen(follow(nav, NavigationActivity.class), 3);
        tapRow(list, 0, R.id.ivDelete);
        yes();
        waitUntil("row removed", () -> list.getAdapter().getItemCount() == 0);
        // The server's template list no longer holds the deleted search's name.
        assertFalse(api("get-saved-search-template-list", "{\"UserID\":1}").contains("Round 1ct plus"));
    }

    /**
     * Running an oval search first (shape row 2, two stones) makes that search the only recent
     * entry.
     */
    @Test
    public void recentSearchRunsASearchAgain() {
        NavigationActivity dashboard = loginAsCustomer();
        resultScreen(shapeResults(dashboard, 2, 2), 2);
        NavigationActivity recent = openFromDashboard(dashboard, R.id.loutRecentSearch);
        waitUntil("recent list", () -> currentFragment(recent) instanceof RecentSearchFragment && listSize(currentFragment(recent).getView(), R.id.rcvRecentSearchList) == 1);
        RecyclerView list = currentFragment(recent).getView().findViewById(R.id.rcvRecentSearchList);
        // The recent row describes its criteria, and the shape appears upper-cased.
        assertTrue(text(row(list, 0), R.id.txtRecentName).contains("Shape: OVAL"));
        tapRow(list, 0, R.id.ivResult);
        resultScreen(follow(recent, NavigationActivity.class), 2);
    }

    // ---- results ----

    @Test
    public void resultRowOpensDetailAndTotalsFollowSelection() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        // Before anything is selected, the totals cover the whole list.
        assertEquals("4", text(screen, R.id.txtTotalPcs));
        assertEquals("5.65", text(screen, R.id.txtTotalCts));
        assertEquals("56443.65", text(screen, R.id.txtTotalAmount));
        // Select all keeps four pieces and fills the per-carat price and the discount totals.
        menu(screen, R.string.selectAll);
        assertEquals("4", text(screen, R.id.txtTotalPcs));
        assertEquals("9990.03", text(screen, R.id.txtTotalPricePerCts));
        assertEquals("-36.48", text(screen, R.id.txtTotalDiscount));
        tapRow(screen.findViewById(R.id.rcvResultList), 0, R.id.loutMain);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(DiamondDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity gets the stone number as the "stoneID" extra.
        assertEquals("GDP1012", detail.getStringExtra("stoneID"));
    }

    /**
     * Each action needs a ticked row, so row 0 is ticked again before each of them.
     */
    @Test
    public void sideBarAddsSelectionToWatchListCartAndShare() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        RecyclerView list = screen.findViewById(R.id.rcvResultList);
        // A tick shows the multi-select side bar, which holds the watch list, cart and share
        // buttons.
        tapRow(list, 0, R.id.checkBoxSelectItem);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lytMultiSelectView).getVisibility());
        click(screen, R.id.btnSideAddToWatchList);
        yes();
        waitUntil("watch toast", () -> "1 stone(s) added to your watchlist".equals(lastToast()));
        tapRow(list, 0, R.id.checkBoxSelectItem);
        // Reset clears the watch list toast, so lastToast and the count below only see what the
        // cart action shows.
        ShadowToast.reset();
        click(screen, R.id.btnSideAddToCart);
        yes();
        // the app's answer clears the selection, so the next tick waits for it
        waitUntil("cart toast", () -> "1 item(s) added to cart successfully".equals(lastToast()));
        // Only one toast follows the cart action since the reset.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(api("get-diamond-jewellery-cart-list", "{\"Cust_ID\":1,\"UserID\":1}").contains("GDP1012"));
        tapRow(list, 0, R.id.checkBoxSelectItem);
        click(screen, R.id.btnSideShare);
        yes();
        Intent chooser = shadowOf(results).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the stone URL prefix from Utils followed by the stone number.
        assertEquals(Utils.SHARE_STONE_URL + "GDP1012", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * On the customer's results screen loutCart is the hold action; it asks for a remark, and the
     * held row's status icon changes to the hold drawable.
     */
    @Test
    public void holdWithRemarkMarksTheRowOnHold() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        RecyclerView list = screen.findViewById(R.id.rcvResultList);
        tapRow(list, 0, R.id.checkBoxSelectItem);
        click(screen, R.id.loutCart);
        yes();
        Dialog remark = dialogWith(R.id.btnSubmit);
        ((EditText) remark.findViewById(R.id.edtEmail)).setText("for a client");
        remark.findViewById(R.id.btnSubmit).performClick();
        waitUntil("hold toast", () -> "1 stone(s) added to hold successfully".equals(lastToast()));
        // The remark dialog closes once the hold succeeds.
        assertFalse(remark.isShowing());
        ImageView status = row(list, 0).findViewById(R.id.ivStoneStatus);
        // Robolectric records which drawable resource the status image was made from.
        assertEquals(R.drawable.ic_h, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    /**
     * Row 1 is GDP1007; each export needs the row ticked again and queues one more DownloadManager
     * request, whose URI is fetched from the test server.
     */
    @Test
    public void exportsDownloadTheServersFiles() throws Exception {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        tapRow(screen.findViewById(R.id.rcvResultList), 1, R.id.checkBoxSelectItem);
        menu(screen, R.string.exportExcel);
        yes();
        // The first export is request 1; its sheet is read as UTF-8 text and must list the stone.
        String sheet = new String(fetch(waitForDownload(results, 1)), StandardCharsets.UTF_8);
        assertTrue(sheet.contains("GDP1007"));
        tapRow(screen.findViewById(R.id.rcvResultList), 1, R.id.checkBoxSelectItem);
        menu(screen, R.string.exportPDF);
        yes();
        // ISO-8859-1 maps each byte to one char, so the binary PDF header can be compared as text.
        String pdf = new String(fetch(waitForDownload(results, 2)), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
    }

    /**
     * Copy, video share and email all act on ticked row 1 (GDP1007).
     */
    @Test
    public void emailCopyAndVideoShareActOnSelection() throws Exception {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        RecyclerView list = screen.findViewById(R.id.rcvResultList);
        tapRow(list, 1, R.id.checkBoxSelectItem);
        menu(screen, R.string.copyDetail);
        ClipboardManager clipboard = (ClipboardManager) results.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy details puts one line per stone on the clipboard, starting with number, shape,
        // location and carat.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("GDP1007 ROUND ANTWERP 3.02"));
        menu(screen, R.string.shareVideo);
        // Video share starts a chooser whose wrapped intent carries the video link in its text.
        Intent share = shadowOf(results).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("sample.mp4"));
        menu(screen, R.string.emailsStones);
        yes();
        Dialog mail = dialogWith(R.id.edtSubject);
        // The email dialog is prefilled with the logged-in customer's address.
        assertEquals(CUSTOMER_EMAIL, ((EditText) mail.findViewById(R.id.edtEmail)).getText().toString());
        ((EditText) mail.findViewById(R.id.edtSubject)).setText("Stones for you");
        mail.findViewById(R.id.btnSubmit).performClick();
        waitUntil("mail sent", () -> !mail.isShowing());
        // The test server lists sent mails at an outbox page, reached by replacing "api/" in its
        // API URL.
        String outbox = new String(fetch(server.apiUrl().replace("api/", "outbox")), StandardCharsets.UTF_8);
        assertTrue(outbox.contains("Stones for you"));
        assertTrue(outbox.contains(CUSTOMER_EMAIL));
    }

    /**
     * Row 2 is GDP1002. Buy now asks for confirmation and a remark, then places the order.
     */
    @Test
    public void buyNowPlacesAnOrder() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        tapRow(screen.findViewById(R.id.rcvResultList), 2, R.id.checkBoxSelectItem);
        click(screen, R.id.loutBuyBow);
        yes();
        Dialog remark = dialogWith(R.id.btnSubmit);
        ((EditText) remark.findViewById(R.id.edtEmail)).setText("ship today");
        remark.findViewById(R.id.btnSubmit).performClick();
        // The order is checked on the server first; the dialog closes only after the request
        // answers.
        waitUntil("order", () -> api("get-order-list", "{\"UserID\":1}").contains("GDP-ORD-0003"));
        waitUntil("remark closed", () -> !remark.isShowing());
        // After ordering, the stone's stock status becomes ONMEMO.
        assertTrue(api("get-search-stock", "{\"StoneNos\":\"GDP1002\"}").contains("\"StockStatus\":\"ONMEMO\""));
    }

    /**
     * Ticking and then clearing the selection leaves nothing selected, so each action only shows
     * the selection message.
     */
    @Test
    public void actionsWithoutSelectionAskForOne() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        String msg = results.getString(R.string.msgSelection);
        tapRow(screen.findViewById(R.id.rcvResultList), 0, R.id.checkBoxSelectItem);
        menu(screen, R.string.clearSelection);
        click(screen, R.id.loutBuyBow);
        assertEquals(msg, lastToast());
        // The toast shadow is reset between actions so that a stale toast can't satisfy the next
        // assertion.
        ShadowToast.reset();
        menu(screen, R.string.addToWatchList);
        assertEquals(msg, lastToast());
        ShadowToast.reset();
        menu(screen, R.string.exportExcel);
        assertEquals(msg, lastToast());
    }

    /**
     * Filter finishes the results activity, which returns to the search beneath it.
     */
    @Test
    public void filterGoesBackToTheSearch() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        click(screen, R.id.btnFilter);
        assertTrue(results.isFinishing());
    }

    // ---- lists in the results screen ----

    @Test
    public void newArrivalsAndExclusiveStonesFromDashboardAndDrawer() {
        NavigationActivity dashboard = loginAsCustomer();
        NavigationActivity arrivals = openFromDashboard(dashboard, R.id.loutNewArrival);
        resultScreen(arrivals, 3);
        NavigationActivity exclusive = openFromDashboard(dashboard, R.id.loutExclusiveStone);
        resultScreen(exclusive, 3);
        assertEquals(exclusive.getString(R.string.stone) + " (3)", subtitle(exclusive));
        // Row 2 of the customer's drawer replaces the dashboard fragment with a results list in
        // place.
        tapRow(dashboard.findViewById(R.id.rcvNavigation), 2, R.id.loutNavRaw);
        resultScreen(dashboard, 3);
    }

    /**
     * The heart button opens the watch list in the dashboard activity, titled My Watch List, with
     * two stones.
     */
    @Test
    public void watchListFromHeartRemovesStones() {
        NavigationActivity dashboard = loginAsCustomer();
        waitUntil("dashboard", () -> currentFragment(dashboard) instanceof DashboardFragment);
        click(dashboard, R.id.btnFavourite);
        View screen = resultScreen(dashboard, 2);
        assertEquals(dashboard.getString(R.string.myWatchList), ((TextView) dashboard.getSupportActionBar().getCustomView().findViewById(R.id.txtActionBarTitle)).getText().toString());
        // Tapping the heart on a row asks for confirmation and then drops that stone from the
        // list.
        tapRow(screen.findViewById(R.id.rcvResultList), 0, R.id.imgFav);
        yes();
        waitUntil("one left", () -> listSize(screen, R.id.rcvResultList) == 1);
        // The one stone left has no discount, so the discount total reads 0.00.
        assertEquals("0.00", text(screen, R.id.txtTotalDiscount));
        menu(screen, R.string.selectAll);
        menu(screen, R.string.removeFromWatchList);
        yes();
        waitUntil("empty watch list", () -> screen.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        // The server's watch list then holds no stone number field at all.
        assertFalse(api("get-stock-watchlist", "{\"UserID\":1}").contains("Stone_No"));
    }

    /**
     * As seller, a hold is placed from the side bar with an empty remark, then released from the
     * Hold Request list at drawer row 4, which frees GDP1012.
     */
    @Test
    public void sellerHoldsStonesAndReleasesThemFromHoldList() {
        NavigationActivity dashboard = loginAsSeller();
        NavigationActivity results = roundResults(dashboard);
        View screen = resultScreen(results, 4);
        tapRow(screen.findViewById(R.id.rcvResultList), 0, R.id.checkBoxSelectItem);
        click(screen, R.id.btnSideAddToHold);
        yes();
        Dialog remark = dialogWith(R.id.btnSubmit);
        // The remark may stay empty for a seller's hold.
        remark.findViewById(R.id.btnSubmit).performClick();
        waitUntil("hold toast", () -> "1 stone(s) added to hold successfully".equals(lastToast()));
        RecyclerView drawer = dashboard.findViewById(R.id.rcvNavigation);
        tapRow(drawer, 4, R.id.loutNavRaw);
        View holds = resultScreen(dashboard, 1);
        assertEquals(dashboard.getString(R.string.holdRequest), ((TextView) dashboard.getSupportActionBar().getCustomView().findViewById(R.id.txtActionBarTitle)).getText().toString());
        tapRow(holds.findViewById(R.id.rcvResultList), 0, R.id.checkBoxSelectItem);
        // In the hold list, loutCart releases the ticked hold after confirmation.
        click(holds, R.id.loutCart);
        yes();
        waitUntil("hold released", () -> holds.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        // Releasing the hold sets the stone's stock status back to AVAILABLE.
        assertTrue(api("get-search-stock", "{\"StoneNos\":\"GDP1012\"}").contains("\"StockStatus\":\"AVAILABLE\""));
    }

    // ---- compare, demand, price update ----

    @Test
    public void compareStonesSideBySideAndRemoveOne() {
        NavigationActivity results = roundResults(loginAsCustomer());
        View screen = resultScreen(results, 4);
        tapRow(screen.findViewById(R.id.rcvResultList), 0, R.id.checkBoxSelectItem);
        tapRow(screen.findViewById(R.id.rcvResultList), 1, R.id.checkBoxSelectItem);
        menu(screen, R.string.compareStone);
        yes();
        NavigationActivity compare = follow(results, NavigationActivity.class);
        waitUntil("compare list", () -> currentFragment(compare) instanceof CompareStoneFragment
                && listSize(currentFragment(compare).getView(), R.id.rcvCompareStoneList) == 2);
        RecyclerView list = currentFragment(compare).getView().findViewById(R.id.rcvCompareStoneList);
        assertEquals("GDP1012", text(row(list, 0), R.id.txtStoneNo));
        tapRow(list, 0, R.id.ivClose);
        yes();
        waitUntil("one compared", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(api("get-compare-list", "{\"UserID\":1}").contains("GDP1012"));
    }

    /**
     * An oval search (two stones) runs first, because a new demand takes the criteria of the last
     * search.
     */
    @Test
    public void myDemandAddsShowsMatchesAndRemoves() {
        NavigationActivity dashboard = loginAsCustomer();
        resultScreen(shapeResults(dashboard, 2, 2), 2);
        // the drawer's My Demand row (after the customer's eleven rows) opens the demands in place
        NavigationActivity demands = dashboard;
        // Row 11 is My Demand, as the title check below confirms.
        tapRow(demands.findViewById(R.id.rcvNavigation), 11, R.id.loutNavRaw);
        assertEquals(demands.getString(R.string.myDemand), text(row(demands.findViewById(R.id.rcvNavigation), 11), R.id.txtNavTitle));
        waitUntil("empty demands", () -> currentFragment(demands) instanceof MyDemandFragment
                && currentFragment(demands).getView().findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        View screen = currentFragment(demands).getView();
        click(screen, R.id.lyCreate);
        Dialog add = dialogWith(R.id.edtTitle);
        // Submitting without a title only toasts and keeps the dialog open.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals(demands.getString(R.string.msgTxtDemandTitle), lastToast());
        ((EditText) add.findViewById(R.id.edtTitle)).setText("Oval stones");
        ((EditText) add.findViewById(R.id.edtNote)).setText("any size");
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil("demand listed", () -> listSize(screen, R.id.rcvDemandList) == 1);
        RecyclerView list = screen.findViewById(R.id.rcvDemandList);
        assertEquals("Oval stones", text(row(list, 0), R.id.txtDemandName));
        assertEquals("any size", text(row(list, 0), R.id.txtDemandNote));
        tapRow(list, 0, R.id.ivResult);
        // Opening a demand's matches starts a results activity with the two oval stones.
        resultScreen(follow(demands, NavigationActivity.class), 2);
        tapRow(list, 0, R.id.ivDelete);
        yes();
        waitUntil("demand removed", () -> screen.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        // A demand made after opening another's matches still takes the last search's criteria.
        click(screen, R.id.lyCreate);
        Dialog again = dialogWith(R.id.edtTitle);
        ((EditText) again.findViewById(R.id.edtTitle)).setText("Oval again");
        ((EditText) again.findViewById(R.id.edtNote)).setText("same search");
        again.findViewById(R.id.btnSubmit).performClick();
        waitUntil("demand listed again", () -> listSize(screen, R.id.rcvDemandList) == 1);
        // The recreated demand shows its match count of 2 after the total-found label.
        assertEquals(demands.getString(R.string.totalFound) + " 2", text(row(list, 0), R.id.txtTotalFound));
    }

    /**
     * As seller, the change-price icon starts the price activity for a result. Rather than driving
     * that activity, the test changes the price through the API and returns RESULT_OK, which makes
     * the list reload.
     */
    @Test
    public void sellerPriceUpdateReloadsTheList() {
        NavigationActivity dashboard = loginAsSeller();
        NavigationActivity results = roundResults(dashboard);
        View screen = resultScreen(results, 4);
        RecyclerView list = screen.findViewById(R.id.rcvResultList);
        tapRow(list, 0, R.id.imgChangePrice);
        // The activity was started for a result, so its request is fetched as an IntentForResult.
        ShadowActivity.IntentForResult price = shadowOf(results).getNextStartedActivityForResult();
        assertEquals(DiamondPriceExchangeActivity.class.getName(), price.intent.getComponent().getClassName());
        assertEquals("GDP1012", price.intent.getStringExtra("stoneID"));
        api("update-seller-manualstock-price", "{\"UserID\":501,\"StoneNo\":\"GDP1012\",\"WebRate\":8000}");
        shadowOf(results).receiveResult(price.intent, Activity.RESULT_OK, new Intent());
        // The reloaded row shows the app's own formatting of the new price.
        waitUntil("reloaded price", () -> text(row(list, 0), R.id.txtPrice).equals("$. 8800.00"));
        // The price-revised tile opens a search form limited to revised stones, where round counts
        // only the one repriced stone.
        NavigationActivity revised = openFromDashboard(dashboard, R.id.loutPriceRevised);
        View form = searchForm(revised);
        tapRow(form.findViewById(R.id.listShape), 0, R.id.loutShapeRaw);
        waitForCount(form, 1);
    }

    // ---- helpers ----

    /** Dashboard → search → ROUND → results (GDP1012, GDP1007, GDP1002, GDP1001, newest first). */
    private NavigationActivity roundResults(NavigationActivity dashboard) {
        // Shape row 0 is ROUND, with four stones.
        return shapeResults(dashboard, 0, 4);
    }

    /** Dashboard → search → the shape at this row of the list, once the form counts its stones → results. */
    private NavigationActivity shapeResults(NavigationActivity dashboard, int shapeRow, int count) {
        NavigationActivity nav = openFromDashboard(dashboard, R.id.loutSearch);
        View form = searchForm(nav);
        tapRow(form.findViewById(R.id.listShape), shapeRow, R.id.loutShapeRaw);
        // The search is pressed only after the count has arrived, so the results match the
        // expected count.
        waitForCount(form, count);
        click(form, R.id.loutBtnSearch);
        return follow(nav, NavigationActivity.class);
    }

    /**
     * Three taps on the logo open the seller-mode password dialog; after it closes the seller logs
     * in, picks the first customer from the customer dialog, and lands on the navigation activity.
     */
    private NavigationActivity loginAsSeller() {
        LoginActivity login = startToLogin();
        for (int i = 0; i < 3; i++) {
            click(login, R.id.loutLogo);
        }
        Dialog mode = dialogWith(R.id.edtSellerPassword);
        ((EditText) mode.findViewById(R.id.edtSellerPassword)).setText("seller-mode-2468");
        mode.findViewById(R.id.btnDone).performClick();
        // The credentials are typed only once the mode dialog has closed, so the login form is
        // showing again.
        waitUntil("seller mode", () -> !mode.isShowing());
        typeInto(login, R.id.edtUsername, "seller@example.com");
        typeInto(login, R.id.edtPassword, "seller123");
        click(login, R.id.btnLogin);
        RecyclerView customers = dialogWith(R.id.rcvCustomerList).findViewById(R.id.rcvCustomerList);
        waitUntil("customers", () -> customers.getAdapter().getItemCount() > 0);
        // A view id of 0 taps the whole customer row.
        tapRow(customers, 0, 0);
        NavigationActivity nav = follow(login, NavigationActivity.class);
        settle();
        return nav;
    }

    /**
     * Waits for the dashboard fragment, because an earlier step may still show another fragment,
     * then clicks the tile inside that fragment's view and returns the activity it starts.
     */
    private NavigationActivity openFromDashboard(NavigationActivity nav, int tile) {
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
        click(currentFragment(nav).getView(), tile);
        return follow(nav, NavigationActivity.class);
    }

    /**
     * The form is ready only when its main view shows, the shape list has an adapter and the
     * counter holds a parenthesised count.
     */
    private View searchForm(NavigationActivity nav) {
        waitUntil("search form", () -> currentFragment(nav) instanceof DiamondSearchFragment
                && currentFragment(nav).getView().findViewById(R.id.relMainView).getVisibility() == View.VISIBLE
                && ((RecyclerView) currentFragment(nav).getView().findViewById(R.id.listShape)).getAdapter() != null
                // the count the form asks for on opening has arrived, so it can't overwrite a later one
                && text(currentFragment(nav).getView(), R.id.txtSearchCounter).contains("("));
        // Settle lets any work still queued from opening finish before the test starts making
        // choices.
        settle();
        return currentFragment(nav).getView();
    }

    /**
     * For count 4 it waits for the counter text "Search\n(4)". On timeout it rethrows with the
     * counter text actually shown, and after settling it asserts again, so a later reply that
     * changes the count still fails.
     */
    private static void waitForCount(View form, int count) {
        try {
            waitUntil("count " + count, () -> text(form, R.id.txtSearchCounter).equals("Search\n(" + count + ")"));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown " + text(form, R.id.txtSearchCounter));
        }
        settle();
        assertEquals("Search\n(" + count + ")", text(form, R.id.txtSearchCounter));
    }

    /**
     * Waits until the current fragment is the results fragment and its list has exactly this many
     * rows, then returns that fragment's view; a list still loading with another size keeps it
     * waiting.
     */
    private View resultScreen(NavigationActivity nav, int rows) {
        waitUntil(rows + " results", () -> {
            Fragment f = currentFragment(nav);
            return f instanceof DiamondResultFragment && listSize(f.getView(), R.id.rcvResultList) == rows;
        });
        return currentFragment(nav).getView();
    }

    /**
     * Returns -1 when no adapter is set, so a wait for 0 rows can't pass on a list that hasn't
     * loaded.
     */
    private static int listSize(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Reads the subtitle from the action bar's custom view.
     */
    private static String subtitle(NavigationActivity nav) {
        return ((TextView) nav.getSupportActionBar().getCustomView().findViewById(R.id.txtActionBarSubTitle)).getText().toString();
    }

    /** Lays the list out and returns the row at pos, brought into view. */
    private static View row(RecyclerView rv, int pos) {
        // Scrolling alone doesn't bind rows without a layout pass, so the list is measured 1080 px
        // wide and at most 4000 px tall, then laid out.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        // A row that isn't bound after this layout fails here, with its position in the message.
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    /**
     * A view id of 0 taps the row itself; otherwise the view with that id inside the row. Idling
     * the main looper then runs the work the click posted.
     */
    private static void tapRow(RecyclerView rv, int pos, int viewId) {
        View target = viewId == 0 ? row(rv, pos) : row(rv, pos).findViewById(viewId);
        assertNotNull("view in row", target);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the rows with these texts in the open selection dialog, then Done. */
    private static void pick(int listId, String... names) {
        Dialog dialog = dialogWith(listId);
        RecyclerView rv = dialog.findViewById(listId);
        for (String name : names) {
            boolean found = false;
            for (int i = 0; i < rv.getAdapter().getItemCount() && !found; i++) {
                View r = row(rv, i);
                if (((TextView) r.findViewById(R.id.chkRaw)).getText().toString().equals(name)) {
                    r.findViewById(R.id.loutSingleMultiDialogRaw).performClick();
                    found = true;
                }
            }
            assertTrue("option " + name, found);
        }
        dialog.findViewById(R.id.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the footer menu of the results screen and taps the item with this title. */
    private static void menu(View screen, int titleRes) {
        click(screen, R.id.fabMore);
        Dialog dialog = dialogWith(R.id.listMoreMenu);
        RecyclerView rv = dialog.findViewById(R.id.listMoreMenu);
        String title = screen.getContext().getString(titleRes);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (((TextView) r.findViewById(R.id.txtMoreMenuRaw)).getText().toString().equals(title)) {
                r.findViewById(R.id.loutMoreMenuRaw).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("menu item " + title);
    }

    /**
     * Confirms the newest showing dialog that has a Yes button, then runs the work that answer
     * posted.
     */
    private static void yes() {
        dialogWith(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest showing dialog that holds a view with this id. */
    private static Dialog dialogWith(int id) {
        final Dialog[] found = new Dialog[1];
        waitUntil("dialog with " + id, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Waits until exactly count download requests exist, then returns the URI of the newest one,
     * since count is 1-based.
     */
    private static String waitForDownload(Activity activity, int count) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        waitUntil("download " + count, () -> downloads.getRequestCount() == count);
        DownloadManager.Request request = downloads.getRequest(count - 1);
        return shadowOf(request).getUri().toString();
    }

    /**
     * Reads the whole response body into memory and closes the stream when done.
     */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}

/*
 * Robolectric tests of the stone detail screen, reached from the new-arrival results, the watch
 * list and the cart. They cover the shown fields and media tabs, the cart, hold, buy and
 * watch-list actions, the more menu's exports and mail, sharing, and a seller's price change. Each
 * test logs in and opens the detail through the list helpers. The confirmation dialogs are
 * answered with answer, which checks each question before tapping. Results are checked through
 * toasts, the heart's drawable, download requests and files fetched back from the server, whose
 * media links are the API base with "/api/" swapped for "/media/".
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.DiamondPriceExchangeActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Utility.AppEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DiamondDetailTest extends AppTestBase {

    // ---- tests ----

    @Test
    public void detailFromNewArrivalRowShowsTheStoneMediaAndZoom() {
        // The amount is the price per carat times the weight: 6664.0 × 1.55 = 10329.2.
        DiamondDetailActivity detail = openDetail(newArrivals(loginAsCustomer()), "GDP1004");
        View screen = detail.getWindow().getDecorView();
        assertEquals("GDP1004", text(screen, R.id.txtStoneNo));
        assertEquals("1.55 | OVAL", text(screen, R.id.txtWS));
        assertEquals("F | VS2", text(screen, R.id.txtCoCl));
        assertEquals("Amt : $. 10329.2", text(screen, R.id.txtMainPrice));
        assertEquals("$6664.0/" + detail.getString(R.string.cts), text(screen, R.id.txtCts));
        assertEquals("HONGKONG", text(screen, R.id.txtLocation));
        assertEquals("A", text(screen, R.id.txtStatus));
        // Status A shows the ic_a drawable, and since a price is shown, the contact-for-price
        // button is hidden.
        assertEquals(R.drawable.ic_a, drawableOf(detail, R.id.ivStoneStatus));
        assertEquals(View.GONE, detail.findViewById(R.id.btnContactForPrice).getVisibility());

        // A value of -1 means the flag was set from a loaded picture rather than from a resource.
        waitUntil("location flag", () -> drawableOf(detail, R.id.ivLocation) == -1);

        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(detail.getString(R.string.video), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(2).select();
        String media = server.apiUrl().replace("/api/", "/media/");
        // Each page is a DiamondDetailFragment found through its fragType argument; the image page
        // loads the stone's picture, named by the stone number.
        WebView image = page(detail, AppEnum.DetailsType.IMAGES).findViewById(R.id.wvImage);
        waitUntil("image page", () -> (media + "stones/GDP1004.png").equals(shadowOf(image).getLastLoadedUrl()));
        PlayerView video = page(detail, AppEnum.DetailsType.VIDEO).findViewById(R.id.wvVideo);
        // The player is attached asynchronously, so the wait comes before its media item is read.
        waitUntil("video page", () -> video.getPlayer() != null);
        assertEquals(media + "sample.mp4", video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // the video plays only while its own tab is shown
        assertFalse(video.getPlayer().getPlayWhenReady());
        tabs.getTabAt(1).select();
        // settle after each tab change lets the tab listener run before playWhenReady is read.
        settle();
        assertTrue(video.getPlayer().getPlayWhenReady());
        tabs.getTabAt(2).select();
        settle();
        assertFalse(video.getPlayer().getPlayWhenReady());
        WebView certificate = page(detail, AppEnum.DetailsType.CERTIFICATE).findViewById(R.id.wvCert);
        // The certificate PDF is not loaded directly: it goes through a document-viewer link that
        // carries the media URL as its url parameter.
        waitUntil("certificate page", () -> ("https://docs.google.com/gview?embedded=true&url=" + media + "certificate.pdf")
                .equals(shadowOf(certificate).getLastLoadedUrl()));

        // Tapping the image opens the zoom dialog in image mode, with the video layout hidden.
        click(detail, R.id.ivImages);
        Dialog zoom = latestDialog();
        assertEquals(View.VISIBLE, zoom.findViewById(R.id.loutImage).getVisibility());
        assertEquals(View.GONE, zoom.findViewById(R.id.loutVideo).getVisibility());
    }

    @Test
    public void addToCartAndBuyNowPutTheStoneInTheCart() {
        NavigationActivity list = newArrivals(loginAsCustomer());
        DiamondDetailActivity detail = openDetail(list, "GDP1004");
        click(detail, R.id.btnAddToCart);
        // The add-to-cart and buy-now buttons ask the same msgCart question.
        answer(true, detail.getString(R.string.msgCart));
        waitUntil("cart toast", () -> "1 item(s) added to cart successfully".equals(lastToast()));

        // Finishing the detail returns to the same results list for the next stone.
        detail.finish();
        detail = openDetail(list, "GDP1009");
        click(detail, R.id.btnBuyNow);
        answer(true, detail.getString(R.string.msgCart));
        NavigationActivity cart = follow(detail, NavigationActivity.class);
        // Buy now opens NavigationActivity with the MY_CART navigation type rather than ordering
        // at once.
        assertEquals(AppEnum.NavigationType.MY_CART, cart.getIntent().getSerializableExtra("NAVIGATIONTYPE"));
        // Three rows: the seeded stone plus the two added here.
        waitUntil("cart list", () -> currentFragment(cart) instanceof DiamondCartFragment && rowCount(cart, R.id.rvDiamond) == 3);
        // row throws when no row shows the text, so this call is the check that GDP1009 is in the
        // cart.
        row(cart.findViewById(R.id.rvDiamond), "GDP1009");
    }

    @Test
    public void watchListRowOpensTheDetailWhoseHeartAsksToAddUntilAddedThenToRemove() {
        NavigationActivity nav = loginAsCustomer();
        RecyclerView drawer = nav.findViewById(R.id.rcvNavigation);
        // The drawer row is found by its title text, and the click goes straight to the row
        // layout.
        row(drawer, nav.getString(R.string.watchList)).findViewById(R.id.loutNavRaw).performClick();
        waitUntil("watch list rows", () -> currentFragment(nav) != null && rowCount(nav, R.id.rvDiamond) == 2);
        row(nav.findViewById(R.id.rvDiamond), "GDP1004").performClick();
        DiamondDetailActivity detail = follow(nav, DiamondDetailActivity.class);
        waitUntil("detail", () -> "GDP1004".equals(text(detail.getWindow().getDecorView(), R.id.txtStoneNo)));

        // A gray heart means the stone is not in the watch list.
        assertEquals(R.drawable.ic_heart_gray, drawableOf(detail, R.id.btnFev));
        click(detail, R.id.btnFev);
        // Answering No leaves the stone out; the second tap asks again, and Yes adds it.
        answer(false, detail.getString(R.string.msgWatchList));
        click(detail, R.id.btnFev);
        answer(true, detail.getString(R.string.msgWatchList));
        waitUntil("red heart", () -> drawableOf(detail, R.id.btnFev) == R.drawable.ic_heart_red);
        assertEquals("Stone(s) already in your watchlist", lastToast());

        click(detail, R.id.btnFev);
        // With the heart red, the question is about removal instead.
        answer(true, "Are you sure you want to remove from Watch List?");
        waitUntil("gray heart", () -> drawableOf(detail, R.id.btnFev) == R.drawable.ic_heart_gray);
        assertEquals("1 stone(s) removed from your watchlist", lastToast());

        // The watch-list tile asks the add question and puts the stone back in the list.
        click(detail, R.id.lytWatchList);
        answer(true, detail.getString(R.string.msgWatchList));
        waitUntil("watch-list tile toast", () -> "1 stone(s) added to your watchlist".equals(lastToast()));
    }

    @Test
    public void holdTileHoldsWithRemarkAndAHeldStoneCannotGoToTheCart() {
        NavigationActivity list = newArrivals(loginAsCustomer());
        DiamondDetailActivity detail = openDetail(list, "GDP1004");
        // For this stone, opened from the results, the loutCart tile is labelled as a hold
        // request.
        assertEquals(detail.getString(R.string.holdRequest), text(detail.getWindow().getDecorView(), R.id.txtCart));
        click(detail, R.id.loutCart);
        answer(true, detail.getString(R.string.msgHold));
        submitRemark("Keep for Monday");
        waitUntil("hold toast", () -> "1 stone(s) added to hold successfully".equals(lastToast()));

        detail.finish();
        DiamondDetailActivity again = openDetail(list, "GDP1004");
        // The reopened detail shows status H; add to cart is then refused with a toast and no new
        // screen.
        assertEquals("H", text(again.getWindow().getDecorView(), R.id.txtStatus));
        click(again, R.id.btnAddToCart);
        assertEquals("This Stone is not available.", lastToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void buyTileConfirmsTheOrderWithRemark() {
        DiamondDetailActivity detail = openDetail(newArrivals(loginAsCustomer()), "GDP1004");
        click(detail, R.id.loutBuyBow);
        answer(true, detail.getString(R.string.msgBuy));
        submitRemark("Deliver to Mumbai office");
        // The regex accepts any order number, since the number depends on the orders already in
        // the store.
        waitUntil("order toast", () -> lastToast() != null && lastToast().matches("Order GDP-ORD-\\d+ placed successfully"));
    }

    @Test
    public void moreMenuExportsTheServersFilesEmailsAndAddsToCartAndWatchList() throws Exception {
        DiamondDetailActivity detail = openDetail(newArrivals(loginAsCustomer()), "GDP1004");
        // One shadow counts every download request the detail makes, so the counts below go 1 then
        // 2.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));

        menu(detail, R.string.exportExcel);
        answer(true, detail.getString(R.string.msgExcelList));
        waitUntil("excel download", () -> downloads.getRequestCount() == 1);
        // The Excel file is fetched back from the request's link and must name the stone.
        assertTrue(fetch(shadowOf(downloads.getRequest(0)).getUri()).contains("GDP1004"));

        menu(detail, R.string.exportPDF);
        answer(true, detail.getString(R.string.msgPdfList));
        waitUntil("pdf download", () -> downloads.getRequestCount() == 2);
        Uri pdf = shadowOf(downloads.getRequest(1)).getUri();
        assertTrue(pdf.getPath().endsWith(".pdf"));
        // fetch decodes ISO-8859-1, so the file's first bytes compare directly with "%PDF".
        assertTrue(fetch(pdf).startsWith("%PDF"));

        menu(detail, R.string.emailsStones);
        answer(true, detail.getString(R.string.msgEmailList));
        Dialog mail = latestDialog();
        // The mail dialog is prefilled with the logged-in customer's address.
        assertEquals(CUSTOMER_EMAIL, ((EditText) mail.findViewById(R.id.edtEmail)).getText().toString());
        ((EditText) mail.findViewById(R.id.edtSubject)).setText("GDP1004");
        click(mail.getWindow().getDecorView(), R.id.btnSubmit);
        waitUntil("mail toast", () -> ("Mail sent successfully to " + CUSTOMER_EMAIL).equals(lastToast()));
        // A successful send closes the dialog.
        assertFalse(mail.isShowing());

        menu(detail, R.string.addToCart);
        answer(true, detail.getString(R.string.msgCart));
        // From the menu the toast counts stone(s), while the add-to-cart button's toast counts
        // item(s).
        waitUntil("cart toast", () -> "1 stone(s) added to cart successfully".equals(lastToast()));
        menu(detail, R.string.addToWatchList);
        answer(true, detail.getString(R.string.msgWatchList));
        // Adding from the menu turns the heart red, just as the heart button does.
        waitUntil("red heart", () -> drawableOf(detail, R.id.btnFev) == R.drawable.ic_heart_red);
    }

    @Test
    public void shareSendsTheImageVideoAndCertificate() throws Exception {
        // As on a device, the public folders (Downloads) lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        DiamondDetailActivity detail = openDetail(newArrivals(loginAsCustomer()), "GDP1004");
        click(detail, R.id.lytShare);
        // The default tab shares an image; chosen unwraps the send intent from the chooser.
        Intent image = chosen(detail);
        assertEquals("image/*", image.getType());

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(detail, R.id.lytShare);
        Intent video = chosen(detail);
        assertEquals("video/*", video.getType());
        // The video and the certificate are shared as saved files, which assertSharedFile compares
        // with the server's copies.
        assertSharedFile(detail, video, "sample.mp4");

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(2).select();
        click(detail, R.id.lytShare);
        Intent certificate = chosen(detail);
        assertEquals("application/pdf", certificate.getType());
        assertSharedFile(detail, certificate, "certificate.pdf");
    }

    @Test
    public void cartTileInTheCartRemovesTheStone() {
        NavigationActivity home = loginAsCustomer();
        // loutCart here is the home screen's cart entry; the cart holds only the seeded stone.
        click(home, R.id.loutCart);
        NavigationActivity cart = follow(home, NavigationActivity.class);
        waitUntil("cart rows", () -> rowCount(cart, R.id.rvDiamond) == 1);
        click(row(cart.findViewById(R.id.rvDiamond), "GDP1002"), R.id.loutMain);
        DiamondDetailActivity detail = follow(cart, DiamondDetailActivity.class);
        waitUntil("detail", () -> detail.findViewById(R.id.detailView).getVisibility() == View.VISIBLE);
        // Opened from the cart, the detail labels the tile removeFromCart and hides buy now.
        assertEquals(detail.getString(R.string.removeFromCart), text(detail.getWindow().getDecorView(), R.id.txtCart));
        assertEquals(View.GONE, detail.findViewById(R.id.btnBuyNow).getVisibility());
        click(detail, R.id.loutCart);
        answer(true, detail.getString(R.string.msgRemoveCart));
        waitUntil("removed toast", () -> "1 item(s) removed from cart".equals(lastToast()));
    }

    @Test
    public void sellerUpdatesThePricePerCaratAndTheResultsShowTheNewPrice() {
        NavigationActivity list = newArrivals(loginAsSeller());
        // Seller results carry imgChangePrice on each row.
        View row = row(list.findViewById(R.id.rcvResultList), "GDP1004");
        click(row, R.id.imgChangePrice);
        DiamondPriceExchangeActivity price = follow(list, DiamondPriceExchangeActivity.class);
        waitUntil("price detail", () -> price.findViewById(R.id.detailView).getVisibility() == View.VISIBLE);
        settle();
        View screen = price.getWindow().getDecorView();
        // The field is prefilled with the stone's current price per carat.
        assertEquals("6664.0", text(screen, R.id.edtPricePerCarat));
        // An emptied price is not sent.
        typeInto(price, R.id.edtPricePerCarat, "");
        // Saving with the price emptied keeps the screen open.
        click(price, R.id.loutSave);
        assertFalse(price.isFinishing());

        typeInto(price, R.id.edtPricePerCarat, "7000");
        // Price and amount update each other through the weight 1.55: 7000 × 1.55 = 10850.00, and
        // 11625 / 1.55 = 7500.00.
        assertEquals("10850.00", text(screen, R.id.edtAmount));
        typeInto(price, R.id.edtAmount, "11625");
        assertEquals("7500.00", text(screen, R.id.edtPricePerCarat));

        click(price, R.id.loutSave);
        waitUntil("saved", price::isFinishing);
        assertEquals("Price updated successfully for stone GDP1004", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(price).getResultCode());
        // receiveResult hands the price screen's result to the list as an activity result, after
        // which the list reloads its rows.
        shadowOf(list).receiveResult(price.getIntent(), Activity.RESULT_OK, shadowOf(price).getResultIntent());
        waitUntil("reloaded price", () -> visibleTexts(row(list.findViewById(R.id.rcvResultList), "GDP1004")).contains("$. 11625.00"));

        DiamondDetailActivity detail = openDetail(list, "GDP1004");
        // The detail then shows the new amount.
        assertEquals("Amt : $. 11625.00", text(detail.getWindow().getDecorView(), R.id.txtMainPrice));
    }

    // ---- helpers ----

    private NavigationActivity loginAsSeller() {
        LoginActivity login = startToLogin();
        for (int i = 0; i < 3; i++) {
            // Three taps on the logo open the dialog whose password switches the login to seller
            // mode.
            click(login, R.id.loutLogo);
        }
        Dialog sellerMode = latestDialog();
        ((EditText) sellerMode.findViewById(R.id.edtSellerPassword)).setText("seller-mode-2468");
        click(sellerMode.getWindow().getDecorView(), R.id.btnDone);
        waitUntil("seller mode", () -> !sellerMode.isShowing());
        typeInto(login, R.id.edtUsername, "seller@example.com");
        typeInto(login, R.id.edtPassword, "seller123");
        click(login, R.id.btnLogin);
        // After a seller login, a customer-list dialog appears. The test waits for its rows and
        // picks one, which starts NavigationActivity.
        waitUntil("customer list", () -> {
            RecyclerView customers = latestDialog().findViewById(R.id.rcvCustomerList);
            return customers != null && customers.getChildCount() > 0;
        });
        row(latestDialog().findViewById(R.id.rcvCustomerList), "Aarav Mehta").performClick();
        NavigationActivity home = follow(login, NavigationActivity.class);
        settle();
        return home;
    }

    private NavigationActivity newArrivals(NavigationActivity home) {
        // The new-arrival tile starts another NavigationActivity, whose results list is waited for
        // by its row count.
        click(home, R.id.loutNewArrival);
        NavigationActivity list = follow(home, NavigationActivity.class);
        waitUntil("new arrival rows", () -> rowCount(list, R.id.rcvResultList) > 0);
        return list;
    }

    private DiamondDetailActivity openDetail(NavigationActivity list, String stoneNo) {
        click(row(list.findViewById(R.id.rcvResultList), stoneNo), R.id.loutMain);
        DiamondDetailActivity detail = follow(list, DiamondDetailActivity.class);
        // The detail view becomes visible once the stone's reply is applied; settle then runs the
        // work still queued.
        waitUntil("detail of " + stoneNo, () -> detail.findViewById(R.id.detailView).getVisibility() == View.VISIBLE);
        settle();
        return detail;
    }

    private static View page(DiamondDetailActivity detail, AppEnum.DetailsType type) {
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            // Enum constants compare by identity, so == matches the fragType argument.
            if (page instanceof DiamondDetailActivity.DiamondDetailFragment && page.requireArguments().getSerializable("fragType") == type) {
                return page.requireView();
            }
        }
        throw new AssertionError("no " + type + " page");
    }

    private static int rowCount(Activity activity, int id) {
        RecyclerView rows = activity.findViewById(id);
        // Gives 0 while the list or its adapter is missing, so it can be polled before the screen
        // exists.
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The row showing the text, scrolled into view. */
    private static View row(RecyclerView rows, String text) {
        // Positions are scrolled to and laid out one at a time. The first row whose joined visible
        // texts contain the text is returned.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            if (holder != null && String.join(" ", visibleTexts(holder.itemView)).contains(text)) {
                return holder.itemView;
            }
        }
        // The error lists every visible text of the list.
        throw new AssertionError(text + " not in " + visibleTexts(rows));
    }

    /** Checks the confirmation's question and taps Yes or No. */
    private static void answer(boolean yes, String question) {
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The question is checked before the tap, so an unexpected dialog fails here instead of
        // being answered.
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.txtMessage));
        click(dialog.getWindow().getDecorView(), yes ? R.id.btnYes : R.id.btnNo);
    }

    private static void submitRemark(String remark) {
        Dialog dialog = latestDialog();
        // The remark dialog hides the subject field and takes the remark in edtEmail.
        assertEquals(View.GONE, dialog.findViewById(R.id.edtSubject).getVisibility());
        ((EditText) dialog.findViewById(R.id.edtEmail)).setText(remark);
        click(dialog.getWindow().getDecorView(), R.id.btnSubmit);
    }

    private static void menu(Activity activity, int title) {
        // fabMore opens a sheet, in which the item is found by its title text.
        click(activity, R.id.fabMore);
        Dialog sheet = latestDialog();
        RecyclerView items = sheet.findViewById(R.id.listMoreMenu);
        click(row(items, activity.getString(title)), R.id.loutMoreMenuRaw);
    }

    /** The drawable resource the image shows (0 for none, -1 for a loaded picture). */
    private static int drawableOf(Activity activity, int id) {
        Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        // getCreatedFromResId gives the resource id the drawable was made from.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** The intent handed to the share chooser. */
    private static Intent chosen(Activity activity) {
        // A one-element array lets the lambda keep the intent it polls for, since a local captured
        // by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        waitUntil("share chooser", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent shared = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    /** The shared stream is the provider's link to the file FileLoader saved from the server's media link. */
    private void assertSharedFile(Activity activity, Intent shared, String name) throws Exception {
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI from the app's file provider, whose authority is the package
        // name plus ".myfileprovider".
        assertEquals(activity.getPackageName() + ".myfileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/GDP_Impex/" + name));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GDP_Impex/" + name);
        // The saved file must be as long as the media fetched from the server; fetch keeps one
        // char per byte, so the string length is the byte count.
        assertEquals(fetch(Uri.parse(server.apiUrl().replace("/api/", "/media/") + name)).length(), saved.length());
    }

    private static String fetch(Uri uri) throws Exception {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            // ISO-8859-1 maps each byte to one char, so binary content keeps its length and its
            // leading bytes.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}

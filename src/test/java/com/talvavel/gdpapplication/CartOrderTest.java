/*
 * Robolectric tests that drive the app from login through the cart, checkout, the purchases list,
 * order details and the ready-for-pickup screens. They check what each screen shows and what the
 * server's data holds afterwards. Each test logs in and moves between screens with the inherited
 * click, follow and waitUntil helpers, then reads views through the private helpers at the end of
 * the class. Lists are read through row, which scrolls a position into view before asking for its
 * holder. store reads the server's data through api, so a test can check that an action changed
 * the data and not only the screen. The purchases test finds two orders in the store, so the next
 * order placed is numbered GDP-ORD-0003.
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
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.CheckOutActivity;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Activity.OrderDetailsActivity;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Fragment.PurchaseListFragment;
import com.talvavel.gdpapplication.Fragment.ReadyForPickupFragment;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Cart, checkout, purchases, order details and ready for pickup, driven from the app's start. */
public class CartOrderTest extends AppTestBase {

    // ---------- cart ----------

    @Test
    public void cartListsStonesAndJewelleryAndTotalsFollowTheSelection() {
        // A second stone the customer put in the cart earlier (seeded: GDP1002 and JW-P-001).
        api("jewellery-diamond-add-to-cart", "{\"Customer_ID\":1,\"StockID\":\"101\"}");
        // Login comes after the seeding call, so the cart fragment's first load already includes
        // the added stone.
        NavigationActivity nav = loginAsCustomer();
        click(nav, R.id.btnMyCart);
        // cartView returns only once the fragment shows either its results or its empty state, so
        // the adapters read below are already set.
        View cart = cartView(nav);

        RecyclerView stones = cart.findViewById(R.id.rvDiamond);
        RecyclerView jewels = cart.findViewById(R.id.rvJewellery);
        // The added stone is listed after the seeded GDP1002, and the jewellery has a list of its
        // own.
        assertEquals(2, stones.getAdapter().getItemCount());
        assertEquals("GDP1002", text(row(stones, 0), R.id.txtStoneNo));
        assertEquals("GDP1001", text(row(stones, 1), R.id.txtStoneNo));
        assertEquals("JW-P-001", text(row(jewels, 0), R.id.txtJewelleryNo));

        View summary = cart.findViewById(R.id.loutSummary);
        // Nothing selected: the totals cover every stone.
        assertEquals("2", text(summary, R.id.txtTotalPcs));
        // The two stones weigh 1.53 ct together. The second weighs 1.01 ct (below), so the first
        // accounts for 0.52 ct and 14633.45 − 13720.85 = 912.60 of the amount.
        assertEquals("1.53", text(summary, R.id.txtTotalCts));
        assertEquals("14633.45", text(summary, R.id.txtTotalAmount));
        assertEquals("1", text(summary, R.id.txtJewPiece));
        assertEquals("1450.00", text(summary, R.id.txtJewTotalAmount));

        // Selecting the second stone: the totals are that stone's.
        click(row(stones, 1), R.id.selectedCheckBox);
        // With one row ticked, the summary switches from all stones to the selection only.
        assertEquals("1", text(summary, R.id.txtTotalPcs));
        assertEquals("1.01", text(summary, R.id.txtTotalCts));
        assertEquals("13720.85", text(summary, R.id.txtTotalAmount));
        assertEquals("-28.50", text(summary, R.id.txtTotalDiscount));
        // The price per carat is the amount over the weight: 13720.85 / 1.01 = 13585.00.
        assertEquals("13585.00", text(summary, R.id.txtTotalPricePerCts));
        // The multi-select bar appears once any row is ticked.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.lytMultiSelectView).getVisibility());

        // Checkout hands the cart result and the selected cart ids to CheckOutActivity.
        click(cart, R.id.txtPlaceOrder);
        // getNextStartedActivity takes intents off a queue, so each later call here sees only
        // activities started after this one.
        Intent checkout = shadowOf(nav).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), checkout.getComponent().getClassName());
        NewCartResponseModle.Result data = (NewCartResponseModle.Result) checkout.getSerializableExtra("DataS");
        assertEquals(2, data.getCart().size());
        // Only the ticked stone's cart id goes into this extra, as a string. No jewellery was
        // ticked, so the jewellery extra is absent.
        assertEquals(String.valueOf(data.getCart().get(1).getCartID()), checkout.getStringExtra("selectedStoneList"));
        assertNull(checkout.getStringExtra("selectedJewList"));

        // A tap while selecting toggles; with nothing selected a tap opens the detail.
        click(row(stones, 1), R.id.loutMain);
        // The second stone was still ticked, so this tap unticks it and the totals fall back to
        // both stones.
        assertEquals("2", text(summary, R.id.txtTotalPcs));
        click(row(stones, 0), R.id.loutMain);
        Intent detail = shadowOf(nav).getNextStartedActivity();
        assertEquals(DiamondDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("GDP1002", detail.getStringExtra("stoneID"));
        // Opening a cart stone's detail also records that row's cart id in the application's
        // Cart_ID field.
        assertEquals((int) data.getCart().get(0).getCartID(), ((AppApplication) nav.getApplication()).Cart_ID);

        click(row(jewels, 0), R.id.loutMain);
        Intent jewel = shadowOf(nav).getNextStartedActivity();
        assertEquals(JewellaryDetailActivity.class.getName(), jewel.getComponent().getClassName());
        // The jewellery detail receives the stock id as an int, with isFromCrat set to true.
        assertEquals(206, jewel.getIntExtra("StockIdsFromClick", 0));
        assertTrue(jewel.getBooleanExtra("isFromCrat", false));
    }

    /**
     * Without the seeding call of the first test, the cart holds one stone and one jewellery
     * piece, so removing each of them empties it.
     */
    @Test
    public void removingOneThenTheSelectionEmptiesTheCart() {
        NavigationActivity home = loginAsCustomer();
        // From the dashboard's cart tile.
        waitUntil("dashboard", () -> currentFragment(home) instanceof DashboardFragment && currentFragment(home).getView() != null);
        // loutCart on the dashboard fragment starts a new NavigationActivity, which follow picks
        // up.
        click(currentFragment(home).getView(), R.id.loutCart);
        NavigationActivity nav = follow(home, NavigationActivity.class);
        View cart = cartView(nav);
        RecyclerView stones = cart.findViewById(R.id.rvDiamond);

        // One stone through its row's bin, after the confirmation.
        click(row(stones, 0), R.id.ivDelete1);
        // Removal happens only after Yes in the confirmation, whose text must match msgRemoveCart.
        confirm(R.string.msgRemoveCart);
        // The stone section is hidden once its list is empty, which shows that the server's reply
        // has been applied.
        waitUntil("stone removed", () -> cart.findViewById(R.id.lyStone).getVisibility() == View.GONE);
        assertEquals("1 item(s) removed from cart", lastToast());

        // The jewellery through the selection's bin.
        RecyclerView jewels = cart.findViewById(R.id.rvJewellery);
        click(row(jewels, 0), R.id.selectedCheckBox);
        // Ticking the jewellery shows the multi-select bar, whose own bin removes the ticked
        // items.
        click(cart.findViewById(R.id.lytMultiSelectView), R.id.ivDelete);
        confirm(R.string.msgRemoveCart);
        // With both lists empty, the fragment shows its empty state and hides the bottom bar that
        // holds the order button.
        waitUntil("empty cart", () -> cart.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.lytBottom).getVisibility());
        // No CartID left in the store's reply means the removals reached the server and not only
        // the screen.
        assertFalse(store("get-diamond-jewellery-cart-list").contains("CartID"));
    }

    @Test
    public void checkoutWithNothingSelectedShowsTheSelectionMessage() {
        NavigationActivity nav = loginAsCustomer();
        // From the drawer's cart row.
        RecyclerView drawer = nav.findViewById(R.id.rcvNavigation);
        // Every drawer row whose title equals the cart label is clicked; the loop has no break.
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            if (text(row(drawer, i), R.id.txtNavTitle).equals(nav.getString(R.string.myCart))) {
                click(row(drawer, i), R.id.loutNavRaw);
            }
        }
        View cart = cartView(nav);
        click(cart, R.id.txtPlaceOrder);
        // No intent was started, so an order with nothing ticked never reaches CheckOutActivity.
        assertNull(shadowOf(nav).getNextStartedActivity());
        assertEquals(nav.getString(R.string.msgSelection), lastToast());
    }

    // ---------- checkout ----------

    @Test
    public void checkoutPlacesTheOrderWithThePrefilledAddresses() {
        NavigationActivity nav = loginAsCustomer();
        // Both select-all boxes tick every stone and jewellery row before the order is placed.
        CheckOutActivity checkout = checkout(nav, R.id.checkBoxSelectAllDiamond, R.id.checkBoxSelectAllJewellery);

        // Both city fields are filled by later replies, so the test waits for them before reading
        // the prefilled address.
        waitUntil("billing city", () -> !text(checkout, R.id.edtCity).isEmpty() && !text(checkout, R.id.edtSCity).isEmpty());
        assertEquals("402 Panchratna, Opera House", text(checkout, R.id.edtAddressOne));
        assertEquals("India", text(checkout, R.id.edtCountry));
        assertEquals("Maharashtra", text(checkout, R.id.edtState));
        assertEquals("Mumbai", text(checkout, R.id.edtCity));
        assertEquals("400004", text(checkout, R.id.edtArea));
        assertEquals("Mumbai", text(checkout, R.id.edtSCity));

        // loutUpdate places the order, and orderMessage waits for the dialog that carries the
        // result.
        click(checkout, R.id.loutUpdate);
        View message = orderMessage();
        assertEquals("Order GDP-ORD-0003 placed successfully", text(message, R.id.txtMessage));
        click(message, R.id.btnYes);
        // Yes on the message closes the checkout screen.
        assertTrue(checkout.isFinishing());

        // The ordered items have left the cart and form the new order.
        String cartList = store("get-diamond-jewellery-cart-list");
        assertFalse(cartList.contains("CartID"));
        String orders = store("get-order-list");
        // The new order takes the next number after the store's two existing orders.
        assertTrue(orders.contains("GDP-ORD-0003"));
    }

    @Test
    public void checkoutPickersAndSameAsBillingGiveTheOrderItsAddresses() {
        NavigationActivity nav = loginAsCustomer();
        CheckOutActivity checkout = checkout(nav, R.id.checkBoxSelectAllDiamond);
        waitUntil("billing city", () -> !text(checkout, R.id.edtCity).isEmpty());
        waitUntil("shipping city", () -> !text(checkout, R.id.edtSCity).isEmpty());
        // Ticking and unticking "same as billing" drops the shipping country with its states.
        click(checkout, R.id.copyAll);
        click(checkout, R.id.copyAll);
        click(checkout, R.id.edtSState);
        // shownPicker gives null because no dialog with a selection list is showing.
        assertNull(shownPicker());

        // The country and state lists arrive asynchronously. pickerOpens answers false until the
        // list holds the entry and closes the picker each time, so waitUntil can simply retry.
        waitUntil("countries", () -> pickerOpens(checkout, R.id.edtCountry, "Belgium"));
        pick(checkout, R.id.edtCountry, "Belgium");
        // Choosing a new country empties the billing city.
        assertEquals("", text(checkout, R.id.edtCity));
        waitUntil("states of Belgium", () -> pickerOpens(checkout, R.id.edtState, "Antwerp"));
        pick(checkout, R.id.edtState, "Antwerp");
        waitUntil("cities of Antwerp", () -> pickerOpens(checkout, R.id.edtCity, "Antwerp"));
        pick(checkout, R.id.edtCity, "Antwerp");
        typeInto(checkout, R.id.edtArea, "2018");
        // Ticking copyAll now copies the billing fields, including the typed postcode, into the
        // shipping fields.
        click(checkout, R.id.copyAll);
        assertEquals("Belgium", text(checkout, R.id.edtSCountry));
        assertEquals("2018", text(checkout, R.id.edtArea1));

        click(checkout, R.id.loutUpdate);
        click(orderMessage(), R.id.btnYes);

        // Order details show the order as placed.
        OrderDetailsActivity details = openOrder(nav, "GDP-ORD-0003");
        // The detail fields fill after the order's reply arrives, so the wait covers both the
        // number and the billing country.
        waitUntil("order detail", () -> text(details, R.id.txtStoneNo).equals("GDP-ORD-0003")
                && text(details, R.id.txtBIllingCountry).equals("Belgium"));
        RecyclerView stones = details.findViewById(R.id.rcvOrderList);
        assertEquals("GDP1002", text(row(stones, 0), R.id.txtStoneNo));
        // City and state are joined with " , " in one text view; here both are Antwerp.
        assertEquals("Antwerp , Antwerp", text(details, R.id.txtBIllingStateCity));
        assertEquals("2018", text(details, R.id.txtBIllingZip));
        assertEquals("Belgium", text(details, R.id.txtShippingCountry));
        // The carat text keeps a leading space; 0.52 ct is the single stone GDP1002.
        assertEquals(" 0.52", text(details, R.id.txtCarat));
        // Only stones were ordered, so the jewellery section stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.lyJewelery).getVisibility());
    }

    /**
     * An address line made only of blanks counts as empty: it is rejected with the field's
     * message, and no order is stored.
     */
    @Test
    public void checkoutWithAnEmptyBillingLineShowsTheCodesMessage() {
        NavigationActivity nav = loginAsCustomer();
        CheckOutActivity checkout = checkout(nav, R.id.checkBoxSelectAllJewellery);
        waitUntil("billing city", () -> !text(checkout, R.id.edtCity).isEmpty());
        typeInto(checkout, R.id.edtAddressOne, "  ");
        click(checkout, R.id.loutUpdate);
        // settle lets the work started by the click run before the toast is read.
        settle();
        assertEquals("Please enter Address line 1!", lastToast());
        assertFalse(store("get-order-list").contains("GDP-ORD-0003"));
    }

    // ---------- purchases and order details ----------

    @Test
    public void purchasesListTheOrdersAndARowOpensItsDetails() {
        NavigationActivity purchases = openPurchases(loginAsCustomer());
        RecyclerView list = purchaseList(purchases);
        // The purchases list shows the store's two orders, newest first.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("ORDER : 2", text(first, R.id.txtStoneNo));
        assertEquals("Ready For Pickup", text(first, R.id.txtStatus));
        View second = row(list, 1);
        // The second order includes jewellery, so its row shows the jewellery section.
        assertEquals(View.VISIBLE, second.findViewById(R.id.lyJewellery).getVisibility());

        // The second row's ivDetails opens the details of GDP-ORD-0001.
        click(second, R.id.ivDetails);
        OrderDetailsActivity details = follow(purchases, OrderDetailsActivity.class);
        View jewellery = details.findViewById(R.id.lyJewelery);
        // Stone and jewellery details fill at different times, so the wait covers both; the
        // jewellery number is shown with an "ORD" prefix.
        waitUntil("order detail", () -> text(details, R.id.txtStoneNo).equals("GDP-ORD-0001")
                && text(jewellery, R.id.txtJewelleryNo).startsWith("ORD"));
        assertEquals("Delivered", text(details, R.id.txtStatus));
        assertEquals("ORD JW-E-001", text(jewellery, R.id.txtJewelleryNo));
        // the pieces of its one jewellery line
        assertEquals("2", text(jewellery, R.id.txtJewelleryPcs));
        assertEquals("Mumbai , Maharashtra", text(details, R.id.txtBIllingStateCity));
        assertEquals("GDP1013", text(row(details.findViewById(R.id.rcvOrderList), 0), R.id.txtStoneNo));
        // The jewellery order line joins the number, the name and a quantity, here 2.0.
        assertEquals("JW-E-001 Classic Stud Earrings 2.0", text(row(details.findViewById(R.id.rcJewelaryOrderList), 0), R.id.txtText));
    }

    /**
     * Two orders are placed by different routes: buy now from the stone's detail, then checkout of
     * the jewellery left in the cart. Both then show in purchases as orders 3 and 4.
     */
    @Test
    public void ordersByBuyNowAndByCheckoutBothShowInPurchases() {
        NavigationActivity nav = loginAsCustomer();
        click(nav, R.id.btnMyCart);
        View cart = cartView(nav);
        // Buy now from the cart stone's detail: confirm-order.
        click(row(cart.findViewById(R.id.rvDiamond), 0), R.id.loutMain);
        DiamondDetailActivity detail = follow(nav, DiamondDetailActivity.class);
        waitUntil("detail", () -> "GDP1002".equals(text(detail, R.id.txtStoneNo)));
        click(detail, R.id.loutBuyBow);
        confirm(R.string.msgBuy);
        // The remark is typed into the dialog's edtEmail field.
        Dialog remark = latestDialog();
        ((TextView) remark.findViewById(R.id.edtEmail)).setText("Buy now");
        click(remark.findViewById(android.R.id.content), R.id.btnSubmit);
        waitUntil("buy now", () -> "Order GDP-ORD-0003 placed successfully".equals(lastToast()));
        // The remark dialog is closed with its cancel button once the order toast has appeared.
        click(remark.findViewById(android.R.id.content), R.id.btnCancel);
        click(detail, R.id.ivBack);
        assertTrue(detail.isFinishing());

        // Checkout of the jewellery left in the cart.
        click(nav, R.id.btnMyCart);
        settle();
        View cartAgain = cartView(nav);
        // The ordered stone has left the cart, so the stone section is hidden and only jewellery
        // can be checked out.
        assertEquals(View.GONE, cartAgain.findViewById(R.id.lyStone).getVisibility());
        click(cartAgain, R.id.checkBoxSelectAllJewellery);
        click(cartAgain, R.id.txtPlaceOrder);
        CheckOutActivity checkout = follow(nav, CheckOutActivity.class);
        waitUntil("billing city", () -> !text(checkout, R.id.edtCity).isEmpty());
        click(checkout, R.id.loutUpdate);
        // An earlier dialog can stay the latest until the reply arrives, so the wait checks that
        // the showing dialog's message carries the new number.
        waitUntil("order message", () -> {
            Dialog shown = latestDialog();
            TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(R.id.txtMessage);
            return message != null && message.getText().toString().contains("GDP-ORD-0004");
        });
        click(latestDialog().findViewById(android.R.id.content), R.id.btnYes);

        RecyclerView list = purchaseList(openPurchases(nav));
        // The store's two orders plus the two new ones; the newest, order 4, comes first.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("ORDER : 4", text(row(list, 0), R.id.txtStoneNo));
        // Order 4 holds only jewellery and order 3 only the stone, and each row type formats its
        // piece count in its own way.
        assertEquals("Pcs: 1.0", text(row(list, 0), R.id.txtJewelleryPcs));
        assertEquals("ORDER : 3", text(row(list, 1), R.id.txtStoneNo));
        assertEquals("Pcs : 1", text(row(list, 1), R.id.txtTotalPcs));
    }

    @Test
    public void notificationCodesFourAndFiveOpenThePurchases() {
        // The remembered login lets the splash screen, started again below, go straight on to
        // NavigationActivity.
        loginRemembered();
        // FormCodes 4 and 5 open the same purchases list under different action bar titles.
        NavigationActivity purchases = fromNotification("4");
        assertEquals(2, purchaseList(purchases).getAdapter().getItemCount());
        assertEquals(purchases.getString(R.string.myPurchase), actionBarTitle(purchases));
        NavigationActivity track = fromNotification("5");
        assertEquals(2, purchaseList(track).getAdapter().getItemCount());
        assertEquals(track.getString(R.string.trackYourStone), actionBarTitle(track));
    }

    // ---------- ready for pickup / confirm ----------

    @Test
    public void readyForPickupListsSelectsExportsAndOpensTheStone() {
        // Code 7 opens the ready-for-pickup list. Its one stone weighs 0.70 ct at 1062.60, which
        // is 1518.00 per carat.
        loginRemembered();
        NavigationActivity nav = fromNotification("7");
        View pickup = pickupView(nav);
        RecyclerView list = pickup.findViewById(R.id.rcvReadyForPickUpList);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("GDP1014", text(first, R.id.txtStoneNo));
        assertEquals("1", text(pickup, R.id.txtTotalPcs));
        assertEquals("0.70", text(pickup, R.id.txtTotalCts));
        assertEquals("1062.60", text(pickup, R.id.txtTotalAmount));

        // Export with nothing selected shows the code's message.
        click(pickup, R.id.loutFooter);
        assertEquals(nav.getString(R.string.msgSelection), lastToast());

        // Ticking the only row also ticks select-all, since every row is then selected.
        click(first, R.id.chkRaw);
        assertTrue(((CheckBox) pickup.findViewById(R.id.chkSelectAll)).isChecked());
        click(pickup, R.id.loutFooter);
        // The export ends with a success toast and exactly one request to DownloadManager.
        waitUntil("export", () -> nav.getString(R.string.msgSuccessDownload).equals(lastToast()));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) nav.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // The download link points at the same server, with the "api/" part of the API base
        // swapped for "files/".
        assertTrue(url, url.startsWith(server.apiUrl().replace("api/", "files/")));
        // Fetching the exported file back shows the selected stone in it.
        assertTrue(new String(fetch(url), StandardCharsets.UTF_8).contains("GDP1014"));

        // Tapping the row opens the stone's detail, with its number passed as stoneID.
        click(row(list, 0), R.id.loutMain);
        Intent detail = shadowOf(nav).getNextStartedActivity();
        assertEquals(DiamondDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("GDP1014", detail.getStringExtra("stoneID"));
    }

    @Test
    public void readyForConfirmListsTheDeliveredStonesAndTabsSwitchTheList() {
        loginRemembered();
        // Code 6 opens the same fragment in the mode where vConfirm is visible, listing the
        // delivered stone GDP1013.
        NavigationActivity nav = fromNotification("6");
        View pickup = pickupView(nav);
        RecyclerView list = pickup.findViewById(R.id.rcvReadyForPickUpList);
        assertEquals("GDP1013", text(row(list, 0), R.id.txtStoneNo));
        assertEquals(View.VISIBLE, pickup.findViewById(R.id.vConfirm).getVisibility());

        // The pending tab reloads the list from the server, so the wait checks the first child
        // until GDP1014 shows.
        click(pickup, R.id.loutReadyForPickup);
        waitUntil("pending list", () -> list.getAdapter() != null && list.getChildCount() > 0
                && "GDP1014".equals(text(list.getChildAt(0), R.id.txtStoneNo)));
    }

    // ---------- helpers ----------

    private static String text(Activity activity, int id) {
        // Reads through the activity's decor view, so any view in its window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens the cart from the toolbar, ticks these select-all boxes and places the order. */
    private CheckOutActivity checkout(NavigationActivity nav, int... selectAll) {
        // Each id in selectAll is clicked once, so passing a box twice would untick it again.
        click(nav, R.id.btnMyCart);
        View cart = cartView(nav);
        for (int box : selectAll) {
            click(cart, box);
        }
        click(cart, R.id.txtPlaceOrder);
        // follow returns the CheckOutActivity started by the place-order click.
        return follow(nav, CheckOutActivity.class);
    }

    /** Waits for the order's message dialog and gives its content. */
    private static View orderMessage() {
        // The latest dialog can be an earlier one until the order reply arrives, so the wait needs
        // one that is showing and has a message view.
        waitUntil("order message", () -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.txtMessage) != null);
        // The content view is returned so that the dialog's buttons can be clicked inside it.
        return latestDialog().findViewById(android.R.id.content);
    }

    /** Waits for the cart fragment's first reply and returns its view. */
    private static View cartView(NavigationActivity nav) {
        // Results or the empty state being visible means the first reply was handled, so an empty
        // cart passes too.
        waitUntil("cart", () -> currentFragment(nav) instanceof DiamondCartFragment && currentFragment(nav).getView() != null
                && (currentFragment(nav).getView().findViewById(R.id.loutResults).getVisibility() == View.VISIBLE
                || currentFragment(nav).getView().findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE));
        return currentFragment(nav).getView();
    }

    /**
     * Waits until the current fragment is the purchases list and its adapter is set, then returns
     * that list.
     */
    private static RecyclerView purchaseList(NavigationActivity nav) {
        waitUntil("purchases", () -> currentFragment(nav) instanceof PurchaseListFragment
                && ((RecyclerView) currentFragment(nav).getView().findViewById(R.id.rcvPurchaseList)).getAdapter() != null);
        return currentFragment(nav).getView().findViewById(R.id.rcvPurchaseList);
    }

    /**
     * Same wait for the ready-for-pickup fragment, returning its whole view so the summary and
     * footer can be read.
     */
    private static View pickupView(NavigationActivity nav) {
        waitUntil("pickup list", () -> currentFragment(nav) instanceof ReadyForPickupFragment
                && ((RecyclerView) currentFragment(nav).getView().findViewById(R.id.rcvReadyForPickUpList)).getAdapter() != null);
        return currentFragment(nav).getView();
    }

    private static String actionBarTitle(NavigationActivity nav) {
        // The title is read from the action bar's custom view, not from its standard title.
        return text(nav.getSupportActionBar().getCustomView(), R.id.txtActionBarTitle);
    }

    /** Logs in with "remember me", so that a later start goes past the login screen. */
    private void loginRemembered() {
        LoginActivity login = startToLogin();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        ((CheckBox) login.findViewById(R.id.swRememberMe)).setChecked(true);
        click(login, R.id.btnLogin);
        follow(login, NavigationActivity.class);
        // settle lets the work queued by the login finish before the next launch.
        settle();
    }

    /** Starts the app as a notification with the given form code does, with the session kept. */
    private NavigationActivity fromNotification(String formCode) {
        // Splash is launched as from the launcher, with the FormCode extra; with the session kept,
        // it goes on to NavigationActivity.
        SplashScreenActivity splash = launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("FormCode", formCode));
        NavigationActivity nav = follow(splash, NavigationActivity.class);
        settle();
        return nav;
    }

    /** Home in the bottom bar, then the dashboard's purchases tile. */
    private NavigationActivity openPurchases(NavigationActivity nav) {
        // Home is selected first, so the dashboard and its purchases tile show whatever screen nav
        // was on.
        click(nav, R.id.btmHome);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment && currentFragment(nav).getView() != null);
        click(currentFragment(nav).getView(), R.id.loutPurchase);
        return follow(nav, NavigationActivity.class);
    }

    private OrderDetailsActivity openOrder(NavigationActivity nav, String orderNo) {
        NavigationActivity purchases = openPurchases(nav);
        RecyclerView list = purchaseList(purchases);
        // The digits after the last hyphen give the row label: GDP-ORD-0003 becomes 3 and is
        // matched as "ORDER : 3".
        int id = Integer.parseInt(orderNo.substring(orderNo.lastIndexOf('-') + 1));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.txtStoneNo).equals("ORDER : " + id)) {
                click(row(list, i), R.id.ivDetails);
                return follow(purchases, OrderDetailsActivity.class);
            }
        }
        // Reached only when no row carries that label.
        throw new AssertionError("no order " + orderNo);
    }

    /** The laid-out row view at the position. */
    private static View row(RecyclerView list, int position) {
        // A holder exists only for laid-out positions, so the list is scrolled there and the wait
        // covers the layout pass.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm(int messageId) {
        Dialog dialog = latestDialog();
        assertNotNull(dialog);
        View root = dialog.findViewById(android.R.id.content);
        // The dialog's message must equal the given string resource before Yes is tapped.
        assertEquals(RuntimeEnvironment.getApplication().getString(messageId), text(root, R.id.txtMessage));
        click(root, R.id.btnYes);
    }

    /** Opens the picker of the field and taps the row with the text. */
    private static void pick(Activity activity, int field, String choice) {
        click(activity, field);
        Dialog dialog = shownPicker();
        assertNotNull("picker", dialog);
        RecyclerView rows = dialog.findViewById(R.id.rcvSelectionList);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            // Each picker row shows its choice as the text of chkRaw; the row layout, not the
            // checkbox, takes the click.
            if (text(row, R.id.chkRaw).equals(choice)) {
                click(row, R.id.loutSingleMultiDialogRaw);
                return;
            }
        }
        throw new AssertionError("no " + choice + " in the picker");
    }

    /** The picker on screen: replies that arrive meanwhile may show other dialogs after it. */
    private static Dialog shownPicker() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are checked newest first. A picker is recognised by its selection list and must
        // still be showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.rcvSelectionList) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether the field's picker lists the text; the picker is closed again. */
    private static boolean pickerOpens(Activity activity, int field, String choice) {
        click(activity, field);
        Dialog dialog = shownPicker();
        if (dialog == null) {
            return false;
        }
        RecyclerView rows = dialog.findViewById(R.id.rcvSelectionList);
        boolean found = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // The |= makes the loop check every row instead of stopping at the first match.
            found |= text(row(rows, i), R.id.chkRaw).equals(choice);
        }
        // Dismissing the picker and idling the main looper close it before the next click, so a
        // retry opens a fresh picker.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    /** What the backend replacement now holds for the customer (UserID 1). */
    private String store(String path) {
        // Both UserID and Customer_ID are sent as 1, so every endpoint reads the same customer.
        return api(path, "{\"UserID\":1,\"Customer_ID\":1}");
    }

    private static byte[] fetch(String url) {
        // Read errors become assertion errors, so fetch can be called inside expressions without a
        // throws clause.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Loads the signed-in user's cart on every resume and splits it into a stone list and a jewellery
 * list, each with its own adapter. After each row tap or select-all, onSelectionChanged brings
 * selection and totals back in step. Selection lives in static lists shared with the adapters.
 * From them it rebuilds the position map the stone adapter sums over, refreshes both adapters and
 * totals, and syncs the select-all boxes. Removal goes through a YesNoDialog and then
 * removeCartItems, which chains the stone and jewellery requests and reloads the cart. Checkout
 * passes the cart result and comma-separated cart ids to CheckOutActivity.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.CheckOutActivity;
import com.talvavel.gdpapplication.Adapter.DataListCartAdapter;
import com.talvavel.gdpapplication.Adapter.JewelleryCartDetailListAdapter;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;
import com.talvavel.gdpapplication.Model.RequestRemoveToCart;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.RemoveFromCart;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart: stones and jewellery from get-diamond-jewellery-cart-list. Rows are selected through
 * the static lists below (the cart adapters write them); the stone totals are written by
 * DataListCartAdapter into the static summary fields, the jewellery totals here. Selected rows can
 * be removed or sent to checkout.
 */
public class DiamondCartFragment extends Fragment implements RemoveFromCart {

    /**
     * Chosen in removeCartItems. One request carries only one type, so removing stones and
     * jewellery together takes two requests.
     */
    private static final int REMOVE_TYPE_STONE = 1;
    private static final int REMOVE_TYPE_JEWELLERY = 2;

    /**
     * These lists are static and outlive this instance, so clearSelection empties them whenever a
     * view is created or fresh cart data arrives.
     */
    public static ArrayList<NewCartResponseModle.Cart> selectedList = new ArrayList<>();
    public static ArrayList<NewCartResponseModle.ResponseJewellertItemList> selectedJewelleryList = new ArrayList<>();
    /**
     * True when any stone or jewellery row is selected. It decides whether the delete bar is
     * shown.
     */
    public static boolean isMultiSelect;
    /**
     * Passed to DataListCartAdapter.calculation. It is true only when at least one stone is in
     * mapSelect.
     */
    public static boolean calc;
    /**
     * onSelectionChanged resets these to zero when the cart holds no stones.
     */
    public static double Disc, Price, Amt, Cts;
    public static int Pcs;
    public static float totalAvgPricePerCts;
    /**
     * Static references to this view's total labels. onResume binds them again, and onDestroyView
     * releases them only if they still belong to this view.
     */
    public static AppCompatTextView txtTotalPcs, txtTotalCts, txtTotalDiscount, txtTotalPricePerCts, txtTotalAmount;

    private View rootView;
    private Utils utils = new Utils();
    private AppEnum.NavigationType navigationType;
    /**
     * Read from the "isFrom" argument. It is false when no arguments were given, which selects the
     * activity action bar path.
     */
    private boolean isFrom;

    private LinearLayout loutActionBar, loutResults, loutSummary, lyStone, lyJewellery, lytMultiSelectView, lytBottom;
    private RelativeLayout noDataFound;
    private RecyclerView rvDiamond, rvJewellery;
    private AppCompatCheckBox checkBoxSelectAllDiamond, checkBoxSelectAllJewellery;
    private AppCompatTextView txtTitle, txtStones, txtJewelry, txtJewPiece, txtJewTotalAmount, txtPlaceOrder, txtActionBarSubTitle;
    private ImageView ivBack, ivDelete;

    /**
     * The last cart result from the server, sent whole to checkout. It is null after a reply
     * without a body or result.
     */
    private NewCartResponseModle.Result cartResult;
    private ArrayList<NewCartResponseModle.Cart> arrStoneList = new ArrayList<>();
    private ArrayList<NewCartResponseModle.ResponseJewellertItemList> arrJewelleryList = new ArrayList<>();
    private SparseBooleanArray sparseSelectArray = new SparseBooleanArray();
    /**
     * Selected stone rows, keyed by their index in arrStoneList and rebuilt from selectedList on
     * every selection change.
     */
    private Map<Integer, HashMapModel> mapSelect = new HashMap<>();
    private DataListCartAdapter dataListCartAdapter;
    private JewelleryCartDetailListAdapter jewelleryCartDetailListAdapter;

    public DiamondCartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, navigationType stays null and isFrom stays false.
        if (getArguments() != null) {
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
            isFrom = getArguments().getBoolean("isFrom");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diamond_result_cart, container, false);
        initView(rootView);
        // The static selection can still hold rows from an earlier cart screen.
        clearSelection();
        // Opened over another screen (after a jewellery Buy Now, or straight into the cart) the
        // cart shows its own header with a back arrow; inside the navigation screen it uses the
        // activity's action bar.
        if (isFrom) {
            loutActionBar.setVisibility(View.VISIBLE);
            txtTitle.setText(getResources().getString(R.string.myCart));
        } else {
            loutActionBar.setVisibility(View.GONE);
            // On this path the custom action bar view also carries the item-count subtitle.
            setActionBar();
        }
        listener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The totals views are static; a cart screen opened over this one held them until it closed.
        txtTotalPcs = rootView.findViewById(R.id.txtTotalPcs);
        txtTotalCts = rootView.findViewById(R.id.txtTotalCts);
        txtTotalDiscount = rootView.findViewById(R.id.txtTotalDiscount);
        txtTotalPricePerCts = rootView.findViewById(R.id.txtTotalPricePerCts);
        txtTotalAmount = rootView.findViewById(R.id.txtTotalAmount);
        // Reloaded on every resume so the cart is current after the detail and checkout screens.
        callCartListAPI();
    }

    private void initView(View view) {
        loutActionBar = view.findViewById(R.id.loutActionBar);
        ivBack = view.findViewById(R.id.ivBack);
        txtTitle = view.findViewById(R.id.txtTitle);
        loutResults = view.findViewById(R.id.loutResults);
        noDataFound = view.findViewById(R.id.noDataFound);
        lyStone = view.findViewById(R.id.lyStone);
        lyJewellery = view.findViewById(R.id.lyJewellery);
        checkBoxSelectAllDiamond = view.findViewById(R.id.checkBoxSelectAllDiamond);
        checkBoxSelectAllJewellery = view.findViewById(R.id.checkBoxSelectAllJewellery);
        txtStones = view.findViewById(R.id.txtStones);
        txtJewelry = view.findViewById(R.id.txtJewelry);
        rvDiamond = view.findViewById(R.id.rvDiamond);
        rvJewellery = view.findViewById(R.id.rvJewellery);
        loutSummary = view.findViewById(R.id.loutSummary);
        txtTotalPcs = view.findViewById(R.id.txtTotalPcs);
        txtTotalCts = view.findViewById(R.id.txtTotalCts);
        txtTotalDiscount = view.findViewById(R.id.txtTotalDiscount);
        txtTotalPricePerCts = view.findViewById(R.id.txtTotalPricePerCts);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        txtJewPiece = view.findViewById(R.id.txtJewPiece);
        txtJewTotalAmount = view.findViewById(R.id.txtJewTotalAmount);
        lytBottom = view.findViewById(R.id.lytBottom);
        lytMultiSelectView = view.findViewById(R.id.lytMultiSelectView);
        ivDelete = view.findViewById(R.id.ivDelete);
        txtPlaceOrder = view.findViewById(R.id.txtPlaceOrder);

        rvDiamond.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvDiamond.setNestedScrollingEnabled(false);
        rvJewellery.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvJewellery.setNestedScrollingEnabled(false);
    }

    /**
     * Used only when the fragment sits in the navigation screen. It also sets
     * txtActionBarSubTitle, which stays null on the own-header path, so setCartData then skips the
     * count.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        AppCompatTextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.myCart));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private void listener() {
        ivBack.setOnClickListener(v -> requireActivity().onBackPressed());

        // The adapter changes the static selection lists. onSelectionChanged runs even without an
        // adapter, so totals and the box state are derived again; with no stones, for example, the
        // box is unchecked again.
        checkBoxSelectAllDiamond.setOnClickListener(v -> {
            if (dataListCartAdapter != null) {
                if (checkBoxSelectAllDiamond.isChecked()) {
                    dataListCartAdapter.selectAllJewelery();
                } else {
                    dataListCartAdapter.unSelectAllJewelery();
                }
            }
            onSelectionChanged();
        });

        checkBoxSelectAllJewellery.setOnClickListener(v -> {
            if (jewelleryCartDetailListAdapter != null) {
                if (checkBoxSelectAllJewellery.isChecked()) {
                    jewelleryCartDetailListAdapter.selectAllJewelery();
                } else {
                    jewelleryCartDetailListAdapter.unSelectAllJewelery();
                }
            }
            onSelectionChanged();
        });

        // The ids are read when Yes is tapped, not when the dialog opens. With nothing selected,
        // removeCartItems shows the selection message.
        ivDelete.setOnClickListener(v -> new YesNoDialog(requireActivity(), getResources().getString(R.string.msgRemoveCart),
                () -> removeCartItems(getSelectedStoneCartIds(), getSelectedJewelleryCartIds())));

        // At least one kind must be selected. An extra is added only for a kind with selected ids,
        // so checkout sees a missing extra rather than an empty string.
        txtPlaceOrder.setOnClickListener(v -> {
            String stoneCartIds = getSelectedStoneCartIds();
            String jewelleryCartIds = getSelectedJewelleryCartIds();
            if (stoneCartIds.isEmpty() && jewelleryCartIds.isEmpty()) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgSelection));
                return;
            }
            Intent intent = new Intent(requireActivity(), CheckOutActivity.class);
            intent.putExtra("DataS", cartResult);
            if (!stoneCartIds.isEmpty()) {
                intent.putExtra("selectedStoneList", stoneCartIds);
            }
            if (!jewelleryCartIds.isEmpty()) {
                intent.putExtra("selectedJewList", jewelleryCartIds);
            }
            startActivity(intent);
        });
    }

    /**
     * A progress dialog covers each load. Both callbacks dismiss it first, before checking that
     * the fragment still has a view.
     */
    private void callCartListAPI() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        Call<NewCartResponseModle> call = apiService.getCartListNew(utils.getUserID(requireActivity()), Constant.ALL_API_KEY);
        call.enqueue(new Callback<NewCartResponseModle>() {
            @Override
            public void onResponse(Call<NewCartResponseModle> call, Response<NewCartResponseModle> response) {
                progressDialog.dismiss();
                // The reply can arrive after the view is gone, and requireActivity would then
                // throw, so nothing is touched.
                if (rootView == null || !isAdded()) {
                    return;
                }
                // New lists are built each time, and setCartData makes new adapters over them. A
                // body without a result leaves both lists empty.
                arrStoneList = new ArrayList<>();
                arrJewelleryList = new ArrayList<>();
                cartResult = null;
                if (response.body() != null && response.body().getResult() != null) {
                    cartResult = response.body().getResult();
                    if (cartResult.getCart() != null) {
                        arrStoneList.addAll(cartResult.getCart());
                    }
                    if (cartResult.getResponseJewellertItemList() != null) {
                        arrJewelleryList.addAll(cartResult.getResponseJewellertItemList());
                    }
                }
                // This runs even after an empty reply, so the no-data view replaces stale rows.
                setCartData();
            }

            @Override
            public void onFailure(Call<NewCartResponseModle> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
                // A failed load shows the empty cart state and an error toast.
                if (rootView != null && isAdded()) {
                    arrStoneList = new ArrayList<>();
                    arrJewelleryList = new ArrayList<>();
                    setCartData();
                    utils.toastView(requireActivity(), getResources().getString(R.string.msgServiceError));
                }
            }
        });
    }

    private void setCartData() {
        // The rows may have changed, so any earlier selection is dropped before the adapters are
        // rebuilt.
        clearSelection();
        if (txtActionBarSubTitle != null) {
            txtActionBarSubTitle.setVisibility(View.VISIBLE);
            // The count covers both kinds: 3 stones and 2 jewellery rows show " (5)".
            txtActionBarSubTitle.setText(" (" + (arrStoneList.size() + arrJewelleryList.size()) + ")");
        }

        // The adapters are cleared along with their sections, so later selection changes neither
        // refresh nor total an old list.
        if (arrStoneList.isEmpty() && arrJewelleryList.isEmpty()) {
            dataListCartAdapter = null;
            jewelleryCartDetailListAdapter = null;
            loutResults.setVisibility(View.GONE);
            loutSummary.setVisibility(View.GONE);
            lytBottom.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
            return;
        }
        noDataFound.setVisibility(View.GONE);
        loutResults.setVisibility(View.VISIBLE);
        loutSummary.setVisibility(View.VISIBLE);
        lytBottom.setVisibility(View.VISIBLE);

        if (arrStoneList.isEmpty()) {
            dataListCartAdapter = null;
            lyStone.setVisibility(View.GONE);
        } else {
            lyStone.setVisibility(View.VISIBLE);
            txtStones.setText(getResources().getString(R.string.stone) + " (" + arrStoneList.size() + ")");
            // The adapter's last callback fires on each row selection, which keeps totals and
            // checkboxes in step.
            dataListCartAdapter = new DataListCartAdapter(this, requireActivity(), arrStoneList, sparseSelectArray, mapSelect,
                    navigationType, String.valueOf(arrStoneList.size()), utils, null, value -> {
                // The selection itself is read from selectedList; the id string is not needed.
            }, pos -> onSelectionChanged());
            rvDiamond.setAdapter(dataListCartAdapter);
        }

        if (arrJewelleryList.isEmpty()) {
            jewelleryCartDetailListAdapter = null;
            lyJewellery.setVisibility(View.GONE);
        } else {
            lyJewellery.setVisibility(View.VISIBLE);
            txtJewelry.setText(getResources().getString(R.string.jewellery) + " (" + arrJewelleryList.size() + ")");
            // Of the listener methods, only selectedItem acts. Each selection recomputes totals
            // and the select-all state.
            jewelleryCartDetailListAdapter = new JewelleryCartDetailListAdapter(this, requireActivity(), arrJewelleryList,
                    String.valueOf(arrJewelleryList.size()), utils, new JewelleryCartDetailListAdapter.ItemSelectListener() {
                @Override
                public void plusItem(int position, int qtyToUpdate, int updateQty) {
                    // The cart rows have no quantity buttons.
                }

                @Override
                public void minusItem(int position, int qtyToUpdate, int updateQty) {
                    // The cart rows have no quantity buttons.
                }

                @Override
                public void selectedItem(int position) {
                    onSelectionChanged();
                }
            });
            rvJewellery.setAdapter(jewelleryCartDetailListAdapter);
        }
        // Runs once after both sections are built, so the totals match the empty selection; the
        // jewellery totals then cover every jewellery row.
        onSelectionChanged();
    }

    /**
     * Called after every selection change. DataListCartAdapter keeps its rows' selection in
     * selectedList but sums its totals over mapSelect, so mapSelect is rebuilt from selectedList
     * before the totals are recomputed.
     */
    private void onSelectionChanged() {
        isMultiSelect = !selectedList.isEmpty() || !selectedJewelleryList.isEmpty();

        // Example: with stones [A, B, C] and selectedList [C], mapSelect becomes {2: C}. Matching
        // uses contains, so it follows Cart.equals.
        mapSelect.clear();
        for (int i = 0; i < arrStoneList.size(); i++) {
            NewCartResponseModle.Cart cart = arrStoneList.get(i);
            if (selectedList.contains(cart)) {
                mapSelect.put(i, new HashMapModel(true, String.valueOf(cart.getStockID()), cart.getStockStatus()));
            }
        }
        calc = !mapSelect.isEmpty();

        // Without a stone adapter nothing else writes the stone totals, so they are zeroed and
        // shown here.
        if (dataListCartAdapter != null) {
            dataListCartAdapter.notifyDataSetChanged();
            // notifyDataSetChanged comes first so rows redraw their selected state; calculation
            // then sums over the rebuilt mapSelect.
            dataListCartAdapter.calculation(calc);
        } else {
            Pcs = 0;
            Cts = 0;
            Disc = 0;
            Price = 0;
            Amt = 0;
            totalAvgPricePerCts = 0;
            txtTotalPcs.setText(String.valueOf(Pcs));
            txtTotalCts.setText(Utils.df.format(Cts));
            txtTotalDiscount.setText(Utils.df.format(Disc));
            txtTotalPricePerCts.setText(Utils.df.format(totalAvgPricePerCts));
            txtTotalAmount.setText(Utils.df.format(Amt));
        }
        if (jewelleryCartDetailListAdapter != null) {
            jewelleryCartDetailListAdapter.notifyDataSetChanged();
        }
        // The jewellery totals are computed here, not by the adapter.
        jewelleryTotals();

        // Each box is checked only when its list is non-empty and every row is selected. For
        // example, 4 stones with 4 selected checks it, while 0 stones leaves it unchecked.
        checkBoxSelectAllDiamond.setChecked(!arrStoneList.isEmpty() && selectedList.size() == arrStoneList.size());
        checkBoxSelectAllJewellery.setChecked(!arrJewelleryList.isEmpty() && selectedJewelleryList.size() == arrJewelleryList.size());
        lytMultiSelectView.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * Pieces and amount of the selected jewellery, or of all jewellery when none is selected.
     */
    private void jewelleryTotals() {
        ArrayList<NewCartResponseModle.ResponseJewellertItemList> items = selectedJewelleryList.isEmpty() ? arrJewelleryList : selectedJewelleryList;
        int pieces = 0;
        double amount = 0;
        for (NewCartResponseModle.ResponseJewellertItemList item : items) {
            // Quantity and rate pass through String.valueOf, so numeric values and numeric text
            // both parse, and pieces drop any fraction. Example: qty 2 at rate 1500 plus qty 1 at
            // 800 gives 3 pieces and 3800.
            double qty = Double.parseDouble(String.valueOf(item.getQty()));
            pieces += (int) qty;
            amount += Double.parseDouble(String.valueOf(item.getSaleRate())) * qty;
        }
        txtJewPiece.setText(String.valueOf(pieces));
        txtJewTotalAmount.setText(Utils.df.format(amount));
    }

    /**
     * Resets both static lists and both flags. mapSelect is cleared too because it mirrors
     * selectedList.
     */
    private void clearSelection() {
        selectedList.clear();
        selectedJewelleryList.clear();
        isMultiSelect = false;
        calc = false;
        mapSelect.clear();
    }

    /**
     * Each id gets a leading comma and the first comma is cut off. Ids 12 and 15 give "12,15", and
     * no selection gives an empty string.
     */
    private String getSelectedStoneCartIds() {
        StringBuilder ids = new StringBuilder();
        for (NewCartResponseModle.Cart cart : selectedList) {
            ids.append(",").append(cart.getCartID());
        }
        return ids.length() != 0 ? ids.substring(1) : "";
    }

    /**
     * Joins the jewellery cart ids the same way getSelectedStoneCartIds joins stone ids.
     */
    private String getSelectedJewelleryCartIds() {
        StringBuilder ids = new StringBuilder();
        for (NewCartResponseModle.ResponseJewellertItemList item : selectedJewelleryList) {
            ids.append(",").append(item.getJWLCartID());
        }
        return ids.length() != 0 ? ids.substring(1) : "";
    }

    /**
     * A single-row removal asked for by a stone row through RemoveFromCart. After confirmation,
     * only the stone id string is filled.
     */
    @Override
    public void removeFromCart(Integer cartId) {
        new YesNoDialog(requireActivity(), getResources().getString(R.string.msgRemoveCart),
                () -> removeCartItems(String.valueOf(cartId), ""));
    }

    /**
     * The jewellery counterpart of removeFromCart. The stone id string is left empty, so one
     * type-2 request is sent.
     */
    @Override
    public void removeJewelleryFromCart(Integer jewelleryCartId) {
        new YesNoDialog(requireActivity(), getResources().getString(R.string.msgRemoveCart),
                () -> removeCartItems("", String.valueOf(jewelleryCartId)));
    }

    /**
     * Sends jewellery-diamond-remove-cart: stone cart ids with Type 1 (Cart_ID), jewellery cart ids
     * with Type 2 (JewellCartID). When both are given the stones go first and the jewellery
     * follows on success. The cart is reloaded afterwards.
     */
    private void removeCartItems(final String stoneCartIds, final String jewelleryCartIds) {
        // Both strings are empty when delete is confirmed with nothing selected.
        if (stoneCartIds.isEmpty() && jewelleryCartIds.isEmpty()) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgSelection));
            return;
        }
        // Stones go first. In a mixed removal, the jewellery ids wait for the stone reply.
        final boolean removeStones = !stoneCartIds.isEmpty();
        RequestRemoveToCart request = new RequestRemoveToCart();
        request.setCustomer_ID(utils.getUserID(requireActivity()));
        request.setApiKey(Constant.ALL_API_KEY);
        if (removeStones) {
            request.setType(REMOVE_TYPE_STONE);
            request.setCart_ID(stoneCartIds);
        } else {
            request.setType(REMOVE_TYPE_JEWELLERY);
            request.setJewellCartID(jewelleryCartIds);
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        Call<ResponseAddToCart> call = apiService.removeFromCart(request);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                if (rootView == null || !isAdded()) {
                    return;
                }
                // Retrofit gives no body for a non-2xx reply. A service error is shown and the
                // cart is not reloaded.
                if (response.body() == null) {
                    utils.toastView(requireActivity(), getResources().getString(R.string.msgServiceError));
                    return;
                }
                // Example: with stones "12,15" and jewellery "7", a successful first reply starts
                // a type-2 request for "7", and only that reply's message is shown before the
                // reload. After a failed stone reply, its message is shown, the cart reloads, and
                // the jewellery request is never sent.
                if (response.body().isSuccess() && removeStones && !jewelleryCartIds.isEmpty()) {
                    removeCartItems("", jewelleryCartIds);
                    return;
                }
                utils.toastView(requireActivity(), response.body().getMessage());
                callCartListAPI();
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // On a network failure the cart is not reloaded, so the list keeps showing the
                // same rows.
                call.cancel();
                progressDialog.dismiss();
                if (rootView != null && isAdded()) {
                    utils.toastView(requireActivity(), getResources().getString(R.string.msgServiceError));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer cart screen may already have set the static totals to its own views.
        if (txtTotalPcs == rootView.findViewById(R.id.txtTotalPcs)) {
            txtTotalPcs = null;
            txtTotalCts = null;
            txtTotalDiscount = null;
            txtTotalPricePerCts = null;
            txtTotalAmount = null;
        }
        // Pending callbacks test rootView and return once it is null.
        rootView = null;
    }
}

/*
 * Shows a list of diamond stock rows for one of several modes chosen by the NAVIGATIONTYPE
 * argument: search results, new arrivals, hold list, watch list, exclusive stones, the cart, or
 * search items already held in memory. It also runs bulk actions such as hold, watch list, cart,
 * compare, export, email and share on the rows the user selects. onCreateView calls initView,
 * which binds the views, installs the action bar and wires the side buttons. It then builds the
 * request for the mode into tempRequestModel, and openPageList sends it to a fetch method whose
 * response builds a list adapter and a grid adapter that share mapSelect and sparseSelectArray.
 * Each action turns the selection into the comma-joined StockIds string, asks for confirmation,
 * calls a service and then calls clearAdapterData, which resets the selection and the public
 * static totals.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondPriceExchangeActivity;
import com.talvavel.gdpapplication.Adapter.DataGridAdapter;
import com.talvavel.gdpapplication.Adapter.DataListAdapter;
import com.talvavel.gdpapplication.Adapter.ResultGridAdapter;
import com.talvavel.gdpapplication.Adapter.ResultListAdapter;
import com.talvavel.gdpapplication.Adapter.WatchListResultListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.FooterMoreMenuDialog;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Custom.ImageWithText;
import com.talvavel.gdpapplication.Utility.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nearly every handler branches on navigationType: it decides which fetch runs, which adapter pair
 * is built, what the cart button does and which footer menu opens. The adapters fill the selection
 * in mapSelect, and addDataIntoStockIds turns it into StockIds before an action calls the server.
 */
public class DiamondResultFragment extends Fragment implements AppInterface.OnLoadMore {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; any other request
     * code falls to that method's default toast.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    public static ArrayList<SearchResultModel> selectedList = new ArrayList<>();
    /**
     * Running totals for the selection: pieces, carats, price, discount, amount and average price
     * per carat. They are static, so they outlive this fragment and any other class can read or
     * write them; clearAdapterData sets each one back to zero and writes it to the summary text
     * views.
     */
    public static double Cts, Price, Disc, Amt, totalAvgPricePerCts;
    /**
     * Passed to calculation() on each adapter right after it is built; clearAdapterData resets it
     * to false.
     */
    public static boolean calc;
    public static int Pcs;
    private View rootView;
    private Utils utils = new Utils();
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    private AppEnum.MoreMenuType moreMenuType;
    private RequestModel requestModel, tempRequestModel;
    private RelativeLayout noDataFound, loutResults;
    private LinearLayout loutSummary, loutStatus;
    private LinearLayout loutBottom, loutBuyBow, loutBuyNowClick, loutCart, loutMail, loutNumber, loutNumber1, loutSkype, loutQQ, loutWeChat, loutAddress;
    private LinearLayout btnFilter;

    /**
     * Holds SearchResultModel rows for every mode except MY_CART. The fetch callbacks replace the
     * reference with the rows from the response, and in SEARCH_ITEM mode it points at
     * appApplication.arraySearchItem itself.
     */
    private ArrayList<SearchResultModel> arrResultList = new ArrayList<>();
    /**
     * Cart rows for MY_CART only, filled by callDataListAPI; addDataIntoStockIds and
     * callRemoveCartByIdAPI walk it by position instead of arrResultList in that mode.
     */
    private ArrayList<DataModel> arrDataList = new ArrayList<>();
    /**
     * Handed by reference to every adapter built here, so the list and grid adapters share the
     * same instance.
     */
    private SparseBooleanArray sparseSelectArray = new SparseBooleanArray();

    private AppCompatTextView txtActionBarTitle, txtActionBarSubTitle, txtCount, txtNoDataFound,txtAddress, txtSkype, txtWeChat, txtContactsNumber, txtContactsNumber1, txtEmail, txtQQ;
    private AppCompatTextView txtBuyNow, txtCart;

    /**
     * Static so code outside this instance can update the summary row. initView binds them again
     * on every onCreateView, so they always point at the most recently inflated layout.
     */
    public static AppCompatTextView txtTotalPcs,txtTotalCts,txtTotalDiscount,txtTotalPricePerCts,txtTotalAmount;

    private ImageView ivGallery, ivCall, ivNoData, ivClose, ivNotification, ivCart, ivBuyNow, ivListGrid, btnSideShare, btnSideAddToWatchList, btnSideAddToHold, btnSideAddToCart;
    private RecyclerView rcvResultList, rcvResultGrid;
    private LinearLayout lytHideShowW, lytMultiSelectView;
    private DataListAdapter dataListAdapter;
    private ResultListAdapter resultListAdapter;
    private ResultGridAdapter resultGridAdapter;
    private WatchListResultListAdapter watchListResultListAdapter;
    private DataGridAdapter dataGridAdapter;
    private ImageView fabMore;
    private FrameLayout loutFrameFooter;

    private int pageSize = 0, totalPage = 0, totalRecord = 0;

    /**
     * Selection state keyed by row position in arrResultList or arrDataList, written by the
     * adapters through the shared reference. An entry counts only when its isSelect() is true; a
     * key for an unselected row is skipped by every loop here.
     */
    private Map<Integer, HashMapModel> mapSelect = new HashMap<>();
    /**
     * StockIds is a comma-joined id list such as "A1,C3". It is written by addDataIntoStockIds, by
     * callRemoveCartByIdAPI (which writes cart ids) and by the adapter callbacks, and an empty
     * string blocks most actions. confirmMessage is chosen per mode in onCreateView and shown by
     * the watch-list favourite callback.
     */
    private String StockIds = "", urlData = "", confirmMessage = "";

    /**
     * Read from the arguments in onCreateView; when true, onResume keeps the existing utils and
     * appApplication and callRemoveFromWatchListAPI skips its list reload.
     */
    private Boolean not_load_first = false;
    /**
     * Body text for the contact-for-price email, filled by copyDataForEmail just before
     * showContactForPriceDialog opens.
     */
    String copyDetailForEmail = "";

    /**
     * Registered in a field initializer, which meets the rule that registerForActivityResult must
     * be called before the fragment reaches the created state. The adapters' refresh callback
     * launches it with DiamondPriceExchangeActivity. Only RESULT_OK reloads the list; any other
     * result leaves the rows as they are.
     */
    ActivityResultLauncher<Intent> priceUpdateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // appApplication and utils are made sure of here first, before the request is
                    // rebuilt.
                    if (appApplication == null) {
                        appApplication = (AppApplication) getActivity().getApplication();
                    }
                    utils = new Utils();
                    // New arrivals and hold requests rebuild their filters from dataModel; every
                    // other mode reuses the app-wide appApplication.requestModel, so setApi_key
                    // below changes that shared object too.
                    if (navigationType.equals(AppEnum.NavigationType.NEW_ARRIVAL_STOCK) || navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                        tempRequestModel = new RequestModel();
                        tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                        tempRequestModel = dataModel();
                    } else {
                        tempRequestModel = appApplication.requestModel;
                        tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    }

                    // Refetches the current mode with the loader shown, so any price change made
                    // in the launched activity appears in the rows.
                    openPageList(true);
                }
            }
    );


    /**
     * Reads the mode from the "NAVIGATIONTYPE" argument. When there are no arguments, the
     * resulting NullPointerException is caught and logged, and navigationType stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
            Log.e("TAG", "onCreateView: navigationtype "+navigationType );
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Inflates the layout and prepares the screen for the mode. SEARCH_ITEM shows rows already in
     * memory, while every other mode fetches from the server through openPageList, and an optional
     * serialized request in the arguments starts one more search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diamond_result, container, false);
        // initView must run first. It sets appApplication and utils, binds every view read below,
        // and calls setActionBar, which binds txtActionBarSubTitle.
        initView(rootView);
        lytHideShowW = rootView.findViewById(R.id.lytHideShowW);
        loutBuyNowClick = rootView.findViewById(R.id.loutBuyNowClick);
        lytMultiSelectView = rootView.findViewById(R.id.lytMultiSelectView);
        // SEARCH_ITEM builds its adapters straight from appApplication.arraySearchItem and makes
        // no network call for the rows.
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_ITEM)) {
            confirmMessage = "Are you sure to add watch list?";
            lytHideShowW.setVisibility(View.VISIBLE);
            // Buy now on behalf of a customer is offered only to sellers; other users use
            // loutBuyBow.
            if (appApplication.isSeller)
                loutBuyNowClick.setVisibility(View.VISIBLE);

            Log.e("TAG", "onCreateView 1: " + navigationType);
            try {
                // isFromCalc is a one-shot flag: it is cleared here, so the next time this screen
                // opens it uses the stored request again.
                if (appApplication.isFromCalc) {
                    appApplication.isFromCalc = false;
                    tempRequestModel = new RequestModel();
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    tempRequestModel = dataModel();
                    Log.e("TAG", "onCreateView: 2");
                } else if (navigationType.equals(AppEnum.NavigationType.NEW_ARRIVAL_STOCK) || navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                    tempRequestModel = new RequestModel();
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    tempRequestModel = dataModel();
                    Log.e("TAG", "onCreateView: 3.1");
                } else {
                    // Reuses the app-wide request object; the key set on it stays on that shared
                    // instance.
                    tempRequestModel = appApplication.requestModel;
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    Log.e("DiamondResultFragment", "onCreateView result response: 11");
                    Log.e("TAG", "onCreateView: 3");
                }
                // The filter button has no use on the watch list, so it is hidden there.
                if (navigationType != null) {
                    if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST))
                        btnFilter.setVisibility(View.GONE);
                }
                // Attaches the click handlers; it reads fabMore, ivListGrid, ivCall and the other
                // views, so it must come after initView.
                listener();

                Log.e("TAG", "onCreateView: 4");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            txtActionBarSubTitle.setVisibility(View.VISIBLE);
            // The subtitle shows the number of in-memory items, for example " (12)" for 12 rows.
            txtActionBarSubTitle.setText(" (" + appApplication.arraySearchItem.size() + ")");
            // Assigns the same list object rather than a copy, so changes through arrResultList
            // are seen in appApplication.arraySearchItem.
            arrResultList = appApplication.arraySearchItem;
            Log.e("DiamondResultFragment", "onCreateView: " + appApplication.arraySearchItem.size());

            if (arrResultList.size() > 0) {
                // Four callbacks: a row click stores its id in StockIds; a checkbox change stores
                // the id list and shows the multi-select side panel only while it is non-empty;
                // contact-for-price builds the email body and opens the dialog; refresh opens the
                // price exchange activity through priceUpdateLauncher.
                resultListAdapter = new ResultListAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                    @Override
                    public void onRawClick(String stockId) {
                        StockIds = stockId;
                        Log.e("TAG", "onCreateView: 8");

                    }
                }, new AppInterface.OnSearchClickCheckInterface() {
                    @Override
                    public void onRawClick(String stockId) {
                        StockIds = stockId;
                        Log.e("TAG", "onRawClick: " + StockIds);
                        if (StockIds.isEmpty()) {
                            lytMultiSelectView.setVisibility(View.GONE);
                        } else
                            lytMultiSelectView.setVisibility(View.VISIBLE);

                    }
                }, new AppInterface.OnContactForPriceClickInterface() {
                    @Override
                    public void onContactClick(Integer stoneNo) {
                        copyDetailForEmail = "";
                        copyDetailForEmail = copyDataForEmail(stoneNo);
                        showContactForPriceDialog();
                    }
                }, new AppInterface.OnRefreshRawInterface() {
                    @Override
                    public void onRawClick(String stockId, AppEnum.NavigationType navigationType) {
                        Intent intent = new Intent(requireActivity(), DiamondPriceExchangeActivity.class)
                                .putExtra("NAVIGATIONTYPE", navigationType)
                                .putExtra("stoneID", stockId);
                        priceUpdateLauncher.launch(intent);
                    }
                });
                // The grid adapter gets the same rows, sparseSelectArray and mapSelect, so a
                // selection made in one view carries over to the other.
                resultGridAdapter = new ResultGridAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                    @Override
                    public void onRawClick(String stockId) {
                        StockIds = stockId;
                    }
                });
                rcvResultList.setAdapter(resultListAdapter);
                rcvResultGrid.setAdapter(resultGridAdapter);

                loutResults.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
                // Runs after both adapters are attached so the summary reflects the current calc
                // flag.
                resultListAdapter.calculation(calc);
            } else {
                loutResults.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
            }
        } else {

            // Each result mode sets its confirmation text and side-panel visibility; the watch
            // list uses the remove wording because its favourite toggle removes stones.
            if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
                confirmMessage = "Are you sure to add watch list?";
                lytHideShowW.setVisibility(View.VISIBLE);
                if (appApplication.isSeller)
                    loutBuyNowClick.setVisibility(View.VISIBLE);
                Log.e("TAG", "onCreateView 1: " + navigationType);

            }
            if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
                confirmMessage = "Are you sure to add watch list?";
                lytHideShowW.setVisibility(View.VISIBLE);
                if (appApplication.isSeller)
                    loutBuyNowClick.setVisibility(View.VISIBLE);

                Log.e("TAG", "onCreateView 3: " + navigationType);
            }
            if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                confirmMessage = "Are you sure to remove watch list?";
                lytHideShowW.setVisibility(View.GONE);
                Log.e("TAG", "onCreateView 2: " + navigationType);
            }
            if (navigationType.equals(AppEnum.NavigationType.NEW_ARRIVAL_STOCK)) {
                confirmMessage = "Are you sure to add watch list?";
                lytHideShowW.setVisibility(View.VISIBLE);
                if (appApplication.isSeller)
                    loutBuyNowClick.setVisibility(View.VISIBLE);

                Log.e("TAG", "onCreateView 22: " + navigationType);
            }
            try {
                Log.e("TAG", "onCreateView: 1");
                // Same choice of request as the SEARCH_ITEM branch, except that here
                // tempRequestModel stays as it was when appApplication.requestModel is null.
                if (appApplication.isFromCalc) {
                    appApplication.isFromCalc = false;
                    tempRequestModel = new RequestModel();
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    tempRequestModel = dataModel();
                    Log.e("TAG", "onCreateView: 2");
                } else if (navigationType.equals(AppEnum.NavigationType.NEW_ARRIVAL_STOCK) || navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                    tempRequestModel = new RequestModel();
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    tempRequestModel = dataModel();
                    Log.e("TAG", "onCreateView: 3.1");
                } else if (appApplication.requestModel != null) {
                    tempRequestModel = appApplication.requestModel;
                    tempRequestModel.setApi_key(Constant.ALL_API_KEY);
                    Log.e("DiamondResultFragment", "onCreateView result response: 11");
                    Log.e("TAG", "onCreateView: 3");
                }

                if (navigationType != null) {
                    if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST))
                        btnFilter.setVisibility(View.GONE);
                }
                // Fetches the rows for the mode with the loader shown, then wires the click
                // handlers.
                openPageList(true);
                listener();

                Log.e("TAG", "onCreateView: 4");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The arguments may also carry a request serialized as JSON under "requestModel". It
            // is parsed with Gson, given the API key saved in SharedPreferences and searched right
            // away. This runs after openPageList, so two searches can be in flight, and the one
            // whose response arrives last sets the adapters.
            if (getArguments() != null) {
                String requestModelJson = getArguments().getString("requestModel");
                not_load_first = getArguments().getBoolean("not_load_first");

                if (requestModelJson != null) {
                    RequestModel savedRequestModel = new Gson().fromJson(requestModelJson, RequestModel.class);
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                    String savedApiKey = sharedPreferences.getString("ApiKEY", "");
                    savedRequestModel.setApi_key(savedApiKey);
                    Log.e("TAG", "Received requestModel");
                    Log.e("TAG", "onCreateView: 7");
                    callSearchResultAPI(savedRequestModel, true);
                }
            }
        }
        return rootView;
    }

    /**
     * Sends the request for the current mode to its fetch method; load controls whether a loader
     * dialog is shown. Modes not listed, such as SEARCH_ITEM, fetch nothing here.
     */
    private void openPageList(boolean load) {
        switch (navigationType) {
            case NEW_ARRIVAL_STOCK:
                callSearchResultIsNewArrivalAPI(tempRequestModel, load, true);
                break;
            case SEARCH_RESULT:
            case SEARCH_RESULT_HOME:
            case PRICE_REVISED_STOCK: {
                callSearchResultAPI(tempRequestModel, load);
                break;
            }
            case HOLD_REQUEST: {
                // The status row is hidden for hold requests before their list is fetched.
                loutStatus.setVisibility(View.GONE);
                callListAPI(load, AppEnum.ServiceCallType.HOLD_LIST);
                break;
            }
            case WATCH_LIST: {
                callListAPIW(load, AppEnum.ServiceCallType.WATCH_LIST);
                break;
            }
            case EXCLUSIVE_SEARCH: {
                callListAPI(load, AppEnum.ServiceCallType.EXCLUSIVE_LIST);
                break;
            }
            case MY_CART: {
                callDataListAPI(load, AppEnum.ServiceCallType.CART_LIST);
                break;
            }
        }
    }

    /**
     * Inflates a custom action bar view, fills it for the mode and installs it with setCustomView
     * at the end. The button and menu type chosen here decide what loutCart and fabMore do. The
     * method needs ivCart and txtCart already bound, which initView does before calling it.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View actionBarView = inflater.inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        txtCount = actionBarView.findViewById(R.id.txtCount);



        // Every branch binds ivGallery, ivListGrid, ivCall and ivNotification to the action bar's
        // views and hides them. This replaces the ivListGrid that initView bound from the fragment
        // layout, so listener wires the action bar copies.
        switch (navigationType) {
            case NEW_ARRIVAL_STOCK:
            case SEARCH_RESULT:
            case SEARCH_RESULT_HOME:
            case EXCLUSIVE_SEARCH:
            case SEARCH_ITEM:
            case PRICE_REVISED_STOCK: {
                txtActionBarTitle.setText(getActivity().getResources().getString(R.string.diamond));
                // In the search modes the cart button becomes a hold-request button; loutCart's
                // click handler matches this by calling callAddHoldDataAPI for these modes.
                ivCart.setImageResource(R.drawable.ic_nav_hold_request);
                txtCart.setText(getActivity().getResources().getString(R.string.holdRequest));

                ivGallery = actionBarView.findViewById(R.id.ivGallery);
                ivNotification = actionBarView.findViewById(R.id.ivNotification);
                ivListGrid = actionBarView.findViewById(R.id.ivListGrid);
                ivCall = actionBarView.findViewById(R.id.ivCall);
                ivGallery.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                ivNotification.setVisibility(View.GONE);
                ivListGrid.setVisibility(View.GONE);
                if (navigationType.equals(AppEnum.NavigationType.EXCLUSIVE_SEARCH))
                    txtActionBarTitle.setText(getActivity().getResources().getString(R.string.exclusiveStone));

                // moreMenuType selects which items FooterMoreMenuDialog offers when fabMore is
                // tapped.
                moreMenuType = AppEnum.MoreMenuType.MENU_RESULT;
                break;
            }

            case HOLD_REQUEST: {
                txtActionBarTitle.setText(getActivity().getResources().getString(R.string.holdRequest));
                // On the hold list the same button removes holds.
                ivCart.setImageResource(R.drawable.ic_nav_remove_from_hold_request);
                txtCart.setText(getActivity().getResources().getString(R.string.unholdRequest));

                if (navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                    ivGallery = actionBarView.findViewById(R.id.ivGallery);
                    ivCall = actionBarView.findViewById(R.id.ivCall);
                    ivListGrid = actionBarView.findViewById(R.id.ivListGrid);
                    ivNotification = actionBarView.findViewById(R.id.ivNotification);
                    ivListGrid.setVisibility(View.GONE);
                    ivGallery.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    ivNotification.setVisibility(View.GONE);
                }

                moreMenuType = AppEnum.MoreMenuType.MENU_HOLD;
                break;
            }

            case WATCH_LIST: {
                txtActionBarTitle.setText(getActivity().getResources().getString(R.string.myWatchList));
                // On the watch list it removes stones from the watch list.
                ivCart.setImageResource(R.drawable.ic_star);
                txtCart.setText(getActivity().getResources().getString(R.string.removeFromWatchNList));
                ivGallery = actionBarView.findViewById(R.id.ivGallery);
                ivListGrid = actionBarView.findViewById(R.id.ivListGrid);

                if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                    ivGallery = actionBarView.findViewById(R.id.ivGallery);
                    ivCall = actionBarView.findViewById(R.id.ivCall);
                    ivNotification = actionBarView.findViewById(R.id.ivNotification);
                    ivGallery.setVisibility(View.GONE);
                    ivListGrid.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    ivNotification.setVisibility(View.GONE);
                }

                moreMenuType = AppEnum.MoreMenuType.MENU_WATCHLIST;
                break;
            }

            case MY_CART: {
                txtActionBarTitle.setText(getActivity().getResources().getString(R.string.myCart));
                // In the cart it removes the selected cart lines.
                ivCart.setImageResource(R.drawable.ic_remove_from_cart);
                txtCart.setText(getActivity().getResources().getString(R.string.removeFromCart));

                ivGallery = actionBarView.findViewById(R.id.ivGallery);
                ivCall = actionBarView.findViewById(R.id.ivCall);
                ivListGrid = actionBarView.findViewById(R.id.ivListGrid);
                ivNotification = actionBarView.findViewById(R.id.ivNotification);

                if (navigationType.equals(AppEnum.NavigationType.MY_CART)) {
                    ivListGrid.setVisibility(View.GONE);
                    ivGallery.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    ivNotification.setVisibility(View.GONE);
                }

                moreMenuType = AppEnum.MoreMenuType.MENU_CART;
                break;
            }
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    /**
     * Creates utils, takes appApplication from the hosting activity, binds the layout's views,
     * sets the two RecyclerView layouts, installs the action bar and wires the side panel buttons.
     * onCreateView reads appApplication right after this, so it must not be skipped.
     */
    private void initView(View view) {
        utils = new Utils();
        appApplication = (AppApplication) getActivity().getApplication();

        loutResults = view.findViewById(R.id.loutResults);
        loutSummary = view.findViewById(R.id.loutSummary);
        loutStatus = view.findViewById(R.id.loutStatus);

        // These static fields are bound again on every onCreateView, so clearAdapterData writes to
        // the latest layout.
        txtTotalPcs = view.findViewById(R.id.txtTotalPcs);
        txtTotalCts = view.findViewById(R.id.txtTotalCts);
        txtTotalDiscount = view.findViewById(R.id.txtTotalDiscount);
        txtTotalPricePerCts = view.findViewById(R.id.txtTotalPricePerCts);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        rcvResultList = view.findViewById(R.id.rcvResultList);
        rcvResultGrid = view.findViewById(R.id.rcvResultGrid);

        loutBottom = view.findViewById(R.id.loutBottom);

        loutBuyBow = view.findViewById(R.id.loutBuyBow);
        ivBuyNow = view.findViewById(R.id.ivBuyNow);
        txtBuyNow = view.findViewById(R.id.txtBuyNow);

        loutCart = view.findViewById(R.id.loutCart);
        ivCart = view.findViewById(R.id.ivCart);
        txtCart = view.findViewById(R.id.txtCart);

        fabMore = view.findViewById(R.id.fabMore);

        noDataFound = view.findViewById(R.id.noDataFound);
        ivNoData = view.findViewById(R.id.ivNoData);
        txtNoDataFound = view.findViewById(R.id.txtNoDataFound);

        ivListGrid = view.findViewById(R.id.ivListGrid);

        loutFrameFooter = view.findViewById(R.id.loutFrameFooter);
        btnFilter = view.findViewById(R.id.btnFilter);
        btnSideAddToWatchList = view.findViewById(R.id.btnSideAddToWatchList);
        btnSideAddToHold = view.findViewById(R.id.btnSideAddToHold);
        btnSideAddToCart = view.findViewById(R.id.btnSideAddToCart);
        btnSideShare = view.findViewById(R.id.btnSideShare);
        // rcvResultList uses a two-column grid and rcvResultGrid a vertical list; ivListGrid swaps
        // which of the two is visible.
        rcvResultList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvResultGrid.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Must run after ivCart and txtCart are bound above, because setActionBar changes their
        // icon and label.
        setActionBar();

        // Hidden by default and shown only for sellers. On the hold list it removes holds,
        // elsewhere it adds them.
        btnSideAddToHold.setVisibility(View.GONE);
        if (appApplication.isSeller) {
            btnSideAddToHold.setVisibility(View.VISIBLE);
            if (navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                btnSideAddToHold.setImageResource(R.drawable.remove_hold);
            } else {
                btnSideAddToHold.setImageResource(R.drawable.ic_hold_request);

            }
            btnSideAddToHold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The side buttons use StockIds as the adapter's check callback last set it;
                    // they do not rebuild it from mapSelect.
                    if (navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                        YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveHold), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                // The side panel is hidden before the call, because the selection
                                // is about to be acted on.
                                lytMultiSelectView.setVisibility(View.GONE);
                                callRemoveHoldDataAPI();
                            }
                        });
                    } else {
                        YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgHold), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                lytMultiSelectView.setVisibility(View.GONE);
                                callAddHoldDataAPI();
                            }
                        });
                    }

                }
            });
        }

        btnSideAddToWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);
                        callAddWatchListAPI();
                    }
                });
            }
        });

        // Unlike the footer's add to cart, this sends only the selected stones whose status is
        // Available.
        btnSideAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);
                        StoneAddToCartApiCallForSideMenu();
                    }
                });
            }
        });

        btnSideShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YesNoDialog dialog = new YesNoDialog(getActivity(), "Are you sure you want to share details? ", new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);

                        // utils is null after onDestroy; the share is skipped then.
                        if (utils != null) {
                            // copyData gives the share URL followed by the selected stone numbers,
                            // for example the URL plus "S1,S4". The text is put on the clipboard,
                            // offered through a chooser, and then the selection is cleared.
                            String text = copyData();

                            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", text);
                            clipboard.setPrimaryClip(clip);
                            Log.e("TAG", "onYesNoClickInterface: " + text);
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                            clearAdapterData();
                        }
                    }
                });
            }
        });
    }

    /**
     * Wires the footer menu, the list/grid toggle, the cart, buy and call buttons, notifications
     * and the filter button. It must run after initView and setActionBar have bound these views.
     */
    public void listener() {
        fabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultListAdapter != null)
                    resultListAdapter.imgVideoDownload(false, true);
                // The menu is built from moreMenuType. Most items first call addDataIntoStockIds,
                // stop with a toast when nothing is selected, and otherwise ask for confirmation
                // before calling the service.
                FooterMoreMenuDialog dialog = new FooterMoreMenuDialog(getActivity(), moreMenuType, navigationType, new AppInterface.OnMoreMenuClickRawInterface() {
                    @Override
                    public void onMenuItemClick(AppEnum.MenuItemType menuItemType) {
                        switch (menuItemType) {
                            case HOLD_STONES: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    String alertMessage = "";
                                    // Sellers act for a customer, so the customer's name from
                                    // utils is appended to the confirmation text.
                                    if (appApplication.isSeller) {
                                        alertMessage = getResources().getString(R.string.msgHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                                    } else {
                                        alertMessage = getResources().getString(R.string.msgHold);
                                    }

                                    YesNoDialog dialog = new YesNoDialog(getActivity(), alertMessage, new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callAddHoldDataAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case REMOVE_HOLD_STONES: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveHold), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callRemoveHoldDataAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case ADD_TO_WATCHLIST: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    String alertMessage = "";
                                    if (appApplication.isSeller) {
                                        alertMessage = getResources().getString(R.string.msgWatchList) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                                    } else {
                                        alertMessage = getResources().getString(R.string.msgWatchList);
                                    }

                                    YesNoDialog dialog = new YesNoDialog(getActivity(), alertMessage, new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callAddWatchListAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case REMOVE_FROM_WATCHLIST: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callRemoveWatchListAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case ADD_TO_CART: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    String alertMessage = "";
                                    if (appApplication.isSeller) {
                                        alertMessage = getResources().getString(R.string.msgCart) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                                    } else {
                                        alertMessage = getResources().getString(R.string.msgCart);
                                    }

                                    YesNoDialog dialog = new YesNoDialog(getActivity(), alertMessage, new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            StoneAddToCartApiCall();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case REMOVE_FROM_CART: {
                                // Checks mapSelect instead of StockIds, because
                                // callRemoveCartByIdAPI builds its own list of cart ids from the
                                // selection.
                                if (!mapSelect.isEmpty()) {
                                    YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callRemoveCartByIdAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case COMPARE_STONES: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgCompare), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callAddCompareDataAPI();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case EXPORT_EXCEL: {
                                // Below Android 12 (API 31) the export needs read and write
                                // storage permissions first. When they are missing,
                                // requestPermission runs and the export does not start:
                                // onRequestPermissionsResult does nothing on grant, so the item
                                // has to be chosen again.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                    if (checkPermission()) {
                                        addDataIntoStockIds();
                                        if (!StockIds.isEmpty()) {
                                            YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                                @Override
                                                public void onYesNoClickInterface() {
                                                    callExportExcelAPI(menuItemType, false);
                                                }
                                            });
                                        } else {
                                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                        }
                                    } else {
                                        requestPermission(); // Code for permission
                                    }
                                } else {
                                    addDataIntoStockIds();
                                    if (!StockIds.isEmpty()) {
                                        YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                callExportExcelAPI(menuItemType, false);
                                            }
                                        });
                                    } else {
                                        utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                    }
                                }
                            }
                            break;

                            case EXPORT_PDF: {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                    if (checkPermission()) {
                                        addDataIntoStockIds();
                                        if (!StockIds.isEmpty()) {
                                            YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                                @Override
                                                public void onYesNoClickInterface() {
                                                    // The PDF export uses the same method with isPdf
                                                    // true, and the result is saved with a .pdf
                                                    // extension.
                                                    callExportExcelAPI(menuItemType, true);
                                                }
                                            });
                                        } else {
                                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                        }
                                    } else {
                                        requestPermission(); // Code for permission
                                    }
                                } else {
                                    addDataIntoStockIds();
                                    if (!StockIds.isEmpty()) {
                                        YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                callExportExcelAPI(menuItemType, true);
                                            }
                                        });
                                    } else {
                                        utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                    }
                                }
                            }
                            break;

                            case COPY_DETAILS: {
                                // The text comes from the adapter, so only a non-empty selection
                                // is copied.
                                if (mapSelect.size() > 0) {
                                    copyDetail();
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case EMAIL_STONES: {
                                addDataIntoStockIds();
                                if (!StockIds.isEmpty()) {
                                    YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgEmailList), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {

                                            // A full-screen form that cannot be cancelled by
                                            // tapping outside; only its cancel and submit buttons
                                            // close it.
                                            final Dialog dialog = new Dialog(requireActivity());
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.dialog_send_email);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);

                                            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                            dialog.getWindow().setAttributes(lp);
                                            dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

                                            TextView txtTitle = dialog.findViewById(R.id.txtTitle);

                                            LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
                                            EditText edtEmail = dialog.findViewById(R.id.edtEmail);
                                            EditText edtSubject = dialog.findViewById(R.id.edtSubject);
                                            EditText edtMessage = dialog.findViewById(R.id.edtMessage);
                                            TextView btnCancel = dialog.findViewById(R.id.btnCancel);
                                            TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
                                            edtMessage.setHorizontallyScrolling(false);
                                            edtMessage.setMaxLines(3);
                                            edtMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                            edtMessage.setRawInputType(InputType.TYPE_CLASS_TEXT);
                                            // Prefilled with the user's stored email address,
                                            // which can be edited before sending.
                                            edtEmail.setText(utils.getEmailID(getActivity()));

                                            btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Two calls in sequence: EXPORT_EXCEL prepares the
                                                    // selected stones, and only when it succeeds does
                                                    // EMAIL_STONE send with the typed address, subject
                                                    // and message. The progress dialog from utils stays
                                                    // up across both calls and is dismissed in each
                                                    // error path.
                                                    utils.showProgressDialog(getActivity());
                                                    requestModel = new RequestModel();
                                                    requestModel.setUserID(utils.getUserID(getActivity()));
                                                    requestModel.setSelectedStone(StockIds);
                                                    requestModel.setLang(""); // lang
                                                    requestModel.setHistoryID(0);
                                                    requestModel.setIsPdf(false);
                                                    requestModel.setBackEndClientId(Utils.backEndClientID);
                                                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                                                    requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
                                                    new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL, true, new AppInterface.OnApiResponseObjectData() {
                                                        @Override
                                                        public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                                                            requestModel = new RequestModel();
                                                            requestModel.setUserID(utils.getUserID(getActivity()));
                                                            requestModel.setEmailID(edtEmail.getText().toString());
                                                            requestModel.setFull_Name(utils.getFullName(getActivity()));
                                                            requestModel.setSubJect(edtSubject.getText().toString());
                                                            requestModel.setMessage(edtMessage.getText().toString());
                                                            requestModel.setBackEndClientId(Utils.backEndClientID);
                                                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                                                            requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

                                                            // The loader flag is false here because the utils
                                                            // progress dialog is already showing.
                                                            new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.EMAIL_STONE, false, new AppInterface.OnApiResponseObjectData() {
                                                                @Override
                                                                public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                                                                    utils.dismissProgressDialog(getActivity());
                                                                    dialog.dismiss();
                                                                    clearAdapterData();
                                                                    Toast.makeText(requireActivity(), "" + responseObjectModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onError(String errorMessage) {
                                                                    // On error the form stays open, so the user can edit
                                                                    // it and submit again.
                                                                    utils.dismissProgressDialog(getActivity());
                                                                    Toast.makeText(requireActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onError(String errorMessage) {
                                                            utils.dismissProgressDialog(getActivity());
                                                            Toast.makeText(requireActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            });

                                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });

                                            dialog.show();
                                        }
                                    });
                                } else {
                                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                                }
                            }
                            break;

                            case SHARE_IMAGE:
                                // Needs at least one selected row; the adapter's imgVideoDownload
                                // does the work.
                                if (mapSelect.size() > 0) {
                                    if (resultListAdapter != null)
                                        resultListAdapter.imgVideoDownload(true, false);
                                } else {
                                    utils.toastView(getActivity(), getActivity().getResources().getString(R.string.msgSelectOnlyOneDiamond));
                                }
                                break;

                            case SHARE_VIDEO:
                                // Has no selection check; the adapter decides what to share.
                                if (resultListAdapter != null)
                                    resultListAdapter.imgVideoDownload(false, false);
                                break;
                            case SHARE_MEDIA:

                                // Works from appApplication.arrSelectedList, not mapSelect, and
                                // shares at most 10 images at once.
                                if (appApplication.arrSelectedList != null && appApplication.arrSelectedList.size() > 0) {
                                    if (appApplication.arrSelectedList.size() <= 10) {
                                        utils.showProgressDialog(getActivity());

                                        // Array to hold the image Uris
                                        ArrayList<Uri> imageUris = new ArrayList<>();
                                        // A one-element array so the anonymous callbacks can count
                                        // down the items still pending. For example, with 3 items
                                        // where one has an empty URL, the count drops from 3 to 2
                                        // at once and reaches 0 when the second bitmap arrives.
                                        final int[] pending = {appApplication.arrSelectedList.size()};

                                        for (int index = 0; index < appApplication.arrSelectedList.size(); index++) {
                                            String imageUrl = appApplication.arrSelectedList.get(index).getStone_Img_url();

                                            if (!utils.isEmpty(imageUrl)) {
                                                ImageWithText.ProcessingBitmap(getActivity(), imageUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                                    @Override
                                                    public void OnBitmapConvert(Bitmap bitmap) {
                                                        if (utils != null) {
                                                            Uri bitmapUri = utils.getImageUriD(requireActivity(), bitmap);
                                                            if (bitmapUri != null) {
                                                                imageUris.add(bitmapUri);
                                                            } else {
                                                                Log.e("Error", "Image URI is null for image at index ");
                                                            }

                                                            // Sharing starts once every selected item has been
                                                            // processed; an item with an empty URL or a null Uri
                                                            // is left out.
                                                            onShareMediaItemDone(pending, imageUris);
                                                        } else {
                                                            Log.e("Error", "Utils is null, cannot get image Uri");
                                                        }
                                                    }
                                                });
                                            } else {
                                                Log.e("Error", "Stone image URL is empty for image at index " + index);
                                                onShareMediaItemDone(pending, imageUris);
                                            }
                                        }
                                    } else {
                                        utils.toastView(getActivity(), "Maximum 10 DNA images only.");
                                    }
                                } else {
                                    utils.toastView(getActivity(), "No images to show");
                                }
                                break;


                            case SELECT_ALL: {
                                // Each adapter that exists gets setSelectAll, whichever of them
                                // the current mode built.
                                if (dataListAdapter != null) {
                                    dataListAdapter.setSelectAll();
                                }

                                if (resultListAdapter != null) {
                                    resultListAdapter.setSelectAll();
                                }

                                if (watchListResultListAdapter != null) {
                                    watchListResultListAdapter.setSelectAll();
                                }
                            }
                            break;

                            case CLEAR_SELECTION: {
                                clearAdapterData();
                            }
                            break;
                        }
                    }
                });
            }
        });

        ivListGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List to grid hides the summary, status and bottom bar; grid to list shows them
                // again. The footer frame is hidden in both directions.
                if (rcvResultList.getVisibility() == View.VISIBLE) {
                    ivListGrid.setImageResource(R.drawable.ic_menu);
                    rcvResultList.setVisibility(View.GONE);
                    rcvResultGrid.setVisibility(View.VISIBLE);
                    loutStatus.setVisibility(View.GONE);
                    loutFrameFooter.setVisibility(View.GONE);
                    loutSummary.setVisibility(View.GONE);
                    loutBottom.setVisibility(View.GONE);

                } else {
                    ivListGrid.setImageResource(R.drawable.ic_gallery_image);
                    rcvResultList.setVisibility(View.VISIBLE);
                    rcvResultGrid.setVisibility(View.GONE);
                    loutFrameFooter.setVisibility(View.GONE);
                    loutSummary.setVisibility(View.VISIBLE);
                    loutStatus.setVisibility(View.VISIBLE);
                    loutBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        loutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button does different things per mode: hold in the search modes, remove
                // hold, remove from watch list, or remove from cart.
                switch (navigationType) {
                    case NEW_ARRIVAL_STOCK:
                    case SEARCH_RESULT:
                    case SEARCH_RESULT_HOME:
                    case EXCLUSIVE_SEARCH:
                    case PRICE_REVISED_STOCK:
                    case SEARCH_ITEM: {
                        // Rebuilds StockIds from mapSelect, so it matches what is selected at the
                        // moment of the tap.
                        addDataIntoStockIds();
                        if (!StockIds.isEmpty()) {
                            String alertMessage = "";
                            if (appApplication.isSeller) {
                                alertMessage = getResources().getString(R.string.msgHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                            } else {
                                alertMessage = getResources().getString(R.string.msgHold);
                            }

                            YesNoDialog dialog = new YesNoDialog(getActivity(), alertMessage, new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    callAddHoldDataAPI();
                                }
                            });
                        } else {
                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                        }
                    }
                    break;

                    case HOLD_REQUEST: {
                        addDataIntoStockIds();
                        if (!StockIds.isEmpty()) {
                            String alertMessage = "";
                            if (appApplication.isSeller) {
                                alertMessage = getResources().getString(R.string.msgRemoveHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                            } else {
                                alertMessage = getResources().getString(R.string.msgRemoveHold);
                            }
                            YesNoDialog dialog = new YesNoDialog(getActivity(), alertMessage, new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    callRemoveHoldDataAPI();
                                }
                            });
                        } else {
                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                        }
                    }
                    break;

                    case WATCH_LIST: {
                        addDataIntoStockIds();
                        if (!StockIds.isEmpty()) {
                            YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    callRemoveWatchListAPI();
                                }
                            });
                        } else {
                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                        }
                    }
                    break;

                    case MY_CART: {
                        // Checks mapSelect directly, because callRemoveCartByIdAPI turns the
                        // selection into cart ids itself.
                        if (!mapSelect.isEmpty()) {
                            YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    callRemoveCartByIdAPI();
                                }
                            });
                        } else {
                            utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                        }
                    }
                    break;
                }
            }
        });

        if (appApplication.isSeller) {
            // Only sellers get this handler, and its confirmation always names the current
            // customer.
            loutBuyNowClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDataIntoStockIds();
                    if (!StockIds.isEmpty()) {
                        YesNoDialog dialog = new YesNoDialog(getActivity(), getResources().getString(R.string.msgBuy) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity()), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                callConfirmOrderAPI();
                            }
                        });
                    } else {
                        utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                    }
                }
            });
        }

        // The buy button for every user; sellers also see the customer name in the confirmation.
        loutBuyBow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDataIntoStockIds();
                if (!StockIds.isEmpty()) {
                    String msg = "";
                    if (appApplication.isSeller) {
                        msg = getResources().getString(R.string.msgBuy) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(getActivity());
                    } else {
                        msg = getResources().getString(R.string.msgBuy);
                    }
                    YesNoDialog dialog = new YesNoDialog(getActivity(), msg, new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            callConfirmOrderAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgSelection));
                }
            }
        });

        // Fetches the seller's contact details and shows them in a full-screen dialog with the
        // light theme. If the request fails, no dialog opens.
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RequestModel contactRequestModel = new RequestModel();
                    contactRequestModel.setCustomerID(utils.getUserID(getActivity()));
                    contactRequestModel.setSellerId(utils.getSellerID(getActivity()));
                    contactRequestModel.setBackEndClientId(Utils.backEndClientID);
                    contactRequestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

                    new AppServiceObjectAsync(getActivity(), contactRequestModel, AppEnum.ServiceCallType.GET_CONTACT_US_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
                        @Override
                        public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_call_detail);

                            ivClose = dialog.findViewById(R.id.ivClose);
                            loutAddress = dialog.findViewById(R.id.loutAddress);
                            loutNumber = dialog.findViewById(R.id.loutNumber);
                            loutNumber1 = dialog.findViewById(R.id.loutNumber1);
                            loutMail = dialog.findViewById(R.id.loutMail);
                            loutSkype = dialog.findViewById(R.id.loutSkype);
                            loutWeChat = dialog.findViewById(R.id.loutWeChat);
                            loutQQ = dialog.findViewById(R.id.loutQQ);
                            txtSkype = dialog.findViewById(R.id.txtSkype);
                            txtWeChat = dialog.findViewById(R.id.txtWeChat);
                            txtContactsNumber = dialog.findViewById(R.id.txtContactsNumber);
                            txtContactsNumber1 = dialog.findViewById(R.id.txtContactsNumber1);
                            txtQQ = dialog.findViewById(R.id.txtQQ);
                            txtEmail = dialog.findViewById(R.id.txtEmail);
                            txtAddress = dialog.findViewById(R.id.txtAddress);

                            // Each empty contact field is shown as "-"; the click handlers below
                            // check the displayed text with isEmptyInfo before launching anything.
                            txtSkype.setText(!utils.isEmpty(responseObjectModel.getResult().getSkype()) ? responseObjectModel.getResult().getSkype() : "-");
                            txtWeChat.setText(!utils.isEmpty(responseObjectModel.getResult().getWechat()) ? responseObjectModel.getResult().getWechat() : "-");
                            txtContactsNumber.setText(!utils.isEmpty(responseObjectModel.getResult().getPhone1()) ? responseObjectModel.getResult().getPhone1() : "-");
                            txtContactsNumber1.setText(!utils.isEmpty(responseObjectModel.getResult().getPhone2()) ? responseObjectModel.getResult().getPhone2() : "-");
                            txtQQ.setText(!utils.isEmpty(responseObjectModel.getResult().getQQ()) ? responseObjectModel.getResult().getQQ() : "-");
                            txtEmail.setText(!utils.isEmpty(responseObjectModel.getResult().getEmail()) ? responseObjectModel.getResult().getEmail() : "-");
                            // The two address parts are joined with no separator, and the result
                            // is an empty string when both are empty.
                            txtAddress.setText((!utils.isEmpty(responseObjectModel.getResult().getAddress1()) ? responseObjectModel.getResult().getAddress1() : "") + (!utils.isEmpty(responseObjectModel.getResult().getAddress2()) ? responseObjectModel.getResult().getAddress2() : ""));

                            loutAddress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });

                            loutNumber.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtContactsNumber.getText().toString())) {
                                        // Phone numbers open a WhatsApp chat through utils, not
                                        // the dialer.
                                        utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber.getText().toString());
                                    }
                                }
                            });

                            loutNumber1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtContactsNumber1.getText().toString())) {
                                        utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber1.getText().toString());
                                    }
                                }
                            });

                            loutMail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtEmail.getText().toString())) {
                                        utils.sendToMail(getActivity(), new String[]{txtEmail.getText().toString()}, "", "");
                                    }
                                }
                            });

                            loutSkype.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtSkype.getText().toString())) {
                                        // Builds a Skype chat URI, for example
                                        // "skype:someid?chat".
                                        utils.initiateSkypeUri(getActivity(), "skype:" + txtSkype.getText().toString() + "?chat");
                                    }
                                }
                            });

                            loutWeChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtWeChat.getText().toString())) {
                                        utils.sendMessageToWeChatContact(getActivity(), txtWeChat.getText().toString());
                                    }
                                }
                            });

                            loutQQ.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtQQ.getText().toString())) {
                                        utils.sendMessageToQQContact(getActivity(), txtQQ.getText().toString());
                                    }
                                }
                            });

                            ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the notifications screen through utils.navBack.
                utils.navBack(getActivity(), AppEnum.NavigationType.NOTIFICATION, false);
            }
        });

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home search results and new arrivals open a new search screen with the current
                // filters; plain search results and search items go back to the screen that opened
                // them. Other modes do nothing.
                Log.e("TAG", "onClick: " + navigationType);

                if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {

                    DiamondSearchFragment fragment = new DiamondSearchFragment();
                    Bundle bundle = new Bundle();
                    // The filters go both into the bundle and into appApplication.requestModel, so
                    // the search screen starts from them. The transaction is added to the back
                    // stack, so back returns here.
                    bundle.putSerializable("request_model", tempRequestModel);
                    bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                    Log.e("DiamondResultFragment", "onClick: +" + tempRequestModel);
                    appApplication.requestModel = tempRequestModel;
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.loutFrameNavigation, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (navigationType.equals(AppEnum.NavigationType.NEW_ARRIVAL_STOCK)) {


                    DiamondSearchFragment fragment = new DiamondSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request_model", tempRequestModel);
                    bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                    Log.e("DiamondResultFragment", "onClick: +" + tempRequestModel);
                    appApplication.requestModel = tempRequestModel;

                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.loutFrameNavigation, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
                    requireActivity().onBackPressed();
                } else if (navigationType.equals(AppEnum.NavigationType.SEARCH_ITEM)) {
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Shows the unread notification count as a badge, or hides the badge when the count is 0;
     * errors are ignored. onResume calls it each time the screen resumes.
     */
    private void callNotificationCountAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceIntAsync(getActivity(), requestModel, AppEnum.ServiceCallType.NOTIFICATIONS_COUNT, false, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseIntModel) {
                if (responseIntModel.getResult() != 0) {
                    txtCount.setVisibility(View.VISIBLE);
                    txtCount.setText("" + responseIntModel.getResult());
                } else {
                    txtCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }


    /**
     * True only when both external storage read and write permissions are granted; checked only
     * below Android 12.
     */
    private boolean checkPermission() {
        int writeResult = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int readResult = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        return writeResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both storage permissions in one request; the result arrives in
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Only the first result is checked, which is write storage because it is first in the request
     * array. A grant does nothing further. A denial shows a toast and, while write storage is
     * still not granted, an explanation dialog whose OK button asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.msgPermissionDenied), Toast.LENGTH_SHORT).show();
                    if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel(getActivity().getResources().getString(R.string.msgPermissionAllowAccessPermissions), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission();
                            }
                        });
                        return;
                    }
                }
                break;
            default:
                Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.msgGivePermission), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A simple alert with OK, which runs okListener, and Cancel, which only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getActivity().getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getActivity().getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * Joins the ids of the selected rows in row order, for example selected rows 0 and 2 with ids
     * A1 and C3 give ",A1,C3" and then "A1,C3". MY_CART walks arrDataList, every other mode
     * arrResultList. When the list is null or empty, StockIds keeps its previous value.
     */
    public void addDataIntoStockIds() {
        switch (navigationType) {
            case MY_CART: {
                if (arrDataList != null && arrDataList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < arrDataList.size(); i++) {
                        if (mapSelect.containsKey(i)) {
                            if (mapSelect.get(i).isSelect()) {
                                stringBuffer.append("," + mapSelect.get(i).getStockId());
                            }
                        }
                    }
                    // substring(1) drops the leading comma; an empty buffer gives an empty string.
                    StockIds = (stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1));
                }
                break;
            }
            default: {
                if (arrResultList != null && arrResultList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < arrResultList.size(); i++) {
                        if (mapSelect.containsKey(i)) {
                            if (mapSelect.get(i).isSelect()) {
                                stringBuffer.append("," + mapSelect.get(i).getStockId());
                            }
                        }
                    }
                    StockIds = (stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1));
                }
                break;
            }
        }
    }

    /**
     * The text comes from the cart adapter in MY_CART and from the result adapter otherwise. It is
     * placed on the clipboard and confirmed with a toast.
     */
    public void copyDetail() {
        String copyDetail = "";
        switch (navigationType) {
            case MY_CART:
                copyDetail = dataListAdapter.copyData();
                break;
            default:
                copyDetail = resultListAdapter.copyData();
                break;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", copyDetail);
        clipboard.setPrimaryClip(clip);
        utils.toastView(getActivity(), getActivity().getResources().getString(R.string.copied));
    }

    /**
     * Re-creates utils and appApplication. When not_load_first is true,
     * existing objects are kept unless null, so both are non-null after this method either way.
     * The notification badge is refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!not_load_first) {
            utils = new Utils();
            appApplication = (AppApplication) getActivity().getApplication();
        }
        if (utils == null)
            utils = new Utils();

        if (appApplication == null)
            appApplication = (AppApplication) getActivity().getApplication();
        callNotificationCountAPI();
    }

    /**
     * After this, utils and appApplication are null; the share and media callbacks test utils for
     * null before using it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    /**
     * utils and appApplication are kept while paused, so callbacks that arrive before the next
     * onResume can still use them. onDestroy clears them.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs a stock search with the given filters, sorted by entry, newest first, with the page
     * size taken from appApplication. The request object is changed in place, and it may be the
     * shared appApplication.requestModel. A successful response builds the list and grid adapters;
     * an error shows its message in the no-data view.
     */
    public void callSearchResultAPI(RequestModel searchRequestModel, boolean loaderDialog) {
        searchRequestModel.setApi_key(Constant.ALL_API_KEY);
        searchRequestModel.setPagesize(appApplication.Webstore_SearchCount);
        // Both the setPagesize and setPageSize setters receive the same page size.
        searchRequestModel.setPageSize(appApplication.Webstore_SearchCount);


        searchRequestModel.setShortBy("Entry");
        searchRequestModel.setShortType("DESC");
        AppEnum.ServiceCallType serviceCallType;

        // checkDemand is a one-shot flag: it switches this one call to the demand results service
        // and is reset, so the next search uses SEARCH_STOCK.
        if (appApplication.checkDemand) {
            serviceCallType = AppEnum.ServiceCallType.DEMAND_RESULT_LIST;
            appApplication.checkDemand = false;
        } else {
            serviceCallType = AppEnum.ServiceCallType.SEARCH_STOCK;
        }

        new AppServiceObjectAsync(getActivity(), searchRequestModel, serviceCallType, loaderDialog, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                Log.e("TAG", "onApiResponseObjectData: 1");
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                // The count in the subtitle is the number of rows in this response, for example "
                // (25)".
                txtActionBarSubTitle.setText(" (" + responseObjectModel.getResult().getRows().size() + ")");

                arrResultList = responseObjectModel.getResult().getRows();
                if (arrResultList.size() > 0) {
                    // Built the same way as in onCreateView, with the same four callbacks, so
                    // every mode's rows behave alike.
                    resultListAdapter = new ResultListAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onCreateView: 8");

                        }
                    }, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onRawClick: " + StockIds);
                            if (StockIds.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else
                                lytMultiSelectView.setVisibility(View.VISIBLE);

                        }
                    }, new AppInterface.OnContactForPriceClickInterface() {
                        @Override
                        public void onContactClick(Integer stoneNo) {
                            copyDetailForEmail = "";
                            copyDetailForEmail = copyDataForEmail(stoneNo);
                            showContactForPriceDialog();
                        }
                    }, new AppInterface.OnRefreshRawInterface() {
                        @Override
                        public void onRawClick(String stockId, AppEnum.NavigationType navigationType) {
                            Intent intent = new Intent(requireActivity(), DiamondPriceExchangeActivity.class)
                                    .putExtra("NAVIGATIONTYPE", navigationType)
                                    .putExtra("stoneID", stockId);
                            priceUpdateLauncher.launch(intent);
                        }
                    });
                    resultGridAdapter = new ResultGridAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    });
                    rcvResultList.setAdapter(resultListAdapter);
                    rcvResultGrid.setAdapter(resultGridAdapter);

                    loutResults.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                    // Called after both adapters are attached, with the current calc flag.
                    resultListAdapter.calculation(calc);
                } else {
                    loutResults.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loutResults.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                txtNoDataFound.setText(errorMessage);
            }
        });
    }

    /**
     * Same as callSearchResultAPI, but the request is marked as new arrivals and only the sort
     * direction is set. isNewArrivalData becomes the request's NewArrival flag.
     */
    public void callSearchResultIsNewArrivalAPI(RequestModel searchRequestModel, boolean loaderDialog, boolean isNewArrivalData) {
        searchRequestModel.setApi_key(Constant.ALL_API_KEY);
        searchRequestModel.setNewArrival(isNewArrivalData);
        searchRequestModel.setPagesize(appApplication.Webstore_SearchCount);
        searchRequestModel.setPageSize(appApplication.Webstore_SearchCount);

        searchRequestModel.setShortType("DESC");

        // Overrides the values 2 and 1 that dataModel sets for these two fields.
        searchRequestModel.setCaretFilterType(1);
        searchRequestModel.setColorType(2);

        AppEnum.ServiceCallType serviceCallType;

        if (appApplication.checkDemand) {
            serviceCallType = AppEnum.ServiceCallType.DEMAND_RESULT_LIST;
            appApplication.checkDemand = false;
        } else {
            serviceCallType = AppEnum.ServiceCallType.SEARCH_STOCK;
        }

        new AppServiceObjectAsync(getActivity(), searchRequestModel, serviceCallType, loaderDialog, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                Log.e("TAG", "onApiResponseObjectData: 1");
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                txtActionBarSubTitle.setText(" (" + responseObjectModel.getResult().getRows().size() + ")");

                arrResultList = responseObjectModel.getResult().getRows();
                if (arrResultList.size() > 0) {
                    resultListAdapter = new ResultListAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onCreateView: 8");
                        }
                    }, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onRawClick: " + StockIds);
                            if (StockIds.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else
                                lytMultiSelectView.setVisibility(View.VISIBLE);

                        }
                    }, new AppInterface.OnContactForPriceClickInterface() {
                        @Override
                        public void onContactClick(Integer stoneNo) {
                            copyDetailForEmail = "";
                            copyDetailForEmail = copyDataForEmail(stoneNo);
                            showContactForPriceDialog();
                        }
                    }, new AppInterface.OnRefreshRawInterface() {
                        @Override
                        public void onRawClick(String stockId, AppEnum.NavigationType navigationType) {
                            Intent intent = new Intent(requireActivity(), DiamondPriceExchangeActivity.class)
                                    .putExtra("NAVIGATIONTYPE", navigationType)
                                    .putExtra("stoneID", stockId);
                            priceUpdateLauncher.launch(intent);
                        }
                    });
                    resultGridAdapter = new ResultGridAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    });
                    rcvResultList.setAdapter(resultListAdapter);
                    rcvResultGrid.setAdapter(resultGridAdapter);

                    loutResults.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                    resultListAdapter.calculation(calc);
                } else {
                    loutResults.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loutResults.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                txtNoDataFound.setText(errorMessage);
            }
        });
    }

    @Override
    public void onLoadMore(int pageNo) {

    }

    /**
     * Builds a search from the shape, carat size, color and clarity lists stored in
     * appApplication, with every other filter blank and page 0. The object is stored in the shared
     * requestModel field and also returned, so the caller's tempRequestModel is the same object
     * until another method assigns a new one to requestModel. If a setter throws, the exception is
     * logged and the partly filled object is returned.
     */
    private RequestModel dataModel() {
        try {
            requestModel = new RequestModel();
            requestModel.setCustomerId(utils.getUserID(getActivity()));
            requestModel.setDomainName("");
            requestModel.setShape(appApplication.shapeList);
            requestModel.setCaratsizeIds(appApplication.caratSizeIds);
            requestModel.setColor(appApplication.colorList);
            requestModel.setClarity(appApplication.clarityList);
            requestModel.setSearchName("");
            requestModel.setFCColor("");
            requestModel.setFCItens("");
            requestModel.setFCOverton("");
            requestModel.setCut("");
            requestModel.setPolish("");
            requestModel.setSymm("");
            requestModel.setFluroIntent("");
            requestModel.setTinge("");
            requestModel.setLab("");
            requestModel.setFluroColor("");
            requestModel.setLocation("");
            requestModel.setStoneNos("");
            requestModel.setCertiNos("");
            requestModel.setTableFrom("");
            requestModel.setTableTo("");
            requestModel.setTableDepthF("");
            requestModel.setTableDepthT("");
            requestModel.setCrAngelF("");
            requestModel.setCrAngelT("");
            requestModel.setPavAngelF("");
            requestModel.setPavAngelT("");
            requestModel.setGirdlePerFrom("");
            requestModel.setGirdlePerTo("");
            requestModel.setBlackInclusion("");
            requestModel.setCentralInclusion("");
            requestModel.setMilkey("");
            requestModel.setEyeClean("");
            requestModel.setHNA("");
            requestModel.setSortingFilter("");

            requestModel.setBIS("");
            requestModel.setBIC("");
            requestModel.setWIS("");
            requestModel.setWIC("");

            requestModel.setLengthFrom("");
            requestModel.setLengthTo("");
            requestModel.setWidthFrom("");
            requestModel.setWidthTo("");
            requestModel.setDepthFrom("");
            requestModel.setDepthTo("");

            requestModel.setKeytosymbol("");
            requestModel.setTreatment("");
            requestModel.setCuletsize("");
            requestModel.setCuletcondition("");
            requestModel.setGirdlecondition("");
            requestModel.setShade("");
            requestModel.setGirdleFrom("");
            requestModel.setGirdleTo("");

            requestModel.setSaveSearchID(0);

            // These two values are set here and replaced by callSearchResultIsNewArrivalAPI for
            // new arrivals.
            requestModel.setCaretFilterType(2);
            requestModel.setColorType(1);

            requestModel.setPriceFrom("");
            requestModel.setPriceTo("");
            requestModel.setDiscFrom("");
            requestModel.setDiscTo("");

            requestModel.setInStartIndex(0);
            requestModel.setInEndIndex(0);
            requestModel.setTabID(0);

            requestModel.setPageSize(appApplication.Webstore_SearchCount);
            requestModel.setPageNum(0);
            requestModel.setQuickSearch(false);
            requestModel.setNewArrival(false);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return requestModel;
    }

    /**
     * Fetches the first page of a stock list for this user and seller, such as the hold or
     * exclusive list named by serviceCallType. The response is shown with ResultListAdapter and
     * ResultGridAdapter, and the subtitle reads the stone label followed by the row count.
     */
    public void callListAPI(boolean loaderDialog, AppEnum.ServiceCallType serviceCallType) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setPagesize(appApplication.Webstore_SearchCount);
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        requestModel.setPagenum(0);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(getActivity(), requestModel, serviceCallType, loaderDialog, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                Log.e("TAG", "onApiResponseObjectData: 2");
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                txtActionBarSubTitle.setText(getActivity().getResources().getString(R.string.stone) + " (" + responseObjectModel.getResult().getRows().size() + ")");

                arrResultList = responseObjectModel.getResult().getRows();
                if (arrResultList.size() > 0) {
                    resultListAdapter = new ResultListAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    }, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onRawClick: " + StockIds);
                            if (StockIds.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else
                                lytMultiSelectView.setVisibility(View.VISIBLE);

                        }
                    }, new AppInterface.OnContactForPriceClickInterface() {
                        @Override
                        public void onContactClick(Integer stoneNo) {
                            copyDetailForEmail = "";
                            copyDetailForEmail = copyDataForEmail(stoneNo);
                            showContactForPriceDialog();
                        }
                    }, new AppInterface.OnRefreshRawInterface() {
                        @Override
                        public void onRawClick(String stockId, AppEnum.NavigationType navigationType) {
                            Intent intent = new Intent(requireActivity(), DiamondPriceExchangeActivity.class)
                                    .putExtra("NAVIGATIONTYPE", navigationType)
                                    .putExtra("stoneID", stockId);
                            priceUpdateLauncher.launch(intent);
                        }
                    });
                    resultGridAdapter = new ResultGridAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onRawClick: 2");
                        }
                    });

                    rcvResultList.setAdapter(resultListAdapter);
                    rcvResultGrid.setAdapter(resultGridAdapter);

                    loutResults.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                    resultListAdapter.calculation(calc);
                } else {
                    loutResults.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loutResults.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                txtNoDataFound.setText(errorMessage);
            }
        });
    }

    /**
     * Fetches the watch list into WatchListResultListAdapter, whose favourite callback adds or
     * removes a single stone after confirmation. The page is set only through setPagesize, and the
     * grid view still uses ResultGridAdapter.
     */
    public void callListAPIW(boolean loaderDialog, AppEnum.ServiceCallType serviceCallType) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setPagesize(appApplication.Webstore_SearchCount);
        requestModel.setPagenum(0);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(getActivity(), requestModel, serviceCallType, loaderDialog, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                Log.e("TAG", "onApiResponseObjectData: 3");
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                txtActionBarSubTitle.setText(getActivity().getResources().getString(R.string.stone) + " (" + responseObjectModel.getResult().getRows().size() + ")");
                arrResultList = responseObjectModel.getResult().getRows();
                if (arrResultList.size() > 0) {
                    watchListResultListAdapter = new WatchListResultListAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    }, new WatchListResultListAdapter.Interface() {
                        // The mode decides the action: the search modes add the stone to the watch
                        // list, and WATCH_LIST removes it. confirmMessage, chosen in onCreateView,
                        // supplies the matching question.
                        @Override
                        public void onFavourite(SearchResultModel responseModel, int position) {
                            Log.e("TAG", "onFavourite: ");
                            YesNoDialog dialog = new YesNoDialog(requireActivity(), confirmMessage, new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_ITEM)) {
                                        callAddToWatchListAPI(responseModel.getStock_ID());
                                        Log.e("TAG", "onYesNoClickInterface: 1");
                                    }
                                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
                                        callAddToWatchListAPI(responseModel.getStock_ID());
                                        Log.e("TAG", "onYesNoClickInterface: 1");
                                    }
                                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
                                        callAddToWatchListAPI(responseModel.getStock_ID());
                                        Log.e("TAG", "onYesNoClickInterface: 3");
                                    }
                                    if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                                        callRemoveFromWatchListAPI(responseModel.getStock_ID());
                                        Log.e("TAG", "onYesNoClickInterface: 2");
                                    }

                                }
                            });
                        }
                    });

                    resultGridAdapter = new ResultGridAdapter(getActivity(), arrResultList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                            Log.e("TAG", "onRawClick: 2");
                        }
                    });
                    rcvResultList.setAdapter(watchListResultListAdapter);
                    rcvResultGrid.setAdapter(resultGridAdapter);
                    loutResults.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                    watchListResultListAdapter.calculation(calc);
                } else {
                    loutResults.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loutResults.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                txtNoDataFound.setText(errorMessage);
            }
        });
    }

    /**
     * Fetches cart lines as DataModel rows into DataListAdapter and DataGridAdapter, using the
     * OnApiResponseData interface, which has no error callback. Only the user id is set on the
     * request.
     */
    public void callDataListAPI(boolean loaderDialog, AppEnum.ServiceCallType serviceCallType) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));

        new AppServiceAsync(getActivity(), requestModel, serviceCallType, loaderDialog, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                Log.e("TAG", "onApiResponseObjectData: 4");
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                txtActionBarSubTitle.setText(getActivity().getResources().getString(R.string.stone) + " (" + responseModel.getResult().size() + ")");

                arrDataList = responseModel.getResult();
                if (arrDataList.size() > 0) {
                    dataListAdapter = new DataListAdapter(getActivity(), arrDataList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    });

                    dataGridAdapter = new DataGridAdapter(getActivity(), arrDataList, sparseSelectArray, mapSelect, navigationType, String.valueOf(totalRecord), utils, DiamondResultFragment.this, new AppInterface.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String stockId) {
                            StockIds = stockId;
                        }
                    });

                    rcvResultList.setAdapter(dataListAdapter);
                    rcvResultGrid.setAdapter(dataGridAdapter);
                    loutResults.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                    dataListAdapter.calculation(calc);
                } else {
                    loutResults.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Collects a remark in the email dialog layout, with its subject and message fields hidden and
     * the email field reused for the remark, then sends ADD_HOLD for StockIds. The dialog closes
     * only when the server reports success, so the remark stays for another try otherwise.
     */
    private void callAddHoldDataAPI() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getActivity().getResources().getString(R.string.remark));
        LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
        EditText edtEmail = dialog.findViewById(R.id.edtEmail);
        EditText edtSubject = dialog.findViewById(R.id.edtSubject);
        EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);

        edtSubject.setVisibility(View.GONE);
        edtMessage.setVisibility(View.GONE);
        edtEmail.setHint(requireActivity().getResources().getString(R.string.enter_remark));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestModel = new RequestModel();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
                requestModel.setCustomerId(utils.getUserID(getActivity()));
                requestModel.setStockIDs(StockIds);
                requestModel.setSellerId(utils.getSellerID(getActivity()));
                requestModel.setDeviceType(utils.deviceType);
                requestModel.setRemark(edtEmail.getText().toString());

                new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.ADD_HOLD, true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        if (responseObjectModel.getSuccess()) {
                            if (resultListAdapter != null) {
                                // The adapter updates the held rows before clearAdapterData clears
                                // the selection, since afterHoldSetup needs StockIds while it is
                                // still filled.
                                resultListAdapter.afterHoldSetup(StockIds);
                            }
                            clearAdapterData();
                            Toast.makeText(getActivity(), "" + responseObjectModel.getMessage(), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds the selected stones to the compare list, then opens the compare screen and clears the
     * selection; errors are ignored.
     */
    private void callAddCompareDataAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setStockIDs(StockIds);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        requestModel.setDeviceType(utils.deviceType);

        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.ADD_COMPARE, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.navBack(getActivity(), AppEnum.NavigationType.COMPARE_STONES, false);
                clearAdapterData();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Adds every stone in StockIds to the watch list, clears the selection and shows the server's
     * message.
     */
    private void callAddWatchListAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setStockIDs(StockIds);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                clearAdapterData();
                utils.toastView(requireActivity(), responseObjectModel.getMessage().toString());
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Collects a remark the same way as callAddHoldDataAPI and sends a BUY_NOW order for StockIds.
     * On success it clears the selection, reloads the current mode without a loader, since bought
     * stones may change, and closes the dialog.
     */
    private void callConfirmOrderAPI() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.remark));
        LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
        EditText edtEmail = dialog.findViewById(R.id.edtEmail);
        EditText edtSubject = dialog.findViewById(R.id.edtSubject);
        EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);

        edtSubject.setVisibility(View.GONE);
        edtMessage.setVisibility(View.GONE);
        edtEmail.setHint(getResources().getString(R.string.enter_remark));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestModel = new RequestModel();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
                requestModel.setCustomerId(utils.getUserID(getActivity()));
                requestModel.setStockIDs(StockIds);
                requestModel.setSellerId(utils.getSellerID(getActivity()));
                requestModel.setDeviceType(utils.deviceType);
                requestModel.setRemark(edtEmail.getText().toString());

                new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.BUY_NOW, true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        clearAdapterData();
                        openPageList(false);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends StockIds to the ADD_CART service with the stored API key, then clears the selection
     * and shows the server's message.
     */
    private void callAddCartAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setStockIDs(StockIds);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.ADD_CART, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                clearAdapterData();
                Toast.makeText(requireActivity(), "" + responseObjectModel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Adds StockIds to the cart through Retrofit directly, with its own progress dialog and
     * Constant.ALL_API_KEY. The progress dialog is dismissed on both response and failure.
     */
    private void StoneAddToCartApiCall() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        RequestAddToCart request = new RequestAddToCart();
        request.setCust_ID(utils.getUserID(requireActivity()));
        request.setStockID(StockIds);
        request.setApiKey(Constant.ALL_API_KEY);

        Call<ResponseAddToCart> addToCartCall = apiInterface.getAddToCart(request);
        addToCartCall.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                // A result of 1 means success. For example, result 1 clears the selection and
                // shows the message in the last block, while result 0 clears it in this line and
                // shows the message in the next. A null body only clears the selection.
                if (response.body() == null || response.body().getResult() != 1) clearAdapterData();
                if (response.body() != null && response.body().getResult() != 1) {
                    Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (response.isSuccessful() && response.body() != null) {
                    Log.e("DiamondResultFragment", "onResponse: success");
                    if (response.body().getResult() == 1) {
                        clearAdapterData();
                        Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // On a network failure the selection is kept, so the user can try again.
                call.cancel();
                Log.e("DiamondResultFragment", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();

            }
        });
    }


    // Function to get available StockIds from the selected map
    public String getAvailableStockIdsFromSelectedMap() {
        StringBuilder availableStockIds = new StringBuilder();

        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                String stockStatus = arrResultList.get(i).getStockStatus(); // Get the stock status from the arrResultList
                String stockId = mapSelect.get(i).getStockId(); // Get the stock ID

                // Only stones whose status equals "Available", ignoring case, are kept. For
                // example, with selected rows A1 (Available), B2 (Hold) and C3 (available), the
                // result is "A1,C3".
                if (stockStatus != null && stockStatus.equalsIgnoreCase("Available")) {
                    if (availableStockIds.length() > 0) {
                        availableStockIds.append(","); // Add a comma between StockIds
                    }
                    availableStockIds.append(stockId);
                }
            }
        }

        Log.e("TAG", "Available Stock IDs: " + availableStockIds);
        return availableStockIds.toString();
    }


    /**
     * Same flow as StoneAddToCartApiCall, but the ids come from
     * getAvailableStockIdsFromSelectedMap, so unavailable stones are left out.
     */
    private void StoneAddToCartApiCallForSideMenu() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();

        String StockIDs = getAvailableStockIdsFromSelectedMap();
        RequestAddToCart request = new RequestAddToCart();
        request.setCust_ID(utils.getUserID(requireActivity()));
        request.setStockID(StockIDs);
        request.setApiKey(Constant.ALL_API_KEY);

        Call<ResponseAddToCart> addToCartCall = apiInterface.getAddToCart(request);
        addToCartCall.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                if (response.body() == null || response.body().getResult() != 1) clearAdapterData();
                if (response.body() != null && response.body().getResult() != 1) {
                    Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (response.isSuccessful() && response.body() != null) {
                    Log.e("DiamondResultFragment", "onResponse: success");
                    if (response.body().getResult() == 1) {
                        clearAdapterData();
                        Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                call.cancel();
                Log.e("DiamondResultFragment", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * In the cart, the selected rows are turned into cart ids, not stock ids, and written to
     * StockIds; for example, rows 1 and 3 with cart ids 11 and 14 give "11,14". After removal the
     * selection is cleared and the cart reloads without a loader.
     */
    private void callRemoveCartByIdAPI() {
        if (arrDataList != null && arrDataList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < arrDataList.size(); i++) {
                if (mapSelect.containsKey(i)) {
                    if (mapSelect.get(i).isSelect()) {
                        stringBuffer.append("," + arrDataList.get(i).getCart_ID());
                    }
                }
            }
            StockIds = (stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1));
        }

        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setCartIDs(StockIds);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceAsync(getActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_CART_BY_ID, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                clearAdapterData();
                callDataListAPI(false, AppEnum.ServiceCallType.CART_LIST);
            }
        });
    }

    /**
     * Removes the hold on the stones in StockIds, then clears the selection and reloads the hold
     * list with a loader.
     */
    private void callRemoveHoldDataAPI() {
        requestModel = new RequestModel();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setStockIDs(StockIds);
        requestModel.setSellerId(utils.getSellerID(getActivity()));

        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_HOLD_STONES, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                clearAdapterData();
                callListAPI(true, AppEnum.ServiceCallType.HOLD_LIST);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Removes the stones in StockIds from the watch list, then clears the selection and reloads
     * through callListAPI with the WATCH_LIST call type.
     */
    private void callRemoveWatchListAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setStockIDs(StockIds);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                clearAdapterData();
                callListAPI(true, AppEnum.ServiceCallType.WATCH_LIST);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Asks the server to build an export of StockIds, as PDF when isPdf is true. The file path in
     * the response is downloaded with the extension matching the menu item; any other item sends
     * the email instead. The selection is cleared in every success case.
     */
    private void callExportExcelAPI(AppEnum.MenuItemType type, boolean isPdf) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setSelectedStone(StockIds);
        requestModel.setLang("");  //lang
        requestModel.setHistoryID(0);
        requestModel.setIsPdf(isPdf);
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                if (type.equals(AppEnum.MenuItemType.EXPORT_EXCEL)) {
                    downloadFile(responseObjectModel.getResult().getFilePath(), ".xlsx");
                } else if (type.equals(AppEnum.MenuItemType.EXPORT_PDF)) {
                    downloadFile(responseObjectModel.getResult().getFilePath(), ".pdf");
                } else {
                    callEmailStoneAPI();
                }
                clearAdapterData();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Sends EMAIL_STONE with the stored email address and full name, without a loader; the
     * response and errors are ignored.
     */
    private void callEmailStoneAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setEmailID(utils.getEmailID(getActivity()));
        requestModel.setFull_Name(utils.getFullName(getActivity()));
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.EMAIL_STONE, false, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Resets the selection and the summary: mapSelect, StockIds, calc and the static totals go
     * back to empty or zero, and the summary text views show those values. The list adapters are
     * then redrawn so their rows lose the selected state.
     */
    void clearAdapterData() {
        mapSelect.clear();
        Pcs = 0;
        Cts = 0;
        Disc = 0;
        Price = 0;
        Amt = 0;
        totalAvgPricePerCts = 0;
        calc = false;
        StockIds = "";

        txtTotalPcs.setText(String.valueOf(Pcs));
        txtTotalCts.setText(String.valueOf(Cts));
        txtTotalDiscount.setText(String.valueOf(Disc));
        txtTotalPricePerCts.setText(String.valueOf(totalAvgPricePerCts));
        txtTotalAmount.setText(String.valueOf(Amt));

        if (resultListAdapter != null) {
            resultListAdapter.notifyDataSetChanged();
            resultListAdapter.calculation(calc);
        }

        if (dataListAdapter != null) {
            dataListAdapter.notifyDataSetChanged();
            dataListAdapter.calculation(calc);
        }
    }


    /**
     * position is an index into arrResultList. The text gets the stone number, shape, weight and
     * color on separate lines. The prefix "\n \n" loses its first character to substring(1), so
     * the result starts with " \n".
     */
    public String copyDataForEmail(int position) {
        StringBuffer stringBuffer = new StringBuffer();
        String copyDetails = "Stone No. : " + arrResultList.get(position).getStone_No() + "\n"
                + "Shape : " + arrResultList.get(position).getShape() + "\n"
                + "Weight : " + arrResultList.get(position).getWeight() + "\n"
                + "Color : " + arrResultList.get(position).getColor() + "\n\n";

        stringBuffer.append("\n \n" + copyDetails);

        String copyDetail = (stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1));
        return copyDetail;
    }

    /**
     * Appends the selected stone numbers, comma-joined, to Utils.SHARE_STONE_URL; for example,
     * selected rows 0 and 3 with stone numbers S1 and S4 give the URL followed by "S1,S4". With no
     * selection only the URL is returned.
     */
    String copyData() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i)) {
                if (mapSelect.get(i).isSelect()) {
                    stringBuffer.append("," + arrResultList.get(i).getStone_No());
                }
            }
        }
        String stockIds = (stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1));
        String message = Utils.SHARE_STONE_URL + stockIds;
        return message;
    }

    /**
     * Downloads the export through DownloadManager into an export subfolder of the public
     * Downloads folder, creating the folder first if needed. The file name is "StoneList", the
     * current time in milliseconds and the extension, for example "StoneList12345.xlsx". A
     * notification is shown while the download runs and after it completes.
     */
    private void downloadFile(String downloadUrlOfImage, String extension) {
        String downloadPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/Gem Exports";

        File direct = new File(downloadPath);
        if (!direct.exists()) {
            direct.mkdirs();
        }
        String fileName = "StoneList" + new Date().getTime() + extension;
        downloadPath = direct.getPath() + "/" + fileName;

        DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(downloadUrlOfImage);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Gem Exports/" + fileName);

        dm.enqueue(request);
    }


    /**
     * Adds a single stone to the watch list from the favourite toggle and shows the server's
     * message; the current selection is not touched.
     */
    private void callAddToWatchListAPI(String id) {
        // A local request object, so the shared requestModel field is left unchanged.
        RequestModel requestModel;
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setStockIDs(id);
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.toastView(requireActivity(), responseObjectModel.getMessage());
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Removes a single stone from the watch list. Unless not_load_first is set, it recreates utils
     * and appApplication and reloads the list with a loader, then refreshes the notification
     * badge.
     */
    private void callRemoveFromWatchListAPI(String id) {
        RequestModel requestModel;
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setStockIDs(id);
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.toastView(requireActivity(), responseObjectModel.getMessage());

                if (!not_load_first) {
                    utils = new Utils();
                    appApplication = (AppApplication) getActivity().getApplication();
                    openPageList(true);
                }
                if (utils == null)
                    utils = new Utils();

                if (appApplication == null)
                    appApplication = (AppApplication) getActivity().getApplication();

                callNotificationCountAPI();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Shares all collected image Uris in one ACTION_SEND_MULTIPLE chooser. The read-grant flag
     * lets the receiving app open the content Uris. The progress dialog that SHARE_MEDIA opened is
     * dismissed here.
     */
    private void shareImages(ArrayList<Uri> imageUris) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Start the activity with the chooser
        requireActivity().startActivity(Intent.createChooser(shareIntent, "Send Images"));
        utils.dismissProgressDialog(requireActivity());
    }

    /**
     * Counts one SHARE_MEDIA item as processed. After the last one the collected images are
     * shared, or the progress dialog is dismissed when none were collected.
     */
    private void onShareMediaItemDone(int[] pending, ArrayList<Uri> imageUris) {
        pending[0]--;
        // Returns while items are still pending; it also returns when utils is null, because
        // onDestroy has run.
        if (pending[0] > 0 || utils == null) {
            return;
        }
        if (imageUris.isEmpty()) {
            utils.dismissProgressDialog(requireActivity());
        } else {
            shareImages(imageUris); // Share if all images processed
            clearAdapterData();
        }
    }


    /**
     * Offers a phone number from Utils.phoneNumber and an email option prefilled with
     * copyDetailForEmail. Back closes the dialog, but a tap outside does not.
     */
    private void showContactForPriceDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_contact_for_price);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        AppCompatImageView btnDialogClose = dialog.findViewById(R.id.btnDialogClose);

        LinearLayout lytDialogPhone = dialog.findViewById(R.id.lytDialogPhone);
        LinearLayout lytDialogEmail = dialog.findViewById(R.id.lytDialogEmail);

        AppCompatTextView txtDialogPhoneNumber = dialog.findViewById(R.id.txtDialogPhoneNumber);
        AppCompatTextView txtDialogEmail = dialog.findViewById(R.id.txtDialogEmail);

        txtDialogPhoneNumber.setText(Utils.phoneNumber);

        btnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        lytDialogPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL); // Action for what intent called for
                intent.setData(Uri.parse("tel:" + Utils.phoneNumber));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        lytDialogEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an email to the sales address with an empty subject and the stone details
                // as the body, then closes the dialog.
                utils.sendToMail(requireActivity(), new String[]{"sales@gems.example"}, "", copyDetailForEmail);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

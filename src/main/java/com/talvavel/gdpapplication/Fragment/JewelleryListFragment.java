/*
 * Shows jewellery items from a master-list endpoint in a two-column grid and lets the user tick
 * items to add to the watch list or cart, or to share as a link. Results land in
 * arrProductListList. Ticks live in mapSelect, keyed by list position and handed to every adapter,
 * which reports the current selection through onRawClick so the multi-select bar can be shown or
 * hidden. Bulk actions read the same positions from both structures, so each new result set clears
 * both, and clearAdapterData drops the ticks after an action. onCreate must run before
 * onCreateView, because initView reads navigationType to decide what to load and what the filter
 * button does.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Adapter.JewelleryShopAdapter;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.AddToWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.Model.jewellery.JewelleryShopResponse;
import com.talvavel.gdpapplication.Model.jewellery.MasterItem1;
import com.talvavel.gdpapplication.Model.jewellery.MasterListResponse1;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JewelleryListFragment extends Fragment {

    private View rootView;
    /**
     * Set from the fragment arguments in onCreate. It stays null when the arguments are missing or
     * lack the key, and then initView starts no request.
     */
    private AppEnum.NavigationType navigationType;
    private AppApplication appApplication;
    private AppCompatTextView txtActionBarTitle, txtActionBarSubTitle, txtCount;
    private ImageView ivNotification, btnSideAddToWatchList, btnSideAddToCart, btnSideShare;

    private List<JewelleryShopResponse> jewelleryShopList;
    private JewelleryShopAdapter jewelleryShopAdapter;
    private RecyclerView rvJewellery;
    private LinearLayout btnFilter;
    private RelativeLayout noDataFound;
    private LinearLayout lytMultiSelectView;
    View actionBarView;
    private RequestModel requestModel;

    /**
     * Static, so a single list is shared by every instance of this fragment and outlives any one
     * of them.
     */
    public static ArrayList<SearchResultModel> selectedList = new ArrayList<>();
    private ImageView ivUpDownArrow, ivSaveUpdateSearch, ivReset, ivStoneID;
    private AppCompatTextView txtSearchCounter, txtSaveUpdateSearch, txtShowHideAdvancedSearch;
    private Utils utils;
    /**
     * Items the adapter displays and filters in place. An item's index here is its key in
     * mapSelect. FilterApiCall replaces the contents, ProductList appends to them, and the filter
     * button empties the list before leaving.
     */
    private ArrayList<MasterItem1> arrProductListList = new ArrayList<>();
    private boolean isFragmentResultReceived = false;
    private boolean not_load_first = false;
    /**
     * Last selection string the adapter passed to onRawClick. Only its emptiness is read, to
     * toggle the multi-select bar.
     */
    private String StockIds = "";

    /**
     * Maps a position in arrProductListList to that row's tick flag and stock id. Every adapter is
     * given this same map instance, so clearing it here also clears the adapter's ticks once the
     * adapter redraws.
     */
    private Map<Integer, HashMapModel> mapSelect = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without arguments; the
        // exception is caught and navigationType stays null.
        try {
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_jewellary_list, container, false);
        Log.e("TAG", "onCreateView: "+navigationType );

        // Created only once per fragment instance, so it survives when the view is torn down and
        // rebuilt.
        if (utils == null) {
            utils = new Utils();
        }

        // Must follow the inflate, since initView looks up views in rootView and can start the
        // filter request at once.
        initView();
        Log.e("TAG", "onCreateView: "+navigationType );
        // Installs a fresh custom action bar. Each filter callback does this again before writing
        // the result count, so the count always goes into the bar that is currently shown.
        setJewelleryActionBar();
        return rootView;
    }

    /**
     * Picks the title from navigationType: new-arrival text for NEW_ARRIVAL_STOCK, price-revised
     * text for PRICE_REVISED_STOCK, and the search-stock text for anything else, including null.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View action_bar_view = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = action_bar_view.findViewById(R.id.txtActionBarTitle);
        ivNotification = action_bar_view.findViewById(R.id.ivNotification);
        txtCount = action_bar_view.findViewById(R.id.txtCount);

        if (navigationType == AppEnum.NavigationType.NEW_ARRIVAL_STOCK) {
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.newArrivalStock));
        } else if (navigationType == AppEnum.NavigationType.PRICE_REVISED_STOCK) {
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.priceRevisedStock));
        } else
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.searchStock));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(action_bar_view);
    }

    /**
     * Binds the views, wires the three bulk-action buttons and the filter button, and then, for
     * the two search navigation types, sends the stored filter request.
     */
    private void initView() {
        appApplication = (AppApplication) getActivity().getApplication();
        rvJewellery = rootView.findViewById(R.id.rvJewellery);
        btnFilter = rootView.findViewById(R.id.btnFilter);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        lytMultiSelectView = rootView.findViewById(R.id.lytMultiSelectView);
        btnSideAddToWatchList = rootView.findViewById(R.id.btnSideAddToWatchList);
        btnSideAddToCart = rootView.findViewById(R.id.btnSideAddToCart);
        btnSideShare = rootView.findViewById(R.id.btnSideShare);

        jewelleryShopList = new ArrayList<>();
        // Each bulk button asks for confirmation first. On yes it hides the multi-select bar
        // before sending the request, so the bar is gone even if the request later fails.
        btnSideAddToWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesNoDialog(getActivity(), getResources().getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);
                        addToWatchListJewelryApiCall();
                    }
                });
            }
        });
        btnSideAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesNoDialog(getActivity(), getResources().getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);
                        JewelleryAddToCartApiCall();
                    }
                });
            }
        });

        // Share builds a link from the ticked items, puts it on the clipboard, and also opens the
        // system share picker with the same text.
        btnSideShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesNoDialog(getActivity(), "Are you sure you want to share details? ", new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        lytMultiSelectView.setVisibility(View.GONE);
                        if (utils != null) {
                            // Must run before clearAdapterData below, since clearing mapSelect
                            // first would leave no ticks and the link would carry no numbers.
                            String allSelectedId = copyData();
                            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", allSelectedId);
                            clipboard.setPrimaryClip(clip);
                            Log.e("TAG", "onYesNoClickInterface: "+allSelectedId );

                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, allSelectedId);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                            // Ticks are dropped as soon as the picker opens, whether or not the
                            // user completes the share.
                            clearAdapterData();
                        }
                    }
                });
            }
        });
        // The list is emptied first in every case. SEARCH_RESULT_JW_HOME pushes
        // SearchJewelleryFragment into loutFrameNavigation on the back stack, so Back returns
        // here. SEARCH_RESULT_JW goes back as if Back were pressed. Any other type only empties
        // the list.
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    arrProductListList.clear();
                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_JW_HOME)) {
                        SearchJewelleryFragment newFragment = new SearchJewelleryFragment();
                        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.loutFrameNavigation, newFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_JW)) {
                        requireActivity().onBackPressed();
                    }

            }
        });

        Log.e("TAG", "initView: " + navigationType);
        // Both search types send the same request object held on the application, so whatever
        // filter was stored there last decides the results.
        if (navigationType != null) {
            if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_JW_HOME)) {
                FilterApiCall(appApplication.requestMasterList);
                Log.e("TAG", "initView  1: " + new Gson().toJson(appApplication.requestMasterList));
            } else if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_JW)) {
                FilterApiCall(appApplication.requestMasterList);
                Log.e("TAG", "initView  2: " + new Gson().toJson(appApplication.requestMasterList));

            }
        }

    }

    /**
     * Walks the list by position and appends each ticked item's jewellery number with a leading
     * comma, then strips the first character. Example: ticks at positions 0 and 2 with numbers 101
     * and 305 build ",101,305", which becomes "101,305" and is appended to the share URL. With no
     * ticks the result is the bare URL. Unlike the watch-list and cart ids, this list ignores
     * stock status.
     */
    String copyData() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arrProductListList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                sb.append("," + arrProductListList.get(i).getJewelleryNo());
            }
        }
        String ids = "";
        if (sb.length() != 0) {
            ids = sb.toString().substring(1);
        }

        return Utils.SHARE_Jewelry_URL + ids;
    }

    /**
     * Matches any item whose jewellery number contains the query as a substring. For example, "12"
     * matches 112 and 1203. An empty query restores the full list. The adapter filters
     * arrProductListList in place, so ticked positions index the list that copyData and
     * getAvailableStockIdsFromSelectedMap read; ticks made under another query are dropped.
     */
    public void applyFilter(String query) {
        clearAdapterData();
        jewelleryShopAdapter.filterByJewelleryNo(query);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Empties the list before calling ProductList, because ProductList appends to it. Exceptions
     * thrown while the request is being built, such as requireActivity on a detached fragment, are
     * caught here; errors from the network arrive in the callbacks instead.
     */
    private void reloadFromFirst() {
        Log.e("TAG", "reloadFromFirst: 1");
        arrProductListList.clear();
        int pageCount = 0;
        try {
            ProductList(pageCount);
        } catch (Exception e) {
            System.out.println("caught in api.");
        }

    }



    /**
     * Sends a master-list request for this customer with the type, subtype, shape and sort fields
     * empty, the price and weight ranges at zero, and the fixed API key. A non-empty result is
     * appended to the list, and a new adapter and click listeners are built around it.
     */
    private void ProductList(int pageCount) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog dialog = new AppProgressDialog(requireActivity());
        dialog.show();

        RequestMasterList requestMasterList = new RequestMasterList();
        Log.e("JewelleryListFragment", "ProductList: " + utils.getUserID(requireActivity()));
        requestMasterList.setCust_ID(utils.getUserID(requireActivity()));
        requestMasterList.setType_ID("");
        requestMasterList.setSub_Type_ID("");
        requestMasterList.setPriceF(0.0);
        requestMasterList.setPriceT(0.0);
        requestMasterList.setWeightF(0.0);
        requestMasterList.setWeightT(0.0);
        requestMasterList.setDiamondWeightF(0.0);
        requestMasterList.setDiamondWeightT(0.0);
        requestMasterList.setShape_ID("");
        requestMasterList.setSortBy("");
        requestMasterList.setApiKey(Constant.ALL_API_KEY);

        apiInterface.getJewelleryMasterList(requestMasterList).enqueue(new Callback<MasterListResponse1>() {
            @Override
            public void onResponse(@NonNull Call<MasterListResponse1> call, @NonNull Response<MasterListResponse1> response) {
                dialog.dismiss();
                // A missing body, as on an error status, takes the no-data branch rather than
                // throwing.
                if (response.body() != null && response.body().getResult().size() != 0) {
                    Log.e("JewelleryListFragment", "onResponse: " + response.body().getResult().size());
                    arrProductListList.addAll(response.body().getResult());
                    // A new adapter is built on each response and shares mapSelect. onRawClick
                    // shows the multi-select bar only while the adapter reports a non-empty
                    // selection.
                    jewelleryShopAdapter = new JewelleryShopAdapter(getActivity(), requireActivity(), arrProductListList, mapSelect, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String selectedStockIds) {
                            StockIds = selectedStockIds;
                            Log.e("TAG", "onRawClick: " + StockIds);
                            if (StockIds.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else {
                                lytMultiSelectView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    rvJewellery.setAdapter(jewelleryShopAdapter);
                    // Two columns per row.
                    rvJewellery.setLayoutManager(new GridLayoutManager(requireContext(), 2));

                    jewelleryShopAdapter.setEventListener(new JewelleryShopAdapter.EventListener() {
                        @Override
                        public void onClick(MasterItem1 data, int position) {
                            Intent intent = new Intent(requireActivity(), JewellaryDetailActivity.class);
                            // The detail screen receives the tapped item's stock id under the key
                            // "StockIdsFromClick".
                            intent.putExtra("StockIdsFromClick", data.getStockID());
                            startActivity(intent);
                        }

                        @Override
                        public void onFavourite(MasterItem1 d, int position) {
                            new YesNoDialog(requireActivity(), getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    // The heart icon sends only this item's stock id, without the
                                    // availability check used for bulk ticks, and leaves existing
                                    // ticks in place.
                                    addToWatchListJewelryApiCall(String.valueOf(d.getStockID()));
                                }
                            });
                        }
                    });

                    rvJewellery.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    rvJewellery.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
                Log.e("ShortBy", "onResponse: " + arrProductListList.size());
            }
            @Override
            public void onFailure(Call<MasterListResponse1> call, Throwable t) {
                // On failure the dialog is closed and the list is left unchanged.
                call.cancel();
                Log.e("JewelleryListFragment", "onResponse: " + t.getMessage());
                dialog.dismiss();
            }
        });
    }


    /**
     * Sends the given filter request unchanged. Everything in onResponse sits inside a try, so a
     * missing body or result throws after the dialog is dismissed, and it is caught; the grid then
     * keeps whatever it showed before.
     */
    private void FilterApiCall(RequestMasterList requestMasterList) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog dialog = new AppProgressDialog(requireActivity());
        dialog.show();
        apiInterface.getJewelleryMasterList(requestMasterList).enqueue(new Callback<MasterListResponse1>() {
            @Override
            public void onResponse(@NonNull Call<MasterListResponse1> call, @NonNull Response<MasterListResponse1> response) {
                try {
                    dialog.dismiss();
                    // Rebuilds the action bar so the subtitle below belongs to the installed view.
                    // Example: a response with 12 items shows " (12)" after the title.
                    setJewelleryActionBar();
                    if (response.body().getResult().size() != 0) {
                        Log.e("JewelleryListFragment", "onResponse: " + response.body().getResult().size());
                        txtActionBarSubTitle.setVisibility(View.VISIBLE);
                        txtActionBarSubTitle.setText(" (" + response.body().getResult().size() + ")");
                        // Clearing first means each filter response replaces the previous results
                        // instead of adding to them. The ticks, kept by position, go with them.
                        arrProductListList.clear();
                        mapSelect.clear();
                        arrProductListList.addAll(response.body().getResult());
                        // A new adapter is built on every response and shares mapSelect, which
                        // starts empty for the new list.
                        jewelleryShopAdapter = new JewelleryShopAdapter(getActivity(), requireActivity(), arrProductListList, mapSelect, new AppInterface.OnSearchClickCheckInterface() {
                            @Override
                            public void onRawClick(String selectedStockIds) {
                                StockIds = selectedStockIds;
                                Log.e("TAG", "onRawClick: " + StockIds);
                                if (StockIds.isEmpty()) {
                                    lytMultiSelectView.setVisibility(View.GONE);
                                } else {
                                    lytMultiSelectView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        rvJewellery.setAdapter(jewelleryShopAdapter);
                        rvJewellery.setLayoutManager(new GridLayoutManager(requireContext(), 2));

                        jewelleryShopAdapter.setEventListener(new JewelleryShopAdapter.EventListener() {
                            @Override
                            public void onClick(MasterItem1 data, int position) {
                                Intent intent = new Intent(requireActivity(), JewellaryDetailActivity.class);
                                intent.putExtra("StockIdsFromClick", data.getStockID());
                                startActivity(intent);
                            }

                            @Override
                            public void onFavourite(MasterItem1 d, int position) {
                                new YesNoDialog(requireActivity(), getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        addToWatchListJewelryApiCall(String.valueOf(d.getStockID()));
                                    }
                                });
                            }
                        });

                        rvJewellery.setVisibility(View.VISIBLE);
                        noDataFound.setVisibility(View.GONE);
                    } else {
                        // An empty result hides the grid and shows the no-data view.
                        // arrProductListList is not cleared in this branch.
                        rvJewellery.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                    }
                    Log.e("ShortBy", "onResponse: " + arrProductListList.size());
                }catch (Exception e)
                {
                    System.out.println("error");
                }

            }

            @Override
            public void onFailure(@NonNull Call<MasterListResponse1> call, @NonNull Throwable t) {
                try {
                    dialog.dismiss();
                    // The action bar is reinstalled on failure too, so the title still appears,
                    // without any count.
                    setJewelleryActionBar();
                    call.cancel();
                    Log.e("JewelleryListFragment", "onResponse: " + t.getMessage());
                    setJewelleryActionBar();
                }catch (Exception e)
                {
                    System.out.println("error");
                }

            }
        });
    }
    /**
     * Inflates a new actionbar_fragment layout on every call and installs it as the activity's
     * custom view, replacing the previous one. The title and subtitle fields then point at the new
     * views, so references kept from earlier calls no longer reach the screen. Requires the host
     * to be an AppCompatActivity that has a support action bar.
     */
    private void setJewelleryActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        txtCount = actionBarView.findViewById(R.id.txtCount);
        txtActionBarTitle.setText(getResources().getString(R.string.jewellery));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);

    }
    /**
     * Sends the given stock ids to the watch list, using the API key stored in shared preferences
     * rather than the fixed constant used for the cart. Ticks are kept, which suits the
     * single-item heart action that calls it.
     */
    public void addToWatchListJewelryApiCall(String stockIds) {

        RequestModel addToWatchListRequestModel = new RequestModel();
        addToWatchListRequestModel.setCust_ID(utils.getUserID(requireActivity()));
        getAvailableStockIdsFromSelectedMap();
        addToWatchListRequestModel.setStockID(stockIds);
        // Read from the "ApiKEY" entry in "ApiKEYShared"; the second argument is used when that
        // entry is absent.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        String KeyApi = sharedPreferences.getString("ApiKEY", "");

        addToWatchListRequestModel.setApi_key(KeyApi);

        AppProgressDialog dialog = new AppProgressDialog(requireActivity());
        dialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.addToWatchListJewelry(addToWatchListRequestModel).enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(@NotNull Call<AddToWatchListJewellryResponse> call, @NotNull Response<AddToWatchListJewellryResponse> response) {
                dialog.dismiss();
                // The toast text is the message returned by the server. A screen left meanwhile,
                // or an error status with no body, shows nothing.
                if (!isAdded() || response.body() == null) return;
                Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NotNull Call<AddToWatchListJewellryResponse> call, @NotNull Throwable t) {
                Log.e("TAG", "onResponse:---->>> onFailure " + t.getMessage());
                call.cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Joins the stock ids of ticked rows whose item status equals "Available", ignoring case, with
     * a comma placed only between ids. Example: ticks at positions 0, 1 and 3 with stock ids 7, 9
     * and 4 and statuses "Available", "Sold" and "available" give "7,4". With no ticks, or no
     * available ones, the result is empty. The id comes from the map and the status from the list,
     * so both must describe the same position.
     */
    public String getAvailableStockIdsFromSelectedMap() {
        StringBuilder availableStockIds = new StringBuilder();
        for (int i = 0; i < arrProductListList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                String stockStatus = arrProductListList.get(i).getStockStatus();
                String stockId = mapSelect.get(i).getStockId();
                if (stockStatus != null && stockStatus.equalsIgnoreCase("Available")) {
                    if (availableStockIds.length() > 0) {
                        availableStockIds.append(",");
                    }
                    availableStockIds.append(stockId);
                }
            }
        }
        Log.e("TAG", "Available Stock IDs: " + availableStockIds);
        return availableStockIds.toString();
    }

    /**
     * Bulk watch-list action: sends only the ticked items that are available. Ticks are cleared
     * only after a response with a body arrives.
     */
    public void addToWatchListJewelryApiCall() {

        RequestModel addToWatchListRequestModel = new RequestModel();
        addToWatchListRequestModel.setCust_ID(utils.getUserID(requireActivity()));
        addToWatchListRequestModel.setStockID(getAvailableStockIdsFromSelectedMap());
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        String KeyApi = sharedPreferences.getString("ApiKEY", "");
        addToWatchListRequestModel.setApi_key(KeyApi);

        AppProgressDialog dialog = new AppProgressDialog(requireActivity());
        dialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.addToWatchListJewelry(addToWatchListRequestModel).enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(@NotNull Call<AddToWatchListJewellryResponse> call, @NotNull Response<AddToWatchListJewellryResponse> response) {
                dialog.dismiss();
                // The isAdded check comes before requireActivity, which throws once the fragment
                // is detached.
                if (!isAdded() || response.body() == null) return;
                Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                clearAdapterData();
            }

            @Override
            public void onFailure(@NotNull Call<AddToWatchListJewellryResponse> call, @NotNull Throwable t) {
                Log.e("TAG", "onResponse:---->>> onFailure " + t.getMessage());
                call.cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds every ticked available item to the cart in one request, passing the comma-separated id
     * list as a single field with a quantity of 1. Ticks are cleared only on a 2xx response. A
     * failure or an error status keeps them, though the bar was already hidden when the user
     * confirmed.
     */
    private void JewelleryAddToCartApiCall() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog dialog = new AppProgressDialog(requireActivity());
        dialog.show();
        String addToCartIdList = getAvailableStockIdsFromSelectedMap();

        RequestAddToCart addToCart = new RequestAddToCart();
        addToCart.setCust_ID(utils.getUserID(requireActivity()));
        addToCart.setQty(1);
        addToCart.setJewellery_Stock_ID(addToCartIdList);
        addToCart.setApiKey(Constant.ALL_API_KEY);

        apiInterface.getAddToCart(addToCart).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                dialog.dismiss();
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    Log.e("JewelleryListFragment", "onResponse: success");
                    clearAdapterData();
                    // Prefixing "" turns a null message into the text "null" instead of passing
                    // null to makeText.
                    Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                call.cancel();
                Log.e("JewelleryListFragment", "onResponse: fail" + t.getMessage());
                dialog.dismiss();
            }
        });
    }
    /**
     * Empties the shared tick map and the stored selection string, then redraws the adapter so no
     * row appears ticked. It does not change whether the multi-select bar is visible; callers
     * handle that.
     */
    void clearAdapterData() {
        mapSelect.clear();
        StockIds= "";
        if (jewelleryShopAdapter != null) {
            jewelleryShopAdapter.notifyDataSetChanged();
        }
    }
}

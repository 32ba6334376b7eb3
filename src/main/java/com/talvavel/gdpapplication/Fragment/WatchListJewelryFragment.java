/*
 * Loads two lists from the server, jewellery items and stones, into two RecyclerViews, and reloads
 * both each time the fragment resumes. Each adapter reports the checked rows back as a stock id
 * string. The fragment keeps that string, shows or hides the shared multi-select panel and
 * recomputes the totals. The panel's two buttons ask for confirmation, then send a remove request
 * or an add-to-cart request for whichever lists have a selection. Remove requests reload the list,
 * and the selection is cleared afterwards. Running totals, the totals views and the selection
 * lists live in public static fields, so every instance of the fragment shares them.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.GetDiamondWatchListAdapter;
import com.talvavel.gdpapplication.Adapter.GetJewelryWatchListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.AddToWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.DiamondWatchListRowsItem;
import com.talvavel.gdpapplication.Model.GetWatchListJewellryItem;
import com.talvavel.gdpapplication.Model.GetWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.Model.ResponseDiamondWatchList;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchListJewelryFragment extends Fragment {

    /**
     * Static references to the totals views. They are reassigned in initView each time a view is
     * created, so they point at the most recently inflated layout.
     */
    public static AppCompatTextView txtTotalCts, txtTotalPricePerCts, txtTotalDiscount, txtTotalAmount, txtTotalPcs;
    /**
     * Checked jewellery rows. Its size is compared with the adapter's list size to decide what
     * select-all does, jewelleryWholeCalculation sums it, and clearAdapterData empties it.
     */
    public static ArrayList<GetWatchListJewellryItem> selectedList = new ArrayList<>();
    /**
     * Checked stones, summed by stoneWholeCalculation and emptied by clearAdapterDataDiamond.
     */
    public static ArrayList<DiamondWatchListRowsItem> selectedDiamondList = new ArrayList<>();
    public static boolean isMultiSelect = false, calc;
    /**
     * Stone totals. stoneWholeCalculation zeroes them first, and then totalStoneSummary adds into
     * them in place, so the zeroing must come before every summary.
     */
    public static double Cts = 0.0, Disc = 0.0, Price = 0.0, Amt = 0.0;
    /**
     * Average price per carat, Amt / Cts, held as a float.
     */
    public static Float totalAvgPricePerCts = 0.0f;
    public static int Pcs = 0;
    View actionBarView;
    private View rootView;
    private RecyclerView rvJewellery, rvDiamond;
    private RelativeLayout noDataFound;
    private AppCompatCheckBox checkBoxSelectAllJewellery, checkBoxSelectAllDiamond;
    private GetJewelryWatchListAdapter getJewelryWatchListAdapter;
    private GetDiamondWatchListAdapter getDiamondWatchListAdapter;
    private Utils utils;
    private boolean isFragmentResultReceived = false;
    private AppEnum.NavigationType navigationType;
    private List<GetWatchListJewellryItem> arrJewelryItem;
    private List<DiamondWatchListRowsItem> arrDiamondItem;
    private AppProgressDialog progressDialog;
    private boolean not_load_first = false;
    /**
     * Selection map handed to the jewellery adapter on every load; it is cleared together with
     * selectedList.
     */
    private Map<Integer, HashMapModel> mapSelect = new HashMap<>();
    /**
     * Selection map handed to the stone adapter; it is cleared together with selectedDiamondList.
     */
    private Map<Integer, HashMapModel> mapSelectDiamond = new HashMap<>();
    private LinearLayout lytMultiSelectView;
    private ImageView btnSideAddToWatchList, btnSideAddToCart;
    /**
     * Stock id string last reported by the jewellery adapter. Empty means no jewellery is
     * selected, and both multi-select buttons test it before sending a jewellery request.
     */
    private String StockIds = "";
    /**
     * Stock id string last reported by the stone adapter, with the same empty-means-none rule as
     * StockIds.
     */
    private String StockIdsDiamond = "";
    private AppApplication appApplication;
    private TextView txtStones, txtJewelry;
    private AppCompatTextView txtAmount, txtpcs, txtSearchCounter, txtCount, txtShowHideAdvancedSearch,
            txtSaveUpdateSearch;
    /**
     * Mail body for the contact dialog. It is rebuilt by copyDataForEmail each time a stone's
     * contact action fires, just before the dialog opens.
     */
    String copyDetailForEmail = "";

    AppCompatTextView txtActionBarTitle, txtActionBarSubTitle;

    /**
     * Reads the navigation type from the fragment arguments. When there are no arguments, the
     * NullPointerException is caught and navigationType stays null; it is then passed to both
     * adapters as it is.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both lists reload on every resume, so returning to this screen shows current server data.
     * The two requests run at the same time and finish in any order. Each callback judges the
     * empty-screen state from whatever the other list holds at that moment, so the last response
     * to arrive sets the final state.
     */
    @Override
    public void onResume() {
        super.onResume();
        getJewelryApiCall();
        getDiamondApiCall();
    }

    /**
     * Inflates the layout and binds the views before onResume starts any request, so the request
     * callbacks always find their views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = inflater.inflate(R.layout.activity_jewellary_watch_list, container, false);
        Log.e("TAG", "onCreateView: " + navigationType);
        // Utils is created only once per fragment instance and kept when the view is created
        // again.
        if (utils == null) {
            utils = new Utils();
        }
        initView();
        setActionBar();
        return rootView;
    }

    private void initView() {
        appApplication = (AppApplication) getActivity().getApplication();
        rvJewellery = rootView.findViewById(R.id.rvJewellery);
        rvDiamond = rootView.findViewById(R.id.rvDiamond);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        txtStones = rootView.findViewById(R.id.txtStones);
        txtJewelry = rootView.findViewById(R.id.txtJewelry);
        lytMultiSelectView = rootView.findViewById(R.id.lytMultiSelectView);
        btnSideAddToWatchList = rootView.findViewById(R.id.btnSideAddToWatchList);
        btnSideAddToCart = rootView.findViewById(R.id.btnSideAddToCart);
        checkBoxSelectAllDiamond = rootView.findViewById(R.id.checkBoxSelectAllDiamond);
        checkBoxSelectAllJewellery = rootView.findViewById(R.id.checkBoxSelectAllJewellery);

        txtpcs = rootView.findViewById(R.id.txtpcs);
        txtAmount = rootView.findViewById(R.id.txtAmount);
        txtTotalPcs = rootView.findViewById(R.id.txtTotalPcs);
        txtTotalCts = rootView.findViewById(R.id.txtTotalCts);
        txtTotalDiscount = rootView.findViewById(R.id.txtTotalDiscount);
        txtTotalPricePerCts = rootView.findViewById(R.id.txtTotalPricePerCts);
        txtTotalAmount = rootView.findViewById(R.id.txtTotalAmount);
        // New empty lists on every view creation, so totals worked out before the first response
        // see no items.
        arrJewelryItem = new ArrayList<>();
        arrDiamondItem = new ArrayList<>();

        // After confirmation, removes the selected jewellery and the selected stones. The two
        // checks are independent, so a mixed selection sends two separate requests.
        btnSideAddToWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YesNoDialog(requireActivity(), getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        if (!StockIds.isEmpty()) {
                            lytMultiSelectView.setVisibility(View.GONE);
                            removeJewelryApiCall();
                        }
                        if (!StockIdsDiamond.isEmpty()) {
                            lytMultiSelectView.setVisibility(View.GONE);
                            callRemoveFromWatchListAPI();
                        }
                    }
                });
            }
        });

        // After confirmation, adds the selected jewellery and stones to the cart, sending one
        // request per list that has a selection.
        btnSideAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YesNoDialog(requireActivity(), getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        if (!StockIds.isEmpty()) {
                            lytMultiSelectView.setVisibility(View.GONE);
                            JewelleryAddToCartApiCall();
                        }
                        if (!StockIdsDiamond.isEmpty()) {
                            lytMultiSelectView.setVisibility(View.GONE);
                            callAddRemoveCartAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces the host activity's action bar content with a custom view whose title is the
     * watch-list string.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.watchList));
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }


    // Jewellery
    public void getJewelryApiCall() {
        // The jewellery request carries the customer id and the API key stored in the
        // "ApiKEYShared" preferences; the key defaults to an empty string when none is stored.
        RequestModel requestModel = new RequestModel();
        requestModel.setCust_ID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared",
                Context.MODE_PRIVATE).getString("ApiKEY", ""));

        // The progress dialog is dismissed in both callbacks, but only while the fragment is still
        // added.
        utils.showProgressDialog(requireActivity());
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<GetWatchListJewellryResponse> call = service.getWatchListJewelry(requestModel);
        call.enqueue(new Callback<GetWatchListJewellryResponse>() {
            @Override
            public void onResponse(Call<GetWatchListJewellryResponse> call, Response<GetWatchListJewellryResponse> response) {
                // A screen left meanwhile, or an error status with no body, changes nothing.
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
                if (response.body() == null) return;

                // When the result is empty, arrJewelryItem is cleared too, so no items from an
                // earlier load stay in it.
                if (response.body().getResult().size() > 0) {
                    arrJewelryItem.clear();
                    arrJewelryItem.addAll(response.body().getResult());

                    // A new adapter is built on every non-empty load and given the current list
                    // and mapSelect. The select-all listener below is attached again to refer to
                    // that new adapter.
                    getJewelryWatchListAdapter = new GetJewelryWatchListAdapter(requireActivity(), arrJewelryItem, mapSelect, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String selectedStockIds) {
                            // The panel is shared by both lists, so its visibility follows
                            // whichever adapter reported last.
                            StockIds = selectedStockIds;
                            Log.e("TAG", "onRawClick: " + StockIds);
                            if (StockIds.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else {
                                lytMultiSelectView.setVisibility(View.VISIBLE);
                            }
                            jewelleryWholeCalculation();
                        }
                    }, navigationType, utils, new GetJewelryWatchListAdapter.Interface() {
                        @Override
                        public void onFavourite(GetWatchListJewellryItem data, int pos) {
                            // A single row's favourite action removes just that item, by its own
                            // stock id, after confirmation.
                            new YesNoDialog(requireActivity(), getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    removeJewelryApiCall(String.valueOf(data.getStockID()));
                                }
                            });
                        }
                    });

                    rvJewellery.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rvJewellery.setAdapter(getJewelryWatchListAdapter);
                    // The empty-screen message shows only when both lists are empty.
                    if (arrJewelryItem.isEmpty() && arrDiamondItem.isEmpty()) {
                        noDataFound.setVisibility(View.VISIBLE);
                    } else {
                        noDataFound.setVisibility(View.GONE);
                    }
                    rvJewellery.setVisibility(View.VISIBLE);
                    txtJewelry.setVisibility(View.VISIBLE);
                    jewelleryWholeCalculation();

                    // Select-all toggles by count. If selectedList already has as many entries as
                    // the adapter's list, everything is unselected; otherwise everything is
                    // selected. Example: 3 rows with 2 checked gives select all; 3 of 3 checked
                    // gives unselect all.
                    checkBoxSelectAllJewellery.setOnClickListener(view -> {
                        if (selectedList.size() == getJewelryWatchListAdapter.arrResultJewelryList.size()) {
                            getJewelryWatchListAdapter.unSelectAllJewelery();
                            checkBoxSelectAllJewellery.setChecked(false);
                            jewelleryWholeCalculation();
                        } else {
                            checkBoxSelectAllJewellery.setChecked(true);
                            getJewelryWatchListAdapter.selectAllJewelery();
                            jewelleryWholeCalculation();
                        }
                    });
                } else {
                    // The old adapter stays attached, but the list and its header are hidden.
                    arrJewelryItem.clear();
                    if (arrJewelryItem.isEmpty() && arrDiamondItem.isEmpty()) {
                        noDataFound.setVisibility(View.VISIBLE);
                    } else {
                        noDataFound.setVisibility(View.GONE);
                    }
                    rvJewellery.setVisibility(View.GONE);
                    txtJewelry.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GetWatchListJewellryResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", "onResponse:" + "---->>> onFailure " + t.getMessage());
                // Failures only log and close the dialog; the list on screen is left as it was.
                call.cancel();
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
            }
        });
    }

    public void getDiamondApiCall() {
        // The stone request sets the user id field, where the jewellery request sets the customer
        // id field.
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared",
                Context.MODE_PRIVATE).getString("ApiKEY", ""));

        utils.showProgressDialog(requireActivity());
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseDiamondWatchList> call = service.getWatchList(requestModel);
        call.enqueue(new Callback<ResponseDiamondWatchList>() {
            @Override
            public void onResponse(Call<ResponseDiamondWatchList> call, Response<ResponseDiamondWatchList> response) {
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
                if (response.body() == null) return;
                Log.e("WatchListJewelryFragment", "onResponse: " + response.body().getResult().getRows().size());
                if (response.body().getResult().getRows().size() > 0) {
                    arrDiamondItem.clear();
                    arrDiamondItem.addAll(response.body().getResult().getRows());

                    // A new stone adapter is built on every non-empty load. It takes the list, the
                    // favourite handler, mapSelectDiamond, the selection callback and the contact
                    // callback.
                    getDiamondWatchListAdapter = new GetDiamondWatchListAdapter(requireActivity(), arrDiamondItem, navigationType, utils, new GetDiamondWatchListAdapter.Interface() {
                        @Override
                        public void onFavourite(DiamondWatchListRowsItem data, int pos) {
                            new YesNoDialog(requireActivity(), getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    callRemoveFromWatchListAPI(String.valueOf(data.getStockID()));
                                }
                            });
                        }
                    }, mapSelectDiamond, new AppInterface.OnSearchClickCheckInterface() {
                        @Override
                        public void onRawClick(String selectedStockIds) {
                            // Stores the stone selection and recomputes the stone totals from it.
                            StockIdsDiamond = selectedStockIds;
                            Log.e("TAG", "onRawClick: " + StockIdsDiamond);
                            if (StockIdsDiamond.isEmpty()) {
                                lytMultiSelectView.setVisibility(View.GONE);
                            } else {
                                lytMultiSelectView.setVisibility(View.VISIBLE);
                            }
                            stoneWholeCalculation();
                        }
                    }, new AppInterface.OnContactForPriceClickInterface() {
                        @Override
                        public void onContactClick(Integer pos) {
                            // Builds the mail text for the tapped stone before the dialog opens,
                            // so the email action sends that stone's details.
                            copyDetailForEmail = "";
                            copyDetailForEmail = copyDataForEmail(pos);
                            showContactForPriceDialog();
                        }
                    });
                    rvDiamond.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rvDiamond.setAdapter(getDiamondWatchListAdapter);
                    if (arrJewelryItem.isEmpty() && arrDiamondItem.isEmpty()) {
                        noDataFound.setVisibility(View.VISIBLE);
                    } else {
                        noDataFound.setVisibility(View.GONE);
                    }
                    rvDiamond.setVisibility(View.VISIBLE);
                    txtStones.setVisibility(View.VISIBLE);
                    stoneWholeCalculation();

                    // The null checks keep a tap from doing anything before the adapter and its
                    // list exist. Otherwise it uses the same count-based toggle as the jewellery
                    // select-all.
                    checkBoxSelectAllDiamond.setOnClickListener(view -> {

                        if (getDiamondWatchListAdapter != null && getDiamondWatchListAdapter.arrResultList != null) {
                            if (selectedDiamondList.size() == getDiamondWatchListAdapter.arrResultList.size()) {
                                getDiamondWatchListAdapter.unSelectAllJewelery();
                                checkBoxSelectAllDiamond.setChecked(false);
                                stoneWholeCalculation();
                            } else {
                                checkBoxSelectAllDiamond.setChecked(true);
                                getDiamondWatchListAdapter.selectAllJewelery();
                                stoneWholeCalculation();
                            }
                        }
                    });
                } else {
                    // No stones: the list is emptied, and the totals are zeroed and shown through
                    // String.valueOf, so they read as "0" and "0.0" rather than through Utils.df.
                    arrDiamondItem.clear();
                    Pcs = 0;
                    Cts = 0.0;
                    Disc = 0.0;
                    Price = 0.0;
                    Amt = 0.0;
                    totalAvgPricePerCts = 0.0f;
                    calc = false;
                    StockIdsDiamond = "";
                    txtTotalPcs.setText(String.valueOf(Pcs));
                    txtTotalCts.setText(String.valueOf(Cts));
                    txtTotalDiscount.setText(String.valueOf(Disc));
                    txtTotalPricePerCts.setText((String.valueOf(totalAvgPricePerCts)));
                    txtTotalAmount.setText(String.valueOf(Amt));

                    if (arrJewelryItem.isEmpty() && arrDiamondItem.isEmpty()) {
                        noDataFound.setVisibility(View.VISIBLE);
                    } else {
                        noDataFound.setVisibility(View.GONE);
                    }
                    rvDiamond.setVisibility(View.GONE);
                    txtStones.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseDiamondWatchList> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", "onResponse:" + "---->>> onFailure " + t.getMessage());
                call.cancel();
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
            }
        });
    }

    /**
     * Removes one stone by its id. On success it closes the progress dialog, shows the server
     * message and reloads the stones. The current selection is left in place, and onError does
     * nothing.
     */
    private void callRemoveFromWatchListAPI(String sid) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setStockIDs(sid);
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared",
                Context.MODE_PRIVATE).getString("ApiKEY", ""));
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST,
                true, new AppInterface.OnApiResponseObjectData() {

            @Override
            public void onApiResponseObjectData(ResponseObjectModel objectModel) {
                utils.dismissProgressDialog(requireActivity());

                Toast.makeText(requireActivity(), objectModel.getMessage(), Toast.LENGTH_SHORT).show();
                getDiamondApiCall();
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Removes one jewellery item by its id and reloads the jewellery list. A null body or a
     * failure changes nothing but the dialog.
     */
    public void removeJewelryApiCall(String sid) {
        RequestModel requestModel = new RequestModel();
        requestModel.setStockID(sid);
        requestModel.setCust_ID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(requireActivity().getSharedPreferences("ApiKEYShared",
                Context.MODE_PRIVATE).getString("ApiKEY", ""));

        utils.showProgressDialog(requireActivity());
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<AddToWatchListJewellryResponse> call = service.removeToWatchListJewelry(requestModel);
        call.enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(Call<AddToWatchListJewellryResponse> call, Response<AddToWatchListJewellryResponse> response) {
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
                if (response.body() == null) return;

                Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                getJewelryApiCall();
            }

            @Override
            public void onFailure(Call<AddToWatchListJewellryResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", "onResponse:" + "---->>> onFailure " + t.getMessage());
                call.cancel();
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
            }
        });
    }

    /**
     * Removes every selected jewellery item using StockIds. The reload is only queued, so
     * clearAdapterData runs first and resets the selection and stone totals before the new list
     * arrives.
     */
    public void removeJewelryApiCall() {
        RequestModel requestModel = new RequestModel();
        requestModel.setStockID(StockIds);
        requestModel.setCust_ID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(requireActivity().getSharedPreferences("ApiKEYShared",
                Context.MODE_PRIVATE).getString("ApiKEY", ""));

        utils.showProgressDialog(requireActivity());
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<AddToWatchListJewellryResponse> call = service.removeToWatchListJewelry(requestModel);
        call.enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(Call<AddToWatchListJewellryResponse> call, Response<AddToWatchListJewellryResponse> response) {
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
                if (response.body() == null) return;
                Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                getJewelryApiCall();
                clearAdapterData();
            }

            @Override
            public void onFailure(Call<AddToWatchListJewellryResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", "onResponse:" + "---->>> onFailure " + t.getMessage());
                call.cancel();
                if (!isAdded()) return;
                utils.dismissProgressDialog(requireActivity());
            }
        });
    }

    /**
     * Sends the selected jewellery to the cart with a fixed quantity of 1 and Constant.ALL_API_KEY
     * instead of the stored key. It uses its own local progress dialog.
     */
    private void JewelleryAddToCartApiCall() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        RequestAddToCart requestAddToCart = new RequestAddToCart();
        requestAddToCart.setCust_ID(utils.getUserID(requireActivity()));
        requestAddToCart.setJewellery_Stock_ID(StockIds);
        requestAddToCart.setQty(1);
        requestAddToCart.setApiKey(Constant.ALL_API_KEY);
        Call<ResponseAddToCart> call = apiInterface.getAddToCart(requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddToCart> call,
                                   @NonNull Response<ResponseAddToCart> response) {
                // The dialog is dismissed before the isAdded check, so it closes even if the user
                // has left the screen.
                progressDialog.dismiss();
                if (!isAdded()) return;
                // A non-2xx status or a null body shows nothing. A body reporting failure shows
                // its message and keeps the selection.
                if (response.isSuccessful()) {
                    Log.e("WatchListJewelryFragment", "onResponse: success");
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // On success the selection is cleared, but the list is not reloaded.
                            clearAdapterData();
                            Log.e("WatchListJewelryFragment", "onResponse: isSuccess" + new Gson().toJson(response.body()));
                            Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(requireActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                call.cancel();
                Log.e("WatchListJewelryFragment", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the selected stones to the cart and then clears the stone selection. The list is not
     * reloaded, and onError does nothing.
     */
    private void callAddRemoveCartAPI() {
        new RequestModel();
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setStockIDs(StockIdsDiamond);
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(Constant.ALL_API_KEY);
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.ADD_CART, true, new AppInterface.OnApiResponseObjectData() {

            @Override
            public void onApiResponseObjectData(ResponseObjectModel objectModel) {
                utils.toastView(requireActivity(), objectModel.getMessage());
                clearAdapterDataDiamond();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Removes every selected stone. The reload is queued before clearAdapterDataDiamond runs, but
     * its response arrives after the selection has already been cleared.
     */
    private void callRemoveFromWatchListAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setStockIDs(StockIdsDiamond);
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(Constant.ALL_API_KEY);
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST,
                true, new AppInterface.OnApiResponseObjectData() {

            @Override
            public void onApiResponseObjectData(ResponseObjectModel objectModel) {
                utils.dismissProgressDialog(requireActivity());

                Toast.makeText(requireActivity(), objectModel.getMessage(), Toast.LENGTH_SHORT).show();
                getDiamondApiCall();
                clearAdapterDataDiamond();
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Recomputes stone totals: over the selection when it has items, otherwise over the whole list
     * via totalStoneSummary. Example: weights 1.00 and 0.50, live rap rates 5000 and 4000, and
     * cost amounts 4000 and 1500 give Price 1×5000 + 0.5×4000 = 7000, Amt 5500 and Cts 1.5. Disc
     * is then 5500/7000×100 − 100 ≈ −21.43, and the average is 5500/1.5 ≈ 3666.67.
     */
    private void stoneWholeCalculation() {
        Cts = 0;
        Disc = 0;
        Amt = 0;
        Price = 0;
        totalAvgPricePerCts = 0.0f;
        Pcs = 0;

        if (selectedDiamondList.isEmpty()) {
            totalStoneSummary();
        } else {
            Pcs = selectedDiamondList.size();
            for (int i = 0; i < selectedDiamondList.size(); i++) {

                Amt += Double.parseDouble(String.valueOf(selectedDiamondList.get(i).getCostAmt()));
                // Each weight must parse as a decimal number, or Double.parseDouble throws and the
                // calculation stops.
                Cts += Double.parseDouble(selectedDiamondList.get(i).getWeight());
                Price += Double.parseDouble(selectedDiamondList.get(i).getWeight()) * Double.parseDouble(String.valueOf(selectedDiamondList.get(i).getLiveRapRate()));
            }
            // The ratio is cast to float before 100 is subtracted, so Disc carries float
            // precision.
            Disc = ((float) ((Amt / Price) * 100)) - 100;
            totalAvgPricePerCts = (float) (Amt / Cts);
            Log.e("TAG", "calculationtotalAvgPricePerCts: " + totalAvgPricePerCts);
        }
        // Division by a zero total gives NaN or Infinity. These guards turn that into 0 before
        // display, for the selection and for the whole list.
        if (Double.isNaN(Disc) || Double.isInfinite(Disc)) {
            Disc = 0;
        }
        if (Double.isNaN(Amt) || Double.isInfinite(Amt)) {
            Amt = 0;
        }
        if (Double.isNaN(totalAvgPricePerCts) || Double.isInfinite(totalAvgPricePerCts)) {
            totalAvgPricePerCts = 0.0f;
        }

        // The piece count is shown as an integer and the other totals through Utils.df. Price per
        // carat goes through BigDecimal rounded to two places toward positive infinity, so
        // 3666.6667 shows as 3666.67.
        txtTotalPcs.setText(String.valueOf(Pcs));
        txtTotalCts.setText(Utils.df.format(Cts));
        txtTotalDiscount.setText((Utils.df.format(Disc)));
        BigDecimal bd = new BigDecimal(totalAvgPricePerCts);
        txtTotalPricePerCts.setText("" + bd.setScale(2, BigDecimal.ROUND_CEILING));

        txtTotalAmount.setText(Utils.df.format(Amt));
    }

    /**
     * Adds the whole list into the totals without resetting them, so it gives correct sums only
     * right after stoneWholeCalculation has zeroed them. An empty list leaves every total at zero.
     */
    private void totalStoneSummary() {
        if (!arrDiamondItem.isEmpty()) {
            Pcs = arrDiamondItem.size();
            for (int i = 0; i < arrDiamondItem.size(); i++) {

                Amt += Double.parseDouble(String.valueOf(arrDiamondItem.get(i).getCostAmt()));
                Cts += Double.parseDouble(arrDiamondItem.get(i).getWeight());

                Price += Double.parseDouble(arrDiamondItem.get(i).getWeight()) * Double.parseDouble(String.valueOf(arrDiamondItem.get(i).getLiveRapRate()));
            }
            // Same formula as the selection branch, applied to every listed stone.
            Disc = ((float) ((Amt / Price) * 100)) - 100;
            // A zero list price or weight gives NaN or Infinity; stoneWholeCalculation's guards
            // turn that into 0.
            totalAvgPricePerCts = (float) (Amt / Cts);
            Log.e("TAG", "calculationtotalAvgPricePerCts===: " + totalAvgPricePerCts);
        }
    }

    /**
     * Sums sale rates over the selection, or over every item when nothing is selected. Each rate
     * is formatted with Utils.df and parsed back before adding, so the sum is built from the
     * rounded values. When the list is empty, the piece count shows 0 but the amount keeps its
     * earlier text.
     */
    private void jewelleryWholeCalculation() {
        Double gAmt = 0.0;

        if (selectedList.isEmpty()) {
            txtpcs.setText(String.valueOf(arrJewelryItem.size()));
            Log.e("WatchListJewelryFragment", "jewelleryWholeCalculation: if:: " + " " + arrJewelryItem.size() + "  " + selectedList.size());
            if (arrJewelryItem.size() > 0) {
                for (int i = 0; i < arrJewelryItem.size(); i++) {
                    Double x = (double) arrJewelryItem.get(i).getSaleRate();
                    gAmt = gAmt + Double.parseDouble(String.valueOf(Utils.df.format(x)));
                }
                // The Double is printed with its own toString, so a sum of 1250 shows as 1250.0,
                // and ten million or more shows in scientific form such as 1.25E7.
                txtAmount.setText(gAmt + "");
            }
        } else {
            txtpcs.setText(String.valueOf(selectedList.size()));
            Log.e("WatchListJewelryFragment", "jewelleryWholeCalculation: else:: " + " " + arrJewelryItem.size() + "    " + selectedList.size());
            if (selectedList.size() > 0) {
                for (int i = 0; i < selectedList.size(); i++) {
                    Double x = (double) selectedList.get(i).getSaleRate();
                    gAmt = gAmt + Double.parseDouble(String.valueOf(Utils.df.format(x)));
                }
                txtAmount.setText(gAmt + "");
            }
        }
    }


    /**
     * Resets the jewellery selection and works the stone totals out again from the stones still
     * listed. StockIds is emptied so the multi-select actions skip jewellery until a new selection
     * is made.
     */
    void clearAdapterData() {
        mapSelect.clear();
        selectedList.clear();

        calc = false;
        StockIds = "";
        stoneWholeCalculation();

        StockIds = "";
        // The adapter is null until the first non-empty jewellery load; notifying it redraws the
        // rows unchecked.
        if (getJewelryWatchListAdapter != null) {
            getJewelryWatchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the stone selection and its stock id string. The totals are not recomputed here; they
     * keep their values until stoneWholeCalculation runs again.
     */
    void clearAdapterDataDiamond() {
        mapSelectDiamond.clear();
        selectedDiamondList.clear();
        StockIdsDiamond = "";
        if (getDiamondWatchListAdapter != null) {
            getDiamondWatchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a full-screen contact dialog. The back key closes it, but touching outside does not.
     * The phone row opens the dialer with Utils.phoneNumber, and the email row passes
     * copyDetailForEmail as the mail body.
     */
    private void showContactForPriceDialog() {

        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_contact_for_price);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window window = dialog.getWindow();
        window.setAttributes(params);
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
                // ACTION_DIAL only fills in the number in the dialer and places no call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Utils.phoneNumber));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        lytDialogEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.sendToMail(requireActivity(), new String[]{"sales@company.example"}, "", copyDetailForEmail);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the mail text for the stone at position, which must be a valid index into
     * arrDiamondItem. The "\n \n" prefix is cut by substring(1), so the text begins with a space
     * and a newline, then "Stone No. : " and the stone's fields, each on its own line.
     */
    public String copyDataForEmail(int position) {
        StringBuffer ClipText = new StringBuffer();
        String copyText = "Stone No. : " + arrDiamondItem.get(position).getStoneNo() + "\nShape : " +
                arrDiamondItem.get(position).getShape() + "\nWeight : " + arrDiamondItem.get(position).getWeight() + "\nColor : " +
                arrDiamondItem.get(position).getColor() + "\n\n";

        ClipText.append("\n \n" + copyText);
        return ClipText.length() != 0 ? ClipText.toString().substring(1) : "";
    }
}

/*
 * Shows the details of one web order by running two independent requests, both keyed by the order
 * id taken from the launching intent. One request goes through AppServiceObjectAsync and fills the
 * stone order header and its list. The other is a Retrofit call that fills the jewellery summary,
 * the billing and shipping addresses and the jewellery item list. initView has to run before
 * either request starts, because it creates the Utils instance both requests read and looks up
 * every view their callbacks write to.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Adapter.JewelleryOrderDetailListAdapter;
import com.talvavel.gdpapplication.Adapter.OrderDetailListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.ResponseOrderDetailJewellery;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself as the load-more listener to OrderDetailListAdapter, but onLoadMore is empty, so
 * every stone row comes from the single order-detail response.
 */
public class OrderDetailsActivity extends AppCompatActivity implements AppInterface.OnLoadMore {

    /**
     * Used as the Context for preferences, layout managers and adapters, including inside the
     * anonymous callbacks.
     */
    private Activity activity = this;
    private Utils utils;
    private AppApplication appApplication;
    private ImageView ivBack;
    private LinearLayout loutHeader;
    private LinearLayout lyJewelery;
    /**
     * Starts empty and gets the response's list appended in callOrderDetailAPI; the adapter is
     * built over this same list object.
     */
    private ArrayList<SearchResultModel> arrOrderDetailList = new ArrayList<>();
    private OrderDetailListAdapter orderDetailListAdapter;
    private JewelleryOrderDetailListAdapter jewelleryOrderDetailListAdapter;
    private RecyclerView rcvOrderList, rcJewelaryOrderList;
    RequestModel requestModel;
    /**
     * Nothing here assigns it, so both adapters receive the text "0".
     */
    private int totalRecord = 0;

    private RelativeLayout loutNoData;
    private ImageView ivNoData;
    private AppCompatTextView txtNoDataFound;
    private AppCompatTextView txtActionBarTitle;
    private AppCompatTextView txtStoneNo;
    private AppCompatTextView txtDate;
    private AppCompatTextView txtTotalCarat;
    private AppCompatTextView txtTotalPcs;
    private AppCompatTextView txtTotalPricePerCts;
    private AppCompatTextView txtAmount;
    private AppCompatTextView txtAvgDis;
    private AppCompatTextView txtAvgRate;
    private AppCompatTextView txtAvgAmt;
    private AppCompatTextView txtStatus;
    /**
     * Falls back to 0 when the intent has no "webOrderId" extra; both requests send this value as
     * the order id.
     */
    int webOrderId;
    /**
     * Null when the intent has no "NAVIGATIONTYPE" extra; it is passed unchanged to
     * OrderDetailListAdapter.
     */
    private AppEnum.NavigationType navigationType;

    private AppCompatTextView txtJewelleryStatus;
    private AppCompatTextView txtJewelleryPcs;
    private AppCompatTextView txtJewelleryAmt;
    private AppCompatTextView txtJewelleryNo;
    private AppCompatTextView txtBIllingName;
    private AppCompatTextView txtBIllingAd1;
    private AppCompatTextView txtBIllingAd2;
    private AppCompatTextView txtBIllingStateCity;
    private AppCompatTextView txtBIllingZip;
    private AppCompatTextView txtBIllingCountry;
    private AppCompatTextView txtShippingName;
    private AppCompatTextView txtShippingAd1;
    private AppCompatTextView txtShippingAd2;
    private AppCompatTextView txtShippingStateCity;
    private AppCompatTextView txtShippingZip;
    private AppCompatTextView txtShippingCountry;

    /**
     * Replaced with a fresh list on each non-empty jewellery response, so rows from an earlier
     * response are not kept.
     */
    private ArrayList<ResponseOrderDetailJewellery.ResponseJeDeLisItem> arrStoneList = new ArrayList<ResponseOrderDetailJewellery.ResponseJeDeLisItem>();

    /**
     * Left empty, so a scroll that reaches the end of the list never requests another page.
     */
    @Override
    public void onLoadMore(int nextPageNo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById there depends on
        // it.
        setContentView(R.layout.activity_order_details);
        try {
            navigationType = (AppEnum.NavigationType) getIntent().getSerializableExtra("NAVIGATIONTYPE");
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();

        }
        // Read after the navigation type and before initView, so the id is set by the time either
        // request builds its parameters.
        webOrderId = getIntent().getIntExtra("webOrderId", 0);

        // Creates utils and binds the views before the two calls below read utils or write into
        // those views.
        initView();
        // Both requests start immediately without waiting for each other, so their callbacks may
        // arrive in either order; each writes only to its own views.
        callOrderDetailAPI();
        JewelleryDetailApiCall();
    }

    private void initView() {
        utils = new Utils();
        appApplication = (AppApplication) getApplication();
        setActionBar();
        loutHeader = findViewById(R.id.loutHeader);
        lyJewelery = findViewById(R.id.lyJewelery);
        txtStoneNo = findViewById(R.id.txtStoneNo);
        txtDate = findViewById(R.id.txtDate);
        txtTotalCarat = findViewById(R.id.txtCarat);
        txtTotalPcs = findViewById(R.id.txtTotalPcs);
        txtStatus = findViewById(R.id.txtStatus);
        txtTotalPricePerCts = findViewById(R.id.txtTotalPricePerCts);
        txtAmount = findViewById(R.id.txtAmount);
        rcvOrderList = findViewById(R.id.rcvOrderList);
        rcJewelaryOrderList = findViewById(R.id.rcJewelaryOrderList);
        loutNoData = findViewById(R.id.loutNoData);
        ivNoData = findViewById(R.id.ivNoData);
        txtNoDataFound = findViewById(R.id.txtNoDataFound);

        txtAvgDis = findViewById(R.id.txtAvgDis);
        txtAvgRate = findViewById(R.id.txtAvgRate);
        txtAvgAmt = findViewById(R.id.txtAvgAmt);
        txtJewelleryStatus = findViewById(R.id.txtJewelleryStatus);
        txtJewelleryPcs = findViewById(R.id.txtJewelleryPcs);
        txtJewelleryAmt = findViewById(R.id.txtJewelleryAmt);
        txtJewelleryNo = findViewById(R.id.txtJewelleryNo);
        txtBIllingName = findViewById(R.id.txtBIllingName);
        txtBIllingAd1 = findViewById(R.id.txtBIllingAd1);
        txtBIllingAd2 = findViewById(R.id.txtBIllingAd2);
        txtBIllingStateCity = findViewById(R.id.txtBIllingStateCity);
        txtBIllingZip = findViewById(R.id.txtBIllingZip);
        txtBIllingCountry = findViewById(R.id.txtBIllingCountry);
        txtShippingName = findViewById(R.id.txtShippingName);
        txtShippingAd1 = findViewById(R.id.txtShippingAd1);
        txtShippingAd2 = findViewById(R.id.txtShippingAd2);
        txtShippingStateCity = findViewById(R.id.txtShippingStateCity);
        txtShippingZip = findViewById(R.id.txtShippingZip);
        txtShippingCountry = findViewById(R.id.txtShippingCountry);

        // Only the stone list gets its layout manager here; the jewellery list gets one in the
        // jewellery callback, and only when items arrive.
        rcvOrderList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Sets the actionBar.
     */
    private void setActionBar() {

        /* Setting the toolbar to actionBar */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /* Setting the actionbar title */
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.myOrderDetails));

        // The toolbar's back icon follows the same path as the system back key.
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dropping the references after super lets the Utils instance and application object be
        // released with the activity.
        super.onDestroy();
        utils = null;
        appApplication = null;
    }


    /**
     * Builds the request from the stored user id, the order id and the API key saved in
     * preferences, then fills the stone header and list when the response arrives.
     */
    private void callOrderDetailAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        // Captured now so the callback does not read the utils field again when the response
        // arrives.
        final Utils apiUtils = utils;
        requestModel.setWeb_OrderId(webOrderId);
        requestModel.setStoneNos("");
        SharedPreferences sharedpreferences = getSharedPreferences("ApiKEYShared", activity.MODE_PRIVATE);
        // An empty string is sent when no key has been saved under "ApiKEY".
        String ApiKey = sharedpreferences.getString("ApiKEY", "");
        requestModel.setApi_key(ApiKey);
        AppInterface.OnApiResponseObjectData onApiResponseObjectData = new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseobjectModel) {
                // The "" prefix turns the numeric values into text; for example, a total of 1234.5
                // is shown as "1234.5".
                txtStoneNo.setText(""+responseobjectModel.getResult().get_OrderDetail().getOrderNo());
                txtTotalCarat.setText(" "+responseobjectModel.getResult().get_OrderDetail().getTotalWeight());
                // Pieces is the number of entries in the detail list, not a header field; three
                // stones give " 3".
                txtTotalPcs.setText(" "+responseobjectModel.getResult().get_OrderDetailList().size());
                txtDate.setText(responseobjectModel.getResult().get_OrderDetail().getWebOrder_Date());
                txtAmount.setText(""+responseobjectModel.getResult().get_OrderDetail().getTotal_Amt());
                txtTotalPricePerCts.setText(""+responseobjectModel.getResult().get_OrderDetail().getAvgPriceCrt());
                // The percent sign is appended to the raw value, so 12.5 is shown as "12.5%".
                txtAvgDis.setText(""+responseobjectModel.getResult().get_OrderDetail().getAvgDisc()+"%");
                // The average rate and average amount repeat the values already shown in
                // txtTotalPricePerCts and txtAmount.
                txtAvgRate.setText(""+responseobjectModel.getResult().get_OrderDetail().getAvgPriceCrt());
                txtAvgAmt.setText(""+responseobjectModel.getResult().get_OrderDetail().getTotal_Amt());
                txtStatus.setText(responseobjectModel.getResult().get_OrderDetail().getWebOrder_Status());
                // Appends rather than replaces; this call is made once per activity, so the list
                // is empty before it.
                arrOrderDetailList.addAll(responseobjectModel.getResult().get_OrderDetailList());
                // A new adapter is built for each response and takes apiUtils, the Utils captured
                // when the request was made.
                orderDetailListAdapter = new OrderDetailListAdapter(activity, navigationType, arrOrderDetailList, String.valueOf(totalRecord), apiUtils, OrderDetailsActivity.this);
                rcvOrderList.setAdapter(orderDetailListAdapter);
                rcvOrderList.setVisibility(View.VISIBLE);
            }

            // Nothing is done on error, so the header views keep whatever the layout gives them.
            @Override
            public void onError(String errorMessage) {

            }
        };
        // Constructing the object is enough to start the request; no reference to it is kept.
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.ORDER_DETAIL, true, onApiResponseObjectData);
    }


    /**
     * Requests the jewellery order for webOrderId and fills the summary, the addresses and the
     * jewellery list, hiding the jewellery section when there is nothing to show.
     */
    private void JewelleryDetailApiCall() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Shown before the request is queued and dismissed in both callbacks, so it closes whether
        // the call completes or fails.
        final AppProgressDialog appProgressDialog = new AppProgressDialog(this);
        appProgressDialog.show();
        // Authenticates with the constant Constant.ALL_API_KEY instead of the key read from
        // preferences in callOrderDetailAPI.
        Call<ResponseOrderDetailJewellery> responseOrderDetailJewelleryCall = apiInterface.getJewelleryDiamOrderList(webOrderId, utils.getUserID(this), Constant.ALL_API_KEY);
        final Utils apiUtils = utils;
        responseOrderDetailJewelleryCall.enqueue(new Callback<ResponseOrderDetailJewellery>() {
            @Override
            public void onResponse(Call<ResponseOrderDetailJewellery> call, Response<ResponseOrderDetailJewellery> response) {
                // Dismissed before any checks, so every completed response closes the dialog,
                // whichever branch runs below.
                appProgressDialog.dismiss();
                // Three checks are nested: HTTP success, the body's success flag and a non-null
                // result. If either of the first two fails, no view changes and lyJewelery keeps
                // its layout visibility.
                if (response.isSuccessful()) {

                    Log.e("OrderDetailsActivity", "onResponse: success");
                    if (response.body().isIsSuccess()) {
                        Log.e("OrderDetailsActivity", "onResponse: isSuccess");
                        if (response.body().getResult() != null) {

                            int jewelleryCount = response.body().getResult().getSummaryList().getJewelleryCount();

                            txtJewelleryPcs.setText(String.valueOf(jewelleryCount));

                            String currJewelleryAmount = response.body().getResult().getSummaryList().getCurrJewelleryAmount();
                            // Each text field below follows the same rule: a null value from the
                            // summary is shown as "N/A".
                            txtJewelleryAmt.setText(currJewelleryAmount == null ? "N/A" : currJewelleryAmount);

                            String jewelleryStatus = response.body().getResult().getSummaryList().getJewelleryStatus();
                            txtJewelleryStatus.setText(jewelleryStatus == null ? "N/A" : jewelleryStatus);

                            String billingName = response.body().getResult().getSummaryList().getBillingName();
                            txtBIllingName.setText(billingName == null ? "N/A" : billingName);

                            String billingAddressLine1 = response.body().getResult().getSummaryList().getBillingAddressLine1();
                            Log.e("OrderDetailsActivity", "onResponse: " + billingAddressLine1);
                            txtBIllingAd1.setText(billingAddressLine1 == null ? "N/A" : billingAddressLine1);


                            String billingAddressLine2 = response.body().getResult().getSummaryList().getBillingAddressLine2();
                            txtBIllingAd2.setText(billingAddressLine2 == null ? "N/A" : billingAddressLine2);

                            // City and state are joined with " , "; Java concatenation turns a
                            // null part into the text "null", so city "X" with a null state shows
                            // "X , null".
                            String billingCityState = response.body().getResult().getSummaryList().getBillingCity() + " , " + response.body().getResult().getSummaryList().getBillingState();
                            txtBIllingStateCity.setText(billingCityState == null ? "N/A" : billingCityState);

                            String billingZipCode = response.body().getResult().getSummaryList().getBillingZipCode();
                            txtBIllingZip.setText(billingZipCode == null ? "N/A" : billingZipCode);

                            String billingCountry = response.body().getResult().getSummaryList().getBillingCountry();
                            txtBIllingCountry.setText(billingCountry == null ? "N/A" : billingCountry);

                            String shippingName = response.body().getResult().getSummaryList().getShippingName();
                            txtShippingName.setText(shippingName == null ? "N/A" : shippingName);

                            String shippingAddressLine1 = response.body().getResult().getSummaryList().getShippingAddressLine1();
                            txtShippingAd1.setText(shippingAddressLine1 == null ? "N/A" : shippingAddressLine1);

                            String shippingAddressLine2 = response.body().getResult().getSummaryList().getShippingAddressLine2();
                            txtShippingAd2.setText(shippingAddressLine2 == null ? "N/A" : shippingAddressLine2);

                            // Built the same way as the billing city and state, with the same
                            // handling of a null part.
                            String shippingCityState = response.body().getResult().getSummaryList().getShippingCity() + " , " + response.body().getResult().getSummaryList().getShippingState();
                            txtShippingStateCity.setText(shippingCityState == null ? "N/A" : shippingCityState);

                            String shippingZipCode = response.body().getResult().getSummaryList().getShippingZipCode();
                            txtShippingZip.setText(shippingZipCode == null ? "N/A" : shippingZipCode);

                            String shippingCountry = response.body().getResult().getSummaryList().getShippingCountry();
                            txtShippingCountry.setText(shippingCountry == null ? "N/A" : shippingCountry);


                            Log.e("OrderDetailsActivity", "onResponse: result");
                            // The item list must be non-empty; otherwise the whole jewellery
                            // section is hidden in the else branch.
                            if (response.body().getResult().getJewelleryDetail().size() != 0) {

                                // Only the first item's jewellery number is shown, with the prefix
                                // "ORD ", so number 57 appears as "ORD 57".
                                txtJewelleryNo.setText("ORD " + response.body().getResult().getJewelleryDetail().get(0).getJewelleryNo());
                                arrStoneList = new ArrayList<>();
                                arrStoneList.addAll(response.body().getResult().getJewelleryDetail());
                                Log.e("TAG", "onResponse gson : " + new Gson().toJson(arrStoneList));
                                jewelleryOrderDetailListAdapter = new JewelleryOrderDetailListAdapter(OrderDetailsActivity.this, arrStoneList, String.valueOf(totalRecord), apiUtils);
                                rcJewelaryOrderList.setAdapter(jewelleryOrderDetailListAdapter);
                                // The layout manager is attached here, after the adapter, because
                                // initView gives this list none.
                                rcJewelaryOrderList.setLayoutManager(new LinearLayoutManager(activity));


                            } else {
                                // An empty item list hides the section even though the summary and
                                // address texts were already filled above.
                                lyJewelery.setVisibility(View.GONE);

                            }
                        } else {
                            // A null result hides the section without changing any of the summary
                            // views.
                            lyJewelery.setVisibility(View.GONE);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetailJewellery> call, Throwable t) {
                // The call is cancelled and only the log and dialog are handled; all views keep
                // their current content.
                call.cancel();
                Log.e("OrderDetailsActivity", "onResponse: fail" + t.getMessage());
                appProgressDialog.dismiss();


            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores what onPause cleared, so code running while the activity is in the foreground
        // sees a non-null utils.
        if (utils == null) utils = new Utils();
        if (appApplication == null) appApplication = (AppApplication) getApplication();
    }

    @Override
    public void onPause() {
        super.onPause();
        // utils is null from here until onResume; the adapters in both callbacks get the one the
        // request was made with.
        utils = null;
        // Cleared together with utils; onResume restores both.
        appApplication = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, and the back icon in setActionBar goes
        // through this same method.
        this.finish();
    }
}

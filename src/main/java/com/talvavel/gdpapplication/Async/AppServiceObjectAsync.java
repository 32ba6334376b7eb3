/*
 * getCall maps a service call type to an endpoint returning ResponseObjectModel, and the
 * constructor enqueues that call at once, optionally behind a progress dialog. Each callback
 * dismisses the dialog, then calls exactly one of onApiResponseObjectData or onError. The three
 * async classes' switches share no case, so a given call type works with at most one of them. Any
 * other type throws from the constructor.
 */
package com.talvavel.gdpapplication.Async;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the request for a service call whose endpoint answers with a ResponseObjectModel. The
 * call starts in the constructor. A response with IsSuccess true goes to
 * onApiResponseObjectData; anything else (IsSuccess false, HTTP error, no connection) goes to
 * onError with the server message or a generic one. Callbacks run on the main thread.
 */
public class AppServiceObjectAsync {

    private final Activity activity;
    private final AppInterface.OnApiResponseObjectData onApiResponseObjectData;
    /**
     * Null when no dialog was requested or the activity was finishing; dismissProgress guards
     * against that.
     */
    private AppProgressDialog progressDialog;

    public AppServiceObjectAsync(Activity activity, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType,
                                 boolean isShowProgress, AppInterface.OnApiResponseObjectData onApiResponseObjectData) {
        this.activity = activity;
        this.onApiResponseObjectData = onApiResponseObjectData;

        // A finishing activity gets no dialog, so no window is shown on a screen that is closing.
        if (isShowProgress && !activity.isFinishing()) {
            progressDialog = new AppProgressDialog(activity);
            progressDialog.show();
        }

        // A service proxy is built from ApiClient's client for every request.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getCall(apiInterface, requestModel, serviceCallType).enqueue(new Callback<ResponseObjectModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectModel> call, @NonNull Response<ResponseObjectModel> response) {
                dismissProgress();
                ResponseObjectModel body = response.body();
                // Success needs a 2xx status, a parsed body and IsSuccess exactly true; a null
                // flag counts as false without an unboxing error.
                if (response.isSuccessful() && body != null && Boolean.TRUE.equals(body.getSuccess())) {
                    AppServiceObjectAsync.this.onApiResponseObjectData.onApiResponseObjectData(body);
                } else if (body != null && !body.getMessage().isEmpty()) {
                    AppServiceObjectAsync.this.onApiResponseObjectData.onError(body.getMessage());
                } else {
                    // Covers non-2xx replies, empty bodies and empty server messages alike with
                    // one generic text.
                    AppServiceObjectAsync.this.onApiResponseObjectData.onError(AppServiceObjectAsync.this.activity.getString(R.string.msgServiceError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObjectModel> call, @NonNull Throwable t) {
                // The call type is logged with the exception message; the caller only receives the
                // generic text.
                Log.e("AppServiceObjectAsync", serviceCallType + ": " + t.getMessage());
                dismissProgress();
                AppServiceObjectAsync.this.onApiResponseObjectData.onError(AppServiceObjectAsync.this.activity.getString(R.string.msgServiceError));
            }
        });
    }

    private void dismissProgress() {
        // Skipped once the activity is destroyed, because its window is gone.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    private Call<ResponseObjectModel> getCall(ApiInterface apiInterface, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType) {
        // Each case returns the matching endpoint call; most pass the whole request model as the
        // body.
        switch (serviceCallType) {
            case LOGIN_IN:
                return apiInterface.getLogin(requestModel);
            case SELLER_LOGIN_IN:
                return apiInterface.getSellerLogin(requestModel);
            case STOCK_SEARCH_DIAMONDS:
                return apiInterface.getStockSearchDiamond(requestModel);
            case LOGIN_INFO:
                return apiInterface.getLoginInfo(requestModel);
            case UPDATE_USER_INFO:
                return apiInterface.updateUserInfo(requestModel);
            case UPDATE_ADDITIONAL_INFO:
                return apiInterface.updateAdditionalInfo(requestModel);
            case EDIT_PROFILE_INFO:
                return apiInterface.editProfileInfo(requestModel);
            case CHANGE_USER_PASSWORD:
                return apiInterface.changePassword(requestModel);
            case CONTACT_US:
                return apiInterface.contactUs(requestModel);
            case GET_CONTACT_US_DETAIL:
                return apiInterface.getContactDetail(requestModel);
            case SEARCH_STOCK:
                return apiInterface.getSearchStock(requestModel);
            case DEMAND_RESULT_LIST:
                return apiInterface.getDemandlist(requestModel);
            case DASHBOARD_COUNT:
                return apiInterface.getDashBoardCount(requestModel);
            case ADD_HOLD:
                return apiInterface.addHold(requestModel);
            case ADD_WATCHLIST:
                return apiInterface.addWatchList(requestModel);
            case ADD_CART:
                return apiInterface.addCart(requestModel);
            case HOLD_LIST:
                return apiInterface.getHoldList(requestModel);
            case REMOVE_HOLD_STONES:
                return apiInterface.getRemoveHoldData(requestModel);
            case WATCH_LIST:
                return apiInterface.getWatchListList(requestModel);
            case REMOVE_WATCH_LIST:
                return apiInterface.getRemoveWatchListData(requestModel);
            case EXCLUSIVE_LIST:
                return apiInterface.getExclusiveList(requestModel);
            case STOCK_DETAIL:
                return apiInterface.getStockDetail(requestModel);
            case EXPORT_EXCEL:
                return apiInterface.getExportExcel(requestModel);
            case EMAIL_STONE:
                return apiInterface.getEmailStone(requestModel);
            case ADD_SAVE_SEARCH:
                return apiInterface.addSaveSearch(requestModel);
            case REMOVE_SAVE_SEARCH:
                return apiInterface.removeSaveSearch(requestModel);
            case ADD_COMPARE:
                return apiInterface.addCompareStone(requestModel);
            case REMOVE_FROM_COMPARE:
                return apiInterface.removeFromCompare(requestModel);
            case PURCHASED_LIST:
                return apiInterface.getOrderList(requestModel);
            case PURCHASED_DETAIL_LIST:
                return apiInterface.getOrderDetailList(requestModel);
            case ORDER_DETAIL:
                return apiInterface.getOrderDetail(requestModel);
            // This endpoint takes no arguments, so requestModel is not read for this call type.
            case CALC_DETAIL:
                return apiInterface.getCalcDetailList();
            case ARRIVAL_LIST:
                return apiInterface.getArrivalStoneList(requestModel);
            case BUY_NOW:
                return apiInterface.confirmOrder(requestModel);
            case RAP_PRICE_LIST:
                return apiInterface.getRapPriceList(requestModel);
            case EXPORT_EXCEL_READY_FOR_PICKUP:
                return apiInterface.getExportExcelReadyForPickup(requestModel);
            case STOCK_SEARCH_RAP_COUNT:
                return apiInterface.getStockRapSearchCount(requestModel);
            case EXPORT_EXCEL_ORDER_DETAIL:
                return apiInterface.getExportExcelOrderDetail(requestModel);
            case EXPORT_EXCEL_SUMMARY:
                return apiInterface.getExportExcelSummary(requestModel);
            // Only the API key is sent; nothing from requestModel is used.
            case GET_DOMAIN_IMAGE_LIST:
                return apiInterface.getDomainImageList(Constant.ALL_API_KEY);
            // A call type not listed above fails here, inside the constructor, before any request
            // is sent.
            default:
                throw new IllegalArgumentException("No object endpoint for " + serviceCallType);
        }
    }
}

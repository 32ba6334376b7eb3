/*
 * getCall maps a service call type to an endpoint returning ResponseModel, and the constructor
 * enqueues that call right away, optionally behind a progress dialog. Both callbacks dismiss the
 * dialog first. An HTTP success with a body is passed on unchecked; an HTTP error, a missing body
 * or a network failure only shows a toast. Callers therefore get no callback when the call fails.
 * A type with no case in getCall throws IllegalArgumentException from the constructor.
 */
package com.talvavel.gdpapplication.Async;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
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
 * Sends the request for a service call whose endpoint answers with a ResponseModel (a list). The
 * call starts in the constructor. Every parsed response goes to onApiResponseData, whatever its
 * IsSuccess flag, so callers can show an empty list. When no response arrives a generic message
 * is shown. Callbacks run on the main thread.
 */
public class AppServiceAsync {

    private final Activity activity;
    private final AppInterface.OnApiResponseData onApiResponseData;
    /**
     * Left null when no dialog was asked for or the activity was finishing; dismissProgress checks
     * for that.
     */
    private AppProgressDialog progressDialog;

    public AppServiceAsync(Activity activity, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType,
                           boolean isShowProgress, AppInterface.OnApiResponseData onApiResponseData) {
        this.activity = activity;
        this.onApiResponseData = onApiResponseData;

        // A finishing activity gets no dialog, so no window is shown on a screen that is closing.
        if (isShowProgress && !activity.isFinishing()) {
            progressDialog = new AppProgressDialog(activity);
            progressDialog.show();
        }

        // A service proxy is created from ApiClient's client on every call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getCall(apiInterface, requestModel, serviceCallType).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                dismissProgress();
                // isSuccessful means a 2xx status; a 2xx with an empty body also takes the error
                // path.
                if (response.isSuccessful() && response.body() != null) {
                    AppServiceAsync.this.onApiResponseData.onApiResponseData(response.body());
                } else {
                    showServiceError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // Logs the call type with the error message so failures can be told apart in the
                // log.
                Log.e("AppServiceAsync", serviceCallType + ": " + t.getMessage());
                dismissProgress();
                showServiceError();
            }
        });
    }

    private void dismissProgress() {
        // Skipped once the activity is destroyed, because the dialog's window is gone by then.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    private void showServiceError() {
        // No toast for a finishing activity, so a late callback does not surface on a closing
        // screen.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, activity.getString(R.string.msgServiceError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The country, state and city lists take query parameters only: the ids come from the
     * request model and the key is Constant.ALL_API_KEY.
     */
    private Call<ResponseModel> getCall(ApiInterface apiInterface, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType) {
        // Each case returns its endpoint call; a call type used with this class must have a case
        // here, or the default throws.
        switch (serviceCallType) {
            case REGISTRATION:
                return apiInterface.getRegistration(requestModel);
            case FORGET_PASSWORD:
                return apiInterface.getForgetPassword(requestModel);
            case GET_COUNTRY_LIST:
                return apiInterface.getCountryList(Constant.ALL_API_KEY);
            case GET_STATE_LIST:
                return apiInterface.getStateList(requestModel.getCountry_ID(), Constant.ALL_API_KEY);
            case GET_CITY_LIST:
                return apiInterface.getCityList(requestModel.getCountry_ID(), requestModel.getState_ID(), Constant.ALL_API_KEY);
            case SAVED_SEARCH:
                return apiInterface.getSavedSearchList(requestModel);
            case COMPARE_LIST:
                return apiInterface.getCompareStoneList(requestModel);
            case DEMAND_LIST:
                return apiInterface.getDemandList(requestModel);
            case RECENT_SEARCH_LIST:
                return apiInterface.getRecentSearchList(requestModel);
            case CART_LIST:
                return apiInterface.getCartList(requestModel);
            case REMOVE_CART_BY_ID:
                return apiInterface.removeCartByID(requestModel);
            case PENDING_READY_FOR_PICKUP:
                return apiInterface.getPendingReadyForPickupList(requestModel);
            case DELIVERED_READY_FOR_PICKUP:
                return apiInterface.getDeliveredReadyForPickupList(requestModel);
            case GET_NOTIFICATIONS_LIST:
                return apiInterface.getNotificationList(requestModel);
            case GET_CUSTOMER_LIST:
                return apiInterface.getCustomerList(requestModel);
            default:
                throw new IllegalArgumentException("No list endpoint for " + serviceCallType);
        }
    }
}

/*
 * getCall maps a service call type to an endpoint returning ResponseIntModel, and the constructor
 * enqueues that call at once, optionally behind a progress dialog. Each callback dismisses the
 * dialog, then calls exactly one of onApiResponseIntData or onError. Unlike AppServiceAsync, this
 * class shows no toast, so showing the error is up to the caller's onError.
 */
package com.talvavel.gdpapplication.Async;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the request for a service call whose endpoint answers with a ResponseIntModel. The call
 * starts in the constructor. A response with IsSuccess true goes to onApiResponseIntData;
 * anything else goes to onError with the server message or a generic one. Callbacks run on the
 * main thread.
 */
public class AppServiceIntAsync {

    private final Activity activity;
    private final AppInterface.OnApiResponseIntData onApiResponseIntData;
    /**
     * Null when no dialog was requested or the activity was finishing.
     */
    private AppProgressDialog progressDialog;

    public AppServiceIntAsync(Activity activity, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType,
                              boolean isShowProgress, AppInterface.OnApiResponseIntData onApiResponseIntData) {
        this.activity = activity;
        this.onApiResponseIntData = onApiResponseIntData;

        // A finishing activity gets no dialog.
        if (isShowProgress && !activity.isFinishing()) {
            progressDialog = new AppProgressDialog(activity);
            progressDialog.show();
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getCall(apiInterface, requestModel, serviceCallType).enqueue(new Callback<ResponseIntModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseIntModel> call, @NonNull Response<ResponseIntModel> response) {
                dismissProgress();
                ResponseIntModel body = response.body();
                // Boolean.TRUE.equals treats a missing IsSuccess flag as failure without unboxing
                // a null.
                if (response.isSuccessful() && body != null && Boolean.TRUE.equals(body.getSuccess())) {
                    AppServiceIntAsync.this.onApiResponseIntData.onApiResponseIntData(body);
                } else if (body != null && !body.getMessage().isEmpty()) {
                    AppServiceIntAsync.this.onApiResponseIntData.onError(body.getMessage());
                } else {
                    AppServiceIntAsync.this.onApiResponseIntData.onError(AppServiceIntAsync.this.activity.getString(R.string.msgServiceError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseIntModel> call, @NonNull Throwable t) {
                // Network or parse failures are logged with the call type, then reported with the
                // generic message.
                Log.e("AppServiceIntAsync", serviceCallType + ": " + t.getMessage());
                dismissProgress();
                AppServiceIntAsync.this.onApiResponseIntData.onError(AppServiceIntAsync.this.activity.getString(R.string.msgServiceError));
            }
        });
    }

    private void dismissProgress() {
        // Skipped once the activity is destroyed, as its window no longer exists.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    private Call<ResponseIntModel> getCall(ApiInterface apiInterface, RequestModel requestModel, AppEnum.ServiceCallType serviceCallType) {
        // The default throws, so a call type meant for this class must be added here.
        switch (serviceCallType) {
            case STOCK_SEARCH_COUNT:
                return apiInterface.getStockSearchCount(requestModel);
            case NOTIFICATIONS_COUNT:
                return apiInterface.getNotificationCount(requestModel);
            case READ_NOTIFICATIONS:
                return apiInterface.readNotification(requestModel);
            case DEMAND_DETAIL:
                return apiInterface.addDemandDetail(requestModel);
            case REMOVE_DEMAND_ID:
                return apiInterface.removeDemandId(requestModel);
            case GET_SELLER_PASSWORD:
                return apiInterface.getSellerPassword(requestModel);
            case LOGOUT:
                return apiInterface.logout(requestModel);
            default:
                throw new IllegalArgumentException("No int endpoint for " + serviceCallType);
        }
    }
}

/*
 * Shows the signed-in user's notifications in a vertical RecyclerView, or a no-data layout when
 * the server returns none. onCreateView inflates the layout, and initView wires the views, sets
 * the custom action-bar title and clears the static Utils.isNotificationFlag. Each onResume
 * rebuilds the helper objects that onPause discarded and then requests the list, so the
 * notifications are fetched again whenever the screen returns to the foreground. The response
 * callback swaps in a new adapter and toggles which of the two views is visible.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.NotificationListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class NotificationFragment extends Fragment {

    private View rootView;
    private AppCompatTextView txtActionBarTitle;
    private RecyclerView rcvNotificationList;
    private RelativeLayout noDataFound;
    /**
     * Set in initView and onResume and nulled in onPause and onDestroy, so code that runs between
     * those callbacks cannot assume it is present.
     */
    private Utils utils;
    private AppApplication appApplication;
    private RequestModel requestModel;
    /**
     * Replaced with a fresh list on each response, so a repeat fetch never appends to earlier
     * results.
     */
    private ArrayList<DataModel> arrNotificationList = new ArrayList<>();
    private NotificationListAdapter notificationListAdapter;

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Builds a request from the stored user ID and API key and starts the GET_NOTIFICATIONS_LIST
     * call. It reads utils synchronously, so it must run after onResume has recreated it.
     */
    private void callNotificationListAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        // The API key is kept in the private "ApiKEYShared" preferences; if none is stored, the
        // request carries an empty string.
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        new AppServiceAsync(getActivity(), requestModel,
                AppEnum.ServiceCallType.GET_NOTIFICATIONS_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // Because the list is new, the adapter built below holds only this response's
                // items.
                arrNotificationList = new ArrayList<>();
                arrNotificationList.addAll(responseModel.getResult());
                // With zero items the RecyclerView is hidden and noDataFound is shown. With one or
                // more items, a new adapter is attached and the visibility is reversed.
                if (arrNotificationList.size() > 0) {
                    notificationListAdapter = new NotificationListAdapter(getActivity(), arrNotificationList,
                            utils != null ? utils : new Utils());
                    rcvNotificationList.setAdapter(notificationListAdapter);
                    noDataFound.setVisibility(View.GONE);
                    rcvNotificationList.setVisibility(View.VISIBLE);
                } else {
                    rcvNotificationList.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView(View rootView) {
        utils = new Utils();
        // Clears the shared static flag each time this view is built.
        Utils.isNotificationFlag = false;
        appApplication = (AppApplication) getActivity().getApplication();
        setActionBar();
        rcvNotificationList = rootView.findViewById(R.id.rcvNotificationList);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        rcvNotificationList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Replaces the host's action-bar content with the shared actionbar_fragment layout titled with
     * the notification string. The host must be an AppCompatActivity with a support action bar.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getActivity().getResources().getString(R.string.notification));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (utils != null) {
            utils = null;
        }
        if (appApplication != null) {
            appApplication = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause nulls both helpers, so they are recreated here before callNotificationListAPI
        // reads utils.
        if (utils == null) {
            utils = new Utils();
        }

        if (appApplication == null) {
            appApplication = (AppApplication) getActivity().getApplication();
        }

        callNotificationListAPI();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (utils != null) {
            utils = null;
        }
        if (appApplication != null) {
            appApplication = null;
        }
    }
}

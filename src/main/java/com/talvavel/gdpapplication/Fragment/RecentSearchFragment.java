/*
 * Lists the user's recent searches fetched from the RECENT_SEARCH_LIST service. onCreateView calls
 * initView, which creates the helpers, sets the action-bar title and gives the RecyclerView a
 * vertical layout. onActivityCreated then sends the request, so the views and utils already exist
 * when it goes out. The callback appends the results to the fragment's list and attaches a new
 * RecentSearchListAdapter, passing the navigation type read in onCreate and this fragment as the
 * load-more listener. onPause discards utils and onResume recreates it.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.RecentSearchListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class RecentSearchFragment extends Fragment implements AppInterface.OnLoadMore{

    private View rootView;
    private AppCompatTextView txtActionBarTitle, txtNoDataFound;
    private RecyclerView rcvRecentSearchList;
    private Utils utils;
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    /**
     * Results are appended to this list, which lives as long as the fragment instance rather than
     * the view.
     */
    private ArrayList<DataModel> arrRecentSearchList = new ArrayList<>();
    private RecentSearchListAdapter recentSearchListAdapter;
    private RelativeLayout loutNoData;
    private ImageView ivNoData;
    /**
     * Never changed in this class, so adapters always receive "0" as the record count.
     */
    private int totalRecord = 0;

    public RecentSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing arguments bundle makes getArguments() return null; the exception is caught
            // and navigationType stays null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_recent_search, container, false);
        initView(rootView);
        return rootView;
    }

    RequestModel requestModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after onCreateView, so initView has already set utils and looked up
        // rcvRecentSearchList.
        callRecentSearchListAPI();
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getActivity().getResources().getString(R.string.recentSearch));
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
        // Rebuilds what onPause discarded.
        if (utils == null) {
            utils = new Utils();
        }

        if (appApplication == null) {
            appApplication = (AppApplication) getActivity().getApplication();
        }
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

    /**
     * Must run before callRecentSearchListAPI, which reads utils and the RecyclerView it sets up.
     */
    private void initView(View rootView) {
        utils = new Utils();
        appApplication = (AppApplication) getActivity().getApplication();
        setActionBar();
        rcvRecentSearchList = rootView.findViewById(R.id.rcvRecentSearchList);
        loutNoData = rootView.findViewById(R.id.loutNoData);
        ivNoData = rootView.findViewById(R.id.ivNoData);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
        rcvRecentSearchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Builds a request from the user ID and stored API key, falling back to an empty key when none
     * is saved, and starts the RECENT_SEARCH_LIST call.
     */
    private void callRecentSearchListAPI() {
        requestModel = new RequestModel();
        // The callback uses this captured reference because onPause may null the utils field
        // before the response arrives.
        final Utils apiUtils = utils;
        requestModel.setUserID(utils.getUserID(getActivity()));
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        new AppServiceAsync(getActivity(), requestModel,
                AppEnum.ServiceCallType.RECENT_SEARCH_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // If the helper check fails, nothing on screen changes. If it passes, a non-empty
                // result is added and shown, and an empty one hides the list.
                if (apiUtils.checkArrayEmptyAndNull(responseModel.getResult())) {
                    if (responseModel.getResult().size()>0) {
                        // addAll adds to the existing contents, so if the request runs again for a
                        // later view, the earlier items stay and the new ones follow them.
                        arrRecentSearchList.addAll(responseModel.getResult());
                        // totalRecord is 0, so String.valueOf gives "0". The fragment itself is
                        // passed as the AppInterface.OnLoadMore callback.
                        recentSearchListAdapter = new RecentSearchListAdapter(getActivity(), arrRecentSearchList, navigationType, String.valueOf(totalRecord), apiUtils, RecentSearchFragment.this);
                        rcvRecentSearchList.setAdapter(recentSearchListAdapter);
                        rcvRecentSearchList.setVisibility(View.VISIBLE);
                    } else {
                        rcvRecentSearchList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(int totalRecord) {

    }
}

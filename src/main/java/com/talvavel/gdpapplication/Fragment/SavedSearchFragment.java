/*
 * Shows the user's saved searches from the SAVED_SEARCH service and falls back to a no-data
 * layout. onCreateView only inflates the layout; onActivityCreated then runs initView and
 * callSavedSearchAPI in that order, so the views and utils are ready before the request goes out.
 * initView hides the no-data layout at the start. The callback either installs a new
 * SavedSearchListAdapter over a fresh list or hides the list and shows that layout. onPause and
 * onResume discard and rebuild the helper objects, and the fragment serves as the adapter's
 * load-more listener.
 */
package com.talvavel.gdpapplication.Fragment;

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
import com.talvavel.gdpapplication.Adapter.SavedSearchListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class SavedSearchFragment extends Fragment implements AppInterface.OnLoadMore {

    private View rootView;
    private AppCompatTextView txtActionBarTitle, txtNoDataFound;
    private RecyclerView rcvSavedSearchList;
    private Utils utils;
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    /**
     * Replaced with a new list on each successful response, so repeated fetches do not accumulate
     * items.
     */
    private ArrayList<DataModel> arrSavedSearchList = new ArrayList<>();
    private SavedSearchListAdapter savedSearchListAdapter;
    private RelativeLayout loutNoData;
    private ImageView ivNoData;
    /**
     * Stays 0, so the adapter receives the string "0".
     */
    private int totalRecord = 0;

    public SavedSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When no arguments were supplied, the caught NullPointerException leaves
            // navigationType null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_saved_search, container, false);
        // Views are looked up later, in onActivityCreated, through this stored rootView.
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before callSavedSearchAPI, which reads utils and the views that initView sets.
        initView(rootView);
        callSavedSearchAPI();
    }

    RequestModel requestModel;

    private void initView(View rootView) {
        utils = new Utils();
        appApplication = (AppApplication) getActivity().getApplication();
        setActionBar();
        rcvSavedSearchList = rootView.findViewById(R.id.rcvSavedSearchList);
        loutNoData = rootView.findViewById(R.id.loutNoData);
        ivNoData = rootView.findViewById(R.id.ivNoData);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
        rcvSavedSearchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts hidden, so it appears only after a response fails the helper check.
        loutNoData.setVisibility(View.GONE);
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getActivity().getResources().getString(R.string.savedSearch));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    /**
     * The request carries only the stored user ID, read through utils, which initView has just
     * created.
     */
    private void callSavedSearchAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        new AppServiceAsync(getActivity(), requestModel,
                AppEnum.ServiceCallType.SAVED_SEARCH, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // onPause nulls utils, so a new Utils is used if the response arrives after that.
                Utils helper = utils != null ? utils : new Utils();
                if (helper.checkArrayEmptyAndNull(responseModel.getResult())) {
                    arrSavedSearchList = new ArrayList<>();
                    arrSavedSearchList.addAll(responseModel.getResult());
                    // The same helper is handed to the adapter, along with "0" from totalRecord
                    // and this fragment as the OnLoadMore callback.
                    savedSearchListAdapter = new SavedSearchListAdapter(getActivity(), arrSavedSearchList, navigationType, String.valueOf(totalRecord), helper, SavedSearchFragment.this);
                    rcvSavedSearchList.setAdapter(savedSearchListAdapter);
                    rcvSavedSearchList.setVisibility(View.VISIBLE);
                } else {
                    // When the helper check fails, the list is hidden and the no-data layout is
                    // shown in its place.
                    rcvSavedSearchList.setVisibility(View.GONE);
                    loutNoData.setVisibility(View.VISIBLE);
                }
            }
        });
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
        // onPause discards both helpers, so they are rebuilt here when the fragment returns to the
        // foreground.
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

    @Override
    public void onLoadMore(int totalRecord) {

    }
}

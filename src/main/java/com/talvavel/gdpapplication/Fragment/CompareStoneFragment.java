/*
 * Shows the user's stones side by side in a horizontally scrolling list fetched from the
 * compare-list service. The view is inflated in onCreateView; onActivityCreated then builds the
 * helpers and action bar before calling the service, which must happen in that order because the
 * request uses the Utils instance that initView creates. The Utils and application references are
 * cleared in onPause and onDestroy and rebuilt in onResume, so the service callback works from
 * copies taken before the call.
 */
package com.talvavel.gdpapplication.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.CompareStoneAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class CompareStoneFragment extends Fragment implements AppInterface.OnLoadMore {

    private RecyclerView rcvCompareStoneList;
    private RequestModel requestModel;
    private Utils utils;
    private ArrayList<DataModel> arrCompareList = new ArrayList<>();
    private CompareStoneAdapter compareStoneAdapter;
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    private View rootView;
    private AppCompatTextView txtActionBarTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // With no arguments, the NullPointerException is caught and navigationType remains
            // null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_compare_stone, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before callCompareAPI, because the request reads utils and the
        // callback captures appApplication.
        initView(rootView);
        callCompareAPI();
    }

    private void initView(View rootView) {
        utils = new Utils();
        appApplication = (AppApplication) getActivity().getApplication();

        setActionBar();

        rcvCompareStoneList = rootView.findViewById(R.id.rcvCompareStoneList);

        // A horizontal LinearLayoutManager places the compared stones next to each other in one
        // scrolling row.
        rcvCompareStoneList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);

        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);

        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getActivity().getResources().getString(R.string.compareStone));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private void callCompareAPI() {
        requestModel = new RequestModel();
        // The compare request carries only the user ID.
        requestModel.setUserID(utils.getUserID(getActivity()));
        // Final local copies let the callback keep working with these instances even if onPause or
        // onDestroy clears the fields before the response arrives.
        final Utils compareUtils = utils;
        final AppApplication compareApplication = appApplication;

        new AppServiceAsync(getActivity(), requestModel, AppEnum.ServiceCallType.COMPARE_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // The result is used only when Utils.checkArrayEmptyAndNull accepts it.
                if (compareUtils.checkArrayEmptyAndNull(responseModel.getResult())) {
                    if (responseModel.getResult().size() > 0) {
                        // Items are appended to the existing list, and a new adapter is attached
                        // over it. An empty result hides the list instead.
                        arrCompareList.addAll(responseModel.getResult());
                        compareStoneAdapter = new CompareStoneAdapter(getActivity(), arrCompareList, compareUtils, compareApplication);
                        rcvCompareStoneList.setAdapter(compareStoneAdapter);
                    } else {
                        rcvCompareStoneList.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The helpers are cleared whenever the fragment pauses; onResume restores them before the
        // fragment is interactive again.
        utils = null;
        appApplication = null;
    }

    @Override
    public void onLoadMore(int pos) {

    }
}

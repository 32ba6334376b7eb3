/*
 * Lists the customer's saved demands and lets the user add one, remove one or open its matching
 * stones. onCreateView wires the views and loads the list. Adding (dialog, then callAddDemandAPI)
 * and removing (confirmation, then callRemoveDemandAPI) both reload the list once the server
 * answers. Opening a demand swaps appApplication.requestModel for a demand request and navigates
 * to the results screen. The static lastSearch and demandRequest survive fragment re-creation and
 * are compared by reference to tell whether the app's current request is the user's own search or
 * a demand's. Every async callback first checks rootView so it does nothing once the view is
 * destroyed.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

/**
 * The customer's stone demands (DEMAND_LIST). A demand is a kept search with a name and a note,
 * identified by its SaveSearchID. New demands are saved from the last search the user ran
 * (appApplication.requestModel). A demand's matching stones open in DiamondResultFragment through
 * appApplication.checkDemand, which sends DEMAND_RESULT_LIST instead of SEARCH_STOCK.
 */
public class MyDemandFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the API callbacks use it as the sign that
     * the views they touch still exist.
     */
    private View rootView;
    private Utils utils = new Utils();
    private AppApplication appApplication;
    private RecyclerView rcvDemandList;
    private RelativeLayout noDataFound;
    private LinearLayout lyCreate;
    private AppCompatTextView txtActionBarSubTitle;
    /**
     * Replaced with a fresh list on every load, and the adapter reads this field directly, so each
     * load installs a new adapter over the new list.
     */
    private ArrayList<DataModel> arrDemandList = new ArrayList<>();
    // The last search the user ran, kept while a demand's request stands in appApplication.requestModel.
    private static RequestModel lastSearch;
    /**
     * The request that openDemandResult last placed in appApplication.requestModel. If
     * appApplication.requestModel is still this same object, the app is showing a demand rather
     * than a user search.
     */
    private static RequestModel demandRequest;

    public MyDemandFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_demand, container, false);
        appApplication = (AppApplication) requireActivity().getApplication();
        rcvDemandList = rootView.findViewById(R.id.rcvDemandList);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        lyCreate = rootView.findViewById(R.id.lyCreate);
        rcvDemandList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lyCreate.setOnClickListener(v -> showAddDemandDialog());
        // Runs before the list call because the list callback writes the count into
        // txtActionBarSubTitle, which is assigned here.
        setActionBar();
        // Called on every view creation, so coming back to this screen reloads the demands from
        // the server.
        callDemandListAPI();
        return rootView;
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        AppCompatTextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.myDemand));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private String getApiKey() {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ApiKEY", "");
    }

    private void callDemandListAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(getApiKey());

        new AppServiceAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.DEMAND_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // The request can finish after the user has left the screen; returning here keeps
                // the callback off destroyed views.
                if (rootView == null) {
                    return;
                }
                arrDemandList = new ArrayList<>();
                if (responseModel.getResult() != null) {
                    // A null result leaves the list empty, which falls through to the no-data
                    // panel below.
                    arrDemandList.addAll(responseModel.getResult());
                }
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                // The count goes beside the title, e.g. three demands show " (3)".
                txtActionBarSubTitle.setText(" (" + arrDemandList.size() + ")");
                if (arrDemandList.size() > 0) {
                    rcvDemandList.setAdapter(new DemandListAdapter());
                    rcvDemandList.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    rcvDemandList.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks for the demand's title and note and saves the last search under them (DEMAND_DETAIL).
     */
    private void showAddDemandDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_demand);
        // A transparent window background lets only the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        AppCompatEditText edtTitle = dialog.findViewById(R.id.edtTitle);
        AppCompatEditText edtNote = dialog.findViewById(R.id.edtNote);
        AppCompatTextView btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatTextView btnSubmit = dialog.findViewById(R.id.btnSubmit);

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSubmit.setOnClickListener(v -> {
            // The title is checked before the note, so one toast names only the first empty field.
            if (utils.isEmptyEdt(edtTitle, true)) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtDemandTitle));
            } else if (utils.isEmptyEdt(edtNote, true)) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtDemandNote));
            } else {
                utils.hideKeyboard(requireActivity());
                // The dialog is handed on so it can be dismissed once the server has answered.
                callAddDemandAPI(dialog, utils.getEdtVal(edtTitle), utils.getEdtVal(edtNote));
            }
        });
        dialog.show();
    }

    private void callAddDemandAPI(final Dialog dialog, String title, String note) {
        // The demand carries the criteria of the last search; a copy is sent so the kept search
        // itself is not changed.
        RequestModel search = appApplication.requestModel == demandRequest ? lastSearch : appApplication.requestModel;
        // With no search stored (null), a blank request is used, and only the fields set below are
        // sent.
        RequestModel requestModel = search != null
                ? new Gson().fromJson(new Gson().toJson(search), RequestModel.class)
                : new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setSellerId(utils.getSellerID(requireActivity()));
        // Overwrites any ID carried over in the copied search.
        requestModel.setSaveSearchID(0);
        requestModel.setSearchName(title);
        requestModel.setRemark(note);
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(getApiKey());

        new AppServiceIntAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.DEMAND_DETAIL, true, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseIntModel) {
                // Dismissed before the rootView check, so the dialog closes even if the view is
                // already gone.
                dialog.dismiss();
                if (rootView == null) {
                    return;
                }
                utils.toastView(requireActivity(), responseIntModel.getMessage());
                // Reloads so the new demand and the updated count appear.
                callDemandListAPI();
            }

            @Override
            public void onError(String message) {
                // The dialog is not dismissed on error, so the user can correct the input and
                // submit again.
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                }
            }
        });
    }

    private void callRemoveDemandAPI(DataModel demand) {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        // The demand is identified to the server only by its SaveSearchID and the user ID.
        requestModel.setSaveSearchID(demand.getSaveSearchID());
        requestModel.setApi_key(getApiKey());

        new AppServiceIntAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.REMOVE_DEMAND_ID, true, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseIntModel) {
                if (rootView == null) {
                    return;
                }
                utils.toastView(requireActivity(), responseIntModel.getMessage());
                // Reloads so the removed demand drops out of the list and the count.
                callDemandListAPI();
            }

            @Override
            public void onError(String message) {
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                }
            }
        });
    }

    /**
     * Opens the stones matching the demand: DiamondResultFragment sends the kept request as
     * DEMAND_RESULT_LIST because checkDemand is set.
     */
    private void openDemandResult(DataModel demand) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setSaveSearchID(demand.getSaveSearchID());
        requestModel.setSearchName(demand.getSearchName());
        // The first page (0) is requested, sized by the app-wide search page count.
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        requestModel.setPageNum(0);
        // If a demand is already showing, lastSearch is left alone. Opening demand D1 and then D2
        // therefore keeps the user's own search in lastSearch, instead of replacing it with D1's
        // request.
        if (appApplication.requestModel != demandRequest) {
            lastSearch = appApplication.requestModel;
        }
        demandRequest = requestModel;
        appApplication.requestModel = requestModel;
        // The flag is set before navigating, so the results screen finds it already set.
        appApplication.checkDemand = true;
        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for any API callback still pending.
        rootView = null;
    }

    private class DemandListAdapter extends RecyclerView.Adapter<DemandListAdapter.DemandHolder> {

        @NonNull
        @Override
        public DemandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_demand, parent, false);
            return new DemandHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DemandHolder holder, int position) {
            // Rows come from the outer arrDemandList, so the count and the data always refer to
            // the same list.
            final DataModel demand = arrDemandList.get(position);
            holder.txtDemandName.setText(demand.getSearchName());
            // Visibility is set in both branches because recycled holders keep the state of the
            // row they showed before.
            if (utils.isEmpty(demand.getRemarks())) {
                holder.txtDemandNote.setVisibility(View.GONE);
            } else {
                holder.txtDemandNote.setVisibility(View.VISIBLE);
                holder.txtDemandNote.setText(demand.getRemarks());
            }
            // A missing date shows as blank; otherwise the server date goes through
            // utils.dateFormatChange.
            holder.txtDate.setText(utils.isEmpty(demand.getSearchDate()) ? "" : utils.dateFormatChange(demand.getSearchDate()));
            holder.txtTotalFound.setText(getResources().getString(R.string.totalFound) + " " + demand.getTotalCount());

            // The result icon and the whole row both open the demand's matching stones.
            holder.ivResult.setOnClickListener(v -> openDemandResult(demand));
            holder.loutMain.setOnClickListener(v -> openDemandResult(demand));
            // The removal is passed to YesNoDialog as a callback, so the delete call is not made
            // directly from the tap.
            holder.ivDelete.setOnClickListener(v -> new YesNoDialog(requireActivity(),
                    getResources().getString(R.string.msgRemoveDemand), () -> callRemoveDemandAPI(demand)));
        }

        @Override
        public int getItemCount() {
            return arrDemandList.size();
        }

        /**
         * Looks up each row's views once when the holder is created, so binding only sets text,
         * visibility and listeners.
         */
        class DemandHolder extends RecyclerView.ViewHolder {
            private LinearLayout loutMain;
            private AppCompatTextView txtDemandName, txtDemandNote, txtDate, txtTotalFound;
            private ImageView ivResult, ivDelete;

            DemandHolder(@NonNull View itemView) {
                super(itemView);
                loutMain = itemView.findViewById(R.id.loutMain);
                txtDemandName = itemView.findViewById(R.id.txtDemandName);
                txtDemandNote = itemView.findViewById(R.id.txtDemandNote);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtTotalFound = itemView.findViewById(R.id.txtTotalFound);
                ivResult = itemView.findViewById(R.id.ivResult);
                ivDelete = itemView.findViewById(R.id.ivDelete);
            }
        }
    }
}

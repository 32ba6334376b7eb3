/*
 * Shows a RecyclerView list of saved stock searches, one row per DataModel, each with its name,
 * display text, formatted date and total found. Each row has three actions. Delete asks for
 * confirmation, fills the shared requestModel field with the ids of that saved search, calls the
 * remove service and drops the row when a response arrives. Search and Result rebuild a full
 * search request from the saved criteria through dataModel, put it in the application-wide
 * requestModel, then navigate to the stock search or search result screen. The requestModel field
 * is shared by both paths, so callRemoveSearchAPI only works if it has just been assigned by the
 * delete flow.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class SavedSearchListAdapter extends RecyclerView.Adapter<SavedSearchListAdapter.SavedSearchListHolder> {

    private Activity activity;
    private ArrayList<DataModel> arrSavedList;
    private AppEnum.NavigationType navigationType;
    private String totalRecord;
    private AppInterface.OnLoadMore onLoadMore;
    private Utils utils;
    private AppApplication appApplication;
    /**
     * Holds the last request built by either the delete confirmation or dataModel;
     * callRemoveSearchAPI sends whatever was assigned here most recently.
     */
    RequestModel requestModel;

    public SavedSearchListAdapter(Activity activity, ArrayList<DataModel> arrSavedList, AppEnum.NavigationType navigationType, String totalRecord, Utils utils, AppInterface.OnLoadMore onLoadMore) {
        this.activity = activity;
        this.arrSavedList = arrSavedList;
        this.navigationType = navigationType;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.onLoadMore = onLoadMore;

        // At construction the field is still null, so this always takes the application from the
        // activity; the cast needs the activity's application to be an AppApplication.
        if (appApplication == null) {
            appApplication = (AppApplication) activity.getApplication();
        }
    }

    @NonNull
    @Override
    public SavedSearchListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; passing the
        // parent still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_saved_search, parent, false);
        return new SavedSearchListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedSearchListHolder holder, int pos) {
        // Final so the click listeners below can use this row's item after binding returns.
        final DataModel arrItem = arrSavedList.get(pos);
        // The name comes from the nested getSearchStock_Model, so every saved item needs that
        // model present or binding fails.
        holder.txtSavedName.setText(activity.getResources().getString(R.string.search) + " : " + arrItem.getSearchStock_Model().getSearchName());

        holder.txtSavedSearch.setText(arrItem.getDisplayString());

        // The raw search date is reformatted by Utils before display.
        holder.txtDate.setText(utils.dateFormatChange(arrItem.getSearchDate()));
        holder.txtTotalFound.setText(activity.getResources().getString(R.string.totalFound) + " " + arrItem.getTotalCount());

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until the user confirms; declining leaves the list and
                // requestModel untouched.
                new YesNoDialog(activity, activity.getResources().getString(R.string.msgRemoveSavedSearch), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        // The request identifies the entry to remove by user, web store, history
                        // id and search name, and is stored in the shared field because
                        // callRemoveSearchAPI reads it from there.
                        requestModel = new RequestModel();
                        requestModel.setUserID(utils.getUserID(activity));
                        requestModel.setWebStoreID(utils.getWebStoreId(activity));
                        requestModel.setHistoryID(arrItem.getHistoryID());
                        requestModel.setSearchName(arrItem.getSearchStock_Model().getSearchName());
                        // Passes the position captured when this row was last bound.
                        callRemoveSearchAPI(pos);
                    }
                });

            }
        });

        holder.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared request is set before navigating, so it is already in place when
                // navBack runs.
                appApplication.requestModel = dataModel(arrItem.getSearchStock_Model(), arrItem.getHistoryID());
                if (utils != null) {
                    utils.navBack(activity, AppEnum.NavigationType.STOCK_SEARCH, false);
                }
            }
        });

        holder.ivResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the Search action, but navigates to the search result screen instead of
                // the stock search screen.
                appApplication.requestModel = dataModel(arrItem.getSearchStock_Model(), arrItem.getHistoryID());
                if (utils != null) {
                    utils.navBack(activity, AppEnum.NavigationType.SEARCH_RESULT, false);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count tracks the backing list directly, so removals must be followed by a notify
        // call.
        return arrSavedList.size();
    }

    /**
     * Looks up each row's views once so rebinding only sets text and listeners.
     */
    public class SavedSearchListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtSavedName, txtTotalFound, txtDate, txtSavedSearch;
        private ImageView ivSearch, ivResult, ivDelete;

        public SavedSearchListHolder(@NonNull View itemView) {
            super(itemView);
            txtSavedName = itemView.findViewById(R.id.txtSavedName);
            txtTotalFound = itemView.findViewById(R.id.txtTotalFound);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSavedSearch = itemView.findViewById(R.id.txtSavedSearch);
            ivSearch = itemView.findViewById(R.id.ivSearch);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivResult = itemView.findViewById(R.id.ivResult);
        }
    }

    /**
     * Requires requestModel to have been filled for the row being removed; the pos argument only
     * decides which list entry and row disappear afterward.
     */
    public void callRemoveSearchAPI(int pos) {
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_SAVE_SEARCH, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                // Any response removes the row, whatever its content. With 5 rows and pos 2, the
                // list shrinks to 4, row 2 animates out, and rows from 2 onward are rebound so
                // their listeners capture their new positions.
                arrSavedList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, arrSavedList.size());
            }

            @Override
            public void onError(String string) {

            }
        });
    }

    // Builds a search request from the criteria of a saved search
    private RequestModel dataModel(DataModel model, int saveSearchID) {
        // Also overwrites the shared requestModel field. Most criteria are copied straight from
        // the saved model, but the customer id comes from the current user, the domain name is set
        // to empty, and the page size comes from the application settings.
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setSearchName(model.getSearchName());
        requestModel.setDomainName("");
        requestModel.setShape(model.getShape());
        requestModel.setCaratsizeIds(model.getCaratsizeIds());
        requestModel.setColor(model.getColor());
        requestModel.setFCColor(model.getFCColor());
        requestModel.setFCItens(model.getFCItens());
        requestModel.setFCOverton(model.getFCOverton());
        requestModel.setClarity(model.getClarity());
        requestModel.setCut(model.getCut());
        requestModel.setPolish(model.getPolish());
        requestModel.setSymm(model.getSymm());
        requestModel.setFluroIntent(model.getFluroIntent());
        requestModel.setTinge(model.getTinge());
        requestModel.setLab(model.getLab());
        requestModel.setFluroColor(model.getFluroColor());
        requestModel.setLocation(model.getLocation());
        requestModel.setStoneNos(model.getStoneNos());
        requestModel.setCertiNos(model.getCertiNos());
        requestModel.setTableFrom(model.getTableFrom());
        requestModel.setTableTo(model.getTableTo());
        requestModel.setTableDepthF(model.getTableDepthF());
        requestModel.setTableDepthT(model.getTableDepthT());
        requestModel.setCrAngelF(model.getCrAngelF());
        requestModel.setCrAngelT(model.getCrAngelT());
        requestModel.setPavAngelF(model.getPavAngelF());
        requestModel.setPavAngelT(model.getPavAngelT());
        requestModel.setGirdlePerFrom(model.getGirdlePerFrom());
        requestModel.setGirdlePerTo(model.getGirdlePerTo());
        requestModel.setBlackInclusion(model.getBlackInclusion());
        requestModel.setCentralInclusion(model.getCentralInclusion());
        requestModel.setMilkey(model.getMilkey());
        requestModel.setEyeClean(model.getEyeClean());
        requestModel.setHNA(model.getHNA());
        requestModel.setSortingFilter(model.getSortingFilter());
        requestModel.setBIS(model.getBIS());
        requestModel.setBIC(model.getBIC());
        requestModel.setWIS(model.getWIS());
        requestModel.setWIC(model.getWIC());
        requestModel.setLengthFrom(model.getLengthFrom());
        requestModel.setLengthTo(model.getLengthTo());
        requestModel.setWidthFrom(model.getWidthFrom());
        requestModel.setWidthTo(model.getWidthTo());
        requestModel.setDepthFrom(model.getDepthFrom());
        requestModel.setDepthTo(model.getDepthTo());
        requestModel.setKeytosymbol(model.getKeytosymbol());
        requestModel.setTreatment(model.getTreatment());
        requestModel.setCuletsize(model.getCuletsize());
        requestModel.setCuletcondition(model.getCuletcondition());
        requestModel.setGirdlecondition(model.getGirdlecondition());
        requestModel.setShade(model.getShade());
        requestModel.setGirdleFrom(model.getGirdleFrom());
        requestModel.setGirdleTo(model.getGirdleTo());
        // The id passed in is the row's history id, which becomes the request's saved search id.
        requestModel.setSaveSearchID(saveSearchID);
        requestModel.setCaretFilterType(model.getCaretFilterType());
        requestModel.setColorType(model.getColorType());
        requestModel.setPriceFrom(model.getPriceFrom());
        requestModel.setPriceTo(model.getPriceTo());
        requestModel.setDiscFrom(model.getDiscFrom());
        requestModel.setDiscTo(model.getDiscTo());
        requestModel.setInStartIndex(model.getInStartIndex());
        requestModel.setInEndIndex(model.getInEndIndex());
        requestModel.setTabID(model.getTabID());
        // Page size uses the current Webstore_SearchCount, not a value stored with the saved
        // search.
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        requestModel.setPageNum(model.getPageNum());
        requestModel.setQuickSearch(model.isQuickSearch());
        requestModel.setNewArrival(model.isNewArrival());

        return requestModel;
    }

}

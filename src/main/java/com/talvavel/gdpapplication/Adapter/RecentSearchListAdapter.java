/*
 * Lists the user's saved or recent stock searches. From each row it builds a RequestModel and
 * hands it to the application object before navigating. The results icon builds a minimal request
 * that names the saved search only by its id and opens the search results screen. The search icon
 * copies every stored criterion into a new request, records the saved search in
 * NavigationActivity's static fields, and opens the stock search screen. In both cases the request
 * is written to appApplication.requestModel before utils.navBack runs, so it is already in place
 * when navigation is triggered.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class RecentSearchListAdapter extends RecyclerView.Adapter<RecentSearchListAdapter.RecentSearchListHolder> {
    private Activity activity;
    /**
     * Holds the last request built by dataModelForSearch; it is replaced on each call and is the
     * same object handed to appApplication.requestModel.
     */
    RequestModel requestModel;
    private ArrayList<DataModel> arrRecentList;
    private AppEnum.NavigationType navigationType;
    private Utils utils;
    private String totalRecord;
    private AppInterface.OnLoadMore onLoadMore;
    private AppApplication appApplication;


    public RecentSearchListAdapter(Activity activity, ArrayList<DataModel> arrRecentList,
                                   AppEnum.NavigationType navigationType, String totalRecord, Utils utils, AppInterface.OnLoadMore onLoadMore) {
        this.activity = activity;
        this.arrRecentList = arrRecentList;
        this.navigationType = navigationType;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.onLoadMore = onLoadMore;

        // The application object is cached here so both click handlers can write the shared
        // request without casting again.
        if (appApplication == null) {
            appApplication = (AppApplication) activity.getApplication();
        }
    }

    @NonNull
    @Override
    public RecentSearchListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_recent_search, parent, false);
        return new RecentSearchListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentSearchListHolder holder, final int position) {
        // Binding only fills text. All state changes happen inside the two click listeners, which
        // capture this row's item.
        final DataModel arrItem = arrRecentList.get(position);


        holder.txtRecentName.setText(arrItem.getDisplayString());
        holder.txtTotalFound.setText(activity.getResources().getString(R.string.totalFound) + " " + arrItem.getTotalCount());
        holder.txtDate.setText(arrItem.getDate());

        holder.ivResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item's id plus the fixed defaults from dataModel go into this request,
                // unlike the search icon, which copies every saved criterion.
                appApplication.requestModel = dataModel(arrItem.getID());

                // When utils is null the request is still stored, but no navigation happens.
                if (utils != null)
                    utils.navBack(activity, AppEnum.NavigationType.SEARCH_RESULT, false);
            }
        });

        holder.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appApplication.requestModel = dataModelForSearch(arrItem.getSearchStock_Model());
                // These static fields on NavigationActivity are process-wide, so this saved
                // search's id and stone count stay set, with the flag true, until other code
                // overwrites them.
                NavigationActivity.globalSavesearchId=arrItem.getSearchStock_Model().getSaveSearchID();
                NavigationActivity.globalSavesearchTotalStone=arrItem.getTotalCount();
                NavigationActivity.globalSavesearchIdBoolean=true;

                Log.e("RecentSearchLog", "onClick: SaveSearchId::k "+arrItem.getTotalCount() );
                if (utils != null)
                    utils.navBack(activity, AppEnum.NavigationType.STOCK_SEARCH, false);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrRecentList.size();
    }

    /**
     * Caches the row's three labels and two action icons; ivResult and ivSearch lead to different
     * screens.
     */
    public class RecentSearchListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtRecentName, txtTotalFound, txtDate;
        private ImageView ivSearch, ivResult;

        public RecentSearchListHolder(View view) {
            super(view);
            txtRecentName = view.findViewById(R.id.txtRecentName);
            txtTotalFound = view.findViewById(R.id.txtTotalFound);
            txtDate = view.findViewById(R.id.txtDate);
            ivSearch = view.findViewById(R.id.ivSearch);
            ivResult = view.findViewById(R.id.ivResult);

        }
    }

    /**
     * Builds the reduced request used to open results: the current user, the carat range string
     * "0-50", the given saved search id, colour type and carat filter type both set to 1, and the
     * page size from AppApplication.Webstore_SearchCount. Every other field keeps the value a new
     * RequestModel starts with.
     */
    private RequestModel dataModel(int globalsavesearchId) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setCaratsizeIds("0-50");
        requestModel.setSaveSearchID(globalsavesearchId);

        requestModel.setColorType(1);
        requestModel.setCaretFilterType(1);
        requestModel.setPageSize(appApplication.Webstore_SearchCount);

        return requestModel;
    }

    /**
     * Copies the saved search's criteria field by field into a fresh RequestModel for the current
     * user. Any criterion added to RequestModel must also be copied here, or it is silently
     * dropped when a saved search is reopened from this list.
     */
    private RequestModel dataModelForSearch(DataModel dataModel) {
        // Assigns the field rather than a local, so the adapter also keeps a reference to the
        // request it hands out.
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setSearchName(dataModel.getSearchName());
        // The domain name is not taken from the saved model; it is always set to a fixed value
        // here.
        requestModel.setDomainName("");
        requestModel.setShape(dataModel.getShape());
        requestModel.setCaratsizeIds(dataModel.getCaratsizeIds());
        requestModel.setColor(dataModel.getColor());
        requestModel.setFCColor(dataModel.getFCColor());
        requestModel.setFCItens(dataModel.getFCItens());
        requestModel.setFCOverton(dataModel.getFCOverton());
        requestModel.setClarity(dataModel.getClarity());
        requestModel.setCut(dataModel.getCut());
        requestModel.setPolish(dataModel.getPolish());
        requestModel.setSymm(dataModel.getSymm());

        requestModel.setFluroIntent(dataModel.getFluroIntent());
        requestModel.setTinge(dataModel.getTinge());
        requestModel.setLab(dataModel.getLab());
        requestModel.setFluroColor(dataModel.getFluroColor());
        requestModel.setLocation(dataModel.getLocation());
        requestModel.setStoneNos(dataModel.getStoneNos());

        requestModel.setCertiNos(dataModel.getCertiNos());
        requestModel.setTableFrom(dataModel.getTableFrom());
        requestModel.setTableTo(dataModel.getTableTo());

        requestModel.setTableDepthF(dataModel.getTableDepthF());
        requestModel.setTableDepthT(dataModel.getTableDepthT());

        requestModel.setCrAngelF(dataModel.getCrAngelF());
        requestModel.setCrAngelT(dataModel.getCrAngelT());
        requestModel.setPavAngelF(dataModel.getPavAngelF());
        requestModel.setPavAngelT(dataModel.getPavAngelT());
        requestModel.setGirdlePerFrom(dataModel.getGirdlePerFrom());
        requestModel.setGirdlePerTo(dataModel.getGirdlePerTo());
        requestModel.setBlackInclusion(dataModel.getBlackInclusion());
        requestModel.setCentralInclusion(dataModel.getCentralInclusion());

        requestModel.setMilkey(dataModel.getMilkey());
        requestModel.setEyeClean(dataModel.getEyeClean());
        requestModel.setHNA(dataModel.getHNA());
        requestModel.setSortingFilter(dataModel.getSortingFilter());
        requestModel.setBIS(dataModel.getBIS());
        requestModel.setBIC(dataModel.getBIC());
        requestModel.setWIS(dataModel.getWIS());
        requestModel.setWIC(dataModel.getWIC());
        requestModel.setLengthFrom(dataModel.getLengthFrom());
        requestModel.setLengthTo(dataModel.getLengthTo());
        requestModel.setWidthFrom(dataModel.getWidthFrom());
        requestModel.setWidthTo(dataModel.getWidthTo());
        requestModel.setDepthFrom(dataModel.getDepthFrom());
        requestModel.setDepthTo(dataModel.getDepthTo());
        requestModel.setKeytosymbol(dataModel.getKeytosymbol());
        requestModel.setTreatment(dataModel.getTreatment());
        requestModel.setCuletsize(dataModel.getCuletsize());
        requestModel.setCuletcondition(dataModel.getCuletcondition());
        requestModel.setGirdlecondition(dataModel.getGirdlecondition());
        requestModel.setShade(dataModel.getShade());
        requestModel.setGirdleFrom(dataModel.getGirdleFrom());
        requestModel.setGirdleTo(dataModel.getGirdleTo());
        requestModel.setSaveSearchID(dataModel.getSaveSearchID());
        requestModel.setCaretFilterType(dataModel.getCaretFilterType());
        requestModel.setColorType(dataModel.getColorType());
        requestModel.setPriceFrom(dataModel.getPriceFrom());
        requestModel.setPriceTo(dataModel.getPriceTo());
        requestModel.setDiscFrom(dataModel.getDiscFrom());
        requestModel.setDiscTo(dataModel.getDiscTo());
        // Paging position (start index, end index and page number) is restored from the saved
        // model. The page size below comes from the application's current setting instead, so a
        // changed setting applies to reopened searches.
        requestModel.setInStartIndex(dataModel.getInStartIndex());
        requestModel.setInEndIndex(dataModel.getInEndIndex());
        requestModel.setTabID(dataModel.getTabID());
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        requestModel.setPageNum(dataModel.getPageNum());
        requestModel.setQuickSearch(dataModel.isQuickSearch());
        requestModel.setNewArrival(dataModel.isNewArrival());


        return requestModel;
    }


}

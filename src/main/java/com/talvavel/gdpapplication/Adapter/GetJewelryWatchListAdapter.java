/*
 * Shows a jewelry watch list in a RecyclerView, one row per GetWatchListJewellryItem, with a
 * stock-status icon, a title, a price, an id and an image loaded by Glide. Tapping a row opens
 * JewellaryDetailActivity for its stock id, and the heart passes the item to the host's Interface.
 * Selection is kept in three places at once: the position-keyed mapSelect supplied by the caller,
 * the app-wide arrSelectedListJWwatch and the static WatchListJewelryFragment.selectedList. Each
 * checkbox tap, select-all and unselect-all updates all three, then sends the comma-joined stock
 * ids of the selected rows to the check listener.
 */
package com.talvavel.gdpapplication.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Fragment.WatchListJewelryFragment;
import com.talvavel.gdpapplication.Model.GetWatchListJewellryItem;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetJewelryWatchListAdapter extends RecyclerView.Adapter<GetJewelryWatchListAdapter.WatchListViewHolder> {
    private static DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Held by reference, not copied, so the caller's later changes to this list show up here after
     * a notify call.
     */
    public List<GetWatchListJewellryItem> arrResultJewelryList;
    public String strSelectedItems = "";
    public Interface anInterface;
    int lastPosTemp = -1;
    private Activity activity;
    private AppInterface.OnLoadMore onLoadMore;
    private AppApplication appApplication;
    /**
     * Keyed by adapter position, not by stock id; an entry is present only while that row is
     * ticked, and getSelectedItems reads only keys from 0 to the list size minus one.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private AppEnum.NavigationType navigationType;
    private Utils utils;
    private String CopyText = "";
    private SparseBooleanArray sparseSelectArray;
    private String strConfirmMessage = "";
    private String totalRecord;

    public GetJewelryWatchListAdapter(Activity activity, List<GetWatchListJewellryItem> arrayList, Map<Integer, HashMapModel> map, AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface, AppEnum.NavigationType navigationType, Utils utils, Interface anInterface) {
        this.activity = activity;
        this.anInterface = anInterface;
        this.arrResultJewelryList = arrayList;
        this.navigationType = navigationType;
        this.utils = utils;
        this.appApplication = (AppApplication) activity.getApplication();
        this.mapSelect = map;
        this.onSearchClickCheckInterface = onSearchClickCheckInterface;
        // Building an adapter replaces the app-wide selection with an empty list, but it leaves
        // mapSelect and the static selectedList as they are.
        appApplication.arrSelectedListJWwatch = new ArrayList<>();
    }

    @NonNull
    @Override
    public WatchListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist, parent, false);
        return new WatchListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WatchListViewHolder holder, int pos) {
        GetWatchListJewellryItem arrItem = arrResultJewelryList.get(pos);
        // Matching ignores case, so "available" and "Available" both get ic_a. Any other status
        // sets resource 0, which clears the image and stops a recycled row from keeping a previous
        // row's icon.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE"))
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_a);
        else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO"))
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_m);
        else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD"))
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_h);
        else
            holder.ivStoneStatusNew.setImageResource(0);
        holder.txtPrice.setText("$. " + arrItem.getSaleRate());
        // Only the first comma-separated part of the metal is shown; for example, "18K Gold,White"
        // becomes "18K Gold". The jewelry name is left out when it is empty or the literal text
        // "null".
        if (!arrItem.getJewelleryName().equals("") && !arrItem.getJewelleryName().equals("null"))
            holder.txtTitle.setText(arrItem.getJewelleryName() + " " + arrItem.getMetal().split(",")[0] + " " + arrItem.getTotalMetalWeight() + " " + arrItem.getTotalStoneWeight());
        else
            holder.txtTitle.setText(arrItem.getMetal().split(",")[0] + " " + arrItem.getTotalMetalWeight() + " " + arrItem.getTotalStoneWeight());
        holder.txtId.setText(String.valueOf(arrItem.getJewelleryNo()));
        Glide.with(activity)
                .load(arrItem.getImgVideoUrl())
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.img);
        strConfirmMessage = "Are you sure to remove watch list?";
        // The listener keeps the item and the position from this bind, so the host gets the
        // position the row had when it was last bound.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anInterface.onFavourite(arrItem, pos);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, JewellaryDetailActivity.class);
                // The detail screen receives the stock id, plus a flag saying it was opened from
                // the watch list.
                intent.putExtra("StockIdsFromClick", arrItem.getStockID());
                intent.putExtra("isFromWatchList", true);
                activity.startActivity(intent);
            }
        });

        // Both branches set the background and the check state, because a recycled holder still
        // shows the previous row's state. The tick shown here comes from the static selectedList.
        if (WatchListJewelryFragment.selectedList.contains(arrResultJewelryList.get(pos))) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.checkBoxSelectItem.setChecked(true);
        } else {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.checkBoxSelectItem.setChecked(false);
        }
        // A tap decides from mapSelect rather than from the checkbox: if the row is ticked there,
        // it is removed from all three selections; otherwise it is added to all three.
        holder.checkBoxSelectItem.setOnClickListener(view -> {
            if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
                mapSelect.remove(pos);
                appApplication.arrSelectedListJWwatch.remove(arrItem);
                WatchListJewelryFragment.selectedList.remove(arrItem);
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            } else {
                appApplication.arrSelectedListJWwatch.add(arrItem);
                WatchListJewelryFragment.selectedList.add(arrItem);
                // The stored model carries the stock id as text together with the stock status,
                // and getSelectedItems later joins those ids.
                mapSelect.put(pos, new HashMapModel(true, String.valueOf(arrItem.getStockID()), arrItem.getStockStatus()));
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            // Runs after every toggle, so the listener always gets the whole current selection,
            // not just the row that changed.
            onSearchClickCheckInterface.onRawClick(getSelectedItems());
        });
    }

    /**
     * Walks the positions in order and appends "," plus the stock id of each ticked row, then
     * drops the leading comma. For example, rows 0 and 2 with ids 11 and 35 give ",11,35", which
     * becomes "11,35". With nothing ticked the result is an empty string. The result is also
     * stored in strSelectedItems.
     */
    private String getSelectedItems() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int k = 0; k < arrResultJewelryList.size(); k++) {
            if (mapSelect.containsKey(k)) {
                if (mapSelect.get(k).isSelect()) {
                    stringBuffer.append("," + mapSelect.get(k).getStockId());
                }
            }
        }
        if (stringBuffer.length() == 0)
            strSelectedItems = "";
        else
            strSelectedItems = stringBuffer.toString().substring(1);
        return strSelectedItems;
    }

    @Override
    public void onViewRecycled(@NonNull WatchListViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Does for every row what a tick does: fills mapSelect, arrSelectedListJWwatch and the shared
     * selectedList, then reports the selection to the check listener.
     */
    public void selectAllJewelery() {
        // Clearing before addAll keeps items from being listed twice when select-all is pressed
        // while some rows are already ticked.
        WatchListJewelryFragment.selectedList.clear();
        WatchListJewelryFragment.selectedList.addAll(arrResultJewelryList);
        appApplication.arrSelectedListJWwatch.clear();
        appApplication.arrSelectedListJWwatch.addAll(arrResultJewelryList);
        for (int k = 0; k < arrResultJewelryList.size(); k++) {
            mapSelect.put(k, new HashMapModel(true, String.valueOf(arrResultJewelryList.get(k).getStockID()), arrResultJewelryList.get(k).getStockStatus()));
        }
        // Rebinding every row makes each checkbox and background follow the refilled selectedList.
        notifyDataSetChanged();
        // Called after the loop, so the listener gets the ids of every row in list order.
        onSearchClickCheckInterface.onRawClick(getSelectedItems());
    }

    /**
     * Clears all three selections, redraws the rows unchecked and reports the empty selection.
     */
    public void unSelectAllJewelery() {
        WatchListJewelryFragment.selectedList.clear();
        appApplication.arrSelectedListJWwatch.clear();
        mapSelect.clear();
        notifyDataSetChanged();
        // mapSelect is empty at this point, so the listener receives an empty string.
        onSearchClickCheckInterface.onRawClick(getSelectedItems());
    }

    /**
     * Callback the host supplies to handle a tap on the heart of a row.
     */
    public interface Interface {
        void onFavourite(GetWatchListJewellryItem item, int pos);
    }

    @Override
    public int getItemCount() {
        return arrResultJewelryList.size();
    }

    public class WatchListViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutMain;
        private CheckBox checkBoxSelectItem;
        private ImageView ivStoneStatusNew, imgFav, ivVideo, ivImages, ivDetails, ivLocation;
        private ImageView img;
        private LinearLayout loutRightView, loutLeftView, loutHeader, loutFancy, loutdetail;
        private AppCompatTextView txtTitle, txtMeasurement, txtPrice, txtId, txtCts, txtCarat, txtClarity, txtTable, status;

        private AppCompatTextView txtStoneNo, txtPolish, txtCut, txtAmt, txtDisc, txtDepth, txtSymmetry;
        private AppCompatTextView txtFluorescence, txtLab, txtFancyColor, txtCostPrice, txtCostDisc, txtColor, txtShape;
        /**
         * Each holder looks up its views once. For every row in this list the id text is shown,
         * the checkbox is shown, and the heart is set to the red icon but hidden.
         */
        public WatchListViewHolder(@NonNull View itemView) {
            super(itemView);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            img = itemView.findViewById(R.id.img);
            txtId = itemView.findViewById(R.id.txtId);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imgFav = itemView.findViewById(R.id.imgFav);
            txtId.setVisibility(View.VISIBLE);
            imgFav.setImageResource(R.drawable.ic_heart_red);
            imgFav.setVisibility(View.GONE);
            checkBoxSelectItem = itemView.findViewById(R.id.checkBoxSelectItem);
            checkBoxSelectItem.setVisibility(View.VISIBLE);


            // The remaining lookups cover the stone-detail views of the shared item_watchlist
            // layout. onBindViewHolder writes none of them, so they keep whatever the layout gives
            // them.
            txtShape = itemView.findViewById(R.id.txtShape);
            txtColor = itemView.findViewById(R.id.txtColor);
            txtClarity = itemView.findViewById(R.id.txtClarity);
            txtCut = itemView.findViewById(R.id.txtCut);
            txtPolish = itemView.findViewById(R.id.txtPolish);
            txtSymmetry = itemView.findViewById(R.id.txtSymmetry);
            txtFluorescence = itemView.findViewById(R.id.txtFluorescence);
            txtLab = itemView.findViewById(R.id.txtLab);
            ivDetails = itemView.findViewById(R.id.ivDetails);
            txtCarat = itemView.findViewById(R.id.txtCarat);
            ivLocation = itemView.findViewById(R.id.ivLocation);
            txtDisc = itemView.findViewById(R.id.txtDisc);
            txtCts = itemView.findViewById(R.id.txtCts);
            txtAmt = itemView.findViewById(R.id.txtAmt);
            txtDepth = itemView.findViewById(R.id.txtDepth);
            txtTable = itemView.findViewById(R.id.txtTable);
            txtMeasurement = itemView.findViewById(R.id.txtMeasurement);
            ivImages = itemView.findViewById(R.id.ivImages);
            ivVideo = itemView.findViewById(R.id.ivVideo);

            loutRightView = itemView.findViewById(R.id.loutRightView);
            loutLeftView = itemView.findViewById(R.id.loutLeftView);
            loutHeader = itemView.findViewById(R.id.loutHeader);
            loutFancy = itemView.findViewById(R.id.linLayFancy);
            txtFancyColor = itemView.findViewById(R.id.txtFancyColor);
            loutMain = itemView.findViewById(R.id.loutMain);
            loutdetail = itemView.findViewById(R.id.loutdetail);
            status = itemView.findViewById(R.id.status);
            txtCostDisc = itemView.findViewById(R.id.txtCostDisc);
            txtCostPrice = itemView.findViewById(R.id.txtCostPrice);
            // The status icon that onBindViewHolder picks from the stock status.
            ivStoneStatusNew = itemView.findViewById(R.id.ivStoneStatusNew);
        }
    }
}

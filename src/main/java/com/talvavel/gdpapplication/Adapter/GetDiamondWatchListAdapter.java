/*
 * Lists watch-listed diamonds in a RecyclerView, each row showing a stock-status icon, a price or
 * a contact-for-price label, a title, the stone number and an image, with a checkbox for
 * multi-select. Selection is kept in three places at once: the caller's mapSelect keyed by adapter
 * position, the static WatchListJewelryFragment.selectedDiamondList that decides highlighting on
 * bind, and appApplication.arrSelectedListDiamondWatch. Each checkbox tick, select-all or
 * unselect-all ends with getSelectedItems building a comma-joined list of stock IDs that is passed
 * to onSearchClickCheckInterface.onRawClick. Row taps open DiamondDetailActivity, while favourite
 * and contact-for-price taps are passed to the injected callbacks with the bound position.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Fragment.WatchListJewelryFragment;
import com.talvavel.gdpapplication.Model.DiamondWatchListRowsItem;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetDiamondWatchListAdapter extends RecyclerView.Adapter<GetDiamondWatchListAdapter.WatchListViewHolder> {
    /**
     * Static, so the flag is shared by every instance; selectAllJewelery sets it true and
     * unSelectAllJewelery sets it false.
     */
    public static boolean isMultiSelect = false;
    private static DecimalFormat df = new DecimalFormat("0.00");
    public List<DiamondWatchListRowsItem> arrResultList;
    /**
     * Holds the last string built by getSelectedItems, reset to "" at the start of each call.
     */
    public String strSelectedItems = "";
    public Interface anInterface;
    int lastPosTemp = -1;
    private Activity activity;
    private Utils utils;
    private AppEnum.NavigationType navigationType;
    private AppInterface.OnLoadMore onLoadMore;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private SparseBooleanArray sparseSelectArray;
    private String totalRecord;
    private String CopyText = "";
    private String strRemoveMessage = "";
    private AppApplication appApplication;
    private AppInterface.OnContactForPriceClickInterface onContactForPriceClickInterface;
    /**
     * Owned by the caller and mutated here; keys are adapter positions, not stock IDs, so entries
     * stay valid only while row order is unchanged.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface;

    public GetDiamondWatchListAdapter(Activity activity, List<DiamondWatchListRowsItem> arrResultList, AppEnum.NavigationType navigationType, Utils utils, Interface anInterface, Map<Integer, HashMapModel> mapSelect, AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface, AppInterface.OnContactForPriceClickInterface onContactForPriceClickInterface) {
        this.activity = activity;
        this.anInterface = anInterface;
        this.arrResultList = arrResultList;
        this.navigationType = navigationType;
        this.utils = utils;
        this.onContactForPriceClickInterface = onContactForPriceClickInterface;
        this.mapSelect = mapSelect;
        // Requires the app's Application class to be AppApplication, otherwise the cast throws
        // ClassCastException.
        this.appApplication = (AppApplication) activity.getApplication();
        this.onSearchClickCheckInterface = onSearchClickCheckInterface;
        // Each new adapter replaces appApplication.arrSelectedList with an empty list;
        // arrSelectedListDiamondWatch is left as it was.
        appApplication.arrSelectedList = new ArrayList<>();
    }

    @Override
    public WatchListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist, parent, false);
        return new WatchListViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final WatchListViewHolder holder, final int pos) {
        final DiamondWatchListRowsItem arrItem = arrResultList.get(pos);
        // Status matching ignores case; any other value, e.g. "SOLD", takes resource 0, which
        // clears the icon so a recycled row does not keep a stale one.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatusNew.setImageResource(0);
        }
        // pos is captured at bind time, so the callback receives the position the row had when it
        // was last bound.
        holder.txtContactForPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContactForPriceClickInterface.onContactClick(pos);

            }
        });
        // A cost of exactly zero swaps the price for the contact label; both views are set in each
        // branch so recycled rows do not carry over visibility.
        if (arrItem.getCostAmt().doubleValue() == 0 || arrItem.getCostAmt().doubleValue() == 0.0) {
            holder.txtContactForPrice.setVisibility(View.VISIBLE);
            holder.txtPrice.setVisibility(View.GONE);
        } else {
            holder.txtContactForPrice.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.VISIBLE);
        }
        // The amount is appended as-is, without df formatting, and the text is set even while
        // txtPrice is hidden.
        holder.txtPrice.setText("$. " + arrItem.getCostAmt());
        // Joins the fields in a fixed order, e.g. "Shape- ROUND - 1.01 CARAT - G \n
        // VS1-EX-EX-NONE-GIA"; a null field prints as "null".
        holder.txtTitle.setText("Shape- " + arrItem.getShape() + " - " + arrItem.getWeight() + " CARAT - " + arrItem.getColor() + " \n " + arrItem.getClarity() + "-" + arrItem.getPolish() + "-" + arrItem.getSymm() + "-" + arrItem.getFlrIntens() + "-" + arrItem.getLab());
        holder.txtId.setText("" + arrItem.getStoneNo());
        Glide.with(activity).load(arrItem.getStoneImgUrl())
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.img);
        strRemoveMessage = "Are you sure to remove watch list?";
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anInterface.onFavourite(arrItem, pos);
            }
        });
        // The detail screen receives this adapter's navigationType, so the caller decides which
        // flow it opens in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                        .putExtra("NAVIGATIONTYPE", navigationType)
                        .putExtra("stoneID", arrItem.getStoneNo()));
            }
        });

                /*multiselect*/
        if (WatchListJewelryFragment.selectedDiamondList.contains(arrResultList.get(pos))) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.checkBoxSelectItem.setChecked(true);
            Log.e("TAG", "onBindViewHolder: 1");
        } else {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.checkBoxSelectItem.setChecked(false);
            Log.e("TAG", "onBindViewHolder: 2");
        }

        // A key present with isSelect true means deselect, removing the row from all three stores;
        // a missing key or a false entry means select, adding to all three. The CheckBox toggles
        // its own checked state on click, so only the background is updated here.
        holder.checkBoxSelectItem.setOnClickListener(view -> {

            if (mapSelect.containsKey(pos)) {
                if (mapSelect.get(pos).isSelect()) {
                    mapSelect.remove(pos);
                    WatchListJewelryFragment.selectedDiamondList.remove(arrItem);
                    appApplication.arrSelectedListDiamondWatch.remove(arrItem);
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
                } else {
                    WatchListJewelryFragment.selectedDiamondList.add(arrItem);
                    appApplication.arrSelectedListDiamondWatch.add(arrItem);
                    mapSelect.put(pos, new HashMapModel(true, String.valueOf(arrItem.getStockID()), arrItem.getStockStatus()));
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
                }
            } else {
                WatchListJewelryFragment.selectedDiamondList.add(arrItem);
                appApplication.arrSelectedListDiamondWatch.add(arrItem);
                mapSelect.put(pos, new HashMapModel(true, String.valueOf(arrItem.getStockID()), arrItem.getStockStatus()));
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            // Reports the full selection after every tick, not just the toggled row.
            onSearchClickCheckInterface.onRawClick(getSelectedItems());
        });
    }

    /**
     * Walks positions 0 to size-1, so IDs come out in list order, not tick order, and keys at or
     * beyond the list size are ignored. Example: mapSelect {0 → "11", 2 → "35"} builds ",11,35",
     * and dropping the first character gives "11,35"; no selected entries give "".
     */
    private String getSelectedItems() {
        strSelectedItems = "";
        StringBuffer strb = new StringBuffer();
        Log.e("TAG", "getSelectedItems: " + mapSelect.size());
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i)) {
                if (mapSelect.get(i).isSelect()) {
                    if (mapSelect.size() > 1) {
                        strb.append("," + mapSelect.get(i).getStockId());
                    } else {
                        strb.append("," + mapSelect.get(i).getStockId());
                    }
                }
            }
        }
        Log.e("TAG", "getSelectedItems: " + strb);
        if (strb.length() != 0) {
            strSelectedItems = strb.toString().substring(1);
        }
        return strSelectedItems;
    }

    /**
     * Does for every loaded row what a tick does: fills mapSelect, selectedDiamondList and
     * arrSelectedListDiamondWatch, rebinds so all rows are highlighted, and reports the selection.
     */
    public void selectAllJewelery() {
        WatchListJewelryFragment.selectedDiamondList.clear();
        WatchListJewelryFragment.selectedDiamondList.addAll(arrResultList);
        appApplication.arrSelectedListDiamondWatch.clear();
        appApplication.arrSelectedListDiamondWatch.addAll(arrResultList);
        // Keys 0 to n-1 overwrite any earlier entries, so after this mapSelect holds a selected
        // entry for every loaded row.
        for (int i = 0; i < arrResultList.size(); i++) {
            mapSelect.put(i, new HashMapModel(true, String.valueOf(arrResultList.get(i).getStockID()), arrResultList.get(i).getStockStatus()));
        }
        isMultiSelect = true;
        notifyDataSetChanged();
        // With three rows whose stock IDs are 5, 7 and 9, this reports "5,7,9".
        onSearchClickCheckInterface.onRawClick(getSelectedItems());
    }

    /**
     * Clears all three selections, rebinds and reports the empty selection.
     */
    public void unSelectAllJewelery() {
        WatchListJewelryFragment.selectedDiamondList.clear();
        appApplication.arrSelectedListDiamondWatch.clear();
        // Clearing mapSelect too makes getSelectedItems return "", which is the value passed to
        // onRawClick.
        mapSelect.clear();
        isMultiSelect = false;
        notifyDataSetChanged();
        onSearchClickCheckInterface.onRawClick(getSelectedItems());
    }

    @Override
    public void onViewRecycled(WatchListViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return arrResultList.size();
    }

    /**
     * Favourite callback given the row item and its bound position; the holder hides imgFav, so it
     * fires only if that icon is made visible again.
     */
    public interface Interface {
        void onFavourite(DiamondWatchListRowsItem arrItem, int pos);
    }

    /**
     * Looks up the views of item_watchlist once per holder; onBindViewHolder uses only img, txtId,
     * txtTitle, txtPrice, imgFav, checkBoxSelectItem, txtContactForPrice and ivStoneStatusNew.
     */
    public class WatchListViewHolder extends RecyclerView.ViewHolder {


        private AppCompatTextView txtStoneNo;
        private ImageView img;
        private AppCompatTextView txtId;
        private AppCompatTextView txtTitle;
        private AppCompatTextView txtPrice;
        private ImageView imgFav;
        private CheckBox checkBoxSelectItem;
        private AppCompatTextView txtContactForPrice;
        private AppCompatTextView txtShape;
        private AppCompatTextView txtColor;
        private AppCompatTextView txtClarity;
        private AppCompatTextView txtCut;
        private AppCompatTextView txtPolish;
        private AppCompatTextView txtSymmetry;
        private AppCompatTextView txtFluorescence;
        private AppCompatTextView txtLab;
        private ImageView ivDetails;
        private AppCompatTextView txtCarat;
        private ImageView ivLocation;
        private AppCompatTextView txtDisc;
        private AppCompatTextView txtCts;
        private AppCompatTextView txtAmt;
        private AppCompatTextView txtDepth;
        private AppCompatTextView txtTable;
        private AppCompatTextView txtMeasurement;
        private ImageView ivImages;
        private ImageView ivVideo;
        private LinearLayout loutRightView;
        private LinearLayout loutLeftView;
        private LinearLayout loutHeader;
        private LinearLayout loutFancy;
        private AppCompatTextView txtFancyColor;
        private LinearLayout loutMain;
        private LinearLayout loutdetail;
        private AppCompatTextView status;
        private AppCompatTextView txtCostDisc;
        private AppCompatTextView txtCostPrice;
        private ImageView ivStoneStatusNew;

        public WatchListViewHolder(View view) {

            super(view);

            txtStoneNo = view.findViewById(R.id.txtStoneNo);

            img = view.findViewById(R.id.img);
            txtId = view.findViewById(R.id.txtId);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtPrice = view.findViewById(R.id.txtPrice);
            imgFav = view.findViewById(R.id.imgFav);
            // Fixed per-holder setup: the stone number is always shown and the heart icon is set
            // but hidden.
            txtId.setVisibility(View.VISIBLE);
            imgFav.setImageResource(R.drawable.ic_heart_red);
            imgFav.setVisibility(View.GONE);
            checkBoxSelectItem = view.findViewById(R.id.checkBoxSelectItem);
            // Forced visible so every row can take part in multi-select regardless of the layout's
            // default.
            checkBoxSelectItem.setVisibility(View.VISIBLE);
            txtContactForPrice = view.findViewById(R.id.txtContactForPrice);
            txtShape = view.findViewById(R.id.txtShape);
            txtColor = view.findViewById(R.id.txtColor);
            txtClarity = view.findViewById(R.id.txtClarity);
            txtCut = view.findViewById(R.id.txtCut);
            txtPolish = view.findViewById(R.id.txtPolish);
            txtSymmetry = view.findViewById(R.id.txtSymmetry);
            txtFluorescence = view.findViewById(R.id.txtFluorescence);
            txtLab = view.findViewById(R.id.txtLab);
            ivDetails = view.findViewById(R.id.ivDetails);
            txtCarat = view.findViewById(R.id.txtCarat);
            ivLocation = view.findViewById(R.id.ivLocation);
            txtDisc = view.findViewById(R.id.txtDisc);
            txtCts = view.findViewById(R.id.txtCts);
            txtAmt = view.findViewById(R.id.txtAmt);
            txtDepth = view.findViewById(R.id.txtDepth);
            txtTable = view.findViewById(R.id.txtTable);
            txtMeasurement = view.findViewById(R.id.txtMeasurement);
            ivImages = view.findViewById(R.id.ivImages);
            ivVideo = view.findViewById(R.id.ivVideo);
            loutRightView = view.findViewById(R.id.loutRightView);
            loutLeftView = view.findViewById(R.id.loutLeftView);
            loutHeader = view.findViewById(R.id.loutHeader);
            loutFancy = view.findViewById(R.id.linLayFancy);
            txtFancyColor = view.findViewById(R.id.txtFancyColor);
            loutMain = view.findViewById(R.id.loutMain);
            loutdetail = view.findViewById(R.id.loutdetail);
            status = view.findViewById(R.id.status);
            txtCostDisc = view.findViewById(R.id.txtCostDisc);
            txtCostPrice = view.findViewById(R.id.txtCostPrice);
            ivStoneStatusNew = view.findViewById(R.id.ivStoneStatusNew);
        }
    }


}

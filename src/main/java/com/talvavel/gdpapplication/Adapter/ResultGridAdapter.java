/*
 * Shows a card per search-result stone with its number, a shape/weight/colour/clarity title, cost,
 * a status icon and an image. Selection is kept in two places that the checkbox handler updates
 * together: the host's mapSelect (position to HashMapModel) and appApplication.arrSelectedList.
 * After each toggle the handler reports getSelectedItems to the listener. A tap anywhere else on
 * the card opens DiamondDetailActivity for that stone. The constructor's sparseSelectArray,
 * totalRecord, utils and onLoadMore arguments are not stored.
 */
package com.talvavel.gdpapplication.Adapter;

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
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Grid cards of search-result stones. Selection is written into the host's mapSelect (shared with
 * ResultListAdapter) and reported as "stockId:status" pairs.
 */
public class ResultGridAdapter extends RecyclerView.Adapter<ResultGridAdapter.ResultGridHolder> {

    private Activity activity;
    private ArrayList<SearchResultModel> arrResultList;
    /**
     * Owned by the host and keyed by position in arrResultList, so its entries point at the wrong
     * stones if the list is reordered or replaced without rebuilding it.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppEnum.NavigationType navigationType;
    /**
     * Called without a null check after every checkbox toggle, so it must be non-null.
     */
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private AppApplication appApplication;

    public ResultGridAdapter(Activity activity, ArrayList<SearchResultModel> arrResultList, SparseBooleanArray sparseSelectArray,
                             Map<Integer, HashMapModel> mapSelect, AppEnum.NavigationType navigationType, String totalRecord,
                             Utils utils, AppInterface.OnLoadMore onLoadMore, AppInterface.OnSearchClickRawInterface onClickRawInterface) {
        this.activity = activity;
        this.arrResultList = arrResultList;
        this.mapSelect = mapSelect;
        this.navigationType = navigationType;
        this.onClickRawInterface = onClickRawInterface;
        this.appApplication = (AppApplication) activity.getApplication();
    }

    @NonNull
    @Override
    public ResultGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_result, parent, false);
        return new ResultGridHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ResultGridHolder holder, final int pos) {
        final SearchResultModel arrItem = arrResultList.get(pos);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        holder.txtTitle.setText(arrItem.getShape() + " " + arrItem.getWeight() + " " + arrItem.getColor() + " " + arrItem.getClarity());
        // The cost is shown as returned, after a "$. " prefix.
        holder.txtPrice.setText("$. " + arrItem.getCost_Amt());

        // The status is matched case-insensitively against three values and must not be null,
        // since equalsIgnoreCase is called on it.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else {
            // Resource 0 clears the icon, so a recycled card does not keep the previous stone's
            // status.
            holder.ivStoneStatus.setImageResource(0);
        }

        Glide.with(activity)
                .load(arrItem.getStone_Img_url())
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.img);

        // Read on every bind so a recycled card shows this position's state rather than the last
        // one's.
        boolean selected = mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect();
        holder.checkBoxSelectItem.setChecked(selected);
        holder.loutMain.setBackground(activity.getResources().getDrawable(selected ? R.drawable.bg_fev_box_selected : R.drawable.bg_fev_box));

        // The checkbox has already toggled its own checked state; this handler brings the map, the
        // shared list and the card background in line with it.
        holder.checkBoxSelectItem.setOnClickListener(view -> {
            if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
                mapSelect.remove(pos);
                // Removed alongside the map entry so arrSelectedList and mapSelect stay in step.
                appApplication.arrSelectedList.remove(arrItem);
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            } else {
                // The stock id and status are captured at tap time; getSelectedItems later uses
                // only the stored id.
                mapSelect.put(pos, new HashMapModel(true, arrItem.getStock_ID(), arrItem.getStockStatus()));
                appApplication.arrSelectedList.add(arrItem);
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            // The full current selection is sent, not just the toggled stone.
            onClickRawInterface.onRawClick(getSelectedItems());
        });

        // The detail screen receives the navigation type under "NAVIGATIONTYPE" and the stone
        // number under "stoneID".
        holder.loutMain.setOnClickListener(view -> activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                .putExtra("NAVIGATIONTYPE", navigationType)
                .putExtra("stoneID", arrItem.getStone_No())));
    }

    @Override
    public int getItemCount() {
        return arrResultList.size();
    }

    /**
     * Selected rows in list order as "stockId:status" pairs, e.g. "101:AVAILABLE,205:ONHOLD".
     */
    private String getSelectedItems() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                // Adds a comma before every pair but the first, so a single selection yields
                // "101:AVAILABLE" with no separator.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // The id comes from the stored HashMapModel, but the status is read from the
                // current list item, so a status changed since the tap is reported as it is now.
                sb.append(mapSelect.get(i).getStockId()).append(":").append(arrResultList.get(i).getStockStatus());
            }
        }
        return sb.toString();
    }

    public class ResultGridHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutMain;
        private ImageView img, ivStoneStatus;
        private AppCompatTextView txtStoneNo, txtTitle, txtPrice;
        private CheckBox checkBoxSelectItem;

        public ResultGridHolder(@NonNull View itemView) {
            super(itemView);
            loutMain = itemView.findViewById(R.id.loutMain);
            img = itemView.findViewById(R.id.img);
            ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            checkBoxSelectItem = itemView.findViewById(R.id.checkBoxSelectItem);
        }
    }
}

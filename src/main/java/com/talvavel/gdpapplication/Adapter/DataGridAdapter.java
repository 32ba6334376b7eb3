/*
 * Binds each DataModel in the list to a row_grid_result card showing the stone number, a
 * shape/weight/color/clarity title, the cost amount, a status icon and an image loaded with Glide.
 * Selection is not stored on the model but in the mapSelect passed in, keyed by adapter position.
 * Each bind reads that map to set the checkbox and the card background. The checkbox listener
 * toggles the entry and then hands the comma-joined stock ids to the host through onRawClick.
 * Tapping the card writes the stone's cart id to the application object first and then starts the
 * detail activity.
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
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Cart stones (CART_LIST rows) as grid cards in DiamondResultFragment. Shares the host's
 * mapSelect with DataListAdapter and reports the selected stock ids.
 */
public class DataGridAdapter extends RecyclerView.Adapter<DataGridAdapter.DataGridHolder> {

    private Activity activity;
    private ArrayList<DataModel> arrDataList;
    /**
     * Keys are row positions, so an entry refers to whatever item sits at that index in
     * arrDataList; an entry counts only when isSelect() is true, and deselecting removes the key.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppEnum.NavigationType navigationType;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private AppApplication appApplication;

    /**
     * The list and the map are kept as references, so later changes the host makes to either show
     * up on the next bind; the activity's application must be an AppApplication or the cast throws
     * ClassCastException.
     */
    public DataGridAdapter(Activity activity, ArrayList<DataModel> arrDataList, SparseBooleanArray sparseSelectArray,
                           Map<Integer, HashMapModel> mapSelect, AppEnum.NavigationType navigationType, String totalRecord,
                           Utils utils, AppInterface.OnLoadMore onLoadMore, AppInterface.OnSearchClickRawInterface onClickRawInterface) {
        this.activity = activity;
        this.arrDataList = arrDataList;
        this.mapSelect = mapSelect;
        this.navigationType = navigationType;
        this.onClickRawInterface = onClickRawInterface;
        this.appApplication = (AppApplication) activity.getApplication();
    }

    @NonNull
    @Override
    public DataGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view the parent's layout params
        // and leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_result, parent, false);
        return new DataGridHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataGridHolder holder, final int pos) {
        final DataModel arrItem = arrDataList.get(pos);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        holder.txtTitle.setText(arrItem.getShape() + " " + arrItem.getWeight() + " " + arrItem.getColor() + " " + arrItem.getClarity());
        holder.txtPrice.setText("$. " + arrItem.getCost_Amt());

        // Status text is matched ignoring case; any other value clears the icon with resource 0,
        // so a recycled card does not keep the previous stone's icon.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatus.setImageResource(0);
        }

        // The placeholder shows while the image loads and the same drawable replaces a failed
        // load, so a recycled card never shows the old stone's picture.
        Glide.with(activity)
                .load(arrItem.getStone_Img_url())
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.img);

        // Checkbox and background are set from the map on every bind, so a recycled holder shows
        // this position's state rather than the last one it displayed.
        boolean selected = mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect();
        holder.checkBoxSelectItem.setChecked(selected);
        holder.loutMain.setBackground(activity.getResources().getDrawable(selected ? R.drawable.bg_fev_box_selected : R.drawable.bg_fev_box));

        // Toggles this position, restyles the card directly without rebinding, then reports the
        // whole selection; for example, rows 0 and 2 selected with stock ids 11 and 33 report
        // "11,33".
        holder.checkBoxSelectItem.setOnClickListener(view -> {
            if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
                mapSelect.remove(pos);
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            } else {
                mapSelect.put(pos, new HashMapModel(true, arrItem.getStock_ID(), arrItem.getStockStatus()));
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            onClickRawInterface.onRawClick(getSelectedItems());
        });

        // The cart id goes on the application object, and the navigation type and stone number
        // travel as extras.
        holder.loutMain.setOnClickListener(view -> {
            appApplication.Cart_ID = arrItem.getCart_ID();
            activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                    .putExtra("NAVIGATIONTYPE", navigationType)
                    .putExtra("stoneID", arrItem.getStone_No()));
        });
    }

    @Override
    public int getItemCount() {
        return arrDataList.size();
    }

    /**
     * Walks positions 0 to size-1 instead of the map keys, so ids come out in list order and keys
     * past the list are ignored; substring(1) drops the leading comma, and no selection yields "".
     */
    private String getSelectedItems() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrDataList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                sb.append(",").append(mapSelect.get(i).getStockId());
            }
        }
        return sb.length() != 0 ? sb.substring(1) : "";
    }

    /**
     * Looks up the card's views once per holder, so binding does not repeat findViewById.
     */
    public class DataGridHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutMain;
        private ImageView img, ivStoneStatus;
        private AppCompatTextView txtStoneNo, txtTitle, txtPrice;
        private CheckBox checkBoxSelectItem;

        public DataGridHolder(@NonNull View itemView) {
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

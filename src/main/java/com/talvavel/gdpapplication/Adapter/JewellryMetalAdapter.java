/*
 * Displays metal choices as toggleable text chips in a RecyclerView, each captioned with its
 * purity and colour names, and tracks which rows are chosen. Selection lives in mapSelect, keyed
 * by adapter position. A click edits that map, calls notifyDataSetChanged so every bound row
 * restyles itself from the map, and then passes the chosen gold type ids to the callback. Clicks
 * follow one of three rules: single choice, free multi-choice, or range mode, where picking a row
 * at or below the highest chosen one fills every row between them. getSelectedItems turns the map
 * into a comma-separated id string in list order.
 */
package com.talvavel.gdpapplication.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.MetaltItem;
import com.talvavel.gdpapplication.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JewellryMetalAdapter extends RecyclerView.Adapter<JewellryMetalAdapter.MyViewHolder> {

    private Activity activity;
    private List<MetaltItem> arrList;
    public int minPos = 0, maxPos = 0;
    private boolean limitSelectionFlag;
    private boolean isSingleSelection;
    /**
     * Keyed by adapter position. Only true is ever stored, and binding removes the key of any
     * unselected row, so a key being present means the row is chosen.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    /**
     * Cached id string. getSelectedItems rewrites it on every bind and click, and it is cleared
     * directly when a row is deselected.
     */
    public String strSelectedItems = "";
    private OnSearchClickRawInterface onSearchClickRawInterface;

    public JewellryMetalAdapter(Activity activity, ArrayList<MetaltItem> arrList, boolean limitSelectionFlag, boolean isSingleSelection, OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrList = arrList;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's XML layout_ attributes are not
        // applied and RecyclerView gives it default layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_jewelry_category, null);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.txtData.setText("" + arrList.get(position).getPurityCodeName() + " " + arrList.get(position).getColorCodeName());

        // containsKey is tested first so a missing entry is never unboxed from null. Both branches
        // set the selection state and background because a holder is reused for other positions.
        if (mapSelect.containsKey(position) && mapSelect.get(position)) {
            mapSelect.put(position, true);
            holder.txtData.setSelected(true);
            holder.txtData.setBackgroundResource(R.drawable.bg_button_fill_light_water_new);
        } else {
            mapSelect.remove(position);
            holder.txtData.setSelected(false);
            holder.txtData.setBackgroundResource(0);
            holder.txtData.setBackgroundResource(R.drawable.txt_rounded_boader_new);
        }
        // Recomputed on each bind so the cached string follows the map after notifyDataSetChanged.
        strSelectedItems = getSelectedItems();

        holder.txtData.setOnClickListener(view -> {
            ArrayList<Integer> trueList = new ArrayList<>();
            AppCompatTextView appCompatTextView = ((AppCompatTextView) view);

            // Single mode reduces the map to just this row. If the row was already selected it is
            // then removed, so a second tap leaves nothing chosen.
            if (isSingleSelection) {
                mapSelect.clear();
                mapSelect.put(position, true);
                if (appCompatTextView.isSelected()) {
                    strSelectedItems = "";
                    mapSelect.remove(position);
                }
            } else {

                if (appCompatTextView.isSelected()) {
                    strSelectedItems = "";
                    mapSelect.remove(position);
                    minPos = maxPos;
                } else {
                    appCompatTextView.setSelected(true);

                    // In range mode, max is the highest chosen position, or this row when nothing
                    // is chosen. For example, with row 2 chosen, tapping 5 selects 2, 3, 4 and 5;
                    // tapping 1 afterwards adds only 1, because it lies below max.
                    if (limitSelectionFlag) {
                        int max = position;
                        for (Map.Entry<Integer, Boolean> data : mapSelect.entrySet()) {
                            if (data.getValue().toString().equals("true")) {
                                trueList.add(data.getKey());
                            }
                        }
                        if (trueList.size() > 0) {
                            max = Collections.max(trueList);
                        }
                        if (max <= position) {
                            for (int i = max; i <= position; i++) {
                                mapSelect.put(i, true);
                            }
                        } else {
                            mapSelect.put(position, true);
                        }
                    } else {
                        mapSelect.put(position, true);
                    }

                }
            }

            // A full refresh is needed because a range pick or a single-mode clear can change many
            // rows. The callback then receives the freshly built id string, such as "3,7".
            notifyDataSetChanged();
            if (onSearchClickRawInterface != null) {
                onSearchClickRawInterface.onRawClick(getSelectedItems());
            }

        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtData;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtData = itemView.findViewById(R.id.txtData);
        }
    }

    /**
     * Receives the comma-separated id string after each click.
     */
    public interface OnSearchClickRawInterface {
        void onRawClick(String strSelectedItems);
    }

    /**
     * Walks positions in order, so ids come out by list position rather than by click order.
     */
    public String getSelectedItems() {
        StringBuffer category = new StringBuffer();
        for (int i = 0; i < arrList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                category.append("," + arrList.get(i).getGoldTypeId());
            }
        }
        // substring(1) drops the leading comma: rows 0 and 2 with ids 4 and 9 build ",4,9" and
        // return "4,9". With no selection the result is "".
        strSelectedItems = category.length() != 0 ? category.toString().substring(1) : "";
        return strSelectedItems;
    }
}

/*
 * Shows jewellery sub-type values as toggleable text chips in a RecyclerView and tracks the chosen
 * rows in a position-keyed map. Each click edits mapSelect under one of three rules: single
 * choice, free multi-choice, or range fill from the highest chosen row. It then rebinds every row
 * so its style follows the map, and reports the chosen sub-type value ids through AppInterface's
 * callback. getSelectedItems joins those ids with commas in list order and caches the result in
 * strSelectedItems.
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

import com.talvavel.gdpapplication.Model.SubTypeItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JewellrySubTypeCategoryAdapter extends RecyclerView.Adapter<JewellrySubTypeCategoryAdapter.MyViewHolder> {

    private Activity activity;
    private List<SubTypeItem> arrList;
    public int minPos = 0, maxPos = 0;
    private boolean limitSelectionFlag;
    private boolean isSingleSelection;
    /**
     * Holds true only for chosen positions. Binding deletes every other key, so the presence of a
     * key alone marks a selection.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    public String strSelectedItems = "";
    /**
     * The callback type comes from AppInterface, not from the nested interface declared in this
     * class.
     */
    private AppInterface.OnSearchClickRawInterface onSearchClickRawInterface;

    public JewellrySubTypeCategoryAdapter(Activity activity, ArrayList<SubTypeItem> arrList, boolean limitSelectionFlag, boolean isSingleSelection, AppInterface.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrList = arrList;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's XML layout_ attributes are ignored and RecyclerView
        // supplies default layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_jewelry_category, null);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.txtData.setText(arrList.get(position).getMasterSubTypeValue());

        // The Boolean is only unboxed after containsKey succeeds. Both states are applied
        // explicitly because a recycled holder may carry another row's look.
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
        // Keeps the cached string in step with the map on every rebind.
        strSelectedItems = getSelectedItems();

        holder.txtData.setOnClickListener(view -> {
            ArrayList<Integer> trueList = new ArrayList<>();
            AppCompatTextView appCompatTextView = ((AppCompatTextView) view);

            // In single mode any earlier choice is wiped. Tapping the row that was already chosen
            // then removes it as well, leaving the map empty.
            if (isSingleSelection) {
                mapSelect.clear();
                mapSelect.put(position, true);
                if (appCompatTextView.isSelected()) {
                    strSelectedItems = "";
                    mapSelect.remove(position);
                }
            } else {

                // In multi mode, tapping a chosen row drops only that row, even if it was filled
                // in as part of a range.
                if (appCompatTextView.isSelected()) {
                    strSelectedItems = "";
                    mapSelect.remove(position);
                    minPos = maxPos;
                } else {
                    appCompatTextView.setSelected(true);

                    // Range fill example: with rows 1 and 3 chosen, max is 3, so tapping 6 adds 4,
                    // 5 and 6, while tapping 0 adds only 0.
                    if (limitSelectionFlag) {
                        int max = position;
                        // Every stored value is true, so this loop collects all chosen positions.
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

            // Every row is rebound because range and single-mode changes can touch many positions
            // at once.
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

    public interface OnSearchClickRawInterface {
        void onRawClick(String strSelectedItems);
    }

    /**
     * Emits ids in position order regardless of the order in which rows were tapped.
     */
    public String getSelectedItems() {
        StringBuffer category = new StringBuffer();
        for (int i = 0; i < arrList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                category.append("," + arrList.get(i).getJMasterSubTypeValueId());
            }
        }
        // The leading comma is cut off, so ids 12 and 15 give "12,15"; an empty selection yields
        // "".
        strSelectedItems = category.length() != 0 ? category.toString().substring(1) : "";
        return strSelectedItems;
    }
}

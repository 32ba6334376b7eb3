/*
 * Shows one selectable chip per entry of a master list and keeps the chosen positions in
 * mapSelect, which both taps and the host write. onBindViewHolder styles each chip from the map
 * and installs a click handler. The handler updates the map in single-selection, range-fill or
 * plain toggle mode, redraws every row, then passes getSelectedItems to the listener.
 * getSelectedItems walks the list by position, so the reported codes follow list order, not tap
 * order.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Chips of one stone-search master list (colour, clarity, cut, ...). mapSelect maps a list
 * position to its selected state; the host also writes it directly (presets, restored searches).
 * The selection is reported as the comma-joined MasterTypeValue_Code of the selected rows.
 */
public class DiamondDataAdapter extends RecyclerView.Adapter<DiamondDataAdapter.MyViewHolder> {

    /**
     * Keys are adapter positions, so entries only point at the right rows while arrList keeps its
     * order. A missing key and false both mean unselected, and binding removes any false entry it
     * meets.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    /**
     * Holds the string last built by getSelectedItems; a direct write to mapSelect leaves it stale
     * until that method runs again.
     */
    public String strSelectedItems = "";
    private Activity activity;
    private ArrayList<SearchDiaModel> arrList;
    /**
     * In multi-select mode, selecting a chip also selects every chip from the highest selected
     * position up to it.
     */
    private boolean limitSelectionFlag;
    /**
     * Checked first in the click handler, so it overrides limitSelectionFlag when both are set.
     */
    private boolean isSingleSelection;
    private AppInterface.OnSearchClickRawInterface onSearchClickRawInterface;

    public DiamondDataAdapter(Activity activity, ArrayList<SearchDiaModel> arrList, boolean limitSelectionFlag, boolean isSingleSelection, AppInterface.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrList = arrList;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_diamond_data1, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {
        holder.txtData.setText(arrList.get(pos).getDisplayName());

        // containsKey is checked before unboxing, so a position never touched reads as unselected
        // instead of throwing.
        if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
            holder.txtData.setSelected(true);
            holder.txtData.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.txtData.setTypeface(Typeface.DEFAULT_BOLD);
            holder.txtData.setBackgroundResource(R.drawable.bg_border_1);
        } else {
            // Keeps the map holding only true entries for positions that have been bound.
            mapSelect.remove(pos);
            holder.txtData.setSelected(false);
            holder.txtData.setTextColor(activity.getResources().getColor(R.color.c_999999));
            holder.txtData.setTypeface(Typeface.DEFAULT);
            holder.txtData.setBackgroundResource(R.drawable.bg_round);
        }

        holder.txtData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSingleSelection) {
                    // Read before the clear, so tapping the selected chip leaves nothing selected,
                    // and tapping another chip moves the single selection to it.
                    boolean wasSelected = mapSelect.containsKey(pos) && mapSelect.get(pos);
                    mapSelect.clear();
                    if (!wasSelected) {
                        mapSelect.put(pos, true);
                    }
                } else if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
                    // Deselection removes only the tapped chip, even inside a filled range; with
                    // 2..5 selected, tapping 3 leaves 2, 4 and 5.
                    mapSelect.remove(pos);
                } else if (limitSelectionFlag) {
                    // Fills the range from the highest selected position up to the tapped one.
                    ArrayList<Integer> selected = new ArrayList<>();
                    for (Map.Entry<Integer, Boolean> entry : mapSelect.entrySet()) {
                        if (entry.getValue()) {
                            selected.add(entry.getKey());
                        }
                    }
                    // With 1 and 3 selected, tapping 6 gives from = 3 and selects 3..6, adding 4,
                    // 5 and 6; tapping 0 instead gives from = 3 > 0, so only 0 is added. With
                    // nothing selected, from equals pos and only the tapped chip is set.
                    int from = selected.isEmpty() ? pos : Collections.max(selected);
                    if (from <= pos) {
                        for (int i = from; i <= pos; i++) {
                            mapSelect.put(i, true);
                        }
                    } else {
                        mapSelect.put(pos, true);
                    }
                } else {
                    mapSelect.put(pos, true);
                }
                // A full refresh is needed because single selection and range fill change rows
                // other than the tapped one.
                notifyDataSetChanged();
                if (onSearchClickRawInterface != null) {
                    onSearchClickRawInterface.onRawClick(getSelectedItems());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Codes of the selected rows in list order, e.g. "D,E,F"; "" when nothing is selected.
     */
    public String getSelectedItems() {
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < arrList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                selection.append(",").append(arrList.get(i).getMasterTypeValue_Code());
            }
        }
        // Each code is appended after a comma, so substring(1) drops the leading one; e.g. ",D,E"
        // becomes "D,E".
        strSelectedItems = selection.length() != 0 ? selection.substring(1) : "";
        return strSelectedItems;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtData;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtData = itemView.findViewById(R.id.txtData);
        }
    }
}

/*
 * Shows gold colour options as selectable chips and records the selected positions in mapSelect, a
 * map from position to true that the caller passes in. A tap changes the map according to the
 * mode: single selection keeps at most one entry, multi selection toggles, and with
 * limitSelectionFlag an added item also fills the range from the highest selected position up to
 * it. Each tap then rebinds every row, restyling the chips from the map. It then sends the
 * selected items' JMasterTypeValueId values, joined with commas, through
 * OnSearchClickRawInterface.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.ProductWiseDetail.GoldColorItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JewelleryDataAdapter extends RecyclerView.Adapter<JewelleryDataAdapter.MyViewHolder> {

    /**
     * Last comma-separated id list built by getSelectedItems; it is empty until a bind or a tap
     * recomputes it.
     */
    public String strSelectedItems;
    private boolean limitSelectionFlag;
    private boolean isSingleSelection;
    private Activity activity;
    private List<GoldColorItem> arrList;
    private AppInterface.OnSearchClickRawInterface onSearchClickRawInterface;
    /**
     * The constructor replaces this map with the caller's, so selections made here show up in the
     * caller's map object.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    public int minPos = 0;
    public int maxPos = 0;


    public JewelleryDataAdapter(Activity activity, List<GoldColorItem> arrList, Map<Integer, Boolean> mapSelect, boolean limitSelectionFlag, boolean isSingleSelection, AppInterface.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.strSelectedItems = "";
        this.activity = activity;
        this.arrList = arrList;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
        this.mapSelect = mapSelect;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.row_diamond_data, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        holder.txtData.setText(arrList.get(pos).getMasterTypeValue());

        Log.e("JewelleryDataAdapter", "onBindViewHolder: " + arrList.get(pos).getMasterTypeValue());

        // A missing key and a false value both count as unselected; the else branch removes the
        // key, so bound rows keep only true entries.
        if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
            mapSelect.put(pos, true);
            holder.txtData.setSelected(true);
            holder.txtData.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            Typeface font1 = ResourcesCompat.getFont(activity, R.font.lato_semibold);
            holder.txtData.setTypeface(font1);
            holder.txtData.setBackgroundResource(R.drawable.bg_border_1);

        } else {
            mapSelect.remove(pos);
            holder.txtData.setSelected(false);
            holder.txtData.setTextColor(activity.getResources().getColor(R.color.c_CCFFFFFF));
            holder.txtData.setBackgroundResource(0);
            Typeface font1 = ResourcesCompat.getFont(activity, R.font.lato_regular);
            holder.txtData.setTypeface(font1);
            holder.txtData.setBackgroundResource(R.drawable.bg_round);
        }

        // Recomputed on every bind, so it reflects the map after the branch above may have removed
        // a key.
        strSelectedItems = getSelectedItems();

        holder.txtData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
                AppCompatTextView txtView = (AppCompatTextView) view;
                Log.e("JewelleryDataAdapter", "onClick: " + isSingleSelection);
                // Single mode clears the map and keeps only this position. If the chip was already
                // selected, that entry is removed too, leaving nothing selected.
                if (isSingleSelection) {
                    mapSelect.clear();
                    mapSelect.put(pos, true);
                    if (txtView.isSelected()) {
                        strSelectedItems = "";
                        mapSelect.remove(pos);
                    }
                } else {

                    // The chip's selected flag, set by the last bind, decides between removing and
                    // adding this position.
                    if (txtView.isSelected()) {
                        strSelectedItems = "";
                        mapSelect.remove(pos);
                        minPos = maxPos;
                    } else {
                        txtView.setSelected(true);
                        // Range fill starts at the highest selected position, or at pos when none
                        // is selected. Example: with 1 and 3 selected, tapping 6 selects 3 through
                        // 6. Tapping 0 while 3 is selected adds only 0, because the range extends
                        // upward only.
                        if (limitSelectionFlag) {
                            int maxCat = pos;

                            // select the range from the highest selected position up to this one
                            for (Map.Entry<Integer, Boolean> entry : mapSelect.entrySet()) {
                                // A Boolean true prints as "true", so this keeps only the entries
                                // whose value is true.
                                if (entry.getValue().toString().equals("true")) {
                                    selectedPositions.add(entry.getKey());
                                }
                            }
                            if (selectedPositions.size() > 0) {
                                maxCat = Collections.max(selectedPositions);
                            }
                            if (maxCat <= pos) {
                                for (int i = maxCat; i <= pos; i++) {
                                    mapSelect.put(i, true);
                                }
                            } else {
                                mapSelect.put(pos, true);
                            }

                        } else {

                            mapSelect.put(pos, true);
                        }
                    }
                }

                // Rebinding every row is needed because a range fill can change rows other than
                // the tapped one; the callback then receives the freshly built id string.
                notifyDataSetChanged();
                if (onSearchClickRawInterface != null)
                    onSearchClickRawInterface.onRawClick(getSelectedItems());

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Walks positions in list order and appends a comma and the id for each selected one, then
     * drops the leading comma. Example: positions 0 and 2 with ids 5 and 9 give ",5,9", then
     * "5,9". No selection gives an empty string, and keys at or beyond the list size are ignored.
     */
    public String getSelectedItems() {
        StringBuffer strSelection = new StringBuffer();
        for (int i = 0; i < arrList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                strSelection.append("," + arrList.get(i).getJMasterTypeValueId());
            }
        }
        String SIDs = "";
        if (strSelection.length() != 0) {
            SIDs = strSelection.toString().substring(1);
        }
        strSelectedItems = SIDs;
        return strSelectedItems;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtData;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtData = itemView.findViewById(R.id.txtData);
        }
    }


}

/*
 * Shows category values as tappable chips and tracks which are selected in a position-to-true map.
 * Binding paints each chip from that map and removes entries for chips that are not selected, so
 * every stored value is true. A tap can make the chip the only selection or toggle it. With range
 * limiting on, it instead selects every position from the highest current selection up to the
 * tapped one. Afterwards the adapter rebinds all rows and reports the selected ids as a
 * comma-separated string.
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

import com.talvavel.gdpapplication.Model.JewelleryType;
import com.talvavel.gdpapplication.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JewellryCategoryAdapter extends RecyclerView.Adapter<JewellryCategoryAdapter.MyViewHolder> {

    private Activity activity;
    private List<JewelleryType> arrList;
    /**
     * isSingleSelection allows one chip at a time; limitSelectionFlag, in multi-select, makes a
     * new selection fill a contiguous range.
     */
    private boolean isSingleSelection, limitSelectionFlag;
    public int minPos = 0, maxPos = 0;
    /**
     * Public so callers can read or preset the selection before binding; keys are adapter
     * positions.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    /**
     * Cached result of getSelectedItems, refreshed on every bind and every click.
     */
    public String strSelectedItems = "";
    /////////////////////////////////////////////Interface/////////////////////////////////////////

    private OnSearchClickRawInterface onSearchClickRawInterface;

    public interface OnSearchClickRawInterface {
        void onRawClick(String clickedPostion);
    }

    public JewellryCategoryAdapter(Activity activity, ArrayList<JewelleryType> arrRing, boolean limitSelectionFlag, boolean isSingleSelection, OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrList = arrRing;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the inflater does not apply the layout width and height set on the
        // row's root element.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_jewelry_category, null);
        MyViewHolder mh = new MyViewHolder(view);
        return mh;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "WrongThread"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int pos) {

        holder.txtData.setText(arrList.get(pos).getMasterTypeValue());
        // Selected chips get the filled background; all others are reset, which also clears state
        // carried over by recycled views.
        if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
            mapSelect.put(pos, true);
            holder.txtData.setSelected(true);
            holder.txtData.setBackgroundResource(R.drawable.bg_button_fill_light_water_new);
        } else {
            mapSelect.remove(pos);
            holder.txtData.setSelected(false);
            holder.txtData.setBackgroundResource(0);
            holder.txtData.setBackgroundResource(R.drawable.txt_rounded_boader_new);
        }
        // Recomputed on every bind so the cached string follows the map after any rebind.
        strSelectedItems = getSelectedItems();
        holder.txtData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Integer> arrkey = new ArrayList<>();
                AppCompatTextView tvSize = (AppCompatTextView) view;
                // Single selection clears the map and selects the tapped chip, unless it was
                // already selected, in which case nothing stays selected.
                if (isSingleSelection) {
                    mapSelect.clear();
                    mapSelect.put(pos, true);
                    if (tvSize.isSelected()) {
                        strSelectedItems = "";
                        mapSelect.remove(pos);
                    }
                } else {
                    // Deselecting removes only the tapped position, even if it lies inside a
                    // filled range.
                    if (tvSize.isSelected()) {
                        strSelectedItems = "";
                        mapSelect.remove(pos);
                        minPos = maxPos;
                    } else {
                        tvSize.setSelected(true);
                        if (limitSelectionFlag) {
                            // Fill the range from the highest selected position up to the clicked one
                            int startPos = pos;
                            for (Map.Entry<Integer, Boolean> entry : mapSelect.entrySet()) {
                                if (entry.getValue().toString().equals("true")) {
                                    arrkey.add(entry.getKey());
                                }
                            }

                            // With nothing selected, startPos stays at the tapped position.
                            // Example: with {1, 3} selected, tapping 6 selects 3 to 6, giving {1,
                            // 3, 4, 5, 6}; tapping 2 instead adds only 2, because 3 > 2.
                            if (arrkey.size() > 0)
                                startPos = Collections.max(arrkey);
                            if (startPos <= pos) {
                                for (int i = startPos; i <= pos; i++)
                                    mapSelect.put(i, true);
                            } else {
                                mapSelect.put(pos, true);
                            }
                        } else {
                            mapSelect.put(pos, true);
                        }
                    }
                }
                // The full rebind applies the new map to every visible chip, so the setSelected
                // call above only lasts until then.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtData;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtData = itemView.findViewById(R.id.txtData);
        }
    }

    /**
     * Joins the ids of selected positions in list order, each prefixed with a comma, then drops
     * the first character; e.g. ids 4 and 9 give ",4,9" and then "4,9". An empty selection gives
     * an empty string.
     */
    public String getSelectedItems() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arrList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                sb.append("," + arrList.get(i).getJMasterTypeValueId());
            }
        }
        strSelectedItems = sb.length() != 0 ? sb.toString().substring(1) : "";
        return strSelectedItems;
    }

}

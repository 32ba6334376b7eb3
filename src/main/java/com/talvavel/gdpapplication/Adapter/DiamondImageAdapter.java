/*
 * Shows one tile per shape, with the image loaded from a URL built from two application fields and
 * the shape code, and the selection read from mapSelect. A tap toggles only that position in the
 * map and restyles only the tapped holder through showSelection, with no adapter notify. It then
 * reports the comma-joined codes from getSelectedItems to the listener. Binding and tapping both
 * style tiles through showSelection, so a restored selection looks the same as a tapped one.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shape tiles of the stone search. A tap toggles the shape; the selection is reported as the
 * comma-joined MasterTypeValue_Code of the selected shapes. mapSelect (position to selected) is
 * also set by the host when a kept search is restored.
 */
public class DiamondImageAdapter extends RecyclerView.Adapter<DiamondImageAdapter.MyViewHolder> {

    /**
     * Keys are adapter positions; a missing key and false both mean unselected, and binding
     * removes false entries.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    private Activity activity;
    private ArrayList<SearchDiaModel> arrShapeList;
    /**
     * Taken from the activity's Application, which must be an AppApplication or the constructor's
     * cast throws.
     */
    private AppApplication appApplication;
    private AppInterface.OnSearchClickRawInterface onSearchClickRawInterface;

    /**
     * The utils argument is accepted but not stored.
     */
    public DiamondImageAdapter(Activity activity, ArrayList<SearchDiaModel> arrShapeList, Utils utils, AppInterface.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrShapeList = arrShapeList;
        this.appApplication = (AppApplication) activity.getApplication();
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_diamond_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {
        SearchDiaModel item = arrShapeList.get(pos);
        holder.txtShapeRaw.setText(item.getDisplayName());
        // The URL is commonDataLink, then shape, then the code, then "_active.png", so code X
        // loads a file named X_active.png. The same logo serves as placeholder and error image, so
        // a failed load looks like one still in progress.
        Glide.with(activity)
                .load(Uri.parse(appApplication.commonDataLink + appApplication.shape + item.getMasterTypeValue_Code() + "_active.png"))
                .placeholder(R.drawable.ic_logo_gdp)
                .error(R.drawable.ic_logo_gdp)
                .into(holder.ivShapeRaw);

        // containsKey is checked before unboxing so an untouched position reads as unselected.
        boolean selected = mapSelect.containsKey(pos) && mapSelect.get(pos);
        if (!selected) {
            mapSelect.remove(pos);
        }
        showSelection(holder, selected);

        holder.loutShapeRaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this position's entry changes, so restyling the tapped holder directly is
                // enough. The listener is replaced on each bind, so pos and holder always match
                // the current binding.
                if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
                    mapSelect.remove(pos);
                    showSelection(holder, false);
                } else {
                    mapSelect.put(pos, true);
                    showSelection(holder, true);
                }
                if (onSearchClickRawInterface != null) {
                    onSearchClickRawInterface.onRawClick(getSelectedItems());
                }
            }
        });
    }

    /**
     * The background drawable is reset before tinting so the tint always lands on bg_search_list.
     * Selected tiles get a primary background with white icon and text; unselected tiles get a
     * light background, a primary icon and grey text.
     */
    private void showSelection(MyViewHolder holder, boolean selected) {
        holder.loutShapeRaw.setSelected(selected);
        holder.loutShapeRaw.setBackgroundResource(R.drawable.bg_search_list);
        if (selected) {
            holder.loutShapeRaw.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
            holder.ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.c_FFFFFF));
            holder.txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_FFFFFF));
        } else {
            holder.loutShapeRaw.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_FAFAFA));
            holder.ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
            holder.txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_999999));
        }
    }

    @Override
    public int getItemCount() {
        return arrShapeList.size();
    }

    /**
     * Walks positions in list order and prefixes each code with a comma, then drops the first
     * comma; with nothing selected it returns "".
     */
    private String getSelectedItems() {
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < arrShapeList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i)) {
                selection.append(",").append(arrShapeList.get(i).getMasterTypeValue_Code());
            }
        }
        return selection.length() != 0 ? selection.substring(1) : "";
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutShapeRaw;
        private ImageView ivShapeRaw;
        private AppCompatTextView txtShapeRaw;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            loutShapeRaw = itemView.findViewById(R.id.loutShapeRaw);
            ivShapeRaw = itemView.findViewById(R.id.ivShapeRaw);
            txtShapeRaw = itemView.findViewById(R.id.txtShapeRaw);
        }
    }
}

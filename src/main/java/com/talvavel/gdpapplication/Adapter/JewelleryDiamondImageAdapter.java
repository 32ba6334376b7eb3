/*
 * Shows a list of diamond shapes and lets the user toggle any number of them. Selection lives in
 * mapSelect, keyed by adapter position. Each click restyles the row and updates the map. It then
 * recomputes strSelectedItems as the comma-joined MasterTypeValueIds of the selected rows and
 * passes that string to the OnSearchClickRawInterface callback. onBindViewHolder restyles every
 * recycled row from mapSelect, so the map is what survives scrolling, not the view's own selected
 * flag.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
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
import com.talvavel.gdpapplication.Model.MasterListItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Custom.ViewCorner;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JewelleryDiamondImageAdapter extends RecyclerView.Adapter<JewelleryDiamondImageAdapter.MyViewHolder> {

    private Activity activity;
    private ArrayList<MasterListItem> arrShapeList;
    /**
     * Maps a position to true when that row is selected. Deselected positions are removed rather
     * than stored as false.
     */
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    /**
     * Cached result of getSelectedItems, public so callers can read the current selection without
     * waiting for a click.
     */
    public String strSelectedItems = "";
    private Utils utils;
    private AppApplication appApplication;
    private JewelleryDiamondImageAdapter.OnSearchClickRawInterface onSearchClickRawInterface;

    public JewelleryDiamondImageAdapter(Activity activity, ArrayList<MasterListItem> arrShapeList,
                                        Utils utils, JewelleryDiamondImageAdapter.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrShapeList = arrShapeList;
        this.utils = utils;
        // The activity's Application must be an AppApplication, or this cast throws
        // ClassCastException.
        this.appApplication = (AppApplication) activity.getApplication();
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public JewelleryDiamondImageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_diamond_image, null);
        return new JewelleryDiamondImageAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JewelleryDiamondImageAdapter.MyViewHolder holder, final int pos) {
        holder.txtShapeRaw.setText(arrShapeList.get(pos).getMasterTypeValueCode());
        Log.e("JewelleryDiamondImageAdapter", "onBindViewHolder: "+Uri.parse(appApplication.commonDataLink + appApplication.shape+arrShapeList.get(pos).getMasterTypeValueCode()+"_active.png"));
        // The icon URL is commonDataLink, then the shape path, then the item's code and
        // _active.png, so code X loads X_active.png. Both the placeholder and the error image are
        // the app logo.
        Glide.with(activity)
                .load(Uri.parse(appApplication.commonDataLink + appApplication.shape+arrShapeList.get(pos).getMasterTypeValueCode()+"_active.png"))
                .placeholder(R.drawable.ic_logo_gdp)
                .error(R.drawable.ic_logo_gdp)
                .into(holder.ivShapeRaw);
        holder.loutShapeRaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached to loutShapeRaw, so view is that layout. findViewById
                // searches the view and its descendants, so the image and the text must sit inside
                // it.
                LinearLayout loutShapeRaw = view.findViewById(R.id.loutShapeRaw);
                ImageView ivShapeRaw = view.findViewById(R.id.ivShapeRaw);
                AppCompatTextView txtShapeRaw = view.findViewById(R.id.txtShapeRaw);

                // The view's own selected flag decides the toggle direction. mapSelect is then
                // brought in line using the pos captured at bind.
                if (view.isSelected()) {
                    loutShapeRaw.setSelected(false);
                    ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
                    txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_999999));
                    loutShapeRaw.setBackgroundResource(R.drawable.bg_search_list);
                    loutShapeRaw.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_FAFAFA));
                    mapSelect.remove(pos);
                } else {
                    loutShapeRaw.setSelected(true);
                    ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.c_FFFFFF));
                    txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_FFFFFF));
                    loutShapeRaw.setBackgroundResource(R.drawable.bg_search_list);
                    loutShapeRaw.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                    mapSelect.put(pos, true);
                }

                // Recomputed after the map changes so the cached string and the callback argument
                // agree.
                strSelectedItems = getSelectedItems();
                if (onSearchClickRawInterface != null) onSearchClickRawInterface.onRawClick(getSelectedItems());
            }
        });
        // Refreshes the cached string on every bind, so it reflects mapSelect even before any
        // click.
        strSelectedItems = getSelectedItems();
        // Clears any tint the click handler left on a recycled row before restyling that row from
        // mapSelect.
        holder.loutShapeRaw.setBackgroundTintList(null);
        if (mapSelect.containsKey(pos) && mapSelect.get(pos)) {
            mapSelect.put(pos, true);
            holder.loutShapeRaw.setSelected(true);
            holder.ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.c_FFFFFF));
            holder.txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_FFFFFF));
            // Selected rows get a background drawn by ViewCorner, using the primary color, the
            // DP_4dp dimension and CornerTypeEnum.C_ALL, in place of bg_search_list.
            ViewCorner viewCorner = new ViewCorner();
            viewCorner.setCorner(holder.loutShapeRaw, activity.getResources().getColor(R.color.colorPrimary)
                    , activity.getResources().getDimension(R.dimen.DP_4dp), ViewCorner.CornerTypeEnum.C_ALL);
        }else {
            // Unselected rows go back to the plain list background, a primary-colored icon and
            // grey text.
            mapSelect.remove(pos);
            holder.loutShapeRaw.setSelected(false);
            holder.loutShapeRaw.setBackgroundResource(R.drawable.bg_search_list);
            holder.ivShapeRaw.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
            holder.txtShapeRaw.setTextColor(activity.getResources().getColor(R.color.c_999999));
        }
    }

    @Override
    public int getItemCount() {
        return arrShapeList.size();
    }

    // ---------------------------------------------------------------------
    // -------------------------FUNCTION DEFINITION--------------------------
    // ---------------------------------------------------------------------

    private String getSelectedItems() {
        // Walks positions in list order, so ids come out ordered by position, not by click order.
        // For example, with rows 0 and 2 selected and ids 5 and 9, the buffer holds ,5,9 and
        // substring(1) drops the leading comma to give 5,9. No selection, or a null or empty list,
        // gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (arrShapeList != null && arrShapeList.size() > 0) {
            for (int i = 0; i < arrShapeList.size(); i++) {
                if (mapSelect.containsKey(i) && mapSelect.get(i))
                    stringBuffer.append("," + arrShapeList.get(i).getMasterTypeValueId());
            }
        }
        strSelectedItems = stringBuffer.length() != 0 ? stringBuffer.toString().substring(1) : "";
        return strSelectedItems;
    }

    /**
     * Receives the comma-joined id string built by getSelectedItems, even though its parameter is
     * named pos.
     */
    public interface OnSearchClickRawInterface {
        void onRawClick(String pos);
    }

    // ---------------------------------------------------------------------
    // -------------------------VIEW HOLDER FILE-----------------------------
    // ---------------------------------------------------------------------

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

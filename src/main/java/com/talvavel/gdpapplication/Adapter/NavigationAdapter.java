/*
 * Fills the navigation drawer list, where each row shows a title and an icon whose resource id is
 * stored as a string in the model. Tapping a row always reports its position to the host through
 * the callback, and moves the highlight to that row unless it is the last one. selectedPosition is
 * the shared state: taps or setSelectedPosition change it, and binding reads it to choose each
 * row's background. The row tagged ENABLE_TOUCH_ID also shows a switch whose state is kept in
 * SharedPreferences.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.NavigationModel;
import com.talvavel.gdpapplication.R;

import java.util.ArrayList;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationHolder> {

    private Activity activity;
    private ArrayList<NavigationModel> arrNavigationList;
    private OnNavigationOrFooterClickInterface onNavigationOrFooterClickInterface;
    private int selectedPosition = 0;

    public NavigationAdapter(Activity activity, ArrayList<NavigationModel> arrNavigationList, OnNavigationOrFooterClickInterface onNavigationOrFooterClickInterface) {
        this.activity = activity;
        this.arrNavigationList = arrNavigationList;
        this.onNavigationOrFooterClickInterface = onNavigationOrFooterClickInterface;
    }

    @NonNull
    @Override
    public NavigationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_navigation, parent, false);
        return new NavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NavigationHolder holder, final int position) {
        holder.txtNavTitle.setText(arrNavigationList.get(position).getTitle());
        // getImageIcon must hold a numeric drawable resource id; otherwise parseInt throws
        // NumberFormatException.
        holder.ivIcon.setImageResource(Integer.parseInt(arrNavigationList.get(position).getImageIcon()));
        holder.loutNavRaw.setOnClickListener(v -> {
            onNavigationOrFooterClickInterface.onNavOrFooterClick(position);
            // The last row never takes the highlight. For example, with the highlight on row 0 of
            // five, tapping row 2 rebinds rows 0 and 2, and only row 2 gets the selected drawable.
            if (position != (arrNavigationList.size() - 1)) {
                // The old position is kept so that both the old and new rows are redrawn without
                // refreshing the whole list.
                int prePos = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(prePos);
                notifyItemChanged(selectedPosition);
            }
        });

        if (arrNavigationList.get(position).getRawId().equalsIgnoreCase("ENABLE_TOUCH_ID")) {
            holder.swFingerEnable.setVisibility(View.VISIBLE);
            // The switch reads and writes the "switchFlag" key in a private preferences file of
            // the same name.
            SharedPreferences pref = activity.getSharedPreferences("switchFlag", Context.MODE_PRIVATE); // Get preference flag
            boolean flag = pref.getBoolean("switchFlag", false);  // if have not preference flag default is false.
            holder.swFingerEnable.setChecked(flag);

            holder.swFingerEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // save preference flag
                SharedPreferences.Editor editor = activity.getSharedPreferences("switchFlag", Context.MODE_PRIVATE).edit();
                editor.putBoolean("switchFlag", isChecked);
                // commit writes synchronously on the calling thread and returns whether the write
                // succeeded.
                editor.commit();
            });
        } else {
            // The switch is hidden explicitly because holders are recycled between the touch-id
            // row and other rows.
            holder.swFingerEnable.setVisibility(View.GONE);
        }

        // Both branches set a background so a recycled holder does not keep a stale highlight.
        if (selectedPosition == position) {
            holder.loutNavRaw.setBackgroundResource(R.drawable.bg_drawer_item_selected);
        } else {
            holder.loutNavRaw.setBackgroundResource(android.R.color.white);
        }
    }

    /**
     * Lets the host move the highlight without a tap. All rows are rebound because only the new
     * position is known here.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrNavigationList.size();
    }

    public class NavigationHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        AppCompatTextView txtNavTitle;
        RelativeLayout loutNavRaw;
        SwitchCompat swFingerEnable;

        NavigationHolder(View itemView) {
            super(itemView);
            loutNavRaw = itemView.findViewById(R.id.loutNavRaw);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            txtNavTitle = itemView.findViewById(R.id.txtNavTitle);
            swFingerEnable = itemView.findViewById(R.id.swFingerEnable);
        }
    }

    public interface OnNavigationOrFooterClickInterface {
        void onNavOrFooterClick(int position);
    }
}

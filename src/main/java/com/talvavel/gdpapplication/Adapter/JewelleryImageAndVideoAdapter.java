/*
 * Shows a row of media thumbnails and keeps exactly one of them highlighted. row_index holds the
 * highlighted position. A click stores the clicked position and rebinds every row so the old
 * highlight is cleared. It then reports that position, as a string, to OnSearchClickRawInterface.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Model.ImageAndVideoModelItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JewelleryImageAndVideoAdapter extends RecyclerView.Adapter<JewelleryImageAndVideoAdapter.MyViewHolder> {

    private Activity activity;
    private List<ImageAndVideoModelItem> arrList;
    private boolean limitSelectionFlag = false;
    private boolean isSingleSelection = false;
    private AppInterface.OnSearchClickRawInterface onSearchClickRawInterface;
    public int minPos = 0;
    public int maxPos = 0;
    /**
     * Starts at 0 by Java's default, so the first thumbnail shows bg_border_blue before any click.
     */
    private int row_index;

    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    public String strSelectedItems = "";

    public JewelleryImageAndVideoAdapter(Activity activity, ArrayList<ImageAndVideoModelItem> arrShape,
                                         boolean limitSelectionFlag, boolean isSingleSelection,
                                         AppInterface.OnSearchClickRawInterface onSearchClickRawInterface) {
        this.activity = activity;
        this.arrList = arrShape;
        this.limitSelectionFlag = limitSelectionFlag;
        this.isSingleSelection = isSingleSelection;
        this.onSearchClickRawInterface = onSearchClickRawInterface;
    }

    @NonNull
    @Override
    public JewelleryImageAndVideoAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_jewellery_image, null);
        return new JewelleryImageAndVideoAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JewelleryImageAndVideoAdapter.MyViewHolder holder, final int position) {
        Glide.with(activity)
                .load(arrList.get(position).getImgVideoUrl())
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.ivProductImage);
        // The listener captures this bind's position, and every click triggers a full rebind, so
        // each row's captured position is refreshed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                row_index = position;
                // A full rebind is needed because the previously highlighted row must switch back
                // to bg_border_2. For example, clicking position 2 while 0 is highlighted turns
                // row 2 blue and row 0 plain, and the callback then receives 2.
                notifyDataSetChanged();
                if (onSearchClickRawInterface != null) onSearchClickRawInterface.onRawClick(String.valueOf(position));

            }
        });
        // Both branches set the background, so a recycled holder never keeps another row's
        // highlight.
        if(row_index==position){
            holder.ivProductImage.setBackgroundResource(R.drawable.bg_border_blue);
        }
        else
        {
            holder.ivProductImage.setBackgroundResource(R.drawable.bg_border_2);
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    // ---------------------------------------------------------------------
    // -------------------------VIEW HOLDER FILE-----------------------------
    // ---------------------------------------------------------------------

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivProductImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivProductImage = itemView.findViewById(R.id.ivProductImage);
        }
    }
}

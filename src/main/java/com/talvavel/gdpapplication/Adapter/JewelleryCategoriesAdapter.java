/*
 * Lists jewellery categories as a title and an image resource each, and reports the position of a
 * tapped row to an optional EventListener.
 */
package com.talvavel.gdpapplication.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.JewelleryCategoriesResponse;
import com.talvavel.gdpapplication.R;

import java.util.List;

public class JewelleryCategoriesAdapter extends RecyclerView.Adapter<JewelleryCategoriesAdapter.ViewHolder> {

    private List<JewelleryCategoriesResponse> itemList;
    public EventListener mEventListener;

    public JewelleryCategoriesAdapter(List<JewelleryCategoriesResponse> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jewellery_categories, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImg must return a drawable resource id, because it is passed to setImageResource.
        JewelleryCategoriesResponse item = itemList.get(position);
        holder.txt.setText(item.getTitle());
        holder.img.setImageResource(item.getImg());
        // The position is captured at bind time. With no listener set, taps are ignored, so
        // setEventListener may be called after the adapter is attached.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEventListener != null)
                    mEventListener.onClick(position);
            }
        });
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txt;
        public AppCompatImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
            img = itemView.findViewById(R.id.img);

        }
    }

    /**
     * Receives the tapped adapter position, boxed as an Integer.
     */
    public interface EventListener {
        void onClick(Integer position);
    }
}

/*
 * Shows jewellery categories as rows of an image and a title, each taken from one
 * JewelleryCategoriesResponse in the list given to the constructor. A tap on a row is passed on as
 * that row's adapter position to whatever EventListener was set through setEventListener. Taps
 * that happen before a listener is set are ignored.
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

public class ColourMainListAdapter extends RecyclerView.Adapter<ColourMainListAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller must notify the adapter after it changes this list.
     */
    private List<JewelleryCategoriesResponse> itemList;
    public EventListener mEventListener;


    public ColourMainListAdapter(List<JewelleryCategoriesResponse> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jewellery_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JewelleryCategoriesResponse item = itemList.get(position);
        holder.txt.setText(item.getTitle());
        // getImg is used as a drawable resource id, not as a URL or bitmap.
        holder.img.setImageResource(item.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEventListener != null) {
                    // Reports the position captured when this row was bound.
                    mEventListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txt;
        public AppCompatImageView img;

        public ViewHolder(View view) {
            super(view);
            txt = view.findViewById(R.id.txt);
            img = view.findViewById(R.id.img);
        }
    }

    /**
     * Callback through which a host learns which category row was tapped.
     */
    public interface EventListener {
        void onClick(Integer pos);
    }

    public void setEventListener(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }
}

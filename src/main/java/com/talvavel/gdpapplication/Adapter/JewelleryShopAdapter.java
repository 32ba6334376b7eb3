/*
 * Binds jewellery stock items into selectable rows, showing price, number, a composed title, a
 * stock-status badge and an image loaded with Glide. The adapter keeps the list it displays plus a
 * snapshot taken at construction, and filterByJewelleryNo rebuilds the displayed list from that
 * snapshot in place. Checkbox clicks toggle a position-keyed selection map shared with the caller
 * and a list held on the application object. They then report the current selection as a
 * comma-separated stockId:status string through the search-check callback. Row and favourite taps
 * go to an EventListener set through setEventListener.
 */
package com.talvavel.gdpapplication.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Fragment.JewelleryListFragment;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.jewellery.MasterItem1;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.Map;

public class JewelleryShopAdapter extends RecyclerView.Adapter<JewelleryShopAdapter.ViewHolder> {

    /**
     * Rows are drawn from this list; filtering clears and refills this same instance, so a list
     * handed in by the caller is changed too.
     */
    private ArrayList<MasterItem1> itemList;
    /**
     * Copied once in the constructor and used as the filter source, so items passed in later
     * through setData are not part of what filtering restores.
     */
    private ArrayList<MasterItem1> fullItemList;
    public EventListener mEventListener;
    Context context;
    private Activity activity;

    /**
     * Selection state keyed by adapter position, owned by the caller and changed by checkbox
     * clicks; an entry counts as selected only when its isSelect is true.
     */
    private Map<Integer, HashMapModel> mapSelect;
    public String strSelectedItems = "";
    private AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface;
    private AppApplication appApplication;

    public JewelleryShopAdapter(Activity activity, Context context, ArrayList<MasterItem1> itemList, Map<Integer, HashMapModel> mapSelect, AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface) {
        this.activity = activity;
        this.context = context;
        this.itemList = itemList;
        this.fullItemList = new ArrayList<>(itemList);
        this.mapSelect = mapSelect;
        this.onSearchClickCheckInterface=onSearchClickCheckInterface;
        // The cast requires the hosting activity's application to be AppApplication, otherwise a
        // ClassCastException is thrown.
        appApplication = (AppApplication) this.activity.getApplication();
        // Building a new adapter replaces this application-level list with an empty one.
        appApplication.arrSelectedListJw=new ArrayList<>();
    }

    /**
     * Swaps the displayed list reference and redraws every row; fullItemList and mapSelect are
     * left unchanged.
     */
    public void setData(ArrayList<MasterItem1> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_jewellery, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An empty query restores every item from the snapshot; otherwise it keeps items whose
     * jewellery number, as text, contains the query. For example, query "12" matches 120 and 3125
     * but not 21.
     */
    public void filterByJewelleryNo(String query) {
        if (query.isEmpty()) {
            itemList.clear();
            itemList.addAll(fullItemList);
        } else {
            ArrayList<MasterItem1> filteredList = new ArrayList<>();
            for (MasterItem1 item : fullItemList) {
                if (String.valueOf(item.getJewelleryNo()).contains(query)) {
                    filteredList.add(item);
                }
            }
            itemList.clear();
            itemList.addAll(filteredList);
        }
        notifyDataSetChanged();
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MasterItem1 item = itemList.get(position);
        holder.txtPrice.setText("$. " + item.getSaleRate());
        holder.txtId.setText(String.valueOf(item.getJewelleryNo()));

        // The title is name plus newline, then metal purity/color, then metal and stone weight
        // each prefixed by "-" and skipped when zero; e.g. name "Ring", purity "18K", metal 3.5,
        // stone 0 gives "Ring\n18K-3.5".
        String stockName = (item.getJewelleryName() != null && !item.getJewelleryName().isEmpty() ? item.getJewelleryName() + "\n" : "");
        stockName += (item.getMetalPurityColor() != null ? "" + item.getMetalPurityColor() : "");
        stockName += (item.getTotalMetalWeight() != 0 ? "-" + item.getTotalMetalWeight() : "");
        stockName +=  (item.getTotalStoneWeight()!= 0 ? "-" +item.getTotalStoneWeight() : "");
        Log.e("JewelleryShopAdapter", "onBindViewHolder: "+stockName );
        holder.txtTitle.setText(stockName);

        // The status must be non-null for equalsIgnoreCase; any value other than the three known
        // ones clears the badge, which also removes an image left by a recycled row.
        final String stockStatus = item.getStockStatus();
        if (stockStatus.equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_a);
        } else if (stockStatus.equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_m);
        } else if (stockStatus.equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatusNew.setImageResource(0);
        }

        // The same placeholder drawable shows while loading and stays if the load fails.
        Glide.with(context)
                .load(item.getImgVideoUrl())
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.img);

        // The favourite button is hidden by the ViewHolder, so this handler only runs if that
        // visibility is changed elsewhere.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEventListener.onFavourite(item, position);
            }
        });

        // Does nothing when no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEventListener != null) {
                    mEventListener.onClick(itemList.get(position), position);
                }
            }
        });
        // The checked state and background on bind come from the fragment's static selectedList,
        // not from mapSelect, and the match uses MasterItem1 equality as contains defines it.
        if (JewelleryListFragment.selectedList.contains(itemList.get(position))) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.checkBoxSelectItem.setChecked(true);
        } else {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.checkBoxSelectItem.setChecked(false);
        }

        // Toggles the position in mapSelect and the item in the application list, and changes the
        // background directly without a rebind. It then sends the rebuilt selection string to the
        // callback.
        holder.checkBoxSelectItem.setOnClickListener(view -> {
            if (mapSelect.containsKey(position) && mapSelect.get(position).isSelect()) {
                mapSelect.remove(position);
                appApplication.arrSelectedListJW.remove(item);
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_fev_box));
            } else {
                appApplication.arrSelectedListJW.add(item);
                // getStockID must be non-null for toString; the stock id and status are stored
                // with the selection entry.
                mapSelect.put(position,new HashMapModel(true,item.getStockID().toString(),item.getStockStatus()));
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            onSearchClickCheckInterface.onRawClick(getSelectedItems());
        });

    }

    /**
     * Walks displayed positions in order and joins the selected ones as stockId:status, reading
     * the status from the item now at that position. E.g. positions 0 and 2 with ids 11 and 13 and
     * statuses AVAILABLE and ONHOLD give "11:AVAILABLE,13:ONHOLD". Map keys at or beyond the list
     * size are not visited.
     */
    private String getSelectedItems() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < itemList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                String stockId = mapSelect.get(i).getStockId();
                String stockStatus = itemList.get(i).getStockStatus();

                if (buffer.length() > 0)
                    buffer.append(",");
                buffer.append(stockId).append(":").append(stockStatus);
            }
        }

        // Separators are only placed between entries, so the text is used as is
        strSelectedItems = buffer.toString();
        return strSelectedItems;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.mEventListener = eventListener;
    }

    /**
     * Looks up the row views once, shows the id text and checkbox and hides the favourite button
     * for this layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtPrice, txtId;
        private ImageView ivStoneStatusNew;
        public AppCompatImageView img;
        public AppCompatImageView imgFav;
        private CheckBox checkBoxSelectItem;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtPrice = view.findViewById(R.id.txtPrice);
            txtId = view.findViewById(R.id.txtId);
            ivStoneStatusNew = view.findViewById(R.id.ivStoneStatusNew);
            img = view.findViewById(R.id.img);
            imgFav = view.findViewById(R.id.imgFav);
            txtId.setVisibility(View.VISIBLE);
            imgFav.setVisibility(View.GONE);
            checkBoxSelectItem=view.findViewById(R.id.checkBoxSelectItem);
            checkBoxSelectItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for row taps and favourite taps, each given the item and its adapter position.
     */
    public interface EventListener {
        void onClick(MasterItem1 item, int position);

        void onFavourite(MasterItem1 item, int position);
    }
}

/*
 * Binds purchase orders to RecyclerView rows, showing order and jewellery totals with coloured
 * status badges, and lets the user toggle rows as selected. Selection is kept in two places that
 * the row click handler updates together: the caller-supplied SparseBooleanArray keyed by adapter
 * position, and the application-wide arrSelectedList that holds the chosen SearchResultModel
 * objects. Construction replaces that shared list with an empty one, so building a new adapter
 * discards any earlier selection. Tapping a row's details icon opens OrderDetailsActivity for that
 * order's id.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.OrderDetailsActivity;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.RecentSearchListHolder> {
    private Activity activity;
    private ArrayList<SearchResultModel> arrPurchaseList;
    /**
     * Position-keyed selection flags owned by the caller; a key is present only while its row is
     * selected, because deselecting deletes the key instead of storing false.
     */
    private SparseBooleanArray sparseSelectArray;
    private Utils utils;
    private String totalRecord;
    private AppApplication appApplication;


    public PurchaseListAdapter(Activity activity, ArrayList<SearchResultModel> arrPurchaseList,
                              SparseBooleanArray sparseSelectArray, String totalRecord, Utils utils) {
        this.activity = activity;
        this.arrPurchaseList = arrPurchaseList;
        this.sparseSelectArray = sparseSelectArray;
        this.utils = utils;
        this.totalRecord = totalRecord;
        appApplication = (AppApplication) activity.getApplication();
       

            // Resetting the application-level list here means anything reading arrSelectedList
            // afterwards sees only the picks made through this adapter instance.
            appApplication.arrSelectedList = new ArrayList<>();
        
    }

    @NonNull
    @Override
    public RecentSearchListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_purchase, parent, false);
        return new RecentSearchListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentSearchListHolder holder, final int pos) {
        final SearchResultModel arrItem = arrPurchaseList.get(pos);

        holder.txtStoneNo.setText("ORDER" + " : " + arrItem.getWebOrder_ID());
        holder.txtCarat.setText("Carat" + " : " + utils.df.format(arrItem.getTotalWeight()));
        holder.txtTotalPcs.setText("Pcs" + " : " + arrItem.getTotal_Pcs());
        holder.txtDate.setText(arrItem.getOrderDate());
        holder.txtStatus.setText(arrItem.getWebOrder_Status());
        holder.txtAmount.setText("" + arrItem.getTotal_Amt());
        holder.txtTotalPricePerCts.setText("$ " + arrItem.getAvgPriceCrt());
        holder.txtJewelleryPcs.setText("Pcs" + ": " + arrItem.getJewellery_Pcs());
        holder.txtJewelleryPrice.setText("Price" + ": " + arrItem.getJewellery_Amount());
        // Both branches set visibility because a recycled holder may still be hidden from an
        // earlier order; the jewellery block is hidden only when the order has zero jewellery
        // pieces.
        if (arrItem.getJewellery_Pcs() == 0) {
            holder.lyJewellery.setVisibility(View.GONE);
        } else {
            holder.lyJewellery.setVisibility(View.VISIBLE);
        }


        //Main Order Status
        holder.txtStatus.setText(arrItem.getWebOrder_Status().toString());
        // The colour code must be a string Color.parseColor accepts, such as "#FF8800"; otherwise
        // parseColor throws IllegalArgumentException and binding this row fails.
        holder.txtStatus.setTextColor(Color.parseColor(arrItem.get_StatusColorCode()));
        // "#30" prefix gives a translucent version of the status colour for the background
        String statusBackgroundColor = "#30" + arrItem.get_StatusColorCode().substring(1);
        // Worked example: "#FF8800" becomes "#30FF8800", which parseColor reads as alpha 0x30 (48
        // of 255, about 19% opaque) over the same RGB. This holds only for six-digit codes; an
        // eight-digit "#AARRGGBB" code would give ten hex digits, which parseColor rejects.
        holder.txtStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(statusBackgroundColor)));

        //Jewellery Order Status
        holder.txtJewelleryStatus.setText(arrItem.getJewellery_Status());
        holder.txtJewelleryStatus.setTextColor(Color.parseColor(arrItem.get_JewelleryStatusColorCode()));
        // Same translucent badge derivation as the main status, using the jewellery status colour
        // code instead.
        String jewelleryStatusBackgroundColor = "#30" + arrItem.get_JewelleryStatusColorCode().substring(1);
        holder.txtJewelleryStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(jewelleryStatusBackgroundColor)));

        holder.ivDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OrderDetailsActivity receives the order only through the "webOrderId" extra.
                activity.startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("webOrderId",arrItem.getWebOrder_ID()));
            }
        });
        // An empty status string hides the badge entirely, after its text and colours have already
        // been applied.
        if (arrItem.getWebOrder_Status().isEmpty()) {
            holder.txtStatus.setVisibility(View.GONE);
        } else {
            holder.txtStatus.setVisibility(View.VISIBLE);
        }
        // Toggles selection for this row. The sparse flag, the row's selected state and
        // background, and membership in the shared arrSelectedList change together, so the visible
        // highlight and the shared list stay in step.
        holder.loutRaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!sparseSelectArray.get(pos, false)) {
                    sparseSelectArray.put(pos, true);
                    holder.loutRaw.setSelected(true);
                    holder.loutRaw.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
                    holder.txtStoneNo.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    holder.txtCarat.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtTotalPcs.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtDate.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtAmount.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtTotalPricePerCts.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.ivDetails.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
                    // The bound model object itself is added, so the later remove relies on
                    // ArrayList's equals-based lookup to find it again.
                    appApplication.arrSelectedList.add(arrItem);


                } else {
                    // The contains check keeps a deselect harmless when the item is absent from
                    // the list, for instance after a new adapter's constructor has reset it.
                    if (appApplication.arrSelectedList.contains(arrItem)) {
                        appApplication.arrSelectedList.remove(arrItem);
                    }
                    holder.loutRaw.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
                    holder.txtStoneNo.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    holder.txtCarat.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtTotalPcs.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtDate.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtAmount.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.txtTotalPricePerCts.setTextColor(activity.getResources().getColor(R.color.c_000000));
                    holder.ivDetails.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
                    holder.loutRaw.setSelected(false);
                    sparseSelectArray.delete(pos);
                }
            }
        });
        // Restores the highlight from the sparse flags on every bind, since a recycled holder
        // keeps whatever background the previous position left. Without this, selected styling
        // would show on the wrong orders after scrolling.
        if (sparseSelectArray.get(pos, false)) {
            sparseSelectArray.put(pos, true);
            holder.loutRaw.setSelected(true);
            holder.loutRaw.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
        } else {
            sparseSelectArray.delete(pos);
            holder.loutRaw.setSelected(false);
            holder.loutRaw.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
        }
    }

    @Override
    public int getItemCount() {
        return arrPurchaseList.size();
    }

    /**
     * Looks up every row view once per holder, so binding does not repeat findViewById calls.
     */
    public class RecentSearchListHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutRaw;
        private AppCompatTextView txtStoneNo, txtCarat, txtTotalPcs, txtDate, txtStatus, txtAmount, txtTotalPricePerCts, txtJewelleryStatus, txtJewelleryPrice, txtJewelleryPcs;
        private ImageView ivDetails;
        private LinearLayout lyJewellery;

        public RecentSearchListHolder(View view) {
            super(view);
            loutRaw = view.findViewById(R.id.loutRaw);
            txtStoneNo = view.findViewById(R.id.txtStoneNo);
            txtCarat = view.findViewById(R.id.txtCarat);
            txtTotalPcs = view.findViewById(R.id.txtTotalPcs);
            txtDate = view.findViewById(R.id.txtDate);
            ivDetails = view.findViewById(R.id.ivDetails);
            txtStatus = view.findViewById(R.id.txtStatus);
            txtAmount = view.findViewById(R.id.txtAmount);
            txtTotalPricePerCts = view.findViewById(R.id.txtTotalPricePerCts);
            txtJewelleryStatus = view.findViewById(R.id.txtJewelleryStatus);
            txtJewelleryPrice = view.findViewById(R.id.txtJewelleryPrice);
            txtJewelleryPcs = view.findViewById(R.id.txtJewelleryPcs);
            lyJewellery = view.findViewById(R.id.lyJewellery);

        }
    }
}

/*
 * Lists the jewellery lines of an order detail. Each row shows a comma-joined description, the
 * gold price, the unit price with its currency symbol, the quantity and a line total formatted to
 * two decimals. One static DecimalFormat is shared by every instance, and each constructor sets
 * its rounding to HALF_UP before any bind uses it. The diamond type label appears only when its
 * name is non-empty, and tapping a row logs the product detail ID and opens
 * JewellaryDetailActivity.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Model.OrderDetailResponse;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class JewelleryOrderDetailListOrderAdapter extends RecyclerView.Adapter<JewelleryOrderDetailListOrderAdapter.ResultListHolder> {

    /**
     * Final reference to the caller's list. Its size is the item count, and each bind reads it by
     * position.
     */
    private final ArrayList<OrderDetailResponse.JewelleryDetail> arrOrderDetailList;
    private Utils utils;
    private Activity activity;
    private String totalRecord;
    private AppApplication appApplication;
    /**
     * Static, so every adapter instance and every row share this formatter. The pattern "0.00"
     * always prints two decimals and at least one integer digit, so 5 shows as "5.00" and 0.5 as
     * "0.50".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");


    /**
     * Stores the caller's values. The Application cast requires AppApplication, or construction
     * throws ClassCastException.
     */
    public JewelleryOrderDetailListOrderAdapter(Activity activity, ArrayList<OrderDetailResponse.JewelleryDetail> arrOrderDetailList, String totalRecord, Utils utils) {
        this.activity = activity;
        this.arrOrderDetailList = arrOrderDetailList;
        this.utils = utils;
        this.totalRecord = totalRecord;
        appApplication = (AppApplication) activity.getApplication();
        // HALF_UP rounds to the nearest cent, so 30.379 is shown as "30.38".
        df.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_order_details_jewellery, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResultListHolder holder, final int pos) {

        // Joins six fields with ", " and appends "CT" to the total weight. A null object field
        // prints as "null".
        holder.txtShape.setText(arrOrderDetailList.get(pos).getItemNo()+", "+arrOrderDetailList.get(pos).getGoldPurity()+", "+arrOrderDetailList.get(pos).getGoldColor()+", "+arrOrderDetailList.get(pos).getProductSize()+", "+arrOrderDetailList.get(pos).getColorAndClarity()+", "+arrOrderDetailList.get(pos).getTotalWeight()+"CT");

       // The gold price follows the label from the string resource as returned, with no
       // formatting.
       holder.txtStoneNo.setText( activity.getString(R.string.goldpricecolumn)+arrOrderDetailList.get(pos).getGoldPrice());
       // The unit price prints unrounded, in the same "(symbol)  amount" form, with two spaces,
       // that txtCtsR uses for the rounded line total.
       holder.txtCts.setText( "("+arrOrderDetailList.get(pos).getCurrencySym()+")  "+arrOrderDetailList.get(pos).getPrice());
       holder.txtCts_.setText(  arrOrderDetailList.get(pos).getQty()+"");

       // The line total is unit price times quantity. For example, 10.125 × 3 = 30.375, which the
       // rounding formatter prints as "30.38".
       Double d = (arrOrderDetailList.get(pos).getPrice() * arrOrderDetailList.get(pos).getQty());

       // The label is hidden for a null name, an empty name or any exception while reading it.
       // Every branch sets visibility explicitly, so a recycled row never keeps the previous row's
       // state.
       if (arrOrderDetailList.get(pos).getDiamondTypeName() != null){
           try {
               if (!arrOrderDetailList.get(pos).getDiamondTypeName().isEmpty()){
                   holder.tvDiamondTypeName.setVisibility(View.VISIBLE);
                   holder.tvDiamondTypeName.setText( arrOrderDetailList.get(pos).getDiamondTypeName());
               }else {
                   holder.tvDiamondTypeName.setVisibility(View.GONE);
               }
           }catch (Exception e){
               e.getLocalizedMessage();
               holder.tvDiamondTypeName.setVisibility(View.GONE);
           }

       }else {
           holder.tvDiamondTypeName.setVisibility(View.GONE);
       }

       // The formatter applies the HALF_UP rounding set in the constructor to the line total
       // computed above.
       holder.txtCtsR.setText("("+arrOrderDetailList.get(pos).getCurrencySym()+")  "+df.format(d));


        // The placeholder drawable is shown while the image loads and again when the load fails.
        Glide.with(activity).load(arrOrderDetailList.get(pos).getImageUrl()).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(holder.ivDetails_);


        // The listener reads the list at the position captured during this bind. The intent
        // carries no extras, and the product detail ID goes only to the log.
        holder.loutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onBindViewHolderP: ==>>"+arrOrderDetailList.get(pos).getProductDetailId() );

                Intent intent = new Intent(activity, JewellaryDetailActivity.class);
                activity.startActivity(intent);
            }
        });



    }

    @Override
    public void onViewRecycled(ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return arrOrderDetailList.size();

    }


    /**
     * Holds the row's views. Only the seven views assigned in the constructor are used by binding.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtStatus, txtStoneNo, txtCtsR, txtDisc, txtMeasurement, txtCostPrice, txtCostDisc, txtAmt, txtSymmetry, txtLab, txtPolish, txtCarat, txtClarity, txtCut, txtFancyColor, txtCts, txtColor;
        private AppCompatTextView txtFlurescence, txtTable, txtDepth,txtCts_;
        private ImageView  ivDetails_;
        private ImageView ivImages, ivVideo, ivLocation, ivStoneStatus;
        private LinearLayout loutHeader, loutFancy;
        private AppCompatTextView txtShape;
        private LinearLayout loutMain;
        private AppCompatTextView tvDiamondTypeName;

        public ResultListHolder(View view) {
            super(view);

            txtShape = view.findViewById(R.id.txtShape);
            // the quantity is shown in the txtQty view
            txtCts_ = view.findViewById(R.id.txtQty);
            // txtCts receives the unit price, and txtCtsR receives the rounded line total.
            txtCts = view.findViewById(R.id.txtCts);
            txtStoneNo = view.findViewById(R.id.txtStoneNo);
            txtCtsR = view.findViewById(R.id.txtCtsR);
            ivDetails_ = view.findViewById(R.id.ivDetails_);
            loutMain = view.findViewById(R.id.loutMain);
            // Hidden or shown on every bind, according to the diamond type name.
            tvDiamondTypeName = view.findViewById(R.id.tvDiamondTypeName);
        }
    }
}

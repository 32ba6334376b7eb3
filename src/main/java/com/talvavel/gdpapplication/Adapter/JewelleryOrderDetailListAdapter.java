/*
 * Shows the lines of a jewellery order as read-only rows in the cart row layout. Each bind writes
 * the jewellery number, name and quantity into one text view and the total amount, prefixed with
 * "$. ", into another. It then loads the line's image with Glide from the parsed URL. The holder
 * hides the layout's selection checkbox and delete icon, and the adapter registers no click
 * listeners, so the rows offer no actions.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Model.ResponseOrderDetailJewellery;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class JewelleryOrderDetailListAdapter extends RecyclerView.Adapter<JewelleryOrderDetailListAdapter.ResultListHolder> {

    /**
     * The reference is final, but the list is the caller's own. Its size is the item count, and
     * each bind reads it by position.
     */
    private final ArrayList<ResponseOrderDetailJewellery.ResponseJeDeLisItem> arrOrderDetailList;
    private Utils utils;
    private Activity activity;
    private String totalRecord;
    private AppApplication appApplication;


    /**
     * Stores the caller's list and values as given. The Application cast requires AppApplication,
     * or the constructor throws ClassCastException.
     */
    public JewelleryOrderDetailListAdapter(Activity activity, ArrayList<ResponseOrderDetailJewellery.ResponseJeDeLisItem> arrOrderDetailList, String totalRecord, Utils utils) {
        this.activity = activity;
        this.arrOrderDetailList = arrOrderDetailList;
        this.utils = utils;
        this.totalRecord = totalRecord;
        appApplication = (AppApplication) activity.getApplication();
    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_cart, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResultListHolder holder, final int position) {

        // The three parts are joined with single spaces. For example, number A12, name Ring and
        // quantity 2 display as "A12 Ring 2". A null object field prints as "null".
        holder.txtText.setText(arrOrderDetailList.get(position).getJewelleryNo() +" "+ arrOrderDetailList.get(position).getJewelleryName()+" "+arrOrderDetailList.get(position).getQty());

        // The total is printed as returned, with no rounding and no locale formatting.
        holder.txtAmtNew.setText("$. "+arrOrderDetailList.get(position).getTotalAmount());
        // The URL string is turned into a Uri before it reaches Glide. The placeholder drawable
        // also stands in when the load fails.
        Glide.with(activity).load(Uri.parse(arrOrderDetailList.get(position).getJWLImageURL())).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(holder.ivNoImgNew);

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
     * Holds the row's views. Only the image, the two text views and the two hidden controls take
     * part in binding.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtProductName, txtStatus, txtStoneNo, txtCtsR, txtDisc, txtMeasurement, txtCostPrice, txtCostDisc, txtAmt, txtSymmetry, txtLab, txtPolish, txtCarat, txtQty, txtColor, txtClarity, txtCut, txtFancyColor, txtMaterial, txtCts;
        private AppCompatTextView txtShape, txtFluorescence, txtTable, txtDepth;
        AppCompatCheckBox selectedCheckBox;
        private ImageView ivDetails, ivImages, ivVideo, ivLocation, ivStoneStatus;
        private AppCompatTextView txtJewelleryNo, txtType;
        private AppCompatTextView txtText;
        private AppCompatTextView txtAmtNew;
        private AppCompatCheckBox selectedCheckBoxNew;
        private ImageView ivDelete1New;
        private ImageView ivNoImgNew;
        private LinearLayout loutHeader, loutFancy;
        private ImageView ivDelete;
        private RelativeLayout content;

        public ResultListHolder(View view) {
            super(view);

            // These four views are the ones the adapter binds or hides. The rest are looked up but
            // never set in onBindViewHolder.
            ivNoImgNew = view.findViewById(R.id.ivNoImgNew);
            ivDelete1New = view.findViewById(R.id.ivDelete1New);
            selectedCheckBoxNew = view.findViewById(R.id.selectedCheckBoxNew);
            txtText = view.findViewById(R.id.txtText);

            txtAmtNew = view.findViewById(R.id.txtAmtNew);
            // The checkbox and delete icon are hidden once, when the row is created. No bind makes
            // them visible again, so recycled rows stay free of them.
            selectedCheckBoxNew.setVisibility(View.GONE);
            ivDelete1New.setVisibility(View.GONE);

            txtJewelleryNo = view.findViewById(R.id.txtJewelleryNo);
            txtType = view.findViewById(R.id.txtType);

            txtCtsR = view.findViewById(R.id.txtCtsR);
            content = view.findViewById(R.id.content);
            ivDelete = view.findViewById(R.id.ivDelete);

            ivDetails = view.findViewById(R.id.ivDetails_);
            txtStatus = view.findViewById(R.id.txtStatus);
            txtStoneNo = view.findViewById(R.id.txtStoneNo);
            selectedCheckBox = view.findViewById(R.id.selectedCheckBox);
            // This second checkbox is made visible at creation, while its counterpart above is
            // hidden.
            selectedCheckBox.setVisibility(View.VISIBLE);

            txtProductName = view.findViewById(R.id.txtProductName);

            txtQty = view.findViewById(R.id.txtQty);
            txtMaterial = view.findViewById(R.id.txtMaterial);
        }
    }
}

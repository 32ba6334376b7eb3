/*
 * Shows stones side by side, one card per DataModel, and lets the user drop a stone from the
 * comparison. onBindViewHolder copies the item's fields into the holder's text views and loads its
 * image with Glide. The close icon opens a YesNoDialog whose yes callback calls
 * callRemoveCompareAPI. That method sends a REMOVE_FROM_COMPARE request with the user, seller and
 * stock ids. Only in the success callback does it remove the item from the list and notify
 * RecyclerView, and that list is the same object the caller passed in.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class JewelleryDetailStoneAdapter extends RecyclerView.Adapter<JewelleryDetailStoneAdapter.CompareStoneHolder> {

    private Activity activity;
    /**
     * Backing list, held by the same reference the caller passed in. Adapter positions index
     * straight into it, and callRemoveCompareAPI removes from it in place.
     */
    private ArrayList<DataModel> arrCompareList;
    /**
     * Rebuilt on each remove call, so it only ever holds the latest request.
     */
    private RequestModel requestModel;
    private Utils utils;
    private AppApplication appApplication;

    public JewelleryDetailStoneAdapter(Activity activity, ArrayList<DataModel> arrCompareList,
                                       Utils utils, AppApplication appApplication) {
        this.activity = activity;
        this.arrCompareList = arrCompareList;
        this.utils = utils;
        this.appApplication = appApplication;
    }

    @NonNull
    @Override
    public CompareStoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_compare_stone, parent, false);
        return new CompareStoneHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompareStoneHolder holder, final int pos) {

        DataModel arrItem = arrCompareList.get(pos);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        Glide.with(activity)
                .load(arrItem.getStone_Img_url())
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.ivStone);
        holder.txtClarity.setText(arrItem.getClarity());
        holder.txtColor.setText(arrItem.getColor());
        // Weight arrives as a string and must parse as a float. Float.parseFloat throws
        // NumberFormatException on non-numeric text and NullPointerException on null. The parsed
        // value is shown through the shared Utils.df formatter.
        holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())));
        holder.txtLab.setText(arrItem.getLab());
        // Cut, polish and symmetry share one cell joined by hyphens, so grades A, B and C show as
        // A-B-C. A null part shows as the text null, because that is how Java string concatenation
        // renders null.
        holder.txtCutPolSym.setText(arrItem.getCut() + "-" + arrItem.getPolish()+ "-" + arrItem.getSymm());
        holder.txtFluorescence.setText(arrItem.getFlrIntens());
        holder.txtShape.setText(arrItem.getShape());
        holder.txtMeasurement.setText(arrItem.getMeasurement());
        holder.txtAvailability.setText(arrItem.getStockStatus());
        holder.txtTablePer.setText(arrItem.getTable_Diameter_Per());
        holder.txtDepthPer.setText(arrItem.getTotal_Depth_Per());
        holder.txtGirdlePer.setText(arrItem.getGirdle_Per());
        holder.txtCrown.setText(arrItem.getCrownHeight());
        holder.txtPavilion.setText(arrItem.getPavillionHeight());
        holder.txtShade.setText(arrItem.getShade());
        holder.txtHNA.setText(arrItem.getHnA());
        holder.txtLowerHalve.setText(arrItem.getLowerHalve());
        holder.txtTinge.setText(arrItem.getTinge());
        holder.txtMilky.setText(arrItem.getMilkey());
        holder.txtEyeclean.setText(arrItem.getEyeclean());
        holder.txtKeyToSymbol.setText(arrItem.getKeyToSymbols());
        holder.txtComment.setText(arrItem.getComment());
        holder.txtBIS.setText(arrItem.getBIS());
        holder.txtBIC.setText(arrItem.getBIC());
        holder.txtWIS.setText(arrItem.getWIS());
        holder.txtWIC.setText(arrItem.getWIC());
        holder.txtInclusion.setText(arrItem.getTable_Inclusion());
        holder.txtInscription.setText(arrItem.getLaser_Inscription());
        holder.txtReportDate.setText(arrItem.getLab_Report_Date());
        holder.txtPairStock.setText(arrItem.getPairStock_No());
        holder.txtTreatment.setText(arrItem.getTreatment());

        // The listener is set again on every bind because holders are recycled. The anonymous
        // classes capture pos and arrItem as they were at this bind, so a row must be rebound
        // whenever positions shift.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesNoDialog(activity, activity.getResources().getString(R.string.msgRemoveCompare),
                        new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                // Nothing is sent until the dialog's yes callback runs. The stock
                                // id comes from the item captured at bind time.
                                callRemoveCompareAPI(pos, arrItem.getStock_ID());
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrCompareList.size();
    }

    // ---------------------------------------------------------------------
    // -------------------------------API CALL--------------------------------
    // ---------------------------------------------------------------------

    private void callRemoveCompareAPI(int pos, String strStockId) {
        // Customer and seller ids are read through Utils for this activity. The single stock id
        // goes into the StockIDs field.
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(strStockId);
        requestModel.setSellerId(utils.getSellerID(activity));
        // The list changes only inside the success callback. onError leaves the list and the rows
        // as they were.
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_FROM_COMPARE, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel model) {
                utils.toastView(activity, model.getMessage());
                // Removes by the position captured at bind, then tells RecyclerView that exactly
                // this one item left.
                arrCompareList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds the rows from pos onward so their click listeners capture their new
                // positions. For example, with three stones, removing pos 0 leaves a size of 2 and
                // rebinds rows 0 and 1, which were rows 1 and 2 before.
                notifyItemRangeChanged(pos, arrCompareList.size());
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    // ---------------------------------------------------------------------
    // -------------------------VIEW HOLDER FILE-----------------------------
    // ---------------------------------------------------------------------

    public class CompareStoneHolder extends RecyclerView.ViewHolder {

        /**
         * Views of one row_compare_stone layout. They are looked up once in the constructor, so
         * binding does no findViewById calls.
         */
        private ImageView ivClose, ivStone;
        private AppCompatTextView txtStoneNo, txtClarity, txtColor, txtCarat, txtLab, txtCutPolSym, txtDisc, txtFluorescence,
                txtShape, txtMeasurement, txtAvailability, txtTablePer, txtDepthPer, txtGirdlePer, txtCrown, txtPavilion,
                txtShade,txtHNA,txtLowerHalve,txtTinge,txtMilky,txtEyeclean,txtKeyToSymbol,txtComment,txtBIS,txtBIC,txtWIS,txtWIC,
                txtInclusion,txtInscription,txtReportDate,txtPairStock,txtTreatment;

        public CompareStoneHolder(@NonNull final View itemView) {
            super(itemView);

            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            ivStone = itemView.findViewById(R.id.ivStone);
            txtClarity = itemView.findViewById(R.id.txtClarity);
            txtColor = itemView.findViewById(R.id.txtColor);
            txtCarat = itemView.findViewById(R.id.txtCarat);
            txtLab = itemView.findViewById(R.id.txtLab);
            txtCutPolSym = itemView.findViewById(R.id.txtCutPolSym);
            txtFluorescence = itemView.findViewById(R.id.txtFluorescence);
            txtShape = itemView.findViewById(R.id.txtShape);
            txtHNA = itemView.findViewById(R.id.txtHNA);
            txtLowerHalve = itemView.findViewById(R.id.txtLowerHalve);
            txtCrown = itemView.findViewById(R.id.txtCrown);
            txtTinge = itemView.findViewById(R.id.txtTinge);
            txtPavilion = itemView.findViewById(R.id.txtPavilion);
            txtMilky = itemView.findViewById(R.id.txtMilky);
            txtShade = itemView.findViewById(R.id.txtShade);
            txtGirdlePer = itemView.findViewById(R.id.txtGirdlePer);
            txtTablePer = itemView.findViewById(R.id.txtTablePer);
            txtDepthPer = itemView.findViewById(R.id.txtDepthPer);
            txtMeasurement = itemView.findViewById(R.id.txtMeasurement);
            txtAvailability = itemView.findViewById(R.id.txtAvailability);
            ivClose = itemView.findViewById(R.id.ivClose);
            txtEyeclean = itemView.findViewById(R.id.txtEyeclean);
            txtKeyToSymbol = itemView.findViewById(R.id.txtKeyToSymbol);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtBIS = itemView.findViewById(R.id.txtBIS);
            txtBIC = itemView.findViewById(R.id.txtBIC);
            txtWIS = itemView.findViewById(R.id.txtWIS);
            txtWIC = itemView.findViewById(R.id.txtWIC);
            txtInclusion = itemView.findViewById(R.id.txtInclusion);
            txtInscription = itemView.findViewById(R.id.txtInscription);
            txtReportDate = itemView.findViewById(R.id.txtReportDate);
            txtPairStock = itemView.findViewById(R.id.txtPairStock);
            txtTreatment = itemView.findViewById(R.id.txtTreatment);
        }
    }
}

/*
 * Shows the stones the user is comparing, one row per DataModel, with a Glide-loaded image and
 * many grading fields shown as text. The close icon opens a YesNoDialog whose callback calls
 * callRemoveCompareAPI. That method sends a REMOVE_FROM_COMPARE request carrying the customer,
 * seller and stock ids through AppServiceObjectAsync. On a successful response it shows the server
 * message, removes the row from the shared list and notifies the RecyclerView so the remaining
 * rows shift into place.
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

public class CompareStoneAdapter extends RecyclerView.Adapter<CompareStoneAdapter.CompareStoneHolder> {

    /**
     * Shared with the caller, so a removal here also shrinks the caller's list.
     */
    private ArrayList<DataModel> arrCompareList;
    private Activity activity;
    private Utils utils;
    private AppApplication appApplication;
    /**
     * Rebuilt on each removal request rather than reused between calls.
     */
    private RequestModel requestModel;


    public CompareStoneAdapter(Activity activity, ArrayList<DataModel> arrCompareList, Utils utils, AppApplication appApplication) {
        this.activity = activity;
        this.arrCompareList = arrCompareList;
        this.utils = utils;
        this.appApplication = appApplication;
    }

    @NonNull
    @Override
    public CompareStoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_compare_stone, parent, false);
        return new CompareStoneHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CompareStoneHolder holder, final int pos) {


        final DataModel arrItem = arrCompareList.get(pos);


        holder.txtStoneNo.setText(arrItem.getStone_No());
        // Shows the diamond placeholder while the image loads and keeps it if loading fails.
        Glide.with(activity).load(arrItem.getStone_Img_url())
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.ivStone);

        holder.txtClarity.setText(arrItem.getClarity());
        holder.txtColor.setText(arrItem.getColor());
        // The weight arrives as text and is parsed to a float before Utils.df formats it. It must
        // be numeric text such as "1.5": Float.parseFloat throws NumberFormatException for
        // non-numeric text and NullPointerException for null.
        holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())));
        holder.txtLab.setText(arrItem.getLab());
        // Joins cut, polish and symmetry with hyphens, so "EX", "VG" and "G" give "EX-VG-G". A
        // null part appears as the word "null" through Java string concatenation.
        holder.txtCutPolSym.setText(arrItem.getCut() + "-" + arrItem.getPolish() + "-" + arrItem.getSymm());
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


        // Removal is not immediate: the user first confirms in a dialog, and the row only goes
        // away after the server answers.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                new YesNoDialog(activity, activity.getResources().getString(R.string.msgRemoveCompare), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        // Sends the bind-time position along with the stock id so that the success
                        // handler knows which row to drop.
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

    /**
     * Builds the request from the stored user and seller ids plus the given stock id. On a
     * successful response it removes index pos from the list and updates the RecyclerView.
     */
    private void callRemoveCompareAPI(final int pos, String stocks) {

        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stocks);
        requestModel.setSellerId(utils.getSellerID(activity));

        new AppServiceObjectAsync(activity,
                requestModel,
                AppEnum.ServiceCallType.REMOVE_FROM_COMPARE,
                true,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        // Shows whatever message the server returned before the row is removed.
                        utils.toastView(activity, responseObjectModel.getMessage());
                        // The list is changed before the notify calls so that getItemCount already
                        // reports the new size when RecyclerView asks.
                        arrCompareList.remove(pos);
                        notifyItemRemoved(pos);
                        // Rebinds the rows from pos onward, because each close listener captured
                        // its position at bind time. For example, after removing position 1 of 4,
                        // the rows that were at 2 and 3 sit at 1 and 2. Rebinding gives their
                        // close buttons those new positions.
                        notifyItemRangeChanged(pos, arrCompareList.size());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });

    }

    /**
     * Caches every view in row_compare_stone once per holder, so binding only sets values.
     */
    public class CompareStoneHolder extends RecyclerView.ViewHolder {

        private ImageView ivStone;
        private AppCompatTextView txtStoneNo, txtDisc, txtClarity, txtColor, txtCarat, txtLab, txtCutPolSym;
        private AppCompatTextView txtFluorescence, txtShape, txtMeasurement, txtAvailability, txtTinge;
        private AppCompatTextView txtTablePer, txtDepthPer, txtGirdlePer, txtHNA, txtLowerHalve;
        private AppCompatTextView txtCrown, txtPavilion, txtShade, txtMilky;
        private AppCompatTextView txtEyeclean, txtKeyToSymbol, txtComment;
        private AppCompatTextView txtBIS, txtBIC, txtWIS, txtWIC;
        private AppCompatTextView txtInclusion, txtInscription, txtReportDate, txtPairStock, txtTreatment;

        /**
         * Close icon that starts the confirm-then-remove flow for its row.
         */
        private ImageView ivClose;


        public CompareStoneHolder(@NonNull View itemView) {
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

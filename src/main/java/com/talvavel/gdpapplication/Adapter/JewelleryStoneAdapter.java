/*
 * Shows one row per stone detail of a jewellery piece: shape, color, clarity, piece count, weight,
 * diamond type, position, lab and report number. Missing or blank text is shown as "-". The report
 * number is underlined and, when tapped, opens the stone's certificate URL in any app that can
 * view it.
 */
package com.talvavel.gdpapplication.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Model.JewelleryDiamondDetailItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class JewelleryStoneAdapter extends RecyclerView.Adapter<JewelleryStoneAdapter.CompareStoneHolder> {
    private Activity activity;
    /**
     * The caller owns this list; it is read directly on every bind and for the item count.
     */
    private ArrayList<JewelleryDiamondDetailItem> arrCompareList;
    private Utils utils;
    private AppApplication appApplication;

    public JewelleryStoneAdapter(Activity activity, ArrayList<JewelleryDiamondDetailItem> arrCompareList, Utils utils, AppApplication appApplication) {
        this.activity = activity;
        this.arrCompareList = arrCompareList;
        this.utils = utils;
        this.appApplication = appApplication;
    }

    @NonNull
    @Override
    public CompareStoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the RecyclerView's layout params apply, but not attached,
        // since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jewellery_stone, parent, false);
        return new CompareStoneHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final CompareStoneHolder holder, final int position) {
        Log.e("JewelleryStoneAdapter", "onBindViewHolder:size " + arrCompareList.size());
        Log.e("JewelleryStoneAdapter", "onBindViewHolder:position " + position);
        final JewelleryDiamondDetailItem stoneDetail = arrCompareList.get(position);

        // Each text field falls back to "-" when null or empty, so a recycled row never keeps a
        // value from another stone.
        holder.tvShape.setText((stoneDetail.getShape() != null && !stoneDetail.getShape().equals("") ? stoneDetail.getShape() : "-").toString());
        holder.tvColor.setText((stoneDetail.getColor() != null && !stoneDetail.getColor().equals("") ? stoneDetail.getColor() : "-").toString());
        holder.tvClarity.setText((stoneDetail.getClarity() != null && !stoneDetail.getClarity().equals("") ? stoneDetail.getClarity() : "-").toString());
        Double pcs = stoneDetail.getPcs();
        // Whole numbers drop the fraction: 2.0 shows as "2" while 0.75 shows as "0.75", and null
        // shows as "-"; weight below uses the same rule.
        holder.tvPcs.setText(pcs != null ? pcs % 1 == 0 ? String.valueOf(pcs.intValue()) : String.valueOf(pcs) : "-");
        Double weight = stoneDetail.getWeight();
        holder.tvWeight.setText(weight != null ? weight % 1 == 0 ? String.valueOf(weight.intValue()) : String.valueOf(weight) : "-");
        holder.tvDiamondType.setText((stoneDetail.getDiamondType() != null && !stoneDetail.getDiamondType().equals("") ? stoneDetail.getDiamondType() : "-").toString());
        holder.tvDiamondPositions.setText((stoneDetail.getDiamondPosition() != null && !stoneDetail.getDiamondPosition().equals("") ? stoneDetail.getDiamondPosition() : "-").toString());
        holder.tvLab.setText((stoneDetail.getLab() != null && !stoneDetail.getLab().equals("") ? stoneDetail.getLab() : "-").toString());
        holder.tvReportNo.setText((stoneDetail.getLabReportNo() != null && !stoneDetail.getLabReportNo().equals("") ? stoneDetail.getLabReportNo() : "-").toString());
        // The underline flag is OR-ed into the current paint flags so flags already set on the
        // view are kept.
        holder.tvReportNo.setPaintFlags(holder.tvReportNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvReportNo.setTextColor(ContextCompat.getColor(activity, R.color.c_CCFFFFFF));
        holder.tvReportNo.setPaintFlags(holder.tvReportNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // A tap does nothing when no certificate URL is stored; otherwise an ACTION_VIEW intent
        // hands the parsed URI to whichever app can open it.
        holder.tvReportNo.setOnClickListener(view -> {
            String url = stoneDetail.getCertificate_File_Url();
            if (url == null || url.isEmpty()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("JewelleryStoneAdapter", "No app to open certificate URL", e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrCompareList.size();
    }

    /**
     * Caches the nine text views of a row so binding does not look them up again.
     */
    public class CompareStoneHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvShape, tvColor, tvClarity, tvPcs, tvWeight, tvDiamondPositions, tvDiamondType, tvLab, tvReportNo;

        public CompareStoneHolder(View itemView) {
            super(itemView);
            tvShape = itemView.findViewById(R.id.tvShape);
            tvColor = itemView.findViewById(R.id.tvColor);
            tvClarity = itemView.findViewById(R.id.tvClarity);
            tvPcs = itemView.findViewById(R.id.tvPcs);
            tvWeight = itemView.findViewById(R.id.tvWeight);
            tvDiamondPositions = itemView.findViewById(R.id.tvDiamondPositions);
            tvDiamondType = itemView.findViewById(R.id.tvDiamondType);
            tvLab = itemView.findViewById(R.id.tvLab);
            tvReportNo = itemView.findViewById(R.id.tvReportNo);
        }
    }


}

/*
 * Binds stone order lines into row_list_cart rows. Each row gets a stock-status icon, a summary
 * line, a stone picture and a location flag loaded with Glide, attribute and price fields, and
 * image and video buttons. Most optional fields are either set or hidden on every bind, so a
 * recycled holder does not keep values from an earlier item. Several actions are available from a
 * row. Tapping the row stores its stock id in the shared AppApplication.Cart_ID. Tapping the lab
 * text opens WebViewActivity with the certificate URL, or shows a toast if there is none. The
 * image and video buttons open a ZoomDialog. Cost fields appear only for sellers who are admins.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Dialog.ZoomDialog;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class OrderDetailListAdapter extends RecyclerView.Adapter<OrderDetailListAdapter.ResultListHolder> {
    private Activity activity;
    private AppEnum.NavigationType navigationType;
    private ArrayList<SearchResultModel> arrOrderDetailList;
    private Utils utils;
    private String totalRecord;
    private AppInterface.OnLoadMore onLoadMore;
    /**
     * Read once in the constructor. It supplies the seller flag, the Cart_ID field written on row
     * taps, and the base link parts for location images.
     */
    private AppApplication appApplication;

    public OrderDetailListAdapter(Activity activity, AppEnum.NavigationType navigationType,
                                  ArrayList<SearchResultModel> arrOrderDetailList,
                                  String totalRecord, Utils utils, AppInterface.OnLoadMore onLoadMore) {
        this.activity = activity;
        this.navigationType = navigationType;
        this.arrOrderDetailList = arrOrderDetailList;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.onLoadMore = onLoadMore;
        // This cast needs the activity's application object to be an AppApplication, or
        // construction throws ClassCastException.
        appApplication = (AppApplication) activity.getApplication();
    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_cart, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultListHolder holder, int position) {
        final SearchResultModel arrItem = arrOrderDetailList.get(position);

        // Status is compared case-insensitively, so "onMemo" still gets ic_m. Any other value sets
        // resource 0, which clears an icon left by a recycled row. getStockStatus must not return
        // null here.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else
            holder.ivStoneStatus.setImageResource(0);

        // Joins stone number, shape, clarity, cut and polish with single spaces, for example "S12
        // ROUND VS1 EX EX". Empty parts still leave their spaces.
        holder.txtText.setText(arrItem.getStone_No() + " " + arrItem.getShape() + " " + arrItem.getClarity() + " " + arrItem.getCut() + " " + arrItem.getPolish());
        // This header amount uses Ori_Cost_Amt, while txtAmt further down shows Cost_Amt.
        holder.txtAmtNew.setText("$. " + arrItem.getOri_Cost_Amt());
        // The same drawable is shown while loading and on failure. Glide.with(activity) ties the
        // request to the activity's lifecycle.
        Glide.with(activity)
                .load(Uri.parse(arrItem.getStone_Img_url()))
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.ivNoImgNew);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        // Each attribute view is either filled and made VISIBLE or set GONE when empty. Both
        // branches are needed because holders are reused. The getters are called with isEmpty
        // directly, so they must return non-null strings.
        if (!arrItem.getShape().isEmpty()) {
            holder.txtShape.setVisibility(View.VISIBLE);
            holder.txtShape.setText(arrItem.getShape());
        } else {
            holder.txtShape.setVisibility(View.GONE);
        }

        if (!arrItem.getClarity().isEmpty()) {
            holder.txtClarity.setVisibility(View.VISIBLE);
            holder.txtClarity.setText(arrItem.getClarity());
        } else {
            holder.txtClarity.setVisibility(View.GONE);
        }

        if (!arrItem.getCut().isEmpty()) {
            holder.txtCut.setVisibility(View.VISIBLE);
            holder.txtCut.setText(arrItem.getCut());
        } else {
            holder.txtCut.setVisibility(View.GONE);
        }

        if (!arrItem.getPolish().isEmpty()) {
            holder.txtPolish.setVisibility(View.VISIBLE);
            holder.txtPolish.setText(arrItem.getPolish());
        } else {
            holder.txtPolish.setVisibility(View.GONE);
        }

        if (!arrItem.getSymm().isEmpty()) {
            holder.txtSymmetry.setVisibility(View.VISIBLE);
            holder.txtSymmetry.setText(arrItem.getSymm());
        } else {
            holder.txtSymmetry.setVisibility(View.GONE);
        }

        if (!arrItem.getFlrIntens().isEmpty()) {
            holder.txtFluorescence.setVisibility(View.VISIBLE);
            holder.txtFluorescence.setText(arrItem.getFlrIntens());
        } else {
            holder.txtFluorescence.setVisibility(View.GONE);
        }
        if (!arrItem.getLab().isEmpty()) {
            holder.txtLab.setVisibility(View.VISIBLE);
            holder.txtLab.setText(arrItem.getLab());
        } else {
            holder.txtLab.setVisibility(View.GONE);
        }

        // The underline flag is ORed into the existing paint flags, so other flags are kept and
        // repeating it on every bind changes nothing.
        holder.txtLab.setPaintFlags(holder.txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("AdapterLog", "onClick: " + arrItem.getCertificate_file_url());
                // An empty certificate URL gives a "Certificate Not Found" toast. Otherwise the
                // URL is passed to WebViewActivity under the extra key "certificateurl".
                if (!arrItem.getCertificate_file_url().isEmpty()) {

                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("certificateurl", arrItem.getCertificate_file_url()));

                } else
                    Toast.makeText(activity, "Certificate Not Found", Toast.LENGTH_SHORT).show();

            }
        });



        holder.loutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException on the click if Stock_ID is not a
                // whole number. Cart_ID is a single field on the application object, so the last
                // row tapped is the value that remains.
                appApplication.Cart_ID = Integer.parseInt(arrItem.getStock_ID());
            }
        });
        if (!arrItem.getWeight().isEmpty()) {
            // The weight string is parsed as a float and formatted with the shared Utils.df, so a
            // non-numeric weight throws during binding.
            holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())));
            holder.txtCarat.setVisibility(View.VISIBLE);
        } else {
            holder.txtCarat.setVisibility(View.GONE);
        }
        // A rate of "4500" shows "$4500/" followed by the cts string, while an empty rate shows "$
        // 0/" and the cts string.
        if (!arrItem.getCost_Rate().isEmpty()) {
            holder.txtCts.setText("$" + arrItem.getCost_Rate() + "/" + activity.getResources().getString(R.string.cts));
        } else {
            holder.txtCts.setText("$ 0/" + activity.getResources().getString(R.string.cts));
        }
        if (!arrItem.getCost_Amt().isEmpty()) {
            holder.txtAmt.setText(arrItem.getCost_Amt());
        } else {
            holder.txtAmt.setText("$ 0");
        }
        // A depth of "62.3" shows the depthDe label, a newline and "62.3%". The empty case writes
        // the literal "Dep:" label instead of the string resource.
        if (!arrItem.getTotal_Depth_Per().isEmpty()) {
            holder.txtDepth.setText(activity.getResources().getString(R.string.depthDe) + "\n" + arrItem.getTotal_Depth_Per() + "%");
        } else {
            holder.txtDepth.setText("Dep:" + "\n" + "0%");
        }
        if (!arrItem.getTable_Diameter_Per().isEmpty()) {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + arrItem.getTable_Diameter_Per() + "%");
        } else {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + "" + "0%");
        }
        if (!arrItem.getMeasurement().isEmpty()) {
            holder.txtMeasurement.setText(arrItem.getMeasurement());
            holder.txtMeasurement.setVisibility(View.VISIBLE);
        } else {
            holder.txtMeasurement.setVisibility(View.GONE);
        }
        if (!arrItem.getCost_Discount().isEmpty()) {
            holder.txtDisc.setText(arrItem.getCost_Discount() + "%");
            holder.txtDisc.setVisibility(View.VISIBLE);
        } else {
            holder.txtDisc.setVisibility(View.GONE);
        }
        // For fancy colours, txtColor is hidden and the colour appears as "FC: " plus the value in
        // txtFancyColor. Otherwise the fancy text is cleared so a recycled row does not show it.
        if (arrItem.getIs_FancyColor()) {
            holder.txtColor.setVisibility(View.GONE);
            holder.txtFancyColor.setText("FC: " + arrItem.getColor());
        } else {
            holder.txtColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setText("");
            holder.txtColor.setText(arrItem.getColor());
        }

        // Cost price is visible only when the user is a seller, is an admin and the stone is a
        // fancy colour. For an admin with a non-fancy stone, the original cost discount is shown
        // to two decimals, or "0.00%" when empty.
        if (appApplication.isSeller) {
            if (utils.getIsAdmin(activity)) {
                if (arrItem.getIs_FancyColor()) {
                    holder.txtCostPrice.setVisibility(View.VISIBLE);
                    holder.txtCostPrice.setText(!utils.isEmpty(arrItem.getOri_Cost_Rate()) ? activity.getResources().getString(R.string.costDollar) + " " + utils.setTwoPointFormatter(arrItem.getOri_Cost_Rate()) : "0.00");
                } else {
                    holder.txtCostPrice.setVisibility(View.GONE);
                    holder.txtCostDisc.setText(!utils.isEmpty(arrItem.getOri_Cost_Discount()) ? utils.setTwoPointFormatter(arrItem.getOri_Cost_Discount()) + "%" : "0.00%");
                }
            } else {
                holder.txtCostPrice.setVisibility(View.GONE);
            }
        } else {
            holder.txtCostPrice.setVisibility(View.GONE);
        }
        // The flag URL is built as commonDataLink + location + the item's location + ".png". The
        // app logo appears while loading and when the image fails.
        Glide.with(activity)
                .load(Uri.parse(appApplication.commonDataLink + appApplication.location + arrItem.getLocation() + ".png"))
                .placeholder(R.drawable.ic_logo_gdp)
                .error(R.drawable.ic_logo_gdp)
                .into(holder.ivLocation);

        // Full opacity signals that a stone image or video exists. Otherwise the layout's
        // opacity is restored.
        if (!arrItem.getStone_Img_url().isEmpty()) {
            holder.ivImages.setAlpha(1.0f);
        } else {
            holder.ivImages.setAlpha(holder.imagesAlpha);
        }
        if (!arrItem.getVideo_url().isEmpty()) {
            holder.ivVideo.setAlpha(1.0f);
        } else {
            holder.ivVideo.setAlpha(holder.videoAlpha);
        }
        // The emptiness check is repeated on tap, so a dimmed button with no URL opens nothing.
        holder.ivImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getStone_Img_url())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, arrItem.getStone_Img_url());
                }
            }
        });

        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getVideo_url())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, arrItem.getVideo_url());
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return arrOrderDetailList.size();
    }


    /**
     * Looks up every row view once per inflation. It hides the checkbox and delete icon, which
     * order rows never show.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtStoneNo;
        private ImageView ivNoImgNew;
        private ImageView ivDelete1New;
        private AppCompatCheckBox selectedCheckBoxNew;
        private AppCompatTextView txtText;
        private AppCompatTextView txtAmtNew;
        private LinearLayout loutMain;
        private AppCompatTextView txtShape;
        private AppCompatTextView txtColor;
        private AppCompatTextView txtClarity;
        private AppCompatTextView txtCut;
        private AppCompatTextView txtPolish;
        private AppCompatTextView txtSymmetry;
        private AppCompatTextView txtFluorescence;
        private AppCompatTextView txtLab;
        private ImageView ivDetails;
        private AppCompatTextView txtCarat;
        private ImageView ivLocation;
        private AppCompatTextView txtDisc;
        private AppCompatTextView txtCts;
        private AppCompatTextView txtAmt;
        private AppCompatTextView txtDepth;
        private AppCompatTextView txtTable;
        private AppCompatTextView txtMeasurement;
        private ImageView ivImages;
        private ImageView ivVideo;
        private AppCompatTextView txtStatus;
        private LinearLayout loutHeader;
        private ImageView ivStoneStatus;
        private LinearLayout loutFancy;
        private AppCompatTextView txtFancyColor;
        private AppCompatTextView txtCostDisc;
        private AppCompatTextView txtCostPrice;
        /**
         * These hold the alpha the inflated layout gave the image and video buttons, and are used
         * to restore that dimmed look when an item has no media.
         */
        private float imagesAlpha;
        private float videoAlpha;

        public ResultListHolder(View view) {
            super(view);
            txtStoneNo = view.findViewById(R.id.txtStoneNo);
            ivNoImgNew = view.findViewById(R.id.ivNoImgNew);
            ivDelete1New = view.findViewById(R.id.ivDelete1New);
            selectedCheckBoxNew = view.findViewById(R.id.selectedCheckBoxNew);
            txtText = view.findViewById(R.id.txtText);
            txtAmtNew = view.findViewById(R.id.txtAmtNew);
            loutMain = view.findViewById(R.id.loutMain);

            selectedCheckBoxNew.setVisibility(View.GONE);
            ivDelete1New.setVisibility(View.GONE);

            txtShape = view.findViewById(R.id.txtShape);
            txtColor = view.findViewById(R.id.txtColor);
            txtClarity = view.findViewById(R.id.txtClarity);
            txtCut = view.findViewById(R.id.txtCut);
            txtPolish = view.findViewById(R.id.txtPolish);
            txtSymmetry = view.findViewById(R.id.txtSymmetry);
            txtFluorescence = view.findViewById(R.id.txtFluorescence);
            txtLab = view.findViewById(R.id.txtLab);
            ivDetails = view.findViewById(R.id.ivDetails);
            txtCarat = view.findViewById(R.id.txtCarat);
            ivLocation = view.findViewById(R.id.ivLocation);
            txtDisc = view.findViewById(R.id.txtDisc);
            txtCts = view.findViewById(R.id.txtCts);
            txtAmt = view.findViewById(R.id.txtAmt);
            txtDepth = view.findViewById(R.id.txtDepth);
            txtTable = view.findViewById(R.id.txtTable);
            txtMeasurement = view.findViewById(R.id.txtMeasurement);
            ivImages = view.findViewById(R.id.ivImages);
            ivVideo = view.findViewById(R.id.ivVideo);
            // Read right after lookup and before any bind sets alpha to 1.0, since reading it
            // later could capture the full opacity of a previous item.
            imagesAlpha = ivImages.getAlpha();
            videoAlpha = ivVideo.getAlpha();
            txtStatus = view.findViewById(R.id.txtStatus);
            loutHeader = view.findViewById(R.id.loutHeader);
            ivStoneStatus = view.findViewById(R.id.ivStoneStatus);
            loutFancy = view.findViewById(R.id.linLayFancy);
            txtFancyColor = view.findViewById(R.id.txtFancyColor);
            txtCostDisc = view.findViewById(R.id.txtCostDisc);
            txtCostPrice = view.findViewById(R.id.txtCostPrice);
        }
    }
}

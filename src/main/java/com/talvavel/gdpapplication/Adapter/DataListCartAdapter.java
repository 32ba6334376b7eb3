/*
 * Binds cart entries to rows of the row_list_cart layout, showing each stone's grading values,
 * prices, stock status and images loaded with Glide. The adapter also wires the row's taps: delete
 * through the RemoveFromCart callback, opening the detail or certificate screen, copying a text
 * summary to the clipboard, and a multi-select mode. Multi-select is kept in static state on
 * DiamondCartFragment (selectedList and isMultiSelect). A separate position-keyed map, mapSelect,
 * drives select-all, the stock-ID string, copyData, the media lookup in imgVideoDownload and the
 * totals in calculation. The totals are written into static fields and static text views of that
 * fragment.
 */
package com.talvavel.gdpapplication.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Dialog.ZoomDialog;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Custom.ViewCorner;
import com.talvavel.gdpapplication.Utility.RemoveFromCart;
import com.talvavel.gdpapplication.Utility.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row positions are the shared index between arrResultList and the integer keys of mapSelect, so
 * both must describe the same ordering of cart entries.
 */
public class DataListCartAdapter extends RecyclerView.Adapter<DataListCartAdapter.ResultListHolder> {
    /**
     * Receives the cart ID when either delete icon in a row is tapped; the adapter does not remove
     * the row itself.
     */
    private final RemoveFromCart removeFromCart;
    private Activity activity;
    /**
     * Stored by reference from the constructor, so the caller and the adapter see the same list;
     * every position used by the bind, copy and total methods indexes into it.
     */
    public ArrayList<NewCartResponseModle.Cart> arrResultList;
    private SparseBooleanArray sparseSelectArray;
    private AppEnum.NavigationType navigationType;
    private ItemSelectListener itemSelectListener;
    private String totalRecord;
    /**
     * Helper for emptiness checks, two-decimal formatting, the admin flag and toasts; the
     * constructor assigns a fresh instance to it.
     */
    private Utils utils = new Utils();
    /**
     * Maps a row position to its selection record holding the select flag, stock ID and stock
     * status. getSelectedItems and copyData only use entries whose flag is true, while calculation
     * counts every key present.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppInterface.OnLoadMore onLoadMore;
    /**
     * Receives the comma-separated stock-ID string each time calculation runs with selectDiamond
     * set.
     */
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    /**
     * Holds the most recent string built by getSelectedItems.
     */
    public String strSelectedItems = "";
    private AppApplication appApplication;
    private static DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Holds the text last put on the clipboard by a tap on a row's left view.
     */
    String copy = "";
    /**
     * Stays -1 until imgVideoDownload finds a key in mapSelect, after which it holds the last key
     * visited there.
     */
    int lastPosTemp = -1;

    /**
     * Puts every row into the fragment's static selection, turns multi-select mode on and rebinds
     * all rows so checkboxes and backgrounds update; mapSelect is left as it is.
     */
    public void selectAllJewelery() {
        DiamondCartFragment.selectedList.clear();
        DiamondCartFragment.selectedList.addAll(arrResultList);
        DiamondCartFragment.isMultiSelect = true;
        notifyDataSetChanged();
    }

    /**
     * Empties the static selection and leaves multi-select mode, so the next tap on a row opens
     * its detail screen again.
     */
    public void unSelectAllJewelery() {
        DiamondCartFragment.selectedList.clear();
        DiamondCartFragment.isMultiSelect = false;
        notifyDataSetChanged();
    }

    /**
     * The activity's application must be an AppApplication, or the cast throws ClassCastException.
     * Creating an adapter also replaces the application's arrSelectedList with a new empty list.
     */
    public DataListCartAdapter(RemoveFromCart removeFromCart, Activity activity, ArrayList<NewCartResponseModle.Cart> arrResultList, SparseBooleanArray sparseSelectArray, Map<Integer, HashMapModel> mapSelect, AppEnum.NavigationType navigationType, String totalRecord, Utils utils, AppInterface.OnLoadMore onLoadMore, AppInterface.OnSearchClickRawInterface onClickRawInterface, ItemSelectListener itemSelectListener) {
        this.activity = activity;
        this.arrResultList = arrResultList;
        this.sparseSelectArray = sparseSelectArray;
        this.navigationType = navigationType;
        this.utils = new Utils();
        this.totalRecord = totalRecord;
        this.mapSelect = mapSelect;
        this.onLoadMore = onLoadMore;
        this.removeFromCart = removeFromCart;
        this.onClickRawInterface = onClickRawInterface;
        this.appApplication = (AppApplication) activity.getApplication();
        this.appApplication.arrSelectedList = new ArrayList<>();
        this.itemSelectListener = itemSelectListener;
    }

    @NonNull
    @Override
    public ResultListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_cart, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultListHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders are reused across rows, so each visibility branch below sets both the shown and
        // the hidden state. Otherwise a recycled row would keep the previous stone's layout. Every
        // listener captures this bind's arrItem and position.
        @SuppressLint("RecyclerView") final NewCartResponseModle.Cart arrItem = arrResultList.get(position);
        Log.e("SamRivera", "onClick:s ");
        Log.e("TAG", "onClick: " + arrItem.getCartID());
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(view->{
            removeFromCart.removeFromCart(arrItem.getCartID());
        });
        holder.ivDelete1New.setOnClickListener(view->{
            removeFromCart.removeFromCart(arrItem.getCartID());
        });
        // With weight "1.01" and color "G", the header reads "1.01 CARAT - G".
        String newTxtShape = arrItem.getWeight() + " " + "CARAT" + " - " + arrItem.getColor();
        // Clarity, polish, symmetry, fluorescence and lab are joined by hyphens with no spaces, in
        // that order.
        String newTxtMesurment = arrItem.getClarity() + "-" + arrItem.getPolish() + "-" + arrItem.getSymm() + "-" + arrItem.getFlrIntens() + "-" + arrItem.getLab();
        holder.txtClarityAndShape.setText(newTxtShape);
        holder.txtMesurmentAndDepth.setText(newTxtMesurment);

        // The status is compared ignoring case and must not be null. Any value other than the
        // three listed clears the icon by setting resource 0.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatus.setImageResource(0);
        }
        // While the stone image loads, the placeholder shows. If the load fails, Glide loads a
        // shape picture whose URL is the common data link, the shape path, the stone's shape and
        // "_active.png".
        Glide.with(activity).load(arrItem.getStoneImgUrl()).placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(Uri.parse(appApplication.commonDataLink + appApplication.shape +
                        arrItem.getShape() + "_active" + ".png"))
                .into(holder.ivNoImg);

        // The second image view gets the same request and fallback as the first.
        Glide.with(activity).load(arrItem.getStoneImgUrl()).placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(Uri.parse(appApplication.commonDataLink + appApplication.shape +
                        arrItem.getShape() + "_active" + ".png"))
                .into(holder.ivNoImgNew);

        holder.txtStoneNo.setText(arrItem.getStoneNo());

        // Each grading field below is shown only when its string is non-empty and is otherwise set
        // GONE so it takes no space; the getters are assumed to return non-null strings.
        if (!arrItem.getShape().isEmpty()) {
            holder.txtShape.setText(arrItem.getShape());
            holder.txtShape.setVisibility(View.VISIBLE);
        } else {
            holder.txtShape.setVisibility(View.GONE);
        }
        if (!arrItem.getClarity().isEmpty()) {
            holder.txtClarity.setText(arrItem.getClarity());
            holder.txtClarity.setVisibility(View.VISIBLE);
        } else {
            holder.txtClarity.setVisibility(View.GONE);
        }

        if (!arrItem.getCut().isEmpty()) {
            holder.txtCut.setText(arrItem.getCut());
            holder.txtCut.setVisibility(View.VISIBLE);
        } else {
            holder.txtCut.setVisibility(View.GONE);
        }
        if (!arrItem.getPolish().isEmpty()) {
            holder.txtPolish.setText(arrItem.getPolish());
            holder.txtPolish.setVisibility(View.VISIBLE);
        } else {
            holder.txtPolish.setVisibility(View.GONE);
        }

        if (!arrItem.getSymm().isEmpty()) {
            holder.txtSymmetry.setText(arrItem.getSymm());
            holder.txtSymmetry.setVisibility(View.VISIBLE);
        } else {
            holder.txtSymmetry.setVisibility(View.GONE);
        }
        if (!arrItem.getFlrIntens().isEmpty()) {
            holder.txtFluorescence.setText(arrItem.getFlrIntens());
            holder.txtFluorescence.setVisibility(View.VISIBLE);
        } else {
            holder.txtFluorescence.setVisibility(View.GONE);
        }

        if (!arrItem.getLab().isEmpty()) {
            holder.txtLab.setText(arrItem.getLab());
            holder.txtLab.setVisibility(View.VISIBLE);
        } else {
            holder.txtLab.setVisibility(View.GONE);
        }

        // Both views are made visible first, because a recycled holder may have hidden them for an
        // earlier row. Any exception while reading the type name hides them again.
        holder.loutDiamondType.setVisibility(View.VISIBLE);
        holder.tvDiamondTypeName.setVisibility(View.VISIBLE);
        try {
            if (arrItem.getDiamondTypeName() != null && !arrItem.getDiamondTypeName().isEmpty()) {
                holder.tvDiamondTypeName.setText(arrItem.getDiamondTypeName());
            } else {
                holder.tvDiamondTypeName.setVisibility(View.GONE);
                holder.loutDiamondType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            holder.tvDiamondTypeName.setVisibility(View.GONE);
            holder.loutDiamondType.setVisibility(View.GONE);
        }

        // The underline bit is OR-ed into the existing paint flags, so other flags survive and
        // repeated binds leave the same result.
        holder.txtLab.setPaintFlags(holder.txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("SamRivera", "onClick: " + arrItem.getCertificateFileUrl());

                // A non-empty certificate URL is passed to WebViewActivity under the
                // "certificateurl" extra; an empty one only shows a toast.
                if (!arrItem.getCertificateFileUrl().isEmpty()) {
                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("certificateurl", arrItem.getCertificateFileUrl()
                    ));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.certificate_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The weight must parse as a number, since Float.parseFloat throws on other text; the
        // value is formatted with the shared Utils.df pattern.
        if (!arrItem.getWeight().isEmpty()) {
            holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())) + " " + "Carat");
            holder.txtCarat.setVisibility(View.VISIBLE);
        } else {
            holder.txtCarat.setVisibility(View.GONE);
        }

        BigDecimal costRate = arrItem.getCostRate() != null ? new BigDecimal(arrItem.getCostRate()) : null;
        if (arrItem.getCostRate() != null) {
            // ROUND_DOWN truncates toward zero, so a rate of 1234.567 is shown as "1234.56/"
            // followed by the cts string.
            holder.txtCts.setText(costRate.setScale(2, BigDecimal.ROUND_DOWN) + "/" + activity.getResources().getString(R.string.cts));
            holder.txtCts.setVisibility(View.VISIBLE);
        } else {
            holder.txtCts.setVisibility(View.GONE);
        }

        BigDecimal costAmount = arrItem.getCostAmt() != null ? new BigDecimal(arrItem.getCostAmt()) : null;
        if (arrItem.getCostAmt() != null) {
            // The amount is truncated to two decimals in the same way, with no prefix or suffix.
            holder.txtAmt.setText(costAmount.setScale(2, BigDecimal.ROUND_DOWN) + "");
            holder.txtAmt.setVisibility(View.VISIBLE);
        } else {
            holder.txtAmt.setVisibility(View.GONE);
        }

        // A missing depth is shown as "Depth : 0%" rather than hiding the view.
        if (!utils.isEmpty(arrItem.getTotalDepthPer())) {
            holder.txtDepth.setText("Depth : " + arrItem.getTotalDepthPer() + "%");
        } else {
            holder.txtDepth.setText("Depth : " + "0" + "%");
        }

        if (!arrItem.getTableDiameterPer().isEmpty()) {
            // The table label and its value are split over two lines by the embedded newline.
            holder.txtTable.setText("Table : " + "\n" + arrItem.getTableDiameterPer() + "%");
        } else {
            holder.txtTable.setText("Table : " + "\n" + "0" + "%");
        }

        if (!arrItem.getMeasurement().isEmpty()) {
            holder.txtMeasurement.setText(arrItem.getMeasurement());
            holder.txtMeasurement.setVisibility(View.VISIBLE);
        } else {
            holder.txtMeasurement.setVisibility(View.GONE);
        }

        // The discount is converted through doubleValue before scaling. Truncation toward zero
        // turns -35.678 into "-35.67%", and a null discount shows "0%".
        BigDecimal disc = arrItem.getCostDiscount() != null ? new BigDecimal(arrItem.getCostDiscount().doubleValue()) : null;
        if (arrItem.getCostDiscount() != null) {
            holder.txtDisc.setText(disc.setScale(2, BigDecimal.ROUND_DOWN) + "%");
        } else {
            holder.txtDisc.setText("0%");
        }

        // Fancy-colored stones show the color in their own view, prefixed with "FC: ", and the
        // plain color view is hidden; other stones do the reverse.
        if (arrItem.getIs_FancyColor()) {
            holder.txtColor.setVisibility(View.GONE);
            holder.txtFancyColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setText("FC" + ": " + arrItem.getColor());
        } else {
            holder.txtColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setVisibility(View.GONE);
            holder.txtColor.setText(arrItem.getColor());
        }

        // The cost column is shown only when the user is a seller and utils reports admin. Fancy
        // colors then show the dollar cost rate, and other stones show the cost discount with a
        // percent sign.
        if (appApplication.isSeller) {
            if (utils.getIsAdmin(activity)) {
                if (arrItem.getIs_FancyColor()) {
                    holder.txtCostDisc.setVisibility(View.GONE);
                    holder.txtCostPrice.setVisibility(View.VISIBLE);
                    holder.txtCostPrice.setText(!utils.isEmpty(arrItem.getCostRate()) ? activity.getResources().getString(R.string.costDollar) + " " + utils.setTwoPointFormatter(String.valueOf(arrItem.getCostRate())) : "0.00");
                } else {
                    holder.txtCostPrice.setVisibility(View.GONE);
                    holder.txtCostDisc.setVisibility(View.VISIBLE);
                    holder.txtCostDisc.setText(!utils.isEmpty(arrItem.getCostRate()) ? utils.setTwoPointFormatter(String.valueOf(arrItem.getCostDiscount())) + "%" : "0.00%");
                }
            } else {
                holder.txtCostPrice.setVisibility(View.GONE);
                holder.txtCostDisc.setVisibility(View.GONE);
            }
        } else {
            holder.txtCostPrice.setVisibility(View.GONE);
            holder.txtCostDisc.setVisibility(View.GONE);
        }

        // The location picture URL is the common data link, the location path, the stone's
        // location and ".png"; the placeholder covers both loading and failure.
        Glide.with(activity).load(Uri.parse(appApplication.commonDataLink + appApplication.location + arrItem.getLocation() +
                ".png")).placeholder(R.drawable.ic_diamond_placeholder_new).error(R.drawable.ic_diamond_placeholder_new).into(holder.ivLocation);

        // The letter badge falls through to "M" on red for any status other than AVAILABLE and
        // ONHOLD, whereas the icon above is cleared for unknown statuses.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.status.setText("A");
            holder.status.setBackgroundColor(activity.getResources().getColor(R.color.c_008000));
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.status.setText("H");
            holder.status.setBackgroundColor(activity.getResources().getColor(R.color.c_FFA947));
        } else {
            holder.status.setText("M");
            holder.status.setBackgroundColor(activity.getResources().getColor(R.color.c_FF0000));
        }

        // The image and video icons are drawn at half opacity when their URL is present and at
        // full opacity when it is empty.
        if (!arrItem.getStoneImgUrl().isEmpty()) {
            holder.ivImages.setAlpha(0.5f);
        } else {
            holder.ivImages.setAlpha(1f);
        }

        if (!arrItem.getVideoUrl().isEmpty()) {
            holder.ivVideo.setAlpha(0.5f);
        } else {
            holder.ivVideo.setAlpha(1f);
        }

        // A tap does nothing unless the stone has an image URL; otherwise it constructs a
        // ZoomDialog in image mode for that URL.
        holder.ivImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getStoneImgUrl())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, arrItem.getStoneImgUrl());
                }
            }
        });

        holder.ivNoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getStoneImgUrl())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, arrItem.getStoneImgUrl());
                }
            }
        });

        // The video icon opens a ZoomDialog in video mode only when a video URL exists.
        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getVideoUrl())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, arrItem.getVideoUrl());
                }
            }
        });

        holder.loutRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart ID is stored on the application object before the detail screen starts,
                // so that screen can read it there; the intent itself carries only the navigation
                // type and stone number.
                appApplication.Cart_ID = arrItem.getCartID();
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class).putExtra("NAVIGATIONTYPE", navigationType).putExtra("stoneID", arrItem.getStoneNo()));
            }
        });

        holder.ivDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("DataListCartAdapter", "onClick: " + navigationType);
                // Same path as the right-view tap: the cart ID goes on the application and the
                // detail screen starts with the navigation type and stone number.
                appApplication.Cart_ID = arrItem.getCartID();
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class).putExtra("NAVIGATIONTYPE", navigationType).putExtra("stoneID", arrItem.getStoneNo()));
            }
        });

        holder.loutLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the left view copies a three-line summary. The first line holds the
                // stone number and grading values, the second holds the lab report number followed
                // by a comma, and the third holds the rap rate, discount, cost rate and amount.
                copy = "";

                copy = arrItem.getStoneNo() + " " +
                        arrItem.getShape() + " " +
                        arrItem.getLocation() + " " +
                        arrItem.getWeight() + " " +
                        arrItem.getColor() + " " +
                        arrItem.getClarity() + " " +
                        arrItem.getCut() + " " +
                        arrItem.getPolish() + " " +
                        arrItem.getSymm() + " " +
                        arrItem.getFlrIntens() + " " +
                        arrItem.getLab() + "\n" +
                        arrItem.getLabReportNo() + "," + "\n" +
                        arrItem.getLiveRapRate() + " " +
                        arrItem.getCostDiscount() + " " +
                        arrItem.getCostRate() + " " +
                        arrItem.getCostAmt();

                ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is stored as plain text under the label "label", replacing whatever was
                // on the clipboard.
                android.content.ClipData clip = android.content.ClipData.newPlainText("label", copy);
                clipboard.setPrimaryClip(clip);
                utils.toastView(activity, "Copy");
            }
        });

        // A long press enters multi-select mode and adds this row only if it is not already
        // selected. The listener is notified only on an actual addition. Returning true consumes
        // the event, so the tap listener does not also fire.
        holder.loutMain.setOnLongClickListener(view -> {
            DiamondCartFragment.isMultiSelect = true;
            if (!DiamondCartFragment.selectedList.contains(arrResultList.get(position))) {
                DiamondCartFragment.selectedList.add(arrResultList.get(position));
                itemSelectListener.selectedItem(position);
            }
            return true;
        });

        holder.loutMain.setOnClickListener(view -> {
            if (DiamondCartFragment.isMultiSelect) {
                // Membership is checked with contains on the list, so toggling depends on how Cart
                // instances compare for equality.
                if (DiamondCartFragment.selectedList.contains(arrResultList.get(position))) {
                    DiamondCartFragment.selectedList.remove(arrResultList.get(position));
                } else {
                    DiamondCartFragment.selectedList.add(arrResultList.get(position));
                }
                // The listener is told about every toggle, whether the row was added or removed.
                itemSelectListener.selectedItem(position);
            } else {
                Log.e("DataListCartAdapter", "onClick: okaa" + arrItem.getStoneNo());
                appApplication.Cart_ID = arrItem.getCartID();
                // Outside multi-select mode a tap opens the detail screen like the other detail
                // taps, with an extra "fromD" set to 0.
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                        .putExtra("NAVIGATIONTYPE", navigationType)
                        .putExtra("stoneID", arrItem.getStoneNo())
                        .putExtra("fromD", 0)
                );
            }
        });

        // The checkbox is routed through the row: in multi-select mode it acts as a tap that
        // toggles this row, and otherwise as a long press that enters the mode and adds the row.
        holder.selectedCheckBox.setOnClickListener(view -> {
            if (DiamondCartFragment.isMultiSelect) {
                holder.loutMain.performClick();
            } else {
                holder.loutMain.performLongClick();
            }
        });

        // Styling is recomputed from the shared selection on every bind, so a recycled holder
        // shows the current selection rather than the previous row's.
        if (DiamondCartFragment.selectedList.contains(arrResultList.get(position))) {
            holder.ivImages.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            holder.ivVideo.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            if (arrItem.getIs_FancyColor()) {
                holder.txtFancyColor.setTextColor(activity.getResources().getColor(R.color.c_FFFFFF));
            }
            holder.selectedCheckBox.setChecked(true);
        } else {
            holder.txtDepth.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.txtTable.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.txtMeasurement.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.ivImages.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            holder.ivVideo.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            if (arrItem.getIs_FancyColor()) {
                holder.txtFancyColor.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            }
            holder.selectedCheckBox.setChecked(false);
        }

        holder.txtText.setText(arrItem.getStoneNo());

        if (arrItem.getCostAmt() != null) {
            // costAmount is non-null here, because it was built above from the same non-null cost
            // amount; it is shown truncated to two decimals after a "$. " prefix.
            holder.txtAmtNew.setText("$." + " " + costAmount.setScale(2, BigDecimal.ROUND_DOWN) + "");
            holder.txtAmtNew.setVisibility(View.VISIBLE);
        } else {
            holder.txtAmtNew.setVisibility(View.GONE);
        }


        holder.ivNoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(arrItem.getStoneImgUrl())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, arrItem.getStoneImgUrl());
                }
            }
        });

        // The background and the second checkbox follow the same selection test as the first
        // checkbox.
        if (DiamondCartFragment.selectedList.contains(arrResultList.get(position))) {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.selectedCheckBoxNew.setChecked(true);
        } else {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.selectedCheckBoxNew.setChecked(false);

        }

        // Routes the second checkbox through the row exactly as the first checkbox does.
        holder.selectedCheckBoxNew.setOnClickListener(view -> {
            if (DiamondCartFragment.isMultiSelect) {
                holder.loutMain.performClick();
            } else {
                holder.loutMain.performLongClick();
            }
        });
    }

    /**
     * Builds a comma-separated list of stock IDs for the selected positions. When mapSelect has
     * more than one entry, only AVAILABLE stones in SEARCH_RESULT mode or any stone in
     * HOLD_REQUEST mode are included, and other modes add none. With a single entry, that entry is
     * always included. For IDs 11 and 12 the buffer holds ",11,12", and dropping the first
     * character gives "11,12".
     */
    private String getSelectedItems() {
        String strItems = "";
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < arrResultList.size(); i++) {
            // mapSelect may lack some positions, so the key is checked before reading its select
            // flag.
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                if (mapSelect.size() > 1) {
                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT) && mapSelect.get(i).getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                        str.append("," + mapSelect.get(i).getStockId());
                    } else if (navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                        str.append("," + mapSelect.get(i).getStockId());
                    }
                } else {
                    str.append("," + mapSelect.get(i).getStockId());
                }
            }
        }
        // When nothing qualifies, the buffer is empty and the empty string is both stored and
        // returned.
        if (str.length() != 0) {
            strItems = str.toString().substring(1);
        }
        strSelectedItems = strItems;
        return strItems;
    }

    /**
     * Joins the same three-line summary used for a single row for every selected position, with
     * "\n \n" before each summary. Removing only the first character leaves the result starting
     * with " \n". When nothing is selected, it returns the empty string.
     */
    public String copyData() {
        String strItems = "";
        StringBuffer str = new StringBuffer();

        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                String copy = arrResultList.get(i).getStoneNo() + " " +
                        arrResultList.get(i).getShape() + " " +
                        arrResultList.get(i).getLocation() + " " +
                        arrResultList.get(i).getWeight() + " " +
                        arrResultList.get(i).getColor() + " " +
                        arrResultList.get(i).getClarity() + " " +
                        arrResultList.get(i).getCut() + " " +
                        arrResultList.get(i).getPolish() + " " +
                        arrResultList.get(i).getSymm() + " " +
                        arrResultList.get(i).getFlrIntens() + " " +
                        arrResultList.get(i).getLab() + "\n" +
                        arrResultList.get(i).getLabReportNo() + "," + "\n" +
                        arrResultList.get(i).getLiveRapRate() + " " +
                        arrResultList.get(i).getCostDiscount() + " " +
                        arrResultList.get(i).getCostRate() + " " +
                        arrResultList.get(i).getCostAmt();
                str.append("\n" + " " + "\n" + copy);
            }
        }
        if (str.length() != 0) {
            strItems = str.toString().substring(1);
        }
        return strItems;

    }

    @Override
    public void onViewRecycled(@NonNull ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Does nothing on an empty list. Otherwise it replaces mapSelect with an entry for every
     * position, each marked selected with its stock ID and status, recomputes totals over that
     * selection and rebinds all rows.
     */
    public void setSelectAll() {
        if (arrResultList.size() != 0) {
            mapSelect.clear();
            DiamondCartFragment.calc = true;
            for (int i = 0; i < arrResultList.size(); i++) {
                // getStockID must be non-null for every row, because toString is called on it.
                mapSelect.put(i, new HashMapModel(true, arrResultList.get(i).getStockID().toString(), arrResultList.get(i).getStockStatus()));
            }
            calculation(DiamondCartFragment.calc);

            notifyDataSetChanged();
        }
    }

    /**
     * Takes stock IDs separated by commas with no spaces, for example "11,12". Every row whose
     * stock ID matches one of them, ignoring case, is marked ONHOLD, and then all rows are rebound
     * so the status icon and badge change.
     */
    public void afterHoldSetup(String holdStockId) {
        if (arrResultList.size() != 0) {
            List<String> holdIds = Arrays.asList(holdStockId.split(","));
            for (int i = 0; i < arrResultList.size(); i++) {
                for (int j = 0; j < holdIds.size(); j++)
                    if (holdIds.get(j).equalsIgnoreCase(arrResultList.get(i).getStockID().toString())) {
                        arrResultList.get(i).setStockStatus("ONHOLD");
                    }
            }
            notifyDataSetChanged();
        }
    }

    public void imgVideoDownload(boolean ImgVideo, boolean fromMenu) {
        if (mapSelect.size() > 0) {
            // After the loop, lastPosTemp is the last key in the map's iteration order, which
            // depends on the map implementation passed to the constructor.
            mapSelect.forEach((integer, hashMapModel) -> {
                lastPosTemp = integer;
            });
        }
        // When not called from the menu, a browsable ACTION_VIEW intent is started for the image
        // URL when images are requested and present. Otherwise the video URL is used if present,
        // and no intent is started when neither applies.
        if (!fromMenu) {
            if (lastPosTemp != -1) {
                Intent browsable = null;
                if (ImgVideo && !arrResultList.get(lastPosTemp).getStoneImgUrl().isEmpty()) {
                    browsable = new Intent(Intent.ACTION_VIEW, Uri.parse(arrResultList.get(lastPosTemp).getStoneImgUrl()));
                } else if (!arrResultList.get(lastPosTemp).getVideoUrl().isEmpty()) {
                    browsable = new Intent(Intent.ACTION_VIEW, Uri.parse(arrResultList.get(lastPosTemp).getVideoUrl()));
                }
                if (browsable != null)
                    activity.startActivity(browsable);
            }
        } else {
            // From the menu, the result is a code on the application instead of an intent: 3 for
            // both image and video, 2 for image only, 1 for video only, and 0 for neither or no
            // position.
            if (lastPosTemp == -1) {
                appApplication.fabMenuImgVdoPos = 0;
            } else if (!arrResultList.get(lastPosTemp).getStoneImgUrl().isEmpty() && !arrResultList.get(lastPosTemp).getVideoUrl().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 3;
            } else if (!arrResultList.get(lastPosTemp).getStoneImgUrl().isEmpty() && arrResultList.get(lastPosTemp).getVideoUrl().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 2;
            } else if (arrResultList.get(lastPosTemp).getStoneImgUrl().isEmpty() && !arrResultList.get(lastPosTemp).getVideoUrl().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 1;
            } else {
                appApplication.fabMenuImgVdoPos = 0;
            }
        }

    }

    @Override
    public int getItemCount() {
        return arrResultList.size();
    }

    /**
     * Inner rather than static so the constructor can read the adapter's activity for colors and
     * dimensions.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutDiamondType, loutLeftView, loutRightView, loutMain, loutHeader, loutdetail, loutFancy;
        private AppCompatTextView txtStoneNo, txtDepth, txtTable, txtMeasurement, txtCut, txtText, txtCarat, txtDisc, txtAmt, txtColor,
                txtClarity, txtShape, txtCts, txtPolish, txtSymmetry, txtFluorescence, txtLab, txtFancyColor, txtCostDisc,
                txtCostPrice, tvDiamondTypeName, status, txtDetail, txtCopyDetail, txtAmtNew,txtClarityAndShape,txtMesurmentAndDepth;
        private ImageView ivNoImg, ivLocation, ivImages, ivVideo, ivDetails, ivStoneStatus, ivNoImgNew,ivDelete,ivDelete1New;
        private AppCompatCheckBox selectedCheckBox,selectedCheckBoxNew;

        public ResultListHolder(@NonNull View itemView) {
            super(itemView);
            ivDelete=itemView.findViewById(R.id.ivDelete1);
            txtText = itemView.findViewById(R.id.txtText);
            txtAmtNew = itemView.findViewById(R.id.txtAmtNew);
            ivNoImgNew = itemView.findViewById(R.id.ivNoImgNew);
            ivDelete1New = itemView.findViewById(R.id.ivDelete1New);
            selectedCheckBoxNew = itemView.findViewById(R.id.selectedCheckBoxNew);
            txtClarityAndShape = itemView.findViewById(R.id.txtClarityAndShape);
            txtMesurmentAndDepth = itemView.findViewById(R.id.txtMesurmentAndDepth);
            // The second checkbox, the delete icon and the first checkbox are forced visible once
            // per holder, whatever the layout declares.
            selectedCheckBoxNew.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            loutDiamondType = itemView.findViewById(R.id.loutDiamondType);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            ivNoImg = itemView.findViewById(R.id.ivNoImg);
            txtShape = itemView.findViewById(R.id.txtShape);
            txtColor = itemView.findViewById(R.id.txtColor);
            txtClarity = itemView.findViewById(R.id.txtClarity);
            txtCut = itemView.findViewById(R.id.txtCut);
            txtPolish = itemView.findViewById(R.id.txtPolish);
            txtSymmetry = itemView.findViewById(R.id.txtSymmetry);
            txtFluorescence = itemView.findViewById(R.id.txtFluorescence);
            txtLab = itemView.findViewById(R.id.txtLab);
            ivDetails = itemView.findViewById(R.id.ivDetails);
            txtCarat = itemView.findViewById(R.id.txtCarat);
            ivLocation = itemView.findViewById(R.id.ivLocation);
            txtDisc = itemView.findViewById(R.id.txtDisc);
            txtCts = itemView.findViewById(R.id.txtCts);
            txtAmt = itemView.findViewById(R.id.txtAmt);
            txtDepth = itemView.findViewById(R.id.txtDepth);
            txtTable = itemView.findViewById(R.id.txtTable);
            txtMeasurement = itemView.findViewById(R.id.txtMeasurement);
            ivImages = itemView.findViewById(R.id.ivImages);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            loutRightView = itemView.findViewById(R.id.loutRightView);
            loutLeftView = itemView.findViewById(R.id.loutLeftView);
            loutHeader = itemView.findViewById(R.id.loutHeader);
            loutFancy = itemView.findViewById(R.id.linLayFancy);
            txtFancyColor = itemView.findViewById(R.id.txtFancyColor);
            loutMain = itemView.findViewById(R.id.loutMain);
            loutdetail = itemView.findViewById(R.id.loutdetail);
            status = itemView.findViewById(R.id.status);
            txtCostDisc = itemView.findViewById(R.id.txtCostDisc);
            ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
            txtCostPrice = itemView.findViewById(R.id.txtCostPrice);
            tvDiamondTypeName = itemView.findViewById(R.id.tvDiamondTypeName);
            selectedCheckBox = itemView.findViewById(R.id.selectedCheckBox);
            txtDetail = itemView.findViewById(R.id.txtDetail);
            txtCopyDetail = itemView.findViewById(R.id.txtCopyDetail);
            selectedCheckBox.setVisibility(View.VISIBLE);
            // The left and right views get all four corners rounded in colorPrimary with the
            // DP_3dp radius through ViewCorner.
            new ViewCorner().setCorner(loutRightView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);
            new ViewCorner().setCorner(loutLeftView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);
        }
    }

    /**
     * The totals are zeroed first because totalSummary only adds to them. With selectDiamond set
     * and a non-empty mapSelect, the sums cover the keyed rows; otherwise they cover every row.
     * The results are then pushed into the fragment's static text views, so those views must
     * already exist.
     */
    public void calculation(boolean selectDiamond) {
        DiamondCartFragment.Disc = 0.0;
        DiamondCartFragment.Price = 0.0;
        DiamondCartFragment.Amt = 0.0;
        DiamondCartFragment.Cts = 0.0;
        DiamondCartFragment.Pcs = 0;
        DiamondCartFragment.totalAvgPricePerCts = 0.0f;

        if (selectDiamond) {
            Set<Integer> set = mapSelect.keySet();
            if (set.size() > 0) {
                // Pcs is the number of keys, including any whose select flag is false.
                DiamondCartFragment.Pcs = set.size();

                for (Integer key : set) {
                    // An empty or missing cost amount, weight or rap rate counts as 0.
                    DiamondCartFragment.Amt = DiamondCartFragment.Amt + (utils.isEmpty(arrResultList.get(key).getCostAmt()) ? 0 : Double.parseDouble(arrResultList.get(key).getCostAmt()));
                    DiamondCartFragment.Cts = DiamondCartFragment.Cts + (utils.isEmpty(arrResultList.get(key).getWeight()) ? 0 : Double.parseDouble(arrResultList.get(key).getWeight()));
                    // Price sums weight times live rap rate. For a stone of weight 2 with a rap
                    // rate of 5000 it adds 10000.
                    DiamondCartFragment.Price = DiamondCartFragment.Price + (utils.isEmpty(arrResultList.get(key).getWeight()) ? 0 : Double.parseDouble(arrResultList.get(key).getWeight())) * (utils.isEmpty(arrResultList.get(key).getLiveRapRate()) ? 0 : Double.parseDouble(arrResultList.get(key).getLiveRapRate()));

                }
                // This gives the percentage of the amount against the rap total, minus 100. For an
                // amount of 6000 against a Price of 10000, 6000/10000*100-100 = -40. The average
                // per weight is 6000/2 = 3000.
                DiamondCartFragment.Disc = (float) ((DiamondCartFragment.Amt / DiamondCartFragment.Price) * (100)) - 100;
                DiamondCartFragment.totalAvgPricePerCts = (float) ((DiamondCartFragment.Amt) / (DiamondCartFragment.Cts));
                Log.e("TAG", "calculationtotalAvgPricePerCts: " + DiamondCartFragment.totalAvgPricePerCts);
                // Dividing doubles by a zero Price or Cts yields NaN or Infinity rather than
                // throwing, so those results are reset to 0 before display.
                if (Double.isNaN(DiamondCartFragment.Disc) || Double.isInfinite(DiamondCartFragment.Disc)) {
                    DiamondCartFragment.Disc = 0.0;
                }
                if (Double.isNaN(DiamondCartFragment.Amt) || Double.isInfinite(DiamondCartFragment.Amt)) {
                    DiamondCartFragment.Amt = 0.0;
                }
                if (Double.isNaN(DiamondCartFragment.totalAvgPricePerCts) || Double.isInfinite(DiamondCartFragment.totalAvgPricePerCts)) {
                    DiamondCartFragment.totalAvgPricePerCts = 0.0f;
                }
            } else {
                totalSummary();
            }
            // Runs whenever selectDiamond is set, including the empty-map path, so the listener
            // always gets the current ID string.
            onClickRawInterface.onRawClick(getSelectedItems());
        } else {
            totalSummary();
        }
        DiamondCartFragment.txtTotalPcs.setText(String.valueOf(DiamondCartFragment.Pcs));
        DiamondCartFragment.txtTotalCts.setText(Utils.df.format(DiamondCartFragment.Cts));
        DiamondCartFragment.txtTotalDiscount.setText(Utils.df.format(DiamondCartFragment.Disc));
        // ROUND_CEILING rounds up toward positive infinity, so an average of 3000.001 is shown as
        // 3000.01.
        BigDecimal avgCts = new BigDecimal(DiamondCartFragment.totalAvgPricePerCts);
        Log.e("TAG", "calculationtotalAvgPricePerCts===> : " + DiamondCartFragment.totalAvgPricePerCts);
        DiamondCartFragment.txtTotalPricePerCts.setText(avgCts.setScale(2, BigDecimal.ROUND_CEILING) + "");
        DiamondCartFragment.txtTotalAmount.setText(Utils.df.format(DiamondCartFragment.Amt));
    }

    /**
     * Expects the totals to have been zeroed beforehand, as calculation does. It sums amount,
     * weight and weight times rap rate over every row, and sets Pcs to the row count. An empty
     * list leaves the totals untouched.
     */
    private void totalSummary() {
        if (arrResultList.size() > 0) {
            DiamondCartFragment.Pcs = arrResultList.size();
            for (int i = 0; i < arrResultList.size(); i++) {
                DiamondCartFragment.Amt = DiamondCartFragment.Amt + (utils.isEmpty(arrResultList.get(i).getCostAmt()) ? 0 : Double.parseDouble(arrResultList.get(i).getCostAmt()));
                DiamondCartFragment.Cts = DiamondCartFragment.Cts + (utils.isEmpty(arrResultList.get(i).getWeight()) ? 0 : Double.parseDouble(arrResultList.get(i).getWeight()));
                DiamondCartFragment.Price = DiamondCartFragment.Price + (utils.isEmpty(arrResultList.get(i).getWeight()) ? 0 : Double.parseDouble(arrResultList.get(i).getWeight())) * (utils.isEmpty(arrResultList.get(i).getLiveRapRate()) ? 0 : Double.parseDouble(arrResultList.get(i).getLiveRapRate()));
            }
            // Uses the same discount and average formulas as calculation, with the same reset to 0
            // when Price or Cts is zero.
            DiamondCartFragment.Disc = (float) ((DiamondCartFragment.Amt / DiamondCartFragment.Price) * (100)) - 100;
            DiamondCartFragment.totalAvgPricePerCts = (float) ((DiamondCartFragment.Amt) / (DiamondCartFragment.Cts));
            Log.e("TAG", "calculationtotalAvgPricePerCts===: " + DiamondCartFragment.totalAvgPricePerCts);
            if (Double.isNaN(DiamondCartFragment.Disc) || Double.isInfinite(DiamondCartFragment.Disc)) {
                DiamondCartFragment.Disc = 0.0;
            }
            if (Double.isNaN(DiamondCartFragment.totalAvgPricePerCts) || Double.isInfinite(DiamondCartFragment.totalAvgPricePerCts)) {
                DiamondCartFragment.totalAvgPricePerCts = 0.0f;
            }
        }
    }

    /**
     * Called with the row position after a long press adds that row, or after a tap or checkbox
     * toggles it in multi-select mode.
     */
    public interface ItemSelectListener {
        void selectedItem(int pos);
    }
}

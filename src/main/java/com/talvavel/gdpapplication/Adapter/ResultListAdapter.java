/*
 * RecyclerView adapter that shows stone search results as rows and lets the user select, copy,
 * share and act on them. onBindViewHolder fills each row from a SearchResultModel and wires its
 * clicks to the detail screen, the certificate web view, zoom dialogs, the clipboard and add-to or
 * remove-from watch list calls. Selection is kept in mapSelect, keyed by adapter position, and in
 * the application-wide arrSelectedList. getSelectedItems, copyData, imgVideoDownload and
 * calculation all read mapSelect. calculation writes its totals into static fields and text views
 * of DiamondResultFragment, so that fragment's views must exist before it runs.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Dialog.ZoomDialog;
import com.talvavel.gdpapplication.Fragment.DiamondResultFragment;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Custom.ViewCorner;
import com.talvavel.gdpapplication.Utility.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The result list, the selection array and the selection map are the caller's own objects, held by
 * reference. Checkbox clicks, setSelectAll and afterHoldSetup therefore change state that the
 * caller also sees.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ResultListHolder> {

    private Activity activity;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface;
    private AppInterface.OnRefreshRawInterface onRefreshRawInterface;
    private AppInterface.OnContactForPriceClickInterface onContactForPriceClickInterface;
    private Utils utils;
    private AppEnum.NavigationType navigationType;
    /**
     * Row data in display order. A row's index here is also its key in mapSelect, so reordering
     * this list without rebuilding the map would attach selections to other rows.
     */
    private ArrayList<SearchResultModel> arrResultList;
    private SparseBooleanArray sparseSelectArray;
    /**
     * Selected rows keyed by adapter position. Most readers count an entry as selected only when
     * it exists and its HashMapModel reports isSelect. calculation is the exception: it counts
     * every key.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppInterface.OnLoadMore onLoadMore;

    private String totalRecord = "";
    /**
     * Kept as a field rather than a local because the lambda in imgVideoDownload assigns it, and a
     * Java lambda cannot assign a captured local variable.
     */
    int lastPosTemp = -1;
    private AppApplication appApplication;
    private static DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Text that shareImage and shareVideo place in the share intent. imgVideoDownload fills it
     * with a row summary before it downloads or shares.
     */
    private String CopyText = "";
    /**
     * One field shared by all rows and set on every bind. navigationType is fixed for this
     * adapter, so every row ends up with the same message. A navigation type other than the three
     * checked in onBindViewHolder leaves it at its initial value.
     */
    private String watchListMessage = "";
    public String strSelectedItems = "";

    public ResultListAdapter(
            Activity activity,
            ArrayList<SearchResultModel> arrResultList,
            SparseBooleanArray sparseSelectArray,
            Map<Integer, HashMapModel> mapSelect,
            AppEnum.NavigationType navigationType,
            String totalRecord,
            Utils utils,
            AppInterface.OnLoadMore onLoadMore,
            AppInterface.OnSearchClickRawInterface onClickRawInterface,
            AppInterface.OnSearchClickCheckInterface onSearchClickCheckInterface,
            AppInterface.OnContactForPriceClickInterface onContactForPriceClickInterface,
            AppInterface.OnRefreshRawInterface onRefreshRawInterface) {
        this.activity = activity;
        this.arrResultList = arrResultList;
        this.sparseSelectArray = sparseSelectArray;
        this.navigationType = navigationType;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.mapSelect = mapSelect;
        this.onLoadMore = onLoadMore;
        this.onClickRawInterface = onClickRawInterface;
        this.onContactForPriceClickInterface = onContactForPriceClickInterface;
        this.onSearchClickCheckInterface = onSearchClickCheckInterface;
        this.onRefreshRawInterface = onRefreshRawInterface;
        // Each new adapter starts the application-wide selected list afresh, dropping whatever an
        // earlier adapter had put in it.
        appApplication = (AppApplication) activity.getApplication();
        appApplication.arrSelectedList = new ArrayList<>();
    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_result, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResultListHolder holder, final int pos) {
        // The listeners below capture arrItem and pos. They are re-registered on every bind, so a
        // recycled holder always acts on the item it currently shows.
        SearchResultModel arrItem = arrResultList.get(pos);

        // This only turns the price-change button on and never hides it. Since isSeller is
        // application-wide, every row gets the same state, and the layout's visibility applies
        // otherwise.
        if (appApplication.isSeller) {
            holder.imgChangePrice.setVisibility(View.VISIBLE);
        }

        // Maps the stock status, ignoring case, to a letter icon. Any other status, for example
        // "SOLD", clears the image with resource 0, so a recycled row does not keep the previous
        // row's icon.
        if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatus.setImageResource(0);
        }

        // Same mapping as above, applied to the second status icon so that both layouts show the
        // same status.
        if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_a);
        } else if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_m);
        } else if (arrResultList.get(pos).getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatusNew.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatusNew.setImageResource(0);
        }

        // The comparison is an exact string match. A cost amount of "0.00" shows the
        // contact-for-price label, while "0" or "0.0" would still show the price text.
        if (arrItem.getCost_Amt().equals("0.00")) {
            holder.txtContactForPrice.setVisibility(View.VISIBLE);
            holder.txtPrice.setVisibility(View.GONE);
        } else {
            holder.txtContactForPrice.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.VISIBLE);
        }

        // The per-carat line stays blank for a rate of exactly "0.00". Any other rate is shown
        // with the PPC prefix.
        if (arrItem.getCost_Rate().equals("0.00")) {
            holder.txtCostAmt.setText("");
        } else {
            holder.txtCostAmt.setText("PPC : $" + arrItem.getCost_Rate());
        }

        holder.txtPrice.setText("$. " + arrItem.getCost_Amt());

        // The embedded "\n" puts shape, weight and colour on the first line, and the dash-joined
        // grading fields and location on the second.
        holder.txtTitle.setText("Shape- " + arrItem.getShape() + " - " + arrItem.getWeight() + " CARAT - " + arrItem.getColor() + " \n " + arrItem.getClarity() + "-" + arrItem.getCut() + "-" + arrItem.getPolish() + "-" + arrItem.getSymm() + "-" + arrItem.getFlrIntens() + "-" + arrItem.getLab() + "-" + arrItem.getLocation());
        holder.txtId.setText("" + arrItem.getStone_No());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_diamond_placeholder_new);
        options.error(R.drawable.ic_diamond_placeholder_new);

        // The image is never written to Glide's disk cache and is decoded at about 200 by 200
        // pixels. into() also drops any earlier request for this ImageView, so a fast scroll
        // cannot show a previous row's image.
        Glide
                .with(activity)
                .load(arrItem.getStone_Img_url())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .override(200, 200)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object run, Target<Drawable> target, boolean isFirstResource) {
                        // Handle image load failure
                        Log.e("Glide", "Image Load Failed", e);
                        // Returning false lets Glide go on and show the error drawable.
                        return false; // Allow Glide to handle the failure
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // Converts the bitmap's byte count to megabytes for the log. For
                            // example, a 200 by 200 bitmap at 4 bytes per pixel is 160,000 bytes,
                            // logged as 0.15 MB.
                            double mb = bitmap.getByteCount() / (1024.0 * 1024);

                            // Log the image size
                            Log.d("ResultListAdapter", "Image Size: Width=" + width + " Height=" + height + " Size=" + String.format("%.2f", mb) + " MB");
                        }
                        return false; // Allow Glide to further process
                    }
                })
                .into(holder.img);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        // Each attribute view is shown only when its text is non-empty. Otherwise it is set to
        // GONE, which also hides text a recycled row had for a previous item.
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

        // OR-ing the underline flag into the existing flags is idempotent, so repeated binds of
        // the same holder keep a single underline.
        holder.txtLab.setPaintFlags(holder.txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("JaneRoe", "onClick: " + arrItem.getCertificate_file_url());
                // An empty certificate URL only produces a toast. Otherwise the URL is passed to
                // WebViewActivity under the "certificateurl" extra.
                if (!arrItem.getCertificate_file_url().isEmpty()) {
                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("certificateurl", arrItem.getCertificate_file_url()));
                } else {
                    Toast.makeText(activity, "Certificate Not Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.txtContactForPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the position captured at bind time to the caller, which decides how to
                // handle the price enquiry.
                onContactForPriceClickInterface.onContactClick(pos);
            }
        });

        if (!arrItem.getWeight().isEmpty()) {
            // An empty weight shows "0". A non-empty one goes through Float.parseFloat, which
            // throws NumberFormatException if the text is not a number, and is then formatted with
            // Utils.df.
            holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())));
        } else {
            holder.txtCarat.setText("0");
        }
        if (!arrItem.getCost_Rate().isEmpty()) {
            // Builds a per-carat price such as "$5000/" followed by the cts string resource. An
            // empty rate gives "$ 0/" with a space after the dollar sign.
            holder.txtCts.setText("$" + arrItem.getCost_Rate() + "/" + activity.getResources().getString(R.string.cts));
        } else {
            holder.txtCts.setText("$ " + "0" + "/" + activity.getResources().getString(R.string.cts));
        }
        if (!arrItem.getCost_Amt().isEmpty()) {
            holder.txtAmt.setText("$" + arrItem.getCost_Amt());
        } else {
            holder.txtAmt.setText("$" + "0");
        }

        if (!arrItem.getTotal_Depth_Per().isEmpty()) {
            holder.txtDepth.setText(activity.getResources().getString(R.string.depthDe) + "\n" + arrItem.getTotal_Depth_Per() + "%");
        } else {
            // The empty-depth fallback uses a literal "Dep:" label instead of the depthDe string
            // resource used above.
            holder.txtDepth.setText("Dep:\n" + "0" + "%");

        }
        if (!arrItem.getTable_Diameter_Per().isEmpty()) {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + arrItem.getTable_Diameter_Per() + "%");
        } else {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + "0" + "%");

        }

        if (!arrItem.getMeasurement().isEmpty()) {
            holder.txtMeasurement.setText(arrItem.getMeasurement());
        } else {
            holder.txtMeasurement.setText("0");
        }

        if (!arrItem.getCost_Discount().isEmpty()) {
            holder.txtDisc.setText(arrItem.getCost_Discount() + "%");
        } else {
            holder.txtDisc.setText("" + "0" + "%");
        }

        // Fancy colours hide the plain colour view and show the colour with an "FC: " prefix.
        // Other stones do the reverse, so only one of the two views is ever visible.
        if (arrItem.getIs_FancyColor()) {
            holder.txtColor.setVisibility(View.GONE);
            holder.txtFancyColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setText("FC: " + arrItem.getColor());
        } else {
            holder.txtColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setVisibility(View.GONE);
            holder.txtColor.setText(arrItem.getColor());
        }

        // SEARCH_RESULT gets a grey heart and WATCH_LIST a red one. SEARCH_RESULT_HOME leaves
        // whatever icon the layout defines.
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
            holder.imgFav.setImageResource(R.drawable.ic_heart_gray);
        }

        if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
            holder.imgFav.setImageResource(R.drawable.ic_heart_red);
        }

        // Original cost columns appear only for a seller who is also an admin. Fancy colours show
        // the original cost rate, and other stones show the original cost discount. Every other
        // case hides both columns, which also resets recycled rows.
        if (appApplication.isSeller) {
            if (utils.getIsAdmin(activity)) {
                if (arrItem.getIs_FancyColor()) {
                    holder.txtCostDisc.setVisibility(View.GONE);
                    holder.txtCostPrice.setVisibility(View.VISIBLE);
                    if (!utils.isEmpty(arrItem.getOri_Cost_Rate())) {
                        holder.txtCostPrice.setText(activity.getResources().getString(R.string.costDollar) + " " + utils.setTwoPointFormatter(arrItem.getOri_Cost_Rate()));
                    } else {
                        holder.txtCostPrice.setText("0.00");
                    }
                } else {
                    holder.txtCostPrice.setVisibility(View.GONE);
                    holder.txtCostDisc.setVisibility(View.VISIBLE);
                    if (!utils.isEmpty(arrItem.getOri_Cost_Discount())) {
                        holder.txtCostDisc.setText(utils.setTwoPointFormatter(arrItem.getOri_Cost_Discount()) + "%");
                    } else {
                        holder.txtCostDisc.setText("0.00" + "%");
                    }
                }
            } else {
                holder.txtCostPrice.setVisibility(View.GONE);
                holder.txtCostDisc.setVisibility(View.GONE);
            }
        } else {
            holder.txtCostPrice.setVisibility(View.GONE);
            holder.txtCostDisc.setVisibility(View.GONE);
        }


        // Builds the location image URL by concatenation: commonDataLink, then the application's
        // location path, then the item's location, then ".png".
        Glide.with(activity).load(Uri.parse(appApplication.commonDataLink + appApplication.location + arrItem.getLocation() + ".png"))
                .placeholder(R.drawable.ic_jewlery_placeholder)
                .error(R.drawable.ic_jewlery_placeholder)
                .into(holder.ivLocation);

        // Full opacity marks a row that has media. Otherwise the row goes back to the alpha the
        // holder read from the layout at creation, before any bind changed it.
        if (!(arrItem.getStone_Img_url()).isEmpty()) {
            holder.ivImages.setAlpha(1f);
        } else {
            holder.ivImages.setAlpha(holder.imagesAlpha);
        }
        if (!(arrItem.getVideo_url()).isEmpty()) {
            holder.ivVideo.setAlpha(1f);
        } else {
            holder.ivVideo.setAlpha(holder.videoAlpha);
        }

        // The zoom dialog opens only when a URL exists. A tap on a dimmed icon with no URL does
        // nothing.
        holder.ivImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!utils.isEmpty(arrItem.getStone_Img_url())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, arrItem.getStone_Img_url());
                }
            }
        });

        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!utils.isEmpty(arrItem.getVideo_url())) {
                    new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, arrItem.getVideo_url());
                }

            }
        });

        // Three touch targets open the same detail screen with the navigation type and the stone
        // number. Only loutMain also sets DiamondResultFragment.calc first.
        holder.loutRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class).putExtra("NAVIGATIONTYPE", navigationType).putExtra("stoneID", arrItem.getStone_No()));
            }
        });

        holder.ivDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class).putExtra("NAVIGATIONTYPE", navigationType).putExtra("stoneID", arrItem.getStone_No()));
            }
        });

        holder.imgChangePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the stone number and navigation type to the refresh callback, which
                // handles the price change.
                onRefreshRawInterface.onRawClick(arrItem.getStone_No(), navigationType);
            }
        });

        holder.loutLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies a single-row summary in the copyData(SearchResultModel) format,
                // regardless of which rows are selected.
                String copyText = copyData(arrItem);
                ClipboardManager clipboardManager=(ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", copyText);
                clipboardManager.setPrimaryClip(clip);
                utils.toastView(activity, activity.getResources().getString(R.string.copied));
            }
        });

        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
            watchListMessage = "Are you sure to add watch list?";
        }

        if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
            watchListMessage = "Are you sure to remove watch list?";
        }
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
            watchListMessage = "Are you sure to add watch list?";
        }


        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The watch list call runs from the dialog's callback. SEARCH_RESULT and
                // SEARCH_RESULT_HOME add the stone, WATCH_LIST removes it, and other navigation
                // types make no call. The stock ID is sent, not the stone number.
                new YesNoDialog(activity, watchListMessage, new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        Log.e("TAG", "onYesNoClickInterface: " + navigationType);
                        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {

                            callAddToWatchListAPI(navigationType, arrItem.getStock_ID());
                        }

                        if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {

                            callRemoveFromWatchListAPI(navigationType, arrItem.getStock_ID());
                        }

                        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
                            Log.e("TAG", "onYesNoClickInterface: " + 10);
                            callAddToWatchListAPI(navigationType, arrItem.getStock_ID());
                        }
                    }
                });
            }
        });

        holder.loutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the fragment's static calc flag before leaving, so that the flag is true
                // when control returns to the fragment.
                DiamondResultFragment.calc = true;
                Log.e("TAG", "onClick: " + 123123);
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class).putExtra("NAVIGATIONTYPE", navigationType).putExtra("stoneID", arrItem.getStone_No()));
            }
        });

        // Both branches apply the same black filter to the media icons. They differ in text
        // colour: the unselected branch resets depth, table and measurement to grey, and fancy
        // colour text is white when selected and grey otherwise.
        if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
            holder.ivImages.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            holder.ivVideo.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            if (arrItem.getIs_FancyColor()) {
                holder.txtFancyColor.setTextColor(activity.getResources().getColor(R.color.c_FFFFFF));
            }
        } else {
            holder.txtDepth.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.txtTable.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.txtMeasurement.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            holder.ivImages.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            holder.ivVideo.setColorFilter(ContextCompat.getColor(activity, R.color.c_000000), PorterDuff.Mode.SRC_IN);
            if (arrItem.getIs_FancyColor()) {
                holder.txtFancyColor.setTextColor(activity.getResources().getColor(R.color.c_4F4F4F));
            }
        }

        // The background and checkbox come from DiamondResultFragment.selectedList, found by
        // SearchResultModel equality, not from mapSelect. A row toggled below is therefore
        // restyled directly, and a later rebind follows selectedList.
        if (DiamondResultFragment.selectedList.contains(arrResultList.get(pos))) {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.checkBoxSelectItem.setChecked(true);
            Log.e("TAG", "onBindViewHolder: " + 1);
        } else {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.checkBoxSelectItem.setChecked(false);
            Log.e("TAG", "onBindViewHolder: " + 2);
        }

        // Toggling keeps mapSelect and arrSelectedList in step, adding or removing the entry and
        // the item together. The background changes at once without a rebind. The caller then
        // receives a freshly built selection string that includes zero-priced rows.
        holder.checkBoxSelectItem.setOnClickListener(view -> {

            if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
                mapSelect.remove(pos);
                appApplication.arrSelectedList.remove(arrItem);
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            } else {
                appApplication.arrSelectedList.add(arrItem);
                mapSelect.put(pos, new HashMapModel(true, arrItem.getStock_ID(), arrItem.getStockStatus()));
                holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            }
            onSearchClickCheckInterface.onRawClick(getSelectedItems(false));

        });
    }

    /**
     * Walks the list in position order, so the output follows list order, not click order. For
     * example, if positions 0 and 2 are selected with stock IDs A1 and C3 and statuses AVAILABLE
     * and ONHOLD, the result is "A1:AVAILABLE,C3:ONHOLD". Map keys past the end of the list are
     * never visited, and no selection gives an empty string.
     */
    public String getSelectedItems(boolean ignoreZeroPrice) {
        StringBuilder sb = new StringBuilder();

        Log.e("TAG", "Selected Map Size: " + mapSelect.size());

        int i = 0;
        for (i = 0; i < arrResultList.size(); i++) {
            // Check if item is selected
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                // Check if we need to skip zero price items
                String costAmt = arrResultList.get(i).getCost_Amt();
                // With ignoreZeroPrice set, rows whose cost amount is null or exactly "0.00" are
                // left out, but they stay selected in mapSelect.
                if (ignoreZeroPrice && (costAmt == null || costAmt.equals("0.00"))) {
                    continue; // skip this iteration if price is missing or 0
                }

                // Get the stock ID and the stock status
                String stockId = mapSelect.get(i).getStockId();
                String stockStatus = arrResultList.get(i).getStockStatus();

                // Format: StockID:Status
                if (sb.length() > 0) {
                    sb.append(","); // Add comma between items
                }
                sb.append(stockId).append(":").append(stockStatus);
            }
        }

        Log.e("TAG", "Selected Items with Status: " + sb.toString());
        return sb.toString();
    }

    /**
     * Adds one stock ID to the watch list. The request carries the customer and seller IDs, the
     * device type and a value read from private shared preferences. Only a successful response
     * shows a message: the server's own text as a toast.
     */
    private void callAddToWatchListAPI(AppEnum.NavigationType
                                              navigationType, String stockIds) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockIds);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel model) {
                utils.toastView(activity, model.getMessage());
            }

            @Override
            public void onError(String strError) {

            }
        });

    }

    /**
     * Mirror of the add call with the REMOVE_WATCH_LIST service type. The adapter's list is not
     * changed here, so the removed row stays on screen until the caller reloads it.
     */
    private void callRemoveFromWatchListAPI(AppEnum.NavigationType
                                               navigationType, String stockIds) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockIds);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel model) {

                utils.toastView(activity, model.getMessage());

            }

            @Override
            public void onError(String strError) {

            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size. Selection state never adds or removes rows.
        return arrResultList.size();
    }

    /**
     * Looks up every row view once per inflated layout so that binds avoid repeated findViewById
     * calls. It is an inner class so that it can use the adapter's activity for resources.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtStoneNo, txtId, txtTitle, txtPrice, txtCostAmt, txtContactForPrice;
        private CheckBox checkBoxSelectItem;
        private AppCompatTextView txtShape, txtColor, txtClarity, txtCut, txtPolish, txtSymmetry, txtFluorescence, txtLab, txtCarat, txtDisc, txtCts, txtAmt, txtDepth, txtTable, txtMeasurement, txtFancyColor, status, txtCostDisc, txtCostPrice;
        private ImageView img, imgFav, ivDetails, ivLocation, ivImages, ivVideo, ivStoneStatus, ivStoneStatusNew;
        private LinearLayout loutRightView, loutLeftView, loutHeader, loutFancy, loutMain, loutdetail;
        private ImageView imgChangePrice;
        private float imagesAlpha, videoAlpha;


        public ResultListHolder(@NonNull View itemView) {
            super(itemView);

            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            img = itemView.findViewById(R.id.img);
            txtId = itemView.findViewById(R.id.txtId);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imgFav = itemView.findViewById(R.id.imgFav);
            imgChangePrice = itemView.findViewById(R.id.imgChangePrice);
            // The favourite icon starts hidden and the checkbox visible. onBindViewHolder never
            // changes either visibility, so these values hold for every row.
            imgFav.setVisibility(View.GONE);
            checkBoxSelectItem = itemView.findViewById(R.id.checkBoxSelectItem);
            txtCostAmt = itemView.findViewById(R.id.txtCostAmt);
            txtContactForPrice = itemView.findViewById(R.id.txtContactForPrice);
            checkBoxSelectItem.setVisibility(View.VISIBLE);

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
            // Reads the layout's alpha before any bind changes it. onBindViewHolder restores these
            // values for rows that have no image or video.
            imagesAlpha = ivImages.getAlpha();
            videoAlpha = ivVideo.getAlpha();
            loutRightView = itemView.findViewById(R.id.loutRightView);
            loutLeftView = itemView.findViewById(R.id.loutLeftView);
            loutHeader = itemView.findViewById(R.id.loutHeader);
            loutFancy = itemView.findViewById(R.id.linLayFancy);
            txtFancyColor = itemView.findViewById(R.id.txtFancyColor);
            loutMain = itemView.findViewById(R.id.loutMain);
            loutdetail = itemView.findViewById(R.id.loutdetail);
            status = itemView.findViewById(R.id.status);
            txtCostDisc = itemView.findViewById(R.id.txtCostDisc);
            txtCostPrice = itemView.findViewById(R.id.txtCostPrice);
            ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
            ivStoneStatusNew = itemView.findViewById(R.id.ivStoneStatusNew);

            // Gives both side panels rounded colorPrimary corners of the DP_3dp dimension. This
            // runs once per holder, not on every bind.
            new ViewCorner().setCorner(loutRightView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);
            new ViewCorner().setCorner(loutLeftView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);
        }
    }

    /**
     * Replaces any existing selection with every position selected, sets calc to true, recomputes
     * the totals over all rows and rebinds the list. An empty list leaves the map and the totals
     * untouched.
     */
    public void setSelectAll() {
        if (arrResultList.size() != 0) {
            mapSelect.clear();
            DiamondResultFragment.calc = true;
            for (int i = 0; i < arrResultList.size(); i++) {
                mapSelect.put(i, new HashMapModel(true, arrResultList.get(i).getStock_ID(), arrResultList.get(i).getStockStatus()));
            }
            calculation(DiamondResultFragment.calc);
            notifyDataSetChanged();
        }
    }

    /**
     * Takes comma-separated stock IDs, for example "S1,S7", and marks every row whose stock ID
     * matches one of them, ignoring case, as ONHOLD. IDs that match no row are ignored. The rebind
     * then shows the hold icon and reports the new status in getSelectedItems.
     */
    public void afterHoldSetup(String stoneNo) {
        if (arrResultList.size() != 0) {
            List<String> temp = Arrays.asList(stoneNo.split(","));
            for (int i = 0; i < arrResultList.size(); i++) {
                for (int j = 0; j < temp.size(); j++) {
                    if (temp.get(j).equalsIgnoreCase(arrResultList.get(i).getStock_ID())) {
                        arrResultList.get(i).setStockStatus("ONHOLD");
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * With fabFlag false, it acts on the most recent position found in mapSelect: flag true
     * downloads that row's image, and otherwise it shares the video link. With fabFlag true, it
     * only stores a media code in fabMenuImgVdoPos for the floating menu.
     */
    public void imgVideoDownload(boolean flag, boolean fabFlag) {
        // Remember the last selected position from the selection map
        lastPosTemp = -1;
        if (mapSelect.size() > 0) {
            // The last key the map's iteration yields becomes the position to act on. When the map
            // is empty, lastPosTemp stays -1.
            mapSelect.forEach((integer, itemModel) -> {
                lastPosTemp = integer;
            });
        }
        if (!fabFlag) {
            if (lastPosTemp != -1) {
                // If flag is true but the row has no image URL, control falls through to the video
                // branch. A row with neither URL does nothing.
                if (flag && !arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty()) {
                    // The row summary is stored before the download so that a later shareImage
                    // call can send it as text.
                    CopyText = copyData(arrResultList.get(lastPosTemp));
                    downloadFile(arrResultList.get(lastPosTemp).getStone_Img_url(), ".png");
                } else {
                    if (!arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                        // Stored first because shareVideo appends the link to CopyText, giving the
                        // row summary followed by "Check this Link".
                        CopyText = copyData(arrResultList.get(lastPosTemp));
                        shareVideo(arrResultList.get(lastPosTemp).getVideo_url());
                    }
                }
            }
        } else {
            // 3 = image and video, 2 = image only, 1 = video only, 0 = none
            if (lastPosTemp == -1) {
                // No selection gives code 0, the same as a selected row that has neither an image
                // nor a video.
                appApplication.fabMenuImgVdoPos = 0;
            } else if (!arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty() && !arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 3;
            } else if (!arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty() && arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 2;
            } else if (arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty() && !arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                appApplication.fabMenuImgVdoPos = 1;
            } else {
                appApplication.fabMenuImgVdoPos = 0;
            }
        }
    }

    /**
     * Fields are joined by single spaces. The lab report number sits on its own line, and the last
     * line holds rap rate, discount, rate and amount.
     */
    private String copyData(SearchResultModel arrResultModel) {
        String s = arrResultModel.getStone_No() + " " + arrResultModel.getShape() + " " + arrResultModel.getLocation() + " " + arrResultModel.getWeight() + " " + arrResultModel.getColor() + " " + arrResultModel.getClarity() + " " + arrResultModel.getCut() + " " + arrResultModel.getPolish() + " " + arrResultModel.getSymm() + " " + arrResultModel.getFlrIntens() + " " + arrResultModel.getLab() + "\n" + arrResultModel.getLab_Report_No() + "\n" + arrResultModel.getLive_Rap_Rate() + " " + arrResultModel.getCost_Discount() + " " + arrResultModel.getCost_Rate() + " " + arrResultModel.getCost_Amt();

        return s;
    }

    /**
     * Joins the summaries of all selected rows in list order, each preceded by "\n \n".
     * substring(1) removes only the first newline, so two rows give " \nROW1\n \nROW2". Unlike the
     * single-row version, a comma follows the lab report number. No selection returns an empty
     * string.
     */
    public String copyData() {
        StringBuffer copyText = new StringBuffer("");
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                String s = arrResultList.get(i).getStone_No() + " " +
                        arrResultList.get(i).getShape() + " "
                        + arrResultList.get(i).getLocation() + " "
                        + arrResultList.get(i).getWeight() + " " + arrResultList.get(i).getColor() + " "
                        + arrResultList.get(i).getClarity() + " " +
                        arrResultList.get(i).getCut() + " " + arrResultList.get(i).getPolish() + " " + arrResultList.get(i).getSymm() +
                        " " + arrResultList.get(i).getFlrIntens() + " " +
                        arrResultList.get(i).getLab() + "\n" + arrResultList.get(i).getLab_Report_No() + "," + "\n" + arrResultList.get(i).getLive_Rap_Rate() +
                        " " +
                        arrResultList.get(i).getCost_Discount() + " " + arrResultList.get(i).getCost_Rate() + " " + arrResultList.get(i).getCost_Amt();
                copyText.append("\n" +
                        " \n" + s);
            }

        }

        return copyText.length() != 0 ? copyText.toString().substring(1) : "";
    }

    /**
     * Sends the parsed URL as the stream with CopyText as accompanying text, then clears CopyText
     * so that the next share starts empty.
     */
    public void shareImage(String url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, CopyText);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        activity.startActivity(Intent.createChooser(shareIntent, "Share Diamond"));
        CopyText = "";
    }

    public void shareVideo(String url) {
        String myVideoUrl = url;
        // Appends the link to whatever CopyText already holds. imgVideoDownload assigns CopyText
        // just before calling this, so the shared text is that row's summary plus the link.
        CopyText = CopyText + "\n" + " \n Check this Link : " + myVideoUrl;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, CopyText);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Diamond"));
    }

    /**
     * Queues the URL with the system DownloadManager into the public Downloads folder under
     * "Sample Gems". The file name is "StoneShot" followed by the current time in milliseconds and
     * the given suffix, which keeps repeated downloads from colliding. A notification appears when
     * the download completes.
     */
    public void downloadFile(String url, String type) {
        File direct = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/Sample Gems"
        );

        if (!direct.exists()) {
            direct.mkdirs();
        }

        String _SavingFileName = "StoneShot" + new Date().getTime() + type;
        String _SavingFilePath = direct.getPath() + "/" + _SavingFileName;

        DownloadManager mgr = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Sample Gems/" + _SavingFileName);
        mgr.enqueue(request);
    }

    /**
     * Resets all static totals, then sums the selected rows, or the whole list when calc is false
     * or nothing is selected. Example: one selected stone of 1.00 carat with a rap rate of 5000
     * and a cost of 4000 gives Price 5000, Amt 4000 and Cts 1. Disc is then 4000 / 5000 × 100 −
     * 100 = −20 and the average per carat is 4000.
     */
    public void calculation(boolean calc) {
        DiamondResultFragment.Disc = 0;
        DiamondResultFragment.Price = 0;
        DiamondResultFragment.Amt = 0;
        DiamondResultFragment.Cts = 0;
        DiamondResultFragment.Pcs = 0;
        DiamondResultFragment.totalAvgPricePerCts = 0;
        if (calc) {
            Set<Integer> tempKey = mapSelect.keySet();
            if (tempKey.size() > 0) {
                // Pieces is the number of map keys, so an entry whose isSelect is false would
                // still be counted and summed here.
                DiamondResultFragment.Pcs = tempKey.size();
                for (int temp : tempKey) {
                    // Double.parseDouble throws NumberFormatException on non-numeric cost, weight
                    // or rap rate text. A key outside the list size would throw
                    // IndexOutOfBoundsException.
                    DiamondResultFragment.Amt += Double.parseDouble(arrResultList.get(temp).getCost_Amt());
                    DiamondResultFragment.Cts += Double.parseDouble(arrResultList.get(temp).getWeight());
                    DiamondResultFragment.Price += (Double.parseDouble(arrResultList.get(temp).getWeight()) * Double.parseDouble(arrResultList.get(temp).getLive_Rap_Rate()));
                }
                DiamondResultFragment.Disc = ((float) (DiamondResultFragment.Amt / DiamondResultFragment.Price * 100) - 100);
                DiamondResultFragment.totalAvgPricePerCts = (float) (DiamondResultFragment.Amt / DiamondResultFragment.Cts);

                // Division by a zero Price or Cts yields NaN or Infinity. Such a result is
                // replaced by 0 so that the text views never show those words.
                if (Double.isNaN(DiamondResultFragment.Disc) || Double.isInfinite(DiamondResultFragment.Disc)) {
                    DiamondResultFragment.Disc = 0;
                }

                if (Double.isNaN(DiamondResultFragment.Amt) || Double.isInfinite(DiamondResultFragment.Amt)) {
                    DiamondResultFragment.Amt = 0;
                }
                if (Double.isNaN(DiamondResultFragment.totalAvgPricePerCts) || Double.isInfinite(DiamondResultFragment.totalAvgPricePerCts)) {
                    DiamondResultFragment.totalAvgPricePerCts = 0;
                }
            } else {
                totalSummary();
            }
            // The selection string is sent only on the calc path, even when the map is empty, so
            // the caller also hears about a cleared selection.
            onClickRawInterface.onRawClick(getSelectedItems(false));
        } else {
            totalSummary();
        }

        // Writes the totals into the fragment's static text views. Pieces is shown as a plain
        // integer, and the others are formatted with Utils.df.
        DiamondResultFragment.txtTotalPcs.setText(String.valueOf(DiamondResultFragment.Pcs));
        DiamondResultFragment.txtTotalCts.setText(Utils.df.format(DiamondResultFragment.Cts));
        DiamondResultFragment.txtTotalDiscount.setText(Utils.df.format(DiamondResultFragment.Disc));

        DiamondResultFragment.txtTotalPricePerCts.setText(Utils.df.format(DiamondResultFragment.totalAvgPricePerCts));
        DiamondResultFragment.txtTotalAmount.setText(Utils.df.format(DiamondResultFragment.Amt));

    }

    /**
     * Adds every row into the static totals without resetting them first. It relies on
     * calculation, its only caller, having just zeroed them. An empty list leaves all totals at
     * zero.
     */
    private void totalSummary() {
        if (arrResultList.size() > 0) {
            DiamondResultFragment.Pcs = arrResultList.size();
            for (int i = 0; i < arrResultList.size(); i++) {
                DiamondResultFragment.Amt += Double.parseDouble(arrResultList.get(i).getCost_Amt());
                DiamondResultFragment.Cts += Double.parseDouble(arrResultList.get(i).getWeight());
                DiamondResultFragment.Price += (Double.parseDouble(arrResultList.get(i).getWeight()) * Double.parseDouble(arrResultList.get(i).getLive_Rap_Rate()));
            }
            DiamondResultFragment.Disc = ((float) (DiamondResultFragment.Amt / DiamondResultFragment.Price * 100) - 100);
            DiamondResultFragment.totalAvgPricePerCts = (float) (DiamondResultFragment.Amt / DiamondResultFragment.Cts);
            // Only the discount is checked for NaN or Infinity here, unlike the selected-rows path
            // above.
            if (Double.isNaN(DiamondResultFragment.Disc) || Double.isInfinite(DiamondResultFragment.Disc)) {
                DiamondResultFragment.Disc = 0;
            }
        }
    }

    /**
     * Requests the first page, page number 0, of the watch list, using the application's page size
     * and the same shared-preferences value as the other calls. Both response callbacks are empty,
     * so nothing in this adapter changes when the call returns.
     */
    public void callListAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setPagesize(appApplication.Webstore_SearchCount);
        requestModel.setPagenum(0);
        requestModel.setApi_key(activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.WATCH_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel model) {
            }

            @Override
            public void onError(String strError) {
            }
        });
    }
}

/*
 * Binds diamond search results into a RecyclerView list. Each row shows a stone's attributes,
 * prices and status icon, plus cost fields that only sellers flagged as admin can see, and routes
 * taps to detail screens, zoom dialogs, the certificate viewer, clipboard copy and watch-list
 * actions. The adapter shares the caller's result list and a position-keyed selection map.
 * setSelectAll fills that map, and calculation reads it to write piece, carat, amount, discount
 * and per-carat totals into static fields and text views of DiamondResultFragment.
 * imgVideoDownload uses the map's last key either to set a menu mode in the application object or
 * to download or share that stone's media with its copied description.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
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
import java.util.function.BiConsumer;

public class WatchListResultListAdapter extends RecyclerView.Adapter<WatchListResultListAdapter.ResultListHolder> {

    /**
     * Key taken from the selection map by imgVideoDownload and used as an index into
     * arrResultList; -1 means no key has been recorded yet.
     */
    int lastPosTemp = -1;
    /**
     * Comma-joined stock ids from the most recent getSelectedItems call, or empty when nothing
     * qualified.
     */
    public String strSelectedItems = "";
    private Activity activity;
    private ArrayList<SearchResultModel> arrResultList;
    private SparseBooleanArray sparseSelectArray;
    private AppEnum.NavigationType navigationType;
    private Utils utils;
    private String totalRecord;
    public Interface anInterface;
    /**
     * Selection state keyed by adapter position, not by stock id. Each entry holds a select flag,
     * the stock id and the stock status. Keys must stay valid indices into arrResultList, because
     * calculation and imgVideoDownload index the list with them directly.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppApplication appApplication;
    private AppInterface.OnLoadMore onLoadMore;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    /**
     * Text put into share intents. imgVideoDownload sets it from copyData, shareVideo appends a
     * link to it, and shareImage clears it after sending.
     */
    private String CopyText = "";
    private String str = "";
    private static DecimalFormat df = new DecimalFormat("0.00");


    /**
     * The list and selection map are kept by reference, so changes made by the caller or by this
     * adapter are seen by both sides.
     */
    public WatchListResultListAdapter(Activity activity, ArrayList<SearchResultModel> arrResultList, SparseBooleanArray sparseSelectArray, Map<Integer, HashMapModel> mapSelect, AppEnum.NavigationType navigationType, String totalRecord, Utils utils, AppInterface.OnLoadMore onLoadMore, AppInterface.OnSearchClickRawInterface onClickRawInterface, Interface anInterface) {
        this.activity = activity;
        this.anInterface = anInterface;
        this.arrResultList = arrResultList;
        this.sparseSelectArray = sparseSelectArray;
        this.navigationType = navigationType;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.mapSelect = mapSelect;
        this.onLoadMore = onLoadMore;
        this.onClickRawInterface = onClickRawInterface;

        // Each new adapter replaces the application-wide selected list with an empty one,
        // discarding whatever was stored there before.
        appApplication = (AppApplication) activity.getApplication();
        appApplication.arrSelectedList = new ArrayList<SearchResultModel>();

    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates row_list_result. The holder looks up its child views once, so binding
        // never searches the view tree.
        return new ResultListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_result, parent, false));
    }

    /**
     * Holders are reused across positions, so every view is set on each bind, and each branch sets
     * both the shown and hidden state to avoid leftovers from the previous stone. The listeners
     * capture pos as it was at bind time.
     */
    @Override
    public void onBindViewHolder(final ResultListHolder holder, final int pos) {

        final SearchResultModel arrItem = arrResultList.get(pos);

        // Status is matched ignoring case. Any other value sets resource 0, which clears the icon
        // so a recycled row does not keep the previous stone's badge.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);

        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);

        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);

        } else {
            holder.ivStoneStatus.setImageResource(0);


        }

        holder.txtPrice.setText("$. " + arrItem.getCost_Amt());

        // Weight and color go on the first line; clarity, polish, symmetry, fluorescence and lab
        // go on the second, joined by dashes. Example: weight "1.01", color "G", grades "VS1",
        // "EX", "EX", "NON", "GIA" give "1.01 CARAT - G" then "VS1-EX-EX-NON-GIA".
        holder.txtTitle.setText(arrItem.getWeight() + " CARAT - " + arrItem.getColor() + " \n " +
                arrItem.getClarity() + "-" + arrItem.getPolish() + "-" + arrItem.getSymm() + "-" + arrItem.getFlrIntens()+"-"+arrItem.getLab());

        holder.txtId.setText("" + arrItem.getStone_No());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_diamond_placeholder_new);
        options.error(R.drawable.ic_diamond_placeholder_new);
        // Both disk and memory caching are turned off, so every bind fetches the image URL again.
        // The placeholder shows while loading and replaces the image if the load fails.
        Glide.with(activity)
                .applyDefaultRequestOptions(options)
                .load(arrItem.getStone_Img_url())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.img);

        holder.txtStoneNo.setText(arrItem.getStone_No());

        // Each grade label is hidden when its value is an empty string, so the row shows no blank
        // chips.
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

        // The underline marks the lab label as tappable. OR-ing the flag on every bind leaves it
        // unchanged after the first time.
        holder.txtLab.setPaintFlags(holder.txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtLab.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 Log.e("AlexSample", "onClick: " + arrItem.getCertificate_file_url());
                                                 // With a certificate URL, the viewer is opened with
                                                 // the URL in the "certificateurl" extra; without
                                                 // one, the user only gets a toast.
                                                 if (!arrItem.getCertificate_file_url().isEmpty()) {
                                                     activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("certificateurl", arrItem.getCertificate_file_url()));
                                                 } else {
                                                     Toast.makeText(activity, "Certificate Not Found", Toast.LENGTH_SHORT).show();
                                                 }

                                             }
                                         }
        );

        if (!arrItem.getWeight().isEmpty()) {
            // Weight is parsed as a float and formatted with Utils.df. Text that is not a number
            // throws NumberFormatException here.
            holder.txtCarat.setText(Utils.df.format(Float.parseFloat(arrItem.getWeight())));
        } else {
            holder.txtCarat.setText("0");
        }
        // Empty rate, amount, depth, table, measurement and discount values each fall back to a
        // zero display, so these cells always show a number.
        if (!arrItem.getCost_Rate().isEmpty()) {
            holder.txtCts.setText("$" + arrItem.getCost_Rate() + "/" + activity.getResources().getString(R.string.cts));
        } else {
            holder.txtCts.setText("$ 0/" + activity.getResources().getString(R.string.cts));
        }
        if (!arrItem.getCost_Amt().isEmpty()) {
            holder.txtAmt.setText("$" + arrItem.getCost_Amt());
        } else {
            holder.txtAmt.setText("$0");
        }
        if (!arrItem.getTotal_Depth_Per().isEmpty()) {
            holder.txtDepth.setText(activity.getResources().getString(R.string.depthDe) + "\n" + arrItem.getTotal_Depth_Per() + "%");
        } else {
            holder.txtDepth.setText("Dep:" + "\n" + "0%");
        }
        if (!arrItem.getTable_Diameter_Per().isEmpty()) {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + arrItem.getTable_Diameter_Per() + "%");
        } else {
            holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + "0%");
        }
        if (!arrItem.getMeasurement().isEmpty()) {
            holder.txtMeasurement.setText(arrItem.getMeasurement());
        } else {
            holder.txtMeasurement.setText("0");
        }
        if (!arrItem.getCost_Discount().isEmpty()) {
            holder.txtDisc.setText(arrItem.getCost_Discount() + "%");
        } else {
            holder.txtDisc.setText("0%");
        }

        // Fancy-color stones hide the plain color label and show the color with an "FC: " prefix,
        // for example "FC: YELLOW".
        if (arrItem.getIs_FancyColor()) {
            holder.txtColor.setVisibility(View.GONE);
            holder.txtFancyColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setText("FC: " + arrItem.getColor());
        } else {
            holder.txtColor.setVisibility(View.VISIBLE);
            holder.txtFancyColor.setVisibility(View.GONE);
            holder.txtColor.setText(arrItem.getColor());
        }

        // The heart is gray in search results and red in the watch list. Other navigation types
        // leave whatever image the view already had.
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
            holder.imgFav.setImageResource(R.drawable.ic_heart_gray);
        }
        if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
            holder.imgFav.setImageResource(R.drawable.ic_heart_red);
        }

        // Cost fields appear only when the user is a seller and utils.getIsAdmin is true. Fancy
        // colors then show the original cost rate with the costDollar label, and other stones show
        // the original cost discount with a percent sign, both at two decimals. Everyone else has
        // both fields hidden.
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
                        holder.txtCostDisc.setText("0.00%");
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

        // The location icon URL is commonDataLink, then the location path, then the stone's
        // location value, then ".png". For example, a location of "NY" gives a URL ending in
        // "NY.png". The placeholder shows if no such image loads.
        Glide.with(activity)
                .load(Uri.parse(appApplication.commonDataLink + appApplication.location + arrItem.getLocation() + ".png"))
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.ivLocation);


        // With no media URL, the button is dimmed to the alpha the layout gave it, captured in the
        // holder. With a URL, it is set back to fully opaque. The click handlers re-check the URL,
        // so a dimmed button opens nothing.
        if (!arrItem.getStone_Img_url().isEmpty()) {
            holder.ivImages.setAlpha(1f);
        } else {
            holder.ivImages.setAlpha(holder.imagesAlpha);
        }
        if (!arrItem.getVideo_url().isEmpty()) {
            holder.ivVideo.setAlpha(1f);
        } else {
            holder.ivVideo.setAlpha(holder.videoAlpha);
        }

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

        // The right panel, the details icon and the whole row all open the detail screen with the
        // navigation type and stone number as extras.
        holder.loutRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                        .putExtra("NAVIGATIONTYPE", navigationType)
                        .putExtra("stoneID", arrItem.getStone_No()));
            }
        });

        holder.ivDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                        .putExtra("NAVIGATIONTYPE", navigationType)
                        .putExtra("stoneID", arrItem.getStone_No()));
            }
        });

        // Copies this one stone's description, built by copyData(SearchResultModel), to the
        // clipboard as plain text, then confirms with a toast.
        holder.loutLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String copyText = copyData(arrItem);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", copyText);
                clipboard.setPrimaryClip(clip);
                utils.toastView(activity, activity.getResources().getString(R.string.copied));
            }
        });

        Log.e("TAG", "onYesNoClickInterface: " + navigationType);
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
            str = "Are you sure to add watch list?";
        }
        if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
            str = "Are you sure to remove watch list?";
        }
        if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
            str = "Are you sure to add watch list?";
        }

        // In both search-result modes, the tap adds this stone's stock id to the watch list
        // through the API. In watch-list mode, it instead hands the item and its bind-time
        // position to anInterface. Any other mode does nothing.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onYesNoClickInterface: " + navigationType);

                if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT)) {
                    Log.e("TAG", "onYesNoClickInterface: 3");
                    callAddToWatchListAPI(arrItem.getStock_ID());
                } else if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT_HOME)) {
                    Log.e("TAG", "onYesNoClickInterface: 10");
                    callAddToWatchListAPI(arrItem.getStock_ID());
                }
                if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                    Log.e("TAG", "onYesNoClickInterface: 4");
                    anInterface.onFavourite(arrItem, pos);
                }
            }
        });


        holder.loutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the fragment's static calc flag before the detail screen opens.
                DiamondResultFragment.calc = true;
                Log.e("TAG", "onClick: " + 123123);
                activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                        .putExtra("NAVIGATIONTYPE", navigationType)
                        .putExtra("stoneID", arrItem.getStone_No()));
            }
        });


        // Only positions with a map entry whose flag is set count as selected. Selected rows turn
        // the fancy-color text white. Unselected rows reset depth, table, measurement and
        // fancy-color text to gray. Both paths tint the media icons black.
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

    }

    /**
     * Walks positions in list order and adds each selected stock id with a leading comma, then
     * drops the first comma with substring(1). When the map holds more than one entry, an id is
     * kept only in SEARCH_RESULT mode with status AVAILABLE, or in HOLD_REQUEST mode. With a
     * single entry, its id is kept whatever the mode. Example: positions 0 and 2 selected, both
     * AVAILABLE in SEARCH_RESULT, ids "A1" and "C3" give ",A1,C3" and then "A1,C3". The result is
     * also stored in strSelectedItems.
     */
    private String getSelectedItems() {
        StringBuffer output = new StringBuffer();
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                if (mapSelect.size() > 1) {
                    if (navigationType.equals(AppEnum.NavigationType.SEARCH_RESULT) && mapSelect.get(i).getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                        output.append("," + mapSelect.get(i).getStockId());

                    } else if (navigationType.equals(AppEnum.NavigationType.HOLD_REQUEST)) {
                        output.append("," + mapSelect.get(i).getStockId());

                    }

                } else {
                    output.append("," + mapSelect.get(i).getStockId());
                }
            }
        }
        if (output.length() != 0) {
            strSelectedItems = output.toString().substring(1);
        } else {
            strSelectedItems = "";
        }
        return strSelectedItems;
    }

    /**
     * Sends customer id, seller id, device type and the API key saved under "ApiKEYShared". The
     * key falls back to an empty string when none is stored. On success the server's message is
     * shown as a toast; onError does nothing.
     */
    private void callAddToWatchListAPI(String stockIds) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockIds);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.toastView(activity, responseObjectModel.getMessage());
            }

            @Override
            public void onError(String strMsg) {

            }
        });
    }

    /**
     * Builds the same request fields as the add call but uses the REMOVE_WATCH_LIST service type,
     * and likewise only toasts the server's message.
     */
    private void callRemoveFromWatchListAPI(AppEnum.NavigationType navigationType, String stockIds) {
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockIds);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setApi_key(activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_WATCH_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.toastView(activity, responseObjectModel.getMessage());
            }

            @Override
            public void onError(String strMsg) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrResultList.size();
    }

    @Override
    public void onViewRecycled(ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Does nothing on an empty list. Otherwise it clears the map, marks every position selected
     * with its stock id and status, sets calc so calculation sums the selection, then rebinds all
     * rows to show the new state.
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
     * Splits the comma-separated ids and marks every row whose stock id matches one of them,
     * ignoring case, as ONHOLD. notifyDataSetChanged then rebinds the rows so they show the hold
     * icon. The work is rows times ids. An empty argument splits to one empty string, which
     * matches only rows with an empty stock id.
     */
    public void afterHoldSetup(String id) {
        if (arrResultList.size() != 0) {
            List<String> strings = Arrays.asList(id.split(","));
            for (int i = 0; i < arrResultList.size(); i++) {
                for (int j = 0; j < strings.size(); j++) {
                    if (strings.get(j).equalsIgnoreCase(arrResultList.get(i).getStock_ID())) {
                        arrResultList.get(i).setStockStatus("ONHOLD");
                    }

                }
            }
            notifyDataSetChanged();

        }


    }

    /**
     * Holds the child views of one row, found once when the row is inflated.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtStoneNo, txtId, txtTitle, txtPrice, txtShape, txtColor, txtClarity, txtCut, txtPolish, txtSymmetry, txtFluorescence, txtLab, txtCarat, txtDisc, txtCts, txtAmt, txtDepth, txtTable, txtMeasurement, txtFancyColor, status, txtCostDisc, txtCostPrice;
        private ImageView img, ivImages, ivVideo, ivDetails, ivLocation, imgFav, ivStoneStatus;
        private float imagesAlpha, videoAlpha;
        private LinearLayout loutLeftView, loutRightView, loutHeader, loutFancy, loutMain, loutdetail;

        public ResultListHolder(View itemView) {
            super(itemView);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            img = itemView.findViewById(R.id.img);
            txtId = itemView.findViewById(R.id.txtId);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imgFav = itemView.findViewById(R.id.imgFav);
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
            txtCostPrice = itemView.findViewById(R.id.txtCostPrice);
            ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
            // Read before any bind changes them, so these hold the layout's own alpha, which
            // onBindViewHolder reuses to dim buttons for missing media.
            imagesAlpha = ivImages.getAlpha();
            videoAlpha = ivVideo.getAlpha();

            // Gives both side panels 3dp rounded corners in the primary color. This is done once
            // per holder, not on every bind.
            new ViewCorner().setCorner(loutRightView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);
            new ViewCorner().setCorner(loutLeftView, activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getDimension(R.dimen.DP_3dp), ViewCorner.CornerTypeEnum.C_ALL);

        }
    }

    /**
     * With isCall true, only the mode flag is set from the chosen stone: 3 when it has both image
     * and video, 2 for image only, 1 for video only, and 0 for neither or when no key is recorded.
     * With isCall false, the stone is shared. Image mode downloads the image as a .png, or shares
     * the video link if there is no image. Video mode shares the video link only when one exists.
     */
    public void imgVideoDownload(boolean isImage, boolean isCall) {

        // remember the last key of the selection map
        if (mapSelect.size() > 0) {
            // Each entry overwrites the value, so the one left is whichever key the map's
            // iteration visits last. The select flag is not checked.
            mapSelect.forEach(new BiConsumer<Integer, HashMapModel>() {
                @Override
                public void accept(Integer integer, HashMapModel hashMapModel) {
                    lastPosTemp = integer;
                }
            });
        }

        if (!isCall) {

            if (lastPosTemp != -1) {
                if (isImage) {
                    if (!arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty()) {
                        CopyText = copyData(arrResultList.get(lastPosTemp));
                        downloadFile(arrResultList.get(lastPosTemp).getStone_Img_url(), ".png");
                    } else if (!arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                        CopyText = copyData(arrResultList.get(lastPosTemp));
                        shareVideo(arrResultList.get(lastPosTemp).getVideo_url());
                    }
                } else {
                    if (!arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
                        CopyText = copyData(arrResultList.get(lastPosTemp));
                        shareVideo(arrResultList.get(lastPosTemp).getVideo_url());
                    }
                }
            }

        } else {
            if (lastPosTemp == -1) {
                appApplication.fabMenuImgVdoPos = 0;
            } else {
                if (!arrResultList.get(lastPosTemp).getStone_Img_url().isEmpty() && !arrResultList.get(lastPosTemp).getVideo_url().isEmpty()) {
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

    }

    /**
     * Builds three lines for one stone. The first has stone number, shape, location, weight,
     * color, clarity, cut, polish, symmetry, fluorescence and lab, separated by spaces. The second
     * has the lab report number. The third has rap rate, cost discount, cost rate and cost amount.
     */
    private String copyData(SearchResultModel arrItem) {
        String copyData = arrItem.getStone_No() + " " +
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
                arrItem.getLab_Report_No() +
                "\n" + arrItem.getLive_Rap_Rate() + " " +
                arrItem.getCost_Discount() + " " +
                arrItem.getCost_Rate() + " " +
                arrItem.getCost_Amt();
        return copyData;
    }

    /**
     * For each selected position in list order, builds the same three-line text but with a comma
     * after the report number. Each block is prefixed with a newline, a space and another newline,
     * and the very first newline is dropped. The result is blocks separated by a line holding one
     * space, or an empty string when nothing is selected.
     */
    public String copyData() {
        StringBuffer output = new StringBuffer();
        String copyData = "";
        for (int i = 0; i < arrResultList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                copyData = arrResultList.get(i).getStone_No() + " " +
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
                        arrResultList.get(i).getLab_Report_No() + "," +
                        "\n" + arrResultList.get(i).getLive_Rap_Rate() + " " +
                        arrResultList.get(i).getCost_Discount() + " " +
                        arrResultList.get(i).getCost_Rate() + " " +
                        arrResultList.get(i).getCost_Amt();
                output.append("\n" + " " + "\n" + copyData);
            }
        }

        if (output.length() != 0) {
            return output.toString().substring(1);
        } else {
            return "";
        }

    }

    /**
     * Sends the image URI together with CopyText through a chooser, then clears CopyText so later
     * shares start from empty text.
     */
    public void shareImage(String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, CopyText);
        share.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(url));
        activity.startActivity(Intent.createChooser(share, "Share Diamond"));
        CopyText = "";
    }

    public void shareVideo(String url) {
        // Adds a line holding one space, then " Check this Link : " and the URL after the copied
        // description, and sends it all as plain text.
        CopyText = CopyText + "\n" + " " + "\n" + " Check this Link : " + url;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, CopyText);
        activity.startActivity(Intent.createChooser(share, "Share Diamond"));

    }

    /**
     * Creates the app's subfolder under the public Downloads directory if needed and names the
     * file "SampleDiamond" plus the current time in milliseconds plus type, for example
     * "SampleDiamond12345.png" for a stamp of 12345. DownloadManager fetches the file in the
     * background and shows a notification; this method returns as soon as the request is queued.
     */
    public void downloadFile(String url, String type) {
        File direct = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/Acme Trading");
        if (!direct.exists()) {
            direct.mkdirs();
        }
        String filename = "SampleDiamond" + new Date().getTime() + type;
        String path = direct.getPath() + "/" + filename;
        DownloadManager downloadmanager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Acme Trading/" + filename);
        downloadmanager.enqueue(request);
    }

    /**
     * All six totals are zeroed first, because both summing paths add onto the current static
     * values. Example: two selected stones with amounts 800 and 1000, weights 1 and 1, and rap
     * rate 1000 give Amt 1800, Cts 2 and Price 2000. Disc is then 1800/2000*100-100 = -10, and the
     * average per carat is 900.
     */
    public void calculation(boolean isCalc) {
        DiamondResultFragment.Disc = 0;
        DiamondResultFragment.Price = 0;
        DiamondResultFragment.Amt = 0;
        DiamondResultFragment.Cts = 0;
        DiamondResultFragment.Pcs = 0;
        DiamondResultFragment.totalAvgPricePerCts = 0;
        if (isCalc) {

            Set<Integer> selectedKey = mapSelect.keySet();

            // An empty map falls back to totals over the whole list, so the summary always
            // describes something.
            if (selectedKey.size() > 0) {

                DiamondResultFragment.Pcs = selectedKey.size();
                for (Integer key : selectedKey) {
                    // Map keys are used directly as list indices. Amount, weight and rap rate must
                    // parse as numbers, or Double.parseDouble throws.
                    DiamondResultFragment.Amt = DiamondResultFragment.Amt + Double.parseDouble(arrResultList.get(key).getCost_Amt());
                    DiamondResultFragment.Cts = DiamondResultFragment.Cts + Double.parseDouble(arrResultList.get(key).getWeight());
                    DiamondResultFragment.Price = DiamondResultFragment.Price + Double.parseDouble(arrResultList.get(key).getWeight()) * Double.parseDouble(arrResultList.get(key).getLive_Rap_Rate());
                }

                DiamondResultFragment.Disc = (float) ((DiamondResultFragment.Amt / DiamondResultFragment.Price) * 100) - 100;
                DiamondResultFragment.totalAvgPricePerCts = (float) (DiamondResultFragment.Amt / DiamondResultFragment.Cts);

                // Zero carats or zero rap price gives NaN or Infinity in the divisions above;
                // these checks turn such results into 0 before they reach the text views.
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
            // After recomputing, passes the qualifying selected stock ids to the caller through
            // the row-click callback.
            onClickRawInterface.onRawClick(getSelectedItems());
        } else {
            totalSummary();
        }

        // Writes the totals into the fragment's static text views, formatted with Utils.df; these
        // views must already exist when this runs.
        DiamondResultFragment.txtTotalPcs.setText(String.valueOf(DiamondResultFragment.Pcs));
        DiamondResultFragment.txtTotalCts.setText(Utils.df.format(DiamondResultFragment.Cts));
        DiamondResultFragment.txtTotalDiscount.setText(Utils.df.format(DiamondResultFragment.Disc));
        DiamondResultFragment.txtTotalPricePerCts.setText(Utils.df.format(DiamondResultFragment.totalAvgPricePerCts));
        DiamondResultFragment.txtTotalAmount.setText(Utils.df.format(DiamondResultFragment.Amt));
    }

    /**
     * Counts every row in the list as a piece and sums amount, weight, and weight times rap rate
     * over all of them. It then derives discount and average price per carat the same way
     * calculation does. It relies on the caller having zeroed the totals first.
     */
    private void totalSummary() {

        if (arrResultList.size() > 0) {

            DiamondResultFragment.Pcs = arrResultList.size();
            for (int i = 0; i < arrResultList.size(); i++) {
                DiamondResultFragment.Amt = DiamondResultFragment.Amt + Double.parseDouble(arrResultList.get(i).getCost_Amt());
                DiamondResultFragment.Cts = DiamondResultFragment.Cts + Double.parseDouble(arrResultList.get(i).getWeight());
                DiamondResultFragment.Price = DiamondResultFragment.Price + Double.parseDouble(arrResultList.get(i).getWeight()) * Double.parseDouble(arrResultList.get(i).getLive_Rap_Rate());
            }
            DiamondResultFragment.Disc = (float) ((DiamondResultFragment.Amt / DiamondResultFragment.Price) * 100) - 100;
            DiamondResultFragment.totalAvgPricePerCts = (float) (DiamondResultFragment.Amt / DiamondResultFragment.Cts);
            if (Double.isNaN(DiamondResultFragment.Disc) || Double.isInfinite(DiamondResultFragment.Disc)) {
                DiamondResultFragment.Disc = 0;
            }
        }
    }

    /**
     * Callback for a heart tap in watch-list mode; it receives the stone and the position captured
     * when the row was bound.
     */
    public interface Interface {
        void onFavourite(SearchResultModel arrItem, int position);
    }

}

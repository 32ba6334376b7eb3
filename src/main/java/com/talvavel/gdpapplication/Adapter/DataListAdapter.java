/*
 * Binds each DataModel to a row_list_cart_result row showing grading fields, price figures, a
 * status icon, an image and a tappable lab certificate link. Selection lives in the position-keyed
 * mapSelect passed in. A checkbox toggle or setSelectAll changes that map and then calls
 * calculation. calculation rewrites the static totals and TextViews held by DiamondResultFragment
 * and, when calc is true, reports the selected stock ids through onRawClick. copyData builds
 * clipboard-style text from the same selection, and a tap on the row or the details icon stores
 * the cart id on the application object before opening the detail activity.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Fragment.DiamondResultFragment;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Cart stones (CART_LIST rows) as list rows in DiamondResultFragment. Selection lives in the
 * host's mapSelect, keyed by row position; totals go into DiamondResultFragment's static summary.
 */
public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.DataListHolder> {

    private Activity activity;
    private ArrayList<DataModel> arrDataList;
    /**
     * Keys are row positions; a key counts as selected only when its HashMapModel has isSelect()
     * true, and deselecting removes it.
     */
    private Map<Integer, HashMapModel> mapSelect;
    private AppEnum.NavigationType navigationType;
    /**
     * Used for the empty-string checks that pick the "0" fallbacks and for the certificate toast.
     */
    private Utils utils;
    private AppInterface.OnSearchClickRawInterface onClickRawInterface;
    private AppApplication appApplication;

    /**
     * The list and the map are held as references, so the host and this adapter see the same
     * selection; the activity's application must be an AppApplication or the cast throws
     * ClassCastException.
     */
    public DataListAdapter(Activity activity, ArrayList<DataModel> arrDataList, SparseBooleanArray sparseSelectArray,
                           Map<Integer, HashMapModel> mapSelect, AppEnum.NavigationType navigationType, String totalRecord,
                           Utils utils, AppInterface.OnLoadMore onLoadMore, AppInterface.OnSearchClickRawInterface onClickRawInterface) {
        this.activity = activity;
        this.arrDataList = arrDataList;
        this.mapSelect = mapSelect;
        this.navigationType = navigationType;
        this.utils = utils;
        this.onClickRawInterface = onClickRawInterface;
        this.appApplication = (AppApplication) activity.getApplication();
    }

    @NonNull
    @Override
    public DataListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_cart_result, parent, false);
        return new DataListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataListHolder holder, final int pos) {
        final DataModel arrItem = arrDataList.get(pos);

        holder.txtStoneNo.setText(arrItem.getStone_No());
        // Empty grading values hide their view, so the row closes up instead of showing blanks.
        setOrHide(holder.txtShape, arrItem.getShape());
        setOrHide(holder.txtClarity, arrItem.getClarity());
        setOrHide(holder.txtCut, arrItem.getCut());
        setOrHide(holder.txtPolish, arrItem.getPolish());
        setOrHide(holder.txtSymmetry, arrItem.getSymm());
        setOrHide(holder.txtFluorescence, arrItem.getFlrIntens());
        setOrHide(holder.txtLab, arrItem.getLab());
        setOrHide(holder.txtMeasurement, arrItem.getMeasurement());
        // Fancy colors get a prefix; for example, color "Pink" with the flag set shows "FC: Pink".
        holder.txtColor.setText(arrItem.getIs_FancyColor() ? "FC: " + arrItem.getColor() : arrItem.getColor());

        // An empty weight shows "0" without parsing; any other value goes through
        // Double.parseDouble, so non-numeric text throws NumberFormatException before Utils.df
        // formats it.
        holder.txtCarat.setText(utils.isEmpty(arrItem.getWeight()) ? "0" : Utils.df.format(Double.parseDouble(arrItem.getWeight())));
        // Empty cost fields become "0" before the "$" prefix or "%" suffix is added; for example,
        // rate "5200" shows "$5200/" followed by the cts string.
        holder.txtCts.setText("$" + (utils.isEmpty(arrItem.getCost_Rate()) ? "0" : arrItem.getCost_Rate()) + "/" + activity.getResources().getString(R.string.cts));
        holder.txtAmt.setText("$" + (utils.isEmpty(arrItem.getCost_Amt()) ? "0" : arrItem.getCost_Amt()));
        holder.txtDisc.setText((utils.isEmpty(arrItem.getCost_Discount()) ? "0" : arrItem.getCost_Discount()) + "%");
        // Depth and table each show their label resource, a line break and then the percentage,
        // with "0" when the value is empty.
        holder.txtDepth.setText(activity.getResources().getString(R.string.depthDe) + "\n" + (utils.isEmpty(arrItem.getTotal_Depth_Per()) ? "0" : arrItem.getTotal_Depth_Per()) + "%");
        holder.txtTable.setText(activity.getResources().getString(R.string.tableDe) + "\n" + (utils.isEmpty(arrItem.getTable_Diameter_Per()) ? "0" : arrItem.getTable_Diameter_Per()) + "%");

        // Status is matched ignoring case; resource 0 clears the icon for any other value, so
        // recycled rows do not keep a stale icon.
        if (arrItem.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONMEMO")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
        } else if (arrItem.getStockStatus().equalsIgnoreCase("ONHOLD")) {
            holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
        } else {
            holder.ivStoneStatus.setImageResource(0);
        }

        Glide.with(activity)
                .load(arrItem.getStone_Img_url())
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(holder.ivNoImg);

        // The underline bit is OR-ed into the existing paint flags, so repeated binds leave it set
        // once.
        holder.txtLab.setPaintFlags(holder.txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Opens the certificate URL in a web view when one exists; otherwise shows a toast.
        holder.txtLab.setOnClickListener(view -> {
            if (!utils.isEmpty(arrItem.getCertificate_file_url())) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("certificateurl", arrItem.getCertificate_file_url()));
            } else {
                utils.toastView(activity, activity.getResources().getString(R.string.certificate_not_found));
            }
        });

        // Checkbox and background are restored from the map on every bind, because holders are
        // reused across positions.
        boolean selected = mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect();
        holder.selectedCheckBox.setChecked(selected);
        holder.loutMain.setBackground(activity.getResources().getDrawable(selected ? R.drawable.bg_fev_box_selected : R.drawable.bg_fev_box));

        // Sets calc before recomputing so the totals cover the new selection, then
        // notifyItemChanged rebinds this row so its checkbox and background follow the map.
        holder.selectedCheckBox.setOnClickListener(view -> {
            if (mapSelect.containsKey(pos) && mapSelect.get(pos).isSelect()) {
                mapSelect.remove(pos);
            } else {
                mapSelect.put(pos, new HashMapModel(true, arrItem.getStock_ID(), arrItem.getStockStatus()));
            }
            DiamondResultFragment.calc = true;
            calculation(DiamondResultFragment.calc);
            notifyItemChanged(pos);
        });

        // One listener serves both the row and the details icon, so either opens the same detail
        // screen.
        View.OnClickListener openDetail = view -> {
            appApplication.Cart_ID = arrItem.getCart_ID();
            activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                    .putExtra("NAVIGATIONTYPE", navigationType)
                    .putExtra("stoneID", arrItem.getStone_No()));
        };
        holder.loutMain.setOnClickListener(openDetail);
        holder.ivDetails.setOnClickListener(openDetail);
    }

    /**
     * VISIBLE is set again in the non-empty branch because a recycled holder may still be GONE
     * from an earlier stone.
     */
    private void setOrHide(AppCompatTextView textView, String value) {
        if (utils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    @Override
    public int getItemCount() {
        return arrDataList.size();
    }

    /**
     * Selects every row and recomputes the totals over the selection.
     */
    public void setSelectAll() {
        // An empty list leaves the map and the totals alone. Clearing first drops keys left from a
        // longer list, then indices 0 to size-1 are put; for example, 3 rows give keys 0, 1 and 2,
        // and Pcs becomes 3.
        if (arrDataList.size() != 0) {
            mapSelect.clear();
            DiamondResultFragment.calc = true;
            for (int i = 0; i < arrDataList.size(); i++) {
                mapSelect.put(i, new HashMapModel(true, arrDataList.get(i).getStock_ID(), arrDataList.get(i).getStockStatus()));
            }
            calculation(DiamondResultFragment.calc);
            notifyDataSetChanged();
        }
    }

    /**
     * Stock ids of the selected rows, comma-joined in list order.
     */
    private String getSelectedItems() {
        // Each id is prefixed with a comma and substring(1) trims the first one, so nothing
        // selected returns "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrDataList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                sb.append(",").append(mapSelect.get(i).getStockId());
            }
        }
        return sb.length() != 0 ? sb.substring(1) : "";
    }

    /**
     * Text of the selected rows, one block per stone: grading line, report number, then rap rate,
     * discount, rate and amount.
     */
    public String copyData() {
        // Goes by position, so blocks come out in list order; each block starts with "\n \n", and
        // substring(1) removes only the first newline, so the result begins with " \n".
        StringBuilder copyText = new StringBuilder();
        for (int i = 0; i < arrDataList.size(); i++) {
            if (mapSelect.containsKey(i) && mapSelect.get(i).isSelect()) {
                DataModel item = arrDataList.get(i);
                copyText.append("\n \n")
                        .append(item.getStone_No()).append(" ").append(item.getShape()).append(" ").append(item.getLocation()).append(" ")
                        .append(item.getWeight()).append(" ").append(item.getColor()).append(" ").append(item.getClarity()).append(" ")
                        .append(item.getCut()).append(" ").append(item.getPolish()).append(" ").append(item.getSymm()).append(" ")
                        .append(item.getFlrIntens()).append(" ").append(item.getLab()).append("\n")
                        .append(item.getLab_Report_No()).append(",").append("\n")
                        .append(item.getLive_Rap_Rate()).append(" ").append(item.getCost_Discount()).append(" ")
                        .append(item.getCost_Rate()).append(" ").append(item.getCost_Amt());
            }
        }
        return copyText.length() != 0 ? copyText.substring(1) : "";
    }

    /**
     * Writes pieces, carats, discount, average price per carat and amount into the static summary
     * of DiamondResultFragment: over the selected rows when calc is set and something is selected,
     * otherwise over every row.
     */
    public void calculation(boolean calc) {
        // All six static totals are reset first so a call never adds onto the previous result.
        DiamondResultFragment.Disc = 0;
        DiamondResultFragment.Price = 0;
        DiamondResultFragment.Amt = 0;
        DiamondResultFragment.Cts = 0;
        DiamondResultFragment.Pcs = 0;
        DiamondResultFragment.totalAvgPricePerCts = 0;

        // Collects the positions to total: selected keys below arrDataList.size() when calc is
        // true; larger keys are skipped because they point past the list.
        ArrayList<Integer> rows = new ArrayList<>();
        if (calc) {
            Set<Integer> keys = mapSelect.keySet();
            for (Integer key : keys) {
                if (mapSelect.get(key).isSelect() && key < arrDataList.size()) {
                    rows.add(key);
                }
            }
        }
        // Falls back to every row when calc is false or when nothing valid is selected, for
        // example after the last checkbox is cleared.
        if (rows.isEmpty()) {
            for (int i = 0; i < arrDataList.size(); i++) {
                rows.add(i);
            }
        }
        // rows can only be empty here when the list itself is empty, and then all totals stay 0.
        if (!rows.isEmpty()) {
            DiamondResultFragment.Pcs = rows.size();
            for (int row : rows) {
                DataModel item = arrDataList.get(row);
                // Empty strings count as 0; Price adds weight times live rap rate per stone,
                // giving the rap value that the amounts are compared against.
                double weight = utils.isEmpty(item.getWeight()) ? 0 : Double.parseDouble(item.getWeight());
                DiamondResultFragment.Amt += utils.isEmpty(item.getCost_Amt()) ? 0 : Double.parseDouble(item.getCost_Amt());
                DiamondResultFragment.Cts += weight;
                DiamondResultFragment.Price += weight * (utils.isEmpty(item.getLive_Rap_Rate()) ? 0 : Double.parseDouble(item.getLive_Rap_Rate()));
            }
            // Disc is the amount as a percentage of rap value, minus 100. For example, Amt 8000
            // and Price 10000 give 80 - 100 = -20, and with Cts 2.0 the average per carat is 4000.
            DiamondResultFragment.Disc = DiamondResultFragment.Amt / DiamondResultFragment.Price * 100 - 100;
            DiamondResultFragment.totalAvgPricePerCts = DiamondResultFragment.Amt / DiamondResultFragment.Cts;
            // A zero Price or Cts makes these divisions NaN or infinite, so each result is reset
            // to 0 instead of being displayed.
            if (Double.isNaN(DiamondResultFragment.Disc) || Double.isInfinite(DiamondResultFragment.Disc)) {
                DiamondResultFragment.Disc = 0;
            }
            if (Double.isNaN(DiamondResultFragment.totalAvgPricePerCts) || Double.isInfinite(DiamondResultFragment.totalAvgPricePerCts)) {
                DiamondResultFragment.totalAvgPricePerCts = 0;
            }
        }
        // Only calc runs report the selection; when the totals fell back to every row because
        // nothing was selected, the string sent is empty.
        if (calc) {
            onClickRawInterface.onRawClick(getSelectedItems());
        }

        // Pcs is shown as a plain count, while carats, discount, average and amount go through the
        // shared Utils.df format.
        DiamondResultFragment.txtTotalPcs.setText(String.valueOf(DiamondResultFragment.Pcs));
        DiamondResultFragment.txtTotalCts.setText(Utils.df.format(DiamondResultFragment.Cts));
        DiamondResultFragment.txtTotalDiscount.setText(Utils.df.format(DiamondResultFragment.Disc));
        DiamondResultFragment.txtTotalPricePerCts.setText(Utils.df.format(DiamondResultFragment.totalAvgPricePerCts));
        DiamondResultFragment.txtTotalAmount.setText(Utils.df.format(DiamondResultFragment.Amt));
    }

    /**
     * Looks up each row view once per holder, so binding does not repeat findViewById.
     */
    public class DataListHolder extends RecyclerView.ViewHolder {
        private LinearLayout loutMain;
        private ImageView ivNoImg, ivStoneStatus, ivDetails;
        private AppCompatTextView txtStoneNo, txtShape, txtColor, txtClarity, txtCut, txtPolish, txtSymmetry, txtFluorescence,
                txtLab, txtCarat, txtCts, txtAmt, txtDisc, txtDepth, txtTable, txtMeasurement;
        private AppCompatCheckBox selectedCheckBox;

        public DataListHolder(@NonNull View itemView) {
            super(itemView);
            loutMain = itemView.findViewById(R.id.loutMain);
            ivNoImg = itemView.findViewById(R.id.ivNoImg);
            ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
            ivDetails = itemView.findViewById(R.id.ivDetails);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            txtShape = itemView.findViewById(R.id.txtShape);
            txtColor = itemView.findViewById(R.id.txtColor);
            txtClarity = itemView.findViewById(R.id.txtClarity);
            txtCut = itemView.findViewById(R.id.txtCut);
            txtPolish = itemView.findViewById(R.id.txtPolish);
            txtSymmetry = itemView.findViewById(R.id.txtSymmetry);
            txtFluorescence = itemView.findViewById(R.id.txtFluorescence);
            txtLab = itemView.findViewById(R.id.txtLab);
            txtCarat = itemView.findViewById(R.id.txtCarat);
            txtCts = itemView.findViewById(R.id.txtCts);
            txtAmt = itemView.findViewById(R.id.txtAmt);
            txtDisc = itemView.findViewById(R.id.txtDisc);
            txtDepth = itemView.findViewById(R.id.txtDepth);
            txtTable = itemView.findViewById(R.id.txtTable);
            txtMeasurement = itemView.findViewById(R.id.txtMeasurement);
            selectedCheckBox = itemView.findViewById(R.id.selectedCheckBox);
        }
    }
}

/*
 * Shows the jewellery items of a cart in a RecyclerView and drives their selection and deletion.
 * Selection state lives in two static fields of DiamondCartFragment, selectedJewelleryList and
 * isMultiSelect, which every bind, click and long press reads and writes, so the fragment and this
 * adapter share one set. Each row binds two sets of widgets from one layout, the plain ones and
 * the ones suffixed New, each with matching click, long-press and checkbox handlers. Deletions and
 * selection changes go out through RemoveFromCart and ItemSelectListener. The click handlers do
 * not change the list or redraw rows. A tap outside multi-select mode opens
 * JewellaryDetailActivity for the row's stock id.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Model.HashMapModel;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.RemoveFromCart;
import com.talvavel.gdpapplication.Utility.Utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class JewelleryCartDetailListAdapter extends RecyclerView.Adapter<JewelleryCartDetailListAdapter.ResultListHolder> {
    /**
     * Backing list, held by reference; getItemCount and every bind read it directly, so a change
     * to it shows only after a notify call.
     */
    public ArrayList<NewCartResponseModle.ResponseJewellertItemList> arrOrderDetailList;
    private Activity activity;
    private RemoveFromCart removeFromCart;
    private Utils utils;
    private String totalRecord;
    private AppApplication appApplication;
    private static final DecimalFormat df = new DecimalFormat("0.00");
    private ItemSelectListener itemSelectListener;

    /**
     * Clears the shared selection first so no item is added twice, then adds every item, turns
     * multi-select on and rebinds all rows so each one shows as checked.
     */
    public void selectAllJewelery() {
        DiamondCartFragment.selectedJewelleryList.clear();
        DiamondCartFragment.selectedJewelleryList.addAll(arrOrderDetailList);
        DiamondCartFragment.isMultiSelect = true;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared selection and leaves multi-select mode, so the next tap on a row opens
     * its detail screen instead of toggling it.
     */
    public void unSelectAllJewelery() {
        DiamondCartFragment.selectedJewelleryList.clear();
        DiamondCartFragment.isMultiSelect = false;
        notifyDataSetChanged();
    }

    /**
     * The activity's Application must be an AppApplication, or the cast below throws
     * ClassCastException.
     */
    public JewelleryCartDetailListAdapter(RemoveFromCart removeFromCart, Activity activity, ArrayList<NewCartResponseModle.ResponseJewellertItemList> arrOrderDetailList, String totalRecord,
                                          Utils utils, ItemSelectListener itemSelectListener) {
        this.activity = activity;
        this.arrOrderDetailList = arrOrderDetailList;
        this.utils = utils;
        this.totalRecord = totalRecord;
        this.removeFromCart = removeFromCart;
        appApplication = (AppApplication) activity.getApplication();
        df.setRoundingMode(RoundingMode.DOWN);

        this.itemSelectListener = itemSelectListener;
    }


    @NonNull
    @Override
    public ResultListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_order_details_jewellery_cart, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultListHolder holder, final int position) {


        holder.txtJewelleryNo.setText(arrOrderDetailList.get(position).getJewelleryNo());
        holder.txtProductName.setText(arrOrderDetailList.get(position).getJewelleryName());
        holder.txtMaterial.setText(arrOrderDetailList.get(position).getJewelleryName() + " Material : " + arrOrderDetailList.get(position).getGoldType() + arrOrderDetailList.get(position).getPurityValueName() + arrOrderDetailList.get(position).getColorValueName());
        holder.txtType.setText(arrOrderDetailList.get(position).getJewelleryName() + " Diamond Cut : " + arrOrderDetailList.get(position).getJWLDMShape());
        holder.txtCtsR.setText("$" + arrOrderDetailList.get(position).getSaleRate().toString());
        holder.txtQty.setText("Qty : " + arrOrderDetailList.get(position).getQty());
        holder.txtStatus.setVisibility(View.VISIBLE);
        // goldType gets its label only when the item has a gold type, so a missing one adds an
        // empty string; e.g. name Ring, gold type Gold, purity 18K and colour Yellow give
        // RingMaterial :Gold18KYellow.
        String goldType = "";
        if(arrOrderDetailList.get(position).getGoldType() != null)
        {
            goldType = "Material :"+arrOrderDetailList.get(position).getGoldType();
        }
        holder.txtClarityAndShape.setText(arrOrderDetailList.get(position).getJewelleryName() + goldType+arrOrderDetailList.get(position).getPurityValueName() + arrOrderDetailList.get(position).getColorValueName());
        holder.txtMesurmentAndDepth.setText("Qty : " + arrOrderDetailList.get(position).getQty());

        // Status badge: the text is always the status string in white, and only the tint changes:
        // green for AVAILABLE, c_FF0000 for SOLD, c_DA701A for ONMEMO, and c_3999d7 for ONHOLD and
        // any other value.
        if (arrOrderDetailList.get(position).getJWLStockStatus().toString().equals("AVAILABLE")) {
            holder.txtStatus.setText(arrOrderDetailList.get(position).getJWLStockStatus().toString());
            holder.txtStatus.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_FFFFFF));
            holder.txtStatus.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.green));
        } else if (arrOrderDetailList.get(position).getJWLStockStatus().toString().equals("SOLD")) {
            holder.txtStatus.setText(arrOrderDetailList.get(position).getJWLStockStatus().toString());
            holder.txtStatus.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_FFFFFF));
            holder.txtStatus.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_FF0000));
        } else if (arrOrderDetailList.get(position).getJWLStockStatus().toString().equals("ONMEMO")) {
            holder.txtStatus.setText(arrOrderDetailList.get(position).getJWLStockStatus().toString());
            holder.txtStatus.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_FFFFFF));
            holder.txtStatus.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_DA701A));
        } else if (arrOrderDetailList.get(position).getJWLStockStatus().toString().equals("ONHOLD")) {
            holder.txtStatus.setText(arrOrderDetailList.get(position).getJWLStockStatus().toString());
            holder.txtStatus.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_FFFFFF));
            holder.txtStatus.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_3999d7));
        } else {
            holder.txtStatus.setText(arrOrderDetailList.get(position).getJWLStockStatus().toString());
            holder.txtStatus.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_FFFFFF));
            holder.txtStatus.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_3999d7));
        }

        // Glide shows the jewellery placeholder while the image loads and also when loading fails.
        Glide.with(activity).load(arrOrderDetailList.get(position).getJWLImageURL()).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(holder.ivDetails_);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // Only passes this item's cart id to the callback; the adapter's own list is not changed
        // here.
        holder.ivDelete.setOnClickListener(v -> {
            removeFromCart.removeJewelleryFromCart(arrOrderDetailList.get(position).getJWLCartID());
        });
        // In multi-select mode a tap toggles this item object in the shared list and reports the
        // position. The row is not redrawn here, so its checkbox and background change only when
        // something rebinds it. Outside that mode the tap opens the detail screen for the item's
        // stock id.
        holder.content.setOnClickListener(v -> {
            if (DiamondCartFragment.isMultiSelect) {
                String stoneNo = arrOrderDetailList.get(position).getJWLCartID().toString();
                HashMapModel model = new HashMapModel(true, stoneNo, "");
                if (DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
                    DiamondCartFragment.selectedJewelleryList.remove(arrOrderDetailList.get(position));

                } else {
                    DiamondCartFragment.selectedJewelleryList.add(arrOrderDetailList.get(position));
                }
                itemSelectListener.selectedItem(position);

            } else {
                Intent intent = new Intent(activity, JewellaryDetailActivity.class);
                intent.putExtra("StockIdsFromClick", arrOrderDetailList.get(position).getStockID());
                Log.e("JewelleryCartDetailListAdapter", "onBindViewHolder: " + arrOrderDetailList.get(position).getStockID());
                activity.startActivity(intent);
            }
        });

        // A long press turns multi-select on and adds the item only if it is absent, so repeating
        // it neither duplicates nor deselects the item; returning true consumes the press, so no
        // click follows it.
        holder.content.setOnLongClickListener(v -> {
            DiamondCartFragment.isMultiSelect = true;
            if (!DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
                DiamondCartFragment.selectedJewelleryList.add(arrOrderDetailList.get(position));
                itemSelectListener.selectedItem(position);

            }
            return true;
        });

        // Redone on every bind because a recycled holder still shows the previous item's state.
        // The background colour set here is replaced by the drawable that is set further down on
        // the same loutMain.
        if (DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
            holder.loutMain.setBackgroundColor(activity.getResources().getColor(R.color.c_D7F8FF));
            holder.selectedCheckBox.setChecked(true);
        } else {
            holder.loutMain.setBackgroundColor(activity.getResources().getColor(R.color.c_FFFFFF));
            holder.selectedCheckBox.setChecked(false);
        }

        // Same long-press rule as on content, applied to the outer layout.
        holder.loutMain.setOnLongClickListener(v -> {
            DiamondCartFragment.isMultiSelect = true;
            if (!DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
                DiamondCartFragment.selectedJewelleryList.add(arrOrderDetailList.get(position));
                itemSelectListener.selectedItem(position);

            }
            return true;
        });

        // Same toggle as on content in multi-select mode. Outside that mode the cart id is first
        // stored in the application's Cart_ID, and the detail screen is opened with isFromCrat set
        // to true; the content tap does neither.
        holder.loutMain.setOnClickListener(v -> {
            if (DiamondCartFragment.isMultiSelect) {
                if (DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
                    DiamondCartFragment.selectedJewelleryList.remove(arrOrderDetailList.get(position));
                } else {
                    DiamondCartFragment.selectedJewelleryList.add(arrOrderDetailList.get(position));
                }
                itemSelectListener.selectedItem(position);
            } else {
                appApplication.Cart_ID=arrOrderDetailList.get(position).getJWLCartID();
                Intent intent = new Intent(activity, JewellaryDetailActivity.class);
                intent.putExtra("StockIdsFromClick", arrOrderDetailList.get(position).getStockID());
                intent.putExtra("isFromCrat", true);
                Log.e("JewelleryCartDetailListAdapter", "onBindViewHolder: " + arrOrderDetailList.get(position).getStockID());
                activity.startActivity(intent);
            }
        });

        // Routes the checkbox to the row's own handlers: in multi-select mode it replays a tap on
        // content, which toggles the item; otherwise it replays a long press, which starts
        // multi-select with this item selected.
        holder.selectedCheckBox.setOnClickListener(v -> {
            if (DiamondCartFragment.isMultiSelect) {
                holder.content.performClick();
            } else {
                holder.content.performLongClick();
            }
        });

        holder.txtText.setText(String.valueOf(arrOrderDetailList.get(position).getJewelleryNo()));
        // This price uses the prefix "$. ", while txtCtsR above uses "$" alone.
        holder.txtAmtNew.setText("$. " + arrOrderDetailList.get(position).getSaleRate().toString());
        Glide.with(activity).load(arrOrderDetailList.get(position).getJWLImageURL()).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(holder.ivNoImgNew);

        // Selection styling for the New widgets; setBackground here replaces the colour set above,
        // so a selected row ends up showing bg_fev_box_selected.
        if (DiamondCartFragment.selectedJewelleryList.contains(arrOrderDetailList.get(position))) {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box_selected));
            holder.selectedCheckBoxNew.setChecked(true);
        } else {
            holder.loutMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_fev_box));
            holder.selectedCheckBoxNew.setChecked(false);
        }
        holder.ivDelete1New.setVisibility(View.VISIBLE);
        holder.ivDelete1New.setOnClickListener(v -> {
            removeFromCart.removeJewelleryFromCart(arrOrderDetailList.get(position).getJWLCartID());
        });
        // Same routing as selectedCheckBox, but through loutMain, whose tap outside multi-select
        // mode also stores Cart_ID.
        holder.selectedCheckBoxNew.setOnClickListener(v -> {
            if (DiamondCartFragment.isMultiSelect) {
                holder.loutMain.performClick();
            } else {
                holder.loutMain.performLongClick();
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
     * Holds both widget sets of one row layout; both checkboxes are made visible once here, and
     * bind never changes that visibility.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtProductName;
        private AppCompatTextView txtStatus;
        private AppCompatTextView txtQty;
        private AppCompatTextView txtMaterial;
        private AppCompatTextView txtJewelleryNo;
        private ImageView ivDetails_;
        private AppCompatTextView txtText;
        private AppCompatTextView txtAmtNew;
        private ImageView ivNoImgNew;
        private ImageView ivDelete1New;
        AppCompatCheckBox selectedCheckBox;
        LinearLayout loutMain;
        AppCompatCheckBox selectedCheckBoxNew;
        private AppCompatTextView txtClarityAndShape;
        private AppCompatTextView txtMesurmentAndDepth;
        private AppCompatTextView txtType;
        private AppCompatTextView txtCtsR;
        private ImageView ivDelete;
        private AppCompatTextView txtStoneNo;
        RelativeLayout content;
        LinearLayout layoutQuantity;

        public ResultListHolder(@NonNull View itemView) {
            super(itemView);
            txtJewelleryNo = itemView.findViewById(R.id.txtJewelleryNo);
            txtText = itemView.findViewById(R.id.txtText);
            txtAmtNew = itemView.findViewById(R.id.txtAmtNew);
            ivNoImgNew = itemView.findViewById(R.id.ivNoImgNew);
            ivDelete1New = itemView.findViewById(R.id.ivDelete1New);
            selectedCheckBoxNew = itemView.findViewById(R.id.selectedCheckBoxNew);
            selectedCheckBoxNew.setVisibility(View.VISIBLE);
            txtClarityAndShape = itemView.findViewById(R.id.txtClarityAndShape);
            txtMesurmentAndDepth = itemView.findViewById(R.id.txtMesurmentAndDepth);
            txtType = itemView.findViewById(R.id.txtType);
            txtCtsR = itemView.findViewById(R.id.txtCtsR);
            content = itemView.findViewById(R.id.content);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            txtQty = itemView.findViewById(R.id.txtQty);
            txtMaterial = itemView.findViewById(R.id.txtMaterial);
            ivDetails_ = itemView.findViewById(R.id.ivDetails_);
            txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
            loutMain = itemView.findViewById(R.id.loutMain);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            selectedCheckBox = itemView.findViewById(R.id.selectedCheckBox);
            selectedCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback to the screen that owns the list; selectedItem receives the row position after each
     * toggle by tap and after each long press that adds an item.
     */
    public interface ItemSelectListener {

        void plusItem(int position, int qtyToUpdate, int updateQty);

        void minusItem(int position, int qtyToUpdate, int updateQty);

        void selectedItem(int position);
    }
}

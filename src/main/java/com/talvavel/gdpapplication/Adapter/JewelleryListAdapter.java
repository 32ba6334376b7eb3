/*
 * Binds a list of MasterItem records to jewellery rows in a RecyclerView and wires three actions
 * onto each row. onBindViewHolder fills the row from its item and attaches click listeners that
 * capture that item. Tapping the image starts JewellaryDetailActivity with the stock ID, tapping
 * the customize layout posts an add-to-cart request through Retrofit, and tapping the buy-now
 * layout passes the item to the host's BuyNowInterface. The add-to-cart call shows a progress
 * dialog before the request is queued and dismisses it in both callbacks, reporting the result in
 * a toast.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.JewellaryDetailActivity;
import com.talvavel.gdpapplication.Model.MasterItem;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row shows one MasterItem with its image, SKU, sale rate and a composed name. It offers
 * three actions: open the detail screen, add one unit to the cart, and hand the item to the host
 * through BuyNowInterface.
 */
public class JewelleryListAdapter extends RecyclerView.Adapter<JewelleryListAdapter.ResultListHolder> {


    /**
     * Serves as the Glide lifecycle owner, the intent and toast context, the progress dialog's
     * context and the source of the shared preferences.
     */
    private Activity activity;
    /**
     * The caller's list is kept by reference, not copied. Each bind reads it by position, and its
     * size is the item count.
     */
    private ArrayList<MasterItem> arrProductListList;

    private AppInterface.OnCartValueClickRawInterface onCartValueClickRawInterface;

    private AppApplication appApplication;
    private Utils utils;
    /**
     * Must be non-null, because the buy-now listener calls it without a check.
     */
    BuyNowInterface buyNowInterface;
    SharedPreferences preferences;

    public JewelleryListAdapter(Activity activity, ArrayList<MasterItem> arrProductListList, Utils utils, BuyNowInterface buyNowInterface, AppInterface.OnCartValueClickRawInterface onCartValueClickRawInterface) {
        this.activity = activity;
        this.arrProductListList = arrProductListList;
        this.buyNowInterface = buyNowInterface;
        this.utils = utils;
        this.onCartValueClickRawInterface = onCartValueClickRawInterface;

        // The cast requires the activity's Application to be AppApplication; any other class makes
        // construction throw ClassCastException.
        appApplication = (AppApplication) activity.getApplication();
    }

    @Override
    public ResultListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_jewellery, parent, false);
        return new ResultListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResultListHolder holder, int position) {
        MasterItem item = arrProductListList.get(position);
        // Re-read from the private "switchFlag" preferences file on every bind.
        preferences = activity.getSharedPreferences("switchFlag", Context.MODE_PRIVATE);
        // The same drawable is shown while the image loads and again when the URL is null or fails
        // to load.
        Glide.with(activity).load(item.getImgVideoUrl()).placeholder(R.drawable.ic_no_img_found).error(R.drawable.ic_no_img_found).into(holder.product_image);

        holder.itemName.setText("" + "SKU NO: "+item.getJewelleryNo());
        holder.itemPrice.setText("" + item.getSaleRate());
        // Each non-empty part gets a leading space, so the result starts with a space. For
        // example, a name plus a colour with both weights zero gives " name colour". The name must
        // be non-null, because isEmpty is called on it directly. A null colour and zero weights
        // are skipped.
        String ProductName = "";
        if (!item.getJewelleryName().isEmpty()) {
            ProductName = " " + item.getJewelleryName();
        }
        if (item.getMetalPurityColor()!=null) {
            ProductName = ProductName + " " + item.getMetalPurityColor();
        }
        if (item.getTotalMetalWeight()!=0){
            ProductName = ProductName + " " + item.getTotalMetalWeight();
        }
        if (item.getTotalStoneWeight()!=0) {
            ProductName = ProductName + " " + item.getTotalStoneWeight();
        }

        holder.tvJewelryName.setText("" + ProductName);

        // Each listener captures the item of this bind, and setOnClickListener replaces the
        // previous listener, so a recycled holder never acts on the row it showed before.
        holder.product_image.setOnClickListener(v -> {

            Intent intent;
            intent = new Intent(activity, JewellaryDetailActivity.class);
            // The stock ID travels under the "StockIdsFromClick" extra key.
            intent.putExtra("StockIdsFromClick", item.getStockID());
            Log.e("JewelleryListAdapter", "onBindViewHolder: " + item.getStockID());
            activity.startActivity(intent);


        });
        holder.loutCustomize.setOnClickListener(v -> {
            // Adds exactly one unit of this row's stock item. The row itself does not change, and
            // the outcome is only reported in a toast.
            JewelleryAddToCartApiCall(item.getStockID());
        });

        holder.loutBuyBow.setOnClickListener(view -> {

            // The host decides what buy-now does. The adapter only forwards the bound item.
            buyNowInterface.buyNow(item);
        });


    }

    @Override
    public void onViewRecycled(@NonNull ResultListHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return arrProductListList.size();
    }

    /**
     * Looks up the row's views once per inflation, so that binding does not repeat findViewById.
     */
    public class ResultListHolder extends RecyclerView.ViewHolder {

        private TextView itemName, itemPrice, tvTotalMetalWeight, tvStoneWeight, tvMetalPurity, tvJewelryName;
        private ImageView product_image;
        private LinearLayout loutCart, loutBuyBow, loutCustomize;
        AppCompatTextView txtAddToCart;

        public ResultListHolder(View view) {
            super(view);
            loutCart = view.findViewById(R.id.loutCart);
            loutBuyBow = view.findViewById(R.id.loutBuyBow);
            itemName = view.findViewById(R.id.itemName);
            itemPrice = view.findViewById(R.id.itemPrice);
            product_image = view.findViewById(R.id.product_image);
            txtAddToCart = view.findViewById(R.id.txtAddToCart);
            loutCustomize = view.findViewById(R.id.loutCustomize);

            tvTotalMetalWeight = view.findViewById(R.id.tvTotalMetalWeight);
            tvStoneWeight = view.findViewById(R.id.tvStoneWeight);
            tvMetalPurity = view.findViewById(R.id.tvMetalPurity);
            tvJewelryName = view.findViewById(R.id.tvJewelryName);

        }
    }


    /**
     * Builds a RequestAddToCart from the customer ID given by utils.getUserID, the stock ID as
     * text (a null ID becomes "null"), a quantity of 1 and the shared API key, then queues it.
     * Retrofit on Android runs the callbacks on the main thread, which is why they can dismiss the
     * dialog and show toasts directly.
     */
    private void JewelleryAddToCartApiCall(Integer stockIDs) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog appProgressDialog = new AppProgressDialog(activity);
        // Shown before the request is queued. Both callbacks dismiss it, so it closes however the
        // call ends.
        appProgressDialog.show();


        final RequestAddToCart requestAddToCart = new RequestAddToCart();
        requestAddToCart.setCust_ID(utils.getUserID(activity));
        requestAddToCart.setJewellery_Stock_ID(String.valueOf(stockIDs));
        requestAddToCart.setQty(1);
        requestAddToCart.setApiKey(Constant.ALL_API_KEY);


        Call<ResponseAddToCart> call = apiInterface.getAddToCart(requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddToCart> call, @NonNull Response<ResponseAddToCart> response) {
                appProgressDialog.dismiss();
                // A non-2xx response or an empty body closes the dialog without any toast.
                if (response.isSuccessful()) {
                    Log.e("JewelleryListAdapter", "onResponse: success");
                    if (response.body() != null) {
                        // Both branches show the server's message. The success flag only decides
                        // whether the body is also logged as JSON.
                        if (response.body().isSuccess()) {
                            Log.e("JewelleryListAdapter", "onResponse: isSuccess" + new Gson().toJson(response.body()));
                            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddToCart> call, @NonNull Throwable t) {
                call.cancel();
                Log.e("JewelleryListAdapter", "onResponse: fail" + t.getMessage());
                appProgressDialog.dismiss();
                // Network and conversion failures show a fixed service-error string instead of a
                // message from the server.
                Toast.makeText(activity, activity.getString(R.string.msgServiceError), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Implemented by the host to act when buy-now is tapped for the given item.
     */
    public interface BuyNowInterface {
        public void buyNow(MasterItem item);
    }

}

/*
 * Shows one jewellery stock item and lets the user change a quantity, add it to the cart or buy
 * it, remove it from the cart, add or remove it from the watchlist, share a link, and browse its
 * images and videos. onCreate binds the views, reads the intent flags, wires every click listener
 * and only then starts JewelleryDetailApiCall, whose response fills the screen and sets
 * tempJewelleryDetailResponse, which the cart and buy handlers need before they act. Each server
 * call is an enqueued Retrofit request, and all but the cart removal show an AppProgressDialog
 * while it runs. A successful Buy Now puts DiamondCartFragment over the content and records it in
 * static fields, which onBackPressed and onDestroy then read and clear.
 */
package com.talvavel.gdpapplication.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talvavel.gdpapplication.Adapter.JewelleryImageAndVideoAdapter;
import com.talvavel.gdpapplication.Adapter.JewelleryStoneAdapter;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Model.AddToWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.ImageAndVideoModelItem;
import com.talvavel.gdpapplication.Model.JewelleryDetail;
import com.talvavel.gdpapplication.Model.JewelleryDetailResponse;
import com.talvavel.gdpapplication.Model.JewelleryDiamondDetailItem;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.RequestRemoveToCart;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;
import com.potyvideo.library.AndExoPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Activity for Jewelry Detail Screen
public class JewellaryDetailActivity extends AppCompatActivity {
    /**
     * The view fields below are bound by findViewById in onCreate, and most of the text views are
     * filled only by the detail response.
     */
    private TextView tvDiamondWeight;
    private TextView tvGrossWeight;
    private TextView tvMetalWeight;
    private TextView tvDescription;
    private TextView tvLocation;
    private TextView tvSIzeAnLength;
    private TextView tvMetal;
    private TextView tvStatus;
    private TextView tvType;
    private TextView tvSubType;
    private ImageView ivBack;
    private LinearLayout loutBottom;
    private RecyclerView rvDiamondList;
    private LinearLayout lyDescription;
    private RelativeLayout llPhotoVideo;
    private LinearLayout lyDiamondDetail;
    private LinearLayout loutCart;
    private LinearLayout loutBuyBow;
    private HorizontalScrollView horizontalDiamond;
    private RecyclerView rvProductAndVideo;
    private LinearLayout lyComment;
    private AppCompatTextView btnAddToCart;
    private AppCompatTextView btnBuyNow;
    private AppCompatTextView txtMainId;
    /**
     * Built when the detail response has media. Its row-click callback swaps the main preview
     * between ProductImage and the video player.
     */
    private JewelleryImageAndVideoAdapter adapterjewelleryImageAndVideoAdapter;
    /**
     * Filled from the response's images and videos and shared with the thumbnail adapter. The
     * photo area sends it to JewelleryDetailView, and while it is empty that tap only shows a
     * toast.
     */
    private ArrayList<ImageAndVideoModelItem> arrProductImageList = new ArrayList<>();
    /**
     * Stays null until the detail response arrives with a non-null JewelleryDetail. Every
     * stock-status check in the click handlers reads it, so those handlers do nothing until the
     * detail load has finished.
     */
    private JewelleryDetail tempJewelleryDetailResponse;
    /**
     * Shown in place of ProductImage when a tapped thumbnail's URL ends with ".mp4", and hidden
     * and stopped when an image is tapped.
     */
    AndExoPlayerView andExoPlayerView;
    SharedPreferences preferences;
    private JewelleryStoneAdapter jewelleryStoneAdapter;
    /**
     * Appended from the response's diamond details and handed to JewelleryStoneAdapter, which
     * renders the stone rows.
     */
    private ArrayList<JewelleryDiamondDetailItem> arrStoneList = new ArrayList<>();
    public Map<Integer, Boolean> mapSelect = new HashMap<>();
    private AppCompatImageView btnFev;
    private Utils utils;
    /**
     * Quantity sent with every add-to-cart request. It starts at 1, the minus button never takes
     * it below 1, and the plus button raises it with no cap in this class.
     */
    private Integer intQty = 1;
    /**
     * Index of the last tapped thumbnail, passed to the full-screen viewer as "currentPossition".
     * It stays 0 until a thumbnail is tapped.
     */
    private Integer position = 0;
    /**
     * Both flags come from intent extras and default to false. isFromWatchList picks the heart
     * colour and what a heart tap does, and isFromCrat switches the cart button to removal.
     */
    private Boolean isFromWatchList = false;
    private Boolean isFromCrat = false;
    /**
     * Set from the detail response and appended to the share URL by copyData.
     */
    private String JewelryNo;
    /**
     * Stock id from the "StockIdsFromClick" extra, 0 when it is missing. The watchlist calls send
     * it, while the detail and cart calls read the same extra again.
     */
    private Integer StockId;
    private Integer JewelleryCartId;
    private LinearLayout lytWatchList;
    private LinearLayout lytShare;
    /**
     * These are static, so they are shared by every instance of this activity. They are set only
     * after a successful Buy Now and cleared when that instance is destroyed, and onBackPressed
     * treats its own fragmentManager here as the sign that the cart fragment is on top.
     */
    public static FragmentManager fragmentManager;
    public static FragmentTransaction fragmentTransaction;
    public static Fragment fragment = null;
    /**
     * Main preview image. It shows the first media item unless that item is a video, and it swaps
     * visibility with andExoPlayerView.
     */
    private ImageView ProductImage;
    private TextView ProductName;
    private TextView ProductId;
    private AppCompatTextView txtMobileNumber;
    private LinearLayout lytMobileNumber;
    private TextView txtMinus;
    private TextView txtQty;
    private TextView txtPlus;
    private AppCompatTextView txtWS;
    private TextView ProductPrice;
    private TextView tvSkuNumber;
    private AppCompatTextView txtMainPrice;
    /**
     * Set to MY_CART only in from-cart mode. Otherwise it stays null, so the cart button's confirm
     * callback adds instead of removing.
     */
    private AppEnum.NavigationType navigationType;
    /**
     * The application object cast to AppApplication. It supplies Cart_ID for cart removal and is
     * passed to the stone adapter.
     */
    private AppApplication appApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewellary_detail);
        // Used mainly for utils.getUserID, which fills the customer id of every request.
        utils = new Utils();
        preferences = getSharedPreferences("switchFlag", Context.MODE_PRIVATE);

        appApplication = (AppApplication) getApplication();
        isFromWatchList = getIntent().getBooleanExtra("isFromWatchList",false);
        isFromCrat = getIntent().getBooleanExtra("isFromCrat",false);
        // Sets up the toolbar and the back arrow before the other views are bound.
        setActionBar();
        rvDiamondList = findViewById(R.id.rvDiamondList);
        tvSkuNumber = findViewById(R.id.tvSkuNumber);
        ProductName = findViewById(R.id.ProductName);
        tvType = findViewById(R.id.tvType);
        tvSubType = findViewById(R.id.tvSubType);
        ProductId = findViewById(R.id.ProductId);
        tvMetal = findViewById(R.id.tvMetal);
        tvStatus = findViewById(R.id.tvStatus);
        tvSIzeAnLength = findViewById(R.id.tvSIzeAnLength);
        tvGrossWeight = findViewById(R.id.tvGrossWeight);
        tvMetalWeight = findViewById(R.id.tvMetalWeight);
        tvDiamondWeight = findViewById(R.id.tvDiamondWeight);
        tvLocation = findViewById(R.id.tvLocation);
        ProductPrice = findViewById(R.id.ProductPrice);
        tvDescription = findViewById(R.id.tvDescription);
        loutBottom = findViewById(R.id.loutBottom);
        loutBuyBow = findViewById(R.id.loutBuyBow);
        lyDescription = findViewById(R.id.lyDescription);
        loutCart = findViewById(R.id.loutCart);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        llPhotoVideo = findViewById(R.id.llPhotoVideo);
        ProductImage = findViewById(R.id.ProductImage);
        rvProductAndVideo = findViewById(R.id.rvProductAndVideo);
        horizontalDiamond = findViewById(R.id.horizontalDiamond);
        lyDiamondDetail = findViewById(R.id.lyDiamondDetail);
        txtWS = findViewById(R.id.txtWS);
        txtMainPrice = findViewById(R.id.txtMainPrice);
        txtMinus = findViewById(R.id.txtMinus);
        txtQty = findViewById(R.id.txtQty);
        txtPlus = findViewById(R.id.txtPlus);
        btnFev = findViewById(R.id.btnFev);
        btnAddToCart = findViewById(R.id.btnAddToCart);
        btnBuyNow = findViewById(R.id.btnBuyNow);
        txtMainId = findViewById(R.id.txtMainId);
        lytWatchList = findViewById(R.id.lytWatchList);
        lytShare = findViewById(R.id.lytShare);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        lytMobileNumber = findViewById(R.id.lytMobileNumber);
        // Thumbnails of the item's images and videos scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvProductAndVideo.setLayoutManager(manager);
        // From-cart mode hides Buy Now and the watchlist row, relabels the cart button and makes
        // its tap remove the item from the cart.
        if (isFromCrat) {
            btnBuyNow.setVisibility(View.GONE);
            lytWatchList.setVisibility(View.GONE);
            btnAddToCart.setText(getResources().getString(R.string.removeFromCart));
            navigationType = AppEnum.NavigationType.MY_CART;
        }
        // The heart starts red only when the caller says the item came from the watchlist. The API
        // callbacks later change the icon but never this flag.
        if (isFromWatchList)
            btnFev.setImageResource(R.drawable.ic_heart_red);
        else
            btnFev.setImageResource(R.drawable.ic_heart_gray);
        // Utils.phoneNumber is a static value read once here, and the contact row shows only when
        // it is non-empty.
        if (!Utils.phoneNumber.isEmpty()) {
            txtMobileNumber.setText(Utils.phoneNumber);
            lytMobileNumber.setVisibility(View.VISIBLE);
        } else {
            txtMobileNumber.setText("");
            lytMobileNumber.setVisibility(View.GONE);
        }
        // Both branches ask for confirmation first. The intent flag decides whether the confirmed
        // action removes the item from the watchlist or adds it.
        btnFev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromWatchList) {
                    new YesNoDialog(JewellaryDetailActivity.this, getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            removeJewelryApiCall();
                        }
                    });
                } else {
                    new YesNoDialog(JewellaryDetailActivity.this, getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            addToWatchListJewelryApiCall();
                        }
                    });
                }
            }
        });
        // Example: at 2 a tap gives 1, and a further tap at 1 leaves it unchanged.
        txtMinus.setOnClickListener(view -> {
            if (intQty > 1) {
                intQty = intQty - 1;
                txtQty.setText("" + intQty);
            }
        });
        // The new quantity is used by the next add-to-cart request.
        txtPlus.setOnClickListener(view -> {
            intQty = intQty + 1;
            txtQty.setText("" + intQty);
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add product to cart, once the detail has loaded
                if (tempJewelleryDetailResponse == null) return;
                    // The check is an exact, case-sensitive match on "Available". Any other status
                    // is named in the toast instead, so a status of X shows "This Jewellry is X".
                    if (tempJewelleryDetailResponse.getStockStatus().equals("Available"))
                    {
                        // Only from-cart mode sets MY_CART, so only there does the confirmed
                        // action remove the item from the cart.
                        if (navigationType == AppEnum.NavigationType.MY_CART)
                            new YesNoDialog(JewellaryDetailActivity.this, getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    removeFromCartApiCall();
                                }
                            });
                        else
                            new YesNoDialog(JewellaryDetailActivity.this, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                                @Override
                                public void onYesNoClickInterface() {
                                    JewelleryAddToCartApiCall(false);
                                }
                            });
                    }
                    else
                    {
                        Toast.makeText(JewellaryDetailActivity.this, "This Jewellry is "+tempJewelleryDetailResponse.getStockStatus(), Toast.LENGTH_SHORT).show();
                    }
            }
        });
        // Unlike the cart button, Buy Now checks the stock status after confirmation. It passes
        // true so that a successful add also opens the cart fragment.
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tempJewelleryDetailResponse == null) return;
                new YesNoDialog(JewellaryDetailActivity.this, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        if (tempJewelleryDetailResponse.getStockStatus().equals("Available")) {
                            JewelleryAddToCartApiCall(true);
                        } else {
                            Toast.makeText(JewellaryDetailActivity.this, "This Jewellry is " + tempJewelleryDetailResponse.getStockStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        // Before the detail response arrives, or when it has no media, the list is empty and only
        // the toast appears.
        llPhotoVideo.setOnClickListener(view -> {
            Log.e("JewellaryDetailActivity", "onCreate: " + arrProductImageList);
            if (arrProductImageList.size() == 0) {
                Toast.makeText(this, "Image Not found", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, JewelleryDetailView.class).putExtra("mData", arrProductImageList).putExtra("currentPossition", position));
            }
        });
        // Adds the current quantity straight away, with no confirmation dialog.
        loutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Add product to cart
                if (tempJewelleryDetailResponse == null) return;
                if (tempJewelleryDetailResponse.getStockStatus().equals("Available")) {
                    JewelleryAddToCartApiCall(false);
                } else {
                    Toast.makeText(JewellaryDetailActivity.this, "This Jewellry is " + tempJewelleryDetailResponse.getStockStatus(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // After confirmation the link from copyData goes both to the clipboard and to a system
        // share chooser as plain text.
        lytShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YesNoDialog(JewellaryDetailActivity.this, "Are you sure you want to share details? ", new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        if (utils != null) {
                            String s = copyData();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", s);
                            clipboard.setPrimaryClip(clip);
                            Log.e("TAG", "onYesNoClickInterface: " + s);
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, s);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }

                    }
                });

            }
        });
        // Always offers to add to the watchlist, whatever isFromWatchList says. The row is hidden
        // in from-cart mode.
        lytWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YesNoDialog(JewellaryDetailActivity.this, getResources().getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        addToWatchListJewelryApiCall();
                    }
                });

            }
        });


        // Adds to the cart with no confirmation and passes false, so no cart fragment is opened
        // here.
        loutBuyBow.setOnClickListener(view -> {
            if (tempJewelleryDetailResponse == null) return;
            if (tempJewelleryDetailResponse.getStockStatus().equals("Available")) {
                JewelleryAddToCartApiCall(false);
            } else {
                Toast.makeText(this, "This Jewellry is " + tempJewelleryDetailResponse.getStockStatus(), Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayoutManager diamondListLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDiamondList.setLayoutManager(diamondListLayoutManager);
        // Both ids default to 0 when their extras are missing.
        StockId = getIntent().getIntExtra("StockIdsFromClick", 0);
        JewelleryCartId = getIntent().getIntExtra("JewellerryCartId", 0);
        Log.e("JewellaryDetailActivity", "onCreate: " + StockId);
        Log.e("JewellaryDetailActivity", "onCreate: " + getIntent().getIntExtra("StockIdsFromClick", 0));
        // Started last, after every listener is wired. The cart and buy handlers return early
        // until this response has set tempJewelleryDetailResponse.
        JewelleryDetailApiCall();
    }


    // Action Bar
    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppCompatTextView txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.jewellery));
        ivBack = findViewById(R.id.ivBack);
        // The back arrow goes through onBackPressed rather than finishing directly, so it also
        // removes the Buy Now cart fragment when one is shown.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Returns the share text as Utils.SHARE_Jewelry_URL followed by JewelryNo. Before the detail
     * loads, JewelryNo is null and Java string concatenation appends the text "null".
     */
    String copyData() {
        return Utils.SHARE_Jewelry_URL + JewelryNo;
    }

    @Override
    public void onBackPressed() {
        // The first back press after Buy Now removes the cart fragment and clears the manager. The
        // next back press then falls through and closes the activity as usual. Another instance,
        // such as a detail opened from that cart, closes as usual too.
        if (fragmentManager != null && fragmentManager == getSupportFragmentManager()) {
            // Removes the same static fragment that the Buy Now callback stored together with this
            // manager.
            fragmentManager.beginTransaction().remove(fragment).commit();
            fragmentManager = null;
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are let go with the instance that set them.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
            fragmentTransaction = null;
            fragment = null;
        }
    }

    //Jewellery Detail API
    private void JewelleryDetailApiCall() {
        // The request carries the stock id from the intent (the string "0" when the extra is
        // missing), the user id and Constant.ALL_API_KEY.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Stays open for the whole call and is dismissed in both onResponse and onFailure.
        AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        RequestMasterList requestList = new RequestMasterList();
        requestList.setStock_ID(String.valueOf(getIntent().getIntExtra("StockIdsFromClick", 0)));
        requestList.setCustomerId(utils.getUserID(this));
        requestList.setApiKey(Constant.ALL_API_KEY);
        Call<JewelleryDetailResponse> call = apiService.getJewelleryDetail(requestList);
        call.enqueue(new Callback<JewelleryDetailResponse>() {
            @Override
            public void onResponse(Call<JewelleryDetailResponse> call, Response<JewelleryDetailResponse> response) {
                // A screen already destroyed, for example by a rotation, took its dialog with it
                // and is not filled. Otherwise the dialog is dismissed before any other check, so
                // every response path closes it.
                if (isDestroyed()) return;
                progressDialog.dismiss();
                // The screen is filled only when the HTTP call succeeded, the body's success flag
                // is set and a result is present. Failing any of these leaves the views empty and
                // tempJewelleryDetailResponse null.
                if (response.isSuccessful()) {
                    Log.e("JewellaryDetailActivity", "onResponse: " + "success");
                    if (response.body().isIsSuccess()) {
                        Log.e("JewellaryDetailActivity", "onResponse: " + "isSuccess");
                        if (response.body().getResult() != null) {
                            Log.e("JewellaryDetailActivity", "onResponse: " + "result");
                            if (response.body().getResult().getJewelleryDetail() != null) {
                                // The handlers use this reference for their stock-status checks
                                // from now on.
                                tempJewelleryDetailResponse = new JewelleryDetail();
                                tempJewelleryDetailResponse = response.body().getResult().getJewelleryDetail();
                                JewelryNo = response.body().getResult().getJewelleryDetail().getJewelleryNo();
                                ProductId.setText(getResources().getString(R.string.sku_number) + " : " + response.body().getResult().getJewelleryDetail().getJewelleryNo());
                                ProductName.setText(response.body().getResult().getJewelleryDetail().getJewelleryName());

                                // Name and metal purity are joined with no separator, so "A" and
                                // "B" show as "AB".
                                txtWS.setText(response.body().getResult().getJewelleryDetail().getJewelleryName() + response.body().getResult().getJewelleryDetail().getMetalPurityColor());
                                txtMainPrice.setText("$. " + response.body().getResult().getJewelleryDetail().getSaleRate());
                                txtMainId.setText(response.body().getResult().getJewelleryDetail().getJewelleryNo());
                                tvType.setText(response.body().getResult().getJewelleryDetail().getType());
                                tvSubType.setText(response.body().getResult().getJewelleryDetail().getSubType().toString());

                                // The status label is visible only for the exact status
                                // "Available".
                                if (response.body().getResult().getJewelleryDetail().getStockStatus().equals("Available"))
                                    tvStatus.setVisibility(View.VISIBLE);
                                else
                                    tvStatus.setVisibility(View.GONE);
                                String metal = "";

                                // A missing metal purity shows "-".
                                if (response.body().getResult().getJewelleryDetail().getMetalPurityColor() == null)
                                    metal = "-";
                                else
                                    metal = metal + response.body().getResult().getJewelleryDetail().getMetalPurityColor();
                                tvMetal.setText(metal);
                                String size = "";
                                // Only an empty size shows "-". String.valueOf turns a null into
                                // the text "null", which is not empty, so a null size goes to the
                                // else branch.
                                if (String.valueOf(response.body().getResult().getJewelleryDetail().getJewellerySize()).equals(""))
                                    size = "-";
                                else
                                    size = response.body().getResult().getJewelleryDetail().getJewellerySize();
                                tvSIzeAnLength.setText(size);
                                if (String.valueOf(response.body().getResult().getJewelleryDetail().getTotalStoneWeight()).isEmpty())
                                    tvDiamondWeight.setText("-");
                                else
                                    tvDiamondWeight.setText("" + response.body().getResult().getJewelleryDetail().getTotalStoneWeight());
                                ProductPrice.setText("" + response.body().getResult().getJewelleryDetail().getSaleRate());
                                // Gross weight and location show "-" when null; otherwise their
                                // value is prefixed with "" to become text.
                                if (response.body().getResult().getJewelleryDetail().getGrossWeight() == null)
                                    tvGrossWeight.setText("-");
                                else
                                    tvGrossWeight.setText("" + response.body().getResult().getJewelleryDetail().getGrossWeight());
                                if (String.valueOf(response.body().getResult().getJewelleryDetail().getTotalMetalWeight()).isEmpty())
                                    tvMetalWeight.setText("-");
                                else
                                    tvMetalWeight.setText("" + response.body().getResult().getJewelleryDetail().getTotalMetalWeight());
                                if (response.body().getResult().getJewelleryDetail().getLocation() == null)
                                    tvLocation.setText("-");
                                else
                                    tvLocation.setText("" + response.body().getResult().getJewelleryDetail().getLocation());

                            }
                            // This block runs whenever the result exists, even without a jewellery
                            // detail. Stones are appended to the shared list, a new adapter is
                            // set, and the section is hidden when there are none.
                            if (!response.body().getResult().getDiamondDetail().isEmpty()) {
                                arrStoneList.addAll(response.body().getResult().getDiamondDetail());
                                jewelleryStoneAdapter = new JewelleryStoneAdapter(JewellaryDetailActivity.this, arrStoneList, utils, appApplication);
                                rvDiamondList.setAdapter(jewelleryStoneAdapter);
                                lyDiamondDetail.setVisibility(View.VISIBLE);
                            } else {
                                lyDiamondDetail.setVisibility(View.GONE);

                            }
                            // Only the first description is shown, and the view keeps its layout
                            // text when the list is empty.
                            if (!response.body().getResult().getDescriptions().isEmpty()) {
                                tvDescription.setText("" + response.body().getResult().getDescriptions().get(0).getDescription());
                            }
                            // The first item previews in ProductImage unless its URL ends with
                            // ".mp4". The whole list still goes to the thumbnails and the viewer.
                            if (!response.body().getResult().getImagesAndVideos().isEmpty()) {
                                if (!response.body().getResult().getImagesAndVideos().get(0).getImgVideoUrl().endsWith(".mp4")) {
                                    Glide.with(JewellaryDetailActivity.this).load(Uri.parse(response.body().getResult().getImagesAndVideos().get(0).getImgVideoUrl())).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(ProductImage);
                                }
                                arrProductImageList.addAll(response.body().getResult().getImagesAndVideos());
                                Log.e("arrProductImageList", "onResponse: " + arrProductImageList.size());
                                adapterjewelleryImageAndVideoAdapter = new JewelleryImageAndVideoAdapter(JewellaryDetailActivity.this, arrProductImageList, false, false, new AppInterface.OnSearchClickRawInterface() {
                                    @Override
                                    public void onRawClick(String path) {
                                        // The adapter passes the row index as a string, so "2"
                                        // stores position 2 and looks up item 2 of the response's
                                        // list.
                                        position = Integer.valueOf(path);
                                        if (response.body().getResult().getImagesAndVideos().get(Integer.parseInt(path)).getImgVideoUrl().endsWith(".mp4")) {
                                            HashMap<String, String> headers = new HashMap<>();
                                            headers.put("foo", "bar");
                                            // Spaces become "%20" before the URL reaches the
                                            // player, so "a b.mp4" is played as "a%20b.mp4".
                                            andExoPlayerView.setSource(response.body().getResult().getImagesAndVideos().get(Integer.parseInt(path)).getImgVideoUrl().replace(" ", "%20"), headers);
                                            ProductImage.setVisibility(View.GONE);
                                            andExoPlayerView.setVisibility(View.VISIBLE);
                                        } else {
                                            Glide.with(JewellaryDetailActivity.this).load(Uri.parse(response.body().getResult().getImagesAndVideos().get(Integer.parseInt(path)).getImgVideoUrl())).placeholder(R.drawable.ic_jewlery_placeholder).error(R.drawable.ic_jewlery_placeholder).into(ProductImage);
                                            // Switching to an image hides the player and stops it,
                                            // so a video does not keep playing behind the picture.
                                            andExoPlayerView.setVisibility(View.GONE);
                                            ProductImage.setVisibility(View.VISIBLE);
                                            andExoPlayerView.stopPlayer();
                                        }
                                    }
                                });
                                rvProductAndVideo.setAdapter(adapterjewelleryImageAndVideoAdapter);
                                if (arrProductImageList.size() > 0)
                                    rvProductAndVideo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<JewelleryDetailResponse> call, Throwable t) {
                // The screen stays unfilled and the cart handlers stay inert, with no message to
                // the user.
                call.cancel();
                Log.e("JewellaryDetailActivity", "onResponse: " + "fail" + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    //Add To Cart API
    private void JewelleryAddToCartApiCall(boolean isFromBuy) {
        // The request sends the stock id from the intent and the quantity as it is at the moment
        // of the call.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        RequestAddToCart addToCartRequest = new RequestAddToCart();
        addToCartRequest.setCust_ID(utils.getUserID(this));
        addToCartRequest.setJewellery_Stock_ID(String.valueOf(getIntent().getIntExtra("StockIdsFromClick", 0)));
        addToCartRequest.setQty(intQty);
        addToCartRequest.setApiKey(Constant.ALL_API_KEY);
        Call<ResponseAddToCart> call = apiService.getAddToCart(addToCartRequest);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                // The dialog is closed first, so every response path removes it.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.e("JewellaryDetailActivity", "onResponse: " + "success");
                    if (response.body() != null) {
                        // The server's message is shown as a toast on both success and failure.
                        if (response.body().isSuccess()) {
                            Log.e("JewellaryDetailActivity", "onResponse: " + "isSuccess" + new Gson().toJson(response.body()));
                            Toast.makeText(JewellaryDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Buy Now only: a DiamondCartFragment in MY_CART mode replaces the
                            // whole content area (android.R.id.content). The statics record it so
                            // that back removes it.
                            if (isFromBuy) {
                                fragment = new DiamondCartFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("NAVIGATIONTYPE", AppEnum.NavigationType.MY_CART);
                                bundle.putBoolean("isFrom", true);
                                fragment.setArguments(bundle);
                                fragmentManager = getSupportFragmentManager();
                                fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(android.R.id.content, fragment);
                                fragmentTransaction.commit();
                            }
                        } else {
                            Toast.makeText(JewellaryDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // A transport failure only logs and closes the dialog, with no message.
                call.cancel();
                Log.e("JewellaryDetailActivity", "onResponse: " + "fail" + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Removes this item from the jewellery cart (Type 2) by the cart id the cart screen stored in
     * appApplication.Cart_ID.
     */
    private void removeFromCartApiCall() {
        // Runs with no progress dialog. Only the server's message is shown, and the screen stays
        // in from-cart mode.
        RequestRemoveToCart request = new RequestRemoveToCart();
        request.setCustomer_ID(utils.getUserID(this));
        request.setApiKey(Constant.ALL_API_KEY);
        request.setType(2);
        request.setJewellCartID(String.valueOf(appApplication.Cart_ID));
        ApiClient.getClient().create(ApiInterface.class).removeFromCart(request).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.body() != null) {
                    Toast.makeText(JewellaryDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Removes this stock id from the watchlist. The api key comes from the "ApiKEYShared"
     * preferences, with an empty string as fallback, not from Constant.ALL_API_KEY.
     */
    public void removeJewelryApiCall() {
        RequestModel model = new RequestModel();
        model.setStockID(String.valueOf(StockId));
        model.setCust_ID(utils.getUserID(this));
        SharedPreferences sharedPreferences = getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        model.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddToWatchListJewellryResponse> call1 = apiService.removeToWatchListJewelry(model);
        call1.enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(Call<AddToWatchListJewellryResponse> call, Response<AddToWatchListJewellryResponse> response) {
                progressDialog.dismiss();
                // An error status has no body and changes nothing. Otherwise the heart turns gray,
                // whatever message comes back.
                if (response.body() == null) return;
                Toast.makeText(JewellaryDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                btnFev.setImageResource(R.drawable.ic_heart_gray);
            }

            @Override
            public void onFailure(Call<AddToWatchListJewellryResponse> call, Throwable t) {
                Log.e("TAG", "onResponse:---->>> onFailure " + t.getMessage());
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Adds this stock id to the watchlist using the same stored api key as removal. A response
     * with a body only shows its message, and the heart icon is not changed.
     */
    public void addToWatchListJewelryApiCall() {
        RequestModel model = new RequestModel();
        model.setCust_ID(utils.getUserID(this));
        model.setStockID(String.valueOf(StockId));
        SharedPreferences sharedPreferences = getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        model.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddToWatchListJewellryResponse> call1 = apiService.addToWatchListJewelry(model);
        call1.enqueue(new Callback<AddToWatchListJewellryResponse>() {
            @Override
            public void onResponse(Call<AddToWatchListJewellryResponse> call, Response<AddToWatchListJewellryResponse> response) {
                progressDialog.dismiss();
                if (response.body() == null) return;
                Toast.makeText(JewellaryDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AddToWatchListJewellryResponse> call, Throwable t) {
                Log.e("TAG", "onResponse:---->>> onFailure " + t.getMessage());
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }
}

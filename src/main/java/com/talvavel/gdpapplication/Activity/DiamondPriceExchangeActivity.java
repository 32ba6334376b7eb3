/*
 * Shows the details of one stone, fetched by its stone number, and lets the user act on it: watch
 * list, cart, hold, buy, export, email, share, and for sellers a price edit that is posted back.
 * onCreate runs initView, reads the navigation type and stone number from the intent, starts the
 * STOCK_DETAIL request in callListAPI, then wires every click in listener. That response fills the
 * views and sets stockId, the share texts and the static media URLs that most actions read. A
 * nested fragment, one per tab, fetches the same stone again to show its image, video or
 * certificate, using the static stoneID and svDetails set by the activity.
 */
package com.talvavel.gdpapplication.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.FooterMoreMenuDialog;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Dialog.ZoomDialog;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.RequestUpdateSellerManualStock;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Custom.ImageWithText;
import com.talvavel.gdpapplication.Utility.Custom.InkPageIndicator;
import com.talvavel.gdpapplication.Utility.Custom.LoopingViewPager;
import com.talvavel.gdpapplication.Utility.Custom.TouchyWebView;
import com.talvavel.gdpapplication.Utility.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most actions branch on navigationType, which is set once in onCreate. The cart icon setup and
 * the loutCart click group the navigation types the same way, so a change to one switch has to be
 * made in the other as well.
 */
public class DiamondPriceExchangeActivity extends AppCompatActivity {

    /**
     * Hidden in initView and shown only as the last step of a successful callListAPI response, so
     * the stone details stay hidden until every field has been filled.
     */
    private LinearLayout detailView;
    private RelativeLayout loutVpDetail;
    private TabLayout tabLayout;
    /**
     * Static so the static nested DiamondDetailFragment can reach this scroll view and coordinate
     * touch handling with its image pager. onDestroy clears it only while it still points at this
     * instance's view.
     */
    public static ScrollView svDetails;
    private ViewPager vpDetails;
    private LinearLayout lytFC;
    private ImageView ivShareDetail, ivZoomDetail, ivImages, ivVideo, ivLocation, ivStoneStatus, ivCart;
    private AppCompatTextView txtStoneNo, txtShape, txtColor, txtClarity, txtCut, txtPolish, txtSymmetry, txtFluorescence, txtLab,
            txtCarat, txtDisc, txtCts, txtAmt, txtDepth, txtTable, txtMeasurement, txtRemark, txtRate,
            txtDtCertificateNo, txtDtMeasurement, txtDtDepthPer, txtDtTable, txtDtGirdlePer, txtDtCrown,
            txtDtPavilion, txtDtStarLength, txtDtLowerHalf, txtDtCulet, txtDtGirdle, txtDtInscription,
            txtDtKeyToSymbol, txtDtRadio, txtDtAvailability, txtDtComment, txtDtLocation, txtDtTinge, txtDtPairStock,
            txtDtMilky, txtDtEyeclean, txtDtBIS, txtDtBIC, txtDtWIS, txtDtWIC, txtDtHA, txtMainId, txtCoCl, txtWS,
            txtBlackInclusion;
    private ImageView fabMore, ivBuyNow;
    private AppCompatImageView btnFev;
    private AppCompatEditText edtAmount, edtPricePerCarat;
    private AppEnum.NavigationType navigationType;
    private Utils utils;
    private AppApplication appApplication;
    private AppCompatTextView txtLocation, txtMeasurements, txtMainPrice, txtWeight;
    private RequestModel requestModel;
    /**
     * Re-entry guard shared by the two price TextWatchers set up in callListAPI. While one watcher
     * writes the other field, this is true, so the other watcher's afterTextChanged returns at
     * once instead of writing back.
     */
    boolean isUpdating = false;
    private Activity activity = this;
    /**
     * Index of the selected tab, kept by the tab listener. It starts at 0, so before any tab is
     * chosen the zoom and share buttons act on the image. The handlers read 0 as image, 1 as
     * video, 2 as certificate and 3 as diagram.
     */
    private int position;
    public static boolean loadImageView = true, LoadVideoView = true;
    /**
     * Filled by the PagerAdapter constructor. Its size is the page count that getCount returns,
     * and its entries are the tab titles.
     */
    private List<String> arrFragmentTitleList = new ArrayList<>();
    /**
     * Static so DiamondDetailFragment can send the same stone number in its own request. onCreate
     * must set it before listener builds the adapter, because the fragments read it when their
     * views are created.
     */
    public static String stoneID = "";
    /**
     * Stays empty until the callListAPI response sets it. Every cart, hold, watch-list, buy and
     * export request sends it, and the HOLD_STONES menu item refuses to go on while it is empty.
     */
    private String stockId = "";
    private LinearLayout loutSave, loutCart, loutBuyBow, lytWatchList, lytShare, lytMobileNumber;
    private ImageView ivBack;
    /**
     * Static media URLs filled by the callListAPI response and read by the zoom, share and
     * certificate handlers and by the fragment's click handlers. onBackPressed resets only the
     * certificate and diagram URLs.
     */
    public static String strImgUrl = "", strVideoUrl = "", strCertificateUrl = "", strDiagramUrl = "";
    private AppCompatTextView txtActionBarTitle, txtCart, txtFancyColor, txtCostDisc, txtCostPrice, txtRatio, btnContactForPrice,
            txtStatus, txtMobileNumber, btnAddToCart, btnBuyNow, txtBuyNow;
    /**
     * One-line summary of the stone built in callListAPI. It is handed to
     * ImageWithText.ProcessingBitmap with the image URL when the image is shared.
     */
    private String urlData = "";

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to tell this storage
     * request from any other.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Starts true only when the screen is opened with WATCH_LIST navigation, matching the red
     * heart set in onCreate.
     */
    private boolean isHeartRed = false;

    /**
     * Read once from the intent; when true it only triggers a short toast in onCreate.
     */
    private boolean isFromWatchList = false;
    /**
     * Plain-text stone summary built in callListAPI. copyData returns it for the clipboard and
     * text-share fallback of lytShare.
     */
    private String copy = "";
    /**
     * Short four-field body built in callListAPI. copyDataForEmail wraps it for the
     * contact-for-price email.
     */
    String copyDetailForEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_exchange_detail);
        // Must run first: it creates utils and appApplication and binds btnFev, btnBuyNow,
        // lytWatchList and the other views that the branches below and listener write to.
        initView();
        // A missing extra gives null without throwing. A NAVIGATIONTYPE extra of another type
        // throws ClassCastException, which is caught; navigationType then stays null and the
        // stoneID line is skipped, so the static stoneID keeps whatever an earlier screen left in
        // it.
        try {
            navigationType = (AppEnum.NavigationType) getIntent().getSerializableExtra("NAVIGATIONTYPE");
            Log.e("TAG", "onCreate: " + navigationType);
            // Static, so this value is what the fragments send later. A missing "stoneID" extra
            // sets it to null.
            stoneID = getIntent().getStringExtra("stoneID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        isFromWatchList = getIntent().getBooleanExtra("isFromWatchList", false);
        if (isFromWatchList) {
            Toast.makeText(this, "0fde5wf0e5f0rg1", Toast.LENGTH_SHORT).show();
        }

        // The heart and cart setup needs a navigation type; without one only a log line is written
        // here.
        if (navigationType != null) {

            // Opened from the watch list, the stone is already in it, so the heart starts red and
            // isHeartRed is true, which makes the next heart tap offer removal.
            if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                btnFev.setImageResource(R.drawable.ic_heart_red);
                isHeartRed = true;
            } else {
                btnFev.setImageResource(R.drawable.ic_heart_gray);
            }
            // In the cart the stone is already added, so buy and watch list are hidden and the add
            // button is relabelled. Its click handler checks the same type and removes instead of
            // adding.
            if (navigationType.equals(AppEnum.NavigationType.MY_CART)) {
                btnBuyNow.setVisibility(View.GONE);
                lytWatchList.setVisibility(View.GONE);
                btnAddToCart.setText(getResources().getString(R.string.removeFromCart));
            }

        } else {
            Log.e("TAG", "onCreate navi --> : 0fde5wf0e5f0rg1" + " " + navigationType);
        }
        // Starts the detail request before the handlers exist. The response arrives later through
        // a callback, so a tap that comes before it finds stockId and the URLs still empty.
        callListAPI();
        listener();
    }

    /**
     * Called from initView. The back icon goes through onBackPressed, so the static URL reset
     * there also runs for this button.
     */
    private void setActionBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.diamondExchageAmount));
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds the tab pager and attaches every click handler. It runs once, from onCreate, after
     * navigationType has been read; the switch below reads that field directly.
     */
    public void listener() {
        // Creating the adapter fills arrFragmentTitleList, and each page fragment it creates sends
        // its own STOCK_DETAIL request.
        vpDetails.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The tabs are built from the adapter's getPageTitle, so their labels come from
        // arrFragmentTitleList.
        tabLayout.setupWithViewPager(vpDetails);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection changes update position; reselecting the current tab needs no
                // change.
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The more menu lists items for MENU_DETAIL and the current navigation type; each chosen
        // item lands in the switch below, and most ask for confirmation through a YesNoDialog
        // before any request is sent.
        fabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FooterMoreMenuDialog(activity, AppEnum.MoreMenuType.MENU_DETAIL, navigationType,
                        new AppInterface.OnMoreMenuClickRawInterface() {
                            @Override
                            public void onMenuItemClick(AppEnum.MenuItemType menuItem) {
                                switch (menuItem) {
                                    case ADD_TO_WATCHLIST:
                                        // For sellers the prompt gets a second line naming the
                                        // customer the action is for, as msgWatchList + "\n" +
                                        // customers label + " : " + customer name. Other users see
                                        // msgWatchList alone.
                                        String msg = appApplication.isSeller ? getResources().getString(R.string.msgWatchList) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity) : getResources().getString(R.string.msgWatchList);
                                        new YesNoDialog(activity, msg, new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                // The shared helper also turns the heart red and
                                                // sets isHeartRed once the add succeeds.
                                                callAddRemoveDataAPI(AppEnum.ServiceCallType.ADD_WATCHLIST);
                                            }
                                        });
                                        break;
                                    case ADD_TO_CART:
                                        msg = appApplication.isSeller ? getResources().getString(R.string.msgCart) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity) : getResources().getString(R.string.msgCart);
                                        new YesNoDialog(activity, msg, new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                // Goes through the same helper as the watch list;
                                                // for ADD_CART success only shows the server
                                                // message.
                                                callAddRemoveDataAPI(AppEnum.ServiceCallType.ADD_CART);
                                            }
                                        });
                                        break;
                                    case HOLD_STONES:
                                        // stockId is filled only by the callListAPI response, so
                                        // choosing hold before the details have loaded shows
                                        // msgSelection and sends nothing.
                                        if (!stockId.isEmpty()) {
                                            String message = appApplication.isSeller ? getResources().getString(R.string.msgHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(DiamondPriceExchangeActivity.this) :
                                                    getResources().getString(R.string.msgHold);
                                            new YesNoDialog(DiamondPriceExchangeActivity.this, message, new AppInterface.OnYesNoClickInterface() {
                                                @Override
                                                public void onYesNoClickInterface() {

                                                    // Builds the same full-screen remark dialog as
                                                    // callAddToHoldAPI. It reuses the email layout, so
                                                    // the title is changed to remark here.
                                                    final Dialog dialog = new Dialog(DiamondPriceExchangeActivity.this);
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.dialog_send_email);
                                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                    dialog.setCancelable(false);
                                                    dialog.setCanceledOnTouchOutside(false);

                                                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                    dialog.getWindow().setAttributes(lp);
                                                    dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
                                                    dialog.getWindow().setAttributes(lp);
                                                    dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

                                                    final TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                                                    txtTitle.setText(getResources().getString(R.string.remark));
                                                    final LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
                                                    final EditText edtEmail = dialog.findViewById(R.id.edtEmail);
                                                    final EditText edtSubject = dialog.findViewById(R.id.edtSubject);
                                                    final EditText edtMessage = dialog.findViewById(R.id.edtMessage);
                                                    final TextView btnCancel = dialog.findViewById(R.id.btnCancel);
                                                    final TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
                                                    // Subject and message are hidden, and the email
                                                    // field is repurposed as the remark input with its
                                                    // own hint.
                                                    edtSubject.setVisibility(View.GONE);

                                                    edtMessage.setVisibility(View.GONE);
                                                    edtEmail.setHint(getResources().getString(R.string.enter_remark));
                                                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // A new request is built into the shared
                                                            // requestModel field on each submit, and the remark
                                                            // is read from the field at that moment, so edits
                                                            // made before tapping submit are sent.
                                                            requestModel = new RequestModel();
                                                            requestModel.setCustomerId(utils.getUserID(DiamondPriceExchangeActivity.this));
                                                            requestModel.setStockIDs(stockId);
                                                            requestModel.setSellerId(utils.getSellerID(DiamondPriceExchangeActivity.this));
                                                            requestModel.setDeviceType(utils.deviceType);

                                                            requestModel.setRemark(edtEmail.getText().toString());

                                                            // ADD_HOLD with the remark. The dialog closes only
                                                            // on success; onError does nothing, so after a
                                                            // failure the dialog stays open for another submit
                                                            // or a cancel.
                                                            new AppServiceObjectAsync(DiamondPriceExchangeActivity.this, requestModel, AppEnum.ServiceCallType.ADD_HOLD,
                                                                    true, new AppInterface.OnApiResponseObjectData() {
                                                                @Override
                                                                public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                                                                    Toast.makeText(DiamondPriceExchangeActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    dialog.dismiss();
                                                                }

                                                                @Override
                                                                public void onError(String error) {

                                                                }
                                                            });
                                                        }
                                                    });

                                                    btnCancel.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    });

                                                    dialog.show();
                                                }

                                            });
                                        } else {
                                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgSelection));
                                        }
                                        break;
                                    case EMAIL_STONES:
                                        // After confirmation, opens the send-email dialog with
                                        // email, subject and message fields, all three visible.
                                        new YesNoDialog(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgEmailList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {

                                                final Dialog dialog = new Dialog(DiamondPriceExchangeActivity.this);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.setContentView(R.layout.dialog_send_email);
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                dialog.setCancelable(false);
                                                dialog.setCanceledOnTouchOutside(false);

                                                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                dialog.getWindow().setAttributes(lp);
                                                dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

                                                final TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                                                final LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
                                                final EditText edtEmail = dialog.findViewById(R.id.edtEmail);
                                                final EditText edtSubject = dialog.findViewById(R.id.edtSubject);
                                                final EditText edtMessage = dialog.findViewById(R.id.edtMessage);
                                                final TextView btnCancel = dialog.findViewById(R.id.btnCancel);
                                                final TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
                                                // The message field wraps onto at most three lines
                                                // instead of scrolling sideways, and the keyboard
                                                // shows a Done action instead of inserting new
                                                // lines.
                                                edtMessage.setHorizontallyScrolling(false);
                                                edtMessage.setMaxLines(3);
                                                edtMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                                edtMessage.setRawInputType(InputType.TYPE_CLASS_TEXT);
                                                // Pre-filled with the saved email; whatever is in
                                                // the field at submit time is what gets sent.
                                                edtEmail.setText(utils.getEmailID(DiamondPriceExchangeActivity.this));
                                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // This progress dialog stays up through both
                                                        // requests and is dismissed when the email call
                                                        // succeeds or either request fails.
                                                        utils.showProgressDialog(DiamondPriceExchangeActivity.this);

                                                        // The first request is EXPORT_EXCEL for this stone
                                                        // with isPdf false; only its success starts the
                                                        // EMAIL_STONE request in the callback below.
                                                        requestModel = new RequestModel();
                                                        requestModel.setUserID(utils.getUserID(DiamondPriceExchangeActivity.this));
                                                        requestModel.setSelectedStone(stockId);
                                                        requestModel.setLang("");
                                                        requestModel.setHistoryID(0);
                                                        requestModel.setIsPdf(false);
                                                        requestModel.setBackEndClientId(Utils.backEndClientID);

                                                        // The API key comes from the "ApiKEYShared"
                                                        // preferences under "ApiKEY"; when nothing is saved
                                                        // an empty key is sent.
                                                        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                                                                , Context.MODE_PRIVATE);
                                                        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
                                                        new AppServiceObjectAsync(DiamondPriceExchangeActivity.this, requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL,
                                                                true, new AppInterface.OnApiResponseObjectData() {
                                                            @Override
                                                            public void onApiResponseObjectData(ResponseObjectModel responseModel) {


                                                                // The second request replaces the shared
                                                                // requestModel. Email, subject and message are read
                                                                // from the dialog when the first request succeeds,
                                                                // not when submit was tapped.
                                                                requestModel = new RequestModel();
                                                                requestModel.setUserID(utils.getUserID(DiamondPriceExchangeActivity.this));
                                                                requestModel.setEmailID(edtEmail.getText().toString());
                                                                requestModel.setFull_Name(utils.getFullName(DiamondPriceExchangeActivity.this));
                                                                requestModel.setSubJect(edtSubject.getText().toString());
                                                                requestModel.setMessage(edtMessage.getText().toString());
                                                                requestModel.setBackEndClientId(Utils.backEndClientID);
                                                                SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                                                                        , Context.MODE_PRIVATE);
                                                                requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
                                                                new AppServiceObjectAsync(DiamondPriceExchangeActivity.this, requestModel, AppEnum.ServiceCallType.EMAIL_STONE,
                                                                        false, new AppInterface.OnApiResponseObjectData() {
                                                                    @Override
                                                                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {

                                                                        utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                                                        Toast.makeText(DiamondPriceExchangeActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();

                                                                        // The dialog closes only after the email request
                                                                        // succeeds; on either error only the progress dialog
                                                                        // is closed and the form stays open.
                                                                        dialog.dismiss();
                                                                    }

                                                                    @Override
                                                                    public void onError(String error) {
                                                                        utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onError(String error) {
                                                                utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                                            }
                                                        });


                                                    }
                                                });

                                                btnCancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }
                                        });

                                        break;
                                    // Removal from the watch list goes through the shared helper,
                                    // which also turns the heart gray on success.
                                    case REMOVE_FROM_WATCHLIST:
                                        new YesNoDialog(activity, getResources().getString(R.string
                                                .msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                callAddRemoveDataAPI(AppEnum.ServiceCallType.REMOVE_WATCH_LIST);
                                            }
                                        });
                                        break;
                                    case REMOVE_FROM_CART:
                                        new YesNoDialog(activity, getResources().getString(R.string
                                                .msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                // This removal stays on the screen; the btnAddToCart
                                                // removal in MY_CART calls the Back variant, which
                                                // leaves the screen after success.
                                                callRemoveCartByIdAPI();
                                            }
                                        });
                                        break;
                                    case EXPORT_EXCEL:
                                        // On API level 31 and later the storage check is skipped.
                                        // Below it both storage permissions must be granted;
                                        // otherwise they are requested and the export does not
                                        // run, so the user has to choose the item again after
                                        // granting.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            new YesNoDialog(activity, getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                                @Override
                                                public void onYesNoClickInterface() {
                                                    // menuItem is passed along so the response callback
                                                    // can choose the file extension; isPdf false asks
                                                    // for the spreadsheet form.
                                                    callExportExcelAPI(menuItem, false);
                                                }
                                            });
                                        } else {
                                            if (checkPermission()) {
                                                new YesNoDialog(activity, getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                                    @Override
                                                    public void onYesNoClickInterface() {
                                                        callExportExcelAPI(menuItem, false);
                                                    }
                                                });
                                            } else {
                                                requestPermission();
                                            }
                                        }
                                        break;
                                    case EXPORT_PDF:
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            new YesNoDialog(activity, getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                                @Override
                                                public void onYesNoClickInterface() {
                                                    // isPdf true asks for the PDF form, and EXPORT_PDF
                                                    // makes the callback save the file with a .pdf
                                                    // extension.
                                                    callExportExcelAPI(menuItem, true);
                                                }
                                            });
                                        } else {
                                            if (checkPermission()) {
                                                new YesNoDialog(activity, getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                                    @Override
                                                    public void onYesNoClickInterface() {
                                                        callExportExcelAPI(menuItem, true);
                                                    }
                                                });
                                            } else {
                                                requestPermission();
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }
        });

        // The certificate number is underlined in initView and opens the certificate URL in
        // whatever app handles ACTION_VIEW; with no URL a tap does nothing.
        txtDtCertificateNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strCertificateUrl)) {
                    Intent certificateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strCertificateUrl));
                    startActivity(certificateIntent);
                }
            }
        });

        // navigationType must be non-null here, since a switch on a null enum throws
        // NullPointerException. Types not listed keep the icon and text from the layout.
        switch (navigationType) {
            case EXCLUSIVE_SEARCH:
            case NEW_ARRIVAL_STOCK:
            case SEARCH_RESULT:
            case SEARCH_RESULT_HOME:
            case READY_FOR_PICKUP:
                ivCart.setImageResource(R.drawable.ic_nav_hold_request);
                txtCart.setText(getResources().getString(R.string.holdRequest));
                break;
            case HOLD_REQUEST:
                ivCart.setImageResource(R.drawable.ic_nav_remove_from_hold_request);
                txtCart.setText(getResources().getString(R.string.unholdRequest));
                break;
            case MY_CART:
                ivCart.setImageResource(R.drawable.ic_remove_from_cart);
                txtCart.setText(getResources().getString(R.string.removeFromCart));
                break;
            case WATCH_LIST:
                ivCart.setImageResource(R.drawable.ic_star);
                txtCart.setText(getResources().getString(R.string.removeFromWatchList));
                break;
        }

        // Uses the same type grouping as the switch above, so the action matches the label shown;
        // for types not listed a tap does nothing.
        loutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (navigationType) {
                    case EXCLUSIVE_SEARCH:
                    case NEW_ARRIVAL_STOCK:
                    case SEARCH_RESULT:
                    case SEARCH_RESULT_HOME:
                    case READY_FOR_PICKUP:
                        String msg = appApplication.isSeller ? getResources().getString(R.string.msgHold) + "\n"
                                + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity) : getResources().getString(R.string.msgHold);
                        new YesNoDialog(activity, msg, new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                // Opens the remark dialog; unlike the HOLD_STONES menu item this
                                // path does not check stockId first.
                                callAddToHoldAPI();
                            }
                        });
                        break;
                    case HOLD_REQUEST:
                        msg = appApplication.isSeller ? getResources().getString(R.string.msgRemoveHold) + "\n"
                                + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity) : getResources().getString(R.string.msgRemoveHold);
                        new YesNoDialog(activity, msg, new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                // Removes the stone from holds through the shared helper, which
                                // for this type only shows the server message.
                                callAddRemoveDataAPI(AppEnum.ServiceCallType.REMOVE_HOLD_STONES);
                            }
                        });
                        break;
                    case MY_CART:
                        new YesNoDialog(activity, getResources().getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                callRemoveCartByIdAPI();
                            }
                        });
                        break;
                    case WATCH_LIST:
                        new YesNoDialog(activity, getResources().getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                callAddRemoveDataAPI(AppEnum.ServiceCallType.REMOVE_WATCH_LIST);
                            }
                        });
                        break;
                }
            }
        });
        // Only sellers can post a price; for other users the save button does nothing.
        loutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appApplication.isSeller) {
                    PriceExchangeApiCall();
                }
            }
        });

        // After confirmation callConfirmOrderAPI opens a remark dialog, and only its submit sends
        // the order.
        loutBuyBow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = appApplication.isSeller ? getResources().getString(R.string.msgBuy) + "\n" + getResources().getString
                        (R.string.customers) + " : " + utils.getCustomerName(activity) : getResources().getString(R.string.msgBuy);
                new YesNoDialog(activity, msg, new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callConfirmOrderAPI();
                    }
                });
            }
        });

        // ZoomDialog is created only when a URL exists, and nothing else is done with the
        // instance. With no URL the tap is ignored, unlike ivZoomDetail, which shows a toast.
        ivImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strImgUrl)) {
                    ZoomDialog zoomDialog = new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, strImgUrl);
                }
            }
        });

        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strVideoUrl)) {
                    ZoomDialog zoomDialog = new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, strVideoUrl);
                }
            }
        });

        // Zooms whatever the selected tab shows; each case shows its own toast when that media URL
        // is empty.
        ivZoomDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        if (!utils.isEmpty(strImgUrl)) {
                            ZoomDialog zoomDialog = new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, strImgUrl);
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoImage));
                        }
                        break;
                    case 1:
                        if (!utils.isEmpty(strVideoUrl)) {
                            ZoomDialog zoomDialog = new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, strVideoUrl);
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoVideo));
                        }
                        break;
                    // The certificate is handed to an outside app through ACTION_VIEW instead of
                    // ZoomDialog.
                    case 2:
                        if (!utils.isEmpty(strCertificateUrl)) {
                            Uri certificateUri = Uri.parse(strCertificateUrl);
                            Intent certificateIntent = new Intent(Intent.ACTION_VIEW, certificateUri);
                            startActivity(certificateIntent);
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoCert));
                        }
                        break;
                    case 3:
                        if (!utils.isEmpty(strDiagramUrl)) {
                            ZoomDialog zoomDialog = new ZoomDialog(activity, AppEnum.DetailsType.DIAGRAM, strDiagramUrl);
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoDiagram));
                        }
                        break;
                }
            }
        });

        // Shares what the selected tab shows: the image as a generated bitmap, the other media as
        // their URL in plain text.
        ivShareDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (position) {
                    case 0:
                        if (!utils.isEmpty(strImgUrl)) {

                            // On API level 31 and later sharing runs without the storage check;
                            // below it the same steps run only once both storage permissions are
                            // granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                AppProgressDialog progressDialog = new AppProgressDialog(activity);
                                progressDialog.show();
                                try {
                                    // ProcessingBitmap takes the image URL and the urlData summary
                                    // and hands back a Bitmap through OnBitmapConvert. The
                                    // progress dialog is closed inside that callback on both the
                                    // success and the failure path.
                                    ImageWithText.ProcessingBitmap(DiamondPriceExchangeActivity.this, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                        @Override
                                        public void OnBitmapConvert(Bitmap bitmap) {
                                            try {
                                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                // getImageUri turns the bitmap into a Uri; the read
                                                // grant lets the receiving app open that Uri.
                                                shareIntent.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                shareIntent.setType("image/*");
                                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(Intent.createChooser(shareIntent, "send"));
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Below API level 31 the permission request replaces the share;
                                // the user has to tap share again after granting.
                                if (checkPermission()) {
                                    AppProgressDialog progressDialog = new AppProgressDialog(activity);
                                    progressDialog.show();
                                    try {
                                        ImageWithText.ProcessingBitmap(DiamondPriceExchangeActivity.this, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                            @Override
                                            public void OnBitmapConvert(Bitmap bitmap) {
                                                try {
                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                    shareIntent.setType("image/*");
                                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    activity.startActivity(Intent.createChooser(shareIntent, "send"));
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                    utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    requestPermission();
                                }
                            }
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoImage));
                        }
                        break;
                    case 1:
                        // The video, certificate and diagram are shared as their URL in plain
                        // text, started straight away without a chooser.
                        if (!utils.isEmpty(strVideoUrl)) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, strVideoUrl);
                            shareIntent.setType("text/plain");
                            activity.startActivity(shareIntent);
                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoVideo));
                        }
                        break;
                    case 2:
                        if (!utils.isEmpty(strCertificateUrl)) {

                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, strCertificateUrl);
                            shareIntent.setType("text/plain");
                            activity.startActivity(shareIntent);

                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoCert));
                        }
                        break;
                    case 3:
                        if (!utils.isEmpty(strDiagramUrl)) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, strDiagramUrl);
                            shareIntent.setType("text/plain");
                            activity.startActivity(shareIntent);

                        } else {
                            utils.toastView(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgNoDiagram));
                        }
                        break;


                }
            }
        });

        // In MY_CART this button removes the stone and then leaves the screen; everywhere else it
        // adds the stone to the cart and stays.
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationType == AppEnum.NavigationType.MY_CART) {
                    new YesNoDialog(activity, getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            // After success the Back variant calls onBackPressed, which clears the
                            // static certificate and diagram URLs and finishes this screen.
                            callRemoveCartByIdAPIBack();
                        }
                    });
                } else {
                    new YesNoDialog(activity, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            // false keeps the user here after the add; btnBuyNow passes true to
                            // move on to the cart.
                            StoneAddToCartApiCall(false);

                        }
                    });
                }
            }
        });

        // Buy now adds the stone to the cart with isFromBuy true, so a successful response opens
        // the cart screen. It asks with the same msgCart prompt as the cart button.
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new YesNoDialog(activity, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        StoneAddToCartApiCall(true);
                    }
                });
            }
        });

        btnFev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isHeartRed follows the heart icon: a gray heart asks to add, a red one to remove.
                // Both change only in callAddRemoveDataAPI once the request succeeds.
                if (!isHeartRed) {
                    new YesNoDialog(activity, getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            callAddRemoveDataAPI(AppEnum.ServiceCallType.ADD_WATCHLIST);

                        }
                    });


                } else {
                    new YesNoDialog(activity, "Are you sure you want to remove from Watch List?", new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            callAddRemoveDataAPI(AppEnum.ServiceCallType.REMOVE_WATCH_LIST);

                        }
                    });


                }
            }
        });


        // Adds through callAddWatchListAPI, which only shows the message; the heart icon and
        // isHeartRed stay as they were, unlike the btnFev path.
        lytWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YesNoDialog(DiamondPriceExchangeActivity.this, getResources().getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callAddWatchListAPI();

                    }
                });

            }
        });

        // Same image share as ivShareDetail, but when the selected tab has no media the stone text
        // from copyData is copied to the clipboard and shared instead. Position 3 has no case
        // here, so on the diagram tab nothing happens.
        lytShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (position) {
                    case 0:
                        if (!utils.isEmpty(strImgUrl)) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                AppProgressDialog progressDialog = new AppProgressDialog(activity);
                                progressDialog.show();
                                try {
                                    ImageWithText.ProcessingBitmap(DiamondPriceExchangeActivity.this, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                        @Override
                                        public void OnBitmapConvert(Bitmap bitmap) {
                                            try {
                                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                shareIntent.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                shareIntent.setType("image/*");
                                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(Intent.createChooser(shareIntent, "send"));
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                if (checkPermission()) {
                                    AppProgressDialog progressDialog = new AppProgressDialog(activity);
                                    progressDialog.show();
                                    try {
                                        ImageWithText.ProcessingBitmap(DiamondPriceExchangeActivity.this, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                            @Override
                                            public void OnBitmapConvert(Bitmap bitmap) {
                                                try {


                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                    shareIntent.setType("image/*");
                                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    activity.startActivity(Intent.createChooser(shareIntent, "send"));
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                    utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    requestPermission();
                                }
                            }
                        } else {
                            // A local copy that hides the field of the same name; it holds the
                            // text from copyData, not the raw field.
                            String copy = copyData();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", copy);
                            clipboard.setPrimaryClip(clip);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, copy);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                    case 1:
                        if (!utils.isEmpty(strVideoUrl)) {

                            // The Downloads/Stone_Files folder is created when absent. The file
                            // that gets shared is the one FileLoader returns in
                            // response.getBody().
                            File imagePath = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment
                                    .DIRECTORY_DOWNLOADS + File.separator + "/Stone_Files");
                            if (!imagePath.exists())
                                imagePath.mkdirs();
                            String fileName = "Stone_Files" + new Date().getTime() + ".mp4";
                            String url = strVideoUrl;
                            String filePath = imagePath.getPath() + "/" + fileName;
                            Log.e("PriceLogAA", "onOptionsItemSelected: " + strVideoUrl);
                            utils.showProgressDialog(DiamondPriceExchangeActivity.this);
                            // FileLoader downloads the video into Downloads/Stone_Files and
                            // reports through onLoad or onError, and both close the progress
                            // dialog.
                            FileLoader.with(DiamondPriceExchangeActivity.this)
                                    .load(url, false)
                                    .fromDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "Stone_Files", 4)
                                    .asFile(new FileRequestListener<File>() {
                                        @Override
                                        public void onLoad(FileLoadRequest requestt, FileResponse<File> response) {
                                            File loadedFile = response.getBody();
                                            utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                            // The authority must be the package name plus
                                            // ".myfileprovider", matching the provider this app
                                            // declares; FileProvider.getUriForFile throws
                                            // IllegalArgumentException for a file outside that
                                            // provider's configured paths.
                                            Uri uri = FileProvider.getUriForFile(DiamondPriceExchangeActivity.this, getPackageName() + ".myfileprovider", loadedFile);
                                            Log.e("FilePath", "onLoad: Success  " + loadedFile.getPath());


                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            shareIntent.setType("video/*");
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                            startActivity(Intent.createChooser(shareIntent, "Share Diamond"));


                                        }

                                        @Override
                                        public void onError(FileLoadRequest request, Throwable t) {
                                            // A failed download only writes a log line and closes
                                            // the progress dialog; the user sees no message.
                                            Log.e("FilePath", "onLoad: Faild  " + t.getMessage());
                                            utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                        }
                                    });

                        } else {
                            String copy = copyData();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", copy);
                            clipboard.setPrimaryClip(clip);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, copy);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                    case 2:
                        if (!utils.isEmpty(strCertificateUrl)) {
                            // The certificate is downloaded like the video and then shared as a
                            // PDF stream.
                            utils.showProgressDialog(DiamondPriceExchangeActivity.this);
                            FileLoader.with(DiamondPriceExchangeActivity.this)
                                    .load(strCertificateUrl, false)
                                    .fromDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "Stone_Files", 4)
                                    .asFile(new FileRequestListener<File>() {
                                        @Override
                                        public void onLoad(FileLoadRequest requestt, FileResponse<File> response) {

                                            utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                            // Installs a VM policy built with no detections
                                            // enabled, which replaces whatever VM policy was in
                                            // force for the whole process.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);

                                            shareIntent.setType("application/pdf");
                                            File file = new File(response.getBody().getPath());
                                            // The Uri is built from the downloaded file, and the
                                            // read and write grants let the chosen app open it.
                                            Uri fileUri = FileProvider.getUriForFile(DiamondPriceExchangeActivity.this, getPackageName() + ".myfileprovider", response.getBody());
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

// Open the file chooser
                                            startActivity(Intent.createChooser(shareIntent, "Share PDF using.."));

                                        }

                                        @Override
                                        public void onError(FileLoadRequest request, Throwable t) {
                                            Log.e("FilePath", "onLoad: Faild  " + t.getMessage());
                                            utils.dismissProgressDialog(DiamondPriceExchangeActivity.this);
                                        }
                                    });
                        } else {
                            String copy = copyData();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", copy);
                            clipboard.setPrimaryClip(clip);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, copy);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                }
            }
        });

        // Shown in place of the cart and buy buttons when the stone has no price; see the Cost_Amt
        // check in callListAPI.
        btnContactForPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactForPriceDialog();
            }
        });

    }

    /**
     * Full-screen sheet offering a phone call or an email about the price. The back key closes it,
     * but a touch outside does not.
     */
    private void showContactForPriceDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_contact_for_price);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Set up the dialog's layout parameters
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        // Find the views in the dialog layout
        AppCompatImageView btnDialogClose = dialog.findViewById(R.id.btnDialogClose);
        LinearLayout lytDialogPhone = dialog.findViewById(R.id.lytDialogPhone);
        LinearLayout lytDialogEmail = dialog.findViewById(R.id.lytDialogEmail);
        AppCompatTextView txtDialogPhoneNumber = dialog.findViewById(R.id.txtDialogPhoneNumber);
        AppCompatTextView txtDialogEmail = dialog.findViewById(R.id.txtDialogEmail);

        // The same static Utils.phoneNumber is shown here and dialled below.
        txtDialogPhoneNumber.setText(Utils.phoneNumber);
        btnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        lytDialogPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so the CALL_PHONE permission is not needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Utils.phoneNumber));
                startActivity(intent);
                dialog.dismiss(); // Dismiss the dialog

            }
        });

        lytDialogEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built at tap time from copyDetailForEmail, which callListAPI fills. Before the
                // response arrives the field is empty and the body holds only the leading
                // characters added by copyDataForEmail.
                copyDetailForEmail = copyDataForEmail();

                // Sends to one fixed recipient with an empty subject and the stone summary as
                // body.
                utils.sendToMail(DiamondPriceExchangeActivity.this, new String[]{
                        "sales@store.example"
                }, "", copyDetailForEmail);
                dialog.dismiss(); // Dismiss the dialog
            }
        });
        // Show the dialog
        dialog.show();
    }

    /**
     * Calls Retrofit directly instead of the async helper and uses the constant key
     * Constant.ALL_API_KEY instead of the one saved in preferences. A quantity of 1 is always
     * sent.
     */
    private void StoneAddToCartApiCall(Boolean isFromBuy) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        RequestAddToCart requestAddToCart = new RequestAddToCart();
        requestAddToCart.setCust_ID(utils.getUserID(activity));
        requestAddToCart.setQty(1);
        requestAddToCart.setStockID(String.valueOf(stockId));
        requestAddToCart.setApiKey(Constant.ALL_API_KEY);
        // On Android, Retrofit runs both callbacks on the main thread, so they can touch views and
        // start activities.
        apiService.getAddToCart(requestAddToCart).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                // A non-2xx response only closes the progress dialog; the message toast and the
                // navigation happen only on success.
                if (response.isSuccessful()) {
                    Log.e("DiamondPriceExchangeActivity", "onResponse: success");
                    Toast.makeText(DiamondPriceExchangeActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // The buy path opens NavigationActivity on MY_CART with isFrom true. This
                    // screen is not finished, so back returns to it.
                    if (isFromBuy) {
                        Intent intent = new Intent(DiamondPriceExchangeActivity.this, NavigationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("NAVIGATIONTYPE", AppEnum.NavigationType.MY_CART);
                        bundle.putBoolean("isFrom", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // On a network or parse failure the call is cancelled, the reason logged and the
                // dialog closed, and the user sees no message.
                call.cancel();
                Log.e("DiamondPriceExchangeActivity", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Creates the helpers and binds every view that onCreate, listener and the callListAPI
     * response write to, so it must run before any of them.
     */
    private void initView() {
        utils = new Utils();
        appApplication = (AppApplication) getApplication();
        setActionBar();
        tabLayout = findViewById(R.id.tabLayout);
        detailView = findViewById(R.id.detailView);
        // Kept hidden until the detail response has filled it.
        detailView.setVisibility(View.GONE);
        loutVpDetail = findViewById(R.id.loutVpDetail);
        svDetails = findViewById(R.id.svDetails);
        vpDetails = findViewById(R.id.vpDetails);
        ivShareDetail = findViewById(R.id.ivShareDetail);
        ivZoomDetail = findViewById(R.id.ivZoomDetail);
        txtStoneNo = findViewById(R.id.txtStoneNo);
        txtShape = findViewById(R.id.txtShape);
        txtColor = findViewById(R.id.txtColor);
        txtClarity = findViewById(R.id.txtClarity);
        txtCut = findViewById(R.id.txtCut);
        txtPolish = findViewById(R.id.txtPolish);
        txtSymmetry = findViewById(R.id.txtSymmetry);
        txtFluorescence = findViewById(R.id.txtFluorescence);
        txtLab = findViewById(R.id.txtLab);
        txtCarat = findViewById(R.id.txtCarat);
        ivLocation = findViewById(R.id.ivLocation);
        ivStoneStatus = findViewById(R.id.ivStoneStatus);
        txtDisc = findViewById(R.id.txtDisc);
        txtCts = findViewById(R.id.txtCts);
        txtAmt = findViewById(R.id.txtAmt);
        txtDepth = findViewById(R.id.txtDepth);
        txtTable = findViewById(R.id.txtTable);
        txtMeasurement = findViewById(R.id.txtMeasurement);
        ivImages = findViewById(R.id.ivImages);
        ivVideo = findViewById(R.id.ivVideo);
        txtDtCertificateNo = findViewById(R.id.txtDtCertificateNo);
        txtDtMeasurement = findViewById(R.id.txtDtMeasurement);
        txtDtDepthPer = findViewById(R.id.txtDtDepthPer);
        txtDtTable = findViewById(R.id.txtDtTable);
        txtDtGirdlePer = findViewById(R.id.txtDtGirdlePer);
        txtDtCrown = findViewById(R.id.txtDtCrown);
        txtDtPavilion = findViewById(R.id.txtDtPavilion);
        txtDtStarLength = findViewById(R.id.txtDtStarLength);
        txtDtLowerHalf = findViewById(R.id.txtDtLowerHalf);
        txtDtCulet = findViewById(R.id.txtDtCulet);
        txtDtAvailability = findViewById(R.id.txtDtAvailability);
        txtDtKeyToSymbol = findViewById(R.id.txtDtKeyToSymbol);
        txtDtComment = findViewById(R.id.txtDtComment);
        txtDtTinge = findViewById(R.id.txtDtTinge);
        txtDtMilky = findViewById(R.id.txtDtMilky);
        txtDtEyeclean = findViewById(R.id.txtDtEyeclean);
        txtDtBIS = findViewById(R.id.txtDtBIS);
        txtDtBIC = findViewById(R.id.txtDtBIC);
        txtDtWIS = findViewById(R.id.txtDtWIS);
        txtDtWIC = findViewById(R.id.txtDtWIC);
        txtDtHA = findViewById(R.id.txtDtHA);
        txtDtInscription = findViewById(R.id.txtDtInscription);
        txtDtPairStock = findViewById(R.id.txtDtPairStock);
        fabMore = findViewById(R.id.fabMore);
        loutBuyBow = findViewById(R.id.loutBuyBow);
        loutSave = findViewById(R.id.loutSave);
        ivBuyNow = findViewById(R.id.ivBuyNow);
        txtBuyNow = findViewById(R.id.txtBuyNow);
        loutCart = findViewById(R.id.loutCart);
        lytFC = findViewById(R.id.lytFC);
        ivCart = findViewById(R.id.ivCart);
        txtCart = findViewById(R.id.txtCart);
        txtFancyColor = findViewById(R.id.txtFancyColor);
        txtCostDisc = findViewById(R.id.txtCostDisc);
        txtCostPrice = findViewById(R.id.txtCostPrice);
        txtDtRadio = findViewById(R.id.txtDtRadio);
        txtStatus = findViewById(R.id.txtStatus);
        txtDtGirdle = findViewById(R.id.txtDtGirdle);
        txtDtLocation = findViewById(R.id.txtDtLocation);
        txtMainPrice = findViewById(R.id.txtMainPrice);
        txtWeight = findViewById(R.id.txtWeight);
        txtRemark = findViewById(R.id.txtRemark);
        txtMeasurements = findViewById(R.id.txtMeasurements);
        txtLocation = findViewById(R.id.txtLocation);
        btnAddToCart = findViewById(R.id.btnAddToCart);
        btnBuyNow = findViewById(R.id.btnBuyNow);
        txtWS = findViewById(R.id.txtWS);
        txtCoCl = findViewById(R.id.txtCoCl);
        btnFev = findViewById(R.id.btnFev);
        txtMainId = findViewById(R.id.txtMainId);
        txtRate = findViewById(R.id.txtRate);
        lytShare = findViewById(R.id.lytShare);
        lytWatchList = findViewById(R.id.lytWatchList);
        lytMobileNumber = findViewById(R.id.lytMobileNumber);
        edtAmount = findViewById(R.id.edtAmount);
        edtPricePerCarat = findViewById(R.id.edtPricePerCarat);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtBlackInclusion = findViewById(R.id.txtBlackInclusion);
        btnContactForPrice = findViewById(R.id.btnContactForPrice);
        txtRatio = findViewById(R.id.txtRatio);

        // Underlined to show that the certificate number can be tapped; its click handler is set
        // in listener.
        txtDtCertificateNo.setPaintFlags(txtDtCertificateNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The mobile-number row is hidden in both branches; only the text set on it differs.
        if (!Utils.phoneNumber.isEmpty()) {
            txtMobileNumber.setText(Utils.phoneNumber);
            lytMobileNumber.setVisibility(View.GONE);

        } else {
            txtMobileNumber.setText("");
            lytMobileNumber.setVisibility(View.GONE);

        }

    }


    /**
     * Inner class so its constructor can fill the activity's arrFragmentTitleList, whose size is
     * its page count.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {

            super(fm);
            // Each construction appends three titles. listener builds the adapter once, so there
            // are three pages: image, video and certificate.
            arrFragmentTitleList.add(getResources().getString(R.string.image));
            arrFragmentTitleList.add(getResources().getString(R.string.video));
            arrFragmentTitleList.add(getResources().getString(R.string.certificate));
        }

        @Override
        public Fragment getItem(int position) {

            // Each call builds a new fragment carrying its type in its arguments.
            // FragmentStatePagerAdapter may destroy pages that are swiped away and call this
            // again, and each new fragment sends its own detail request.
            switch (position) {
                case 0:
                    return DiamondPriceExchangeActivity.DiamondDetailFragment.init(AppEnum.DetailsType.IMAGES);
                case 1:
                    return DiamondPriceExchangeActivity.DiamondDetailFragment.init(AppEnum.DetailsType.VIDEO);
                case 2:
                    return DiamondPriceExchangeActivity.DiamondDetailFragment.init(AppEnum.DetailsType.CERTIFICATE);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Equals the title count, so adding a page means adding both a title and a case in
            // getItem.
            return arrFragmentTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arrFragmentTitleList.get(position);
        }
    }

    @Override
    public void onDestroy() {
        // svDetails is static, so a newer instance of this screen may already have replaced it. It
        // is cleared only while it still holds this instance's view, so the newer reference is
        // kept.
        if (svDetails == findViewById(R.id.svDetails))
            svDetails = null;
        super.onDestroy();
        // Cleared after super.onDestroy; onResume rebuilds both if the instance is shown again.
        if (utils != null)
            utils = null;
        if (appApplication != null)
            appApplication = null;
    }

    /**
     * Rebuilds the helpers if they have been cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (utils == null)
            utils = new Utils();
        if (appApplication == null)
            appApplication = (AppApplication) getApplication();
    }

    /**
     * Both fields are kept across a pause, so code that runs while the screen is paused, such as
     * a network callback, can still use them. onDestroy clears them.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default; the later finish() ends it
        // in any case.
        super.onBackPressed();
        // Only the certificate and diagram URLs are reset; the image and video URLs keep their
        // values until the next detail response overwrites them.
        strCertificateUrl = "";
        strDiagramUrl = "";
        finish();
    }

    /**
     * One tab page that fetches the stone again and shows one kind of media, chosen by the type
     * passed to init.
     */
    public static class DiamondDetailFragment extends Fragment {

        private RelativeLayout loutImage, loutVideo, loutCert, loutDiagram;
        private AppEnum.DetailsType detailsType;
        private InkPageIndicator indicator;
        private View rootView;
        private ImageView ivNoImg, ivNoVideo, ivNoCert, ivNoDiagram, ivNoVideoPlaceholder;
        /**
         * Static, so all fragment instances share them. Every onCreateView empties them and the
         * next detail response refills them; with all pages fetching the same stone, the last
         * response to arrive sets the same values.
         */
        public static String strImg = "";
        public static String strVideo = "";
        public static String strCertificate = "";
        public static String strDiagram = "";

        private LoopingViewPager vpImages;
        private RequestModel requestModel;
        private WebView wvImage, wvCert;
        private PlayerView wvVideo;
        private TouchyWebView wvDiagram;
        private ProgressBar pbImage, pbVideo, pbCert, pbDiagram;
        private Utils utils = new Utils();
        /**
         * Created only on the video page when the stone has a video URL, and released in
         * onDestroyView.
         */
        private ExoPlayer player;

        /**
         * The framework re-creates fragments through this no-argument constructor, which is why
         * the type travels in the arguments Bundle and not as a constructor parameter.
         */
        public DiamondDetailFragment() {
            // Empty Constructor is required.
        }

        /**
         * Stores the type under "fragType"; onCreateView reads it back from there.
         */
        public static DiamondDetailFragment init(AppEnum.DetailsType detailsType) {
            DiamondDetailFragment fragment = new DiamondDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("fragType", detailsType);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.fragment_diamond_detail, container, false);
            // Views are bound before the request starts, because its callback writes to them.
            initView(rootView);
            // Without arguments the type is null, and the switch in the response callback then
            // throws NullPointerException.
            detailsType = getArguments() != null ? (AppEnum.DetailsType) getArguments().getSerializable("fragType") : null;

            // Empties the shared strings so the click handlers show their "no media" toast until
            // the new response arrives.
            strImg = "";
            strVideo = "";
            strCertificate = "";
            strDiagram = "";
            // Builds its own STOCK_DETAIL request for the same static stoneID the activity uses,
            // with the key from the shared preferences.
            requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(requireActivity()));
            requestModel.setStoneNumber(stoneID);
            requestModel.setBackEndClientId(Utils.backEndClientID);
            SharedPreferences apiKeyPreferences = requireActivity().getSharedPreferences("ApiKEYShared"
                    , Context.MODE_PRIVATE);
            requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
            new AppServiceObjectAsync(requireActivity(), requestModel,
                    AppEnum.ServiceCallType.STOCK_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
                @Override
                public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                    // A null result leaves every view as the layout defines it.
                    if (responseModel.getResult() != null) {

                        strImg = responseModel.getResult().getStone_Img_url();
                        strVideo = responseModel.getResult().getVideo_url();
                        strCertificate = responseModel.getResult().getCerti_Url_File_Path();
                        strDiagram = responseModel.getResult().getDiagram_Link();

                        // Glide shows the placeholder while loading and on failure, so the image
                        // slot is never empty.
                        Glide.with(DiamondDetailFragment.this.getActivity())
                                .load(responseModel.getResult().getStone_Img_url())
                                .placeholder(R.drawable.ic_diamond_placeholder_new)
                                .error(R.drawable.ic_diamond_placeholder_new)
                                .into(ivNoImg);

                        // The image URL is loaded into the web view for every page type; the
                        // switch below decides which of the two views is visible.
                        wvImage.loadUrl(responseModel.getResult().getStone_Img_url());

                        // These handlers test this fragment's static string but open the
                        // activity's static URL. Both come from the same response field, so they
                        // point at the same media.
                        ivNoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!utils.isEmpty(strImg)) {
                                    ZoomDialog zoomDialog = new ZoomDialog(requireActivity(), AppEnum.DetailsType.IMAGES, strImgUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoImage));
                                }
                            }
                        });

                        wvImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!utils.isEmpty(strImg)) {
                                    ZoomDialog zoomDialog = new ZoomDialog(requireActivity(), AppEnum.DetailsType.IMAGES, strImgUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoImage));
                                }
                            }
                        });
                        wvVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!utils.isEmpty(strVideo)) {
                                    ZoomDialog zoomDialog = new ZoomDialog(requireActivity(), AppEnum.DetailsType.VIDEO, strVideoUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoVideo));
                                }
                            }
                        });
                        wvCert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!utils.isEmpty(strCertificate)) {
                                    Intent certificateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strCertificateUrl));
                                    startActivity(certificateIntent);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoCert));
                                }
                            }
                        });

                        Log.e("PriceLogQ", "onApiResponseObjectData: " + responseModel.getResult().getVideo_url());

                        // The page type picks which of the four layouts is shown; the other three
                        // are hidden in every case.
                        switch (detailsType) {
                            case IMAGES:

                                Log.e("PriceLog", "onApiResponseObjectData: oncall Image " + strImg);

                                // If URL points to a plain image
                                if (strImg.endsWith(".jpg")) {
                                    ivNoImg.setVisibility(View.VISIBLE);
                                    wvImage.setVisibility(View.GONE);
                                    wvImage.loadUrl(strImg);
                                } else {
                                    wvImage.loadUrl(strImg);
                                    wvImage.setVisibility(View.VISIBLE);
                                    ivNoImg.setVisibility(View.GONE);


                                }

                                // The progress bar is shown, then hidden when the page finishes
                                // loading. In the .jpg case the web view is hidden but still
                                // loading, so the bar still clears.
                                pbImage.setVisibility(View.VISIBLE);
                                wvImage.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        pbImage.setVisibility(View.GONE);
                                    }
                                });
                                loutImage.setVisibility(View.VISIBLE);
                                loutVideo.setVisibility(View.GONE);
                                loutCert.setVisibility(View.GONE);
                                loutDiagram.setVisibility(View.GONE);

                                break;
                            case VIDEO:
                                loutImage.setVisibility(View.GONE);
                                loutVideo.setVisibility(View.VISIBLE);
                                loutCert.setVisibility(View.GONE);
                                loutDiagram.setVisibility(View.GONE);

                                Log.e("TAG", "onApiResponseObjectData: " + strVideo);
                                // An empty video URL shows the placeholder and creates no player.
                                if (strVideo.isEmpty()) {
                                    ivNoVideoPlaceholder.setVisibility(View.VISIBLE);
                                    wvVideo.setVisibility(View.GONE);
                                } else {
                                    ivNoVideoPlaceholder.setVisibility(View.GONE);
                                    wvVideo.setVisibility(View.VISIBLE);
                                    // A new player is built for each response and bound to the
                                    // PlayerView; prepare followed by play starts playback as soon
                                    // as the media is buffered.
                                    player = new ExoPlayer.Builder(requireContext()).build();
                                    wvVideo.setPlayer(player);
                                    MediaItem mediaItem = MediaItem.fromUri(Uri.parse(strVideo));
                                    player.setMediaItem(mediaItem);
                                    player.getPlaybackLooper();
                                    player.prepare();
                                    player.play();

                                    pbVideo.setVisibility(View.GONE);
                                    Log.e("TAG", "onApiResponseObjectData: " + "here 3");

                                }
                                break;
                            case CERTIFICATE:

                                Log.e("PriceLog", "onApiResponseObjectData: oncall Cer " + strCertificate);

                                // With no certificate URL the layout's no-certificate view stays
                                // as the layout defines it.
                                if (!strCertificate.isEmpty()) {
                                    pbCert.setVisibility(View.VISIBLE);
                                    ivNoCert.setVisibility(View.GONE);
                                    wvCert.setVisibility(View.VISIBLE);
                                    // JavaScript and DOM storage are needed by the hosted viewer
                                    // page; mixed content lets plain-HTTP resources load inside
                                    // it.
                                    WebSettings webSettings = wvCert.getSettings();
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setDomStorageEnabled(true);
                                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                    wvCert.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            pbCert.setVisibility(View.GONE);
                                        }
                                    });
                                    // The certificate address is passed as the url parameter of a
                                    // hosted document viewer, so the PDF can be shown inside the
                                    // web view.
                                    String pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + strCertificate;
                                    wvCert.loadUrl(pdfUrl);
                                }
                                loutImage.setVisibility(View.GONE);
                                loutVideo.setVisibility(View.GONE);
                                loutCert.setVisibility(View.VISIBLE);
                                loutDiagram.setVisibility(View.GONE);

                                break;
                            case DIAGRAM:

                                // The diagram page loads the link into the touch-aware web view;
                                // with no link the no-diagram view stays.
                                if (!strDiagram.isEmpty()) {
                                    wvDiagram.loadUrl(strDiagram);
                                    ivNoDiagram.setVisibility(View.GONE);
                                    wvDiagram.setVisibility(View.VISIBLE);
                                }
                                loutImage.setVisibility(View.GONE);
                                loutVideo.setVisibility(View.GONE);
                                loutCert.setVisibility(View.GONE);
                                loutDiagram.setVisibility(View.VISIBLE);

                                break;
                        }

                        Log.e("PriceLog", "onApiResponseObjectData: oncall fragmemnt " + strImg);
                        Log.e("PriceLog", "onApiResponseObjectData: oncall fragmemnt " + strVideo);
                        Log.e("PriceLog", "onApiResponseObjectData: oncall fragmemnt " + strCertificate);

                    }
                }

                @Override
                public void onError(String error) {

                }
            });

            // A touch on the image pager asks the scroll view not to intercept, so sideways swipes
            // reach the pager. Returning false lets the pager handle the event as usual.
            vpImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    svDetails.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            // The reverse case: touches on the scroll view ask the pager not to intercept. This
            // relies on the activity having set the static svDetails before the fragment's view is
            // created.
            svDetails.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    vpImages.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            return rootView;
        }

        @Override
        public void onResume() {
            super.onResume();

        }

        @Override
        public void onDestroyView() {
            // Releasing here frees the player's decoder and network resources when the page's view
            // goes away; setting it to null avoids a second release.
            super.onDestroyView();
            if (player != null) {
                player.release();
                player = null;
            }
        }

        private void initView(View view) {
            // Replaces the field's initial Utils with a new instance each time the view is built.
            utils = new Utils();
            loutImage = view.findViewById(R.id.loutImage);
            ivNoImg = view.findViewById(R.id.ivNoImg);
            vpImages = view.findViewById(R.id.vpImages);
            indicator = view.findViewById(R.id.indicator);
            loutVideo = view.findViewById(R.id.loutVideo);
            ivNoVideo = view.findViewById(R.id.ivNoVideo);
            wvVideo = view.findViewById(R.id.wvVideo);
            wvImage = view.findViewById(R.id.wvImage);
            pbVideo = view.findViewById(R.id.pbVideo);
            loutCert = view.findViewById(R.id.loutCert);
            ivNoCert = view.findViewById(R.id.ivNoCert);
            wvCert = view.findViewById(R.id.wvCert);
            pbCert = view.findViewById(R.id.pbCert);
            pbImage = view.findViewById(R.id.pbImage);
            loutDiagram = view.findViewById(R.id.loutDiagram);
            ivNoDiagram = view.findViewById(R.id.ivNoDiagram);
            wvDiagram = view.findViewById(R.id.wvDiagram);
            pbDiagram = view.findViewById(R.id.pbDiagram);
            ivNoVideoPlaceholder = view.findViewById(R.id.ivNoVideoPlaceholder);

            // Wide viewport and overview mode scale a page to fit the view's width, so large
            // images and diagrams are shown whole.
            wvDiagram.getSettings().setJavaScriptEnabled(true);
            wvDiagram.getSettings().setUseWideViewPort(true);
            wvDiagram.getSettings().setLoadWithOverviewMode(true);

            wvImage.getSettings().setJavaScriptEnabled(true);
            wvImage.getSettings().setUseWideViewPort(true);
            wvImage.getSettings().setLoadWithOverviewMode(true);

            wvCert.getSettings().setJavaScriptEnabled(true);
            wvCert.getSettings().setDomStorageEnabled(true);


        }
    }

    /**
     * Hold-request remark dialog opened from the loutCart button. It builds the same dialog as the
     * HOLD_STONES menu item and sends ADD_HOLD with the typed remark on submit.
     */
    private void callAddToHoldAPI() {
        final Dialog dialog = new Dialog(DiamondPriceExchangeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        final TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.remark));
        final LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
        final EditText edtEmail = dialog.findViewById(R.id.edtEmail);
        final EditText edtSubject = dialog.findViewById(R.id.edtSubject);
        final EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        final TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        final TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
        edtSubject.setVisibility(View.GONE);

        edtMessage.setVisibility(View.GONE);
        edtEmail.setHint(getResources().getString(R.string.enter_remark));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh into the shared requestModel at submit time; stockId is read then,
                // not when the dialog opened.
                requestModel = new RequestModel();
                requestModel.setCustomerId(utils.getUserID(DiamondPriceExchangeActivity.this));
                requestModel.setStockIDs(stockId);
                requestModel.setSellerId(utils.getSellerID(DiamondPriceExchangeActivity.this));
                requestModel.setDeviceType(utils.deviceType);

                requestModel.setRemark(edtEmail.getText().toString());

                new AppServiceObjectAsync(DiamondPriceExchangeActivity.this, requestModel, AppEnum.ServiceCallType.ADD_HOLD,
                        true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                        Toast.makeText(DiamondPriceExchangeActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // The dialog closes only on success; errors leave it open.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shared add or remove call for ADD_WATCHLIST, ADD_CART, REMOVE_WATCH_LIST and
     * REMOVE_HOLD_STONES. Only the type differs between them; the body always carries customer,
     * stock, seller and device type.
     */
    private void callAddRemoveDataAPI(final AppEnum.ServiceCallType type) {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockId);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                , Context.MODE_PRIVATE);
        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, type, true,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                        // Every successful type shows the server message.
                        utils.toastView(activity, responseModel.getMessage());

                        // Only the two watch-list types change the heart. For example, type
                        // ADD_CART shows the message and leaves the icon and isHeartRed as they
                        // were.
                        if (type.equals(AppEnum.ServiceCallType.ADD_WATCHLIST)) {
                            btnFev.setImageResource(R.drawable.ic_heart_red);
                            isHeartRed = true;
                        } else if (type.equals(AppEnum.ServiceCallType.REMOVE_WATCH_LIST)) {
                            btnFev.setImageResource(R.drawable.ic_heart_gray);
                            isHeartRed = false;
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Requests an export of this stone as a spreadsheet or PDF, then acts on the file path in the
     * response.
     */
    private void callExportExcelAPI(final AppEnum.MenuItemType type, final boolean isPdf) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setSelectedStone(stockId);
        requestModel.setLang("");
        requestModel.setHistoryID(0);
        requestModel.setIsPdf(isPdf);
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                , Context.MODE_PRIVATE);
        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL,
                true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                // EXPORT_EXCEL saves the file as .xlsx and EXPORT_PDF as .pdf; any other menu type
                // sends the email request instead of downloading.
                if (type.equals(AppEnum.MenuItemType.EXPORT_EXCEL)) {
                    downloadFile(responseModel.getResult().getFilePath(), ".xlsx");
                } else if (type.equals(AppEnum.MenuItemType.EXPORT_PDF)) {
                    downloadFile(responseModel.getResult().getFilePath(), ".pdf");
                } else {
                    callEmailStoneAPI();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Emails the stone to the saved email address and name. Unlike the EMAIL_STONES dialog it
     * sends no subject or message.
     */
    private void callEmailStoneAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setEmailID(utils.getEmailID(activity));
        requestModel.setFull_Name(utils.getFullName(activity));
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                , Context.MODE_PRIVATE);
        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.EMAIL_STONE,
                false, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                utils.toastView(activity, responseModel.getMessage());
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Removes by the cart id held on the application object, which other code sets; String.valueOf
     * turns it into the text the request carries.
     */
    private void callRemoveCartByIdAPI() {
        try {
            requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(activity));
            requestModel.setCartIDs(String.valueOf(appApplication.Cart_ID));
            SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                    , Context.MODE_PRIVATE);
            requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
            // AppServiceAsync takes a callback with only a success method, so nothing here handles
            // a failed request.
            new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType
                    .REMOVE_CART_BY_ID, true, new AppInterface.OnApiResponseData() {
                @Override
                public void onApiResponseData(ResponseModel responseModel) {
                    utils.toastView(activity, responseModel.getMessage());
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or starting the request land here; errors from
            // the request itself never reach this block.
            e.printStackTrace();
        }
    }
    /**
     * Same request as callRemoveCartByIdAPI, then leaves the screen on success.
     */
    private void callRemoveCartByIdAPIBack() {
        try {
            requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(activity));
            requestModel.setCartIDs(String.valueOf(appApplication.Cart_ID));
            SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                    , Context.MODE_PRIVATE);
            requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
            new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType
                    .REMOVE_CART_BY_ID, true, new AppInterface.OnApiResponseData() {
                @Override
                public void onApiResponseData(ResponseModel responseModel) {
                    utils.toastView(activity, responseModel.getMessage());
                    // onBackPressed also clears the static certificate and diagram URLs and
                    // finishes this screen.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remark dialog for a purchase; only its submit sends BUY_NOW for stockId.
     */
    private void callConfirmOrderAPI() {
        final Dialog dialog = new Dialog(DiamondPriceExchangeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_email);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        final TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.remark));
        final LinearLayout loutMain = dialog.findViewById(R.id.loutMain);
        final EditText edtEmail = dialog.findViewById(R.id.edtEmail);
        final EditText edtSubject = dialog.findViewById(R.id.edtSubject);
        final EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        final TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        final TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
        edtSubject.setVisibility(View.GONE);

        edtMessage.setVisibility(View.GONE);
        edtEmail.setHint(getResources().getString(R.string.enter_remark));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestModel = new RequestModel();
                requestModel.setCustomerId(utils.getUserID(activity));
                requestModel.setStockIDs(stockId);
                requestModel.setSellerId(utils.getSellerID(activity));
                requestModel.setDeviceType(utils.deviceType);

                // The remark is typed in the reused email field.
                requestModel.setRemark(edtEmail.getText().toString());
                SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                        , Context.MODE_PRIVATE);
                requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
                new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.BUY_NOW,
                        true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                        // Success shows the server message; errors are ignored.
                        utils.toastView(activity, responseModel.getMessage());
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Hands the export to the system DownloadManager, which fetches it in the background and saves
     * it under the public Downloads folder.
     */
    public void downloadFile(String fileUrl, String fileExtension) {
        File imagePath = new File(Environment.getExternalStorageDirectory().toString() + File.separator +
                Environment.DIRECTORY_DOWNLOADS + File.separator + "/Stone Files");
        if (!imagePath.exists())
            imagePath.mkdirs();
        // The current time in milliseconds keeps names unique, so a second export does not
        // overwrite the first; for example "StoneExport123456.pdf".
        String fileName = "StoneExport" + new Date().getTime() + fileExtension;
        String url = fileUrl;
        String filePath = imagePath.getPath() + "/" + fileName;
        DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The system notification shows progress and stays after completion, so the user can open
        // the file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The path is relative to the public Downloads folder, giving Downloads/Stone
        // Files/<fileName>.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Stone Files/" + fileName);
        downloadmanager.enqueue(request);
    }


    /**
     * Offers an image stream through a chooser; the path string is parsed as a Uri as it is.
     */
    public void shareImage(String imagePath) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        activity.startActivity(Intent.createChooser(share, "Share Diamond"));
    }

    /**
     * Sends the seller's edited price for this stone. Only the loutSave click calls it, and only
     * when appApplication.isSeller is true. Both edit fields must hold parseable numbers: an empty
     * or non-numeric field ends the call here, before any request is sent.
     */
    private void PriceExchangeApiCall() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        // Built for the Retrofit call with the constant API key, like StoneAddToCartApiCall.
        RequestUpdateSellerManualStock priceUpdateRequest = new RequestUpdateSellerManualStock();
        priceUpdateRequest.setApiKey(Constant.ALL_API_KEY);
        // The seller id is sent as the user id, since only sellers reach this method.
        priceUpdateRequest.setUserID(utils.getSellerID(activity));
        // Taken from the displayed text, so when the stone number was empty the "-" placeholder
        // shown there is what gets sent.
        priceUpdateRequest.setStoneNo(txtStoneNo.getText().toString());
        try {
            // Both fields are parsed as doubles; for example "2000" and "3000.00" go through,
            // while an empty field throws and ends the method.
            priceUpdateRequest.setWebRate(Double.parseDouble(edtPricePerCarat.getText().toString()));
            priceUpdateRequest.setWebAmt(Double.parseDouble(edtAmount.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            return;
        }
        apiService.getUpdateSellerManualStockPrice(priceUpdateRequest).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.e("DiamondPriceExchangeActivity", "onResponse: success");
                    Toast.makeText(DiamondPriceExchangeActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // RESULT_OK is set before finishing, so a screen that started this one for a
                    // result learns that the price was saved.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                call.cancel();
                Log.e("DiamondPriceExchangeActivity", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Fetches the stone and fills the whole screen from the response: visible fields, share texts,
     * static media URLs, stockId and the two price watchers. It is called once, from onCreate.
     */
    public void callListAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(this));
        requestModel.setStoneNumber(stoneID);
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                , Context.MODE_PRIVATE);
        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(this, requestModel, AppEnum.ServiceCallType.STOCK_DETAIL,
                true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                // A null result leaves detailView hidden, so the user sees an empty screen.
                if (responseModel.getResult() != null) {

                        // Space-separated stone fields, then the report number, the rate and cost
                        // figures, and the three media URLs in blocks separated by blank lines.
                        // copyData returns it for clipboard and text sharing.
                        copy = responseModel.getResult().getStone_No() + " " +
                            responseModel.getResult().getShape() + " " +
                            responseModel.getResult().getLocation() + " "
                          +responseModel.getResult().getWeight() + " " +
                                responseModel.getResult().getColor() + " " +
                                responseModel.getResult().getClarity() + " " +
                                responseModel.getResult().getCut() + " " + responseModel.getResult().getPolish() + " " +
                                responseModel.getResult().getSymm() + " " +
                                responseModel.getResult().getFlrIntens() + " " +
                                responseModel.getResult().getLab() + "\n" +
                                responseModel.getResult().getLab_Report_No() + ",\n" +
                                responseModel.getResult().getLive_Rap_Rate() + " " +
                                responseModel.getResult().getCost_Discount() + " " +
                                responseModel.getResult().getCost_Rate() + " " +
                                responseModel.getResult().getCost_Amt() + "\n \n" +
                                responseModel.getResult().getVideo_url() + "\n \n" +
                                responseModel.getResult().getStone_Img_url() + "\n \n" +
                                responseModel.getResult().getCertificate_file_url();


                    // Only the number, shape, weight and color go into the email body, one "label
                    // : value" per line.
                    copyDetailForEmail = "Stone No. : "+ responseModel.getResult().getStone_No() + "\nShape : " +
                            responseModel.getResult().getShape() + "\nWeight : " +
                            responseModel.getResult().getWeight() + "\nColor : " +
                            responseModel.getResult().getColor() + "\n\n";

                    // An empty value shows "-" so the row is not blank; the same pattern is used
                    // for the fields below.
                    if (!responseModel.getResult().getStone_No().equals("")) {
                        txtStoneNo.setText(responseModel.getResult().getStone_No());
                    } else {
                        txtStoneNo.setText("-");
                    }

                    // Set here and nowhere else in the class; every later cart, hold, watch-list,
                    // buy and export request sends it.
                    stockId = responseModel.getResult().getStock_ID();

                    if (!responseModel.getResult().getShape().equals("")) {
                        txtShape.setText(responseModel.getResult().getShape());
                    } else {
                        txtShape.setText("-");
                    }
                    if (!responseModel.getResult().getClarity().equals("")) {
                        txtClarity.setText(responseModel.getResult().getClarity());
                    } else {
                        txtClarity.setText("-");
                    }
                    if (!responseModel.getResult().getCut().equals("")) {
                        txtCut.setText(responseModel.getResult().getCut());
                    } else {
                        txtCut.setText("-");
                    }
                    if (!responseModel.getResult().getPolish().equals("")) {
                        txtPolish.setText(responseModel.getResult().getPolish());
                    } else {
                        txtPolish.setText("");
                    }
                    if (!responseModel.getResult().getSymm().equals("")) {
                        txtSymmetry.setText(responseModel.getResult().getSymm());
                    } else {
                        txtSymmetry.setText("-");
                    }
                    if (!responseModel.getResult().getFlrIntens().equals("")) {
                        txtFluorescence.setText(responseModel.getResult().getFlrIntens());
                    } else {
                        txtFluorescence.setText("-");
                    }
                    if (!responseModel.getResult().getLab().equals("")) {
                        txtLab.setText(responseModel.getResult().getLab());
                    } else {
                        txtLab.setText("-");
                    }
                    // Shown with two decimals, so "1.3456" becomes "1.35"; a value that does not
                    // parse, such as "abc", shows "Invalid", and an empty ratio shows "-".
                    // String.format uses the device's default locale, so the decimal separator may
                    // be a comma.
                    if (!responseModel.getResult().getRatio().isEmpty()) {
                        try {
                            double ratio = Double.parseDouble(responseModel.getResult().getRatio());
                            txtRatio.setText(String.format("%.2f", ratio));
                        } catch (NumberFormatException e) {
                            // Handle the case where the Ratio is not a valid numeric value
                            txtRatio.setText("Invalid");
                            e.printStackTrace();
                        }
                    } else {
                        // Handle the case where the Ratio is empty
                        txtRatio.setText("-");
                    }

                    // The lab name is underlined and opens the certificate; the listener captures
                    // this response, so it always opens this stone's certificate path.
                    txtLab.setPaintFlags(txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    Log.e("PriceLogA", "onClick: " + responseModel.getResult().getCerti_Url_File_Path());
                    txtLab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmpty(responseModel.getResult().getCerti_Url_File_Path())) {
                                Intent certificateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseModel.getResult().getCerti_Url_File_Path()));
                                startActivity(certificateIntent);
                            }
                        }
                    });
                    // The rate and amount are shown as received with a "$" prefix; for example a
                    // rate of "2000.00" reads "$2000.00/" followed by the cts label.
                    txtCarat.setText(responseModel.getResult().getWeight());
                    txtCts.setText("$" + responseModel.getResult().getCost_Rate() + "/" + getResources().getString(R.string.cts));
                    txtAmt.setText("$" + responseModel.getResult().getCost_Amt());
                    if (!responseModel.getResult().getTotal_Depth_Per().equals("")) {
                        txtDepth.setText(responseModel.getResult().getTotal_Depth_Per() + "%");
                    } else {
                        txtDepth.setText("-");
                    }
                    if (!responseModel.getResult().getTable_Diameter_Per().equals("")) {
                        txtTable.setText(responseModel.getResult().getTable_Diameter_Per() + "%");
                    } else {
                        txtTable.setText("-");
                    }
                    txtMeasurement.setText(responseModel.getResult().getMeasurement());
                    txtDisc.setText(responseModel.getResult().getCost_Discount() + "%");

                    Log.e("PriceLog", "onApiResponseObjectData: oncall " + strImgUrl);
                    // Set on every successful response; the zoom and share handlers and the
                    // fragment click handlers read these static fields later.
                    strImgUrl = responseModel.getResult().getStone_Img_url();
                    strVideoUrl = responseModel.getResult().getVideo_url();
                    strCertificateUrl = responseModel.getResult().getCerti_Url_File_Path();
                    Log.e("TAG", "onApiResponseObjectData: " + strCertificateUrl);
                    strDiagramUrl = responseModel.getResult().getDiagram_Link();

                    // Fields are joined with two spaces; ProcessingBitmap receives this text
                    // together with the image URL when the image is shared.
                    urlData = responseModel.getResult().getStone_No() + "  " +
                            responseModel.getResult().getWeight() + "  " +
                            responseModel.getResult().getShape() + "  " +
                            responseModel.getResult().getColor() + "  " +
                            responseModel.getResult().getCut() + "  " +
                            responseModel.getResult().getPolish() + "  " +
                            responseModel.getResult().getSymm() + "  " +
                            responseModel.getResult().getFlrIntens();

                    // The location icon URL is commonDataLink + location + the stone's location +
                    // ".png"; the logo is shown while loading and when no such image exists.
                    Glide.with(activity)
                            .load(Uri.parse(appApplication.commonDataLink + appApplication.location + responseModel.getResult().getLocation() + ".png"))
                            .placeholder(R.drawable.ic_logo_gdp)
                            .error(R.drawable.ic_logo_gdp)
                            .into(ivLocation);

                    // Status is compared case-insensitively, so "onhold" matches ONHOLD. An
                    // unknown status clears the icon with resource 0.
                    if (responseModel.getResult().getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_a);
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONMEMO")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_m);
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONHOLD")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_h);
                    } else {
                        ivStoneStatus.setImageResource(0);
                    }


                    // Same statuses as the icon, shown as the letters A, H or M. An unknown status
                    // leaves the text and color as they were.
                    if (responseModel.getResult().getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                        txtStatus.setText("A");
                        txtStatus.setTextColor(activity.getResources().getColor(R.color.c_007133));
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONHOLD")) {
                        txtStatus.setText("H");
                        txtStatus.setTextColor(activity.getResources().getColor(R.color.c_FFA947));
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONMEMO")) {
                        txtStatus.setText("M");
                        txtStatus.setTextColor(activity.getResources().getColor(R.color.c_FF0000));
                    }
                    if (!responseModel.getResult().getWeight().equals("")) {
                        txtWeight.setText(responseModel.getResult().getWeight());
                    } else {
                        txtWeight.setText("-");
                    }

                    if (responseModel.getResult().getRemarks().isEmpty()) {
                        txtRemark.setText("-");
                    } else {
                        txtRemark.setText(responseModel.getResult().getRemarks());
                    }

                    txtMeasurements.setText(responseModel.getResult().getMeasurement());

                    if (!responseModel.getResult().getLocation().equals("")) {
                        txtLocation.setText(responseModel.getResult().getLocation());
                    } else {
                        txtLocation.setText("-");
                    }

                    // Icons are raised to full opacity only when media exists; otherwise they keep
                    // the opacity from the layout.
                    if (!strImgUrl.isEmpty()) {
                        ivImages.setAlpha(1.0f);
                    }

                    if (!strVideoUrl.isEmpty()) {
                        ivVideo.setAlpha(1.0f);
                    }

                    // A fancy stone shows its color in the fancy-color row and "-" in the normal
                    // color field.
                    if (responseModel.getResult().getIs_FancyColor()) {
                        txtColor.setText("-");
                        txtFancyColor.setText("" + responseModel.getResult().getColor());
                        lytFC.setVisibility(View.VISIBLE);
                    } else {
                        txtColor.setText("" + responseModel.getResult().getColor());
                        lytFC.setVisibility(View.GONE);
                    }
                    // Original cost is shown only to sellers whose admin flag is set: the rate for
                    // fancy stones and the discount otherwise. Everyone else sees neither.
                    if (appApplication.isSeller) {
                        if (utils.getIsAdmin(activity)) {
                            if (responseModel.getResult().getIs_FancyColor()) {
                                txtCostDisc.setVisibility(View.GONE);
                                txtCostPrice.setVisibility(View.VISIBLE);
                                // A missing original rate shows "0.00" without the costDollar
                                // label; a present one is formatted to two decimals with the label
                                // in front.
                                String costRate = !utils.isEmpty(responseModel.getResult().getOri_Cost_Rate()) ? activity.getResources().getString(R.string.costDollar) + " " +
                                        utils.setTwoPointFormatter(responseModel.getResult().getOri_Cost_Rate()) : "0.00";
                                txtCostPrice.setText(costRate);
                            } else {
                                txtCostPrice.setVisibility(View.GONE);
                                txtCostDisc.setVisibility(View.VISIBLE);
                                String costDisc = !utils.isEmpty(responseModel.getResult().getOri_Cost_Discount()) ?
                                        utils.setTwoPointFormatter(responseModel.getResult().getOri_Cost_Discount()) + "%" : "0.00%";
                                txtCostDisc.setText(costDisc);
                            }
                        } else {
                            txtCostPrice.setVisibility(View.GONE);
                            txtCostDisc.setVisibility(View.GONE);
                        }
                    } else {
                        txtCostPrice.setVisibility(View.GONE);
                        txtCostDisc.setVisibility(View.GONE);
                    }


                    txtDtCertificateNo.setText(responseModel.getResult().getLab_Report_No());
                    txtDtMeasurement.setText(responseModel.getResult().getMeasurement());
                    txtDtDepthPer.setText(responseModel.getResult().getTotal_Depth_Per());
                    txtDtTable.setText(responseModel.getResult().getTable_Diameter_Per());
                    txtDtGirdlePer.setText(responseModel.getResult().getGirdle_Per());
                    // Height and angle share one field; for example height "15.0" and angle "34.5"
                    // show "15.0%, 34.5°".
                    txtDtCrown.setText(responseModel.getResult().getCrownHeight() + "%, " + responseModel.getResult().getCrownAngle() + "\u00B0");
                    txtDtPavilion.setText(responseModel.getResult().getPavillionHeight() + "%, " + responseModel.getResult().getPavillionAngle() + "\u00B0");
                    txtDtStarLength.setText(responseModel.getResult().getStarLength());
                    txtDtLowerHalf.setText(responseModel.getResult().getLowerHalve());
                    txtDtCulet.setText(responseModel.getResult().getCuletSize());
                    txtDtGirdle.setText(responseModel.getResult().getGirdleName());
                    txtDtInscription.setText(responseModel.getResult().getLaser_Inscription());
                    txtDtKeyToSymbol.setText(responseModel.getResult().getKeyToSymbols());
                    txtDtRadio.setText(responseModel.getResult().getRatio());
                    txtMainId.setText(responseModel.getResult().getStone_No());
                    txtCoCl.setText(responseModel.getResult().getColor() + " | " + responseModel.getResult().getClarity());
                    txtWS.setText(responseModel.getResult().getWeight() + " | " + responseModel.getResult().getShape());
                    txtDtAvailability.setText(responseModel.getResult().getStockStatus());
                    txtDtLocation.setText(responseModel.getResult().getLocation());
                    txtDtComment.setText(responseModel.getResult().getStone_Comment());
                    txtDtTinge.setText(responseModel.getResult().getTinge());
                    txtDtMilky.setText(responseModel.getResult().getMilkey());
                    txtDtEyeclean.setText(responseModel.getResult().getEyeclean());
                    txtDtBIS.setText(responseModel.getResult().getBIS());
                    txtDtBIC.setText(responseModel.getResult().getBIC());
                    txtDtWIS.setText(responseModel.getResult().getWIS());
                    txtDtWIC.setText(responseModel.getResult().getWIC());
                    txtDtHA.setText(responseModel.getResult().getHnA());
                    // Only the exact text "0.00" counts as no price. It hides the cart, buy and
                    // price views and shows the contact-for-price button instead; any other text
                    // fills the price and the amount field.
                    if (!responseModel.getResult().getCost_Amt().equals("0.00")) {
                        txtMainPrice.setText("Amt : $. " + responseModel.getResult().getCost_Amt());
                        edtAmount.setText(responseModel.getResult().getCost_Amt());
                    } else {
                        btnAddToCart.setVisibility(View.GONE);
                        btnBuyNow.setVisibility(View.GONE);
                        txtMainPrice.setVisibility(View.GONE);
                        btnContactForPrice.setVisibility(View.VISIBLE);
                    }
                    // With a price per carat the rate label and the editable rate are filled; an
                    // exact "0.00" hides the label.
                    if (!responseModel.getResult().getCost_Rate().equals("0.00")) {
                        txtRate.setText("PPC : " + responseModel.getResult().getCost_Rate() + " |");
                        edtPricePerCarat.setText(responseModel.getResult().getCost_Rate());
                    } else {
                        txtRate.setVisibility(View.GONE);
                    }

                    if (!responseModel.getResult().getBlack_Inclusion().isEmpty()) {
                        txtBlackInclusion.setText(responseModel.getResult().getBlack_Inclusion());
                    } else {
                        txtBlackInclusion.setText("-");
                    }
                    txtDtPairStock.setText(responseModel.getResult().getPairStock_No());
                    // The watchers are added after the initial setText calls above, so filling the
                    // fields does not set off a conversion.
                    edtPricePerCarat.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The guard stops the two watchers from calling each other back:
                            // setText on the other field runs its afterTextChanged at once, finds
                            // isUpdating true and returns.
                            if (isUpdating) {
                                return;
                            }

                            try {
                                isUpdating = true;
                                // The variable named ppc holds the parsed weight, and amount is
                                // weight × typed rate. For example, weight "1.50" and rate "2000"
                                // give "3000.00".
                                double ppc = Double.parseDouble(responseModel.getResult().getWeight());
                                double amount = ppc * Double.parseDouble(s.toString());
                                edtAmount.setText(String.format("%.2f", amount));
                            } catch (NumberFormatException e) {
                                // Handle parsing errors
                                edtAmount.setText("");
                            } finally {
                                isUpdating = false;
                            }
                        }
                    });

                    // Add a TextWatcher to AppCompatEditText (Amount)
                    edtAmount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            // Not needed
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Not needed
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isUpdating) {
                                return;
                            }

                            try {
                                isUpdating = true;
                                // The variable named amount holds the parsed weight, and the rate
                                // is typed amount ÷ weight. For example, "3000" with weight "1.50"
                                // gives "2000.00".
                                double amount = Double.parseDouble(responseModel.getResult().getWeight());
                                double ppc = Double.parseDouble(s.toString()) / amount;
                                edtPricePerCarat.setText(String.format("%.2f", ppc));
                            } catch (NumberFormatException e) {
                                // Handle parsing errors
                                edtPricePerCarat.setText("");
                            } finally {
                                isUpdating = false;
                            }
                        }
                    });
                    // Shown only as the last step, so the screen appears with every field already
                    // filled.
                    detailView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * True only when both write and read external storage are granted; callers use it below API
     * level 31 before exporting or sharing an image.
     */
    private boolean checkPermission() {
        int permissionWrite = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission
                .WRITE_EXTERNAL_STORAGE);
        int permissionRead = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission
                .READ_EXTERNAL_STORAGE);
        return permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Both permissions are requested together under PERMISSION_REQUEST_CODE; the answer
        // arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for any other request code shows msgGivePermission.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            Toast.makeText(activity.getApplicationContext(), getResources().getString(R.string.msgGivePermission), Toast
                    .LENGTH_SHORT).show();
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity.getApplicationContext(), getResources().getString(R.string.msgPermissionDenied), Toast
                    .LENGTH_SHORT)
                    .show();
            // While write storage is still denied, the explanation dialog's OK button asks again,
            // and cancel just closes it.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                showMessageOKCancel(getResources().getString(R.string.msgPermissionAllowAccessPermissions),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission();
                            }
                        });
            }
        }
    }

    /**
     * Two-button alert; OK runs the given listener, and cancel has no listener, so it only closes
     * the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * Adds to the watch list from the lytWatchList button and shows the server message; unlike
     * callAddRemoveDataAPI it leaves the heart icon and isHeartRed as they were.
     */
    private void callAddWatchListAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(this));
        requestModel.setStockIDs(stockId);
        requestModel.setSellerId(utils.getSellerID(this));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences apiKeyPreferences = getSharedPreferences("ApiKEYShared"
                , Context.MODE_PRIVATE);
        requestModel.setApi_key(apiKeyPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(this, requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                        utils.toastView(DiamondPriceExchangeActivity.this, responseModel.getMessage());
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Returns the stone summary for the clipboard and text sharing.
     */
    public String copyData() {

        StringBuffer valToCopy = new StringBuffer();
        // The three-character prefix means the buffer is never empty, so the length check below
        // always takes its first branch.
        valToCopy.append("\n \n" + copy);

        // substring(1) drops only the first newline. For example, copy "A" gives " \nA": a space,
        // a line break, then the summary.
        return valToCopy.length() != 0 ? valToCopy.toString().substring(1) : "";
    }
    /**
     * Same wrapping as copyData, applied to the short email summary used in the contact-for-price
     * email.
     */
    public String copyDataForEmail() {

        StringBuffer valToCopy = new StringBuffer();
        valToCopy.append("\n \n" + copyDetailForEmail);

        // As in copyData, the result is a space and a line break followed by the email summary,
        // even when that summary is empty.
        return valToCopy.length() != 0 ? valToCopy.toString().substring(1) : "";
    }

}

/*
 * Shows the full record of one stone, fetched from the stock-detail service by the stone number in
 * the launching intent, and offers cart, watch-list, hold, buy, export, email, share and zoom
 * actions on it. onCreate has to run initView first, because every later step uses the views, the
 * Utils helper and the AppApplication object it sets up; it then reads the extras, starts the
 * detail request and wires the handlers. The detail response fills the views, reveals the hidden
 * detail block, and stores the stock ID, stock status, share texts and media URLs that the
 * handlers read later. A tab pager holds three DiamondDetailFragment pages (image, video,
 * certificate). Each page fetches the same detail again through the static stoneID and shows its
 * own medium; the static URL fields and the static scroll view are the state the activity and its
 * pages share. Until the activity's response arrives, stockId and status are empty, so the add and
 * buy buttons only answer with the not-available toast.
 */
package com.talvavel.gdpapplication.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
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
import com.google.android.exoplayer2.Player;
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
 * The fields fall into three groups: views looked up once in initView, values copied from the
 * detail response (stockId, status, the share texts and the media URLs), and the navigation type
 * taken from the intent. Several fields are public static so the nested fragment class can read
 * them without holding a reference to the activity. Because they are static, they keep their last
 * values after the screen closes and until something overwrites them.
 */
public class DiamondDetailActivity extends AppCompatActivity {

    /**
     * Kept as a plain field so the many anonymous listeners below can pass the activity as a
     * Context without writing DiamondDetailActivity.this.
     */
    private Activity activity = this;
    /**
     * Rebuilt from scratch before every service call, so it holds whichever request was built
     * last. The email flow replaces it inside the first call's response callback, just before
     * starting the second call.
     */
    private RequestModel requestModel;
    private TabLayout tabLayout;
    private LinearLayout detailView;
    private RelativeLayout loutVpDetail;
    /**
     * Static so each DiamondDetailFragment page can reach the scroll view and coordinate touch
     * interception with its own image pager. Set in initView, and cleared in onDestroy only when
     * it still points at this instance's view.
     */
    public static ScrollView svDetails;
    private ViewPager vpDetails;
    private Utils utils;
    /**
     * Tab titles appended by the PagerAdapter constructor. The adapter reports this list's size as
     * its page count, and one adapter is built per onCreate, so the list holds three entries.
     */
    private List<String> arrFragmentTitleList = new ArrayList<>();
    private AppApplication appApplication;
    /**
     * Taken from the NAVIGATIONTYPE extra. It picks the starting heart icon, the wording of the
     * cart button in MY_CART mode, the label of the cart layout, and which action that layout
     * runs.
     */
    private AppEnum.NavigationType navigationType;
    /**
     * Both icons act on the medium of the tab whose index is held in position.
     */
    private ImageView ivShareDetail, ivZoomDetail;

    public static boolean LoadVideoView = true;
    private AppCompatTextView txtStoneNo, txtShape, txtColor, txtClarity, txtCut, txtPolish, txtSymmetry, txtFluorescence, txtLab, txtCarat, txtDisc, txtCts, txtAmt;
    private AppCompatTextView txtDepth;
    private AppCompatTextView txtTable;
    private AppCompatTextView txtMeasurement;
    private ImageView ivImages, ivVideo;
    private AppCompatTextView txtDtCertificateNo;
    /**
     * Filled from the detail response in callListAPI and read by the share, zoom and certificate
     * handlers. Being static, they outlive this instance. onBackPressed blanks only the
     * certificate and diagram URLs; the image and video URLs stay until the next detail response
     * replaces them.
     */
    public static String strImgUrl = "", strVideoUrl = "", strDiagramUrl = "", strCertificateUrl = "";

    private AppCompatTextView txtDtMeasurement, txtDtDepthPer, txtDtTable, txtDtGirdlePer;
    private AppCompatTextView txtDtCrown, txtDtPavilion, txtDtStarLength, txtDtLowerHalf;
    private AppCompatTextView txtDtCulet, txtDtAvailability, txtDtKeyToSymbol, txtDtComment;
    private AppCompatTextView txtDtTinge, txtDtMilky, txtDtEyeclean, txtDtBIS;
    private AppCompatTextView txtDtBIC, txtDtWIS, txtDtWIC, txtDtHA;
    private ImageView fabMore;
    private AppCompatTextView txtDtInscription;
    /**
     * Buy layout. Its handler runs the remark-form purchase in callConfirmOrderAPI, which is
     * separate from btnBuyNow: that button adds the stone to the cart and then opens the cart.
     */
    private LinearLayout loutBuyBow;
    private ImageView ivBuyNow;
    private AppCompatTextView txtBuyNow;
    /**
     * Layout whose icon, label and click action all follow navigationType; listener sets all
     * three.
     */
    private LinearLayout loutCart;
    private AppCompatTextView txtDtPairStock, txtCart, txtDtRadio, txtStatus, txtDtGirdle, txtDtLocation;
    private ImageView ivCart;
    private AppCompatTextView txtMainPrice, txtActionBarTitle, txtWeight;
    private AppCompatTextView txtCostPrice;
    private AppCompatTextView txtCostDisc;
    private LinearLayout lytFC;
    private AppCompatTextView txtFancyColor;
    private AppCompatTextView txtRemark;
    private AppCompatTextView txtMeasurements;
    private AppCompatTextView txtLocation;
    private ImageView ivLocation;
    private ImageView ivStoneStatus;
    private ImageView ivBack;
    private AppCompatTextView btnAddToCart;
    private AppCompatTextView btnBuyNow;
    private AppCompatTextView txtWS;
    private AppCompatTextView txtCoCl;
    private AppCompatImageView btnFev;
    private AppCompatTextView txtMainId;
    private AppCompatTextView txtRate;
    private LinearLayout lytShare;
    private LinearLayout lytWatchList;

    /**
     * Stone number from the launching intent. The activity's detail request and the detail request
     * of every page send this same value, so all pages describe the stone named here.
     */
    public static String stoneID = "";
    public static boolean loadImageView = true;
    /**
     * Stock ID from the detail response, which is a different value from the stone number. The
     * action requests send it as StockIDs, SelectedStone or StockID, and it stays empty until the
     * response arrives.
     */
    private String stockId = "";
    /**
     * StockStatus from the detail response. The add-to-cart and buy-now buttons compare it,
     * ignoring case, with "Available". While it is still empty, before the response, they only
     * show the not-available toast.
     */
    private String status = "";
    /**
     * Stone number, weight, shape, colour, cut, polish, symmetry and fluorescence joined by two
     * spaces. It is passed with the image URL to ImageWithText.ProcessingBitmap when the image is
     * shared, and it is empty until the response arrives.
     */
    private String urlData = "";
    private LinearLayout lytMobileNumber;
    private AppCompatTextView txtMobileNumber;
    /**
     * Starts true only when the screen is opened with the WATCH_LIST navigation type.
     */
    private boolean isHeartRed = false;
    /**
     * Read from the isFromWatchList extra, with false when the extra is absent. In this class it
     * only decides whether onCreate shows a toast.
     */
    private boolean isFromWatchList = false;
    /**
     * Plain-text summary built in callListAPI from the stone's grades, lab report, prices and
     * media URLs. copyData wraps it for the clipboard and for text sharing.
     */
    private String copy = "";
    private AppCompatTextView txtBlackInclusion;
    private AppCompatTextView btnContactForPrice;
    /**
     * Set in callListAPI to a four-line summary: stone number, shape, weight and colour. The email
     * handler of the contact-for-price sheet then replaces it with the wrapped form that
     * copyDataForEmail returns.
     */
    String copyDetailForEmail = "";

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code there falls to the default toast.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Index of the selected tab: 0 for image, 1 for video, 2 for certificate. It starts at 0 and
     * changes only in onTabSelected, so the share and zoom icons act on the image page until the
     * user picks another tab.
     */
    private int position;

    private AppCompatTextView txtRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView calls findViewById, or every lookup would
        // return null.
        setContentView(R.layout.activity_diamond_detail);
        // initView runs before the extras are read because it also creates utils and
        // appApplication, and callListAPI and listener both depend on them.
        initView();

        // Both extras are read in one try block. If the NAVIGATIONTYPE cast throws, navigationType
        // stays null and stoneID keeps whatever value it last held, because it is static.
        try {
            navigationType = (AppEnum.NavigationType) getIntent().getSerializableExtra("NAVIGATIONTYPE");
            Log.e("TAG", "onCreate: " + navigationType);
            // getStringExtra returns null when the extra is absent. The value is sent unchanged as
            // the stone number, both in the activity's detail request and in each page's request.
            stoneID = getIntent().getStringExtra("stoneID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read outside the try block, with false as the default when the extra is missing.
        isFromWatchList = getIntent().getBooleanExtra("isFromWatchList", false);

        if (isFromWatchList) {
            Toast.makeText(this, "0fde5wf0e5f0rg1", Toast.LENGTH_SHORT).show();
        }

        // With no navigation type the heart keeps its layout icon and isHeartRed stays false; the
        // only other effect is a log line.
        if (navigationType != null) {
            // Opening from the watch list starts with a red heart and isHeartRed set to true, so
            // the first tap on the heart offers removal instead of adding.
            if (navigationType.equals(AppEnum.NavigationType.WATCH_LIST)) {
                btnFev.setImageResource(R.drawable.ic_heart_red);
                isHeartRed = true;
            } else {
                btnFev.setImageResource(R.drawable.ic_heart_gray);
            }
            // In cart mode the Buy Now button and the watch-list row are hidden and the add button
            // is relabelled. Its click handler checks the same navigation type and removes the
            // stone instead of adding it.
            if (navigationType.equals(AppEnum.NavigationType.MY_CART)) {
                btnBuyNow.setVisibility(View.GONE);
                lytWatchList.setVisibility(View.GONE);
                btnAddToCart.setText(getResources().getString(R.string.removeFromCart));
            }
        } else {
            Log.e("TAG", "onCreate navi --> : 0fde5wf0e5f0rg1 " + navigationType);
        }
        // The detail request is asynchronous, so listener runs before any response arrives. The
        // handlers it installs read stockId, status and the URL fields only when tapped, and by
        // then the response may have filled them.
        callListAPI();
        listener();
    }

    /**
     * Installs the toolbar as the support action bar and sets its title. The back icon goes
     * through onBackPressed, so leaving this way also blanks the static certificate and diagram
     * URLs.
     */
    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.diamondDetails));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Wires everything the user can touch: the tab pager, the footer menu, the action buttons, the
     * share and zoom icons, and the cart and buy layouts. Near its end it labels the cart layout
     * from navigationType. That switch and the cart layout's click handler group the types in the
     * same way, so each label matches the action it triggers.
     */
    public void listener() {
        // Building the adapter appends the three tab titles to arrFragmentTitleList, and that list
        // sets the page count.
        vpDetails.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per page and names each tab from getPageTitle.
        tabLayout.setupWithViewPager(vpDetails);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected index is kept here; the share and zoom handlers switch on it.
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer menu is built for the detail screen and this navigation type, and its
                // callback receives the chosen item. Each case below asks for confirmation through
                // YesNoDialog before doing anything; the HOLD_STONES case first checks that a
                // stock ID is present.
                new FooterMoreMenuDialog(activity, AppEnum.MoreMenuType.MENU_DETAIL, navigationType, new AppInterface.OnMoreMenuClickRawInterface() {
                    @Override
                    public void onMenuItemClick(AppEnum.MenuItemType menuItemType) {
                        switch (menuItemType) {
                            // Email flow. After confirmation, a full-screen form collects the
                            // address, subject and message. Submit first runs the export request,
                            // and the email request is sent only from that request's success
                            // callback.
                            case EMAIL_STONES:
                                new YesNoDialog(DiamondDetailActivity.this, getResources().getString(R.string.msgEmailList), new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        Dialog emaildialog = new Dialog(DiamondDetailActivity.this);
                                        // Feature id 1 is Window.FEATURE_NO_TITLE. Window features
                                        // have to be requested before setContentView adds any
                                        // content, so this line must stay above the next one.
                                        emaildialog.requestWindowFeature(1);
                                        emaildialog.setContentView(R.layout.dialog_send_email);
                                        // A ColorDrawable of 0 is fully transparent, so only the
                                        // layout's own background shows. The two flags below keep
                                        // the form open until Cancel is tapped or the email is
                                        // sent successfully.
                                        emaildialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        emaildialog.setCancelable(false);
                                        emaildialog.setCanceledOnTouchOutside(false);
                                        // The window's current attributes are copied first so that
                                        // only the width and height change. MATCH_PARENT on both
                                        // makes the form fill the screen.
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(emaildialog.getWindow().getAttributes());
                                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                        emaildialog.getWindow().setAttributes(lp);
                                        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

                                        TextView txtTitle = emaildialog.findViewById(R.id.txtTitle);
                                        LinearLayout loutMain = emaildialog.findViewById(R.id.loutMain);

                                        EditText edtEmail = emaildialog.findViewById(R.id.edtEmail);
                                        EditText edtSubject = emaildialog.findViewById(R.id.edtSubject);
                                        EditText edtMessage = emaildialog.findViewById(R.id.edtMessage);

                                        TextView btnCancel = emaildialog.findViewById(R.id.btnCancel);
                                        TextView btnSubmit = emaildialog.findViewById(R.id.btnSubmit);

                                        // Turning off horizontal scrolling lets the message wrap
                                        // over up to three lines. The Done action, set on a plain
                                        // text input type with no multi-line flag, gives the
                                        // keyboard a Done key in place of Enter.
                                        edtMessage.setHorizontallyScrolling(false);
                                        edtMessage.setMaxLines(3);
                                        edtMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                        edtMessage.setRawInputType(InputType.TYPE_CLASS_TEXT);

                                        // The address field starts with the signed-in user's email
                                        // from Utils, and the user can edit it before sending.
                                        edtEmail.setText(utils.getEmailID(DiamondDetailActivity.this));

                                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // This progress dialog is dismissed when the email
                                                // call answers or either call fails. A failure
                                                // leaves the email dialog on screen to try again.
                                                utils.showProgressDialog(DiamondDetailActivity.this);
                                                // The first request asks the export service for a
                                                // workbook of this stone (isPdf false, history ID
                                                // 0). Its result is never read; it only has to
                                                // succeed for the email step to start.
                                                requestModel = new RequestModel();
                                                requestModel.setUserID(utils.getUserID(DiamondDetailActivity.this));
                                                requestModel.setSelectedStone(stockId);
                                                requestModel.setLang("");
                                                requestModel.setHistoryID(0);
                                                requestModel.setIsPdf(false);
                                                requestModel.setBackEndClientId(Utils.backEndClientID);
                                                SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
                                                requestModel.setApi_key(prefs.getString("ApiKEY", ""));
                                                new AppServiceObjectAsync(DiamondDetailActivity.this, requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL, true, new AppInterface.OnApiResponseObjectData() {
                                                    @Override
                                                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                                                        // Built inside the export callback, so the address,
                                                        // subject and message are read from the form at that
                                                        // moment and include any edits made while the export
                                                        // was running.
                                                        requestModel = new RequestModel();
                                                        requestModel.setUserID(utils.getUserID(DiamondDetailActivity.this));
                                                        requestModel.setEmailID(edtEmail.getText().toString());
                                                        requestModel.setFull_Name(utils.getFullName(DiamondDetailActivity.this));
                                                        requestModel.setSubJect(edtSubject.getText().toString());
                                                        requestModel.setMessage(edtMessage.getText().toString());
                                                        requestModel.setBackEndClientId(Utils.backEndClientID);
                                                        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
                                                        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
                                                        new AppServiceObjectAsync(DiamondDetailActivity.this, requestModel, AppEnum.ServiceCallType.EMAIL_STONE, false, new AppInterface.OnApiResponseObjectData() {
                                                            @Override
                                                            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                                                                utils.dismissProgressDialog(DiamondDetailActivity.this);
                                                                Toast.makeText(DiamondDetailActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                                emaildialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onError(String error) {
                                                                utils.dismissProgressDialog(DiamondDetailActivity.this);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(String error) {
                                                        utils.dismissProgressDialog(DiamondDetailActivity.this);
                                                    }
                                                });
                                            }
                                        });

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                emaildialog.dismiss();
                                            }
                                        });
                                        emaildialog.show();
                                    }
                                });
                                break;
                            // PDF export. From Android 12 (API S) on, no storage permission is
                            // checked. Below that, both read and write storage must be granted;
                            // otherwise only the permission prompt appears, and the user has to
                            // pick the menu item again because the permission result does not
                            // resume the export.
                            case EXPORT_PDF:
                                //Export PDF
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    new YesNoDialog(activity, getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callExportExcelAPI(menuItemType, true);
                                        }
                                    });
                                } else {
                                    if (checkPermission()) {
                                        new YesNoDialog(activity, getResources().getString(R.string.msgPdfList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                callExportExcelAPI(menuItemType, true);
                                            }
                                        });
                                    } else {
                                        requestPermission();
                                    }
                                }
                                break;
                            // Same path as the PDF case but with isPDF false, so the downloaded
                            // file gets the .xlsx extension.
                            case EXPORT_EXCEL:
                                //Export Excel
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    new YesNoDialog(activity, getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                        @Override
                                        public void onYesNoClickInterface() {
                                            callExportExcelAPI(menuItemType, false);
                                        }
                                    });
                                } else {
                                    if (checkPermission()) {
                                        new YesNoDialog(activity, getResources().getString(R.string.msgExcelList), new AppInterface.OnYesNoClickInterface() {
                                            @Override
                                            public void onYesNoClickInterface() {
                                                callExportExcelAPI(menuItemType, false);
                                            }
                                        });
                                    } else {
                                        requestPermission();
                                    }
                                }
                                break;
                            // For sellers the question also names the customer stored in Utils.
                            // The request itself goes through callAddRemoveDataAPI with ADD_CART.
                            case ADD_TO_CART:
                                String strAdd = "";
                                if (appApplication.isSeller) {
                                    strAdd = getResources().getString(R.string.msgCart) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity);
                                } else {
                                    strAdd = getResources().getString(R.string.msgCart);
                                }
                                new YesNoDialog(activity, strAdd, new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        callAddRemoveDataAPI(AppEnum.ServiceCallType.ADD_CART);
                                    }
                                });
                                break;
                            // Removes the cart entry by appApplication.Cart_ID, not by this
                            // stone's stock ID.
                            case REMOVE_FROM_CART:
                                new YesNoDialog(activity, getResources().getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        callRemoveCartByIdAPI();
                                    }
                                });
                                break;
                            // Uses the same seller message rule as the cart case. A successful add
                            // turns the heart red in callAddRemoveDataAPI.
                            case ADD_TO_WATCHLIST:
                                String strAdd1 = "";
                                if (appApplication.isSeller) {
                                    strAdd1 = getResources().getString(R.string.msgWatchList) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity);
                                } else {
                                    strAdd1 = getResources().getString(R.string.msgWatchList);
                                }
                                new YesNoDialog(activity, strAdd1, new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        callAddRemoveDataAPI(AppEnum.ServiceCallType.ADD_WATCHLIST);
                                    }
                                });
                                break;
                            // A successful removal turns the heart gray and clears isHeartRed,
                            // both in callAddRemoveDataAPI.
                            case REMOVE_FROM_WATCHLIST:
                                new YesNoDialog(activity, getResources().getString(R.string.msgRemoveWatchList), new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        callAddRemoveDataAPI(AppEnum.ServiceCallType.REMOVE_WATCH_LIST);
                                    }
                                });
                                break;
                            // A hold needs a stock ID. Before the detail response stockId is
                            // empty, so a toast appears and the return leaves onMenuItemClick
                            // without opening any dialog.
                            case HOLD_STONES:
                                String strAdd2 = "";
                                if (!stockId.isEmpty()) {
                                    if (appApplication.isSeller) {
                                        strAdd2 = getResources().getString(R.string.msgHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(DiamondDetailActivity.this);
                                    } else {
                                        strAdd2 = getResources().getString(R.string.msgHold);
                                    }
                                } else {
                                    utils.toastView(DiamondDetailActivity.this, getResources().getString(R.string.msgSelection));
                                    return;
                                }
                                new YesNoDialog(DiamondDetailActivity.this, strAdd2, new AppInterface.OnYesNoClickInterface() {
                                    @Override
                                    public void onYesNoClickInterface() {
                                        // The email layout is reused as a one-field remark form.
                                        // Its title becomes the remark label, the address field
                                        // takes the remark, and the subject and message fields are
                                        // hidden.
                                        Dialog emaildialog = new Dialog(DiamondDetailActivity.this);
                                        emaildialog.requestWindowFeature(1);
                                        emaildialog.setContentView(R.layout.dialog_send_email);
                                        emaildialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                        emaildialog.setCancelable(false);
                                        emaildialog.setCanceledOnTouchOutside(false);
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(emaildialog.getWindow().getAttributes());
                                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                        emaildialog.getWindow().setAttributes(lp);
                                        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
                                        emaildialog.getWindow().setAttributes(lp);
                                        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

                                        TextView txtTitle = emaildialog.findViewById(R.id.txtTitle);
                                        txtTitle.setText(getResources().getString(R.string.remark));

                                        LinearLayout loutMain = emaildialog.findViewById(R.id.loutMain);

                                        EditText edtEmail = emaildialog.findViewById(R.id.edtEmail);
                                        EditText edtSubject = emaildialog.findViewById(R.id.edtSubject);
                                        EditText edtMessage = emaildialog.findViewById(R.id.edtMessage);

                                        TextView btnCancel = emaildialog.findViewById(R.id.btnCancel);
                                        TextView btnSubmit = emaildialog.findViewById(R.id.btnSubmit);

                                        edtSubject.setVisibility(View.GONE);
                                        edtMessage.setVisibility(View.GONE);

                                        edtEmail.setHint(getResources().getString(R.string.enter_remark));

                                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The hold request carries the customer, seller and
                                                // device type from Utils, the stock ID and the typed
                                                // remark.
                                                requestModel = new RequestModel();
                                                requestModel.setCustomerId(utils.getUserID(DiamondDetailActivity.this));
                                                requestModel.setStockIDs(stockId);
                                                requestModel.setSellerId(utils.getSellerID(DiamondDetailActivity.this));
                                                requestModel.setDeviceType(utils.deviceType);
                                                requestModel.setRemark(edtEmail.getText().toString());
                                                // On success the server message is shown in a toast
                                                // and the form closes. On error nothing happens, so
                                                // the form stays open for another try.
                                                new AppServiceObjectAsync(DiamondDetailActivity.this, requestModel, AppEnum.ServiceCallType.ADD_HOLD, true, new AppInterface.OnApiResponseObjectData() {
                                                    @Override
                                                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                                                        Toast.makeText(DiamondDetailActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                        emaildialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(String error) {

                                                    }
                                                });
                                            }
                                        });

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                emaildialog.dismiss();
                                            }
                                        });
                                        emaildialog.show();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        // Tapping the underlined certificate number opens the certificate URL in whichever app
        // handles ACTION_VIEW. Nothing happens while the URL is empty.
        txtDtCertificateNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strCertificateUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strCertificateUrl));
                    startActivity(intent);
                }
            }
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status is the stone's StockStatus from the detail response; any case of
                // "Available" passes, otherwise only the toast appears. In MY_CART mode this
                // button removes the stone and then leaves the screen.
                if (status.equalsIgnoreCase("Available")) {
                    if (navigationType == AppEnum.NavigationType.MY_CART) {
                        new YesNoDialog(activity, getString(R.string.msgRemoveCart), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                callRemoveCartByIdAPIBack();
                            }
                        });
                    } else {
                        new YesNoDialog(activity, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                // Adds the stone without leaving the screen. Buy Now passes true
                                // instead, so that the cart opens afterwards.
                                StoneAddToCartApiCall(false);
                            }
                        });
                    }
                } else {
                    Toast.makeText(DiamondDetailActivity.this, "This Stone is not available.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Buy Now uses the same availability check and confirmation as Add to Cart. It then adds
        // with isFromBuy true, so a successful response opens the cart screen.
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status.equalsIgnoreCase("Available")) {
                    new YesNoDialog(activity, getString(R.string.msgCart), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            StoneAddToCartApiCall(true);
                        }
                    });
                } else {
                    Toast.makeText(DiamondDetailActivity.this, "This Stone is not available.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnFev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isHeartRed follows the heart icon: a gray heart asks to add, a red one to remove.
                // Both change only when the matching request succeeds, in callAddRemoveDataAPI.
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

        // Unlike the heart button, this row calls callAddWatchListAPI, which only shows the server
        // message and leaves the heart icon and isHeartRed unchanged.
        lytWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YesNoDialog(DiamondDetailActivity.this
                        , getResources().getString(R.string.msgWatchList), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callAddWatchListAPI();
                    }
                });
            }
        });

        // Shares the medium of the selected tab. Whenever that medium's URL is empty, it falls
        // back to sharing the text summary from copyData.
        lytShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        // For the image page the image is drawn into a bitmap together with
                        // urlData and sent as an image stream. Below Android 12 both storage
                        // permissions must be granted first; without them only the permission
                        // prompt appears.
                        if (!utils.isEmpty(strImgUrl)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // The progress dialog is dismissed inside the bitmap callback,
                                // both after the chooser starts and when building the share
                                // throws.
                                AppProgressDialog appProgressDialog = new AppProgressDialog(activity);
                                appProgressDialog.show();

                                try {
                                    ImageWithText.ProcessingBitmap(activity, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                        @Override
                                        public void OnBitmapConvert(Bitmap bitmap) {
                                            try {
                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                share.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                share.setType("image/*");
                                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(Intent.createChooser(share, "send"));
                                                if (appProgressDialog != null) {
                                                    appProgressDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                if (appProgressDialog != null)
                                                    appProgressDialog.dismiss();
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
                                    AppProgressDialog appProgressDialog = new AppProgressDialog(activity);
                                    appProgressDialog.show();
                                    try {
                                        ImageWithText.ProcessingBitmap(activity, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                            @Override
                                            public void OnBitmapConvert(Bitmap bitmap) {
                                                try {
                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                    share.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                    share.setType("image/*");
                                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    activity.startActivity(Intent.createChooser(share, "send"));
                                                    if (appProgressDialog != null) {
                                                        appProgressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    if (appProgressDialog != null)
                                                        appProgressDialog.dismiss();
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
                            // Fallback: the summary goes to the clipboard and also to a plain-text
                            // share chooser.
                            String strAdd = "";
                            strAdd = copyData();
                            ClipboardManager clipboard = (ClipboardManager) DiamondDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", strAdd);
                            clipboard.setPrimaryClip(clip);
                            final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strAdd);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                    case 1:
                        // The video is downloaded with FileLoader into a folder under the public
                        // Downloads directory, then shared as video through a FileProvider content
                        // URI.
                        if (!utils.isEmpty(strVideoUrl)) {
                            File direct = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/GDP_Impex");

                            if (!direct.exists()) {
                                direct.mkdirs();
                            }
                            String mFileName = "GDP_Impex" + new Date().getTime() + ".mp4";
                            String sourceUrl = strVideoUrl;
                            String filePath = direct.getPath() + "/" + mFileName;
                            Log.e("DetailTraceaa", "onOptionsItemSelected: " + strVideoUrl);
                            utils.showProgressDialog(DiamondDetailActivity.this);
                            FileLoader.with(DiamondDetailActivity.this)
                                    .load(sourceUrl, false)
                                    .fromDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "GDP_Impex", FileLoader.DIR_EXTERNAL_PUBLIC)
                                    .asFile(new FileRequestListener<File>() {
                                        @Override
                                        public void onLoad(FileLoadRequest request, FileResponse<File> response) {
                                            // response.getBody() is the downloaded file on disk.
                                            // The progress dialog closes before the share chooser
                                            // opens.
                                            File loadedFile = response.getBody();

                                            utils.dismissProgressDialog(DiamondDetailActivity.this);

                                            Uri contentUri = FileProvider.getUriForFile(
                                                    DiamondDetailActivity.this,
                                                    getPackageName() + ".myfileprovider",
                                                    loadedFile);

                                            Log.e("FilePath", "onLoad: Success  " + loadedFile.getPath());

                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("video/*");
                                            share.putExtra(Intent.EXTRA_STREAM, contentUri);
                                            startActivity(Intent.createChooser(share, "Share Diamond"));
                                        }

                                        // A failed download only logs the error and closes the
                                        // progress dialog; the user gets no message.
                                        @Override
                                        public void onError(FileLoadRequest request, Throwable t) {
                                            Log.e("FilePath", "onLoad: Faild  " + t.getMessage());
                                            utils.dismissProgressDialog(DiamondDetailActivity.this);

                                        }
                                    });
                        } else {
                            String strAdd = "";
                            strAdd = copyData();
                            ClipboardManager clipboard = (ClipboardManager) DiamondDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", strAdd);
                            clipboard.setPrimaryClip(clip);
                            final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strAdd);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                    case 2:
                        // The certificate is downloaded the same way as the video and shared as a
                        // PDF through the same FileProvider authority.
                        if (!utils.isEmpty(strCertificateUrl)) {

                            utils.showProgressDialog(DiamondDetailActivity.this);

                            FileLoader.with(DiamondDetailActivity.this)
                                    .load(strCertificateUrl, false)
                                    .fromDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "GDP_Impex", FileLoader.DIR_EXTERNAL_PUBLIC)
                                    .asFile(new FileRequestListener<File>() {
                                        @Override
                                        public void onLoad(FileLoadRequest request, FileResponse<File> response) {
                                            utils.dismissProgressDialog(DiamondDetailActivity.this);

                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());

                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("application/pdf");

                                            File file = new File(response.getBody().getPath());

                                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(DiamondDetailActivity.this, DiamondDetailActivity.this.getPackageName() + ".myfileprovider", response.getBody()));

                                            // The grant flags let the receiving app open the
                                            // content URI, which it could not read otherwise.
                                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                                            startActivity(Intent.createChooser(share, "Share PDF using.."));
                                        }

                                        @Override
                                        public void onError(FileLoadRequest request, Throwable t) {
                                            Log.e("FilePath", "onLoad: Faild  " + t.getMessage());
                                            utils.dismissProgressDialog(DiamondDetailActivity.this);

                                        }
                                    });
                        } else {
                            String strAdd = "";
                            strAdd = copyData();
                            ClipboardManager clipboard = (ClipboardManager) DiamondDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", strAdd);
                            clipboard.setPrimaryClip(clip);
                            final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strAdd);
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                        break;
                }
            }
        });

        // The image and video icons open the zoom dialog for their URL, and do nothing while that
        // URL is empty.
        ivImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strImgUrl)) {
                    new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, strImgUrl);
                }
            }
        });

        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utils.isEmpty(strVideoUrl)) {
                    new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, strVideoUrl);
                }
            }
        });

        // Opens the medium of the selected tab: images and video in ZoomDialog, the certificate in
        // an external viewer through ACTION_VIEW. An empty URL gives the matching no-image,
        // no-video or no-certificate toast instead.
        ivZoomDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        if (!utils.isEmpty(strImgUrl)) {
                            new ZoomDialog(activity, AppEnum.DetailsType.IMAGES, strImgUrl);
                        } else {
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                        }
                        break;
                    case 1:
                        if (!utils.isEmpty(strVideoUrl)) {
                            new ZoomDialog(activity, AppEnum.DetailsType.VIDEO, strVideoUrl);
                        } else {
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoVideo));
                        }
                        break;
                    case 2:
                        if (!utils.isEmpty(strCertificateUrl)) {
                            Uri uri = Uri.parse(strCertificateUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoCert));
                        }
                        break;
                    case 3:
                        if (!utils.isEmpty(strDiagramUrl)) {
                            new ZoomDialog(DiamondDetailActivity.this, AppEnum.DetailsType.DIAGRAM, strDiagramUrl);
                        } else {
                            utils.toastView(DiamondDetailActivity.this, getResources().getString(R.string.msgNoDiagram));
                        }
                        break;
                }
            }
        });

        // Takes the same image path as the share row. The other pages share their URL as plain
        // text without a chooser, and an empty URL shows a toast here instead of falling back to
        // the summary.
        ivShareDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        if (!utils.isEmpty(strImgUrl)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                AppProgressDialog appProgressDialog = new AppProgressDialog(activity);
                                appProgressDialog.show();

                                try {
                                    ImageWithText.ProcessingBitmap(activity, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                        @Override
                                        public void OnBitmapConvert(Bitmap bitmap) {
                                            try {
                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                share.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                share.setType("image/*");
                                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(Intent.createChooser(share, "send"));
                                                if (appProgressDialog != null) {
                                                    appProgressDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                if (appProgressDialog != null)
                                                    appProgressDialog.dismiss();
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
                                    AppProgressDialog appProgressDialog = new AppProgressDialog(activity);
                                    appProgressDialog.show();
                                    try {
                                        ImageWithText.ProcessingBitmap(activity, strImgUrl, urlData, new ImageWithText.OnSuccessInterface() {
                                            @Override
                                            public void OnBitmapConvert(Bitmap bitmap) {
                                                try {
                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                    share.putExtra(Intent.EXTRA_STREAM, utils.getImageUri(activity, bitmap));
                                                    share.setType("image/*");
                                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    activity.startActivity(Intent.createChooser(share, "send"));
                                                    if (appProgressDialog != null) {
                                                        appProgressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    if (appProgressDialog != null)
                                                        appProgressDialog.dismiss();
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
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoImage));
                        }
                        break;
                    case 1:
                        if (!utils.isEmpty(strVideoUrl)) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, strVideoUrl);
                            shareIntent.setType("text/plain");
                            activity.startActivity(shareIntent);
                        } else {
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoVideo));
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
                            utils.toastView(activity, activity.getResources().getString(R.string.msgNoCert));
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
                            utils.toastView(DiamondDetailActivity.this, getResources().getString(R.string.msgNoDiagram));
                        }
                        break;
                }
            }
        });

        // Labels the cart layout to match what its click handler below does for the same
        // navigation type. Types not listed keep the icon and label from the layout file.
        switch (navigationType) {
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
            case NEW_ARRIVAL_STOCK:
            case EXCLUSIVE_SEARCH:
            case SEARCH_RESULT:
            case SEARCH_RESULT_HOME:
            case READY_FOR_PICKUP:
                ivCart.setImageResource(R.drawable.ic_nav_hold_request);
                txtCart.setText(getResources().getString(R.string.holdRequest));
                break;
        }

        // Runs the action named by the label set above: remove the hold, remove from the cart, or
        // remove from the watch list. For the search, new-arrival and ready-for-pickup types it
        // places a hold through the remark form in callAddToHoldAPI.
        loutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (navigationType) {
                    case HOLD_REQUEST:
                        String strAdd = "";
                        if (appApplication.isSeller) {
                            strAdd = getResources().getString(R.string.msgRemoveHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity);
                        } else {
                            strAdd = getResources().getString(R.string.msgRemoveHold);
                        }
                        new YesNoDialog(activity, strAdd, new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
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
                    case NEW_ARRIVAL_STOCK:
                    case EXCLUSIVE_SEARCH:
                    case SEARCH_RESULT:
                    case SEARCH_RESULT_HOME:
                    case READY_FOR_PICKUP:
                        String strHold = "";
                        if (appApplication.isSeller) {
                            strHold = getResources().getString(R.string.msgHold) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity);
                        } else {
                            strHold = getResources().getString(R.string.msgHold);
                        }
                        new YesNoDialog(activity, strHold, new AppInterface.OnYesNoClickInterface() {
                            @Override
                            public void onYesNoClickInterface() {
                                callAddToHoldAPI();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        // Buying asks for confirmation, naming the customer for sellers, and then opens the remark
        // form of callConfirmOrderAPI, which sends the BUY_NOW request.
        loutBuyBow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strAdd = "";
                if (appApplication.isSeller) {
                    strAdd = getResources().getString(R.string.msgBuy) + "\n" + getResources().getString(R.string.customers) + " : " + utils.getCustomerName(activity);
                } else {
                    strAdd = getResources().getString(R.string.msgBuy);
                }
                new YesNoDialog(activity, strAdd, new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callConfirmOrderAPI();
                    }
                });
            }
        });

        // This button becomes visible only when callListAPI finds a cost amount of exactly "0.00".
        // It then takes the place of the price and of the cart and buy buttons.
        btnContactForPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactForPriceDialog();
            }
        });

    }

    /**
     * Shows a full-screen sheet with the number held in Utils.phoneNumber and an email option. The
     * phone row opens the dialer and the email row composes a message carrying the short stone
     * summary; both rows close the sheet afterwards.
     */
    private void showContactForPriceDialog() {
        Dialog dialog = new Dialog(DiamondDetailActivity.this);
        dialog.setContentView(R.layout.dialog_contact_for_price);
        // Back closes the sheet but a touch outside it does not; the close icon also dismisses it.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        AppCompatImageView btnDialogClose = dialog.findViewById(R.id.btnDialogClose);
        LinearLayout lytDialogPhone = dialog.findViewById(R.id.lytDialogPhone);
        LinearLayout lytDialogEmail = dialog.findViewById(R.id.lytDialogEmail);
        AppCompatTextView txtDialogPhoneNumber = dialog.findViewById(R.id.txtDialogPhoneNumber);
        AppCompatTextView txtDialogEmail = dialog.findViewById(R.id.txtDialogEmail);
        // Shows the same number as the phone row on the main screen, which initView displays only
        // when it is non-empty.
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
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Utils.phoneNumber));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        lytDialogEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copyDataForEmail adds a space and a line break in front. For example, a summary
                // "Stone No. : 12\n..." gives the body " \nStone No. : 12\n...". The result is
                // also stored back in copyDetailForEmail.
                copyDetailForEmail = copyDataForEmail();
                // Utils.sendToMail gets one fixed recipient, an empty subject and the summary as
                // the body.
                utils.sendToMail(DiamondDetailActivity.this, new String[]{"sales@shop.example"}, "", copyDetailForEmail);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds one unit of this stone to the user's cart through a direct Retrofit call, not through
     * the app's async service wrappers. It sends Constant.ALL_API_KEY rather than the key stored
     * in shared preferences. With isFromBuy true, a successful response also opens
     * NavigationActivity on the cart.
     */
    private void StoneAddToCartApiCall(Boolean isFromBuy) {
        // ApiClient.getClient() supplies the Retrofit instance, and create builds an
        // implementation of ApiInterface whose getAddToCart returns the call that is enqueued
        // below.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(this);
        progressDialog.show();
        RequestAddToCart addToCart = new RequestAddToCart();
        addToCart.setCust_ID(utils.getUserID(activity));
        addToCart.setQty(1);
        addToCart.setStockID(String.valueOf(stockId));
        addToCart.setApiKey(Constant.ALL_API_KEY);

        Call<ResponseAddToCart> responseAddToCart = apiService.getAddToCart(addToCart);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, so they can update views and show toasts directly.
        responseAddToCart.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                progressDialog.dismiss();
                // A non-2xx response only closes the progress dialog; no message is shown.
                if (response.isSuccessful()) {
                    Log.e("DiamondDetailActivity", "onResponse: success");
                    Toast.makeText(DiamondDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    if (isFromBuy) {
                        Intent intent = new Intent(DiamondDetailActivity.this, NavigationActivity.class);
                        Bundle extras = new Bundle();
                        // The cart screen is selected with the same NAVIGATIONTYPE key this
                        // activity reads, plus an isFrom flag set to true.
                        extras.putSerializable("NAVIGATIONTYPE", AppEnum.NavigationType.MY_CART);
                        extras.putBoolean("isFrom", true);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                    // The navigation above happens on any HTTP success, whatever the result code.
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // After a network or conversion failure the call is cancelled, the error is logged
                // and the progress dialog closes, with no message to the user.
                call.cancel();
                Log.e("DiamondDetailActivity", "onResponse: fail" + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Looks up every view once and prepares the helpers. Callers rely on it running right after
     * setContentView and before anything reads a view field or utils.
     */
    private void initView() {
        utils = new Utils();
        appApplication = (AppApplication) getApplication();
        // setActionBar also looks up views, so it has to run here, after the layout exists.
        setActionBar();
        tabLayout = findViewById(R.id.tabLayout);
        detailView = findViewById(R.id.detailView);
        // The detail block stays hidden until callListAPI receives a non-null result and shows it.
        detailView.setVisibility(View.GONE);
        loutVpDetail = findViewById(R.id.loutVpDetail);
        // Assigning the static field here lets the fragment pages, which are created later, reach
        // this scroll view.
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
        txtMobileNumber = findViewById(R.id.txtMobileNumber);

        txtBlackInclusion = findViewById(R.id.txtBlackInclusion);
        btnContactForPrice = findViewById(R.id.btnContactForPrice);
        txtRatio = findViewById(R.id.txtRatio);

        // Underlined to mark the certificate number as tappable; its click handler is set in
        // listener.
        txtDtCertificateNo.setPaintFlags(txtDtCertificateNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The phone row appears only when Utils.phoneNumber is non-empty. The same number feeds
        // the contact-for-price sheet.
        if (!Utils.phoneNumber.isEmpty()) {
            txtMobileNumber.setText(Utils.phoneNumber);
            lytMobileNumber.setVisibility(View.VISIBLE);
        } else {
            txtMobileNumber.setText("");
            lytMobileNumber.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        // Another instance of this activity may since have set the static field to its own scroll
        // view. Comparing with this instance's view keeps that newer reference in place.
        if (svDetails == findViewById(R.id.svDetails))
            svDetails = null;
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    /**
     * Recreates the helpers if they have been cleared. On the first start, initView has already
     * created them, so both checks are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (utils == null) {
            utils = new Utils();
        }
        if (appApplication == null) {
            appApplication = (AppApplication) getApplication();
        }
    }

    /**
     * Both fields are kept across a pause, so a network callback that arrives while the screen is
     * in the background can still use them. onDestroy clears them.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        strCertificateUrl = "";
        strDiagramUrl = "";
        finish();
    }

    /**
     * Supplies the three tab pages. As a FragmentStatePagerAdapter, it may destroy pages that move
     * out of range and keep only their saved state, building them again through getItem when they
     * come back.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

            // Each adapter appends three titles in the same order as the getItem cases, so titles
            // and pages line up by index.
            arrFragmentTitleList.add(getResources().getString(R.string.image));
            arrFragmentTitleList.add(getResources().getString(R.string.video));
            arrFragmentTitleList.add(getResources().getString(R.string.certificate));
        }

        /**
         * Each call returns a new page fragment whose type is kept in its arguments bundle, so a
         * recreated page still knows which medium to show.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return DiamondDetailFragment.init(AppEnum.DetailsType.IMAGES);
                case 1:
                    return DiamondDetailFragment.init(AppEnum.DetailsType.VIDEO);
                case 2:
                    return DiamondDetailFragment.init(AppEnum.DetailsType.CERTIFICATE);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Three pages, one per title.
            return arrFragmentTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arrFragmentTitleList.get(position);
        }
    }

    /**
     * Opens the one-field remark form and, when Submit is tapped, sends an ADD_HOLD request for
     * stockId with the typed remark. On success the server message is shown and the form closes;
     * on error the form stays open. The cart layout calls it for the search, new-arrival and
     * ready-for-pickup types.
     */
    private void callAddToHoldAPI() {
        Dialog emaildialog = new Dialog(DiamondDetailActivity.this);
        emaildialog.requestWindowFeature(1);
        emaildialog.setContentView(R.layout.dialog_send_email);
        emaildialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        emaildialog.setCancelable(false);
        emaildialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(emaildialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        emaildialog.getWindow().setAttributes(lp);
        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
        emaildialog.getWindow().setAttributes(lp);
        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        TextView txtTitle = emaildialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.remark));

        LinearLayout loutMain = emaildialog.findViewById(R.id.loutMain);

        EditText edtEmail = emaildialog.findViewById(R.id.edtEmail);
        EditText edtSubject = emaildialog.findViewById(R.id.edtSubject);
        EditText edtMessage = emaildialog.findViewById(R.id.edtMessage);

        TextView btnCancel = emaildialog.findViewById(R.id.btnCancel);
        TextView btnSubmit = emaildialog.findViewById(R.id.btnSubmit);

        edtSubject.setVisibility(View.GONE);
        edtMessage.setVisibility(View.GONE);

        edtEmail.setHint(getResources().getString(R.string.enter_remark));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestModel = new RequestModel();
                requestModel.setCustomerId(utils.getUserID(DiamondDetailActivity.this));
                requestModel.setStockIDs(stockId);
                requestModel.setSellerId(utils.getSellerID(DiamondDetailActivity.this));
                requestModel.setDeviceType(utils.deviceType);
                requestModel.setRemark(edtEmail.getText().toString());
                new AppServiceObjectAsync(DiamondDetailActivity.this, requestModel, AppEnum.ServiceCallType.ADD_HOLD, true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                        Toast.makeText(DiamondDetailActivity.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        emaildialog.dismiss();
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emaildialog.dismiss();
            }
        });
        emaildialog.show();
    }

    /**
     * One request shape serves the cart, watch-list and hold actions. The service type passed in
     * decides what the server does with the customer, seller, stock ID and device type. Every
     * success shows the server message, and only the two watch-list types also change the heart.
     */
    private void callAddRemoveDataAPI(AppEnum.ServiceCallType serviceCall) {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setStockIDs(stockId);
        requestModel.setSellerId(utils.getSellerID(activity));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, serviceCall, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                utils.toastView(activity, responseModel.getMessage());
                // Example: a successful REMOVE_WATCH_LIST turns the heart gray and sets isHeartRed
                // to false, so the next tap on the heart offers to add again. ADD_CART or
                // REMOVE_HOLD_STONES leave the heart as it is.
                if (serviceCall.equals(AppEnum.ServiceCallType.ADD_WATCHLIST)) {
                    btnFev.setImageResource(R.drawable.ic_heart_red);
                    isHeartRed = true;
                } else if (serviceCall.equals(AppEnum.ServiceCallType.REMOVE_WATCH_LIST)) {
                    btnFev.setImageResource(R.drawable.ic_heart_gray);
                    isHeartRed = false;
                }

            }

            // On error nothing changes, so the heart keeps its previous state.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Asks the export service for a file for this stone and downloads it. The same EXPORT_EXCEL
     * service type serves both formats: isPDF chooses the format on the server, and the menu item
     * chooses the extension given to the local file. Example: EXPORT_PDF sends isPdf true and
     * saves the returned path with ".pdf".
     */
    private void callExportExcelAPI(AppEnum.MenuItemType menuItemType, boolean isPDF) {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setSelectedStone(stockId);
        requestModel.setLang("");
        requestModel.setHistoryID(0);
        requestModel.setIsPdf(isPDF);
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                if (menuItemType.equals(AppEnum.MenuItemType.EXPORT_EXCEL)) {
                    // getResult().getFilePath() is the URL of the generated file, which
                    // downloadFile hands to DownloadManager.
                    downloadFile(responseModel.getResult().getFilePath(), ".xlsx");
                } else if (menuItemType.equals(AppEnum.MenuItemType.EXPORT_PDF)) {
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
     * Sends an EMAIL_STONE request addressed to the signed-in user's own email and name from
     * Utils, and shows the server message on success.
     */
    private void callEmailStoneAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setEmailID(utils.getEmailID(activity));
        requestModel.setFull_Name(utils.getFullName(activity));
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.EMAIL_STONE, false, new AppInterface.OnApiResponseObjectData() {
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
     * Removes a cart entry by appApplication.Cart_ID rather than by stockId. The try block covers
     * only building and starting the request, not the callback, and AppServiceAsync here takes no
     * error callback.
     */
    private void callRemoveCartByIdAPI() {
        try {
            requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(activity));
            requestModel.setCartIDs(String.valueOf(appApplication.Cart_ID));
            SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
            requestModel.setApi_key(prefs.getString("ApiKEY", ""));
            new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_CART_BY_ID, true, new AppInterface.OnApiResponseData() {
                @Override
                public void onApiResponseData(ResponseModel responseModel) {
                    utils.toastView(activity, responseModel.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same removal as callRemoveCartByIdAPI, but the response also runs
     * onBackPressed, which blanks the certificate and diagram URLs and closes this screen. The Add
     * to Cart button uses it in cart mode.
     */
    private void callRemoveCartByIdAPIBack() {
        try {
            requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(activity));
            requestModel.setCartIDs(String.valueOf(appApplication.Cart_ID));
            SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
            requestModel.setApi_key(prefs.getString("ApiKEY", ""));
            new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.REMOVE_CART_BY_ID, true, new AppInterface.OnApiResponseData() {
                @Override
                public void onApiResponseData(ResponseModel responseModel) {
                    utils.toastView(activity, responseModel.getMessage());
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the one-field remark form and, on Submit, sends a BUY_NOW request for stockId with the
     * remark and the stored API key. On success the server message is shown.
     */
    private void callConfirmOrderAPI() {
        Dialog emaildialog = new Dialog(DiamondDetailActivity.this);
        emaildialog.requestWindowFeature(1);
        emaildialog.setContentView(R.layout.dialog_send_email);
        emaildialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        emaildialog.setCancelable(false);
        emaildialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(emaildialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        emaildialog.getWindow().setAttributes(lp);
        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
        emaildialog.getWindow().setAttributes(lp);
        emaildialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        TextView txtTitle = emaildialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.remark));

        LinearLayout loutMain = emaildialog.findViewById(R.id.loutMain);

        EditText edtEmail = emaildialog.findViewById(R.id.edtEmail);
        EditText edtSubject = emaildialog.findViewById(R.id.edtSubject);
        EditText edtMessage = emaildialog.findViewById(R.id.edtMessage);

        TextView btnCancel = emaildialog.findViewById(R.id.btnCancel);
        TextView btnSubmit = emaildialog.findViewById(R.id.btnSubmit);

        edtSubject.setVisibility(View.GONE);
        edtMessage.setVisibility(View.GONE);

        edtEmail.setHint(getResources().getString(R.string.enter_remark));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestModel = new RequestModel();
                requestModel.setCustomerId(utils.getUserID(activity));
                requestModel.setStockIDs(stockId);
                requestModel.setSellerId(utils.getSellerID(activity));
                requestModel.setDeviceType(utils.deviceType);
                requestModel.setRemark(edtEmail.getText().toString());
                SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
                requestModel.setApi_key(prefs.getString("ApiKEY", ""));
                new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.BUY_NOW, true, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseModel) {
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
            public void onClick(View view) {
                emaildialog.dismiss();
            }
        });
        emaildialog.show();
    }

    /**
     * Queues a download of url in the system DownloadManager, saved in a subfolder of the public
     * Downloads directory. The file name is a fixed prefix, the current time in milliseconds and
     * the given extension. Example: extension ".pdf" at time 1234567890123 gives the prefix
     * followed by "1234567890123.pdf", so exports made in different milliseconds get different
     * names.
     */
    public void downloadFile(String url, String extension) {
        File direct = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "/GDP Impex");

        if (!direct.exists()) {
            direct.mkdirs();
        }

        String mFileName = "EchoLightDiam" + new Date().getTime() + extension;
        String sourceUrl = url;
        String filePath = direct.getPath() + "/" + mFileName;

        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(sourceUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // The notification shows while the file downloads and stays after it completes, so the
        // user can open the file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/GDP Impex" + "/" + mFileName);

        downloadManager.enqueue(request);
    }

    /**
     * Puts imageUrl, parsed as a Uri, into EXTRA_STREAM of an image share and opens a chooser for
     * it.
     */
    public void shareImage(String imageUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        activity.startActivity(Intent.createChooser(shareIntent, "Share Diamond"));
    }

    /**
     * Requests STOCK_DETAIL for the static stoneID. When the result is non-null, it copies the
     * result into the views, the share texts, stockId, status and the static media URLs, then
     * reveals the detail block. A null result or an error leaves the block hidden and leaves every
     * action without a stock ID.
     */
    public void callListAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(this));
        requestModel.setStoneNumber(stoneID);
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
        new AppServiceObjectAsync(this, requestModel, AppEnum.ServiceCallType.STOCK_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {

                if (responseModel.getResult() != null) {

                    // Plain-text summary used when sharing.
                    copy = responseModel.getResult().getStone_No() + " "
                            + responseModel.getResult().getShape() + " "
                            + responseModel.getResult().getLocation() + " "
                            + responseModel.getResult().getWeight() + " "
                            + responseModel.getResult().getColor() + " "
                            + responseModel.getResult().getClarity() + " "
                            + responseModel.getResult().getCut() + " " + responseModel.getResult().getPolish() + " "
                            + responseModel.getResult().getSymm() + " "
                            + responseModel.getResult().getFlrIntens() + " "
                            + responseModel.getResult().getLab() + "\n"
                            + responseModel.getResult().getLab_Report_No() + ",\n"
                            + responseModel.getResult().getLive_Rap_Rate()
                            + " "
                            + responseModel.getResult().getCost_Discount()
                            + " "
                            + responseModel.getResult().getCost_Rate() + " "
                            + responseModel.getResult().getCost_Amt() + "\n"
                            + " \n"
                            + responseModel.getResult().getVideo_url() + "\n"
                            + " \n"
                            + responseModel.getResult().getStone_Img_url() + "\n"
                            + " \n"
                            + responseModel.getResult().getCertificate_file_url();

                    // Four labelled lines, ending in a blank line, used as the body of the
                    // contact-for-price email.
                    copyDetailForEmail = "Stone No. : " + responseModel.getResult().getStone_No() + "\n"
                            + "Shape : " + responseModel.getResult().getShape() + "\n"
                            + "Weight : " + responseModel.getResult().getWeight() + "\n"
                            + "Color : " + responseModel.getResult().getColor() + "\n" + "\n";


                    // Most text fields below show "-" when the server sends an empty string.
                    if (!responseModel.getResult().getStone_No().equals("")) {
                        txtStoneNo.setText(responseModel.getResult().getStone_No());
                    } else {
                        txtStoneNo.setText("-");
                    }
                    // From here on, the action handlers have a stock ID and a status to work with.
                    stockId = responseModel.getResult().getStock_ID();
                    status = responseModel.getResult().getStockStatus();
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

                    // The ratio is shown with two decimals, so "1.3456" becomes "1.35".
                    // String.format uses the device locale, so some locales show a comma as the
                    // separator. Text that does not parse as a number shows "Invalid".
                    if (!responseModel.getResult().getRatio().isEmpty()) {
                        try {
                            double ratio = Double.parseDouble(responseModel.getResult().getRatio());
                            txtRatio.setText(String.format("%.2f", ratio));
                        } catch (NumberFormatException e) {
                            txtRatio.setText("Invalid");
                            e.printStackTrace();
                        }
                    } else {
                        txtRatio.setText("-");
                    }

                    //For Clickable txtLab
                    txtLab.setPaintFlags(txtLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    Log.e("DetailTracea", "onClick: " + responseModel.getResult().getCerti_Url_File_Path());
                    // The lab name opens this response's certificate URL in an external viewer; an
                    // empty URL does nothing.
                    txtLab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmpty(responseModel.getResult().getCerti_Url_File_Path())) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseModel.getResult().getCerti_Url_File_Path()));
                                startActivity(intent);
                            }
                        }
                    });

                    txtCarat.setText(responseModel.getResult().getWeight());
                    // Example: a cost rate of "5200.00" shows as "$5200.00/" followed by the
                    // localized carat label. The amount just gets a "$" in front.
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
                    Log.e("DetailTrace", "onApiResponseObjectData: oncall " + strImgUrl);
                    // These static URLs feed the activity's own share and zoom handlers; each page
                    // fetches and stores its own copies.
                    strImgUrl = responseModel.getResult().getStone_Img_url();
                    strVideoUrl = responseModel.getResult().getVideo_url();
                    strCertificateUrl = responseModel.getResult().getCerti_Url_File_Path();

                    Log.e("TAG", "onApiResponseObjectData: " + strCertificateUrl);
                    strDiagramUrl = responseModel.getResult().getDiagram_Link();

                    urlData = responseModel.getResult().getStone_No() + "  " +
                            responseModel.getResult().getWeight() + "  " +
                            responseModel.getResult().getShape() + "  " +
                            responseModel.getResult().getColor() + "  " +
                            responseModel.getResult().getCut() + "  " +
                            responseModel.getResult().getPolish() + "  " +
                            responseModel.getResult().getSymm() + "  " +
                            responseModel.getResult().getFlrIntens();

                    // The location icon URL is built from the app's common data link, its location
                    // path, the stone's location and ".png". The logo shows while the icon loads
                    // and again if the load fails.
                    Glide.with(activity)
                            .load(Uri.parse(appApplication.commonDataLink + appApplication.location + responseModel.getResult().getLocation() + ".png"))
                            .placeholder(R.drawable.ic_logo_gdp)
                            .error(R.drawable.ic_logo_gdp)
                            .into(ivLocation);

                    // Status icon: AVAILABLE, ONMEMO and ONHOLD, in any case, each get their own
                    // icon. Any other status clears the image by setting resource 0.
                    if (responseModel.getResult().getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_a);
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONMEMO")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_m);
                    } else if (responseModel.getResult().getStockStatus().equalsIgnoreCase("ONHOLD")) {
                        ivStoneStatus.setImageResource(R.drawable.ic_h);
                    } else {
                        ivStoneStatus.setImageResource(0);
                    }

                    // Status letter and colour: A, H or M. For any other status the text view
                    // keeps its layout text.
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

                    // Alpha is raised to fully opaque when the URL is present. Nothing here lowers
                    // it, so an empty URL keeps the layout's value.
                    if (!strImgUrl.isEmpty()) {
                        ivImages.setAlpha(1f);
                    }
                    if (!strVideoUrl.isEmpty()) {
                        ivVideo.setAlpha(1f);
                    }

                    // For fancy colours, the grade column shows "-" and the colour moves to the
                    // fancy-colour row, which is shown only in this case.
                    if (responseModel.getResult().getIs_FancyColor()) {
                        txtColor.setText("-");
                        txtFancyColor.setText("" + responseModel.getResult().getColor());
                        lytFC.setVisibility(View.VISIBLE);
                    } else {
                        txtColor.setText("" + responseModel.getResult().getColor());
                        lytFC.setVisibility(View.GONE);
                    }

                    // Original cost figures are shown only to sellers whose Utils admin flag is
                    // set. Fancy colours show the cost rate and other stones show the cost
                    // discount, each with two decimals, or "0.00" when empty. Everyone else sees
                    // neither figure.
                    if (appApplication.isSeller) {
                        if (utils.getIsAdmin(activity)) {
                            if (responseModel.getResult().getIs_FancyColor()) {
                                txtCostDisc.setVisibility(View.GONE);
                                txtCostPrice.setVisibility(View.VISIBLE);
                                txtCostPrice.setText((!utils.isEmpty(responseModel.getResult().getOri_Cost_Rate()) ? getResources().getString(R.string.costDollar) + " " + utils.setTwoPointFormatter(responseModel.getResult().getOri_Cost_Rate()) : "0.00"));
                            } else {
                                txtCostPrice.setVisibility(View.GONE);
                                txtCostDisc.setVisibility(View.VISIBLE);
                                txtCostDisc.setText((!utils.isEmpty(responseModel.getResult().getOri_Cost_Discount()) ? utils.setTwoPointFormatter(responseModel.getResult().getOri_Cost_Discount()) + "%" : "0.00" + "%"));
                            }
                        } else {
                            txtCostPrice.setVisibility(View.GONE);
                            txtCostDisc.setVisibility(View.GONE);
                        }
                    } else {
                        txtCostPrice.setVisibility(View.GONE);
                        txtCostDisc.setVisibility(View.GONE);
                    }

                    // The remaining rows take the values as sent, with no "-" for empty ones.
                    // Crown and pavilion join height and angle; for example, "15.0" and "34.5"
                    // give "15.0%, 34.5°".
                    txtDtCertificateNo.setText(responseModel.getResult().getLab_Report_No());
                    txtDtMeasurement.setText(responseModel.getResult().getMeasurement());
                    txtDtDepthPer.setText(responseModel.getResult().getTotal_Depth_Per());
                    txtDtTable.setText(responseModel.getResult().getTable_Diameter_Per());
                    txtDtGirdlePer.setText(responseModel.getResult().getGirdle_Per());
                    txtDtCrown.setText(responseModel.getResult().getCrownHeight() + "%, " + responseModel.getResult().getCrownAngle() + "°");
                    txtDtPavilion.setText(responseModel.getResult().getPavillionHeight() + "%, " + responseModel.getResult().getPavillionAngle() + "°");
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

                    // The check is an exact string match. "0.00" hides the price and the cart and
                    // buy buttons and shows Contact for Price, while "0" or "0.0" still shows "Amt
                    // : $. 0" and keeps the buttons.
                    if (!responseModel.getResult().getCost_Amt().equals("0.00")) {
                        txtMainPrice.setText("Amt : $. " + responseModel.getResult().getCost_Amt());
                    } else {
                        btnAddToCart.setVisibility(View.GONE);
                        btnBuyNow.setVisibility(View.GONE);
                        txtMainPrice.setVisibility(View.GONE);
                        btnContactForPrice.setVisibility(View.VISIBLE);
                    }

                    // The per-carat rate uses the same exact "0.00" test; on a match the rate text
                    // is hidden.
                    if (!responseModel.getResult().getCost_Rate().equals("0.00")) {
                        txtRate.setText("PPC  : " + responseModel.getResult().getCost_Rate() + " |");
                    } else {
                        txtRate.setVisibility(View.GONE);
                    }

                    // An empty black-inclusion value shows "-" like the other graded fields.
                    if (!responseModel.getResult().getBlack_Inclusion().isEmpty()) {
                        txtBlackInclusion.setText(responseModel.getResult().getBlack_Inclusion());
                    } else {
                        txtBlackInclusion.setText("-");
                    }

                    txtDtPairStock.setText(responseModel.getResult().getPairStock_No());

                    // Revealed last, after every field has been given its value.
                    detailView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * True only when both external-storage permissions are granted. The share and export paths
     * check it only below Android 12.
     */
    private boolean checkPermission() {
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for write and read storage together under PERMISSION_REQUEST_CODE; the answer arrives
     * in onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Looks only at the first result, which belongs to the write permission because it was
     * requested first. On denial it shows a toast and, while write access is still missing, offers
     * an explanation whose OK asks again. After a grant, the user has to repeat the original
     * action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Nothing to do once granted.
                } else {
                    Toast.makeText(activity.getApplicationContext(), getResources().getString(R.string.msgPermissionDenied), Toast.LENGTH_SHORT).show();
                    if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel(getResources().getString(R.string.msgPermissionAllowAccessPermissions), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission();
                            }
                        });
                    }
                }
                break;
            default:
                Toast.makeText(activity.getApplicationContext(), getResources().getString(R.string.msgGivePermission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The negative button has no listener, so Cancel just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(getResources().getString(R.string.ok), okListener).setNegativeButton(getResources().getString(R.string.cancel), null).create().show();
    }

    /**
     * Sends ADD_WATCHLIST for stockId with the stored API key, and shows the server message on
     * success.
     */
    private void callAddWatchListAPI() {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(this));
        requestModel.setStockIDs(stockId);
        requestModel.setSellerId(utils.getSellerID(this));
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences prefs = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(prefs.getString("ApiKEY", ""));
        new AppServiceObjectAsync(this, requestModel, AppEnum.ServiceCallType.ADD_WATCHLIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                utils.toastView(DiamondDetailActivity.this, responseModel.getMessage());
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Adds "\n \n" in front and then drops the first character, so the result starts with a space
     * and a line break. For example, a summary "AB" comes out as " \nAB".
     */
    public String copyData() {
        StringBuffer data = new StringBuffer();
        data.append("\n \n" + copy);
        return data.length() != 0 ? data.toString().substring(1) : "";
    }

    /**
     * Wraps the email summary the same way: "Stone No. : 7..." becomes " \nStone No. : 7...".
     */
    public String copyDataForEmail() {

        StringBuffer data = new StringBuffer();
        data.append("\n \n" + copyDetailForEmail);
        return data.length() != 0 ? data.toString().substring(1) : "";
    }

    /**
     * One tab page. Each instance sends its own STOCK_DETAIL request for the activity's static
     * stoneID and, depending on the type in its arguments, shows the image, video, certificate or
     * diagram. Its static URL fields are shared by all pages. Its touch listeners use the
     * activity's static scroll view, so a page must be created while that activity is alive.
     */
    public static class DiamondDetailFragment extends Fragment {

        private View rootView;
        private RelativeLayout loutImage, loutDiagram;
        private ImageView ivNoImg, ivNoVideo, ivNoVideoPlaceholder, ivNoCert, ivNoDiagram;
        private LoopingViewPager vpImages;
        private InkPageIndicator indicator;
        private RelativeLayout loutVideo;
        private PlayerView wvVideo;
        private RelativeLayout loutCert;
        private WebView wvImage;
        private WebView wvCert;
        private ProgressBar pbVideo, pbImage, pbCert, pbDiagram;
        private TouchyWebView wvDiagram;
        private TouchyWebView wvVideoWeb;
        /**
         * Replaced by a new instance in initView.
         */
        private Utils utils = new Utils();
        private AppEnum.DetailsType detailsType;
        private RequestModel requestModel;
        /**
         * Built only for a video page whose URL ends in ".mp4". onDestroyView releases it and sets
         * it to null, and the lifecycle methods below check for null before using it.
         */
        private ExoPlayer player;

        /**
         * Static, so every page writes the same four fields. They are blanked when a page's view
         * is created and refilled from that page's response.
         */
        public static String strImg = "";
        public static String strVideo = "";
        public static String strCertificate = "";
        public static String strDiagram = "";

        /**
         * The type goes into the arguments bundle rather than a field, so the framework can
         * restore it when it recreates the fragment.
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
            // The layout has one section per medium; the switch in the response callback shows one
            // section and hides the other three.
            rootView = inflater.inflate(R.layout.fragment_diamond_detail, container, false);
            initView(rootView);
            // Without arguments the type is null.
            detailsType = (AppEnum.DetailsType) (getArguments() != null ? getArguments().getSerializable("fragType") : null);
            // Blanked before the request, so a tap that comes before the response finds empty URLs
            // and shows the no-media toast.
            strImg = "";
            strVideo = "";
            strCertificate = "";
            strDiagram = "";

            requestModel = new RequestModel();
            // requireActivity returns the host activity and throws if the fragment is not
            // attached.
            requestModel.setUserID(utils.getUserID(requireActivity()));
            requestModel.setStoneNumber(stoneID);
            requestModel.setBackEndClientId(Utils.backEndClientID);
            SharedPreferences prefs = requireActivity().getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
            requestModel.setApi_key(prefs.getString("ApiKEY", ""));
            // Each page repeats the detail request instead of reading the activity's fields, so it
            // does not depend on the activity's response arriving first.
            new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.STOCK_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
                @Override
                public void onApiResponseObjectData(ResponseObjectModel responseModel) {
                    if (responseModel.getResult() != null) {
                        strImg = responseModel.getResult().getStone_Img_url();
                        strVideo = responseModel.getResult().getVideo_url();
                        strCertificate = responseModel.getResult().getCerti_Url_File_Path();
                        strDiagram = responseModel.getResult().getDiagram_Link();

                        // The image is loaded both into the ImageView through Glide and into the
                        // WebView; the switch below decides which of them stays visible.
                        Glide.with(getActivity())
                                .load(responseModel.getResult().getStone_Img_url())
                                .placeholder(R.drawable.ic_diamond_placeholder_new)
                                .error(R.drawable.ic_diamond_placeholder_new)
                                .into(ivNoImg);

                        wvImage.loadUrl(responseModel.getResult().getStone_Img_url());

                        // Image taps check this page's own URL for emptiness before opening the
                        // zoom dialog; an empty URL gives the no-image toast.
                        ivNoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!utils.isEmpty(strImg)) {
                                    new ZoomDialog(requireActivity(), AppEnum.DetailsType.IMAGES, strImgUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoImage));
                                }
                            }
                        });

                        wvImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!utils.isEmpty(strImg)) {
                                    new ZoomDialog(requireActivity(), AppEnum.DetailsType.IMAGES, strImgUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoImage));
                                }
                            }
                        });

                        // A tap on the player view opens the video in the zoom dialog when this
                        // page received a video URL.
                        wvVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!utils.isEmpty(strVideo)) {
                                    new ZoomDialog(requireActivity(), AppEnum.DetailsType.VIDEO, strVideoUrl);
                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoVideo));
                                }
                            }
                        });

                        // A certificate tap opens an external viewer through ACTION_VIEW when this
                        // page received a certificate URL.
                        wvCert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!utils.isEmpty(strCertificate)) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strCertificateUrl));
                                    startActivity(intent);

                                } else {
                                    utils.toastView(requireActivity(), getResources().getString(R.string.msgNoCert));
                                }
                            }
                        });

                        Log.e("DetailTrace", "onApiResponseObjectData: " + responseModel.getResult().getVideo_url());
                        // Only the section matching this page's type is made visible; the other
                        // sections are hidden.
                        switch (detailsType) {
                            case IMAGES:
                                Log.e("DetailTrace", "onApiResponseObjectData: oncall Image " + strImg);

                                // .jpg images are shown in the ImageView instead of the WebView
                                if (strImg.endsWith(".jpg")) {
                                    ivNoImg.setVisibility(View.VISIBLE);
                                    wvImage.setVisibility(View.GONE);
                                    wvImage.loadUrl(strImg);
                                } else {
                                    wvImage.loadUrl(strImg);
                                    wvImage.setVisibility(View.VISIBLE);
                                    ivNoImg.setVisibility(View.GONE);
                                }
                                // The progress bar stays until the WebView reports onPageFinished,
                                // even when the ImageView is the visible one.
                                pbImage.setVisibility(View.VISIBLE);
                                wvImage.setWebViewClient(new WebViewClient() {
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

                                // With a video URL the placeholder is hidden and the bar is shown
                                // until the player or the web page is ready.
                                if (!strVideo.isEmpty()) {
                                    ivNoVideoPlaceholder.setVisibility(View.GONE);

                                    if (strVideo.isEmpty()) {
                                        ivNoVideoPlaceholder.setVisibility(View.VISIBLE);
                                        wvVideo.setVisibility(View.GONE);
                                        pbVideo.setVisibility(View.GONE);
                                    } else {
                                        ivNoVideoPlaceholder.setVisibility(View.GONE);
                                        wvVideo.setVisibility(View.GONE);
                                        pbVideo.setVisibility(View.VISIBLE);

                                        // Only URLs ending exactly in ".mp4" use ExoPlayer. For
                                        // example, "clip.mp4" plays natively, while "clip.mp4?t=1"
                                        // goes to the WebView branch, where contains(".mp4") wraps
                                        // it in an HTML video tag.
                                        if (strVideo.endsWith(".mp4")) {
                                            wvVideoWeb.setVisibility(View.GONE);
                                            wvVideoWeb.setVisibility(View.GONE);

                                            // A new player is built each time this page's view is
                                            // created, and onDestroyView releases it.
                                            player = new ExoPlayer.Builder(requireContext()).build();
                                            wvVideo.setPlayer(player);

                                            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(strVideo));
                                            player.setMediaItem(mediaItem);

                                            player.getPlaybackLooper();
                                            // prepare starts loading the media; playback begins
                                            // only once play-when-ready is true and the player
                                            // reaches the ready state.
                                            player.prepare();
                                            // Plays only while this page is the one shown.
                                            player.setPlayWhenReady(getUserVisibleHint());

                                            // Registered after prepare(). Before it runs, the
                                            // progress bar is already visible and the player view
                                            // hidden, which matches the IDLE and BUFFERING states.
                                            player.addListener(new Player.Listener() {

                                                // Shows the progress bar until the player is ready
                                                public void onPlaybackStateChanged(int state) {
                                                    switch (state) {
                                                        case Player.STATE_IDLE:
                                                            pbVideo.setVisibility(View.VISIBLE);
                                                            wvVideo.setVisibility(View.GONE);
                                                            break;
                                                        case Player.STATE_BUFFERING:
                                                            pbVideo.setVisibility(View.VISIBLE);
                                                            wvVideo.setVisibility(View.GONE);
                                                            break;
                                                        case Player.STATE_READY:
                                                            pbVideo.setVisibility(View.GONE);
                                                            wvVideo.setVisibility(View.VISIBLE);
                                                            break;
                                                        case Player.STATE_ENDED:
                                                            break;
                                                    }
                                                }
                                            });
                                        } else {
                                            // Any other video URL is shown in a WebView with
                                            // JavaScript, zoom controls and wide viewport turned
                                            // on, its cache cleared and caching turned off, so
                                            // each load fetches the page again.
                                            wvVideo.setVisibility(View.GONE);
                                            wvVideoWeb.setVisibility(View.VISIBLE);

                                            wvVideoWeb.getSettings().setJavaScriptEnabled(true);
                                            wvVideoWeb.getSettings().setBuiltInZoomControls(true);

                                            wvVideoWeb.getSettings().setUseWideViewPort(true);
                                            wvVideoWeb.getSettings().setLoadWithOverviewMode(true);

                                            // clearCache(true) also deletes the cached files on
                                            // disk, and LOAD_NO_CACHE makes later loads go to the
                                            // network instead of reading the cache.
                                            wvVideoWeb.clearCache(true);

                                            wvVideoWeb.clearHistory();
                                            wvVideoWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                            wvVideoWeb.clearHistory();

                                            wvVideoWeb.setWebViewClient(new Utils.myWebClient());
                                            // A ".pdf" URL is opened through a hosted document
                                            // viewer page, which takes the raw URL as a query
                                            // parameter.
                                            if (strVideo.contains(".pdf")) {
                                                wvVideoWeb.loadUrl("https://docs.google.com/gview?embedded=true&url=" + strVideo);
                                            } else if (strVideo.contains(".mp4")) {
                                                // htmlEncode escapes quotes, ampersands and angle
                                                // brackets in the URL before it goes into the src
                                                // attribute. The video autoplays muted and loops,
                                                // and the HTML is loaded with no base URL.
                                                String customHtml = "<html><body style=\"margin:0;padding:0;\"><video width=\"100%\" height=\"100%\" autoplay loop muted playsinline><source src=\"" + TextUtils.htmlEncode(strVideo) + "\" type=\"video/mp4\">Your browser does not support the video tag.</video></body></html>";
                                                wvVideoWeb.getSettings().setJavaScriptEnabled(true);
                                                wvVideoWeb.loadDataWithBaseURL(null, customHtml, "text/html", "utf-8", null);

                                            } else {
                                                wvVideoWeb.loadUrl(strVideo);
                                            }

                                            wvVideoWeb.setWebChromeClient(new WebChromeClient() {
                                                // Hides the progress bar only at 100 percent and
                                                // shows it again for any lower value, so a new load
                                                // brings it back.
                                                public void onProgressChanged(WebView view, int progress) {
                                                    if (progress == 100) {
                                                        pbVideo.setVisibility(View.GONE);
                                                    } else {
                                                        pbVideo.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // With no video URL only the placeholder is shown, and no
                                    // player is built.
                                    ivNoVideoPlaceholder.setVisibility(View.VISIBLE);
                                }
                                break;

                            case CERTIFICATE:
                                // With a certificate URL, the bar and the WebView are shown and
                                // the PDF is loaded through the hosted document viewer; the bar
                                // hides when the page finishes. An empty URL leaves the section's
                                // views as the layout sets them.
                                if (!strCertificate.isEmpty()) {

                                    pbCert.setVisibility(View.VISIBLE);
                                    ivNoCert.setVisibility(View.GONE);
                                    wvCert.setVisibility(View.VISIBLE);
                                    WebSettings webSettings = wvCert.getSettings();
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setDomStorageEnabled(true);
                                    // MIXED_CONTENT_ALWAYS_ALLOW lets a page loaded over HTTPS
                                    // also load resources served over plain HTTP.
                                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                    wvCert.setWebViewClient(new WebViewClient() {
                                        public void onPageFinished(WebView view, String url) {
                                            pbCert.setVisibility(View.GONE);
                                        }
                                    });
                                    String finalURL = "https://docs.google.com/gview?embedded=true&url=" + strCertificate;
                                    wvCert.loadUrl(finalURL);
                                }
                                loutImage.setVisibility(View.GONE);
                                loutVideo.setVisibility(View.GONE);
                                loutCert.setVisibility(View.VISIBLE);
                                loutDiagram.setVisibility(View.GONE);
                                break;

                            case DIAGRAM:
                                // An empty diagram URL leaves the diagram section's views as the
                                // layout sets them.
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
                        Log.e("DetailTrace", "onApiResponseObjectData: oncall fragmemnt " + strImg);
                        Log.e("DetailTrace", "onApiResponseObjectData: oncall fragmemnt " + strVideo);
                        Log.e("DetailTrace", "onApiResponseObjectData: oncall fragmemnt " + strCertificate);
                    }
                }

                @Override
                public void onError(String error) {
                }
            });

            // Touching the image pager asks the scroll view not to intercept the gesture, so
            // horizontal swipes reach the pager. Returning false lets the pager still handle the
            // event itself.
            vpImages.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    svDetails.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            // setOnTouchListener replaces any earlier listener, so the scroll view addresses the
            // pager of whichever page created its view last.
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
            // Resumes only when this page is the visible one, so pages the pager keeps off screen
            // stay paused.
            if (player != null && getUserVisibleHint()) {
                player.play();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Pausing keeps the player and its position; onDestroyView is where the player is
            // released.
            if (player != null) {
                player.pause();
            }
        }

        /**
         * The video plays while its page is shown and pauses when another page is.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (player != null) {
                player.setPlayWhenReady(isVisibleToUser);
            }
        }

        @Override
        public void onDestroyView() {
            // Releasing frees the player's resources, and setting the field to null stops
            // onResume, onPause and setUserVisibleHint from calling the released player.
            super.onDestroyView();
            if (player != null) {
                player.release();
                player = null;
            }
        }

        /**
         * Finds the page's views and sets up the WebViews before the response callback loads
         * anything into them.
         */
        private void initView(View rootView) {
            utils = new Utils();
            loutImage = rootView.findViewById(R.id.loutImage);
            ivNoImg = rootView.findViewById(R.id.ivNoImg);
            vpImages = rootView.findViewById(R.id.vpImages);
            indicator = rootView.findViewById(R.id.indicator);
            loutVideo = rootView.findViewById(R.id.loutVideo);
            ivNoVideo = rootView.findViewById(R.id.ivNoVideo);
            wvVideo = rootView.findViewById(R.id.wvVideo);
            wvImage = rootView.findViewById(R.id.wvImage);
            pbVideo = rootView.findViewById(R.id.pbVideo);
            loutCert = rootView.findViewById(R.id.loutCert);
            ivNoCert = rootView.findViewById(R.id.ivNoCert);
            wvCert = rootView.findViewById(R.id.wvCert);
            pbCert = rootView.findViewById(R.id.pbCert);
            pbImage = rootView.findViewById(R.id.pbImage);
            loutDiagram = rootView.findViewById(R.id.loutDiagram);
            ivNoDiagram = rootView.findViewById(R.id.ivNoDiagram);
            wvDiagram = rootView.findViewById(R.id.wvDiagram);
            wvVideoWeb = rootView.findViewById(R.id.wvVideoWeb);
            pbDiagram = rootView.findViewById(R.id.pbDiagram);
            ivNoVideoPlaceholder = rootView.findViewById(R.id.ivNoVideoPlaceholder);

            // A wide viewport with overview mode zooms out so that a whole page fits the view's
            // width; JavaScript is enabled for pages that need it.
            wvDiagram.getSettings().setJavaScriptEnabled(true);
            wvDiagram.getSettings().setUseWideViewPort(true);
            wvDiagram.getSettings().setLoadWithOverviewMode(true);

            wvImage.getSettings().setJavaScriptEnabled(true);
            wvImage.getSettings().setUseWideViewPort(true);
            wvImage.getSettings().setLoadWithOverviewMode(true);

            wvVideoWeb.getSettings().setJavaScriptEnabled(true);
            wvVideoWeb.getSettings().setUseWideViewPort(true);
            wvVideoWeb.getSettings().setLoadWithOverviewMode(true);

            wvCert.getSettings().setJavaScriptEnabled(true);
            wvCert.getSettings().setDomStorageEnabled(true);
        }
    }
}

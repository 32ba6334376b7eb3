/*
 * Runs the app's main screen: a side drawer list, a bottom bar of four tabs (home, diamond,
 * jewellery, profile), a toolbar search box with cart and favourite buttons, and one frame whose
 * fragment gotoFragment swaps. onCreate reads the NAVIGATIONBTNTYPE extra, which picks drawer,
 * back-arrow or blank toolbar mode, and the NAVIGATIONTYPE extra, which picks the first fragment;
 * initNavigation then sets up the toolbar and opens that fragment. Tab taps, drawer rows and back
 * presses all end in gotoFragment, which also tints the bottom bar for many types, while
 * selectNavigationPosition keeps the drawer highlight in step. Search, customer list and logout go
 * through the app's async service wrappers or a Retrofit call and report back through callbacks.
 * utils and appApplication are set to null in onPause and onDestroy and rebuilt in onResume, so
 * most callbacks test them before use.
 */
package com.talvavel.gdpapplication.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Adapter.NavigationAdapter;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.ChangeLanguageDialog;
import com.talvavel.gdpapplication.Dialog.CustomerSelectionDialog;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Fragment.ChangePasswordFragment;
import com.talvavel.gdpapplication.Fragment.CompareStoneFragment;
import com.talvavel.gdpapplication.Fragment.ContactUsFragment;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Fragment.DiamondCartFragment;
import com.talvavel.gdpapplication.Fragment.DiamondResultFragment;
import com.talvavel.gdpapplication.Fragment.DiamondSearchFragment;
import com.talvavel.gdpapplication.Fragment.JewelleryListFragment;
import com.talvavel.gdpapplication.Fragment.MyAccountFragment;
import com.talvavel.gdpapplication.Fragment.MyDemandFragment;
import com.talvavel.gdpapplication.Fragment.NotificationFragment;
import com.talvavel.gdpapplication.Fragment.ProfileFragment;
import com.talvavel.gdpapplication.Fragment.PurchaseListFragment;
import com.talvavel.gdpapplication.Fragment.ReadyForPickupFragment;
import com.talvavel.gdpapplication.Fragment.RecentSearchFragment;
import com.talvavel.gdpapplication.Fragment.SavedSearchFragment;
import com.talvavel.gdpapplication.Fragment.SearchJewelleryFragment;
import com.talvavel.gdpapplication.Fragment.SettingFragment;
import com.talvavel.gdpapplication.Fragment.WatchListJewelryFragment;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.NavigationModel;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.Model.jewellery.MasterListResponse1;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the launching intent to carry NAVIGATIONBTNTYPE and NAVIGATIONTYPE, or the boolean
 * isFrom set to true to open straight into the cart; initView must run before anything else
 * touches a view.
 */
public class NavigationActivity extends AppCompatActivity {

    // ------------ Static binding of data ------------
    public static FragmentManager fragmentManager;
    /**
     * The manager, transaction and fragment fields are static, so every instance in the process
     * shares them; in this class they are assigned only on the isFrom path of onCreate, where the
     * cart is opened directly.
     */
    public static FragmentTransaction fragmentTransaction;
    /**
     * Public static, so other screens can read or set this save-search state without a reference
     * to this activity.
     */
    public static Boolean globalSavesearchIdBoolean = false;
    public static int globalSavesearchId, globalSavesearchTotalStone;
    /**
     * One adapter shared by all instances; each run of setNavigationData replaces it, which is why
     * selectNavigationPosition checks that it is the adapter attached to this instance's list.
     */
    public static NavigationAdapter navigationAdapter;
    public static Fragment fragment = null;

    // ------------ All object identify ------------
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private AppCompatTextView txtName, txtEmail, txtCustomerName;
    private RecyclerView rcvNavigation;
    private LinearLayout lytHome, btmHome, btmDiamond, btmJewellery, btmProfile, btnLogout;
    private ImageView btmHomeImg, btmJewelleryImg, btmDiamondImg, btmProfileImg;
    /**
     * Read from the NAVIGATIONBTNTYPE extra; initNavigation uses it to choose drawer, back arrow
     * or neither, and onBackPressed uses it to decide whether back returns to the dashboard or
     * leaves.
     */
    private AppEnum.NavigationBtnType navigationBtnType;
    /**
     * Read from the NAVIGATIONTYPE extra and handed to gotoFragment at the end of initNavigation
     * to pick the first fragment.
     */
    private AppEnum.NavigationType navigationType;
    private AppCompatTextView btmHomeTxt, btmDiamondTxt, btmJewelleryTxt, btmProfileTxt;
    private AppCompatEditText edtSearchItem;
    private AppCompatImageView btnFavourite, btnMyCart;

    // ------------ All variable identify ------------
    private ArrayList<NavigationModel> arrNavigationList;
    /**
     * Recreated in initView, set to null in onPause and onDestroy and rebuilt in onResume, so code
     * reached from a network callback tests it for null before use.
     */
    private Utils utils = new Utils();
    /**
     * Customers cached for the seller's customer picker; the first non-empty
     * callGetCustomerListAPI result fills it and later taps reuse it without another request.
     */
    private ArrayList<DataModel> arrCustomerList = new ArrayList<>();
    /**
     * Overwritten on every dataModel call.
     */
    private RequestModel requestModel;
    private AppApplication appApplication;
    private ArrayList<SearchResultModel> arrResultList = new ArrayList<>();
    /**
     * True for one second after the first back press on the dashboard; a second press inside that
     * window leaves the app.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Value of the isFrom extra; when true, onCreate opens the cart at once and skips
     * initNavigation.
     */
    Boolean isFrom = false;

    /**
     * Each flag blocks a further tap on its bottom tab until 2000 ms after the first, so a fast
     * double tap cannot queue two fragment swaps; the home tab has no such flag.
     */
    private boolean isProfileButtonClickable = true;
    private boolean isDiamondButtonClickable = true;
    private boolean isJewelleryButtonClickable = true;

    /**
     * Builds the views, reads the extras, fills the drawer header and wires every listener before
     * any fragment is chosen, so the tabs and buttons work whichever first screen is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // initView must come first: every view field and appApplication used below are assigned
        // there, and the seller check right after reads appApplication.
        initView();

        // A missing or wrongly typed extra is caught and leaves navigationBtnType null.
        try {
            navigationBtnType = (AppEnum.NavigationBtnType) getIntent().getSerializableExtra("NAVIGATIONBTNTYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ------------ visibility of seller check ------------
        if (!appApplication.isSeller) {
            // A buyer's header shows name and email and hides the customer line.
            txtCustomerName.setVisibility(View.GONE);
            txtEmail.setVisibility(View.VISIBLE);
            txtName.setText(utils.getFullName(this));
            txtEmail.setText(utils.getEmailID(this));
        } else {
            // A seller's header hides the email and shows a customer line; with the strings
            // resolved, the two lines read as '<seller label> : <full name>' and '<customer label>
            // : <customer name>'.
            txtEmail.setVisibility(View.GONE);
            txtCustomerName.setVisibility(View.VISIBLE);

            txtName.setText(getResources().getString(R.string.seller) + " : " + utils.getFullName(this));
            txtCustomerName.setText(getResources().getString(R.string.cust) + " : " + utils.getCustomerName(this));
        }

        // ------------ Get Customer list for seller ------------
        txtCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null cache triggers the fetch, whose callback opens the dialog
                // itself; otherwise the dialog opens at once with the cached list. The dialog is
                // handed txtCustomerName and appApplication along with the list.
                if (!utils.checkArrayEmptyAndNull(arrCustomerList)) {
                    callGetCustomerListAPI();
                } else {
                    new CustomerSelectionDialog(NavigationActivity.this, arrCustomerList, txtCustomerName, appApplication);
                }
            }
        });

        // ------------ home fragment Show ------------
        btmHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 gotoFragment(AppEnum.NavigationType.DASHBOARD);
                 btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                 btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                 btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                 btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                 btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                // Row 0 is the dashboard row, the first one setNavigationData adds.
                selectNavigationPosition(0);
            }
        });

        // ------------ Diamond fragment Show ------------
        btmDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the swap and set back by a Handler 2000 ms later on
                // the main thread; taps in between are dropped.
                if (isDiamondButtonClickable) {
                    isDiamondButtonClickable =false;

                    gotoFragment(AppEnum.NavigationType.STOCK_SEARCH);
                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    // Row 1 is the diamond (STOCK_SEARCH) row for buyers and sellers alike.
                    selectNavigationPosition(1);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isDiamondButtonClickable = true;

                        }
                    }, 2000);
                }
            }
        });

        // ------------ Jewellery fragment Show ------------
        btmJewellery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isJewelleryButtonClickable) {
                    isJewelleryButtonClickable=false;

                    gotoFragment(AppEnum.NavigationType.JEWELLERY_STOCK);
                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    // Row 3 is the jewellery row for buyers and sellers alike, because the
                    // seller-only hold row is inserted after it.
                    selectNavigationPosition(3);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isJewelleryButtonClickable = true;

                        }
                    }, 2000);
                }
            }
        });

        // ------------ Profile Fragment Show ------------
        btmProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other tabs, profile leaves the drawer highlight where it was, since
                // setNavigationData builds no MY_PROFILE row.
                if (isProfileButtonClickable) {
                    isProfileButtonClickable = false;
                    gotoFragment(AppEnum.NavigationType.MY_PROFILE);
                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isProfileButtonClickable = true;

                        }
                    }, 2000);

                }
            }
        });

        // ------------ My Cart click perform ------------
        btnMyCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFragment(AppEnum.NavigationType.MY_CART);
                // This selects the cart row: 5, or 6 for a seller, whose hold row comes before
                // it; see setNavigationData.
                selectNavigationPosition(appApplication.isSeller ? 6 : 5);
            }
        });

        // ------------ Favourite Click Perform ------------
        btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFragment(AppEnum.NavigationType.WATCH_LIST);
                // This selects the watch-list row: 4, or 5 for a seller, as with the cart.
                selectNavigationPosition(appApplication.isSeller ? 5 : 4);

            }
        });

        edtSearchItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs the search on a hardware Enter key or on the keyboard's Done action;
                // returning false lets the widget still apply its own default handling of the
                // event.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {
                    callSearchResultAPI();
                }
                return false;
            }
        });

        // ------------ Logout code ------------
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before the confirmation dialog appears, and logout starts
                // only from the dialog's yes callback.
                drawerLayout.closeDrawer(Gravity.START);
                new YesNoDialog(NavigationActivity.this, getResources().getString(R.string.msgLogout), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callLogoutAPI();
                    }
                });
            }
        });

        // Only NullPointerException is caught here; a null enum reaching initNavigation's switch
        // throws one and lands here, and other exceptions propagate.
        try {


            // isFrom reads as false when the extra is absent.
            isFrom = getIntent().getBooleanExtra("isFrom",false);
            // navigationType stays null if the extra is missing; only the non-cart path below uses
            // it.
            navigationType = (AppEnum.NavigationType) getIntent().getSerializableExtra("NAVIGATIONTYPE");

            // The cart path builds its own transaction with isFrom true and commits at once,
            // without gotoFragment's 300 ms delay. It also skips initNavigation, so the drawer
            // list and toolbar mode are never set up on this path.
            if (isFrom){
                fragment = new DiamondCartFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", AppEnum.NavigationType.MY_CART);
                bundle.putBoolean("isFrom",true);
                fragment.setArguments(bundle);
                // The manager and transaction land in the public static fields, where other
                // classes can reach them.
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.loutFrameNavigation, fragment);
                fragmentTransaction.commit();

            }else {
                initNavigation(navigationBtnType);
            }



        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    // Selects a drawer row only when the shared adapter is the one attached to this instance's list.
    private void selectNavigationPosition(int position) {
        // On the isFrom cart path, where setNavigationData never ran, the shared adapter is either
        // null or bound to another instance's list, and the call is skipped.
        if (navigationAdapter != null && rcvNavigation.getAdapter() == navigationAdapter) {
            navigationAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Builds a stone-search request for the signed-in user from the given shape, fancy flag,
     * colour type and stone numbers, with a fixed carat range string, page 0 and the app's
     * configured page size. It also stores the result in the requestModel field, replacing what
     * was there, and callers get the same object back.
     */
    private RequestModel dataModel(String shapeId, int isFancyIds, int color, String Range) {
        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(NavigationActivity.this));
        requestModel.setShape(shapeId);
        requestModel.setCaratsizeIds("0-50");
        requestModel.setIsFancyShape(isFancyIds);
        requestModel.setColorType(color);
        requestModel.setPageSize(appApplication.Webstore_SearchCount);

        requestModel.setPageNum(0);
        requestModel.setStoneNos(Range);

        return requestModel;
    }

    /**
     * Tints the bottom bar from the fragment currently in the frame rather than from a requested
     * type: white for the matching tab, gray for the rest. MyAccountFragment lights the profile
     * tab, and a fragment matching none of the four checks leaves the colours as they are.
     */
    private void changeBtmSelection() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.loutFrameNavigation);

        if (fragment instanceof DashboardFragment) {
            btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
        } else if (fragment instanceof MyAccountFragment) {
            btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
        } else if (fragment instanceof JewelleryListFragment) {
            btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
        } else if (fragment instanceof DiamondSearchFragment) {
            btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
            btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
            btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
        }
    }

    // ------------ Search Item API Fetch ------------
    public void callSearchResultAPI() {
        // Searches diamond stock by treating the search box text as stone numbers, with an empty
        // shape and zero fancy and colour values; e.g. typing a stone number and pressing Done
        // sends it as stoneNos on page 0.
        RequestModel requestModel = new RequestModel();
        requestModel = dataModel("", 0, 0, edtSearchItem.getText().toString());
        requestModel.setApi_key(Constant.ALL_API_KEY);
        // Both page-size setters receive the same count from the application object.
        requestModel.setPagesize(appApplication.Webstore_SearchCount);
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        // Results are requested sorted by Entry in descending order.
        requestModel.setShortBy("Entry");
        requestModel.setShortType("DESC");

        // A null or empty row list and any error both fall through to callJewelryList, so the one
        // search box serves diamonds first and jewellery second.
        new AppServiceObjectAsync(this, requestModel, AppEnum.ServiceCallType.SEARCH_STOCK, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                Log.e("TAG", "onApiResponseObjectData: "+responseObjectModel.getResult().getRows() );

                if (responseObjectModel.getResult().getRows()==null || responseObjectModel.getResult().getRows().isEmpty())
                {
                    callJewelryList();

                }
                else {

                    // The callback can arrive after onPause has cleared these fields; returning
                    // then drops the result without navigating.
                    if (appApplication == null || utils == null) {
                        return;
                    }
                    // The rows are parked in the application object for the result screen.
                    // Navigation happens only while the box still holds text, and the saved
                    // request is rebuilt from the text at callback time, which can differ from the
                    // text searched if the user kept typing.
                    appApplication.arraySearchItem = responseObjectModel.getResult().getRows();

                    if (edtSearchItem.getText().toString().length() > 0) {
                        appApplication.requestModel = dataModel("", 0, 0, edtSearchItem.getText().toString());
                        if (utils != null) {
                            utils.navBack(NavigationActivity.this, AppEnum.NavigationType.SEARCH_ITEM, false);
                        }
                    }
                }

            }

            @Override
            public void onError(String error) {
                callJewelryList();

            }
        });
    }

    /**
     * Falls back to a jewellery lookup by number using the same search text, with every price,
     * weight and diamond-weight bound at 0.0 and type, sub-type, shape and sort empty. A progress
     * dialog covers the call and is dismissed on both response and failure.
     */
    private void callJewelryList() {
        // Returning before the dialog is created means a paused activity shows nothing and sends
        // nothing.
        if (utils == null) {
            return;
        }
        // A direct Retrofit call rather than the app's async wrappers, so this method manages its
        // own progress dialog and error handling.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog appProgressDialog = new AppProgressDialog(this);
        appProgressDialog.show();

        RequestMasterList requestMasterList = new RequestMasterList();
        Log.e("NavigationActivity", "ProductList: "+utils.getUserID(this) );

        // Only the jewellery number carries the search text; the zero bounds and empty ids go with
        // every fallback search.
        requestMasterList.setCust_ID(utils.getUserID(this));
        requestMasterList.setJewellery_No(edtSearchItem.getText().toString());
        requestMasterList.setType_ID("");
        requestMasterList.setSub_Type_ID("");


        requestMasterList.setPriceF(0.0);
        requestMasterList.setPriceT(0.0);
        requestMasterList.setWeightF(0.0);
        requestMasterList.setWeightT(0.0);
        requestMasterList.setDiamondWeightF(0.0);
        requestMasterList.setDiamondWeightT(0.0);
        requestMasterList.setShape_ID("");
        requestMasterList.setSortBy("");
        requestMasterList.setApiKey(Constant.ALL_API_KEY);

        Call<MasterListResponse1> call2 = apiInterface.getJewelleryMasterList(requestMasterList);
        call2.enqueue(new Callback<MasterListResponse1>() {
            @Override
            public void onResponse(Call<MasterListResponse1> call, Response<MasterListResponse1> response) {
                // The dialog closes before the body is checked, so it never stays up on an empty
                // or failed result.
                appProgressDialog.dismiss();
                    // A body with a non-empty result opens the jewellery result list; a null body,
                    // as on an HTTP error response, or an empty result shows the toast instead.
                    if (response.body() != null && !response.body().getResult().isEmpty()) {
                        // The same pause check as the diamond callback: cleared fields mean the
                        // result is dropped.
                        if (utils == null || appApplication == null) {
                            return;
                        }
                        // The request kept for the next screen is a fresh object holding only
                        // customer id, API key and jewellery number, not the zero bounds sent
                        // above.
                        RequestMasterList request = new RequestMasterList();
                        request.setCust_ID(utils.getUserID(NavigationActivity.this));
                        request.setApiKey(Constant.ALL_API_KEY);
                        request.setJewellery_No(edtSearchItem.getText().toString());
                        appApplication.requestMasterList = request;
                        if (utils != null) {
                            utils.navBack(NavigationActivity.this, AppEnum.NavigationType.SEARCH_RESULT_JW, false);
                        }
                    }
                    else {
                        Toast.makeText(NavigationActivity.this, "Record Not Found", Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onFailure(Call<MasterListResponse1> call, Throwable t) {
                // On a network failure the call is cancelled, the message logged and the dialog
                // closed; the user sees no toast.
                call.cancel();
                Log.e("NavigationActivity", "onResponse: " + t.getMessage());

                appProgressDialog.dismiss();
            }
        });
    }

    // ------------ Get customer List API Fetch ------------
    private void callGetCustomerListAPI() {
        // Fetches the seller's customers with only the device type set; a non-empty result
        // replaces the cache and opens the picker, and an empty one does nothing visible, so the
        // next tap asks again.
        RequestModel requestModel = new RequestModel();
        requestModel.setDeviceType(utils.deviceType);

        new AppServiceAsync(this, requestModel, AppEnum.ServiceCallType.GET_CUSTOMER_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // Skips the result when onPause has cleared utils while the request was in flight.
                if (utils == null) {
                    return;
                }
                if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                    arrCustomerList = new ArrayList<>();
                    arrCustomerList.addAll(responseModel.getResult());
                    new CustomerSelectionDialog(NavigationActivity.this, arrCustomerList, txtCustomerName, appApplication);
                }
            }
        });
    }

    /**
     * Sets up the toolbar for the given mode, then, whatever the mode, opens navigationType
     * through gotoFragment.
     */
    private void initNavigation(AppEnum.NavigationBtnType navigationBtnType) {

        switch (navigationBtnType) {
            case NAV_SLIDER:
                // NAV_SLIDER is the only mode that builds the drawer list and the shared adapter.
                setNavigationData();
                // ------------ To handle Navigation Drawer ------------
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigationDrawerOpen, R.string.navigationDrawerClose);
                drawerLayout.addDrawerListener(toggle);
                // With the toggle's own indicator disabled, the custom menu icon is shown and its
                // click is wired by hand below to open the drawer and hide the keyboard.
                toggle.setDrawerIndicatorEnabled(false);
                drawerLayout.addDrawerListener(toggle);
                toolbar.setNavigationIcon(R.drawable.ic_menu_toolbar);
                toggle.syncState();


                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerLayout.openDrawer(GravityCompat.START);
                        utils.hideKeyboard(NavigationActivity.this);
                    }
                });
                break;

            case NAV_BACK:
                // Back mode locks the drawer shut and shows a back arrow, whose tap reaches
                // onOptionsItemSelected as android.R.id.home. getSupportActionBar returns the
                // toolbar here because initView called setSupportActionBar.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                getSupportActionBar().setDisplayShowCustomEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
                break;

            case NAV_BLANK:
                // Blank mode locks the drawer and shows neither a title nor an up arrow.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                getSupportActionBar().setDisplayShowCustomEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                break;
        }
        // Runs after every mode; a type that matches no case in gotoFragment leaves the frame
        // empty.
        gotoFragment(navigationType);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the fragment currently in the frame; the lookup must find one,
        // or the call throws NullPointerException.
        getSupportFragmentManager().findFragmentById(R.id.loutFrameNavigation).onActivityResult(requestCode, resultCode, data);

    }

    // ------------ Navigation Back ------------
    @Override
    public void onBackPressed() {

        Log.e("TAG", "onBackPressed: 1000");

        // In drawer mode back never leaves directly: it first closes an open drawer, then returns
        // any other screen to the dashboard, and only on the dashboard starts the double-press
        // exit. From the cart, for example, the first press opens the dashboard, the second shows
        // the exit toast, and a third within one second closes the app.
        if (navigationBtnType == AppEnum.NavigationBtnType.NAV_SLIDER) {
            Log.e("TAG", "onBackPressed: 1");
            DrawerLayout drawer = findViewById(R.id.drawerLayout);
            // ------------ Close Navigation Drawer ------------
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
                Log.e("TAG", "onBackPressed: 2");

            } else {
                Log.e("TAG", "onBackPressed: 3");
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.loutFrameNavigation);
                // ------------ Dashboard fragment check for back ------------
                if (fragment instanceof DashboardFragment) {
                    exitApp();
                    Log.e("TAG", "onBackPressed: 4");

                } else {
                    Log.e("TAG", "onBackPressed: 5");

                    gotoFragment(AppEnum.NavigationType.DASHBOARD);
                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    // The adapter is present on this path because drawer mode always runs
                    // setNavigationData, which always creates it.
                    navigationAdapter.setSelectedPosition(0);
                }
            }
        } else {
            Log.e("TAG", "onBackPressed: 6");

            // In back and blank modes the default back runs first; a screen opened from a
            // notification then clears the flag and opens the diamond search in drawer mode
            // through utils.navSlider, and otherwise the activity finishes.
            super.onBackPressed();
            if (Utils.isNotificationFlag) {
                Utils.isNotificationFlag = false;
                Log.e("TAG", "onBackPressed: 7");

                utils.navSlider(this, AppEnum.NavigationType.STOCK_SEARCH);
            } else {
                finish();
                Log.e("TAG", "onBackPressed: 8");

            }
        }
    }

    // ------------ Exit from application code ------------
    private void exitApp() {
        // The first call only arms the flag and shows the toast; a call within 1000 ms closes
        // every activity of the task and ends the process, so nothing after System.exit runs.
        if (doubleBackToExitPressedOnce) {
            finishAffinity();
            System.exit(0);
        }
        this.doubleBackToExitPressedOnce = true;
        utils.toastView(this, getResources().getString(R.string.msgExitApp));
        // The Handler disarms the flag after one second, so two presses further apart each count
        // as a first press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1000);
    }

    // ------------ All object identify ------------
    private void initView() {
        // Binds every view used elsewhere and sets the toolbar as the action bar, which the back
        // and blank modes need for getSupportActionBar.
        utils = new Utils();
        appApplication = (AppApplication) getApplication();
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtName = findViewById(R.id.txtName);
        txtEmail = findViewById(R.id.txtEmail);
        txtCustomerName = findViewById(R.id.txtCustomerName);
        rcvNavigation = findViewById(R.id.rcvNavigation);
        btmHome = findViewById(R.id.btmHome);
        btmDiamond = findViewById(R.id.btmDiamond);
        btmJewellery = findViewById(R.id.btmJewellery);
        btmProfile = findViewById(R.id.btmProfile);
        btmHomeImg = findViewById(R.id.btmHomeImg);
        btmJewelleryImg = findViewById(R.id.btmJewelleryImg);
        btmDiamondImg = findViewById(R.id.btmDiamondImg);
        btmProfileImg = findViewById(R.id.btmProfileImg);
        btmHomeTxt = findViewById(R.id.btmHomeTxt);
        btmDiamondTxt = findViewById(R.id.btmDiamondTxt);
        btmJewelleryTxt = findViewById(R.id.btmJewelleryTxt);
        btmProfileTxt = findViewById(R.id.btmProfileTxt);
        btnLogout = findViewById(R.id.btnLogout);
        lytHome = findViewById(R.id.lytHome);
        edtSearchItem = findViewById(R.id.edtSearchItem);
        btnFavourite = findViewById(R.id.btnFavourite);
        btnMyCart = findViewById(R.id.btnMyCart);

        // The drawer rows are laid out in one vertical column, top to bottom.
        rcvNavigation.setLayoutManager(new LinearLayoutManager(NavigationActivity.this, RecyclerView.VERTICAL, false));

    }

    // ------------ Navigation data set ------------
    private void setNavigationData() {
        // Row order is fixed and other code relies on it: for a buyer, 0 home, 1 diamond, 2 new
        // arrival, 3 jewellery, 4 watch list, 5 cart, 6 purchase, 7 change password, 8 contact, 9
        // setting, 10 language, 11 demand, 12 account, plus 13 touch ID when available. A seller
        // gets hold at 4, which moves watch list to 5 and cart to 6, and ends with demand at 12.
        arrNavigationList = new ArrayList<>();

        NavigationModel navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.nav_item_home));
        // Raw ids are the same words as the NavigationType cases in gotoFragment; a row tap turns
        // the raw id back into a type through getStringToNavigationType.
        navigationModel.setRawId("DASHBOARD");
        // The icon is stored as the drawable resource id converted to a string.
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_dashboard));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.diamond));
        navigationModel.setRawId("STOCK_SEARCH");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_stoke_search));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.newArrival));
        navigationModel.setRawId("NEW_ARRIVAL_STOCK");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_new_arrival));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.price_revised));
        navigationModel.setRawId("PRICE_REVISED_STOCK");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_price_recived));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.jewellery));
        navigationModel.setRawId("JEWELLERY_STOCK");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_jewellery));
        arrNavigationList.add(navigationModel);


        // The seller-only hold row goes right after jewellery, which is why the seller positions
        // for watch list and cart are one higher.
        if (appApplication.isSeller) {
            navigationModel = new NavigationModel();
            navigationModel.setTitle(getResources().getString(R.string.hold));
            navigationModel.setRawId("HOLD_REQUEST");
            navigationModel.setImageIcon(String.valueOf(R.drawable.ic_hold_request));
            arrNavigationList.add(navigationModel);
        }

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.watchList));
        // This row opens the jewellery watch list, while the toolbar heart opens WATCH_LIST; both
        // highlight this same row.
        navigationModel.setRawId("WATCH_LIST_JEWELLERY");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_heart_outline));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.myCart));
        navigationModel.setRawId("MY_CART");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_cart));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.holdRequest));
        navigationModel.setRawId("HOLD_REQUEST");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_view_request));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.myPurchase));
        navigationModel.setRawId("MY_PURCHASE");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_my_purchase));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.savedSearch));
        navigationModel.setRawId("SAVED_SEARCH");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_saved_search));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.recentSearch));
        navigationModel.setRawId("RECENT_SEARCH");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_stock_search));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.compareStone));
        navigationModel.setRawId("COMPARE_STONES");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_compare));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.notification));
        navigationModel.setRawId("NOTIFICATION");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_notification));

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.changePassword));
        navigationModel.setRawId("CHANGE_PASSWORD");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_ac_changepassword));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.contactUS));
        navigationModel.setRawId("CONTACT_US");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_contacts));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.setting));
        navigationModel.setRawId("SETTING");
        // The settings icon comes from a drawable in another library's resource package rather
        // than this app's R.
        navigationModel.setImageIcon(String.valueOf(com.potyvideo.library.R.drawable.ic_baseline_settings_24));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.changeLanguage));
        navigationModel.setRawId("CHANGE_LANGUAGE");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_change_language));
        arrNavigationList.add(navigationModel);

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.myDemand));
        navigationModel.setRawId("MY_DEMAND");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_demands));
        arrNavigationList.add(navigationModel);

        // Account and fingerprint rows are for buyers only, and the fingerprint row also needs
        // utils.isFinger to return true.
        if (!appApplication.isSeller) {

            navigationModel = new NavigationModel();
            navigationModel.setTitle(getResources().getString(R.string.myAccount));
            navigationModel.setRawId("MY_ACCOUNT");
            navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_user));
            arrNavigationList.add(navigationModel);

            if (utils.isFinger(NavigationActivity.this)) {
                navigationModel = new NavigationModel();
                navigationModel.setTitle(getResources().getString(R.string.enableTouchID));
                navigationModel.setRawId("ENABLE_TOUCH_ID");
                navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_fingerprint));
                arrNavigationList.add(navigationModel);
            }
        }

        navigationModel = new NavigationModel();
        navigationModel.setTitle(getResources().getString(R.string.logOut));
        navigationModel.setRawId("LOG_OUT");
        navigationModel.setImageIcon(String.valueOf(R.drawable.ic_nav_logout));


        // The list always holds the rows added unconditionally above, so the adapter is always
        // built here; it goes into the static field, replacing any adapter an earlier instance
        // stored.
        if (arrNavigationList.size() != 0) {
            navigationAdapter = new NavigationAdapter(NavigationActivity.this, arrNavigationList, new NavigationAdapter.OnNavigationOrFooterClickInterface() {
                @Override
                public void onNavOrFooterClick(int pos) {
                    // Each tap converts the row's raw id back into a NavigationType and opens it;
                    // gotoFragment closes the drawer itself.
                    gotoFragment(AppEnum.NavigationType.getStringToNavigationType(arrNavigationList.get(pos).getRawId()));
                }
            });
            rcvNavigation.setAdapter(navigationAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the back arrow shown in NAV_BACK mode; it finishes the activity
        // rather than swapping a fragment.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ------------ Fragment switching method ------------
    public void gotoFragment(AppEnum.NavigationType type) {

        // Closes the drawer first, so drawer rows and buttons alike leave it shut.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Each case picks a new fragment, a bundle carrying NAVIGATIONTYPE, and whether the home
        // strip lytHome shows; several types share one fragment class and differ only by that
        // argument. For example, NEW_ARRIVAL_STOCK builds a DiamondResultFragment with that type
        // and lights the diamond tab.
        Bundle bundle = null;
        Fragment fragment = null;
            switch (type) {
                case DASHBOARD:
                    fragment = new DashboardFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    // lytHome is visible only for the dashboard; every other case that touches it
                    // hides it.
                    lytHome.setVisibility(View.VISIBLE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));


                    break;

                case STOCK_SEARCH:
                    fragment = new DiamondSearchFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;

                // JEWELLERY_STOCK opens the jewellery search form, while the two SEARCH_RESULT_JW
                // types open the jewellery result list; all three light the jewellery tab.
                case JEWELLERY_STOCK:
                    fragment = new SearchJewelleryFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    break;

                // SEARCH_RESULT and SEARCH_RESULT_HOME build the same fragment with the same tints
                // and differ only by the type in the bundle.
                case SEARCH_RESULT:
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;

                case SEARCH_RESULT_HOME:
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;


                case SEARCH_RESULT_JW_HOME:
                    fragment = new JewelleryListFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    break;

                case SEARCH_RESULT_JW:
                    fragment = new JewelleryListFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    break;

                // SEARCH_ITEM, the target of the toolbar search, leaves the bottom bar tints as
                // they were.
                case SEARCH_ITEM:
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case EXCLUSIVE_SEARCH:
                    lytHome.setVisibility(View.GONE);
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                case NEW_ARRIVAL_STOCK:
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;

                // PRICE_REVISED_STOCK reuses the diamond search form with its own type and lights
                // the diamond tab.
                case PRICE_REVISED_STOCK:
                    lytHome.setVisibility(View.GONE);
                    fragment = new DiamondSearchFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;

                // WATCH_LIST and HOLD_REQUEST both show stone results and leave the bar tints
                // unchanged.
                case WATCH_LIST:
                    lytHome.setVisibility(View.GONE);
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                case HOLD_REQUEST:
                    lytHome.setVisibility(View.GONE);
                    fragment = new DiamondResultFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                // isFrom false marks the cart as opened from inside this screen; onCreate's direct
                // cart path passes true.
                case MY_CART:
                    fragment = new DiamondCartFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    bundle.putBoolean("isFrom",false);
                    lytHome.setVisibility(View.GONE);
                    break;

                case MY_DEMAND:
                    fragment = new MyDemandFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case SAVED_SEARCH:
                    fragment = new SavedSearchFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                // COMPARE_STONES leaves lytHome as it was.
                case COMPARE_STONES:
                    fragment = new CompareStoneFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                // Recent searches count as a diamond screen for the bottom bar.
                case RECENT_SEARCH:
                    fragment = new RecentSearchFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);

                    btmHomeImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmHomeTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmProfileTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmJewelleryTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.gray)));
                    btmDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    btmDiamondTxt.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(NavigationActivity.this, R.color.white)));
                    break;

                // NOTIFICATION and MY_ACCOUNT get no bundle, so those fragments receive no
                // arguments.
                case NOTIFICATION:
                    fragment = new NotificationFragment();
                    lytHome.setVisibility(View.GONE);
                    break;

                // TRACK_YOUR_STONE and MY_PURCHASE share the purchase list fragment and differ
                // only by type.
                case TRACK_YOUR_STONE:
                    lytHome.setVisibility(View.GONE);
                    fragment = new PurchaseListFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                case MY_PURCHASE:
                    fragment = new PurchaseListFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case READY_FOR_PICKUP:
                    fragment = new ReadyForPickupFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case MY_ACCOUNT:
                    fragment = new MyAccountFragment();
                    lytHome.setVisibility(View.GONE);
                    break;

                // ENABLE_TOUCH_ID only hides the home strip; no fragment is created, so the
                // current screen stays.
                case ENABLE_TOUCH_ID:
                    lytHome.setVisibility(View.GONE);
                    break;

                // Logout and language cases show a dialog and create no fragment, so the frame
                // keeps its content.
                case LOG_OUT:
                    new YesNoDialog(this, getResources().getString(R.string.msgLogout), new AppInterface.OnYesNoClickInterface() {
                        @Override
                        public void onYesNoClickInterface() {
                            callLogoutAPI();
                        }
                    });
                    break;

                case CHANGE_PASSWORD:
                    fragment = new ChangePasswordFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                // READY_FOR_CONFIRM shares the pickup fragment with READY_FOR_PICKUP, told apart
                // by type.
                case READY_FOR_CONFIRM:
                    lytHome.setVisibility(View.GONE);
                    fragment = new ReadyForPickupFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    break;

                case SETTING:
                    fragment = new SettingFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                // MY_PROFILE is the profile tab's target; it does not tint the bar here, since the
                // tab listener does that.
                case MY_PROFILE:
                    fragment = new ProfileFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case CONTACT_US:
                    fragment = new ContactUsFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;

                case WATCH_LIST_JEWELLERY:
                    fragment = new WatchListJewelryFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("NAVIGATIONTYPE", type);
                    lytHome.setVisibility(View.GONE);
                    break;


                case CHANGE_LANGUAGE:
                    // On confirmation the activity finishes and restarts with its own intent, so
                    // the same extras bring it back in the same mode and first screen.
                    new ChangeLanguageDialog(this, new AppInterface.OnChangeLanguageClickInterface() {
                        @Override
                        public void onChangeLanguageClickInterface() {
                            Intent intent = NavigationActivity.this.getIntent();
                            finish();
                            startActivity(intent);
                        }
                    });
                    break;

            }

        // Arguments go on before the commit; a null bundle means the case set none.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        if (fragment != null) {
            Fragment finalFragment = fragment;
            // The replace runs 300 ms later on the main thread with commitAllowingStateLoss, so a
            // swap that lands after state is saved does not throw. Two calls within 300 ms both
            // commit, and the later one ends up in the frame.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().beginTransaction().replace(R.id.loutFrameNavigation, finalFragment).commitAllowingStateLoss();
                }
            }, 300);
        }
    }

    // ------------ Logout API Fetch ------------
    private void callLogoutAPI() {
        // Sends the user id with the API key kept in the ApiKEYShared preferences; on success it
        // hands over to utils.callLogoutApp, and on error nothing happens.
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(NavigationActivity.this));

        SharedPreferences sharedPreferences = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        String apiKey = sharedPreferences.getString("ApiKEY", "");
        requestModel.setApi_key(apiKey);
        new AppServiceIntAsync(this, requestModel, AppEnum.ServiceCallType.LOGOUT, true, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseModel) {
                // utils may have been cleared by onPause while the request was in flight, so it is
                // rebuilt rather than skipped, letting logout complete.
                if (utils == null) {
                    utils = new Utils();
                }
                utils.callLogoutApp(NavigationActivity.this);
            }

            // Errors are ignored: no message is shown and utils.callLogoutApp is not called.
            @Override
            public void onError(String error) {
            }
        });
    }

    // ------------ Activity Destroy Method ------------
    @Override
    protected void onDestroy() {
        // Dropping these references makes callbacks that finish after destruction see null and
        // return early.
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    // ------------ Activity Resume Method Set Global ------------
    @Override
    protected void onResume() {
        // Restores what onPause cleared; listeners set up in onCreate read these fields at tap
        // time, so they work again once the activity is back in front.
        super.onResume();
        if (utils == null) {
            utils = new Utils();
        }
        if (appApplication == null) {
            appApplication = (AppApplication) getApplication();
        }
    }

    // ------------ Activity Pause Method Remove Global ------------
    @Override
    protected void onPause() {
        // Clearing these while paused makes in-flight callbacks that check them return without
        // navigating or opening dialogs.
        super.onPause();
        utils = null;
        appApplication = null;
    }
}

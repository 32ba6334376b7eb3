/*
 * Builds the home dashboard screen: tiles that open other screens, a smart search box, an
 * auto-scrolling banner slideshow, a row of jewellery categories fetched from the server, a fixed
 * row of fancy-colour diamonds, and counters refreshed on every resume. Most clicks build a
 * RequestModel or RequestMasterList, park it on the shared AppApplication instance, and then ask
 * Utils.navBack to open a NavigationType. Server data arrives in Retrofit callbacks and
 * AppServiceObjectAsync callbacks. Those callbacks fill views that initView looked up, so initView
 * has to run before any request or listener. The utils and appApplication fields are cleared in
 * onPause and onDestroy and rebuilt in onResume, which is why most handlers test utils for null
 * before navigating.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.CalculatorActivity;
import com.talvavel.gdpapplication.Activity.WebViewActivity;
import com.talvavel.gdpapplication.Adapter.ColourMainListAdapter;
import com.talvavel.gdpapplication.Adapter.DiscoverDiamondSliderAdapter;
import com.talvavel.gdpapplication.Adapter.JewelleryCategoriesAdapter;
import com.talvavel.gdpapplication.Adapter.NewsEventsSliderAdapter;
import com.talvavel.gdpapplication.Adapter.SlideShowViewPagerAdapter;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.BannerResponse;
import com.talvavel.gdpapplication.Model.JewelleryCategoriesResponse;
import com.talvavel.gdpapplication.Model.JewelleryType;
import com.talvavel.gdpapplication.Model.JewelleryTypeResponse;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Custom.LoopingViewPager;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment {
    /**
     * Helper created in initView and again in onResume. It is set to null in onPause and
     * onDestroy, so code that runs between those points must check it before calling navBack or
     * getUserID.
     */
    private Utils utils;
    /**
     * Shared scratch field. dataModel, dataModelColor, newArrivalDataModel, diamondBanner200 and
     * callLoginInfoAPI each put a fresh object here, so it holds whichever of them ran last. Local
     * variables of the same name in other methods hide it.
     */
    private RequestModel requestModel;
    /**
     * After initView this holds the default shared preferences. The API key is always read from
     * the separate "ApiKEYShared" file instead.
     */
    private SharedPreferences sharedPreferences;
    private AppCompatTextView txtActionBarTitle;
    private ImageView ivCall, ivChat, ivNotification, ivSmartSearch;
    private AppCompatEditText edtSmartSearch;
    private RelativeLayout loutSearch, loutJewelrySearch, loutNewArrival, loutPriceRevised, loutSavedSearch,
            loutWatchList, loutCart, loutExclusiveStone, loutRapCalculator, loutMeleePriceList, loutPurchase,
            loutJewelleryCatlog,loutRecentSearch;
    private AppCompatTextView txtViewAll;
    private RecyclerView rvJewelleryCategories,rvColourList;
    private LinearLayout loutSkype, loutWeChat, loutQQ, loutAddress, loutNumber, loutNumber1, loutMail, loutNewsNEvents;
    private AppCompatTextView txtRecentSearch, txtWeChat, txtSkype, txtQQ, txtEmail, txtContactsNumber, txtAddress,
            txtContactsNumber1,txtJewelrySearchCounter,txtSavedSearch;
    private JewelleryCategoriesAdapter jewelleryCategoriesAdapter;
    private SlideShowViewPagerAdapter slideShowViewPagerAdapter;
    private ColourMainListAdapter adapter;
    /**
     * Container that setUpIndicator fills with one indicator ImageView per banner page.
     */
    LinearLayout slideshowCountDots;
    RelativeLayout slideshow;
    private LoopingViewPager vpNewsNEvents;
    /**
     * One indicator image per slideshow page. It is allocated in setUpIndicator with the adapter's
     * page count.
     */
    private ImageView dots[];
    private NewsEventsSliderAdapter newsEventsSliderAdapter;
    private ImageView ivClose;
    private AppCompatTextView txtSearchCounter, txtCartCounter, txtNewArrivalCounter, txtPriceRevisedStoneCounter,
            txtWatchListCounter, txtExclusiveStoneCounter, txtPurchaseCounter;
    private View rootView;
    private LinearLayout mainView;
    /**
     * Application object used as a hand-off point: requestModel and requestMasterList are written
     * here before navigation. It also supplies Webstore_SearchCount and commonDataLink.
     */
    private AppApplication appApplication;
    /**
     * Number of banner pages, and so the number of indicator dots, taken from the slideshow
     * adapter.
     */
    private int dotsCount;
    /**
     * Read from the "NAVIGATIONTYPE" argument in onCreate. It stays null when the fragment was
     * created without arguments.
     */
    private AppEnum.NavigationType navigationType;
    /**
     * Rebuilt from scratch on each successful jewellery type response, holding one display name
     * and icon per type in response order.
     */
    private List<JewelleryCategoriesResponse> jewelleryCategoriesList;
    /**
     * Seven fixed colour entries. The colour click listener in onCreateView maps a row's position,
     * not its label, to the search colour.
     */
    private List<JewelleryCategoriesResponse> colourList;
    /**
     * Server jewellery types in response order. The category click looks types up here by row
     * index, and the banner click looks them up by name.
     */
    private ArrayList<JewelleryType> arrJewelleryTypeList = new ArrayList<>();
    /**
     * Type names gathered from the type response. The list is cleared before each fill.
     */
    private ArrayList<String> arrJewelleryTypeListName = new ArrayList<>();
    /**
     * Banner pager fed by initSlider. It scrolls on its own at the interval set there.
     */
    AutoScrollViewPager slider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // getArguments() returns null when no bundle was set. The resulting
            // NullPointerException is caught here, leaving navigationType null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without being attached to the container, because the fragment
        // manager adds it itself.
        rootView = inflater
                .inflate(R.layout.fragment_dashboard, container, false);
        // All setup runs inside one try block. If a step throws, the later steps are skipped, but
        // the inflated view is still returned so the fragment shows something.
        try {

            // initView must come first: it creates utils and appApplication and finds every view
            // that the listeners, the API calls and the colour row use.
            initView(rootView);
            listener();
            // These three calls and initSlider each start an asynchronous request. Their results
            // land later in callbacks, in whatever order the server answers, so none of them
            // depends on another having finished.
            callLoginInfoAPI();
            callCustomerIdAndPhoneNumberApi();
            JewelleryTypeApiCall();
            initSlider();
            // The colour row scrolls horizontally and, unlike the jewellery row, is filled locally
            // without a request.
            rvColourList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

            // List order defines the positions that the click listener below switches on.
            // Reordering or inserting an entry changes which colour each tile searches for.
            colourList = new ArrayList<>();
            colourList.add(new JewelleryCategoriesResponse("Yellow", R.drawable.ic_clr_dia_1));
            colourList.add(new JewelleryCategoriesResponse("Pink", R.drawable.ic_clr_dia_2));
            colourList.add(new JewelleryCategoriesResponse("Green", R.drawable.ic_clr_dia_3));
            colourList.add(new JewelleryCategoriesResponse("Blue", R.drawable.ic_clr_dia_4));
            colourList.add(new JewelleryCategoriesResponse("Red", R.drawable.ic_clr_dia_5));
            colourList.add(new JewelleryCategoriesResponse("Orange", R.drawable.ic_clr_dia_6));
            colourList.add(new JewelleryCategoriesResponse("White", R.drawable.ic_clr_dia_7));

            adapter = new ColourMainListAdapter(colourList);

            rvColourList.setAdapter(adapter);
            // Positions 0 to 5 search with colorType 2 and the tile's own colour name. Position 6,
            // the "White" tile, uses colorType 1 with an empty colour. Any other position would
            // fall through to "Black" with colorType 2. For example, tapping the third tile gives
            // clickedPos 2, so the stored request carries FCColor "Green" and colorType 2 before
            // SEARCH_RESULT_HOME opens.
            adapter.setEventListener(clickedPos -> {
                // colorType 2 accompanies a named fancy colour. Only the white tile overrides it,
                // passing 1.
                Integer colorType = 2;
                if (clickedPos == 0) {
                    appApplication.requestModel = dataModelColor(colorType, "Yellow");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }

                } else if (clickedPos == 1) {
                    appApplication.requestModel = dataModelColor(colorType, "Pink");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }

                } else if (clickedPos == 2) {
                    appApplication.requestModel = dataModelColor(colorType, "Green");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }
                } else if (clickedPos == 3) {
                    appApplication.requestModel = dataModelColor(colorType, "Blue");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }
                } else if (clickedPos == 4) {
                    appApplication.requestModel = dataModelColor(colorType, "Red");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }
                } else if (clickedPos == 5) {
                    appApplication.requestModel = dataModelColor(colorType, "Orange");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }

                } else if (clickedPos == 6) {
                    // The white tile sends colorType 1 and an empty fancy colour instead of the
                    // word "White".
                    appApplication.requestModel = dataModelColor(1, "");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }

                } else {
                    appApplication.requestModel = dataModelColor(colorType, "Black");
                    if (utils != null) {
                        utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;


    }

    /**
     * Attaches every dashboard click and text handler. It runs once per view creation, after
     * initView has found the views. The handlers read appApplication and utils when they fire, not
     * when they are attached.
     */
    private void listener() {
        edtSmartSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The search icon is fully opaque only while the box has text and fades to 0.1
                // when it is empty. This matches the click handler, which ignores taps on an empty
                // box.
                if (editable.length() > 0) {
                    ivSmartSearch.setAlpha(1.0f);
                } else {
                    ivSmartSearch.setAlpha(0.1f);

                }


            }
        });
        ivSmartSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text does nothing. Otherwise the typed text goes into stoneNos, with no
                // shape, isFancyShape 0 and colorType 0, and the result screen is SEARCH_RESULT
                // rather than SEARCH_RESULT_HOME.
                if (edtSmartSearch.getText().toString().length() > 0) {
                    appApplication.requestModel = dataModel("", 0, 0, edtSmartSearch.getText().toString());
                    if (utils != null) {
                        utils.navBack(getActivity(), AppEnum.NavigationType.SEARCH_RESULT, false);
                    }
                }

            }
        });
        edtSmartSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This accepts either a hardware Enter key or the keyboard's Done action. The
                // event can be null for Done, so it is checked before reading its key code.
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (edtSmartSearch.getText().toString().length() > 0) {
                        appApplication.requestModel = dataModel("", 0, 0, edtSmartSearch.getText().toString());
                        if (utils != null) {
                            utils.navBack(getActivity(), AppEnum.NavigationType.SEARCH_RESULT, false);
                        }
                    }
                }
                return false;
            }
        });
        loutSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.STOCK_SEARCH, false);
                }
            }
        });
        loutJewelrySearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.JEWELLERY_STOCK, false);
                }
            }
        });

        loutMeleePriceList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF address is commonDataLink followed by a fixed path. It is logged and
                // then opened in WebViewActivity under the "certificateurl" extra.
                Log.e("DashboardFragment", "onClick: " +appApplication.commonDataLink + "/MeleePointer/MeleePointer.pdf");
                getActivity().startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("certificateurl",appApplication.commonDataLink + "/MeleePointer/MeleePointer.pdf"));
            }
        });
        loutJewelleryCatlog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catalogue is a fixed PDF address opened through the same "certificateurl"
                // extra, so it does not depend on commonDataLink.
                getActivity().startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("certificateurl", "https://catalog.example/catalog.pdf"));
            }
        });
        loutNewArrival.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.NEW_ARRIVAL_STOCK, false);
                }
            }
        });
        loutPriceRevised.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.PRICE_REVISED_STOCK, false);
                }
            }
        });
        loutRapCalculator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calculator starts as a new activity directly, not through Utils.navBack. It
                // receives CalcOpenType.DASHBOARD under "calcOpenType".
                startActivity(new Intent(requireActivity(), CalculatorActivity.class).putExtra("calcOpenType", AppEnum.CalcOpenType.DASHBOARD));
            }
        });
        loutExclusiveStone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.EXCLUSIVE_SEARCH, false);
                }
            }
        });
        loutCart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.MY_CART, false);
                }
            }
        });

        // "View all" leads to the same EXCLUSIVE_SEARCH screen as the exclusive stone tile.
        txtViewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.EXCLUSIVE_SEARCH, false);
                }
            }
        });
        loutWatchList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.WATCH_LIST, false);
                }
            }
        });

        loutSavedSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.SAVED_SEARCH, false);
                }
            }
        });

        loutRecentSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.RECENT_SEARCH, false);
                }
            }
        });

        loutPurchase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(getActivity(), AppEnum.NavigationType.MY_PURCHASE, false);
                }
            }
        });


    }

    /**
     * Builds the smart-search request. It sets the customer ID from utils, the given shape,
     * fancy-shape flag, colour type and stone numbers, a fixed carat range string "0-50", page 0,
     * and the page size from appApplication.Webstore_SearchCount. Both utils and appApplication
     * must be non-null when it is called. The object is stored in the requestModel field and also
     * returned.
     */
    private RequestModel dataModel(String shape, int isFancyShape, int colorType, String stoneNos) {

        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setShape(shape);
        // The carat range is the text "0-50", sent as a string rather than as two numbers.
        requestModel.setCaratsizeIds("0-50");
        requestModel.setIsFancyShape(isFancyShape);
        requestModel.setColorType(colorType);
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        // Pages are counted from 0 here, so the first result page is requested.
        requestModel.setPageNum(0);
        requestModel.setStoneNos(stoneNos);
        return requestModel;
    }

    /**
     * Builds a fancy-colour search request. FCColor is the tapped colour and colorType comes from
     * the caller: 2 for the named colours and 1 for the white tile. The carat range is "0-50" with
     * CaretFilterType 1. Every other filter is set explicitly to an empty string rather than left
     * at the model's default, so only colour and carat narrow the search.
     */
    private RequestModel dataModelColor(Integer colorType, String colour) {

        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setDomainName("");
        requestModel.setShape("");
        requestModel.setCaratsizeIds("0-50");
        requestModel.setCaretFilterType(1);
        requestModel.setColor("");
        requestModel.setClarity("");
        requestModel.setSearchName("");
        // The colour name goes into the fancy-colour field FCColor, while the ordinary Color
        // filter above stays empty.
        requestModel.setFCColor(colour);

        requestModel.setColorType(colorType);

        requestModel.setFCItens("");
        requestModel.setFCOverton("");
        requestModel.setCut("");
        requestModel.setPolish("");
        requestModel.setSymm("");
        requestModel.setFluroIntent("");
        requestModel.setTinge("");
        requestModel.setLab("");
        requestModel.setFluroColor("");
        requestModel.setLocation("");
        requestModel.setStoneNos("");
        requestModel.setCertiNos("");
        requestModel.setTableFrom("");
        requestModel.setTableTo("");
        requestModel.setTableDepthF("");
        requestModel.setTableDepthT("");
        requestModel.setCrAngelF("");
        requestModel.setCrAngelT("");
        requestModel.setPavAngelF("");
        requestModel.setPavAngelT("");
        requestModel.setGirdlePerFrom("");
        requestModel.setGirdlePerTo("");
        requestModel.setBlackInclusion("");
        requestModel.setCentralInclusion("");
        requestModel.setMilkey("");
        requestModel.setEyeClean("");
        requestModel.setHNA("");
        requestModel.setSortingFilter("");
        requestModel.setBIS("");
        requestModel.setBIC("");
        requestModel.setWIS("");
        requestModel.setWIC("");
        requestModel.setLengthFrom("");
        requestModel.setLengthTo("");
        requestModel.setWidthFrom("");
        requestModel.setWidthTo("");
        requestModel.setDepthFrom("");
        requestModel.setDepthTo("");
        requestModel.setKeytosymbol("");

        requestModel.setTreatment("");
        requestModel.setCuletsize("");
        requestModel.setCuletcondition("");
        requestModel.setGirdlecondition("");
        requestModel.setShade("");
        requestModel.setGirdleFrom("");
        requestModel.setGirdleTo("");
        requestModel.setPriceFrom("");
        requestModel.setPriceTo("");
        requestModel.setDiscFrom("");
        requestModel.setDiscTo("");
        return requestModel;
    }

    /**
     * Same filter set as dataModelColor, except that the NewArrival flag is on, colorType is 0 and
     * no fancy colour is given. The remaining filters are sent as empty strings.
     */
    private RequestModel newArrivalDataModel() {

        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setDomainName("");
        requestModel.setShape("");
        requestModel.setCaratsizeIds("0-50");
        requestModel.setCaretFilterType(1);
        requestModel.setColor("");
        requestModel.setClarity("");
        requestModel.setSearchName("");
        // This flag is the only filter that distinguishes this request from an all-stones search
        // with carat range "0-50".
        requestModel.setNewArrival(true);
        requestModel.setFCColor("");

        requestModel.setColorType(0);

        requestModel.setFCItens("");
        requestModel.setFCOverton("");
        requestModel.setCut("");
        requestModel.setPolish("");
        requestModel.setSymm("");
        requestModel.setFluroIntent("");
        requestModel.setTinge("");
        requestModel.setLab("");
        requestModel.setFluroColor("");
        requestModel.setLocation("");
        requestModel.setStoneNos("");
        requestModel.setCertiNos("");
        requestModel.setTableFrom("");
        requestModel.setTableTo("");
        requestModel.setTableDepthF("");
        requestModel.setTableDepthT("");
        requestModel.setCrAngelF("");
        requestModel.setCrAngelT("");
        requestModel.setPavAngelF("");
        requestModel.setPavAngelT("");
        requestModel.setGirdlePerFrom("");
        requestModel.setGirdlePerTo("");
        requestModel.setBlackInclusion("");
        requestModel.setCentralInclusion("");
        requestModel.setMilkey("");
        requestModel.setEyeClean("");
        requestModel.setHNA("");
        requestModel.setSortingFilter("");
        requestModel.setBIS("");
        requestModel.setBIC("");
        requestModel.setWIS("");
        requestModel.setWIC("");
        requestModel.setLengthFrom("");
        requestModel.setLengthTo("");
        requestModel.setWidthFrom("");
        requestModel.setWidthTo("");
        requestModel.setDepthFrom("");
        requestModel.setDepthTo("");
        requestModel.setKeytosymbol("");

        requestModel.setTreatment("");
        requestModel.setCuletsize("");
        requestModel.setCuletcondition("");
        requestModel.setGirdlecondition("");
        requestModel.setShade("");
        requestModel.setGirdleFrom("");
        requestModel.setGirdleTo("");
        requestModel.setPriceFrom("");
        requestModel.setPriceTo("");
        requestModel.setDiscFrom("");
        requestModel.setDiscTo("");
        return requestModel;
    }

    /**
     * Request stored when a banner that does not start with "Jewelry" is tapped. It asks for page
     * 0 with 200 rows. Unlike the other builders, it leaves the carat range empty and sets no
     * carat filter type, and every other filter is an empty string.
     */
    private RequestModel diamondBanner200() {

        requestModel = new RequestModel();
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setDomainName("");
        requestModel.setPageNum(0);
        // A fixed 200 rows per page, independent of Webstore_SearchCount.
        requestModel.setPagesize(200);
        requestModel.setShape("");
        requestModel.setCaratsizeIds("");
        requestModel.setColor("");
        requestModel.setClarity("");
        requestModel.setSearchName("");
        requestModel.setFCColor("");

        requestModel.setColorType(0);

        requestModel.setFCItens("");
        requestModel.setFCOverton("");
        requestModel.setCut("");
        requestModel.setPolish("");
        requestModel.setSymm("");
        requestModel.setFluroIntent("");
        requestModel.setTinge("");
        requestModel.setLab("");
        requestModel.setFluroColor("");
        requestModel.setLocation("");
        requestModel.setStoneNos("");
        requestModel.setCertiNos("");
        requestModel.setTableFrom("");
        requestModel.setTableTo("");
        requestModel.setTableDepthF("");
        requestModel.setTableDepthT("");
        requestModel.setCrAngelF("");
        requestModel.setCrAngelT("");
        requestModel.setPavAngelF("");
        requestModel.setPavAngelT("");
        requestModel.setGirdlePerFrom("");
        requestModel.setGirdlePerTo("");
        requestModel.setBlackInclusion("");
        requestModel.setCentralInclusion("");
        requestModel.setMilkey("");
        requestModel.setEyeClean("");
        requestModel.setHNA("");
        requestModel.setSortingFilter("");
        requestModel.setBIS("");
        requestModel.setBIC("");
        requestModel.setWIS("");
        requestModel.setWIC("");
        requestModel.setLengthFrom("");
        requestModel.setLengthTo("");
        requestModel.setWidthFrom("");
        requestModel.setWidthTo("");
        requestModel.setDepthFrom("");
        requestModel.setDepthTo("");
        requestModel.setKeytosymbol("");

        requestModel.setTreatment("");
        requestModel.setCuletsize("");
        requestModel.setCuletcondition("");
        requestModel.setGirdlecondition("");
        requestModel.setShade("");
        requestModel.setGirdleFrom("");
        requestModel.setGirdleTo("");
        requestModel.setPriceFrom("");
        requestModel.setPriceTo("");
        requestModel.setDiscFrom("");
        requestModel.setDiscTo("");
        return requestModel;
    }

    /**
     * Builds the jewellery search filter for one type ID. It sets the API key from
     * Constant.ALL_API_KEY and the customer ID, 0.0 for each price, weight and diamond weight
     * bound, and empty sub-type, metal, shape and sort values. nextPageForTypeId stores this
     * object for the jewellery results screen.
     */
    private RequestMasterList dataModelJW(String typeID) {

        RequestMasterList requestMasterList = new RequestMasterList();
        requestMasterList.setApiKey(Constant.ALL_API_KEY);
        requestMasterList.setCust_ID(utils.getUserID(getActivity()));
        requestMasterList.setType_ID(typeID);
        requestMasterList.setSub_Type_ID("");
        requestMasterList.setMetal_ID("");
        // All numeric bounds are 0.0. The request carries no price or weight range and filters by
        // type alone.
        requestMasterList.setPriceF(0.0);
        requestMasterList.setPriceT(0.0);
        requestMasterList.setWeightF(0.0);
        requestMasterList.setWeightT(0.0);
        requestMasterList.setDiamondWeightF(0.0);
        requestMasterList.setDiamondWeightT(0.0);
        requestMasterList.setShape_ID("");
        requestMasterList.setSortBy("");
        return requestMasterList;
    }

    /**
     * Replaces the host activity's action bar content with a custom view. The host must be an
     * AppCompatActivity with a support action bar. It runs from initView, after utils has been
     * created, so the click handlers below can reach it.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The layout is inflated with a null parent, so layout parameters declared on its root are
        // not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = view.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getActivity().getResources().getString(R.string.dashboard));
        ivCall = view.findViewById(R.id.ivCall);
        ivChat = view.findViewById(R.id.ivChat);
        ivNotification = view.findViewById(R.id.ivNotification);
        // The call and chat icons are hidden here. The call icon's handler below is still attached
        // and fires only if the icon is shown again.
        ivCall.setVisibility(View.GONE);
        ivChat.setVisibility(View.GONE);

        ivCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The contact request carries the customer ID, seller ID, the static backend
                    // client ID and the API key from the "ApiKEYShared" preferences. The key is an
                    // empty string when none is stored.
                    RequestModel requestModel = new RequestModel();
                    requestModel.setCustomerID(utils.getUserID(getActivity()));
                    requestModel.setSellerId(utils.getSellerID(getActivity()));
                    requestModel.setBackEndClientId(Utils.backEndClientID);
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                    requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
                    // The contact-details dialog is built only inside the success callback.
                    // onError does nothing, so a failed request leaves the screen unchanged.
                    new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.GET_CONTACT_US_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
                        @Override
                        public void onApiResponseObjectData(ResponseObjectModel model) {
                            // A full-screen light-themed dialog without a title bar. Its views are
                            // stored in fragment fields, so those fields always point at the most
                            // recently opened dialog.
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_call_detail);
                            ivClose = dialog.findViewById(R.id.ivClose);
                            loutAddress = dialog.findViewById(R.id.loutAddress);
                            loutNumber = dialog.findViewById(R.id.loutNumber);
                            loutNumber1 = dialog.findViewById(R.id.loutNumber1);
                            loutMail = dialog.findViewById(R.id.loutMail);
                            loutSkype = dialog.findViewById(R.id.loutSkype);
                            loutWeChat = dialog.findViewById(R.id.loutWeChat);
                            loutQQ = dialog.findViewById(R.id.loutQQ);
                            txtSkype = dialog.findViewById(R.id.txtSkype);
                            txtWeChat = dialog.findViewById(R.id.txtWeChat);
                            txtContactsNumber = dialog.findViewById(R.id.txtContactsNumber);
                            txtContactsNumber1 = dialog.findViewById(R.id.txtContactsNumber1);
                            txtQQ = dialog.findViewById(R.id.txtQQ);
                            txtEmail = dialog.findViewById(R.id.txtEmail);
                            txtAddress = dialog.findViewById(R.id.txtAddress);
                            // Each value is shown as-is, or as "-" when utils.isEmpty reports it
                            // empty. For example, an empty Phone2 shows "-" in the second number
                            // row. The address joins Address1 and Address2 with no separator,
                            // using "" for an empty part. When the result is null, the dialog
                            // opens with the layout's default texts.
                            if (model.getResult() != null) {

                                txtSkype.setText(!utils.isEmpty(model.getResult().getSkype()) ? model.getResult().getSkype() : "-");
                                txtWeChat.setText(!utils.isEmpty(model.getResult().getWechat()) ? model.getResult().getWechat() : "-");
                                txtContactsNumber.setText(!utils.isEmpty(model.getResult().getPhone1()) ? model.getResult().getPhone1() : "-");
                                txtContactsNumber1.setText(!utils.isEmpty(model.getResult().getPhone2()) ? model.getResult().getPhone2() : "-");
                                txtQQ.setText(!utils.isEmpty(model.getResult().getQQ()) ? model.getResult().getQQ() : "-");
                                txtEmail.setText(!utils.isEmpty(model.getResult().getEmail()) ? model.getResult().getEmail() : "-");
                                txtAddress.setText((!utils.isEmpty(model.getResult().getAddress1()) ? model.getResult().getAddress1() : "") + (!utils.isEmpty(model.getResult().getAddress2()) ? model.getResult().getAddress2() : ""));
                            }
                            loutAddress.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            loutNumber.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each row re-reads the text currently shown, not the server
                                    // model, and acts only when utils.isEmptyInfo returns false
                                    // for it.
                                    if (!utils.isEmptyInfo(txtContactsNumber.getText().toString())) {
                                        utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber.getText().toString());

                                    }

                                }
                            });
                            loutNumber1.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtContactsNumber1.getText().toString())) {
                                        utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber1.getText().toString());

                                    }
                                }
                            });
                            loutMail.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtEmail.getText().toString())) {
                                        // The email goes out as the single recipient, with empty
                                        // subject and body arguments.
                                        utils.sendToMail(getActivity(), new String[]{txtEmail.getText().toString()}, "", "");
                                    }
                                }
                            });
                            loutSkype.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtSkype.getText().toString())) {
                                        // The Skype link is built as "skype:" + id + "?chat". For
                                        // example, an id "abc" gives "skype:abc?chat".
                                        utils.initiateSkypeUri(getActivity(), "skype:" + txtSkype.getText().toString() + "?chat");
                                    }
                                }
                            });
                            loutWeChat.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtWeChat.getText().toString())) {
                                        utils.sendMessageToWeChatContact(getActivity(), txtWeChat.getText().toString());
                                    }
                                }
                            });
                            loutQQ.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!utils.isEmptyInfo(txtQQ.getText().toString())) {
                                        utils.sendMessageToQQContact(getActivity(), txtQQ.getText().toString());
                                    }
                                }
                            });
                            ivClose.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the close icon dismisses the dialog in this code.
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }

                        @Override
                        public void onError(String msg) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivNotification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notification icon opens the NOTIFICATION screen through Utils.navBack.
                utils.navBack(getActivity(), AppEnum.NavigationType.NOTIFICATION, false);
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(view);
    }

    /**
     * Creates the helper objects and looks up the dashboard views. Everything called after it in
     * onCreateView depends on these fields being set.
     */
    private void initView(View rootView) {

        utils = new Utils();

        // The static Utils.isNotificationFlag is reset to false every time the dashboard view is
        // created.
        Utils.isNotificationFlag=false;

        // The application instance must be an AppApplication, because the cast throws otherwise.
        appApplication = (AppApplication) getActivity().getApplication();
        // setActionBar runs before the view lookups. It uses getActivity() and attaches handlers
        // that need utils, which is created above.
        setActionBar();
        mainView = rootView.findViewById(R.id.mainView);
        edtSmartSearch = rootView.findViewById(R.id.edtSmartSearch);
        ivSmartSearch = rootView.findViewById(R.id.ivSmartSearch);

        loutSearch = rootView.findViewById(R.id.loutSearch);
        loutMeleePriceList = rootView.findViewById(R.id.loutMeleePriceList);
        loutJewelleryCatlog = rootView.findViewById(R.id.loutJewelleryCatlog);
        txtSearchCounter = rootView.findViewById(R.id.txtSearchCounter);
        txtJewelrySearchCounter = rootView.findViewById(R.id.txtJewelrySearchCounter);
        txtPriceRevisedStoneCounter = rootView.findViewById(R.id.txtPriceRevisedStoneCounter);
        loutNewArrival = rootView.findViewById(R.id.loutNewArrival);
        loutJewelrySearch = rootView.findViewById(R.id.loutJewelrySearch);
        loutPriceRevised = rootView.findViewById(R.id.loutPriceRevised);

        txtNewArrivalCounter = rootView.findViewById(R.id.txtNewArrivalCounter);
        loutExclusiveStone = rootView.findViewById(R.id.loutExclusiveStone);
        txtExclusiveStoneCounter = rootView.findViewById(R.id.txtExclusiveStoneCounter);
        loutCart = rootView.findViewById(R.id.loutCart);
        txtViewAll = rootView.findViewById(R.id.txtViewAll);
        txtCartCounter = rootView.findViewById(R.id.txtCartCounter);
        loutWatchList = rootView.findViewById(R.id.loutWatchList);
        txtWatchListCounter = rootView.findViewById(R.id.txtWatchListCounter);
        txtRecentSearch = rootView.findViewById(R.id.txtRecentSearch);
        loutSavedSearch = rootView.findViewById(R.id.loutSavedSearch);

        loutRecentSearch = rootView.findViewById(R.id.loutRecentSearch);
        txtSavedSearch = rootView.findViewById(R.id.txtSavedSearch);
        loutPurchase = rootView.findViewById(R.id.loutPurchase);
        txtPurchaseCounter = rootView.findViewById(R.id.txtPurchaseCounter);
        loutNewsNEvents = rootView.findViewById(R.id.loutNewsNEvents);
        vpNewsNEvents = rootView.findViewById(R.id.vpNewsNEvents);
        loutRapCalculator = rootView.findViewById(R.id.loutRapCalculator);

        rvJewelleryCategories = rootView.findViewById(R.id.rvJewelleryCategories);
        rvColourList = rootView.findViewById(R.id.rvColourList);

        slideshow = rootView.findViewById(R.id.slideshow);
        slider = rootView.findViewById(R.id.slider);


        // The next line replaces this value, so the field ends up holding the default shared
        // preferences.
        sharedPreferences = getActivity().getSharedPreferences("enableTouchID", Context.MODE_PRIVATE);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }


    /**
     * Fetches the jewellery types with the fixed API key and turns them into the horizontal
     * categories row. A progress dialog stays up until the callback dismisses it.
     */
    private void JewelleryTypeApiCall() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog appProgressDialog = new AppProgressDialog(getActivity());
        appProgressDialog.show();
        // The request is only sent while the fragment is attached to an activity.
        if (getActivity() != null) {
            Call<JewelleryTypeResponse> call1 = apiService.getJewelleryTypeList(Constant.ALL_API_KEY);
            call1.enqueue(new Callback<JewelleryTypeResponse>() {
                @Override
                public void onResponse(Call<JewelleryTypeResponse> call, Response<JewelleryTypeResponse> response) {
                    // The dialog is dismissed before the body is checked, so it closes whether or
                    // not the body is usable.
                    appProgressDialog.dismiss();
                    // Only a body with a non-null result list fills the row. Otherwise the row
                    // keeps whatever it showed before.
                    if (response.body() != null && response.body().getResult() != null) {

                        // Types are appended, not replaced. Row positions line up with indexes in
                        // arrJewelleryTypeList only while it was empty before this addAll.
                        arrJewelleryTypeList.addAll(response.body().getResult());

                        arrJewelleryTypeListName.clear();

                        // A new list is created on every response, so a fresh adapter never shares
                        // a list with the previous one.
                        jewelleryCategoriesList = new ArrayList<>();

                        for (int i = 0; i < response.body().getResult().size(); i++) {

                            arrJewelleryTypeListName.add(response.body().getResult().get(i).getMasterTypeValue());
                            Log.e("TAG", "onResponse: " + new Gson().toJson(arrJewelleryTypeListName));

                            String jewelType = response.body().getResult().get(i).getMasterTypeValue();
                            arrJewelleryTypeListName.add(jewelType);
                            Log.e("TAG", "onResponse: " + new Gson().toJson(arrJewelleryTypeListName));

                            // Each known type name selects its icon, and any other name keeps the
                            // placeholder. For example, "BANGLE" gets ic_jw_12, while an unlisted
                            // name gets ic_jewlery_placeholder. The match is exact and
                            // case-sensitive.
                            int resourceID = R.drawable.ic_jewlery_placeholder;
                            switch (jewelType) {
                                case "RING":
                                    resourceID = R.drawable.ic_jc4;
                                    break;
                                case "BANGLE":
                                    resourceID = R.drawable.ic_jw_12;
                                    break;
                                case "WATCH":
                                    resourceID = R.drawable.ic_jw_14;
                                    break;
                                case "EARRINGS":
                                    resourceID = R.drawable.ic_jc1;
                                    break;
                                case "RING + NECKLACE":
                                    resourceID = R.drawable.ic_jw_13;
                                    break;
                                case "NECKLACE":
                                    resourceID = R.drawable.ic_jw_11;
                                    break;
                                case "PENDANT":
                                    resourceID = R.drawable.ic_jc3;
                                    break;
                                case "BRACELET":
                                    resourceID = R.drawable.ic_jc2;
                                    break;
                            }

                            jewelleryCategoriesList.add(new JewelleryCategoriesResponse(jewelType, resourceID));
                        }

                        // The layout manager and adapter are set only after data arrives, so the
                        // row stays empty until the first successful response.
                        rvJewelleryCategories.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

                        jewelleryCategoriesAdapter = new JewelleryCategoriesAdapter(jewelleryCategoriesList);

                        rvJewelleryCategories.setAdapter(jewelleryCategoriesAdapter);

                        // The tapped position indexes arrJewelleryTypeList to get that type's
                        // JMasterTypeValueId. The ID is passed on as a string. For example,
                        // tapping the second tile passes the second type's ID.
                        jewelleryCategoriesAdapter.setEventListener(clickedPos -> {
                            nextPageForTypeId(String.valueOf(arrJewelleryTypeList.get(clickedPos).getJMasterTypeValueId()));

                        });

                    }
                }

                @Override
                public void onFailure(Call<JewelleryTypeResponse> call, Throwable t) {
                    // On network failure the call is cancelled and the dialog closed. The
                    // categories row stays empty, and no message is shown.
                    call.cancel();
                    appProgressDialog.dismiss();
                }

            });
        }
    }


    /**
     * Stores a jewellery filter for the given type ID on appApplication and opens
     * SEARCH_RESULT_JW_HOME. It is called from both the category row and the jewellery banners.
     * utils must be non-null, because getUserID is called before the null check.
     */
    public void nextPageForTypeId(String typeID) {
        RequestMasterList requestMasterList = new RequestMasterList();
        requestMasterList.setCust_ID(utils.getUserID(getActivity()));
        requestMasterList.setType_ID(typeID);
        requestMasterList.setSub_Type_ID("");
        requestMasterList.setMetal_ID("");
        requestMasterList.setPriceF(0.0);
        requestMasterList.setPriceT(0.0);
        requestMasterList.setWeightF(0.0);
        requestMasterList.setWeightT(0.0);
        requestMasterList.setDiamondWeightF(0.0);
        requestMasterList.setDiamondWeightT(0.0);
        requestMasterList.setShape_ID("");
        requestMasterList.setSortBy("");
        // The object handed to the next screen is the one built by dataModelJW. It carries the
        // same filters as the local object above, plus the API key.
        appApplication.requestMasterList = dataModelJW(typeID);
        if (utils != null) {
            utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_JW_HOME, false);
        }
    }

    /**
     * Opens the diamond results for one fancy colour. Unlike the other paths, the request travels
     * as fragment arguments rather than through appApplication. It uses colorType 2, an empty
     * carat range and empty strings for every other filter.
     */
    public void nextPageForColour(String colour) {
        RequestModel requestModel = new RequestModel();

        requestModel.setCustomerId(utils.getUserID(requireActivity()));
        requestModel.setDomainName("");
        requestModel.setShape("");
        requestModel.setCaratsizeIds("");
        requestModel.setColor("");
        requestModel.setClarity("");
        requestModel.setSearchName("");
        requestModel.setFCColor(colour);

        requestModel.setColorType(2);
        requestModel.setFCItens("");
        requestModel.setFCOverton("");
        requestModel.setCut("");
        requestModel.setPolish("");
        requestModel.setSymm("");
        requestModel.setFluroIntent("");
        requestModel.setTinge("");
        requestModel.setLab("");
        requestModel.setFluroColor("");
        requestModel.setLocation("");
        requestModel.setStoneNos("");
        requestModel.setCertiNos("");
        requestModel.setTableFrom("");
        requestModel.setTableTo("");
        requestModel.setTableDepthF("");
        requestModel.setTableDepthT("");
        requestModel.setCrAngelF("");
        requestModel.setCrAngelT("");
        requestModel.setPavAngelF("");
        requestModel.setPavAngelT("");
        requestModel.setGirdlePerFrom("");
        requestModel.setGirdlePerTo("");
        requestModel.setBlackInclusion("");
        requestModel.setCentralInclusion("");
        requestModel.setMilkey("");
        requestModel.setEyeClean("");
        requestModel.setHNA("");
        requestModel.setSortingFilter("");
        requestModel.setBIS("");
        requestModel.setBIC("");
        requestModel.setWIS("");
        requestModel.setWIC("");
        requestModel.setLengthFrom("");
        requestModel.setLengthTo("");
        requestModel.setWidthFrom("");
        requestModel.setWidthTo("");
        requestModel.setDepthFrom("");
        requestModel.setDepthTo("");
        requestModel.setKeytosymbol("");
        requestModel.setTreatment("");
        requestModel.setCuletsize("");
        requestModel.setCuletcondition("");
        requestModel.setGirdlecondition("");
        requestModel.setShade("");
        requestModel.setGirdleFrom("");
        requestModel.setGirdleTo("");
        requestModel.setPriceFrom("");
        requestModel.setPriceTo("");
        requestModel.setDiscFrom("");
        requestModel.setDiscTo("");

        // The request is serialised to JSON with Gson and passed under "requestModel" together
        // with not_load_first set to true.
        String jsonRequestModel = new Gson().toJson(requestModel);
        Bundle bundle = new Bundle();
        bundle.putString("requestModel", jsonRequestModel);

        bundle.putBoolean("not_load_first", true);

        Fragment fragment = new DiamondResultFragment();
        fragment.setArguments(bundle);
        // DiamondResultFragment replaces whatever the parent fragment manager shows in
        // loutFrameNavigation. Adding the transaction to the back stack lets the back button
        // return to the dashboard.
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.loutFrameNavigation, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * Loads the banners with the fixed API key and sets up the auto-scrolling slideshow, its click
     * routing and its indicator dots. A progress dialog shows until the callback fires.
     */
    private void initSlider() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        AppProgressDialog appProgressDialog = new AppProgressDialog(requireActivity());
        appProgressDialog.show();

        Call<BannerResponse> call = apiService.getBanner(Constant.ALL_API_KEY);
        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                appProgressDialog.dismiss();
                // A body with a non-null result list shows the slideshow. Anything else hides it.
                if (response.body() != null && response.body().getResult() != null) {

                    slideshow.setVisibility(View.VISIBLE);

                    slideShowViewPagerAdapter = new SlideShowViewPagerAdapter(getActivity(), response.body().getResult());

                    slider.setAdapter(slideShowViewPagerAdapter);

                    // The pager starts on the first banner, which is the page setUpIndicator marks
                    // as selected.
                    slider.setCurrentItem(0);

                    // Pages advance every 5000 ms. The interval is set again right after starting.
                    slider.startAutoScroll(5000);
                    slider.setInterval(5000);

                    slideShowViewPagerAdapter.setEventListener(clickedPos -> {
                        // Banners whose event name starts with "Jewelry" open a jewellery type
                        // search. All other banners open the 200-row diamond search.
                        String clickedEventName = response.body().getResult().get(clickedPos).getEventName();

                        if (response.body().getResult().get(clickedPos).getEventName().startsWith("Jewelry")) {

                            // drop the "Jewelry " prefix to get the jewellery type name
                            String cutTheWord = clickedEventName.substring(Math.min(8, clickedEventName.length())).toUpperCase();

                            // The prefix is cut at index 8 and the rest is upper-cased, then
                            // compared exactly with each known type name. For example, "Jewelry
                            // Ring" becomes "RING", which matches a "RING" type and opens that
                            // type's results. Every matching type triggers nextPageForTypeId. If
                            // the type list has not arrived yet, nothing matches and only the logs
                            // run.
                            for (int i = 0; i < arrJewelleryTypeList.size(); i++) {
                                if (cutTheWord.equals(String.valueOf(arrJewelleryTypeList.get(i).getMasterTypeValue()))) {
                                    nextPageForTypeId(String.valueOf(arrJewelleryTypeList.get(i).getJMasterTypeValueId()));
                                }
                            }

                            Log.e("TAG", "onClick: " + cutTheWord);
                            Log.e("TAG", "onClick: " + clickedEventName);

                        } else {
                            // The 200-row request replaces appApplication.requestModel before the
                            // home search results open.
                            appApplication.requestModel = diamondBanner200();
                            if (utils != null) {
                                utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_HOME, false);
                            }
                        }

                    });

                    slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {


                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // The indicator is built only after the adapter is set, because it reads the
                    // page count from that adapter.
                    setUpIndicator();

                } else {
                    // A missing body or result list hides the whole slideshow area.
                    slideshow.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                // On network failure the message is logged and the dialog closed. The slideshow
                // keeps its layout visibility.
                Log.e("TAG", "onFailure: " + t.getMessage());
                appProgressDialog.dismiss();
            }
        });
    }


    /**
     * Adds one indicator dot per banner page and marks the first one as selected. With zero pages,
     * nothing is added.
     */
    private void setUpIndicator() {

        dotsCount = slideShowViewPagerAdapter.getCount();

        if (dotsCount > 0) {
            try {
                dots = new ImageView[dotsCount];

                // Every dot starts unselected and is added with wrap-content size. For example,
                // three banners add three dots.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i] = new ImageView(getActivity());
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.unselected_item_dot));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are given in pixels, not dp, so the spacing between dots varies with
                    // screen density.
                    params.setMargins(4, 0, 4, 0);
                    slideshowCountDots.addView(dots[i], params);
                }

                // The first dot is marked selected to match setCurrentItem(0). No code here moves
                // the highlight as pages change.
                dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));

            } catch (NullPointerException e) {
                // A NullPointerException while building the dots is caught and printed, so the
                // slideshow keeps running without them.
                e.printStackTrace();
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields makes the null-guarded click handlers do nothing after the
        // fragment is destroyed.
        utils = null;
        appApplication = null;
    }

    @Override
    public void onResume() {
        // The helpers cleared in onPause are recreated before the counters are requested again.
        // Every return to the dashboard therefore refreshes the counts.
        super.onResume();
        try {
            if (utils == null) {
                utils = new Utils();
            }
            if (appApplication == null) {
                // The application instance is read again from the activity, which must be attached
                // at this point.
                appApplication = (AppApplication) getActivity().getApplication();
            }
            callDashBoardCountAPI();
        } catch (Exception e) {
            // Any failure while resuming is printed and does not stop the fragment from resuming.
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, utils and appApplication are null. Handlers that check utils skip
        // navigation until onResume restores both fields.
        utils = null;
        appApplication = null;
    }

    /**
     * Requests the dashboard counters with the user ID, the backend client ID and the stored API
     * key. It then fills the counter views and the news-and-events pager. mainView is made visible
     * after either a result or an error.
     */
    public void callDashBoardCountAPI() {
        try {
            final RequestModel requestModel = new RequestModel();
            requestModel.setUserID(utils.getUserID(getActivity()));

            requestModel.setBackEndClientId(Utils.backEndClientID);
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
            requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
            // DASHBOARD_COUNT is requested with the flag set to true. The callbacks below run when
            // the call completes, possibly after onPause has cleared utils.
            new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.DASHBOARD_COUNT, true, new AppInterface.OnApiResponseObjectData() {
                @Override
                public void onApiResponseObjectData(ResponseObjectModel model) {

                    // utils is recreated here because onPause may have set it to null while the
                    // request was in flight, and the code below calls it.
                    utils = new Utils();

                    // Each counter view takes its text from the matching field of the result. This
                    // assumes a non-null result.
                    txtSearchCounter.setText(model.getResult().getTotalSearchStock());
                    txtJewelrySearchCounter.setText(model.getResult().getTotalJewelleryStock());
                    txtNewArrivalCounter.setText(model.getResult().getStockNewArrivalCount());
                    txtPriceRevisedStoneCounter.setText(model.getResult().getPriceRevicedCount());
                    txtPurchaseCounter.setText(model.getResult().getTotalOrderCount());
                    txtExclusiveStoneCounter.setText(model.getResult().getTotalExclusiveStoneCount());
                    txtWatchListCounter.setText(model.getResult().getStockWatchlistCount());
                    txtCartCounter.setText(model.getResult().getCartCount());
                    txtSavedSearch.setText(model.getResult().getSaveSeachCount());

                    // Banner work is done only while the fragment is still attached, because it
                    // needs getActivity().
                    if (isAdded()) {
                        // When utils.getIsShowBanner is true, the news pager shows the banner
                        // details from this same response, or is hidden if there are none.
                        // Otherwise a second request loads the exclusive stone list into the
                        // pager.
                        if (utils.getIsShowBanner(getActivity())) {
                            if (model.getResult().getBannerDetail() != null && model.getResult().getBannerDetail().size() > 0) {
                                loutNewsNEvents.setVisibility(View.VISIBLE);
                                newsEventsSliderAdapter = new NewsEventsSliderAdapter(getActivity(), model.getResult().getBannerDetail(), utils);
                                vpNewsNEvents.setAdapter(newsEventsSliderAdapter);
                                vpNewsNEvents.resumeAutoScroll();
                            } else {
                                loutNewsNEvents.setVisibility(View.GONE);
                            }
                        } else if (isAdded()) {
                            // The exclusive list request asks for page 0, sized by
                            // Webstore_SearchCount, with the stored API key. It is sent with the
                            // flag set to false.
                            RequestModel requestModel = new RequestModel();
                            requestModel.setUserID(utils.getUserID(getActivity()));
                            requestModel.setPagesize(((AppApplication) getActivity().getApplication()).Webstore_SearchCount);
                            requestModel.setPagenum(0);
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                            requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
                            new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.EXCLUSIVE_LIST, false, new AppInterface.OnApiResponseObjectData() {
                                @Override
                                public void onApiResponseObjectData(ResponseObjectModel model) {

                                    // A non-null row list shows the pager with those stones, and a
                                    // null list hides it. The pager resumes auto-scrolling after
                                    // each new adapter is set.
                                    if (model.getResult().getRows() != null) {
                                        loutNewsNEvents.setVisibility(View.VISIBLE);
                                        ArrayList arrlist = new ArrayList<>(model.getResult().getRows());
                                        DiscoverDiamondSliderAdapter adapter = new DiscoverDiamondSliderAdapter(getActivity(), arrlist);
                                        vpNewsNEvents.setAdapter(adapter);
                                        vpNewsNEvents.resumeAutoScroll();
                                    } else {
                                        loutNewsNEvents.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    // If the exclusive list fails, the news section is hidden
                                    // rather than left showing old content.
                                    loutNewsNEvents.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    // The main view becomes visible only after the counter request succeeds, or
                    // after it fails in the onError branch below.
                    mainView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String msg) {
                    // An error still reveals the main view, so the dashboard is usable with its
                    // default counter texts.
                    mainView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callLoginInfoAPI() {
        // Reuses the shared requestModel field to send the user ID and the stored API key with the
        // LOGIN_INFO call.
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.LOGIN_INFO, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel model) {

                // The country name from the login info goes into the static Utils.CountryName,
                // where any other code can read it.
                Utils.CountryName = model.getResult().getCountry_Name();
                Log.e("TAG", "onApiResponseObjectData 1: " + Utils.CountryName);
                Log.e("TAG", "onApiResponseObjectData 2: " + model.getResult().getCountry_Name());

            }

            @Override
            public void onError(String msg) {
                // On error a short toast appears. requireActivity() throws if the fragment has
                // already been detached.
                Toast.makeText(requireActivity(), "somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * method for call CustomerIdAndPhoneNumber API
     */
    public void callCustomerIdAndPhoneNumberApi() {
        // Builds the same kind of contact request as the action bar's call handler: customer ID,
        // seller ID, backend client ID and the stored API key.
        RequestModel requestModel = new RequestModel();
        requestModel.setCustomerID(utils.getUserID(getActivity()));
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        requestModel.setBackEndClientId(Utils.backEndClientID);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        AppProgressDialog appProgressDialog = new AppProgressDialog(requireActivity());
        appProgressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // This call goes through Retrofit directly rather than through AppServiceObjectAsync, so
        // its callbacks manage the progress dialog themselves.
        Call<ResponseObjectModel> call1 = apiService.getContactDetail(requestModel);
        call1.enqueue(new Callback<ResponseObjectModel>() {
            @Override
            public void onResponse(Call<ResponseObjectModel> call, Response<ResponseObjectModel> response) {
                appProgressDialog.dismiss();

                // Any HTTP response, including an error status, lands here. The body is not read,
                // and Utils.phoneNumber is set to a fixed string.
                Utils.phoneNumber = "+91 00000 00000";
            }

            @Override
            public void onFailure(Call<ResponseObjectModel> call, Throwable t) {
                // On network failure the message is logged, the call is cancelled and the dialog
                // closed. Utils.phoneNumber keeps its previous value.
                Log.e("TAG", "onResponse:---->>> onFailure CustomerIdAndPhoneNumberApi : " + t.getMessage());
                call.cancel();
                appProgressDialog.dismiss();
            }
        });
    }
}

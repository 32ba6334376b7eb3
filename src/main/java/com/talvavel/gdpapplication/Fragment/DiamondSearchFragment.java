/*
 * Builds the diamond stock search form. It loads the filter master lists from the stock search
 * diamonds service, shows them as selectable rows and picker fields, and keeps each choice in a
 * string field of the fragment. Row taps, picker callbacks, preset buttons, size buttons, the
 * color segment and edits in the watched text fields all go through callSearchCountAPI, which
 * rebuilds a RequestModel with dataModel and shows the returned count on the search button. The
 * search button and the save search dialog both put a model built by dataModel on the shared
 * AppApplication and then navigate to the results screen. A model left there earlier is read back
 * into the form by setSearchData once the lists arrive, and is then cleared. onCreateView fixes
 * the call order: initView sets up utils, appApplication and the views that the load callback and
 * the listeners rely on.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Adapter.DiamondDataAdapter;
import com.talvavel.gdpapplication.Adapter.DiamondImageAdapter;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.SearchSingleMultiDialog;
import com.talvavel.gdpapplication.Dialog.SingleMultiSelectionDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchDemandModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Custom.DecimalFilterDisc;
import com.talvavel.gdpapplication.Utility.Custom.DecimalfilterSize;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiamondSearchFragment extends Fragment {

    /**
     * Master lists from the stock search diamonds response. callStockDiamondDataAPI replaces each
     * reference with the list from the response. Each adapter's mapSelect is keyed by row index
     * into the list the adapter was built with, so that list must keep its order while selections
     * are held.
     */
    private ArrayList<SearchDiaModel> arrShapeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrColorList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrClarityList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrCutList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrPolishList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrSymmetryList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrFluorescenceList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrTingeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrHnAList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrLabList = new ArrayList<>();
    /**
     * Filled in setSearchData with three status entries that are built in code, not read from the
     * response.
     */
    private ArrayList<SearchDiaModel> arrStatusList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrLocationList = new ArrayList<>();
    /**
     * Carat size choices for the multi-select dialog opened by the size plus button. Unlike the
     * other lists, it holds DataModel items.
     */
    private ArrayList<DataModel> arrSizeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrFCIntensityList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrFCOvertoneList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrFCColorList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrBisList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrBicList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrWisList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrWicList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrMilkyList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrEyeCleanList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrCulSizeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrCulConList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrGirConList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrShadeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrGirdleList = new ArrayList<>();

    private View rootView;
    private Utils utils;
    private AppEnum.NavigationType navigationType;
    private AppCompatTextView txtActionBarTitle, txtCount;
    private ImageView ivNotification, ivStoneID;
    private AppApplication appApplication;
    private AppCompatTextView txtSearchCounter;
    private ImageView ivReset;
    private LinearLayout loutSizeFromTo, loutSizeMulti, loutNormalSearch;
    private RelativeLayout loutSizeCloseBtn, loutSizePlusBtn;
    private SegmentedButton rbWhite, rbFancy;
    private SegmentedButtonGroup rgColorType;
    private RecyclerView listShape, listColor, listClarity, listCut,
            listPolish, listSymmetry, listFluorescence, listTinge, listHnA,
            listLab, listStatus;
    private AppCompatEditText edtSizeFrom, edtSizeTo, edtSizeMulti,
            edtRateFrom, edtRateTo, edtDiscFrom, edtDiscTo, edtStoneID,
            edtFancyIntensity, edtFancyOvertone, edtFancyColor, edtTableFrom,
            edtTableTo, edtRatioFrom, edtRatioTo, edtDepthFrom, edtDepthTo,
            edtDepthPerFrom, edtDepthPerTo, edtCAFrom, edtCATo, edtPAFrom,
            edtPATo, edtGirdlePerFrom, edtGirdlePerTo, edtLengthFrom,
            edtLengthTo, edtWidthFrom, edtWidthTo, edtEyeClean, edtMilky, edtBis, edtBic, edtWis,
            edtWic, edtCulSize, edtCulCon, edtGirCon, edtShade, edtGirdleFrom, edtGirdleTo;
    private AppCompatEditText listLocation;
    private TextView rb3VGPlus, rb3Ex, rb3Vg, rb3Id;
    private LinearLayout rgCutType, loutFancy, loutBtnSavedUpdateSearch, loutBtnReset, loutAdvanceSearch, linLayShape;
    private ImageView ivSaveUpdateSearch, ivUpDownArrow;
    private AppCompatTextView txtSaveUpdateSearch, txtShowHideAdvancedSearch;
    private LinearLayout loutBtnSearch, loutShowHideAdvancedSearch;
    private RelativeLayout relMainView;
    private NestedScrollView scrollMain;
    /**
     * Criteria values that dataModel sends. Row and picker fields hold comma-joined codes or the
     * text copied from a picker field. The range fields are read again from their edit texts on
     * each dataModel call. resetData sets them all back to empty strings.
     */
    private String DomainName = "";
    private String SearchName = "";
    private String Shape = "";
    /**
     * Carat filter text in one of four forms: a multi-select string, "from-to", "from" or "-to".
     * callSearchCountAPI rebuilds it from the size fields on every call and assigns it in each
     * branch, so the first count request overwrites this start value.
     */
    private String CaratsizeIds = "0-50";
    private String color_2 = "";
    private String FCColor = "";
    private String FCItens = "";
    private String FCOverton = "";
    private String Clarity = "";
    private String Cut = "";
    private String Polish = "";
    private String Symm = "";
    private String FluroIntent = "";
    private String Tinge = "";
    private String Lab = "";
    private String Status = "";
    private String FluroColor = "";
    private String Location = "";
    private String StoneNos = "";
    private String CertiNos = "";
    private String TableFrom = "";
    private String TableTo = "";
    private String TableDepthF = "";
    private String TableDepthT = "";
    private String CrAngelF = "";
    private String CrAngelT = "";
    private String PavAngelF = "";
    private String PavAngelT = "";
    private String GirdlePerFrom = "";
    private String GirdlePerTo = "";
    private String BlackInclusion = "";
    private String CentralInclusion = "";
    private String Milkey = "";
    private String EyeClean = "";
    private String HNA = "";
    private String SortingFilter = "";
    private String BIS = "";
    private String BIC = "";
    private String WIS = "";
    private String WIC = "";
    private String LengthFrom = "";
    private String LengthTo = "";
    private String WidthFrom = "";
    private String WidthTo = "";
    private String RatioF = "";
    private String RatioT = "";
    private String DepthFrom = "";
    private String DepthTo = "";
    private String Keytosymbol = "";
    private String Treatment = "";
    private String Culetsize = "";
    private String Culetcondition = "";
    private String Girdlecondition = "";
    private String Shade = "";
    private String GirdleFrom = "";
    private String GirdleTo = "";
    /**
     * Price and discount bounds start as null, not as empty strings. They are assigned by the
     * onChangeText watchers, by the restore in setSearchData and by resetData, and dataModel sends
     * whatever they hold at that moment.
     */
    private String PriceFrom;
    private String PriceTo;
    private String DiscFrom;
    private String DiscTo;

    /**
     * 1 means the from/to size fields are in use and 2 means the multi-select size text. The size
     * buttons set it, and setSearchData restores it from a stored model.
     */
    private int CaretFilterType = 1;
    /**
     * 1 for the white color list and 2 for the fancy color fields. The color segment listener, the
     * restore and resetData set it together with the choice of which of listColor and loutFancy is
     * visible.
     */
    private int ColorType = 2;
    private int CustomerId;
    /**
     * dataModel sends this only when NavigationActivity.globalSavesearchId is 0.
     */
    private int SaveSearchID;
    private int PageSize = 1000;
    private int PageNum = 0;
    private int TabID;
    private boolean IsQuickSearch = false;
    private int inStartIndex;
    private int inEndIndex;
    /**
     * An adapter stays null when setSearchData skips its list. setExVGSelected,
     * setAllViewSelected, setShapeViewSelected, clearMapAndAdapter, resetData and dataModel each
     * check for null before they touch an adapter.
     */
    private DiamondImageAdapter adapterShape;
    private DiamondDataAdapter adapterColor, adapterClarity, adapterCut,
            adapterPolish, adapterSymmetry, adapterFluorescence, adapterHnA, adapterLocation,
            adapterTinge, adapterLab, adapterStatus;
    /**
     * Shared by callStockDiamondDataAPI, callNotificationCountAPI, callSearchCountAPI and
     * dataModel. Each of them assigns a new model here, so the field holds only the model of the
     * most recent request that was built.
     */
    private RequestModel requestModel;
    private boolean ex = false, vg = false, exvg = false, white = false, fancy = false;
    /**
     * Record which of the four cut, polish and symmetry preset buttons is on. Each preset listener
     * and resetData leave at most one of these true, and the listeners use them to decide between
     * turning a preset on and turning all presets off.
     */
    private Boolean Brb3Id = false, Brb3Ex = false, Brb3Vg = false, Brb3VGPlus = false;

    /**
     * True when the cut, polish and symmetry lists do not all start with an ID entry. When true,
     * the rb3Id preset is hidden.
     */
    private boolean isIdHide;
    /**
     * Measured height of loutNormalSearch. A one-shot layout listener writes it when the advanced
     * section opens, and sendScroll reads it as its scroll target.
     */
    private int totalHeight = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When there is no arguments bundle, this line throws and the exception is caught, so
            // navigationType stays null. setActionBar then shows the plain diamond title, and
            // dataModel sends false for both the new-arrival and the price-revised flags.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diamond_search, container, false);
        // initView must run first because it creates utils and appApplication and finds every view
        // that the following calls and their callbacks use.
        initView(rootView);
        // The master lists arrive later through a callback. setSearchData builds the adapters and
        // makes relMainView visible, and it runs only from that callback, so the listeners below
        // are attached before any adapter exists.
        callStockDiamondDataAPI();
        listener();
        // onChangeText adds its watchers after the decimal filter watchers that initView added. On
        // each edit the filter watchers therefore run first, and the count request sees the text
        // after filtering.
        onChangeText();
        return rootView;
    }

    private void callStockDiamondDataAPI() {
        // The request carries the current user, the web store and history id 0. The API key comes
        // from the ApiKEYShared preferences, and an empty string is sent when none is stored.
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        requestModel.setWebStoreID(utils.getWebStoreId(getActivity()));
        requestModel.setHistoryId(0);
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.STOCK_SEARCH_DIAMONDS, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // Each list field is replaced by the list from the response, so setSearchData
                // builds its adapters from server data rather than from the empty lists created at
                // construction.
                arrShapeList = responseObjectModel.getResult().getShapeList();
                arrColorList = responseObjectModel.getResult().getColorList();
                arrFCIntensityList = responseObjectModel.getResult().getFCintenseList();
                arrFCOvertoneList = responseObjectModel.getResult().getFCovertonList();
                arrFCColorList = responseObjectModel.getResult().getFCList();
                arrClarityList = responseObjectModel.getResult().getClarityList();
                arrCutList = responseObjectModel.getResult().getCutList();
                arrPolishList = responseObjectModel.getResult().getPolishList();
                arrSymmetryList = responseObjectModel.getResult().getSymmetryList();
                try {
                    // Shows the ID preset only when cut, polish and symmetry all start with an ID
                    // entry. For example, a cut list that starts with EX gives isIdHide true and
                    // rb3Id is hidden. If one of these lists is empty or null, get(0) throws and
                    // the exception is caught. isIdHide then keeps its earlier value, which is
                    // false on the first load, so the button stays visible.
                    if (arrCutList.get(0).getDisplayName().equals("ID") && arrPolishList.get(0).getDisplayName().equals("ID") && arrSymmetryList.get(0).getDisplayName().equals("ID")) {
                        isIdHide = false;
                    } else {
                        isIdHide = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isIdHide) {
                    rb3Id.setVisibility(View.GONE);
                } else {
                    rb3Id.setVisibility(View.VISIBLE);
                }
                arrFluorescenceList = responseObjectModel.getResult().getFlurointList();
                arrHnAList = responseObjectModel.getResult().getHNAList();
                responseObjectModel.getResult().getFlurocolList();
                arrLabList = responseObjectModel.getResult().getLabList();
                arrLocationList = responseObjectModel.getResult().getLocationList();
                arrBisList = responseObjectModel.getResult().getBisList();
                arrBicList = responseObjectModel.getResult().getBicList();
                arrWisList = responseObjectModel.getResult().getWisList();
                arrWicList = responseObjectModel.getResult().getWicList();
                arrMilkyList = responseObjectModel.getResult().getMilkyList();
                arrEyeCleanList = responseObjectModel.getResult().getEyecleanList();
                responseObjectModel.getResult().getBlackincList();
                responseObjectModel.getResult().getCenterincList();
                arrCulSizeList = responseObjectModel.getResult().getCulsizeList();
                arrCulConList = responseObjectModel.getResult().getCulcondiList();
                arrGirConList = responseObjectModel.getResult().getGirdleconList();
                arrShadeList = responseObjectModel.getResult().getShadeList();
                arrGirdleList = responseObjectModel.getResult().getGirdleList();
                responseObjectModel.getResult().getTreatmentList();
                arrTingeList = responseObjectModel.getResult().getTingeList();
                arrSizeList = responseObjectModel.getResult().getCaretSizeList();
                // setSearchData runs only after every list above is assigned, because it builds
                // the adapters from these fields and restores selections into them.
                setSearchData();
            }

            // On error nothing is built. setSearchData is not reached, so the adapters stay null
            // and this code never sets relMainView visible.
            @Override
            public void onError(String string) {
            }
        });
    }

    /**
     * Puts a custom view into the activity's support action bar, so the host must be an
     * AppCompatActivity that has one. The title follows navigationType. txtCount and
     * ivNotification are kept for the notification badge and for the click listener that listener
     * sets, which is why initView calls this before listener runs.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mCustomView = mInflater.inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = mCustomView.findViewById(R.id.txtActionBarTitle);
        ivNotification = mCustomView.findViewById(R.id.ivNotification);
        txtCount = mCustomView.findViewById(R.id.txtCount);
        if (navigationType == AppEnum.NavigationType.NEW_ARRIVAL_STOCK) {
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.newArrivalStock));
        } else if (navigationType == AppEnum.NavigationType.PRICE_REVISED_STOCK) {
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.priceRevisedStock));
        } else {
            txtActionBarTitle.setText(getActivity().getResources().getString(R.string.diamond));
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(mCustomView);
    }

    /**
     * Builds a small model with only the user id and the API key. It replaces the shared
     * requestModel field, so a later dataModel call starts from a new model anyway.
     */
    private void callNotificationCountAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(getActivity()));
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        new AppServiceIntAsync(getActivity(), requestModel, AppEnum.ServiceCallType.NOTIFICATIONS_COUNT, false, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseIntModel) {
                // Any nonzero count shows the badge with that number, negative counts included.
                // Zero hides it. For example, a result of 3 shows "3" and a result of 0 hides
                // txtCount.
                if (responseIntModel.getResult() != 0) {
                    txtCount.setVisibility(View.VISIBLE);
                    txtCount.setText(String.valueOf(responseIntModel.getResult()));
                } else {
                    txtCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String string) {
            }
        });
    }

    private void setSearchData() {
        // Each list that utils.checkShapeArrayEmptyAndNull accepts gets a layout manager and an
        // adapter. A rejected list leaves its adapter null. Each adapter's click callback stores
        // the value string it reports in the matching criteria field and then asks for a new
        // count.
        if (utils.checkShapeArrayEmptyAndNull(arrShapeList)) {
            // Shapes scroll horizontally in a grid of two rows.
            GridLayoutManager horizontalLayout = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
            listShape.setLayoutManager(horizontalLayout);
            // A shape tap reports a value string that becomes Shape unchanged.
            // setShapeViewSelected and resetData later work on this adapter's mapSelect.
            adapterShape = new DiamondImageAdapter(requireActivity(), arrShapeList, utils, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Shape = value;
                    callSearchCountAPI();
                }
            });
            listShape.setAdapter(adapterShape);
        }

        if (utils.checkShapeArrayEmptyAndNull(arrColorList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listColor.setLayoutManager(horizontalLayout);
            // A color tap writes color_2, which dataModel sends as the color. The fancy segment
            // clears color_2 again.
            adapterColor = new DiamondDataAdapter(getActivity(), arrColorList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    color_2 = value;
                    callSearchCountAPI();
                }
            });
            listColor.setAdapter(adapterColor);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrClarityList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listClarity.setLayoutManager(horizontalLayout);
            // A clarity tap stores Clarity, which dataModel sends unchanged.
            adapterClarity = new DiamondDataAdapter(getActivity(), arrClarityList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Clarity = value;
                    callSearchCountAPI();
                }
            });
            listClarity.setAdapter(adapterClarity);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrCutList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listCut.setLayoutManager(horizontalLayout);
            // Cut, polish and symmetry taps also store their fields. However, dataModel reads
            // these three values from the adapters whenever the adapters exist, so the adapters'
            // selections decide what is sent.
            adapterCut = new DiamondDataAdapter(getActivity(), arrCutList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Cut = value;
                    callSearchCountAPI();
                }
            });
            listCut.setAdapter(adapterCut);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrPolishList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listPolish.setLayoutManager(horizontalLayout);
            adapterPolish = new DiamondDataAdapter(getActivity(), arrPolishList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Polish = value;
                    callSearchCountAPI();
                }
            });
            listPolish.setAdapter(adapterPolish);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrSymmetryList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listSymmetry.setLayoutManager(horizontalLayout);
            adapterSymmetry = new DiamondDataAdapter(getActivity(), arrSymmetryList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Symm = value;
                    callSearchCountAPI();
                }
            });
            listSymmetry.setAdapter(adapterSymmetry);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrFluorescenceList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listFluorescence.setLayoutManager(horizontalLayout);
            // A fluorescence tap stores FluroIntent.
            adapterFluorescence = new DiamondDataAdapter(getActivity(), arrFluorescenceList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    FluroIntent = value;
                    callSearchCountAPI();
                }
            });
            listFluorescence.setAdapter(adapterFluorescence);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrTingeList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listTinge.setLayoutManager(horizontalLayout);
            // A tinge tap stores Tinge. This adapter is created with the last boolean set to true,
            // while every other data adapter here gets false.
            adapterTinge = new DiamondDataAdapter(getActivity(), arrTingeList, false, true, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Tinge = value;
                    callSearchCountAPI();
                }
            });
            listTinge.setAdapter(adapterTinge);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrHnAList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listHnA.setLayoutManager(horizontalLayout);
            // An H&A tap stores HNA.
            adapterHnA = new DiamondDataAdapter(getActivity(), arrHnAList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    HNA = value;
                    callSearchCountAPI();
                }
            });
            listHnA.setAdapter(adapterHnA);
        }

        // Status entries are built here instead of read from the response. Their master value
        // codes AVAILABLE, ONMEMO and ONHOLD are what the status adapter reports on a tap and what
        // setAllViewSelected matches a restored stock status against. The display names are single
        // letters.
        SearchDiaModel searchDiaModel = new SearchDiaModel();
        searchDiaModel.setMasterType_Code("123");
        searchDiaModel.setDisplay_Order("1");
        searchDiaModel.setMasterTypeValue_Code("AVAILABLE");
        searchDiaModel.setDisplayName("A");
        arrStatusList.add(searchDiaModel);

        searchDiaModel = new SearchDiaModel();
        searchDiaModel.setMasterType_Code("123");
        searchDiaModel.setDisplay_Order("1");
        searchDiaModel.setMasterTypeValue_Code("ONMEMO");
        searchDiaModel.setDisplayName("M");
        arrStatusList.add(searchDiaModel);

        searchDiaModel = new SearchDiaModel();
        searchDiaModel.setMasterType_Code("123");
        searchDiaModel.setDisplay_Order("1");
        searchDiaModel.setMasterTypeValue_Code("ONHOLD");
        searchDiaModel.setDisplayName("H");
        arrStatusList.add(searchDiaModel);

        // The status list is filled just above, so it passes the check unless
        // utils.checkShapeArrayEmptyAndNull rejects it for another reason. A status tap stores
        // Status, which dataModel sends as the stock status.
        if (utils.checkShapeArrayEmptyAndNull(arrStatusList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listStatus.setLayoutManager(horizontalLayout);
            adapterStatus = new DiamondDataAdapter(getActivity(), arrStatusList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Status = value;
                    callSearchCountAPI();
                }
            });
            listStatus.setAdapter(adapterStatus);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrLabList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            listLab.setLayoutManager(horizontalLayout);
            // A lab tap stores Lab.
            adapterLab = new DiamondDataAdapter(getActivity(), arrLabList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Lab = value;
                    callSearchCountAPI();
                }
            });
            listLab.setAdapter(adapterLab);
        }
        if (utils.checkShapeArrayEmptyAndNull(arrLocationList)) {
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            adapterLocation = new DiamondDataAdapter(getActivity(), arrLocationList, false, false, new AppInterface.OnSearchClickRawInterface() {
                @Override
                public void onRawClick(String value) {
                    Location = value;
                    callSearchCountAPI();
                }
            });
        }

        // Restores a model that the search button or callSaveSearchApi left on AppApplication.
        // This must run after the adapters above exist, because the select helpers mark rows by
        // index inside them. It ends by setting the model to null, so the restore happens only
        // once.
        if (appApplication.requestModel != null) {
            CaretFilterType = appApplication.requestModel.getCaretFilterType();
            ColorType = appApplication.requestModel.getColorType();
            // ColorType 2 restores the fancy intensity, overtone and color texts and shows the
            // fancy fields. Any other value shows the white color list and sets ColorType to 1.
            if (appApplication.requestModel.getColorType() == 2) {
                edtFancyIntensity.setText(appApplication.requestModel.getFCItens());
                edtFancyOvertone.setText(appApplication.requestModel.getFCOverton());
                edtFancyColor.setText(appApplication.requestModel.getFCColor());
                // The fancy values are read back from the edit texts just filled, so each field
                // and its text hold the same value.
                FCItens = edtFancyIntensity.getText().toString();
                FCOverton = edtFancyOvertone.getText().toString();
                FCColor = edtFancyColor.getText().toString();
                appApplication.isFancy = "1";
                ColorType = 2;
                loutFancy.setVisibility(View.VISIBLE);
                listColor.setVisibility(View.GONE);
            } else {
                listColor.setVisibility(View.VISIBLE);
                loutFancy.setVisibility(View.GONE);
                appApplication.isFancy = "0";
                ColorType = 1;
            }
            // Each getter must return a non-null string, because the helpers split it on commas. A
            // restored "" clears the list's selection and marks a row only if that row's code is
            // itself empty, since splitting "" gives one empty code.
            setAllViewSelected(arrColorList, adapterColor, appApplication.requestModel.getColor(), true);
            setAllViewSelected(arrClarityList, adapterClarity, appApplication.requestModel.getClarity(), true);
            setAllViewSelected(arrCutList, adapterCut, appApplication.requestModel.getCut(), true);
            setAllViewSelected(arrPolishList, adapterPolish, appApplication.requestModel.getPolish(), true);
            setAllViewSelected(arrSymmetryList, adapterSymmetry, appApplication.requestModel.getSymm(), true);
            setAllViewSelected(arrFluorescenceList, adapterFluorescence, appApplication.requestModel.getFluroIntent(), true);
            setAllViewSelected(arrTingeList, adapterTinge, appApplication.requestModel.getTinge(), true);
            setAllViewSelected(arrHnAList, adapterHnA, appApplication.requestModel.getHNA(), true);
            setAllViewSelected(arrLabList, adapterLab, appApplication.requestModel.getLab(), true);
            setAllViewSelected(arrStatusList, adapterStatus, appApplication.requestModel.getStockStatus(), true);
            setAllViewSelected(arrLocationList, adapterLocation, appApplication.requestModel.getLocation(), true);
            // Shapes are restored through the image-adapter version of the same matching.
            setShapeViewSelected(arrShapeList, adapterShape, appApplication.requestModel.getShape(), true);

            // Copies the model's values into the criteria fields so that the next dataModel call
            // sends the same search as the stored one.
            CaratsizeIds = appApplication.requestModel.getCaratsizeIds();
            color_2 = appApplication.requestModel.getColor();
            Clarity = appApplication.requestModel.getClarity();
            Cut = appApplication.requestModel.getCut();
            Polish = appApplication.requestModel.getPolish();
            Symm = appApplication.requestModel.getSymm();
            FluroIntent = appApplication.requestModel.getFluroIntent();
            FCItens = appApplication.requestModel.getFCItens();
            Tinge = appApplication.requestModel.getTinge();
            HNA = appApplication.requestModel.getHNA();
            Status = appApplication.requestModel.getStockStatus();
            Lab = appApplication.requestModel.getLab();
            Location = appApplication.requestModel.getLocation();
            Shape = appApplication.requestModel.getShape();
            BIS = appApplication.requestModel.getBIS();
            BIC = appApplication.requestModel.getBIC();
            WIS = appApplication.requestModel.getWIS();
            WIC = appApplication.requestModel.getWIC();
            Milkey = appApplication.requestModel.getMilkey();
            EyeClean = appApplication.requestModel.getEyeClean();
            TableFrom = appApplication.requestModel.getTableFrom();
            TableTo = appApplication.requestModel.getTableTo();
            TableDepthF = appApplication.requestModel.getTableDepthF();
            TableDepthT = appApplication.requestModel.getTableDepthT();
            CrAngelF = appApplication.requestModel.getCrAngelF();
            CrAngelT = appApplication.requestModel.getCrAngelT();
            PavAngelF = appApplication.requestModel.getPavAngelF();
            PavAngelT = appApplication.requestModel.getPavAngelT();
            GirdlePerFrom = appApplication.requestModel.getGirdlePerFrom();
            GirdlePerTo = appApplication.requestModel.getGirdlePerTo();
            LengthFrom = appApplication.requestModel.getLengthFrom();
            LengthTo = appApplication.requestModel.getLengthTo();
            WidthFrom = appApplication.requestModel.getWidthFrom();
            WidthTo = appApplication.requestModel.getWidthTo();
            RatioF = appApplication.requestModel.getRatioF();
            RatioT = appApplication.requestModel.getRatioT();
            DepthFrom = appApplication.requestModel.getDepthFrom();
            DepthTo = appApplication.requestModel.getDepthTo();
            Culetsize = appApplication.requestModel.getCuletsize();
            Culetcondition = appApplication.requestModel.getCuletcondition();
            Girdlecondition = appApplication.requestModel.getGirdlecondition();
            Shade = appApplication.requestModel.getShade();
            GirdleTo = appApplication.requestModel.getGirdleTo();
            GirdleFrom = appApplication.requestModel.getGirdleFrom();

            // Many of these edit texts have TextWatchers from onChangeText. Each setText on such a
            // field also sends a count request, built from the partly restored form, before the
            // final request at the end of this method.
            edtGirdleFrom.setText(appApplication.requestModel.getGirdleFrom());
            edtGirdleTo.setText(appApplication.requestModel.getGirdleTo());
            edtShade.setText(appApplication.requestModel.getShade());
            edtGirCon.setText(appApplication.requestModel.getGirdlecondition());
            edtCulCon.setText(appApplication.requestModel.getCuletcondition());
            edtCulSize.setText(appApplication.requestModel.getCuletsize());
            edtDepthFrom.setText(appApplication.requestModel.getDepthFrom());
            edtDepthTo.setText(appApplication.requestModel.getDepthTo());
            edtWidthFrom.setText(appApplication.requestModel.getWidthFrom());
            edtWidthTo.setText(appApplication.requestModel.getWidthTo());
            edtRatioTo.setText(appApplication.requestModel.getRatioT());
            edtRatioFrom.setText(appApplication.requestModel.getRatioF());
            edtLengthFrom.setText(appApplication.requestModel.getLengthFrom());
            edtLengthTo.setText(appApplication.requestModel.getLengthTo());
            edtGirdlePerFrom.setText(appApplication.requestModel.getGirdlePerFrom());
            edtGirdlePerTo.setText(appApplication.requestModel.getGirdlePerTo());
            edtPAFrom.setText(appApplication.requestModel.getPavAngelF());
            edtPATo.setText(appApplication.requestModel.getPavAngelT());
            edtCAFrom.setText(appApplication.requestModel.getCrAngelF());
            edtCATo.setText(appApplication.requestModel.getCrAngelT());
            edtDepthPerFrom.setText(appApplication.requestModel.getTableDepthF());
            edtDepthPerTo.setText(appApplication.requestModel.getTableDepthT());
            edtTableFrom.setText(appApplication.requestModel.getTableFrom());
            edtTableTo.setText(appApplication.requestModel.getTableTo());
            edtEyeClean.setText(appApplication.requestModel.getEyeClean());
            edtMilky.setText(appApplication.requestModel.getMilkey());
            listLocation.setText(appApplication.requestModel.getLocation());
            edtWic.setText(appApplication.requestModel.getWIC());
            edtWis.setText(appApplication.requestModel.getWIS());
            edtBic.setText(appApplication.requestModel.getBIC());
            edtBis.setText(appApplication.requestModel.getBIS());
            edtStoneID.setText("" + appApplication.requestModel.getStoneNos());
            edtDiscFrom.setText("" + appApplication.requestModel.getDiscFrom());
            edtDiscTo.setText("" + appApplication.requestModel.getDiscTo());
            edtRateFrom.setText("" + appApplication.requestModel.getPriceFrom());
            edtRateTo.setText("" + appApplication.requestModel.getPriceTo());

            // A bound is taken from the model only when its field now shows text. Otherwise the
            // bound keeps what it held before, which is null if it was never assigned.
            if (!edtRateFrom.getText().toString().isEmpty()) {
                PriceFrom = appApplication.requestModel.getPriceFrom();
            }
            if (!edtRateTo.getText().toString().isEmpty()) {
                PriceTo = appApplication.requestModel.getPriceTo();
            }
            if (!edtDiscFrom.getText().toString().isEmpty()) {
                DiscFrom = appApplication.requestModel.getDiscFrom();
            }
            if (!edtDiscTo.getText().toString().isEmpty()) {
                DiscTo = appApplication.requestModel.getDiscTo();
            }
            // Type 2 restores the multi-select carat text and shows its layout. Otherwise the
            // "from-to" text is split back into two fields: "0.30-0.50" gives 0.30 and 0.50,
            // "1.00" gives 1.00 and an empty to field, and "-0.50" gives an empty from field and
            // 0.50 because split keeps the leading empty part.
            if (appApplication.requestModel.getCaretFilterType() == 2) {
                loutSizeMulti.setVisibility(View.VISIBLE);
                loutSizeFromTo.setVisibility(View.GONE);
                loutSizePlusBtn.setVisibility(View.VISIBLE);
                edtSizeMulti.setText("" + appApplication.requestModel.getCaratsizeIds());
            } else {
                String from = "";
                String to = "";
                if (!appApplication.requestModel.getCaratsizeIds().isEmpty()) {
                    if (appApplication.requestModel.getCaratsizeIds().contains("-")) {
                        from = Arrays.asList(appApplication.requestModel.getCaratsizeIds().split("-")).get(0);
                        to = Arrays.asList(appApplication.requestModel.getCaratsizeIds().split("-")).get(1);
                    } else {
                        from = appApplication.requestModel.getCaratsizeIds();
                        to = "";
                    }
                } else {
                    to = "";
                }
                edtSizeFrom.setText(from);
                edtSizeTo.setText(to);
            }
            appApplication.requestModel = null;
        }
        // The form becomes visible only here, after the lists and any restore are in place. The
        // count request that follows reflects the restored criteria.
        relMainView.setVisibility(View.VISIBLE);
        callSearchCountAPI();
    }

    public void listener() {
        appApplication.isFancy = "0";
        // Position 0 shows the white color list and sets ColorType to 1. Position 1 clears color_2
        // so that a white color choice is no longer sent, shows the fancy fields and sets
        // ColorType to 2. Switching back to white keeps FCItens, FCOverton and FCColor as they
        // were. Both positions are followed by a count request.
        rgColorType.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                switch (position) {
                    case 0:
                        listColor.setVisibility(View.VISIBLE);
                        loutFancy.setVisibility(View.GONE);
                        appApplication.isFancy = "0";
                        ColorType = 1;
                        rbWhite.setTextColor(getResources().getColor(R.color.c_E30079));
                        rbFancy.setTextColor(getResources().getColor(R.color.c_999999));
                        break;
                    case 1:
                        color_2 = "";
                        listColor.setVisibility(View.GONE);
                        loutFancy.setVisibility(View.VISIBLE);
                        appApplication.isFancy = "1";
                        ColorType = 2;
                        rbWhite.setTextColor(getResources().getColor(R.color.c_999999));
                        rbFancy.setTextColor(getResources().getColor(R.color.c_E30079));
                        break;
                    default:
                        break;
                }
                callSearchCountAPI();
            }
        });

        // The four preset buttons work as one toggle group. Tapping the button that is on turns
        // all four off and unmarks every preset code in cut, polish and symmetry. Tapping any
        // other button highlights only that one, unmarks the other presets' codes and then selects
        // its own codes. Each setExVgSelection call sends a count, so one tap sends four requests.
        rb3Id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Brb3Id) {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                } else {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_E30079));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    // The select call comes last. If one of the deselect calls came after it, that
                    // call could unmark codes the preset had just marked.
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEEID, true);
                    Brb3Id = true;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                }
            }
        });

        // Same toggle rule as rb3Id, applied to the EX preset.
        rb3Ex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Brb3Ex) {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.bg));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                } else {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_E30079));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, true);
                    Brb3Id = false;
                    Brb3Ex = true;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                }
            }
        });

        // Same toggle rule, applied to the VG preset.
        rb3Vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Brb3Vg) {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                } else {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_E30079));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, true);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = true;
                    Brb3VGPlus = false;
                }
            }
        });

        // Same toggle rule, applied to the VG+ preset, whose codes are EX and VG together.
        rb3VGPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Brb3VGPlus) {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, false);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = false;
                } else {
                    rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
                    rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
                    rb3VGPlus.setTextColor(getResources().getColor(R.color.c_E30079));
                    rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    // THREEVGPLUS is selected after the THREEEX and THREEVG deselects. In the
                    // reverse order those deselects would unmark the EX and VG rows that this
                    // preset needs.
                    setExVgSelection(AppEnum.ExType.THREEVG, false);
                    setExVgSelection(AppEnum.ExType.THREEEID, false);
                    setExVgSelection(AppEnum.ExType.THREEEX, false);
                    setExVgSelection(AppEnum.ExType.THREEVGPLUS, true);
                    Brb3Id = false;
                    Brb3Ex = false;
                    Brb3Vg = false;
                    Brb3VGPlus = true;
                }
            }
        });

        // Leaves multi-select mode. The multi text is cleared before the count, so
        // callSearchCountAPI falls back to the from/to fields.
        loutSizeCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtSizeMulti.setText("");
                CaretFilterType = 1;
                loutSizeMulti.setVisibility(View.GONE);
                loutSizeFromTo.setVisibility(View.VISIBLE);
                loutSizePlusBtn.setVisibility(View.VISIBLE);
                callSearchCountAPI();
            }
        });

        // Opens the carat multi-select dialog and passes it edtSizeMulti. Nothing opens when
        // utils.checkArrayEmptyAndNull rejects arrSizeList.
        loutSizePlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkArrayEmptyAndNull(arrSizeList)) {
                    new SingleMultiSelectionDialog(getActivity(), arrSizeList, edtSizeMulti, AppEnum.SelectionType.CARAT, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {
                            // The multi layout is shown only when the dialog left text in
                            // edtSizeMulti. An empty result goes back to the from/to layout.
                            if (!utils.isEmpty(utils.getEdtVal(edtSizeMulti))) {
                                loutSizeMulti.setVisibility(View.VISIBLE);
                                loutSizeFromTo.setVisibility(View.GONE);
                                loutSizePlusBtn.setVisibility(View.VISIBLE);
                            } else {
                                loutSizeMulti.setVisibility(View.GONE);
                                loutSizeFromTo.setVisibility(View.VISIBLE);
                                loutSizePlusBtn.setVisibility(View.VISIBLE);
                            }
                            // CaretFilterType is set to 2 in both branches. callSearchCountAPI
                            // chooses by the text, not by CaretFilterType, so an empty multi text
                            // still falls through to the from/to fields.
                            CaretFilterType = 2;
                            callSearchCountAPI();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {

                        }
                    });
                }
            }
        });

        // The label text itself holds the open or closed state. The section opens when the label
        // reads the show-advanced string, and the label then switches to the hide string.
        loutShowHideAdvancedSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtShowHideAdvancedSearch.getText().toString().trim().equalsIgnoreCase(getActivity().getResources().getString(R.string.showAdvancedSearch))) {
                    txtShowHideAdvancedSearch.setText(getActivity().getResources().getString(R.string.hideAdvancedSearch));
                    loutAdvanceSearch.setVisibility(View.VISIBLE);
                    // The listener removes itself on its first call and stores the measured height
                    // of loutNormalSearch in totalHeight, which sendScroll then uses as the scroll
                    // target.
                    loutNormalSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            loutNormalSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            totalHeight = loutNormalSearch.getMeasuredHeight();
                        }
                    });
                    sendScroll();
                } else {
                    // Closing scrolls back to the top of loutNormalSearch before the advanced
                    // section is hidden.
                    txtShowHideAdvancedSearch.setText(getActivity().getResources().getString(R.string.showAdvancedSearch));
                    scrollMain.smoothScrollTo(0, loutNormalSearch.getTop());
                    loutAdvanceSearch.setVisibility(View.GONE);
                }
            }
        });

        // Spins the reset icon and runs resetData twice: once now, and once from a Handler on the
        // current thread's looper 5 ms later.
        loutBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.setRotationAnimation(getActivity(), ivReset);
                resetData();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetData();
                    }
                }, 5);
            }
        });

        // Searches unless the counter shows the over-limit text or zero. With Webstore_SearchCount
        // 1000, "Search\n(1000+)" shows the too-many message, "Search\n(0)" shows the no-data
        // message, and "Search\n(250)" proceeds. The check compares the text that
        // callSearchCountAPI or resetData wrote last; it does not request a fresh count.
        loutBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!txtSearchCounter.getText().toString().trim().equalsIgnoreCase("Search\n(" + appApplication.Webstore_SearchCount + "+)") && !txtSearchCounter.getText().toString().trim().equalsIgnoreCase("Search\n(0)")) {
                    // Marks the search as recent and clears the saved-search flag and name on
                    // AppApplication.
                    appApplication.isRecentSearch = "1";
                    appApplication.isSavedSearch = "0";
                    appApplication.savedSearchName = "";
                    try {
                        // Carat text is rebuilt with the same rules as callSearchCountAPI before
                        // the model is stored. Any exception in this block is caught and printed,
                        // and no navigation happens then.
                        if (!utils.isEmpty(utils.getEdtVal(edtSizeMulti))) {
                            CaratsizeIds = edtSizeMulti.getText().toString();
                            Log.e("TAG", "demandModel: 1");

                        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
                            CaratsizeIds = edtSizeFrom.getText().toString().trim() + "-" + edtSizeTo.getText().toString().trim();
                            Log.e("TAG", "demandModel: 2");
                        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom))) {
                            CaratsizeIds = edtSizeFrom.getText().toString().trim();
                            Log.e("TAG", "demandModel: 3");

                        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
                            CaratsizeIds = "-" + edtSizeTo.getText().toString().trim();
                            Log.e("TAG", "demandModel: 4 b");

                        } else if (utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
                            CaratsizeIds = edtSizeTo.getText().toString().trim();
                            Log.e("TAG", "demandModel: 5");

                        } else {
                            CaratsizeIds = "";
                        }

                        // The model goes on AppApplication before navigating. setSearchData reads
                        // it back and clears it the next time this form loads its lists.
                        appApplication.requestModel = dataModel();
                        utils.navBack(getActivity(), AppEnum.NavigationType.SEARCH_RESULT, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (txtSearchCounter.getText().toString().trim().equalsIgnoreCase("Search\n(0)")) {
                        utils.toastView(getActivity(), getActivity().getResources().getString(R.string.msgNodata));
                    } else {
                        utils.toastView(getActivity(), getActivity().getResources().getString(R.string.msgSelectOnlyThousandDiamond));
                    }
                }
            }
        });
        // Opens the save dialog. The inner class's constructor shows it, so the new instance is
        // not kept.
        loutBtnSavedUpdateSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new saveSearchDialog(getActivity());
            }
        });
        // flag 0 means the shape panel is collapsed, so the arrow expands it; flag 1 collapses it.
        ivUpDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag == 0) {
                    onChangeView(1);
                } else {
                    onChangeView(0);
                }
            }
        });

        // Fancy intensity picker. The dialog receives the list and this edit text. onDoneSearch
        // reads the choice back from the edit text into FCItens and asks for a count. When
        // utils.checkShapeArrayEmptyAndNull rejects the list, only the no-data toast is shown. The
        // picker fields below follow the same pattern, each with its own list and field.
        edtFancyIntensity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrFCIntensityList)) {
                    new SearchSingleMultiDialog(getActivity(), arrFCIntensityList, edtFancyIntensity, AppEnum.SelectionType.FINTENSITY, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            FCItens = edtFancyIntensity.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The overtone choice is stored in FCOverton.
        edtFancyOvertone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrFCOvertoneList)) {
                    new SearchSingleMultiDialog(getActivity(), arrFCOvertoneList, edtFancyOvertone, AppEnum.SelectionType.FCOVERTONE, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            FCOverton = edtFancyOvertone.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The fancy color choice is stored in FCColor.
        edtFancyColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrFCColorList)) {
                    new SearchSingleMultiDialog(getActivity(), arrFCColorList, edtFancyColor, AppEnum.SelectionType.FCCOLOR, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            FCColor = edtFancyColor.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The BIS, BIC, WIS and WIC pickers each copy their edit text's content into the criteria
        // field of the same name after the dialog closes.
        edtBis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrBisList)) {
                    new SearchSingleMultiDialog(getActivity(), arrBisList, edtBis, AppEnum.SelectionType.BIS, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            BIS = edtBis.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        edtBic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrBicList)) {
                    new SearchSingleMultiDialog(getActivity(), arrBicList, edtBic, AppEnum.SelectionType.BIC, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            BIC = edtBic.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        edtWis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrWisList)) {
                    new SearchSingleMultiDialog(getActivity(), arrWisList, edtWis, AppEnum.SelectionType.WIS, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            WIS = edtWis.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        edtWic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrWicList)) {
                    new SearchSingleMultiDialog(getActivity(), arrWicList, edtWic, AppEnum.SelectionType.WIC, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            WIC = edtWic.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The milky choice is stored in Milkey.
        edtMilky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrMilkyList)) {
                    new SearchSingleMultiDialog(getActivity(), arrMilkyList, edtMilky, AppEnum.SelectionType.MILKY, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Milkey = edtMilky.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // Location is the text of listLocation after the dialog closes.
        listLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrLocationList)) {
                    new SearchSingleMultiDialog(getActivity(), arrLocationList, listLocation, AppEnum.SelectionType.Location, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Location = listLocation.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The eye-clean choice is stored in EyeClean.
        edtEyeClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrEyeCleanList)) {
                    new SearchSingleMultiDialog(getActivity(), arrEyeCleanList, edtEyeClean, AppEnum.SelectionType.EYECLEAN, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            EyeClean = edtEyeClean.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The culet size choice is stored in Culetsize.
        edtCulSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrCulSizeList)) {
                    new SearchSingleMultiDialog(getActivity(), arrCulSizeList, edtCulSize, AppEnum.SelectionType.CULSIZE, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Culetsize = edtCulSize.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The culet condition choice is stored in Culetcondition.
        edtCulCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrCulConList)) {
                    new SearchSingleMultiDialog(getActivity(), arrCulConList, edtCulCon, AppEnum.SelectionType.CULCON, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Culetcondition = edtCulCon.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The girdle condition choice is stored in Girdlecondition.
        edtGirCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrGirConList)) {
                    new SearchSingleMultiDialog(getActivity(), arrGirConList, edtGirCon, AppEnum.SelectionType.GIRCON, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Girdlecondition = edtGirCon.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The shade choice is stored in Shade.
        edtShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrShadeList)) {
                    new SearchSingleMultiDialog(getActivity(), arrShadeList, edtShade, AppEnum.SelectionType.SHADE, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            Shade = edtShade.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });
        // Girdle from and girdle to share arrGirdleList and the GIRDLEFROMTO selection type. Only
        // the target edit text and the criteria field differ.
        edtGirdleFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrGirdleList)) {
                    new SearchSingleMultiDialog(getActivity(), arrGirdleList, edtGirdleFrom, AppEnum.SelectionType.GIRDLEFROMTO, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            GirdleFrom = edtGirdleFrom.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });
        edtGirdleTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkShapeArrayEmptyAndNull(arrGirdleList)) {
                    new SearchSingleMultiDialog(getActivity(), arrGirdleList, edtGirdleTo, AppEnum.SelectionType.GIRDLEFROMTO, false, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> dataModels) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> dataModels) {
                            GirdleTo = edtGirdleTo.getText().toString();
                            callSearchCountAPI();
                        }
                    });
                } else {
                    utils.toastView(getActivity(), getResources().getString(R.string.msgNodata));
                }
            }
        });

        // The bell in the custom action bar opens the notification screen. ivNotification is set
        // by setActionBar, which initView runs before this listener is attached.
        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.navBack(getActivity(), AppEnum.NavigationType.NOTIFICATION, false);
            }
        });
    }

    /**
     * Maps each preset to master value codes and applies them to cut, polish and symmetry alike:
     * ID, EX, VG, or EX and VG together for the VG+ preset. Selecting replaces each adapter's
     * whole selection, including rows picked by hand. Deselecting unmarks only the preset's codes.
     * Each case then asks for a count.
     */
    private void setExVgSelection(AppEnum.ExType type, boolean isSelectOrDeselect) {
        switch (type) {
            case THREEEID:
                setExVGSelected(arrCutList, adapterCut, "ID", isSelectOrDeselect);
                setExVGSelected(arrPolishList, adapterPolish, "ID", isSelectOrDeselect);
                setExVGSelected(arrSymmetryList, adapterSymmetry, "ID", isSelectOrDeselect);
                callSearchCountAPI();
                break;
            case THREEEX:
                setExVGSelected(arrCutList, adapterCut, "EX", isSelectOrDeselect);
                setExVGSelected(arrPolishList, adapterPolish, "EX", isSelectOrDeselect);
                setExVGSelected(arrSymmetryList, adapterSymmetry, "EX", isSelectOrDeselect);
                callSearchCountAPI();
                break;
            case THREEVG:
                setExVGSelected(arrCutList, adapterCut, "VG", isSelectOrDeselect);
                setExVGSelected(arrPolishList, adapterPolish, "VG", isSelectOrDeselect);
                setExVGSelected(arrSymmetryList, adapterSymmetry, "VG", isSelectOrDeselect);
                callSearchCountAPI();
                break;
            case THREEVGPLUS:
                // The single string "EX,VG" is split by setExVGSelected, so both rows are marked
                // or unmarked in one call.
                setExVGSelected(arrCutList, adapterCut, "EX,VG", isSelectOrDeselect);
                setExVGSelected(arrPolishList, adapterPolish, "EX,VG", isSelectOrDeselect);
                setExVGSelected(arrSymmetryList, adapterSymmetry, "EX,VG", isSelectOrDeselect);
                callSearchCountAPI();
                break;
            default:
                break;
        }
    }

    private void setExBtnBackground(SegmentedButton rgColorType, boolean isSelected) {
        rgColorType.setSelected(isSelected);
        if (isSelected) {
            rgColorType.setSelected(true);

        } else {
            rgColorType.setSelected(false);
        }

    }

    public void removeValueExVG(String source, String remove, String masterType) {
        List<String> sourceList = new ArrayList<>(Arrays.asList(source.split(",")));
        List<String> removeList = Arrays.asList(remove.split(","));
        for (int x = 0; x < sourceList.size(); x++) {
            for (int y = 0; y < removeList.size(); y++) {
                if (removeList.get(y).equals(sourceList.get(x))) {
                    sourceList.remove(x);
                }
            }
        }
        if (masterType.equalsIgnoreCase("Cut")) {
            Cut = getSelectedItems(sourceList);
        } else if (masterType.equalsIgnoreCase("Polish")) {
            Polish = getSelectedItems(sourceList);
        } else {
            Symm = getSelectedItems(sourceList);
        }
    }

    /**
     * Joins the strings with commas by putting a comma before each one and dropping the first
     * character. For example, ["EX", "VG"] builds ",EX,VG" and returns "EX,VG", and an empty list
     * returns "".
     */
    private String getSelectedItems(List<String> strings) {
        StringBuffer selectedItems = new StringBuffer();
        for (int i = 0; i < strings.size(); i++) {
            selectedItems.append("," + strings.get(i));
        }
        return selectedItems.length() != 0 ? selectedItems.toString().substring(1) : "";
    }

    /**
     * Marks or unmarks rows by code. The code string is split on commas, and for each code the
     * first row whose master value code equals it is found. Codes with no matching row are
     * ignored, and a null adapter makes the call do nothing. For example, rows ID, EX, VG, GD with
     * "EX,VG" selected give mapSelect {1=true, 2=true}.
     */
    private void setExVGSelected(ArrayList<SearchDiaModel> arrayList, DiamondDataAdapter adapter, String masterTypeValueCode, boolean isSelect) {
        if (adapter != null) {
            List<String> strings = Arrays.asList(masterTypeValueCode.split(","));
            if (isSelect) {
                // Selecting starts from an empty map, so any row not named by the codes ends up
                // unselected.
                adapter.mapSelect.clear();
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, true);
                            break;
                        }
                    }
                }
            } else {
                // Deselecting puts false only for the matching rows and leaves every other entry
                // as it was.
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, false);
                            break;
                        }
                    }
                }
            }
            // notifyDataSetChanged makes the list rebind every row after mapSelect changes.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores a saved comma string into a list's selection, using the same matching as
     * setExVGSelected. masterTypeValueCode must not be null, because the restore in setSearchData
     * passes model getters straight in and this method splits the value.
     */
    private void setAllViewSelected(ArrayList<SearchDiaModel> arrayList, DiamondDataAdapter adapter, String masterTypeValueCode, boolean isSelect) {
        if (adapter != null) {
            List<String> strings = Arrays.asList(masterTypeValueCode.split(","));
            if (isSelect) {
                adapter.mapSelect.clear();
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, true);
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, false);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same matching for the shape image adapter, whose mapSelect is keyed by index into
     * arrShapeList.
     */
    private void setShapeViewSelected(ArrayList<SearchDiaModel> arrayList, DiamondImageAdapter adapter, String masterTypeValueCode, boolean isSelect) {
        if (adapter != null) {
            List<String> strings = Arrays.asList(masterTypeValueCode.split(","));
            if (isSelect) {
                adapter.mapSelect.clear();
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, true);
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (arrayList.get(j).getMasterTypeValue_Code().equals(strings.get(i))) {
                            adapter.mapSelect.put(j, false);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the form back to its start state. Every criteria field becomes an empty string,
     * CaratsizeIds goes back to "0-50", and the price and discount bounds become empty strings
     * instead of their initial null.
     */
    private void resetData() {
        DomainName = "";
        SearchName = "";
        Shape = "";
        CaratsizeIds = "0-50";
        color_2 = "";
        FCColor = "";
        FCItens = "";
        FCOverton = "";
        Clarity = "";
        Cut = "";
        Polish = "";
        Symm = "";
        FluroIntent = "";
        Tinge = "";
        Lab = "";
        FluroColor = "";
        Location = "";
        StoneNos = "";
        CertiNos = "";
        TableFrom = "";
        TableTo = "";
        TableDepthF = "";
        TableDepthT = "";
        CrAngelF = "";
        CrAngelT = "";
        PavAngelF = "";
        PavAngelT = "";
        GirdlePerFrom = "";
        GirdlePerTo = "";
        BlackInclusion = "";
        CentralInclusion = "";
        Milkey = "";
        EyeClean = "";
        HNA = "";
        Status = "";
        SortingFilter = "";
        BIS = "";
        BIC = "";
        WIS = "";
        WIC = "";
        LengthFrom = "";
        LengthTo = "";
        WidthFrom = "";
        WidthTo = "";
        RatioF = "";
        RatioT = "";
        DepthFrom = "";
        DepthTo = "";
        Keytosymbol = "";
        Treatment = "";
        Culetsize = "";
        Culetcondition = "";
        Girdlecondition = "";
        Shade = "";
        GirdleFrom = "";
        GirdleTo = "";

        txtSaveUpdateSearch.setText(getActivity().getResources().getString(R.string.saveSearch));
        // ColorType 2 and isFancy "1" match the fancy layout shown below. The recent-search and
        // saved-search flags are cleared, and the size mode returns to from/to.
        appApplication.isFancy = "1";
        appApplication.isRecentSearch = "0";
        appApplication.isSavedSearch = "0";
        CaretFilterType = 1;
        ColorType = 2;
        PageSize = 1000;
        Clarity = "";
        color_2 = "";
        PriceFrom = "";
        PriceTo = "";
        DiscFrom = "";
        DiscTo = "";

        // Shows the fancy fields, the from/to size row and a closed advanced section with its show
        // label.
        listColor.setVisibility(View.GONE);
        loutFancy.setVisibility(View.VISIBLE);
        loutSizeFromTo.setVisibility(View.VISIBLE);
        loutSizeMulti.setVisibility(View.GONE);
        txtShowHideAdvancedSearch.setText(getActivity().getResources().getString(R.string.showAdvancedSearch));
        loutAdvanceSearch.setVisibility(View.GONE);
        // Clearing watched edit texts fires their onChangeText watchers, so several of these
        // setText calls send count requests built from a partly cleared form.
        edtSizeFrom.setText("");
        edtSizeTo.setText("");
        edtSizeMulti.setText("");

        edtFancyIntensity.setText("");
        edtFancyOvertone.setText("");
        edtFancyColor.setText("");

        edtRateFrom.setText("");
        edtRateTo.setText("");
        edtDiscFrom.setText("");
        edtDiscTo.setText("");
        edtStoneID.setText("");

        edtBis.setText("");
        edtBic.setText("");
        edtWis.setText("");
        edtWic.setText("");
        edtMilky.setText("");
        edtEyeClean.setText("");

        edtTableFrom.setText("");
        edtTableTo.setText("");
        edtRatioFrom.setText("");
        edtRatioTo.setText("");
        edtDepthPerFrom.setText("");
        edtDepthPerTo.setText("");
        edtCAFrom.setText("");
        edtCATo.setText("");
        edtPAFrom.setText("");
        edtPATo.setText("");
        edtGirdlePerFrom.setText("");
        edtGirdlePerTo.setText("");
        edtLengthFrom.setText("");
        edtLengthTo.setText("");
        edtWidthFrom.setText("");
        edtWidthTo.setText("");
        edtDepthFrom.setText("");
        edtDepthTo.setText("");
        edtCulSize.setText("");
        edtCulCon.setText("");
        edtGirCon.setText("");
        edtShade.setText("");
        edtGirdleFrom.setText("");
        edtGirdleTo.setText("");

        // The shape list uses DiamondImageAdapter, so it is cleared here directly. The data
        // adapters are cleared through clearMapAndAdapter.
        if (adapterShape != null) {
            listShape.smoothScrollToPosition(0);
            adapterShape.mapSelect.clear();
            adapterShape.notifyDataSetChanged();
        }
        clearMapAndAdapter(listColor, adapterColor);
        clearMapAndAdapter(listClarity, adapterClarity);
        clearMapAndAdapter(listCut, adapterCut);
        clearMapAndAdapter(listPolish, adapterPolish);
        clearMapAndAdapter(listSymmetry, adapterSymmetry);
        clearMapAndAdapter(listFluorescence, adapterFluorescence);
        clearMapAndAdapter(listTinge, adapterTinge);
        clearMapAndAdapter(listHnA, adapterHnA);
        clearMapAndAdapter(listLab, adapterLab);
        clearMapAndAdapter(listStatus, adapterStatus);
        rb3Id.setTextColor(getResources().getColor(R.color.c_999999));
        rb3Id.setBackgroundColor(getResources().getColor(R.color.bg));
        rb3Ex.setTextColor(getResources().getColor(R.color.c_999999));
        rb3Ex.setBackgroundColor(getResources().getColor(R.color.bg));
        rb3Vg.setTextColor(getResources().getColor(R.color.c_999999));
        rb3Vg.setBackgroundColor(getResources().getColor(R.color.bg));
        rb3VGPlus.setTextColor(getResources().getColor(R.color.c_999999));
        rb3VGPlus.setBackgroundColor(getResources().getColor(R.color.bg));
        // The preset state must match the button colors just reset. Otherwise the next tap on a
        // button that still counts as on would take the deselect branch.
        Brb3Id = false;
        Brb3Ex = false;
        Brb3Vg = false;
        Brb3VGPlus = false;
        // Dropping the stored model stops setSearchData from restoring the old search later.
        appApplication.requestModel = null;
        // Scrolls back to the top of the normal search section.
        scrollMain.smoothScrollTo(0, loutNormalSearch.getTop());
        // The counter returns to the over-limit form. The search button refuses that form until a
        // count response replaces it.
        txtSearchCounter.setText("Search\n(" + appApplication.Webstore_SearchCount + "+)");
    }

    /**
     * Waits 100 ms on a plain background thread and then scrolls on the UI thread through
     * runOnUiThread. The scroll therefore runs after the advanced section, just made visible, has
     * had that time to lay out.
     */
    private void sendScroll() {
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
                // View calls must run on the UI thread, so the scroll is posted there instead of
                // being run on the sleeping thread.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        scrollMain.smoothScrollTo(0, totalHeight);
                    }
                });
            }
        }.start();
    }

    /**
     * Scrolls the list back to its start, removes every selected row and clears the adapter's
     * selected-items string, then rebinds the list. An adapter left null because setSearchData
     * skipped its list is not touched.
     */
    private void clearMapAndAdapter(RecyclerView recyclerView, DiamondDataAdapter diamondDataAdapter) {
        if (diamondDataAdapter != null) {
            recyclerView.smoothScrollToPosition(0);
            diamondDataAdapter.mapSelect.clear();
            // Both mapSelect and strSelectedItems are cleared, so neither the highlighted rows nor
            // the adapter's selected-items string keep the old selection.
            diamondDataAdapter.strSelectedItems = "";
            diamondDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // utils and appApplication are kept across a pause and dropped in onDestroy; they are made
        // sure of here before the notification count request uses them.
        if (utils == null) {
            utils = new Utils();
        }
        if (appApplication == null) {
            appApplication = (AppApplication) getActivity().getApplication();
        }
        callNotificationCountAPI();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView(View rootView) {
        // utils and appApplication are created first, because the counter text set below reads
        // appApplication.Webstore_SearchCount.
        utils = new Utils();
        appApplication = (AppApplication) getActivity().getApplication();
        // The action bar is set up before the views are found, so that ivNotification and txtCount
        // exist when listener and onResume use them.
        setActionBar();
        relMainView = rootView.findViewById(R.id.relMainView);
        scrollMain = rootView.findViewById(R.id.scrollMain);
        listShape = rootView.findViewById(R.id.listShape);
        listStatus = rootView.findViewById(R.id.listStatus);
        loutSizeFromTo = rootView.findViewById(R.id.loutSizeFromTo);
        loutNormalSearch = rootView.findViewById(R.id.loutNormalSearch);
        edtSizeFrom = rootView.findViewById(R.id.edtSizeFrom);
        edtSizeTo = rootView.findViewById(R.id.edtSizeTo);
        loutSizeMulti = rootView.findViewById(R.id.loutSizeMulti);
        edtSizeMulti = rootView.findViewById(R.id.edtSizeMulti);
        loutSizeCloseBtn = rootView.findViewById(R.id.loutSizeCloseBtn);
        loutSizePlusBtn = rootView.findViewById(R.id.loutSizePlusBtn);
        rgColorType = rootView.findViewById(R.id.rgColorType);
        rbWhite = rootView.findViewById(R.id.rbWhite);
        rbFancy = rootView.findViewById(R.id.rbFancy);
        listColor = rootView.findViewById(R.id.listColor);
        loutFancy = rootView.findViewById(R.id.loutFancy);
        edtFancyIntensity = rootView.findViewById(R.id.edtFancyIntensity);
        edtFancyOvertone = rootView.findViewById(R.id.edtFancyOvertone);
        edtFancyColor = rootView.findViewById(R.id.edtFancyColor);
        listClarity = rootView.findViewById(R.id.listClarity);
        rgCutType = rootView.findViewById(R.id.rgCutType);
        rb3Id = rootView.findViewById(R.id.rb3Id);
        rb3Ex = rootView.findViewById(R.id.rb3Ex);
        rb3Vg = rootView.findViewById(R.id.rb3Vg);
        rb3VGPlus = rootView.findViewById(R.id.rb3VGPlus);
        listCut = rootView.findViewById(R.id.listCut);
        listPolish = rootView.findViewById(R.id.listPolish);
        listSymmetry = rootView.findViewById(R.id.listSymmetry);
        listFluorescence = rootView.findViewById(R.id.listFluorescence);
        listTinge = rootView.findViewById(R.id.listTinge);
        listHnA = rootView.findViewById(R.id.listHnA);
        listLab = rootView.findViewById(R.id.listLab);
        listLocation = rootView.findViewById(R.id.listLocation);
        edtRatioTo = rootView.findViewById(R.id.edtRatioTo);
        edtRatioFrom = rootView.findViewById(R.id.edtRatioFrom);
        edtRateFrom = rootView.findViewById(R.id.edtRateFrom);
        edtRateTo = rootView.findViewById(R.id.edtRateTo);
        edtDiscFrom = rootView.findViewById(R.id.edtDiscFrom);
        edtDiscTo = rootView.findViewById(R.id.edtDiscTo);
        edtStoneID = rootView.findViewById(R.id.edtStoneID);
        ivStoneID = rootView.findViewById(R.id.ivStoneID);
        loutShowHideAdvancedSearch = rootView.findViewById(R.id.loutShowHideAdvancedSearch);
        txtShowHideAdvancedSearch = rootView.findViewById(R.id.txtShowHideAdvancedSearch);
        loutAdvanceSearch = rootView.findViewById(R.id.loutAdvanceSearch);
        edtBis = rootView.findViewById(R.id.edtBis);
        edtBic = rootView.findViewById(R.id.edtBic);
        edtWis = rootView.findViewById(R.id.edtWis);
        edtWic = rootView.findViewById(R.id.edtWic);
        edtMilky = rootView.findViewById(R.id.edtMilky);
        edtEyeClean = rootView.findViewById(R.id.edtEyeClean);
        edtTableFrom = rootView.findViewById(R.id.edtTableFrom);
        edtTableTo = rootView.findViewById(R.id.edtTableTo);
        edtDepthPerFrom = rootView.findViewById(R.id.edtDepthPerFrom);
        edtDepthPerTo = rootView.findViewById(R.id.edtDepthPerTo);
        edtCAFrom = rootView.findViewById(R.id.edtCAFrom);
        edtCATo = rootView.findViewById(R.id.edtCATo);
        edtPAFrom = rootView.findViewById(R.id.edtPAFrom);
        edtPATo = rootView.findViewById(R.id.edtPATo);
        edtGirdlePerFrom = rootView.findViewById(R.id.edtGirdlePerFrom);
        edtGirdlePerTo = rootView.findViewById(R.id.edtGirdlePerTo);
        edtLengthFrom = rootView.findViewById(R.id.edtLengthFrom);
        edtLengthTo = rootView.findViewById(R.id.edtLengthTo);
        edtWidthFrom = rootView.findViewById(R.id.edtWidthFrom);
        edtWidthTo = rootView.findViewById(R.id.edtWidthTo);
        edtDepthFrom = rootView.findViewById(R.id.edtDepthFrom);
        edtDepthTo = rootView.findViewById(R.id.edtDepthTo);
        edtCulSize = rootView.findViewById(R.id.edtCulSize);
        edtCulCon = rootView.findViewById(R.id.edtCulCon);
        edtGirCon = rootView.findViewById(R.id.edtGirCon);
        edtShade = rootView.findViewById(R.id.edtShade);
        edtGirdleFrom = rootView.findViewById(R.id.edtGirdleFrom);
        edtGirdleTo = rootView.findViewById(R.id.edtGirdleTo);
        loutBtnReset = rootView.findViewById(R.id.loutBtnReset);
        ivReset = rootView.findViewById(R.id.ivReset);
        loutBtnSavedUpdateSearch = rootView.findViewById(R.id.loutBtnSavedUpdateSearch);
        ivSaveUpdateSearch = rootView.findViewById(R.id.ivSaveUpdateSearch);
        txtSaveUpdateSearch = rootView.findViewById(R.id.txtSaveUpdateSearch);
        loutBtnSearch = rootView.findViewById(R.id.loutBtnSearch);
        linLayShape = rootView.findViewById(R.id.linLayShape);
        ivUpDownArrow = rootView.findViewById(R.id.ivUpDownArrow);
        txtSearchCounter = rootView.findViewById(R.id.txtSearchCounter);
        // The counter starts in the over-limit form, so the search button refuses to search until
        // the first count response arrives.
        txtSearchCounter.setText("Search\n(" + appApplication.Webstore_SearchCount + "+)");

        // Decimal filter watchers are added before onChangeText adds its own, so they see each
        // edit first. The size, discount and ratio fields get DecimalFilterDisc. The price, table,
        // depth, angle, girdle percent, length and width fields get DecimalfilterSize.
        edtSizeFrom.addTextChangedListener(new DecimalFilterDisc(edtSizeFrom, getActivity()));
        edtSizeTo.addTextChangedListener(new DecimalFilterDisc(edtSizeTo, getActivity()));
        edtDiscFrom.addTextChangedListener(new DecimalFilterDisc(edtDiscFrom, getActivity()));
        edtDiscTo.addTextChangedListener(new DecimalFilterDisc(edtDiscTo, getActivity()));

        edtRateFrom.addTextChangedListener(new DecimalfilterSize(edtRateFrom, getActivity()));
        edtRateTo.addTextChangedListener(new DecimalfilterSize(edtRateTo, getActivity()));
        edtDepthPerFrom.addTextChangedListener(new DecimalfilterSize(edtDepthPerFrom, getActivity()));
        edtDepthPerTo.addTextChangedListener(new DecimalfilterSize(edtDepthPerTo, getActivity()));
        edtTableFrom.addTextChangedListener(new DecimalfilterSize(edtTableFrom, getActivity()));
        edtTableTo.addTextChangedListener(new DecimalfilterSize(edtTableTo, getActivity()));
        edtLengthFrom.addTextChangedListener(new DecimalfilterSize(edtLengthFrom, getActivity()));
        edtLengthTo.addTextChangedListener(new DecimalfilterSize(edtLengthTo, getActivity()));
        edtWidthFrom.addTextChangedListener(new DecimalfilterSize(edtWidthFrom, getActivity()));
        edtWidthTo.addTextChangedListener(new DecimalfilterSize(edtWidthTo, getActivity()));

        edtRatioTo.addTextChangedListener(new DecimalFilterDisc(edtRatioTo, getActivity()));
        edtRatioFrom.addTextChangedListener(new DecimalFilterDisc(edtRatioFrom, getActivity()));
        edtDepthFrom.addTextChangedListener(new DecimalfilterSize(edtDepthFrom, getActivity()));
        edtDepthTo.addTextChangedListener(new DecimalfilterSize(edtDepthTo, getActivity()));
        edtCAFrom.addTextChangedListener(new DecimalfilterSize(edtCAFrom, getActivity()));
        edtCATo.addTextChangedListener(new DecimalfilterSize(edtCATo, getActivity()));
        edtPAFrom.addTextChangedListener(new DecimalfilterSize(edtPAFrom, getActivity()));
        edtPATo.addTextChangedListener(new DecimalfilterSize(edtPATo, getActivity()));
        edtGirdlePerFrom.addTextChangedListener(new DecimalfilterSize(edtGirdlePerFrom, getActivity()));
        edtGirdlePerTo.addTextChangedListener(new DecimalfilterSize(edtGirdlePerTo, getActivity()));

    }

    /**
     * 0 while the shape panel is collapsed to a fixed height and 1 while it wraps its content.
     * Only onChangeView writes it.
     */
    private int flag = 0;

    /**
     * An argument of 0 collapses the shape panel, and any other value expands it with the
     * slide-down animation. Each call sets new LinearLayout params, which replace the earlier
     * params of linLayShape, margins included.
     */
    public void onChangeView(int i) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (i == 0) {
            ivUpDownArrow.setImageResource(R.drawable.ic_down_arrow);
            flag = 0;
            // Converts 70 dp to pixels, rounding by adding 0.5 and truncating. Density 2.0 gives
            // 140.5, so 140 px; density 2.75 gives 193.0, so 193 px.
            int height = (int) (getContext().getResources().getDisplayMetrics().density * 70.0f + 0.5f);
            params.height = height;
            linLayShape.setLayoutParams(params);
        } else {
            ivUpDownArrow.setImageResource(R.drawable.ic_up_arrow);
            flag = 1;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // The animation starts before the new wrap-content params are applied.
            Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
            linLayShape.startAnimation(slideDown);
            linLayShape.setLayoutParams(params);
        }
    }

    /**
     * Each watcher asks for a new count after every edit. Typing a value therefore sends one
     * request per keystroke, and each request is built from the whole form by dataModel.
     */
    public void onChangeText() {
        edtSizeFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });

        edtSizeTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });


        edtRateFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field clears PriceFrom. A non-empty field is copied only when
                // utils.isEmptyEdt accepts it; otherwise PriceFrom keeps its last value. The count
                // request follows in every case.
                if (editable.length() > 0) {
                    if (!utils.isEmptyEdt(edtRateFrom, false)) {
                        PriceFrom = edtRateFrom.getText().toString();
                    }
                } else {
                    PriceFrom = "";
                }
                callSearchCountAPI();
            }
        });
        edtRateTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same rule applies to PriceTo.
                if (editable.length() > 0) {
                    if (!utils.isEmptyEdt(edtRateTo, false)) {
                        PriceTo = edtRateTo.getText().toString();
                    }
                } else {
                    PriceTo = "";
                }
                callSearchCountAPI();
            }
        });
        edtDiscFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The discount bounds use utils.isEmptySearchEdt instead, with the same rules for
                // empty fields and for keeping the last value.
                if (editable.length() > 0) {
                    if (!utils.isEmptySearchEdt(edtDiscFrom, false)) {
                        DiscFrom = edtDiscFrom.getText().toString();
                    }
                } else {
                    DiscFrom = "";
                }
                callSearchCountAPI();
            }
        });
        edtDiscTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (!utils.isEmptySearchEdt(edtDiscTo, false)) {
                        DiscTo = edtDiscTo.getText().toString();
                    }
                } else {
                    DiscTo = "";
                }
                callSearchCountAPI();
            }
        });
        edtStoneID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Line breaks become commas while typing or pasting. "A1\nA2\r\nA3" becomes
                // "A1,A2,A3" because each run of CR and LF is one match. The cursor is then moved
                // to the end of the new text.
                if (s != null) {
                    String originalText = s.toString();
                    String modifiedText = originalText.replaceAll("[\\r\\n]+", ",");
                    if (!modifiedText.equals(originalText)) {
                        edtStoneID.removeTextChangedListener(this); // Remove listener to avoid infinite loop
                        edtStoneID.setText(modifiedText);
                        edtStoneID.setSelection(modifiedText.length());
                        edtStoneID.addTextChangedListener(this); // Re-add listener
                    }
                }
                // Runs once per edit, including an edit that was rewritten, because the nested
                // setText ran while this watcher was removed.
                callSearchCountAPI();
            }
        });

        // The range fields below only trigger a count. dataModel reads their text directly, so no
        // criteria field is assigned here.
        edtTableFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtTableTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });

        edtDepthPerFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtDepthPerTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtCAFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtCATo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtPAFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtPATo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtGirdlePerFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtGirdlePerTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });


        edtLengthFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtLengthTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });

        edtWidthFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtWidthTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });


        edtRatioFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtRatioTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtDepthFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
        edtDepthTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                callSearchCountAPI();
            }
        });
    }

    /**
     * Carat text comes from the first case that fits. A non-empty multi text is used unchanged;
     * two bounds give "from-to"; a single bound gives "from" or "-to"; no bounds give "". For
     * example, from 0.30 and to 0.50 give "0.30-0.50", and to 0.50 alone gives "-0.50". The empty
     * checks go through utils.getEdtVal and utils.isEmpty.
     */
    private void callSearchCountAPI() {
        if (!utils.isEmpty(utils.getEdtVal(edtSizeMulti))) {
            CaratsizeIds = edtSizeMulti.getText().toString();
            Log.e("TAG", "demandModel: 1");

        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim() + "-" + edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 2");
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim();
            Log.e("TAG", "demandModel: 3");

        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = "-" + edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 4 b");

        } else if (utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 5");

        } else {
            CaratsizeIds = "";
        }
        // The model is rebuilt from the whole form on each call and replaces requestModel.
        requestModel = dataModel();
        // appApplication is copied to a local variable before the request, so the callback still
        // has it after onDestroy sets the field to null.
        final AppApplication application = appApplication;
        new AppServiceIntAsync(getActivity(), requestModel, AppEnum.ServiceCallType.STOCK_SEARCH_COUNT, false, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseIntModel) {
                // A count above Webstore_SearchCount shows that limit with a plus sign; with a
                // limit of 1000, a result of 1500 shows "Search\n(1000+)". A positive count within
                // the limit shows itself, for example "Search\n(250)". A count of zero or less
                // shows "Search\n(0)".
                if (responseIntModel.getResult() > application.Webstore_SearchCount) {
                    txtSearchCounter.setText("Search\n(" + application.Webstore_SearchCount + "+)");
                } else {
                    if (responseIntModel.getResult() > 0) {
                        // While the saved-search flag is set, the stone total stored on
                        // NavigationActivity is shown in place of this response's count, once
                        // only, because the flag is cleared right after.
                        if (NavigationActivity.globalSavesearchIdBoolean) {
                            Log.e("DiamondSearchFragment", "onApiResponseIntData: " + NavigationActivity.globalSavesearchTotalStone);
                            Log.e("DiamondSearchFragment", "onApiResponseIntData: " + NavigationActivity.globalSavesearchIdBoolean);
                            txtSearchCounter.setText("Search\n(" + NavigationActivity.globalSavesearchTotalStone + ")");
                            NavigationActivity.globalSavesearchIdBoolean = false;

                        } else {
                            txtSearchCounter.setText("Search\n(" + responseIntModel.getResult() + ")");
                        }
                    } else {
                        txtSearchCounter.setText("Search\n(0)");
                    }
                }
            }

            @Override
            public void onError(String string) {
                // A failed count shows zero, so the search button shows the no-data message
                // instead of searching.
                txtSearchCounter.setText("Search\n(0)");
            }
        });
    }

    /**
     * Saves the current form under SearchName and then opens the results. The carat rules follow
     * callSearchCountAPI, with one difference: with all three size fields empty, CaratsizeIds
     * keeps the value from the last request.
     */
    private void callSaveSearchApi(Dialog dialog, Activity activity) {
        if (!utils.isEmpty(utils.getEdtVal(edtSizeMulti))) {
            CaratsizeIds = edtSizeMulti.getText().toString();

        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim() + "-" + edtSizeTo.getText().toString().trim();
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim();
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = "-" + edtSizeTo.getText().toString().trim();
        }
        // The model carries SearchName from the dialog, so the save request is sent under that
        // name.
        requestModel = dataModel();
        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.ADD_SAVE_SEARCH, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // After a successful save, SearchName is cleared before the model for the results
                // screen is built. That model and the later count requests therefore carry an
                // empty name.
                SearchName = "";
                appApplication.requestModel = dataModel();
                utils.navBack(activity, AppEnum.NavigationType.SEARCH_RESULT, false);
                dialog.dismiss();
            }

            @Override
            public void onError(String string) {
                // On failure only the message is shown, and the dialog stays open with the typed
                // name.
                utils.toastView(activity, string);
            }
        });
    }

    /**
     * The range values are read from their edit texts on every call instead of being kept by
     * watchers, so the model matches what the fields show at that moment.
     */
    private RequestModel dataModel() {
        TableFrom = edtTableFrom.getText().toString();
        TableTo = edtTableTo.getText().toString();
        TableDepthF = edtDepthPerFrom.getText().toString();
        TableDepthT = edtDepthPerTo.getText().toString();
        CrAngelF = edtCAFrom.getText().toString();
        CrAngelT = edtCATo.getText().toString();
        PavAngelF = edtPAFrom.getText().toString();
        PavAngelT = edtPATo.getText().toString();
        GirdlePerFrom = edtGirdlePerFrom.getText().toString();
        GirdlePerTo = edtGirdlePerTo.getText().toString();
        LengthFrom = edtLengthFrom.getText().toString();
        LengthTo = edtLengthTo.getText().toString();
        WidthFrom = edtWidthFrom.getText().toString();
        WidthTo = edtWidthTo.getText().toString();
        RatioT = edtRatioTo.getText().toString();
        RatioF = edtRatioFrom.getText().toString();
        DepthFrom = edtDepthFrom.getText().toString();
        DepthTo = edtDepthTo.getText().toString();
        // Carriage returns and spaces in the stone id text become commas, so "A1 A2" gives
        // "A1,A2". Newlines were already turned into commas by the stone id watcher.
        StoneNos = edtStoneID.getText().toString().replace("\r", ",").replace(" ", ",");

        // A new model is created on each call and also stored in requestModel.
        requestModel = new RequestModel();
        // The customer id sent is the user id from utils.
        requestModel.setCustomerId(utils.getUserID(getActivity()));
        requestModel.setSearchName(SearchName);
        requestModel.setDomainName(DomainName);
        requestModel.setShape(Shape);
        // CaratsizeIds is not recomputed here. Callers set it from the size fields first, as
        // callSearchCountAPI, the search button and callSaveSearchApi do.
        requestModel.setCaratsizeIds(CaratsizeIds);
        requestModel.setColor(color_2);
        requestModel.setFCColor(FCColor);
        requestModel.setFCItens(FCItens);
        requestModel.setFCOverton(FCOverton);
        requestModel.setClarity(Clarity);
        // Cut, polish and symmetry are taken from the adapters, not from the Cut, Polish and Symm
        // fields. The presets in setExVgSelection update only the adapters' mapSelect and never
        // touch those fields. When a list had no data its adapter is null, and the matching field
        // is sent instead.
        requestModel.setCut(adapterCut != null ? adapterCut.getSelectedItems() : Cut);
        requestModel.setPolish(adapterPolish != null ? adapterPolish.getSelectedItems() : Polish);
        requestModel.setSymm(adapterSymmetry != null ? adapterSymmetry.getSelectedItems() : Symm);
        requestModel.setFluroIntent(FluroIntent);
        requestModel.setTinge(Tinge);
        requestModel.setLab(Lab);
        requestModel.setFluroColor(FluroColor);
        requestModel.setLocation(Location);
        requestModel.setStoneNos(StoneNos);
        requestModel.setCertiNos(CertiNos);
        requestModel.setTableFrom(TableFrom);
        requestModel.setTableTo(TableTo);
        requestModel.setTableDepthF(TableDepthF);
        requestModel.setTableDepthT(TableDepthT);
        requestModel.setCrAngelF(CrAngelF);
        requestModel.setCrAngelT(CrAngelT);
        requestModel.setPavAngelF(PavAngelF);
        requestModel.setPavAngelT(PavAngelT);
        requestModel.setGirdlePerFrom(GirdlePerFrom);
        requestModel.setGirdlePerTo(GirdlePerTo);
        requestModel.setBlackInclusion(BlackInclusion);
        requestModel.setCentralInclusion(CentralInclusion);
        requestModel.setMilkey(Milkey);
        requestModel.setEyeClean(EyeClean);
        requestModel.setHNA(HNA);
        requestModel.setStockStatus(Status);
        requestModel.setSortingFilter(SortingFilter);
        requestModel.setBIS(BIS);
        requestModel.setBIC(BIC);
        requestModel.setWIS(WIS);
        requestModel.setWIC(WIC);
        requestModel.setLengthFrom(LengthFrom);
        requestModel.setLengthTo(LengthTo);
        requestModel.setWidthFrom(WidthFrom);
        requestModel.setWidthTo(WidthTo);
        requestModel.setRatioF(RatioF);
        requestModel.setRatioT(RatioT);
        requestModel.setDepthFrom(DepthFrom);
        requestModel.setDepthTo(DepthTo);
        requestModel.setKeytosymbol(Keytosymbol);
        requestModel.setTreatment(Treatment);
        requestModel.setCuletsize(Culetsize);
        requestModel.setCuletcondition(Culetcondition);
        requestModel.setGirdlecondition(Girdlecondition);
        requestModel.setShade(Shade);
        requestModel.setGirdleFrom(GirdleFrom);
        requestModel.setGirdleTo(GirdleTo);
        // The API key is read from shared preferences on each call, and an empty string is sent
        // when none is stored.
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        // Results are always requested sorted by Entry in ascending order.
        requestModel.setShortBy("Entry");
        requestModel.setShortType("ASC");
        Log.e("SaveSearchLog", "dataModel: " + NavigationActivity.globalSavesearchId);
        Log.e("TAG", "dataModel: " + CaratsizeIds);

        // A nonzero global saved-search id takes precedence over this fragment's SaveSearchID.
        if (NavigationActivity.globalSavesearchId != 0) {
            requestModel.setSaveSearchID(NavigationActivity.globalSavesearchId);
        } else {
            requestModel.setSaveSearchID(SaveSearchID);
        }

        requestModel.setCaretFilterType(CaretFilterType);
        requestModel.setColorType(ColorType);
        requestModel.setPriceFrom(PriceFrom);
        requestModel.setPriceTo(PriceTo);
        requestModel.setDiscFrom(DiscFrom);
        requestModel.setDiscTo(DiscTo);
        requestModel.setInStartIndex(inStartIndex);
        requestModel.setInEndIndex(inEndIndex);
        requestModel.setTabID(TabID);
        // The page size sent is the web store's search count limit, the same limit that the
        // counter uses for its plus form.
        requestModel.setPageSize(appApplication.Webstore_SearchCount);
        requestModel.setPageNum(PageNum);
        requestModel.setQuickSearch(IsQuickSearch);
        // navigationType sets the new-arrival and price-revised flags. When it is null, both are
        // false.
        requestModel.setNewArrival(navigationType == AppEnum.NavigationType.NEW_ARRIVAL_STOCK);
        requestModel.setPriceReviced(navigationType == AppEnum.NavigationType.PRICE_REVISED_STOCK);
        requestModel.setSellerId(utils.getSellerID(getActivity()));
        return requestModel;
    }

    private SearchDemandModel demandModel() {
        if (!utils.isEmptyEdt(edtRateFrom, false)) {
            try {
                PriceFrom = edtRateFrom.getText().toString();
            } catch (NumberFormatException e) {
                PriceFrom = "";
            }
        }
        if (!utils.isEmptyEdt(edtRateTo, false)) {
            try {
                PriceTo = edtRateTo.getText().toString();
            } catch (NumberFormatException e) {
                PriceTo = "";
            }
        }
        if (!utils.isEmptyEdt(edtDiscFrom, false)) {
            try {
                DiscFrom = edtDiscFrom.getText().toString();
            } catch (NumberFormatException e) {
                DiscFrom = "";
            }
        }
        if (!utils.isEmptyEdt(edtDiscTo, false)) {
            try {
                DiscTo = edtDiscTo.getText().toString();
            } catch (NumberFormatException e) {
                DiscTo = "";
            }
        }
        TableFrom = edtTableFrom.getText().toString();
        TableTo = edtTableTo.getText().toString();
        TableDepthF = edtDepthPerFrom.getText().toString();
        TableDepthT = edtDepthPerTo.getText().toString();
        CrAngelF = edtCAFrom.getText().toString();
        CrAngelT = edtCATo.getText().toString();
        PavAngelF = edtPAFrom.getText().toString();
        PavAngelT = edtPATo.getText().toString();
        GirdlePerFrom = edtGirdlePerFrom.getText().toString();
        GirdlePerTo = edtGirdlePerTo.getText().toString();
        LengthFrom = edtLengthFrom.getText().toString();
        LengthTo = edtLengthTo.getText().toString();
        WidthFrom = edtWidthFrom.getText().toString();
        WidthTo = edtWidthTo.getText().toString();
        RatioF = edtRatioFrom.getText().toString();
        RatioT = edtRatioTo.getText().toString();
        DepthFrom = edtDepthFrom.getText().toString();
        DepthTo = edtDepthTo.getText().toString();
        StoneNos = edtStoneID.getText().toString();

        if (!utils.isEmpty(utils.getEdtVal(edtSizeMulti))) {
            CaratsizeIds = edtSizeMulti.getText().toString();
            Log.e("TAG", "demandModel: 1");
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim() + "-" + edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 2");
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeFrom))) {
            CaratsizeIds = edtSizeFrom.getText().toString().trim();
            Log.e("TAG", "demandModel: 3");
        } else if (!utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = "-" + edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 4 b");
        } else if (utils.isEmpty(utils.getEdtVal(edtSizeFrom)) && !utils.isEmpty(utils.getEdtVal(edtSizeTo))) {
            CaratsizeIds = edtSizeTo.getText().toString().trim();
            Log.e("TAG", "demandModel: 5");
        } else {
            CaratsizeIds = "";
        }

        SearchDemandModel searchDemandModel = new SearchDemandModel();
        searchDemandModel.setCustomerId(utils.getUserID(getActivity()));
        searchDemandModel.setSearchName(SearchName);
        searchDemandModel.setDomainName(DomainName);
        searchDemandModel.setShape(Shape);
        searchDemandModel.setCaratsizeIds(CaratsizeIds);
        searchDemandModel.setColor(color_2);
        searchDemandModel.setFCColor(FCColor);
        searchDemandModel.setFCItens(FCItens);
        searchDemandModel.setFCOverton(FCOverton);
        searchDemandModel.setClarity(Clarity);
        searchDemandModel.setCut(Cut);
        searchDemandModel.setPolish(Polish);
        searchDemandModel.setSymm(Symm);
        searchDemandModel.setFluroIntent(FluroIntent);
        searchDemandModel.setTinge(Tinge);
        searchDemandModel.setLab(Lab);
        searchDemandModel.setFluroColor(FluroColor);
        searchDemandModel.setLocation(Location);
        searchDemandModel.setStoneNos(StoneNos);
        searchDemandModel.setCertiNos(CertiNos);
        searchDemandModel.setTableFrom(TableFrom);
        searchDemandModel.setTableTo(TableTo);
        searchDemandModel.setTableDepthF(TableDepthF);
        searchDemandModel.setTableDepthT(TableDepthT);
        searchDemandModel.setCrAngelF(CrAngelF);
        searchDemandModel.setCrAngelT(CrAngelT);
        searchDemandModel.setPavAngelF(PavAngelF);
        searchDemandModel.setPavAngelT(PavAngelT);
        searchDemandModel.setGirdlePerFrom(GirdlePerFrom);
        searchDemandModel.setGirdlePerTo(GirdlePerTo);
        searchDemandModel.setBlackInclusion(BlackInclusion);
        searchDemandModel.setCentralInclusion(CentralInclusion);
        searchDemandModel.setMilkey(Milkey);
        searchDemandModel.setEyeClean(EyeClean);
        searchDemandModel.setHNA(HNA);
        searchDemandModel.setStockStatus(Status);
        searchDemandModel.setSortingFilter(SortingFilter);
        searchDemandModel.setBIS(BIS);
        searchDemandModel.setBIC(BIC);
        searchDemandModel.setWIS(WIS);
        searchDemandModel.setWIC(WIC);
        searchDemandModel.setLengthFrom(LengthFrom);
        searchDemandModel.setLengthTo(LengthTo);
        searchDemandModel.setWidthFrom(WidthFrom);
        searchDemandModel.setWidthTo(WidthTo);
        searchDemandModel.setWidthFrom(RatioF);
        searchDemandModel.setWidthTo(RatioT);
        searchDemandModel.setDepthFrom(DepthFrom);
        searchDemandModel.setDepthTo(DepthTo);
        searchDemandModel.setKeytosymbol(Keytosymbol);
        searchDemandModel.setTreatment(Treatment);
        searchDemandModel.setCuletsize(Culetsize);
        searchDemandModel.setCuletcondition(Culetcondition);
        searchDemandModel.setGirdlecondition(Girdlecondition);
        searchDemandModel.setShade(Shade);
        searchDemandModel.setGirdleFrom(GirdleFrom);
        searchDemandModel.setGirdleTo(GirdleTo);
        searchDemandModel.setSaveSearchID(SaveSearchID);
        searchDemandModel.setCaretFilterType(CaretFilterType);
        searchDemandModel.setColorType(ColorType);
        searchDemandModel.setPriceFrom(PriceFrom);
        searchDemandModel.setPriceTo(PriceTo);
        searchDemandModel.setDiscFrom(DiscFrom);
        searchDemandModel.setDiscTo(DiscTo);
        searchDemandModel.setInStartIndex(inStartIndex);
        searchDemandModel.setInEndIndex(inEndIndex);
        searchDemandModel.setTabID(TabID);

        searchDemandModel.setPageSize(PageSize);
        searchDemandModel.setPageNum(PageNum);
        searchDemandModel.setQuickSearch(IsQuickSearch);
        searchDemandModel.setNewArrival(navigationType == AppEnum.NavigationType.NEW_ARRIVAL_STOCK);
        searchDemandModel.setPriceReviced(navigationType == AppEnum.NavigationType.PRICE_REVISED_STOCK);
        searchDemandModel.setSellerId(utils.getSellerID(getActivity()));
        return searchDemandModel;
    }

    /**
     * Builds and shows the save-search dialog from its constructor. The instance is not kept; the
     * dialog lives on through its button listeners.
     */
    private class saveSearchDialog {
        private Activity activity;
        private AppCompatEditText edtSearchName;
        private RelativeLayout loutHeader;
        private AppCompatButton btnDone;
        private AppCompatImageView ivClose;
        private AppCompatButton btnCancel;

        private saveSearchDialog(Activity activity) {
            this.activity = activity;
            // The window gets no title and a transparent background, is stretched to fill the
            // screen below, and closes when touched outside.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_saved_search);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            edtSearchName = dialog.findViewById(R.id.edtSearchName);
            loutHeader = dialog.findViewById(R.id.loutHeader);
            btnDone = dialog.findViewById(R.id.btnDone);
            ivClose = dialog.findViewById(R.id.ivClose);
            btnCancel = dialog.findViewById(R.id.btnCancel);
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A name that is blank after trimming only shows a toast. Otherwise the
                    // saved-search flags and the name go on AppApplication, SearchName is set for
                    // dataModel, and callSaveSearchApi receives the dialog so it can dismiss it
                    // after a successful save.
                    if (!edtSearchName.getText().toString().trim().equals("")) {
                        appApplication.isRecentSearch = "0";
                        appApplication.isSavedSearch = "1";
                        appApplication.savedSearchName = edtSearchName.getText().toString().trim();
                        SearchName = edtSearchName.getText().toString().trim();
                        callSaveSearchApi(dialog, activity);
                    } else {
                        utils.toastView(activity, activity.getResources().getString(R.string.msgSaveSearchName));
                    }
                }
            });
            // Cancel closes the dialog without saving, and SearchName keeps its earlier value.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Width and height are set to match the parent after the content is set, and the sheet
            // animation style is applied before the dialog is shown.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}

/*
 * Builds a jewellery search form, keeps what the user picks, and turns it into one search request.
 * When the view is created, three requests go out: one for shapes, one for jewellery types with
 * their sub-types, and one for metals. Each response fills its own list and horizontal
 * RecyclerView, whose click callbacks write the picked id into a string field. Three range sliders
 * and a three-way colour-type control set up the rest of the form. Search reads those fields plus
 * the text boxes in prams(), stores the request on the application object and navigates on. Reset
 * swaps in a fresh instance.
 */
package com.talvavel.gdpapplication.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.gson.Gson;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.JewelleryDiamondImageAdapter;
import com.talvavel.gdpapplication.Adapter.JewellryCategoryAdapter;
import com.talvavel.gdpapplication.Adapter.JewellryMetalAdapter;
import com.talvavel.gdpapplication.Adapter.JewellrySubTypeCategoryAdapter;
import com.talvavel.gdpapplication.Model.JewelleryNameWiseResponse;
import com.talvavel.gdpapplication.Model.JewelleryType;
import com.talvavel.gdpapplication.Model.JewelleryTypeResponse;
import com.talvavel.gdpapplication.Model.MasterListItem;
import com.talvavel.gdpapplication.Model.MetalResponse;
import com.talvavel.gdpapplication.Model.MetaltItem;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.SubTypeItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchJewelleryFragment extends Fragment {
    ArrayList<String> ShapeStringArray = new ArrayList<>();
    ArrayList<String> ClarityStringArray = new ArrayList<>();
    LinearLayout lvClarity;
    public String ShapeList = "";
    /**
     * Starts as "All", the same value that position 0 of the colour-type group writes, so a search
     * sent without touching the group asks for "All".
     */
    public String DiamondType = "All";
    public String ClarityList = "";
    private RecyclerView listMetal, listShape, listSubCategory, listCategory, listColor;
    private LinearLayout lvReset, lySubCategory, lvSearch;
    LinearLayout lytSubCategoryHideShow;
    private Utils utils;
    private AppCompatEditText edtDiamondFrom, edtDiamondTo, edtDiamondDetailFrom, edtDiamondDetailTo, edtPriceFrom, edtPriceTo, edtGoldFrom, edtGoldTo, edtJewelryID;
    private AutoCompleteTextView edtCategoryType;
    private SegmentedButtonGroup rgColorType;
    private SegmentedButton rbAll, rbWhite, rbFancy;
    private TextView tvPriceMinValue, tvPriceMaxValue, tvGoldWeightMin, tvGoldWeightMax, tvDiamondWeightMin, tvDiamondWeightMax;
    private AppApplication appApplication;
    private JewellryCategoryAdapter jewelleryCategoryAdapter;
    private JewellryMetalAdapter jewellryMetalAdapter;
    private JewelleryDiamondImageAdapter adapterShape;
    private JewellrySubTypeCategoryAdapter jewellrySubTypeCategoryAdapter;
    /**
     * CATEGORY, SUB_CATEGORY, METAL and shapeIDs start null and are set only by the adapters'
     * click callbacks. prams() turns a null METAL into "" but passes the other three on as they
     * are, null included.
     */
    private String CATEGORY, SUB_CATEGORY, MetalIds, METAL, shapeIDs, categoryIds;
    /**
     * These lists are filled by addAll in the API callbacks and are never cleared there. Each
     * adapter is built over the same list object that the callback filled.
     */
    private ArrayList<JewelleryType> arrJewelleryTypeList = new ArrayList<>();
    private ArrayList<SubTypeItem> arrJewellerySubTypeList = new ArrayList<>();
    private ArrayList<String> arrJewelleryTypeListName = new ArrayList<>();
    LinearLayout lvSubCategory, lvMetal;
    private ArrayList<MasterListItem> arrShapeList = new ArrayList<>();
    private ArrayList<MetaltItem> arrMetalList = new ArrayList<>();
    LinearLayout loutFromToDiamondWeight;
    MultiSlider seekbarDiamondWeight, seekbarGoldWeight;
    MultiSlider seekbarPrice;
    private List<String> selectedSubCategories = new ArrayList<>();

    View actionBarView;
    AppCompatTextView txtActionBarTitle;

    /**
     * Returns a new fragment with an empty argument bundle. Nothing in this class reads the
     * arguments.
     */
    public static SearchJewelleryFragment newInstants() {
        SearchJewelleryFragment SearchJewelleryFragment = new SearchJewelleryFragment();
        Bundle args = new Bundle();
        SearchJewelleryFragment.setArguments(args);
        return SearchJewelleryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host activity that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_jewellery, container, false);

        lvReset = view.findViewById(R.id.lvReset);
        lvClarity = view.findViewById(R.id.lvClarity);

        listShape = view.findViewById(R.id.listShape);
        listSubCategory = view.findViewById(R.id.listSubCategory);
        listCategory = view.findViewById(R.id.listCategory);
        listMetal = view.findViewById(R.id.listMetal);

        lytSubCategoryHideShow = view.findViewById(R.id.lytSubCategoryHideShow);
        lvSubCategory = view.findViewById(R.id.lvSubCategory);
        lvMetal = view.findViewById(R.id.lvMetal);
        lvSearch = view.findViewById(R.id.lvSearch);
        rbAll = view.findViewById(R.id.rbAll);
        rbWhite = view.findViewById(R.id.rbWhite);
        rbFancy = view.findViewById(R.id.rbFancy);
        rgColorType = view.findViewById(R.id.rgColorType);
        edtDiamondFrom = view.findViewById(R.id.edtDiamondFrom);
        edtDiamondTo = view.findViewById(R.id.edtDiamondTo);

        loutFromToDiamondWeight = view.findViewById(R.id.loutFromToDiamondWeight);
        edtDiamondDetailFrom = view.findViewById(R.id.edtDiamondDetailFrom);
        edtDiamondDetailTo = view.findViewById(R.id.edtDiamondDetailTo);
        edtPriceFrom = view.findViewById(R.id.edtPriceFrom);
        edtPriceTo = view.findViewById(R.id.edtPriceTo);
        edtGoldFrom = view.findViewById(R.id.edtGoldFrom);
        edtGoldTo = view.findViewById(R.id.edtGoldTo);
        edtJewelryID = view.findViewById(R.id.edtJewelryID);

        lySubCategory = view.findViewById(R.id.lySubCategory);
        seekbarPrice = view.findViewById(R.id.seekbarPrice);
        seekbarDiamondWeight = view.findViewById(R.id.seekbarDiamondWeight);
        seekbarGoldWeight = view.findViewById(R.id.seekbarGoldWeight);
        tvPriceMinValue = view.findViewById(R.id.tvPriceMinValue);
        tvPriceMaxValue = view.findViewById(R.id.tvPriceMaxValue);
        tvGoldWeightMin = view.findViewById(R.id.tvGoldWeightMin);
        tvGoldWeightMax = view.findViewById(R.id.tvGoldWeightMax);

        tvDiamondWeightMin = view.findViewById(R.id.tvDiamondWeightMin);
        tvDiamondWeightMax = view.findViewById(R.id.tvDiamondWeightMax);

        edtCategoryType = view.findViewById(R.id.edtCategoryType);
        // dataModelJW() reads this tag with toString(), so it must not be null. The empty string
        // is its only value set in this class.
        edtCategoryType.setTag("");
        setActionBar();
        // The field is null on a fresh instance, so every instance made by reset() gets its own
        // Utils here.
        if (utils == null) {
            utils = new Utils();
        }
        // Cast to the app's own Application type so that prams() can leave the finished request on
        // it.
        appApplication = (AppApplication) getActivity().getApplication();

        // Three requests start back to back, and each shows its own progress dialog. Their
        // responses can arrive in any order. Each one touches only its own list and RecyclerView,
        // so no call depends on another having finished.
        JewelleryNameWiseApiCall();
        JewelleryTypeApiCall();
        MetalApiCall();


        // The price range is 0 to 100000, with the thumbs at both ends. The price labels are
        // written only by the value listener below, so they change only once a thumb moves.
        seekbarPrice.setMax(100000);
        seekbarPrice.getThumb(0).setValue(0);
        seekbarPrice.getThumb(1).setValue(100000);

        // Thumb 0 is the lower bound and any other index is the upper. The int value is shown as
        // plain text, for example 2500 becomes "2500".
        seekbarPrice.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            if (thumbIndex == 0) {
                tvPriceMinValue.setText(value + "");
            } else {
                tvPriceMaxValue.setText(value + "");
            }
        });

        seekbarPrice.setOnTrackingChangeListener(new MultiSlider.OnTrackingChangeListener() {
            @Override
            public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }

            @Override
            public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }
        });
        // The thumbs are placed at 0 and 100, but no setMax is called here, so the top of the
        // range comes from the slider's own setup. The labels are filled from getValue() rather
        // than from the literals, so they show what the slider really holds.
        seekbarGoldWeight.getThumb(0).setValue(0);
        seekbarGoldWeight.getThumb(1).setValue(100);
        tvGoldWeightMin.setText(seekbarGoldWeight.getThumb(0).getValue() + "");
        tvGoldWeightMax.setText(seekbarGoldWeight.getThumb(1).getValue() + "");
        seekbarGoldWeight.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            if (thumbIndex == 0) {
                tvGoldWeightMin.setText(value + "");
            } else {
                tvGoldWeightMax.setText(value + "");
            }
        });

        seekbarGoldWeight.setOnTrackingChangeListener(new MultiSlider.OnTrackingChangeListener() {
            @Override
            public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }

            @Override
            public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }
        });
        // Set up the same way as the gold-weight slider above: thumbs at 0 and 100, and labels
        // read back from the thumbs.
        seekbarDiamondWeight.getThumb(0).setValue(0);
        seekbarDiamondWeight.getThumb(1).setValue(100);
        tvDiamondWeightMin.setText(seekbarDiamondWeight.getThumb(0).getValue() + "");
        tvDiamondWeightMax.setText(seekbarDiamondWeight.getThumb(1).getValue() + "");
        seekbarDiamondWeight.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            if (thumbIndex == 0) {
                tvDiamondWeightMin.setText(value + "");
            } else {
                tvDiamondWeightMax.setText(value + "");
            }
        });
        // Position 0, 1 or 2 maps to "All", "White" or "Fancy". The chosen segment gets the
        // c_E30079 colour and the other two get c_999999. Any other position changes neither the
        // colours nor DiamondType.
        rgColorType.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                switch (position) {
                    case 0:
                        rbAll.setTextColor(getResources().getColor(R.color.c_E30079));
                        rbWhite.setTextColor(getResources().getColor(R.color.c_999999));
                        rbFancy.setTextColor(getResources().getColor(R.color.c_999999));
                        DiamondType = "All";
                        break;
                    case 1:
                        rbAll.setTextColor(getResources().getColor(R.color.c_999999));
                        rbWhite.setTextColor(getResources().getColor(R.color.c_E30079));
                        rbFancy.setTextColor(getResources().getColor(R.color.c_999999));
                        DiamondType = "White";
                        break;
                    case 2:
                        rbAll.setTextColor(getResources().getColor(R.color.c_999999));
                        rbWhite.setTextColor(getResources().getColor(R.color.c_999999));
                        rbFancy.setTextColor(getResources().getColor(R.color.c_E30079));
                        DiamondType = "Fancy";
                        break;
                }
            }
        });
        seekbarDiamondWeight.setOnTrackingChangeListener(new MultiSlider.OnTrackingChangeListener() {
            @Override
            public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }

            @Override
            public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex) {
            }
        });
        lvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        lvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prams();
            }
        });


        return view;
    }

    /**
     * Replaces whatever sits in this fragment's container (getId()) with a new instance. All
     * fields, lists and sliders start over, and the three API calls run again from onCreateView.
     * The transaction is not added to the back stack, and commit() runs it asynchronously.
     */
    void reset() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(getId(), new SearchJewelleryFragment()).commit();
    }


    /**
     * Loads the jewellery types. Each type carries its own sub-types, so no second request is
     * needed when a category is tapped.
     */
    private void JewelleryTypeApiCall() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        apiService.getJewelleryTypeList(Constant.ALL_API_KEY).enqueue(new Callback<JewelleryTypeResponse>() {
            @Override
            public void onResponse(Call<JewelleryTypeResponse> call, Response<JewelleryTypeResponse> response) {
                // Dismissed first so the dialog closes before the list work below runs. A screen
                // left meanwhile is not filled.
                progressDialog.dismiss();
                if (!isAdded()) return;
                // A null body leaves the list as it was, so the size check below skips the
                // adapter.
                if (response.body() != null) arrJewelleryTypeList.addAll(response.body().getResult());
                Log.e("SearchJewelleryFragment", "onResponse: " + new Gson().toJson(arrJewelleryTypeList));
                // Any child views in the clarity row are removed each time a response arrives,
                // even when the list turns out empty.
                lvClarity.removeAllViews();
                // The category row gets a layout manager and an adapter only when at least one
                // type came back.
                if (arrJewelleryTypeList.size() > 0) {
                    listCategory.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    jewelleryCategoryAdapter = new JewellryCategoryAdapter(getActivity(), arrJewelleryTypeList, false, true, new JewellryCategoryAdapter.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String categoryId) {
                            CATEGORY = categoryId;
                            // A sub-type picked under another category does not carry over.
                            SUB_CATEGORY = null;
                            Log.e("SearchJewelleryFragment", "onRawClick: " + categoryId);
                            lySubCategory.setVisibility(View.VISIBLE);
                            // Scans all loaded types and compares each id, converted with
                            // String.valueOf, with the picked string. For a matching type, the
                            // sub-type list is refilled in place and a new sub-type adapter is
                            // attached. If nothing matches, the sub-types shown before stay on
                            // screen.
                            for (int i = 0; i < arrJewelleryTypeList.size(); i++) {
                                if (String.valueOf(arrJewelleryTypeList.get(i).getJMasterTypeValueId()).equals(CATEGORY)) {
                                    arrJewellerySubTypeList.clear();
                                    arrJewellerySubTypeList.addAll(arrJewelleryTypeList.get(i).getSubType());

                                    Log.e("SearchJewelleryFragment", "onRawClick: " + new Gson().toJson(arrJewellerySubTypeList));

                                    listSubCategory.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                                    jewellrySubTypeCategoryAdapter = new JewellrySubTypeCategoryAdapter(getActivity(), arrJewellerySubTypeList, false, false, new AppInterface.OnSearchClickRawInterface() {
                                        @Override
                                        public void onRawClick(String subTypeId) {
                                            // The picked sub-type is kept only in this field.
                                            // prams() reads it when Search is tapped.
                                            SUB_CATEGORY = subTypeId;
                                        }

                                    });
                                    listSubCategory.setAdapter(jewellrySubTypeCategoryAdapter);
                                }

                            }
                        }

                    });
                    listCategory.setAdapter(jewelleryCategoryAdapter);
                }


            }

            @Override
            public void onFailure(Call<JewelleryTypeResponse> call, Throwable t) {
                // On failure the dialog closes, the list stays empty and no adapter is set, so the
                // row stays blank. No message is shown.
                call.cancel();
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Asks the name-wise endpoint for the "Shape" master list, which feeds the shape picker.
     */
    private void JewelleryNameWiseApiCall() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();
        apiService.getJewelleryNameWiseList(Constant.ALL_API_KEY, "Shape").enqueue(new Callback<JewelleryNameWiseResponse>() {
            @Override
            public void onResponse(Call<JewelleryNameWiseResponse> call, Response<JewelleryNameWiseResponse> response) {
                progressDialog.dismiss();
                if (!isAdded()) return;
                // The shapes sit one level deeper than in the other responses: the body's result
                // holds the master list.
                if (response.body() != null) arrShapeList.addAll(response.body().getResult().getMasterList());

                // The adapter is attached only when this Utils check on the shape list passes.
                // Otherwise the shape row is left without an adapter.
                if (Utils.checkJewelleryShapeArrayEmptyAndNull(arrShapeList)) {
                    listShape.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    adapterShape = new JewelleryDiamondImageAdapter(getActivity(), arrShapeList, utils, new JewelleryDiamondImageAdapter.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String shapeIds) {
                            // Stores the shape-id string exactly as the adapter passes it. Both
                            // prams() and dataModelJW() copy it unchanged into Shape_ID.
                            shapeIDs = shapeIds;
                            Log.e("SearchJewelleryFragment", "onRawClick: " + shapeIds);
                        }
                    });
                    listShape.setAdapter(adapterShape);
                }


            }

            @Override
            public void onFailure(Call<JewelleryNameWiseResponse> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Loads the metals in the same way as the other two lists. The picked metal id is kept in
     * METAL.
     */
    private void MetalApiCall() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Log.e("SearchJewelleryFragment", "call: ");
        AppProgressDialog progressDialog = new AppProgressDialog(requireActivity());
        progressDialog.show();

        apiService.getMetalList(Constant.ALL_API_KEY).enqueue(new Callback<MetalResponse>() {
            @Override
            public void onResponse(Call<MetalResponse> call, Response<MetalResponse> response) {
                progressDialog.dismiss();
                if (!isAdded()) return;
                // A null body adds nothing, and the size check below then skips building the
                // adapter.
                if (response.body() != null) arrMetalList.addAll(response.body().getResult());
                Log.e("TAG", "onResponse: " + new Gson().toJson(arrMetalList));
                if (arrMetalList.size() > 0) {
                    listMetal.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    jewellryMetalAdapter = new JewellryMetalAdapter(getActivity(), arrMetalList, false, false, new JewellryMetalAdapter.OnSearchClickRawInterface() {
                        @Override
                        public void onRawClick(String metalId) {
                            // Only the most recent tap is kept. Each tap overwrites METAL with a
                            // single id.
                            METAL = metalId;
                            Log.e("SearchJewelleryFragment", "onRawClick: " + metalId);
                        }
                    });
                    listMetal.setAdapter(jewellryMetalAdapter);
                }
            }

            @Override
            public void onFailure(Call<MetalResponse> call, Throwable t) {
                call.cancel();
                Log.e("SearchJewelleryFragment", "onFailure: " + t.getMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Builds a request from the slider thumbs and the category box's tag rather than from the text
     * boxes and CATEGORY. It sets no DiamondType and no Jewellery_No. With untouched sliders, the
     * price range sent is 0.0 to 100000.0.
     */
    private RequestMasterList dataModelJW() {
        RequestMasterList requestMasterList = new RequestMasterList();
        requestMasterList.setCust_ID(utils.getUserID(requireActivity()));
        requestMasterList.setType_ID(edtCategoryType.getTag().toString());
        requestMasterList.setSub_Type_ID(SUB_CATEGORY);
        requestMasterList.setApiKey(Constant.ALL_API_KEY);
        // A metal that was never picked goes out as "", not null.
        if (METAL == null) {
            requestMasterList.setMetal_ID("");
        } else {
            requestMasterList.setMetal_ID(METAL);
        }
        // Each thumb's int value is widened to double, so a thumb at 2500 sends 2500.0.
        requestMasterList.setPriceF((double) seekbarPrice.getThumb(0).getValue());
        requestMasterList.setPriceT((double) seekbarPrice.getThumb(1).getValue());
        requestMasterList.setWeightF((double) seekbarGoldWeight.getThumb(0).getValue());
        requestMasterList.setWeightT((double) seekbarGoldWeight.getThumb(1).getValue());
        requestMasterList.setDiamondWeightF((double) seekbarDiamondWeight.getThumb(0).getValue());
        requestMasterList.setDiamondWeightT((double) seekbarDiamondWeight.getThumb(1).getValue());
        requestMasterList.setShape_ID(shapeIDs);
        requestMasterList.setSortBy("");

        return requestMasterList;
    }


    /**
     * Runs when Search is tapped. It copies the picked ids, the colour type, the cleaned jewellery
     * numbers and the typed bounds into a new request. It hands the request over through the
     * application object and then opens the search-result screen.
     */
    private void prams() {
        RequestMasterList requestMasterList = new RequestMasterList();
        requestMasterList.setCust_ID(utils.getUserID(requireActivity()));
        requestMasterList.setApiKey(Constant.ALL_API_KEY);
        // Stays null when no category has been tapped. The tag of edtCategoryType is not used
        // here.
        requestMasterList.setType_ID(CATEGORY);
        requestMasterList.setSub_Type_ID(SUB_CATEGORY);
        requestMasterList.setDiamondType(DiamondType);
        if (METAL == null) {
            requestMasterList.setMetal_ID("");
        } else {
            requestMasterList.setMetal_ID(METAL);
        }
        // Cleans the list of jewellery numbers in place. For example, "  A1\n\nB2 ,C3 " first
        // becomes ",A1,B2,,C3,", then ",A1,B2,C3,", and finally "A1,B2,C3". After the commas are
        // collapsed there is at most one comma at each end, so a single pass of the end-trim is
        // enough. The cleaned text is written back to the box before any bound is parsed.
        if (edtJewelryID.getText() != null) {
            // Replace consecutive newlines or spaces with a single comma
            String formattedText = edtJewelryID.getText().toString().replaceAll("[\\r\\n\\s]+", ",");

            // Replace multiple commas with a single comma
            formattedText = formattedText.replaceAll(",+", ",");

            // Remove leading and trailing commas
            formattedText = formattedText.replaceAll("^,|,$", "");

            // Set the final formatted text
            edtJewelryID.setText(formattedText);

            // Move the cursor to the end
            edtJewelryID.setSelection(formattedText.length());
            // An empty box sends "" as Jewellery_No. By this point the box already shows the
            // cleaned text, even if a bad number below stops the search.
            requestMasterList.setJewellery_No(formattedText);
        }
        // Price and weight bounds come only from these text boxes; the sliders are not read here.
        // An empty box leaves that bound unset on the request. Non-empty text has to parse as a
        // decimal, or Double.valueOf throws NumberFormatException and nothing is sent.
        try {
            // Each bound is parsed on its own, so "1500" in the price-from box sends 1500.0, and
            // an empty price-to box sends nothing for that bound.
            if (!edtPriceFrom.getText().toString().equals("")) {
                requestMasterList.setPriceF(Double.valueOf(edtPriceFrom.getText().toString()));
            }
            if (!edtPriceTo.getText().toString().equals("")) {
                requestMasterList.setPriceT(Double.valueOf(edtPriceTo.getText().toString()));
            }
            if (!edtGoldFrom.getText().toString().equals("")) {
                requestMasterList.setWeightF(Double.valueOf(edtGoldFrom.getText().toString()));
            }
            if (!edtGoldTo.getText().toString().equals("")) {
                requestMasterList.setWeightT(Double.valueOf(edtGoldTo.getText().toString()));
            }
            if (!edtDiamondFrom.getText().toString().equals("")) {
                requestMasterList.setDiamondWeightF(Double.valueOf(edtDiamondFrom.getText().toString()));
            }
            if (!edtDiamondTo.getText().toString().equals("")) {
                requestMasterList.setDiamondWeightT(Double.valueOf(edtDiamondTo.getText().toString()));
            }
            if (!edtDiamondDetailFrom.getText().toString().equals("")) {
                requestMasterList.setDiamondDetailWeightF(Double.valueOf(edtDiamondDetailFrom.getText().toString()));
            }
            if (!edtDiamondDetailTo.getText().toString().equals("")) {
                requestMasterList.setDiamondDetailWeightT(Double.valueOf(edtDiamondDetailTo.getText().toString()));
            }
        } catch (NumberFormatException e) {
            // A box holding no number, such as a lone ".", sends no search.
            e.printStackTrace();
            return;
        }


        // The shape ids go in after the parsing, so a failed parse also skips them, along with
        // storing and navigating.
        requestMasterList.setShape_ID(shapeIDs);
        requestMasterList.setSortBy("");
        // The request is stored before navigation is started, so it is already set when the next
        // screen is opened. Each Search replaces the previous request.
        appApplication.requestMasterList = requestMasterList;
        // The third argument to navBack is false, and the target is the jewellery search-result
        // screen.
        if (utils != null)
            utils.navBack(requireActivity(), AppEnum.NavigationType.SEARCH_RESULT_JW, false);
        Log.e("TAG", "prams: " + new Gson().toJson(requestMasterList));
    }

    /**
     * Swaps the activity's action bar content for an inflated custom view titled with the
     * jewellery string. It casts getActivity() to AppCompatActivity, so it has to run while the
     * fragment is attached, as it does from onCreateView.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The view is inflated with no parent, and setCustomView below attaches it to the action
        // bar.
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.jewellery));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

}

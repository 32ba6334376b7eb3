/*
 * Collects billing and shipping addresses for a checkout and sends them with the chosen stone and
 * jewellery cart ids as one place-order request. The cart result passed in the launching intent
 * pre-fills the address text fields. It also pre-selects country, state and city by chaining
 * lookups: each country-list response looks up the saved country id, loads that country's states,
 * then loads the saved state's cities. The billing and shipping sides keep separate lists and ids,
 * and the copy checkbox can overwrite the shipping side from the billing side. Tapping the update
 * layout validates the billing fields and posts the request through Retrofit.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Dialog.OKDialog;
import com.talvavel.gdpapplication.Dialog.SingleMultiSelectionDialog;
import com.talvavel.gdpapplication.Model.CheckOutRequest;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.DiamondCartDocumentResponse;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields shared by the click listeners and the lookup callbacks. Country,
 * state and city ids are kept as strings taken from DataModel values and are parsed to integers
 * only when a lookup or the order request needs them.
 */
public class CheckOutActivity extends AppCompatActivity
{
    /**
     * Holds this same activity and is used as the Context for dialogs, lookups and toasts.
     */
    private Activity activity;
    private Utils utils = new Utils();
    /**
     * Each lookup list stays null until its lookup returns a non-empty result; the pickers check
     * this before opening.
     */
    private ArrayList<DataModel> arrCountryList;
    private ArrayList<DataModel> arrStateList;
    private ArrayList<DataModel> arrCityList;
    // Lists and ids ending in "S" belong to the shipping address
    private ArrayList<DataModel> arrCountryListS;
    private ArrayList<DataModel> arrStateListS;
    private ArrayList<DataModel> arrCityListS;
    /**
     * Rebuilt by every lookup method, so no lookup reuses the filters of an earlier one.
     */
    private RequestModel requestModel;
    private EditText edtAddressOne, edtAddressTwo, edtCity, edtCountry, edtState, edtArea;
    private EditText edtShippingAddressOne, edtShippingAddressTwo, edtSCity, edtSCountry, edtSState, edtArea1;
    private AppApplication appApplication;
    /**
     * Comma-style id strings forwarded unchanged to the order request; they stay null when the
     * intent carries no such extra.
     */
    private String selectedStoneList;
    private String selectedJewList;
    private LinearLayout loutUpdate;
    private ImageView ivBack;
    private AppCompatCheckBox copyAll;
    /**
     * The cart result that supplies saved addresses and ids; onCreate reads it without a null
     * check, so the "DataS" extra is required.
     */
    private NewCartResponseModle.Result resultObject;
    private AppCompatTextView txtActionBarTitle;
    /**
     * Set either from the saved cart ids during pre-fill or from the picker's onDone; a null id is
     * left out of the order request.
     */
    private String cityID, stateID, countryID;
    private String cityIDS, stateIDS, countryIDS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        activity = this;
        // A missing "DataS" extra gives null here, and SetData and the lookup callbacks then fail
        // on the first dereference.
        resultObject = (NewCartResponseModle.Result) getIntent().getSerializableExtra("DataS");

        appApplication = (AppApplication) activity.getApplication();

        // Both extras are optional; when one is absent its field stays null and is sent as null in
        // the request.
        if (getIntent().hasExtra("selectedStoneList")) {
            selectedStoneList = getIntent().getStringExtra("selectedStoneList");
        }
        if (getIntent().hasExtra("selectedJewList")) {
            selectedJewList = getIntent().getStringExtra("selectedJewList");
        }
        Log.i("PASSING_DATA", "onCreate: "+selectedStoneList+" And "+selectedJewList);


        // Views must be bound before listeners are attached and before any callback writes into
        // the fields.
        findViewByIds();
        OnclickListners();
        setActionBar();
        // Billing and shipping pre-fill run as two independent country lookups, so each side fills
        // its own list and ids.
        callCountryListAPI();
        callCountryListAPIS();
        // Fills only the free-text fields; the country, state and city fields are filled by the
        // lookup callbacks once their lists arrive.
        SetData();
    }

    /**
     * Copies the saved address lines and zip codes into the edit texts. A null value shows as an
     * empty field, and a non-null one is turned to text by concatenation.
     */
    private void SetData() {

        // The null check matters because concatenating a null object would show the literal text
        // "null" in the field.
        if (resultObject.getBillingAddressLine1()!=null)
        {
            edtAddressOne.setText(""+resultObject.getBillingAddressLine1());
        }else
            edtAddressOne.setText(""+"");

        if (resultObject.getBillingAddressLine2()!=null)
        {
            edtAddressTwo.setText(""+resultObject.getBillingAddressLine2());
        }else
            edtAddressTwo.setText(""+"");

        Log.e("TAG", "SetData>: arrCountryList--"+arrCountryList );

        // The billing zip code goes into edtArea, which validation checks under the label "Area".
        if (resultObject.getBillingZipCode()!=null)
        {
            edtArea.setText(""+resultObject.getBillingZipCode());
        }else
            edtArea.setText(""+"");

        if (resultObject.getShippingAddressLine1()!=null)
        {
            edtShippingAddressOne.setText(""+resultObject.getShippingAddressLine1());
        }else
            edtShippingAddressOne.setText(""+"");

        if (resultObject.getShippingAddressLine2()!=null)
        {
            edtShippingAddressTwo.setText(""+resultObject.getShippingAddressLine2());
        }else
            edtShippingAddressTwo.setText(""+"");

        if (resultObject.getShippingZipCode()!=null)
        {
            edtArea1.setText(""+resultObject.getShippingZipCode());
        }else
            edtArea1.setText(""+"");

    }

    /**
     * Starts the billing pre-fill chain. The country list is loaded, the saved billing country is
     * found in it, and that triggers the state lookup. If the response is empty, arrCountryList
     * stays as it was and nothing more happens.
     */
    private void callCountryListAPI() {
        requestModel = new RequestModel();

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_COUNTRY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        // The list is only kept when the result is non-empty; otherwise the
                        // country picker shows the "no country" message.
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCountryList = new ArrayList<>();
                            arrCountryList.addAll(responseModel.getResult());

                            Log.e("TAG", "onApiResponseData: "+new Gson().toJson(arrCountryList) );

                            for (int i = 0; i < arrCountryList.size(); i++) {
                                // The saved id is turned into text for the comparison. For
                                // example, a billing country id of 5 becomes "5" and matches an
                                // item whose value is "5", ignoring case. If the getter returns
                                // null, the text is "null", which matches only an item whose value
                                // is literally "null".
                                if (arrCountryList.get(i).getValue().equalsIgnoreCase(""+resultObject.getBillingCountryID()))
                                {

                                    // The id is stored before callStateListAPI, which parses
                                    // countryID and would throw on null.
                                    countryID = ""+resultObject.getBillingCountryID();
                                    edtCountry.setText(""+arrCountryList.get(i).getText());

                                    // Only the first match continues the chain, and the break
                                    // stops a second state lookup for a duplicate value.
                                    callStateListAPI();
                                    break;
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Same pre-fill chain for the shipping side, writing countryIDS and edtSCountry and then
     * calling callStateListAPIS.
     */
    private void callCountryListAPIS() {
        requestModel = new RequestModel();

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_COUNTRY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        // An empty result leaves arrCountryListS unchanged; the loop below checks
                        // for null, so a first empty response just skips the pre-fill.
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCountryListS = new ArrayList<>();
                            arrCountryListS.addAll(responseModel.getResult());
                        }

                        Log.e("TAG", "getShippingCountryID: "+resultObject.getShippingCountryID());

                        for (int i = 0;arrCountryListS!=null && i<arrCountryListS.size();i++)
                        {
                            if (arrCountryListS.get(i).getValue().equalsIgnoreCase(""+resultObject.getShippingCountryID()))
                            {
                                countryIDS = ""+resultObject.getShippingCountryID();
                                // Unlike the billing side, the item text is set directly with no
                                // concatenation.
                                edtSCountry.setText(arrCountryListS.get(i).getText());

                                callStateListAPIS();
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Attaches every listener on the screen. It must run after findViewByIds because each line
     * dereferences a bound view.
     */
    private void OnclickListners() {
        loutUpdate.setOnClickListener(v -> {
            // Validation checks only the billing text fields. Shipping fields and all ids may be
            // empty or null and still be sent.
            if (validation()) {

                // A fresh Retrofit service is created on each tap from the shared client.
                final ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                // The progress dialog is shown before the request and dismissed in both Retrofit
                // callbacks, so every outcome closes it.
                AppProgressDialog progressDialog = new AppProgressDialog(activity);
                progressDialog.show();

                CheckOutRequest checkOutRequest = new CheckOutRequest();
                // The customer id and device type come from Utils rather than from the form.
                checkOutRequest.setCustomerID(utils.getUserID(activity));
                checkOutRequest.setDeviceType(utils.deviceType);
                checkOutRequest.setBillingAddressLine1(edtAddressOne.getText().toString());
                checkOutRequest.setBillingAddressLine2(edtAddressTwo.getText().toString());
                // Each id is parsed only when it is set, and a missing id leaves that request
                // field unset. For example, cityID "12" becomes Integer 12, while a non-numeric
                // string would throw NumberFormatException here.
                if (cityID!=null)
                    checkOutRequest.setBillingCity(Integer.valueOf(cityID));
                if (countryID!=null)
                    checkOutRequest.setBillingCountryID(Integer.valueOf(countryID));
                if (stateID!=null)
                    checkOutRequest.setBillingState(Integer.valueOf(stateID));
                checkOutRequest.setBillingZipCode(edtArea.getText().toString());

                checkOutRequest.setShippingAddressLine1(edtShippingAddressOne.getText().toString());
                checkOutRequest.setShippingAddressLine2(edtShippingAddressTwo.getText().toString());
                // The shipping ids follow the same rule and may come from the copy checkbox, the
                // shipping pickers or the shipping pre-fill.
                if (countryIDS!=null)
                checkOutRequest.setShippingCountryID(Integer.valueOf(countryIDS));
                if (cityIDS!=null)
                    checkOutRequest.setShippingCity(Integer.valueOf(cityIDS));
                if (stateIDS!=null)
                    checkOutRequest.setShippingState(Integer.valueOf(stateIDS));
                checkOutRequest.setShippingZipCode(edtArea1.getText().toString());

                // Either cart id string may be null when the launching intent did not carry it.
                checkOutRequest.setJewelleryCartID(selectedJewList);
                checkOutRequest.setStoneCartID(selectedStoneList);
                checkOutRequest.setApiKey(Constant.ALL_API_KEY);
                // enqueue runs the call off the main thread, and Retrofit delivers the callbacks
                // on Android's main thread, so the dialogs below may touch views.
                Call<DiamondCartDocumentResponse> call = apiService.SavePlaceOrderDetail(checkOutRequest);
                call.enqueue(new Callback<DiamondCartDocumentResponse>() {
                    @Override
                    public void onResponse(Call<DiamondCartDocumentResponse> call, Response<DiamondCartDocumentResponse> response) {
                        progressDialog.dismiss();
                        // A null body means a non-2xx status or an empty body. The HTTP status
                        // message is then shown, and the screen stays open so the user can retry.
                        if (response.body() == null) {
                            new OKDialog(activity, response.message(), () -> {
                            });
                        } else if (response.body().getIsSuccess()) {
                            new OKDialog(activity, response.body().getMessage(), () -> {
                                CheckOutActivity.this.finish();
                            });
                        } else {
                            new OKDialog(activity, response.body().getMessage(), () -> {
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<DiamondCartDocumentResponse> call, Throwable t) {
                        // On a network or parsing failure, the dialog is just dismissed and the
                        // user gets no message.
                        call.cancel();
                        progressDialog.dismiss();
                    }
                });
            }
        });
        // Checking copies the billing text and ids into the shipping fields. Unchecking clears all
        // of them, resets the shipping ids to null and drops the loaded shipping state list. The
        // shipping state and city lists are not copied, so checking keeps whatever was last loaded
        // for the shipping country.
        copyAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                edtShippingAddressOne.setText(edtAddressOne.getText().toString());
                edtShippingAddressTwo.setText(edtAddressTwo.getText().toString());
                edtArea1.setText(edtArea.getText().toString());
                edtSCountry.setText(edtCountry.getText().toString());
                edtSCity.setText(edtCity.getText().toString());
                edtSState.setText(edtState.getText().toString());
                cityIDS = cityID;
                stateIDS = stateID;
                countryIDS = countryID;
            } else {
                edtShippingAddressOne.setText("");
                edtShippingAddressTwo.setText("");
                edtArea1.setText("");
                edtSCountry.setText("");
                edtSCity.setText("");
                edtSState.setText("");
                cityIDS = null;
                stateIDS = null;
                countryIDS = null;
                arrStateListS = null;
            }
        });

        // Making the fields non-focusable stops the keyboard from editing them, so the picker
        // dialogs are the only way to change them.
        edtCountry.setFocusable(false);
        edtState.setFocusable(false);
        edtCity.setFocusable(false);

        edtCountry.setClickable(true);
        edtState.setClickable(true);
        edtCity.setClickable(true);

        // Opens a single-choice country picker over arrCountryList that writes the chosen text
        // into edtCountry. onDone then maps that text back to an id.
        edtCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the list has items; a null or empty list shows the
                // "no country" toast instead.
                if (utils.checkArrayEmptyAndNull(arrCountryList)) {
                    ArrayList<DataModel> listCountry = new ArrayList<>();
                    listCountry.add(new DataModel());
                    new SingleMultiSelectionDialog(CheckOutActivity.this, arrCountryList, edtCountry, AppEnum.SelectionType.COUNTRY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {

                            // The id is found by matching the text now in edtCountry against the
                            // returned items, ignoring case. When several items match, the last
                            // one wins. When none match, countryID keeps its previous value.
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtCountry.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    countryID = selectedList.get(i).getValue();
                                }
                            }

                            // Clearing state and city text stops a state or city from the old
                            // country being shown with the new country. The stored stateID and
                            // cityID are not reset here.
                            edtState.getText().clear();
                            edtCity.getText().clear();
                            // The null check protects callStateListAPI, which parses countryID.
                            if (countryID != null) {
                                callStateListAPI();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(CheckOutActivity.this, getResources().getString(R.string.msgInfoNoCountry));
                }
            }
        });

        // The state picker works like the country picker over arrStateList, which callStateListAPI
        // fills for the last country looked up.
        edtState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrStateList is set to null when a country has no states, so this branch then
                // shows the "no state" toast.
                if (utils.checkArrayEmptyAndNull(arrStateList)) {
                    new SingleMultiSelectionDialog(CheckOutActivity.this, arrStateList, edtState, AppEnum.SelectionType.STATE,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            // Matches the shown state text back to its id, with the last
                            // case-insensitive match winning and no change when nothing matches.
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtState.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    stateID = selectedList.get(i).getValue();
                                }
                            }
                            // The city list is reloaded for the new state. callCityListAPI parses
                            // both countryID and stateID, so both must hold integer strings by
                            // now.
                            edtCity.getText().clear();
                            callCityListAPI();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(activity, getResources().getString(R.string.msgInfoNoState));
                }
            }
        });

        // Selecting a city is the end of the chain, so it only records cityID and starts no
        // further lookup.
        edtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (utils.checkArrayEmptyAndNull(arrCityList)) {
                    new SingleMultiSelectionDialog(activity, arrCityList, edtCity, AppEnum.SelectionType.CITY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            // If no item matches the shown text, cityID keeps its previous value,
                            // which may belong to another state.
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtCity.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    cityID = selectedList.get(i).getValue();
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(activity, getResources().getString(R.string.msgInfoNoCity));
                }

            }
        });
        // The shipping pickers repeat the billing setup against the "S" lists and ids.
        edtSCountry.setFocusable(false);
        edtSState.setFocusable(false);
        edtSCity.setFocusable(false);

        edtSCountry.setClickable(true);
        edtSState.setClickable(true);
        edtSCity.setClickable(true);

        edtSCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the size of the cart's own country list, which dereferences that list, so
                // the cart result must carry a non-null country list.
                Log.e("TAG", "onClick: "+resultObject.getCountryList().size());
                if (utils.checkArrayEmptyAndNull(arrCountryListS)) {
                    ArrayList<DataModel> listCountry = new ArrayList<>();
                    listCountry.add(new DataModel());
                    new SingleMultiSelectionDialog(CheckOutActivity.this, arrCountryListS, edtSCountry, AppEnum.SelectionType.COUNTRY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {

                            // Matching works as on the billing side but writes countryIDS.
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtSCountry.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    countryIDS = selectedList.get(i).getValue();
                                }
                            }
                            // The shipping state lookup starts right after the text is cleared,
                            // with no null check on countryIDS.
                            edtSState.getText().clear();
                            edtSCity.getText().clear();
                            callStateListAPIS();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(CheckOutActivity.this, getResources().getString(R.string.msgInfoNoCountry));
                }
            }
        });

        // The shipping state picker reads arrStateListS, which callStateListAPIS replaces and the
        // copy checkbox clears when unchecked.
        edtSState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After unchecking the copy box, arrStateListS is null, so a shipping country must
                // be picked again before a state can be chosen.
                if (utils.checkArrayEmptyAndNull(arrStateListS)) {
                    new SingleMultiSelectionDialog(CheckOutActivity.this, arrStateListS, edtSState, AppEnum.SelectionType.STATE,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtSState.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    stateIDS = selectedList.get(i).getValue();
                                }
                            }
                            // callCityListAPIS parses countryIDS and stateIDS, so both need
                            // integer strings before this step.
                            edtSCity.getText().clear();
                            callCityListAPIS();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(activity, getResources().getString(R.string.msgInfoNoState));
                }
            }
        });

        // The shipping city picker records cityIDS only; nothing further is loaded.
        edtSCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.checkArrayEmptyAndNull(arrCityListS)) {
                    new SingleMultiSelectionDialog(activity, arrCityListS, edtSCity, AppEnum.SelectionType.CITY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            // The last case-insensitive text match decides cityIDS; with no match
                            // the old value is kept.
                            for (int i = 0;i<selectedList.size();i++)
                            {
                                if (edtSCity.getText().toString().equalsIgnoreCase(selectedList.get(i).getText()))
                                {
                                    cityIDS = selectedList.get(i).getValue();
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(activity, getResources().getString(R.string.msgInfoNoCity));
                }
            }
        });
    }

    /**
     * Requires countryID to hold an integer string, or Integer.parseInt throws. The response
     * replaces arrStateList when it is non-empty, and an empty result clears it, so no states of
     * the previous country stay selectable.
     */
    private void callStateListAPI() {
        requestModel = new RequestModel();
        // Parsing happens before the request is sent, so an invalid countryID throws here and no
        // lookup is made.
        requestModel.setCountry_ID(Integer.parseInt(countryID));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_STATE_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrStateList = new ArrayList<>();
                            arrStateList.addAll(responseModel.getResult());
                        } else {
                            arrStateList = null;
                        }

                        // The null guard in the loop condition covers the empty-result branch
                        // above, where the list was set to null.
                        for (int i = 0;arrStateList!=null && i<arrStateList.size();i++)
                        {
                            // The saved billing state is re-selected only if it exists in the new
                            // country's states; picking another country usually finds no match, so
                            // the user must choose a state.
                            if (arrStateList.get(i).getValue().equalsIgnoreCase(""+resultObject.getBillingState()))
                            {
                                stateID = ""+resultObject.getBillingState();
                                edtState.setText(arrStateList.get(i).getText());
                                // Continues the pre-fill chain. The same call also runs after a
                                // manual country pick whenever the saved state appears in the new
                                // list.
                                callCityListAPI();
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Shipping counterpart of callStateListAPI, with the same replace-or-null handling of the
     * list, writing stateIDS and edtSState.
     */
    private void callStateListAPIS() {
        requestModel = new RequestModel();
        // countryIDS must hold an integer string here, or parseInt throws before any lookup is
        // made.
        requestModel.setCountry_ID(Integer.parseInt(countryIDS));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_STATE_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrStateListS = new ArrayList<>();
                            arrStateListS.addAll(responseModel.getResult());
                        } else {
                            arrStateListS = null;
                        }

                        // Matches the saved shipping state against the fresh list and, on the
                        // first match, stores its id and loads that state's cities.
                        for (int i =0;arrStateListS!=null && i<arrStateListS.size();i++)
                        {
                            if (arrStateListS.get(i).getValue().equalsIgnoreCase(""+resultObject.getShippingState()))
                            {
                                stateIDS = ""+resultObject.getShippingState();
                                edtSState.setText(arrStateListS.get(i).getText());
                                callCityListAPIS();
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Needs both countryID and stateID as integer strings. An empty response keeps the previous
     * city list.
     */
    private void callCityListAPI() {
        requestModel = new RequestModel();
        // Both ids are parsed before the request, so a null or non-numeric stateID throws before
        // the city lookup starts.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        requestModel.setState_ID(Integer.parseInt(stateID));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_CITY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCityList = new ArrayList<>();
                            arrCityList.addAll(responseModel.getResult());
                        }
                        // The loop re-selects the saved billing city only when it exists in the
                        // current list, and break stops at the first duplicate value.
                        for (int i =0;arrCityList!=null && i<arrCityList.size();i++)
                        {
                            if (arrCityList.get(i).getValue().equalsIgnoreCase(""+resultObject.getBillingCity()))
                            {
                                cityID = ""+resultObject.getBillingCity();
                                edtCity.setText(arrCityList.get(i).getText());
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Shipping counterpart of callCityListAPI. An empty response keeps the previous arrCityListS,
     * and a match fills cityIDS and edtSCity.
     */
    private void callCityListAPIS() {
        requestModel = new RequestModel();
        requestModel.setCountry_ID(Integer.parseInt(countryIDS));
        requestModel.setState_ID(Integer.parseInt(stateIDS));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_CITY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCityListS = new ArrayList<>();
                            arrCityListS.addAll(responseModel.getResult());
                        }
                        // Items are compared by value against the saved shipping city id turned
                        // into text, for example 42 becoming "42".
                        for (int i = 0;arrCityListS!=null && i<arrCityListS.size();i++)
                        {
                            if (arrCityListS.get(i).getValue().equalsIgnoreCase(""+resultObject.getShippingCity()))
                            {
                                cityIDS = ""+resultObject.getShippingCity();
                                edtSCity.setText(arrCityListS.get(i).getText());
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Binds every field the listeners and callbacks use. Calling a listener or lookup before this
     * would dereference null views.
     */
    private void findViewByIds() {
        edtAddressOne = findViewById(R.id.edtAddressOne);
        copyAll = findViewById(R.id.copyAll);
        edtAddressTwo = findViewById(R.id.edtAddressTwo);
        edtCountry = findViewById(R.id.edtCountry);
        edtState = findViewById(R.id.edtState);
        edtCity = findViewById(R.id.edtCity);
        edtArea = findViewById(R.id.edtArea);
        edtShippingAddressOne = findViewById(R.id.edtShippingAddressOne);
        edtShippingAddressTwo = findViewById(R.id.edtShippingAddressTwo);
        edtSCountry = findViewById(R.id.edtSCountry);
        edtSState = findViewById(R.id.edtSState);
        edtSCity = findViewById(R.id.edtSCity);
        edtArea1 = findViewById(R.id.edtArea1);
        loutUpdate = findViewById(R.id.loutUpdate);
        copyAll = findViewById(R.id.copyAll);
    }

    /**
     * Installs the toolbar, sets the checkout title and routes the custom back arrow to the normal
     * back handling.
     */
    private void setActionBar() {
        Toolbar tToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(tToolbar);

        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getString(R.string.checkout));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Checks the billing fields in on-screen order and stops at the first empty one, showing one
     * toast per tap. Trimming means a field holding only spaces counts as empty.
     */
    boolean validation() {
        if (edtAddressOne.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter Address line 1!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtAddressTwo.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter Address line 2!", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the shown text is checked, so a country name set without a matching countryID still
        // passes, and the id is then left out of the request.
        if (edtCountry.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter Country !", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (edtState.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter State !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtCity.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter City !", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edtArea.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter Area !", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Reached only when all six billing text fields hold non-blank text; shipping fields are
        // never checked.
        return true;
    }
}

/*
 * Click listeners on the country, state and city boxes open a selection dialog over the list
 * loaded so far. Picking a different country or state resets everything below it and loads the
 * next list. Each list load captures the id it asked for and drops any reply whose id is no longer
 * the picked one. The sign-up button runs checkValidation, then builds one REGISTRATION request
 * from the boxes, the picked ids, the device data and the stored API key. Whether a list has
 * loaded also decides whether state and city are required.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Dialog.SingleMultiSelectionDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer registration, opened from the login screen. The country, its state and the state's city
 * are picked from the server lists (GET_COUNTRY_LIST, then GET_STATE_LIST for the chosen country,
 * then GET_CITY_LIST for the chosen state). REGISTRATION
 * sends the form; when the server accepts it, its message is shown and OK returns to the login
 * screen underneath. A refusal shows the server's message and keeps the form.
 */
public class SignUpActivity extends AppCompatActivity {

    private Activity activity = SignUpActivity.this;
    private Utils utils = new Utils();
    /**
     * Source of the device token sent with the registration.
     */
    private AppApplication appApplication;

    private AppCompatEditText edtFullName, edtEmailId, edtCompanyName, edtContactNo, edtPassword, edtConfirmPassword;
    private EditText edtCountry, edtState, edtCity;
    private AppCompatTextView btnSignUp, txtSignIn, txtActionBarTitle;
    private ImageView ivBack;

    /**
     * Null until a non-empty list has arrived. The state list is dropped whenever another country
     * is picked, the city list whenever another country or state is picked.
     */
    private ArrayList<DataModel> arrCountryList;
    private ArrayList<DataModel> arrStateList;
    private ArrayList<DataModel> arrCityList;
    /**
     * Picked ids as the text of DataModel values; null while nothing is picked.
     */
    private String countryID, stateID, cityID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        appApplication = (AppApplication) getApplication();
        initView();
        setActionBar();
        listener();
        callCountryListAPI();
    }

    private void initView() {
        edtFullName = findViewById(R.id.edtFullName);
        edtEmailId = findViewById(R.id.edtEmailId);
        edtCompanyName = findViewById(R.id.edtCompanyName);
        edtContactNo = findViewById(R.id.edtContactNo);
        edtCountry = findViewById(R.id.edtCountry);
        edtState = findViewById(R.id.edtState);
        edtCity = findViewById(R.id.edtCity);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        btnSignUp = findViewById(R.id.btnSignUp);
        txtSignIn = findViewById(R.id.txtSignIn);
    }

    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getString(R.string.signUp));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void listener() {
        edtCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkArrayEmptyAndNull is true for a loaded, non-empty list, so the dialog opens
                // only then. Otherwise the not-available toast shows.
                if (utils.checkArrayEmptyAndNull(arrCountryList)) {
                    // The dialog writes the picked name into edtCountry; its id is looked up by
                    // that name.
                    new SingleMultiSelectionDialog(activity, arrCountryList, edtCountry, AppEnum.SelectionType.COUNTRY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            String pickedID = null;
                            // Entries are matched by name, ignoring case. When names repeat, the
                            // last match wins.
                            for (int i = 0; i < selectedList.size(); i++) {
                                if (edtCountry.getText().toString().equalsIgnoreCase(selectedList.get(i).getText())) {
                                    pickedID = selectedList.get(i).getValue();
                                }
                            }
                            // When there is no match, or the same country is picked again, the
                            // current state and city picks and lists are kept.
                            if (pickedID == null || pickedID.equals(countryID)) {
                                return;
                            }
                            // The states and cities of the previous country no longer apply.
                            countryID = pickedID;
                            stateID = null;
                            arrStateList = null;
                            edtState.getText().clear();
                            cityID = null;
                            arrCityList = null;
                            edtCity.getText().clear();
                            // Runs with the new countryID. The reply fills arrStateList only if
                            // that country is still picked when it arrives.
                            callStateListAPI();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDoneSearch(List<SearchDiaModel> selectedList) {

                        }
                    });
                } else {
                    utils.toastView(activity, getResources().getString(R.string.msgInfoNoCountry));
                }
            }
        });

        edtState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrStateList stays null until a country is picked and its states arrive, so
                // tapping earlier shows the no-state toast.
                if (utils.checkArrayEmptyAndNull(arrStateList)) {
                    new SingleMultiSelectionDialog(activity, arrStateList, edtState, AppEnum.SelectionType.STATE,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            String pickedID = null;
                            for (int i = 0; i < selectedList.size(); i++) {
                                if (edtState.getText().toString().equalsIgnoreCase(selectedList.get(i).getText())) {
                                    pickedID = selectedList.get(i).getValue();
                                }
                            }
                            // Picking the same state again keeps the chosen city.
                            if (pickedID == null || pickedID.equals(stateID)) {
                                return;
                            }
                            // The cities of the previous state no longer apply.
                            stateID = pickedID;
                            cityID = null;
                            arrCityList = null;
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

        edtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.checkArrayEmptyAndNull(arrCityList)) {
                    new SingleMultiSelectionDialog(activity, arrCityList, edtCity, AppEnum.SelectionType.CITY,
                            true, new AppInterface.OnSheetDialogClickInterface() {
                        @Override
                        public void onDone(List<DataModel> selectedList) {
                            // Nothing depends on the city, so no reset or load follows. When the
                            // name matches no entry, cityID keeps its previous value.
                            for (int i = 0; i < selectedList.size(); i++) {
                                if (edtCity.getText().toString().equalsIgnoreCase(selectedList.get(i).getText())) {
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

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration is sent only after every check in checkValidation passes.
                if (checkValidation()) {
                    utils.hideKeyboard(activity);
                    callRegistrationAPI();
                }
            }
        });

        // Already registered: back to the login screen underneath.
        txtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void callCountryListAPI() {
        new AppServiceAsync(activity, new RequestModel(), AppEnum.ServiceCallType.GET_COUNTRY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        // An empty or missing result leaves arrCountryList null, so tapping the
                        // country box shows the no-country toast.
                        if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCountryList = new ArrayList<>(responseModel.getResult());
                        }
                    }
                });
    }

    /**
     * Loads the states of countryID. A reply for a country that is no longer the picked one is
     * ignored.
     */
    private void callStateListAPI() {
        // Captured at call time so the reply can be compared with countryID as it stands on
        // arrival. Example: pick country 5, then 7 before the states of 5 arrive; the reply for 5
        // finds countryID 7 and is dropped.
        final String requestCountryID = countryID;
        RequestModel requestModel = new RequestModel();
        // countryID must be integer text. It comes from the value of the picked list entry.
        requestModel.setCountry_ID(Integer.parseInt(requestCountryID));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_STATE_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        // An empty state list leaves arrStateList null, which makes the state
                        // optional in checkValidation.
                        if (requestCountryID.equals(countryID) && utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrStateList = new ArrayList<>(responseModel.getResult());
                        }
                    }
                });
    }

    /**
     * Loads the cities of stateID. A reply for a state that is no longer the picked one is
     * ignored.
     */
    private void callCityListAPI() {
        final String requestStateID = stateID;
        RequestModel requestModel = new RequestModel();
        // The country is sent as well, read at call time. A country change clears stateID before
        // any new city load.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        requestModel.setState_ID(Integer.parseInt(requestStateID));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_CITY_LIST, true,
                new AppInterface.OnApiResponseData() {
                    @Override
                    public void onApiResponseData(ResponseModel responseModel) {
                        // An empty city list leaves arrCityList null, so no city is then required.
                        if (requestStateID.equals(stateID) && utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                            arrCityList = new ArrayList<>(responseModel.getResult());
                        }
                    }
                });
    }

    /**
     * Checks the fields in screen order and stops at the first problem with a toast. A state is
     * required only when the picked country has states, a city only when the picked state has
     * cities.
     */
    private boolean checkValidation() {
        if (utils.isEmptyEdt(edtFullName, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtFullUserName));
            return false;
        }
        if (utils.isEmptyEdt(edtEmailId, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtUserEmailID));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(utils.getEdtVal(edtEmailId)).matches()) {
            edtEmailId.requestFocus();
            utils.toastView(activity, getResources().getString(R.string.msgTxtValidEmailAddress));
            return false;
        }
        // countryID is set only by a dialog pick that matched a list entry.
        if (countryID == null) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtCountry));
            return false;
        }
        // Example: a country whose state list came back empty leaves arrStateList null. The check
        // then passes with stateID null, and no state is sent.
        if (stateID == null && utils.checkArrayEmptyAndNull(arrStateList)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtState));
            return false;
        }
        if (cityID == null && utils.checkArrayEmptyAndNull(arrCityList)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtCity));
            return false;
        }
        // The passwords are checked only for emptiness and equality, compared as getEdtVal returns
        // them.
        if (utils.isEmptyEdt(edtPassword, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtPassword));
            return false;
        }
        if (utils.isEmptyEdt(edtConfirmPassword, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtPasswordConfirm));
            return false;
        }
        // equals is case-sensitive, so Secret and secret do not match.
        if (!utils.getEdtVal(edtPassword).equals(utils.getEdtVal(edtConfirmPassword))) {
            edtConfirmPassword.requestFocus();
            utils.toastView(activity, getResources().getString(R.string.msgTxtPasswordNotMatch));
            return false;
        }
        return true;
    }

    /**
     * The e-mail address is also the login name.
     */
    private void callRegistrationAPI() {
        String email = utils.getEdtVal(edtEmailId);
        RequestModel requestModel = new RequestModel();
        requestModel.setFull_Name(utils.getEdtVal(edtFullName));
        requestModel.setEmailID(email);
        requestModel.setUserName(email);
        requestModel.setPassword(utils.getEdtVal(edtPassword));
        requestModel.setCompany_Name(utils.getEdtVal(edtCompanyName));
        requestModel.setContact_No(utils.getEdtVal(edtContactNo));
        // Always set, since checkValidation refuses a null countryID.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        // State and city stay unset when none was picked, which is allowed when the country or
        // state had no list.
        if (stateID != null) {
            requestModel.setState_ID(Integer.parseInt(stateID));
        }
        if (cityID != null) {
            requestModel.setCity_ID(Integer.parseInt(cityID));
        }
        requestModel.setDeviceType(utils.deviceType);
        // Empty string until something in the app sets fcmToken.
        requestModel.setDeviceId_Token(appApplication.fcmToken);
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        // Empty string when no API key has been stored.
        requestModel.setApi_key(apiKey.getString("ApiKEY", ""));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.REGISTRATION, true,
                responseModel -> utils.showReplyAndFinish(activity, responseModel));
    }
}

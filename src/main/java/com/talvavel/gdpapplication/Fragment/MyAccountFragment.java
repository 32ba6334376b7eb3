/*
 * Fills the account form from the profile request. It then loads the country list and, when the
 * saved country name matches an entry, that country's states. Country, state and city are picked
 * only through dialogs over these lists. Each pick clears what depends on it and loads the next
 * level, so the ids follow one country-state-city chain. Two buttons save independently: one
 * validates name and e-mail and sends the personal fields, the other needs a country and a state
 * and sends the address ids. Callbacks check rootView before touching any view.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.SingleMultiSelectionDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's account: LOGIN_INFO prefills the form. The personal part (full name, e-mail, company,
 * contact number) is saved with UPDATE_USER_INFO, the address part (country, state and city, picked
 * from the server lists) with UPDATE_ADDITIONAL_INFO.
 */
public class MyAccountFragment extends Fragment {

    private View rootView;
    private Utils utils = new Utils();
    /**
     * Holds the login session, which gets the new name and e-mail after a successful save.
     */
    private AppApplication appApplication;

    private AppCompatEditText edtFullName, edtEmailId, edtCompanyName, edtContactNo, edtCountry, edtState, edtCity;
    private LinearLayout loutSave, loutUpdate;

    /**
     * Sources for the pickers, null until loaded. The state and city lists go back to null when
     * the level above changes, and their pickers then show the no-data message.
     */
    private ArrayList<DataModel> arrCountryList;
    private ArrayList<DataModel> arrStateList;
    private ArrayList<DataModel> arrCityList;
    /**
     * The server's value strings for the current picks. They must parse as integers when they are
     * sent.
     */
    private String countryID, stateID, cityID;
    /**
     * The country name from the profile, matched case-insensitively against the country list to
     * recover countryID.
     */
    private String countryName = "";

    public MyAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_account, container, false);
        appApplication = (AppApplication) requireActivity().getApplication();
        edtFullName = rootView.findViewById(R.id.edtFullName);
        edtEmailId = rootView.findViewById(R.id.edtEmailId);
        edtCompanyName = rootView.findViewById(R.id.edtCompanyName);
        edtContactNo = rootView.findViewById(R.id.edtContactNo);
        edtCountry = rootView.findViewById(R.id.edtCountry);
        edtState = rootView.findViewById(R.id.edtState);
        edtCity = rootView.findViewById(R.id.edtCity);
        loutSave = rootView.findViewById(R.id.loutSave);
        loutUpdate = rootView.findViewById(R.id.loutUpdate);

        setActionBar();
        listener();
        // The profile loads first, and the country list follows from its callbacks.
        callLoginInfoAPI();
        return rootView;
    }

    /**
     * Puts the screen title into the activity's custom action bar view.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        AppCompatTextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.myAccount));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private String getApiKey() {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ApiKEY", "");
    }

    private void listener() {
        // The pickers are the only way to fill country, state and city.
        edtCountry.setFocusable(false);
        edtCountry.setClickable(true);
        edtState.setFocusable(false);
        edtState.setClickable(true);
        edtCity.setFocusable(false);
        edtCity.setClickable(true);

        edtCountry.setOnClickListener(v -> {
            // The picker opens only when the country list has been loaded and passes the check.
            // Otherwise a toast says there is nothing to pick.
            if (utils.checkArrayEmptyAndNull(arrCountryList)) {
                new SingleMultiSelectionDialog(requireActivity(), arrCountryList, edtCountry, AppEnum.SelectionType.COUNTRY, true,
                        new AppInterface.OnSheetDialogClickInterface() {
                            @Override
                            public void onDone(List<DataModel> selectedList) {
                                // An empty pick keeps the earlier countryID, but state and city
                                // are still cleared and the states reload for that country.
                                if (!selectedList.isEmpty()) {
                                    countryID = selectedList.get(0).getValue();
                                }
                                // The state and city belong to the previous country.
                                stateID = null;
                                arrStateList = null;
                                edtState.setText("");
                                cityID = null;
                                arrCityList = null;
                                edtCity.setText("");
                                // After a pick countryID is set, so the states load at once. The
                                // state picker has nothing to show until the reply arrives.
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
                utils.toastView(requireActivity(), getResources().getString(R.string.msgInfoNoCountry));
            }
        });

        edtState.setOnClickListener(v -> {
            if (utils.checkArrayEmptyAndNull(arrStateList)) {
                new SingleMultiSelectionDialog(requireActivity(), arrStateList, edtState, AppEnum.SelectionType.STATE, true,
                        new AppInterface.OnSheetDialogClickInterface() {
                            @Override
                            public void onDone(List<DataModel> selectedList) {
                                // The same pattern one level down: a new state clears the city and
                                // loads cities for the current country and state.
                                if (!selectedList.isEmpty()) {
                                    stateID = selectedList.get(0).getValue();
                                }
                                cityID = null;
                                arrCityList = null;
                                edtCity.setText("");
                                if (stateID != null) {
                                    callCityListAPI();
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
                utils.toastView(requireActivity(), getResources().getString(R.string.msgInfoNoState));
            }
        });

        edtCity.setOnClickListener(v -> {
            if (utils.checkArrayEmptyAndNull(arrCityList)) {
                new SingleMultiSelectionDialog(requireActivity(), arrCityList, edtCity, AppEnum.SelectionType.CITY, true,
                        new AppInterface.OnSheetDialogClickInterface() {
                            @Override
                            public void onDone(List<DataModel> selectedList) {
                                // A city pick only records its id, since nothing depends on it.
                                if (!selectedList.isEmpty()) {
                                    cityID = selectedList.get(0).getValue();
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
                utils.toastView(requireActivity(), getResources().getString(R.string.msgInfoNoCity));
            }
        });

        loutSave.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure: full name present, then
            // e-mail present, then e-mail matching Android's e-mail pattern.
            String email = utils.getEdtVal(edtEmailId);
            if (utils.isEmptyEdt(edtFullName, true)) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtFullUserName));
            } else if (utils.isEmptyEdt(edtEmailId, true)) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtUserEmailID));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtValidEmailAddress));
            } else {
                utils.hideKeyboard(requireActivity());
                // Company and contact number may be empty.
                callUpdateUserInfoAPI(utils.getEdtVal(edtFullName), email, utils.getEdtVal(edtCompanyName), utils.getEdtVal(edtContactNo));
            }
        });

        loutUpdate.setOnClickListener(v -> {
            // Country and state are required. The city is optional and is sent only when picked.
            if (countryID == null) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtCountry));
            } else if (stateID == null) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtState));
            } else {
                callUpdateAdditionalInfoAPI();
            }
        });
    }

    private void callLoginInfoAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(getApiKey());
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.LOGIN_INFO, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // The profile can arrive after the view is destroyed.
                if (rootView == null) {
                    return;
                }
                DataModel info = responseObjectModel.getResult();
                edtFullName.setText(info.getFull_Name());
                // The e-mail field is filled from the login name, and saving sends it back as
                // EmailID.
                edtEmailId.setText(info.getLogin_Name());
                edtCompanyName.setText(info.getCompany_Name());
                edtContactNo.setText(info.getContact_No());
                // Kept for callCountryListAPI, which needs the name to find the id.
                countryName = info.getCountry_Name();
                edtCountry.setText(countryName);
                // The country list is loaded after the profile so the saved country can be matched
                // to its id.
                callCountryListAPI();
            }

            @Override
            public void onError(String message) {
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                    // The country list still loads so an address can be picked. countryName stays
                    // empty, so no country is matched.
                    callCountryListAPI();
                }
            }
        });
    }

    private void callCountryListAPI() {
        // The country list is requested with an empty RequestModel.
        new AppServiceAsync(requireActivity(), new RequestModel(), AppEnum.ServiceCallType.GET_COUNTRY_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // An empty or missing list leaves arrCountryList as it was.
                if (rootView == null || !utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                    return;
                }
                arrCountryList = new ArrayList<>(responseModel.getResult());
                for (DataModel country : arrCountryList) {
                    // Stops at the first case-insensitive name match. Example: a profile country
                    // "india" matches an entry "India" and loads its states. With no match,
                    // countryID stays unset and no states load.
                    if (!utils.isEmpty(countryName) && country.getText().equalsIgnoreCase(countryName)) {
                        countryID = country.getValue();
                        callStateListAPI();
                        break;
                    }
                }
            }
        });
    }

    private void callStateListAPI() {
        RequestModel requestModel = new RequestModel();
        // countryID must hold an integer string, or parseInt throws.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        new AppServiceAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.GET_STATE_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                if (rootView == null) {
                    return;
                }
                // An empty reply stores null, so the state picker reports no states instead of
                // opening empty.
                arrStateList = utils.checkArrayEmptyAndNull(responseModel.getResult()) ? new ArrayList<>(responseModel.getResult()) : null;
            }
        });
    }

    private void callCityListAPI() {
        RequestModel requestModel = new RequestModel();
        // Both ids are sent, because cities depend on the country and state pair.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        requestModel.setState_ID(Integer.parseInt(stateID));
        new AppServiceAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.GET_CITY_LIST, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                if (rootView == null) {
                    return;
                }
                arrCityList = utils.checkArrayEmptyAndNull(responseModel.getResult()) ? new ArrayList<>(responseModel.getResult()) : null;
            }
        });
    }

    private void callUpdateUserInfoAPI(final String fullName, final String email, final String companyName, final String contactNo) {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setFull_Name(fullName);
        requestModel.setEmailID(email);
        requestModel.setCompany_Name(companyName);
        requestModel.setContact_No(contactNo);
        requestModel.setApi_key(getApiKey());
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.UPDATE_USER_INFO, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // The stored session name and e-mail feed the drawer header and the mail forms.
                appApplication.setLoginSession(appApplication, appApplication.userName, fullName);
                appApplication.setLoginSession(appApplication, appApplication.email, email);
                // The session is updated even when the view is gone; only the toast needs the
                // view.
                if (rootView != null) {
                    utils.toastView(requireActivity(), responseObjectModel.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                }
            }
        });
    }

    private void callUpdateAdditionalInfoAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        // The button handler has already checked that countryID and stateID are not null.
        requestModel.setCountry_ID(Integer.parseInt(countryID));
        requestModel.setState_ID(Integer.parseInt(stateID));
        if (cityID != null) {
            requestModel.setCity_ID(Integer.parseInt(cityID));
        }
        requestModel.setApi_key(getApiKey());
        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.UPDATE_ADDITIONAL_INFO, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                if (rootView != null) {
                    utils.toastView(requireActivity(), responseObjectModel.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView makes late replies skip their view updates.
        rootView = null;
    }
}

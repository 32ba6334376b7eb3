/*
 * Loads the signed-in user's account details from the LOGIN_INFO service and fills six text views
 * with them. onCreate reads an optional navigation type from the arguments. onCreateView binds the
 * views, sets the action-bar title and starts the request once for each created view. The response
 * callback writes each field, showing a dash for empty values, and skips all updates once
 * onDestroy has nulled utils. onStart and onResume rebuild the helpers if they are missing; there
 * is no onPause, so utils stays set until the fragment is destroyed.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

public class ProfileFragment extends Fragment {

    private View rootView;
    private AppCompatTextView txtActionBarTitle, txtContactNo, txtCompanyName, txtUserName, txtEmail, txtCountry, txtBusinessType;
    private Utils utils;
    /**
     * Read from the arguments in onCreate and left null when no arguments were supplied.
     */
    private AppEnum.NavigationType navigationType;
    private AppApplication appApplication;

    private RequestModel requestModel;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When no arguments bundle was supplied, getArguments() returns null; the resulting
            // NullPointerException is caught and navigationType stays null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Created here because callLoginInfoAPI, called a few lines below, reads it synchronously
        // for the user ID.
        utils = new Utils();

        txtUserName = rootView.findViewById(R.id.txtUserName);
        txtCompanyName = rootView.findViewById(R.id.txtCompanyName);
        txtBusinessType = rootView.findViewById(R.id.txtBusinessType);
        txtEmail = rootView.findViewById(R.id.txtEmail);
        txtContactNo = rootView.findViewById(R.id.txtContactNo);
        txtCountry = rootView.findViewById(R.id.txtCountry);

        setActionBar();
        // Runs on every onCreateView, so recreating the view, for example when returning from the
        // back stack, fetches the profile again.
        callLoginInfoAPI();
        return rootView;
    }

    /**
     * Sends the user ID and stored API key to the LOGIN_INFO service. Unlike the list screens, it
     * receives a single result object through the object variant of the async call.
     */
    private void callLoginInfoAPI() {
        requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        SharedPreferences pref = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        // If no key is saved under "ApiKEY", an empty string is sent.
        requestModel.setApi_key(pref.getString("ApiKEY", ""));
        new AppServiceObjectAsync(requireActivity(), requestModel,
                AppEnum.ServiceCallType.LOGIN_INFO, true, new AppInterface.OnApiResponseObjectData() {

            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // onDestroy sets utils to null, so a response that arrives after the fragment is
                // destroyed is dropped instead of writing to its views.
                if (utils == null) {
                    return;
                }
                // The full name is written exactly as received. The other five fields fall back to
                // "-"; for example, a blank contact number is shown as "-".
                txtUserName.setText(responseObjectModel.getResult().getFull_Name());
                txtEmail.setText(!utils.isEmpty(responseObjectModel.getResult().getLogin_Name()) ? responseObjectModel.getResult().getLogin_Name() : "-");
                txtCompanyName.setText(!utils.isEmpty(responseObjectModel.getResult().getCompany_Name()) ? responseObjectModel.getResult().getCompany_Name() : "-");
                txtCountry.setText(!utils.isEmpty(responseObjectModel.getResult().getCountry_Name()) ? responseObjectModel.getResult().getCountry_Name() : "-");
                txtContactNo.setText(!utils.isEmpty(responseObjectModel.getResult().getContact_No()) ? responseObjectModel.getResult().getContact_No() : "-");
                txtBusinessType.setText(!utils.isEmpty(responseObjectModel.getResult().getBIS()) ? responseObjectModel.getResult().getBIS() : "-");

            }

            @Override
            public void onError(String error) {
                // getActivity() returns null once the fragment is detached, so the toast is shown
                // only while it is still attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "somthing went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (utils != null) {
            utils = null;
        }
        if (appApplication != null) {
            appApplication = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the helper if it was nulled, so that code running in later callbacks can use
        // it.
        if (utils == null) {
            utils = new Utils();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (utils == null) {
            utils = new Utils();
        }

        if (appApplication == null) {
            appApplication = (AppApplication) getActivity().getApplication();
        }
    }

    /**
     * Holds the custom action-bar view inflated by setActionBar for as long as the fragment lives.
     */
    View actionBarView;

    /**
     * Enables a custom action-bar view on the host AppCompatActivity and shows the profile title
     * in it.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.profile));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }
}

/*
 * Shows a contact-details screen for the signed-in user's seller. A request is built from the
 * stored customer and seller ids, the backend client id and a saved API key, and an asynchronous
 * service call fetches the contact details. The reply fills each text view, using "-" for blank
 * fields, and only then attaches click listeners. Each listener reads the shown text back and
 * passes it to a Utils helper that opens the matching contact channel. The shared utils field is
 * nulled in onDestroy and recreated in onStart and onResume, and the response callback checks it
 * before touching any view.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class ContactUsFragment extends Fragment {

    private View rootView;
    private Utils utils;
    /**
     * Each value is displayed here, and the row click handlers later read the value back from
     * these views rather than from the response.
     */
    private AppCompatTextView txtContactsNumber, txtContactsNumber1, txtSkype, txtWeChat,
            txtQQ, txtEmail, txtAddress, txtActionBarTitle;
    private LinearLayout loutSkype, loutNumber, loutNumber1, loutWeChat, loutQQ, loutMail, loutAddress;
    private RequestModel requestModel;
    private AppEnum.NavigationType navigationType;
    private AppApplication appApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getArguments() is null when the fragment was created without a bundle; the catch
            // then leaves navigationType null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contactus, container, false);
        utils = new Utils();
        // Runs before the views are looked up because it only touches the host activity's action
        // bar, not rootView.
        setActionBar();
        txtSkype = rootView.findViewById(R.id.txtSkype);
        txtWeChat = rootView.findViewById(R.id.txtWeChat);
        txtContactsNumber = rootView.findViewById(R.id.txtContactsNumber);
        txtContactsNumber1 = rootView.findViewById(R.id.txtContactsNumber1);
        txtQQ = rootView.findViewById(R.id.txtQQ);
        txtEmail = rootView.findViewById(R.id.txtEmail);
        txtAddress = rootView.findViewById(R.id.txtAddress);
        loutSkype = rootView.findViewById(R.id.loutSkype);
        loutWeChat = rootView.findViewById(R.id.loutWeChat);
        loutNumber = rootView.findViewById(R.id.loutNumber);
        loutNumber1 = rootView.findViewById(R.id.loutNumber1);
        loutQQ = rootView.findViewById(R.id.loutQQ);
        loutMail = rootView.findViewById(R.id.loutMail);
        loutAddress = rootView.findViewById(R.id.loutAddress);

        // Any exception while building the request, such as a detached activity, is printed, and
        // the inflated view is still returned without data or listeners.
        try {
            requestModel = new RequestModel();
            requestModel.setCustomerID(utils.getUserID(getActivity()));
            requestModel.setSellerId(utils.getSellerID(getActivity()));
            requestModel.setBackEndClientId(Utils.backEndClientID);
            // Falls back to an empty string when no key has been saved under "ApiKEY" in the
            // private preferences.
            requestModel.setApi_key(getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

            new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.GET_CONTACT_US_DETAIL, true, new AppInterface.OnApiResponseObjectData() {
                @Override
                public void onApiResponseObjectData(final ResponseObjectModel responseModel) {
                    // A reply that arrives after onDestroy finds utils null and returns here, so
                    // no views or listeners are touched.
                    if (utils == null) {
                        return;
                    }
                    // With a null result the text views keep their layout defaults, but the
                    // listeners below are still attached.
                    if (responseModel.getResult() != null) {
                        // A blank value is replaced by "-". For example, an empty handle shows
                        // "-", and that "-" is the text later passed to isEmptyInfo on click.
                        txtSkype.setText(!utils.isEmpty(responseModel.getResult().getSkype()) ? responseModel.getResult().getSkype() : "-");
                        txtWeChat.setText(!utils.isEmpty(responseModel.getResult().getWechat()) ? responseModel.getResult().getWechat() : "-");
                        txtContactsNumber.setText(!utils.isEmpty(responseModel.getResult().getPhone1()) ? responseModel.getResult().getPhone1() : "-");
                        txtContactsNumber1.setText(!utils.isEmpty(responseModel.getResult().getPhone2()) ? responseModel.getResult().getPhone2() : "-");
                        txtQQ.setText(!utils.isEmpty(responseModel.getResult().getQQ()) ? responseModel.getResult().getQQ() : "-");
                        txtEmail.setText(!utils.isEmpty(responseModel.getResult().getEmail()) ? responseModel.getResult().getEmail() : "-");
                        // The two address parts are joined with no separator: "12 Main St" and
                        // "Unit 4" become "12 Main StUnit 4". Two blank parts give "" instead of
                        // "-".
                        txtAddress.setText((!utils.isEmpty(responseModel.getResult().getAddress1()) ? responseModel.getResult().getAddress1() : "") + (!utils.isEmpty(responseModel.getResult().getAddress2()) ? responseModel.getResult().getAddress2() : ""));
                    }

                    //events
                    loutAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Listeners exist only after a reply arrives, so taps on these rows before
                    // then do nothing.
                    loutNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The number is read from the view at click time and is only sent on
                            // when utils.isEmptyInfo rejects it as empty.
                            if (!utils.isEmptyInfo(txtContactsNumber.getText().toString()))
                                utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber.getText().toString());
                        }
                    });

                    loutNumber1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmptyInfo(txtContactsNumber1.getText().toString()))
                                utils.sendMessageToWhatsAppContact(getActivity(), txtContactsNumber1.getText().toString());
                        }
                    });

                    loutMail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmptyInfo(txtEmail.getText().toString()))
                                utils.sendToMail(getActivity(), new String[]{txtEmail.getText().toString()}, "", "");
                        }
                    });

                    loutSkype.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmptyInfo(txtSkype.getText().toString()))
                                utils.initiateSkypeUri(getActivity(), "skype:" + txtSkype.getText().toString() + "?chat");
                        }
                    });

                    loutWeChat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmptyInfo(txtWeChat.getText().toString()))
                                utils.sendMessageToWeChatContact(getActivity(), txtWeChat.getText().toString());
                        }
                    });

                    loutQQ.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!utils.isEmptyInfo(txtQQ.getText().toString()))
                                utils.sendMessageToQQContact(getActivity(), txtQQ.getText().toString());
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling utils is what the response callback checks, so a late reply is dropped.
        utils = null;
        appApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the helper if it is missing when the fragment starts.
        if (utils == null)
            utils = new Utils();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (utils == null)
            utils = new Utils();
        if (appApplication == null) {
            // The application object is cached once and kept until onDestroy clears it.
            appApplication = (AppApplication) getActivity().getApplication();
        }
    }

    View actionBarView;

    /**
     * Assumes the host is an AppCompatActivity with a support action bar, and replaces the bar's
     * content with a custom title view.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Inflated with a null parent because the view is handed to the action bar through
        // setCustomView rather than attached to a container.
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.contactUS));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }
}

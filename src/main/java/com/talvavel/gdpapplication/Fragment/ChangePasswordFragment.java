/*
 * Lets a signed-in user change their password: it checks the three input fields locally, then
 * posts the change to the server and, on success, saves the new password and returns to the
 * previous screen. Each of the three fields has a touch handler that turns the eye icon at its
 * right edge into a show/hide toggle. The Utils helper is recreated in onStart and onResume after
 * onDestroy clears it. The application object is fetched only in onResume, and the success
 * callback depends on it. The fragment also replaces the host's support action bar with a custom
 * view that carries its title.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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

/**
 * The host must be an AppCompatActivity with a support action bar, because setActionBar casts
 * getActivity() to it.
 */
public class ChangePasswordFragment extends Fragment {

    private AppCompatEditText edtOldPassword, edtNewPassword, edtConfirmPassword;
    private AppCompatButton btnChangePassword;
    private RequestModel requestModel;
    private Utils utils;
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    private View rootView;
    View actionBarView;
    private AppCompatTextView txtActionBarTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When the fragment has no arguments, getArguments() returns null. The
            // NullPointerException is caught and navigationType stays null.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        utils = new Utils();

        edtOldPassword = rootView.findViewById(R.id.edtOldPassword);
        edtNewPassword = rootView.findViewById(R.id.edtNewPassword);
        edtConfirmPassword = rootView.findViewById(R.id.edtConfirmPassword);

        btnChangePassword = rootView.findViewById(R.id.btnChangePassword);

        // Tapping the right-hand drawable toggles password visibility
        edtOldPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (edtOldPassword.getRight() - edtOldPassword.getCompoundDrawables()[2].getBounds().width())) {
                    // 144 equals TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90), the value the else
                    // branch sets. So a field currently showing its text is switched back to
                    // masked input with the closed-eye icon, and any other state becomes visible
                    // with the open-eye icon.
                    if (edtOldPassword.getInputType() == 144) {
                        edtOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        edtOldPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_close, 0);
                    } else {
                        edtOldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edtOldPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_open, 0);
                    }
                    // Changing the input type resets the cursor, so it is moved back to the end of
                    // the text.
                    edtOldPassword.setSelection(edtOldPassword.getText().length());
                    // Returning true consumes the tap so it does not also move the cursor. Any
                    // other touch returns false and behaves normally.
                    return true;
                }
            }
            return false;
        });

        // This handler repeats the icon toggle for the new-password field.
        edtNewPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (edtNewPassword.getRight() - edtNewPassword.getCompoundDrawables()[2].getBounds().width())) {
                    if (edtNewPassword.getInputType() == 144) {
                        edtNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        edtNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_close, 0);
                    } else {
                        edtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edtNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_open, 0);
                    }
                    edtNewPassword.setSelection(edtNewPassword.getText().length());
                    return true;
                }
            }
            return false;
        });

        // This handler repeats the icon toggle for the confirm field.
        edtConfirmPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (edtConfirmPassword.getRight() - edtConfirmPassword.getCompoundDrawables()[2].getBounds().width())) {
                    if (edtConfirmPassword.getInputType() == 144) {
                        edtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_close, 0);
                    } else {
                        edtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_open, 0);
                    }
                    edtConfirmPassword.setSelection(edtConfirmPassword.getText().length());
                    return true;
                }
            }
            return false;
        });

        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only after every local check passes.
                if (checkValidation()) {
                    callChangePasswordAPI();
                }
            }
        });

        setActionBar();

        return rootView;
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its message and returning
     * false. The old password must be non-empty and, once trimmed, equal to the stored password.
     * The new and confirm fields must be non-empty, must match after trimming, and must differ
     * from the old password. For example, a new value of " abc" with a confirm value of "abc "
     * passes the match check.
     */
    private boolean checkValidation() {
        if (utils.isEmptyEdt(edtOldPassword, true)) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtOldPassword));
            return false;
        } else if (!edtOldPassword.getText().toString().trim().equals(utils.getPassword(requireActivity()).trim())) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtOldPasswordIncorrect));
            return false;
        } else if (utils.isEmpty(edtNewPassword.getText().toString())) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtNewPassword));
            return false;
        } else if (utils.isEmpty(edtConfirmPassword.getText().toString())) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtPasswordConfirm));
            return false;
        } else if (!edtNewPassword.getText().toString().trim().equals(edtConfirmPassword.getText().toString().trim())) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtPasswordNotMatch));
            return false;
        } else if (edtOldPassword.getText().toString().trim().equals(edtNewPassword.getText().toString().trim())) {
            utils.toastView(requireActivity(), getResources().getString(R.string.msgTxtPasswordMatch));
            return false;
        } else
            return true;
    }

    private void callChangePasswordAPI() {
        // The request carries the customer and web-store IDs plus the raw field text, not the
        // trimmed text that checkValidation compared.
        requestModel = new RequestModel();
        requestModel.setCust_ID(utils.getUserID(getActivity()));
        requestModel.setWebStoreID(utils.getWebStoreId(getActivity()));
        requestModel.setLogin_Pass(edtOldPassword.getText().toString());
        requestModel.setLogin_Pass_New(edtNewPassword.getText().toString());
        requestModel.setLogin_Pass_Confirm(edtConfirmPassword.getText().toString());

        // The API key comes from the "ApiKEYShared" preferences file; an empty string is sent when
        // none is stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        requestModel.setApi_key(preferences.getString("ApiKEY", ""));

        // The true argument and the response callback are handled inside AppServiceObjectAsync.
        // The onError callback takes no action here.
        new AppServiceObjectAsync(getActivity(), requestModel, AppEnum.ServiceCallType.CHANGE_USER_PASSWORD, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                utils.toastView(getActivity(), responseObjectModel.getMessage());
                utils.hideKeyboard(requireActivity());

                // appApplication is set in onResume, so this call needs onResume to have run
                // before the response arrives. The untrimmed new password is saved into the login
                // session.
                appApplication.setLoginSession(requireActivity(), appApplication.password, edtNewPassword.getText().toString());

                // After a successful change, the fragment pops back to the previous screen.
                requireActivity().onBackPressed();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared when the fragment is destroyed. onStart and onResume
        // recreate them if the fragment is shown again.
        utils = null;
        appApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        // This is the only place appApplication is assigned in this fragment.
        if (appApplication == null) {
            appApplication = (AppApplication) getActivity().getApplication();
        }
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Each call inflates a fresh action-bar view, which then replaces whatever custom view the
        // host was showing.
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);

        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.changePassword));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }
}

/*
 * Validates the typed address, hides the keyboard, then sends the address with the stored API key
 * as a FORGET_PASSWORD request. The reply is handed to Utils.showReplyAndFinish. Validation stops
 * at the first failing check, either an empty box or a malformed address, with a toast, so no
 * request goes out until both checks pass.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

/**
 * Asks the server (FORGET_PASSWORD) to send password-reset instructions to the given e-mail
 * address. On success the server's message is shown and OK returns to the login screen; on failure
 * its error is shown and the address can be corrected.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private Activity activity = ForgotPasswordActivity.this;
    private Utils utils = new Utils();

    private AppCompatEditText edtEmailAddress;
    private AppCompatTextView btnForgotPassword, txtActionBarTitle;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        edtEmailAddress = findViewById(R.id.edtEmailAddress);
        btnForgotPassword = findViewById(R.id.btnForgotPassword);
        setActionBar();

        btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when validation fails. The user corrects the box and taps again.
                if (checkValidation()) {
                    utils.hideKeyboard(activity);
                    callForgotPasswordAPI(utils.getEdtVal(edtEmailAddress));
                }
            }
        });
    }

    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getString(R.string.forgotPassword));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private boolean checkValidation() {
        // The empty check comes first, so an empty box gets the enter-address message rather than
        // the invalid-address one.
        if (utils.isEmptyEdt(edtEmailAddress, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtUserEmailID));
            return false;
        }
        // Patterns.EMAIL_ADDRESS must match the whole text, so an entry with no at sign fails
        // here.
        if (!Patterns.EMAIL_ADDRESS.matcher(utils.getEdtVal(edtEmailAddress)).matches()) {
            // Focus returns to the box so the address can be corrected right away.
            edtEmailAddress.requestFocus();
            utils.toastView(activity, getResources().getString(R.string.msgTxtValidEmailAddress));
            return false;
        }
        return true;
    }

    private void callForgotPasswordAPI(String email) {
        RequestModel requestModel = new RequestModel();
        requestModel.setEmailID(email);
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        // Empty string when no API key has been stored. The request is sent anyway.
        requestModel.setApi_key(apiKey.getString("ApiKEY", ""));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.FORGET_PASSWORD, true,
                responseModel -> utils.showReplyAndFinish(activity, responseModel));
    }
}

/*
 * Runs the login screen, sending customer or seller credentials to the back end and storing the
 * returned account details in the application's login session before moving on. Taps on the login
 * button pass through checkValidation, then to callLoginAPI or callSellerLoginAPI, depending on
 * the isFromSeller flag. That flag is set only after three taps on the logo open the seller
 * password dialog and callSellerPasswordAPI succeeds. When the device supports it and the stored
 * switch is on, a fingerprint check is started with an AndroidKeyStore cipher, and a successful
 * scan logs in with credentials that Utils supplies.
 */
package com.talvavel.gdpapplication.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.ChangeLanguageDialog;
import com.talvavel.gdpapplication.Dialog.CustomerSelectionDialog;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Custom.FingerprintHandler;
import com.talvavel.gdpapplication.Utility.Utils;

import java.security.KeyStore;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * This App is for login
 */

public class LoginActivity extends AppCompatActivity implements AppInterface.OnFingerprint {

    /**
     * Context passed to every dialog, async call and Utils helper in this class; it is the
     * activity itself.
     */
    private Activity activity = LoginActivity.this;
    private Utils utils = new Utils();
    private AppApplication appApplication;
    private RequestModel requestModel;

    private AppCompatTextView txtForgotPassword,txtBackToLogin;
    private LinearLayout lyCreate;
    private AppCompatTextView btnLogin,txtSignUp;
    private CheckBox swRememberMe;
    private AppCompatEditText edtUsername, edtPassword,edtLanguage;

    //-- Finger Print --
    private KeyStore keyStore;
    private Cipher cipher;
    private String keyName = "EX_KEY";
    private FingerprintHandler helper;

    /**
     * Taps on the logo since the last reset; the seller password dialog opens when it reaches
     * exactly three.
     */
    private AppCompatTextView btnCalc,txtTouch;
    private LinearLayout loutTouch;
    private int count = 0;
    /**
     * Decides which login endpoint the login button calls. It becomes true only when the seller
     * password is accepted, and false again on Back to login or a rejected password.
     */
    private boolean isFromSeller = false;
    private LinearLayout loutBottom;
    private LinearLayout loutLogo;
    private RelativeLayout lyRemember_me;

    private ArrayList<DataModel> arrCustomerList = new ArrayList<>();
    public static int setDefault_Currency_ID;
    public static String setDefault_Currency_ID_name;
    public static String setDefault_Currency_ID_sym;
    public static Double setDefault_Currency_ID_Amount;

    /**
     * Builds the views and listeners, then adds a touch handler that turns the password field's
     * eye icon into a show/hide toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initView();
        listener();

        // index of the right-hand compound drawable (the eye icon)
        final int drawableRight = 2;
        // Only a finger lifted over the right-hand drawable counts as a toggle; any other touch
        // falls through to normal EditText handling.
        edtPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (edtPassword.getRight() - edtPassword.getCompoundDrawables()[drawableRight].getBounds().width())) {
                    // The visible state is detected by an exact match with the bare
                    // visible-password variation, which is the value the else branch sets, so
                    // successive taps alternate between the two states.
                    if (edtPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_close, 0);
                    } else {
                        edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_open, 0);
                    }

                    // Changing the input type can move the cursor, so it is put back after the
                    // last character.
                    edtPassword.setSelection(edtPassword.getText().length());
                    // Consuming the event stops the same tap from also being handled as a normal
                    // touch by the field.
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Initialise all your variables....
     */
    private void initView() {
        // The application object holds the shared login session, language code, FCM token and
        // isFromCalc flag read later on.
        appApplication = (AppApplication) getApplication();
        edtLanguage = findViewById(R.id.edtLanguage);
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtBackToLogin = findViewById(R.id.txtBackToLogin);
        lyCreate = findViewById(R.id.lyCreate);
        btnLogin = findViewById(R.id.btnLogin);
        loutTouch = findViewById(R.id.loutTouch);
        loutLogo = findViewById(R.id.loutLogo);
        loutBottom = findViewById(R.id.loutBottom);
        txtSignUp = findViewById(R.id.txtSignUp);
        txtTouch = findViewById(R.id.txtTouch);
        lyRemember_me = findViewById(R.id.lyRemember_me);
        btnCalc = findViewById(R.id.btnCalc);
        swRememberMe = findViewById(R.id.swRememberMe);
    }

    /**
     * In this section, you can handle the listen clicks.
     */
    private void listener() {
        // Sets up every click listener, shows the language label and may start the fingerprint
        // check, so it must run after initView has found the views.
        lyCreate.setVisibility(View.VISIBLE);
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CalculatorActivity.class)
                        .putExtra("calcOpenType", AppEnum.CalcOpenType.LOGIN));
            }
        });
        txtSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, SignUpActivity.class));
            }
        });

        // The same button serves both modes. After checkValidation passes, isFromSeller decides
        // whether the trimmed-or-raw field values from Utils go to the seller endpoint or the
        // customer endpoint.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValidation()) {
                    if (isFromSeller) {
                        callSellerLoginAPI(utils.getEdtVal(edtUsername),utils.getEdtVal(edtPassword));
                    } else {
                        callLoginAPI(utils.getEdtVal(edtUsername),utils.getEdtVal(edtPassword));
                    }
                }
            }
        });

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ForgotPasswordActivity.class));
            }
        });

        edtLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ChangeLanguageDialog(activity, new AppInterface.OnChangeLanguageClickInterface() {
                    @Override
                    public void onChangeLanguageClickInterface() {
                        // Restarting with the same intent re-inflates the screen, so the language
                        // chosen in the dialog takes effect.
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                    }
                });
            }
        });

        loutLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is never capped, so taps four, five and onward do nothing until
                // Cancel, a seller password success or Back to login resets it to zero. For
                // example, tap 1 gives count 1, tap 2 gives 2, and tap 3 gives 3, which opens one
                // dialog.
                count ++;
                if (count == 3) {
                    new sellerModeDialog(activity);
                }
            }
        });

        // Undoes the seller layout that callSellerPasswordAPI set up: it shows the customer-only
        // views again, restores the primary tint, returns to customer login and resets the tap
        // counter.
        txtBackToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loutBottom.setVisibility(View.VISIBLE);
                txtForgotPassword.setVisibility(View.VISIBLE);
                lyCreate.setVisibility(View.VISIBLE);
                txtBackToLogin.setVisibility(View.GONE);
                lyRemember_me.setVisibility(View.VISIBLE);
                swRememberMe.setVisibility(View.VISIBLE);

                btnLogin.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                isFromSeller = false;
                count = 0;
            }
        });

        // Only the code "zh", matched without regard to case, shows the Chinese label; any other
        // code shows English.
        if (appApplication.languageCode.equalsIgnoreCase("zh")) {
            edtLanguage.setText(getResources().getString(R.string.chineseSimplified));
        } else {
            edtLanguage.setText(getResources().getString(R.string.english));
        }

        //-- Finger Print --
        fingerPrint();
    }

    /**
     * This section is for empty check for all edittext.
     *
     * @return : true or false
     */
    private boolean checkValidation() {
        // Checks stop at the first empty field, so only one toast is shown and the username is
        // reported before the password.
        if (utils.isEmptyEdt(edtUsername, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtUserName));
            return false;
        }
        if (utils.isEmptyEdt(edtPassword, true)) {
            utils.toastView(activity, getResources().getString(R.string.msgTxtPassword));
            return false;
        }
        return true;
    }

    /**
     * For Login in Customer APP
     *
     * @param userName : type of string
     * @param password : type of string
     */
    private void callLoginAPI(String userName, String password) {

        // Builds the customer login request from the typed or Utils-supplied credentials, this
        // device's type and the FCM token held by the application.
        requestModel = new RequestModel();
        requestModel.setDomainName("");
        requestModel.setUserName(userName);
        requestModel.setPassword(password);
        requestModel.setDeviceType(utils.deviceType);
        requestModel.setDeviceId_Token(appApplication.fcmToken);
        // The API key is read from the private "ApiKEYShared" preferences under "ApiKEY", falling
        // back to an empty string when it has not been stored.
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(apiKey.getString("ApiKEY",""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.LOGIN_IN, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {

                // The session is cleared before each value is written, so no field from an earlier
                // login survives. Seller ID 0 and isAdmin false mark the session as a customer
                // one.
                appApplication.clearLoginSession(activity, true);
                appApplication.setLoginSession(activity, appApplication.userID, String.valueOf(responseObjectModel.getResult().getUserID()));
                appApplication.setLoginSession(activity, appApplication.webStoreId, String.valueOf(responseObjectModel.getResult().getWebStore_ID()));
                appApplication.setLoginSession(activity, appApplication.token, responseObjectModel.getResult().getToken());
                appApplication.setLoginSession(activity, appApplication.userName, responseObjectModel.getResult().getFull_Name());
                appApplication.setLoginSession(activity, appApplication.email, responseObjectModel.getResult().getLogin_Name());
                appApplication.setLoginSession(activity, appApplication.companyName, responseObjectModel.getResult().getCompany_Name());
                // The plain password the user entered is kept in the session along with the
                // server's fields.
                appApplication.setLoginSession(activity, appApplication.password, password);
                appApplication.setLoginSession(activity, appApplication.contactNo, responseObjectModel.getResult().getContact_No());
                appApplication.setLoginSession(activity, appApplication.sellerID, String.valueOf(0));
                appApplication.setLoginSession(activity, appApplication.isAdmin, String.valueOf(false));
                appApplication.setLoginSession(activity, appApplication.isShowBanner, String.valueOf(responseObjectModel.getResult().isShowBanner()));
                appApplication.isSeller = false;

                // Remember me only controls the stored isLoginIn flag; the user is logged in and
                // navigated on either way.
                if (swRememberMe.isChecked()) {
                    appApplication.setLoginSession(activity, appApplication.isLoginIn, String.valueOf(true));
                } else {
                    appApplication.setLoginSession(activity, appApplication.isLoginIn, String.valueOf(false));
                }

                // A login started from the calculator goes to search results; any other login goes
                // to the dashboard.
                if (appApplication.isFromCalc) {
                    utils.navSlider(activity, AppEnum.NavigationType.SEARCH_RESULT);
                } else {
                    utils.navSlider(activity, AppEnum.NavigationType.DASHBOARD);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * For Login in Seller APP
     *
     * @param email    : type of string
     * @param password : type of string
     */
    private void callSellerLoginAPI(String email, String password) {

        // The progress dialog is shown here rather than by the async call, which gets false. Every
        // path must therefore dismiss it: onError, the else branch below, or the customer-list
        // response.
        utils.showProgressDialog(activity);
        requestModel = new RequestModel();
        requestModel.setUserName(email);
        requestModel.setPassword(password);
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(apiKey.getString("ApiKEY",""));

        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.SELLER_LOGIN_IN, false, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {

                // Seller sessions store the login name as the user name and always set isLoginIn
                // to true, whatever the state of Remember me.
                appApplication.clearLoginSession(activity, true);
                appApplication.setLoginSession(activity, appApplication.sellerID, String.valueOf(responseObjectModel.getResult().getUserID()));
                appApplication.setLoginSession(activity, appApplication.userName, responseObjectModel.getResult().getLogin_Name());
                appApplication.setLoginSession(activity, appApplication.isAdmin, String.valueOf(responseObjectModel.getResult().isIs_Admin()));
                appApplication.setLoginSession(activity, appApplication.isShowBanner, String.valueOf(responseObjectModel.getResult().isShowBanner()));
                appApplication.setLoginSession(activity, appApplication.isLoginIn, String.valueOf(true));

                // The customer list is fetched only when this check on the cached list fails.
                // Otherwise the cached list is shown straight away in the selection dialog.
                if (!utils.checkArrayEmptyAndNull(arrCustomerList)) {
                    callGetCustomerListAPI();
                } else {
                    utils.dismissProgressDialog(activity);
                    new CustomerSelectionDialog(activity, arrCustomerList, null,appApplication);
                }
            }

            @Override
            public void onError(String message) {
                utils.dismissProgressDialog(activity);
            }
        });
    }

    /**
     * For Get Seller Password
     *
     * @param password : type of string
     * @param dialog   : seller password dialog, dismissed on success
     */
    private void callSellerPasswordAPI(String password, Dialog dialog) {

        // Sends the password typed in the seller dialog. The dialog is passed in so that it closes
        // only after the server accepts the password.
        requestModel = new RequestModel();
        requestModel.setPassWord(password);
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        requestModel.setApi_key(apiKey.getString("ApiKEY",""));
        new AppServiceIntAsync(activity, requestModel, AppEnum.ServiceCallType.GET_SELLER_PASSWORD, true, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseObjectModel) {

                // On success the screen switches to seller mode: customer-only views are hidden
                // and the button is relabelled. The red tint set after the green one is the tint
                // that stays.
                loutTouch.setVisibility(View.GONE);
                txtForgotPassword.setVisibility(View.GONE);
                lyRemember_me.setVisibility(View.GONE);
                lyCreate.setVisibility(View.GONE);
                swRememberMe.setVisibility(View.GONE);
                loutBottom.setVisibility(View.VISIBLE);
                btnLogin.setText("Sign In");
                btnLogin.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                txtBackToLogin.setVisibility(View.VISIBLE);

                btnLogin.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_FF0000));
                // From now on the login button calls callSellerLoginAPI. The counter is reset so
                // that later logo taps need three more taps.
                isFromSeller = true;
                count = 0;
                dialog.dismiss();
            }

            @Override
            public void onError(String message) {
                // On failure the dialog stays open for another try, and the server message is
                // shown as a toast.
                isFromSeller = false;
                utils.toastView(activity,message);
            }
        });
    }

    /**
     * For FingerPrint Dialog show
     */
    private void fingerPrint() {
        // The fingerprint check runs only when Utils reports fingerprint support and the stored
        // "switchFlag" preference is true. Each of the four device checks below must pass before a
        // key is made.
        if (utils.isFinger(activity)) {
            if (getSharedPreferences("switchFlag", MODE_PRIVATE).getBoolean("switchFlag", false))
            {
                try {
                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                    FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

                    if (!fingerprintManager.isHardwareDetected()) {
                        getResources().getString(R.string.msgErrorFingerPrint);
                    } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                        getResources().getString(R.string.msgErrorFingerPrintAuth);
                    } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                        getResources().getString(R.string.msgErrorRegisterSetting);
                    } else if (!keyguardManager.isKeyguardSecure()) {
                        getResources().getString(R.string.msgErrorLockScreenSetting);
                    } else {
                        // The key is created again under the same alias before each attempt. The
                        // cipher is then bound to it, and scanning starts only if cipherInit
                        // returns true.
                        generateKey();
                        if (cipherInit()) {
                            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                            // The handler receives this activity as its callback, so a successful
                            // scan reaches onFingerprint. Keeping it in a field also lets onPause
                            // cancel it and onResume restart it.
                            helper = new FingerprintHandler(activity, this);
                            helper.startAuth(fingerprintManager, cryptoObject);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }



    /**
     * Generates the AES key in the Android KeyStore.
     */
    protected void generateKey() {
        try {
            // A failure to get the key store is only printed, and generation below is still
            // attempted.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            // The key, under the alias held in keyName, is AES in CBC mode with PKCS7 padding,
            // matching the transformation in cipherInit. It also requires user authentication, so
            // the cipher can only be used after the fingerprint scan.
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();


        } catch (Exception ignored) {

        }
    }

    /**
     * Prepares the cipher wrapped in the fingerprint CryptoObject, reloading the key store and
     * looking up the key by keyName. Any exception, including a missing key, returns false, and
     * the scan is then skipped.
     */
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES
                    + "/"
                    + KeyProperties.BLOCK_MODE_CBC
                    + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(
                    keyName, null);
            // Encrypt mode needs no IV from the caller; the cipher creates its own when it is
            // initialised.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * This is when Finger print is successfully.
     */
    @Override
    public void onFingerprint() {
        // Logs in as a customer with the email and password that Utils returns for this activity.
        // The seller path is never used here, and the Remember me box still decides isLoginIn.
        callLoginAPI(utils.getEmailID(activity), utils.getPassword(activity));
    }

    @Override
    public void onDestroy() {
        // Both references are dropped here; onResume rebuilds them if the activity is used again.
        super.onDestroy();
        utils = null;
        appApplication = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (utils == null) {
            utils = new Utils();
        }
        if (appApplication == null) {
            appApplication = (AppApplication) getApplication();
        }
        // A scan is restarted only if one was set up before, because helper is assigned only after
        // all device checks and cipherInit pass.
        if (helper != null) {
            fingerPrint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // utils and appApplication are kept, so a login answer that arrives while the screen is
        // in the background can still use them. onDestroy clears them.
        if (helper != null) {
            // Stops listening for the sensor while the screen is not in front.
            helper.CancelFinger();
        }
    }

    @Override
    public void onBackPressed() {
        // The base call already finishes the activity; the explicit finish repeats it.
        super.onBackPressed();
        finish();
    }



    /**
     * For Get Customer List
     */
    private void callGetCustomerListAPI() {

        // Fetches the seller's customers after a seller login, and receives the progress dialog
        // that callSellerLoginAPI opened.
        requestModel = new RequestModel();
        requestModel.setDeviceType(utils.deviceType);
        SharedPreferences apiKey = this.getSharedPreferences("ApiKEYShared",MODE_PRIVATE);
        requestModel.setApi_key(apiKey.getString("ApiKEY",""));

        new AppServiceAsync(activity, requestModel, AppEnum.ServiceCallType.GET_CUSTOMER_LIST, false, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {

                // The progress dialog is dismissed before the result check, so it closes even when
                // no selection dialog follows.
                utils.dismissProgressDialog(activity);
                if (utils.checkArrayEmptyAndNull(responseModel.getResult())) {
                    // A new list replaces the cached one, so the results are not appended to an
                    // older list.
                    arrCustomerList = new ArrayList<>();
                    arrCustomerList.addAll(responseModel.getResult());
                    new CustomerSelectionDialog(activity, arrCustomerList, null,appApplication);
                }
            }
        });
    }

    /**
     * Builds and shows the full-screen seller password dialog in its constructor; creating an
     * instance is all that is needed to open it.
     */
    private class sellerModeDialog {

        private sellerModeDialog(final Activity activity)
        {
            // This field shadows the outer activity field inside this class; both point at the
            // same screen.
            this.activity = activity;
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_seller_password);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            edtSellerPassword = dialog.findViewById(R.id.edtSellerPassword);
            loutHeader = dialog.findViewById(R.id.loutHeader);
            btnDone = dialog.findViewById(R.id.btnDone);
            ivClose = dialog.findViewById(R.id.ivClose);
            btnCancel = dialog.findViewById(R.id.btnCancel);

            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The password is trimmed before both the empty check and the API call, so
                    // input made only of spaces gets the toast instead of a request.
                    if (!edtSellerPassword.getText().toString().trim().equals("")) {
                        callSellerPasswordAPI(edtSellerPassword.getText().toString().trim(), dialog);
                    } else {
                        utils.toastView(activity, activity.getResources().getString(R.string.msgSellerModePassword));
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel resets the logo counter, so three new taps are needed to bring the
                    // dialog back.
                    count = 0;
                    dialog.dismiss();
                }
            });

            // make the dialog fill the screen
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

            // The guard shows the dialog once; a dialog that is already visible is not shown
            // again.
            if (!dialog.isShowing())
                dialog.show();
        }

        /**
         * These views come from the dialog layout and are filled in by the constructor before any
         * listener can run.
         */
        private AppCompatEditText edtSellerPassword;
        private Activity activity;
        private RelativeLayout loutHeader;
        private AppCompatButton btnDone;
        private AppCompatImageView ivClose;
        private AppCompatButton btnCancel;
    }

} // Main Class end

package com.talvavel.gdpapplication.Utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Dialog.OKDialog;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers: navigation into NavigationActivity, the login session getters, language,
 * input checks, formatting, the progress dialog and the contact intents.
 */
public class Utils {

    public static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static boolean isNotificationFlag = false;
    public static int backEndClientID = 1;
    public static String phoneNumber = "";
    public static String CountryName = "";
    public static String SHARE_STONE_URL = "https://store.example/share-stone?StoneNo=";
    public static String SHARE_Jewelry_URL = "https://store.example/share-jewellery?JewelleryNo=";

    private static final String DOCS_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url=";
    private static AppProgressDialog progressDialog;

    public String deviceType = "Android";

    // ------------ Navigation ------------

    /**
     * Opens NavigationActivity with the drawer on the given screen, as the new root of the task.
     */
    public void navSlider(Activity activity, AppEnum.NavigationType navigationType) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("NAVIGATIONBTNTYPE", AppEnum.NavigationBtnType.NAV_SLIDER);
        intent.putExtra("NAVIGATIONTYPE", navigationType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens NavigationActivity with a back button on the given screen, on top of the current
     * screen. With isFinish true the current activity is closed.
     */
    public void navBack(Activity activity, AppEnum.NavigationType navigationType, boolean isFinish) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("NAVIGATIONBTNTYPE", AppEnum.NavigationBtnType.NAV_BACK);
        intent.putExtra("NAVIGATIONTYPE", navigationType);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    /**
     * Clears the session (keeping the e-mail and password for fingerprint login) and opens the
     * login screen as the only screen of the task.
     */
    public void callLogoutApp(Activity activity) {
        AppApplication appApplication = (AppApplication) activity.getApplication();
        appApplication.clearLoginSession(activity, false);
        appApplication.isSeller = false;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public void fullScreenActivity(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // ------------ Language ------------

    /**
     * Applies "zh" (Simplified Chinese) or English to the app and activity resources and keeps
     * the choice in "changeLanguagePref"/"changeLanguage".
     */
    public void changeLanguage(Activity activity, String languageCode) {
        String code = languageCode == null ? "" : languageCode;
        Locale locale = code.equalsIgnoreCase("zh") ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        Locale.setDefault(locale);
        updateLocale(activity.getResources(), locale);
        updateLocale(activity.getApplicationContext().getResources(), locale);

        activity.getSharedPreferences("changeLanguagePref", Context.MODE_PRIVATE).edit().putString("changeLanguage", code).commit();
        ((AppApplication) activity.getApplication()).languageCode = code;
    }

    private void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // ------------ Session ------------

    private String getSession(Context context, String key) {
        AppApplication appApplication = (AppApplication) context.getApplicationContext();
        return appApplication.getLoginSession(context, key, "");
    }

    private AppApplication app(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    private int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getUserID(Context context) {
        return toInt(getSession(context, app(context).userID));
    }

    public int getSellerID(Context context) {
        return toInt(getSession(context, app(context).sellerID));
    }

    public int getWebStoreId(Context context) {
        return toInt(getSession(context, app(context).webStoreId));
    }

    public String getEmailID(Context context) {
        return getSession(context, app(context).email);
    }

    public String getPassword(Context context) {
        return getSession(context, app(context).password);
    }

    public String getFullName(Context context) {
        return getSession(context, app(context).userName);
    }

    public String getCustomerName(Context context) {
        return getSession(context, app(context).customerName);
    }

    public boolean getIsAdmin(Context context) {
        return Boolean.parseBoolean(getSession(context, app(context).isAdmin));
    }

    public boolean getIsShowBanner(Context context) {
        return Boolean.parseBoolean(getSession(context, app(context).isShowBanner));
    }

    /**
     * True when the device has fingerprint hardware.
     */
    public boolean isFinger(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    // ------------ Checks ------------

    public boolean isEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * Empty, or the "-" placeholder shown for missing contact details.
     */
    public boolean isEmptyInfo(String value) {
        return isEmpty(value) || value.trim().equals("-");
    }

    /**
     * True when the field is empty; with requestFocus the field then takes the focus.
     */
    public boolean isEmptyEdt(EditText editText, boolean requestFocus) {
        boolean empty = getEdtVal(editText).isEmpty();
        if (empty && requestFocus) {
            editText.requestFocus();
        }
        return empty;
    }

    /**
     * Like isEmptyEdt, but a lone "-" or "." (a number still being typed) also counts as empty.
     */
    public boolean isEmptySearchEdt(EditText editText, boolean requestFocus) {
        String value = getEdtVal(editText);
        boolean empty = value.isEmpty() || value.equals("-") || value.equals(".") || value.equals("-.");
        if (empty && requestFocus) {
            editText.requestFocus();
        }
        return empty;
    }

    public String getEdtVal(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public boolean checkArrayEmptyAndNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public boolean checkShapeArrayEmptyAndNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean checkJewelleryShapeArrayEmptyAndNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    // ------------ Formatting ------------

    /**
     * "12.5" gives "12.50". Text that is not a number is returned unchanged.
     */
    public String setTwoPointFormatter(String value) {
        if (isEmpty(value)) {
            return "";
        }
        try {
            return df.format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Server date text (ISO "2024-03-05T10:20:30", "2024-03-05 10:20:30" or "2024-03-05") as
     * "05-03-2024". Other text is returned unchanged.
     */
    public String dateFormatChange(String date) {
        if (isEmpty(date)) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.trim());
                return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsed);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return date;
    }

    // ------------ UI ------------

    /**
     * A form's server reply: on success an OK dialog with the message, whose button closes the screen;
     * otherwise the message, or the generic service error when there is none, as a toast.
     */
    public void showReplyAndFinish(Activity activity, ResponseModel responseModel) {
        String message = responseModel.getMessage();
        if (Boolean.TRUE.equals(responseModel.getSuccess())) {
            new OKDialog(activity, message, activity::finish);
        } else {
            toastView(activity, isEmpty(message) ? activity.getString(R.string.msgServiceError) : message);
        }
    }

    public void toastView(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showProgressDialog(Activity activity) {
        dismissProgressDialog(activity);
        if (!activity.isFinishing()) {
            progressDialog = new AppProgressDialog(activity);
            progressDialog.show();
        }
    }

    public void dismissProgressDialog(Activity activity) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public void setRotationAnimation(Activity activity, ImageView imageView) {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(600);
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Loads a URL into the web view, showing the progress bar until the page has loaded. PDF
     * files go through the Google Docs viewer.
     */
    public void setWebViewData(WebView webView, final ProgressBar progressBar, String url) {
        progressBar.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        if (url != null && url.toLowerCase(Locale.ENGLISH).endsWith(".pdf")) {
            webView.loadUrl(DOCS_VIEWER_URL + url);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Keeps link navigation inside the web view.
     */
    public static class myWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    // ------------ Sharing ------------

    /**
     * Saves the bitmap to the image gallery and returns its content Uri (null if it could not be
     * saved).
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        return insertImage(context, bitmap, "Diamond_" + System.currentTimeMillis());
    }

    /**
     * Same as getImageUri; used when several images are shared together.
     */
    public Uri getImageUriD(Activity activity, Bitmap bitmap) {
        return insertImage(activity, bitmap, "Diamond_" + System.nanoTime());
    }

    private Uri insertImage(Context context, Bitmap bitmap, String title) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        return path == null ? null : Uri.parse(path);
    }

    // ------------ Contact intents ------------

    public void sendToMail(Activity activity, String[] to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public void sendMessageToWhatsAppContact(Activity activity, String number) {
        String digits = number.replaceAll("[^0-9]", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + digits)));
    }

    /**
     * Opens a Skype URI such as "skype:name?chat", or Skype's store page when it is not installed.
     */
    public void initiateSkypeUri(Activity activity, String uri) {
        openAppUri(activity, Uri.parse(uri), "com.skype.raider");
    }

    /**
     * WeChat has no link to a given contact: the id is copied to the clipboard and WeChat opened.
     */
    public void sendMessageToWeChatContact(Activity activity, String weChatId) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("WeChat", weChatId));
        toastView(activity, activity.getResources().getString(R.string.copied));
        openAppUri(activity, Uri.parse("weixin://"), "com.tencent.mm");
    }

    public void sendMessageToQQContact(Activity activity, String qqNumber) {
        openAppUri(activity, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber.trim() + "&version=1"), "com.tencent.mobileqq");
    }

    private void openAppUri(Activity activity, Uri uri, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException ex) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}

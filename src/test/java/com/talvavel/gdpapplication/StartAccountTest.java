/*
 * Drives the app's start and account flows end to end under Robolectric. Each test launches the
 * splash or login screen, types into real views and clicks them, waits for the test server's
 * answers, and then checks the saved login session, the started intents, the toasts and the
 * dialogs. The helpers at the bottom build these steps: logIn fills the login form and follows to
 * the navigation screen, startApp runs the splash and returns the intent it starts, and find,
 * clickText and drawerRow locate views by the text they show. The fingerprint test installs an
 * in-memory AndroidKeyStore provider, and the @After method removes it so later tests run without
 * it.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Activity.ForgotPasswordActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Activity.SignUpActivity;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Fragment.SettingFragment;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Start and account: splash routing, customer and seller login, fingerprint login, sign up, forgot
 * password, language and logout, each driven from the launcher against the backend replacement.
 */
public class StartAccountTest extends AppTestBase {

    /**
     * Runs after every test, including those that never add the provider; Security.removeProvider
     * does nothing when no provider has that name.
     */
    @After
    public void removeDeviceKeyStore() {
        // Removing by name also drops the static registration, so the next fingerprint test starts
        // from a freshly constructed provider whose constructor empties KEYS.
        Security.removeProvider(DeviceKeyStore.NAME);
    }

    // ------------ Splash ------------

    @Test
    public void rememberedCustomerIsLoggedInAgainAndSentWhereTheNotificationPoints() {
        // Remember-me is on here, which sets isLoginIn to "true"; the splash starts below rely on
        // that flag to reach the dashboard without the login screen.
        logIn(startToLogin(), CUSTOMER_EMAIL, CUSTOMER_PASSWORD, true);
        assertEquals("true", session(app().isLoginIn));

        // A plain launcher start with no extras should lead to the navigation screen and then to
        // the dashboard.
        Intent next = startApp(new Intent(Intent.ACTION_MAIN));
        NavigationActivity nav = launch(NavigationActivity.class, next);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);

        // Each row holds the extra's key, the extra's value and the navigation type the splash
        // must pass on. The row for "7" uses the key "FormCode" instead of "screenNo", so both
        // keys are exercised, and the value "8" is not in the table.
        Object[][] codes = {
                {"screenNo", "1", AppEnum.NavigationType.STOCK_SEARCH},
                {"screenNo", "2", AppEnum.NavigationType.NEW_ARRIVAL_STOCK},
                {"screenNo", "3", AppEnum.NavigationType.EXCLUSIVE_SEARCH},
                {"screenNo", "4", AppEnum.NavigationType.MY_PURCHASE},
                {"screenNo", "5", AppEnum.NavigationType.TRACK_YOUR_STONE},
                {"screenNo", "6", AppEnum.NavigationType.READY_FOR_CONFIRM},
                {"FormCode", "7", AppEnum.NavigationType.READY_FOR_PICKUP},
                {"screenNo", "9", AppEnum.NavigationType.DASHBOARD},
        };
        for (Object[] code : codes) {
            // The stone number "S-1" goes with every code and must end up in app().stoneNos after
            // each start.
            next = startApp(new Intent(Intent.ACTION_MAIN).putExtra((String) code[0], (String) code[1]).putExtra("stoneNo", "S-1"));
            assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("code " + code[1], code[2], next.getSerializableExtra("NAVIGATIONTYPE"));
            // Only code "1" (stock search) expects the back button; every other code, including
            // "9" for the dashboard, expects the slider.
            assertEquals(code[1].equals("1") ? AppEnum.NavigationBtnType.NAV_BACK : AppEnum.NavigationBtnType.NAV_SLIDER,
                    next.getSerializableExtra("NAVIGATIONBTNTYPE"));
            assertEquals("S-1", app().stoneNos);
        }
    }

    @Test
    public void failedSilentReloginReturnsToLogin() throws Exception {
        // Remembered login, so the next splash start will try a silent re-login with the saved
        // password.
        logIn(startToLogin(), CUSTOMER_EMAIL, CUSTOMER_PASSWORD, true);
        // the password is changed elsewhere (the web store) after the app remembered it
        String body = "{\"UserID\":1,\"Login_Pass\":\"" + CUSTOMER_PASSWORD + "\",\"Login_Pass_New\":\"changed99\",\"Login_Pass_Confirm\":\"changed99\"}";
        // Calls the server's change-password endpoint directly over HTTP, outside the app. The
        // app's saved password then no longer matches, its silent re-login fails, and the splash
        // must fall back to the login screen.
        Request request = new Request.Builder().url(server.apiUrl() + "change-password")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        // try-with-resources closes the response so the connection is released before the app is
        // started again.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"IsSuccess\":true"));
        }
        assertEquals(LoginActivity.class.getName(), startApp(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
    }

    @Test
    public void olderInstalledVersionIsAskedToUpdateFromTheStore() {
        // Robolectric's package info for the app itself; setting its version code to 0 makes the
        // installed build older than any positive version the splash compares against.
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        installed.setLongVersionCode(0);
        SplashScreenActivity splash = launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("update question", () -> latestDialog() != null && latestDialog().isShowing());
        View dialog = latestDialog().getWindow().getDecorView();
        assertEquals(splash.getString(R.string.msgTxtUpdate), text(dialog, R.id.txtMessage));

        // Yes opens the store listing by its market URI. settle then runs any queued work, and no
        // login screen may follow.
        click(dialog, R.id.btnYes);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.talvavel.gdpapplication", store.getDataString());
        settle();
        assertNull("the app does not go on to login", shadowOf(splash).getNextStartedActivity());
    }

    // ------------ Customer login ------------

    @Test
    public void customerLoginChecksItsFieldsShowsThePasswordAndSavesTheSession() {
        LoginActivity login = startToLogin();
        // Clicking login with both fields empty complains about the username first. Only once a
        // username is typed does the password toast appear, so the checks run in that order.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.msgTxtUserName), lastToast());
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.msgTxtPassword), lastToast());

        EditText password = login.findViewById(R.id.edtPassword);
        // The first tap makes the password visible, and the second restores the masked type, which
        // is the text class combined with the password variation.
        tapEyeIcon(password);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        tapEyeIcon(password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // remember is false, so the session is saved for this run but the next start must ask for
        // the login again.
        NavigationActivity nav = logIn(login, CUSTOMER_EMAIL, CUSTOMER_PASSWORD, false);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
        // These values are the account that the test server returns for CUSTOMER_EMAIL, copied
        // into the login session.
        assertEquals("1", session(app().userID));
        assertEquals("Aarav Mehta", session(app().userName));
        assertEquals("Mehta Gems Pvt Ltd", session(app().companyName));
        assertEquals(CUSTOMER_PASSWORD, session(app().password));
        assertFalse(app().isSeller);
        // without "remember me" the next start asks for the login again
        assertEquals(LoginActivity.class.getName(), startApp(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
    }

    // ------------ Seller login ------------

    @Test
    public void sellerModeWantsItsPasswordAndBackToLoginRestoresTheCustomerScreen() {
        LoginActivity login = startToLogin();
        // The seller password dialog opens after three taps on the logo, which is hidden from
        // normal users.
        View dialog = openSellerPasswordDialog(login);
        // Done with an empty seller password is refused with a toast at once, and no waiting is
        // needed.
        click(dialog, R.id.btnDone);
        assertEquals(login.getString(R.string.msgSellerModePassword), lastToast());
        typeInto(dialog, R.id.edtSellerPassword, "guess");
        click(dialog, R.id.btnDone);
        // A wrong password reaches the server, and its refusal text is shown as a toast. The
        // screen stays in customer mode, so the back-to-login link remains hidden.
        waitUntil("server's refusal", () -> "Invalid seller password".equals(lastToast()));
        assertFalse(login.findViewById(R.id.txtBackToLogin).isShown());

        // The right seller-mode password switches the screen to seller mode: the back-to-login
        // link appears, and remember-me and sign-up are hidden.
        typeInto(dialog, R.id.edtSellerPassword, "seller-mode-2468");
        click(dialog, R.id.btnDone);
        waitUntil("seller sign-in", () -> login.findViewById(R.id.txtBackToLogin).isShown());
        assertFalse(login.findViewById(R.id.swRememberMe).isShown());
        assertFalse(login.findViewById(R.id.txtSignUp).isShown());

        // Back to login undoes every seller-mode change to the visible fields.
        click(login, R.id.txtBackToLogin);
        assertFalse(login.findViewById(R.id.txtBackToLogin).isShown());
        assertTrue(login.findViewById(R.id.swRememberMe).isShown());
        assertTrue(login.findViewById(R.id.txtForgotPassword).isShown());
        assertTrue(login.findViewById(R.id.txtSignUp).isShown());
        // the login button is the customer's again
        logIn(login, CUSTOMER_EMAIL, CUSTOMER_PASSWORD, false);
        // The login after returning counts as a customer login, so isSeller stays false and the
        // session holds the customer's ID.
        assertFalse(app().isSeller);
        assertEquals("1", session(app().userID));
    }

    @Test
    public void sellerSignsInPicksACustomerAndIsRememberedAsSeller() {
        LoginActivity login = startToLogin();
        View dialog = openSellerPasswordDialog(login);
        typeInto(dialog, R.id.edtSellerPassword, "seller-mode-2468");
        click(dialog, R.id.btnDone);
        waitUntil("seller sign-in", () -> login.findViewById(R.id.txtBackToLogin).isShown());

        // A seller's own credentials lead to a dialog listing customers. Each row shows "name
        // (company)", and the test picks one by that exact text.
        typeInto(login, R.id.edtUsername, "seller@example.com");
        typeInto(login, R.id.edtPassword, "seller123");
        click(login, R.id.btnLogin);
        waitUntil("customer list", () -> latestDialog() != null && latestDialog().findViewById(R.id.rcvCustomerList) != null);
        clickText(latestDialog().getWindow().getDecorView(), "Emma Laurent (Laurent Joaillerie SARL)");
        NavigationActivity nav = follow(login, NavigationActivity.class);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
        // After the pick, the session holds the chosen customer's user ID "2" together with the
        // seller's ID "501".
        assertTrue(app().isSeller);
        assertEquals("2", session(app().userID));
        assertEquals("501", session(app().sellerID));

        // Clearing the in-memory flag imitates a new process. The splash must read seller mode
        // back from the saved session, go straight to the dashboard, and set isSeller again.
        app().isSeller = false; // a new process starts without it
        Intent next = startApp(new Intent(Intent.ACTION_MAIN));
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppEnum.NavigationType.DASHBOARD, next.getSerializableExtra("NAVIGATIONTYPE"));
        assertTrue(app().isSeller);
    }

    // ------------ Fingerprint login ------------

    @Test
    public void fingerprintLogsInWithTheSavedCredentialsAndKeepsThemForTheNextStart() {
        // the device: a fingerprint sensor with an enrolled finger, a secure lock screen and its key store
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Robolectric's fingerprint shadow reports hardware and one enrolled finger. Together with
        // the secure keyguard and the granted permission, this satisfies the device checks the app
        // makes before offering fingerprint login.
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowKeyguardManager) Shadow.extract(app().getSystemService(KeyguardManager.class))).setIsKeyguardSecure(true);
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Registers the in-memory provider under the AndroidKeyStore name, so the app's key
        // generation and key lookup work on the JVM.
        Security.addProvider(new DeviceKeyStore());

        NavigationActivity nav = loginAsCustomer();
        // the drawer's Touch ID switch turns fingerprint login on
        ((View) drawerRow(nav, nav.getString(R.string.enableTouchID)).getParent()).findViewById(R.id.swFingerEnable).performClick();
        // The switch's state is saved in the "switchFlag" preferences under the key of the same
        // name.
        assertTrue(app().getSharedPreferences("switchFlag", 0).getBoolean("switchFlag", false));
        LoginActivity login = logOutFromDrawer(nav);
        // Remember-me is turned on before the fingerprint succeeds, so the start at the end of the
        // test can log in silently.
        click(login, R.id.swRememberMe);
        // Reports a successful read to the app's pending fingerprint authentication. The app then
        // logs in with the credentials it stored when the switch was turned on.
        fingerprints.authenticationSucceeds();
        NavigationActivity again = follow(login, NavigationActivity.class);
        waitUntil("dashboard", () -> currentFragment(again) instanceof DashboardFragment);
        // The password in the new session comes from the saved credentials, because nothing was
        // typed on this login.
        assertEquals(CUSTOMER_PASSWORD, session(app().password));

        Intent next = startApp(new Intent(Intent.ACTION_MAIN));
        assertEquals("silent re-login with the saved password", NavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    // ------------ Sign up ------------

    @Test
    public void newCustomerSignsUpWithCountryStateAndCityAndThenLogsIn() {
        LoginActivity login = startToLogin();
        SignUpActivity signUp = openSignUp(login);
        typeInto(signUp, R.id.edtFullName, "Mei Lin");
        typeInto(signUp, R.id.edtEmailId, "mei.lin@example.com");
        typeInto(signUp, R.id.edtCompanyName, "Lin Gems Ltd");
        typeInto(signUp, R.id.edtContactNo, "+852 5555 0101");
        // Each pick waits for the server's next list, because states depend on the country and
        // cities depend on the state.
        pickPlaces(signUp, "India", "Maharashtra", "Mumbai");
        typeInto(signUp, R.id.edtPassword, "mei2024");
        typeInto(signUp, R.id.edtConfirmPassword, "mei2024");
        click(signUp, R.id.btnSignUp);
        // The wait also requires a message view, so a dialog without one does not end it before
        // the server's answer arrives.
        waitUntil("server's answer", () -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.txtMessage) != null);
        View dialog = latestDialog().getWindow().getDecorView();
        assertTrue(text(dialog, R.id.txtMessage).startsWith("Registration successful"));
        click(dialog, R.id.btnYes);
        // Yes on the result dialog finishes the sign-up screen. The login activity underneath is
        // still alive and is reused just below.
        assertTrue(signUp.isFinishing());

        NavigationActivity nav = logIn(login, "mei.lin@example.com", "mei2024", false);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
        assertEquals("Mei Lin", session(app().userName));
        assertEquals("Lin Gems Ltd", session(app().companyName));
        // The contact number is kept exactly as typed, including the plus sign and the spaces.
        assertEquals("+852 5555 0101", session(app().contactNo));
    }

    @Test
    public void signUpChecksTheFormAndShowsTheServersRefusal() {
        SignUpActivity signUp = openSignUp(startToLogin());
        click(signUp, R.id.btnSignUp);
        // On an empty form, the full name is the first field checked.
        assertEquals(signUp.getString(R.string.msgTxtFullUserName), lastToast());

        typeInto(signUp, R.id.edtFullName, "Aarav Mehta");
        typeInto(signUp, R.id.edtEmailId, CUSTOMER_EMAIL);
        // No city is picked, and Maharashtra has cities, so the form is refused locally with the
        // city toast.
        pickPlaces(signUp, "India", "Maharashtra", null);
        typeInto(signUp, R.id.edtPassword, "another1");
        typeInto(signUp, R.id.edtConfirmPassword, "another1");
        click(signUp, R.id.btnSignUp);
        assertEquals("a state with cities needs one", signUp.getString(R.string.msgTxtCity), lastToast());

        // With Pune chosen, the form passes the local checks, and the server refuses it because
        // CUSTOMER_EMAIL already has an account. The screen stays open.
        click(signUp, R.id.edtCity);
        clickText(latestDialog().getWindow().getDecorView(), "Pune");
        click(signUp, R.id.btnSignUp);
        waitUntil("server's refusal", () -> "Email ID is already registered".equals(lastToast()));
        assertFalse(signUp.isFinishing());
    }

    // ------------ Forgot password ------------

    @Test
    public void forgotPasswordAnswersForKnownAndUnknownEmail() {
        LoginActivity login = startToLogin();
        click(login, R.id.txtForgotPassword);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        // An address without "@" fails the local email check and gets a toast immediately.
        typeInto(forgot, R.id.edtEmailAddress, "customer.example.com");
        click(forgot, R.id.btnForgotPassword);
        assertEquals(forgot.getString(R.string.msgTxtValidEmailAddress), lastToast());

        // A well-formed but unknown address reaches the server, whose error is shown as a toast,
        // and the screen stays open for another try.
        typeInto(forgot, R.id.edtEmailAddress, "nobody@example.com");
        click(forgot, R.id.btnForgotPassword);
        waitUntil("server's error", () -> "Email ID is not registered".equals(lastToast()));
        assertFalse(forgot.isFinishing());

        // A registered address gets a confirmation dialog, and Yes on it closes the screen.
        typeInto(forgot, R.id.edtEmailAddress, CUSTOMER_EMAIL);
        click(forgot, R.id.btnForgotPassword);
        waitUntil("server's answer", () -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.txtMessage) != null);
        View dialog = latestDialog().getWindow().getDecorView();
        assertEquals("Your password has been sent to your registered Email ID", text(dialog, R.id.txtMessage));
        click(dialog, R.id.btnYes);
        assertTrue(forgot.isFinishing());
    }

    // ------------ Language ------------

    @Test
    public void chineseChosenOnLoginShowsChineseAndEnglishFromTheDrawerBringsItBack() {
        LoginActivity login = startToLogin();
        // Choosing Chinese in the language dialog restarts LoginActivity, so the new instance is
        // followed and checked.
        click(login, R.id.edtLanguage);
        click(latestDialog().getWindow().getDecorView(), R.id.loutChinese);
        LoginActivity chinese = follow(login, LoginActivity.class);
        // The choice is stored as "zh" in changeLanguagePref, and the restarted screen shows
        // Chinese labels.
        assertEquals("zh", app().getSharedPreferences("changeLanguagePref", 0).getString("changeLanguage", ""));
        assertEquals("登录", text(chinese.getWindow().getDecorView(), R.id.btnLogin));
        assertEquals("简体中文", text(chinese.getWindow().getDecorView(), R.id.edtLanguage));

        NavigationActivity nav = logIn(chinese, CUSTOMER_EMAIL, CUSTOMER_PASSWORD, false);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
        // The drawer row is found by its Chinese title, which proves the drawer uses the saved
        // language. Choosing English restarts NavigationActivity and stores "en".
        clickOn(drawerRow(nav, "更改语言"));
        click(latestDialog().getWindow().getDecorView(), R.id.loutEnglish);
        NavigationActivity english = follow(nav, NavigationActivity.class);
        assertEquals("en", app().getSharedPreferences("changeLanguagePref", 0).getString("changeLanguage", ""));
        assertNotNull(drawerRow(english, "Change Language"));
    }

    // ------------ Logout ------------

    @Test
    public void logoutFromTheDrawerButtonAndTheSettingsRowLeadsToLogin() {
        // After a remembered login, the drawer's logout clears isLoginIn and userID to "" (the
        // default session() returns), and the next start shows the login screen.
        NavigationActivity nav = logIn(startToLogin(), CUSTOMER_EMAIL, CUSTOMER_PASSWORD, true);
        LoginActivity login = logOutFromDrawer(nav);
        assertEquals("", session(app().isLoginIn));
        assertEquals("", session(app().userID));
        assertEquals(LoginActivity.class.getName(), startApp(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());

        NavigationActivity again = logIn(login, CUSTOMER_EMAIL, CUSTOMER_PASSWORD, true);
        waitUntil("dashboard", () -> currentFragment(again) instanceof DashboardFragment);
        // The second way to log out is the logout row on the settings screen, which is opened from
        // the drawer.
        clickOn(drawerRow(again, again.getString(R.string.setting)));
        waitUntil("settings", () -> currentFragment(again) instanceof SettingFragment);
        click(again, R.id.lytLogout);
        assertEquals(again.getString(R.string.msgLogout), text(latestDialog().getWindow().getDecorView(), R.id.txtMessage));
        // No dismisses the question and starts no activity. The second attempt answers Yes and
        // returns to login.
        click(latestDialog().getWindow().getDecorView(), R.id.btnNo);
        settle();
        assertNull("No keeps the user in", shadowOf(again).getNextStartedActivity());
        click(again, R.id.lytLogout);
        click(latestDialog().getWindow().getDecorView(), R.id.btnYes);
        follow(again, LoginActivity.class);
        assertEquals("", session(app().isLoginIn));
    }

    // ------------ helpers ------------

    private static AppApplication app() {
        // The cast holds because the application under test is AppApplication, whose fields the
        // tests read and set directly.
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    private static String session(String key) {
        // The empty default makes a missing or cleared key read as "", which the logout test
        // compares against.
        return app().getLoginSession(app(), key, "");
    }

    /**
     * With remember true, the switch is clicked once. Because a click toggles it, calling this on
     * a screen where the switch is already on would turn remember-me off.
     */
    private NavigationActivity logIn(LoginActivity login, String email, String password, boolean remember) {
        typeInto(login, R.id.edtUsername, email);
        typeInto(login, R.id.edtPassword, password);
        if (remember) {
            click(login, R.id.swRememberMe);
        }
        click(login, R.id.btnLogin);
        // Returns the NavigationActivity that the login starts, so callers can wait for its first
        // fragment.
        return follow(login, NavigationActivity.class);
    }

    private LoginActivity logOutFromDrawer(NavigationActivity nav) {
        // Logs out through the drawer's button. The confirmation text is checked before Yes, and
        // the LoginActivity it starts is returned.
        click(nav, R.id.btnLogout);
        View dialog = latestDialog().getWindow().getDecorView();
        assertEquals(nav.getString(R.string.msgLogout), text(dialog, R.id.txtMessage));
        click(dialog, R.id.btnYes);
        return follow(nav, LoginActivity.class);
    }

    /** Starts the app as the launcher or a notification does and returns what the splash opens next. */
    private Intent startApp(Intent intent) {
        // Polls the started-activity queue until the splash moves on. The one-element array lets
        // the lambda keep the intent it found.
        SplashScreenActivity splash = launch(SplashScreenActivity.class, intent);
        Intent[] next = new Intent[1];
        waitUntil("the splash to move on", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    private static View openSellerPasswordDialog(LoginActivity login) {
        // Three clicks on the logo open the seller password dialog, and the newest dialog must
        // then be showing.
        for (int i = 0; i < 3; i++) {
            click(login, R.id.loutLogo);
        }
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private SignUpActivity openSignUp(LoginActivity login) {
        click(login, R.id.txtSignUp);
        SignUpActivity signUp = follow(login, SignUpActivity.class);
        // Lets any request started as the screen opens finish before the form is used.
        waitForReply();
        return signUp;
    }

    /** Picks the country, then its state, then (when given) its city from the lists the server sends. */
    private static void pickPlaces(SignUpActivity signUp, String country, String state, String city) {
        // Each pick is made in a list dialog that opens on a click, and the test waits for the
        // server's reply before the next field depends on it.
        click(signUp, R.id.edtCountry);
        clickText(latestDialog().getWindow().getDecorView(), country);
        waitForReply();
        click(signUp, R.id.edtState);
        clickText(latestDialog().getWindow().getDecorView(), state);
        waitForReply();
        if (city != null) {
            click(signUp, R.id.edtCity);
            clickText(latestDialog().getWindow().getDecorView(), city);
        }
    }

    /** Waits until the request behind the progress dialog has its answer. */
    private static void waitForReply() {
        // The wait ends when the newest dialog is not a progress dialog or is hidden; with no
        // dialog at all, instanceof on null is false, so it ends at once.
        waitUntil("the server's reply", () -> !(latestDialog() instanceof AppProgressDialog) || !latestDialog().isShowing());
    }

    /**
     * setText replaces any earlier text, so a field can be typed into again, as the retry tests
     * do.
     */
    private static void typeInto(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A tap on the eye icon at the right end of the password box. */
    private static void tapEyeIcon(EditText edit) {
        // Sends only an up event, one pixel inside the view's right edge and halfway down, where
        // the eye icon sits.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, edit.getRight() - 1, edit.getHeight() / 2f, 0);
        edit.dispatchTouchEvent(up);
        // recycle returns the event to MotionEvent's pool once it has been dispatched.
        up.recycle();
    }

    /** Clicks the row (or button) that shows the text, once the list shows it. */
    private static void clickText(View root, String text) {
        // Rows bound by a list's adapter may appear only after layout, so the test waits for the
        // text and then looks it up again to click it.
        waitUntil("\"" + text + "\" on screen", () -> find(root, text) != null);
        clickOn(find(root, text));
    }

    private static void clickOn(View view) {
        // Climbs from the matched label to the nearest ancestor with a click listener, such as the
        // row that holds it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the drawer's list to the row with the title. */
    private static TextView drawerRow(NavigationActivity nav, String title) {
        // Each failed check scrolls one position further, wrapping by the item count, so with 5
        // rows it visits positions 0, 1, 2, 3, 4, 0 until the title is bound to a visible row.
        RecyclerView list = nav.findViewById(R.id.rcvNavigation);
        int[] position = {0};
        waitUntil("\"" + title + "\" in the drawer", () -> {
            if (find(list, title) != null) {
                return true;
            }
            list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return find(list, title);
    }

    private static TextView find(View view, String text) {
        // Depth-first search in child order that returns the first TextView whose text equals the
        // string exactly. contentEquals also compares styled CharSequence text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's AndroidKeyStore, which the JVM lacks: holds the keys the app generates in memory. */
    private static final class DeviceKeyStore extends Provider {
        /**
         * The provider must carry this exact name, because the app asks for its KeyStore and key
         * generator by it.
         */
        static final String NAME = "AndroidKeyStore";
        /**
         * Static, so every Generator and Store instance shares it: a key generated under an alias
         * is later found by the key store. The constructor empties it.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        DeviceKeyStore() {
            super(NAME, "1.0", "in-memory device key store");
            KEYS.clear();
            // Overriding newInstance builds the Store directly, so the JCA does not have to load
            // the class by the name given.
            putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Store();
                }
            });
            // Only an AES key generator is offered, next to the KeyStore service.
            putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Generator();
                }
            });
        }

        static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }
            /**
             * Only the spec form sets the alias, and it expects a KeyGenParameterSpec. The other
             * init forms leave the alias as it was, which is null for a new generator.
             */
            @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) { alias = ((KeyGenParameterSpec) spec).getKeystoreAlias(); }
            @Override protected void engineInit(int keySize, SecureRandom random) { }

            @Override
            protected SecretKey engineGenerateKey() {
                // Sixteen random bytes make a 128-bit AES key. It is stored under the alias and
                // replaces any earlier key with that alias.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        static final class Store extends KeyStoreSpi {
            /**
             * Reads the same shared map the generator writes, so the app can fetch the key it
             * generated earlier by its alias.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            /**
             * No certificates exist in this store, so every certificate query returns null or
             * false and each alias counts as a key entry.
             */
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            /**
             * Raw key bytes and certificate entries are not supported and throw, so only Key
             * objects are stored.
             */
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            /**
             * Store and load do nothing; entries live only in KEYS until a new provider is
             * constructed.
             */
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }
}

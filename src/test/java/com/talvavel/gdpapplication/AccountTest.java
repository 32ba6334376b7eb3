/*
 * Tests for the logged-in account screens. Each test starts from loginAsCustomer and drives views
 * by id the way a user would, then checks toasts, started intents, dialogs, fragment texts and the
 * stored password. The helpers at the end find views by their text: openFromDrawer scrolls the
 * drawer list until a title appears and taps it, pick keeps tapping a picker field until its
 * dialog lists the wanted row, and await waits until a given fragment is visible with a chosen
 * text view filled. Checks that depend on backend replies go through waitUntil, while local
 * validation toasts are asserted right after the click.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AboutUsActivity;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Fragment.ChangePasswordFragment;
import com.talvavel.gdpapplication.Fragment.ContactUsFragment;
import com.talvavel.gdpapplication.Fragment.MyAccountFragment;
import com.talvavel.gdpapplication.Fragment.ProfileFragment;
import com.talvavel.gdpapplication.Fragment.SettingFragment;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    @Test
    public void profileTabShowsLoggedInUser() {
        NavigationActivity nav = loginAsCustomer();
        click(nav, R.id.btmProfile);
        // Waiting for the user name to be non-empty means the profile reply has arrived before any
        // field is read.
        View profile = await(nav, ProfileFragment.class, R.id.txtUserName);
        // These values must match the customer record that the backend replacement returns for
        // CUSTOMER_EMAIL.
        assertEquals("Aarav Mehta", text(profile, R.id.txtUserName));
        assertEquals(CUSTOMER_EMAIL, text(profile, R.id.txtEmail));
        assertEquals("Mehta Gems Pvt Ltd", text(profile, R.id.txtCompanyName));
        assertEquals("India", text(profile, R.id.txtCountry));
        assertEquals("+91 98200 12345", text(profile, R.id.txtContactNo));
        assertEquals("Retailer", text(profile, R.id.txtBusinessType));
    }

    @Test
    public void myAccountSavesWhatProfileThenShows() {
        NavigationActivity account = loginAsCustomer();
        // Waiting for edtFullName to be filled proves the form was prefilled from the saved
        // profile before the assertions below read it.
        View form = openFromDrawer(account, R.string.myAccount, MyAccountFragment.class, R.id.edtFullName);
        assertEquals("Aarav Mehta", text(form, R.id.edtFullName));
        assertEquals("Mehta Gems Pvt Ltd", text(form, R.id.edtCompanyName));
        assertEquals("+91 98200 12345", text(form, R.id.edtContactNo));
        assertEquals("India", text(form, R.id.edtCountry));

        // typeInto searches the whole activity, which works because the fragment's views are
        // attached to the activity window.
        typeInto(account, R.id.edtFullName, "Aarav M. Mehta");
        typeInto(account, R.id.edtEmailId, "aarav@example.com");
        typeInto(account, R.id.edtCompanyName, "Mehta Diamonds LLP");
        typeInto(account, R.id.edtContactNo, "+91 98200 99999");
        // loutSave sends the name, email, company and contact fields; country, state and city are
        // saved separately through loutUpdate.
        click(account, R.id.loutSave);
        waitUntil("profile saved", () -> "Profile updated successfully".equals(lastToast()));

        pick(account, R.id.edtCountry, "Belgium");
        pick(account, R.id.edtState, "Antwerp");
        pick(account, R.id.edtCity, "Antwerp");
        // Both saves show the same success text, so the old toast is cleared; otherwise the next
        // wait would pass at once on the first save's toast.
        ShadowToast.reset();
        click(account, R.id.loutUpdate);
        waitUntil("additional info saved", () -> "Profile updated successfully".equals(lastToast()));

        // Switching to the profile tab reloads the profile, so matching texts show that both saves
        // were stored and not just kept in the form.
        click(account, R.id.btmProfile);
        View profile = await(account, ProfileFragment.class, R.id.txtUserName);
        assertEquals("Aarav M. Mehta", text(profile, R.id.txtUserName));
        assertEquals("aarav@example.com", text(profile, R.id.txtEmail));
        assertEquals("Mehta Diamonds LLP", text(profile, R.id.txtCompanyName));
        assertEquals("+91 98200 99999", text(profile, R.id.txtContactNo));
        assertEquals("Belgium", text(profile, R.id.txtCountry));
    }

    @Test
    public void myAccountChecksNameEmailAndPickerOrder() {
        NavigationActivity nav = loginAsCustomer();
        // This opens My Account through Utils.navSlider instead of the drawer, which starts a new
        // NavigationActivity that follow has to launch.
        new Utils().navSlider(nav, AppEnum.NavigationType.MY_ACCOUNT);
        NavigationActivity account = follow(nav, NavigationActivity.class);
        await(account, MyAccountFragment.class, R.id.edtFullName);

        // An empty name and a malformed email are rejected locally, so their toasts are checked
        // right after the click without waiting for the server.
        typeInto(account, R.id.edtFullName, "");
        click(account, R.id.loutSave);
        assertEquals(account.getString(R.string.msgTxtFullUserName), lastToast());
        typeInto(account, R.id.edtFullName, "Aarav Mehta");
        typeInto(account, R.id.edtEmailId, "not-an-email");
        click(account, R.id.loutSave);
        assertEquals(account.getString(R.string.msgTxtValidEmailAddress), lastToast());

        // No state is chosen yet, so there are no cities.
        click(account, R.id.edtCity);
        assertEquals(account.getString(R.string.msgInfoNoCity), lastToast());
        // Once the saved country is matched in the country list, a state is what is missing.
        waitUntil("state asked for", () -> {
            // The tap is repeated on every poll because earlier taps can report some other missing
            // field; the loop ends at the first tap whose toast asks for the state.
            click(account, R.id.loutUpdate);
            return account.getString(R.string.msgTxtState).equals(lastToast());
        });
    }

    @Test
    public void changePasswordThenOnlyNewPasswordLogsIn() {
        NavigationActivity nav = loginAsCustomer();
        // A viewId of 0 makes await skip the filled check, because the password fields start out
        // empty.
        View form = openFromDrawer(nav, R.string.changePassword, ChangePasswordFragment.class, 0);
        // typeIn looks the field up under the fragment's root view instead of the activity.
        typeIn(form, R.id.edtOldPassword, CUSTOMER_PASSWORD);
        typeIn(form, R.id.edtNewPassword, "fresh-pass-77");
        typeIn(form, R.id.edtConfirmPassword, "fresh-pass-77");
        click(form, R.id.btnChangePassword);
        waitUntil("password changed", () -> "Password changed successfully".equals(lastToast()));
        // The app's locally stored password must now equal the new one, not only the server's
        // copy.
        assertEquals("fresh-pass-77", new Utils().getPassword(nav));

        // A fresh launch from the splash screen is needed to reach the login form again.
        LoginActivity login = startToLogin();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        click(login, R.id.btnLogin);
        // The dialog shown by the login tap closes once the reply arrives; no NavigationActivity
        // start afterwards means the old password was refused.
        waitUntil("old password refused", () -> !latestDialog().isShowing());
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());

        // The username typed earlier stays in the field, so only the password is replaced.
        typeInto(login, R.id.edtPassword, "fresh-pass-77");
        click(login, R.id.btnLogin);
        follow(login, NavigationActivity.class);
    }

    @Test
    public void changePasswordChecksFieldsBeforeSending() {
        NavigationActivity nav = loginAsCustomer();
        View form = openFromDrawer(nav, R.string.changePassword, ChangePasswordFragment.class, 0);
        // Each row holds the old, new and confirm values and the toast expected for them; the last
        // row checks that a new password equal to the old one is refused.
        String[][] cases = {
                {"", "a1", "a1", nav.getString(R.string.msgTxtOldPassword)},
                {"wrong-old", "a1", "a1", nav.getString(R.string.msgTxtOldPasswordIncorrect)},
                {CUSTOMER_PASSWORD, "", "a1", nav.getString(R.string.msgTxtNewPassword)},
                {CUSTOMER_PASSWORD, "a1", "", nav.getString(R.string.msgTxtPasswordConfirm)},
                {CUSTOMER_PASSWORD, "a1", "a2", nav.getString(R.string.msgTxtPasswordNotMatch)},
                {CUSTOMER_PASSWORD, CUSTOMER_PASSWORD, CUSTOMER_PASSWORD, nav.getString(R.string.msgTxtPasswordMatch)},
        };
        // Every row overwrites all three fields, so no row depends on what the previous row typed.
        for (String[] c : cases) {
            typeIn(form, R.id.edtOldPassword, c[0]);
            typeIn(form, R.id.edtNewPassword, c[1]);
            typeIn(form, R.id.edtConfirmPassword, c[2]);
            click(form, R.id.btnChangePassword);
            // Each toast is asserted right after the click with no wait, so every one of these
            // rejections must be decided on the main thread.
            assertEquals(c[3], lastToast());
        }
        // After all rows are rejected, the screen must still be the change-password form and the
        // stored password unchanged.
        settle();
        assertTrue(currentFragment(nav) instanceof ChangePasswordFragment);
        assertEquals(CUSTOMER_PASSWORD, new Utils().getPassword(nav));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        NavigationActivity nav = loginAsCustomer();
        // The settings screen has no text to wait for, so 0 is passed as the view id.
        View settings = openFromDrawer(nav, R.string.setting, SettingFragment.class, 0);

        // These rows start a new NavigationActivity carrying the matching NavigationType extra,
        // and assertNavigation consumes that intent.
        click(settings, R.id.lytChangePassword);
        assertNavigation(nav, AppEnum.NavigationType.CHANGE_PASSWORD);
        click(settings, R.id.lytContactUs);
        assertNavigation(nav, AppEnum.NavigationType.CONTACT_US);
        click(settings, R.id.lytAboutUs);
        // About Us is a separate activity, started directly rather than through
        // NavigationActivity.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());

        // Logout only shows a confirmation dialog, and the test never confirms it, so the session
        // stays valid for the last row.
        click(settings, R.id.lytLogout);
        assertTrue(latestDialog().isShowing());
        assertEquals(nav.getString(R.string.msgLogout), text(latestDialog().getWindow().getDecorView(), R.id.txtMessage));

        // My Profile starts a new NavigationActivity, which follow launches so that its profile
        // fragment can load.
        click(settings, R.id.lytMyProfile);
        NavigationActivity profileScreen = follow(nav, NavigationActivity.class);
        View profile = await(profileScreen, ProfileFragment.class, R.id.txtUserName);
        assertEquals("Aarav Mehta", text(profile, R.id.txtUserName));
    }

    @Test
    public void contactUsShowsDetailsAndRowsOpenApps() {
        NavigationActivity nav = loginAsCustomer();
        // The contact details come from the server, so the wait is on txtSkype being filled.
        View contact = openFromDrawer(nav, R.string.contactUS, ContactUsFragment.class, R.id.txtSkype);
        assertEquals("gdp.sales", text(contact, R.id.txtSkype));
        assertEquals("gdp_hk", text(contact, R.id.txtWeChat));
        assertEquals("+91 22 4000 1234", text(contact, R.id.txtContactsNumber));
        // The second number shows a dash, and tapping its row starts no intent.
        assertEquals("-", text(contact, R.id.txtContactsNumber1));
        assertEquals("800123456", text(contact, R.id.txtQQ));
        assertEquals("sales@example.com", text(contact, R.id.txtEmail));
        assertTrue(text(contact, R.id.txtAddress).startsWith("BC-4021, Bharat Diamond Bourse"));

        // dataOf taps a row and returns the data of the view intent it starts; the number in this
        // URI is the displayed number with its plus sign and spaces removed.
        assertEquals("https://api.whatsapp.com/send?phone=912240001234", dataOf(nav, contact, R.id.loutNumber));
        click(contact, R.id.loutNumber1);
        assertNull(shadowOf(nav).getNextStartedActivity());
        assertEquals("skype:gdp.sales?chat", dataOf(nav, contact, R.id.loutSkype));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123456&version=1", dataOf(nav, contact, R.id.loutQQ));
        // Besides opening the app, the WeChat row copies the displayed id to the clipboard, which
        // is checked next.
        assertEquals("weixin://", dataOf(nav, contact, R.id.loutWeChat));
        ClipboardManager clipboard = (ClipboardManager) nav.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("gdp_hk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(contact, R.id.loutMail);
        // The mail row starts a chooser, and the mail intent it wraps carries the address as the
        // first entry of EXTRA_EMAIL.
        Intent chooser = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("sales@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aboutUsShowsCompanyTextFromGeneralSettings() {
        NavigationActivity nav = loginAsCustomer();
        View settings = openFromDrawer(nav, R.string.setting, SettingFragment.class, 0);
        click(settings, R.id.lytAboutUs);
        // About Us is reached through the settings row, and follow launches the activity that row
        // started.
        AboutUsActivity about = follow(nav, AboutUsActivity.class);
        assertEquals(about.getString(R.string.aboutUS), text(about.getWindow().getDecorView(), R.id.txtActionBarTitle));
        WebView web = about.findViewById(R.id.wvAboutUs);
        // The text is loaded into the WebView after a reply arrives, so the wait is for the shadow
        // to record a loadDataWithBaseURL call.
        waitUntil("about text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("Global Diamond Partners trades certified natural diamonds"));
        // The progress bar must be hidden once the text is loaded.
        assertEquals(View.GONE, about.findViewById(R.id.pbAboutUs).getVisibility());
    }

    // ------------ helpers ------------

    /** Waits until the fragment is on screen and the given text view is filled, and returns its view. */
    private static View await(NavigationActivity nav, Class<? extends Fragment> type, int filledId) {
        // The fragment must both be the visible one and have its view created; checking only the
        // type could return a fragment whose view is still null.
        waitUntil(type.getSimpleName(), () -> type.isInstance(currentFragment(nav)) && currentFragment(nav).getView() != null);
        View root = currentFragment(nav).getView();
        // A filledId of 0 skips the second wait, for screens with no field that the server fills.
        if (filledId != 0) {
            waitUntil(type.getSimpleName() + " filled", () -> text(root, filledId).length() > 0);
        }
        // Settling lets replies and short delays that are still pending finish before the caller
        // reads or types into other fields.
        settle();
        return root;
    }

    /** Taps the drawer row with the given title and waits for its screen. */
    private static View openFromDrawer(NavigationActivity nav, int titleRes, Class<? extends Fragment> type, int viewId) {
        ((DrawerLayout) nav.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
        // Drawer rows live in a RecyclerView that binds only rows near the visible area, so the
        // loop scrolls one position at a time until the title's row exists or every position has
        // been tried.
        RecyclerView drawer = nav.findViewById(R.id.rcvNavigation);
        String title = nav.getString(titleRes);
        for (int i = 0; findText(drawer, title) == null && i < drawer.getAdapter().getItemCount(); i++) {
            drawer.scrollToPosition(i);
            // Idling lets the RecyclerView lay out and bind rows after each scroll before the next
            // search.
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickText(drawer, title);
        return await(nav, type, viewId);
    }

    /** Opens a country/state/city picker and taps the row with the given text. */
    private static void pick(Activity activity, int fieldId, String item) {
        // The field is tapped again on each poll because the list may still be loading; the loop
        // stops once a showing dialog contains the wanted row.
        waitUntil("list for " + item, () -> {
            activity.findViewById(fieldId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return latestDialog() != null && latestDialog().isShowing() && findText(latestDialog().getWindow().getDecorView(), item) != null;
        });
        clickText(latestDialog().getWindow().getDecorView(), item);
        // Once the row is tapped, the field must display the chosen item.
        assertEquals(item, text(activity.getWindow().getDecorView(), fieldId));
        settle();
    }

    /**
     * Taps the row showing the given text, which fails the test when no such row exists.
     */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("row " + text, view);
        // Rows usually attach their click listener to a container rather than to the text itself,
        // so the search climbs to the nearest ancestor that has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given string exactly, or null when there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void typeIn(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Consumes the next intent the activity started and checks that it targets NavigationActivity
     * with the given type under the NAVIGATIONTYPE extra.
     */
    private static void assertNavigation(Activity from, AppEnum.NavigationType type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getSerializableExtra("NAVIGATIONTYPE"));
    }

    /** Taps a contact row and returns the data of the intent it starts. */
    private static String dataOf(Activity activity, View root, int rowId) {
        // The row must start a VIEW intent with non-empty data, or the test fails here.
        click(root, rowId);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertFalse(intent.getDataString().isEmpty());
        return intent.getDataString();
    }
}

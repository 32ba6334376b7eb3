/*
 * Robolectric tests of the start-and-login flow: each gets a LoginActivity from startToLogin,
 * types into the username and password fields and presses the login button. With the customer's
 * credentials, the test follows the login screen into NavigationActivity and waits until its
 * current fragment is a DashboardFragment. One of these runs pauses the login screen right after
 * the click. With a wrong password, it expects no activity to be started and the login screen to
 * stay open.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Fragment.DashboardFragment;
import com.talvavel.gdpapplication.Utility.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartAndLoginTest extends AppTestBase {
    @Test
    public void startsFromSplashAndCustomerReachesDashboard() {
        LoginActivity login = startToLogin();
        // Pins Constant.ALL_API_KEY to an exact value, so any change to that constant fails here
        // before a login is tried.
        assertEquals("GDP-MOBILE-5c2e8d41", Constant.ALL_API_KEY);
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        click(login, R.id.btnLogin);
        NavigationActivity nav = follow(login, NavigationActivity.class);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
    }

    @Test
    public void loginAnsweredWhileTheScreenIsPausedStillReachesTheDashboard() {
        // A second LoginActivity is built from the same intent so the test holds its lifecycle
        // controller and can pause it between the click and the answer.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, startToLogin().getIntent()).setup();
        LoginActivity login = controller.get();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        controller.pause();
        NavigationActivity nav = follow(login, NavigationActivity.class);
        waitUntil("dashboard", () -> currentFragment(nav) instanceof DashboardFragment);
    }

    @Test
    public void wrongPasswordKeepsLoginScreen() {
        LoginActivity login = startToLogin();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, "wrong-password");
        click(login, R.id.btnLogin);
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }
}

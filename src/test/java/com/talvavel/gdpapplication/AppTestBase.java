/*
 * Base for the Robolectric tests. Before each test it starts a fresh BackendServer and publishes
 * its URL in the gdp.api.url system property; after each test it tears down every activity it
 * launched and stops the server. Robolectric records started intents but never starts them, so
 * tests move between screens only through launch and follow, which takes the next recorded intent
 * and builds that activity. The static helpers drive the main looper: click idles it after each
 * tap, while waitUntil and settle advance the paused clock in small steps and sleep real time so
 * replies from the server thread can land.
 */
package com.talvavel.gdpapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;

/**
 * Starts the backend replacement on a free port, points the app at it, does what the host does before the
 * app's code runs (Firebase's init provider), and drives the app from its launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * These credentials must match an account known to the backend replacement.
     */
    public static final String CUSTOMER_EMAIL = "customer@example.com";
    public static final String CUSTOMER_PASSWORD = "customer123";

    protected BackendServer server;
    /**
     * Holds every controller launch creates, so that teardown can destroy each one.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        // Port 0 lets the operating system pick a free port, so tests can run while other servers
        // are running.
        server = BackendServer.start(0);
        // This is set before any activity is launched, since it is how the app is pointed at the
        // server.
        System.setProperty("gdp.api.url", server.apiUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talvavel.gdpapplication.firebaseinitprovider");
    }

    @After
    public void stopBackend() {
        // Activities that have already finished throw when moved through the lifecycle; the
        // exception is ignored so the remaining controllers are still torn down and the server is
        // still stopped.
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
    }

    /** Runs the main looper, advancing the clock, until the condition holds (network replies arrive meanwhile). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Gives up after 60 seconds of real time, which fails the test with the description in the
        // message.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Advancing the looper clock by 50 ms runs posted delays, and the 10 ms sleep gives
            // the server and network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs anything the last step queued before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending replies and short delays run. */
    public static void settle() {
        // Thirty rounds of 100 ms advance the looper clock by 3 seconds and take at least 300 ms
        // of real time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and making it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Waits for the activity to start another one, checks its class and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Activity from, Class<T> expected) {
        // A one-element array lets the lambda store the intent, since lambdas can only capture
        // effectively final locals.
        final Intent[] next = new Intent[1];
        waitUntil(expected.getSimpleName() + " to be started", () -> {
            // getNextStartedActivity removes the intent it returns, so a later follow or assertion
            // sees the next one.
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // The recorded intent is reused so its extras reach the new activity.
        return launch(expected, next[0]);
    }

    public LoginActivity startToLogin() {
        SplashScreenActivity splash = launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        return follow(splash, LoginActivity.class);
    }

    public NavigationActivity loginAsCustomer() {
        LoginActivity login = startToLogin();
        typeInto(login, R.id.edtUsername, CUSTOMER_EMAIL);
        typeInto(login, R.id.edtPassword, CUSTOMER_PASSWORD);
        click(login, R.id.btnLogin);
        NavigationActivity nav = follow(login, NavigationActivity.class);
        // Settling lets the navigation screen's first loads finish before a test touches it.
        settle();
        return nav;
    }

    public static void typeInto(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        // setText replaces the whole text at once rather than typing key by key.
        edit.setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        // Idling runs work that the click posted to the main thread, such as toasts and dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        // Returns null when no toast has been shown since the last reset.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static Fragment currentFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Scanning from the end returns the last-added visible fragment, or null when no fragment
        // is visible.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** Every visible text under the view, in order (what a user reads on the screen). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                texts.add("[" + ((EditText) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Asks the backend replacement over its API, as the app would. */
    public String api(String path, String json) {
        try {
            // Any failure, including an HTTP error status, which makes getInputStream throw, is
            // rethrown as a RuntimeException so the test fails.
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // Returns the whole reply body, decoded as UTF-8.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

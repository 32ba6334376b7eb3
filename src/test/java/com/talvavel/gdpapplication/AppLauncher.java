/*
 * Runs the app as a single test so it can be started as a command, relying on AppTestBase for the
 * backend, for launch, and for follow, which moves from one started activity to the next. The
 * screen field is shared by every show call: it numbers the printed headings and prefixes the
 * picture file names, so files sort in the order the screens appeared.
 */
package com.talvavel.gdpapplication;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Activity.NavigationActivity;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): starts the backend replacement, launches SplashScreenActivity from the
 * manifest under Robolectric, follows the screens it opens and prints each screen's activity and visible
 * texts, saving a PNG of each in target/screens. With -Dlogin.email and -Dlogin.password it also logs in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {
    /**
     * Incremented before use, so the first screen is numbered 1.
     */
    private int screen;

    @Test
    public void start() throws IOException {
        System.out.println("Backend replacement at " + server.apiUrl());
        SplashScreenActivity splash = launch(SplashScreenActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN));
        show(splash);
        LoginActivity login = follow(splash, LoginActivity.class);
        settle();
        show(login);
        String email = System.getProperty("login.email");
        if (email != null) {
            typeInto(login, R.id.edtUsername, email);
            // A missing login.password gives an empty password.
            typeInto(login, R.id.edtPassword, System.getProperty("login.password", ""));
            click(login, R.id.btnLogin);
            NavigationActivity nav = follow(login, NavigationActivity.class);
            settle();
            show(nav);
        }
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + (++screen) + ": " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(root)) {
            System.out.println("   " + text);
        }
        // A window that has not been laid out has zero size, and a bitmap cannot be created at
        // zero width or height, so such a screen is printed without a picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing gives real pixels only because the class runs in Robolectric's native
            // graphics mode.
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + file.getPath() + ")");
        }
    }
}

/*
 * Starts one Retrofit request for the general settings as the screen opens, with the progress bar
 * shown until a callback arrives. The success and failure callbacks both end in showAboutUs. That
 * method is the only place the bar is hidden and the WebView is loaded, so a failed request and a
 * bad reply look the same to the user. The pending call is kept in a field so onDestroy can cancel
 * it.
 */
package com.talvavel.gdpapplication.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.talvavel.gdpapplication.Model.GeneralSettingResponse;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * About-us screen, opened from the settings page. It shows the company text (AboutCompany) of the
 * general settings, the same call the splash screen makes. When the setting is empty or the call
 * fails, the app's own about-us text is shown instead.
 */
public class AboutUsActivity extends AppCompatActivity {

    private WebView wvAboutUs;
    private ProgressBar pbAboutUs;
    private AppCompatTextView txtActionBarTitle;
    private ImageView ivBack;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Call<GeneralSettingResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        wvAboutUs = findViewById(R.id.wvAboutUs);
        pbAboutUs = findViewById(R.id.pbAboutUs);
        setActionBar();

        // Runs after setContentView and the view lookups above, since both callbacks reach
        // wvAboutUs and pbAboutUs through showAboutUs.
        callAboutUsAPI();
    }

    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getString(R.string.aboutUS));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reads the general settings and shows their AboutCompany text, which may hold HTML.
     */
    private void callAboutUsAPI() {
        pbAboutUs.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        call = apiInterface.getGeneralSetting(Constant.GENRAL_SETTING_API_KEY);
        call.enqueue(new Callback<GeneralSettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralSettingResponse> call, @NonNull Response<GeneralSettingResponse> response) {
                String aboutCompany = null;
                // Each link of the chain may be null. A non-2xx reply has no body, so it also
                // reaches showAboutUs with null and gets the bundled text.
                if (response.body() != null && response.body().getResult() != null
                        && response.body().getResult().getGeneralSetting() != null
                        && response.body().getResult().getGeneralSetting().getAboutCompany() != null) {
                    aboutCompany = response.body().getResult().getGeneralSetting().getAboutCompany().toString();
                }
                showAboutUs(aboutCompany);
            }

            @Override
            public void onFailure(@NonNull Call<GeneralSettingResponse> call, @NonNull Throwable t) {
                showAboutUs(null);
            }
        });
    }

    private void showAboutUs(String aboutCompany) {
        // On Android, Retrofit delivers callbacks on the main thread, possibly after the user has
        // left. Touching the views at that point is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        pbAboutUs.setVisibility(View.GONE);
        String text = aboutCompany;
        if (text == null || text.trim().isEmpty()) {
            text = getString(R.string.aboutUsContent);
        }
        // The loadDataWithBaseURL form with a null base URL takes the HTML as raw text, without
        // the percent-encoding that loadData expects.
        wvAboutUs.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit report to onFailure. That callback runs after onDestroy, so
        // the finishing and destroyed check in showAboutUs stops it there.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Loads the URL from the certificateurl extra into a WebView under a toolbar titled with the gdp
 * string, keeping a progress dialog up from the start until onPageFinished fires.
 */
package com.talvavel.gdpapplication.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppProgressDialog;
import com.talvavel.gdpapplication.Utility.Utils;

public class WebViewActivity extends AppCompatActivity {
    private WebView pdfView;
    private AppProgressDialog progressDialog;
    private Utils utils;

    private AppCompatTextView txtActionBarTitle;
    private ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        pdfView = findViewById(R.id.pdfView);
        progressDialog = new AppProgressDialog(this);
        // Back closes the dialog, as a PDF load may never finish as a page.
        progressDialog.setCancelable(true);
        setActionBar();

        utils = new Utils();
        String urlCertificate= getIntent().getStringExtra("certificateurl");

        // Shown before the client and URL are set so the dialog covers the whole load.
        progressDialog.show();

        pdfView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide progress dialog when loading is finished
                progressDialog.dismiss();

            }


        });

        // Load URL in WebView
        pdfView.loadUrl(urlCertificate);



    }

    /**
     * Installs the toolbar as the support action bar and makes the back icon call finish,
     * returning to whichever screen started this one.
     */
    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.gdp));
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}

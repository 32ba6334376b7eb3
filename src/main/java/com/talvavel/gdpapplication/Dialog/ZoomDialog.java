/*
 * Shows a full-screen zoom view for one piece of stone detail media: a still image, a video, a
 * diagram or a certificate, chosen by the detail type passed in. All the work runs in the
 * constructor, which builds the dialog, looks up its views, reveals the matching container, loads
 * the URL and shows the dialog. Images ending in ".jpg" go into a pinch-zoomable image view
 * through Glide; every other source is rendered in a WebView, with a progress bar shown while it
 * loads.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.Custom.TouchImageView;
import com.talvavel.gdpapplication.Utility.Utils;

public class ZoomDialog {

    private Utils utils;
    private String strUrlPath;
    private Dialog dialogZoom;
    private Activity activity;
    private AppEnum.DetailsType detailsType;
    private RelativeLayout loutImage, loutCerti, loutVideo, loutDiagram;
    private ImageView ivClose;
    private WebView wvImage, wvCerti, wvVideo, wvDiagram;
    private ProgressBar pbCert, pbCerti, pbVideo, pbDiagram;
    private TouchImageView ivImg;

    /**
     * Building the object is enough to display it, since the constructor finishes by calling
     * show(); there is no separate show method.
     */
    public ZoomDialog(Activity activity, AppEnum.DetailsType detailsType, String strUrlPath) {
        this.activity = activity;
        this.detailsType = detailsType;
        this.strUrlPath = strUrlPath;
        this.utils = new Utils();
        if (dialogZoom == null) {
            dialogZoom = new Dialog(activity);
            // A title-less window with a transparent background and MATCH_PARENT width and height
            // lets the dialog_zoom layout fill the whole screen.
            dialogZoom.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogZoom.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogZoom.setContentView(R.layout.dialog_zoom);
            WindowManager.LayoutParams layoutParams = dialogZoom.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogZoom.getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
        }
        // With cancel and outside-touch dismissal both turned off, the back key and taps outside
        // do not close the dialog, so the close icon is the only way out.
        dialogZoom.setCancelable(false);
        dialogZoom.setCanceledOnTouchOutside(false);

        loutImage = dialogZoom.findViewById(R.id.loutImage);
        loutCerti = dialogZoom.findViewById(R.id.loutCerti);
        loutVideo = dialogZoom.findViewById(R.id.loutVideo);
        loutDiagram = dialogZoom.findViewById(R.id.loutDiagram);

        ivClose = dialogZoom.findViewById(R.id.ivClose);

        wvCerti = dialogZoom.findViewById(R.id.wvCerti);
        wvImage = dialogZoom.findViewById(R.id.wvImage);
        wvVideo = dialogZoom.findViewById(R.id.wvVideo);
        wvDiagram = dialogZoom.findViewById(R.id.wvDiagram);

        pbCert = dialogZoom.findViewById(R.id.pbCert);
        pbCerti = dialogZoom.findViewById(R.id.progressBar);
        pbVideo = dialogZoom.findViewById(R.id.pbVideo);
        pbDiagram = dialogZoom.findViewById(R.id.pbDiagram);

        ivImg = dialogZoom.findViewById(R.id.ivImg);

        wvImage.getSettings().setJavaScriptEnabled(true);

        // A wide viewport with overview mode makes a page larger than the screen start zoomed out
        // to fit its width.
        wvImage.getSettings().setUseWideViewPort(true);
        wvImage.getSettings().setLoadWithOverviewMode(true);

        switch (detailsType) {

            case IMAGES:
                setCurrentVisibleLout(loutImage);
                // The check is a case-sensitive suffix match. For example, "a/b/stone.jpg" goes to
                // Glide, while "stone.JPG" or "stone.png" goes to the WebView.
                if (strUrlPath.endsWith(".jpg")) {
                    ivImg.setVisibility(View.VISIBLE);
                    wvImage.setVisibility(View.GONE);
                    // The same placeholder drawable covers both the loading state and a failed
                    // load.
                    Glide.with(activity).load(strUrlPath)
                            .placeholder(R.drawable.ic_detail_placeholder)
                            .error(R.drawable.ic_detail_placeholder)
                            .into(ivImg);
                } else {
                    wvImage.loadUrl(strUrlPath);
                    wvImage.setVisibility(View.VISIBLE);
                    ivImg.setVisibility(View.GONE);
                }

                // The spinner is needed only on the WebView path, because Glide shows its own
                // placeholder.
                pbCert.setVisibility(strUrlPath.endsWith(".jpg") ? View.GONE : View.VISIBLE);
                // When the page finishes loading, the image spinner is hidden.
                wvImage.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        pbCert.setVisibility(View.GONE);
                    }
                });
                break;

            case VIDEO:
                setCurrentVisibleLout(loutVideo);
                // The video, diagram and certificate cases pass their own WebView, progress bar
                // and the URL to Utils.setWebViewData.
                utils.setWebViewData(wvVideo, pbVideo, strUrlPath);
                break;

            case DIAGRAM:
                setCurrentVisibleLout(loutDiagram);
                utils.setWebViewData(wvDiagram, pbDiagram, strUrlPath);
                break;

            case CERTIFICATE:
                setCurrentVisibleLout(loutCerti);
                utils.setWebViewData(wvCerti, pbCerti, strUrlPath);
                break;

        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismissing drops this instance's reference to the
                // closed dialog.
                dialogZoom.dismiss();
                dialogZoom = null;
            }
        });

        // The guard prevents calling show() on a dialog that is already visible.
        if (!dialogZoom.isShowing()) {
            dialogZoom.show();
        }
    }

    /**
     * Hides the image, certificate and video containers, then shows the one given. Because the
     * target is made visible last, it stays shown even when it is one of the three just hidden.
     */
    private void setCurrentVisibleLout(RelativeLayout layout) {
        loutImage.setVisibility(View.GONE);
        loutCerti.setVisibility(View.GONE);
        loutVideo.setVisibility(View.GONE);

        layout.setVisibility(View.VISIBLE);
    }
}

/*
 * Builds a title-less dialog over the progress layout with a transparent window that the user
 * cannot dismiss, so the code that shows it must also dismiss it.
 */
package com.talvavel.gdpapplication.Utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.talvavel.gdpapplication.R;

/**
 * Non-cancelable loading indicator shown while a request runs.
 */
public class AppProgressDialog extends Dialog {

    public AppProgressDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView; requesting one after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}

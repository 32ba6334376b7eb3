/*
 * Builds a title-less dialog from dialog_yes_no, fills its message text and attaches both button
 * listeners before show(), so a caller such as a delete button only passes the message and the Yes
 * action.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

/**
 * Confirmation dialog. It shows itself when constructed; Yes closes it and calls back, No only
 * closes it.
 */
public class YesNoDialog {

    private Dialog dialog;

    public YesNoDialog(Activity activity, String message, AppInterface.OnYesNoClickInterface onYesNoClickInterface) {
        dialog = new Dialog(activity);
        // Window features must be requested before setContentView, because Android rejects a
        // feature request once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window takes the full screen width and only the height its content needs.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        AppCompatTextView txtMessage = dialog.findViewById(R.id.txtMessage);
        AppCompatButton btnYes = dialog.findViewById(R.id.btnYes);
        AppCompatButton btnNo = dialog.findViewById(R.id.btnNo);

        txtMessage.setText(message);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. With a null callback, Yes only
                // closes the dialog, the same as No.
                dialog.dismiss();
                if (onYesNoClickInterface != null) {
                    onYesNoClickInterface.onYesNoClickInterface();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

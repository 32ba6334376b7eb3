/*
 * Does all its work in the constructor: it fills the message, shows the dialog and wires OK, so
 * callers only need to create the object.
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
 * Message dialog with a single OK button. It uses the yes/no layout with the No button hidden.
 * It can only be closed with OK, which then calls back.
 */
public class OKDialog {

    private Dialog dialog;

    /**
     * onOkClickInterface may be null, and then OK only closes the dialog.
     */
    public OKDialog(Activity activity, String message, AppInterface.OnYesNoClickInterface onOkClickInterface) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both flags off, neither the back key nor a tap outside closes the dialog, so OK is
        // the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        AppCompatTextView txtMessage = dialog.findViewById(R.id.txtMessage);
        // The layout's Yes button serves as OK and is relabelled below.
        AppCompatButton btnOk = dialog.findViewById(R.id.btnYes);
        AppCompatButton btnNo = dialog.findViewById(R.id.btnNo);

        txtMessage.setText(message);
        // GONE rather than INVISIBLE, so the hidden button also takes no space.
        btnNo.setVisibility(View.GONE);
        btnOk.setText(activity.getResources().getString(R.string.ok));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before calling back, so it is gone when the caller's code
                // runs.
                dialog.dismiss();
                if (onOkClickInterface != null) {
                    onOkClickInterface.onYesNoClickInterface();
                }
            }
        });

        dialog.show();
    }
}

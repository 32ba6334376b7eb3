/*
 * Shows the dialog as soon as the object is built. It highlights the language already saved and
 * wires the two language rows and the close icon. A row tap runs changeLanguage, which saves the
 * code, sets it on the application object, applies it through Utils, closes the dialog and then
 * calls the caller back. The close icon only dismisses, with no callback.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

/**
 * Language picker (English / Chinese Simplified). The choice is saved in the preferences
 * "changeLanguagePref" under "changeLanguage" ("en" or "zh"), kept in
 * AppApplication.languageCode and applied with Utils.changeLanguage; the caller then restarts
 * its screen from the callback.
 */
public class ChangeLanguageDialog {

    /**
     * The codes written to the preference and compared against it when the dialog opens.
     */
    private static final String LANGUAGE_ENGLISH = "en";
    private static final String LANGUAGE_CHINESE = "zh";

    private Activity activity;
    private Dialog dialog;
    private AppInterface.OnChangeLanguageClickInterface onChangeLanguageClickInterface;

    public ChangeLanguageDialog(Activity activity, AppInterface.OnChangeLanguageClickInterface onChangeLanguageClickInterface) {
        this.activity = activity;
        this.onChangeLanguageClickInterface = onChangeLanguageClickInterface;

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_language);
        // A transparent window background leaves only the layout's own drawing visible. The width
        // fills the screen and the height follows the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout loutEnglish = dialog.findViewById(R.id.loutEnglish);
        LinearLayout loutChinese = dialog.findViewById(R.id.loutChinese);
        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);

        // The current language is highlighted.
        String currentLanguage = activity.getSharedPreferences("changeLanguagePref", Context.MODE_PRIVATE).getString("changeLanguage", "");
        // The comparison ignores case, so a saved "ZH" also marks Chinese. An empty or any other
        // saved value, such as when no language has been chosen yet, falls through to English.
        if (LANGUAGE_CHINESE.equalsIgnoreCase(currentLanguage)) {
            loutChinese.setBackgroundColor(ContextCompat.getColor(activity, R.color.link_water));
        } else {
            loutEnglish.setBackgroundColor(ContextCompat.getColor(activity, R.color.link_water));
        }

        loutEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LANGUAGE_ENGLISH);
            }
        });

        loutChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LANGUAGE_CHINESE);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Saves, publishes and applies the code, then closes and calls back, in that order.
     * SharedPreferences.apply updates the in-memory values at once and writes to disk later, so a
     * screen restarted from the callback already reads the new code.
     */
    private void changeLanguage(String languageCode) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("changeLanguagePref", Context.MODE_PRIVATE).edit();
        editor.putString("changeLanguage", languageCode);
        editor.apply();

        ((AppApplication) activity.getApplication()).languageCode = languageCode;
        new Utils().changeLanguage(activity, languageCode);

        // The dialog is closed before the callback, so it is gone before the caller restarts its
        // screen.
        dialog.dismiss();
        // The callback is optional. With null, the language is still saved and applied, but
        // nothing restarts.
        if (onChangeLanguageClickInterface != null) {
            onChangeLanguageClickInterface.onChangeLanguageClickInterface();
        }
    }
}

package com.talvavel.gdpapplication.Utility.Custom;

import android.app.Activity;
import android.widget.EditText;

/**
 * Keeps a number field to at most 6 digits before the point and 2 after
 * (price, percentages, lengths, angles); a leading minus is allowed.
 * An edit that breaks the limit is undone.
 */
public class DecimalfilterSize extends DecimalFilterDisc {

    public DecimalfilterSize(EditText editText, Activity activity) {
        super(editText, 6);
    }
}

/*
 * Snapshots the text and cursor before each edit, tests the whole new text after it, and writes
 * the snapshot back when it fails. The protected constructor lets a subclass choose the integer
 * limit, while the decimal limit stays 2.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most 3 digits before the point and 2 after
 * (carat size, discount %, ratio); a leading minus is allowed.
 * An edit that breaks the limit is undone.
 */
public class DecimalFilterDisc implements TextWatcher {

    private static final int MAX_DECIMAL_DIGITS = 2;

    private final int maxIntegerDigits;
    private final EditText editText;
    private String previousText = "";
    private int previousCursor = 0;

    public DecimalFilterDisc(EditText editText, Activity activity) {
        this(editText, 3);
    }

    protected DecimalFilterDisc(EditText editText, int maxIntegerDigits) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        previousCursor = editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!fits(s.toString())) {
            // The snapshot is copied to locals because s.replace fires this watcher again, and its
            // beforeTextChanged overwrites both fields. The nested afterTextChanged sees the
            // restored text, which fits, so the nesting stops there.
            String restore = previousText;
            int cursor = previousCursor;
            s.replace(0, s.length(), restore);
            // getSelectionStart returns -1 when there is no selection, so the cursor is moved only
            // for a position inside the text.
            if (cursor >= 0 && cursor <= s.length()) {
                editText.setSelection(cursor);
            }
        }
    }

    /**
     * Example with limit 3: "-123.45" fits; "1234" fails on the integer part; "1.2.3" fails
     * because the decimal part "2.3" still holds a point.
     */
    private boolean fits(String text) {
        if (text.startsWith("-")) {
            text = text.substring(1);
        }
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        String decimalPart = point < 0 ? "" : text.substring(point + 1);
        return decimalPart.indexOf('.') < 0
                && integerPart.length() <= maxIntegerDigits
                && decimalPart.length() <= MAX_DECIMAL_DIGITS;
    }
}

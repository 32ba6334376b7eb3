// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButton (addisonElliott's
// SegmentedButton library): a plain text button for use inside a SegmentedButtonGroup.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One segment of a SegmentedButtonGroup: centred text (android:text, setTextColor). The group
 * marks the chosen segment with setSelected, so a selector background shows it.
 */
public class SegmentedButton extends AppCompatTextView {

    public SegmentedButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}

// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButtonGroup (addisonElliott's
// SegmentedButton library): only the members this app calls.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row of SegmentedButton children of which one is chosen at a time (the first at
 * the start). Tapping another one selects it and reports its index to the
 * OnPositionChangedListener.
 */
public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    /**
     * Always starts on the first segment in this stub, and attrs go only to LinearLayout, unlike
     * the library's group, which can take its starting position from its own XML attribute.
     */
    private int position = 0;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(indexOfButton(v));
                }
            });
            updateSelection();
        }
    }

    private int indexOfButton(View button) {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == button) {
                return index;
            }
            if (child instanceof SegmentedButton) {
                index++;
            }
        }
        return -1;
    }

    private void select(int newPosition) {
        if (newPosition < 0 || newPosition == position) {
            return;
        }
        position = newPosition;
        updateSelection();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    private void updateSelection() {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedButton) {
                child.setSelected(index == position);
                index++;
            }
        }
    }
}

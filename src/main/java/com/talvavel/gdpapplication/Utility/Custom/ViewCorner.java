/*
 * Builds a new rectangular GradientDrawable filled with color and sets it as the view's
 * background. CornerTypeEnum picks the rounding, and its only value rounds all four corners to
 * radius in pixels.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a solid background of one colour with rounded corners.
 */
public class ViewCorner {

    public enum CornerTypeEnum {
        C_ALL
    }

    public ViewCorner() {
    }

    public void setCorner(View view, int color, float radius, CornerTypeEnum cornerType) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        switch (cornerType) {
            case C_ALL:
                drawable.setCornerRadius(radius);
                break;
        }
        // Replaces whatever background the view had.
        view.setBackground(drawable);
    }
}

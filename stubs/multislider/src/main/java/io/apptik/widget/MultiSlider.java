// Stand-in for io.apptik.widget.MultiSlider (apptik MultiSlider library): a two-thumb range
// slider with only the members this app calls.
package io.apptik.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal track from min (0) to max (100 unless set) with two thumbs that can be dragged;
 * a thumb never passes its neighbour. The part of the track between the thumbs is drawn in the
 * theme's accent colour.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            int index = thumbs.indexOf(this);
            int low = index > 0 ? thumbs.get(index - 1).value : min;
            int high = index < thumbs.size() - 1 ? thumbs.get(index + 1).value : max;
            int newValue = Math.max(low, Math.min(high, value));
            if (newValue != this.value) {
                this.value = newValue;
                invalidate();
                if (onThumbValueChangeListener != null) {
                    onThumbValueChangeListener.onValueChanged(MultiSlider.this, this, index, newValue);
                }
            }
            return this;
        }
    }

    private int min = 0;
    private int max = 100;
    private final List<Thumb> thumbs = new ArrayList<>();
    private OnThumbValueChangeListener onThumbValueChangeListener;
    private OnTrackingChangeListener onTrackingChangeListener;
    private Thumb draggedThumb;

    private final float thumbRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiSlider(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only View here and two thumbs are always made at 0 and 100, so XML attributes
     * have no effect in this stub, unlike the library's MultiSlider, which reads its scale and
     * thumb settings from its own attributes.
     */
    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        TypedValue accent = new TypedValue();
        int accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : 0xFFE30079;
        trackPaint.setColor(0xFFCCCCCC);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(accentColor);
        rangePaint.setStrokeWidth(3 * density);
        Thumb low = new Thumb();
        low.value = min;
        Thumb high = new Thumb();
        high.value = max;
        thumbs.add(low);
        thumbs.add(high);
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    public void setMax(int max) {
        this.max = max;
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            if (thumbs.get(i).value > max) {
                thumbs.get(i).setValue(max);
            }
        }
        invalidate();
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.onThumbValueChangeListener = listener;
    }

    public void setOnTrackingChangeListener(OnTrackingChangeListener listener) {
        this.onTrackingChangeListener = listener;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(int value) {
        float fraction = max > min ? (value - min) / (float) (max - min) : 0f;
        return trackLeft() + fraction * trackWidth();
    }

    private int valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / trackWidth()));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, trackPaint);
        canvas.drawLine(xOf(thumbs.get(0).value), cy, xOf(thumbs.get(thumbs.size() - 1).value), cy, rangePaint);
        for (Thumb thumb : thumbs) {
            canvas.drawCircle(xOf(thumb.value), cy, thumbRadius, rangePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = nearestThumb(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onTrackingChangeListener != null) {
                    onTrackingChangeListener.onStartTrackingTouch(this, draggedThumb, draggedThumb.value);
                }
                draggedThumb.setValue(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != null) {
                    draggedThumb.setValue(valueAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb != null) {
                    if (onTrackingChangeListener != null) {
                        onTrackingChangeListener.onStopTrackingTouch(this, draggedThumb, draggedThumb.value);
                    }
                    draggedThumb = null;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The thumb closest to x. When thumbs overlap, the one that can still move towards x wins.
     */
    private Thumb nearestThumb(float x) {
        Thumb nearest = thumbs.get(0);
        float best = Float.MAX_VALUE;
        for (Thumb thumb : thumbs) {
            float distance = Math.abs(xOf(thumb.value) - x);
            if (distance < best || (distance == best && x > xOf(thumb.value))) {
                best = distance;
                nearest = thumb;
            }
        }
        return nearest;
    }
}

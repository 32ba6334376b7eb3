/*
 * Zoom is a Matrix applied through ScaleType.MATRIX, plus scale, which is measured against the
 * fitted size (1 means fitted). ScaleGestureDetector feeds pinches to zoomBy. GestureDetector
 * turns a double tap into a toggle between fitted and 2.5x, a drag into a pan while zoomed, and a
 * single tap into performClick. Every change passes through keepInside before setImageMatrix.
 * fitImage resets the view whenever the drawable or the view size changes. With zoom disabled,
 * none of this is created and the class behaves as AppCompatImageView.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvavel.gdpapplication.R;

/**
 * An ImageView that shows its image fitted to the view and, when zoom_enabled (default true),
 * zooms with a pinch or a double tap and pans with a drag while zoomed. While zoomed in, parents
 * (such as a ViewPager) are asked not to take the touches.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Largest scale compared with the fitted image; 1 is the lower limit.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Null when zoom is disabled; fitImage relies on that check to do nothing.
     */
    private Matrix drawMatrix;
    private boolean zoomEnabled = true;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only XML attributes are read; no default style is passed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TouchImageView);
        try {
            zoomEnabled = a.getBoolean(R.styleable.TouchImageView_zoom_enabled, true);
        } finally {
            a.recycle();
        }
        // Returning here leaves both detectors null, which is why onTouchEvent tests zoomEnabled
        // before using them.
        if (!zoomEnabled) {
            return;
        }
        drawMatrix = new Matrix();
        // MATRIX scale type is what makes setImageMatrix control how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so the changes compound
                // through zoomBy.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only for a tap that is not the start of a double tap, so click listeners
                // still work.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: any zoom above fit resets to fit, otherwise the view zooms 2.5x around
                // the tap point.
                if (scale > 1f) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distance is the previous position minus the current one, so negating it
                    // makes the image follow the finger.
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                    setImageMatrix(drawMatrix);
                }
                return true;
            }
        });
        // At construction the size is usually 0, so this mostly just sets scale to 1.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable always starts fitted, which discards any zoom.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the image, which discards any zoom.
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so pinch, tap and drag can be recognised from the same
        // stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed in or during a multi-finger gesture, parents may not intercept, so a
            // pager won't change page mid-pan. At scale 1 with one finger, parents can take the
            // swipe.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Every event is consumed, so clicks come only from onSingleTapConfirmed.
        return true;
    }

    /**
     * Back to scale 1: the whole image centred in the view.
     */
    private void fitImage() {
        if (drawMatrix == null) {
            return;
        }
        // scale is reset before the early return, so scale is 1 even when no matrix can be built
        // yet.
        scale = 1f;
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The smaller ratio fits the whole image. For example, a 1000x500 view and a 2000x2000
        // image give fit 0.25, so the image is 500x500, translated by (250, 0).
        float fit = Math.min(viewWidth / dw, viewHeight / dh);
        drawMatrix.setScale(fit, fit);
        drawMatrix.postTranslate((viewWidth - dw * fit) / 2f, (viewHeight - dh * fit) / 2f);
        setImageMatrix(drawMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The new scale is clamped to 1..MAX_SCALE and factor is recomputed to match. For example,
        // at scale 3 a factor of 2 gives 6, which becomes 4, so the matrix scales by 4/3 only.
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = newScale / scale;
        scale = newScale;
        // Scaling around the focus point keeps the spot under the fingers in place.
        drawMatrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        setImageMatrix(drawMatrix);
    }

    /**
     * Moves the image so that it covers the view where it can, and stays centred on an axis
     * where it is smaller than the view.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Maps the drawable's bounds through the matrix to find where the image now lies in view
        // coordinates.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        drawMatrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
    }

    /**
     * Returns the shift needed on one axis. If the image fits, it is centred: in a 1000 view,
     * 200..900 shifts by -50. Otherwise a gap at either edge is closed: 100..2100 shifts by -100,
     * and -1500..500 shifts by +500.
     */
    private float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }
}

/*
 * The automatic turn is a Runnable posted on a main-looper Handler. Each run advances one page and
 * posts itself again after interval. It stops when autoScroll is off, the adapter has fewer than
 * two pages, or the last page is reached without isInfinite. isScrollRunning records whether the
 * cycle should be active, so a finger lift and a re-attach can re-arm it. Only resumeAutoScroll
 * sets that flag, so no page turns by itself until resumeAutoScroll is called. onMeasure rewrites
 * the height spec before ViewPager measures.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvavel.gdpapplication.R;

/**
 * A ViewPager that can turn its pages by itself every scrollInterval ms (autoScroll). With
 * isInfinite the automatic turn goes from the last page back to the first; otherwise it stops
 * at the last page. A touch pauses the automatic turn until the finger is lifted.
 * viewpagerAspectRatio (width / height, when above 0) fixes the height from the width, and
 * wrap_content makes the height that of the tallest page.
 */
public class LoopingViewPager extends ViewPager {

    /**
     * These defaults match the XML defaults, and the one-argument constructor keeps them as they
     * are.
     */
    private boolean isAutoScroll = false;
    private boolean isInfinite = true;
    private int interval = 5000;
    private float aspectRatio = 0f;
    private boolean wrapContent = false;

    /**
     * Set by resumeAutoScroll and cleared when the runnable stops itself. It survives touches and
     * detaching.
     */
    private boolean isScrollRunning = false;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Clearing the flag here keeps a later touch-up or attach from restarting a cycle that
            // has ended.
            if (!isAutoScroll || adapter == null || adapter.getCount() < 2) {
                isScrollRunning = false;
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                if (!isInfinite) {
                    isScrollRunning = false;
                    return;
                }
                // The wrap to the first page is a jump without animation, instead of scrolling
                // back through every page. For example, with 3 pages at item 2, next is 3, which
                // is not less than 3, so the pager goes to 0.
                setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
            // Posting again keeps the cycle going; a return above ends it.
            autoScrollHandler.postDelayed(this, interval);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No default style is passed, so only XML attributes override the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager);
        try {
            isAutoScroll = a.getBoolean(R.styleable.LoopingViewPager_autoScroll, false);
            isInfinite = a.getBoolean(R.styleable.LoopingViewPager_isInfinite, true);
            interval = a.getInt(R.styleable.LoopingViewPager_scrollInterval, 5000);
            aspectRatio = a.getFloat(R.styleable.LoopingViewPager_viewpagerAspectRatio, 0f);
            wrapContent = a.getBoolean(R.styleable.LoopingViewPager_wrap_content, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Starts (or restarts) turning the pages every scrollInterval ms, if autoScroll is set.
     */
    public void resumeAutoScroll() {
        // Pending runs are removed first, so repeated calls never queue two runnables that would
        // turn pages twice as fast.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        isScrollRunning = isAutoScroll;
        if (isAutoScroll) {
            autoScrollHandler.postDelayed(autoScrollRunnable, interval);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pending turn is dropped but isScrollRunning is left set, so lifting the
                // finger can re-arm the cycle.
                autoScrollHandler.removeCallbacks(autoScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollRunning) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    // A full interval restarts after the lift, so the page does not turn right
                    // after the user lets go.
                    autoScrollHandler.postDelayed(autoScrollRunnable, interval);
                }
                break;
        }
        // Events always reach ViewPager, so manual swiping keeps working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No turns are posted while detached. isScrollRunning is kept, so attaching again resumes.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a cycle that was active, not one that stopped itself.
        if (isScrollRunning) {
            resumeAutoScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The aspect ratio wins over wrap_content. For example, a width of 1080 with a ratio of
        // 1.5 gives an exact height of 720.
        if (aspectRatio > 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (wrapContent) {
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured with the pager's width spec and an unspecified height,
                // which gives its natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            // With no children, or only zero-height children, the original height spec is kept.
            if (maxHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

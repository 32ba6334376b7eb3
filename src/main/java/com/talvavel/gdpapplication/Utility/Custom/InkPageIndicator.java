/*
 * Dots are drawn for a ViewPager that is looked up once, when the view is attached. Attaching also
 * registers page-change and adapter-change listeners on the pager and a DataSetObserver on its
 * adapter. An adapter data change recomputes pageCount and snaps the highlight to the current
 * item, while a page selection animates selectedPosition as a float, so the highlight can sit
 * between two dots. onMeasure and onDraw both size and place the row from pageCount, dotDiameter
 * and gap. Detaching removes the listeners and the observer and cancels any running animation.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvavel.gdpapplication.R;

/**
 * A row of dots, one per page of the ViewPager that sits beside it in the same layout (the first
 * ViewPager found under this view's parent). The dot of the current page is drawn in
 * ipi_currentPageIndicatorColor and slides to the new page over ipi_animationDuration ms.
 */
public class InkPageIndicator extends View {

    /**
     * Size of every dot, in pixels; it defaults to 8dp.
     */
    private final int dotDiameter;
    private final int gap;
    /**
     * Duration in ms of the highlight's slide to a new page; it defaults to 320.
     */
    private final long animDuration;
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int pageCount;
    /**
     * Fractional page index of the highlighted dot. For example, 1.5 draws it halfway between dots
     * 1 and 2.
     */
    private float selectedPosition;
    private ValueAnimator moveAnimator;

    /**
     * Fires when the adapter calls notifyDataSetChanged, so the dot count follows added or removed
     * pages.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            moveTo(position);
        }
    };

    /**
     * When the pager gets a new adapter, the observer moves to it and the count is redone.
     */
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The TypedArray is recycled in finally, so it is released even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InkPageIndicator, defStyleAttr, 0);
        try {
            // The defaults are dp converted to px. At density 2, dots are 16px and gaps 24px.
            dotDiameter = a.getDimensionPixelSize(R.styleable.InkPageIndicator_ipi_dotDiameter, Math.round(8 * density));
            gap = a.getDimensionPixelSize(R.styleable.InkPageIndicator_ipi_dotGap, Math.round(12 * density));
            animDuration = a.getInteger(R.styleable.InkPageIndicator_ipi_animationDuration, 320);
            // Unselected dots default to a translucent white and the current dot to opaque white.
            unselectedPaint.setColor(a.getColor(R.styleable.InkPageIndicator_ipi_pageIndicatorColor, 0x8AFFFFFF));
            selectedPaint.setColor(a.getColor(R.styleable.InkPageIndicator_ipi_currentPageIndicatorColor, 0xFFFFFFFF));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            // When no pager is found, nothing is registered and pageCount stays 0, so the view
            // draws nothing.
            ViewPager pager = findPager((ViewGroup) parent);
            if (pager != null) {
                viewPager = pager;
                viewPager.addOnPageChangeListener(pageChangeListener);
                viewPager.addOnAdapterChangeListener(adapterChangeListener);
                // Registers the observer and also sets the initial dot count and position.
                observeAdapter(viewPager.getAdapter());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            viewPager = null;
        }
        // viewPager is already null here, so observeAdapter unregisters the observer and resets
        // pageCount and selectedPosition to 0.
        observeAdapter(null);
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Depth-first search in child order, returning the first ViewPager found at any depth. The
     * indicator itself is a plain View, so it is passed over.
     */
    private ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager found = findPager((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void observeAdapter(PagerAdapter adapter) {
        // The old adapter is unregistered first, so the observer listens to only one adapter at a
        // time.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        updatePageCount();
    }

    private void updatePageCount() {
        pageCount = observedAdapter == null ? 0 : observedAdapter.getCount();
        // The current item is clamped to the last index. For example, with 3 pages and item 5, the
        // result is 2. With no pages it gives 0.
        selectedPosition = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(pageCount - 1, 0));
        // requestLayout is needed because the measured width depends on pageCount.
        requestLayout();
        invalidate();
    }

    private void moveTo(int position) {
        // Only one animator may write selectedPosition. The new one starts from the current,
        // possibly fractional, spot, so quick swipes continue smoothly.
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        moveAnimator = ValueAnimator.ofFloat(selectedPosition, position);
        moveAnimator.setDuration(animDuration);
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                selectedPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        moveAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row is n dots and n-1 gaps. For example, 3 pages with 16px dots and 24px gaps give
        // 48 + 48 = 96px.
        int dotsWidth = pageCount > 0 ? pageCount * dotDiameter + (pageCount - 1) * gap : 0;
        int width = resolveSize(dotsWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(dotDiameter + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 0) {
            return;
        }
        float radius = dotDiameter / 2f;
        int dotsWidth = pageCount * dotDiameter + (pageCount - 1) * gap;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row inside the padding. If the view is narrower than the row, left goes
        // negative and the row overflows both sides equally.
        float left = getPaddingLeft() + (innerWidth - dotsWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            // The centre of dot i is at left + radius + i * (diameter + gap).
            canvas.drawCircle(left + radius + i * (dotDiameter + gap), cy, radius, unselectedPaint);
        }
        // Uses the same formula with the fractional position and is drawn after the row, so the
        // highlight covers the dot beneath it.
        canvas.drawCircle(left + radius + selectedPosition * (dotDiameter + gap), cy, radius, selectedPaint);
    }
}

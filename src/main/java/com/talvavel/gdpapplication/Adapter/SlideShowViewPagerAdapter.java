/*
 * Supplies ViewPager pages, inflating one item_slideshow view per banner and loading its event
 * image with Glide. Each page view is added to the container and also returned as the page key.
 * That is why isViewFromObject compares by identity and destroyItem removes the same object. The
 * listener is read at tap time, so setEventListener can be called before or after pages exist.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Model.ResultItem;
import com.talvavel.gdpapplication.R;

import java.util.List;

/**
 * Dashboard banner pages: one event image per page. A tap reports the page position to the
 * listener set with setEventListener.
 */
public class SlideShowViewPagerAdapter extends PagerAdapter {

    private Activity activity;
    private List<ResultItem> arrBannerList;
    /**
     * Stays null until setEventListener is called; taps are ignored while it is null.
     */
    private EventListener eventListener;

    public SlideShowViewPagerAdapter(Activity activity, List<ResultItem> arrBannerList) {
        this.activity = activity;
        this.arrBannerList = arrBannerList;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getCount() {
        return arrBannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is correct because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_slideshow, container, false);
        ImageView ivBanner = view.findViewById(R.id.iv_banner);
        Glide.with(activity)
                .load(arrBannerList.get(position).getEventImageUrl())
                .placeholder(R.drawable.ic_diamond_placeholder_new)
                .error(R.drawable.ic_diamond_placeholder_new)
                .into(ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick(position);
                }
            }
        });
        // Inflation used attachToRoot false, so this addView is the only attach; a PagerAdapter
        // must add the page itself here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because the object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    public interface EventListener {
        void onClick(int position);
    }
}

/*
 * Supplies the pages of a ViewPager slider, one page per news or event entry, each showing that
 * entry's image. instantiateItem inflates a page and starts a Glide bitmap load of the entry's
 * file path into the page's image view, with a placeholder drawable as the fallback. It then
 * attaches the page to the container and returns the page view itself as the page key.
 * isViewFromObject matches pages to that key by identity, and destroyItem removes the same view
 * when the pager drops it.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class NewsEventsSliderAdapter  extends PagerAdapter {
    private Activity activity;
    private ArrayList<DataModel> arrNewsEventsList;
    /**
     * Holds the page being built. It is reset on each instantiateItem call so the catch block can
     * tell whether inflation happened.
     */
    private View view;
    private Utils utils;

    public NewsEventsSliderAdapter(Activity activity, ArrayList<DataModel> arrNewsEventsList, Utils utils) {
        this.activity = activity;
        this.arrNewsEventsList = arrNewsEventsList;
        this.utils = utils ;
    }

    @Override
    public int getCount() {
        return arrNewsEventsList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        view = null;
        try {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_news_events, container, false);
            RelativeLayout rlProductSliders = view.findViewById(R.id.loutNewsEvents);
            ImageView ivNewsEvents = view.findViewById(R.id.ivNewsEvents);

            final DataModel model = arrNewsEventsList.get(position);
            // No load starts if the activity is finishing or utils.isEmpty reports no path; the
            // image view then keeps whatever the layout defines.
            if (!activity.isFinishing() && !utils.isEmpty(model.get_filePath())) {
                Glide.with(activity).
                        asBitmap().
                        load(model.get_filePath()).
                        listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .error(Glide.with(activity).
                                asBitmap().
                                load(R.drawable.ic_diamond_placeholder_new).
                                listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })

                        )
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ivNewsEvents.setImageBitmap(resource);
                            }
                        });
            }

            // Clears the page layout and re-adds the image view as its only child. If that view
            // still has a different parent, addView throws and the catch block attaches the page
            // instead.
            rlProductSliders.removeAllViews();
            rlProductSliders.addView(ivNewsEvents);
            container.addView(view);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Attaches an inflated page that did not reach the container, so the returned key
            // still matches a child. If inflation itself failed, null is returned.
            if (view != null && view.getParent() == null) {
                container.addView(view);
            }
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the row layout's root to be a RelativeLayout, because the object is
        // the root view returned by instantiateItem.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

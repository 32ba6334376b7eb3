/*
 * Shows a swipeable gallery of image and video items that arrive in the launching intent, opening
 * at a requested position. onCreate reads the item list and the start index, then init wires the
 * pager, its adapter, a circle indicator and the back button. Any change in the pager's scroll
 * state pauses and stops the player that SlidingImageAdapter holds in a static field, and
 * onDestroy clears that field. currentPage is static, so it is shared by every instance of this
 * activity.
 */
package com.talvavel.gdpapplication.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.talvavel.gdpapplication.Adapter.SlidingImageAdapter;
import com.talvavel.gdpapplication.Model.ImageAndVideoModelItem;
import com.talvavel.gdpapplication.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class JewelleryDetailView extends AppCompatActivity {

    private ViewPager mPager;
    /**
     * Set from the intent in each onCreate, then overwritten with the scrolled position by the
     * indicator's listener.
     */
    private static int currentPage;
    /**
     * Filled with the item count in init.
     */
    private static int NUM_PAGES;
    private ArrayList<ImageAndVideoModelItem> resultObject;
    private ImageView ivBack;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewellery_detail_view);

        // The "mData" extra must be present, because init calls size() on this list.
        resultObject = (ArrayList<ImageAndVideoModelItem>) getIntent().getSerializableExtra("mData");
        // Falls back to page 0 when the extra is missing; the key is used as spelled.
        currentPage = getIntent().getIntExtra("currentPossition", 0);
        Log.e("resultObject", "onCreate: currentPage" + new Gson().toJson(resultObject));
        Log.e("resultObject", "onCreate: currentPage" + currentPage);
        init();
    }

    private void init() {
        CirclePageIndicator indicator = findViewById(R.id.indicator);
        mPager = findViewById(R.id.pager);
        ivBack = findViewById(R.id.ivBack);
        // Keeps one page on each side of the visible page built and attached.
        mPager.setOffscreenPageLimit(1);
        Log.e("JewelleryDetailView", "init: " + mPager.getOffscreenPageLimit());
        mPager.setAdapter(new SlidingImageAdapter(JewelleryDetailView.this, resultObject));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("addOnPageChangeListener", "onPageScrolled: ");
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("addOnPageChangeListener", "onPageSelected: " + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("addOnPageChangeListener", "onPageScrollStateChanged ");
                // This runs on every state change (drag, settle, idle), so playback stops as soon
                // as a swipe starts; null means the adapter holds no player.
                if (SlidingImageAdapter.andExoPlayerView != null) {
                    SlidingImageAdapter.andExoPlayerView.pausePlayer();
                    SlidingImageAdapter.andExoPlayerView.stopPlayer();
                }
            }
        });
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is given in dp and scaled to pixels, so on a 2.0-density screen it becomes 10
        // px.
        indicator.setRadius(5 * density);
        NUM_PAGES = resultObject.size();
        ivBack.setOnClickListener(view -> onBackPressed());
        // With smooth scrolling, a start index of 3 animates from page 0 to page 3.
        mPager.setCurrentItem(currentPage, true);
        // Auto-advance runnable; it is never scheduled
        final Handler handler = new Handler();
        final Runnable autoAdvance = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };


        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
                // The indicator forwards the pager's scroll callbacks, and pos is the leftmost
                // visible page, so while swiping from page 2 to page 3 it stays 2 until the swipe
                // settles.
                currentPage = pos;
                Log.e("setOnPageChangeListener", "onPageScrolled: ");
            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static player reference so later scroll callbacks do not reach a player that
        // belonged to this destroyed screen.
        SlidingImageAdapter.andExoPlayerView = null;
    }
}

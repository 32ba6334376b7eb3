/*
 * Feeds a ViewPager with media pages, each showing either an image or a video from one
 * ImageAndVideoModelItem. instantiateItem inflates a page and chooses the video player when the
 * URL ends in ".mp4", and Glide loading into a zoomable TouchImageView otherwise. destroyItem
 * stops that page's player before removing the view. saveState and restoreState keep no state, so
 * pages are rebuilt from the list each time.
 */
package com.talvavel.gdpapplication.Adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Model.ImageAndVideoModelItem;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Custom.TouchImageView;
import com.potyvideo.library.AndExoPlayerView;

import java.util.ArrayList;
import java.util.HashMap;

public class SlidingImageAdapter extends PagerAdapter {


    private ArrayList<ImageAndVideoModelItem> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Reassigned on every instantiateItem call, so it refers to the player of the most recently
     * built page, which need not be the page on screen.
     */
    public static AndExoPlayerView andExoPlayerView;

    public SlidingImageAdapter(Context context, ArrayList<ImageAndVideoModelItem> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Looks up the player inside the page being destroyed so playback stops before the view
        // leaves the pager.
        AndExoPlayerView pagePlayer = (AndExoPlayerView) ((View) object).findViewById(R.id.andExoPlayerView);
        if (pagePlayer != null) {
            pagePlayer.stopPlayer();
        }
        view.removeView((View) object);

    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        TouchImageView imageView = imageLayout.findViewById(R.id.image);
        andExoPlayerView = imageLayout.findViewById(R.id.andExoPlayerView);
        // The suffix test is case-sensitive: "clip.mp4" plays as video, while "clip.MP4" goes to
        // the image branch.
        if (!IMAGES.get(position).getImgVideoUrl().endsWith(".mp4")) {

            Glide.with(context)
                    .load(Uri.parse(IMAGES.get(position).getImgVideoUrl()))
                    .placeholder(R.drawable.ic_jewlery_placeholder)
                    .error(R.drawable.ic_jewlery_placeholder)
                    .into(imageView);
            andExoPlayerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Image pages still contain a player view; it is hidden and stopped here.
            andExoPlayerView.stopPlayer();
        } else {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("foo", "bar");
            String url = IMAGES.get(position).getImgVideoUrl();
            // Only spaces are encoded, so "my clip.mp4" becomes "my%20clip.mp4" and other
            // characters pass through unchanged.
            andExoPlayerView.setSource(url.replace(" ", "%20"), headers);
            imageView.setVisibility(View.GONE);
            andExoPlayerView.setVisibility(View.VISIBLE);
            // Paused after the source is set, so the video waits for the user to start it.
            andExoPlayerView.pausePlayer();
        }
        // The inflated page must be added to the container here; the pager expects instantiateItem
        // to attach it.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a plain equality check
        // matches a page to its key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Log.e("TAG", "restoreState: ");
    }

    @Override
    public int getItemPosition(Object object) {
        Log.e("TAG", "getItemPosition: ===");
        return super.getItemPosition(object);
    }

    @Override
    public Parcelable saveState() {

        return null;
    }
}

/*
 * Builds one ViewPager page per SearchResultModel, each showing a stone image and five labelled
 * attributes, and opens DiamondDetailActivity when the page is tapped. instantiateItem inflates
 * row_exclusive_list, shows the image either through Glide in an ImageView or in a web view, fills
 * the text, adds the page to the container and returns that same View. Because the returned object
 * is the page View itself, isViewFromObject can match by identity and destroyItem can remove it
 * directly. The shared view field only holds the page being built by the latest instantiateItem
 * call.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.Custom.TouchyWebView;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class DiscoverDiamondSliderAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<SearchResultModel> arrDiscoverDiamondList;
    private Utils utils = new Utils();
    /**
     * Overwritten on every instantiateItem call, so it refers to an earlier page only until the
     * next page is built.
     */
    private View view;

    /*Constructor*/
    public DiscoverDiamondSliderAdapter(Activity activity, ArrayList<SearchResultModel> arrDiscoverDiamondList) {
        this.activity = activity;
        this.arrDiscoverDiamondList = arrDiscoverDiamondList;
    }

    @Override
    public int getCount() {
        return arrDiscoverDiamondList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reset first so the catch block can tell whether inflation got far enough to produce a
        // page worth attaching.
        view = null;
        try {
            /************* Inflate Layout *************/
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_exclusive_list, container, false);
            /************* Initialize Layout *************/
            LinearLayout loutDiamond = view.findViewById(R.id.loutDiamond);
            LinearLayout loutHeader = view.findViewById(R.id.loutHeader);
            ImageView ivDiamond = view.findViewById(R.id.ivDiamond);
            AppCompatTextView txtCarat = view.findViewById(R.id.txtCarat);
            AppCompatTextView txtColor = view.findViewById(R.id.txtColor);
            AppCompatTextView txtClarity = view.findViewById(R.id.txtClarity);
            AppCompatTextView txtShape = view.findViewById(R.id.txtShape);
            AppCompatTextView txtLocation = view.findViewById(R.id.txtLocation);
            TouchyWebView wvImage = view.findViewById(R.id.wvImage);
            // JavaScript plus wide-viewport and overview mode let the loaded page run its scripts
            // and scale to fit the card.
            wvImage.getSettings().setJavaScriptEnabled(true);
            wvImage.getSettings().setUseWideViewPort(true);
            wvImage.getSettings().setLoadWithOverviewMode(true);
            /************* Set Data *************/
            SearchResultModel arrItem = arrDiscoverDiamondList.get(position);
            // Case-sensitive suffix test: "…/s1.jpg" goes to Glide, while "…/s1.JPG" or
            // "…/s1.jpg?x=1" fall to the web view branch.
            if (arrItem.getStone_Img_url().endsWith(".jpg")) {
                wvImage.setVisibility(View.GONE);
                ivDiamond.setVisibility(View.VISIBLE);
                Glide.with(activity).load(Uri.parse(arrItem.getStone_Img_url())).placeholder(R.drawable.ic_diamond_placeholder_new).error(R.drawable.ic_diamond_placeholder_new).into(ivDiamond);
            } else {
                wvImage.loadUrl(arrItem.getStone_Img_url());
                wvImage.setVisibility(View.VISIBLE);
                ivDiamond.setVisibility(View.GONE);
            }
            // Each line reads "Label : value", or a bare "-" when utils.isEmpty holds; only the
            // weight passes through setTwoPointFormatter.
            txtCarat.setText(!utils.isEmpty(arrItem.getWeight()) ? activity.getResources().getString(R.string.carat) + " : " + utils.setTwoPointFormatter(arrItem.getWeight()) : "-");
            txtColor.setText(!utils.isEmpty(arrItem.getColor()) ? activity.getResources().getString(R.string.color) + " : " + arrItem.getColor() : "-");
            txtClarity.setText(!utils.isEmpty(arrItem.getClarity()) ? activity.getResources().getString(R.string.clarity) + " : " + arrItem.getClarity() : "-");
            txtShape.setText(!utils.isEmpty(arrItem.getShape()) ? activity.getResources().getString(R.string.shape) + " : " + arrItem.getShape() : "-");
            txtLocation.setText(!utils.isEmpty(arrItem.getLocation()) ? activity.getResources().getString(R.string.location) + " : " + arrItem.getLocation() : "-");

            // The listener captures this page's arrItem, so each page opens its own stone under
            // the EXCLUSIVE_SEARCH navigation type.
            loutDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /************* Open detail activity *************/
                    activity.startActivity(new Intent(activity, DiamondDetailActivity.class)
                            .putExtra("NAVIGATIONTYPE", AppEnum.NavigationType.EXCLUSIVE_SEARCH)
                            .putExtra("stoneID", arrItem.getStone_No()));
                }
            });

            /************* Add View to ViewPager *************/
            loutDiamond.removeAllViews();
            // Android's addView throws IllegalStateException for a child that already has a
            // parent, so emptying loutDiamond first detaches loutHeader when it was one of its
            // children.
            loutDiamond.addView(loutHeader);
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
            // Even after a failure the inflated page is attached if it is not yet in the
            // container, so the object returned matches a child for isViewFromObject and
            // destroyItem; a failed inflation returns null.
            if (view != null && view.getParent() == null) {
                container.addView(view);
            }
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the inflated row's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}

/*
 * Adapts a list of ready-made ImageViews to a ViewPager. The pager asks for the count, adds the
 * view for a position to its container when that page is needed, matches a page to its view by
 * identity, and removes the view again once the page leaves its range.
 */
package com.lannevan.edu;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the animal slide screen: page i shows the i-th ImageView of the list.
 */
public class AnimalImagePagerAdapter extends PagerAdapter {

    List<ImageView> mImages;

    public AnimalImagePagerAdapter(List<ImageView> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the ImageView itself, so identity is the
        // whole match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is used as it is, not copied. The list must hold a view at every position below
        // getCount(), or get throws.
        ImageView imageView = mImages.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

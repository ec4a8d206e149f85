package com.lannevan.edu;

import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the body slide screen, shown the same way as the animal pages.
 */
public class BodyImagePagerAdapter extends AnimalImagePagerAdapter {

    public BodyImagePagerAdapter(List<ImageView> images) {
        super(images);
    }
}

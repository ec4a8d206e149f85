package com.lannevan.edu;

import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the fruit slide screen, shown the same way as the animal pages.
 */
public class FruitsImagePagerAdapter extends AnimalImagePagerAdapter {

    public FruitsImagePagerAdapter(List<ImageView> images) {
        super(images);
    }
}

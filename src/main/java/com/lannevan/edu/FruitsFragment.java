package com.lannevan.edu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Same grid as the animal section, with 17 fruits. Tapping picture i opens FruitsSlideActivity on
 * page i.
 */
public class FruitsFragment extends AnimalsFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return showGrid(inflater, container, new MyAdapter(getActivity()), FruitsSlideActivity.class);
    }

    /**
     * mThumbIds runs parallel to FruitsSlideActivity's subText and mAudio.
     */
    public static class MyAdapter extends AnimalsFragment.MyAdapter {

        public MyAdapter(Context c) {
            super(c);
            mThumbIds = new int [] {R.drawable.apple, R.drawable.banana, R.drawable.blueberry,
                    R.drawable.cherry, R.drawable.grapes, R.drawable.guava, R.drawable.kiwi,
                    R.drawable.mango, R.drawable.orange, R.drawable.papaya, R.drawable.peaches,
                    R.drawable.pear, R.drawable.pineapple, R.drawable.plum, R.drawable.raspberry,
                    R.drawable.strawberry, R.drawable.watermelon
            };
        }
    }
}

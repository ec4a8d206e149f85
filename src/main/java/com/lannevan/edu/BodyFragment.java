package com.lannevan.edu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Same grid as the animal section, with 17 body parts. Tapping picture i opens BodySlideActivity
 * on page i.
 */
public class BodyFragment extends AnimalsFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return showGrid(inflater, container, new MyAdapter(getActivity()), BodySlideActivity.class);
    }

    /**
     * mThumbIds runs parallel to BodySlideActivity's mBody.
     */
    public static class MyAdapter extends AnimalsFragment.MyAdapter {

        public MyAdapter(Context c) {
            super(c);
            mThumbIds = new int [] {R.drawable.ear, R.drawable.eye, R.drawable.lips,
                    R.drawable.leg, R.drawable.finger, R.drawable.hand, R.drawable.nose,
                    R.drawable.hair, R.drawable.shoulder, R.drawable.stomach, R.drawable.teeth,
                    R.drawable.toes, R.drawable.tongue, R.drawable.knee, R.drawable.nails,
                    R.drawable.thumb, R.drawable.head
            };
        }
    }
}

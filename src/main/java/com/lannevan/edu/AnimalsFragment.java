/*
 * Builds a picture-grid section. onCreateView hands showGrid a MyAdapter and a slide activity
 * class; showGrid inflates the shared grid layout, requests the banner ad and wires a tap to start
 * that activity with the tapped position. MyAdapter gives the grid one ImageView per drawable id
 * in mThumbIds. Subclasses call showGrid with their own adapter and activity, so the position sent
 * as "id" indexes whichever slide screen's lists run parallel to that adapter's array.
 */
package com.lannevan.edu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the animal pictures in a grid. Tapping picture i opens AnimalsSlideActivity on page i.
 */
public class AnimalsFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return showGrid(inflater, container, new MyAdapter(getActivity()), AnimalsSlideActivity.class);
    }

    /**
     * Inflates the grid layout that the picture sections share. A tap on picture i starts the
     * slide screen with the int extra "id" = i.
     */
    View showGrid(LayoutInflater inflater, ViewGroup container, MyAdapter adapter,
            final Class<? extends Activity> slideActivity) {
        View rootView = inflater.inflate(R.layout.grid, container, false);

        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The layout must contain R.id.adView. Otherwise findViewById returns null and this call
        // throws before the grid is set up.
        mAdView.loadAd(adRequest);

        GridView grid = rootView.findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // slideActivity is final so the anonymous listener can capture it. The intent
                // starts from whichever activity hosts the fragment when the tap happens.
                Intent intent = new Intent(getActivity(), slideActivity);
                // The position is 0-based. With the animal array, tapping the eighth picture
                // (chimpanzee) sends id 7.
                intent.putExtra("id", position);
                startActivity(intent);

            }
        });
        return rootView;
    }

    /**
     * The grid's pictures. mThumbIds runs parallel to AnimalsSlideActivity's subText and mAudio.
     */
    public static class MyAdapter extends BaseAdapter {

        /**
         * Used only to construct new ImageViews in getView.
         */
        private Context mContext;

        /**
         * Public and not final, so subclass constructors can replace it after super(c). getCount,
         * getItem and getView all read whichever array is set last; this one holds 50 entries.
         */
        public int [] mThumbIds = {R.drawable.bat, R.drawable.bear, R.drawable.bird,
                R.drawable.butterfly, R.drawable.camel, R.drawable.cat, R.drawable.chicken,
                R.drawable.chimpanzee, R.drawable.cow, R.drawable.crow, R.drawable.crocodile,
                R.drawable.deer, R.drawable.dinosaur, R.drawable.dog, R.drawable.dolphin,
                R.drawable.donkey, R.drawable.duck, R.drawable.eagle, R.drawable.elephant,
                R.drawable.fox, R.drawable.frog, R.drawable.giraffe, R.drawable.goat,
                R.drawable.gorilla, R.drawable.hippopotamus, R.drawable.horse,
                R.drawable.kangaroo, R.drawable.leopard, R.drawable.lion, R.drawable.mongoose,
                R.drawable.monkey, R.drawable.mouse, R.drawable.ostrich, R.drawable.octopus,
                R.drawable.owl, R.drawable.parrot, R.drawable.peacock, R.drawable.penguin,
                R.drawable.pig, R.drawable.rabbit, R.drawable.rhinoceros, R.drawable.rooster,
                R.drawable.scorpion, R.drawable.shark, R.drawable.sheep, R.drawable.squirrel,
                R.drawable.tiger, R.drawable.tortoise, R.drawable.wolf, R.drawable.zebra
        };

        public MyAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return mThumbIds.length;
        }

        public Object getItem(int position) {
            return mThumbIds[position];
        }

        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A non-null convertView is a cell this method built earlier, so the cast holds. Only
            // new cells get the 200-pixel-high, full-width layout params and centre-crop scaling;
            // recycled cells already carry them.
            if (convertView == null) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 200));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = (ImageView) convertView;
            }
            // Set on every call, because a recycled cell still shows the picture of its previous
            // position.
            imageView.setImageResource(mThumbIds[position]);
            return imageView;
        }
    }
}

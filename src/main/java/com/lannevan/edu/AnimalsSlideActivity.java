/*
 * Shows a swipeable gallery of animal pictures, with the animal's name under each picture and its
 * recorded sound. onCreate builds one ImageView per thumbnail of the grid adapter and opens on the
 * page given by the launching Intent. It also wires the prev, next and play buttons. The page
 * index picks the picture, the name and the clip alike. The single MediaPlayer field is replaced
 * each time a clip starts, whether from the play button or from a page coming to rest, and the
 * pause, stop and destroy callbacks release it.
 */
package com.lannevan.edu;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class AnimalsSlideActivity extends Activity implements ViewPager.OnPageChangeListener{

    ViewPager viewPager;
    MediaPlayer mp;
    InterstitialAd mInterstitialAd;
    ImageView mPrev, mPlay, mNext;
    TextView mName;
    int position;
    AudioManager mAudioManager;
    // The page whose clip the scroll handler last started; -1 until the first page comes to rest.
    int mPlayedPage = -1;

    /**
     * One clip per page, in the same order as subText and the grid adapter's thumbnails, so entry
     * i must belong to picture i. Both arrays hold 50 entries, and onPageScrolled indexes them by
     * page, so neither may be shorter than the adapter count.
     */
    int [] mAudio = {R.raw.bats, R.raw.bear, R.raw.bird, R.raw.butterfly, 
            R.raw.camel, R.raw.cat, R.raw.chicke, R.raw.chimpanzee, 
            R.raw.cow, R.raw.crow,R.raw.crocodile, R.raw.deer,
            R.raw.dinosa, R.raw.dog, R.raw.dolphin, R.raw.donkey,
            R.raw.duck, R.raw.eagle, R.raw.elepha, R.raw.fox, 
            R.raw.frog, R.raw.giraffe, R.raw.goat, R.raw.gorilla,
            R.raw.hippo, R.raw.horse, R.raw.kangar, R.raw.leopard,
            R.raw.lion, R.raw.mongoo, R.raw.monkey, R.raw.mouse, 
            R.raw.ostrich, R.raw.octopu, R.raw.owl, R.raw.parrot, 
            R.raw.peacockvoice, R.raw.pengui, R.raw.pig, R.raw.rabbit,
            R.raw.rhinossound, R.raw.rooster, R.raw.scorpi, R.raw.shark,
            R.raw.sheep, R.raw.squirrel, R.raw.tiger, R.raw.tortoise, 
            R.raw.wolf, R.raw.zebra
    };

    String [] subText = {"Bat", "Bear", "Bird", "Butterfly", "Camel",
            "Cat", "Chicken", "Chimpanzee", "Cow", "Crow", "Crocodile",
            "Deer", "Dinosaur", "Dog", "Dolphin",
            "Donkey", "Duck", "Eagle", "Elephant", "Fox",
            "Frog", "Giraffe", "Goat", "Gorilla", "Hippopotamus",
            "Horse", "Kangaroo", "Leopard", "Lion", "Mongoose", "Monkey", "Mouse",
            "Ostrich", "Octopus",
            "Owl", "Parrot", "Peacock", "Penguin", "Pig", "Rabbit", "Rhinoceros",
            "Rooster", "Scorpion", "Shark", "Sheep", "Squirrel", "Tiger",
            "Tortoise", "Wolf", "Zebra"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide);
        
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest ad = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);

        // An idle player, so the first play tap or page rest has a non-null mp to release before
        // it creates the real one.
        mp = new MediaPlayer();
        mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        AnimalsFragment.MyAdapter adapter = new AnimalsFragment.MyAdapter(this);

        List<ImageView> images = new ArrayList<ImageView>();

        // Pages are built in adapter order, so page i shows mThumbIds[i], the same index later
        // used for the name and the clip.
        for (int i=0; i<adapter.getCount(); i++)  {

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(adapter.mThumbIds[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(imageView);

        }

        AnimalImagePagerAdapter imagePagerAdapter = new AnimalImagePagerAdapter(images);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // The launching Intent carries an int extra "id", the index of the picture tapped in the
        // grid; it picks the opening page and its name.
        position = getIntent().getExtras().getInt("id");
        viewPager.setCurrentItem(position);
        mName = findViewById(R.id.text);
        mName.setText(subText[position]);
        mPrev = findViewById(R.id.prev);
        mNext = findViewById(R.id.next);
        mPlay = findViewById(R.id.play);

        mPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // ViewPager clamps the index to its page range, so on the first page this leaves
                // the page where it is; the next button works the same way on the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1);

            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);

            }
        });

        mPlay.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Releasing and creating a new player restarts the clip on every tap, even while
                // the same clip is still playing; MediaPlayer.create returns an already prepared
                // player, so start can follow at once.
                if(mp != null)
                    mp.release();
                mp = MediaPlayer.create(AnimalsSlideActivity.this, mAudio[viewPager.getCurrentItem()]);
                mp.start();

            }
        });

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        // Mid-swipe, position is the leftmost visible page. Swiping forward from page 3 to page 4
        // keeps "Butterfly" until page 4 is at rest. Swiping back from page 4 to page 3 shows
        // "Butterfly" at once.
        mName.setText(subText[position]);
        // Scroll frames between pages, and a pull at the first or last page, leave the clip alone.
        if (positionOffsetPixels != 0 || position == mPlayedPage)
            return;
        // Recorded before the clip starts, so later frames at rest on this same page return early
        // instead of restarting it.
        mPlayedPage = position;
        if(mp!=null)
        {
            mp.reset();
            mp.release();
        }
        mp = MediaPlayer.create(this, mAudio[position]);
        mp.start();
    }


    @Override
    public void onPageSelected(int position) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing clip is stopped and released here; an idle player is kept until
        // onDestroy. Setting mp to null makes the next play tap or page rest create a fresh
        // player.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }


    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the interstitial is shown. If
        // its load has not completed, nothing is shown.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
          }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever player is left, playing or not, since onPause and onStop only release
        // a playing one.
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }


}

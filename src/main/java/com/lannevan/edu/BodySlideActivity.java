/*
 * Shows body-part pictures in a swipeable pager and speaks each part's name with the
 * text-to-speech engine rather than playing recorded clips. onCreate starts the engine, builds one
 * ImageView per thumbnail of the grid adapter and opens on the page given by the launching Intent.
 * The page index picks the picture, the label from mBody and the word spoken. Speech starts from
 * the play button or when a page comes to rest, and each new word cuts off any word still being
 * spoken. onDestroy shuts the engine down.
 */
package com.lannevan.edu;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BodySlideActivity extends Activity implements ViewPager.OnPageChangeListener, TextToSpeech.OnInitListener{

    ViewPager viewPager;
    MediaPlayer mp;
    InterstitialAd mInterstitialAd;
    ImageView mPrev, mPlay, mNext;
    TextView mName;
    int position;
    private TextToSpeech mTtsEngine;
    AudioManager mAudioManager;
    // The page whose word the scroll handler last spoke; -1 until the first page comes to rest.
    int mSpokenPage = -1;


    /**
     * Names indexed by page: entry i must match thumbnail i of the grid adapter, and these 17
     * entries must cover every page the pager can show.
     */
    String [] mBody = {    "Ear", "Eye",
            "Lips", "Leg", "Finger", "Hand", "Nose", "Hair",
            "Shoulder", "Stomach", "Teeth", "Toes",
            "Tongue", "Knee", "Nails", "Thumb", "Head"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide);
        
        // Start-up finishes later, when the engine calls onInit on this activity; the language is
        // set only then.
        mTtsEngine = new TextToSpeech(this, this);
        
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest ad = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);

        BodyFragment.MyAdapter adapter = new BodyFragment.MyAdapter(this);

        List<ImageView> images = new ArrayList<ImageView>();

        for (int i=0; i<adapter.getCount(); i++)  {

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(adapter.mThumbIds[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(imageView);

        }

        BodyImagePagerAdapter imagePagerAdapter = new BodyImagePagerAdapter(images);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setOnPageChangeListener(this);        

        // The launching Intent carries an int extra "id", the index of the picture tapped in the
        // grid.
        position = getIntent().getExtras().getInt("id");
        viewPager.setCurrentItem(position);
        mName = findViewById(R.id.text);
        mName.setText(mBody[position]);
        mPrev = findViewById(R.id.prev);
        mNext = findViewById(R.id.next);
        mPlay = findViewById(R.id.play);

        mPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // ViewPager clamps out-of-range indices, so on the first page this tap changes
                // nothing; the next button behaves the same way on the last page.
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
				
				// QUEUE_FLUSH cuts off any word being spoken, so repeated taps restart the word
				// rather than queueing copies of it.
				mTtsEngine.speak(mBody[viewPager.getCurrentItem()], TextToSpeech.QUEUE_FLUSH, null);
				
			}
		});

    }

    public void onInit(int status) {
  	  // On any other status no language is set, and the engine's language is left as it was.
  	  if (status == TextToSpeech.SUCCESS) {
  	      mTtsEngine.setLanguage(Locale.US);
  	  }
  	}

    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Runs on every scroll step for the leftmost visible page. The word is spoken once, when that
     * page comes to rest; flushing drops the word of the page before.
     */
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        // Swiping back from page 2 to page 1 reports position 1 on every frame, so "Eye" shows
        // before that page settles.
        mName.setText(mBody[position]);
        if (positionOffsetPixels != 0 || position == mSpokenPage)
            return;
        // Marked before speaking, so further frames at rest on this page return early.
        mSpokenPage = position;
        mTtsEngine.speak(mBody[position], TextToSpeech.QUEUE_FLUSH, null);
    }


    public void onPageSelected(int position) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
          }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the engine created in onCreate; no word is spoken after this.
        mTtsEngine.shutdown();
    }

}

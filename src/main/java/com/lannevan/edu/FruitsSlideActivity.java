/*
 * Shows fruit pictures in a swipeable pager, with each fruit's name and its recorded clip.
 * onCreate builds one ImageView per thumbnail of the grid adapter and opens on the page given by
 * the launching Intent. It also wires the prev, next and play buttons. The page index selects the
 * picture, the name in subText and the clip in mAudio. The mp field holds the only player. Each
 * clip start, from the play button or a page coming to rest, resets and releases the old player
 * before creating a new one, and onDestroy releases the last one.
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

public class FruitsSlideActivity extends Activity implements ViewPager.OnPageChangeListener{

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
	 * One clip per page, in the same order as subText and the adapter's thumbnails. Both arrays
	 * have 17 entries, and each index must name the same fruit in both.
	 */
	int [] mAudio = {R.raw.apple, R.raw.banana, R.raw.bluebe, R.raw.cherry, 
					R.raw.grape, R.raw.guava, R.raw.kiwi, R.raw.mango,
					R.raw.orange, R.raw.papaya, R.raw.peach,
					R.raw.pear, R.raw.pineap, R.raw.plum,
					R.raw.raspbe, R.raw.strawb,
					R.raw.waterm
	};
	
	String [] subText = {"Apple", "Banana", "Blueberry", "Cherry", "Grapes",
					"Guava", "Kiwi", "Mango", "Orange", "Papaya", "Peaches",
					"Pear", "Pineapple", "Plum", "Raspberry", "Strawberry",
					"Watermelon"
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide);
		
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
	    AdRequest ad = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);
	    
		// An idle player, so the first play tap or page rest finds a non-null mp to reset and
		// release.
		mp = new MediaPlayer();
		mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		
		FruitsFragment.MyAdapter adapter = new FruitsFragment.MyAdapter(this);
		
		List<ImageView> images = new ArrayList<ImageView>();
		
		for (int i=0; i<adapter.getCount(); i++)  {
			
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(adapter.mThumbIds[i]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			images.add(imageView);
			
		}
		
		FruitsImagePagerAdapter imagePagerAdapter = new FruitsImagePagerAdapter(images);

		viewPager = findViewById(R.id.view_pager);
		viewPager.setAdapter(imagePagerAdapter);
		viewPager.setOnPageChangeListener(this);
		// The launching Intent carries an int extra "id", the index of the picture tapped in the
		// grid.
		position = getIntent().getExtras().getInt("id");
		viewPager.setCurrentItem(position);
		mName = findViewById(R.id.text);
		mName.setText(subText[position]);
		mPrev = findViewById(R.id.prev);
		mNext = findViewById(R.id.next);
		mPlay = findViewById(R.id.play);
		
		mPrev.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
				
			}
		});
		
		mNext.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				// ViewPager clamps past the last page, so on the last page this tap leaves the
				// page unchanged; prev does the same on the first page.
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
				
			}
		});
		
		mPlay.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// A new prepared player per tap, so tapping again restarts the clip from its
				// beginning.
				if(mp != null)
				{
					mp.reset();
				mp.release();
				}
				mp = MediaPlayer.create(FruitsSlideActivity.this, mAudio[viewPager.getCurrentItem()]);
				mp.start();
				
			}
		});
	
	}

	public void onPageScrollStateChanged(int state) {
		
	}


	/**
	 * Called on each scroll step with the leftmost visible page. The label follows that page; its
	 * clip starts once, when that page comes to rest.
	 */
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// Swiping forward from page 0 to page 1 keeps "Apple" while page 0 is still the leftmost
		// visible page. When page 1 comes to rest, "Banana" shows and its clip plays.
		mName.setText(subText[position]);
		if (positionOffsetPixels != 0 || position == mPlayedPage)
			return;
		// Marked before playing, so later frames at rest on the same page skip the restart.
		mPlayedPage = position;
		if(mp!=null)
        {
			mp.reset();
			mp.release();
        }
		mp = MediaPlayer.create(this, mAudio[position]);
		mp.start();
	}


	public void onPageSelected(int position) {
		
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super has already started closing the screen; the interstitial shows only if its load
		// has completed.
		if (mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	      }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The only lifecycle callback in this class that releases the player, playing or not.
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}


	
}

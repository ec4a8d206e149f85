/*
 * Shows one table picture under a banner ad in the math_tables layout, starting on the onetable
 * drawable. tabHandler replaces the picture with one of twenty drawables according to the id of
 * the view that was clicked. The menu callbacks only delegate to the superclass.
 */
package com.lannevan.edu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MathTables extends Activity{

	ImageView image;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the adView and image views looked up below.
		setContentView(R.layout.math_tables);
		
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		image = findViewById(R.id.image);
		// Starts on the same drawable that a Tab1 click selects.
		image.setImageResource(R.drawable.onetable);
	}
	
	/**
	 * Public, void and taking one View is the form Android requires for a method named in a
	 * layout's onClick attribute. Each branch maps Tab n to the nth drawable; an unmatched id
	 * changes nothing.
	 */
	public void tabHandler(View target) {

        if (target.getId() == R.id.Tab1) {

            image.setImageResource(R.drawable.onetable);
        } else if (target.getId() == R.id.Tab2) {

            image.setImageResource(R.drawable.twotable);
        } else if (target.getId() == R.id.Tab3) {

            image.setImageResource(R.drawable.threetable);
        } else if (target.getId() == R.id.Tab4) {

            image.setImageResource(R.drawable.fourtable);
        } else if (target.getId() == R.id.Tab5) {

            image.setImageResource(R.drawable.fivetable);
        } else if (target.getId() == R.id.Tab6) {

            image.setImageResource(R.drawable.sixtable);
        } else if (target.getId() == R.id.Tab7) {

            image.setImageResource(R.drawable.seventable);
        } else if (target.getId() == R.id.Tab8) {

            image.setImageResource(R.drawable.eighttable);
        } else if (target.getId() == R.id.Tab9) {

            image.setImageResource(R.drawable.ninthtable);
        }
        else if (target.getId() == R.id.Tab10) {

            image.setImageResource(R.drawable.tenthtable);
        }
        else if (target.getId() == R.id.Tab11) {

            image.setImageResource(R.drawable.eleventhtable);
        }
        else if (target.getId() == R.id.Tab12) {

            image.setImageResource(R.drawable.twelthtable);
        }
        else if (target.getId() == R.id.Tab13) {

            image.setImageResource(R.drawable.thirteenthtable);
        }
        else if (target.getId() == R.id.Tab14) {

            image.setImageResource(R.drawable.fourteenthtable);
        }
        else if (target.getId() == R.id.Tab15) {

            image.setImageResource(R.drawable.fifteenthtable);
        }
        else if (target.getId() == R.id.Tab16) {

            image.setImageResource(R.drawable.sixttenthtable);
        }
        else if (target.getId() == R.id.Tab17) {

            image.setImageResource(R.drawable.seventeenthtable);
        }
        else if (target.getId() == R.id.Tab18) {

            image.setImageResource(R.drawable.eighteenthtable);
        }
        else if (target.getId() == R.id.Tab19) {

            image.setImageResource(R.drawable.ninteenthtable);
        }
        else if (target.getId() == R.id.Tab20) {

            image.setImageResource(R.drawable.twentyethtable);
        }
    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items of its own, so the default result of the superclass is returned.
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// No item is handled here; every selection goes to the superclass.
		return super.onOptionsItemSelected(item);
	}

}

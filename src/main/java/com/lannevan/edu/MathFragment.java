/*
 * Shows one table picture with a banner ad, inside a fragment that inflates the math_tables layout
 * also used by MathTables. onCreateView loads the ad, keeps the ImageView in a field and starts on
 * the onetable drawable. tabHandler then swaps that picture among twenty drawables according to
 * which tab view was pressed. tabHandler therefore depends on onCreateView having run first.
 */
package com.lannevan.edu;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MathFragment extends Fragment{

    /**
     * Key under which newInstance stores the section number in the argument bundle.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    ImageView image;

    /**
     * The argument bundle is kept and restored by the framework when it recreates the fragment
     * through its no-argument constructor. That is why the number is passed this way rather than
     * through a constructor.
     */
    public static MathFragment newInstance(int sectionNumber) {
      MathFragment fragment = new MathFragment();
      Bundle args = new Bundle();
      args.putInt(ARG_SECTION_NUMBER, sectionNumber);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
      
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.math_tables, container, false);
        
        AdView mAdView = rootView.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
        
        // image is assigned only here, so a tabHandler call before onCreateView would find it
        // null.
        image = rootView.findViewById(R.id.image);
        image.setImageResource(R.drawable.onetable);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
    }
    
    /**
     * Compares the clicked view's id with Tab1 to Tab20 in turn and shows the drawable for the
     * first match. An id that matches none leaves the picture unchanged.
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


}

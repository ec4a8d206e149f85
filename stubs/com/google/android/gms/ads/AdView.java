/*
 * Stand-in for the ad service's banner view: no ad network answers here. It inflates from a layout
 * like the real banner and stays empty, so it takes no room on the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reaches no network, so no banner ever loads. */
    public void loadAd(AdRequest request) {
    }
}

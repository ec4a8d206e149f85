/*
 * Stand-in for the ad service's full-screen ad: no ad network answers here, so it never loads and
 * isLoaded() is always false.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Reaches no network, so the ad stays unloaded. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never reached from the app, since isLoaded() is false. */
    public void show() {
    }
}

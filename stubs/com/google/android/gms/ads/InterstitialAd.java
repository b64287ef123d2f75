package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for AdMob's interstitial: an ad loads in a second, and show uses it up. */
public class InterstitialAd {
    private String id;
    private boolean loaded;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { id = adUnitId; }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "interstitial " + id + " loading for test device " + request.testDevice);
        new Handler(Looper.getMainLooper()).postDelayed(() -> loaded = true, 1000);
    }

    public boolean isLoaded() { return loaded; }

    /**
     * Only logs here; AdMob's show opens the full-screen ad.
     */
    public void show() { Log.i("AdMob", "interstitial " + id + " shown"); loaded = false; }
}

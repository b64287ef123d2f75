package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/** Stand-in for the MobileCore ad SDK, an ad service not rebuilt here: it logs what it is asked. */
public class MobileCore {
    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { INTERSTITIAL }

    public static void init(Activity activity, String devHash, LOG_TYPE log, AD_UNITS... units) {
        Log.i("MobileCore", "init " + devHash + " " + log + " " + Arrays.toString(units));
    }

    /**
     * Only logs here; MobileCore displays an interstitial.
     */
    public static void showInterstitial(Activity activity) { Log.i("MobileCore", "interstitial shown"); }
}

package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for the Unity Ads video SDK, an ad service not rebuilt here: videos play five seconds. */
public class UnityAds {
    private static String game;
    private static Runnable listener;

    public static void init(Activity activity, String gameId, Runnable onHide) {
        Log.i("UnityAds", "init " + gameId);
        game = gameId;
        listener = onHide;
    }

    /**
     * True as soon as init has run, whereas Unity Ads also needs a loaded ad.
     */
    public static boolean canShow() { return game != null; }

    public static boolean show() {
        Log.i("UnityAds", "video of " + game + " playing");
        return new Handler(Looper.getMainLooper()).postDelayed(listener, 5000);
    }

    public static void changeActivity(Activity activity) { }
}

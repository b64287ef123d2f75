package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the AdColony video SDK, an ad service not rebuilt here: videos play five seconds. */
public class AdColony {
    private static final Set<String> zones = new HashSet<>();

    public static void configure(Activity activity, String options, String appId, String... zoneIds) {
        Log.i("AdColony", "configure " + appId + " " + options + " zones " + Arrays.toString(zoneIds));
        zones.addAll(Arrays.asList(zoneIds));
    }

    public static boolean isReady(String zone) { return zones.contains(zone); }

    public static void show(String zone, Runnable onFinished) {
        Log.i("AdColony", "video of " + zone + " playing");
        new Handler(Looper.getMainLooper()).postDelayed(onFinished, 5000);
    }

    /**
     * Does nothing here, whereas AdColony pauses its SDK while the activity is paused.
     */
    public static void pause() { }

    public static void resume(Activity activity) { }
}

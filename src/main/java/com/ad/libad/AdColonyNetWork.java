/*
 * Wraps the AdColony video SDK for one app id and zone. init configures the SDK after a delay on
 * the Handler of the thread that built the object, and onDestroy cancels a configure that has not
 * run yet. show sets isShow, and the callback AdColony runs when the video finishes clears it
 * again. pause and resume are passed straight through.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;

import com.jirbo.adcolony.AdColony;

public class AdColonyNetWork {
    public boolean isShow;
    private final Activity activity;
    private final String appId, zoneId;
    private final Handler handler = new Handler();

    public AdColonyNetWork(Activity activity, String appId, String zoneId) {
        this.activity = activity;
        this.appId = appId;
        this.zoneId = zoneId;
    }

    public void init(int delay) {
        handler.postDelayed(() -> AdColony.configure(activity, "store:google", appId, zoneId), delay);
    }

    public boolean isReady() {
        return AdColony.isReady(zoneId);
    }

    public void show() {
        isShow = true;
        AdColony.show(zoneId, () -> isShow = false);
    }

    public void onPause() {
        AdColony.pause();
    }

    public void onResume() {
        AdColony.resume(activity);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

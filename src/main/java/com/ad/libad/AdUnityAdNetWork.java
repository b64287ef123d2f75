/*
 * Wraps Unity Ads for one game id. init starts the SDK after a delay and registers a callback that
 * clears isShow when the video is hidden. ShowVideoUnityAd sets isShow from show's result only
 * when canShow allows it; otherwise isShow keeps its old value.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;

import com.unity3d.ads.android.UnityAds;

public class AdUnityAdNetWork {
    public boolean isShow;
    private final Activity activity;
    private final String gameId;
    private final Handler handler = new Handler();

    public AdUnityAdNetWork(Activity activity, String gameId) {
        this.activity = activity;
        this.gameId = gameId;
    }

    public void init(int delay) {
        handler.postDelayed(() -> UnityAds.init(activity, gameId, () -> isShow = false), delay);
    }

    public void ShowVideoUnityAd() {
        if (UnityAds.canShow()) {
            isShow = UnityAds.show();
        }
    }

    public void onResume() {
        UnityAds.changeActivity(activity);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

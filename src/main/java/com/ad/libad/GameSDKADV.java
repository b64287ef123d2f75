/*
 * Drives AdMob's banner and interstitial, with MobileCore as the fallback, from one AbsGameSDKADV.
 * Every delayed step is posted to the same Handler, so onDestroy cancels every step that has not
 * run yet. interstitialAd and adView stay null until their steps run, which is why each method
 * checks them first.
 */
package com.ad.libad;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

/** Runs the game's ad steps, each after its delay in milliseconds, on the main thread. */
public class GameSDKADV {
    private final Activity activity;
    private final AbsGameSDKADV config;
    private final Handler handler = new Handler();
    private InterstitialAd interstitialAd;
    private AdView adView;

    public GameSDKADV(Activity activity, AbsGameSDKADV config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * A new request is built for every load, and each one names the config's test device.
     */
    private AdRequest request() {
        return new AdRequest.Builder().addTestDevice(config.getidDeviceTest()).build();
    }

    public void startEngineSDK(int delay) {
        // Until this step runs, showInteristitial finds interstitialAd null and falls back to
        // MobileCore.
        handler.postDelayed(() -> {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(config.getIdPopupAdomb());
            interstitialAd.loadAd(request());
        }, delay);
    }

    public void initMobileCoreAndStartApp(int delay) {
        handler.postDelayed(() -> MobileCore.init(activity, config.getDevHashMobileCore(),
                config.getLogTypeMobileCore(), config.getAdUnitsMobileCore()), delay);
    }

    public void showBanner(int delay) {
        handler.postDelayed(() -> {
            // The view is created and loaded only on the first run. Later calls just make it
            // visible again, so showing after hideBanner reuses the same view without a new load.
            if (adView == null) {
                adView = new AdView(activity);
                adView.setAdSize(config.getAdSizeAdmob());
                adView.setAdUnitId(config.getidAdmob());
                // Only TYPE_CONTENT_VIEW adds the view to the layout; for any other value, null
                // included, the view is built and loaded but never placed on screen.
                if (config.getTypeAttachBanner() == TypeAttachBanner.TYPE_CONTENT_VIEW) {
                    activity.addContentView(adView, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, config.getGravity()));
                }
                adView.loadAd(request());
            }
            adView.setVisibility(View.VISIBLE);
        }, delay);
    }

    public void hideBanner() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    public void showInteristitial(int delay) {
        handler.postDelayed(() -> {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The next load starts right after a show. Until that load completes, isLoaded is
                // false and calls go to MobileCore instead.
                interstitialAd.loadAd(request());
            } else {
                MobileCore.showInterstitial(activity);
            }
        }, delay);
    }

    public void showMore() {
        // The category is appended as it stands, so the category Racing makes the store search for
        // Racing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + config.getCategory())));
    }

    public void onBackPress() {
        // The No button has a null listener, so it only dismisses the dialog; only Yes finishes
        // the activity.
        new AlertDialog.Builder(activity).setMessage("Leave the game?")
                .setPositiveButton("Yes", (dialog, which) -> activity.finish())
                .setNegativeButton("No", null).show();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void onDestroy() {
        // Clearing the posted steps first means no banner or network can start after destroy.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
    }
}

/*
 * Hosts the Unity game player and connects it to three ad sources: a GameSDKADV built from the
 * absGameSDKADV settings, an AdColonyNetWork and an AdUnityAdNetWork. onCreate builds all three
 * with staggered delays. The activity lifecycle callbacks forward to whichever of them exist. The
 * AbsSDK game callbacks for pause, share, more and show-ad all lead into onShowInteristitial.
 * Every call on an ad object is null-guarded because onCreate can stop partway and leave later
 * fields unset.
 */
package com.example.racingphone;

import android.os.Bundle;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity implements AbsSDK {

    private GameSDKADV gameSDKADV;
    private AdColonyNetWork adColonyNetWork;
    private AdUnityAdNetWork adUnityAdNetWork;
    /**
     * Fixed settings read by GameSDKADV: ad unit ids, a standard banner attached through the
     * content view, production MobileCore logging with interstitial units, and null for the
     * StartApp and ChartBoost ids.
     */
    private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {
        @Override
        public String getidDeviceTest() {
            return "YOUR_TEST_DEVICE_ID";
        }

        @Override
        public String getidAdmob() {
            return "YOUR_ADMOB_BANNER_UNIT_ID";
        }

        @Override
        public MobileCore.LOG_TYPE getLogTypeMobileCore() {
            return MobileCore.LOG_TYPE.PRODUCTION;
        }

        @Override
        public String getIdPopupAdomb() {
            return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        }

        @Override
        public String getIdDevStartapp() {
            return null;
        }

        @Override
        public String getIdAppStartapp() {
            return null;
        }

        @Override
        public String getDevHashMobileCore() {
            return "YOUR_MOBILECORE_DEV_HASH";
        }

        @Override
        public MobileCore.AD_UNITS getAdUnitsMobileCore() {
            return MobileCore.AD_UNITS.INTERSTITIAL;
        }

        @Override
        public AdSize getAdSizeAdmob() {
            return AdSize.BANNER;
        }

        @Override
        public TypeAttachBanner getTypeAttachBanner() {
            return TypeAttachBanner.TYPE_CONTENT_VIEW;
        }

        @Override
        public int getGravity() {
            // The two gravity flags are OR-ed, so the banner sits on the bottom edge, centred
            // horizontally.
            return Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        }

        @Override
        public String getChartBoostAppId() {
            return null;
        }

        @Override
        public String getChartBoostAppSignature() {
            return null;
        }

        @Override
        public String getCategory() {
            return "Racing";
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // gameSDKADV stays null until onCreate reaches its constructor, so each lifecycle forward
        // checks it first.
        if (gameSDKADV != null) {
            gameSDKADV.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gameSDKADV != null) {
            gameSDKADV.onStop();
        }
    }

    @Override
    public void onPause() {
        // Pause reaches gameSDKADV and AdColonyNetWork only, while resume and destroy also reach
        // AdUnityAdNetWork.
        super.onPause();
        if (gameSDKADV != null) {
            gameSDKADV.onPause();
        }
        if (adColonyNetWork != null) {
            adColonyNetWork.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameSDKADV != null) {
            gameSDKADV.onResume();
        }
        if (adColonyNetWork != null) {
            adColonyNetWork.onResume();
        }
        if (adUnityAdNetWork != null) {
            adUnityAdNetWork.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gameSDKADV != null) {
            gameSDKADV.onDestroy();
        }
        if (adColonyNetWork != null) {
            adColonyNetWork.onDestroy();
        }
        if (adUnityAdNetWork != null) {
            adUnityAdNetWork.onDestroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single try covers the whole setup. If one step throws, every step after it is skipped
        // and its field stays null. For example, a failing AdColonyNetWork constructor leaves
        // adUnityAdNetWork null and skips the banner request. The activity keeps running with only
        // the stack trace printed.
        try {
            //INIT
            SDK.init(this);
            // The delays below are in milliseconds.
            gameSDKADV = new GameSDKADV(this, absGameSDKADV);
            //start sdk game
            gameSDKADV.startEngineSDK(6 * 1000);
            //init ads network
            gameSDKADV.initMobileCoreAndStartApp(4 * 1000);
            //ads colony
            adColonyNetWork = new AdColonyNetWork(this, "YOUR_ADCOLONY_APP_ID",
                    "YOUR_ADCOLONY_ZONE_ID");
            adColonyNetWork.init(10 * 1000);
            //ads unity
            adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
            adUnityAdNetWork.init(20 * 1000);
            //show banner
            gameSDKADV.showBanner(3 * 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExit() {
        // Back-press handling goes to gameSDKADV, and nothing happens if setup failed before it
        // was created.
        if (gameSDKADV != null) {
            gameSDKADV.onBackPress();
        }
    }

    @Override
    public void onRate() {
        Utils.rate(this);
    }

    @Override
    public void onShare() {
        // Sharing shows an interstitial instead of any share dialog.
        onShowInteristitial();
    }


    @Override
    public void onGameOver() {


    }

    @Override
    public void onGamePause() {
        // Interisitial when game pause.
        onShowInteristitial();
    }

    @Override
    public void onGameResume() {


    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        // Up to two ads are requested: gameSDKADV's interstitial with no delay, plus one video.
        if (gameSDKADV != null) {
            gameSDKADV.showInteristitial(0);
        }

        // AdColony is preferred when it exists, is not already showing and is ready. Otherwise
        // Unity Ads is tried if it exists and is not showing. Example: AdColony is created but not
        // ready and Unity is idle, so the Unity video plays.
        if (adColonyNetWork != null && !adColonyNetWork.isShow && adColonyNetWork.isReady()) {
            adColonyNetWork.show();
        } else if (adUnityAdNetWork != null && !adUnityAdNetWork.isShow) {
            adUnityAdNetWork.ShowVideoUnityAd();
        }
    }

    @Override
    public void onShowBanner(int position) {

    }

    @Override
    public void onShowBanner() {
        if (gameSDKADV != null) {
            // Zero delay shows the banner at once, unlike the 3000 ms used during onCreate.
            gameSDKADV.showBanner(0);
        }
    }

    @Override
    public void onHideBanner() {
        if (gameSDKADV != null) {
            gameSDKADV.hideBanner();
        }
    }

    @Override
    public void onShowMore() {
        if (gameSDKADV != null) {
            // Shows the more-games view and then also requests an interstitial.
            gameSDKADV.showMore();
        }
        onShowInteristitial();
    }

    @Override
    public void onShowAd(String type) {
        // type is ignored, so every request takes the same interstitial path.
        onShowInteristitial();
    }


}

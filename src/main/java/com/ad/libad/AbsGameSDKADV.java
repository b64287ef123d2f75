/*
 * Hands GameSDKADV its ad settings: the AdMob, MobileCore and Chartboost ids, the banner's size,
 * attach mode and gravity, and the store search term that showMore uses.
 */
package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public interface AbsGameSDKADV {
    String getidDeviceTest();
    String getidAdmob();
    MobileCore.LOG_TYPE getLogTypeMobileCore();
    String getIdPopupAdomb();
    String getIdDevStartapp();
    String getIdAppStartapp();
    String getDevHashMobileCore();
    MobileCore.AD_UNITS getAdUnitsMobileCore();
    AdSize getAdSizeAdmob();
    TypeAttachBanner getTypeAttachBanner();
    int getGravity();
    String getChartBoostAppId();
    String getChartBoostAppSignature();
    String getCategory();
}

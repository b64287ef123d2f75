package com.flurry.android;

/** Stand-in for Flurry's ad listener: what FlurryAds tells of an ad space. */
public interface FlurryAdListener {
    void onAdClicked(String adSpaceName);
    void onAdClosed(String adSpaceName);
    void onAdOpened(String adSpaceName);
    void onApplicationExit(String adSpaceName);
    void onRenderFailed(String adSpaceName);
    void onRendered(String adSpaceName);
    void onVideoCompleted(String adSpaceName);
    boolean shouldDisplayAd(String adSpaceName, FlurryAdType type);
    void spaceDidFailToReceiveAd(String adSpaceName);
    void spaceDidReceiveAd(String adSpaceName);
}

/*
 * Callbacks the game side invokes for exit, store links, game state, banners and ads; the
 * implementation is registered through SDK.
 */
package com.gamemenu.engine;

public interface AbsSDK {
    void onExit();
    void onRate();
    void onShare();
    void onGameOver();
    void onGamePause();
    void onGameResume();
    void onGameNextLevel();
    void onShowInteristitial();
    void onShowBanner(int position);
    void onShowBanner();
    void onHideBanner();
    void onShowMore();
    void onShowAd(String type);
}

package com.flurry.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Flurry's ad service, not rebuilt here: a fetch answers a second later on the main
 * looper (a space with an empty name gets no ad), and a shown ad's video completes five seconds later.
 */
public class FlurryAds {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> ready = ConcurrentHashMap.newKeySet();
    private static FlurryAdListener listener;

    public static void setAdListener(FlurryAdListener adListener) { listener = adListener; }

    /**
     * Ignores its flag in this stub, while Flurry switches to test ads.
     */
    public static void enableTestAds(boolean enabled) { }

    public static boolean isAdReady(String space) { return ready.contains(space); }

    public static void fetchAd(Context context, String space, ViewGroup group, FlurryAdSize size) {
        main.postDelayed(() -> {
            if (space.isEmpty()) {
                listener.spaceDidFailToReceiveAd(space);
            } else {
                ready.add(space);
                listener.spaceDidReceiveAd(space);
            }
        }, 1000);
    }

    public static void displayAd(Context context, String space, ViewGroup group) {
        if (ready.remove(space)) {
            listener.onAdOpened(space);
            main.postDelayed(() -> { listener.onVideoCompleted(space); listener.onAdClosed(space); }, 5000);
        }
    }

    /**
     * Has an empty body here, whereas Flurry takes the ad out of the view group.
     */
    public static void removeAd(Context context, String space, ViewGroup group) { }
}

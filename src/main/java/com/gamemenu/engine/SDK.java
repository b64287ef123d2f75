/*
 * A single static slot: get returns null until init runs, and the latest init replaces any earlier
 * one.
 */
package com.gamemenu.engine;

/** Hands the AbsSDK that the activity registers to the game engine's side. */
public class SDK {
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }

    public static AbsSDK get() {
        return sdk;
    }
}

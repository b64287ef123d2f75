package com.flurry.android;

import android.content.Context;

/** Stand-in for Flurry's analytics agent, a service not rebuilt here. */
public class FlurryAgent {
    /**
     * Has an empty body here, whereas Flurry's agent begins an analytics session.
     */
    public static void onStartSession(Context context, String apiKey) { }

    public static void onEndSession(Context context) { }

    public static void setLogEnabled(boolean enabled) { }

    public static void setLogLevel(int level) { }
}

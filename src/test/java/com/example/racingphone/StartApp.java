/*
 * Prints a simulated run instead of asserting anything: the splash's view first, then, once its
 * delay has passed, the game activity built from the intent the splash started.
 */
package com.example.racingphone;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gamemenu.engine.SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the app as the Android host does and prints what it shows and logs; not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sends every log line to standard output, interleaved with the printed views.
        ShadowLog.stream = System.out;
        Activity splash = AppTest.launch();
        print(splash);
        // Two seconds of looper time fire the splash's posted step; the game is then built from
        // the intent that step started.
        ShadowLooper.idleMainLooper(2000);
        Activity game = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        // Twenty seconds after the game is built, every network has started, before the pause and
        // the store link are triggered.
        ShadowLooper.idleMainLooper(20000);
        SDK.get().onGamePause();
        SDK.get().onShowMore();
        ShadowLooper.idleMainLooper(6000);
        print(game);
    }

    private static void print(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println(activity.getLocalClassName() + " shows:");
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            System.out.println("  " + view + (view instanceof TextView ? " " + ((TextView) view).getText() : ""));
        }
    }
}

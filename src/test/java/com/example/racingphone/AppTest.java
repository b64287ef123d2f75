/*
 * Robolectric tests of the assembled app. Each test sets up MainActivity and then moves simulated
 * time with at, counted from that moment. The checks look at what the stubs log, which view sits
 * over the game, which intents start and what codes Flurry's callback delivers. logs tells network
 * starts apart by the tags of the messages that match a pattern.
 */
package com.example.racingphone;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.gamemenu.engine.SDK;

import telrelix.ltfee.ads.objs.obj_Flurry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the zero point for at. The splash test resets it because launch runs after the field
     * has already built the game.
     */
    private long created = SystemClock.uptimeMillis();
    private final ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * The Flurry callback may fire off the main thread, so the list needs to be thread-safe.
     */
    private final List<Integer> codes = new CopyOnWriteArrayList<>();

    static Activity launch() throws ClassNotFoundException {
        // The launcher activity is resolved from the manifest rather than named directly, so the
        // test exercises the declared entry point.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("pinl.munspeed.darevl.rrex");
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private void at(int ms) {
        // For example, with created at 100 and the clock at 2100, at(3000) advances the clock by
        // 1000 ms and runs every task that falls due.
        ShadowLooper.idleMainLooper(created + ms - SystemClock.uptimeMillis());
    }

    private static String logs(String pattern) {
        // The pattern is wrapped as .*(p).*, so a message containing any alternative matches. The
        // result is the matching tags in log order, joined by spaces, or empty if nothing matches.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.matches(".*(" + pattern + ").*")).map(l -> l.tag).collect(Collectors.joining(" "));
    }

    private View banner() {
        ViewGroup content = game.get().findViewById(android.R.id.content);
        // A second child of the content frame that is shown counts as the banner. A banner set to
        // GONE therefore reads as null.
        return content.getChildCount() > 1 && content.getChildAt(1).isShown() ? content.getChildAt(1) : null;
    }

    @Test
    public void splashOpensTheGameOnceItsDelayHasPassed() throws Exception {
        created = SystemClock.uptimeMillis();
        Activity splash = launch();
        at(1999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        at(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startUpShowsTheBannerAndStartsEachNetworkAfterItsDelay() {
        at(2999);
        assertNull(banner());
        at(3000);
        View banner = banner();
        // Hiding must make banner() return null, and showing again must bring back the very same
        // view rather than a new one.
        SDK.get().onHideBanner();
        assertNull(banner());
        SDK.get().onShowBanner();
        at(3000);
        assertSame(banner, banner());
        String[] started = {"MobileCore", "AdMob", "AdColony", "UnityAds"};
        // Each network's first log must appear exactly at its delay and not a millisecond earlier.
        // Clearing the log after each step keeps earlier tags out of the next check.
        int[] delays = {4000, 6000, 10000, 20000};
        for (int i = 0; i < started.length; i++) {
            at(delays[i] - 1);
            assertEquals("", logs("init|loading|configure"));
            at(delays[i]);
            assertEquals(started[i], logs("init|loading|configure"));
            ShadowLog.clear();
        }
    }

    @Test
    public void interstitialGoesToTheFirstNetworkThatCanShowIt() {
        // Each video blocks its network for five seconds, and AdMob needs a second to reload after
        // a show. So the second and third calls, made at the same instant, fall through to later
        // networks and finally to MobileCore.
        String[] shown = {"AdColony AdMob", "UnityAds MobileCore", "MobileCore", "AdColony AdMob"};
        for (int i = 0; i < shown.length; i++) {
            int time = i < 3 ? 20000 : 25000; // the videos have ended at 25 s
            at(time);
            ShadowLog.clear();
            SDK.get().onShowInteristitial();
            // Calling at with the same time again runs the show step that was just posted without
            // moving the clock.
            at(time);
            assertEquals(shown[i], logs("shown|playing"));
        }
    }

    @Test
    public void moreGamesAndRateOpenTheStore() {
        SDK.get().onShowMore();
        assertEquals("market://search?q=Racing", shadowOf(game.get()).getNextStartedActivity().getDataString());
        SDK.get().onRate();
        assertEquals("market://details?id=pinl.munspeed.darevl.rrex", shadowOf(game.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitAsksAndLeavesOnlyOnYes() {
        // Order matters: No comes first, and the loop's own check confirms the game survived it
        // before Yes is tried.
        for (int button : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            assertFalse(game.get().isFinishing());
            SDK.get().onExit();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void destroyBeforeTheDelaysLeavesTheNetworksUnstarted() {
        at(1000);
        // The activity is destroyed at 1 s, before any delay has passed. At 30 s neither a banner
        // nor a network log may appear, which holds only if destroy cancels every pending Handler
        // post.
        game.pause().stop().destroy();
        at(30000);
        assertNull(banner());
        assertEquals("", logs("init|loading|configure"));
    }

    private obj_Flurry flurry(String adSpace) {
        // Re-initialises the shared singleton with a new ad space. Codes that arrive off the main
        // thread are stored negated, so an all-positive list proves every result reached the main
        // thread.
        obj_Flurry.getIns().initFree(game.get(), Map.of("adSpace", adSpace, "apiKey", "KEY"), (code, list) -> codes.add(Looper.getMainLooper().isCurrentThread() ? code : -code));
        return obj_Flurry.getIns();
    }

    /** Lets obj_Flurry's polling thread run until count results have come; off the main thread, negative. */
    private String results(int count) throws InterruptedException {
        // Each round sleeps 5 ms of real time and advances 100 ms of looper time, for at most 500
        // rounds. If the count is never reached, whatever has arrived is returned.
        for (int i = 0; i < 500 && codes.size() < count; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(100);
        }
        return codes.toString();
    }

    @Test
    public void flurryShowsTheAdFetchedAtStartOrWaitsBehindTheDialogForOne() throws Exception {
        obj_Flurry ad = flurry("start");
        // The space was fetched at start, so after one second it is ready. doFree then opens it at
        // once, giving 1, and then 3 when the video completes.
        ad.doStart();
        ShadowLooper.idleMainLooper(1000);
        ad.doFree("id", game.get(), null);
        assertEquals("[1, 3]", results(2));
        flurry("free").doFree("id", game.get(), null);
        // The space free was never fetched, so a dialog stays open while the ad is awaited and
        // closes once the ad has played.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[1, 3, 1, 3]", results(4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        flurry("").doFree("id", game.get(), null);
        // An empty space name makes the fetch fail, which gives a single 0 and leaves no dialog
        // open.
        assertEquals("[1, 3, 1, 3, 0]", results(5));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        flurry("cancel").doFree("id", game.get(), null);
        // Cancelling the waiting dialog yields 0, even though this space's fetch would have
        // succeeded.
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("[1, 3, 1, 3, 0, 0]", results(6));
    }

    @Test(expected = IllegalArgumentException.class)
    public void flurryDoFreeBeforeInitFreeThrows() throws Exception {
        // Clearing the static field ad leaves getIns with no initialised instance, so doFree must
        // then throw.
        Field instance = obj_Flurry.class.getDeclaredField("ad");
        instance.setAccessible(true);
        instance.set(null, null);
        obj_Flurry.getIns().doFree("id", game.get(), null);
    }
}

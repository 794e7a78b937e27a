/*
 * Robolectric tests of the splash, the menu and both readers: countdown, buttons, process exit,
 * paging, outline logging, saved pages and the interstitial on Back. Helpers advance the main
 * looper's fake clock, set up an activity, and click a view then take the intent it started. The
 * static InterstitialAds.interstitial outlives a test, so the ad tests clear it first.
 */
package com.telnetia.yehishqnovel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ads.InterstitialAds;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs every message and timer tick due within millis of fake time; idle(0) delivers what the
     * ad stubs post at once.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String title(Activity activity) {
        return activity.getTitle().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns and removes the oldest recorded started intent, so each click checks its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashCountsDownThenOpensMenu() {
        Splash splash = open(Splash.class);
        TextView timer = splash.findViewById(R.id.timer);
        assertFalse(splash.getActionBar().isShowing());
        assertEquals("5", timer.getText().toString());
        // idle(2000) and then idle(3000) add up to five seconds, by which time the splash has
        // started the menu and finished itself.
        idle(2000);
        assertEquals("3", timer.getText().toString());
        assertFalse(splash.isFinishing());
        idle(3000);
        assertEquals(menu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuOpensReadersAndStoreLinks() {
        menu menu = open(menu.class);
        assertFalse(menu.getActionBar().isShowing());
        assertEquals(MainActivity.class.getName(), click(menu, R.id.tx1).getComponent().getClassName());
        assertEquals(MainActivity2.class.getName(), click(menu, R.id.tx2).getComponent().getClassName());
        // More and Rate open ACTION_VIEW intents on store pages, not activities of the app.
        Intent more = click(menu, R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
        Intent rate = click(menu, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.yehishqnovel", rate.getDataString());
    }

    /** Thrown in place of ending the process. */
    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    /**
     * Turns any exit call into an Exit, runs the action and returns its status; an action that
     * never exits gets an AssertionError.
     */
    private static int exitStatus(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            // Allows every other check, which is also what lets the finally block remove this
            // manager again.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            // The Exit may come wrapped, so the cause chain is searched; other exceptions are
            // rethrown.
            for (Throwable t = e; t != null; t = t.getCause()) if (t instanceof Exit) return ((Exit) t).status;
            throw e;
        } finally {
            System.setSecurityManager(null);
        }
        throw new AssertionError("no exit");
    }

    @Test
    public void exitAndDestroyEndTheProcess() {
        ActivityController<menu> controller = Robolectric.buildActivity(menu.class).setup();
        // A click on Exit and destroy both end the process with status 0; recreate destroys the
        // old instance but must not exit, hence the expected AssertionError and the new instance.
        assertEquals(0, exitStatus(() -> controller.get().findViewById(R.id.exit).performClick()));
        assertTrue(controller.get().isFinishing());
        assertEquals(0, exitStatus(controller::destroy));
        ActivityController<menu> rotated = Robolectric.buildActivity(menu.class).setup();
        menu before = rotated.get();
        assertThrows(AssertionError.class, () -> exitStatus(rotated::recreate));
        assertNotSame(before, rotated.get());
    }

    @Test
    public void readerMovesLogsOutlineAndSavesPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity reader = controller.get();
        assertEquals("Yeh Ishq    1 / 5", title(reader));
        assertNotNull(reader.adView.request);
        // The outline is expected in the log, one line per entry, with a nested entry getting one
        // more dash.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("- Part 1, p 0")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("-- Chapter 2, p 1")));
        reader.findViewById(R.id.back).performClick();
        assertEquals("Yeh Ishq    1 / 5", title(reader));
        reader.findViewById(R.id.next).performClick();
        reader.findViewById(R.id.next).performClick();
        assertEquals("Yeh Ishq    3 / 5", title(reader));
        // Pausing and stopping saves the page, so a fresh reader reopens at 3 / 5.
        controller.pause().stop();
        assertEquals("Yeh Ishq    3 / 5", title(open(MainActivity.class)));
    }

    @Test
    public void secondReaderKeepsItsOwnPage() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        controller.get().findViewById(R.id.next).performClick();
        assertEquals("Yeh ISHQ    2 / 5", title(controller.get()));
        controller.pause().stop();
        assertEquals("Yeh ISHQ    2 / 5", title(open(MainActivity2.class)));
        // Each reader saves its page apart: moving the second leaves the first at 1 / 5.
        assertEquals("Yeh Ishq    1 / 5", title(open(MainActivity.class)));
    }

    @Test
    public void backWithoutAdLeavesAtOnce() {
        InterstitialAds.interstitial = null;
        MainActivity reader = open(MainActivity.class);
        // With no ad loaded, Back finishes each reader at once; idle(0) then delivers an ad whose
        // load was requested meanwhile.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        MainActivity2 reader2 = open(MainActivity2.class);
        reader2.onBackPressed();
        assertTrue(reader2.isFinishing());
        idle(0);
        assertNotNull(InterstitialAds.interstitial);
    }

    @Test
    public void backWithAdLeavesWhenItIsDismissed() {
        InterstitialAds.interstitial = null;
        MainActivity reader = open(MainActivity.class);
        InterstitialAds.load(reader);
        idle(0);
        // Back shows the loaded ad instead of finishing; idle(0) runs the stub's dismissal, and
        // only then does the reader finish.
        reader.onBackPressed();
        assertFalse(reader.isFinishing());
        idle(0);
        assertTrue(reader.isFinishing());
        assertNull(InterstitialAds.interstitial);
        InterstitialAds.load(reader);
        idle(0);
        Object shown = InterstitialAds.interstitial;
        MainActivity2 reader2 = open(MainActivity2.class);
        reader2.onBackPressed();
        assertFalse(reader2.isFinishing());
        idle(0);
        assertTrue(reader2.isFinishing());
        // The second reader's dismissal leaves a different, newly loaded ad, unlike the first.
        assertNotNull(InterstitialAds.interstitial);
        assertNotSame(shown, InterstitialAds.interstitial);
    }
}

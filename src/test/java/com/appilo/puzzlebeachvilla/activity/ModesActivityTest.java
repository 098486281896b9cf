/*
 * Drives ModesActivity under Robolectric to check its CountdownTimer through the views. The first
 * test checks that the launch intent opens this activity and that its timer counts. The second
 * cancels the Timer's thread and calls the task's run directly, idling the main looper after each
 * call so the posted texts land. Where the real thread must run, waitForShown polls instead. shown
 * joins the three views' texts with spaces, hours first.
 */
package com.appilo.puzzlebeachvilla.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.appilo.puzzlebeachvilla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.CountdownTimer;

@RunWith(RobolectricTestRunner.class)
public class ModesActivityTest {

    @Test
    public void launchIntentOpensModesActivityWithItsTimerCounting() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> started = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(started, launch).setup();
        Activity activity = controller.get();

        assertTrue(activity instanceof ModesActivity);
        // The first run shows 0 0 0 and the next adds a second, so 0 0 1 needs the Timer's thread
        // to run twice within waitForShown's five seconds.
        waitForShown(activity, "0 0 1");
        controller.pause();
    }

    @Test
    public void timerCarriesPausesAndKeepsOrResetsItsCounts() throws Exception {
        ActivityController<ModesActivity> controller = Robolectric.buildActivity(ModesActivity.class).setup();
        ModesActivity activity = controller.get();
        // Its own Timer is cancelled so only the direct run calls below change the counts.
        CountdownTimer timer = CountdownTimer.attach(activity, true);
        timer.timer.cancel();

        // attach(..., false) keeps the counts and shows them at once
        timer.minutes = 59;
        timer.seconds = 59;
        CountdownTimer.attach(activity, false);
        waitForShown(activity, "0 59 59");
        // The attach above ran the timer again, so it is cancelled once the counts are seen.
        timer.timer.cancel();

        // the next second carries into a minute, and that minute into an hour
        timer.task.run();
        ShadowLooper.idleMainLooper();
        assertEquals("1 0 0", shown(activity));

        controller.pause();
        // Paused, run returns before counting or posting, so seconds stay 0 and the views are
        // unchanged.
        timer.task.run();
        ShadowLooper.idleMainLooper();
        assertEquals(0, timer.seconds);
        assertEquals("1 0 0", shown(activity));

        controller.resume();
        timer.task.run();
        ShadowLooper.idleMainLooper();
        assertEquals("1 0 1", shown(activity));

        // attach with true resets all three counts on the same object that timer refers to.
        CountdownTimer.attach(activity, true).timer.cancel();
        assertEquals(0, timer.hours + timer.minutes + timer.seconds);
    }

    private static String shown(Activity activity) {
        String shown = "";
        for (int id : new int[]{R.id.textViewHoursValue, R.id.textViewMinutesValue, R.id.textViewSecondsValue}) {
            // Each text gets a leading space, which trim removes at the end.
            shown += " " + ((TextView) activity.findViewById(id)).getText();
        }
        return shown.trim();
    }

    /** Idles the main looper until the timer's own thread has shown those counts. */
    private static void waitForShown(Activity activity, String expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!expected.equals(shown(activity)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // Runs the texts that the timer's thread has posted to the main looper.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, shown(activity));
    }
}

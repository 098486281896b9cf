/*
 * Counts elapsed time and shows it: each run, unless the timer is paused, advances the seconds,
 * minutes and hours fields it shares with its CountdownTimer, carrying at 60. It then posts their
 * string forms to that timer's three views through a main-looper Handler. The first unpaused run
 * skips the increment, so the counts as they stand appear at once.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * <p>
 * The task which the timer runs every second: counts the elapsed time and shows it in the timer's views.
 * </p>
 *
 */
public class CountdownTask extends TimerTask {

    private final CountdownTimer countdownTimer;
    private final Handler uiHandler = new Handler(Looper.getMainLooper()); //the task runs on the Timer's thread, the views are shown on the UI thread
    private boolean started = false; //the first run shows the counts as they stand

    /**
     * @param countdownTimer : the timer whose counts and views this task updates
     */
    public CountdownTask(CountdownTimer countdownTimer) {
        this.countdownTimer = countdownTimer;
    }

    @Override
    public void run() {
        // While paused the task neither counts nor shows.
        if (countdownTimer.paused) {
            // This return comes before started is set, so if the first run is paused, the next
            // unpaused run still shows without counting.
            return;
        }

        if (started) {
            countdownTimer.seconds++;
            // 60 seconds carry into a minute, 60 minutes into an hour.
            if (countdownTimer.seconds == 60) {
                countdownTimer.seconds = 0;
                countdownTimer.minutes++;
            }
            // Checked after the seconds carry, so 0:59:59 becomes 1:00:00 in a single run.
            if (countdownTimer.minutes == 60) {
                countdownTimer.minutes = 0;
                countdownTimer.hours++;
            }
        }
        started = true;

        // The texts are fixed here, so the posted Runnable shows this run's counts even if a later
        // run changes the fields before it runs.
        final String hours = String.valueOf(countdownTimer.hours);
        final String minutes = String.valueOf(countdownTimer.minutes);
        final String seconds = String.valueOf(countdownTimer.seconds);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                countdownTimer.hoursView.setText(hours);
                countdownTimer.minutesView.setText(minutes);
                countdownTimer.secondsView.setText(seconds);
            }
        });
    }
}

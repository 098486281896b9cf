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
        final CountdownTimer t = countdownTimer;
        // While paused the task neither counts nor shows.
        if (t.paused) {
            return;
        }

        if (started) {
            t.seconds++;
            // 60 seconds carry into a minute, 60 minutes into an hour.
            if (t.seconds == 60) {
                t.seconds = 0;
                t.minutes++;
            }
            if (t.minutes == 60) {
                t.minutes = 0;
                t.hours++;
            }
        }
        started = true;

        final String hours = String.valueOf(t.hours);
        final String minutes = String.valueOf(t.minutes);
        final String seconds = String.valueOf(t.seconds);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                t.hoursView.setText(hours);
                t.minutesView.setText(minutes);
                t.secondsView.setText(seconds);
            }
        });
    }
}

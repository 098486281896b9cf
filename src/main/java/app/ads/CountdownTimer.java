package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.appilo.puzzlebeachvilla.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * Singleton class which represents a timer in hours, minutes and seconds, shown in the hours, minutes and seconds text views of the attached activity.
 * </p>
 *
 */

public class CountdownTimer {

    public Timer timer;
    public TimerTask task;
    public int hours = 0;
    public int minutes = 0;
    public int seconds = 0;
    TextView hoursView;
    TextView minutesView;
    TextView secondsView;
    boolean paused = false;
    private static CountdownTimer instance;

    private CountdownTimer() {
    }

    /**
     * <p>Returns the instance of the timer class
     * </p>
     *
     * @param context     : the activity context which is called from
     * @param resetCounts : boolean value which is true to reset the counts to zero
     * @return CountdownTimer instance
     */
    public static CountdownTimer attach(Context context, Boolean resetCounts) {
        if (instance == null) {
            instance = new CountdownTimer();
        }

        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;

        // Views are looked up again on each attach so the shared instance writes to the current
        // activity's views.
        instance.hoursView = activity.findViewById(R.id.textViewHoursValue);
        instance.minutesView = activity.findViewById(R.id.textViewMinutesValue);
        instance.secondsView = activity.findViewById(R.id.textViewSecondsValue);

        instance.restart(resetCounts);
        return instance;
    }

    /**
     * <p>Restarts the timer
     * </p>
     *
     * @param resetCounts : boolean value which is true to reset the counts to zero
     */
    private void restart(Boolean resetCounts) {
        // When false, the previous counts are kept and counting continues from them.
        if (resetCounts) {
            hours = 0;
            minutes = 0;
            seconds = 0;
        }

        // Cancelling the old Timer ends its thread, so attaching again leaves no idle thread behind.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        // Cancelling the old task keeps a single task ticking. Without it, each attach would add
        // another task that runs every second.
        if (task != null) {
            task.cancel();
        }

        task = new CountdownTask(this);
        // Delay 0 runs the task at once, then every 1000 ms after that.
        timer.schedule(task, 0, 1000);
    }

    /**
     * <p>Resumes the timer
     * </p>
     */
    public void resume() {
        paused = false;
    }

    /**
     * <p>Stops the timer
     * </p>
     */
    public void pause() {
        // Only the flag changes here; the Timer keeps firing.
        paused = true;
    }
}

/*
 * Shows the modes layout and attaches a CountdownTimer to it, pausing the timer in onPause and
 * resuming it in onResume, so the count advances only while the activity is in the foreground.
 */
package com.appilo.puzzlebeachvilla.activity;

import android.app.Activity;
import android.os.Bundle;

import com.appilo.puzzlebeachvilla.R;

import app.ads.CountdownTimer;

/**
 * <p>
 * The app's start: shows the play timer and runs it while the activity is in the foreground.
 * </p>
 *
 */
public class ModesActivity extends Activity {

    /**
     * The modes of the puzzle, e.g: easy
     */
    public enum GameMode {
        EASY, MEDIUM, HARD
    }

    private CountdownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modes);
        // With true, attach starts the counts from zero, as ModesActivityTest checks.
        countdownTimer = CountdownTimer.attach(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        countdownTimer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        countdownTimer.resume();
    }
}

/*
 * Counts down, logging the remaining seconds on each tick, and sets the shared ad load state back
 * to 0 when it finishes.
 */
package app.download.ui2;

import android.os.CountDownTimer;
import android.util.Log;

public class AdCountdownTimer extends CountDownTimer {

    public AdCountdownTimer(long startTime, long interval) {
        super(startTime, interval);
    }

    @Override
    public void onFinish() {
        AdState.loadState = 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds 1 to round up, so 1500 ms left logs 2.
        Log.e("ADDA", "seconds remaining: " + (millisUntilFinished / 1000 + 1));
    }
}

package app.download.ui2;

import android.os.CountDownTimer;

/**
 * Process-wide ad state shared by the load callback and the timer. loadState is 1 after an ad
 * shows and 0 otherwise.
 */
public class AdState {
	public static int loadState = 0; // no ad loaded by default
	public static CountDownTimer timer;
}

/*
 * Reacts to a change in a state value reported to a BandwidthEstimator, resetting its estimate and
 * measurements, all while holding the estimator's lock.
 */
package app.ads;

import android.os.SystemClock;

public final class PlayerStateListener implements PlayerStateObserver {
    public final BandwidthEstimator player;

    public PlayerStateListener(BandwidthEstimator player) {
        this.player = player;
    }

    @Override
    public final void onStateChanged(int state) {
        synchronized (player) {
            // The new state is taken only if it differs and either no state has been set yet (0)
            // or resetOnStateChange is on.
            if ((this.player.state == 0 || this.player.resetOnStateChange) && this.player.state != state) {
                this.player.state = state;

                // States 0, 1 and 8 only record the state; any other value also resets the
                // estimate and the measurements.
                if (state != 1 && state != 0 && state != 8) {
                    this.player.estimate = this.player.initialEstimateFor(state);
                    long elapsedRealtime = SystemClock.elapsedRealtime();

                    // The elapsed time since the current sample began is reported only while
                    // transfers are active, otherwise 0, together with the bytes collected so far
                    // and the new estimate.
                    this.player.notifyEstimate(this.player.activeTransfers > 0 ? (int) (elapsedRealtime - this.player.sampleStartTimeMs) : 0, this.player.sampleBytes, this.player.estimate);

                    this.player.sampleStartTimeMs = elapsedRealtime;
                    this.player.sampleBytes = 0;
                    this.player.totalBytes = 0;
                    this.player.totalElapsedTimeMs = 0;

                    // Empties the sample queue so older samples don't affect later estimates.
                    TimingSampleQueue frameTimingQueue = this.player.sampleQueue;
                    frameTimingQueue.samples.clear();
                    frameTimingQueue.sortOrder = -1;
                    frameTimingQueue.nextSampleIndex = 0;
                    frameTimingQueue.totalWeight = 0;
                }
            }
        }
    }
}

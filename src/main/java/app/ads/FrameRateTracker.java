/*
 * Works out frame timing from the default display's refresh rate and tests whether a vsync
 * timestamp has drifted from the expected time. The time fields after the constructor's finals
 * start at zero and are set by other code.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameRateTracker {
    public final boolean hasRefreshRate;
    public boolean ready;
    public final long jankThresholdNs;
    public final VsyncSampler vsyncConfig;
    public final long frameIntervalNs;
    public long baseline;
    public long offset;
    public long frameCount;
    public long lastTime;
    public long startTime;
    public long lastDelay;

    public FrameRateTracker(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A missing default display gives -1.0, which marks the tracker as having no refresh rate;
        // all derived values then stay at -1.
        double refreshRate = windowManager.getDefaultDisplay() != null ? (double) windowManager.getDefaultDisplay().getRefreshRate() : -1.0d;
        this.hasRefreshRate = refreshRate != -1.0d;
        if (this.hasRefreshRate) {
            this.vsyncConfig = VsyncSampler.SHARED;
            // At 60 Hz, 1e9 / 60 gives 16,666,666 ns per frame after truncation, and 80% of that
            // is 13,333,332 ns.
            this.frameIntervalNs = (long) (1.0E9d / refreshRate);
            this.jankThresholdNs = (this.frameIntervalNs * 80) / 100;
        } else {
            this.vsyncConfig = null;
            this.frameIntervalNs = -1L;
            this.jankThresholdNs = -1L;
        }
    }

    public final boolean isJank(long vsyncStart, long now) {
        // Compares the vsync time elapsed since offset with the wall time elapsed since baseline.
        // A gap above 20,000,000 ns (20 ms) in either direction returns true.
        return Math.abs((vsyncStart - this.offset) - (now - this.baseline)) > 20000000L;
    }
}

/*
 * Wraps another MediaPeriod so that playback is cut off at endUs, forwarding most calls to source
 * and checking the positions it returns. prepare registers this object as the source's callback,
 * so onPrepared and onContinueLoadingRequested reach the outer callback with the wrapper as the
 * period. selectTracks unwraps ClippingSampleStream objects to their child streams before calling
 * source and wraps the results again. pendingPositionUs holds a position that readDiscontinuity
 * reports once. An endUs of Long.MIN_VALUE means there is no end bound.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.d_2;

import java.util.Objects;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    @Nullable
    public MediaPeriodCallback callback;
    /**
     * Exclusive clipping point in microseconds; Long.MIN_VALUE disables every end check below.
     */
    public long endUs;
    /**
     * -9223372036854775807L marks "nothing pending" (see hasPendingPosition); the constructor
     * starts at 0, so the first readDiscontinuity reports 0 unless source reports its own
     * discontinuity.
     */
    public long pendingPositionUs;
    public final MediaPeriod source;
    /**
     * Parallel to the sampleStreams array of the last selectTracks call; entries are null where no
     * stream is selected.
     */
    public ClippingSampleStream[] streams;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, long endUs) {
        this.source = mediaPeriod;
        this.streams = new ClippingSampleStream[0];
        this.pendingPositionUs = 0;
        this.endUs = endUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriodCallback callback = this.callback;
        // Callbacks from source are only valid after prepare has stored the outer callback.
        Objects.requireNonNull(callback);
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.source.continueLoading(positionUs);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        Objects.requireNonNull(callback);
        callback.onPrepared(this);
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek drops any pending position and clears endOfStreamSent so each wrapper can deliver
        // samples again from the new position.
        this.pendingPositionUs = -9223372036854775807L;
        for (ClippingSampleStream stream : this.streams) {
            if (stream != null) {
                stream.endOfStreamSent = false;
            }
        }
        long seekPositionUs = this.source.seekToUs(positionUs);
        boolean positionValid = true;
        // The position source seeks to is accepted when it equals the request, or when it is
        // non-negative and not past endUs; the outcome is passed to d_2.p.
        if (seekPositionUs != positionUs) {
            if (seekPositionUs >= 0) {
                if (this.endUs != Long.MIN_VALUE && seekPositionUs > this.endUs) {
                    positionValid = false;
                }
            } else {
                positionValid = false;
            }
        }
        d_2.p(positionValid);
        return seekPositionUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // Position 0 is returned as is without asking source.
        if (positionUs == 0) {
            return 0;
        }
        // Example: positionUs 5,000,000, endUs 8,000,000, tolerances 10,000,000 before and
        // 4,000,000 after give 5,000,000 before (no earlier than 0) and 3,000,000 after (no later
        // than endUs).
        long toleranceBeforeUs = MathUtil.constrainValue(seekParameters.toleranceBeforeUs, 0, positionUs);
        long endUs = this.endUs;
        long maxToleranceAfterUs = endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs;
        long toleranceAfterUs = MathUtil.constrainValue(seekParameters.toleranceAfterUs, 0, maxToleranceAfterUs);
        // A new SeekParameters is built only when a tolerance changed; otherwise the caller's
        // object is passed through.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs || toleranceAfterUs != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
        }
        return this.source.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    public final boolean hasPendingPosition() {
        return this.pendingPositionUs != -9223372036854775807L;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        // toKeyframe is ignored and false is always passed on.
        this.source.discardBuffer(positionUs, false);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        // Passing this, not callback, is what routes source events through onPrepared and
        // onContinueLoadingRequested above.
        this.source.prepare(this, positionUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] sampleStreams, boolean[] streamResetFlags, long positionUs) {
        this.streams = new ClippingSampleStream[sampleStreams.length];
        SampleStream[] childStreams = new SampleStream[sampleStreams.length];
        int index = 0;
        while (true) {
            if (index >= sampleStreams.length) {
                break;
            }
            // Each non-null entry must already be a ClippingSampleStream or the cast throws;
            // source only ever sees the child streams.
            this.streams[index] = (ClippingSampleStream) sampleStreams[index];
            childStreams[index] = this.streams[index] != null ? this.streams[index].childStream : null;
            index++;
        }
        long selectPositionUs = this.source.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // New track selections also drop any pending position.
        this.pendingPositionUs = -9223372036854775807L;
        boolean positionValid = true;
        // Same acceptance rule as in seekToUs.
        if (selectPositionUs != positionUs) {
            if (selectPositionUs >= 0) {
                if (this.endUs != Long.MIN_VALUE && selectPositionUs > this.endUs) {
                    positionValid = false;
                }
            } else {
                positionValid = false;
            }
        }
        d_2.p(positionValid);
        // Rewrap: a null child clears the slot, a new or replaced child gets a fresh wrapper, and
        // an unchanged child keeps its existing wrapper and its state.
        for (int streamIndex = 0; streamIndex < sampleStreams.length; streamIndex++) {
            if (childStreams[streamIndex] == null) {
                this.streams[streamIndex] = null;
            } else if (this.streams[streamIndex] == null || this.streams[streamIndex].childStream != childStreams[streamIndex]) {
                this.streams[streamIndex] = new ClippingSampleStream(this, childStreams[streamIndex]);
            }
            sampleStreams[streamIndex] = this.streams[streamIndex];
        }
        return selectPositionUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final long readDiscontinuity() {
        // The pending value is cleared before the recursive call, so that call takes the source
        // path; a discontinuity from source wins, otherwise the pending position is returned.
        if (hasPendingPosition()) {
            long pendingPositionUs = this.pendingPositionUs;
            this.pendingPositionUs = -9223372036854775807L;
            long discontinuityUs = readDiscontinuity();
            return discontinuityUs != -9223372036854775807L ? discontinuityUs : pendingPositionUs;
        }
        long discontinuityUs = this.source.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Any discontinuity from source must be non-negative and not past endUs.
        d_2.p(discontinuityUs >= 0);
        d_2.p(this.endUs == Long.MIN_VALUE || discontinuityUs <= this.endUs);
        return discontinuityUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        // A position at or past endUs is reported as Long.MIN_VALUE; with endUs 10,000,000, a
        // buffered position of 10,000,000 gives Long.MIN_VALUE and 9,999,000 is returned
        // unchanged.
        return (bufferedPositionUs == Long.MIN_VALUE || !(this.endUs == Long.MIN_VALUE || bufferedPositionUs < this.endUs)) ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        // Same clipping rule as getBufferedPositionUs.
        return (nextLoadPositionUs == Long.MIN_VALUE || !(this.endUs == Long.MIN_VALUE || nextLoadPositionUs < this.endUs)) ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }
}

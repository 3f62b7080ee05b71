/*
 * Holds a snapshot of a player's state: timeline, current and loading period ids, requested and
 * discontinuity positions, playback state and error, loading flag, track data and metadata,
 * play-when-ready with its suppression reason, playback parameters and offload flags. Every field
 * is final except bufferedPositionUs, totalBufferedDurationUs and positionUs, which are volatile
 * so that a write on one thread is seen by readers on another without a new snapshot. Each
 * copyWith method builds a fresh instance that copies every field but the ones it replaces,
 * leaving this one untouched; createDummy gives the empty starting state.
 */
package app.ads;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaiv;

import java.util.List;

public final class ViewHolder {
    /**
     * Wraps an Object created once when the class loads; createDummy uses it as both the current
     * and the loading period id.
     */
    public static final MediaPeriodId PLACEHOLDER_PERIOD_ID = new MediaPeriodId(new Object());
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long discontinuityStartPositionUs;
    public final int playbackState;
    @Nullable
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final com.google.android.gms.internal.ads.p8 trackSelectorResult;
    public final List<zzaiv> staticMetadata;
    public final MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * These three can change on a shared instance; any copyWith method that does not replace them
     * copies whatever values they hold at the moment it runs.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public final boolean offloadSchedulingEnabled;
    public final boolean sleepingForOffload;

    /**
     * Builds the starting state: empty timeline and track groups, the placeholder id as both
     * current and loading period, playback state 1, no error and not loading. playWhenReady is
     * false with suppression reason 0, parameters are the default, the discontinuity start and all
     * three positions are 0, and both offload flags are false; only the track selector result
     * comes from the caller.
     */
    public static ViewHolder createDummy(com.google.android.gms.internal.ads.p8 emptyTrackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaPeriodId periodId = ViewHolder.PLACEHOLDER_PERIOD_ID;
        TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
        ConstantList<Object> emptyList = com.google.android.gms.internal.ads.d6.i;
        return new ViewHolder(timeline, periodId, -9223372036854775807L, 0L, 1, null, false, trackGroups, emptyTrackSelectorResult,
                (List) com.google.android.gms.internal.ads.n6.l, periodId, false, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, false, false);
    }

    /**
     * Stores each argument as given, without checks or copies, so the staticMetadata list is
     * shared with the caller.
     */
    public ViewHolder(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long discontinuityStartPositionUs,
            int playbackState, @Nullable ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups,
            com.google.android.gms.internal.ads.p8 trackSelectorResult, List<zzaiv> staticMetadata, MediaPeriodId loadingPeriodId,
            boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs, boolean offloadSchedulingEnabled, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.offloadSchedulingEnabled = offloadSchedulingEnabled;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Replaces the period id, position, requested content position, discontinuity start, total
     * buffered duration, track groups, selector result and static metadata together;
     * bufferedPositionUs and loadingPeriodId keep this instance's values.
     */
    @CheckResult
    public final ViewHolder copyWithNewPosition(MediaPeriodId newPeriodId, long newPositionUs, long newRequestedContentPositionUs,
            long newDiscontinuityStartPositionUs, long newTotalBufferedDurationUs, TrackGroupArray newTrackGroups,
            com.google.android.gms.internal.ads.p8 newTrackSelectorResult, List<zzaiv> newStaticMetadata) {
        return new ViewHolder(timeline, newPeriodId, newRequestedContentPositionUs, newDiscontinuityStartPositionUs, playbackState,
                playbackError, isLoading, newTrackGroups, newTrackSelectorResult, newStaticMetadata, loadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, newTotalBufferedDurationUs, newPositionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Swaps only the timeline; period ids and positions are copied unchanged.
     */
    @CheckResult
    public final ViewHolder copyWithTimeline(Timeline newTimeline) {
        return new ViewHolder(newTimeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Changes only playbackState; any existing playbackError is kept.
     */
    @CheckResult
    public final ViewHolder copyWithPlaybackState(int newPlaybackState) {
        return new ViewHolder(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, newPlaybackState,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Replaces only the error; passing null clears it.
     */
    @CheckResult
    public final ViewHolder copyWithPlaybackError(@Nullable ExoPlaybackException newPlaybackError) {
        return new ViewHolder(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState,
                newPlaybackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Changes only the loading period id and leaves the playing periodId as it is.
     */
    @CheckResult
    public final ViewHolder copyWithLoadingPeriodId(MediaPeriodId newLoadingPeriodId) {
        return new ViewHolder(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, newLoadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Sets play-when-ready and its suppression reason together, so one call updates both.
     */
    @CheckResult
    public final ViewHolder copyWithPlayWhenReady(boolean newPlayWhenReady, int newPlaybackSuppressionReason) {
        return new ViewHolder(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, newPlayWhenReady,
                newPlaybackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                offloadSchedulingEnabled, sleepingForOffload);
    }

    /**
     * Changes only offloadSchedulingEnabled; sleepingForOffload is copied as it is.
     */
    @CheckResult
    public final ViewHolder copyWithOffloadSchedulingEnabled(boolean newOffloadSchedulingEnabled) {
        return new ViewHolder(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, playWhenReady,
                playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs,
                newOffloadSchedulingEnabled, sleepingForOffload);
    }
}

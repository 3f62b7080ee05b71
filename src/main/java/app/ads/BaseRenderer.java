/*
 * Base for a renderer that keeps a small state machine around one SampleStream and leaves
 * media-specific work to subclass hooks. state goes from 0 to 1 in enable, from 1 to 2 in start,
 * back to 1 in stop and to 0 in disable, and each of these first hands the expected-state test to
 * d_2.p. readSource pulls data from the stream, shifts its times by streamOffsetUs and tracks the
 * furthest time read in readingPositionUs.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class BaseRenderer implements Renderer {

    @Nullable
    public RendererConfiguration configuration;

    @Nullable
    public SampleStream stream;
    /**
     * Long.MIN_VALUE means unset: it is set that way at construction and whenever readSource sees
     * buffer.c() true. replaceStream fills it only while it is unset, and enable and resetPosition
     * overwrite it.
     */
    public long readingPositionUs;
    public final FormatHolder formatHolder;
    public final int trackType;
    public int state = 0;
    public int index;
    @Nullable
    public Format[] streamFormats;
    public long streamOffsetUs;
    /**
     * Set by setCurrentStreamFinal and cleared by disable and resetPosition; while it is set,
     * replaceStream hands false to d_2.p.
     */
    public boolean streamIsFinal = false;
    // Guards against re-entering supportsFormat while building an exception.
    public boolean throwRendererExceptionIsExecuting = false;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * Order matters here: state becomes 1 before onEnabled, and replaceStream then installs the
     * stream and may seed the position from startPositionUs. Only after that is the position
     * forced to positionUs, so onPositionReset runs with the new stream, formats and offset
     * already in place.
     */
    @Override
    public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException {
        com.google.android.gms.internal.ads.d_2.p(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs);
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    /**
     * Clears the held format, the stream, the formats and the final flag before onDisabled, so the
     * hook runs on a renderer already back at state 0; readingPositionUs and streamOffsetUs keep
     * their last values.
     */
    @Override
    public final void disable() {
        com.google.android.gms.internal.ads.d_2.p(this.state == 1);
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.drmSession = null;
        formatHolder.format = null;
        this.state = 0;
        this.stream = null;
        this.streamFormats = null;
        this.streamIsFinal = false;
        onDisabled();
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.streamIsFinal;
    }

    public int supportsMixedMimeTypeAdaptation() {
        return 0;
    }

    @Override
    public final void reset() {
        com.google.android.gms.internal.ads.d_2.p(this.state == 0);
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.drmSession = null;
        formatHolder.format = null;
        onReset();
    }

    /**
     * Format support stays at 4 when format is null, when supportsFormat throws
     * ExoPlaybackException, or when this method is re-entered from inside supportsFormat.
     * Otherwise only the low three bits of the supportsFormat result are kept, e.g. 0x23 & 7 = 3.
     * Any other Throwable clears the guard and is rethrown, so a later call can query support
     * again.
     */
    public final ExoPlaybackException createRendererException(Throwable cause, @Nullable Format format, boolean isRecoverable, int errorCode) {
        int formatSupport = 4;
        if (format != null && !this.throwRendererExceptionIsExecuting) {
            this.throwRendererExceptionIsExecuting = true;
            try {
                int support = supportsFormat(format) & 7;
                this.throwRendererExceptionIsExecuting = false;
                formatSupport = support;
            } catch (ExoPlaybackException e) {
                this.throwRendererExceptionIsExecuting = false;
            } catch (Throwable e) {
                this.throwRendererExceptionIsExecuting = false;
                throw e;
            }
        }
        return new ExoPlaybackException(1, cause, null, errorCode, getName(), this.index, format, format == null ? 4 : formatSupport, isRecoverable);
    }

    /**
     * readingPositionUs is taken from startPositionUs only while it is unset, so replacing the
     * stream after reads have moved the position does not pull it back; the formats and offset are
     * stored before onStreamChanged runs.
     */
    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        com.google.android.gms.internal.ads.d_2.p(!this.streamIsFinal);
        this.stream = stream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.streamIsFinal = true;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    // -4: a buffer was read, -5: a format was read, -3: nothing read.
    public final int readSource(FormatHolder formatHolder, com.google.android.gms.internal.ads.a_2 buffer, int flags) {
        SampleStream stream = this.stream;
        Objects.requireNonNull(stream);
        int result = stream.readData(formatHolder, buffer, flags);
        if (result == -4) {
            // When buffer.c() is true, the reading position returns to unset. The -4 result is
            // passed on only once the current stream is final; otherwise it is reported as -3.
            if (buffer.c()) {
                this.readingPositionUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            // Shifts the buffer time in place and keeps the largest value seen, e.g. e = 1000 with
            // streamOffsetUs 5000 becomes 6000, and readingPositionUs rises to at least 6000.
            long timeUs = buffer.e + this.streamOffsetUs;
            buffer.e = timeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            Format format = formatHolder.format;
            Objects.requireNonNull(format);
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // A Long.MAX_VALUE offset is left untouched and the format is returned as read. Any
            // other value is shifted by streamOffsetUs through a rebuilt Format, e.g. 0 with an
            // offset of 2000 gives 2000.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new Format(builder);
                return -5;
            }
        }
        return result;
    }

    /**
     * Returns the shared holder emptied, not a new one, so a caller that keeps the reference sees
     * whatever later reads put in it.
     */
    public final FormatHolder getFormatHolder() {
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.drmSession = null;
        formatHolder.format = null;
        return formatHolder;
    }

    @Override
    public final void maybeThrowStreamError() throws StreamException {
        SampleStream stream = this.stream;
        Objects.requireNonNull(stream);
        stream.maybeThrowError();
    }

    public abstract void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException;

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    public abstract int supportsFormat(Format format) throws ExoPlaybackException;

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStarted() {
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final BaseRenderer getCapabilities() {
        return this;
    }

    @Override
    @Nullable
    public final SampleStream getStream() {
        return this.stream;
    }

    @Override
    @Nullable
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final boolean isReadingPositionUnset() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
    }

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws ExoPlaybackException {
    }

    @Override
    public final void start() {
        com.google.android.gms.internal.ads.d_2.p(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        com.google.android.gms.internal.ads.d_2.p(this.state == 2);
        this.state = 1;
        onStopped();
    }

    /**
     * Clears the final flag so replaceStream is accepted again, then sets the position and calls
     * onPositionReset with joining false; state is not checked here.
     */
    @Override
    public final void resetPosition(long positionUs) throws ExoPlaybackException {
        this.streamIsFinal = false;
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    public void onReset() {
    }

    public void onStopped() {
    }

    public abstract void onDisabled();
}

/*
 * Checked exception for a failed AudioTrack setup: its message carries the state code and the
 * sample rate, channel config and encoding, and it keeps the format being played and the
 * AudioTrack's exception as the cause.
 */
package app.ads;

import androidx.annotation.Nullable;

/**
 * Thrown when the underlying {@link android.media.AudioTrack} fails to initialize.
 */
public final class AudioTrackInitException extends Exception {
  public final FormatInfo format;

  public AudioTrackInitException(
      int stateCode,
      int sampleRate,
      int channelConfig,
      int encoding,
      FormatInfo format,
      boolean isRecoverable,
      @Nullable Exception audioTrackException) {
    // Example: state 0 with 44100, 12, 2 gives "AudioTrack init failed 0 Config(44100, 12, 2)".
    super(
        "AudioTrack init failed "
            + stateCode
            + " Config("
            + sampleRate + ", "
            + channelConfig + ", "
            + encoding
            + ")",
        audioTrackException);
    this.format = format;
  }
}

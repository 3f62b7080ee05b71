/*
 * Deferred format-change call on a PlaybackListener: the constructor stores the result holder,
 * format and reuse evaluation, and invoke passes them to whichever listener it is given.
 */
package app.ads;

public final class ListenerDispatch implements ListenerEvent {
  public final int kind;
  public final ResultHolder resultHolder;
  public final FormatInfo format;
  public final ReuseEvaluation reuseEvaluation;

  public ListenerDispatch(ResultHolder resultHolder, FormatInfo format,
      ReuseEvaluation reuseEvaluation, int kind) {
    this.kind = kind;
    // Both branches store the same three fields; kind matters only in invoke.
    if (kind != 1) {
      this.resultHolder = resultHolder;
      this.format = format;
      this.reuseEvaluation = reuseEvaluation;
        return;
    }
    this.resultHolder = resultHolder;
    this.format = format;
    this.reuseEvaluation = reuseEvaluation;
  }

  @Override
  public final void invoke(Object obj) {
    // Kind 0 calls the audio callback and every other value, 1 included, the video callback; an
    // obj that is not a PlaybackListener throws ClassCastException.
    switch (this.kind) {
      case 0: {
        ((PlaybackListener) obj).onAudioInputFormatChanged(resultHolder, format, reuseEvaluation);
        return;
      }
      default: {
        ((PlaybackListener) obj).onVideoInputFormatChanged(resultHolder, format, reuseEvaluation);
        return;
      }
    }
  }
}

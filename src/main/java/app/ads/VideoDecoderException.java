/*
 * Wraps a decoder failure in an exception whose message names the codec, or reads null without
 * codec info; on API 21 and up, it also reads a MediaCodec.CodecException cause's diagnostic info.
 */
package app.ads;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

public class VideoDecoderException extends ExceptionBase {
    public VideoDecoderException(Throwable cause, @Nullable CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        if (DeviceUtil.SDK_INT < 21 || !(cause instanceof MediaCodec.CodecException)) {
            return;
        }
        MediaCodec.CodecException codecException = (MediaCodec.CodecException) cause;
        codecException.getDiagnosticInfo();
    }
}

/*
 * Builds a VideoDecoderException from a cause and decoder info; the surface only affects the calls
 * made on it here.
 */
package app.ads;

import android.view.Surface;

import androidx.annotation.Nullable;

public final class SurfaceRendererException extends VideoDecoderException {
    public SurfaceRendererException(Throwable cause, @Nullable DecoderInfo decoderInfo, @Nullable Surface surface) {
        super(cause, decoderInfo);
        // Both values are computed but not stored.
        System.identityHashCode(surface);
        // A null surface skips isValid.
        if (surface != null) {
            surface.isValid();
        }
    }
}

/*
 * Implements four interfaces, but only getInstance does work by returning a
 * java.security.Signature for an algorithm name. zzC, seekMap and track each throw
 * UnsupportedOperationException.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.ads.internal.util.zzbm;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import app.ads.CaptionTrack;
import app.ads.ExtractorOutput;
import app.ads.ReadyListener;
import app.ads.SeekMap;

/**
 * Creates Signature instances; its extractor output methods are unsupported.
 */
public final class SignatureProvider implements zzbm<Void>, zzbe, ReadyListener, ExtractorOutput {
    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public SignatureProvider(int z) {
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider the installed providers are searched in priority order; otherwise
        // only the given one is asked. An unsupported name throws NoSuchAlgorithmException.
        return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
    }

    @Override
    public void zzC() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CaptionTrack track(int i, int i2) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Builder for EaxKeyFormat messages that starts from the default instance. The constructor that
 * takes a marker ignores it and does the same.
 */
package app.ads;

public final class AesEaxKeyBuilder extends MessageBuilder<EaxKeyFormat, AesEaxKeyBuilder> {
    public AesEaxKeyBuilder() {
        super(EaxKeyFormat.getDefaultInstance());
    }

    public AesEaxKeyBuilder(com.google.android.gms.internal.ads.k1_2 marker) {
        super(EaxKeyFormat.getDefaultInstance());
    }
}

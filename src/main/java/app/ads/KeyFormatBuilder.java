/*
 * Builder for KeyFormatMessage that starts from the default instance. The constructor taking a
 * marker ignores it and does the same.
 */
package app.ads;

public final class KeyFormatBuilder extends MessageBuilder<KeyFormatMessage, KeyFormatBuilder> {
    public KeyFormatBuilder() {
        super(KeyFormatMessage.getDefaultInstance());
    }

    public KeyFormatBuilder(com.google.android.gms.internal.ads.n4_2 marker) {
        super(KeyFormatMessage.getDefaultInstance());
    }
}

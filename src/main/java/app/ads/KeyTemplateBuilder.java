/*
 * Builder for KeyTemplateMessage that starts from the default instance. The constructor taking a
 * marker ignores it and does the same.
 */
package app.ads;

public final class KeyTemplateBuilder extends MessageBuilder<KeyTemplateMessage, KeyTemplateBuilder> {
    public KeyTemplateBuilder() {
        super(KeyTemplateMessage.getDefaultInstance());
    }

    public KeyTemplateBuilder(com.google.android.gms.internal.ads.f_2 marker) {
        super(KeyTemplateMessage.getDefaultInstance());
    }
}

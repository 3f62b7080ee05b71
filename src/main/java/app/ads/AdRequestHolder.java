/*
 * Placeholder whose constructor ignores its config argument and keeps no state.
 */
package app.ads;

public final class AdRequestHolder {
    public AdRequestHolder(AdSourceConfig config) {
    }
}

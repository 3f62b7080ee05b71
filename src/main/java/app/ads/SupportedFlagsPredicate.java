/*
 * Integer validator whose shared instance accepts only 0 through 3.
 */
package app.ads;

public final class SupportedFlagsPredicate implements IntVerifier {
    public static final IntVerifier INSTANCE = new SupportedFlagsPredicate();

    @Override
    public final boolean isValid(int i) {
        // Any value outside 0–3, negatives included, is rejected.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}

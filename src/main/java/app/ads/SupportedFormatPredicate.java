package app.ads;

/** {@link IntVerifier} that accepts every value with a non-zero {@link FormatCodes} code. */
public final class SupportedFormatPredicate implements IntVerifier {

  public static final IntVerifier instance = new SupportedFormatPredicate();

  @Override
  public final boolean isValid(int encoding) {
    // Encodings whose lookup yields 0 are rejected.
    return FormatCodes.lookup(encoding) != 0;
  }
}

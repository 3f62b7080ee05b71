package app.ads;

import androidx.annotation.Nullable;

/**
 * Equality compares both tolerances; no ordering between them is enforced.
 */
public final class SeekParameters {

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  /**
   * Values are stored as given: negative tolerances are not checked or clamped.
   */
  public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof SeekParameters)) {
      return false;
    }

    SeekParameters that = (SeekParameters) other;
    return this.toleranceBeforeUs == that.toleranceBeforeUs && this.toleranceAfterUs == that.toleranceAfterUs;
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each tolerance feed the hash, so ranges differing in high bits can
    // collide.
    return ((int) toleranceBeforeUs) * 31 + (int) toleranceAfterUs;
  }

}

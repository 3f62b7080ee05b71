package app.ads;

import androidx.annotation.Nullable;

/**
 * Equality compares both bounds; no ordering between start and end is enforced.
 */
public final class TimeRange2 {

  public final long start;
  public final long end;

  public TimeRange2(long start, long end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TimeRange2)) {
      return false;
    }

    TimeRange2 that = (TimeRange2) other;
    return this.start == that.start && this.end == that.end;
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each bound feed the hash, so ranges differing in high bits can
    // collide.
    return ((int) start) * 31 + (int) end;
  }

}

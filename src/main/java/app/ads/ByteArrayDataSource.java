/*
 * Serves reads from a fixed, non-empty byte array through the open, read, close cycle of
 * BaseDataSource. open sets a read window from the spec's position and length and reports the
 * transfer start; read copies out of that window and shrinks it; close reports the transfer end
 * only when an open completed.
 */
package app.ads;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A data source for reading from a byte array.
 */
public final class ByteArrayDataSource extends BaseDataSource {

  public final byte[] data;

  public @Nullable Uri uri;
  public boolean opened;
  public int readPosition;
  public int bytesRemaining;

  /**
   * Constructs a new data source that reads from {@code data}.
   *
   * @param data the data to read.
   */
  public ByteArrayDataSource(byte[] data) {
    super(false);
    Objects.requireNonNull(data);
    com.google.android.gms.internal.ads.d_2.e(data.length > 0);
    this.data = data;
  }

  @Override
  public final long open(DataSpec dataSpec) throws DataReadException {
    uri = dataSpec.uri;
    transferInitializing(dataSpec);
    // A position equal to the array length is allowed and opens an empty window; anything beyond
    // throws with code 2008.
    if (dataSpec.position > data.length) {
      throw new DataReadException(2008);
    }
    readPosition = (int) dataSpec.position;
    bytesRemaining = data.length - (int) dataSpec.position;
    if (dataSpec.length != -1L) {
      // Example: a 10-byte array with position 4 and length 3 gives readPosition 4 and
      // bytesRemaining 3; with length -1 it would be 6.
      bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    transferStarted(dataSpec);
    // A given length is returned as requested, even when fewer bytes remain.
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public final void close() {
    if (opened) {
      opened = false;
      transferEnded();
    }
    uri = null;
  }

  @Override
  @Nullable
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) {
    // A zero-length request returns 0 even at the end; otherwise -1 signals the window is used up.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    readLength = Math.min(readLength, bytesRemaining);
    System.arraycopy(data, readPosition, buffer, offset, readLength);
    readPosition += readLength;
    bytesRemaining -= readLength;
    bytesTransferred(readLength);
    return readLength;
  }
}

/*
 * Holds the serializable metadata of one download (source URL, file name, entity tag, MIME type,
 * status and total length) and can report whether its stored file still exists and format itself
 * as a timestamped label.
 */
package app.download;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;

import storage.StorageTarget;

public abstract class DownloadRecord implements Serializable {
  public String name;
  public long timestamp;
  public char delimiter;
  public StorageTarget info;

  public String url;
  public String description;
  public String fileName;
  public String etag;
  public String mimeType;
  public String extra;
  public int status;

  public long totalLength;

  /**
   * A record with no storage target counts as available, so only records tied to a target can
   * become unavailable.
   */
  public boolean isAvailable() {
    if(info != null)
      return info.exists();
    return true;
  }

  @NonNull
  @Override
  public String toString() {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(timestamp);
    return "[" +
            c.getTime().toString() +
            "] " +
            (info == null ? name : info.hasDisplayName() ? (Object) info.getDisplayName() : (Object) info.getLocation());
  }
}

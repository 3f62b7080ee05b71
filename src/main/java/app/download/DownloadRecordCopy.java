/*
 * Snapshots a DownloadTask into a plain record by copying its fields one by one, while the
 * no-argument constructor leaves every field at its Java default.
 */
package app.download;

import androidx.annotation.NonNull;

public class DownloadRecordCopy extends DownloadRecord {

  public DownloadRecordCopy(@NonNull DownloadTask task) {
    super();
    name = task.name;
    totalLength = task.totalLength;
    timestamp = task.timestamp;
    delimiter = task.delimiter;
    info = task.info;
    url = task.url;
    description = task.description;
    fileName = task.fileName;
    etag = task.etag;
    mimeType = task.mimeType;
    status = task.status;
  }

  public DownloadRecordCopy() {
    super();
  }
}

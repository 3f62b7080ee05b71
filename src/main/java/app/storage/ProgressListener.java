/*
 * Receives a single long count of progress completed so far.
 */
package app.storage;

public interface ProgressListener {
    void onProgress(long done);
}

/*
 * Downloads the body over one connection in sequence, from task.streamPosition to the end, into
 * the output at the current part's offset, and adds each chunk to the task's progress. On success
 * it calls complete. On an error it saves the position reached in streamPosition and retries by
 * calling run again, until retryCount passes the task's retry limit. interrupt and closeAll
 * disconnect the connection so that a stalled read ends.
 */
package app.download;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.channels.ClosedByInterruptException;

import http.ConnectionUtils;
import output.SeekableOutput;

public class StreamWorker extends Thread {

    public final DownloadTask task;
    /**
     * These three fields hold the current attempt's resources so that closeAll and interrupt can
     * release them.
     */
    public SeekableOutput output;
    public InputStream inputStream;
    public HttpURLConnection connection;
    /**
     * Persists across the recursive retries, and 0 means the first attempt.
     */
    public int retryCount = 0;

    public StreamWorker(@NonNull DownloadTask task) {
        this.task = task;
    }

    /** Closes what the last attempt opened; connection is null when opening it failed. */
    public final void closeAll() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignore) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        if (output != null) {
            output.close();
        }
    }

    @Override
    public void interrupt() {
        super.interrupt();
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void run() {
        boolean completed;
        long pos = task.streamPosition;
        try {
            // Passes -1 as the start when the length is unknown or nothing has been downloaded,
            // and otherwise resumes from pos.
            connection = task.openConnection(false, (task.unknownLength || pos < 1) ? -1 : pos, -1);
            // Ask for the whole body explicitly on the first attempt
            if (retryCount == 0 && (task.unknownLength || pos < 1)) {
                connection.setRequestProperty("Range", "bytes=0-");
            }
            task.prepareConnection(connection);
            // For a resumed request the server rejected, progress is rolled back and pos reset to
            // 0, and the decrement cancels the catch's increment so this restart uses no retry.
            if (connection.getResponseCode() == 416 && pos > 0) {
                task.addProgress(-pos);
                pos = 0;
                retryCount--;
                throw new DownloadTask.HttpException(416);
            }

            if (!task.unknownLength) {
                // Checked only while the length is still believed known, so once unknown it stays
                // unknown.
                task.unknownLength = ConnectionUtils.getContentLength(connection) == -1;
            }

            // A 200 reply or unknown length means the body starts at the part's beginning, so
            // baseOffset records the part's shift from the first part, and the bytes counted
            // before are written again from there.
            if (task.unknownLength || connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                task.baseOffset = task.partOffsets[task.partIndex] - task.partOffsets[0];
                task.addProgress(-pos);
                pos = 0;
            }
            output = task.info.openWriter();
            output.seek(task.partOffsets[task.partIndex] + pos);
            inputStream = connection.getInputStream();
            byte[] bytes = new byte[65536];
            int length = 0;
            while (task.running && (length = inputStream.read(bytes, 0, 65536)) != -1) {
                output.write(bytes, 0, length);
                pos += length;
                task.addProgress(length);
            }
            closeAll();
            // Complete only when the stream hit its end; if the loop stopped because the task
            // stopped, length holds the last chunk size and the position is saved below instead.
            completed = length == -1;
        } catch (Exception e) {
            closeAll();
            // Saves progress so that the next attempt resumes from it.
            task.streamPosition = pos;
            if ((task.running && !(e instanceof ClosedByInterruptException))) {
                // A 403 ends the worker without failing the task or retrying.
                if (e instanceof DownloadTask.HttpException && ((DownloadTask.HttpException) e).code == 403) {
                    closeAll();
                    return;
                }
                if (retryCount++ >= task.maxRetries) {
                    task.fail(e);
                } else {
                    // Retries by recursion on the same thread, starting from the saved
                    // streamPosition.
                    run();
                }
            }
            return;
        }
        if (completed) {
            task.complete();
        } else {
            task.streamPosition = pos;
        }
    }
}

/*
 * Worker thread that downloads the file in fixed-size blocks over HTTP range requests and writes
 * each block into the shared output at its offset. It claims free blocks from the task's shared
 * blockTaken and blockProgress arrays under blockLock, then hands each one back with its progress
 * through releaseBlock. It loops until no claimable block remains or the task stops, and it
 * retries failed blocks up to the task's retry limit. interrupt also disconnects the live
 * connection so that a pending read ends.
 */
package app.download;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.channels.ClosedByInterruptException;

import output.SeekableOutput;

public class RangeWorker extends Thread {

    /**
     * Only a worker built with this mode calls handleForbidden after a 403 reply.
     */
    static final int RESERVE = 1;
    public final int mode;
    public final DownloadTask task;
    /**
     * Replaced on every attempt in run and read by interrupt from another thread.
     */
    public HttpURLConnection connection;

    public RangeWorker(DownloadTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        try {
            if (this.connection != null) {
                this.connection.disconnect();
            }
        } catch (Exception e) {  }
    }

    @Override
    public void run() {
        SeekableOutput writer;
        // While true, the loop keeps the current block instead of claiming a new one, and the
        // finally skips releaseBlock.
        boolean retrying = false;
        try {
            writer = task.info.openWriter();
        } catch (IOException e) {
            task.fail(e);
            return;
        }
        long finishLength;
        int failCount = 0;
        DownloadTask.Block block = null;
        while (task.running && task.stopReason == -1) {
            if (!retrying)
                // Synchronized so that no two workers take the same block
                synchronized (task.blockLock) {
                    block = null;
                    for (int j = 0; j < task.blockTaken.length; j++) {
                        // A negative progress value marks a finished block, so only free,
                        // unfinished blocks are claimed, starting from the lowest index.
                        if (!task.blockTaken[j] && task.blockProgress[j] >= 0) {
                            task.blockTaken[j] = true;
                            block = new DownloadTask.Block();
                            block.index = j;
                            block.downloaded = task.blockProgress[j];
                            break;
                        }
                    }

            }
            if (block == null) {
                break;
            }
            // Each block covers BLOCK_SIZE (524288) bytes, so block 3 starts at byte 1572864 and
            // ends at 2097151.
            long start = (long) block.index * DownloadTask.BLOCK_SIZE;
            finishLength = start + DownloadTask.BLOCK_SIZE - 1;
            // Resumes inside the block after the bytes already written, so block 3 with 1000 bytes
            // downloaded requests from byte 1573864.
            long pos = start + block.downloaded;
            // Clamps the last block to the file end: with totalLength 1000000, block 1 would end
            // at 1048575 but ends at 999999.
            if (finishLength >= task.totalLength) {
                finishLength = task.totalLength - 1;
            }
            try {
                connection = task.openConnection(false, pos, finishLength);
                task.prepareConnection(connection);
                if (connection.getResponseCode() == 416) {
                    // Range not satisfiable: restart this block from its beginning
                    if (block.downloaded > 0) {
                        // Takes back the bytes already counted so that restarting the block does
                        // not count them twice.
                        task.addProgress(-block.downloaded);
                        block.downloaded = 0;
                    } else {
                        // A 416 reply with no progress can't be cured by restarting, so it goes
                        // through the catch's retry counting.
                        throw new DownloadTask.HttpException(416);
                    }
                    retrying = true;
                    connection.disconnect();
                    continue;
                }
                retrying = false;
                // Any reply other than 206 fails the whole task, because the body would not match
                // the requested range.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    task.fail(new DownloadTask.HttpException(connection.getResponseCode()));
                    break;
                }
                // Block positions are relative to the current part, so the output position adds
                // that part's offset.
                writer.seek(pos + task.partOffsets[task.partIndex]);
                try (InputStream inputStream = connection.getInputStream()) {
                    byte[] buffer = new byte[65536];
                    int length;
                    while (pos <= finishLength && task.running && (length = inputStream.read(buffer, 0, 65536)) != -1) {
                        writer.write(buffer, 0, length);
                        pos += length;
                        block.downloaded += length;
                        task.addProgress(length);
                    }
                }
            } catch (Exception e) {
                // Stopping or interruption ends the worker quietly without failing the task.
                if (!task.running || e instanceof ClosedByInterruptException) {
                    break;
                }
                // A 403 closes the writer and returns without the completion check below, and the
                // finally still releases the block unless a retry was pending.
                if (e instanceof DownloadTask.HttpException && ((DownloadTask.HttpException) e).code == 403) {
                    writer.close();
                    if (mode == RangeWorker.RESERVE) {
                        task.handleForbidden();
                    }
                    return;
                } else {
                    // failCount covers every block this worker handles and is never reset, so with
                    // maxRetries 3 the fourth failure fails the task.
                    if (failCount++ >= task.maxRetries) {
                        task.fail(e);
                        break;
                    }
                    // Retry the same block on the next pass
                    retrying = true;
                }
            } finally {
                if (!retrying) {
                    // finishLength - pos is negative once the block end is passed: end 2097151
                    // with pos 2097152 gives -1, which marks the block done.
                    releaseBlock(block, finishLength - pos);
                }
            }
        }
        writer.close();
        // Each worker that leaves the loop this way calls complete.
        if (task.stopReason == -1 && task.running) {
            task.complete();
        }
    }

    /**
     * Frees the slot for other workers and stores its progress, or -1 when finished, and does
     * nothing if blockTaken has been cleared to null.
     */
    public final void releaseBlock(DownloadTask.Block block, long remaining) {
        int index = block.index;
        // A negative remaining length marks the block as finished
        int progress = remaining < 0 ? -1 : block.downloaded;
        synchronized (task.blockLock) {
            boolean[] taken = task.blockTaken;
            if (taken != null) {
                taken[index] = false;
                task.blockProgress[index] = progress;
            }
        }
    }
}

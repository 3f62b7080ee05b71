package app.download;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import http.ConnectionUtils;
import output.SeekableOutput;
import records.DownloadRecords;

/**
 * A download of one URL into its target (info). The server is asked once for the length and for
 * range support; then threadCount RangeWorkers fetch it by blocks of BLOCK_SIZE bytes, or one
 * StreamWorker reads it whole when the server gives no length or takes no ranges. The block and
 * stream positions are kept with the task, so that a stopped download resumes where it stopped.
 */
public class DownloadTask extends DownloadRecord {
    private static final long serialVersionUID = 1L;

    /**
     * 512 KiB. A 1,200,000-byte file makes (1,200,000 + 524,287) / 524,288 = 3 blocks.
     */
    public static final int BLOCK_SIZE = 524288;

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;

    /** stopReason of a failure that is not an HTTP status. */
    public static final int ERROR_IO = 1;

    public String[] urls;
    public int threadCount = 3;
    public int maxRetries = 3;
    /** Bytes written so far. */
    public long done;
    /** Whether the server was asked for the length and for ranges yet. */
    public boolean probed;
    public boolean useRanges;

    public boolean[] blockTaken;
    /** Bytes of each block written so far; -1 for a finished block. */
    public int[] blockProgress;
    /** Where each URL's part starts in the file; one URL is one part at 0. */
    public long[] partOffsets = {0};
    public int partIndex;

    public long streamPosition;
    public boolean unknownLength;
    public long baseOffset;

    /** -1 while nothing stopped the task; else the HTTP status, or ERROR_IO, that failed it. */
    public volatile int stopReason = -1;
    public transient volatile boolean running;
    public transient Exception error;
    public transient Object blockLock = new Object();
    public transient List<Thread> workers = new ArrayList<>();
    public transient DownloadRecords records;
    /** Waits for the workers of the last stop to end; a new start begins its own after it. */
    private transient volatile Thread ending;
    /**
     * Counts restarts after a 403. It is serialized with the task, so it carries over a stop and a
     * resume.
     */
    private int forbiddenCount;

    public static class Block {
        public int index;
        public int downloaded;
    }

    public static class HttpException extends IOException {
        public final int code;

        public HttpException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    public DownloadTask(String url, storage.StorageTarget info) {
        this.urls = new String[]{url};
        this.url = url;
        this.info = info;
        this.timestamp = System.currentTimeMillis();
        this.status = STATUS_PENDING;
    }

    /**
     * Transient fields come back null. The lock and the worker list are made again so that
     * synchronized (blockLock) and workers.add work on a restored task. running stays false, so a
     * restored task is stopped.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        blockLock = new Object();
        workers = new ArrayList<>();
    }

    /** Opens a connection to the current part's URL, asking for bytes start to end (-1: open). */
    public HttpURLConnection openConnection(boolean headRequest, long start, long end) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urls[partIndex]).openConnection();
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        if (headRequest) {
            connection.setRequestMethod("HEAD");
        }
        if (start >= 0) {
            // start 0 and end -1 give "bytes=0-"; start 524288 and end 1048575 give
            // "bytes=524288-1048575".
            connection.setRequestProperty("Range", "bytes=" + start + "-" + (end >= 0 ? String.valueOf(end) : ""));
        }
        return connection;
    }

    /** Sends the request; any error status but 416, which the workers handle, is thrown. */
    public void prepareConnection(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // 416 is let through for the caller to read the status itself.
        if (code >= 400 && code != 416) {
            throw new HttpException(code);
        }
        // The ETag and type of the first response are kept; later responses don't replace them.
        if (etag == null) {
            etag = connection.getHeaderField("ETag");
        }
        if (mimeType == null) {
            mimeType = connection.getContentType();
        }
    }

    public void addProgress(long length) {
        // Workers add concurrently, so the sum is guarded. The records callback runs outside the
        // lock.
        synchronized (this) {
            done += length;
        }
        if (records != null) {
            records.onProgress(this);
        }
    }

    public synchronized void start() {
        // A finished task is never started again, and a running one is not started twice.
        if (running || status == STATUS_FINISHED) {
            return;
        }
        stopReason = -1;
        error = null;
        setRunning(true);
        status = STATUS_RUNNING;
        new Thread(this::runWorkers, "download-" + name).start();
    }

    /** Stops the workers; what they wrote is kept once they have ended. */
    public void stop() {
        // running is cleared under the lock, so only one of stop, fail or complete ends the
        // workers.
        synchronized (this) {
            if (!running) {
                return;
            }
            setRunning(false);
            status = STATUS_PENDING;
        }
        endWorkers(null);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void fail(Exception e) {
        synchronized (this) {
            // The first failure wins. Later ones, and failures after a stop, change nothing.
            if (!running || stopReason != -1) {
                return;
            }
            error = e;
            stopReason = e instanceof HttpException ? ((HttpException) e).code : ERROR_IO;
            status = STATUS_FAILED;
            setRunning(false);
        }
        // The calling worker is neither interrupted nor joined: joining itself would never return.
        endWorkers(Thread.currentThread());
    }

    /**
     * The reserve worker was refused (403): the workers start again from where they are, on fresh
     * connections, up to maxRetries times; then the task fails.
     */
    public void handleForbidden() {
        synchronized (this) {
            if (!running) {
                return;
            }
            // With maxRetries 3, the 403s counted 0, 1 and 2 restart the workers and the fourth
            // fails the task.
            if (forbiddenCount++ >= maxRetries) {
                // fail runs on a thread of its own, so the calling worker is interrupted and
                // joined with the others.
                new Thread(() -> fail(new HttpException(403))).start();
                return;
            }
        }
        Thread current = Thread.currentThread();
        List<Thread> old = interruptWorkers(current);
        new Thread(() -> {
            join(old, current);
            // A stop may have come while waiting for the old workers, so running is checked again.
            synchronized (this) {
                if (!running) {
                    return;
                }
                synchronized (blockLock) {
                    // Claims are cleared, but blockProgress is kept, so each block goes on from
                    // the bytes already written.
                    blockTaken = new boolean[blockProgress.length];
                }
                startRangeWorkers();
            }
        }).start();
    }

    /** Called by each worker that ran out of work: the task ends when all blocks are written. */
    public void complete() {
        synchronized (this) {
            if (!running || stopReason != -1) {
                return;
            }
            if (useRanges && blockProgress != null) {
                synchronized (blockLock) {
                    for (int progress : blockProgress) {
                        // Another block is still being written; the last worker to finish ends the
                        // task.
                        if (progress != -1) {
                            return;
                        }
                    }
                }
            }
            if (unknownLength || totalLength < 0) {
                // Without a known length, the bytes written become the length.
                totalLength = done;
            }
            status = STATUS_FINISHED;
            setRunning(false);
        }
        if (records != null) {
            records.onFinished(this);
        }
    }

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }

    private void runWorkers() {
        // Waits for the workers of the last stop or failure to end, so that they don't write
        // alongside the new ones.
        Thread stopped = ending;
        if (stopped != null) {
            join(Collections.singletonList(stopped), null);
        }
        try {
            if (!probed) {
                probe();
            }
            if (!useRanges) {
                // Without ranges the body always starts at byte 0: the file is written anew.
                synchronized (this) {
                    done = 0;
                    streamPosition = 0;
                }
            }
            // A download starting from nothing empties whatever the file held before.
            if (done == 0) {
                SeekableOutput output = info.openWriter();
                output.truncate(0);
                output.close();
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        synchronized (this) {
            // A stop may have come during the probe.
            if (!running) {
                return;
            }
            if (useRanges) {
                synchronized (blockLock) {
                    int count = (int) ((totalLength + BLOCK_SIZE - 1) / BLOCK_SIZE);
                    // Progress is kept only when the block count still matches, which is the case
                    // on a resume of the same length.
                    if (blockProgress == null || blockProgress.length != count) {
                        blockProgress = new int[count];
                    }
                    // Claims of an earlier run are held by no thread now, so all are cleared.
                    blockTaken = new boolean[count];
                }
                startRangeWorkers();
            } else {
                Thread worker = new StreamWorker(this);
                workers.add(worker);
                worker.start();
            }
        }
    }

    private void startRangeWorkers() {
        // Between 1 and the block count: threadCount 3 with 2 blocks starts 2 workers. Only the
        // first is RESERVE.
        int count = Math.max(1, Math.min(threadCount, blockProgress.length));
        for (int i = 0; i < count; i++) {
            Thread worker = new RangeWorker(this, i == 0 ? RangeWorker.RESERVE : 0);
            workers.add(worker);
            worker.start();
        }
    }

    /** Asks for the whole body as a range: 206 tells the length and range support, 200 neither. */
    private void probe() throws IOException {
        IOException last = null;
        // maxRetries 3 makes up to 4 attempts. Only I/O errors are retried.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            HttpURLConnection connection = openConnection(false, 0, -1);
            try {
                prepareConnection(connection);
                int code = connection.getResponseCode();
                String range = connection.getHeaderField("Content-Range");
                // "bytes 0-99/1000" gives a length of 1000. A "*" length or a missing slash falls
                // back to Content-Length and no ranges.
                if (code == HttpURLConnection.HTTP_PARTIAL && range != null && range.lastIndexOf('/') > 0
                        && !range.endsWith("*")) {
                    totalLength = Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
                    // A range reply of length 0 is read as a stream.
                    useRanges = totalLength > 0;
                } else {
                    totalLength = ConnectionUtils.getContentLength(connection);
                    useRanges = false;
                }
                unknownLength = totalLength < 0;
                probed = true;
                return;
            } catch (HttpException e) {
                // An HTTP error status is not retried.
                throw e;
            } catch (IOException e) {
                last = e;
            } finally {
                connection.disconnect();
            }
        }
        throw last;
    }

    /** Takes the workers off the task and interrupts them, all but caller. */
    private List<Thread> interruptWorkers(Thread caller) {
        List<Thread> old;
        synchronized (this) {
            // The list is copied and cleared under the lock, and the interrupts are sent outside
            // it.
            old = new ArrayList<>(workers);
            workers.clear();
        }
        for (Thread worker : old) {
            if (worker != caller) {
                worker.interrupt();
            }
        }
        return old;
    }

    /** Interrupts the workers, then saves the task once they have ended. */
    private void endWorkers(Thread caller) {
        List<Thread> old = interruptWorkers(caller);
        Thread thread = new Thread(() -> {
            join(old, caller);
            if (records != null) {
                records.save(this);
            }
        });
        // Kept so that the next runWorkers waits for this thread before starting workers.
        ending = thread;
        thread.start();
    }

    private static void join(List<Thread> threads, Thread caller) {
        for (Thread thread : threads) {
            if (thread == caller) {
                continue;
            }
            try {
                thread.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the remaining threads are no longer waited
                // for.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

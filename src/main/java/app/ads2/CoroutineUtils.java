package app.ads2;

import java.util.concurrent.CancellationException;

import contexts.CoroutineContext;
import coroutines.Job;

/**
 * Helpers for cancelling and checking the job of a coroutine context.
 */
public class CoroutineUtils {
    /**
     * Cancels the job of the given context, if it has one, with the given cause.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cancellationException) {
        int initMarker = Job.initMarker;
        // A context without a Job is left untouched.
        Job parent = context.get(Job.Key.INSTANCE);
        if (parent != null) {
            parent.cancel(cancellationException);
        }
    }

    /**
     * Default-argument form of [cancelJob] that cancels without a cause.
     */
    public static void cancelJob$default(CoroutineContext context, CancellationException cancellationException, int mask, Object unused) {
        // The given exception and mask are ignored. The job is always cancelled with a null cause.
        cancelJob(context, null);
    }

    /**
     * Throws the job's cancellation exception if the context has a job that is no longer active.
     */
    public static final void ensureActive(CoroutineContext context) {
        int initMarker = Job.initMarker;
        Job job = context.get(Job.Key.INSTANCE);
        // A context with no Job never throws.
        if (job != null && (!job.isActive())) {
            final CancellationException exception = job.getCancellationException();
            throw exception;
        }
    }

    /** Returns the constant among 1..5 whose zero-based index is [x], or 1 if there is none. */
    public static int nearestSizeIndex(int x) {
        // Example: x = 2 returns 3. Any x outside 0..4, such as 7 or -1, returns 1.
        int[] values = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == x) {
                return value;
            }
        }
        return 1;
    }
}

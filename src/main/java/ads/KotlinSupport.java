/*
 * Static helpers for Kotlin-compiled code. They size a hash map for an expected entry count, find
 * the segment that holds a byte index in a segmented byte string, start a cancellable coroutine,
 * copy a one-entry map into an immutable singleton map, and close a Closeable while keeping the
 * primary failure. The methods share no state and each stands alone.
 */
package ads;

import bytestring.SegmentedBytes;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.ResultKt;

import kotlin.ExceptionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public class KotlinSupport {

    /**
     * Returns an initial capacity that holds i entries under a 0.75 load factor without a resize.
     * Counts below 3 get i + 1. For example, i = 12 gives (int)(16.0 + 1.0) = 17. From 2^30 upward
     * the result saturates at Integer.MAX_VALUE, and a negative i comes back unchanged.
     */
    public static final int capacityFor(int i) {
        if (i >= 0) {
            return i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return i;
    }

    // Returns the index of i + 1 in the offsets, or the insertion point when it is absent.
    public static final int binarySearchIndex(SegmentedBytes bytes, int i) {
        int[] offsets = bytes.offsets;
        // Only the first segments.length entries of offsets are searched, even if the array is
        // longer.
        int size = bytes.segments.length;
        Intrinsics.checkNotNullParameter(offsets, "<this>");
        int high = size - 1;
        int target = i + 1;
        int low = 0;
        int index;
        while (true) {
            if (low <= high) {
                // The unsigned shift keeps the midpoint correct even when low + high overflows
                // int.
                int mid = (low + high) >>> 1;
                int midValue = offsets[mid];
                if (midValue < target) {
                    low = mid + 1;
                    continue;
                }
                if (midValue > target) {
                    high = mid - 1;
                    continue;
                }
                index = mid;
            } else {
                index = -low - 1;
            }
            // When the target is absent, index is -low - 1 and ~index recovers low. For example,
            // offsets {4, 10, 15} with i = 6 search for 7, end with low = 1 and return 1. With i =
            // 9, the target 10 is found at 1.
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Creates the coroutine for block and receiver without interception, then wraps it with the
     * context's interceptor and resumes it with Unit through the cancellable dispatch path,
     * passing onCancellation on.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int flags) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, onCancellation);
        } catch (Throwable failure) {
            // A failure while creating or dispatching is delivered to completion as a failed
            // result and then rethrown, so both completion and the caller see it.
            completion.resumeWith(ResultKt.createFailure(failure));
            throw failure;
        }
    }

    public static final <K, V> Map<K, V> singletonMapOf(Map<? extends K, ? extends V> map) {
        // The map must not be empty, because next() on an empty iterator throws. Only the first
        // entry is copied and any others are dropped.
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * With no cause, a failure from close propagates. With a cause, a close failure is attached to
     * cause as suppressed so the original stays primary. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    ExceptionsKt.addSuppressed(cause, closeFailure);
                }
            }
        } catch (Throwable undeclared) {
            // Passes a checked exception from close on unchanged, without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}

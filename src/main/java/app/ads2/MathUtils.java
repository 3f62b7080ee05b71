package app.ads2;

public class MathUtils {
    /**
     * Compares two nullable [Comparable] instances using [compareTo] function.
     */
    public static final <T extends Comparable<?>> int compareNullable(T t1, T t2) {
        // The same reference, including both null, compares equal. null sorts before any non-null
        // value.
        if (t1 == t2) return 0;
        if (t1 == null) return -1;
        if (t2 == null) return 1;
        return ((Comparable)t1).compareTo(t2);
    }

    /**
     * Returns the smallest power of two greater than or equal to the given [value].
     */
    public static int nextPowerOfTwo(int value) {
        // Example: 5 gives 8, and 1 gives 1. 0 also gives 1, because a shift by 32 wraps to 0.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}

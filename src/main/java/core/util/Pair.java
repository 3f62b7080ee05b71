/*
 * Holds two final values compared by value: equals uses null-safe equality on each, and hashCode
 * is 31 * hash(first) + hash(second), with null hashing to 0.
 */
package core.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this==other) return true;
        if (!(other instanceof Pair)) return false;

        Pair that = (Pair)other;

        if(!Intrinsics.areEqual(first, that.first)) return false;
        if(!Intrinsics.areEqual(second, that.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = result * 31 + (first != null ? first.hashCode() : 0);
        result = result * 31 + (second != null ? second.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Prints as a tuple, e.g. (1, null) for first 1 and second null.
        return "("+first+", "+second+")";
    }
}

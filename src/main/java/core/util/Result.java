/*
 * A failed result is a Failure wrapper. exceptionOrNull accepts any object and returns the wrapped
 * Throwable for a Failure, or null for anything else, so a plain success value yields null.
 */
package core.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof Failure ? ((Failure)obj).exception : null;
    }

    /**
     * Holds a thrown exception. Two failures are equal when Intrinsics.areEqual says their exceptions
     * are.
     */
    public static final class Failure implements Serializable {
        @Override
        public boolean equals(Object other) {
            // Distinct exception instances match only if their own equals says so; Throwable's
            // default is identity.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            // Renders, for example, Failure(java.io.IOException: timeout).
            StringBuilder b = new StringBuilder("Failure(");
            b.append(this.exception);
            b.append(')');
            return b.toString();
        }

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        public final Throwable exception;
    }
}

/*
 * Stateless marker value with a shared instance.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    public final boolean equals(@Nullable Object obj) {
        // Any two objects of exactly this class are equal, which matches the constant hash code.
        return obj == this || (obj != null && getClass() == obj.getClass());
    }

    public final int hashCode() {
        return 1;
    }
}

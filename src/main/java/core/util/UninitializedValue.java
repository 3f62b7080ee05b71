package core.util;

/** Marks a LazyImpl whose value is not computed yet. */
public final class UninitializedValue {
    /**
     * The only instance, so an unset value is found by identity.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    /**
     * Private: no other instance can exist.
     */
    private UninitializedValue() {
    }
}

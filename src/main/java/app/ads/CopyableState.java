/*
 * Holder of a flag and a counter that can be copied field by field through Object.clone.
 */
package app.ads;

public final class CopyableState implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final Object clone() {
        try {
            return (CopyableState) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }

    /**
     * Gives the same result as clone, already typed as CopyableState. Both fields are primitives,
     * so the copy is independent.
     */
    public final CopyableState copy() {
        try {
            return (CopyableState) super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}

/*
 * Pair of boolean flags that can be copied field by field through Object.clone. Both clone and
 * copy do this, and because the class implements Cloneable the AssertionError branch is not
 * reached.
 */
package app.ads;

public final class CopyableFlags implements Cloneable {
    public boolean first;
    public boolean second;

    @Override
    public final Object clone() {
        try {
            return (CopyableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public final CopyableFlags copy() {
        try {
            return (CopyableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}

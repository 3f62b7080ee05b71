/*
 * Holds one constant, BEGIN_STATE, which is set to 0 through beginState().
 */
package app.ads;

public interface BeginMarker {
    public static final int BEGIN_STATE = beginState();

    static int beginState() {
        return 0;
    }
}

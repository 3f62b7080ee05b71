/*
 * A ClassCastException subtype that carries only a message.
 */
package core.util;

public class CastException extends ClassCastException {
    public CastException(String message) {
        super(message);
    }
}

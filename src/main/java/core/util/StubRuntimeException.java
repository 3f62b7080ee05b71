/*
 * A RuntimeException subtype with no message, cause or state.
 */
package core.util;

public final class StubRuntimeException extends RuntimeException {
}

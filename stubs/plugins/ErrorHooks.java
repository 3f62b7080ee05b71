package plugins;

/** Stand-in for a library's error hook: an error that can't be thrown is reported on stderr. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void reportError(Throwable error) {
        error.printStackTrace();
    }
}

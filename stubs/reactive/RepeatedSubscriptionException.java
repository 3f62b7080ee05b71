package reactive;

/** Stand-in for a library's error: one observer was subscribed more than once. */
public final class RepeatedSubscriptionException extends IllegalStateException {
    public RepeatedSubscriptionException(String message) {
        super(message);
    }
}

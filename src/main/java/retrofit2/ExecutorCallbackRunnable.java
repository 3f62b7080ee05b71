package retrofit2;

/**
 * Delivers one call result to a callback; kind records which constructor built it.
 */
public final class ExecutorCallbackRunnable implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Object result;


    /**
     * kind = 0: result holds the failure as a Throwable.
     */
    public ExecutorCallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Throwable result) {
        this.kind = 0;
        this.call = call;
        this.callback = callback;
        this.result = result;

    }

    /**
     * kind = 1: result holds the Response.
     */
    public ExecutorCallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Response result) {
        this.kind = 1;
        this.call = call;
        this.callback = callback;
        this.result = result;

    }

    public final void run() {

        // 0 delivers a failure, any other value a response
        switch (kind) {

            case 0:
                // The cast holds because only the Throwable constructor sets kind 0.
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.call, this.callback, (Throwable) result);
                return;

            // Every other kind falls out of the switch to the response delivery below.
            default:

        }

        // Reached only for kind 1, which only the Response constructor sets, so the cast holds.
        DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.call, this.callback, (Response) this.result);
    }
}

package retrofit2;

/**
 * Delivers one call result to a callback; h records which constructor built it.
 */
public final class a_2 implements Runnable {
    public final int h;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 i;
    public final Callback j;
    public final Object k;


    /**
     * h = 0: k holds the failure as a Throwable.
     */
    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 i, Callback j, Throwable k) {
        this.h = 0;
        this.i = i;
        this.j = j;
        this.k = k;

    }

    /**
     * h = 1: k holds the Response.
     */
    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 i, Callback j, Response k) {
        this.h = 1;
        this.i = i;
        this.j = j;
        this.k = k;

    }

    public final void run() {

        // 0 delivers a failure, any other value a response
        switch (h) {

            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.i, this.j, (Throwable) k);
                return;

            default:

        }

        DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.i, this.j, (Response) this.k);
    }
}

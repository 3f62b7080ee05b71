/*
 * A Handler bound to an explicit Looper, optionally with a Callback that sees each message first;
 * it adds no behaviour of its own.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(final Looper looper, final Handler.Callback callback) {
        super(looper, callback);
    }
}

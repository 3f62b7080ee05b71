/*
 * Fetches an identifier once for all instances through a reflected static method, using
 * double-checked locking, and writes it into the shared signals message on every initialize()
 * call.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

/** Caches the value returned by the reflected method and records it in the builder. */
public final class IdentifierLoader extends ReflectiveTask {

    public IdentifierLoader(final TaskEnvironment log, final SignalsBuilder client, final int id) {
        super(log, "", "", client, id, 44);
    }

    public static final Object LOCK = new Object();

    /**
     * Volatile so that the unlocked first check sees a value published by another thread's locked
     * write.
     */
    public static volatile Long cachedId;

    @Override
    public final void initialize() throws IllegalAccessException, InvocationTargetException {

        if (cachedId == null) {
            synchronized (LOCK) {
                if (cachedId == null) {
                    cachedId = (Long) method.invoke(null);
                }
            }
        }

        synchronized (this.builder) {
            MessageBuilder r = this.builder;
            long identifier = cachedId;
            // The builder's instance is copied before its first mutation, and the flag is cleared
            // so later writes skip the copy.
            if (r.needsCopy) {
                r.copyOnWrite();
                r.needsCopy = false;
            }
            SignalMessage.setIdentifier((SignalMessage) r.instance, identifier);
        }
    }
}

/*
 * Turns task lifecycle callbacks into events on a callback: a started, succeeded or failed call
 * looks its key up in the map and, when present, passes the matching TaskEvents field on. Keys
 * missing from the map and every onTaskCreated call produce nothing, and the message and throwable
 * arguments are never forwarded.
 */
package app.ads;

import java.util.Map;

/**
 * Adapts a {@link com.google.android.gms.internal.ads.t_2} to a {@link TaskListener}.
 *
 * <p>Translates callbacks from the latter to their corresponding events of the former.
 */
public final class PrefetchListenerAdapter implements TaskListener {

    /**
     * Read but never changed here, so which keys produce events depends on what the creator put in
     * this map.
     */
    public final Map<com.google.android.gms.internal.ads.t4_2, TaskEvents> mapping;
    public final com.google.android.gms.internal.ads.t_2 callback;

    public PrefetchListenerAdapter(
            com.google.android.gms.internal.ads.t_2 callback,
            Map<com.google.android.gms.internal.ads.t4_2, TaskEvents> prefetchKeyToEventMapping) {
        this.mapping = prefetchKeyToEventMapping;
        this.callback = callback;
    }

    @Override
    public final void onTaskStarted(com.google.android.gms.internal.ads.t4_2 prefetchKey, String message) {
        if (mapping.containsKey(prefetchKey)) {
            // Start events use the entry's startEvent field.
            callback.b(mapping.get(prefetchKey).startEvent);
        }
    }

    @Override
    public final void onTaskSucceeded(com.google.android.gms.internal.ads.t4_2 prefetchKey, String message) {
        if (mapping.containsKey(prefetchKey)) {
            // A success sends the same entry's successEvent.
            callback.b(mapping.get(prefetchKey).successEvent);
        }
    }

    @Override
    public final void onTaskFailed(com.google.android.gms.internal.ads.t4_2 prefetchKey, String message,
            Throwable throwable) {
        if (mapping.containsKey(prefetchKey)) {
            // The throwable is dropped; only the entry's failureEvent is sent.
            callback.b(mapping.get(prefetchKey).failureEvent);
        }
    }

    @Override
    public final void onTaskCreated(com.google.android.gms.internal.ads.t4_2 prefetchKey, String message) {
        // Do nothing.
    }

}

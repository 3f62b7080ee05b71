/*
 * Drives two one-shot notifications from exposure changes and an explicit zzf call. The sent flag
 * lets listener.zza fire at most once: on the first visible exposure when config.loadMode is 1,
 * otherwise on zzf. Separately, the first visible exposure emits a single onImpression to
 * eventSink whatever the load mode, holding the sink's lock while emitting.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceEventHandler implements ImpressionReporter, ExposureObserver {
    public final ImpressionEventEmitter eventSink;
    public final AtomicBoolean sent = new AtomicBoolean();
    public final ImpressionCallback listener;
    public final AtomicBoolean handled = new AtomicBoolean();
    public final AdConfiguration config;

    public OnceEventHandler(AdConfiguration config, ImpressionCallback listener, ImpressionEventEmitter eventSink) {
        this.config = config;
        this.listener = listener;
        this.eventSink = eventSink;
    }

    @Override
    public final void onExposureChanged(ExposureState state) {
        if (this.config.loadMode == 1 && state.visible && this.sent.compareAndSet(false, true)) {
            this.listener.zza();
        }
        if (state.visible && this.handled.compareAndSet(false, true)) {
            synchronized (eventSink) {
                eventSink.v0((ListenerAction<ImpressionListener>) ImpressionListener::onImpression);
            }
        }
    }

    @Override
    public final synchronized void zzf() {
        if (this.config.loadMode != 1 && this.sent.compareAndSet(false, true)) {
            this.listener.zza();
        }
    }
}

/*
 * Sends media load and format events to every registered listener by handing a Runnable for each
 * to HandlerUtil.postOrRun with that listener's handler. Every event carries the window index and
 * media period id fixed when the dispatcher was made. copyWithWindow builds a new dispatcher over
 * the same listener list, so all views share one set of listeners while each reports its own
 * window and period.
 */
package app.ads;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches media source events to the registered listeners on their handlers.
 */
public final class MediaSourceEventDispatcher {

  /**
   * Reported with every event; 0 when built by the no-argument constructor.
   */
  public final int windowIndex;

  @Nullable
  public final MediaPeriodKey mediaPeriodId;

  /**
   * Iterating a copy-on-write list walks a snapshot, so listeners added or removed during a
   * dispatch do not disturb the loop and are not part of that event.
   */
  public final CopyOnWriteArrayList<ListenerAndHandler> listeners;

  public MediaSourceEventDispatcher() {
    listeners = new CopyOnWriteArrayList<>();
    windowIndex = 0;
    mediaPeriodId = null;
  }

  public MediaSourceEventDispatcher(
      CopyOnWriteArrayList<ListenerAndHandler> listeners, int windowIndex,
      @Nullable MediaPeriodKey mediaPeriodId) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }

  /**
   * Creates a view of the event dispatcher with pre-specified timeline window index and media
   * period id.
   *
   * @param windowIndex The timeline window index to be reported with the events.
   * @param mediaPeriodId The {@link MediaPeriodKey} to be reported with the events.
   * @return A view of the event dispatcher with the pre-specified parameters.
   */
  @CheckResult
  public final MediaSourceEventDispatcher copyWithWindow(int windowIndex,
      @Nullable MediaPeriodKey mediaPeriodId) {
    return new MediaSourceEventDispatcher(listeners, windowIndex, mediaPeriodId);
  }

  public final void notifyLoadStarted(final LoadEvent loadEventInfo, final MediaLoadInfo mediaLoadData) {
    // The listener and event data are captured as finals so the Runnable can use them; when it
    // runs depends on postOrRun and the listener's handler.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      final MediaEventListener eventListener = listenerAndHandler.listener;
      HandlerUtil.postOrRun(listenerAndHandler.handler, new Runnable() {
        @Override
        public void run() {
          eventListener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
      });
    }
  }

  public final void notifyLoadCompleted(final LoadEvent loadEventData, final MediaLoadInfo mediaLoadData) {
    // Same per-listener dispatch as notifyLoadStarted, ending in onLoadCompleted.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      final MediaEventListener eventListener = listenerAndHandler.listener;
      HandlerUtil.postOrRun(listenerAndHandler.handler, new Runnable() {
        @Override
        public void run() {
          eventListener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventData, mediaLoadData);
        }
      });
    }
  }

  public final void notifyLoadCanceled(final LoadEvent loadEventData, final MediaLoadInfo mediaLoadData) {
    // Same per-listener dispatch, ending in onLoadCanceled.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      final MediaEventListener eventListener = listenerAndHandler.listener;
      HandlerUtil.postOrRun(listenerAndHandler.handler, new Runnable() {
        @Override
        public void run() {
          eventListener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventData, mediaLoadData);
        }
      });
    }
  }

  public final void notifyLoadError(final LoadEvent loadEventData, final MediaLoadInfo mediaLoadData,
      final IOException error, final boolean wasCanceled) {
    // The IOException and wasCanceled go to each listener unchanged, alongside the load data.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      final MediaEventListener eventListener = listenerAndHandler.listener;
      HandlerUtil.postOrRun(listenerAndHandler.handler, new Runnable() {
        @Override
        public void run() {
          eventListener.onLoadError(windowIndex, mediaPeriodId, loadEventData, mediaLoadData, error,
              wasCanceled);
        }
      });
    }
  }

  public final void notifyDownstreamFormatChanged(
      final MediaLoadInfo mediaLoadData) {
    // Carries only the load data, with no LoadEvent, plus the fixed window and period.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      final MediaEventListener eventListener = listenerAndHandler.listener;
      HandlerUtil.postOrRun(listenerAndHandler.handler, new Runnable() {
        @Override
        public void run() {
          eventListener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
        }
      });
    }
  }

  /**
   * Returns TimeUtil.toMillis's result, with the -9223372036854775807L sentinel passed through
   * unchanged.
   */
  public static final long usToMs(long timeUs) {
    long timeMs = TimeUtil.toMillis(timeUs);
    return timeMs == -9223372036854775807L ? -9223372036854775807L : timeMs;
  }
}

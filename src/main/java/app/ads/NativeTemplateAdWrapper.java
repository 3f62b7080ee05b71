/*
 * Adapts a CustomTemplateAdApi to the display open-measurement interface: construction asks the
 * delegate to prepare measurement, start and setView forward to it, and each RemoteException is
 * logged with an empty message instead of thrown.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import wrapper.WrappedObject;

/**
 * Implementation of a {@link com.google.android.gms.ads.formats.NativeCustomTemplateAd.DisplayOpenMeasurement} that
 * forwards each call through to a {@link CustomTemplateAdApi}.
 */
public final class NativeTemplateAdWrapper implements NativeCustomTemplateAd.DisplayOpenMeasurement {

    public final CustomTemplateAdApi delegate;

    public NativeTemplateAdWrapper(CustomTemplateAdApi delegate) {
        this.delegate = delegate;
        try {
            // Runs in the constructor, so preparation always comes before start or setView; a
            // failure is only logged and the wrapper is still returned.
            delegate.prepareMeasurement();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return delegate.startMeasurement();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            // A failed remote call also reports false, so callers cannot tell it from a refused
            // start.
            return false;
        }
    }

    @Override
    public final void setView(View view) {
        try {
            // The view is wrapped in a WrappedObject before it goes to the delegate.
            delegate.setMeasurementView(new WrappedObject<>(view));
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }
}

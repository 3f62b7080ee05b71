/*
 * Wraps a CollectionMultimap by passing it straight to the h5 superclass constructor.
 */
package app.ads;

public final class ResponseWrapper extends com.google.android.gms.internal.ads.h5 {
    public ResponseWrapper(CollectionMultimap collection) {
        super(collection);
    }

}

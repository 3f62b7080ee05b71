/*
 * Exposes one static volatile util.BoundedCache, built with argument 5.
 */
package app.ads;

public final class AdsHolder {
    public static volatile util.BoundedCache instance;

    static {
        instance = new util.BoundedCache(5);
    }
}

/*
 * Callback that receives one AdResult through onResult.
 */
package app.ads;

public interface ResultCallback {
    void onResult(AdResult result);
}

/*
 * Contract with a single method, zza, that returns a ProvidedResult.
 */
package app.ads;

public interface ResultProvider {
    ProvidedResult zza();
}

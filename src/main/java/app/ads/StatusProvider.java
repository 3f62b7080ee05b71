/*
 * Contract pairing a boolean zza check with a zzb SourceWrapper accessor.
 */
package app.ads;

public interface StatusProvider {
    boolean zza();

    SourceWrapper zzb();
}

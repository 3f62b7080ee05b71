/*
 * Runs one call on a held zzav: every kind invokes b with that object's own a field, so the value
 * of kind does not change what run() does.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzav;

public final class AdServiceRunnable implements Runnable {
    public final zzav owner;
    /**
     * Stored for reference only, since both switches give every value the same result.
     */
    public final int kind;

    public AdServiceRunnable(zzav admobBrokerService, int kind){
        super();
        this.kind = kind;
        switch (kind) {
            case 0:
                this.owner = admobBrokerService;
                return;
            default:
                this.owner = admobBrokerService;
        }
    }
    @Override 
    public void run(){
        switch(kind){
            case 0: {
                zzav zzavVar = owner;
                zzavVar.b(zzavVar.a);
                return;
            }
            default: {
                zzav zzavVar = owner;
                zzavVar.b(zzavVar.a);
            }
        }
    }
}

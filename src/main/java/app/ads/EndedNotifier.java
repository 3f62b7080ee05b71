/*
 * Runnable that reports a video state change to a VideoHost's listener when it runs on whatever
 * thread executes it. Kind 0 calls c with "ended" and then d on the listener. Any other kind calls
 * l.b and then posts an ActionRunner for the listener through zzs.zza. If no listener is set,
 * either kind does nothing.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzs;

import app.ads2.ActionRunner;

public final class EndedNotifier implements Runnable {
    public final int kind;
    public final VideoHost owner;

    public EndedNotifier(VideoHost owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The listener is read once into a local, so the null check and the calls use the
                // same object. A listener that is not a p1_2 makes the cast throw.
                com.google.android.gms.internal.ads.o1_2 listener = this.owner.videoListener;
                if (listener != null) {
                    com.google.android.gms.internal.ads.p1_2 controller = (com.google.android.gms.internal.ads.p1_2) listener;
                    controller.c("ended");
                    controller.d();
                }
                break;
            }
            default: {
                com.google.android.gms.internal.ads.o1_2 listener = this.owner.videoListener;
                if (listener != null) {
                    com.google.android.gms.internal.ads.p1_2 controller = (com.google.android.gms.internal.ads.p1_2) listener;
                    // l.b is called before the ActionRunner is posted, so it runs synchronously
                    // first.
                    controller.l.b();
                    zzs.zza.post(new ActionRunner(controller));
                }
                break;
            }
        }
    }
}

package androidx.core.view;

import request.DownloadRequestFragment;

/** The downloads screen's request callback: continues the download a new location was picked for. */
public final class a_2 implements Runnable {
    public final DownloadRequestFragment a;

    public a_2(DownloadRequestFragment a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.startPending();
    }
}

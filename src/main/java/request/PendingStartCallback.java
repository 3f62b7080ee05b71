package request;

/** The downloads screen's request callback: continues the download a new location was picked for. */
public final class PendingStartCallback implements Runnable {
    public final DownloadRequestFragment fragment;

    public PendingStartCallback(DownloadRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only forwards the call; what is pending and how it restarts is left to the fragment.
        fragment.startPending();
    }
}

/*
 * Sets up the downloads list once and passes picker results on: onCreate reuses a list fragment
 * already in the container, and onActivityResult hands a location result to the request fragment
 * held by the list's request callback.
 */
package mm.vkvideo.download;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.download.ui.DownloadListFragment;
import request.DownloadRequestFragment;
import request.PendingStartCallback;

/** The downloads screen: hosts DownloadListFragment. */
public class DownloadActivity extends AppCompatActivity {
    public DownloadListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // A fragment the manager restored is reused, so a recreation doesn't put a second list in
        // the container; commitNow attaches a new one before onCreate returns.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.container);
        if (existing instanceof DownloadListFragment) {
            fragment = (DownloadListFragment) existing;
        } else {
            fragment = new DownloadListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        }
    }

    /** The document picker answers the activity: its location goes to the request fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null request callback drops the result; otherwise the callback is taken to be a
        // PendingStartCallback.
        if (requestCode == DownloadRequestFragment.REQUEST_LOCATION && fragment.requestCallback != null) {
            ((PendingStartCallback) fragment.requestCallback).fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

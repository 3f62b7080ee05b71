// Stand-in for the file picker library (com.nononsenseapps:filepicker), which is built on the old
// support library: a small working picker on AndroidX under the names the app uses.
package filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the fragment that getFragment makes, with the options of the starting intent, and ends
 * with RESULT_OK and the picked Uri as the result's data, or RESULT_CANCELED.
 */
public abstract class AbstractPickerActivity<T> extends AppCompatActivity implements AbstractPickerFragment.OnFilePickedListener {
    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";
    public static final String EXTRA_MODE = "nononsense.intent.MODE";
    public static final String EXTRA_ALLOW_CREATE_DIR = "nononsense.intent.ALLOW_CREATE_DIR";
    public static final String EXTRA_SINGLE_CLICK = "nononsense.intent.SINGLE_CLICK";
    public static final String EXTRA_ALLOW_EXISTING_FILE = "android.intent.extra.ALLOW_EXISTING_FILE";

    public abstract AbstractPickerFragment<T> getFragment(@Nullable String startPath, int mode, boolean allowMultiple,
                                                          boolean allowCreateDir, boolean allowExistingFile, boolean singleClick);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        Intent intent = getIntent();
        AbstractPickerFragment<T> fragment = getFragment(intent.getStringExtra(EXTRA_START_PATH),
                intent.getIntExtra(EXTRA_MODE, AbstractPickerFragment.MODE_FILE),
                intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false),
                intent.getBooleanExtra(EXTRA_ALLOW_CREATE_DIR, false),
                intent.getBooleanExtra(EXTRA_ALLOW_EXISTING_FILE, true),
                intent.getBooleanExtra(EXTRA_SINGLE_CLICK, false));
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    @Override
    public void onFilePicked(Uri file) {
        setResult(Activity.RESULT_OK, new Intent().setData(file));
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

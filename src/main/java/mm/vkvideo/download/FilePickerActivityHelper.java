/*
 * Drives a file picker activity whose back key walks up the directory tree before it closes the
 * picker. getFragment builds a FilePickerFragment and keeps it in a field, and onBackPressed reads
 * that field's current path and start-path argument. createIntent builds the launch intent: single
 * selection, directory creation allowed and mode 3. The nested fragment refuses OK in mode 3 while
 * the file name is empty, scrolls to the top after each load and resizes row text. isOwnAuthority
 * tells whether a URI's authority begins with the app's package name.
 */
package mm.vkvideo.download;

import filepicker.AbstractPickerFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import java.io.File;

public class FilePickerActivityHelper extends filepicker.AbstractPickerActivity {

    /**
     * Set only by getFragment; onBackPressed dereferences it, so getFragment must have run first.
     */
    public FilePickerFragment fragment;

    @Override
    public AbstractPickerFragment<File> getFragment(@Nullable String startPath, int mode, boolean allowMultiple, boolean allowCreateDir, boolean allowExistingFile, boolean singleClick) {
        FilePickerFragment fragment = new FilePickerFragment();
        // A null start path falls back to the external storage directory.
        final String path = (startPath != null ? startPath : Environment.getExternalStorageDirectory().getPath());
        fragment.setArgs(path, mode, allowMultiple, allowCreateDir, allowExistingFile, singleClick);
        this.fragment = fragment;
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Leaves the picker at the start directory or the file system root, otherwise goes up one level.
    @Override
    public void onBackPressed() {
        File currentPath = fragment.currentPath;
        // With no arguments the root is the external storage path; with arguments and no start
        // path it is "/".
        final String root = (fragment.getArguments() != null
                ? fragment.getArguments().getString("KEY_START_PATH", "/")
                : Environment.getExternalStorageDirectory().getPath());

        // A root inside external storage is widened to the storage directory itself. For example,
        // a start of /storage/emulated/0/Download contains /storage/emulated/0, so back keeps
        // going up past Download. A root outside storage, such as /data/x, is used as given.
        File rootPath = (!root.contains(Environment.getExternalStorageDirectory().getPath())
                ?  new File(root)
                :  Environment.getExternalStorageDirectory());
        File systemRoot = new File("/");
        // Comparing with "/" stops the walk at the file system root even when the start path is
        // never reached.
        final boolean shouldExit = (fragment.compareFiles(currentPath, rootPath) == 0
                || fragment.compareFiles(fragment.currentPath, systemRoot) == 0);
        if (shouldExit) {
            super.onBackPressed();
        } else {
            fragment.goToDir(fragment.getParent(fragment.currentPath));
        }
    }
    public static Intent createIntent(@NonNull Context context, @Nullable String startPath) {
        // Mode 3 here is the value onClickOk checks before it rejects an empty file name.
        return new Intent(context, FilePickerActivityHelper.class)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                .putExtra("nononsense.intent.ALLOW_CREATE_DIR", true)
                .putExtra("android.intent.extra.ALLOW_EXISTING_FILE", true)
                .putExtra("nononsense.intent.START_PATH", startPath)
                .putExtra("nononsense.intent.MODE", 3);
    }
    public static boolean isOwnAuthority(@NonNull Context context, @NonNull Uri uri) {
        if (uri.getAuthority() == null) {
            return false;
        }
        // A prefix match also accepts authorities such as the package name followed by
        // ".provider"; a null authority is rejected first.
        return uri.getAuthority().startsWith(context.getPackageName());
    }

    public static class FilePickerFragment extends filepicker.BaseFilePickerFragment {

        @Override
        public void onLoadFinished(Loader<SortedList<File>> loader, SortedList<File> data) {
            super.onLoadFinished(loader, data);
            // Each newly loaded directory is shown from its first entry, not at the previous
            // scroll offset.
            recyclerView.scrollToPosition(0);
        }

        @Override
        public void onClickOk(@NonNull View v) {
            if (mode == 3 && fileNameInput.getText().toString().isEmpty()) {
                // The earlier toast is cancelled, so repeated taps show one message instead of a
                // queue.
                if (this.toast != null) {
                    this.toast.cancel();
                }
                this.toast = Toast.makeText(getActivity(), R.string.file_name_empty_error, Toast.LENGTH_SHORT);
                this.toast.show();
            } else {
                super.onClickOk(v);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            View itemView = holder.itemView;
            View textView = itemView.findViewById(android.R.id.text1);
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it twice.
            if (textView instanceof TextView) {
                ((TextView) textView).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.file_picker_items_text_size)
                );
            }
            return holder;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

}

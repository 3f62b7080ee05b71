// Stand-in for the file picker library (com.nononsenseapps:filepicker), which is built on the old
// support library: a small working picker on AndroidX under the names the app uses.
package filepicker;

import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.SortedList;

import java.io.File;

/** The picker over the local file system: directories first, then files, each by name. */
public class BaseFilePickerFragment extends AbstractPickerFragment<File> {
    @Override
    public File getPath(String path) {
        return new File(path);
    }

    @Override
    public File getParent(File path) {
        File parent = path.getParentFile();
        return parent != null ? parent : path;
    }

    @Override
    public String getName(File path) {
        return path.getName();
    }

    @Override
    public boolean isDir(File path) {
        return path.isDirectory();
    }

    @Override
    public File getChild(File dir, String name) {
        return new File(dir, name);
    }

    @Override
    public Uri toUri(File path) {
        return Uri.fromFile(path);
    }

    @Override
    public int compareFiles(File a, File b) {
        if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
        return a.getName().compareToIgnoreCase(b.getName());
    }

    @Override
    public Loader<SortedList<File>> getLoader() {
        File dir = currentPath;
        return new AsyncTaskLoader<SortedList<File>>(requireContext()) {
            @Override
            public SortedList<File> loadInBackground() {
                SortedList<File> list = new SortedList<>(File.class, new SortedList.Callback<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return compareFiles(a, b);
                    }

                    // Filled off the main thread: the adapter is told once, when the load is done.
                    @Override
                    public void onChanged(int position, int count) {
                    }

                    @Override
                    public void onInserted(int position, int count) {
                    }

                    @Override
                    public void onRemoved(int position, int count) {
                    }

                    @Override
                    public void onMoved(int fromPosition, int toPosition) {
                    }

                    @Override
                    public boolean areContentsTheSame(File a, File b) {
                        return a.equals(b);
                    }

                    @Override
                    public boolean areItemsTheSame(File a, File b) {
                        return a.equals(b);
                    }
                });
                File[] entries = dir.listFiles();
                if (entries != null) {
                    list.addAll(entries);
                }
                return list;
            }

            @Override
            protected void onStartLoading() {
                forceLoad();
            }
        };
    }
}

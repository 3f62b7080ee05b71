// Stand-in for the file picker library (com.nononsenseapps:filepicker), which is built on the old
// support library: a small working picker on AndroidX under the names the app uses.
package filepicker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

/**
 * A list of the current directory's entries (a tap on a directory enters it, a tap on a file puts
 * its name in the name field), a name field and an OK button. In MODE_NEW_FILE, OK picks the
 * named file in the current directory; in MODE_DIR, the current directory.
 */
public abstract class AbstractPickerFragment<T> extends Fragment implements LoaderManager.LoaderCallbacks<SortedList<T>> {
    public static final int MODE_FILE = 0;
    public static final int MODE_DIR = 1;
    public static final int MODE_FILE_AND_DIR = 2;
    public static final int MODE_NEW_FILE = 3;

    public static final String KEY_START_PATH = "KEY_START_PATH";
    public static final String KEY_MODE = "KEY_MODE";
    public static final String KEY_ALLOW_MULTIPLE = "KEY_ALLOW_MULTIPLE";
    public static final String KEY_ALLOW_DIR_CREATE = "KEY_ALLOW_DIR_CREATE";
    public static final String KEY_ALLOW_EXISTING_FILE = "KEY_ALLOW_EXISTING_FILE";
    public static final String KEY_SINGLE_CLICK = "KEY_SINGLE_CLICK";

    public interface OnFilePickedListener {
        void onFilePicked(Uri file);

        void onCancelled();
    }

    public int mode = MODE_FILE;
    public T currentPath;
    public RecyclerView recyclerView;
    public EditText fileNameInput;
    public Toast toast;
    public SortedList<T> files;
    public final Adapter adapter = new Adapter();

    public abstract T getPath(String path);

    public abstract T getParent(T path);

    public abstract String getName(T path);

    public abstract boolean isDir(T path);

    public abstract T getChild(T dir, String name);

    public abstract Uri toUri(T path);

    public abstract int compareFiles(T a, T b);

    public abstract Loader<SortedList<T>> getLoader();

    public void setArgs(String startPath, int mode, boolean allowMultiple, boolean allowDirCreate,
                        boolean allowExistingFile, boolean singleClick) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(KEY_START_PATH, startPath);
        args.putInt(KEY_MODE, mode);
        args.putBoolean(KEY_ALLOW_MULTIPLE, allowMultiple);
        args.putBoolean(KEY_ALLOW_DIR_CREATE, allowDirCreate);
        args.putBoolean(KEY_ALLOW_EXISTING_FILE, allowExistingFile);
        args.putBoolean(KEY_SINGLE_CLICK, singleClick);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(KEY_MODE, mode);
            String start = args.getString(KEY_START_PATH);
            if (start != null) {
                T path = getPath(start);
                // A start path naming a file opens its directory, with its name in the field.
                if (isDir(path)) {
                    currentPath = path;
                } else {
                    currentPath = getParent(path);
                    initialName = getName(path);
                }
            }
        }
        if (currentPath == null) currentPath = getPath("/");
    }

    private String initialName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        fileNameInput = new EditText(context);
        fileNameInput.setText(initialName);
        fileNameInput.setVisibility(mode == MODE_NEW_FILE ? View.VISIBLE : View.GONE);
        bar.addView(fileNameInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> listener().onCancelled());
        bar.addView(cancel);
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(this::onClickOk);
        bar.addView(ok);
        root.addView(bar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    public void goToDir(T dir) {
        currentPath = dir;
        LoaderManager.getInstance(this).restartLoader(0, null, this);
    }

    public void onClickOk(@NonNull View v) {
        if (mode == MODE_NEW_FILE) {
            listener().onFilePicked(toUri(getChild(currentPath, fileNameInput.getText().toString())));
        } else {
            listener().onFilePicked(toUri(currentPath));
        }
    }

    public OnFilePickedListener listener() {
        return (OnFilePickedListener) requireActivity();
    }

    @Override
    public Loader<SortedList<T>> onCreateLoader(int id, Bundle args) {
        return getLoader();
    }

    @Override
    public void onLoadFinished(Loader<SortedList<T>> loader, SortedList<T> data) {
        files = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<SortedList<T>> loader) {
        files = null;
        adapter.notifyDataSetChanged();
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    /** The row at position 0 goes up a level; the others are the directory's entries. */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return AbstractPickerFragment.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView text = holder.itemView.findViewById(android.R.id.text1);
            if (position == 0) {
                text.setText("..");
                holder.itemView.setOnClickListener(v -> goToDir(getParent(currentPath)));
                return;
            }
            T entry = files.get(position - 1);
            text.setText(isDir(entry) ? getName(entry) + "/" : getName(entry));
            holder.itemView.setOnClickListener(v -> {
                if (isDir(entry)) {
                    goToDir(entry);
                } else {
                    fileNameInput.setText(getName(entry));
                }
            });
        }

        @Override
        public int getItemCount() {
            return files == null ? 1 : files.size() + 1;
        }
    }
}

package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

import mm.vkvideo.download.MyApp;
import output.SeekableOutput;
import storage.StorageTarget;

/**
 * The file a download writes: a local file (ioFile) or a document (source, a content: Uri). It is
 * kept with its download, so the document and the context are found again after a restart.
 */
public class DownloadFile implements StorageTarget {
    /**
     * Saved with its download. context and docFile are transient and are found again from source.
     */
    private static final long serialVersionUID = 1L;

    public File ioFile;
    /** The target's Uri as a string; null for a file that is only described, not yet made. */
    public String source;
    public String parentPath;
    public String storageTag;
    public String name;
    public String mimeType;

    /**
     * Null after a restore; context() then uses the application instance.
     */
    private transient Context context;
    private transient DocumentFile docFile;

    /** Describes a file that may not exist yet, by its folder and name; nothing is created. */
    public DownloadFile(@NonNull Uri parent, @NonNull String name, @Nullable String mimeType, String tag) {
        this.parentPath = parent.toString();
        this.name = name;
        this.mimeType = mimeType;
        this.storageTag = tag;
        if ("file".equalsIgnoreCase(parent.getScheme())) {
            ioFile = new File(parent.getPath(), name);
            source = Uri.fromFile(ioFile).toString();
        }
    }

    /** Wraps the existing file or document uri. */
    public DownloadFile(Context context, @Nullable Uri parent, @NonNull Uri uri, String tag) throws IOException {
        this.context = context;
        this.parentPath = parent != null ? parent.toString() : null;
        this.storageTag = tag;
        this.source = uri.toString();
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            ioFile = new File(uri.getPath());
            name = ioFile.getName();
            // Without a given parent, the file's own folder is used.
            if (parentPath == null && ioFile.getParentFile() != null) {
                parentPath = Uri.fromFile(ioFile.getParentFile()).toString();
            }
        } else {
            docFile = DocumentFile.fromSingleUri(context, uri);
            // fromSingleUri may return null; such a uri is refused rather than kept as an empty
            // target.
            if (docFile == null) {
                throw new IOException("Not a document: " + uri);
            }
            name = docFile.getName();
            mimeType = docFile.getType();
        }
    }

    /** Creates the file name in the folder dir, or keeps the one that is there. */
    public DownloadFile(@NonNull File dir, @NonNull String name, @Nullable String mimeType) throws IOException {
        ioFile = new File(dir, name);
        // An existing file is kept as it is, not emptied.
        if (!ioFile.exists() && !ioFile.createNewFile()) {
            throw new IOException("Can't create " + ioFile);
        }
        this.name = name;
        this.mimeType = mimeType;
        this.source = Uri.fromFile(ioFile).toString();
        this.parentPath = Uri.fromFile(dir).toString();
    }

    /** Creates the document name in the tree dir; an existing one is kept unless it must be new. */
    public DownloadFile(Context context, @NonNull DocumentFile dir, @NonNull String name, @Nullable String mimeType,
                        boolean mustBeNew) throws IOException {
        this.context = context;
        // mustBeNew skips the lookup, so createFile is always asked for a new document.
        DocumentFile existing = mustBeNew ? null : dir.findFile(name);
        // A null type is created as a generic binary document.
        docFile = existing != null ? existing : dir.createFile(mimeType != null ? mimeType : "application/octet-stream", name);
        if (docFile == null) {
            throw new IOException("Can't create " + name);
        }
        this.name = name;
        this.mimeType = mimeType;
        this.source = docFile.getUri().toString();
        this.parentPath = dir.getUri().toString();
    }

    /** The file or document a picker returned; a file that isn't there yet is created. */
    public static DownloadFile picked(Context context, @NonNull Uri uri, String tag) throws IOException {
        DownloadFile target = new DownloadFile(context, null, uri, tag);
        File file = target.ioFile;
        // Only local files are made here; a document must already exist.
        if (file != null && !file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                // If the folders can't be made, createNewFile fails and the IOException reports
                // it.
                parent.mkdirs();
            }
            if (!file.createNewFile()) {
                throw new IOException("Can't create " + file);
            }
        }
        return target;
    }

    private Context context() {
        return context != null ? context : MyApp.getInstance();
    }

    private DocumentFile document() {
        // Looked up lazily, and only for a document target that has a Uri.
        if (docFile == null && ioFile == null && source != null) {
            docFile = DocumentFile.fromSingleUri(context(), Uri.parse(source));
        }
        return docFile;
    }

    public boolean isValid() {
        return ioFile != null || document() != null;
    }

    @Override
    public boolean exists() {
        if (ioFile != null) {
            // isFile: a folder at this path counts as missing.
            return ioFile.isFile();
        }
        DocumentFile document = document();
        return document != null && document.exists();
    }

    /** exists() already needs the file or the document: no validity check is owed beside it. */
    public boolean isAvailable() {
        return exists();
    }

    /** Reads the document's name and parent again; a file is read from disk each time. */
    public void refresh() {
        if (ioFile != null) {
            File parent = ioFile.getParentFile();
            if (parent != null) {
                parentPath = Uri.fromFile(parent).toString();
            }
        } else if (document() != null) {
            // document() has just set docFile, so it is not null here.
            String documentName = docFile.getName();
            if (documentName != null) {
                name = documentName;
            }
        }
    }

    public Uri getStoragePath() {
        // ioFile comes first; with neither ioFile nor source there is no path.
        return ioFile != null ? Uri.fromFile(ioFile) : source != null ? Uri.parse(source) : null;
    }

    /** The same target: the same Uri, or the same name in the same folder. */
    public boolean isSameAs(StorageTarget other) {
        if (!(other instanceof DownloadFile)) {
            return false;
        }
        DownloadFile that = (DownloadFile) other;
        // The same Uri is enough. Otherwise the folder and name must both match, which covers
        // targets with no source yet.
        if (source != null && source.equals(that.source)) {
            return true;
        }
        return parentPath != null && parentPath.equals(that.parentPath) && Objects.equals(name, that.name);
    }

    @Override
    public boolean hasDisplayName() {
        return name != null;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getLocation() {
        return source;
    }

    @Override
    public String getFileName() {
        return name;
    }

    @Override
    public String getMediaType() {
        String type = mimeType;
        if (type == null && name != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
        }
        // Only the top-level type is returned: "video/mp4" gives "video", and a type without '/'
        // comes back whole.
        return type == null ? null : type.substring(0, type.indexOf('/') < 0 ? type.length() : type.indexOf('/'));
    }

    @Override
    public boolean needsPicker() {
        if (ioFile != null) {
            File parent = ioFile.getParentFile();
            // True only when the folder is missing and can't be made. Making it is a side effect
            // of this check.
            return parent == null || (!parent.isDirectory() && !parent.mkdirs());
        }
        DocumentFile document = document();
        return document == null || !document.exists();
    }

    @Override
    public SeekableOutput openWriter() throws IOException {
        if (ioFile != null) {
            // "rw" creates a missing file and keeps its bytes. The channel can seek, so blocks can
            // be written at any offset.
            return new SeekableOutput(new RandomAccessFile(ioFile, "rw").getChannel());
        }
        if (source == null) {
            throw new FileNotFoundException("No file for " + name);
        }
        ParcelFileDescriptor fd = context().getContentResolver().openFileDescriptor(Uri.parse(source), "rw");
        if (fd == null) {
            throw new FileNotFoundException(source);
        }
        // The descriptor is closed with the stream.
        return new SeekableOutput(new ParcelFileDescriptor.AutoCloseOutputStream(fd).getChannel());
    }

    /** Asks the system's document picker for a new document named name. */
    public static void requestDocument(Activity activity, int requestCode, String name, @Nullable String mimeType) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType != null ? mimeType : "*/*")
                .putExtra(Intent.EXTRA_TITLE, name)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    public String toString() {
        // A target without a source is shown as its folder and name.
        return String.valueOf(source != null ? source : parentPath + "/" + name);
    }
}

/*
 * Wraps one storage location, either a plain java.io.File or a Storage Access Framework document
 * tree, chosen once in the constructor by the Uri's scheme. Only one of file and documentFile is
 * set per instance, and createItem and getUri branch on whether documentFile is null. createItem
 * builds DownloadFile entries inside that location and stamps them with the handle's tag. The
 * static findChild looks up a child by display name, through a content-resolver query when a
 * context is given and through DocumentFile.findFile otherwise.
 */
package app.storage;

import static android.provider.DocumentsContract.buildChildDocumentsUriUsingTree;
import static android.provider.DocumentsContract.buildDocumentUriUsingTree;
import static android.provider.DocumentsContract.getDocumentId;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract.Document;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public class StorageHandle {
    /**
     * Set only for "file" scheme Uris, and null for document-tree handles.
     */
    public File file;
    /**
     * Non-null for non-file Uris, and its nullness selects the File branch elsewhere.
     */
    public DocumentFile documentFile;
    /**
     * Assigned only in the document-tree branch.
     */
    public Context context;
    /**
     * Copied onto each DownloadFile that createItem builds.
     */
    public final String tag;

    /**
     * Creates a DownloadFile, with a name and a mime type.
     *
     * @param fileName name of the file (with the extension)
     * @param mimeType mime type of the file
     * @return the DownloadFile instance, or null if the file failed to be created.
     */
    public DownloadFile createItem(String fileName, String mimeType) {
        DownloadFile downloadFile = null;
        try {
            if (documentFile == null) {
                downloadFile = new DownloadFile(file, fileName, mimeType);
            } else {
                downloadFile = new DownloadFile(context, documentFile, fileName, mimeType, false);
            }
        } catch (IOException ignore) {}
        if(downloadFile != null){
            downloadFile.storageTag = tag;
        }
        return downloadFile;
    }

    @SuppressLint("NewApi")
    public StorageHandle(@NonNull Context context, @NonNull Uri uri, String tag) throws IOException {
        this.tag = tag;
        // The scheme check ignores case, so "FILE:" also takes the File branch.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            file = new File(URI.create(uri.toString()));
        } else {
            this.context = context;
            try {
                // This persists the read and write grant on the tree. Any failure, such as a
                // SecurityException, is rethrown as an IOException.
                context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }catch (Exception e){
                throw new IOException(e);
            }

            documentFile = DocumentFile.fromTreeUri(context, uri);
            // A null tree fails construction, so a non-file handle always has a documentFile.
            if(documentFile == null)throw new IOException("Failed to create the tree from Uri");
        }
    }

    public static DocumentFile findChild(@Nullable Context context, DocumentFile parent, String displayName) {

        if(context != null){
            // An unreadable parent returns null without querying the provider.
            if(!parent.canRead()) return null;
            Uri childrenUri = buildChildDocumentsUriUsingTree(parent.getUri(), getDocumentId(parent.getUri()));
            final String[] projection = {Document.COLUMN_DISPLAY_NAME, Document.COLUMN_DOCUMENT_ID};
            final ContentResolver resolver = context.getContentResolver();
            String lowerName = displayName.toLowerCase();
            // The lowercased name goes in as the selection argument. Providers may ignore the
            // selection, so the rows are filtered again below.
            try (Cursor c = resolver.query(childrenUri, projection, Document.COLUMN_DISPLAY_NAME + " = ?" , new String[]{lowerName}, null)) {
                if (c == null)return null;
                while(c.moveToNext()){
                    if(!c.isNull(0)){
                        String name = c.getString(0);
                        // The first row whose lowercased name equals the lowercased search name
                        // is returned.
                        if(name.toLowerCase().equals(lowerName)) {
                            // Column 1 is the document id from the projection, resolved inside the
                            // parent's tree.
                            Uri u = buildDocumentUriUsingTree(parent.getUri(), c.getString(1));
                            return DocumentFile.fromSingleUri(context, u);
                        }
                    }
                }
            }
        }else {
            // Without a context, DocumentFile.findFile compares the name exactly, not lowercased.
            return parent.findFile(displayName);
        }
        // Reached when the cursor had no matching row.
        return null;
    }

    public Uri getUri() {
        return documentFile == null ? Uri.fromFile(file) : documentFile.getUri();
    }

    @NonNull
    @Override
    public String toString() {
        // Delegates to getUri, so the text follows the same File-or-tree choice.
        return getUri().toString();
    }

}

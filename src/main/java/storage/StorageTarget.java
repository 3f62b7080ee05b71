package storage;

import java.io.IOException;
import java.io.Serializable;

import output.SeekableOutput;

/** Where a download is written: a local file or a document of a document tree. */
public interface StorageTarget extends Serializable {
    /**
     * Implementations are Serializable, so every field they keep must be serializable or
     * transient.
     */
    boolean exists();

    boolean hasDisplayName();

    String getDisplayName();

    /** The target's Uri, as a string. */
    String getLocation();

    String getFileName();

    /** The first part of the target's MIME type, such as "video"; null when it is not known. */
    String getMediaType();

    /** True when the target can't be written any more, so that a new location must be picked. */
    boolean needsPicker();

    /**
     * Throws IOException when the target can't be opened for writing.
     */
    SeekableOutput openWriter() throws IOException;
}

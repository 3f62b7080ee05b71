package output;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Writes a file at any position, through its channel; the downloads and MatroskaWriter use it. */
public class SeekableOutput {
    public final FileChannel channel;

    public SeekableOutput(FileChannel channel) {
        this.channel = channel;
    }

    public void seek(long position) throws IOException {
        channel.position(position);
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        ByteBuffer data = ByteBuffer.wrap(buffer, offset, length);
        // A channel write may take fewer bytes than remain, so it loops until all are written.
        while (data.hasRemaining()) {
            channel.write(data);
        }
    }

    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    /** A file's channel can always seek. */
    public boolean canSeek() {
        return true;
    }

    /** Moves the position on by count bytes. */
    public void skip(long count) throws IOException {
        // Past the end, only the position moves; the next write grows the file, and the bytes of
        // the gap are unspecified.
        channel.position(channel.position() + count);
    }

    public void rewind() throws IOException {
        channel.position(0);
    }

    /** Cuts the file to length bytes. */
    public void truncate(long length) throws IOException {
        // A length beyond the file's size changes nothing; a position past length is brought back
        // to length.
        channel.truncate(length);
    }

    /** Closing never fails: a channel that can't be closed is left to the system. */
    public void close() {
        try {
            channel.close();
        } catch (IOException ignored) {
        }
    }
}

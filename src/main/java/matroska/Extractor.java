package matroska;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames of one track of a Matroska (WebM) input, in the order the file holds them:
 * nextFrameSource gives its next segment, a segment's nextIterator its next cluster, a cluster's
 * nextFrame its next block of the track. The input is read once, front to back; a frame's stream
 * is valid until the next call. Elements of unknown size end where an element of their own level
 * or above begins. Laced blocks are not read.
 */
public class Extractor {
    static final int ID_EBML = 0x1A45DFA3;
    static final int ID_SEGMENT = 0x18538067;
    static final int ID_INFO = 0x1549A966;
    static final int ID_TIMECODE_SCALE = 0x2AD7B1;
    static final int ID_CLUSTER = 0x1F43B675;
    static final int ID_TIMECODE = 0xE7;
    static final int ID_SIMPLE_BLOCK = 0xA3;
    static final int ID_BLOCK_GROUP = 0xA0;
    static final int ID_BLOCK = 0xA1;
    /** Ids from here on are 4 bytes long: the top-level elements and the segment's children. */
    static final long LEVEL_1 = 0x10000000L;
    /**
     * What readVintRest gives for a size whose value bits are all ones.
     */
    static final long UNKNOWN_SIZE = -1;

    public final long trackNumber;
    private final InputStream input;
    private long position;
    /**
     * A header already read that belongs to an outer level; next hands it back before reading on.
     */
    private Element pending;
    /**
     * The frame stream last given out; it is drained before the next header is read.
     */
    private FrameStream current;
    /** Nanoseconds per timecode unit. */
    private long timecodeScale = 1000000;

    public Extractor(InputStream input, long trackNumber) {
        this.input = input;
        this.trackNumber = trackNumber;
    }

    /** A track of the input, as a seek would find it; the writer keeps one for each input. */
    public interface TrackSeeker {
    }

    public static class Frame {
        public InputStream stream;
        public int size;
        public byte flags;
        /** In nanoseconds. */
        public long timecode;
    }

    static final class Element {
        final long id;
        final long size;
        final long end;

        Element(long id, long size, long start) {
            this.id = id;
            this.size = size;
            // With no known size, end never stops next; the element ends through pending or the
            // input's end.
            this.end = size == UNKNOWN_SIZE ? Long.MAX_VALUE : start + size;
        }
    }

    /** The next segment, or null at the end of the input. */
    public FrameSource nextFrameSource() throws IOException {
        Element element;
        while ((element = next(Long.MAX_VALUE)) != null) {
            if (element.id == ID_SEGMENT) {
                return new FrameSource(element);
            }
            skip(element);
        }
        return null;
    }

    public class FrameSource {
        final Element segment;

        FrameSource(Element segment) {
            this.segment = segment;
        }

        /** The segment's next cluster, or null at its end. */
        public FrameIterator nextIterator() throws IOException {
            Element element;
            while ((element = next(segment.end)) != null) {
                // In a segment of unknown size, a new segment or EBML header ends it; it is kept
                // in pending, so nextFrameSource returns it next.
                if (segment.size == UNKNOWN_SIZE && (element.id == ID_SEGMENT || element.id == ID_EBML)) {
                    pending = element;
                    return null;
                }
                if (element.id == ID_CLUSTER) {
                    return new FrameIterator(element);
                }
                if (element.id == ID_INFO) {
                    readInfo(element);
                } else {
                    skip(element);
                }
            }
            return null;
        }
    }

    public class FrameIterator {
        final Element cluster;
        long clusterTimecode;

        FrameIterator(Element cluster) {
            this.cluster = cluster;
        }

        /** The cluster's next frame of the track, or null at its end. */
        public Frame nextFrame() throws IOException {
            // Unread bytes of the last frame are skipped, so the input sits at the next element
            // header.
            if (current != null) {
                current.drain();
                current = null;
            }
            Element element;
            while ((element = next(cluster.end)) != null) {
                // Ids keep their marker, so every 4-byte id is at least LEVEL_1 (the cluster's own
                // 0x1F43B675 is too); any such element ends a cluster of unknown size.
                if (cluster.size == UNKNOWN_SIZE && element.id >= LEVEL_1) {
                    pending = element;
                    return null;
                }
                if (element.id == ID_TIMECODE) {
                    // In timecode units, not nanoseconds; timecodeScale turns them into
                    // nanoseconds.
                    clusterTimecode = readUnsigned(element.size);
                } else if (element.id == ID_SIMPLE_BLOCK || element.id == ID_BLOCK) {
                    Frame frame = readBlock(element, clusterTimecode);
                    if (frame != null) {
                        return frame;
                    }
                } else if (element.id != ID_BLOCK_GROUP) {
                    // A block group is entered: its block is read as a child of the cluster.
                    skip(element);
                }
            }
            return null;
        }
    }

    private void readInfo(Element info) throws IOException {
        Element element;
        while ((element = next(info.end)) != null) {
            if (element.id == ID_TIMECODE_SCALE) {
                timecodeScale = readUnsigned(element.size);
            } else {
                skip(element);
            }
        }
    }

    /** The frame of a block of the track; a block of another track is skipped and gives null. */
    private Frame readBlock(Element block, long clusterTimecode) throws IOException {
        long start = position;
        long track = readVint(false);
        // A signed 16-bit big-endian offset; the short cast keeps its sign: bytes 0xFF 0xFE give
        // -2.
        int relative = (short) ((read() << 8) | read());
        int flags = read();
        // What is left after track number, timecode and flags: a block of 100 bytes with a 1-byte
        // track number has 100 - 4 = 96 bytes of frame.
        long size = block.size - (position - start);
        if (track != trackNumber) {
            skipBytes(size);
            return null;
        }
        // Bits 0x06 are the lacing bits; a laced block holds several frames in one payload.
        if ((flags & 0x06) != 0) {
            throw new IOException("A laced block at " + start);
        }
        Frame frame = new Frame();
        frame.size = (int) size;
        frame.flags = (byte) flags;
        // Cluster 1000, relative -2 and a scale of 1,000,000 give 998,000,000 ns.
        frame.timecode = (clusterTimecode + relative) * timecodeScale;
        current = new FrameStream(size);
        frame.stream = current;
        return frame;
    }

    /** The next element header before end, or null at end or at the end of the input. */
    private Element next(long end) throws IOException {
        if (pending != null) {
            Element element = pending;
            pending = null;
            return element;
        }
        // Ends at the parent's end; an element's data ends at its end, not at the next header.
        if (position >= end) {
            return null;
        }
        // End of input between elements is a normal end; within an element, read throws
        // EOFException.
        int first = input.read();
        if (first < 0) {
            return null;
        }
        // Counted before readVintRest, whose error message points at position - 1.
        position++;
        long id = readVintRest(first, true);
        long size = readVint(false);
        // The start is taken after the header, so end falls at the end of the data.
        return new Element(id, size, position);
    }

    private void skip(Element element) throws IOException {
        // Its end is unknown, so it can't be skipped.
        if (element.size == UNKNOWN_SIZE) {
            throw new IOException("An element of unknown size to skip, id " + Long.toHexString(element.id));
        }
        // Counts from the current position, so an element partly read (a block's header) is
        // skipped correctly.
        skipBytes(element.end - position);
    }

    /** An EBML variable-length integer: an id keeps its length marker, a size loses it. */
    private long readVint(boolean keepMarker) throws IOException {
        return readVintRest(read(), keepMarker);
    }

    private long readVintRest(int first, boolean keepMarker) throws IOException {
        // The byte sits in an int, so its leading zeros are 24 plus those in the byte: 0x1A gives
        // 27 - 23 = 4, 0x81 gives 1; a zero byte gives 9 and is rejected.
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (length < 1 || length > 8) {
            throw new IOException("A bad variable-length integer at " + (position - 1));
        }
        // An id keeps its marker bit (0xA3 stays 0xA3); a size drops it: 0x81 gives 1.
        long value = keepMarker ? first : first & (0xFF >> length);
        // True when every value bit is one, as in 0xFF, where 0x7F == 0xFF >> 1; for a size that
        // means unknown.
        boolean allOnes = value == (0xFF >> length);
        for (int i = 1; i < length; i++) {
            int next = read();
            allOnes &= next == 0xFF;
            value = (value << 8) | next;
        }
        return !keepMarker && allOnes ? UNKNOWN_SIZE : value;
    }

    private long readUnsigned(long size) throws IOException {
        long value = 0;
        // Big-endian; past 8 bytes the high bytes are shifted out.
        for (long i = 0; i < size; i++) {
            value = (value << 8) | read();
        }
        return value;
    }

    private int read() throws IOException {
        int value = input.read();
        if (value < 0) {
            throw new EOFException();
        }
        position++;
        return value;
    }

    private void skipBytes(long count) throws IOException {
        while (count > 0) {
            long skipped = input.skip(count);
            // skip may return 0 before the end; reading one byte moves on, or throws EOFException
            // at the real end.
            if (skipped <= 0) {
                read();
                skipped = 1;
            } else {
                position += skipped;
            }
            count -= skipped;
        }
    }

    /** The bytes of one frame, read from the input as they are asked for. */
    private final class FrameStream extends InputStream {
        long remaining;

        FrameStream(long size) {
            this.remaining = size;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            remaining--;
            // The outer read, so position moves and input's end throws rather than giving -1.
            return Extractor.this.read();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            // Capped at remaining, so the next element's bytes are never handed out as frame data.
            int count = input.read(buffer, offset, (int) Math.min(length, remaining));
            // The input ending inside a frame is an error; -1 only means the frame is done.
            if (count < 0) {
                throw new EOFException();
            }
            remaining -= count;
            // Kept in step with the input, so next and skip count right.
            position += count;
            return count;
        }

        void drain() throws IOException {
            skipBytes(remaining);
            remaining = 0;
        }
    }
}

/*
 * Writes Matroska/EBML data to seekable outputs and keeps one running byte position that every
 * write advances. A cluster header reserves a 4-byte size field, and that size is computed and
 * stored in a ClusterInfo when the next cluster starts. seekTo moves an output and resets position
 * so later patches land at recorded offsets. Frames for each track are pulled through extractor,
 * frame source and frame iterator objects cached in parallel arrays indexed by track. close closes
 * every output and nulls the arrays, so later calls find no state.
 */
package matroska;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import output.SeekableOutput;

public class MatroskaWriter implements Closeable {
    public SeekableOutput[] outputs;
    public ArrayList<ClusterInfo> clusters;
    public ByteBuffer bufferView;
    /**
     * Each of the four per-track arrays has one slot per output passed in and is indexed by track
     * number.
     */
    public Extractor[] extractors;
    public Extractor.TrackSeeker[] trackSeekers;
    public Extractor.FrameSource[] frameSources;
    public Extractor.FrameIterator[] frameIterators;
    public byte[] buffer;
    /**
     * Absolute byte offset the writer assumes the output is at; writeBytes and writeFrames add
     * exactly what they write, and seekTo sets it.
     */
    public long position;
    public boolean outputClosed;
    public boolean inputClosed;


    public MatroskaWriter(SeekableOutput... parts) {
        inputClosed = false;
        outputClosed = false;
        position = 0;

        outputs = parts;
        extractors = new Extractor[parts.length];
        trackSeekers = new Extractor.TrackSeeker[parts.length];
        frameSources = new Extractor.FrameSource[parts.length];
        frameIterators = new Extractor.FrameIterator[parts.length];

        // Scratch space of 8192 bytes; bufferView wraps the same array, so its putInt and putShort
        // calls fill bytes that are then written from buffer.
        buffer = new byte[8192];
        bufferView = ByteBuffer.wrap(buffer);

        clusters = new ArrayList<>(256);
    }

    @Override
    public void close() {
        // Each output is closed, then every reference is dropped, so any later method call meets
        // null arrays.
        inputClosed = true;
        outputClosed = true;

        for (SeekableOutput out : outputs) {
            out.close();
        }

        outputs = null;
        extractors = null;
        trackSeekers = null;
        frameSources = null;
        frameIterators = null;
        buffer = null;
        bufferView = null;
        clusters = null;
    }

    public final long startCluster(SeekableOutput output, long timecode, long previousClusterStart, boolean isAbsoluteTimecode) throws IOException {
        if (previousClusterStart > 0) {
            // Size of the previous cluster excluding its 4-byte ID and 4-byte size field. For
            // example, a cluster started at 100 with position now at 1100 gets 992. A previous
            // start of 0 is treated as no previous cluster, and the value is only recorded here,
            // not written.
            clusters.get(clusters.size() - 1).size = (int) (position - previousClusterStart - 8);
        }

        // Returns the position before this header, which the caller passes back as
        // previousClusterStart on the next call. When isAbsoluteTimecode is false, nothing is
        // written but the previous size is still recorded.
        long nextClusterPosition = position;

        if (isAbsoluteTimecode) {
            // The Cluster ID; its size field follows, 4 bytes kept for the size found at the next
            // cluster, then the Timecode ID and the timecode.
            writeBytes(new byte[]{0x1F, 0x43, (byte) 0xB6, 0x75}, 4, output);

            ClusterInfo info = new ClusterInfo();
            // Recorded before the size bytes are written, so sizeOffset points at the size field
            // itself.
            info.sizeOffset = position;
            clusters.add(info);

            // A first byte of 0x10 makes the placeholder a 4-byte EBML length, so it can later be
            // overwritten in place without shifting data. The final byte starts the timecode
            // element.
            writeBytes(new byte[]{0x10, 0x00, 0x00, 0x00, (byte) 0xE7}, 5, output);

            // The timecode is encoded with a length-byte prefix, for example 200 becomes 82 00 C8.
            byte[] bytesTimecode = encodeVint(timecode, true);
            writeBytes(bytesTimecode, bytesTimecode.length, output);
        }

        return nextClusterPosition;
    }




    /**
     * A non-seekable output moving forward skips the gap from the tracked position. Moving
     * backward, it rewinds to the start and skips to the target. For example, position 500 with
     * target 200 rewinds and then skips 200.
     */
    public final void seekTo(SeekableOutput output, long position) throws IOException {
        if (output.canSeek()) {
            output.seek(position);
        } else if (position > this.position) {
            output.skip(position - this.position);
        } else {
            output.rewind();
            output.skip(position);
        }

        this.position = position;
    }


    /**
     * Returns null only when the track's extractor has no more frame sources. It returns an empty
     * BlockFrame with a null stream when the current iterator runs out, and otherwise returns the
     * next frame.
     */
    public final BlockFrame nextFrame(int currentTrack) throws IOException {
        if (frameSources[currentTrack] == null) {
            frameSources[currentTrack] = extractors[currentTrack].nextFrameSource();

            if (frameSources[currentTrack] == null) {
                return null;
            }
        }

        if (frameIterators[currentTrack] == null) {
            frameIterators[currentTrack] = frameSources[currentTrack].nextIterator();

            if (frameIterators[currentTrack] == null) {
                // A source that yields no iterator is dropped, and the recursion moves on to the
                // next source.
                frameSources[currentTrack] = null;

                return nextFrame(currentTrack);
            }
        }

        Extractor.Frame frame = frameIterators[currentTrack].nextFrame();

        if (frame == null) {
            frameIterators[currentTrack] = null;

            return new BlockFrame();
        }

        BlockFrame response = new BlockFrame();
        response.stream = frame.stream;
        response.size = frame.size;
        response.trackNumber = currentTrack;
        response.flags = frame.flags;
        // Integer division truncates; for example, a timecode of 2,500,999,999 becomes 2500.
        response.absoluteTimecode = frame.timecode / 1000000;

        return response;
    }

    /**
     * The list holds an element ID at index 0, a size slot at index 1 and payload parts from index
     * 2 on, so it needs at least two entries. For example, payloads of 3 and 5 bytes sum to 8, and
     * index 1 becomes the single byte 0x88.
     */
    public final ArrayList<byte[]> fillSizeField(ArrayList<byte[]> segment) {
        long segmentSize = 0;

        for (int i = 2; i < segment.size(); i++) {
            segmentSize += segment.get(i).length;
        }

        byte[] segmentSizeBuffer = encodeVint(segmentSize, false);
        segment.set(1, segmentSizeBuffer);

        return segment;
    }

    public final void writeTimestamp(SeekableOutput output, long timecodeOffset, int timecode) throws IOException {
        // The 4-byte value is written big-endian at timecodeOffset, which leaves position at
        // timecodeOffset + 4; the caller must seek back to continue appending.
        seekTo(output, timecodeOffset);

        bufferView.putInt(0, timecode);

        writeBytes(buffer, 4, output);
    }

    public final void writeBytes(byte[] content, int length, SeekableOutput output) throws IOException {
        output.write(content, 0, length);
        position += length;
    }

    public final void writeFrames(ArrayList<byte[]> frames, SeekableOutput output) throws IOException {
        for (byte[] frame : frames) {
            output.write(frame);
            position += frame.length;
        }
    }

    // Encodes a number as a variable-length integer of at most 7 bytes, optionally prefixed by a length byte.
    public final byte[] encodeVint(long number, boolean hasIndicatorBit) {
        int nbByte = -1;

        for (int i = 1; i <= 7; i++) {
            // Picks the smallest width whose 7 bits per byte hold the number. For example, 200 is
            // at least 128 and below 16384, so it takes 2 bytes. Values from 2^49 up find no width
            // and throw.
            if (number < Math.pow(2, 7 * i)) {
                nbByte = i;
                break;
            }
        }

        if (nbByte < 1) {
            throw new ArithmeticException("Can't encode a number of bigger than 7 bytes");
        }

        // An all-ones value is reserved in EBML, so such a value moves up one byte; for example,
        // 127 takes 2 bytes.
        if (number == Math.pow(2, (nbByte * 7)) - 1) {
            nbByte++;
        }

        byte[] res;

        if (!hasIndicatorBit) {
            res = new byte[nbByte];
        } else {
            res = new byte[nbByte + 1];
        }

        // The width is at most 8, so insertMarker is always 0 and the length marker goes into the
        // first byte; bitMarker shifts 0x80 right by width - 1, giving 0x40 for 2 bytes.
        int insertMarker = (int) Math.floor((nbByte - 1f) / 8f);
        int bitMarker = nbByte - 1;
        int offset = 0;

        // Fills from the last byte backward, 8 bits at a time, which gives a big-endian layout.
        // For example, 200 without an indicator becomes 40 C8.
        for (int i = nbByte - 1; i >= 0; i--) {
            long num = number >>> offset;

            if (!hasIndicatorBit && i == insertMarker) {
                num |= 0x80 >>> bitMarker;
            }

            res[hasIndicatorBit ? i + 1 : i] = (byte) num;

            offset += 8;
        }

        if (hasIndicatorBit) {
            // In indicator form the first byte is 0x80 OR the width, and the value bytes after it
            // carry no marker bit.
            res[0] = (byte) (0x80 | nbByte);
        }

        return res;
    }

    public final void writeBlockHeader(SeekableOutput output, int size, boolean skipRead) throws IOException {
        // Writes a fixed 2-byte value followed by size - 4 as a 16-bit big-endian count, so size -
        // 4 must fit in 16 bits or the cast truncates it.
        bufferView.putShort(0, (short) -5088);
        bufferView.putShort(2, (short) (size - 4));

        writeBytes(buffer, 4, output);

        // Pads with size - 4 bytes taken from the scratch buffer in chunks of at most 8192, so
        // header and body total size bytes. For example, size 10000 writes 4, then 8192, then
        // 1804.
        if (skipRead) {
            int total = size - 4;
            while (total > 0) {
                int toWrite = Math.min(total, buffer.length);

                writeBytes(buffer, toWrite, output);
                total -= toWrite;
            }
        }
    }

    public static class SegmentHeader {
        public final long end;
        public final int length;
        public final long start;

        public SegmentHeader(long start, long sizePosition, long sizeEnd, long end) {
            // start becomes the size field's offset from the segment start, and length drops 8
            // from the span. For example, start 0, sizePosition 4 and sizeEnd 100 give start 4 and
            // length 88.
            this.start = sizePosition - start;
            this.length = (int) (sizeEnd - sizePosition - 8);
            this.end = end;
        }
    }

    public static class ClusterInfo {
        /**
         * Payload length set when the following cluster starts; sizeOffset is the absolute
         * position of this cluster's 4-byte size field.
         */
        public int size;
        public long sizeOffset;
    }

    public static class BlockFrame {
        /**
         * A frame with a null stream is the marker nextFrame returns when a frame iterator runs
         * out.
         */
        public InputStream stream;
        public int size;
        public byte flags;
        public int trackNumber;
        public long absoluteTimecode;

        @Override
        @NonNull
        public String toString() {
            // Bit 0x80 of flags is shown as the key-frame flag, and %S prints it upper-cased as
            // TRUE or FALSE.
            return String.format("trackNumber=%s  isKeyFrame=%S  absoluteTimecode=%s", this.trackNumber, (this.flags & 0x80) == 0x80, this.absoluteTimecode);
        }
    }
}

/*
 * Builds a small WebM file byte by byte in writeSmallWebm, then tests both directions. Extractor
 * reads track 1's frames from that file cluster by cluster, and MatroskaWriter encodes
 * variable-length integers, opens clusters and copies frames. The helpers ebml, ebmlSized, uint
 * and block nest byte arrays into elements, so the file's layout follows the calls in
 * writeSmallWebm exactly. TRACK_1 is the expectation the reading tests compare against, and
 * frame(size, seed) lets any payload be rebuilt from its size and seed.
 */
package matroska;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import output.SeekableOutput;

/** Reads and copies target/small.webm, a WebM file that the test writes. */
public class MatroskaTest {
    static final Path SMALL = Paths.get("target/small.webm");
    /** Track 1's frames in the file: size and timecode in milliseconds. */
    static final int[][] TRACK_1 = {{300, 0}, {120, 33}, {80, 66}, {500, 1000}, {200, 1040}};

    /**
     * Concatenates the children and wraps them as one element whose size is their total length.
     */
    static byte[] ebml(int id, byte[]... children) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] child : children) {
            data.writeBytes(child);
        }
        return ebmlSized(id, data.size(), data.toByteArray());
    }

    /** An element with an 8-byte size field; size -1 writes "unknown". */
    static byte[] ebmlSized(int id, long size, byte[] data) {
        // Twelve extra bytes cover at most four id bytes plus the 8-byte size. Leading zero bytes
        // of the id are skipped, so 0x4282 becomes 0x42 0x82. A size of 4 becomes 0x01 00 00 00 00
        // 00 00 04, where the first byte marks an 8-byte field.
        ByteBuffer buffer = ByteBuffer.allocate(12 + data.length);
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) buffer.put((byte) (id >>> shift));
        }
        buffer.putLong(size < 0 ? 0x01FFFFFFFFFFFFFFL : 0x0100000000000000L | size);
        buffer.put(data);
        byte[] bytes = new byte[buffer.position()];
        buffer.flip().get(bytes);
        return bytes;
    }

    /**
     * Always a two-byte big-endian value: 1000 is stored as 0x03 0xE8 and 33 as 0x00 0x21.
     */
    static byte[] uint(int id, long value) {
        return ebml(id, new byte[]{(byte) (value >>> 8), (byte) value});
    }

    static byte[] frame(int size, int seed) {
        byte[] data = new byte[size];
        // Byte i is the low byte of seed * 31 + i.
        for (int i = 0; i < size; i++) data[i] = (byte) (seed * 31 + i);
        return data;
    }

    static byte[] block(int id, int track, int relative, int flags, int size, int seed) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // The track number is written as a one-byte vint (0x80 | track, so the track must be below
        // 128). A 16-bit timecode relative to the cluster and the flags byte follow.
        data.write(0x80 | track);
        data.write(relative >>> 8);
        data.write(relative);
        data.write(flags);
        data.writeBytes(frame(size, seed));
        return ebml(id, data.toByteArray());
    }

    @BeforeClass
    public static void writeSmallWebm() throws IOException {
        byte[] header = ebml(0x1A45DFA3, ebml(0x4282, "webm".getBytes()));
        // The info element holds 0x0F4240, which is 1000000, the factor the extractor test
        // multiplies millisecond timecodes by.
        byte[] info = ebml(0x1549A966, ebml(0x2AD7B1, new byte[]{0x0F, 0x42, 0x40}));
        byte[] tracks = ebml(0x1654AE6B, ebml(0xAE, uint(0xD7, 1)), ebml(0xAE, uint(0xD7, 2)));
        // First cluster at timecode 0 holds track 1 frames at 0 and 33, with a track 2 frame
        // between them that the extractor must pass over. A track 1 frame at 66 sits inside an
        // 0xA0 element, next to a further uint child.
        byte[] first = ebml(0x1F43B675, uint(0xE7, 0),
                block(0xA3, 1, 0, 0x80, 300, 1), block(0xA3, 2, 10, 0x80, 64, 9), block(0xA3, 1, 33, 0, 120, 2),
                ebml(0xA0, block(0xA1, 1, 66, 0, 80, 3), uint(0xFB, 33)));
        ByteArrayOutputStream second = new ByteArrayOutputStream();
        // The second cluster is at 1000, with relative timecodes 0 and 40, which gives the 1000
        // and 1040 of TRACK_1.
        second.writeBytes(uint(0xE7, 1000));
        second.writeBytes(block(0xA3, 1, 0, 0x80, 500, 4));
        second.writeBytes(block(0xA3, 1, 40, 0, 200, 5));
        byte[] cues = ebml(0x1C53BB6B);
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        // The second cluster and the segment have unknown size, so their ends must be found from
        // the elements that follow, such as the empty element after the cluster.
        for (byte[] part : new byte[][]{info, tracks, first, ebmlSized(0x1F43B675, -1, second.toByteArray()), cues}) {
            segment.writeBytes(part);
        }
        Files.createDirectories(SMALL.getParent());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(header);
        file.writeBytes(ebmlSized(0x18538067, -1, segment.toByteArray()));
        Files.write(SMALL, file.toByteArray());
    }

    @Test
    public void extractorReadsTheTracksFramesClusterByCluster() throws IOException {
        try (InputStream in = new FileInputStream(SMALL.toFile())) {
            Extractor extractor = new Extractor(in, 1);
            Extractor.FrameSource segment = extractor.nextFrameSource();
            List<Integer> clusterSizes = new ArrayList<>();
            int index = 0;
            // nextIterator gives one iterator per cluster and null after the last; nextFrame gives
            // null at a cluster's end.
            for (Extractor.FrameIterator cluster; (cluster = segment.nextIterator()) != null; ) {
                int count = 0;
                for (Extractor.Frame frame; (frame = cluster.nextFrame()) != null; count++, index++) {
                    assertEquals(TRACK_1[index][0], frame.size);
                    // Timecodes come back scaled by 1000000, so 33 ms is 33000000.
                    assertEquals(TRACK_1[index][1] * 1000000L, frame.timecode);
                    assertEquals(index == 0 || index == 3 ? (byte) 0x80 : 0, frame.flags);
                    // The second frame is left unread: the next one is still found.
                    if (index != 1) {
                        assertArrayEquals(frame(frame.size, index + 1), frame.stream.readAllBytes());
                    }
                }
                clusterSizes.add(count);
            }
            // Three frames in the first cluster and two in the second; the track 2 frame is not
            // counted.
            assertEquals(List.of(3, 2), clusterSizes);
            assertNull(extractor.nextFrameSource());
        }
    }

    @Test
    public void encodeVintWritesEbmlIntegers() {
        MatroskaWriter writer = new MatroskaWriter();
        assertArrayEquals(new byte[]{(byte) 0x81}, writer.encodeVint(1, false));
        // All ones is kept for "unknown": 127 takes two bytes.
        assertArrayEquals(new byte[]{0x40, 0x7F}, writer.encodeVint(127, false));
        // 500 is 0x1F4; with the two-byte marker 0x40 it becomes 0x41 0xF4.
        assertArrayEquals(new byte[]{0x41, (byte) 0xF4}, writer.encodeVint(500, false));
        // With true, the value follows its own length: 0x82 says two bytes follow, then 0x03 0xE8
        // gives 1000. These are the bytes the cluster test expects after 0xE7.
        assertArrayEquals(new byte[]{(byte) 0x82, 0x03, (byte) 0xE8}, writer.encodeVint(1000, true));
        assertThrows(ArithmeticException.class, () -> writer.encodeVint(1L << 49, false));
    }

    @Test
    public void clusterStartsWithItsIdASizeFieldAndItsTimecode() throws IOException {
        Path cluster = Paths.get("target/cluster.bin");
        try (MatroskaWriter writer = new MatroskaWriter(new SeekableOutput(FileChannel.open(cluster,
                StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)))) {
            SeekableOutput out = writer.outputs[0];
            writer.writeBytes(new byte[]{1, 2, 3, 4}, 4, out);
            long first = writer.startCluster(out, 1000, 0, true);
            assertEquals(4, first);
            // The first cluster ends at 16. From offset 4, its id bytes end at 8, the 4-byte size
            // field at 12 and the 4-byte timecode element at 16.
            assertEquals(16, writer.startCluster(out, 2000, first, true));
            assertEquals(8, writer.clusters.get(0).sizeOffset); // where its size field is
            assertEquals(4, writer.clusters.get(0).size); // its size: the timecode element
        }
        byte[] written = Files.readAllBytes(cluster);
        // Bytes 4 to 16 as left in the file: the cluster id, the size field 0x10 00 00 00, and the
        // timecode element for 1000.
        assertArrayEquals(new byte[]{0x1F, 0x43, (byte) 0xB6, 0x75, 0x10, 0, 0, 0, (byte) 0xE7, (byte) 0x82, 0x03, (byte) 0xE8},
                Arrays.copyOfRange(written, 4, 16));
    }

    /** The README's example: the frames go through MatroskaWriter into blocks of target/copy.bin. */
    @Test
    public void writerCopiesTheFramesItReads() throws IOException {
        Path copy = Paths.get("target/copy.bin");
        List<long[]> read = new ArrayList<>();
        try (InputStream in = new FileInputStream(SMALL.toFile());
             MatroskaWriter writer = new MatroskaWriter(new SeekableOutput(FileChannel.open(copy,
                     StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)))) {
            writer.extractors[0] = new Extractor(in, 1);
            SeekableOutput out = writer.outputs[0];
            // nextFrame(0) reads through extractors[0] and returns null once the input is used up.
            for (MatroskaWriter.BlockFrame frame; (frame = writer.nextFrame(0)) != null; ) {
                if (frame.stream == null) continue; // the end of a cluster
                writer.writeBlockHeader(out, frame.size + 4, false);
                writer.writeFrames(new ArrayList<>(Collections.singletonList(frame.stream.readAllBytes())), out);
                read.add(new long[]{frame.size, frame.absoluteTimecode});
            }
        }
        assertEquals(TRACK_1.length, read.size());
        for (int i = 0; i < TRACK_1.length; i++) {
            assertArrayEquals(new long[]{TRACK_1[i][0], TRACK_1[i][1]}, read.get(i));
        }
        // Each block reads back as 0xEC20, then a 16-bit length equal to the frame size, then that
        // many frame bytes. Nothing follows the fifth block.
        ByteBuffer blocks = ByteBuffer.wrap(Files.readAllBytes(copy));
        for (int i = 0; i < TRACK_1.length; i++) {
            assertEquals((short) 0xEC20, blocks.getShort());
            byte[] data = new byte[blocks.getShort()];
            blocks.get(data);
            assertArrayEquals(frame(TRACK_1[i][0], i + 1), data);
        }
        assertEquals(0, blocks.remaining());
    }
}

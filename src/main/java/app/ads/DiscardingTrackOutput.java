/*
 * Accepts track data and throws it away: reader input is read into a reusable scratch buffer, byte
 * arrays are skipped by moving their position, and format and sample metadata are ignored.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.io.EOFException;

public final class DiscardingTrackOutput implements CaptionTrack {
    /**
     * Shared by every read, so at most 4096 bytes are consumed per call.
     */
    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public final int consumeData(DataReader dataReader, int length, boolean allowEndOfInput) {
        // At the end of input: -1 if allowEndOfInput, else an EOFException.
        return consumeDataFromReader(dataReader, length, allowEndOfInput, 0);
    }

    @Override
    public final void consumeBytes(FrameTiming parsableByteArray, int length) {
        consumeBytesWithFlags(parsableByteArray, length, 0);
    }

    @Override
    public final void onSampleMetadata(long timeUs, int flags, int size, int offset, @Nullable SampleCryptoInfo cryptoInfo) {
    }

    @Override
    public final int consumeDataFromReader(DataReader dataReader, int length, boolean allowEndOfInput, int part) {
        try {
            // Example: a request for 10,000 bytes reads at most 4096, and the count actually read
            // is returned, so callers must loop to discard everything.
            int maxLength = this.scratchBuffer.length;
            int readLength = length;
            if (readLength > maxLength) {
                readLength = this.scratchBuffer.length;
            }
            int read = dataReader.read(this.scratchBuffer, 0, readLength);
            if (read != -1) {
                return read;
            }
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        } catch (Throwable thrown) {
            // Any throwable, including the EOFException above, leaves unwrapped even though the
            // method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void consumeBytesWithFlags(FrameTiming parsableByteArray, int length, int part) {
        // Skipping is done only by advancing the read position; no bytes are copied.
        parsableByteArray.setPosition(parsableByteArray.position + length);
    }

    @Override
    public final void setFormat(FormatInfo format) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * PCM audio processor that removes a set number of frames from the start and end of a stream and
 * counts how many were removed. Start bytes are dropped as they arrive. A rolling end buffer
 * always holds back the newest bytes, so that whatever remains in it when the stream ends can be
 * trimmed. configure must run before flush, and flush sizes the buffers from the input format.
 */
package app.ads;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends AudioProcessorBase {
    public byte[] endBuffer = CommonUtil.EMPTY_BYTE_ARRAY;
    public int pendingTrimFrames;
    public int pendingOutputBytes;
    public boolean receivedInput;
    public int trimEndFrames;
    public int trimStartFrames;
    public long trimmedFrameCount;

    @Override
    public final PcmFormat configure(PcmFormat format) throws UnsupportedFormatException {
        if (format.encoding != 2) {
            throw new UnsupportedFormatException(format);
        }
        this.receivedInput = true;
        // With nothing to trim, it returns NOT_SET; otherwise the format passes through unchanged.
        // Only encoding 2 is accepted.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? PcmFormat.NOT_SET : format;
    }

    @Override
    public final void queueEndOfStream() {
        if (this.receivedInput) {
            int i = this.pendingOutputBytes;
            if (i > 0) {
                // Bytes still held at end of stream are the trimmed tail, so they are added to the
                // count and dropped.
                this.trimmedFrameCount += i / inputAudioFormat.bytesPerFrame;
            }
            this.pendingOutputBytes = 0;
        }
    }

    @Override
    public final void flush() {
        if (this.receivedInput) {
            this.receivedInput = false;
            int i = this.trimEndFrames;
            int i2 = inputAudioFormat.bytesPerFrame;
            // The end buffer holds trimEndFrames frames. pendingTrimFrames counts bytes, not
            // frames. For example, 2 start frames at 4 bytes per frame give 8.
            this.endBuffer = new byte[i * i2];
            this.pendingTrimFrames = this.trimStartFrames * i2;
        }
        this.pendingOutputBytes = 0;
    }

    @Override
    public final void reset() {
        this.endBuffer = CommonUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Once the base output has ended, any held bytes are emitted as one last buffer.
        if (super.isEnded()) {
            int i = this.pendingOutputBytes;
            if (i > 0) {
                ByteBuffer output = replaceOutputBuffer(i);
                output.put(this.endBuffer, 0, this.pendingOutputBytes);
                output.flip();
                this.pendingOutputBytes = 0;
            }
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        // Not ended while held bytes remain to be emitted.
        return super.isEnded() && this.pendingOutputBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        // Skip the bytes that still have to be trimmed from the start.
        int trimBytes = Math.min(i, this.pendingTrimFrames);
        this.trimmedFrameCount += trimBytes / inputAudioFormat.bytesPerFrame;
        this.pendingTrimFrames -= trimBytes;
        byteBuffer.position(position + trimBytes);
        if (this.pendingTrimFrames > 0) {
            return;
        }
        // Hold back the newest bytes in endBuffer so they can be trimmed at the end.
        int i2 = i - trimBytes;
        // This is the number of bytes that can be output while the end buffer stays full, taking
        // held bytes before new ones. For example, with an 8-byte buffer that is full and 12 new
        // bytes, all 8 held bytes go out, followed by 4 new ones. The last 8 input bytes then
        // refill the buffer, so pendingOutputBytes stays 8.
        int length = (this.pendingOutputBytes + i2) - this.endBuffer.length;
        ByteBuffer output = replaceOutputBuffer(length);
        int fromEndBuffer = CommonUtil.constrainValue(length, 0, this.pendingOutputBytes);
        output.put(this.endBuffer, 0, fromEndBuffer);
        int fromInput = CommonUtil.constrainValue(length - fromEndBuffer, 0, i2);
        byteBuffer.limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        byteBuffer.limit(limit);
        int i3 = i2 - fromInput;
        int i4 = this.pendingOutputBytes - fromEndBuffer;
        this.pendingOutputBytes = i4;
        byte[] buffer = this.endBuffer;
        // The unsent held bytes move to the front, and the rest of the input is appended after
        // them.
        System.arraycopy(buffer, fromEndBuffer, buffer, 0, i4);
        byteBuffer.get(this.endBuffer, this.pendingOutputBytes, i3);
        this.pendingOutputBytes += i3;
        output.flip();
    }
}

/*
 * Declares an extractor: init binds an output, sniff and read consume input and may throw, and
 * seek repositions.
 */
package app.ads;

import java.io.IOException;

public interface StreamExtractor {
    void init(ExtractorOutput extractorOutput);

    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException;
}

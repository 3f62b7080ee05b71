/*
 * Data source error for an unexpected HTTP response code, with the message "Response code: N" and
 * error code 2004. Only the code, the cause and dataSpec are passed on; the message, headers and
 * body arguments are not kept.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends DataSourceError {
    public ResponseCodeException(int responseCode, @Nullable String responseMessage, @Nullable IOException cause, Map<String, List<String>> headerFields, SourceSpec dataSpec, byte[] responseBody) {
        super("Response code: " + responseCode, cause, dataSpec, 2004);
    }
}

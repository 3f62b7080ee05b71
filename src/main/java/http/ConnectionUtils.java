package http;

import java.net.HttpURLConnection;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** The reply's Content-Length, or -1 when it has none or an unreadable one. */
    public static long getContentLength(HttpURLConnection connection) {
        String length = connection.getHeaderField("Content-Length");
        if (length == null) {
            return -1;
        }
        try {
            // Trimmed first, since parseLong rejects surrounding spaces and would give -1.
            return Long.parseLong(length.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

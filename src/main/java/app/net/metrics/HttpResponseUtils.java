/*
 * Static helpers that take the content length and type from an Apache HttpResponse's headers.
 */
package app.net.metrics;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * Reads the size and type of a response from its headers, for the response handler's metric;
 * a missing or unreadable header gives null.
 */
public final class HttpResponseUtils {
    /**
     * Private, so the holder is never instantiated.
     */
    private HttpResponseUtils() {
    }

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            // Only the first content-length header is parsed: "512" gives 512, while "12kb" gives
            // null.
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}

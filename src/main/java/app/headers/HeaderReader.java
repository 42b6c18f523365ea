/*
 * Reads UTF-8 lines from a buffered source and collects them into OkHttp Headers up to the first
 * empty line. readLine and readHeaders draw on one shared character budget, so a long run of
 * header lines shrinks what later lines may use. When no line end is found within the remaining
 * budget, okio's strict read throws instead of returning a partial line.
 */
package app.headers;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.BufferedSource;

import okhttp3.Headers;

public final class HeaderReader {
    public static final Companion companion = new Companion(null);
    private final BufferedSource source;
    // Character budget shared by all lines read through this reader.
    private long remaining = 262144;

    public HeaderReader(BufferedSource source) {
        this.source = source;
    }

    public final String readLine() throws IOException {
        // The strict read fails with an EOFException when no newline appears within the limit, so
        // the budget caps each line.
        String line = this.source.readUtf8LineStrict(this.remaining);
        this.remaining -= line.length();
        return line;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headers = new Headers.Builder();
        while (true) {
            String line = readLine();
            if (line.length() != 0) {
                headers.addLine(line);
            } else {
                return headers.build();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

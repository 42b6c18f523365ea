// Stand-in for Okio's okio.BufferedSource (the app's copy of OkHttp's header reader reads lines
// from it; the app calls it stream.LineSource in one place). Only the call the code makes:
// readUtf8LineStrict. okio.Buffer implements it.
package okio;

import java.io.IOException;

public interface BufferedSource {
    /**
     * Reads and removes one line, without its "\n" or "\r\n". Throws EOFException when no newline
     * comes within limit bytes.
     */
    String readUtf8LineStrict(long limit) throws IOException;
}

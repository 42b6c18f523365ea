// Stand-in for Okio's ByteString (okio.ByteString, as the app's decompiled okio helpers in
// app/bytes call it): an immutable run of bytes. Called member: q = the internal array, handed out
// without a copy.
package okio;

public class ByteString {
    final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public byte[] q() {
        return data;
    }
}

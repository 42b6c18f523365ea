// Stand-in for Okio's ByteString (okio.ByteString, here under its obfuscated name sz.e_2, as the
// app's decompiled okio helpers in app/bytes call it): an immutable run of bytes. Called member:
// q = the internal array, handed out without a copy.
package sz;

public class e_2 {
    final byte[] data;

    public e_2(byte[] data) {
        this.data = data;
    }

    public byte[] q() {
        return data;
    }
}

// Stand-in for Okio's Segment (okio.Segment, here under its obfuscated name sz.s_2, as the app's
// decompiled okio helpers in app/bytes read it): a chunk of a Buffer. a = data, b = pos (first
// readable byte), c = limit (first writable byte), f = next and g = prev in the buffer's ring.
package sz;

public final class s_2 {
    static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public s_2 f;
    s_2 g;

    s_2() {
        this.a = new byte[SIZE];
    }

    /** Links segment after this one in the ring and returns it. */
    s_2 push(s_2 segment) {
        segment.g = this;
        segment.f = f;
        f.g = segment;
        f = segment;
        return segment;
    }

    /** Unlinks this segment and returns the one after it, or null if it was the only one. */
    s_2 pop() {
        s_2 next = f != this ? f : null;
        g.f = f;
        f.g = g;
        f = null;
        g = null;
        return next;
    }
}

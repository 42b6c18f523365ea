// Stand-in for Okio's Segment (okio.Segment, as the app's decompiled okio helpers in app/bytes read
// it): a chunk of a Buffer. a = data, b = pos (first readable byte), c = limit (first writable
// byte), f = next and g = prev in the buffer's ring.
package okio;

public final class Segment {
    static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public Segment f;
    Segment g;

    Segment() {
        this.a = new byte[SIZE];
    }

    /** Links segment after this one in the ring and returns it. */
    Segment push(Segment segment) {
        segment.g = this;
        segment.f = f;
        f.g = segment;
        f = segment;
        return segment;
    }

    /** Unlinks this segment and returns the one after it, or null if it was the only one. */
    Segment pop() {
        Segment next = f != this ? f : null;
        g.f = f;
        f.g = g;
        f = null;
        g = null;
        return next;
    }
}

// Stand-in for Okio's Segment (okio.Segment, as the app's decompiled okio helpers in app/bytes read
// it): a chunk of a Buffer. pos is the first readable byte, limit the first writable byte, next
// and prev link the buffer's ring.
package okio;

public final class Segment {
    static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    Segment prev;

    Segment() {
        this.data = new byte[SIZE];
    }

    /** Links segment after this one in the ring and returns it. */
    Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /** Unlinks this segment and returns the one after it, or null if it was the only one. */
    Segment pop() {
        Segment following = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return following;
    }
}

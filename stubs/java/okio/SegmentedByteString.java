// Stand-in for Okio's SegmentedByteString (okio.SegmentedByteString): a ByteString kept as several
// arrays. L() = the segments; K() = the directory, which holds each segment's cumulative end
// offset, then each segment's start position.
package okio;

public final class SegmentedByteString extends ByteString {
    private final byte[][] segments;
    private final int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(join(segments, directory));
        this.segments = segments;
        this.directory = directory;
    }

    public int[] K() {
        return directory;
    }

    public byte[][] L() {
        return segments;
    }

    private static byte[] join(byte[][] segments, int[] directory) {
        int count = segments.length;
        byte[] bytes = new byte[count == 0 ? 0 : directory[count - 1]];
        int segmentOffset = 0;
        for (int i = 0; i < count; i++) {
            int end = directory[i];
            int pos = directory[count + i];
            System.arraycopy(segments[i], pos, bytes, segmentOffset, end - segmentOffset);
            segmentOffset = end;
        }
        return bytes;
    }
}

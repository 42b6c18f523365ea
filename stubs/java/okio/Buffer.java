// Stand-in for Okio's Buffer (okio.Buffer, as the app's decompiled okio helpers in app/bytes call
// it): bytes kept in a ring of segments starting at head. Called members: head, getByte,
// readUtf8(byteCount), skip, write, and readUtf8LineStrict from BufferedSource.
package okio;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

public final class Buffer implements BufferedSource {
    public Segment head;
    private long size;

    public long size() {
        return size;
    }

    /** Appends byteCount bytes of source, starting at offset. */
    public Buffer write(byte[] source, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > source.length) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.length + " offset=" + offset
                    + " byteCount=" + byteCount);
        }
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment();
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    /** Returns the byte at pos without removing it. */
    public byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " pos=" + pos);
        }
        Segment segment = head;
        while (pos >= segment.limit - segment.pos) {
            pos -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + pos)];
    }

    /** Removes byteCount bytes and decodes them as UTF-8. */
    public String readUtf8(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (byteCount > size) {
            throw new EOFException();
        }
        byte[] bytes = new byte[(int) byteCount];
        int read = 0;
        while (read < bytes.length) {
            int toCopy = Math.min(bytes.length - read, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, bytes, read, toCopy);
            read += toCopy;
            consumeHead(toCopy);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Removes byteCount bytes; throws EOFException if fewer are there. */
    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (head == null) {
                throw new EOFException();
            }
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            byteCount -= toSkip;
            consumeHead(toSkip);
        }
    }

    @Override
    public String readUtf8LineStrict(long limit) throws EOFException {
        if (limit < 0) {
            throw new IllegalArgumentException("limit < 0: " + limit);
        }
        // A line of up to limit bytes may end in "\n" or "\r\n" right after them.
        long scanEnd = Math.min(size, limit == Long.MAX_VALUE ? Long.MAX_VALUE : limit + 2);
        for (long i = 0; i < scanEnd; i++) {
            if (getByte(i) == '\n') {
                boolean crlf = i > 0 && getByte(i - 1) == '\r';
                long lineLength = crlf ? i - 1 : i;
                if (lineLength > limit) {
                    break;
                }
                String line = readUtf8(lineLength);
                skip(crlf ? 2 : 1);
                return line;
            }
        }
        throw new EOFException("\\n not found: limit=" + Math.min(size, limit) + " size=" + size);
    }

    private void consumeHead(int byteCount) {
        head.pos += byteCount;
        size -= byteCount;
        if (head.pos == head.limit) {
            head = head.pop();
        }
    }

    private Segment writableSegment() {
        if (head == null) {
            head = new Segment();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        if (tail.limit == Segment.SIZE) {
            tail = tail.push(new Segment());
        }
        return tail;
    }
}

/*
 * Line reading and option matching over an okio Buffer's chain of segments, plus a shared table of
 * hex digit bytes. readUtf8Line consumes one line whose terminator index the caller already knows,
 * and drops a CR that sits before that terminator. selectPrefix moves through the segments as a
 * ring starting at head while it walks the integer trie held by Options. Along the path it keeps
 * the last option index it has seen, so a shorter option can still win when a longer one fails.
 */
package app.bytes;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import sz.b0_2;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferKt {
    /**
     * Built once when the class loads. hexDigits() hands out this same array, so any write to it
     * is seen by every caller.
     */
    private static final byte[] hexDigits;

    static {
        byte[] bytes;
        bytes = b0_2.a("0123456789abcdef");
        hexDigits = bytes;
    }

    /**
     * The byte at index newline is consumed as the terminator. When newline is positive and the
     * byte before it is 13 (CR), the line stops before the CR and both bytes are skipped; e.g.
     * bytes a, b, CR, LF with newline 3 give "ab" and skip 2. With newline 0 the line is empty and
     * one byte is skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        String str;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            str = buffer.readUtf8(newline);
            buffer.skip(1L);
        } else {
            str = buffer.readUtf8(newline - 1);
            buffer.skip(2L);
        }
        return str;
    }

    // Walks the options trie over the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when selectTruncated is set and the buffer ends mid-match.
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        // An empty buffer has no head segment, so nothing can match; it counts as truncated when
        // the caller asked for that.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        Segment segment = head;
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.r();
        int triePos = 0;
        int prefixIndex = -1;
        // Each node starts with two ints: a scan-or-select count, then the option index that ends
        // at this node or -1. A next step of zero or more is a finished option index; a negative
        // one is the negated position of the following node.
        navigate: while (true) {
            int next = triePos + 1;
            int scanOrSelect = trie[triePos];
            int childPos = next + 1;
            int possiblePrefixIndex = trie[next];
            // Deeper nodes overwrite this, so a later mismatch returns the longest option that is
            // a prefix of the input.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the previous step used up the buffer; the prefix index of the
            // node just reached has already been recorded.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every following byte must match in sequence
                int scanEnd = childPos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int afterByte = childPos + 1;
                    if (b != trie[childPos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = afterByte == scanEnd;
                    // Segments form a ring, so coming back to head means the buffer is used up.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            // Input ran out in the middle of a scan, so control falls through to
                            // the truncated result.
                            if (!scanComplete) {
                                break navigate;
                            }
                            // The scan finished exactly at the end of the buffer; the null is
                            // picked up at the top of the next node.
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[afterByte];
                        break;
                    }
                    pos = nextPos;
                    childPos = afterByte;
                }
            } else {
                // Select node: pick the child whose byte matches
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // A select node with count n lists n child bytes, then n next steps in the same
                // order; e.g. n 2 puts the bytes at childPos and childPos+1 and their steps at
                // childPos+2 and childPos+3.
                int selectLimit = childPos + scanOrSelect;
                while (true) {
                    // No child byte matched, so the best prefix found so far is the answer.
                    if (childPos == selectLimit) {
                        return prefixIndex;
                    }
                    if (b == trie[childPos]) {
                        nextStep = trie[childPos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    childPos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached only when the buffer ended before the walk finished; with selectTruncated set,
        // -2 is returned even if a prefix index was already found.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * Default-argument bridge: when bit value 2 is set in mask, selectTruncated is replaced by
     * false before delegating.
     */
    public static int selectPrefix$default(Buffer buffer, Options options, boolean selectTruncated, int mask, Object marker) {
        if ((mask & 2) != 0) {
            selectTruncated = false;
        }
        return selectPrefix(buffer, options, selectTruncated);
    }

    public static final byte[] hexDigits() {
        return hexDigits;
    }
}

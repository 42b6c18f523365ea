/*
 * UTF-8 helpers: hex digit conversion in both directions, writing a ByteString's bytes into a
 * Buffer, and counting how many UTF-16 chars a prefix of UTF-8 bytes decodes to. The counter
 * decodes one code point per step. At each step it checks the lead byte, the continuation bytes,
 * overlong forms, surrogates and the upper code point limit. It stops as soon as the requested
 * number of code points has been taken.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

public final class Utf8Kt {
    /**
     * Lowercase digits indexed by value 0..15; getHexChars returns this array itself, not a copy.
     */
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * ':' follows '9' and 'g'/'G' follow 'f'/'F', so these ranges include 9 and f. Letters map
     * from 10, e.g. 'F' gives 70 - 65 + 10 = 15; any other char throws.
     */
    private static final int parseHexDigit(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        int base = 'a';
        if (!('a' <= c && c < 'g')) {
            base = 'A';
            if (!('A' <= c && c < 'G')) {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
        }
        return c - base + 10;
    }

    // Counts the UTF-16 chars taken by the first codePointCount code points of the UTF-8 bytes;
    // -1 if malformed bytes or a control character come before that point.
    private static final int commonPrecedingBytesSize(byte[] bytes, int codePointCount) {
        int length = bytes.length;
        int index = 0;
        int charCount = 0;
        int codePoints = 0;
        while (index < length) {
            byte b = bytes[index];
            // Non-negative bytes are ASCII. Every error return below first checks whether the
            // requested count was already reached, so bad bytes after that point still yield the
            // count.
            if (b >= 0) {
                // Single-byte run
                int next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                // CR and LF are allowed; any other control byte stops the count with -1.
                if (b != 10 && b != 13 && ((b >= 0 && b < 32) || (127 <= b && b < 160)) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                index++;
                // Consumes the rest of an ASCII run here and leaves at the first byte with the
                // high bit set, so the outer loop decodes that byte.
                while (true) {
                    codePoints = next;
                    if (index >= length) {
                        break;
                    }
                    byte b1 = bytes[index];
                    if (b1 < 0) {
                        break;
                    }
                    index++;
                    next = codePoints + 1;
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    if (b1 != 10 && b1 != 13 && ((b1 >= 0 && b1 < 32) || (127 <= b1 && b1 < 160)) || b1 == 65533) {
                        return -1;
                    }
                    charCount += b1 < 65536 ? 1 : 2;
                }
                continue;
            }
            int next;
            // Arithmetic shift of the signed lead byte: -2 means the top bits are 110, a two-byte
            // sequence; e.g. 0xC3 is -61, and -61 >> 5 is -2.
            if (b >> 5 == -2) {
                int end = index + 1;
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[end];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // The constant cancels the sign extension and the marker bits of both bytes; e.g.
                // bytes 0xC3 0xA9 give 0xF69 ^ 0xF80 = 0xE9 = 233.
                int codePoint = b1 ^ 0xf80 ^ b << 6;
                // A value under 128 would fit in one byte, so this overlong form is rejected.
                if (codePoint < 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 2;
            } else if (b >> 4 == -2) {
                int end = index + 2;
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[end];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b << 12;
                // Overlong: the value would fit in two bytes.
                if (codePoint < 2048) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // UTF-16 surrogate values 0xD800..0xDFFF are not valid code points.
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 3;
            } else {
                // Only a lead byte with top bits 11110 is still valid here; a stray continuation
                // byte such as 0x80 (-128 >> 3 = -16) ends the count.
                if (b >> 3 != -2) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int end = index + 3;
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[index + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bytes[end];
                if ((b3 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b << 18;
                // Above U+10FFFF.
                if (codePoint > 1114111) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // Overlong: the value would fit in three bytes.
                if (codePoint < 65536) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                // Code points from 0x10000 need a surrogate pair, so they count as two chars.
                charCount += codePoint < 65536 ? 1 : 2;
                index += 4;
            }
            codePoints = next;
        }
        // The bytes ran out before codePointCount was reached, so the char count of the whole
        // array is returned.
        return charCount;
    }

    /**
     * e.g. bytes 0x61 0xC3 0xA9 with codePointCount 1 return 1; with 5 the end is reached and 2 is
     * returned.
     */
    public static final int utf8CharCount(byte[] bytes, int codePointCount) {
        return commonPrecedingBytesSize(bytes, codePointCount);
    }

    /**
     * Copies byteCount bytes, starting at offset, from the array given by byteString.q() into
     * buffer.
     */
    public static final void writeBytes(ByteString byteString, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.write(byteString.q(), offset, byteCount);
    }

    public static final char[] getHexChars() {
        return hexDigits;
    }

    public static final int hexDigitValue(char c) {
        return parseHexDigit(c);
    }
}

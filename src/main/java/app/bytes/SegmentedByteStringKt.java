/*
 * Binary search over a sorted int array, used to find which segment of a SegmentedByteString holds
 * a given byte position.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import okio.SegmentedByteString;

public final class SegmentedByteStringKt {
    /**
     * Searches array[fromIndex, toIndex) and returns the index of a match, or -(insertion point) -
     * 1 on a miss.
     */
    public static final int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int high = toIndex - 1;
        while (fromIndex <= high) {
            int mid = (fromIndex + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                fromIndex = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -fromIndex - 1;
    }

    public static final int segmentIndexFor(SegmentedByteString byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        // Looks up pos + 1 in byteString.K() over the first L().length entries, and turns a miss
        // into its insertion point with ~; e.g. entries 3, 7 with pos 4 give -2, then 1.
        int binarySearch = binarySearch(byteString.K(), pos + 1, 0, byteString.L().length);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }
}

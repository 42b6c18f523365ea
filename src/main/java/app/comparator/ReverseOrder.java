/*
 * Orders Comparable values descending; reversed() returns the shared NaturalOrder.ASCENDING, so
 * reversing twice restores ascending order.
 */
package app.comparator;

import java.util.Comparator;

/**
 * Compares [Comparable] objects in reverse natural order.
 */
final class ReverseOrder implements Comparator<Comparable<Object>> {
    public static final ReverseOrder DESCENDING = new ReverseOrder();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Arguments are swapped: for a=1 and b=2 this is 2.compareTo(1), which is positive, so 2
        // sorts first.
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.ASCENDING;
    }

    private ReverseOrder() {
    }
}

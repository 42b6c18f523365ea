/*
 * Orders Comparable values by their own compareTo; reversed() returns the shared
 * ReverseOrder.DESCENDING instead of building a new wrapper.
 */
package app.comparator;

import java.util.Comparator;

/**
 * Compares [Comparable] objects in natural order.
 */
final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder ASCENDING = new NaturalOrder();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrder.DESCENDING;
    }

    /**
     * Private, so ASCENDING is the sole instance.
     */
    private NaturalOrder() {
    }
}

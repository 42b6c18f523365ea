/*
 * Passes two strings, a from-to range of boxed Integers and a note in one call.
 */
package app.callback2;

public interface RangeValueListener {
    void onRangeValue(String first, String second, Integer from, Integer to, String note);
}

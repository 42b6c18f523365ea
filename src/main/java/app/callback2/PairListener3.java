/*
 * Passes an id string and its value string back together.
 */
package app.callback2;

public interface PairListener3 {
    void onIdValue(String id, String value);
}

/*
 * Passes two string values back in one call.
 */
package app.callback2;

public interface PairListener {
    void onPair(String first, String second);
}

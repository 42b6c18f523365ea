/*
 * Passes three string values back in one call.
 */
package app.callback2;

public interface TripleStringListener {
    void onStrings(String first, String second, String third);
}

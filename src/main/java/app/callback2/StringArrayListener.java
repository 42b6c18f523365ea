/*
 * Passes an array of string values back in one call.
 */
package app.callback2;

public interface StringArrayListener {
    void onStrings(String[] values);
}

/*
 * Passes five string values back in one call, in a fixed order.
 */
package app.callback2;

public interface FiveStringListener {
    void onFiveStrings(String first, String second, String third, String fourth, String fifth);
}

/*
 * Passes a value string and a number string back together.
 */
package app.callback2;

public interface PairListener2 {
    void onValueNumber(String value, String number);
}

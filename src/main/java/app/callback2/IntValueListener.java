/*
 * Passes a single int value back to the implementer.
 */
package app.callback2;

public interface IntValueListener {
    void onIntValue(int value);
}

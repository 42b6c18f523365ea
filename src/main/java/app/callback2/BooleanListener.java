/*
 * Passes a single primitive boolean result back to the implementer.
 */
package app.callback2;

public interface BooleanListener {
    void onBoolean(boolean value);
}

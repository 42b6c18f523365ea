/*
 * Passes a boxed Boolean result back, so the value may be null.
 */
package app.callback2;

public interface BooleanResultListener {
    void onBooleanResult(Boolean value);
}

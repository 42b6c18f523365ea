/*
 * Passes a single string argument back to the implementer.
 */
package app.callback2;

public interface StringListener {
    void onString(String arg);
}

/*
 * Passes one string value back to the implementer.
 */
package app.callback2;

public interface ItemCallback {
    void onItem(String value);
}

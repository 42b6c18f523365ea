/*
 * Passes a single string value back under the name onStringValue.
 */
package app.callback2;

public interface StringValueListener {
    void onStringValue(String value);
}

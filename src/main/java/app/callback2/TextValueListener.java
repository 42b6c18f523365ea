/*
 * Passes a single text value back under the name onTextValue.
 */
package app.callback2;

public interface TextValueListener {
    void onTextValue(String value);
}

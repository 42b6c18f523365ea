/*
 * Reports a selected entry by its value and display name.
 */
package app.callback2;

public interface Pascabayar2Listener {
    void onPascabayarSelected(String value, String name);
}

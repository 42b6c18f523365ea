/*
 * Reports a row's checked state with its boxed position, which may be null.
 */
package app.callback2;

public interface ToggleListener {
    void onToggle(Integer position, boolean checked);
}

/*
 * Reports the string value of a selected group.
 */
package app.callback2;

public interface GroupSelectListener {
    void onGroupSelected(String value);
}

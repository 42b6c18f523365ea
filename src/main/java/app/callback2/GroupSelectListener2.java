/*
 * Reports a chosen group's string value under the name onGroupChosen.
 */
package app.callback2;

public interface GroupSelectListener2 {
    void onGroupChosen(String value);
}

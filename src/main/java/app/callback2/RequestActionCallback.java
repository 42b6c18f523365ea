/*
 * Reports an item id with a boolean status and a message string.
 */
package app.callback2;

public interface RequestActionCallback {
    void confirmItem(int id, boolean status, String msg);
}

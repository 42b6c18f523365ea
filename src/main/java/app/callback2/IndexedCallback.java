/*
 * Reports an action type and a list position together with a route string.
 */
package app.callback2;

public interface IndexedCallback {
    void onIndexedAction(int type, int position, String route);
}

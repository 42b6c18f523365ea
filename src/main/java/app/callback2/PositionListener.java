/*
 * Reports a single list position to the implementer.
 */
package app.callback2;

public interface PositionListener {
    void onPosition(int position);
}

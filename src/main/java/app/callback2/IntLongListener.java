/*
 * Passes a position together with a long extra value in one call.
 */
package app.callback2;

public interface IntLongListener {

    void onIntLong(int position, long extra);
}

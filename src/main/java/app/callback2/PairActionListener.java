/*
 * Reports an action on two ids, or on a single id, each with a label and value.
 */
package app.callback2;

public interface PairActionListener {
    void onPairAction(int first, int second, String label, String value);

    void onSingleAction(int id, String label, String value);
}

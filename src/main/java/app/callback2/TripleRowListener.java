/*
 * Hands the selected TripleRow back to the implementer.
 */
package app.callback2;

import app.model2.TripleRow;

public interface TripleRowListener {
    void onTripleRowSelected(TripleRow row);
}

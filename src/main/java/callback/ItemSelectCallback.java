package callback;

import app.model2.TripleRow;

/**
 * Told which row the user picked in the funds search list.
 */
public interface ItemSelectCallback {
    void onItemSelected(TripleRow item);
}

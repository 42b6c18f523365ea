/*
 * Delivers one EntryDetail to the implementer.
 */
package app.callback2;

import app.model2.EntryDetail;

public interface EntryDetailListener {
    void onEntryDetail(EntryDetail detail);
}

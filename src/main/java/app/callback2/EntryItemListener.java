/*
 * Reports an EntryItem together with its position in the list.
 */
package app.callback2;

import app.entry.EntryItem;

public interface EntryItemListener {
    void onEntryItem(int position, EntryItem item);
}

/*
 * Reports a from-to range whose boxed bounds may be null, a row edit with its position, or a
 * request to view a row.
 */
package app.callback2;

public interface ItemEditListener {
    void onRange(Integer from, Integer to);

    void onEdit(int id, String title, String description, String reference, String note, int position);

    void onView(int id, String title, String description, String reference);
}

/*
 * Reports a request result for an item id, or asks to confirm deleting an item row.
 */
package app.callback2;

public interface ItemActionListener2 {
    void onRequestResult(int position, int id, String description, String price);

    void confirmDeleteItem(int position, String description, String price);
}

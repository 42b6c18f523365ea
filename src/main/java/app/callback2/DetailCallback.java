package app.callback2;

/**
 * Told that one row of a detail list was deleted: its position and id.
 */
public interface DetailCallback {
    void onDetailDeleted(int position, long id);
}

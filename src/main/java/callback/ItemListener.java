package callback;

/**
 * A card of a list was tapped: a news post (with its type and mime type) or an item by its id.
 */
public interface ItemListener extends BlogItemListener {
    default void onItemClick(String id) {
    }
}

package app.group;

/**
 * The group an item was submitted into. ItemActionListener3 hands it on; nothing reads it.
 */
public class GroupItem {
}

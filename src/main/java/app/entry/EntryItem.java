package app.entry;

/**
 * An entry handed on by EntryItemListener; nothing reads it.
 */
public class EntryItem {
}

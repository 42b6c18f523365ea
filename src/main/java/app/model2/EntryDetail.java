package app.model2;

/**
 * An entry detail handed on by EntryDetailListener; nothing reads it.
 */
public class EntryDetail {
}

package app.model2;

/**
 * An entry summary handed on by EntrySummaryListener; nothing reads it.
 */
public class EntrySummary {
}

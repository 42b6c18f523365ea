/*
 * Delivers one EntrySummary to the implementer.
 */
package app.callback2;

import app.model2.EntrySummary;

public interface EntrySummaryListener {
    void onEntrySummary(EntrySummary summary);
}

package app.callback2;

import app.config2.SIKAChecklistItem;

/**
 * Told which SIKA checklist row was picked for an answer from a list. The list calls
 * onEngineerClick; the SIKA detail screen implements onQualitySelected.
 */
public interface Recording {
    void onQualitySelected(SIKAChecklistItem item);

    default void onEngineerClick(SIKAChecklistItem item) {
        onQualitySelected(item);
    }
}

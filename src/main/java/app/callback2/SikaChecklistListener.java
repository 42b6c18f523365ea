/*
 * Delivers one picked SIKAChecklistItem to the implementer.
 */
package app.callback2;

import app.config2.SIKAChecklistItem;

public interface SikaChecklistListener {
    void onChecklistItem(SIKAChecklistItem item);
}

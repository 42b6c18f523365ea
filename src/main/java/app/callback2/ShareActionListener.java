/*
 * Asks the implementer to share a subject, text, link and related values, using the given Context.
 */
package app.callback2;

import android.content.Context;

public interface ShareActionListener {
    void onShare(Context context, String subject, String text, String link, String reference, String photoRepoUrl, String type);
}

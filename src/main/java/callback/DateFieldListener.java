package callback;

import app.callback2.DateSelectionCallback;

/**
 * A one-date dialog was submitted or cancelled.
 */
public interface DateFieldListener extends DateSelectionCallback {
}

package callback;

import app.config2.ConfigBundle;

/**
 * A checklist row of the site inspection asks for its value to be picked from the employee list.
 */
public interface LocationResultCallback {
    void showSelectionDialog(ConfigBundle bundle);
}

/*
 * Delivers a loaded ConfigBundle to the implementer in one call.
 */
package app.callback2;

import app.config2.ConfigBundle;

public interface ConfigListener {
    void onConfig(ConfigBundle configBundle);
}

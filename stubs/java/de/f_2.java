// Stand-in for the context-wrapping library the app calls as de.f_2 in BaseActivity.attachBaseContext
// (a wrapper that decorates the base context, e.g. for fonts or locale). The framework's own
// context already serves every call the app makes, so the stand-in hands it back unchanged.
package de;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /** Wraps the base context; here the context itself is the wrapped one. */
    public static Context b(Context base) {
        return base;
    }
}

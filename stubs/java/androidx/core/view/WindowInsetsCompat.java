// Stand-in for androidx.core.view.WindowInsetsCompat; only its Type holder is used.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    private WindowInsetsCompat() {
    }

    /** Stand-in for WindowInsetsCompat.Type. */
    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }

    }
}

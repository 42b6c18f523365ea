// Stand-in for androidx.core.view.WindowInsetsCompat (obfuscated name l3_2); only its Type
// holder (m) is used: c = systemBars.
package androidx.core.view;

import android.view.WindowInsets;

public final class l3_2 {
    private l3_2() {
    }

    /** Stand-in for WindowInsetsCompat.Type. */
    public static final class m {
        private m() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }

        public static int c() {
            return systemBars();
        }

    }
}

// Stand-in for androidx.multidex.MultiDex: nothing to install on a host that loads every class.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}

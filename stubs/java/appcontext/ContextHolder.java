// Stand-in for the router library's context holder (com.kymjs.common.InnerTheRouterTrojan, the
// library's ContentProvider, hands it the application context before Application.onCreate).
package appcontext;

import android.content.Context;

public final class ContextHolder {
    private static volatile Context instance;

    private ContextHolder() {
    }

    public static Context getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = context;
    }
}

// Stand-in for the router library's context provider (an outside library the code calls under
// invented names): wraps the application context so the library's registry can hand it out.
package providers;

import android.content.Context;

public final class ContextProvider {
    private final Context context;

    private ContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ContextProvider from(Context context) {
        return new ContextProvider(context);
    }

    public Context get() {
        return context;
    }
}

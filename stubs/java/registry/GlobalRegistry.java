// Stand-in for the router library's global registry (an outside library the code calls under
// invented names): keeps the context provider the application registers at start.
package registry;

import providers.ContextProvider;

public final class GlobalRegistry {
    private static volatile ContextProvider provider;

    private GlobalRegistry() {
    }

    public static void register(ContextProvider contextProvider) {
        provider = contextProvider;
    }

    public static ContextProvider get() {
        return provider;
    }
}

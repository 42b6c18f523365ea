// Stand-in for the start-up library's initializer (an outside library the code calls under
// invented names; not identified): the application hands it its configuration once at start.
package startup;

import defaults.DefaultConfig;

public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private DefaultConfig config;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(DefaultConfig config) {
        this.config = config;
    }

    public synchronized DefaultConfig getConfig() {
        return config;
    }
}

// Stand-in for the start-up library's default configuration (an outside library the code calls
// under invented names; not identified): the settings AppInitializer.init receives at start.
package defaults;

public final class DefaultConfig {
    private DefaultConfig() {
    }

    public static DefaultConfig create() {
        return new DefaultConfig();
    }
}

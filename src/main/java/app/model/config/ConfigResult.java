package app.model.config;

import java.util.List;

/**
 * Per-platform config; only android has a getter.
 */
public class ConfigResult {
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;
    @vb.c_2("android")
    @vb.a_2
    private AppConfig android;

    public AppConfig getAndroid() {
        return android;
    }
}

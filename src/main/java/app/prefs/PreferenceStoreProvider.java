/*
 * Supplies a PreferenceStore on demand for dependency injection. On every call, get asks the
 * wrapped Provider for SharedPreferences and wraps the result in a new PreferenceStore.
 */
package app.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferenceStoreProvider implements Provider {
    private final Provider<SharedPreferences> provider;

    public PreferenceStoreProvider(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static PreferenceStoreProvider create(Provider<SharedPreferences> provider) {
        return new PreferenceStoreProvider(provider);
    }

    public static PreferenceStore wrap(SharedPreferences sharedPreferences) {
        return new PreferenceStore(sharedPreferences);
    }

    @Override
    public PreferenceStore get() {
        return wrap(this.provider.get());
    }

}

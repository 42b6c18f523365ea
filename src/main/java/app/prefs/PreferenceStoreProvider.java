package app.prefs;

import android.content.SharedPreferences;

import dg.a_2;

public final class PreferenceStoreProvider implements a_2 {
    private final a_2<SharedPreferences> provider;

    public PreferenceStoreProvider(a_2<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static PreferenceStoreProvider create(a_2<SharedPreferences> provider) {
        return new PreferenceStoreProvider(provider);
    }

    public static PreferenceStore wrap(SharedPreferences sharedPreferences) {
        return new PreferenceStore(sharedPreferences);
    }

    /**
     * Builds a new PreferenceStore on every call around whatever provider.get returns. Nothing is
     * cached here.
     */
    @Override
    public PreferenceStore get() {
        return wrap(this.provider.get());
    }

}

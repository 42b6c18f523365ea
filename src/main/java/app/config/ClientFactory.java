/*
 * Builds an AppDataFacade from four injected providers. The static create method wraps the
 * providers in a factory, and each call to get asks every provider for its current value and hands
 * the results to the static provide method, which constructs the facade. Callers that already hold
 * the four dependencies can call provide directly and skip the providers.
 */
package app.config;

import android.content.Context;

import javax.inject.Provider;

import app.api.ApiService;
import app.database.OfflineDataStore;
import app.prefs.PreferenceStore;

public final class ClientFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<OfflineDataStore> dbProvider;
    private final Provider<PreferenceStore> configProvider;
    private final Provider<ApiService> serviceProvider;

    public ClientFactory(Provider<Context> contextProvider, Provider<OfflineDataStore> provider2, Provider<PreferenceStore> provider3, Provider<ApiService> provider4) {
        this.contextProvider = contextProvider;
        this.dbProvider = provider2;
        this.configProvider = provider3;
        this.serviceProvider = provider4;
    }

    public static ClientFactory create(Provider<Context> contextProvider, Provider<OfflineDataStore> provider2, Provider<PreferenceStore> provider3, Provider<ApiService> provider4) {
        return new ClientFactory(contextProvider, provider2, provider3, provider4);
    }

    /**
     * Constructs a new facade on every call and caches nothing here, so whether callers share one
     * facade depends on how they use this factory.
     */
    public static AppDataFacade provide(Context contexts, OfflineDataStore db, PreferenceStore config, ApiService service) {
        return new AppDataFacade(contexts, db, config, service);
    }

    @Override
    public AppDataFacade get() {
        // Providers are queried in constructor order: context, data store, preferences, then
        // service.
        return provide(this.contextProvider.get(), this.dbProvider.get(), this.configProvider.get(), this.serviceProvider.get());
    }
}

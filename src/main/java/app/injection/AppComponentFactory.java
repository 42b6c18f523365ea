/*
 * Builds the application object graph from an AppModule and exposes the AppDataFacade it produces.
 * The builder needs a module before build. The component then wires providers in dependency order,
 * wrapping some in DoubleCheck so each of those yields one shared instance per component.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppDataFacade;
import app.config.ClientFactory;

import app.database.OfflineDataStore;
import app.database.DatabaseHelperFactory;

import net.pelnolia.mobile.PTNWApp;

import app.di.AppModule;
import app.di.DatabaseFactory;
import app.di.ContextFactory;
import app.di.DatabaseNameFactory;
import app.di.DatabaseVersionFactory;
import app.di.PreferencesFactory;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStoreProvider;

import app.api.ApiService;

public final class AppComponentFactory {
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {
    }

    /**
     * checkNotNull rejects a null module here, and build rejects a builder whose module was never
     * set.
     */
    public AppComponentBuilder module(AppModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponentImpl(module);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl self = this;

    private final AppModule module;

    private javax.inject.Provider<Context> context;

    private javax.inject.Provider<String> stringValue;

    private javax.inject.Provider<Integer> integerValue;

    private javax.inject.Provider<OfflineDataStore> settings;

    private javax.inject.Provider<SharedPreferences> sharedPreferences;

    private javax.inject.Provider<PreferenceStore> cache;

    private javax.inject.Provider<ApiService> threadExecutor;

    private javax.inject.Provider<AppDataFacade> repository;

    private AppComponentImpl(AppModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule module) {
      this.context = ContextFactory.create(module);
      this.stringValue = DatabaseNameFactory.create(module);
      this.integerValue = DatabaseVersionFactory.create(module);
      this.settings =dagger.internal.DoubleCheck
          .provider(DatabaseHelperFactory.create(context, stringValue, integerValue));
      this.sharedPreferences = PreferencesFactory.create(module);
      this.cache = dagger.internal.DoubleCheck
          .provider(PreferenceStoreProvider.create(sharedPreferences));
      this.threadExecutor =dagger.internal.DoubleCheck
          .provider(DatabaseFactory.create(module));
      this.repository = dagger.internal.DoubleCheck
          .provider(ClientFactory.create(context, settings, cache, threadExecutor));
    }

    @Override
    public void inject(PTNWApp app) {
    }

    @Override
    public AppDataFacade getRepository() {
      return repository.get();
    }
  }
}

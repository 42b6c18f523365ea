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

  /**
   * Builder; each build call creates a new component from the stored module.
   */
  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder module(AppModule module) {
      this.module = ae.b_2.b(module);
      return this;
    }

    public AppComponent build() {
      ae.b_2.a(module, AppModule.class);
      return new AppComponentImpl(module);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl self = this;

    private final AppModule module;

    private dg.a_2<Context> context;

    private dg.a_2<String> stringValue;

    private dg.a_2<Integer> integerValue;

    private dg.a_2<OfflineDataStore> settings;

    private dg.a_2<SharedPreferences> sharedPreferences;

    private dg.a_2<PreferenceStore> cache;

    private dg.a_2<ApiService> threadExecutor;

    private dg.a_2<AppDataFacade> repository;

    /**
     * Every provider is built in the constructor, so getRepository can be used as soon as build
     * returns.
     */
    private AppComponentImpl(AppModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule module) {
      // Each provider is created after the providers it receives as arguments. settings needs
      // context, name and version; the repository needs context, settings, cache and
      // threadExecutor. Moving a line above its inputs would pass null fields.
      this.context = ContextFactory.create(module);
      this.stringValue = DatabaseNameFactory.create(module);
      this.integerValue = DatabaseVersionFactory.create(module);
      this.settings =ae.a_2
          .a(DatabaseHelperFactory.create(context, stringValue, integerValue));
      this.sharedPreferences = PreferencesFactory.create(module);
      this.cache = ae.a_2
          .a(PreferenceStoreProvider.create(sharedPreferences));
      this.threadExecutor =ae.a_2
          .a(DatabaseFactory.create(module));
      this.repository = ae.a_2
          .a(ClientFactory.create(context, settings, cache, threadExecutor));
    }

    @Override
    public void inject(PTNWApp app) {
    }

    @Override
    public AppDataFacade getRepository() {
      // Each call reads through the provider set up in initialize.
      return repository.get();
    }
  }
}

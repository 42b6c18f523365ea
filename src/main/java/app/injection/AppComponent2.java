package app.injection;























































































import app.config.AppDataFacade;
import app.di.ActivityModule;
import app.di.ConfigFactory;
import app.di.GsonFactory;
import app.di.NetworkClientFactory;
import app.di.RepositoryFactory;


import splash.SplashPresenter;

public final class AppComponent2 {
  public static ScreenComponentBuilder builder() {
    return new ScreenComponentBuilder();
  }

  /**
   * Builder; each build call creates a new component from the stored module and AppComponent.
   */
  public static final class ScreenComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private ScreenComponentBuilder() {
    }

    public ScreenComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ScreenComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScreenNavigator build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScreenComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Every presenter is new for each injection, built over the repository from appComponent and a
   * new DataManager, DataStore, ServiceLocator and Gson from the activity module.
   */
  private static final class ScreenComponentImpl implements ScreenNavigator {
    private final ActivityModule activityModule;

    private final AppComponent appComponent;

    private ScreenComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
      this.activityModule = activityModule;
      this.appComponent = appComponent;
    }

    private AppDataFacade repository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRepository());
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private app.attendance4.AttendancePresenter loginPresenter() {
      return new app.attendance4.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private app.account3.AttendancePresenter mainPresenter() {
      return new app.account3.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }





  }
}

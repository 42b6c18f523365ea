/*
 * Injects the app repository into the attendance scheduler, the geotagging scheduler and the
 * messaging service. A builder takes the AppComponent. Each time one of the three inject methods
 * of the built ServiceMembersInjector runs, it asks that component for getRepository() and passes
 * the result to the matching injector or binder.
 */
package app.injection;

import net.pelnolia.mobile.data.services.AttendanceScheduler;
import net.pelnolia.mobile.data.services.AttendanceSchedulerInjector;
import net.pelnolia.mobile.data.services.GeotaggingScheduler;
import net.pelnolia.mobile.data.services.GeotaggingSchedulerInjector;
import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;
import net.pelnolia.mobile.shared.thirdparty.MessagingServiceBinder;

public final class ServiceComponentFactory {
  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  public static final class ServiceComponentBuilder {
    private AppComponent appComponent;

    private ServiceComponentBuilder() {
    }

    /**
     * checkNotNull rejects null here, and build fails if this was never called.
     */
    public ServiceComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceMembersInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServiceComponentImpl(appComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceMembersInjector {
    private final ServiceComponentImpl self = this;

    private final AppComponent appComponent;

    private ServiceComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectAttendanceScheduler(AttendanceScheduler instance) {
      injectAttendanceMembers(instance);
    }

    @Override
    public void injectGeotaggingScheduler(GeotaggingScheduler instance) {
      injectGeotaggingMembers(instance);
    }

    @Override
    public void injectFCMessagingService(FCMessagingService instance) {
      injectFCMessagingMembers(instance);
    }

    private AttendanceScheduler injectAttendanceMembers(AttendanceScheduler instance) {
      // checkNotNullFromComponent throws if the component returns null, so a service is never
      // given null. With AppComponentFactory's component, every service receives the same memoized
      // repository.
      AttendanceSchedulerInjector
          .injectApi(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRepository()));
      return instance;
    }

    private FCMessagingService injectFCMessagingMembers(FCMessagingService instance) {
      MessagingServiceBinder.setRepository(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRepository()));
      return instance;
    }

    private GeotaggingScheduler injectGeotaggingMembers(GeotaggingScheduler instance) {
      GeotaggingSchedulerInjector
          .injectApi(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRepository()));
      return instance;
    }
  }
}

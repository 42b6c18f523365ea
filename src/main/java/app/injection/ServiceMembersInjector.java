/*
 * Member injection entry points for the attendance scheduler, the geotagging scheduler and the
 * messaging service.
 */
package app.injection;

import net.pelnolia.mobile.data.services.AttendanceScheduler;
import net.pelnolia.mobile.data.services.GeotaggingScheduler;
import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;

public interface ServiceMembersInjector {
  void injectAttendanceScheduler(AttendanceScheduler service);

  void injectGeotaggingScheduler(GeotaggingScheduler service);

  void injectFCMessagingService(FCMessagingService service);
}

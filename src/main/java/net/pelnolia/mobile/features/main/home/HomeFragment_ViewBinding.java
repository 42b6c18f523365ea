/*
 * Connects a HomeFragment to the views of an inflated layout, then tears that link down again. The
 * constructor looks up each id under the source view and stores the typed result in a fragment
 * field. For tappable views it also attaches a listener that calls one fragment method. unbind
 * then clears those fragment fields and removes every listener the constructor attached. The bound
 * fields hold views only between the two calls. unbind may run just once, because a second call
 * throws.
 */
package net.pelnolia.mobile.features.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Binds the views of a HomeFragment from one source view and wires each tap handler through a
 * DebouncingOnClickListener. Every view that gets a handler is also kept in a field of its own, so
 * unbind can detach that listener after the fragment's fields are nulled.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from the constructor until unbind, where setting it to
   * null marks the bindings as cleared so a later unbind throws.
   */
  private HomeFragment target;

  /**
   * Same object as target.record. It is kept here too because unbind nulls the fragment's field
   * before it detaches the listener, so this reference is what still reaches the view then.
   */
  private View viewRecord;

  private View viewWarningButton;

  private View viewDepart;

  private View viewCategoryBlog;

  private View viewCategoryVideo;

  private View viewCategoryGallery;

  /**
   * The views from search onward are not stored in any fragment field by this binding. This field
   * and the ones below are therefore the only references left for detaching their listeners.
   */
  private View viewSearch;

  private View viewNotification;

  /**
   * Holds the view with id permission, whose tap calls onPermissionCountClick. The view with id
   * permission_data goes to viewPermission instead.
   */
  private View viewPermissionCount;

  private View viewApprovalCount;

  private View viewAttendance;

  private View viewPermission;

  private View viewGeotagging;

  private View viewHse;

  private View viewSiteSurvey;

  private View viewEmergency;

  private View viewMore;

  /**
   * The description strings name the field and the handler method each id serves. They are passed
   * to Utils to identify the binding being made.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Kept so unbind can reach the fragment. The listeners below capture the final parameter
    // rather than this field, so they keep calling the fragment until they are removed.
    this.target = target;

    // Reused for each view that gets a listener. The view is looked up untyped first, so the same
    // object can be cast into a fragment field and also kept in a binding field.
    View view;
    // Each required lookup throws IllegalStateException, quoting the description string, when the
    // id is absent under source or the view is not of the given class. A layout mismatch therefore
    // fails here, not later as a null field.
    target.title_app = Utils.findRequiredViewAsType(source, R.id.title_app, "field 'title_app'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.app_info = Utils.findRequiredViewAsType(source, R.id.app_info, "field 'app_info'", LinearLayout.class);
    target.permission_count = Utils.findRequiredViewAsType(source, R.id.permission_count, "field 'permission_count'", TextView.class);
    target.approval_count = Utils.findRequiredViewAsType(source, R.id.approval_count, "field 'approval_count'", TextView.class);
    target.app_time = Utils.findRequiredViewAsType(source, R.id.app_time, "field 'app_time'", LinearLayout.class);
    // padding, view1 and view2 are bound as plain View, so any view type under these ids is
    // accepted.
    target.padding = Utils.findRequiredView(source, R.id.padding, "field 'padding'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'clickLayoutStatusCICO'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", LinearLayout.class);
    viewRecord = view;
    // The debouncing base class drops a tap while an earlier tap's posted re-enable is still
    // pending. This flag is shared by all such listeners, so a fast second tap on this or any
    // other bound view does not reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // doClick ignores its View argument. The fragment method is told nothing about which view
        // was tapped, so each view needs its own method.
        target.clickLayoutStatusCICO();
      }
    });
    target.attendanceData = Utils.findRequiredViewAsType(source, R.id.attendance_data, "field 'attendanceData'", RecyclerView.class);
    target.attendanceDataEmpty = Utils.findRequiredViewAsType(source, R.id.attendance_data_empty, "field 'attendanceDataEmpty'", TextView.class);
    target.attendanceDataError = Utils.findRequiredViewAsType(source, R.id.attendance_data_error, "field 'attendanceDataError'", TextView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", FrameLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'warningLayout'", CardView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warning_button, "field 'warningButton' and method 'onWarningClick'");
    target.warningButton = Utils.castView(view, R.id.warning_button, "field 'warningButton'", TextView.class);
    viewWarningButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningClick();
      }
    });
    target.workButton = Utils.findRequiredViewAsType(source, R.id.work_button, "field 'workButton'", TextView.class);
    target.depart_loading = Utils.findRequiredViewAsType(source, R.id.depart_loading, "field 'depart_loading'", LinearLayout.class);
    // depart gets a handler, while depart_loading, bound just before it, is only stored.
    view = Utils.findRequiredView(source, R.id.depart, "field 'depart' and method 'onDepartClick'");
    target.depart = Utils.castView(view, R.id.depart, "field 'depart'", LinearLayout.class);
    viewDepart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartClick();
      }
    });
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // The three category tabs each call a separate method rather than one shared handler, because
    // no argument tells the fragment which tab fired.
    view = Utils.findRequiredView(source, R.id.category_blog, "field 'category_blog' and method 'onCategoryBlogClick'");
    target.category_blog = Utils.castView(view, R.id.category_blog, "field 'category_blog'", TextView.class);
    viewCategoryBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryBlogClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_video, "field 'category_video' and method 'onCategoryVideoClick'");
    target.category_video = Utils.castView(view, R.id.category_video, "field 'category_video'", TextView.class);
    viewCategoryVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_gallery, "field 'category_gallery' and method 'onCategoryGalleryClick'");
    target.category_gallery = Utils.castView(view, R.id.category_gallery, "field 'category_gallery'", TextView.class);
    viewCategoryGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryGalleryClick();
      }
    });
    target.category_title = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'category_title'", TextView.class);
    target.category_spinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'category_spinner'", Spinner.class);
    target.blogState = Utils.findRequiredViewAsType(source, R.id.blog_state, "field 'blogState'", MultiStateView.class);
    target.blogList = Utils.findRequiredViewAsType(source, R.id.blog_list, "field 'blogList'", RecyclerView.class);
    // From here on the descriptions mention only a method. The views land only in binding fields,
    // and the fragment cannot reach them through a field of its own.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onNotificationClick'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClick();
      }
    });
    // Id permission routes to onPermissionCountClick, while id permission_data further down routes
    // to onPermissionClick. The binding field names follow the methods, not the ids.
    view = Utils.findRequiredView(source, R.id.permission, "method 'onPermissionCountClick'");
    viewPermissionCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPermissionCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval, "method 'onApprovalCountClick'");
    viewApprovalCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApprovalCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance, "method 'onAttendanceClick'");
    viewAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttendanceClick();
      }
    });
    // This is the permission_data view, distinct from the permission view bound above.
    view = Utils.findRequiredView(source, R.id.permission_data, "method 'onPermissionClick'");
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPermissionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.geotagging, "method 'onGeotaggingClick'");
    viewGeotagging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeotaggingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hse, "method 'onHSEClick'");
    viewHse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHSEClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.site_survey, "method 'onSiteSurveyClick'");
    viewSiteSurvey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSiteSurveyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency, "method 'onEmergencyClick'");
    viewEmergency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmergencyClick();
      }
    });
    // Last listener set. Any new handler added here needs a matching field and a detach step in
    // unbind.
    view = Utils.findRequiredView(source, R.id.more, "method 'onMoreClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The field is read into a local and nulled before any other work, so a repeated call fails at
    // once instead of touching a fragment whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, so the fragment holds no views once unbind returns. The
    // listener views stay reachable through this binding's own fields.
    target.title_app = null;
    target.banner = null;
    target.app_info = null;
    target.permission_count = null;
    target.approval_count = null;
    target.app_time = null;
    target.padding = null;
    target.view1 = null;
    target.view2 = null;
    target.record = null;
    target.attendanceData = null;
    target.attendanceDataEmpty = null;
    target.attendanceDataError = null;
    target.notificationIcon = null;
    target.name = null;
    target.status = null;
    target.swipe = null;
    target.nested = null;
    target.warningLayout = null;
    target.warning = null;
    target.warningButton = null;
    target.workButton = null;
    target.depart_loading = null;
    target.depart = null;
    target.chart = null;
    target.viewPager = null;
    target.category_blog = null;
    target.category_video = null;
    target.category_gallery = null;
    target.category_title = null;
    target.category_spinner = null;
    target.blogState = null;
    target.blogList = null;

    // Each anonymous listener captured the fragment. Removing it stops the view from calling into
    // the fragment after unbind or keeping it reachable, and the binding's own reference is
    // dropped right after.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewWarningButton.setOnClickListener(null);
    viewWarningButton = null;
    viewDepart.setOnClickListener(null);
    viewDepart = null;
    viewCategoryBlog.setOnClickListener(null);
    viewCategoryBlog = null;
    viewCategoryVideo.setOnClickListener(null);
    viewCategoryVideo = null;
    viewCategoryGallery.setOnClickListener(null);
    viewCategoryGallery = null;
    // These views were never put in fragment fields, so this is the only place their listeners are
    // detached.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewPermissionCount.setOnClickListener(null);
    viewPermissionCount = null;
    viewApprovalCount.setOnClickListener(null);
    viewApprovalCount = null;
    viewAttendance.setOnClickListener(null);
    viewAttendance = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewGeotagging.setOnClickListener(null);
    viewGeotagging = null;
    viewHse.setOnClickListener(null);
    viewHse = null;
    viewSiteSurvey.setOnClickListener(null);
    viewSiteSurvey = null;
    viewEmergency.setOnClickListener(null);
    viewEmergency = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}

/*
 * Binds the attendance fragment's layout views to its fields and wires six buttons to its click
 * handlers, and unbind undoes all of it. The constructor looks up each view by resource id and
 * stores it on the fragment. Each button is also kept in a private field so unbind can later
 * detach its listener. Unbind nulls the fragment fields, removes the listeners and may be called
 * only once per binding.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private AttendanceFragment target;

  /**
   * Keeps the depart button so unbind can remove its click listener; the five fields below do the
   * same for the move, new, permission, permission-work and return buttons.
   */
  private View view2131362244;

  private View view2131362245;

  private View view2131362246;

  private View view2131362265;

  private View view2131362266;

  private View view2131362269;

  /**
   * Every lookup is required: a missing id or a wrong view type throws at bind time, and the
   * quoted description names the field or method in that error.
   */
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.nogps = Utils.findRequiredViewAsType(source, R.id.attendance_nogps, "field 'nogps'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.attendance_search_gps, "field 'search'", LinearLayout.class);
    target.ready = Utils.findRequiredViewAsType(source, R.id.attendance_ready, "field 'ready'", LinearLayout.class);
    // The view is fetched untyped first because it serves two roles: the value of the cast field
    // and the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.attendance_btn_depart, "field 'btn_depart' and method 'onButtonDepartClick'");
    target.btn_depart = Utils.castView(view, R.id.attendance_btn_depart, "field 'btn_depart'", Button.class);
    view2131362244 = view;
    // The debouncing listener suppresses rapid repeat clicks, and the anonymous class captures the
    // fragment, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDepartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_btn_move, "field 'btn_move' and method 'onButtonMoveClick'");
    target.btn_move = Utils.castView(view, R.id.attendance_btn_move, "field 'btn_move'", Button.class);
    view2131362245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonMoveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_btn_new, "field 'btn_new' and method 'onButtonNewClick'");
    target.btn_new = Utils.castView(view, R.id.attendance_btn_new, "field 'btn_new'", Button.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonNewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_permission, "field 'permission' and method 'onButtonPermissionClick'");
    target.permission = Utils.castView(view, R.id.attendance_permission, "field 'permission'", Button.class);
    view2131362265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPermissionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_permission_work, "field 'permission_work' and method 'onButtonPermissionWorkClick'");
    target.permission_work = Utils.castView(view, R.id.attendance_permission_work, "field 'permission_work'", Button.class);
    view2131362266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPermissionWorkClick();
      }
    });
    // The return button's field is named go_home, so the description string does not match the id
    // name.
    view = Utils.findRequiredView(source, R.id.attendance_return, "field 'go_home' and method 'onButtonReturnClick'");
    target.go_home = Utils.castView(view, R.id.attendance_return, "field 'go_home'", Button.class);
    view2131362269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonReturnClick();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.attendance_state, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_recycler, "field 'recyclerView'", RecyclerView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.attendance_layout_main, "field 'layout_main'", LinearLayout.class);
    target.layout_sync = Utils.findRequiredViewAsType(source, R.id.attendance_layout_sync, "field 'layout_sync'", LinearLayout.class);
    target.layout_internet = Utils.findRequiredViewAsType(source, R.id.attendance_layout_internet, "field 'layout_internet'", LinearLayout.class);
  }

  /**
   * Order matters: target is cleared first so a repeated call hits the exception, then the
   * fragment fields are nulled, then each stored button loses its listener so the views no longer
   * reference the fragment through them.
   */
  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nogps = null;
    target.search = null;
    target.ready = null;
    target.btn_depart = null;
    target.btn_move = null;
    target.btn_new = null;
    target.permission = null;
    target.permission_work = null;
    target.go_home = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.layout_main = null;
    target.layout_sync = null;
    target.layout_internet = null;

    // These private copies are still valid here because only the fragment's fields were nulled.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362265.setOnClickListener(null);
    view2131362265 = null;
    view2131362266.setOnClickListener(null);
    view2131362266 = null;
    view2131362269.setOnClickListener(null);
    view2131362269 = null;
  }
}

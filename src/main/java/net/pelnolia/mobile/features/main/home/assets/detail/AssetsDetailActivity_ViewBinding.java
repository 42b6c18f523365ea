/*
 * Connects an AssetsDetailActivity to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the activity's fields, and attaches debounced click listeners
 * that forward taps to the activity's handler methods. Four clickable views are also kept in this
 * binder so that unbind can later detach their listeners. unbind reverses the work by clearing the
 * activity's view fields and those listeners. It works only once per binder, because it nulls the
 * binder's own target reference.
 */
package net.pelnolia.mobile.features.main.home.assets.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AssetsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. unbind sets it to null, and that null marks the
   * binding as cleared.
   */
  private AssetsDetailActivity target;

  /**
   * These four views are kept only so that unbind can remove the click listeners set on them. The
   * other bound views have no listeners to clean up.
   */
  private View retakeView;

  private View takePhotoView;

  private View retakeButtonView;

  private View acceptView;

  /**
   * source is the root view searched for every id. The required lookups fail with an exception
   * when an id is absent or the view is not of the expected class, so each view named here must
   * exist in the layout with a matching type.
   */
  public AssetsDetailActivity_ViewBinding(final AssetsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailOpnameLayout = Utils.findRequiredViewAsType(source, R.id.detailOpnameLayout, "field 'detailOpnameLayout'", LinearLayout.class);
    // detailOpnameRetake is both a field and a click target. It is found first as a plain View,
    // then cast to EditText for the field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.detailOpnameRetake, "field 'detailOpnameRetake' and method 'onReTakeClick'");
    target.detailOpnameRetake = Utils.castView(view, R.id.detailOpnameRetake, "field 'detailOpnameRetake'", EditText.class);
    retakeView = view;
    // A debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap runs onReTakeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReTakeClick();
      }
    });
    target.detailOpnamePhoto = Utils.findRequiredViewAsType(source, R.id.detailOpnamePhoto, "field 'detailOpnamePhoto'", ImageView.class);
    target.detailOpnameShimmer = Utils.findRequiredViewAsType(source, R.id.detailOpnameShimmer, "field 'detailOpnameShimmer'", ShimmerFrameLayout.class);
    target.opnameTagging = Utils.findRequiredViewAsType(source, R.id.opnameTagging, "field 'opnameTagging'", TextView.class);
    target.opnameName = Utils.findRequiredViewAsType(source, R.id.opnameName, "field 'opnameName'", TextView.class);
    target.opnameSubmitDate = Utils.findRequiredViewAsType(source, R.id.opnameSubmitDate, "field 'opnameSubmitDate'", TextView.class);
    target.buttonOpnameLayout = Utils.findRequiredViewAsType(source, R.id.buttonOpnameLayout, "field 'buttonOpnameLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.transmital = Utils.findRequiredViewAsType(source, R.id.transmital, "field 'transmital'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.proc = Utils.findRequiredViewAsType(source, R.id.proc, "field 'proc'", TextView.class);
    target.ram = Utils.findRequiredViewAsType(source, R.id.ram, "field 'ram'", TextView.class);
    target.os = Utils.findRequiredViewAsType(source, R.id.os, "field 'os'", TextView.class);
    target.charger = Utils.findRequiredViewAsType(source, R.id.charger, "field 'charger'", TextView.class);
    target.dimension = Utils.findRequiredViewAsType(source, R.id.dimension, "field 'dimension'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.harddisk = Utils.findRequiredViewAsType(source, R.id.harddisk, "field 'harddisk'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    // photo has no field in the activity and is looked up only to attach its click handler,
    // onTakeCameraAssetClick.
    view = Utils.findRequiredView(source, R.id.photo, "method 'onTakeCameraAssetClick'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeCameraAssetClick();
      }
    });
    // opnameRetakeButton calls onRetakeClick. This is a different method from onReTakeClick, which
    // is wired to detailOpnameRetake above. The two names differ only in capitalisation.
    view = Utils.findRequiredView(source, R.id.opnameRetakeButton, "method 'onRetakeClick'");
    retakeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakeClick();
      }
    });
    // The accept view is bound only for its handler, onAcceptClick, and is kept in acceptView for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
  }

  /**
   * Releases everything the constructor set up: first the activity reference, then the activity's
   * view fields, then the four click listeners.
   */
  @Override
  public void unbind() {
    AssetsDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binder can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops holding the activity even if a
    // later step fails.
    this.target = null;

    // After this point the activity's view fields read null, so any activity code that touches
    // them after unbind would fail.
    target.detailOpnameLayout = null;
    target.detailOpnameRetake = null;
    target.detailOpnamePhoto = null;
    target.detailOpnameShimmer = null;
    target.opnameTagging = null;
    target.opnameName = null;
    target.opnameSubmitDate = null;
    target.buttonOpnameLayout = null;
    target.toolbar = null;
    target.name = null;
    target.tag = null;
    target.status = null;
    target.category = null;
    target.remark = null;
    target.type = null;
    target.update = null;
    target.transmital = null;
    target.department = null;
    target.pcode = null;
    target.group = null;
    target.imei = null;
    target.sn = null;
    target.proc = null;
    target.ram = null;
    target.os = null;
    target.charger = null;
    target.dimension = null;
    target.weight = null;
    target.color = null;
    target.harddisk = null;
    target.approval = null;
    target.swipe = null;
    target.state = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable after unbind.
    retakeView.setOnClickListener(null);
    retakeView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    retakeButtonView.setOnClickListener(null);
    retakeButtonView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}

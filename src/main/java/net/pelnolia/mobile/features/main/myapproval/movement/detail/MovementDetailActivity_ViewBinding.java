/*
 * Binds the views of a movement-detail screen to the fields of a MovementDetailActivity and wires
 * its buttons, then releases all of it in unbind. The constructor looks up each required view by
 * id under source, casts it and stores it on the activity. Views that also fire an action get a
 * DebouncingOnClickListener that forwards to an activity method, and are kept in private fields so
 * unbind can detach them. Two pairs of views share a handler: the date field and the date button
 * both call onReleaseDateMovement, and the two attachment buttons both call onChooseAttachment.
 * unbind may run only once per instance.
 */
package net.pelnolia.mobile.features.main.myapproval.movement.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class MovementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private MovementDetailActivity target;

  /**
   * This and the following view fields exist only so unbind can remove the click listeners it set.
   */
  private View dateMovementView;

  private View submitView;

  private View releaseView;

  private View cancelView;

  /**
   * Second trigger for onReleaseDateMovement; unlike the date field, it gets no field on the
   * activity.
   */
  private View dateMovementButton;

  private View attachmentButton;

  /**
   * Same handler as attachmentButton, reached from a different id.
   */
  private View attachmentAltButton;

  /**
   * Any id missing from source makes the findRequired calls throw, naming the field given in the
   * description; fields assigned before the failure stay set.
   */
  public MovementDetailActivity_ViewBinding(final MovementDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'employee'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'username'", TextView.class);
    target.region_from = Utils.findRequiredViewAsType(source, R.id.tv_from_location, "field 'region_from'", TextView.class);
    target.region_to = Utils.findRequiredViewAsType(source, R.id.tv_to_location, "field 'region_to'", TextView.class);
    target.superior_before = Utils.findRequiredViewAsType(source, R.id.tv_approver_before, "field 'superior_before'", TextView.class);
    target.superior_after = Utils.findRequiredViewAsType(source, R.id.tv_approver_after, "field 'superior_after'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.tv_pic_des_movement, "field 'pic'", TextView.class);
    target.title_assets = Utils.findRequiredViewAsType(source, R.id.tv_title_assets, "field 'title_assets'", TextView.class);
    target.layout_assets = Utils.findRequiredViewAsType(source, R.id.layout_assets, "field 'layout_assets'", LinearLayout.class);
    target.assets = Utils.findRequiredViewAsType(source, R.id.rv_assets, "field 'assets'", RecyclerView.class);
    target.layout_release = Utils.findRequiredViewAsType(source, R.id.layout_release_movement, "field 'layout_release'", LinearLayout.class);
    // Looked up untyped first because the same view needs both a typed field and a click listener;
    // castView then checks it is an EditText.
    view = Utils.findRequiredView(source, R.id.et_date_movement, "field 'et_dateMovement' and method 'onReleaseDateMovement'");
    target.et_dateMovement = Utils.castView(view, R.id.et_date_movement, "field 'et_dateMovement'", EditText.class);
    dateMovementView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseDateMovement();
      }
    });
    target.tv_alertMovement = Utils.findRequiredViewAsType(source, R.id.tv_alert_movement, "field 'tv_alertMovement'", TextView.class);
    target.iv_attachment = Utils.findRequiredViewAsType(source, R.id.imv_attachment_file, "field 'iv_attachment'", ImageView.class);
    target.layout_attachment = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'layout_attachment'", LinearLayout.class);
    target.layout_approval = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'layout_approval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'onReleaseClick'");
    target.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // Listener only: this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_date_movement, "method 'onReleaseDateMovement'");
    dateMovementButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseDateMovement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_assets_file, "method 'onChooseAttachment'");
    attachmentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAttachment();
      }
    });
    // A second attachment button; a tap here opens the same chooser as btn_choose_assets_file.
    view = Utils.findRequiredView(source, R.id.btn_cari, "method 'onChooseAttachment'");
    attachmentAltButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAttachment();
      }
    });
  }

  @Override
  public void unbind() {
    MovementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above instead of working on a
    // half-cleared activity.
    this.target = null;

    target.toolbar = null;
    target.state = null;
    target.swipe = null;
    target.employee = null;
    target.username = null;
    target.region_from = null;
    target.region_to = null;
    target.superior_before = null;
    target.superior_after = null;
    target.pic = null;
    target.title_assets = null;
    target.layout_assets = null;
    target.assets = null;
    target.layout_release = null;
    target.et_dateMovement = null;
    target.tv_alertMovement = null;
    target.iv_attachment = null;
    target.layout_attachment = null;
    target.layout_approval = null;
    target.btn_submit = null;
    target.btn_release = null;
    target.btn_cancel = null;

    // Each anonymous listener captures the activity, so removing it stops the views from holding a
    // reference to the activity after unbinding.
    dateMovementView.setOnClickListener(null);
    dateMovementView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    dateMovementButton.setOnClickListener(null);
    dateMovementButton = null;
    attachmentButton.setOnClickListener(null);
    attachmentButton = null;
    attachmentAltButton.setOnClickListener(null);
    attachmentAltButton = null;
  }
}

/*
 * Wires an AssetApprovalDetailActivity's view fields and click handlers to the views in its
 * inflated layout, and tears them down again later. The constructor looks up each required view in
 * source and stores it in the matching activity field. For six buttons it also installs a
 * debounced listener that forwards the tap to an activity method. unbind may be called at most
 * once, after construction; it nulls the activity's view fields and detaches the six listeners.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AssetApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AssetApprovalDetailActivity target;

  /**
   * This view and the five below are kept only so that unbind can remove the click listeners
   * installed on them.
   */
  private View acceptView;

  private View confirmView;

  private View acceptAllView;

  private View rejectView;

  private View changeTlView;

  private View changePmView;

  /**
   * Runs every lookup eagerly. If a required id is missing from source or has the wrong type,
   * ButterKnife throws an IllegalStateException that names the field or method from the
   * description string, and binding stops partway.
   */
  public AssetApprovalDetailActivity_ViewBinding(final AssetApprovalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0135, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_0137, "field 'stateView'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_013e, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0130, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0131, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_012c, "field 'date'", TextView.class);
    // Accept and confirm need both a field and a click method, so the view is found once untyped,
    // cast for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'onAcceptClick'");
    target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
    acceptView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // next main-thread pass, so a quick double tap calls onAcceptClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    target.btn_pic = Utils.findRequiredViewAsType(source, R.id.btn_pic, "field 'btn_pic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    target.approval_layout = Utils.findRequiredViewAsType(source, R.id.approval_layout_012f, "field 'approval_layout'", LinearLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl_013d, "field 'tl'", LinearLayout.class);
    target.leader = Utils.findRequiredViewAsType(source, R.id.leader, "field 'leader'", TextView.class);
    target.pm = Utils.findRequiredViewAsType(source, R.id.pm_0134, "field 'pm'", LinearLayout.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    target.step_action = Utils.findRequiredViewAsType(source, R.id.step_action, "field 'step_action'", LinearLayout.class);
    target.step_arrow = Utils.findRequiredViewAsType(source, R.id.step_arrow, "field 'step_arrow'", ImageView.class);
    target.step_data = Utils.findRequiredViewAsType(source, R.id.step_data, "field 'step_data'", ExpandableRelativeLayout.class);
    target.step_approval = Utils.findRequiredViewAsType(source, R.id.step_approval, "field 'step_approval'", RecyclerView.class);
    // Accept-all, reject and the two change buttons are bound only to methods. The activity gets
    // no field for them, so this binding holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.acceptAll, "method 'onAcceptAllClick'");
    acceptAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_0136, "method 'onRejectClick'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeTlCLick, "method 'onChangeTlCLick'");
    changeTlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeTlCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.changePmCLick, "method 'onChangePmCLick'");
    changePmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangePmCLick();
      }
    });
  }

  @Override
  public void unbind() {
    AssetApprovalDetailActivity target = this.target;
    // Guards against double unbinding; the check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.toolbar = null;
    target.name = null;
    target.number = null;
    target.date = null;
    target.btn_accept = null;
    target.btn_pic = null;
    target.btn_confirm = null;
    target.btn_layout = null;
    target.approval_layout = null;
    target.tl = null;
    target.leader = null;
    target.pm = null;
    target.manager = null;
    target.step_action = null;
    target.step_arrow = null;
    target.step_data = null;
    target.step_approval = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    acceptView.setOnClickListener(null);
    acceptView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    acceptAllView.setOnClickListener(null);
    acceptAllView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    changeTlView.setOnClickListener(null);
    changeTlView = null;
    changePmView.setOnClickListener(null);
    changePmView = null;
  }
}

/*
 * Connects a GroupHSEApprovalActivity's view fields and its accept and reject handlers to views
 * found under a given root view, and undoes that in unbind. The constructor looks up each id and
 * assigns the result straight into the activity's package-visible fields. The two clickable views
 * are kept so their listeners can be removed later. unbind works once; a second call throws.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class GroupHSEApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private GroupHSEApprovalActivity target;

  private View acceptView;
  private View rejectView;

  public GroupHSEApprovalActivity_ViewBinding(final GroupHSEApprovalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    acceptView = Utils.findRequiredView(source, R.id.acceptView, "method 'onAcceptClick'");
    // DebouncingOnClickListener ignores a click that arrives in quick succession after another, so
    // a double tap does not open two confirmation dialogs.
    acceptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    rejectView = Utils.findRequiredView(source, R.id.rejectView, "method 'onRejectClick'");
    rejectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupHSEApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonLayout = null;
    target.name = null;
    target.date = null;
    target.type = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}

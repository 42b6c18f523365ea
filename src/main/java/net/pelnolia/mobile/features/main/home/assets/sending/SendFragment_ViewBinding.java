/*
 * Connects SendFragment's five layout views to its fields by id and clears them again. The
 * constructor does a required lookup for each view and fails with an exception naming the field if
 * one is missing or has the wrong type. unbind() works once and then nulls those view fields.
 */
package net.pelnolia.mobile.features.main.home.assets.sending;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is what makes a second unbind() throw.
   */
  private SendFragment target;

  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R2.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R2.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R2.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R2.id.search, "field 'search'", EditTextField.class);
    target.spinner = Utils.findRequiredViewAsType(source, R2.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SendFragment target = this.target;
    // The target is cleared before the fields so that repeated unbinding is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
    target.search = null;
    target.spinner = null;
  }
}

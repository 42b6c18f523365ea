/*
 * Finds DocumentationActivity's toolbar, swipe refresh layout, state view and recycler view by id
 * when bound, and sets all four fields to null on unbind.
 */
package net.pelnolia.mobile.features.main.home.documentation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DocumentationActivity_ViewBinding implements Unbinder {
  private DocumentationActivity target;

  /**
   * Each view must exist and match its class, or findRequiredViewAsType throws with the field name
   * in its message. onCreate uses all four fields right after binding, so they must be set by
   * then.
   */
  public DocumentationActivity_ViewBinding(DocumentationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_document, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multi_documentation, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_documentation, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Works only once: target is cleared first, so calling unbind again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DocumentationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
    target.recyclerView = null;
  }
}

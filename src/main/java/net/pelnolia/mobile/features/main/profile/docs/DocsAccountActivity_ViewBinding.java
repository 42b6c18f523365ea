/*
 * Looks up the activity's four bound views by id and routes clicks on the submit view to
 * onButtonSubmitClick; unbind reverses this.
 */
package net.pelnolia.mobile.features.main.profile.docs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocsAccountActivity_ViewBinding implements Unbinder {
  private DocsAccountActivity target;

  /**
   * Keeps the submit view so that unbind can remove its listener.
   */
  private View view2131363392;

  public DocsAccountActivity_ViewBinding(final DocsAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", LinearLayout.class);
    // The submit view gets a DebouncingOnClickListener instead of a plain OnClickListener.
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "method 'onButtonSubmitClick'");
    view2131363392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocsAccountActivity target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.state = null;
    target.recyclerView = null;
    target.buttonSend = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131363392.setOnClickListener(null);
    view2131363392 = null;


  }
}

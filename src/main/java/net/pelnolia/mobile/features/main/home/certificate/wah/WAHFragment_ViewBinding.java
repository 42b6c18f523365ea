/*
 * Finds WAHFragment's root layout and state view by id in its inflated view, and sets both fields
 * to null on unbind.
 */
package net.pelnolia.mobile.features.main.home.certificate.wah;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class WAHFragment_ViewBinding implements Unbinder {
  private WAHFragment target;

  /**
   * source is the fragment's inflated view. A missing or wrongly typed view throws with the field
   * name in the message.
   */
  public WAHFragment_ViewBinding(WAHFragment target, View source) {
    this.target = target;

    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WAHFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.state = null;
  }
}

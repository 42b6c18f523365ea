/*
 * Connects the five annotated TextView and ImageView fields of an ERCartAdapter row holder to the
 * views in its item layout. Each lookup is required and throws if the id is missing or the type
 * differs. unbind nulls the same fields and throws if it is called again.
 */
package net.pelnolia.mobile.features.main.home.er.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERCartAdapter$ERCartViewHolder_ViewBinding implements Unbinder {
  private ERCartAdapter.ERCartViewHolder target;

  @UiThread
  public ERCartAdapter$ERCartViewHolder_ViewBinding(ERCartAdapter.ERCartViewHolder target,
      View source) {
    this.target = target;

    target.pcode = Utils.findRequiredViewAsType(source, R.id.text_pcode, "field 'pcode'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'position'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.text_range, "field 'range'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.text_item_total, "field 'total'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.image_remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    ERCartAdapter.ERCartViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of clearing the
    // fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pcode = null;
    target.position = null;
    target.range = null;
    target.total = null;
    target.remove = null;
  }
}

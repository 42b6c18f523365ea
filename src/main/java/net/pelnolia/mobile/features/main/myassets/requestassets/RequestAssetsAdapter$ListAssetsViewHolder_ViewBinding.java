/*
 * Fills the row holder of RequestAssetsAdapter with the six views found in an inflated row and
 * with two drawables loaded from that row's context. The constructor does all lookups at once, so
 * the holder's fields are usable as soon as it returns. unbind clears the six view fields but
 * leaves the two drawables assigned, and it can run only once per binding.
 */
package net.pelnolia.mobile.features.main.myassets.requestassets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RequestAssetsAdapter$ListAssetsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private RequestAssetsAdapter.ListAssetsViewHolder target;

  public RequestAssetsAdapter$ListAssetsViewHolder_ViewBinding(
      RequestAssetsAdapter.ListAssetsViewHolder target, View source) {
    this.target = target;

    // The layout id lnlHeader feeds the field named layout; the other ids match their field names.
    // A missing id or a view of another type makes the lookup fail here, not later in
    // onBindViewHolder.
    target.layout = Utils.findRequiredViewAsType(source, R.id.lnlHeader, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    // The drawables are resolved through the row's own context, so they follow that context's
    // theme and resources.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R.drawable.ic_csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.ic_fa);
  }

  @Override
  public void unbind() {
    RequestAssetsAdapter.ListAssetsViewHolder target = this.target;
    // A second call throws, so whoever holds this Unbinder must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.update = null;
  }
}

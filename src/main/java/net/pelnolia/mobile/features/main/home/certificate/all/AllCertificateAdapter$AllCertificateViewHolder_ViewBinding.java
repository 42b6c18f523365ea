/*
 * Binds one list row by finding the clickable folder layout and the name and date text views by id
 * in the row view and storing them on the view holder. Binding fails if any of them is missing or
 * has another type. unbind nulls those three fields and the target, and a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.certificate.all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AllCertificateAdapter$AllCertificateViewHolder_ViewBinding implements Unbinder {
  private AllCertificateAdapter.AllCertificateViewHolder target;

  public AllCertificateAdapter$AllCertificateViewHolder_ViewBinding(
      AllCertificateAdapter.AllCertificateViewHolder target, View view) {
    this.target = target;

    target.folder_layout = Utils.findRequiredViewAsType(view, R.id.folder_layout, "field 'folder_layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCertificateAdapter.AllCertificateViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.folder_layout = null;
    target.name = null;
    target.date = null;
  }
}

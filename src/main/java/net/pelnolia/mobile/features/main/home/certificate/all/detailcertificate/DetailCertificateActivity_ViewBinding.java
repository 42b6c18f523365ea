/*
 * Connects DetailCertificateActivity's toolbar, root layout and state view fields to views in its
 * layout, and clears them on unbind.
 */
package net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailCertificateActivity_ViewBinding implements Unbinder {
  private DetailCertificateActivity target;

  /**
   * Each lookup is made by id within source. If the view is absent or of another class, it throws
   * with the field name in the message.
   */
  public DetailCertificateActivity_ViewBinding(DetailCertificateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_certificate, "field 'toolbar'", Toolbar.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root_detail_certificate, "field 'layout_root'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_detail_certificate, "field 'state'", MultiStateView.class);
  }

  /**
   * Works only once: the first call drops the target reference, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layout_root = null;
    target.state = null;
  }
}

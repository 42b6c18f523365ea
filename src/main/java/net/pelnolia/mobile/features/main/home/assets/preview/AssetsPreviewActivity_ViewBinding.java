/*
 * Binds AssetsPreviewActivity's toolbar, photo, asset name, condition spinner and notes fields to
 * views found under the given root. It wires the agree and disagree buttons to onAgreeClick and
 * onDisagreeClick through debounced listeners that ignore rapid repeat taps. unbind nulls those
 * fields, removes both listeners and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.home.assets.preview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AssetsPreviewActivity_ViewBinding implements Unbinder {
  private AssetsPreviewActivity target;

  /**
   * Both button views are kept only so that unbind can detach their click listeners; neither has a
   * field in the activity.
   */
  private View agreeView;

  private View disagreeView;

  public AssetsPreviewActivity_ViewBinding(final AssetsPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar field is bound to the previewToolbar id, not to an id named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.previewToolbar, "field 'toolbar'", Toolbar.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.previewPhoto, "field 'photo'", ImageView.class);
    target.asset_name = Utils.findRequiredViewAsType(source, R.id.asset_name, "field 'asset_name'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", Spinner.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree, "method 'onAgreeClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree, "method 'onDisagreeClick'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AssetsPreviewActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeat call fails
    // here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photo = null;
    target.asset_name = null;
    target.condition = null;
    target.notes = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}

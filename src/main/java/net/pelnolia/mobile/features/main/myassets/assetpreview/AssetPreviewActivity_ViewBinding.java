/*
 * Connects AssetPreviewActivity's annotated fields and click handlers to views in the given
 * layout, and unbind undoes that. The constructor looks up each view by id and casts it to the
 * field's type. The agree and disagree views get listeners that forward to onAgreeClick and
 * onDisagreeClick, and those views are kept so unbind can remove the listeners. unbind may run
 * only once.
 */
package net.pelnolia.mobile.features.main.myassets.assetpreview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

public class AssetPreviewActivity_ViewBinding implements Unbinder {
  private AssetPreviewActivity target;

  private View agreeView;

  private View disagreeView;

  @UiThread
  public AssetPreviewActivity_ViewBinding(final AssetPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.condition_title = Utils.findRequiredViewAsType(source, R.id.condition_title, "field 'condition_title'", TextView.class);
    target.condition_layout = Utils.findRequiredViewAsType(source, R.id.condition_layout, "field 'condition_layout'", CardView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", Spinner.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agree, "method 'onAgreeClick'");
    agreeView = view;
    // onAgreeClick is reached only through DebouncingOnClickListener.onDebouncedClick, not through a
    // plain click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only after filtering out rapid repeat taps, so a
      // quick double tap on agree does not submit twice.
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
  @CallSuper
  public void unbind() {
    AssetPreviewActivity target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photo = null;
    target.name = null;
    target.condition_title = null;
    target.condition_layout = null;
    target.condition = null;
    target.notes = null;

    // Removing the listeners drops their references to the activity.
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}

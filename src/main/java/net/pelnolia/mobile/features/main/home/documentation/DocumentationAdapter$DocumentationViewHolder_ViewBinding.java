/*
 * Fills the six view fields of a DocumentationAdapter row holder from the row's inflated view, and
 * sets them to null on unbind. ButterKnife.bind in the holder's constructor looks this class up by
 * name.
 */
package net.pelnolia.mobile.features.main.home.documentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DocumentationAdapter$DocumentationViewHolder_ViewBinding implements Unbinder {
  private DocumentationAdapter.DocumentationViewHolder target;

  /**
   * source is a row inflated from item_documentation. onBindViewHolder reads every one of these
   * fields, so each must resolve, or construction throws with the field name.
   */
  public DocumentationAdapter$DocumentationViewHolder_ViewBinding(
      DocumentationAdapter.DocumentationViewHolder target, View source) {
    this.target = target;

    // folder_layout is the view that receives each row's click listener.
    target.folder_layout = Utils.findRequiredViewAsType(source, R.id.folder_layout, "field 'folder_layout'", LinearLayout.class);
    target.folder_icon = Utils.findRequiredViewAsType(source, R.id.folder_icon, "field 'folder_icon'", ImageView.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.folder_prev = Utils.findRequiredViewAsType(source, R.id.folder_prev, "field 'folder_prev'", ImageView.class);
  }

  /**
   * Works only once: the first call clears target, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DocumentationAdapter.DocumentationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folder_layout = null;
    target.folder_icon = null;
    target.file_icon = null;
    target.name = null;
    target.date = null;
    target.folder_prev = null;
  }
}

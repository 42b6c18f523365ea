/*
 * Looks up the toolbar, root layout and state view of DocumentationFilesActivity by id in the
 * source view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type.
 * unbind nulls the three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.documentation.files;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class DocumentationFilesActivity_ViewBinding implements Unbinder {
  private DocumentationFilesActivity target;

  public DocumentationFilesActivity_ViewBinding(DocumentationFilesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'layout_root'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    DocumentationFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layout_root = null;
    target.state = null;
  }
}

/*
 * Connects a FilesFragment to its layout. The constructor finds four required views by id and
 * stores them in the fragment's fields, then wires the move and add views to onMenuClick and
 * onCopyClick. unbind undoes this by clearing the fields and the click listeners, and it can run
 * only once.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.files;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class FilesFragment_ViewBinding implements Unbinder {
  private FilesFragment target;

  private View menuView;

  private View copyView;

  public FilesFragment_ViewBinding(final FilesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and it
    // names the field in the message.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.path = Utils.findRequiredViewAsType(source, R.id.path, "field 'path'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.move, "method 'onMenuClick'");
    menuView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onCopyClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilesFragment target = this.target;
    // A second call throws here, because the first call sets target to null.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.path = null;
    target.footer = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment through the
    // captured target.
    menuView.setOnClickListener(null);
    menuView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}

/*
 * Fills the five view fields of a SessionAdapter.SessionViewHolder from an inflated item_session
 * row and clears them again on unbind. Every lookup is required, so a row layout that lacks any of
 * these ids, or holds a view of another type, fails when the holder is created. The delete image
 * gets no listener here, because SessionAdapter sets one in onBindViewHolder.
 */
package net.pelnolia.mobile.features.main.profile.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SessionAdapter$SessionViewHolder_ViewBinding implements Unbinder {
  private SessionAdapter.SessionViewHolder holder;

  public SessionAdapter$SessionViewHolder_ViewBinding(SessionAdapter.SessionViewHolder holder,
      View source) {
    this.holder = holder;

    holder.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    holder.platform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'platform'", TextView.class);
    holder.os_res = Utils.findRequiredViewAsType(source, R.id.os_res, "field 'os_res'", TextView.class);
    holder.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", TextView.class);
    holder.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionAdapter.SessionViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference was already cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.delete = null;
    holder.platform = null;
    holder.os_res = null;
    holder.ip = null;
    holder.datetime = null;
  }
}

/*
 * Fills a HomeBlogViewHolder's five view fields (container, rounded image, title, author and date)
 * from its row layout. It fails with an exception that names the field if a view is missing or of
 * another type. unbind nulls the fields and throws IllegalStateException if called again.
 */
package net.pelnolia.mobile.features.main.home;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.RoundedImageView;

public class HomeBlog$HomeBlogViewHolder_ViewBinding implements Unbinder {
  private HomeBlog.HomeBlogViewHolder target;

  public HomeBlog$HomeBlogViewHolder_ViewBinding(HomeBlog.HomeBlogViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_blog_layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_blog_image, "field 'image'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_blog_title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_blog_author, "field 'author'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_blog_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBlog.HomeBlogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the guard instead of
    // running twice.
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;
    target.author = null;
    target.date = null;
  }
}

/*
 * Fills the five view fields of one VacancyViewHolder from a row inflated from layout_home_blog
 * and clears them again on unbind. The item_blog ids map onto differently named fields.
 * item_blog_author goes to operator, and the whole row goes to layout, which VacancyAdapter uses
 * as the click target.
 */
package net.pelnolia.mobile.features.registration.vacancy;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.RoundedImageView;

public class VacancyAdapter$VacancyViewHolder_ViewBinding implements Unbinder {
  private VacancyAdapter.VacancyViewHolder target;

  public VacancyAdapter$VacancyViewHolder_ViewBinding(VacancyAdapter.VacancyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_blog_layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_blog_image, "field 'image'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_blog_title, "field 'title'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.item_blog_author, "field 'operator'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_blog_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    VacancyAdapter.VacancyViewHolder target = this.target;
    // Calling unbind twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;
    target.operator = null;
    target.date = null;
  }
}

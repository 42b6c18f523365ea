/*
 * Connects a FundsHistoryDetailViewHolder to its item view by finding the required card and title
 * views by id and storing them in the holder. A missing or wrongly typed view throws
 * IllegalStateException during construction. unbind nulls both fields and throws if it is called a
 * second time.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

public class FundsHistoryDetailAdapter$FundsHistoryDetailViewHolder_ViewBinding implements Unbinder {
  private FundsHistoryDetailAdapter.FundsHistoryDetailViewHolder target;

  public FundsHistoryDetailAdapter$FundsHistoryDetailViewHolder_ViewBinding(
      FundsHistoryDetailAdapter.FundsHistoryDetailViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsHistoryDetailAdapter.FundsHistoryDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.title = null;
  }
}

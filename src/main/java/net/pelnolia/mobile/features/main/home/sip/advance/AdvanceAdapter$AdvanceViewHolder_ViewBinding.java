package net.pelnolia.mobile.features.main.home.sip.advance;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import n2.c_2;

import net.pelnolia.mobile.R;

public class AdvanceAdapter$AdvanceViewHolder_ViewBinding implements Unbinder {
  private AdvanceAdapter.AdvanceViewHolder target;

  public AdvanceAdapter$AdvanceViewHolder_ViewBinding(AdvanceAdapter.AdvanceViewHolder target,
      View source) {
    this.target = target;

    target.layout = c_2.c(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.status_layout = c_2.c(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = c_2.c(source, R.id.item_status, "field 'status'", TextView.class);
    target.id = c_2.c(source, R.id.id, "field 'id'", TextView.class);
    target.name = c_2.c(source, R.id.item_name, "field 'name'", TextView.class);
    target.nominal = c_2.c(source, R.id.nominal, "field 'nominal'", TextView.class);
    target.date = c_2.c(source, R.id.date, "field 'date'", TextView.class);
    target.flag = c_2.b(source, R.id.flag, "field 'flag'");
    target.reject_flag = c_2.b(source, R.id.reject_flag, "field 'reject_flag'");
    target.reject = c_2.c(source, R.id.reject, "field 'reject'", TextView.class);

    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.cutie_blue);
    target.red = ContextCompat.getColor(context, R.color.texting_color_ripper);
    target.orange = ContextCompat.getColor(context, R.color.converse_tart_orange);
    target.green = ContextCompat.getColor(context, R.color.converse_japanese_laurel);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.bg_status_blue);
    target.status_red = ContextCompat.getDrawable(context, R.drawable.bg_status_red);
    target.status_orange = ContextCompat.getDrawable(context, R.drawable.bg_status_orange);
    target.status_green = ContextCompat.getDrawable(context, R.drawable.bg_status_green);
  }

  @Override
  public void unbind() {
    AdvanceAdapter.AdvanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.status_layout = null;
    target.status = null;
    target.id = null;
    target.name = null;
    target.nominal = null;
    target.date = null;
    target.flag = null;
    target.reject_flag = null;
    target.reject = null;
  }
}

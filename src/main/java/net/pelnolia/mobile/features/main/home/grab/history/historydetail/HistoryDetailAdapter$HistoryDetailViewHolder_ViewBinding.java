/*
 * Binds an item card's views and one colour into a HistoryDetailViewHolder, matching the @BindView
 * and @BindColor fields declared there. The colour is resolved once per holder from the item
 * view's context. unbind nulls the view fields and may run only once.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HistoryDetailAdapter$HistoryDetailViewHolder_ViewBinding implements Unbinder {
    private HistoryDetailAdapter.HistoryDetailViewHolder target;

    public HistoryDetailAdapter$HistoryDetailViewHolder_ViewBinding(HistoryDetailAdapter.HistoryDetailViewHolder target, View source) {
        this.target = target;

        target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // Id mainlayout fills main_layout, the CardView whose background the adapter restores and
        // recolours on each bind.
        target.main_layout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'main_layout'", CardView.class);
        Context context = source.getContext();
        // grey holds a resolved colour int, not a resource id, so the adapter can pass it straight
        // to setBackgroundColor; unbind leaves it, since an int cannot be nulled.
        target.grey = ContextCompat.getColor(context, R.color.cardview_shadow_start_color);
    }

    @Override
    public void unbind() {
        HistoryDetailAdapter.HistoryDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.origin = null;
        target.destination = null;
        target.date = null;
        target.reason = null;
        target.code = null;
        target.layout = null;
        target.main_layout = null;
    }
}

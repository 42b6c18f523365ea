/*
 * Assigns the eight views of an approval step row holder from its row view and resolves one color
 * and two drawables from that view's context, then on unbind nulls only the eight views. The color
 * and drawables are resource values rather than views, so unbind leaves them set. statusColors is
 * not touched here; the holder constructor reads it from status after binding.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailCarServiceApprovalAdapter$DetailCarServiceApprovalViewHolder_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run.
     */
    private DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target;

    public DetailCarServiceApprovalAdapter$DetailCarServiceApprovalViewHolder_ViewBinding(DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target, View source) {
        this.target = target;
        // Each view lookup throws, naming the field, when its id is missing or of another type.
        target.number = Utils.findRequiredViewAsType(source, R.id.number_0b3b, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_0b3a, "field 'name'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic_0b3d, "field 'pic'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status_0b40, "field 'status'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark_cover, "field 'remark'", LinearLayout.class);
        target.reject = Utils.findRequiredViewAsType(source, R.id.remark_0b3f, "field 'reject'", TextView.class);
        // Resources are resolved through the row view's own context, so they follow that context's
        // theme.
        Context context = source.getContext();
        // ContextCompat returns the color as a packed int, matching the holder's int field.
        target.black = ContextCompat.getColor(context, R.color.black);
        // The two background drawables are fetched per holder, so each row holder gets its own
        // instances.
        target.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
        target.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
    }

    @Override
    public void unbind() {
        DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder target = this.target;
        // Guards against clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.number = null;
        target.name = null;
        target.pic = null;
        target.bg = null;
        target.status = null;
        target.date = null;
        target.remark = null;
        target.reject = null;
    }
}

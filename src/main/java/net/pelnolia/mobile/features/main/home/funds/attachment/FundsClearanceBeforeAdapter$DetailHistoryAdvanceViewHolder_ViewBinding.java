/*
 * Connects a DetailHistoryAdvanceViewHolder's seven fields to views inside its row layout, and
 * later clears them. The constructor looks up each id under the given source view and casts the
 * view to the field's type. If a view is missing or has the wrong type, the lookup fails with an
 * exception that names the field. unbind drops the holder reference and then nulls every field.
 */
package net.pelnolia.mobile.features.main.home.funds.attachment;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class FundsClearanceBeforeAdapter$DetailHistoryAdvanceViewHolder_ViewBinding implements Unbinder {
    private net.pelnolia.mobile.features.main.home.funds.attachment.FundsClearanceBeforeAdapter.DetailHistoryAdvanceViewHolder target;

    public FundsClearanceBeforeAdapter$DetailHistoryAdvanceViewHolder_ViewBinding(net.pelnolia.mobile.features.main.home.funds.attachment.FundsClearanceBeforeAdapter.DetailHistoryAdvanceViewHolder target, View source) {
        this.target = target;

        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        // The remark field reads from the id remark_1208, not an id named remark, matching the
        // holder's @BindView annotation.
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark_1208, "field 'remark'", TextView.class);
        target.validation = Utils.findRequiredViewAsType(source, R.id.validation, "field 'validation'", TextView.class);
        target.lay_validated = Utils.findRequiredViewAsType(source, R.id.lay_validated, "field 'lay_validated'", LinearLayout.class);
        target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        // lay_expand must be an ExpandableRelativeLayout; any other view type under that id makes
        // this lookup fail.
        target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
    }

    @Override
    public void unbind() {
        net.pelnolia.mobile.features.main.home.funds.attachment.FundsClearanceBeforeAdapter.DetailHistoryAdvanceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null here means any later unbind call hits the check above and throws
        // instead of running twice.
        this.target = null;

        target.desc = null;
        target.remark = null;
        target.validation = null;
        target.lay_validated = null;
        target.lay_for_expand = null;
        target.arrow = null;
        target.lay_expand = null;
    }
}

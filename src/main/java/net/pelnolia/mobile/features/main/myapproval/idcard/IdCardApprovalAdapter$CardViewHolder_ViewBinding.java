/*
 * Fills the six view fields of an adapter row holder from the inflated row layout, and nulls them
 * on unbind. The holder calls this through ButterKnife.bind in its constructor, so all six fields
 * are set before onBindViewHolder reads them. A missing or mistyped view fails there, with the
 * field name in the message.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdCardApprovalAdapter$CardViewHolder_ViewBinding implements Unbinder
{
    private IdCardApprovalAdapter.CardViewHolder target;

    public IdCardApprovalAdapter$CardViewHolder_ViewBinding(IdCardApprovalAdapter.CardViewHolder target, View source)
    {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.item_card_layout, "field 'layout'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.item_card_status, "field 'status'", TextView.class);
        target.employee = Utils.findRequiredViewAsType(source, R.id.item_card_employee, "field 'employee'", TextView.class);
        target.admin = Utils.findRequiredViewAsType(source, R.id.item_card_admin, "field 'admin'", TextView.class);
        target.recruiter = Utils.findRequiredViewAsType(source, R.id.item_card_recruiter, "field 'recruiter'", TextView.class);
        target.createDate = Utils.findRequiredViewAsType(source, R.id.item_card_createdate, "field 'createDate'", TextView.class);
    }

    @Override
    public void unbind()
    {
        IdCardApprovalAdapter.CardViewHolder target = this.target;
        // Guards against unbinding twice: the target reference is cleared right after this check,
        // so a second call finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout = null;
        target.status = null;
        target.employee = null;
        target.admin = null;
        target.recruiter = null;
        target.createDate = null;
    }
}

/*
 * Wires the list activity's four annotated view fields to views found by id in the given root, and
 * clears them again on unbind. Each lookup is required. A missing id or a view of another type
 * fails at bind time, with the quoted field name in the message.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class IdCardApprovalActivity_ViewBinding implements Unbinder
{
    private IdCardApprovalActivity target;

    public IdCardApprovalActivity_ViewBinding(IdCardApprovalActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.card_approval_toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.card_approval_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.card_approval_state, "field 'state'", MultiStateView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.card_approval_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        IdCardApprovalActivity target = this.target;
        // A second unbind fails here, because target is nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.swipe = null;
        target.state = null;
        target.recycler = null;
    }
}

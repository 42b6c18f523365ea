/*
 * Fills the name text and the clickable layout of a search row holder from the row view, and
 * clears both again in unbind. A second unbind throws, because target is nulled on the first call.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.search;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AssetApprovalDetailSearchAdapter$AssetApprovalDetailSearchViewHolder_ViewBinding implements Unbinder {
    private AssetApprovalDetailSearchAdapter.AssetApprovalDetailSearchViewHolder target;

    public AssetApprovalDetailSearchAdapter$AssetApprovalDetailSearchViewHolder_ViewBinding(AssetApprovalDetailSearchAdapter.AssetApprovalDetailSearchViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_list_search_name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_list_search_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AssetApprovalDetailSearchAdapter.AssetApprovalDetailSearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.layout = null;
    }
}

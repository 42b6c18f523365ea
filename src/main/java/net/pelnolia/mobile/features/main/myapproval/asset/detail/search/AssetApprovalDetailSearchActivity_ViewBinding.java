/*
 * Binds the toolbar, list, state view and search field of AssetApprovalDetailSearchActivity's
 * layout into its package-private fields. Each lookup must find a view of the stated type, or
 * construction fails. unbind nulls the four fields once and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.search;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.EditTextField;

public class AssetApprovalDetailSearchActivity_ViewBinding implements Unbinder {
    private AssetApprovalDetailSearchActivity target;

    public AssetApprovalDetailSearchActivity_ViewBinding(AssetApprovalDetailSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_102b, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_1029, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_102a, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search_1028, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        AssetApprovalDetailSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the null check above and
        // throws.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}

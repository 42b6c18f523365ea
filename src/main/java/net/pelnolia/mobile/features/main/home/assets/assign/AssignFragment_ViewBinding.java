/*
 * Looks up the fragment's swipe, state, list, search and spinner views in the inflated layout and
 * assigns each to its field; unbind nulls them again.
 */
package net.pelnolia.mobile.features.main.home.assets.assign;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class AssignFragment_ViewBinding implements Unbinder {
    private AssignFragment target;

    public AssignFragment_ViewBinding(AssignFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws here, so the
        // fragment layout must provide all five.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        AssignFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the fragment's other state is left alone.
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
        target.search = null;
        target.spinner = null;
    }
}

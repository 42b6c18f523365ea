/*
 * Connects FragmentSendingWarehouse's five view fields to their views in the inflated layout and
 * clears them again; ButterKnife.bind looks up this class by name and calls its constructor. The
 * constructor looks up each view by id and fails with an error naming the field if the view is
 * absent or of another type. unbind nulls the same five fields and can run only once: a second
 * call throws IllegalStateException because the target has already been cleared.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FragmentSendingWarehouse_ViewBinding implements Unbinder {
    private FragmentSendingWarehouse target;

    public FragmentSendingWarehouse_ViewBinding(FragmentSendingWarehouse target, View source) {
        this.target = target;

        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentSendingWarehouse target = this.target;
        // The target is cleared below, so this check makes a second unbind call fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe = null;
        target.state = null;
        target.recycler = null;
        target.et_search = null;
        target.loadView = null;
    }
}

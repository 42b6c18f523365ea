/*
 * Binds the fragment's five view fields to views looked up by id in the inflated layout, and
 * clears them on unbind. The constructor fills each field; unbind nulls the fields and drops the
 * target, so a second unbind throws.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FragmentToReceiveEmployee_ViewBinding implements Unbinder {
    private FragmentToReceiveEmployee target;

    public FragmentToReceiveEmployee_ViewBinding(FragmentToReceiveEmployee target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in its message, so a layout mismatch fails at bind time.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentToReceiveEmployee target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.swipe = null;
        target.state = null;
        target.recycler = null;
        target.loadView = null;
    }
}

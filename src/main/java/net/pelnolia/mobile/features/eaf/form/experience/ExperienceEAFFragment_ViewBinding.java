/*
 * Binds the fragment's list, state view and refresh layout from the inflated layout, and sends
 * taps on the fab view to onAddClick. unbind clears those fields and the click listener, nulling
 * target first so that a second call throws.
 */
package net.pelnolia.mobile.features.eaf.form.experience;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ExperienceEAFFragment_ViewBinding implements Unbinder {
    private ExperienceEAFFragment target;
    /**
     * Kept so that unbind can remove the click listener it holds.
     */
    private View addButton;

    public ExperienceEAFFragment_ViewBinding(ExperienceEAFFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'stateView'", MultiStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        addButton = Utils.findRequiredView(source, R.id.fab, "method 'onAddClick'");
        // ButterKnife's debouncing listener drops clicks that follow too closely on one already
        // being handled, so a fast double tap opens only one add dialog.
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExperienceEAFFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.stateView = null;
            target.swipeRefreshLayout = null;
            // Without this, the anonymous listener would keep a reference to the fragment through
            // the view.
            addButton.setOnClickListener(null);
            addButton = null;
        }
    }
}

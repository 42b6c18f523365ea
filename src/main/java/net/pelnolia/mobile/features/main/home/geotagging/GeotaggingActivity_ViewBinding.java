/*
 * Connects GeotaggingActivity's annotated fields and click handler to the layout. The constructor
 * looks up the swipe layout, state view, grid, spinner and toolbar in source, failing if any is
 * missing or of the wrong type, and wires button_geotagging to onGeotaggingClick. unbind reverses
 * this once and rejects a second call.
 */
package net.pelnolia.mobile.features.main.home.geotagging;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

import net.pelnolia.mobile.R;

public class GeotaggingActivity_ViewBinding implements Unbinder {
    private GeotaggingActivity target;
    /**
     * Only the clicked view is kept, so unbind can remove its listener.
     */
    private View clickView;

    public GeotaggingActivity_ViewBinding(GeotaggingActivity target, View source) {
        this.target = target;

        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);


        clickView = Utils.findRequiredView(
                source,  R.id.button_geotagging,
                        "method 'onGeotaggingClick'"
                );

        // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs
        // onGeotaggingClick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGeotaggingClick();
            }
        });
    }

    @Override
    public void unbind() {
        GeotaggingActivity target = this.target;
        // target is set to null below, so a second unbind finds null here and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
        target.loading = null;
        target.toolbar = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}

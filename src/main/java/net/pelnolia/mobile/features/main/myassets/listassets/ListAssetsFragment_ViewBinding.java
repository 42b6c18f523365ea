/*
 * Binds the fragment's views from an inflated layout and clears them again. The constructor looks
 * up the swipe layout, state view, list and scan button, stores each in the fragment's field, and
 * routes scan-button clicks to onQrCodeClick. unbind nulls those fields and removes the click
 * listener, and only one call is allowed: the next one throws.
 */
package net.pelnolia.mobile.features.main.myassets.listassets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;

import net.pelnolia.mobile.R;

public class ListAssetsFragment_ViewBinding implements Unbinder {
    private ListAssetsFragment target;
    private View scanQrView;

    public ListAssetsFragment_ViewBinding(final ListAssetsFragment target, View source) {
        this.target = target;

        target.swipe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // One lookup feeds both the field and the click handler, and the description string names
        // both for the error raised when the view is missing.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.scan_qr, "field 'scanQr' and method 'onQrCodeClick'");
        target.scanQr = butterknife.internal.Utils.castView(view, R.id.scan_qr, "field 'scanQr'", FloatingActionButton.class);
        scanQrView = view;
        // DebouncingOnClickListener drops a repeat click that comes right after another, so one
        // tap starts at most one permission check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQrCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListAssetsFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
        target.scanQr = null;

        // Removing the listener stops the view from calling the fragment's onQrCodeClick after
        // unbinding.
        scanQrView.setOnClickListener(null);
        scanQrView = null;
    }
}

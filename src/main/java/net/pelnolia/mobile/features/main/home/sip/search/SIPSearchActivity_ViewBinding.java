/*
 * Connects the four view fields of SIPSearchActivity to views in the inflated layout and clears
 * them again. The constructor looks each view up by id and casts it to the field's type, failing
 * with the quoted field description if the view is absent or of another type. unbind nulls the
 * fields and the stored target, so it may run only once.
 */
package net.pelnolia.mobile.features.main.home.sip.search;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.EditTextField;

public class SIPSearchActivity_ViewBinding implements Unbinder {
    private SIPSearchActivity target;

    public SIPSearchActivity_ViewBinding(SIPSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_10ce, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_10cc, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_10cd, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search_10cb, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        SIPSearchActivity target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}

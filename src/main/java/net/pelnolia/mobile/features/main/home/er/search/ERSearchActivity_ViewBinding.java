/*
 * Connects ERSearchActivity's four view fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor fills toolbar, recyclerView, stateView and search.
 * Each lookup is a required lookup, so a missing id or a view of another class stops binding with
 * an exception. The layout ids must therefore match R.id.toolbar, R.id.recyclerView,
 * R.id.multiStateView and R.id.search.
 */
package net.pelnolia.mobile.features.main.home.er.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class ERSearchActivity_ViewBinding implements Unbinder {
    private ERSearchActivity target;

    public ERSearchActivity_ViewBinding(ERSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'stateView'", MultiStateView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
    }

    @Override
    public void unbind() {
        ERSearchActivity target = this.target;
        // unbind works only once: the first call clears target, and a second call finds it null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stateView = null;
        target.search = null;
    }
}

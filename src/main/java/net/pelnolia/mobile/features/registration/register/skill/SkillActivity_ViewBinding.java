/*
 * Connects SkillActivity's view fields and its update button to the views under a given root. The
 * constructor looks each view up by id, checks its type and stores it, failing when one is
 * missing, and unbind reverses all of it.
 */
package net.pelnolia.mobile.features.registration.register.skill;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.shared.views.EditTextField;

public class SkillActivity_ViewBinding implements Unbinder {
    private SkillActivity target;

    private View updateView;

    public SkillActivity_ViewBinding(final SkillActivity activity, View source) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar_1101, "field \'toolbar\'",
                Toolbar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView_10ff, "field \'recyclerView\'",
                RecyclerView.class);
        activity.stateView = Utils.findRequiredViewAsType(source,
                R.id.stateView_1100, "field \'stateView\'",
                MultiStateView.class);
        activity.search = Utils.findRequiredViewAsType(source,
                R.id.search_10f9, "field \'search\'",
                EditTextField.class);
        // The update button is kept in a field only so that unbind can remove its click listener
        // later.
        View view = Utils.findRequiredView(source,
                R.id.btnUpdate, "method \'onUpdateClick\'");
        this.updateView = view;
        // The debouncing listener drops repeat taps that arrive before the first tap is handled,
        // so one tap gives one onUpdateClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onUpdateClick();
            }
        });
    }

    public void unbind() {
        SkillActivity activity = this.target;
        // target is cleared before anything else, so a second unbind finds it null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.recyclerView = null;
            activity.stateView = null;
            activity.search = null;
            // Removing the listener stops the button from holding on to the activity through the
            // click callback.
            this.updateView.setOnClickListener((View.OnClickListener) null);
            this.updateView = null;
        }
    }
}

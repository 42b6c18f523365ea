package net.pelnolia.mobile.features.registration.register.skill;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.shared.views.EditTextField;

/**
 * Wires SkillActivity's views and the update button; each lookup throws if the id is missing or
 * has another view type.
 */
public class SkillActivity_ViewBinding implements Unbinder {
    private SkillActivity target;

    private View updateView;

    public SkillActivity_ViewBinding(final SkillActivity activity, View source) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source,
                2131366145, "field \'toolbar\'",
                Toolbar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source,
                2131366143, "field \'recyclerView\'",
                RecyclerView.class);
        activity.stateView = Utils.findRequiredViewAsType(source,
                2131366144, "field \'stateView\'",
                MultiStateView.class);
        activity.search = Utils.findRequiredViewAsType(source,
                2131366137, "field \'search\'",
                EditTextField.class);
        View view = Utils.findRequiredView(source,
                2131366146, "method \'onUpdateClick\'");
        this.updateView = view;
        // The debouncing listener drops clicks until the main thread re-enables it, so a rapid
        // double tap syncs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onUpdateClick();
            }
        });
    }

    /**
     * One-shot: a second call throws. Removing the click listener stops the button holding the
     * activity.
     */
    public void unbind() {
        SkillActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.recyclerView = null;
            activity.stateView = null;
            activity.search = null;
            this.updateView.setOnClickListener((View.OnClickListener) null);
            this.updateView = null;
        }
    }
}

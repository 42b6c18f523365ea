/*
 * Connects DetailVacancyActivity's annotated fields and click methods to views in a given root.
 * The constructor resolves every field view by id with a type check, then attaches debounced click
 * listeners that call onBackClick from two back buttons and onApplyClick from the apply button. It
 * keeps those three clickable views so unbind can detach their listeners later. unbind clears the
 * activity's view fields and listeners and can run only once per instance.
 */
package net.pelnolia.mobile.features.registration.vacancy.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailVacancyActivity_ViewBinding implements Unbinder {
    private DetailVacancyActivity target;

    /**
     * Held only so unbind can remove the listener; the activity has no field for this view.
     */
    private View backView;

    private View backAltView;

    private View applyView;

    public DetailVacancyActivity_ViewBinding(final DetailVacancyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is missing from the
        // layout or the view has another type.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.vacancy_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.vacancy_state, "field 'state'", MultiStateView.class);
        target.collapse = Utils.findRequiredViewAsType(source, R.id.vacancy_collapse, "field 'collapse'", FrameLayout.class);
        target.expand = Utils.findRequiredViewAsType(source, R.id.vacancy_expand, "field 'expand'", FrameLayout.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.vacancy_nested, "field 'nested'", NestedScrollView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.vacancy_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.vacancy_title, "field 'title'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.vacancy_author, "field 'author'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.vacancy_date, "field 'date'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.vacancy_content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vacancy_back, "method 'onBackClick'");
        backView = view;
        // The debouncing listener drops rapid repeated clicks, so one quick double tap calls
        // onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vacancy_back_alt, "method 'onBackClick'");
        backAltView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        // Apply taps reach the activity only through this listener, which triggers
        // presenter.loadList.
        view = Utils.findRequiredView(source, R.id.vacancy_apply, "method 'onApplyClick'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailVacancyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a second call fails at the check above instead of
        // dereferencing nulled views.
        this.target = null;

        target.swipe = null;
        target.state = null;
        target.collapse = null;
        target.expand = null;
        target.nested = null;
        target.image = null;
        target.title = null;
        target.author = null;
        target.date = null;
        target.content = null;

        backView.setOnClickListener(null);
        backView = null;
        backAltView.setOnClickListener(null);
        backAltView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}

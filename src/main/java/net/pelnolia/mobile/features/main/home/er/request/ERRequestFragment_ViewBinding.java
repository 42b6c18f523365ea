/*
 * Connects the fragment's fields to views found by id in the inflated layout and routes their
 * clicks to the fragment's handlers. The constructor finds each required view and casts it into
 * the matching fragment field. It attaches debouncing click listeners that call onPcodeClick,
 * onPositionClick, onStartClick, onEndClick and onSubmitClick. Views that get a listener are kept
 * in fields so unbind can detach them. unbind also nulls every bound fragment field and can
 * succeed only once.
 */
package net.pelnolia.mobile.features.main.home.er.request;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERRequestFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private ERRequestFragment target;

    /**
     * Each keeps a view that received a click listener so unbind can remove it; views bound
     * without a listener are not kept.
     */
    private View view2131363644;
    private View view2131363646;
    private View view2131363648;
    private View view2131363640;
    private View view2131363639;
    private View view2131363650;
    private View view2131363642;

    public ERRequestFragment_ViewBinding(final ERRequestFragment t, View source) {
        target = t;
        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.et_requestNumberPcode, "field 'pcode' and method 'onPcodeClick'");
        t.pcode = Utils.castView(view, R.id.et_requestNumberPcode, "field 'pcode'", EditText.class);
        view2131363644 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the first one has
        // been handled, so a quick double tap opens one search screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onPcodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_requestNumberPosition, "field 'position' and method 'onPositionClick'");
        t.position = Utils.castView(view, R.id.et_requestNumberPosition, "field 'position'", EditText.class);
        view2131363646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onPositionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_requestNumberStartDate, "field 'start' and method 'onStartClick'");
        t.start = Utils.castView(view, R.id.et_requestNumberStartDate, "field 'start'", EditText.class);
        view2131363648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_requestNumberEndDate, "field 'end' and method 'onEndClick'");
        t.end = Utils.castView(view, R.id.et_requestNumberEndDate, "field 'end'", EditText.class);
        view2131363640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onEndClick();
            }
        });
        // The alerts and the total field take no clicks, so they are only found and cast.
        t.total = Utils.findRequiredViewAsType(source, R.id.et_requestNumberTotal, "field 'total'", EditText.class);
        t.pcodeAlert = Utils.findRequiredViewAsType(source, R.id.alert_requestNumberPcode, "field 'pcodeAlert'", TextView.class);
        t.positionAlert = Utils.findRequiredViewAsType(source, R.id.alert_requestNumberPosition, "field 'positionAlert'", TextView.class);
        t.startAlert = Utils.findRequiredViewAsType(source, R.id.alert_requestNumberStartDate, "field 'startAlert'", TextView.class);
        t.endAlert = Utils.findRequiredViewAsType(source, R.id.alert_requestNumberEndDate, "field 'endAlert'", TextView.class);
        t.totalAlert = Utils.findRequiredViewAsType(source, R.id.alert_requestNumberTotal, "field 'totalAlert'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_requestNumberSubmit, "field 'submit' and method 'onSubmitClick'");
        t.submit = Utils.castView(view, R.id.btn_requestNumberSubmit, "field 'submit'", Button.class);
        view2131363639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onSubmitClick();
            }
        });
        // The date icons call the same handlers as their fields, so tapping either one opens the
        // same picker.
        view = Utils.findRequiredView(source, R.id.btn_requestNumberStartDateIcon, "method 'onStartClick'");
        view2131363650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_requestNumberEndDateIcon, "method 'onEndClick'");
        view2131363642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onEndClick();
            }
        });
    }

    /**
     * Releases everything the constructor set: the fragment's view fields and the click listeners.
     */
    @Override
    public void unbind() {
        ERRequestFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated call fails at the null check above.
        target = null;

        t.pcode = null;
        t.position = null;
        t.start = null;
        t.end = null;
        t.total = null;
        t.pcodeAlert = null;
        t.positionAlert = null;
        t.startAlert = null;
        t.endAlert = null;
        t.totalAlert = null;
        t.submit = null;

        // Removing the listeners drops the references the views hold back to the fragment.
        view2131363644.setOnClickListener(null);
        view2131363644 = null;
        view2131363646.setOnClickListener(null);
        view2131363646 = null;
        view2131363648.setOnClickListener(null);
        view2131363648 = null;
        view2131363640.setOnClickListener(null);
        view2131363640 = null;
        view2131363639.setOnClickListener(null);
        view2131363639 = null;
        view2131363650.setOnClickListener(null);
        view2131363650 = null;
        view2131363642.setOnClickListener(null);
        view2131363642 = null;
    }
}

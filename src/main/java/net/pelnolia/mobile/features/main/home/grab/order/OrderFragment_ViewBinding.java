/*
 * Looks up each view that OrderFragment binds in the inflated layout, casts it and assigns it to
 * the fragment's field. It also wires the date field, the date label and the submit button to
 * onDateClick and onSubmitClick through debouncing listeners. The constructor does all of the
 * binding, and unbind reverses it once by nulling the fragment's view fields and detaching the
 * three listeners. The three clicked views are kept in fields here because unbind needs them to
 * clear their listeners.
 */
package net.pelnolia.mobile.features.main.home.grab.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OrderFragment_ViewBinding implements Unbinder {

    private OrderFragment target;
    private View orderDateView, orderSubmitView, dateLabelView;

    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, and the description string names the field in that error.
        target.orderOrigin = Utils.findRequiredViewAsType(source, R.id.order_origin, "field 'orderOrigin'", EditText.class);
        target.orderDestination = Utils.findRequiredViewAsType(source, R.id.order_destination, "field 'orderDestination'", EditText.class);
        View view;
        // The date view is looked up once, then both cast into orderDate and given a click
        // listener. Together with the label bound further down, two views open the same picker.
        view = Utils.findRequiredView(source, R.id.order_date, "field 'orderDate' and method 'onDateClick'");
        target.orderDate = Utils.castView(view, R.id.order_date, "field 'orderDate'", EditText.class);
        orderDateView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDateClick();
            }
        });

        target.orderReason = Utils.findRequiredViewAsType(source, R.id.order_reason, "field 'orderReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.order_submit, "field 'orderSubmit' and method 'onSubmitClick'");
        target.orderSubmit = Utils.castView(view, R.id.order_submit, "field 'orderSubmit'", Button.class);
        orderSubmitView = view;
        // The same debouncing keeps a quick double tap from calling onSubmitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitClick();
            }
        });

        target.origin_alert = Utils.findRequiredViewAsType(source, R.id.origin_alert, "field 'origin_alert'", TextView.class);
        target.destination_alert = Utils.findRequiredViewAsType(source, R.id.destination_alert, "field 'destination_alert'", TextView.class);
        target.date_alert = Utils.findRequiredViewAsType(source, R.id.date_alert, "field 'date_alert'", TextView.class);

        // The label has no field in the fragment and is looked up only to receive a click
        // listener, which is why the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.order_date_label, "method 'onDateClick'");
        dateLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDateClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderOrigin = null;
        target.orderDestination = null;
        target.orderDate = null;
        target.orderReason = null;
        target.orderSubmit = null;

        target.origin_alert = null;
        target.destination_alert = null;
        target.date_alert = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the fragment.
        orderDateView.setOnClickListener(null);
        orderDateView = null;

        orderSubmitView.setOnClickListener(null);
        orderSubmitView = null;

        dateLabelView.setOnClickListener(null);
        dateLabelView = null;
    }
}

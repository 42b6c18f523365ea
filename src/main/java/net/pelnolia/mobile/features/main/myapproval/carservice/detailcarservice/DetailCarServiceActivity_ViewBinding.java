/*
 * Connects DetailCarServiceActivity's view fields to ids in source, wires five clickable views to
 * its handler methods, and undoes both in unbind. Four buttons are kept both in a typed field on
 * the activity and in a private View field here; the add-item view is kept only here, as just its
 * click handler is bound. Each listener is a DebouncingOnClickListener, which drops a click
 * arriving too soon after one it has just passed on, so a quick double tap reaches the handler
 * once. Everything assigned in the constructor is nulled in unbind and the five listeners removed,
 * so the activity keeps no view references afterwards.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class DetailCarServiceActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the guard there relies on it.
     */
    private DetailCarServiceActivity target;

    /**
     * These five hold the clickable views so unbind can remove their listeners even after the
     * activity's fields are nulled.
     */
    private View actualView;
    private View rejectView;
    private View acceptView;
    private View estimationView;
    private View addOtherView;

    /**
     * Every lookup here throws, naming the field or method in its message, if its id is missing
     * from source, so an incomplete layout fails at bind time.
     */
    public DetailCarServiceActivity_ViewBinding(DetailCarServiceActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.car_service_detail_toolbar, "field 'toolbar'", Toolbar.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.car_service_detail_state, "field 'state'", MultiStateView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.car_service_detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.noSpk = Utils.findRequiredViewAsType(source, R.id.car_service_detail_spk, "field 'noSpk'", TextView.class);
        target.noGe = Utils.findRequiredViewAsType(source, R.id.car_service_detail_ge, "field 'noGe'", TextView.class);
        target.noInvoice = Utils.findRequiredViewAsType(source, R.id.car_service_detail_invoice, "field 'noInvoice'", TextView.class);
        target.requestor = Utils.findRequiredViewAsType(source, R.id.car_service_detail_requestor, "field 'requestor'", TextView.class);
        target.vehicle = Utils.findRequiredViewAsType(source, R.id.car_service_detail_vehicle, "field 'vehicle'", TextView.class);
        target.pcode = Utils.findRequiredViewAsType(source, R.id.car_service_detail_pcode, "field 'pcode'", TextView.class);
        target.driver = Utils.findRequiredViewAsType(source, R.id.car_service_detail_driver, "field 'driver'", TextView.class);
        target.kmBefore = Utils.findRequiredViewAsType(source, R.id.car_service_detail_km_before, "field 'kmBefore'", TextView.class);
        target.kmService = Utils.findRequiredViewAsType(source, R.id.car_service_detail_km_service, "field 'kmService'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.car_service_detail_date, "field 'date'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.car_service_detail_finish, "field 'finish'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.car_service_detail_status, "field 'status'", TextView.class);
        target.rejectTitle = Utils.findRequiredViewAsType(source, R.id.car_service_detail_remark_reject_title, "field 'rejectTitle'", TextView.class);
        target.rejectLayout = Utils.findRequiredViewAsType(source, R.id.car_service_detail_remark_reject_layout, "field 'rejectLayout'", LinearLayout.class);
        target.remarkReject = Utils.findRequiredViewAsType(source, R.id.car_service_detail_remark_reject, "field 'remarkReject'", TextView.class);
        target.actualCost = Utils.findRequiredViewAsType(source, R.id.car_service_detail_actual_cost, "field 'actualCost'", TextView.class);
        target.estimationCost = Utils.findRequiredViewAsType(source, R.id.car_service_detail_estimation_cost, "field 'estimationCost'", TextView.class);
        target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.car_service_detail_items, "field 'recyclerItem'", RecyclerView.class);
        // Looked up with findRequiredView and no cast, so any view type is accepted at this id.
        target.addItemView = Utils.findRequiredView(source, R.id.car_service_detail_add_item_view, "field 'addItemView'");
        target.addItemLayout = Utils.findRequiredViewAsType(source, R.id.car_service_detail_add_item_layout, "field 'addItemLayout'", LinearLayout.class);
        target.recyclerStep = Utils.findRequiredViewAsType(source, R.id.car_service_detail_step, "field 'recyclerStep'", RecyclerView.class);
        target.costAttachment = Utils.findRequiredViewAsType(source, R.id.car_service_detail_cost_attachment, "field 'costAttachment'", CardView.class);
        target.approval_layout = Utils.findRequiredViewAsType(source, R.id.car_service_detail_approval_layout, "field 'approval_layout'", LinearLayout.class);
        // One lookup serves both the field and the click handler; the description string names
        // both so a missing id reports which are affected.
        View view = Utils.findRequiredView(source, R.id.car_service_detail_actual, "field 'btn_actual' and method 'onActualClick'");
        // castView throws if the view found at this id is not a Button.
        target.btn_actual = Utils.castView(view, R.id.car_service_detail_actual, "field 'btn_actual'", Button.class);
        actualView = view;
        // The handler calls the activity through the target captured here, not through
        // this.target, so it keeps working until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActualClick();
            }
        });
        // The local view is reused for each button; each listener has captured its own target, not
        // the local.
        view = Utils.findRequiredView(source, R.id.car_service_detail_reject, "field 'btn_reject' and method 'onRejectClick'");
        target.btn_reject = Utils.castView(view, R.id.car_service_detail_reject, "field 'btn_reject'", Button.class);
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRejectClick();
            }
        });
        // Same pattern: field, stored view, debounced click to onAcceptClick.
        view = Utils.findRequiredView(source, R.id.car_service_detail_accept, "field 'btn_accept' and method 'onAcceptClick'");
        target.btn_accept = Utils.castView(view, R.id.car_service_detail_accept, "field 'btn_accept'", Button.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptClick();
            }
        });
        // Same pattern for the estimation button and onEstimationClick.
        view = Utils.findRequiredView(source, R.id.car_service_detail_estimation, "field 'btn_estimation' and method 'onEstimationClick'");
        target.btn_estimation = Utils.castView(view, R.id.car_service_detail_estimation, "field 'btn_estimation'", Button.class);
        estimationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEstimationClick();
            }
        });
        target.tv_bengkel_name = Utils.findRequiredViewAsType(source, R.id.car_service_detail_bengkel_name, "field 'tv_bengkel_name'", TextView.class);
        // Only a click handler is bound at this id; no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.car_service_detail_add_item, "method 'onAddOtherClick'");
        addOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddOtherClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailCarServiceActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so any later call hits the guard.
        this.target = null;
        target.toolbar = null;
        target.state = null;
        target.swipe = null;
        target.noSpk = null;
        target.noGe = null;
        target.noInvoice = null;
        target.requestor = null;
        target.vehicle = null;
        target.pcode = null;
        target.driver = null;
        target.kmBefore = null;
        target.kmService = null;
        target.date = null;
        target.finish = null;
        target.status = null;
        target.rejectTitle = null;
        target.rejectLayout = null;
        target.remarkReject = null;
        target.actualCost = null;
        target.estimationCost = null;
        target.recyclerItem = null;
        target.addItemView = null;
        target.addItemLayout = null;
        target.recyclerStep = null;
        target.costAttachment = null;
        target.approval_layout = null;
        target.btn_actual = null;
        target.btn_reject = null;
        target.btn_accept = null;
        target.btn_estimation = null;
        target.tv_bengkel_name = null;

        // Listeners are removed after the fields are nulled; the private copies still hold the
        // views, and dropping the listeners releases the captured activity.
        actualView.setOnClickListener(null);
        actualView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        estimationView.setOnClickListener(null);
        estimationView = null;
        addOtherView.setOnClickListener(null);
        addOtherView = null;
    }
}

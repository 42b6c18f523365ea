/*
 * Fills HistoryCarDetailActivity's view fields from its layout and clears them again. The
 * constructor is what ButterKnife.bind(this) in onCreate uses: it finds each id under the given
 * root view and assigns the match to the field of the same role. unbind releases them all and can
 * be called only once. Field names and ids do not always match in spelling, for example
 * separator_2_disable is looked up under the id car_step_separator_2_disbale, so a renamed layout
 * id must be changed here as well.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class HistoryCarDetailActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
        HistoryCarDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Setting every bound field to null stops the activity from holding views after
            // unbind. Any code that touches these fields afterwards gets a NullPointerException.
            target.toolbar = null;
            target.swipe = null;
            target.state = null;
            target.detail_id = null;
            target.name = null;
            target.km = null;
            target.layout_driver = null;
            target.driver = null;
            target.layout_phone = null;
            target.phone = null;
            target.layout_nopol = null;
            target.nopol = null;
            target.desc = null;
            target.step_4_enable = null;
            target.step_4_disable = null;
            target.separator_4_enable = null;
            target.separator_4_disable = null;
            target.step_3_enable = null;
            target.step_3_disable = null;
            target.separator_3_enable = null;
            target.separator_3_disable = null;
            target.step_2_enable = null;
            target.step_2_disable = null;
            target.separator_2_enable = null;
            target.separator_2_disable = null;
            target.step_1_enable = null;
            target.car_completed_bold = null;
            target.car_completed = null;
            target.car_driver_confirm_done = null;
            target.car_driver_confirm_bold = null;
            target.car_driver_confirm = null;
            target.car_assign_done = null;
            target.car_assign_bold = null;
            target.car_assign = null;
            target.car_request_done = null;
            target.car_request_bold = null;
        }
    }

    /**
     * findRequiredViewAsType throws IllegalStateException if an id is missing from the layout or
     * the view has a different class. The quoted field description is used only in that error
     * message. A layout without any one of these ids therefore fails at bind time rather than
     * later in showSelection.
     */
    public HistoryCarDetailActivity_ViewBinding(HistoryCarDetailActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.car_detail_toolbar, "field \'toolbar\'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(view, R.id.car_detail_swipe, "field \'swipe\'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(view, R.id.car_detail_state, "field \'state\'", MultiStateView.class);
        target.detail_id = Utils.findRequiredViewAsType(view, R.id.car_detail_id, "field \'detail_id\'", TextView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.car_detail_name, "field \'name\'", TextView.class);
        target.km = Utils.findRequiredViewAsType(view, R.id.car_detail_km, "field \'km\'", TextView.class);
        target.layout_driver = Utils.findRequiredViewAsType(view, R.id.car_driver, "field \'layout_driver\'", TableRow.class);
        target.driver = Utils.findRequiredViewAsType(view, R.id.car_detail_driver, "field \'driver\'", TextView.class);
        target.layout_phone = Utils.findRequiredViewAsType(view, R.id.car_phone, "field \'layout_phone\'", TableRow.class);
        target.phone = Utils.findRequiredViewAsType(view, R.id.car_detail_telp, "field \'phone\'", TextView.class);
        target.layout_nopol = Utils.findRequiredViewAsType(view, R.id.car_nopol, "field \'layout_nopol\'", TableRow.class);
        target.nopol = Utils.findRequiredViewAsType(view, R.id.car_detail_nopol, "field \'nopol\'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(view, R.id.car_detail_desciption, "field \'desc\'", TextView.class);
        target.step_4_enable = Utils.findRequiredViewAsType(view, R.id.car_step_4_enable, "field \'step_4_enable\'", ImageView.class);
        target.step_4_disable = Utils.findRequiredViewAsType(view, R.id.car_step_4_disable, "field \'step_4_disable\'", ImageView.class);
        // The separators are stored as plain View fields, so they use findRequiredView, which does
        // no cast.
        target.separator_4_enable = Utils.findRequiredView(view, R.id.car_step_separator_4_enable, "field \'separator_4_enable\'");
        target.separator_4_disable = Utils.findRequiredView(view, R.id.car_step_separator_4_disbale, "field \'separator_4_disable\'");
        target.step_3_enable = Utils.findRequiredViewAsType(view, R.id.car_step_3_enable, "field \'step_3_enable\'", ImageView.class);
        target.step_3_disable = Utils.findRequiredViewAsType(view, R.id.car_step_3_disable, "field \'step_3_disable\'", ImageView.class);
        target.separator_3_enable = Utils.findRequiredView(view, R.id.car_step_separator_3_enable, "field \'separator_3_enable\'");
        target.separator_3_disable = Utils.findRequiredView(view, R.id.car_step_separator_3_disbale, "field \'separator_3_disable\'");
        target.step_2_enable = Utils.findRequiredViewAsType(view, R.id.car_step_2_enable, "field \'step_2_enable\'", ImageView.class);
        target.step_2_disable = Utils.findRequiredViewAsType(view, R.id.car_step_2_disable, "field \'step_2_disable\'", ImageView.class);
        target.separator_2_enable = Utils.findRequiredView(view, R.id.car_step_separator_2_enable, "field \'separator_2_enable\'");
        target.separator_2_disable = Utils.findRequiredView(view, R.id.car_step_separator_2_disbale, "field \'separator_2_disable\'");
        target.step_1_enable = Utils.findRequiredViewAsType(view, R.id.car_step_1_enable, "field \'step_1_enable\'", ImageView.class);
        target.car_completed_bold = Utils.findRequiredViewAsType(view, R.id.car_completed_bold, "field \'car_completed_bold\'", TextView.class);
        target.car_completed = Utils.findRequiredViewAsType(view, R.id.car_completed, "field \'car_completed\'", TextView.class);
        target.car_driver_confirm_done = Utils.findRequiredViewAsType(view, R.id.car_driver_confirm_done, "field \'car_driver_confirm_done\'", TextView.class);
        target.car_driver_confirm_bold = Utils.findRequiredViewAsType(view, R.id.car_driver_confirm_bold, "field \'car_driver_confirm_bold\'", TextView.class);
        target.car_driver_confirm = Utils.findRequiredViewAsType(view, R.id.car_driver_confirm, "field \'car_driver_confirm\'", TextView.class);
        target.car_assign_done = Utils.findRequiredViewAsType(view, R.id.car_assign_done, "field \'car_assign_done\'", TextView.class);
        target.car_assign_bold = Utils.findRequiredViewAsType(view, R.id.car_assign_bold, "field \'car_assign_bold\'", TextView.class);
        target.car_assign = Utils.findRequiredViewAsType(view, R.id.car_assign, "field \'car_assign\'", TextView.class);
        target.car_request_done = Utils.findRequiredViewAsType(view, R.id.car_request_done, "field \'car_request_done\'", TextView.class);
        target.car_request_bold = Utils.findRequiredViewAsType(view, R.id.car_request_bold, "field \'car_request_bold\'", TextView.class);
    }

    /**
     * Kept between construction and unbind so that unbind knows which activity to clear. A null
     * value marks the bindings as already cleared.
     */
    private HistoryCarDetailActivity target;
}

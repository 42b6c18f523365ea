package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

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

    /**
     * Clears every bound field. A second call throws.
     */
    @Override
    public void unbind() {
        HistoryCarDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind call hits the IllegalStateException
            // branch above.
            this.target = null;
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
     * Assigns every field listed in unbind. A field added to the activity must be added both here
     * and in unbind.
     */
    public HistoryCarDetailActivity_ViewBinding(HistoryCarDetailActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, 2131362379, "field \'toolbar\'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(view, 2131362377, "field \'swipe\'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(view, 2131362376, "field \'state\'", MultiStateView.class);
        target.detail_id = Utils.findRequiredViewAsType(view, 2131362372, "field \'detail_id\'", TextView.class);
        target.name = Utils.findRequiredViewAsType(view, 2131362374, "field \'name\'", TextView.class);
        target.km = Utils.findRequiredViewAsType(view, 2131362373, "field \'km\'", TextView.class);
        target.layout_driver = Utils.findRequiredViewAsType(view, 2131362380, "field \'layout_driver\'", TableRow.class);
        target.driver = Utils.findRequiredViewAsType(view, 2131362371, "field \'driver\'", TextView.class);
        target.layout_phone = Utils.findRequiredViewAsType(view, 2131362395, "field \'layout_phone\'", TableRow.class);
        target.phone = Utils.findRequiredViewAsType(view, 2131362378, "field \'phone\'", TextView.class);
        target.layout_nopol = Utils.findRequiredViewAsType(view, 2131362393, "field \'layout_nopol\'", TableRow.class);
        target.nopol = Utils.findRequiredViewAsType(view, 2131362375, "field \'nopol\'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(view, 2131362370, "field \'desc\'", TextView.class);
        target.step_4_enable = Utils.findRequiredViewAsType(view, 2131362440, "field \'step_4_enable\'", ImageView.class);
        target.step_4_disable = Utils.findRequiredViewAsType(view, 2131362439, "field \'step_4_disable\'", ImageView.class);
        // Separators are looked up as plain View, without a type, so their layout element can be
        // any View subclass.
        target.separator_4_enable = Utils.findRequiredView(view, 2131362446, "field \'separator_4_enable\'");
        target.separator_4_disable = Utils.findRequiredView(view, 2131362445, "field \'separator_4_disable\'");
        target.step_3_enable = Utils.findRequiredViewAsType(view, 2131362438, "field \'step_3_enable\'", ImageView.class);
        target.step_3_disable = Utils.findRequiredViewAsType(view, 2131362437, "field \'step_3_disable\'", ImageView.class);
        target.separator_3_enable = Utils.findRequiredView(view, 2131362444, "field \'separator_3_enable\'");
        target.separator_3_disable = Utils.findRequiredView(view, 2131362443, "field \'separator_3_disable\'");
        target.step_2_enable = Utils.findRequiredViewAsType(view, 2131362436, "field \'step_2_enable\'", ImageView.class);
        target.step_2_disable = Utils.findRequiredViewAsType(view, 2131362435, "field \'step_2_disable\'", ImageView.class);
        target.separator_2_enable = Utils.findRequiredView(view, 2131362442, "field \'separator_2_enable\'");
        target.separator_2_disable = Utils.findRequiredView(view, 2131362441, "field \'separator_2_disable\'");
        target.step_1_enable = Utils.findRequiredViewAsType(view, 2131362434, "field \'step_1_enable\'", ImageView.class);
        target.car_completed_bold = Utils.findRequiredViewAsType(view, 2131362369, "field \'car_completed_bold\'", TextView.class);
        target.car_completed = Utils.findRequiredViewAsType(view, 2131362368, "field \'car_completed\'", TextView.class);
        target.car_driver_confirm_done = Utils.findRequiredViewAsType(view, 2131362383, "field \'car_driver_confirm_done\'", TextView.class);
        target.car_driver_confirm_bold = Utils.findRequiredViewAsType(view, 2131362382, "field \'car_driver_confirm_bold\'", TextView.class);
        target.car_driver_confirm = Utils.findRequiredViewAsType(view, 2131362381, "field \'car_driver_confirm\'", TextView.class);
        target.car_assign_done = Utils.findRequiredViewAsType(view, 2131362367, "field \'car_assign_done\'", TextView.class);
        target.car_assign_bold = Utils.findRequiredViewAsType(view, 2131362366, "field \'car_assign_bold\'", TextView.class);
        target.car_assign = Utils.findRequiredViewAsType(view, 2131362365, "field \'car_assign\'", TextView.class);
        target.car_request_done = Utils.findRequiredViewAsType(view, 2131362397, "field \'car_request_done\'", TextView.class);
        target.car_request_bold = Utils.findRequiredViewAsType(view, 2131362396, "field \'car_request_bold\'", TextView.class);
    }

    private HistoryCarDetailActivity target;
}

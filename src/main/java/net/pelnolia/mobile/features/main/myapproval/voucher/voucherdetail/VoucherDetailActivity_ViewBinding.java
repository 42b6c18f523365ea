/*
 * Connects a VoucherDetailActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches click handlers that call the
 * activity's onAcceptClick, onChangePcodeCLick, onAcceptAllClick and onRejectClick. The four
 * clickable views are kept here as well, so that unbind can detach their listeners later. unbind
 * reverses the constructor and may run only once; after it, the activity's view fields are null.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoucherDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and nulled by unbind; a null value here is how a second unbind call
     * is detected.
     */
    private VoucherDetailActivity target;

    /**
     * Kept only so unbind can remove the listener. btn_accept and change_pcode are also stored on
     * the activity, while the accept-all and reject views live only here.
     */
    private View acceptView;
    private View changePcodeView;
    private View acceptAllView;
    private View rejectView;

    public VoucherDetailActivity_ViewBinding(final VoucherDetailActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted text names the field in that error. A layout change therefore
        // fails here at bind time rather than later in the activity.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // castView is used instead of findRequiredViewAsType because the raw View must also be
        // saved in acceptView, for the click listener and for unbind.
        target.btn_accept = Utils.castView(acceptView = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'onAcceptClick'"), R.id.btn_accept, "field 'btn_accept'", Button.class);
        // Each handler is called from doClick of a DebouncingOnClickListener, never from an onClick
        // here.
        acceptView.setOnClickListener(new DebouncingOnClickListener()
        {
            // A tap that arrives before the main thread has run the listener's re-enable step is
            // dropped, so a quick double tap fires onAcceptClick once.
            @Override
            public void doClick(View view)
            {
                target.onAcceptClick();
            }
        });
        target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // Field names and ids differ here (p_code reads R.id.code, p_name reads R.id.pname), so
        // renaming a layout id means editing the id argument, not the field.
        target.p_code = Utils.findRequiredViewAsType(source, R.id.code, "field 'p_code'", TextView.class);
        target.p_name = Utils.findRequiredViewAsType(source, R.id.pname, "field 'p_name'", TextView.class);
        target.p_manager = Utils.findRequiredViewAsType(source, R.id.pmanager, "field 'p_manager'", TextView.class);
        target.s_projectmanager = Utils.findRequiredViewAsType(source, R.id.smanager, "field 's_projectmanager'", TextView.class);
        target.change_pcode = Utils.castView(changePcodeView = Utils.findRequiredView(source, R.id.change_pcode, "field 'change_pcode' and method 'onChangePcodeCLick'"), R.id.change_pcode, "field 'change_pcode'", TextView.class);
        changePcodeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onChangePcodeCLick();
            }
        });
        target.projectManager = Utils.findRequiredViewAsType(source, R.id.pm_header, "field 'projectManager'", LinearLayout.class);
        target.seniorProjectManager = Utils.findRequiredViewAsType(source, R.id.spm_header, "field 'seniorProjectManager'", LinearLayout.class);
        // No activity field receives this view; only its click handler is wired.
        acceptAllView = Utils.findRequiredView(source, R.id.btn_accept_all, "method 'onAcceptAllClick'");
        acceptAllView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onAcceptAllClick();
            }
        });
        rejectView = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectClick'");
        rejectView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onRejectClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        VoucherDetailActivity target = this.target;
        // A second unbind fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referring to the activity.
        this.target = null;

        target.toolbar = null;
        target.stateView = null;
        target.recyclerView = null;
        target.btn_accept = null;
        target.btn_layout = null;
        target.name = null;
        target.p_code = null;
        target.p_name = null;
        target.p_manager = null;
        target.s_projectmanager = null;
        target.change_pcode = null;
        target.projectManager = null;
        target.seniorProjectManager = null;

        // Each anonymous handler captures target, so leaving the listeners in place would let
        // these views keep calling into the activity after unbind.
        acceptView.setOnClickListener(null);
        acceptView = null;
        changePcodeView.setOnClickListener(null);
        changePcodeView = null;
        acceptAllView.setOnClickListener(null);
        acceptAllView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}

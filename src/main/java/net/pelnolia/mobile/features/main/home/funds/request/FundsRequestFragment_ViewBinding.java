/*
 * Binds the funds request form's views to fields of a FundsRequestFragment and sends clicks on
 * eight views to the fragment's handler methods. unbind undoes all of this. The constructor finds
 * each id under the given root view, casts it to the declared widget type and assigns it to the
 * fragment. Seven of the clickable views are also kept as fields; the submit button is kept only
 * for its listener. unbind must follow the constructor and can run only once. It drops the
 * fragment reference, every bound field and every click listener, so the views no longer reach the
 * fragment.
 */
package net.pelnolia.mobile.features.main.home.funds.request;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FundsRequestFragment_ViewBinding implements Unbinder {
    private FundsRequestFragment target;

    /**
     * Each of these eight fields keeps a view whose click listener must be removed on unbind;
     * talroFenView holds the sip_budget input.
     */
    private View pcodeView;
    private View custodianView;
    private View talroFenView;
    private View siteView;
    private View sowView;
    private View itemCostView;
    private View detailShopListView;
    private View submitView;

    /**
     * source must be the root of an inflated layout that contains every id below. A missing id
     * makes Utils throw with the description string naming the field or method, and a view of the
     * wrong class fails the cast the same way.
     */
    public FundsRequestFragment_ViewBinding(final FundsRequestFragment target, View source) {
        this.target = target;

        // pcode is both a bound field and a click target, so the raw view is found once, cast for
        // the field and kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.request_r_pcode, "field 'pcode' and method 'onPcodeClick'");
        target.pcode = Utils.castView(view, R.id.request_r_pcode, "field 'pcode'", EditText.class);
        pcodeView = view;
        // Each listener is an anonymous class that captures target, which is why unbind must clear
        // them. The debouncing base class drops a click that arrives before the previous one has
        // been handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPcodeClick();
            }
        });
        target.pcode_alert = Utils.findRequiredViewAsType(source, R.id.request_r_pcode_alert, "field 'pcode_alert'", TextView.class);
        target.custodian_layout = Utils.findRequiredViewAsType(source, R.id.request_r_custodian_layout, "field 'custodian_layout'", CardView.class);
        // view2 is a second scratch variable; here it carries the custodian input, and its click
        // runs onPAClick.
        View view2 = Utils.findRequiredView(source, R.id.request_r_custodian, "field 'custodian' and method 'onPAClick'");
        target.custodian = Utils.castView(view2, R.id.request_r_custodian, "field 'custodian'", EditText.class);
        custodianView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPAClick();
            }
        });
        target.custodian_alert = Utils.findRequiredViewAsType(source, R.id.request_r_custodian_alert, "field 'custodian_alert'", TextView.class);
        target.sip_budget_layout = Utils.findRequiredViewAsType(source, R.id.request_r_sip_budget_layout, "field 'sip_budget_layout'", CardView.class);
        // The scratch variable view is reused for the sip_budget input; its stored copy is
        // talroFenView, and clicks go to onSIPClick.
        view = Utils.findRequiredView(source, R.id.request_r_sip_budget, "field 'sip_budget' and method 'onSIPClick'");
        target.sip_budget = Utils.castView(view, R.id.request_r_sip_budget, "field 'sip_budget'", EditText.class);
        talroFenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSIPClick();
            }
        });
        target.sip_budget_alert = Utils.findRequiredViewAsType(source, R.id.request_r_sip_budget_alert, "field 'sip_budget_alert'", TextView.class);
        target.site_layout = Utils.findRequiredViewAsType(source, R.id.request_r_site_layout, "field 'site_layout'", CardView.class);
        view = Utils.findRequiredView(source, R.id.request_r_site, "field 'site' and method 'onSiteClick'");
        target.site = Utils.castView(view, R.id.request_r_site, "field 'site'", EditText.class);
        siteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSiteClick();
            }
        });
        target.site_alert = Utils.findRequiredViewAsType(source, R.id.request_r_site_alert, "field 'site_alert'", TextView.class);
        target.sow_layout = Utils.findRequiredViewAsType(source, R.id.request_r_sow_layout, "field 'sow_layout'", CardView.class);
        view = Utils.findRequiredView(source, R.id.request_r_sow, "field 'sow' and method 'onSOWClick'");
        target.sow = Utils.castView(view, R.id.request_r_sow, "field 'sow'", EditText.class);
        sowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSOWClick();
            }
        });
        target.sow_alert = Utils.findRequiredViewAsType(source, R.id.request_r_sow_alert, "field 'sow_alert'", TextView.class);
        target.item_cost_layout = Utils.findRequiredViewAsType(source, R.id.request_r_item_cost_layout, "field 'item_cost_layout'", CardView.class);
        // view2 is reused for the item cost input, which is kept as itemCostView with clicks sent
        // to onCostClick.
        view2 = Utils.findRequiredView(source, R.id.request_r_item_cost, "field 'item_cost' and method 'onCostClick'");
        target.item_cost = Utils.castView(view2, R.id.request_r_item_cost, "field 'item_cost'", EditText.class);
        itemCostView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCostClick();
            }
        });
        target.item_cost_alert = Utils.findRequiredViewAsType(source, R.id.request_r_item_cost_alert, "field 'item_cost_alert'", TextView.class);
        // The spinner and the detail item cost views are bound as fields only; they get no
        // listener and need no cleanup beyond nulling.
        target.type_spinner = Utils.findRequiredViewAsType(source, R.id.request_r_type_spinner, "field 'type_spinner'", Spinner.class);
        target.detail_item_cost = Utils.findRequiredViewAsType(source, R.id.request_r_detail_item_cost, "field 'detail_item_cost'", EditText.class);
        target.detail_item_cost_alert = Utils.findRequiredViewAsType(source, R.id.request_r_detail_item_cost_alert, "field 'detail_item_cost_alert'", TextView.class);
        target.shop_list_layout = Utils.findRequiredViewAsType(source, R.id.request_r_shop_list_layout, "field 'shop_list_layout'", CardView.class);
        // The shop list input is the seventh stored click target; its clicks go to
        // onShopMaterialClick.
        view = Utils.findRequiredView(source, R.id.request_r_detail_shop_list, "field 'detail_shop_list' and method 'onShopMaterialClick'");
        target.detail_shop_list = Utils.castView(view, R.id.request_r_detail_shop_list, "field 'detail_shop_list'", EditText.class);
        detailShopListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShopMaterialClick();
            }
        });
        target.detail_shop_list_alert = Utils.findRequiredViewAsType(source, R.id.request_r_detail_shop_list_alert, "field 'detail_shop_list_alert'", TextView.class);
        target.amount_shop_list = Utils.findRequiredViewAsType(source, R.id.request_r_shop_list_amount, "field 'amount_shop_list'", EditText.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.request_r_amount, "field 'amount'", EditText.class);
        target.amount_alert = Utils.findRequiredViewAsType(source, R.id.request_r_amount_alert, "field 'amount_alert'", TextView.class);
        // The three bank views are bound as TextView rather than EditText, so they display text
        // rather than take typed input.
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.request_r_bank_name, "field 'bank_name'", TextView.class);
        target.bank_account = Utils.findRequiredViewAsType(source, R.id.request_r_bank_account, "field 'bank_account'", TextView.class);
        target.bank_number = Utils.findRequiredViewAsType(source, R.id.request_r_bank_number, "field 'bank_number'", TextView.class);
        target.justification = Utils.findRequiredViewAsType(source, R.id.request_r_justification, "field 'justification'", EditText.class);
        target.justification_alert = Utils.findRequiredViewAsType(source, R.id.request_r_justification_alert, "field 'justification_alert'", TextView.class);
        // The submit button has no field on the fragment; it is looked up only to attach
        // onSubmitClick, and submitView is the only reference used to remove that listener later.
        view = Utils.findRequiredView(source, R.id.request_r_btn_submit, "method 'onSubmitClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitClick();
            }
        });
    }

    /**
     * A second call throws, because the first call nulls target.
     */
    @Override
    public void unbind() {
        FundsRequestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first is what makes the guard above trip on any later call.
            this.target = null;

            // Every field the constructor assigned is set to null, including the layout cards and
            // alert texts, so the fragment holds no views after unbind.
            target.pcode = null;
            target.pcode_alert = null;
            target.custodian_layout = null;
            target.custodian = null;
            target.custodian_alert = null;
            target.sip_budget_layout = null;
            target.sip_budget = null;
            target.sip_budget_alert = null;
            target.site_layout = null;
            target.site = null;
            target.site_alert = null;
            target.sow_layout = null;
            target.sow = null;
            target.sow_alert = null;
            target.item_cost_layout = null;
            target.item_cost = null;
            target.item_cost_alert = null;
            target.type_spinner = null;
            target.detail_item_cost = null;
            target.detail_item_cost_alert = null;
            target.shop_list_layout = null;
            target.detail_shop_list = null;
            target.detail_shop_list_alert = null;
            target.amount_shop_list = null;
            target.amount = null;
            target.amount_alert = null;
            target.bank_name = null;
            target.bank_account = null;
            target.bank_number = null;
            target.justification = null;
            target.justification_alert = null;

            // Removing each listener breaks the link from view to fragment that the anonymous
            // listeners created. The stored view fields are non-null here only because the
            // constructor ran.
            this.pcodeView.setOnClickListener(null);
            this.pcodeView = null;
            this.custodianView.setOnClickListener(null);
            this.custodianView = null;
            this.talroFenView.setOnClickListener(null);
            this.talroFenView = null;
            this.siteView.setOnClickListener(null);
            this.siteView = null;
            this.sowView.setOnClickListener(null);
            this.sowView = null;
            this.itemCostView.setOnClickListener(null);
            this.itemCostView = null;
            this.detailShopListView.setOnClickListener(null);
            this.detailShopListView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
        }
    }
}

/*
 * Connects FundsReviseActivity's form views to its fields and click handlers, and removes those
 * connections on unbind. The constructor looks up each view by resource id inside the given root,
 * casts it, and stores it in the activity. For each tappable field it also attaches a debounced
 * listener that calls the matching activity method. The tappable views are kept here as well, so
 * unbind can detach their listeners. unbind may run only once: it clears the activity reference
 * first, nulls every activity field, and then removes the listeners.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.revise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FundsReviseActivity_ViewBinding implements Unbinder {

    /**
     * Target activity; it becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private FundsReviseActivity activity;

    /**
     * Views that were given click listeners, kept only so unbind can remove those listeners after
     * the activity's fields have been cleared.
     */
    private View pcodeView;
    private View custodianView;
    private View talrofenView;
    private View siteView;
    private View sowView;
    private View itemCostView;
    private View shopMaterialView;
    private View submitView;

    public FundsReviseActivity_ViewBinding(FundsReviseActivity activity, View view) {

        this.activity = activity;

        // Each findRequired lookup throws IllegalStateException naming the quoted field when the
        // id is absent from the layout, so a layout missing any of these views fails at bind time
        // rather than later with a NullPointerException.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.funds_revise_toolbar, "field 'toolbar'", Toolbar.class);
        // Lookup and cast are separate steps because this view serves both a field and a click
        // method; the quoted description appears in the error if either step fails.
        View pcode = Utils.findRequiredView(view, R.id.pcode, "field 'pcode' and method 'onPcodeClick'");
        activity.pcode = Utils.castView(pcode, R.id.pcode, "field 'pcode'", EditText.class);
        pcodeView = pcode;
        // Taps go through ButterKnife's debouncing listener, which ignores further clicks on
        // debounced views until the current click has been posted back to the main thread, so a
        // quick double tap runs onPcodeClick once.
        pcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onPcodeClick();
            }
        });
        activity.custodian_layout = Utils.findRequiredViewAsType(view, R.id.custodian_layout, "field 'custodian_layout'", CardView.class);
        View custodian = Utils.findRequiredView(view, R.id.custodian, "field 'custodian' and method 'onPAClick'");
        activity.custodian = Utils.castView(custodian, R.id.custodian, "field 'custodian'", EditText.class);
        custodianView = custodian;
        custodian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onPAClick();
            }
        });
        activity.talrofen_layout = Utils.findRequiredViewAsType(view, R.id.talrofen_layout, "field 'talrofen_layout'", CardView.class);
        View talrofen = Utils.findRequiredView(view, R.id.talrofen, "field 'talrofen' and method 'onSIPClick'");
        activity.talrofen = Utils.castView(talrofen, R.id.talrofen, "field 'talrofen'", EditText.class);
        talrofenView = talrofen;
        talrofen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSIPClick();
            }
        });
        activity.site_layout = Utils.findRequiredViewAsType(view, R.id.site_layout, "field 'site_layout'", CardView.class);
        View site = Utils.findRequiredView(view, R.id.site, "field 'site' and method 'onSiteClick'");
        activity.site = Utils.castView(site, R.id.site, "field 'site'", EditText.class);
        siteView = site;
        site.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSiteClick();
            }
        });
        activity.sow_layout = Utils.findRequiredViewAsType(view, R.id.sow_layout, "field 'sow_layout'", CardView.class);
        View sow = Utils.findRequiredView(view, R.id.sow, "field 'sow' and method 'onSOWClick'");
        activity.sow = Utils.castView(sow, R.id.sow, "field 'sow'", EditText.class);
        sowView = sow;
        sow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSOWClick();
            }
        });
        activity.item_cost_layout = Utils.findRequiredViewAsType(view, R.id.item_cost_layout, "field 'item_cost_layout'", CardView.class);
        View itemCost = Utils.findRequiredView(view, R.id.item_cost, "field 'item_cost' and method 'onCostClick'");
        activity.item_cost = Utils.castView(itemCost, R.id.item_cost, "field 'item_cost'", EditText.class);
        itemCostView = itemCost;
        itemCost.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCostClick();
            }
        });
        // These detail, amount and bank views are bound as fields only and get no listener.
        activity.detail_item_cost = Utils.findRequiredViewAsType(view, R.id.detail_item_cost, "field 'detail_item_cost'", EditText.class);
        activity.detail_item_cost_alert = Utils.findRequiredViewAsType(view, R.id.detail_item_cost_alert, "field 'detail_item_cost_alert'", TextView.class);
        activity.amount = Utils.findRequiredViewAsType(view, R.id.amount, "field 'amount'", EditText.class);
        activity.amount_alert = Utils.findRequiredViewAsType(view, R.id.amount_alert, "field 'amount_alert'", TextView.class);
        activity.bank_name = Utils.findRequiredViewAsType(view, R.id.bank_name, "field 'bank_name'", TextView.class);
        activity.bank_account = Utils.findRequiredViewAsType(view, R.id.bank_account, "field 'bank_account'", TextView.class);
        activity.bank_number = Utils.findRequiredViewAsType(view, R.id.bank_number, "field 'bank_number'", TextView.class);
        activity.shop_list_layout = Utils.findRequiredViewAsType(view, R.id.shop_list_layout, "field 'shop_list_layout'", CardView.class);
        View shopList = Utils.findRequiredView(view, R.id.detail_shop_list, "field 'detail_shop_list' and method 'onShopMaterialClick'");
        activity.detail_shop_list = Utils.castView(shopList, R.id.detail_shop_list, "field 'detail_shop_list'", EditText.class);
        shopMaterialView = shopList;
        shopList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onShopMaterialClick();
            }
        });
        activity.amount_shop_list = Utils.findRequiredViewAsType(view, R.id.amount_shop_list, "field 'amount_shop_list'", EditText.class);
        activity.justification = Utils.findRequiredViewAsType(view, R.id.justification, "field 'justification'", EditText.class);
        // The submit button is never stored in the activity; only onSubmitClick is bound to it, so
        // submitView is the sole reference this binding holds.
        submitView = Utils.findRequiredView(view, R.id.submit, "method 'onSubmitClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is read and then nulled before any other step, so a second call to unbind
        // throws instead of clearing the fields again.
        FundsReviseActivity target = activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        // Every activity field assigned in the constructor is nulled here, so the activity holds
        // no views after unbind.
        target.toolbar = null;
        target.pcode = null;
        target.custodian_layout = null;
        target.custodian = null;
        target.talrofen_layout = null;
        target.talrofen = null;
        target.site_layout = null;
        target.site = null;
        target.sow_layout = null;
        target.sow = null;
        target.item_cost_layout = null;
        target.item_cost = null;
        target.detail_item_cost = null;
        target.detail_item_cost_alert = null;
        target.amount = null;
        target.amount_alert = null;
        target.bank_name = null;
        target.bank_account = null;
        target.bank_number = null;
        target.shop_list_layout = null;
        target.detail_shop_list = null;
        target.amount_shop_list = null;
        target.justification = null;

        // The anonymous listeners capture the activity, so removing them drops that reference from
        // views that may outlive it.
        pcodeView.setOnClickListener(null);
        pcodeView = null;
        custodianView.setOnClickListener(null);
        custodianView = null;
        talrofenView.setOnClickListener(null);
        talrofenView = null;
        siteView.setOnClickListener(null);
        siteView = null;
        sowView.setOnClickListener(null);
        sowView = null;
        itemCostView.setOnClickListener(null);
        itemCostView = null;
        shopMaterialView.setOnClickListener(null);
        shopMaterialView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

}

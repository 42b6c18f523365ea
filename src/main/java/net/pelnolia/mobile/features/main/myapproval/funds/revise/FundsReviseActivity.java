/*
 * Lets the user revise a funds request that arrives as intent extras, then sends the revised
 * request on to the attachment screen. restoreState fills the fields and views from those extras,
 * and closes the screen when there are none. Each picker click opens the search screen with a
 * "type" extra and the current selections. Each matching result handler stores the picked code and
 * reveals the next card, in the order project, custodian, SIP budget, site, SOW, item cost. Submit
 * checks the stored values and launches the attachment screen. A successful attachment result
 * clears the form.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.revise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import app.shell.ShellView;
import app.shell.ShellPresenter;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity;
import net.pelnolia.mobile.features.main.home.funds.search.FundsSearchActivity;

import app.base.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class FundsReviseActivity extends BaseActivity implements ShellView {

    /**
     * The intent carries no extras. restoreState finishes the activity when extras are null, so
     * callers must add the request fields before starting it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FundsReviseActivity.class);
        return intent;
    }

    /**
     * Set by the activity component in onCreate, then attached to this view and detached again in
     * onDestroy.
     */
    @Inject
    ShellPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.pcode) EditText pcode;
    @BindView(R.id.custodian_layout) CardView custodian_layout;
    @BindView(R.id.custodian) EditText custodian;
    @BindView(R.id.talrofen_layout) CardView talrofen_layout;
    @BindView(R.id.talrofen) EditText talrofen;
    @BindView(R.id.site_layout) CardView site_layout;
    @BindView(R.id.site) EditText site;
    @BindView(R.id.sow_layout) CardView sow_layout;
    @BindView(R.id.sow) EditText sow;
    @BindView(R.id.item_cost_layout) CardView item_cost_layout;
    @BindView(R.id.item_cost) EditText item_cost;
    @BindView(R.id.detail_item_cost_alert) TextView detail_item_cost_alert;
    @BindView(R.id.detail_item_cost) EditText detail_item_cost;
    @BindView(R.id.amount_alert) TextView amount_alert;
    @BindView(R.id.amount) EditText amount;
    @BindView(R.id.justification) EditText justification;
    @BindView(R.id.bank_name) TextView bank_name;
    @BindView(R.id.bank_account) TextView bank_account;
    @BindView(R.id.bank_number) TextView bank_number;
    @BindView(R.id.shop_list_layout) CardView shop_list_layout;
    @BindView(R.id.amount_shop_list) EditText amount_shop_list;
    @BindView(R.id.detail_shop_list) EditText detail_shop_list;

    /**
     * Every field starts as an empty string, so the equalsIgnoreCase("") checks in onSubmitClick
     * treat it as not yet picked. restoreState overwrites these fields from the extras.
     */
    private String formType = "", hash = "", projectCode = "", subProject = "", custodianUserId = "", talroFenId = "", custodianName = "", siteId = "", siteName = "", location = "", sowCode = "", itemCost = "", itemCostCategory = "", detailItemCost = "", gross = "", bankName = "", bankAccount = "", bankNumber = "", itemDetail = "", sipNumber = "";
    private Boolean isAdvance = false;
    /**
     * Set by the item-cost result or by restoreState. It decides whether submit also needs
     * itemDetail and whether the shop-list checks run.
     */
    private boolean hasShopList = false;
    /**
     * Read from the extras and shown in amount_shop_list. Nothing else in this class changes it.
     */
    private int qty = 0;

    /**
     * One launcher per picker, each tied to its own result handler. All of them are registered in
     * onCreate.
     */
    private ActivityResultLauncher<Intent> pcodeLauncher, paLauncher, shopMaterialLauncher, sowLauncher, costLauncher, siteLauncher, attachmentLauncher, sipLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_request2);
        // Injection must come before presenter.attachView below, or the presenter field would
        // still be null.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black_24dp);
        }

        // Every launcher is registered during onCreate, because AndroidX only accepts
        // registerForActivityResult before the activity reaches the started state.
        registerPcodeLauncher();
        registerPaLauncher();
        registerSipLauncher();
        registerSowLauncher();
        registerCostLauncher();
        registerSiteLauncher();
        registerAttachmentLauncher();
        registerShopMaterialLauncher();

        presenter.attachView(this);
        // Runs after ButterKnife.bind because it writes into the bound views.
        restoreState(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick
    public void onPcodeClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pcode");
        // Passes the current project and site so the search screen knows the existing selection.
        // The custodian and SIP budget slots go as empty strings.
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        intent.putExtra("value_custodian", "");
        intent.putExtra("id_sip_budget", "");

        pcodeLauncher.launch(intent);
    }

    @OnClick
    public void onPAClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pa");
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        intent.putExtra("value_custodian", "");
        intent.putExtra("id_sip_budget", "");

        paLauncher.launch(intent);
    }

    @OnClick
    public void onSIPClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "sip");
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        // The SIP search is the only one that sends the chosen custodian's user id in
        // value_custodian.
        intent.putExtra("value_custodian", custodianUserId);
        intent.putExtra("id_sip_budget", "");

        sipLauncher.launch(intent);
    }

    @OnClick
    public void onSOWClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "sow");
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        // The SOW, cost and site searches send the chosen SIP budget id in id_sip_budget.
        intent.putExtra("id_sip_budget", talroFenId);
        intent.putExtra("value_custodian", "");

        sowLauncher.launch(intent);
    }

    @OnClick
    public void onShopMaterialClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "hasDetail");
        // The shop-material search sends the chosen item cost code under the "pcode" key, with an
        // empty site id.
        intent.putExtra("pcode", itemCost);
        intent.putExtra("site_id", "");
        intent.putExtra("value_custodian", "");
        intent.putExtra("id_sip_budget", talroFenId);

        shopMaterialLauncher.launch(intent);
    }

    @OnClick
    public void onCostClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "cost");
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        intent.putExtra("value_custodian", "");
        intent.putExtra("id_sip_budget", talroFenId);

        costLauncher.launch(intent);
    }

    @OnClick
    public void onSiteClick() {
        Intent intent = FundsSearchActivity.getStartIntent(this);
        intent.putExtra("type", "site");
        intent.putExtra("pcode", projectCode);
        intent.putExtra("site_id", siteId);
        intent.putExtra("id_sip_budget", talroFenId);
        intent.putExtra("value_custodian", "");

        siteLauncher.launch(intent);
    }

    private void onPcodeResult(ActivityResult activityResult) {
        Intent intent;
        // Only RESULT_OK is handled. A cancelled pick or any other code leaves the earlier values
        // and views untouched.
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                // With RESULT_OK the data intent is used without a null check, so the search
                // screen must return one.
                intent = activityResult.getData();
                projectCode = intent.getStringExtra("code");
                subProject = intent.getStringExtra("sub");
                pcode.setText(intent.getStringExtra("name"));
                // Revealing the custodian card is the first step of the chain. Each later pick
                // reveals the card after it.
                custodian_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onPaResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                // The user id goes to the SIP search and the attachment screen. The name goes to
                // the submit check.
                custodianUserId = intent.getStringExtra("code");
                custodianName = intent.getStringExtra("name");
                custodian.setText(intent.getStringExtra("name"));
                talrofen_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onSipResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                talroFenId = intent.getStringExtra("code");
                talrofen.setText(intent.getStringExtra("name"));
                site_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick
    public void onSubmitClick() {
        // validateForm only marks empty views. Whether to continue is decided below from the
        // stored values.
        validateForm();

        boolean shopListValid = true;
        // Only a shop-list item cost needs a picked itemDetail. Otherwise this check passes.
        if (hasShopList) {
            shopListValid = isNotBlank(itemDetail);
        }
        // Apart from the two typed fields, the check reads the values stored by the pickers, not
        // the text in the views. Clearing a view by hand does not stop the submit.
        if (!projectCode.equalsIgnoreCase("") &&
                !custodianName.equalsIgnoreCase("") &&
                !talroFenId.equalsIgnoreCase("") &&
                !siteId.equalsIgnoreCase("") &&
                !sowCode.equalsIgnoreCase("") &&
                !itemCost.equalsIgnoreCase("") &&
                detail_item_cost.getText().toString().trim().length() > 0 &&
                amount.getText().toString().trim().length() > 0 &&
                shopListValid) {
            // The typed text is trimmed and copied into fields here because launchAttachment reads
            // those fields.
            detailItemCost = detail_item_cost.getText().toString().trim();
            gross = amount.getText().toString().trim();
            launchAttachment();
        }
    }

    private boolean isNotBlank(String item) {
        // Null counts as blank, so an itemDetail missing from the extras fails the shop-list
        // check.
        return item != null && !item.trim().isEmpty();
    }

    /**
     * Sets error markers on empty pick fields and shows or hides the two alert labels. It changes
     * no stored state.
     */
    private void validateForm() {
        if (pcode.getText().toString().trim().equalsIgnoreCase("")) {
            pcode.setError(getString(R.string.pcode_required));
        }
        if (custodian.getText().toString().trim().equalsIgnoreCase("")) {
            custodian.setError(getString(R.string.custodian_required));
        }
        if (talrofen.getText().toString().trim().equalsIgnoreCase("")) {
            talrofen.setError(getString(R.string.sip_budget_config_required));
        }
        if (site.getText().toString().trim().equalsIgnoreCase("")) {
            site.setError(getString(R.string.site_required));
        }
        if (sow.getText().toString().trim().equalsIgnoreCase("")) {
            sow.setError(getString(R.string.sow_required));
        }
        if (item_cost.getText().toString().trim().equalsIgnoreCase("")) {
            item_cost.setError(getString(R.string.item_cost_required));
        }
        // The alerts are hidden again when text is present, so a second submit clears alerts that
        // are no longer needed.
        if (detail_item_cost.getText().toString().trim().length() == 0) {
            detail_item_cost_alert.setVisibility(View.VISIBLE);
        } else {
            detail_item_cost_alert.setVisibility(View.GONE);
        }
        if (amount.getText().toString().trim().length() == 0) {
            amount_alert.setVisibility(View.VISIBLE);
        } else {
            amount_alert.setVisibility(View.GONE);
        }
        if (hasShopList) {
            if (detail_shop_list.getText().toString().trim().length() == 0) {
                detail_shop_list.setError(getString(R.string.shopping_list_detail_required));
            }
        }
    }

    private void onSowResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                sowCode = intent.getStringExtra("code");
                sow.setText(intent.getStringExtra("name"));
                item_cost_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onCostResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                itemCost = intent.getStringExtra("code");
                itemCostCategory = intent.getStringExtra("sub");
                item_cost.setText(intent.getStringExtra("name"));
                // If the result has no has_detail extra, the default false hides the shop-list
                // card.
                hasShopList = intent.getBooleanExtra("has_detail", false);
                if (hasShopList) {
                    shop_list_layout.setVisibility(View.VISIBLE);
                } else {
                    shop_list_layout.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void onSiteResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                siteId = intent.getStringExtra("code");
                siteName = intent.getStringExtra("name");
                location = intent.getStringExtra("sub");
                // The view shows "id - name", matching the format restoreState uses.
                site.setText(siteId + " - " + intent.getStringExtra("name"));
                sow_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onShopMaterialResult(ActivityResult activityResult) {
        Intent intent;
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                intent = activityResult.getData();
                // The picked code becomes itemDetail, which the submit check needs when
                // hasShopList is true.
                itemDetail = intent.getStringExtra("code");
                detail_shop_list.setText(intent.getStringExtra("name"));
                break;
        }
    }

    /**
     * RESULT_OK resets the form for a fresh entry. RESULT_CANCELED does nothing. Every other code
     * shows a failure toast.
     */
    private void onAttachmentResult(ActivityResult activityResult) {
        switch(activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                pcode.setText("");
                custodian.setText("");
                talrofen.setText("");
                site.setText("");
                sow.setText("");
                item_cost.setText("");
                detail_item_cost.setText("");
                amount.setText("");
                detail_item_cost_alert.setVisibility(View.GONE);
                amount_alert.setVisibility(View.GONE);

                // These fields are reset to empty strings, so the submit check fails until the
                // user picks again. Fields not listed here keep their values.
                projectCode = "";
                subProject = "";
                custodianName = "";
                siteId = "";
                talroFenId = "";
                siteName = "";
                location = "";
                sowCode = "";
                itemCost = "";
                itemCostCategory = "";

                // Hiding every card except the project one restarts the pick chain from the
                // project code.
                custodian_layout.setVisibility(View.GONE);
                talrofen_layout.setVisibility(View.GONE);
                site_layout.setVisibility(View.GONE);
                sow_layout.setVisibility(View.GONE);
                item_cost_layout.setVisibility(View.GONE);
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this,getString(R.string.submit_with_attachment_failed));
                break;
        }
    }

    private void launchAttachment() {
        Intent intent = FundsAttachmentActivity.getStartIntent(this);
        // The extras carry the stored picks together with the bank details, hash and advance flag
        // from restoreState.
        intent.putExtra("form", formType);
        intent.putExtra("project_code", projectCode);
        intent.putExtra("sub_project", subProject);
        intent.putExtra("custodian", custodianUserId);
        intent.putExtra("id_sip_budget", talroFenId);
        intent.putExtra("site", siteId);
        intent.putExtra("site_name", siteName);
        intent.putExtra("location", location);
        intent.putExtra("sow", sowCode);
        intent.putExtra("item_cost", itemCost);
        intent.putExtra("item_cost_category", itemCostCategory);
        intent.putExtra("detail_item_cost", detailItemCost);
        intent.putExtra("gross", gross);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("bank_account", bankAccount);
        intent.putExtra("bank_number", bankNumber);
        intent.putExtra("hash", hash);
        intent.putExtra("is_advance", isAdvance);
        // Justification and shop-list amount are read from their views at launch time, not from
        // stored fields.
        intent.putExtra("justification", justification.getText().toString().trim());
        intent.putExtra("item_detail", itemDetail);
        intent.putExtra("amount_material", amount_shop_list.getText().toString().trim());

        attachmentLauncher.launch(intent);
    }

    private void registerAttachmentLauncher() {
        attachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onAttachmentResult(x));
    }

    private void registerCostLauncher() {
        costLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onCostResult(x));
    }

    private void registerSiteLauncher() {
        siteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onSiteResult(x));
    }

    private void registerSowLauncher() {
        sowLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onSowResult(x));
    }

    private void registerPaLauncher() {
        paLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onPaResult(x));
    }

    private void registerSipLauncher() {
        sipLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onSipResult(x));
    }

    private void registerPcodeLauncher() {
        pcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onPcodeResult(x));
    }

    private void registerShopMaterialLauncher() {
        shopMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), x -> onShopMaterialResult(x));
    }

    /**
     * Copies every request field from the extras, then fills the views to match. Missing string
     * keys come back as null.
     */
    private void restoreState(Bundle extras) {
        if (extras != null) {
            formType = extras.getString("form");
            hash = extras.getString("hash");
            projectCode = extras.getString("project_code");
            subProject = extras.getString("sub_project");
            // Project name, SIP number and justification are only used for display, so they stay
            // local or have no later role in submit.
            String projectName = extras.getString("project_name");
            custodianUserId = extras.getString("userid_custodian");
            custodianName = extras.getString("custodian");
            sipNumber = extras.getString("sip_number");
            talroFenId = extras.getString("id_sip_budget");
            siteId = extras.getString("site");
            siteName = extras.getString("site_name");
            location = extras.getString("location");
            sowCode = extras.getString("sow");
            itemCost = extras.getString("item_cost");
            itemCostCategory = extras.getString("item_cost_category");
            detailItemCost = extras.getString("detail_item_cost");
            gross = extras.getString("gross");
            bankName = extras.getString("bank_name");
            bankAccount = extras.getString("bank_account");
            bankNumber = extras.getString("bank_number");
            String justificationText = extras.getString("justification");
            itemDetail = extras.getString("item_detail");
            // Bundle.getInt returns 0 when "qty" is missing, and getBoolean returns false for
            // "is_advance".
            qty = extras.getInt("qty");
            isAdvance = extras.getBoolean("is_advance");

            // set display
            if (itemCost.equalsIgnoreCase("Shopping List Material")) {
                // Only this exact item cost text, ignoring case, switches on the shop-list card.
                // Otherwise hasShopList keeps its prior value, which is false on first creation.
                hasShopList = true;
                shop_list_layout.setVisibility(View.VISIBLE);
            } else {
                shop_list_layout.setVisibility(View.GONE);
            }
            pcode.setText(projectName);
            custodian.setText(custodianName);
            talrofen.setText(sipNumber);
            // Shown as "id - name", the same format onSiteResult writes.
            site.setText(siteId + " - " + siteName);
            // The SOW view shows the raw SOW code here, while onSowResult shows the picked name.
            this.sow.setText(sowCode);
            item_cost.setText(itemCost);
            detail_item_cost.setText(detailItemCost);
            amount.setText(gross);
            bank_name.setText(bankName);
            bank_account.setText(bankAccount);
            bank_number.setText(bankNumber);
            detail_shop_list.setText(itemDetail.equalsIgnoreCase("") ? "" : itemDetail);
            // Shows qty as decimal text, for example 3 as "3", or "0" when the extras had no qty.
            amount_shop_list.setText(qty == 1 ? "1" : String.valueOf(qty));
            justification.setText(justificationText.equalsIgnoreCase("") ? "" : justificationText);
        } else {
            // With no extras there is nothing to revise, so the screen closes.
            finish();
        }
    }
}

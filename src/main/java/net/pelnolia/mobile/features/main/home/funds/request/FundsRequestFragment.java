/*
 * Collects a funds request step by step and hands it to an attachment screen for submission. Each
 * lookup click opens a search screen with a "type" extra, and a matching launcher sends the result
 * to a handler. The handler stores the chosen code, fills the field and reveals the next card, so
 * the order is project, custodian, SIP budget, site, SOW, then item cost. Project, custodian and
 * SIP codes are also written to the "Funds" preferences, and later searches read them back. Submit
 * checks that every selection is present and then forwards all values; a successful attachment
 * result clears the form.
 */
package net.pelnolia.mobile.features.main.home.funds.request;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import crypto.StringCipher;

import app.util.AppUtils;

import app.base.BaseFragment;


import content.ContentPresenter;
import content.ContentView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity;
import net.pelnolia.mobile.features.main.home.funds.search.FundsSearchActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Acts as the presenter's ContentView between attachView in onCreateView and detachView in
 * onDestroyView.
 */
public class FundsRequestFragment extends BaseFragment implements ContentView {
    /**
     * Injected through the host activity component in onCreateView, before attachView is called on
     * it.
     */
    ContentPresenter presenter;

    /**
     * Filled in each onResume from the presenter, not from user input.
     */
    @BindView TextView bank_account;
    @BindView TextView bank_name;
    @BindView TextView bank_number;
    /**
     * Quantity sent as "amount_material"; the watcher added in onResume keeps it from staying
     * empty or "0".
     */
    @BindView EditText  amount_shop_list;
    /**
     * Shown only when the chosen item cost reports has_detail, and hidden again when a later
     * choice does not.
     */
    @BindView CardView shop_list_layout;

    /**
     * These cards start hidden and are made visible one at a time by the result handlers, each
     * revealing the next step.
     */
    @BindView CardView  sip_budget_layout;
    @BindView CardView  site_layout;
    @BindView CardView  sow_layout;
    @BindView CardView  item_cost_layout;
    /**
     * Each alert is shown by validateInputs when its value is missing and hidden again after a
     * successful submit.
     */
    @BindView TextView  pcode_alert;
    @BindView TextView  custodian_alert;
    @BindView TextView  sip_budget_alert;
    @BindView TextView  site_alert;
    @BindView TextView  sow_alert;
    @BindView TextView  item_cost_alert;
    @BindView TextView  detail_item_cost_alert;
    @BindView TextView  detail_shop_list_alert;
    @BindView TextView  amount_alert;
    /**
     * Its selection sets isAdvance; which position means advance depends on subType.
     */
    @BindView Spinner   type_spinner;
    @BindView TextView     justification_alert;
    @BindView CardView    custodian_layout;

    @BindView EditText pcode;
    @BindView EditText custodian;
    @BindView EditText sip_budget;
    @BindView EditText site;
    @BindView EditText sow;
    @BindView EditText item_cost;
    @BindView EditText detail_item_cost;
    @BindView EditText amount;
    @BindView EditText justification;
    @BindView EditText detail_shop_list;

    /**
     * An empty string means "not chosen yet"; validateInputs and onSubmitClick test every code
     * field against "".
     */
    private String projectCode = "";
    private String subProject = "";
    private String custodianCode = "";
    /**
     * Set from the SIP budget search result and also saved under the preference key "id_sip".
     */
    private String talroFenId = "";
    private String siteId = "";
    private String siteName = "";
    private String location = "";
    private String sowId = "";
    private String itemCostCode = "";
    private String itemCostCategory = "";
    /**
     * Taken from the presenter in onResume and forwarded unchanged to the attachment screen.
     */
    private String bankName = "";
    private String bankAccount = "";
    private String bankNumber = "";

    /**
     * Changed only by the spinner listener and sent as "is_advance".
     */
    private boolean isAdvance = false;

    /**
     * The "sub" extra of the SIP result; "sip-ms" (any case) switches the spinner to the in-code
     * list.
     */
    private String subType = "";
    private String itemDetail = "";

    /**
     * Set by the item cost result; when true the shop detail field becomes required.
     */
    private boolean hasDetail = false;

    /**
     * Each launcher is registered in onCreateView and sends its result to exactly one handler.
     */
    private ActivityResultLauncher<Intent> attachmentLauncher;
    private ActivityResultLauncher<Intent> costLauncher;
    private ActivityResultLauncher<Intent> paLauncher;
    private ActivityResultLauncher<Intent> pcodeLauncher;
    private ActivityResultLauncher<Intent> siteLauncher;
    private ActivityResultLauncher<Intent> sipLauncher;
    private ActivityResultLauncher<Intent> shopMaterialLauncher;
    private ActivityResultLauncher<Intent> sowLauncher;

    /**
     * The argument bundle is empty; all state is built later from user selections.
     */
    public static FundsRequestFragment newInstance() {
        Bundle args = new Bundle();
        FundsRequestFragment fragment = new FundsRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only toggles alert visibility and returns nothing; onSubmitClick repeats the same tests to
     * decide whether to continue.
     */
    private void validateInputs() {
        if (projectCode.equalsIgnoreCase("")) {
            pcode_alert.setVisibility(View.VISIBLE);
        } else {
            pcode_alert.setVisibility(View.GONE);
        }

        if (custodianCode.equalsIgnoreCase("")) {
            custodian_alert.setVisibility(View.VISIBLE);
        } else {
            custodian_alert.setVisibility(View.GONE);
        }

        if (talroFenId.equalsIgnoreCase("")) {
            sip_budget_alert.setVisibility(View.VISIBLE);
        } else {
            sip_budget_alert.setVisibility(View.GONE);
        }

        if (siteId.equalsIgnoreCase("")) {
            site_alert.setVisibility(View.VISIBLE);
        } else {
            site_alert.setVisibility(View.GONE);
        }

        if (sowId.equalsIgnoreCase("")) {
            sow_alert.setVisibility(View.VISIBLE);
        } else {
            sow_alert.setVisibility(View.GONE);
        }

        if (itemCostCode.equalsIgnoreCase("")) {
            item_cost_alert.setVisibility(View.VISIBLE);
        } else {
            item_cost_alert.setVisibility(View.GONE);
        }

        // Text is trimmed first, so input of only spaces counts as empty and shows the alert.
        if (detail_item_cost.getText().toString().trim().length()==0) {
            detail_item_cost_alert.setVisibility(View.VISIBLE);
        } else {
            detail_item_cost_alert.setVisibility(View.GONE);
        }

        if (amount.getText().toString().trim().length()==0) {
            amount_alert.setVisibility(View.VISIBLE);
        } else {
            amount_alert.setVisibility(View.GONE);
        }

        // When hasDetail is false this alert is left in whatever state it already had.
        if(hasDetail){
            if(detail_shop_list.getText().toString().trim().length()==0){
                detail_shop_list_alert.setVisibility(View.VISIBLE);
            }else{
                detail_shop_list_alert.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends every stored selection plus the trimmed text fields as extras; "hash" is always empty
     * here. The outcome comes back to onAttachmentResult.
     */
    private void openAttachment() {
        Intent i = FundsAttachmentActivity.getStartIntent(requireActivity());
        i.putExtra("form", "form_request");
        i.putExtra("project_code", projectCode);
        i.putExtra("sub_project", subProject);
        i.putExtra("custodian", custodianCode);
        i.putExtra("id_sip_budget", talroFenId);
        i.putExtra("site", siteId);
        i.putExtra("site_name", siteName);
        i.putExtra("location", location);
        i.putExtra("sow", sowId);
        i.putExtra("item_cost", itemCostCode);
        i.putExtra("item_cost_category", itemCostCategory);
        i.putExtra("detail_item_cost", detail_item_cost.getText().toString().trim());
        i.putExtra("gross", amount.getText().toString().trim());
        i.putExtra("justification", justification.getText().toString().trim());
        i.putExtra("bank_name", bankName);
        i.putExtra("bank_account", bankAccount);
        i.putExtra("bank_number", bankNumber);
        // Always sent as an empty string from this form.
        i.putExtra("hash", "");
        i.putExtra("is_advance", isAdvance);
        i.putExtra("item_detail", itemDetail);
        i.putExtra("amount_material",amount_shop_list.getText().toString().trim());
        attachmentLauncher.launch(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_funds_request, container, false);
        // Must run before presenter.attachView below, since the presenter field is filled by this
        // injection.
        getHostActivityComponent().inject(this);
        // Binding comes before setupTypeSpinner because that method uses type_spinner.
        ButterKnife.bind(this, view);
        // Launchers are registered here, before the fragment starts, so each exists before any
        // click handler can call launch.
        registerPcodeLauncher();
        registerPaLauncher();
        registerSipLauncher();
        registerSowLauncher();
        registerCostLauncher();
        registerSiteLauncher();
        registerAttachmentLauncher();
        registerShopMaterialLauncher();
        presenter.attachView(this);
        // subType is still "" on first creation, so the resource list is used.
        setupTypeSpinner();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView so the presenter does not keep a view that is
        // gone.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle is decrypted, read as a base-16 number and rewritten in decimal. For
        // example "1f" gives 31 and then "31". Text that is not valid hex makes Long.parseLong
        // throw NumberFormatException.
        StringCipher aes = new StringCipher("CIPHER_KEY_PLACEHOLDER");
        String val = String.valueOf(Long.parseLong(aes.decrypt(presenter.getSubtitle()), 16));
        bankName = presenter.getTitle();
        bankAccount = presenter.getLabel();
        // Drops the first decimal digit, so "31" becomes "1"; a one-digit value gives an empty
        // string.
        bankNumber = val.substring(1);
        bank_name.setText(bankName);
        bank_account.setText(bankAccount);
        bank_number.setText(bankNumber);
        // Rebuilt on every resume so the list matches the current subType. A new adapter returns
        // the selection to its first entry.
        setupTypeSpinner();
        // Resets the quantity to "1" each time the screen resumes, replacing any value typed
        // earlier.
        amount_shop_list.setText("1");
        amount_shop_list.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact texts "0" and "" are replaced, so "00" or "01" stay as typed. The
                // setText call fires this watcher again, but "1" then fails both tests, so it does
                // not loop.
                if(amount_shop_list.getText().toString().equalsIgnoreCase("0") || amount_shop_list.getText().toString().equalsIgnoreCase("")){
                    amount_shop_list.setText("1");
                }
            }
        });
    }

    /**
     * Non-OK results change nothing. On success the code, sub and display name are stored, the
     * custodian card appears and the code is saved as "proj_cod" for the SIP search.
     */
    private void onPcodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            projectCode = result.getData().getStringExtra("code");
            subProject = result.getData().getStringExtra("sub");
            pcode.setText(result.getData().getStringExtra("name"));
            custodian_layout.setVisibility(View.VISIBLE);
            saveValue(projectCode, "proj_cod");
        }
    }

    /**
     * Reached through paLauncher. Stores the custodian code, shows the SIP budget card and saves
     * the code under "cust".
     */
    private void onCustodianResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            custodianCode = result.getData().getStringExtra("code");
            custodian.setText(result.getData().getStringExtra("name"));
            sip_budget_layout.setVisibility(View.VISIBLE);
            saveValue(custodianCode, "cust");
        }
    }

    /**
     * The field shows code and name together, e.g. code "S01" and name "North" display as "S01 -
     * North". The "sub" extra is kept as location.
     */
    private void onSiteResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            siteId = result.getData().getStringExtra("code");
            siteName = result.getData().getStringExtra("name");
            location = result.getData().getStringExtra("sub");
            site.setText(siteId + " - " + result.getData().getStringExtra("name"));
            sow_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the SOW code and reveals the item cost card.
     */
    private void onSowResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            sowId = result.getData().getStringExtra("code");
            sow.setText(result.getData().getStringExtra("name"));
            item_cost_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also decides whether the shop detail card and its required check apply; a missing has_detail
     * extra counts as false.
     */
    private void onItemCostResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            itemCostCode = result.getData().getStringExtra("code");
            itemCostCategory = result.getData().getStringExtra("sub");
            item_cost.setText(result.getData().getStringExtra("name"));
            hasDetail = (result.getData().getBooleanExtra("has_detail", false));
            if(hasDetail){
                shop_list_layout.setVisibility(View.VISIBLE);
            }else{
                shop_list_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the code as "id_talrofen" for the site, SOW, cost and shop searches. It also records
     * subType, which the next spinner rebuild in onResume reads.
     */
    private void onSipResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            talroFenId = result.getData().getStringExtra("code");
            sip_budget.setText(result.getData().getStringExtra("name"));
            site_layout.setVisibility(View.VISIBLE);
            saveValue(talroFenId, "id_talrofen");
            subType = result.getData().getStringExtra("sub");
        }
    }

    /**
     * Fills the shop detail field, which onSubmitClick requires when hasDetail is true.
     */
    private void onShopDetailResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            itemDetail = result.getData().getStringExtra("code");
            detail_shop_list.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * RESULT_OK clears every field, alert, code and card so a new request starts from the project
     * step. A cancel leaves the form as it was, and any other code shows an error toast.
     */
    private void onAttachmentResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                pcode.setText("");
                custodian.setText("");
                sip_budget.setText("");
                site.setText("");
                sow.setText("");
                item_cost.setText("");
                detail_item_cost.setText("");
                amount.setText("");
                justification.setText("");
                pcode_alert.setVisibility(View.GONE);
                custodian_alert.setVisibility(View.GONE);
                sip_budget_alert.setVisibility(View.GONE);
                site_alert.setVisibility(View.GONE);
                sow_alert.setVisibility(View.GONE);
                item_cost_alert.setVisibility(View.GONE);
                detail_item_cost_alert.setVisibility(View.GONE);
                amount_alert.setVisibility(View.GONE);
                justification_alert.setVisibility(View.GONE);
                // Values in the "Funds" preferences are not touched, so later searches that read
                // them still get the last saved codes.
                projectCode = "";
                subProject = "";
                custodianCode = "";
                talroFenId = "";
                siteId = "";
                siteName = "";
                location = "";
                sowId = "";
                itemCostCode = "";
                itemCostCategory = "";
                hasDetail = false;
                itemDetail = "";
                detail_shop_list.setText("");
                shop_list_layout.setVisibility(View.GONE);
                custodian_layout.setVisibility(View.GONE);
                sip_budget_layout.setVisibility(View.GONE);
                site_layout.setVisibility(View.GONE);
                sow_layout.setVisibility(View.GONE);
                item_cost_layout.setVisibility(View.GONE);
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.error_occured));
        }
    }

    /**
     * Runs validateInputs for the alerts, then repeats the same checks. The attachment screen
     * opens only when all pass; otherwise the visible alerts are the only feedback.
     */
    @OnClick public void onSubmitClick() {
        validateInputs();
        boolean detail_validation = true;
        if(hasDetail){
            // Only checked when the item cost has detail; with hasDetail false this stays true.
            detail_validation = isNotBlank(detail_shop_list.getText().toString());
        }
        if(projectCode.equalsIgnoreCase("") || custodianCode.equalsIgnoreCase("") || talroFenId.equalsIgnoreCase("") || siteId.equalsIgnoreCase("")
                || sowId.equalsIgnoreCase("") || itemCostCode.equalsIgnoreCase("") || !(detail_item_cost.getText().toString().trim().length()>0) || !(amount.getText().toString().trim().length()>0) || !detail_validation){

        } else {
            openAttachment();
        }
    }

    /**
     * Null or whitespace-only text counts as blank; e.g. "  " gives false.
     */
    private boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /**
     * The "pa" search chooses the custodian; its result goes to onCustodianResult through
     * paLauncher.
     */
    @OnClick public void onPAClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "pa");
        i.putExtra("pcode", projectCode);
        i.putExtra("site_id", siteId);
        i.putExtra("value_custodian",  "");
        i.putExtra("id_sip_budget",  "");
        paLauncher.launch(i);
    }

    @OnClick public void onPcodeClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "pcode");
        i.putExtra("pcode", projectCode);
        i.putExtra("site_id", siteId);
        i.putExtra("value_custodian",  "");
        i.putExtra("id_sip_budget", "");
        pcodeLauncher.launch(i);
    }

    /**
     * The site search is narrowed by the saved SIP id, read from preferences instead of the field.
     */
    @OnClick public void onSiteClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "site");
        i.putExtra("pcode", projectCode);
        i.putExtra("site_id", siteId);
        i.putExtra("id_sip_budget",  getSavedValue("id_talrofen"));
        i.putExtra("value_custodian",  "");
        siteLauncher.launch(i);
    }

    @OnClick public void onSOWClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "sow");
        i.putExtra("pcode", projectCode);
        i.putExtra("site_id", siteId);
        i.putExtra("id_sip_budget",  getSavedValue("id_talrofen"));
        i.putExtra("value_custodian",  "");
        sowLauncher.launch(i);
    }

    /**
     * Sends the item cost code under the "pcode" key, so this search is keyed by item cost rather
     * than project.
     */
    @OnClick public void onShopMaterialClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "hasDetail");
        i.putExtra("pcode", itemCostCode);
        i.putExtra("site_id", "");
        i.putExtra("value_custodian",  "");
        i.putExtra("id_sip_budget",  getSavedValue("id_talrofen"));
        shopMaterialLauncher.launch(i);
    }

    /**
     * Each register method binds one launcher to its handler; all are called from onCreateView.
     */
    private void registerPaLauncher() {
        paLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onCustodianResult(result);
        });
    }

    private void registerPcodeLauncher() {
        pcodeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onPcodeResult(result);
        });
    }

    private void registerSipLauncher() {
        sipLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onSipResult(result);
        });
    }

    private void registerSowLauncher() {
        sowLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onSowResult(result);
        });
    }

    private void registerCostLauncher() {
        costLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onItemCostResult(result);
        });
    }

    private void registerSiteLauncher() {
        siteLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onSiteResult(result);
        });
    }

    private void registerAttachmentLauncher() {
        attachmentLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onAttachmentResult(result);
        });
    }

    private void registerShopMaterialLauncher() {
        shopMaterialLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onShopDetailResult(result);
        });
    }


    /**
     * Reads project and custodian from preferences, so it uses the last saved values even when the
     * fields have been cleared.
     */
    @OnClick public void onSIPClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "sip");
        i.putExtra("pcode",  getSavedValue("proj_cod"));
        i.putExtra("site_id", siteId);
        i.putExtra("value_custodian",  getSavedValue("cust"));
        i.putExtra("id_sip_budget",  "");
        sipLauncher.launch(i);
    }

    /**
     * Filtered by the current project, site and saved SIP id.
     */
    @OnClick public void onCostClick() {
        Intent i = FundsSearchActivity.getStartIntent(requireActivity());
        i.putExtra("type", "cost");
        i.putExtra("pcode", projectCode);
        i.putExtra("site_id", siteId);
        i.putExtra("value_custodian",  "");
        i.putExtra("id_sip_budget",  getSavedValue("id_talrofen"));
        costLauncher.launch(i);
    }

    /**
     * Maps each caller name to a preference key: "proj_cod" to "code", "cust" to "value",
     * "id_talrofen" to "id_sip". Any other name, or a key never saved, returns "". getActivity is
     * used directly, so this needs the fragment to be attached.
     */
    private String getSavedValue(String type) {
        String hasil = "";

        Context context = getActivity();
        SharedPreferences tinggal = context.getSharedPreferences("Funds", Context.MODE_PRIVATE);

        switch (type) {
            case "proj_cod":
                hasil = tinggal.getString("code", "");
                break;
            case "cust":
                hasil = tinggal.getString("value", "");
                break;
            case "id_talrofen":
                hasil = tinggal.getString("id_sip", "");
                break;
        }

        return hasil;
    }

    /**
     * Uses the same name-to-key mapping as getSavedValue. An unknown type writes nothing, and
     * apply stores the change without waiting for the disk write.
     */
    private void saveValue(String value, String type) {
        Context context = getActivity();
        SharedPreferences tinggal = context.getSharedPreferences("Funds", Context.MODE_PRIVATE);
        SharedPreferences.Editor kasi_tinggal = tinggal.edit();

        switch (type) {
            case "proj_cod":
                kasi_tinggal.putString("code", value);
                break;
            case "cust":
                kasi_tinggal.putString("value", value);
                break;
            case "id_talrofen":
                kasi_tinggal.putString("id_sip", value);
                break;
        }

        kasi_tinggal.apply();
    }

    /**
     * Runs when the view is created and again in onResume, so the list follows the value of subType at
     * that moment. Each run replaces the adapter and the listener.
     */
    private void setupTypeSpinner() {
        String[] type = {"Advance", "Reimbursement"};
        ArrayAdapter<CharSequence> adapter;
        // The comparison ignores case, so "SIP-MS" also selects the two-item list below.
        if(subType.equalsIgnoreCase("sip-ms")){
            adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, type);
        }else {
            // Entries come from the type_request array resource; the listener treats its position
            // 1 as advance.
            adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.type_request, android.R.layout.simple_spinner_item);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type_spinner.setAdapter(adapter);
        // Each call replaces the listener, and isAdvance changes only when an item is selected.
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The "sip-ms" list puts "Advance" first; the resource list puts it second
                if(subType.equalsIgnoreCase("sip-ms")){
                    // Positions other than 0 and 1 match no case and leave isAdvance unchanged.
                    switch (i){
                        case 0:
                            isAdvance = true;
                            break;
                        case 1:
                            isAdvance = false;
                            break;
                    }
                }else{
                    switch (i){
                        case 0:
                            isAdvance = false;
                            break;
                        case 1:
                            isAdvance = true;
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}

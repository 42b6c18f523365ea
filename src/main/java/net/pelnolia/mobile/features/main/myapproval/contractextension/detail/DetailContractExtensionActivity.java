/*
 * Shows one contract extension request, loaded by hash through ReportPresenter. The approver can
 * pick a decision, rate assessments and submit, or approve or reject a request that is already
 * decided. onCreate injects and binds the views, attaches the presenter, then reads the intent
 * extras, which start the load. showDetails fills the screen, builds both adapters and switches
 * between an editable mode and a read-only mode. The adapters report choices back through the
 * AssessmentListener methods, which keep decision, decisionValue and newLastDay in step with the
 * adapter's selection before submit validates and sends them.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.AssessmentListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import app.model2.ToggleItem;

import net.pelnolia.mobile.R;

import report.ReportPresenter;
import report.ReportView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.base.BaseActivity;

import contract.AssessmentItem;
import contract.ContractResponse;
import contract.DecisionOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class DetailContractExtensionActivity extends BaseActivity implements ReportView, AssessmentListener {
    /**
     * Set to this activity in onCreate and passed to both adapters, so their row events come back
     * to the methods below.
     */
    private AssessmentListener decisionListener;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ReportPresenter presenter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.employee)
    TextView employee;
    @BindView(R.id.expired)
    TextView expired;
    @BindView(R.id.designation)
    TextView designation;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.contract_decision)
    ExpandableRelativeLayout contract_decision;
    @BindView(R.id.decision_layout)
    LinearLayout decision_layout;
    @BindView(R.id.decision_recyclerView)
    RecyclerView decision_recyclerView;
    /**
     * Null until showDetails runs, so onDecisionSelected and onDecisionUpdated rely on details
     * having loaded first.
     */
    private DetailContractDecisionAdapter decisionAdapter;
    @BindView(R.id.assessment_recyclerView)
    RecyclerView assessment_recyclerView;
    /**
     * Also created in showDetails; onAssessmentChanged uses it.
     */
    private DetailContractAssessmentAdapter assessmentAdapter;
    @BindView(R.id.decision_arrow)
    ImageView decision_arrow;
    @BindView(R.id.decision_radio_layout)
    LinearLayout decision_radio_layout;
    @BindView(R.id.decision_title)
    RadioButton decision_title;
    @BindView(R.id.decision_group)
    RadioGroup decision_group;
    @BindView(R.id.decision_value)
    TextView decision_value;
    @BindView(R.id.decision_value_alert)
    TextView decision_value_alert;
    @BindView(R.id.justification)
    EditText justification;
    @BindView(R.id.justification_value)
    TextView justification_value;
    @BindView(R.id.decision_alert)
    TextView decision_alert;
    @BindView(R.id.justification_alert)
    TextView justification_alert;
    @BindView(R.id.approval)
    LinearLayout approval;
    @BindView(R.id.reject)
    Button reject;
    @BindView(R.id.accept)
    Button accept;
    @BindView(R.id.submit)
    Button submit;

    /**
     * contractId comes from the extras and is parsed to an int in the submit payload; hash
     * identifies the request when loading, approving and rejecting.
     */
    private String contractId = "0", hash = "";
    private int userId = 0;
    /**
     * Copies of the loaded detail, kept so submit can send them back; decision is also overwritten
     * by the current choice.
     */
    private String username = "", employeeName = "", position = "", projectCode = "", projectName = "",
            contractStart = "", contractEnd = "", contractType = "", decision = "";
    /**
     * Day count of the current choice, 0 when there is none; sent as decision_value.
     */
    private int decisionValue = 0;
    /**
     * newLastDay holds the chosen date in yyyy-MM-dd form, or is empty when there is none.
     */
    private String status = "", fileContract = "", formApproval = "", descriptionApproval = "", fieldName = "",
            value = "", urlFileContract = "", newLastDay = "";

    private List<AssessmentItem> assessmentItems;
    private List<ToggleItem> decisionItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_contract_extension);
        // Injection has to come before attachView below, which uses the presenter field.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        decisionListener = this;

        assessmentItems = new ArrayList<>();
        decisionItems = new ArrayList<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }

        // The presenter is attached before readArguments, because that method already asks it to
        // load.
        presenter.attachView(this);

        readArguments(getIntent().getExtras());
        setupDecisionSection();

        state.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh repeats the load with the stored hash; showDetails and showLoadError
        // both stop the spinner.
        swipe.setOnRefreshListener(this::reloadContract);

        LinearLayoutManager decision_layoutManager = new LinearLayoutManager(this);
        decision_recyclerView.setLayoutManager(decision_layoutManager);
        // With nested scrolling off, both lists move with the surrounding page instead of
        // scrolling on their own.
        decision_recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager assessment_layoutManager = new LinearLayoutManager(this);
        assessment_recyclerView.setLayoutManager(assessment_layoutManager);
        assessment_recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void toggleDecisionSection(View view) {
        contract_decision.toggle();
    }

    private void reloadContract() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.searchItems(hash);
    }

    /**
     * Without extras the screen closes at once. Otherwise the hash starts the detail load, and a
     * notif_id other than the default 0 also loads that notification by id.
     */
    private void readArguments(Bundle extras) {
        if (extras != null) {
            contractId = extras.getString("id");
            final String hashInput = extras.getString("hash");
            hash = hashInput;
            presenter.searchItems(hashInput);
            if (extras.getInt("notif_id", 0) != 0) {
                final int notifId = extras.getInt("notif_id");
                presenter.loadById(notifId);
            }
        } else {
            finish();
        }
    }

    private void setupDecisionSection() {
        decision_layout.setOnClickListener(this::toggleDecisionSection);

        // The arrow starts turned to 180 degrees. The listener turns it to 0 on close and back to
        // 180 on open, so it follows the section's state.
        AnimationUtils2.createRotation(decision_arrow, 0f, 180f).start();

        contract_decision.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(decision_arrow, 180f, 0f).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(decision_arrow, 0f, 180f).start();
            }
        });
    }

    /**
     * The intent carries no extras, and readArguments finishes when extras are null, so callers
     * have to add id and hash.
     */
    public static Intent getStartIntent(Context context) {
        final Intent intent = new Intent(context, DetailContractExtensionActivity.class);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only home closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Presenter callback for success: it hides the approval buttons, returns RESULT_OK and closes
     * once the dialog is confirmed.
     */
    @Override
    public void getApi() {
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.info_form_approval_success),
                false, getString(R.string.title_approval), () -> finish());
    }

    /**
     * Also returns RESULT_OK, so the caller gets the same result code either way; only the message
     * and title differ.
     */
    @Override
    public void onDeleted() {
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.info_form_approval_failed),
                false, getString(R.string.title_fail_approval), () -> finish());
    }

    @Override
    public void showDetails(ContractResponse contractResponse) {
        // Detail values are kept in fields for the submit payload; a null decision value becomes
        // 0.
        userId = contractResponse.getDetail().getUserId();
        username = contractResponse.getDetail().getUsername();
        employeeName = contractResponse.getDetail().getName();
        position = contractResponse.getDetail().getPosition();
        projectCode = contractResponse.getDetail().getProjectCode();
        projectName = contractResponse.getDetail().getProjectName();
        contractStart = contractResponse.getDetail().getContractStart();
        contractEnd = contractResponse.getDetail().getContractEnd();
        contractType = contractResponse.getDetail().getContractType();
        decision = contractResponse.getDetail().getDecision();
        decisionValue = contractResponse.getDetail().getDecisionValue() != null
                ? contractResponse.getDetail().getDecisionValue() : 0;
        status = contractResponse.getDetail().getStatus();
        fileContract = contractResponse.getDetail().getFileContract();
        formApproval = contractResponse.getDetail().getFormApproval();
        descriptionApproval = contractResponse.getDetail().getDescriptionApproval();
        fieldName = contractResponse.getDetail().getFieldName();
        value = contractResponse.getDetail().getValue();
        urlFileContract = contractResponse.getDetail().getUrlFileContract();
        newLastDay = contractResponse.getDetail().getNewLastDay();

        employee.setText(contractResponse.getDetail().getUsername() + " - " + contractResponse.getDetail().getName());

        // The contract end arrives as yyyy-MM-dd and is shown as day, full month name and year.
        final String lastDay = DateUtils.reformatDate(contractResponse.getDetail().getContractEnd(), "yyyy-MM-dd", "dd MMMM yyyy");
        expired.setText(lastDay);
        designation.setText(contractResponse.getDetail().getPosition());
        pcode.setText(contractResponse.getDetail().getProjectCode());
        pname.setText(contractResponse.getDetail().getProjectName());
        type.setText(contractResponse.getDetail().getContractType());

        // The adapter keeps a reference to decisionItems, so the options added just below are the
        // ones it shows. Each option starts disabled, with count 0 and no date.
        decisionAdapter = new DetailContractDecisionAdapter(this, contractResponse.getDetail().getContractEnd(),
                decisionItems, decisionListener);
        decision_recyclerView.setAdapter(decisionAdapter);

        decisionItems.clear();
        if (contractResponse.getDecisionOptions().size() > 0) {
            for (DecisionOption decisionOption : contractResponse.getDecisionOptions()) {
                decisionItems.add(new ToggleItem(decisionOption.getId(), decisionOption.getName(), 0, "", false));
            }
        }

        assessmentItems.clear();
        // This same list is passed to the assessment adapter and is later read when building
        // dataCEF.
        assessmentItems.addAll(contractResponse.getAssessments());

        assessmentAdapter = new DetailContractAssessmentAdapter(contractResponse.getDetail().getStatus(), assessmentItems, decisionListener);
        assessment_recyclerView.setAdapter(assessmentAdapter);

        // Status "Requested", in any case, gives the editable mode: option list, justification
        // input and submit. Any other status shows the stored decision and justification with
        // approve and reject buttons.
        if (contractResponse.getDetail().getStatus().equalsIgnoreCase("Requested")) {
            decision_recyclerView.setVisibility(View.VISIBLE);
            decision_group.setVisibility(View.GONE);
            justification.setVisibility(View.VISIBLE);
            justification_value.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            reject.setVisibility(View.GONE);
            accept.setVisibility(View.GONE);
        } else {
            decision_recyclerView.setVisibility(View.GONE);
            decision_group.setVisibility(View.VISIBLE);
            // The stored decision is shown as a single checked radio button.
            decision_title.setChecked(true);
            // The decision name picks the suffix. A name containing "until" gets the reformatted
            // new last day, and one containing "for" gets the day count plus the decision_days
            // text. "until" is tested first. Example: decisionValue 30 and a name containing only
            // "for" shows the name, then "30" and that text.
            if (contractResponse.getDetail().getDecision().contains("until")) {
                final String newLastDay = DateUtils.reformatDate(contractResponse.getDetail().getNewLastDay(),
                        "yyyy-MM-dd", "dd MMMM yyyy");
                decision_title.setText(contractResponse.getDetail().getDecision() + " " + newLastDay);
            } else if (contractResponse.getDetail().getDecision().contains("for")) {
                final String dayValue = contractResponse.getDetail().getDecisionValue() + " " + getString(R.string.decision_days);
                decision_title.setText(contractResponse.getDetail().getDecision() + " " + dayValue);
            } else {
                decision_title.setText(contractResponse.getDetail().getDecision());
            }

            // The value row appears only for a non-null, non-zero decision value.
            if (contractResponse.getDetail().getDecisionValue() != null) {
                if (contractResponse.getDetail().getDecisionValue() != 0) {
                    decision_radio_layout.setVisibility(View.VISIBLE);
                    decision_value.setText(String.valueOf(contractResponse.getDetail().getDecisionValue()));
                } else {
                    decision_radio_layout.setVisibility(View.GONE);
                }
            } else {
                decision_radio_layout.setVisibility(View.GONE);
            }
            justification.setVisibility(View.GONE);
            justification_value.setVisibility(View.VISIBLE);
            justification_value.setText(contractResponse.getDetail().getJustification());
            submit.setVisibility(View.GONE);
            reject.setVisibility(View.VISIBLE);
            accept.setVisibility(View.VISIBLE);
        }

        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * The decision name is set and the stored count and date are cleared; the adapter resets the
     * chosen row's count and date to 0
     * and "".
     */
    @Override
    public void onDecisionSelected(int id, String name, boolean isEnabled) {
        // The options section is collapsed once a choice has been made.
        contract_decision.collapse();
        decision = name;
        decisionValue = 0;
        newLastDay = "";
        decisionAdapter.setSelection(id, 0, "", isEnabled);
    }

    /**
     * The adapter calls this for date and day-count rows; value is the day count and days the
     * yyyy-MM-dd date, and at most one of them is set. The same values are stored here and pushed
     * into the adapter so both agree.
     */
    @Override
    public void onDecisionUpdated(int id, String name, int value, String days, boolean isEnabled) {
        contract_decision.collapse();
        decision = name;
        decisionValue = value;
        newLastDay = days;
        decisionAdapter.setSelection(id, value, days, isEnabled);
    }

    @Override
    public void onAssessmentChanged(int id, int value) {
        // Forwards the score to the assessment adapter created in showDetails.
        assessmentAdapter.updateAssessment(id, value);
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // The dialog shows the current decision. Its value is the day count if non-zero, otherwise
        // the new last day reformatted to day, month name and year, otherwise empty. Only
        // confirming sends the rejection, by hash.
        DialogFactory.showDecisionDialog(this,
                getString(R.string.reject_confirm), employeeName,
                decision, (decisionValue != 0) ? String.valueOf(decisionValue) :
                        ((newLastDay.equalsIgnoreCase("")) ? "" :
                                DateUtils.reformatDate(newLastDay, "yyyy-MM-dd", "dd MMMM yyyy")),
                projectCode, projectName, true,
                getString(R.string.title_approval), getString(R.string.btn_yes),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        presenter.submitForm(hash, "reject");
                    }
                });
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // A decision shorter than three characters, the empty string included, counts as none
        // chosen.
        if (decision.length() < 3) {
            decision_alert.setVisibility(View.VISIBLE);
            AppUtils.showToast(this, getString(R.string.info_alert_decision));
        } else {
            decision_alert.setVisibility(View.GONE);
            // "until" decisions need a new last day, "for" decisions a number of days
            if (decision.contains("until") && newLastDay.equalsIgnoreCase("")) {
                decision_value_alert.setVisibility(View.VISIBLE);
                AppUtils.showToast(this, getString(R.string.info_alert_value));
            } else if (decision.contains("for") && decisionValue == 0) {
                decision_value_alert.setVisibility(View.VISIBLE);
                AppUtils.showToast(this, getString(R.string.info_alert_value));
            } else {
                decision_value_alert.setVisibility(View.GONE);
                // The trimmed justification needs at least 20 characters.
                if (justification.getText().toString().trim().length() < 20) {
                    justification_alert.setVisibility(View.VISIBLE);
                    AppUtils.showToast(this, getString(R.string.info_justification));
                } else {
                    justification_alert.setVisibility(View.GONE);
                    decision_alert.setVisibility(View.GONE);

                    DialogFactory.showDecisionDialog(this,
                            getString(R.string.submit_confirm), employeeName,
                            decision, (decisionValue != 0) ? String.valueOf(decisionValue) :
                                    ((newLastDay.equalsIgnoreCase("")) ? "" :
                                            DateUtils.reformatDate(newLastDay, "yyyy-MM-dd", "dd MMMM yyyy")),
                            projectCode, projectName, true,
                            getString(R.string.title_approval), getString(R.string.btn_yes),
                            new ConfirmDialogListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    // dataContractExt repeats the loaded detail with the current
                                    // decision, day count, new last day and trimmed justification;
                                    // contractId is parsed to an int here.
                                    JSONObject dataContractExt = new JSONObject();
                                    try {
                                        dataContractExt.put("id_contract", Integer.parseInt(contractId));
                                        dataContractExt.put("hash", hash);
                                        dataContractExt.put("userid", userId);
                                        dataContractExt.put("username", username);
                                        dataContractExt.put("nama", employeeName);
                                        dataContractExt.put("position", position);
                                        dataContractExt.put("project_code", projectCode);
                                        dataContractExt.put("project_name", projectName);
                                        dataContractExt.put("contract_start", contractStart);
                                        dataContractExt.put("contract_end", contractEnd);
                                        dataContractExt.put("contract_type", contractType);
                                        dataContractExt.put("decision", decision);
                                        dataContractExt.put("decision_value", decisionValue);
                                        dataContractExt.put("new_lastday", newLastDay);
                                        dataContractExt.put("justification", justification.getText().toString().trim());
                                        dataContractExt.put("status", status);
                                        dataContractExt.put("file_contract", fileContract);
                                        dataContractExt.put("form_approval", formApproval);
                                        dataContractExt.put("description_approval", descriptionApproval);
                                        dataContractExt.put("field_name", fieldName);
                                        dataContractExt.put("value", value);
                                        dataContractExt.put("url_file_contract", urlFileContract);
                                    } catch (JSONException e) {
                                        DialogFactory.showChoiceDialog(DetailContractExtensionActivity.this,
                                                getString(R.string.title_form_data), false,
                                                getString(R.string.btn_ok), () -> {
                                                });
                                    }

                                    JSONArray dataCEF = new JSONArray();
                                    // Each assessment becomes one object holding its id, sequence,
                                    // criteria and score under the keys as written.
                                    for (AssessmentItem item : assessmentItems) {
                                        JSONObject jAssessment = new JSONObject();
                                        try {
                                            jAssessment.put("id_cef", item.getId());
                                            jAssessment.put("no_urutan", item.getSequence());
                                            jAssessment.put("unsur_penilaian", item.getCriteria());
                                            jAssessment.put("nilai", item.getScore());

                                            dataCEF.put(jAssessment);
                                        } catch (JSONException e) {
                                            DialogFactory.showChoiceDialog(DetailContractExtensionActivity.this,
                                                    getString(R.string.title_form_data), false,
                                                    getString(R.string.btn_ok), () -> {
                                                    });
                                        }
                                    }

                                    // The request body has the form {dataContractExt: {...},
                                    // dataCEF: [...]} and is passed as a string to
                                    // presenter.deleteItem.
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("dataContractExt", dataContractExt);
                                        payload.put("dataCEF", dataCEF);
                                    } catch (JSONException e) {
                                        DialogFactory.showChoiceDialog(DetailContractExtensionActivity.this,
                                                getString(R.string.title_form_data), false,
                                                getString(R.string.btn_ok), () -> {
                                                });
                                    }

                                    presenter.deleteItem(payload.toString());
                                }
                            });
                }
            }
        }
    }

    @OnClick(R.id.accept)
    public void onApproveClick() {
        // Approval only needs the confirmation and sends "approve" with the hash; the decision
        // values appear in the dialog but are not sent.
        DialogFactory.showDecisionDialog(this,
                getString(R.string.approve_confirm), employeeName,
                decision, (decisionValue != 0) ? String.valueOf(decisionValue) :
                        ((newLastDay.equalsIgnoreCase("")) ? "" :
                                DateUtils.reformatDate(newLastDay, "yyyy-MM-dd", "dd MMMM yyyy")),
                projectCode, projectName, true,
                getString(R.string.title_approval), getString(R.string.btn_yes),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        presenter.submitForm(hash, "approve");
                    }
                });
    }
}

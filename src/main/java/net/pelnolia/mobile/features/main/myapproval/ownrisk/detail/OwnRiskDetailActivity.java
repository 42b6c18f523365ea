/*
 * Shows one own-risk vendor care claim, loads its detail and approval steps from the server, and
 * lets the user approve or reject it. onCreate reads the "id" extra and starts loadDetail. On
 * success, bindDetail fills the text views, shows the attachment cards and stores the next step,
 * invoice amount and two attachment ids. loadDetail then calls loadApprovalSteps, whose step with
 * the highest no_step decides which action buttons appear. Approve and reject pass through
 * confirmation dialogs into submitApproval, which posts the stored values and, on success, sets
 * RESULT_OK and closes after a message dialog. All three requests share one lazily created Volley
 * queue, clear its cache, send a token header and make no retries.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.config.StringDecoder;

import app.claim.model.ApprovalStep;
import app.claim.model.Attachments;
import app.claim.model.ClaimRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseActivity;

import app.detail3.DetailPresenter;
import app.detail3.DetailView;

/**
 * Acts as the DetailView for the injected presenter, which in turn supplies the API token for
 * every request header and the progress dialog through getView().
 */
public class OwnRiskDetailActivity extends BaseActivity implements DetailView {

    /**
     * Switches between loading, content and error states: onCreate and reload set loading,
     * bindDetail sets content, and showLoadError sets error.
     */
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Pull to refresh calls reload, and the spinner stops only in bindDetail or showLoadError.
     */
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @Inject DetailPresenter presenter;

    @BindView(R.id.invoice_no) TextView invoiceNumber;
    @BindView(R.id.vendor_name) TextView vendorName;
    @BindView(R.id.claim_type) TextView claimType;
    @BindView(R.id.area) TextView area;
    @BindView(R.id.date_request) TextView dateRequest;
    @BindView(R.id.id_car_category)TextView carCategory;
    @BindView(R.id.police_number) TextView policeNumber;
    @BindView(R.id.car_type) TextView carType;
    @BindView(R.id.car_coordinator) TextView carCoor;

    /**
     * Each card is shown only when bindDetail finds a nonzero numeric id for its attachment, and
     * it opens that attachment in a document viewer.
     */
    @BindView(R.id.invoiceAttachment) CardView invoiceAttachment;
    @BindView(R.id.vehicleHandoverAttachment) CardView vehicleHandoverAttachment;
    @BindView(R.id.caseReportAttachment) CardView caseReportAttachment;
    @BindView(R.id.carPhotoAttachment) CardView carPhotoAttachment;
    @BindView(R.id.driverLicenseAttachment) CardView driverLicenseAttachment;
    @BindView(R.id.vehicleRegistAttachment) CardView vehicleRegistAttachment;
    @BindView(R.id.salaryDeductAttachment) CardView salaryDeductAttachment;
    @BindView(R.id.bastInternalAttachment) CardView bastInternalAttachment;

    /**
     * Holds the approve, reject and confirm buttons; showStepsAndButtons picks which ones show,
     * and showApprovalResult hides the whole container once an action has been submitted.
     */
    @BindView(R.id.approval_layout) LinearLayout layout_approval;
    @BindView(R.id.approve) Button btn_approve;
    @BindView(R.id.reject) Button btn_reject;
    @BindView(R.id.confirm) Button btn_confirm;
    @BindView(R.id.step) RecyclerView step;

    /**
     * Comes from the "id" extra and is sent as the "id" field in the body of all three requests.
     */
    private String requestId;
    private Activity activityContext;
    /**
     * Created on the first request, reused by later requests, and stopped in onDestroy.
     */
    private RequestQueue queue;
    private StringDecoder apiConfig = new StringDecoder();
    private ArrayList<ApprovalStep> stepList;
    /**
     * These four values are copied from the claim in bindDetail and sent back by submitApproval;
     * before any detail has loaded they are sent as "" and "0".
     */
    private String nextStep = "";
    private String deductAmount = "";
    private Integer salaryDeductionAttachmentId = 0;
    private Integer bastInternalAttachmentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_care_detail_request);
        // Injection must come before presenter.attachView below, because the presenter field is
        // filled here.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        activityContext = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

        // The view is attached before readIntentArguments runs, since that call can reach
        // presenter.loadDetail and the request headers read presenter.getApi().
        presenter.attachView(this);
        // Starts the detail request. Volley delivers its response on the main thread only after
        // onCreate returns, so the LOADING state and the step list layout manager set below are in
        // place before any response arrives.
        readIntentArguments(getIntent().getExtras());

        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reload);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        step.setLayoutManager(linearLayoutManager);
        step.setNestedScrollingEnabled(false);
    }

    @OnClick
    public void onApproveClick() {
        // Asks for confirmation, then submits "approve" with an empty remark and the values stored
        // by bindDetail; cancel sends nothing.
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.approve_this_claim),
                false,
                getString(R.string.ok),
                getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitApproval(
                                    requestId,
                                    "approve",
                                    "",
                                    nextStep,
                                    deductAmount,
                                    salaryDeductionAttachmentId,
                                    bastInternalAttachmentId
                            );
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                });
    }

    @OnClick
    public void onRejectClick() {
        // Rejecting takes two dialogs: a confirmation, then a text input for the reason, whose
        // text becomes the remark.
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.reject_this_claim),
                false,
                getString(R.string.ok),
                getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        DialogFactory.showTextInputDialog(activityContext,
                                getString(R.string.reason),
                                false,
                                getString(R.string.ok),
                                getString(R.string.cancel),
                                new InputDialogListener() {
                                    @Override
                                    public void onSubmit(EditText input) {
                                        // Leading and trailing spaces are trimmed before the
                                        // reason is sent as the remark.
                                        submitApproval(
                                                requestId,
                                                "reject",
                                                input.getText().toString().trim(),
                                                nextStep,
                                                deductAmount,
                                                salaryDeductionAttachmentId,
                                                bastInternalAttachmentId
                                        );
                                    }

                                    @Override
                                    public void onInvalid() {
                                        // Called by the input dialog when it refuses the entered
                                        // text; only a toast appears and no request is sent.
                                        AppUtils.showToast(activityContext, getString(R.string.rejection_info_invalid));
                                    }

                                    @Override
                                    public void onCancel() {
                                        // do nothing
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, and true is returned for every item, so no item
        // reaches the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue is null when no request has been made yet, for example when finish ran in
        // readIntentArguments.
        if (queue != null) queue.stop();
        presenter.detachView();
    }

    /**
     * Fetches the detail again; when that succeeds, loadDetail also fetches the approval steps
     * again.
     */
    private void reload() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadDetail(requestId);
    }

    private void readIntentArguments(Bundle intentArguments) {
        if(intentArguments != null){
            // Read as a string, so the caller must put "id" as a String extra.
            requestId = intentArguments.getString("id");

            loadDetail(requestId);

            // A missing or zero "notif_id" skips the presenter call; any other value is handed to
            // presenter.loadDetail.
            if (intentArguments.getInt("notif_id", 0) != 0) {
                int notifId = intentArguments.getInt("notif_id");
                presenter.loadDetail(notifId);
            }
        } else {
            // With no extras there is no id to load, so the screen closes.
            finish();
        }
    }

    /**
     * Each open method builds a link by appending the path string that Attachments holds to a
     * fixed base address and shows it in a document viewer titled from resources; this one shows
     * the invoice file.
     */
    private void openInvoiceAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.invoice_file),
                true,
                "https://api.company.example/"+attachments.getInvoiceFile());
    }

    private void openVehicleHandoverAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.vehicle_handover_attachment),
                true,
                "https://api.company.example/"+attachments.getVehicleHandoverAttachment());
    }

    private void openCaseReportAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.case_report_attachment),
                true,
                "https://api.company.example/"+attachments.getCaseReportAttachment());
    }

    private void openCarPhotoAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.car_photo),
                true,
                "https://api.company.example/"+attachments.getCarPhoto());
    }

    private void openDriverLicenseAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.driver_license_photo),
                true,
                "https://api.company.example/"+attachments.getDriverLicensePhoto());
    }

    private void openVehicleRegistrationAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.vehicle_registration_photo),
                true,
                "https://api.company.example/"+attachments.getVehicleRegistrationPhoto());
    }

    private void openSalaryDeductionAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.salary_deduction_attachment),
                true,
                "https://api.company.example/"+attachments.getSalaryDeductionAttachment());
    }

    private void openBastInternalAttachment(Attachments attachments, View view) {
        DialogFactory.showDocumentViewerDialog(activityContext,
                getString(R.string.bast_internal_attachment),
                true,
                "https://api.company.example/"+attachments.getBastInternalAttachment());
    }

    /**
     * Fills the screen from one parsed claim and keeps the values that submitApproval needs. Every
     * attachment card is shown or hidden by its numeric id in data, while the link it opens comes
     * from the path string in attachments.
     */
    private void bindDetail(ClaimRecord data, Attachments attachments) {
        invoiceNumber.setText(data.getNomorInvoice());
        vendorName.setText(data.getVendorName());
        claimType.setText(data.getClaimType());
        area.setText(data.getArea());
        // created_at must match the input pattern; it is shown as the day, the full month name,
        // the year and the time.
        dateRequest.setText(DateUtils.reformatDate(data.getCreatedAt(),
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM yyyy HH:mm:ss"));
        carCategory.setText(data.getCarCategory());
        policeNumber.setText(data.getPoliceNumber());
        carType.setText(data.getCarType());
        carCoor.setText(data.getCarCoordinatorUserid());
        // The next step number is stored as its decimal string, so 3 becomes "3".
        nextStep = String.valueOf(data.getNextStep());
        // The invoice amount string is kept as it is and is later sent as "deduct_amount".
        deductAmount = data.getInvoiceAmount();
        salaryDeductionAttachmentId = data.getSalaryDeductionAttachment();
        bastInternalAttachmentId = data.getBastInternalAttachment();

        if (data.getInvoiceFile() != 0) {
            invoiceAttachment.setVisibility(View.VISIBLE);
            // The listener is set again on every bind, so after a reload the card opens the newest
            // attachments object.
            invoiceAttachment.setOnClickListener(view -> {
                openInvoiceAttachment(attachments, view);
            });
        } else {
            // Loaded ids are 0 when the field was missing, because optInt supplies 0, so the card
            // is hidden.
            invoiceAttachment.setVisibility(View.GONE);
        }

        if (data.getVehicleHandoverAttachment() != 0) {
            vehicleHandoverAttachment.setVisibility(View.VISIBLE);
            vehicleHandoverAttachment.setOnClickListener(view -> {
                openVehicleHandoverAttachment(attachments, view);
            });
        } else {
            vehicleHandoverAttachment.setVisibility(View.GONE);
        }

        if (data.getCaseReportAttachment() != 0) {
            caseReportAttachment.setVisibility(View.VISIBLE);
            caseReportAttachment.setOnClickListener(view -> {
                openCaseReportAttachment(attachments, view);
            });
        } else {
            caseReportAttachment.setVisibility(View.GONE);
        }

        if (data.getCarPhoto() != 0) {
            carPhotoAttachment.setVisibility(View.VISIBLE);
            carPhotoAttachment.setOnClickListener(view -> {
                openCarPhotoAttachment(attachments, view);
            });
        } else {
            carPhotoAttachment.setVisibility(View.GONE);
        }

        if (data.getDriverLicensePhoto() != 0) {
            driverLicenseAttachment.setVisibility(View.VISIBLE);
            driverLicenseAttachment.setOnClickListener(view -> {
                openDriverLicenseAttachment(attachments, view);
            });
        } else {
            driverLicenseAttachment.setVisibility(View.GONE);
        }

        if (data.getVehicleRegistrationPhoto() != 0) {
            vehicleRegistAttachment.setVisibility(View.VISIBLE);
            vehicleRegistAttachment.setOnClickListener(view -> {
                openVehicleRegistrationAttachment(attachments, view);
            });
        } else {
            vehicleRegistAttachment.setVisibility(View.GONE);
        }

        if (data.getSalaryDeductionAttachment() != 0) {
            salaryDeductAttachment.setVisibility(View.VISIBLE);
            salaryDeductAttachment.setOnClickListener(view -> {
                openSalaryDeductionAttachment(attachments, view);
            });
        } else {
            salaryDeductAttachment.setVisibility(View.GONE);
        }

        if (data.getBastInternalAttachment() != 0) {
            bastInternalAttachment.setVisibility(View.VISIBLE);
            bastInternalAttachment.setOnClickListener(view -> {
                openBastInternalAttachment(attachments, view);
            });
        } else {
            bastInternalAttachment.setVisibility(View.GONE);
        }

        // This is the only place the content state is set, so the screen shows content only after
        // at least one record has bound.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    private void loadDetail(final String requestId) {
        // Posts to the own-risk invoice detail endpoint under the configured base address.
        String url = apiConfig.getConfigValue() + "vendor-care-ownrisk/view-detail-invoice-own-risk";

        Map<String, String> params = new HashMap<>();
        params.put("id", requestId);

        // The body has a single field, for example {"id":"17"} when requestId is "17".
        final JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Boolean status;

                try {
                    status = response.getBoolean("status");
                    if (status) {
                        // Each entry in "result" is bound in turn, so when there are several
                        // entries the last one wins, both on screen and in the stored submit
                        // values.
                        JSONArray mainObject = response.getJSONArray("result");
                        if (mainObject.length() > 0) {
                            for (int i = 0; i < mainObject.length(); i++) {
                                JSONObject parentObject = mainObject.getJSONObject(i);
                                JSONObject dataObject = parentObject.getJSONObject("android");
                                JSONObject dataGroup = dataObject.getJSONObject("data");
                                // url_attachment is required; if it is missing, the getJSONObject
                                // call throws and the record is dropped.
                                JSONObject attachmentObject = dataObject.getJSONObject("url_attachment");

                                if (dataGroup.length() > 0) {
                                    // getString and getInt throw on a missing key, so one absent
                                    // required field drops the whole record and the error toast
                                    // and error view appear.
                                    String status_approval = dataGroup.getString("status_approval");
                                    Integer next_step = dataGroup.getInt("next_step");
                                    Integer id_vendor_request = dataGroup.getInt("id_vendor_request");
                                    Integer id_vendor = dataGroup.getInt("id_vendor");
                                    String vendor_name = dataGroup.getString("vendor_name");
                                    String nomor_invoice = dataGroup.getString("nomor_invoice");
                                    String invoice_amount = dataGroup.getString("invoice_amount");
                                    String claim_type = dataGroup.getString("claim_type");
                                    String police_number = dataGroup.getString("police_number");
                                    String car_type = dataGroup.getString("car_type");
                                    String area = dataGroup.getString("area");
                                    String car_coordinator_userid = dataGroup.getString("car_coordinator_userid");
                                    String created_at = dataGroup.getString("created_at");

                                    // Attachment ids fall back to 0 when absent, which hides the
                                    // matching card, while car_category below is read with
                                    // getString and is required.
                                    Integer invoice_file = dataGroup.optInt("invoice_file", 0);
                                    Integer vehicle_handover_attachment = dataGroup.optInt("vehicle_handover_attachment", 0);
                                    Integer case_report_attachment = dataGroup.optInt("case_report_attachment", 0);
                                    Integer car_photo = dataGroup.optInt("car_photo", 0);
                                    Integer driver_license_photo = dataGroup.optInt("driver_license_photo", 0);
                                    Integer vehicle_registration_photo = dataGroup.optInt("vehicle_registration_photo", 0);
                                    Integer salary_deduction_attachment = dataGroup.optInt("salary_deduction_attachment", 0);
                                    Integer bast_internal_attachment = dataGroup.optInt("bast_internal_attachment", 0);
                                    String car_category = dataGroup.getString("car_category");

                                    // All eight attachment paths are required, even for an
                                    // attachment whose id is 0.
                                    String invoice_file_attach = attachmentObject.getString("invoice_file");
                                    String vehicle_handover_attachment_attach = attachmentObject.getString("vehicle_handover_attachment");
                                    String case_report_attachment_attach = attachmentObject.getString("case_report_attachment");
                                    String car_photo_attach = attachmentObject.getString("car_photo");
                                    String driver_license_photo_attach = attachmentObject.getString("driver_license_photo");
                                    String vehicle_registration_photo_attach = attachmentObject.getString("vehicle_registration_photo");
                                    String salary_deduction_attachment_attach = attachmentObject.getString("salary_deduction_attachment");
                                    String bast_internal_attachment_attach = attachmentObject.getString("bast_internal_attachment");

                                    ClaimRecord data = new ClaimRecord
                                                            (
                                                                status_approval,
                                                                next_step,
                                                                id_vendor_request,
                                                                id_vendor,
                                                                vendor_name,
                                                                nomor_invoice,
                                                                invoice_amount,
                                                                claim_type,
                                                                police_number,
                                                                car_type,
                                                                area,
                                                                car_coordinator_userid,
                                                                created_at,
                                                                invoice_file,
                                                                vehicle_handover_attachment,
                                                                case_report_attachment,
                                                                car_photo,
                                                                driver_license_photo,
                                                                vehicle_registration_photo,
                                                                salary_deduction_attachment,
                                                                bast_internal_attachment,
                                                                car_category
                                                            );

                                    Attachments attachments = new Attachments(
                                                                    invoice_file_attach,
                                                                    vehicle_handover_attachment_attach,
                                                                    case_report_attachment_attach,
                                                                    car_photo_attach,
                                                                    driver_license_photo_attach,
                                                                    vehicle_registration_photo_attach,
                                                                    salary_deduction_attachment_attach,
                                                                    bast_internal_attachment_attach
                                                                );

                                    bindDetail(data, attachments);
                                } else {
                                    // Only a toast appears here; the view state and the refresh
                                    // spinner are left as they were.
                                    Toast.makeText(activityContext, "Data master request data not found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        // The steps are requested after any response whose status is true,
                        // including one with an empty result array.
                        loadApprovalSteps(requestId);
                    } else {
                        // A false status shows the error view with no message.
                        showLoadError();
                    }
                } catch (JSONException e) {
                    // A parse failure shows the exception message and the error view.
                    showLoadError();
                    Toast.makeText(getApplicationContext(), "Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only these error types show a toast. Any other VolleyError, for example
                // AuthFailureError, ends without a message. Every error shows the error view.
                showLoadError();
                if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError
                        || error instanceof NoConnectionError || error instanceof TimeoutError) {
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }}) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Each request sends the current token as the "token" header. The header map is
                // built when Volley sends the request, so it reads the token at that moment.
                Map<String, String> params = new HashMap<>();
                params.put("token", presenter.getApi().getToken());
                return params;
            }
        };

        // Uses a zero initial timeout and a retry count of -1, which leaves Volley no retry, so
        // the first failure goes straight to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        if (queue == null) queue = Volley.newRequestQueue(activityContext);
        RequestQueue requestQueue = queue;
        // The cache is cleared before every add, so a reload never gets a stored response.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Fetches the approval steps for the claim, fills the step list and chooses which action
     * buttons to show. A failure here only shows a toast, so the detail already shown stays on
     * screen.
     */
    private void loadApprovalSteps(final String requestId) {
        // A new list is made on every call, so a reload does not duplicate earlier steps.
        stepList = new ArrayList<>();
        stepList.clear();

        String url = apiConfig.getConfigValue() + "vendor-care-ownrisk/view-detail-step-own-risk";

        Map<String, String> params = new HashMap<>();
        params.put("id", requestId);

        final JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Boolean status;

                try {
                    status = response.getBoolean("status");
                    if (status) {
                        JSONArray mainObject = response.getJSONArray("result");
                        if (mainObject.length() > 0) {
                            // All entries add to the same stepList, so with two entries the second
                            // call to showStepsAndButtons gets the steps of both.
                            for (int i = 0; i < mainObject.length(); i++) {
                                JSONObject parentObject = mainObject.getJSONObject(i);
                                JSONObject dataObject = parentObject.getJSONObject("android");
                                JSONArray dataGroup = dataObject.getJSONArray("data");
                                // active_button is required; showStepsAndButtons uses it to decide
                                // whether the approve, reject or confirm buttons appear.
                                Boolean active_button = dataObject.getBoolean("active_button");

                                if (dataGroup.length() > 0) {
                                    for (int j = 0; j < dataGroup.length(); j++) {
                                        JSONObject taskObject = dataGroup.getJSONObject(j);
                                        String pic_name = taskObject.getString("pic_name");
                                        // pass, no_step and is_rejected must be numeric, and every
                                        // string field listed here must be present, or the whole
                                        // response ends in the catch below.
                                        Integer pass = taskObject.getInt("pass");
                                        String step_name = taskObject.getString("step_name");
                                        String last_update = taskObject.getString("last_update");
                                        Integer no_step = taskObject.getInt("no_step");
                                        Integer is_rejected = taskObject.getInt("is_rejected");
                                        String remark_reject = taskObject.getString("remark_reject");
                                        String catatan_pc_care = taskObject.getString("catatan_pc_care");
                                        String footnote = taskObject.getString("footnote");
                                        String view_name = taskObject.getString("view_name");

                                        stepList.add(new ApprovalStep(pic_name, pass, step_name, last_update, no_step, is_rejected, remark_reject, catatan_pc_care, footnote, view_name));
                                    }

                                    showStepsAndButtons(stepList, active_button);
                                } else {
                                    // An entry with no steps hides the list and leaves the buttons
                                    // as they were.
                                    step.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // A false status shows a toast and leaves the detail and the buttons
                        // unchanged.
                        Toast.makeText(activityContext, getString(R.string.check_own_risk_approval_data_message), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in loadDetail, only these error types show a toast; here the view state is
                // not touched.
                if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError
                        || error instanceof NoConnectionError || error instanceof TimeoutError) {
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }}) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("token", presenter.getApi().getToken());
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        if (queue == null) queue = Volley.newRequestQueue(activityContext);
        RequestQueue requestQueue = queue;
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Posts the approve or reject action with the stored claim values and shows a progress dialog
     * until either listener runs.
     */
    private void submitApproval(final String requestId, final String action, final String remark,
                                String nextStep, String invDeductAmount, Integer salaryDeductionAttachmentId,
                                Integer bastInternalAttachmentId) {
        // The progress dialog comes from the presenter's view, and both listeners below hide it
        // first.
        presenter.getView().showDialogProgress(R.string.loading_wait);
        String url = apiConfig.getConfigValue() + "vendor-care-ownrisk/approval-own-risk";

        Map<String, String> params = new HashMap<>();
        params.put("id", requestId);
        params.put("action", action);
        // The remark is empty for approve and holds the trimmed reason for reject.
        params.put("remark", remark);
        params.put("next_step", nextStep);
        params.put("deduct_amount", invDeductAmount);
        // The ids are sent as strings, so an id of 0 goes out as "0".
        params.put("salary_deduction_attachment", String.valueOf(salaryDeductionAttachmentId));
        params.put("bast_internal_attachment", String.valueOf(bastInternalAttachmentId));

        final JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                presenter.getView().hideDialogProgress();
                Boolean status;
                String message;

                try {
                    status = response.getBoolean("status");
                    if (status) {
                        // Only a true status counts as success and leads on to the result dialog.
                        showApprovalResult(action);
                    } else {
                        // On failure the server's "message" is shown; if it is missing, getString
                        // throws and the generic error toast below appears.
                        message = response.getString("message");
                        AppUtils.showToast(activityContext, message);
                    }
                } catch (JSONException e) {
                    Toast.makeText(activityContext, "Error: "+activityContext.getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                presenter.getView().hideDialogProgress();
                // Both branches show the same toast, so every Volley error is reported here,
                // unlike in the two load requests.
                if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError
                        || error instanceof NoConnectionError || error instanceof TimeoutError) {
                    Toast.makeText(activityContext, error.toString(), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activityContext, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }}) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("token", presenter.getApi().getToken());
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        if (queue == null) queue = Volley.newRequestQueue(activityContext);
        RequestQueue requestQueue = queue;
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    private void showApprovalResult(final String action) {
        // Hiding the container removes all action buttons, so the same action cannot be submitted
        // a second time.
        layout_approval.setVisibility(View.GONE);

        String message;
        // Any action other than "approve", in any letter case, gets the rejection message.
        if (action.equalsIgnoreCase("approve")) {
            message = getString(R.string.approval_success);
        } else {
            message = getString(R.string.rejection_success);
        }

        // The result is set before the dialog, so RESULT_OK is already recorded when finish runs
        // from the OK callback.
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this,
                message,
                false,
                getString(R.string.ok),
                () -> finish());
    }

    /**
     * Returns getNote() of the step with the highest getNoStep(), or a fixed text for a null or
     * empty list. For no_step values 1, 3 and 2 it returns the note of the second element; that
     * text then picks the branch in showStepsAndButtons.
     */
    private static String latestViewName(ArrayList<ApprovalStep> apList) {
        if (apList == null || apList.isEmpty())
            return "no data view name currently";

        // take first value as initial value
        String s = apList.get(0).getNote();
        // take 1st element as current highest no_step to compare
        Integer noStep = apList.get(0).getNoStep();

        // loop starting from the 2nd element
        for (int i=1; i<apList.size(); i++) {
            String s2 = apList.get(i).getNote();
            // The strict comparison keeps the first of several steps that share the highest
            // no_step.
            if (apList.get(i).getNoStep() > noStep) {
                s = s2;  //only the value with highest nostep
                noStep = apList.get(i).getNoStep();
            }
        }

        return s;
    }

    /**
     * Shows the error view and stops the spinner; the user can swipe to try again.
     */
    private void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Shows the steps through a new adapter and sets the buttons from the latest step's text.
     * activeButton only matters for "form confirm" and "form approval".
     */
    private void showStepsAndButtons(ArrayList<ApprovalStep> list, Boolean activeButton) {
        step.setVisibility(View.VISIBLE);

        OwnRiskStepApprovalAdapter adapter = new OwnRiskStepApprovalAdapter(activityContext.getApplicationContext(), list);
        step.setAdapter(adapter);

        String view_name = latestViewName(list);
        switch (view_name) {
            // Only the confirm button is shown, and only when activeButton is true; otherwise the
            // whole container is hidden.
            case "form confirm":
                if (activeButton) {
                    layout_approval.setVisibility(View.VISIBLE);
                    btn_approve.setVisibility(View.GONE);
                    btn_reject.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.VISIBLE);
                } else {
                    layout_approval.setVisibility(View.GONE);
                }

                break;

            // Approve and reject are shown together, and only when activeButton is true.
            case "form approval":
                if (activeButton) {
                    layout_approval.setVisibility(View.VISIBLE);
                    btn_approve.setVisibility(View.VISIBLE);
                    btn_reject.setVisibility(View.VISIBLE);
                    btn_confirm.setVisibility(View.GONE);
                } else {
                    layout_approval.setVisibility(View.GONE);
                }

                break;

            // Everything is hidden whatever activeButton is, and a toast tells the user why no
            // action is offered.
            case "form revise":
                layout_approval.setVisibility(View.GONE);
                btn_approve.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);

                Toast.makeText(activityContext, getString(R.string.overriden_view_message), Toast.LENGTH_SHORT).show();
                break;

            // Any other text, including the fixed text latestViewName returns for an empty list,
            // hides every action.
            default:
                layout_approval.setVisibility(View.GONE);
                btn_approve.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an intent with no extras, so the caller must add the "id" String extra, and
     * optionally an int "notif_id", before starting it; without extras the activity closes at
     * once.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, OwnRiskDetailActivity.class);
    }

}

/*
 * Shows one self-pickup order and lets the user approve or reject it. The order id comes from the
 * launching Intent, and fetchDetail posts it to the server. The answer fills the header fields
 * through bindMaster, the detail rows through Detail_ListItemAdapter and the approval history
 * through Detail_SelfPickupApprovalAdapter. Approve and reject pass through confirmation dialogs
 * into submitApproval; on success it hides the buttons, sets RESULT_OK and finishes after a
 * dialog. Both requests share one lazily created Volley queue, send the presenter's token as a
 * header, and turn an AuthFailureError into a dialog that restarts MainActivity in a fresh task.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ConfirmCallback;
import app.callback2.InputDialogListener;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.config.StringDecoder;

import app.user.model.DetailItem;
import app.user.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;

import app.base.BaseActivity;

import detail3.DetailPresenter;
import detail3.DetailView;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class Detail_SelfPickupActivity extends BaseActivity implements DetailView {

    private Activity activity;
    /**
     * Created on the first request by either fetchDetail or submitApproval, and stopped in
     * onDestroy.
     */
    private RequestQueue queue;
    private Context context;
    /**
     * Set from the "id" extra in handleIntentExtras. Every reload and both approval actions reuse
     * it.
     */
    private String orderId;
    /**
     * getConfigValue supplies the base that each request path is appended to.
     */
    private final StringDecoder endpoints = new StringDecoder();
    /**
     * Replaced with a fresh list by fetchDetail and again by each successful answer. Each adapter
     * keeps the list it was given when it was built.
     */
    private List<DetailItem> detailItems;
    private List<UserProfile> approvalSteps;
    /**
     * Injected through getActivityComponent in onCreate. It supplies the request token and handles
     * notification loads, so it must be set before any request is sent.
     */
    DetailPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.approval)
    RecyclerView approval;
    @BindView(R.id.attachment)
    RecyclerView attachment;
    @BindView(R.id.invoice_number)
    TextView invoice_number;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.datepickup)
    TextView datepickup;
    @BindView(R.id.vendor)
    TextView vendor;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.amount_invoice)
    TextView amount_invoice;
    @BindView(R.id.amount_wht)
    TextView amount_wht;
    @BindView(R.id.attachmentView)
    ImageView attachmentView;
    @BindView(R.id.lay_for_expand)
    LinearLayout lay_for_expand;
    @BindView(R.id.lay_expand)
    ExpandableRelativeLayout lay_expand;
    /**
     * Rotated by the expand listener set in setupExpandSection.
     */
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.layout_approval)
    LinearLayout layout_approval;
    @BindView(R.id.btn_approve)
    Button btn_approve;
    @BindView(R.id.btn_reject)
    Button btn_reject;

    /**
     * Adds no extras. A caller must add the "id" extra, and optionally "notif_id", or
     * handleIntentExtras finishes the screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, Detail_SelfPickupActivity.class);
    }

    /**
     * Starts the header section collapsed and turns the arrow from 0 to 180 degrees on open and
     * back on close. It uses context, so it must run after onCreate assigns it. The attachment
     * icon gets the empty-state drawable here; bindMaster sets its click handler later.
     */
    private void setupExpandSection() {
        lay_expand.collapse();
        lay_for_expand.setOnClickListener(view -> toggleExpand(view));
        lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(
                        arrow,
                        180f,
                        0f
                ).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(
                        arrow,
                        0f,
                        180f
                ).start();
            }
        });

        Glide.with(context).load(R.drawable.ic_empty_state).into(attachmentView);
    }

    private void toggleExpand(View view) {
        lay_expand.toggle();
    }

    /**
     * Only "Yes" on the confirmation sends anything. It posts action "Approve" with an empty
     * remark for the current orderId.
     */
    @OnClick
    public void onApproveCLick() {
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.confirmation_approve_selfpickup),
                false,
                getString(R.string.label_yes),
                getString(R.string.label_no),
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitApproval(orderId, "Approve", "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Rejection takes two dialogs: the yes/no confirmation, then a text prompt for the reason.
     * DialogFactory decides which of the prompt's callbacks fires. onTextEntered posts "Reject"
     * with the trimmed text as remark, while onConfirm only shows a toast and sends nothing.
     */
    @OnClick
    public void onrejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.confirmation_reject_selfpickup),
                false,
                getString(R.string.label_yes),
                getString(R.string.label_no),
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        DialogFactory.showTextInputDialog(activity,
                                getString(R.string.do_detail_no_reject_dialog_label),
                                false,
                                getString(R.string.label_yes),
                                getString(R.string.label_no),
                                new InputDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        AppUtils.showToast(activity, getString(R.string.do_detail_no_reject_label));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onTextEntered(EditText field) {
                                        submitApproval(orderId, "Reject", field.getText().toString().trim());
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Posts id, action and remark as a JSON body to the approve path. A true "status" in the
     * answer leads to onApprovalSuccess with the same action. A false status shows the server's
     * "message" as a toast. A missing or wrongly typed field raises JSONException, which shows a
     * malformed-response toast.
     */
    private void submitApproval(String id, final String action, String remark) {
        String url = endpoints.getConfigValue() + "self-pickup/approve";

        Map<String, Object> postParam = new HashMap<String, Object>();
        postParam.put("id", id);
        postParam.put("action", action);
        postParam.put("remark", remark);

        JSONObject jsonObject = new JSONObject(postParam);

        Request<JSONObject> jsonObjectReq = new JsonObjectRequest(Request.Method.POST, url, (JSONObject) jsonObject,
                response -> {
                    try {
                        Boolean status = response.getBoolean("status");
                        if (status == true) {
                            onApprovalSuccess(action);
                        } else {
                            String message = response.getString("message");
                            AppUtils.showToast(activity, message);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(activity, "Error: " + activity.getString(R.string.malformed_json_exception), Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
            if (error instanceof NetworkError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ParseError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof AuthFailureError) {
                // The dialog cannot be cancelled, so the user must press OK. OK starts
                // MainActivity with NEW_TASK and CLEAR_TASK, which removes this screen and the
                // rest of the task's back stack.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setMessage("Sesi Anda telah habis");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                });
                builder.create();
                builder.show();
            } else {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            // Session token sent with the request
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // Volley calls this when the request is performed, so the token is read from the
                // presenter at send time.
                params.put("token", presenter.getToken());

                return params;
            }
        };

        // A retry count of -1 leaves no attempts after the first, so Volley does not resend the
        // approval after a failure.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Created once and shared with fetchDetail. Its cache is cleared before every add.
        if (queue == null) queue = Volley.newRequestQueue(activity);
        RequestQueue requestQueue = queue;
        requestQueue.getCache().clear();

        requestQueue.add(jsonObjectReq);
    }

    /**
     * Used by swipe-to-refresh. It shows the loading state, then refetches; showError or
     * bindMaster later stop the spinner.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        fetchDetail(orderId);
    }

    /**
     * An empty filePdf string shows the invoice-not-found toast instead of opening the viewer.
     */
    private void onAttachmentClick(String fileurl, View view) {
        if (fileurl.equals("")) {
            AppUtils.showToast(context, context.getString(R.string.text_invoice_not_found));
        } else {
            DialogFactory.showDocumentViewerDialog(activity,
                    "Self Pickup Order",
                    true,
                    fileurl);
        }
    }

    /**
     * Posts the order id to the list-detail path and parses "result", an array whose entries each
     * hold an "android" object with "master", "detail" and "step". Every entry rebinds the header
     * and appends to the same two lists. With several entries the rows and steps therefore
     * accumulate, and the adapters are rebuilt after each entry. An empty array still switches to
     * the content state without rebinding anything.
     */
    private void fetchDetail(String id) {
        detailItems = new ArrayList<>();
        detailItems.clear();
        approvalSteps = new ArrayList<>();
        approvalSteps.clear();

        String url = endpoints.getConfigValue() + "self-pickup/get-list-detail";

        Map<String, Object> postParam = new HashMap<String, Object>();
        postParam.put("id", id);

        JSONObject jsonObject = new JSONObject(postParam);

        Request<JSONObject> jsonObjectReq = new JsonObjectRequest(Request.Method.POST, url, (JSONObject) jsonObject,
                response -> {
                    try {
                        Boolean status = response.getBoolean("status");
                        if (status == true) {
                            JSONArray result = response.getJSONArray("result");
                            // Each answer fills lists of its own: the loads of onCreate and
                            // onResume both answer, into the lists of the last call otherwise.
                            detailItems = new ArrayList<>();
                            approvalSteps = new ArrayList<>();
                            if (result.length() > 0) {
                                for (int i = 0; i < result.length(); i++) {

                                    JSONObject jObject = result.getJSONObject(i);
                                    // getJSONObject throws when the key is missing or is not an
                                    // object. That ends the parse in the catch below, which shows
                                    // the error state.
                                    JSONObject android = jObject.getJSONObject("android");

                                    JSONObject master = android.getJSONObject("master");
                                    // A master with no keys leaves the header as it was and shows
                                    // a toast. The detail and step arrays are still read.
                                    if (master.length() > 0) {
                                        String orderNo = master.getString("order_no");
                                        String pCode = master.getString("project_code");
                                        String date = master.getString("date");
                                        String vendor_name = master.getString("vendor_name");
                                        String remark = master.getString("remark");
                                        // getInt accepts numeric strings and truncates fractions,
                                        // so 1500.75 arrives as 1500.
                                        int order_amount = master.getInt("order_amount");
                                        int wht = master.getInt("wht");
                                        String file_pdf = master.getString("file_pdf");
                                        String status_approval = master.getString("status_approval");

                                        bindMaster(orderNo, pCode, date, vendor_name, remark, order_amount, wht, file_pdf, status_approval);
                                    } else {
                                        Toast.makeText(activity, "Data master not found", Toast.LENGTH_SHORT).show();
                                    }

                                    JSONArray detail = android.getJSONArray("detail");
                                    if (detail.length() > 0) {
                                        for (int j = 0; j < detail.length(); j++) {
                                            JSONObject jObjectDetail = detail.getJSONObject(j);
                                            String dn = jObjectDetail.getString("dn");
                                            String pcode_hw = jObjectDetail.getString("pcode_hw");
                                            String site_id_po = jObjectDetail.getString("site_id_po");
                                            String sow = jObjectDetail.getString("sow");
                                            String region = jObjectDetail.getString("region");
                                            String unit_price = jObjectDetail.getString("unit_price");
                                            String attachment = jObjectDetail.getString("attachment");

                                            detailItems.add(new DetailItem(dn, pcode_hw, site_id_po, sow, region, unit_price, attachment));
                                        }

                                        showDetailItems(detailItems);
                                    } else {
                                        // The list is only ever hidden in this class; no call here
                                        // makes it visible again.
                                        attachment.setVisibility(View.GONE);
                                    }

                                    JSONArray step = android.getJSONArray("step");
                                    if (step.length() > 0) {
                                        for (int k = 0; k < step.length(); k++) {
                                            JSONObject jObjectStep = step.getJSONObject(k);
                                            int id_step = jObjectStep.getInt("id_step");
                                            String step_name = jObjectStep.getString("status");
                                            String approval_date = jObjectStep.getString("approval_date");
                                            String approval_pic_name = jObjectStep.getString("approval_pic_name");
                                            // getBoolean accepts a JSON boolean or the strings
                                            // "true" and "false" in any case. Any other value
                                            // throws.
                                            Boolean pass = jObjectStep.getBoolean("pass");
                                            String reject_reason = jObjectStep.getString("reject_reason");

                                            approvalSteps.add(new UserProfile(id_step, step_name, pass, approval_date, approval_pic_name, reject_reason));
                                        }

                                        showApprovalSteps(approvalSteps);
                                    } else {
                                        // Like the detail list, this one is only ever hidden in
                                        // this class.
                                        approval.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Also reached when result is empty. The screen then shows content
                            // with whatever the views held before.
                            state.setViewState(MultiStateView.ViewState.CONTENT);
                        } else {
                            // A false status shows the error state without a toast.
                            showError();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(activity, "Error: " + activity.getString(R.string.malformed_json_exception), Toast.LENGTH_SHORT).show();
                        showError();
                    }

                }, error -> {
            // Every transport error first switches to the error state and stops the refresh
            // spinner. The branches below only choose the message.
            showError();
            if (error instanceof NetworkError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ParseError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof AuthFailureError) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setMessage("Sesi Anda telah habis");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
                builder.create();
                builder.show();
            } else {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            // Session token sent with the request
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("token", presenter.getToken());

                return params;
            }
        };

        // As in submitApproval, Volley does not resend a failed load. Swipe-to-refresh is the way
        // to try again.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        if (queue == null) queue = Volley.newRequestQueue(activity);
        RequestQueue requestQueue = queue;
        requestQueue.getCache().clear();

        requestQueue.add(jsonObjectReq);
    }

    /**
     * Hides the approve/reject row at once, so the action cannot be sent again while the dialog is
     * up. RESULT_OK is recorded before the dialog's button calls finish, because setResult must
     * come before finish to reach the caller. "Approve" in any letter case picks the approve
     * message, and any other action, for example "Reject", picks the reject message.
     */
    private void onApprovalSuccess(String result) {
        layout_approval.setVisibility(View.GONE);
        String msg = result.equalsIgnoreCase("Approve") ? getString(R.string.do_detail_approve_successfully) : getString(R.string.do_detail_reject_successfully);
        Intent res = new Intent();
        setResult(RESULT_OK, res);

        DialogFactory.showTextOkDialog(this, msg, false, getString(R.string.label_yes), this::finish);
    }

    /**
     * Builds a new adapter for each answer, holding the list passed in.
     */
    private void showApprovalSteps(List<UserProfile> data) {
        Detail_SelfPickupApprovalAdapter listAdapter = new Detail_SelfPickupApprovalAdapter(data);
        approval.setAdapter(listAdapter);
    }

    /**
     * A null bundle ends the screen. Otherwise the "id" extra starts the first load. A "notif_id"
     * other than 0 also asks the presenter to load that notification, with 0 meaning absent
     * because it is the default given to getInt.
     */
    private void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            orderId = extras.getString("id");
            fetchDetail(orderId);

            if (extras.getInt("notif_id", 0) != 0) {
                int notifId = extras.getInt("notif_id");
                presenter.loadDetail(notifId);
            }
        } else {
            finish();
        }
    }

    private void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Called once for each result entry that has a non-empty master. It stops the refresh spinner
     * and fills the header.
     */
    private void bindMaster(String orderNo, String projectCode, String pickupDate, String vendorName, String remarks,
                            int amountInvoice, int amountWht, String filePdf, String status_approval) {
        swipe.setRefreshing(false);

        invoice_number.setText(orderNo);
        pcode.setText(projectCode);
        // Reformats the server's yyyy-MM-dd date as day, full month name and year for display.
        datepickup.setText(String.format("%s", DateUtils.reformatDate(pickupDate, "yyyy-MM-dd", "dd MMMM yyyy")));
        vendor.setText(vendorName);
        remark.setText(remarks);
        // Both amounts show "IDR 0" for zero, and otherwise "IDR " followed by CurrencyFormatter's
        // output for the int's decimal string.
        amount_invoice.setText(amountInvoice == 0 ? "IDR 0" : "IDR " + CurrencyFormatter.format(String.valueOf(amountInvoice)));
        amount_wht.setText(amountWht != 0 ? "IDR " + CurrencyFormatter.format(String.valueOf(amountWht)) : "IDR 0");

        // Rebound on each load, so the click opens the latest filePdf.
        attachmentView.setOnClickListener(view -> onAttachmentClick(filePdf, view));

        // Approval buttons only while the order is still pending
        switch (status_approval){
            // Matching is exact and case-sensitive. Only "Reject" or "Finish" hide the buttons;
            // any other value, including an empty one, shows them.
            case "Reject":
            case "Finish":
                layout_approval.setVisibility(View.GONE);
                btn_approve.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                break;
            default:
                layout_approval.setVisibility(View.VISIBLE);
                btn_approve.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showDetailItems(List<DetailItem> data) {
        Detail_ListItemAdapter listAdapter = new Detail_ListItemAdapter(activity, context, data);
        attachment.setAdapter(listAdapter);
    }

    /**
     * The order of steps matters. The layout must be set before ButterKnife.bind, and injection
     * must come before presenter.attachView and the first request. activity and context must be
     * assigned before handleIntentExtras and setupExpandSection use them. The first fetch starts
     * inside handleIntentExtras, and its answer arrives asynchronously, after the loading state
     * set below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_selfpickup);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        activity = this;
        context = this;

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_back);
        }

        presenter.attachView(this);
        handleIntentExtras(getIntent().getExtras());

        state.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh reloads the same order id.
        swipe.setOnRefreshListener(() -> reloadDetail());

        setupExpandSection();

        // Nested scrolling is disabled on both lists, so they do not take part in nested scrolling
        // with the screen's scrolling views.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
        approval.setLayoutManager(layoutManager1);
        approval.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this);
        attachment.setLayoutManager(layoutManager2);
        attachment.setNestedScrollingEnabled(false);
    }

    /**
     * Stops the shared queue's dispatchers, then detaches the presenter from this view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop();
        presenter.detachView();
    }

    /**
     * Returns true for every item, so all menu selections count as handled. Only home closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Reloads on every resume, including the first, which follows the load already started from
     * onCreate. Returning from another screen therefore shows fresh data.
     */
    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        fetchDetail(orderId);
        super.onResume();
    }
}

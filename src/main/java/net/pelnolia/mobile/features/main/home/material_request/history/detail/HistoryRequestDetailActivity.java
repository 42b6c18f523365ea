/*
 * Shows the detail of one material request from the history list and, when the server marks the
 * user as PIC, lets them approve or reject it. onCreate reads the request id from the launching
 * intent and starts loadDetail. loadDetail POSTs the id with a token header through Volley and, on
 * success, fills the header fields through bindDetail and the item and approval-step lists through
 * two RecyclerView adapters; swipe-to-refresh reruns the same load. The accept and reject buttons
 * confirm through DialogFactory before submitApproval POSTs the chosen action, and
 * onApprovalSubmitted then sets RESULT_OK and finishes once the user presses OK. Both requests
 * share one lazily created queue, which onDestroy stops.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDrawable;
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

import app.util.DialogFactory;
import app.util.AppUtils;

import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import model.ApprovalRecord;
import model.MaterialItem;

import app.detail2.DetailView;
import app.detail2.DetailPresenter;

import app.base.BaseActivity;

/**
 * Implements DetailView so the presenter can be attached to this activity in onCreate and detached
 * in onDestroy.
 */
public class HistoryRequestDetailActivity extends BaseActivity implements DetailView {
    /**
     * Package-visible so it can be assigned from this package, as the injector does; it must be
     * set before onCreate calls attachView, and every request's token header is read from it.
     */
    DetailPresenter presenter;

    /**
     * Status badge backgrounds picked in bindDetail: red for "Reject", orange for "Finish", green
     * for every other status.
     */
    @BindDrawable(R.drawable.round_button_orange)
    Drawable orange;
    @BindDrawable(R.drawable.round_button)
    Drawable green;
    @BindDrawable(R.drawable.round_button_red)
    Drawable red;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.refresher_detail_mrf)
    SwipeRefreshLayout swipe;
    @BindView(R.id.multistate_detail_mrf)
    MultiStateView state;

    @BindView(R.id.text_mrf_id)
    TextView MRF_Number;
    @BindView(R.id.text_project_code)
    TextView Project_Code;
    @BindView(R.id.text_site_name)
    TextView Site_Name;
    @BindView(R.id.text_site_id)
    TextView Site_ID;
    @BindView(R.id.text_request_date)
    TextView Request_Date;
    @BindView(R.id.text_delivery_date)
    TextView Delivery_Date;
    @BindView(R.id.text_requestor)
    TextView Requestor;
    /**
     * Receives the badge background, while Status below receives its label.
     */
    @BindView(R.id.layout_status)
    FrameLayout layout_Status;
    @BindView(R.id.text_status)
    TextView Status;
    @BindView(R.id.recycler_mrf_detail)
    RecyclerView recyclerItem;

    @BindView(R.id.recycler_material_approval_detail)
    RecyclerView recyclerApproval;

    /**
     * Its visibility is first set by the status switch in bindDetail, then overridden by the PIC
     * flag, and it is hidden again after a successful submission.
     */
    @BindView(R.id.layout_detail_approval)
    LinearLayout Layout_Approval;

    @BindView(R.id.button_reject_detail_mrf)
    Button Btn_Reject;

    @BindView(R.id.button_accept_detail_mrf)
    Button Btn_Accept;

    /**
     * Same object as this; kept so the anonymous listeners below can pass the activity as a
     * Context, where a bare this would mean the listener.
     */
    private Activity hostActivity;
    /**
     * Stays 0 until readIntentExtras runs; Bundle.getInt also yields 0 when the "id_material" key
     * is absent.
     */
    private Integer requestId = 0;

    /**
     * Both lists are replaced with new ones at the start of every load, so a refresh rebuilds the
     * rows instead of appending to the previous ones.
     */
    private ArrayList<MaterialItem> items;
    private ArrayList<ApprovalRecord> approvals;
    /**
     * getConfigValue supplies the prefix that both endpoint paths are appended to.
     */
    private StringDecoder apiConfig = new StringDecoder();
    /**
     * Null until the first request; created and reused through getRequestQueue.
     */
    private RequestQueue requestQueue;

    /**
     * The intent carries no extras, so the caller must add an int under "id_material"; with no
     * extras at all the activity finishes straight away in readIntentExtras.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HistoryRequestDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_request_history_detail);
        // Injection comes before attachView and before readIntentExtras, because the first load's
        // request calls presenter.getToken() for its header.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.hostActivity = this;

        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_orange_24dp);
        }

        this.presenter.attachView(this);
        this.readIntentExtras(this.getIntent().getExtras());
        // Setting LOADING after the load has started still works, because Volley posts its
        // responses to the main thread, so none can arrive before onCreate returns.
        this.state.setViewState(MultiStateView.ViewState.LOADING);

        // A pull reruns the load for the same requestId; each response listener turns the spinner
        // off again.
        this.swipe.setOnRefreshListener(() -> {
            reloadDetail();
        });
        // The layout managers are set after the load has started for the same reason: the adapters
        // are only attached once a response arrives.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerItem.setLayoutManager(mLayoutManager);
        recyclerItem.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        recyclerApproval.setLayoutManager(mLayoutManager2);
        recyclerApproval.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        // The null check covers a run in which no request was ever made; stopping the queue keeps
        // its dispatchers from working on requests after the activity is gone.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
    }

    /**
     * One queue per activity, shared by loadDetail and submitApproval.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(hostActivity);
        }
        return this.requestQueue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    /**
     * POSTs the request id, the action ("approve" or "reject") and the reject remark, which is an
     * empty string for approvals. If the response has status true, onApprovalSubmitted runs; if
     * status is false, the server's message is toasted. A missing or non-boolean status, or a
     * missing message, raises JSONException and shows the generic server error.
     */
    private void submitApproval(Integer requestId, String action, String remark) {
        String url = apiConfig.getConfigValue() + "material/approval-request";
        Map<String, String> map = new HashMap<>();
        map.put("id_material_request", String.valueOf(requestId));
        map.put("action", action);
        map.put("remark_reject", remark);
        JSONObject jsonRequest = new JSONObject(map);
        Request<JSONObject> jsonObjeckRequest = new JsonObjectRequest(Request.Method.POST, url,
                jsonRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean status = response.getBoolean("status");
                    if (status) {
                        onApprovalSubmitted(action);
                    } else {
                        String message = response.getString("message");
                        AppUtils.showToast(hostActivity, message);
                    }
                } catch (JSONException e) {
                    Toast.makeText(hostActivity, "Error: " + hostActivity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every failure type except AuthFailureError only toasts the error's toString.
                if (error instanceof NetworkError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent startIntent = new Intent(hostActivity, MainActivity.class);
                            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            hostActivity.startActivity(startIntent);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            /**
             * Headers to be sent to the server
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley asks for headers when it sends the request, so the token is read then,
                // not when the request is built.
                HashMap params = new HashMap<String, String>();
                params.put("token",presenter.getToken());
                return params;
            }
        };

        // With a max retry count of -1, Volley's remaining-attempt check already fails after the
        // first failure, so the request is sent once and any failure goes straight to the error
        // listener.
        jsonObjeckRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                1.0F)
        );
        RequestQueue queue = getRequestQueue();
        // The shared queue's cache is cleared before each add so no stored response is delivered
        // for this call.
        queue.getCache().clear();
        queue.add(jsonObjeckRequest);
    }

    /**
     * The approval is sent only when the confirm dialog's yes button is pressed; cancelling does
     * nothing.
     */
    @OnClick(R.id.button_accept_detail_mrf)
    public void onApproveCLick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.confirm_of_accept_approval),
                false, getString(R.string.yes_text), getString(R.string.cancel_text),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitApproval(requestId, "approve", "");
                    }
                    @Override
                    public void onCancel() {}
                });
    }

    /**
     * Rejecting takes two dialogs: a confirmation, then a text input for the reason. onInvalid
     * only toasts and sends nothing, and cancelling either dialog sends nothing.
     */
    @OnClick(R.id.button_reject_detail_mrf)
    public void onrejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.confirm_of_reject_approval),
                false, getString(R.string.yes_text), getString(R.string.cancel_text),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        DialogFactory.showTextInputDialog(hostActivity, getString(R.string.label_set_reason_reject),
                                false, getString(R.string.yes_text), getString(R.string.cancel_text), new InputDialogListener() {
                                    @Override
                                    public void onSubmit(EditText field) {
                                        // The reason is trimmed before sending. DialogFactory's
                                        // input check lets no empty reason through.
                                        String remark = field.getText().toString().trim();
                                        submitApproval(requestId, "reject", remark);
                                    }
                                    @Override
                                    public void onInvalid() {
                                        AppUtils.showToast(hostActivity, getString(R.string.message_invalid_input));
                                    }
                                    @Override
                                    public void onCancel() {}
                                });
                    }
                    @Override
                    public void onCancel() {}
                });
    }

    /**
     * Runs only after the server reports success. The action is compared case-insensitively, so
     * "approve" or "APPROVE" gives the accepted message and any other value, such as "reject",
     * gives the rejected one. RESULT_OK with an empty intent is set before the dialog, and finish
     * runs only when its button is pressed.
     */
    private void onApprovalSubmitted(String action) {
        this.Layout_Approval.setVisibility(View.GONE);
        String message = action.equalsIgnoreCase("approve") ?
                getString(R.string.message_approval_accepted) :
                getString(R.string.message_approval_rejected);
        this.setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, message, false, getString(R.string.yes_text),
                new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Reached from swipe-to-refresh; the view goes back to LOADING before the same id is fetched
     * again.
     */
    private void reloadDetail() {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.loadDetail(this.requestId);
    }

    /**
     * POSTs the id to get-detail-request and parses three parts of "result": the "master" object
     * for the header, the "detail" array for material items, and the "step_approval" array for
     * approval steps. Any missing key or wrongly typed value throws JSONException, which ends
     * parsing and shows the generic error toast.
     */
    private void loadDetail(Integer requestId) {
        this.items = new ArrayList<>();
        this.items.clear();
        this.approvals = new ArrayList<>();
        this.approvals.clear();
        String url = this.apiConfig.getConfigValue() + "material/get-detail-request";
        Map<String, String> map = new HashMap<>();
        map.put("id_material_request", String.valueOf(requestId));
        JSONObject jsonObject = new JSONObject(map);
        Request<JSONObject> jsonObjectPostRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Turned off first, so the refresh spinner stops on every path through this
                // listener, including the JSON error path.
                swipe.setRefreshing(false);
                try {
                    Boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        // The "pic" flag goes to bindDetail, where it decides whether the approval
                        // area and both buttons are shown.
                        Boolean isPIC = result.getBoolean("pic");
                        JSONObject master = result.getJSONObject("master");
                        // An empty master object only toasts; parsing still goes on to the detail
                        // and step arrays.
                        if (master.length() > 0) {
                            String mrfNumber = master.getString("mrf_number");
                            String projectCode = master.getString("project_code");
                            String siteName = master.getString("site_name");
                            String siteId = master.getString("site_id");
                            String requestDate = master.getString("request_date");
                            String deliveryDate = master.getString("delivery_date");
                            String stat = master.getString("status");
                            String stat2 = master.getString("requestor");
                            bindDetail(mrfNumber, projectCode, siteName, siteId, requestDate,
                                    deliveryDate, stat, stat2, isPIC);
                        } else {
                            Toast.makeText(hostActivity,
                                    "Data master request data not found",
                                    Toast.LENGTH_SHORT).show();
                        }
                        JSONArray detail = result.getJSONArray("detail");
                        if (detail.length() > 0) {
                            for (int a = 0; a < detail.length(); a++) {
                                JSONObject node = detail.getJSONObject(a);
                                String productName = node.getString("product_name");
                                Integer qty = node.getInt("quantity");
                                String remark = node.getString("remark");
                                MaterialItem item = new MaterialItem(
                                        productName,
                                        qty,
                                        remark
                                );
                                items.add(item);
                            }
                            showItems(items);
                        } else {
                            // With no detail rows the item list is hidden instead of being given
                            // an empty adapter.
                            recyclerItem.setVisibility(View.GONE);
                        }
                        JSONArray stepApproval = result.getJSONArray("step_approval");
                        if (stepApproval.length() > 0) {
                            for (int a = 0; a < stepApproval.length(); a++) {
                                JSONObject node = stepApproval.getJSONObject(a);
                                Integer noStep = node.getInt("no_step");
                                String stepDescription = node.getString("step_description");
                                String approvalDate = node.getString("approval_date");
                                Integer pass = node.getInt("pass");
                                String approvalPic = node.getString("approval_pic");
                                String reasonReject = node.getString("remark_reject");
                                Integer isReject = node.getInt("is_rejected");
                                ApprovalRecord approval = new ApprovalRecord(
                                        noStep, "", stepDescription, approvalDate,
                                        pass, approvalPic,"", reasonReject,  isReject
                                );
                                approvals.add(approval);
                            }
                            showApprovals(approvals);
                        } else {
                            // With no steps the approval list is hidden the same way.
                            recyclerApproval.setVisibility(View.GONE);
                        }
                        // CONTENT is set only here, once master, detail and step_approval have all
                        // parsed; a false status or a JSON error leaves the view in its loading
                        // state, with only a toast shown.
                        state.setViewState(MultiStateView.ViewState.CONTENT);
                    } else {
                        String message = jsonObject.getString("message");
                        AppUtils.showToast(hostActivity, message);
                    }
                } catch (JSONException e) {
                    Toast.makeText(hostActivity, "Error: "
                            + hostActivity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            /**
             * Handler method when requesting master request data fails
             */
            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinner is stopped here too, because a failed request never reaches the
                // success listener.
                swipe.setRefreshing(false);
                if (error instanceof NetworkError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent startIntent = new Intent(hostActivity, MainActivity.class);
                            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            hostActivity.startActivity(startIntent);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(hostActivity, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            /**
             * Headers to be sent to the server
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap params = new HashMap<String, String>();
                params.put("token",presenter.getToken());
                return params;
            }
        };
        jsonObjectPostRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                1.0F)
        );
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(jsonObjectPostRequest);
    }

    /**
     * A new adapter is built for each load and replaces the one from the previous load.
     */
    private void showItems(ArrayList<MaterialItem> items) {
        HistoryDetailItemAdapter itemAdapter = new HistoryDetailItemAdapter(hostActivity, items);
        recyclerItem.setAdapter(itemAdapter);
    }

    private void showApprovals(ArrayList<ApprovalRecord> items) {
        HistoryDetailApprovalAdapter adapter = new HistoryDetailApprovalAdapter(items);
        recyclerApproval.setAdapter(adapter);
    }

    /**
     * Fills the header texts, then sets the badge and the approval area from status, and finally
     * lets isPIC decide the area's visibility. Example: status "Reject" with pic true gives a red
     * badge with the rejected label, but the area and both buttons still end up visible. Any other
     * status with pic false gives a green badge showing the raw status text, and the area hidden.
     */
    private void bindDetail(String mrfNumber, String projectCode, String siteName, String siteId,
                            String requestDate, String deliveryDate, String status, String requestor,
                            Boolean isPIC) {
        this.swipe.setRefreshing(false);
        // Mapping data
        this.MRF_Number.setText(mrfNumber);
        this.Project_Code.setText(projectCode);
        this.Site_Name.setText(siteName);
        this.Site_ID.setText(siteId);
        this.Request_Date.setText(requestDate);
        this.Delivery_Date.setText(deliveryDate);
        this.Requestor.setText(requestor);
        // The match is exact and case-sensitive, so a value such as "reject" falls to the default
        // green branch.
        switch (status) {
            case "Reject":
                this.layout_Status.setBackground(this.red);
                this.Status.setText(this.getText(R.string.label_status_rejected));
                this.Layout_Approval.setVisibility(View.GONE);
                break;
            case "Finish":
                this.layout_Status.setBackground(this.orange);
                this.Status.setText(this.getText(R.string.label_status_finish));
                this.Layout_Approval.setVisibility(View.GONE);
                break;
            default:
                this.layout_Status.setBackground(this.green);
                this.Status.setText(status);
                this.Layout_Approval.setVisibility(View.VISIBLE);
                break;
        }
        // This runs after the switch, so it overrides the visibility the switch gave
        // Layout_Approval.
        if (isPIC) {
            this.Layout_Approval.setVisibility(View.VISIBLE);
            this.Btn_Reject.setVisibility(View.VISIBLE);
            this.Btn_Accept.setVisibility(View.VISIBLE);
        } else {
            this.Layout_Approval.setVisibility(View.GONE);
            this.Btn_Reject.setVisibility(View.GONE);
            this.Btn_Accept.setVisibility(View.GONE);
        }

    }


    /**
     * A null bundle finishes the activity without loading. A bundle without "id_material" still
     * triggers a load, with id 0.
     */
    private void readIntentExtras(Bundle bundle) {
        if (bundle != null) {
            this.requestId = bundle.getInt("id_material");
            this.loadDetail(this.requestId);
        } else {
            this.finish();
        }
    }
}

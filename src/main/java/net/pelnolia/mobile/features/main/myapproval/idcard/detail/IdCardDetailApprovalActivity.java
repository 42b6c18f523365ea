/*
 * Shows one employee's ID-card approval record and lets the user approve, reject or store it. The
 * nik from the intent drives everything. loadDetail POSTs it with the presenter's token header,
 * parses result.android[].data into an EmployeeRecord, and bindDetail fills the views and chooses
 * which buttons to show. Each button opens a confirm dialog whose positive callback calls
 * submitApproval. A true status ends in onApprovalSuccess, which sets RESULT_OK so the list screen
 * reloads, then finishes after an OK dialog. Both request paths share one lazily created Volley
 * queue, stopped in onDestroy, and use the activity field as their Context.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard.detail;

import net.pelnolia.mobile.R;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import app.employee.EmployeeRecord;
import app.ui.detail.DetailPresenter;
import app.ui.detail.DetailView;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.config.StringDecoder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kennyc.view.MultiStateView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdCardDetailApprovalActivity extends BaseActivity implements DetailView
{
    @BindView(R.id.toolbar_091c)
    Toolbar toolbar;
    @BindView(R.id.state_0919)
    MultiStateView state;
    @BindView(R.id.swipe_091b)
    SwipeRefreshLayout swipe;
    @BindView(R.id.employee_0914)
    TextView employee;
    @BindView(R.id.recruiter)
    TextView recruiter;
    @BindView(R.id.admin)
    TextView admin;
    @BindView(R.id.onprocess)
    TextView onprocess;
    @BindView(R.id.pic_0916)
    TextView pic;
    /**
     * Holds the approve, reject and store buttons; only bindDetail makes it visible, and
     * onApprovalSuccess hides it after a successful action.
     */
    @BindView(R.id.layout_approval_0912)
    LinearLayout layout_approval;
    @BindView(R.id.btn_reject_0918)
    Button btn_reject;
    @BindView(R.id.btn_approve_0913)
    Button btn_approve;
    @BindView(R.id.btn_store)
    Button btn_store;

    /**
     * Gives the progress dialog through getView(), the token and the nik compared in bindDetail
     * through getApi(), and loadItem; attached in onCreate and detached in onDestroy.
     */
    @Inject
    DetailPresenter presenter;

    private StringDecoder helper = new StringDecoder();
    /**
     * Set to this in onCreate before handleIntent, because loadDetail passes it to
     * Volley.newRequestQueue and the callbacks use it for toasts.
     */
    private Activity activity;
    /**
     * Read from the intent extras; reload, every submit and the store-or-approve choice in
     * bindDetail all use this value.
     */
    private String nik;
    /**
     * Null until the first request of either kind creates it, which is why both request methods
     * check it before use.
     */
    private RequestQueue queue;

    /**
     * Sends one approval action for nik and reports the outcome by dialog or toast. The progress
     * dialog is shown first and hidden in both the success and error listeners, so every finished
     * request removes it.
     */
    private void submitApproval(String nik, String action, String reason) {

        this.presenter.getView().showDialogProgress(R.string.msg_progress);
        Map<String, String> params = new HashMap<>();
        String url = "";
        // Only "store" goes to the store endpoint, with nik alone; every other action, here
        // approve or reject, goes to the process-approval endpoint with the reason too. For
        // example, a reject with reason "blurry photo" sends nik_employee, action reject and
        // reject_reason "blurry photo", while an approve sends an empty reject_reason.
        switch (action) {
            case "store":
                params.put("nik_employee", nik);
                url = "https://api.hrportal.example/v3/idcard/store";
                break;
            default:
                params.put("nik_employee", nik);
                params.put("action", action);
                params.put("reject_reason", reason);
                url = "https://api.hrportal.example/v3/idcard/process-approval";
        }

        JSONObject parameters = new JSONObject(params);
        Request<JSONObject> stringRequest = new JsonObjectRequest(Request.Method.POST, url, parameters,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        IdCardDetailApprovalActivity.this.presenter.getView().hideDialogProgress();
                        try {
                            // A true status hands the action to onApprovalSuccess, and a false one
                            // shows the server's message field. A missing status or message key
                            // lands in the JSONException branch, which shows the generic JSON
                            // error toast.
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                onApprovalSuccess(action);

                            } else {
                                String message = response.getString("message");
                                AppUtils.showToast(activity, message);
                            }
                        } catch (JSONException e) {
                            Toast.makeText(activity, "Error: " + activity.getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                IdCardDetailApprovalActivity.this.presenter.getView().hideDialogProgress();
                if ((error instanceof NetworkError) || (error instanceof ServerError)
                        || (error instanceof ParseError)
                        || (error instanceof NoConnectionError)
                        || (error instanceof TimeoutError)) {
                    Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // Every request carries the presenter's API token in a header named token, read
                // when Volley asks for the headers.
                headers.put("token", IdCardDetailApprovalActivity.this.presenter.getApi().getToken());
                return headers;
            }
        };

        // No timeout and no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (queue == null) queue = Volley.newRequestQueue(activity);
        queue.getCache().clear();
        queue.add(stringRequest);
    }

    /**
     * Fetches the record for nik and shows it through bindDetail. The state view stays LOADING
     * until bindDetail switches it to CONTENT or showLoadError switches it to ERROR.
     */
    private void loadDetail(String nik) {
        Map<String, String> params = new HashMap<>();
        params.put("nik_employee", nik);

        JSONObject parameters = new JSONObject(params);
        String url = "https://api.hrportal.example/v3/idcard/detail-approval";
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.POST, url, parameters,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                // Expects status true with result.android as an array, where each
                                // element's data object is one record. With several elements, each
                                // is bound in turn, so the last non-empty one is what stays on
                                // screen.
                                JSONArray result = response.getJSONObject("result").getJSONArray("android");

                                if (result.length() > 0) {
                                    for (int i = 0; i < result.length(); i++) {
                                        JSONObject r = result.getJSONObject(i).getJSONObject("data");
                                        // An empty data object binds nothing and only shows the
                                        // toast.
                                        if(r.length() > 0) {
                                            String employee = r.getString("employee");
                                            String recruiter = r.getString("recruiter");
                                            String admin = r.getString("admin");
                                            String on_progress = r.getString("on_progress");
                                            String desc_approval = r.getString("description_approval");
                                            String pic_approval_name = r.getString("pic_approval_name");
                                            String form_approval = r.getString("form_approval");

                                            // The record takes the nik from the intent, not one
                                            // from the response.
                                            EmployeeRecord data = new EmployeeRecord(
                                                    nik, recruiter, admin, employee, on_progress, null, form_approval, desc_approval, pic_approval_name
                                            );

                                            bindDetail(data);
                                        } else {
                                            Toast.makeText(activity,
                                                    "Data master not found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else {
                                // A false status shows the error state. A network failure also
                                // shows it, and toasts for the listed error types.
                                showLoadError();
                            }
                        } catch (JSONException e) {
                            // A missing key anywhere in the expected shape ends here, with the
                            // exception's message shown as a long toast.
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                showLoadError();
                if ((error instanceof NetworkError) || (error instanceof ServerError)
                        || (error instanceof ParseError)
                        || (error instanceof NoConnectionError)
                        || (error instanceof TimeoutError)) {
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                headers.put("token", IdCardDetailApprovalActivity.this.presenter.getApi().getToken());
                return headers;
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (queue == null) queue = Volley.newRequestQueue(activity);
        queue.getCache().clear();
        queue.add(req);
    }

    /**
     * Pull-to-refresh handler: shows LOADING and repeats loadDetail for the nik stored by
     * handleIntent.
     */
    private void reload() {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.loadDetail(nik);
    }

    @OnClick(R.id.btn_approve_0913)
    public void onApproveClick() {
        // Nothing is sent until the confirm dialog's onPositive() callback runs.
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887764), false,
                getString(R.string.label_yes), getString(R.string.cancel), new ConfirmDialogListener()
                {
                    @Override
                    public void onNegative(){}

                    @Override
                    public void onPositive()
                    {
                        IdCardDetailApprovalActivity.this.submitApproval(nik, "approve", "");
                    }
                });

    }

    @OnClick(R.id.btn_reject_0918)
    public void onRejectClick() {
        // Cancelling either this dialog or the reason dialog sends nothing, since onNegative and
        // onCancel are empty.
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887780), false,
                getString(R.string.label_yes), getString(R.string.cancel), new ConfirmDialogListener()
                {
                    @Override
                    public void onNegative(){}

                    @Override
                    public void onPositive()
                    {
                        // A reject needs a second dialog for the reason. The text is trimmed and
                        // may be empty. Its onInvalid() only shows a toast and sends nothing.
                        DialogFactory.showTextInputDialog(activity, getString(R.string.do_detail_no_reject_dialog_label),
                                false, getString(R.string.label_yes), getString(R.string.cancel), new InputDialogListener() {
                                    @Override
                                    public void onCancel()
                                    {}

                                    @Override
                                    public void onInvalid()
                                    {
                                        AppUtils.showToast(activity, getString(R.string.do_detail_no_reject_label));
                                    }

                                    @Override
                                    public void onSubmit(EditText editText)
                                    {
                                        String reason = editText.getText().toString().trim();
                                        submitApproval(nik, "reject", reason);
                                    }
                                });
                    }
                });
    }

    @OnClick(R.id.btn_store)
    public void onStoreClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131888016), false,
                getString(R.string.label_yes), getString(R.string.cancel), new ConfirmDialogListener()
                {
                    @Override
                    public void onNegative(){}

                    @Override
                    public void onPositive()
                    {
                        // Store passes an empty reason, which the store branch of submitApproval
                        // never sends.
                        IdCardDetailApprovalActivity.this.submitApproval(nik, "store", "");
                    }
                });
    }

    /**
     * Runs after a true status for any action. Hiding the approval layout keeps the buttons from
     * being pressed again.
     */
    private void onApprovalSuccess(String action) {
        layout_approval.setVisibility(View.GONE);
        // Any casing of reject picks the first message; approve and store share the second.
        String message = (action.equalsIgnoreCase("reject")) ? getString(2131887537) : getString(2131887536);
        // The result is set before the dialog, so the list screen's onResult sees RESULT_OK and
        // reloads once the dialog's button finishes this activity.
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, message, false, getString(R.string.label_yes), this::finish);
    }

    /**
     * Shared by a false status and by any Volley error in loadDetail; it also ends a
     * pull-to-refresh spinner.
     */
    private void showLoadError() {
        this.state.setViewState(MultiStateView.ViewState.ERROR);
        this.swipe.setRefreshing(false);
    }

    /**
     * Fills the detail views from one record, decides which actions to offer, then switches to
     * CONTENT.
     */
    private void bindDetail(EmployeeRecord result) {
        employee.setText(result.getEmployee());
        recruiter.setText(result.getRecruiter());
        admin.setText(result.getAdmin());
        onprocess.setText(result.getOnProgress());
        pic.setText(result.getPicName());

        // The employee's own record can only be stored; others can be approved or rejected.
        switch (result.getNotes()) {
            // Only the exact, case-sensitive text "form approval" shows any button; any other
            // value changes no visibility here.
            case "form approval":
                layout_approval.setVisibility(View.VISIBLE);
                // The comparison ignores case, so two niks that differ only in letter case count
                // as a match.
                if(presenter.getApi().getNik().equalsIgnoreCase(nik)){
                    btn_store.setVisibility(View.VISIBLE);
                } else {
                    btn_approve.setVisibility(View.VISIBLE);
                    btn_reject.setVisibility(View.VISIBLE);
                }
                break;
        }

        this.state.setViewState(MultiStateView.ViewState.CONTENT);

        // Stops the spinner when the bind came from a pull-to-refresh.
        this.swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_detail_approval);
        // Injection comes before attachView and handleIntent, which both use the presenter, and
        // ButterKnife.bind comes before any view is touched.
        this.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.activity = this;

        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        this.presenter.attachView(IdCardDetailApprovalActivity.this);

        // Runs after activity is set and the presenter is attached, because loadDetail needs both.
        this.handleIntent(getIntent().getExtras());

        // Set after the request is queued. Volley delivers responses on the main thread, so this
        // line still runs before any callback can change the state.
        this.state.setViewState(MultiStateView.ViewState.LOADING);

        this.swipe.setOnRefreshListener(() -> reload());
    }

    private void handleIntent(Bundle intentExtras) {
        // Without extras there is no nik to load, so the screen closes at once.
        if (intentExtras != null) {
            this.nik = intentExtras.getString("nik");
            this.loadDetail(this.nik);
            // The list screen passes 0, so only a caller passing a non-zero notif_id also gets
            // presenter.loadItem called with it.
            if(intentExtras.getInt("notif_id", 0) != 0) {
                int notif_id = intentExtras.getInt("notif_id");
                this.presenter.loadItem(notif_id);
            }
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The queue is null only when the activity closed for missing extras, before any request.
        if (queue != null) queue.stop();
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for any item; only home closes the screen.
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, IdCardDetailApprovalActivity.class);
    }
}

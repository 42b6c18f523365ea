package net.pelnolia.mobile.features.main.myapproval.projectstatus.detail;

import android.app.Activity;
import android.app.AlertDialog;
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
import app.config.StringDecoder;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kennyc.view.MultiStateView;

import detail3.DetailPresenter;
import detail3.DetailView;

import java.util.HashMap;
import java.util.Map;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One monthly project status report waiting for the user's approval, opened from the project
 * status list by the report's hash. The approver approves it, or rejects it with a reason; either
 * sets RESULT_OK so the list reloads.
 */
public class PSDetailApprovalActivity extends BaseActivity implements DetailView {

    DetailPresenter presenter;

    private Toolbar toolbar;
    private SwipeRefreshLayout swipe;
    private MultiStateView state;
    private TextView project;
    private TextView period;
    private TextView preparedBy;
    private TextView progress;
    private TextView summary;
    private LinearLayout buttons;

    private Activity activity;
    private RequestQueue queue;
    private String hash;
    private final StringDecoder apiConfig = new StringDecoder();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PSDetailApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_detail_approval);
        getActivityComponent().inject(this);
        activity = this;

        toolbar = findViewById(R.id.toolbar);
        swipe = findViewById(R.id.swipe);
        state = findViewById(R.id.state);
        project = findViewById(R.id.ps_detail_project);
        period = findViewById(R.id.ps_detail_period);
        preparedBy = findViewById(R.id.ps_detail_prepared_by);
        progress = findViewById(R.id.ps_detail_progress);
        summary = findViewById(R.id.ps_detail_summary);
        buttons = findViewById(R.id.ps_detail_buttons);
        Button approve = findViewById(R.id.ps_detail_approve);
        Button reject = findViewById(R.id.ps_detail_reject);
        approve.setOnClickListener(v -> onApproveClick());
        reject.setOnClickListener(v -> onRejectClick());

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            getSupportActionBar().setTitle(R.string.ps_detail_title);
        }
        presenter.attachView(this);
        swipe.setOnRefreshListener(this::reload);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        hash = extras.getString("hash");
        // 0 stands for no notification, so only a real id is marked read.
        if (extras.getInt("notif_id", 0) != 0) {
            presenter.loadDetail(extras.getInt("notif_id"));
        }
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void reload() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        Map<String, Object> params = new HashMap<>();
        params.put("hash", hash);
        post("pm/detail-approval", new JSONObject(params), response -> {
            try {
                if (response.getBoolean("status")) {
                    JSONArray result = response.getJSONArray("result");
                    if (result.length() > 0) {
                        bind(result.getJSONObject(0).getJSONObject("android").getJSONObject("data"));
                    } else {
                        showLoadError();
                    }
                } else {
                    showLoadError();
                }
            } catch (JSONException e) {
                showLoadError();
                Toast.makeText(activity, "Error: " + getString(R.string.malformed_json_exception), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bind(JSONObject data) throws JSONException {
        project.setText(String.format("%s - %s", data.optString("project_code"), data.optString("project_name")));
        // Month and year arrive apart and are shown as the full month name and the year.
        period.setText(DateUtils.reformatDate(data.getString("month") + "-" + data.getString("year"), "MM-yyyy", "MMMM yyyy"));
        preparedBy.setText(data.optString("prepare_by"));
        progress.setText(data.optString("on_progress"));
        summary.setText(data.optString("summary"));
        // Only a report still waiting can be decided on.
        buttons.setVisibility(data.optString("status").equalsIgnoreCase("Waiting") ? View.VISIBLE : View.GONE);
        swipe.setRefreshing(false);
        state.setViewState(MultiStateView.ViewState.CONTENT);
    }

    private void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void onApproveClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.are_you_sure_approve), false,
                getString(R.string.label_yes), getString(R.string.label_no), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        submit("approve", "");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void onRejectClick() {
        DialogFactory.showTextInputDialog(activity, getString(R.string.do_detail_no_reject_dialog_label), false,
                getString(R.string.label_yes), getString(R.string.label_no), new InputDialogListener() {
                    @Override
                    public void onTextEntered(EditText field) {
                        submit("reject", field.getText().toString().trim());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void submit(String action, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("hash", hash);
        params.put("action", action);
        params.put("remark", remark);
        showDialogProgress(R.string.loading_wait);
        post("pm/approval", new JSONObject(params), response -> {
            hideDialogProgress();
            try {
                if (response.getBoolean("status")) {
                    setResult(RESULT_OK, new Intent());
                    buttons.setVisibility(View.GONE);
                    String msg = action.equals("approve") ? getString(R.string.do_detail_approve_successfully)
                            : getString(R.string.do_detail_reject_successfully);
                    DialogFactory.showTextOkDialog(this, msg, false, getString(R.string.label_yes), this::finish);
                } else {
                    AppUtils.showToast(activity, response.getString("message"));
                }
            } catch (JSONException e) {
                Toast.makeText(activity, "Error: " + getString(R.string.malformed_json_exception), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a JSON body with the session token in a header, as the other approval details do.
     */
    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener) {
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, apiConfig.getConfigValue() + path, body,
                listener, error -> {
            hideDialogProgress();
            swipe.setRefreshing(false);
            if (state.getViewState() == MultiStateView.ViewState.LOADING) {
                state.setViewState(MultiStateView.ViewState.ERROR);
            }
            if (error instanceof AuthFailureError) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setMessage("Sesi Anda telah habis");
                builder.setPositiveButton("OK", (dialog, which) -> {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                builder.show();
            } else {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (queue == null) queue = Volley.newRequestQueue(activity);
        queue.getCache().clear();
        queue.add(request);
    }
}

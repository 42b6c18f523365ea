package net.pelnolia.mobile.features.main.myapproval.movement.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import app.config.StringDecoder;
import app.ledger.LedgerEntry;
import app.upload4.UploadPresenter;
import app.upload4.UploadView;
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One asset movement waiting for the user: the employee, the regions and superiors before and
 * after, and the assets to move. While it waits the approver ticks the assets that may move and
 * approves, or rejects with a reason; once approved the movement is released with its date and an
 * optional attachment. A decision sets RESULT_OK, so the list reloads.
 */
public class MovementDetailActivity extends BaseActivity implements UploadView {

    @Inject
    UploadPresenter presenter;

    Toolbar toolbar;
    MultiStateView state;
    SwipeRefreshLayout swipe;
    TextView employee;
    TextView username;
    TextView region_from;
    TextView region_to;
    TextView superior_before;
    TextView superior_after;
    TextView pic;
    TextView title_assets;
    LinearLayout layout_assets;
    RecyclerView assets;
    LinearLayout layout_release;
    EditText et_dateMovement;
    TextView tv_alertMovement;
    ImageView iv_attachment;
    LinearLayout layout_attachment;
    LinearLayout layout_approval;
    Button btn_submit;
    Button btn_release;
    Button btn_cancel;

    private Activity activity;
    private String movementId;
    private final StringDecoder apiConfig = new StringDecoder();
    private List<LedgerEntry> assetItems = new ArrayList<>();
    /** The release date as the server takes it, yyyy-MM-dd; empty until one is picked. */
    private String releaseDate = "";
    private Uri attachmentUri;
    private ActivityResultLauncher<Intent> attachmentLauncher;
    private RequestQueue requestQueue;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MovementDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        activity = this;
        attachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onAttachmentChosen);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        }
        presenter.attachView(this);

        assets.setLayoutManager(new LinearLayoutManager(this));
        assets.setNestedScrollingEnabled(false);
        swipe.setOnRefreshListener(this::reload);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        movementId = extras.getString("id");
        // 0 stands for no notification, so only a real id is marked read.
        if (extras.getInt("notif_id", 0) != 0) {
            presenter.loadAgreement(extras.getInt("notif_id"));
        }
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void showAgreement(int progress, String orderId, String userId, String lotNumber, String remark) {
    }

    private void reload() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadDetail(movementId);
    }

    // ---------------------------------------------------------------- detail

    private void loadDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        post("movement/detail-movement", new JSONObject(params), response -> {
            try {
                if (response.getBoolean("status")) {
                    JSONArray result = response.getJSONArray("result");
                    if (result.length() > 0) {
                        bindDetail(result.getJSONObject(0).getJSONObject("android").getJSONObject("data"));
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

    private void bindDetail(JSONObject data) throws JSONException {
        employee.setText(data.getString("nama"));
        username.setText(data.optString("warehouse", data.getString("username")));
        region_from.setText(data.optString("region_from"));
        region_to.setText(data.optString("region_to"));
        superior_before.setText(data.optString("superior_before"));
        superior_after.setText(data.optString("superior_after"));
        pic.setText(data.optString("pic_movement"));

        assetItems = new ArrayList<>();
        JSONArray list = data.optJSONArray("assets");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject a = list.getJSONObject(i);
                // The row shows its number (index + 1), name, description and condition; every
                // asset starts unticked, as its checkbox does.
                assetItems.add(new LedgerEntry(a.getInt("id_asset"), false, a.optString("status"),
                        a.optString("description"), a.getString("asset_name"), i));
            }
        }
        title_assets.setText(getString(R.string.movement_assets_title, assetItems.size()));
        layout_assets.setVisibility(assetItems.isEmpty() ? View.GONE : View.VISIBLE);
        assets.setAdapter(new MovementAssetsAdapter(assetItems));

        String status = data.getString("status_movement");
        String date = data.optString("movement_date", "");
        releaseDate = date.equals("null") ? "" : date;
        et_dateMovement.setText(releaseDate.isEmpty() ? "" : DateUtils.reformatDate(releaseDate, "yyyy-MM-dd", "dd MMMM yyyy"));
        tv_alertMovement.setVisibility(View.GONE);

        // Waiting: approve or reject. Approved: release. Any other status is final.
        boolean waiting = status.equalsIgnoreCase("Waiting");
        boolean approved = status.equalsIgnoreCase("Approved");
        layout_approval.setVisibility(waiting ? View.VISIBLE : View.GONE);
        btn_submit.setVisibility(waiting ? View.VISIBLE : View.GONE);
        btn_cancel.setVisibility(waiting ? View.VISIBLE : View.GONE);
        layout_release.setVisibility(approved ? View.VISIBLE : View.GONE);
        layout_attachment.setVisibility(approved ? View.VISIBLE : View.GONE);
        btn_release.setVisibility(approved ? View.VISIBLE : View.GONE);

        swipe.setRefreshing(false);
        state.setViewState(MultiStateView.ViewState.CONTENT);
    }

    private void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    // ---------------------------------------------------------------- actions

    @OnClick
    public void onSubmitClick() {
        JSONArray chosen = new JSONArray();
        for (LedgerEntry entry : assetItems) {
            if (Boolean.TRUE.equals(entry.getEnabled())) {
                chosen.put(entry.getId());
            }
        }
        // At least one asset must be ticked before the movement can be approved.
        if (chosen.length() == 0) {
            tv_alertMovement.setText(R.string.movement_no_asset_chosen);
            tv_alertMovement.setVisibility(View.VISIBLE);
            return;
        }
        tv_alertMovement.setVisibility(View.GONE);
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.are_you_sure_approve), false,
                getString(R.string.label_yes), getString(R.string.label_no), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitApproval("approve", chosen, "");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick
    public void onCancelClick() {
        DialogFactory.showTextInputDialog(activity, getString(R.string.do_detail_no_reject_dialog_label), false,
                getString(R.string.label_yes), getString(R.string.label_no), new InputDialogListener() {
                    @Override
                    public void onTextEntered(EditText field) {
                        submitApproval("reject", new JSONArray(), field.getText().toString().trim());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick
    public void onReleaseDateMovement() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            releaseDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            et_dateMovement.setText(DateUtils.reformatDate(releaseDate, "yyyy-MM-dd", "dd MMMM yyyy"));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick
    public void onChooseAttachment() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        attachmentLauncher.launch(pick);
    }

    private void onAttachmentChosen(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            attachmentUri = result.getData().getData();
            iv_attachment.setImageResource(R.drawable.ic_empty_state);
        }
    }

    @OnClick
    public void onReleaseClick() {
        // The release needs its date; the attachment is optional.
        if (releaseDate.isEmpty()) {
            tv_alertMovement.setText(R.string.movement_no_release_date);
            tv_alertMovement.setVisibility(View.VISIBLE);
            return;
        }
        tv_alertMovement.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("id", movementId);
        params.put("release_date", releaseDate);
        params.put("attachment", readAttachment());
        showDialogProgress(R.string.loading_wait);
        post("movement/release-movement", new JSONObject(params), response -> onDecision(response, "release"));
    }

    private void submitApproval(String action, JSONArray chosenAssets, String remark) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", movementId);
            body.put("action", action);
            body.put("assets", chosenAssets);
            body.put("remark", remark);
        } catch (JSONException e) {
            return;
        }
        showDialogProgress(R.string.loading_wait);
        post("movement/approval-movement", body, response -> onDecision(response, action));
    }

    private void onDecision(JSONObject response, String action) {
        hideDialogProgress();
        try {
            if (response.getBoolean("status")) {
                setResult(RESULT_OK, new Intent());
                layout_approval.setVisibility(View.GONE);
                layout_release.setVisibility(View.GONE);
                String msg = action.equals("reject") ? getString(R.string.do_detail_reject_successfully)
                        : getString(R.string.do_detail_approve_successfully);
                DialogFactory.showTextOkDialog(this, msg, false, getString(R.string.label_yes), this::finish);
            } else {
                AppUtils.showToast(activity, response.getString("message"));
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Error: " + getString(R.string.malformed_json_exception), Toast.LENGTH_SHORT).show();
        }
    }

    /** The chosen file as base64 text, or an empty string when none was chosen or it can't be read. */
    private String readAttachment() {
        if (attachmentUri == null) {
            return "";
        }
        try (InputStream in = getContentResolver().openInputStream(attachmentUri)) {
            return in == null ? "" : Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- network

    /**
     * Posts a JSON body with the session token in a header, as the other approval details do. Any
     * failure hides the progress and shows the error; an expired session offers a fresh start.
     */
    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener) {
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, apiConfig.getConfigValue() + path, body,
                listener, error -> {
            hideDialogProgress();
            swipe.setRefreshing(false);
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
                headers.put("token", presenter.getApi().getToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }
}

/*
 * Shows one vacancy requisition awaiting approval and lets the user approve or reject it. onCreate
 * reads the vacancy code from the intent extras and posts it to the detail endpoint.
 * onDetailResponse fills the header through bindHeader and the vacancy rows through showDetails;
 * failures switch the MultiStateView to its error view, and tapping that view or swiping reloads.
 * The approve and reject buttons confirm through dialogs and then call submitApproval, whose
 * success path sets RESULT_OK and finishes after an acknowledgement dialog. Both requests share
 * one lazily created Volley queue and send the presenter's API token as a "token" header.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition.detail;

import android.app.Activity;
import android.content.Context;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.config.StringDecoder;

import model.VacancyDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.review.ReviewPresenter;
import app.review.ReviewView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseActivity;

public class RequisitionDetailApprovalActivity extends BaseActivity implements ReviewView {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.swipe) SwipeRefreshLayout swipe;
  @BindView(R.id.state) MultiStateView state;
  @BindView(R.id.pcode) TextView pcode;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.pstart) TextView pstart;
  @BindView(R.id.pend) TextView pend;
  @BindView(R.id.creatat) TextView creatat;
  @BindView(R.id.status) TextView status;
  @BindView(R.id.layout_Status) FrameLayout layout_Status;
  @BindView(R.id.recycler_item) RecyclerView recyclerItem;
  @BindView(R.id.layout_approval) LinearLayout layout_approval;
  @BindView(R.id.btn_reject) Button btn_reject;
  @BindView(R.id.btn_accept) Button btn_accept;
  @BindView(R.id.btn_start_approval) Button btn_start_approval;
  @BindDrawable(R.drawable.status_open) Drawable orange;
  @BindDrawable(R.drawable.status_grade) Drawable green;
  @BindDrawable(R.drawable.status_closed) Drawable red;
  /**
   * Injected in onCreate and attached with this activity as its view. Both requests read the token
   * from it, and submit uses its view for the progress dialog.
   */
  @Inject ReviewPresenter presenter;

  /**
   * Set to this activity in onCreate before the first request is built; the queue, the toasts and
   * the adapter use it.
   */
  private Context context;
  /**
   * Created on the first request and then reused by every detail and submit call; onDestroy stops
   * it.
   */
  private RequestQueue queue;
  /**
   * Read from the "code_vacancy" extra; refresh, retry and both submit actions reuse it.
   */
  private String vacancyCode;
  private StringDecoder apiConfig = new StringDecoder();
  /**
   * Each loadDetail replaces this with a new empty list, so a reload does not repeat rows from the
   * previous load. The adapter holds this same list.
   */
  private ArrayList<VacancyDetail> details;

  /**
   * Posts a JSON body with action, id_vacancy and remark to the submit endpoint. The progress
   * dialog shown here is hidden by both callbacks.
   */
  private void submitApproval(String id, String action, String remark) {
    presenter.getView().showDialogProgress(R.string.string_submitting);
    String url = apiConfig.getConfigValue() + "vacancy/er-submit-approval";
    Map<String, String> params = new HashMap<>();
    params.put("action", action);
    params.put("id_vacancy", id);
    params.put("remark", remark);

    JSONObject jobject = new JSONObject(params);
    JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST, url, jobject,
        response -> onSubmitResponse(action, response),
        error -> onSubmitError(error)) {

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", presenter.getApi().getToken());
        return headers;
      }
    };

    r.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    // Add the request to the Queue
    if (queue == null) queue = Volley.newRequestQueue(context);
    queue.getCache().clear();
    queue.add(r);
  }

  /**
   * Hides the progress dialog first so it closes on every outcome. A true "status" finishes with a
   * result, and false shows the server's "message" as a toast. A missing or unparsable key goes to
   * the JSON error toast, and the screen stays open.
   */
  private void onSubmitResponse(String act, JSONObject response) {
    presenter.getView().hideDialogProgress();
    try {
      Boolean status = response.getBoolean("status");
      if (status) {
        finishWithResult(act);
      } else {
        String message = response.getString("message");
        AppUtils.showToast(this.context, message);
      }
    } catch (JSONException e) {
      Toast.makeText(context, "Error: " + context.getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Hides the progress dialog and shows the Volley error's text as a toast; the approval layout
   * stays visible.
   */
  private void onSubmitError(VolleyError error) {
    presenter.getView().hideDialogProgress();
    if (error instanceof NetworkError) {
    } else if (error instanceof ServerError) {
    } else if (error instanceof ParseError) {
    } else if (error instanceof NoConnectionError) {
    } else if (error instanceof TimeoutError) {
    }
    Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
  }

  /**
   * Any missing key throws JSONException, and the catch turns it into a toast and the error view.
   * An empty "result" array shows the error view with retry. When there are several
   * results, every result appends to the same list and the adapter is rebuilt with all rows so
   * far.
   */
  private void onDetailResponse(JSONObject response) {
    try {
      Boolean status = response.getBoolean("status");
      if (status) {
        JSONArray data = response.getJSONArray("result");
        if(data.length() > 0){
          for(int i=0 ; i<data.length();i++) {
            JSONObject output = data.getJSONObject(i);
            JSONObject android = output.getJSONObject("android");
            JSONObject ddata = android.getJSONObject("data");
            JSONObject master = ddata.getJSONObject("master");
            // An empty master object only shows a toast. The header keeps its earlier text, and
            // the "detail" array below is still read.
            if(master.length() > 0){
              String txttitle = master.getString("title");
              String pcode = master.getString("project_code");
              String pstart = master.getString("start_project");
              String pend = master.getString("end_project");
              String creatat = master.getString("created_at");
              String status_approval = master.getString("status_approval");
              Integer nextstep = master.getInt("next_step");

              bindHeader(txttitle, pcode, pstart, pend, creatat, status_approval, nextstep);
            }else{
              Toast.makeText(context, context.getString(R.string.string_detail_not_found), Toast.LENGTH_SHORT).show();
            }

            // Read for every result, whatever the master held; a missing "detail" key jumps to the
            // catch.
            JSONArray items = ddata.getJSONArray("detail");
            if(items.length() > 0){
              for(int j=0; j<items.length(); j++) {
                JSONObject jo = items.getJSONObject(j);
                String position = jo.getString("position");
                Integer number = jo.getInt("number");
                Integer duration = jo.getInt("duration");
                String area = jo.getString("area");
                String type = jo.getString("type");
                String purpose = jo.getString("purpose");
                String grade = jo.getString("grade");
                String budget = jo.getString("budget");
                details.add(new VacancyDetail(position, number, duration, area, type, purpose, grade, budget));
              }
              showDetails(details);
            }else{
              // With no rows for this result the list is hidden, and the header alone is shown as
              // content.
              recyclerItem.setVisibility(View.GONE);
            }
            // Set inside the loop, so content replaces the loading view as soon as the first
            // result is bound.
            state.setViewState(MultiStateView.ViewState.CONTENT);
          }
        } else {
          showLoadError();
        }
      } else {
        showLoadError();
      }
    } catch (JSONException e) {
      Toast.makeText(context, "Error: " + context.getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
      showLoadError();
    }
  }

  /**
   * Shows the error view before the toast, which also stops the swipe indicator; tapping that view
   * calls onRetry.
   */
  private void onDetailError(VolleyError error) {
    showLoadError();
    if (error instanceof NetworkError) {
    } else if (error instanceof ServerError) {
    } else if (error instanceof ParseError) {
    } else if (error instanceof NoConnectionError) {
    } else if (error instanceof TimeoutError) {
    }
    Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
  }

  /**
   * Swipe handler. It shows the loading view and repeats the request for the same code, and
   * loadDetail starts a fresh row list.
   */
  private void onRefresh() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    loadDetail(vacancyCode);
  }

  /**
   * Click handler of the error view; it does the same reload as a swipe and ignores the view
   * argument.
   */
  private void onRetry(View view) {
    state.setViewState(MultiStateView.ViewState.LOADING);
    loadDetail(vacancyCode);
  }

  /**
   * Resets the row list and posts {"id": code} to the detail endpoint. Replies go to
   * onDetailResponse and failures to onDetailError.
   */
  private void loadDetail(String code) {
    this.details = new ArrayList<>();
    this.details.clear();
    String url = apiConfig.getConfigValue() + "vacancy/er-detail-approval";
    Map<String, String> params = new HashMap<>();
    params.put("id", code);

    JSONObject jobject = new JSONObject(params);
    JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST, url, jobject,
        response -> onDetailResponse(response),
        error -> onDetailError(error)) {

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", presenter.getApi().getToken());
        return headers;
      }
    };

    r.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    // Add the request to the Queue
    if (queue == null) queue = Volley.newRequestQueue(context);
    queue.getCache().clear();
    queue.add(r);
  }

  /**
   * Hides the approval layout and sets RESULT_OK before the dialog, so the caller gets OK however
   * the activity then closes. finish runs only from the dialog's button. "reject" in any letter
   * case picks the rejected message, and any other action picks the approved one.
   */
  private void finishWithResult(String act) {
    layout_approval.setVisibility(View.GONE);
    String message = act.equalsIgnoreCase("reject")?
        getString(R.string.string_requisition_rejected_info) : getString(R.string.string_requisition_approved_info);
    setResult(Activity.RESULT_OK, new Intent());
    DialogFactory.showTextOkDialog(this, message, false, getString(R.string.string_yes), () -> {
      finish();
    });
  }

  /**
   * Builds a new adapter on each call. The adapter keeps the list itself, so it shows every row
   * appended so far.
   */
  private void showDetails(ArrayList<VacancyDetail> items) {
    RequisitionDetailVacancyAdapter adapter = new RequisitionDetailVacancyAdapter(items, context);
    recyclerItem.setAdapter(adapter);
  }

  /**
   * Used for a false status, an empty result array, bad JSON and network failures.
   */
  private void showLoadError() {
    swipe.setRefreshing(false);
    state.setViewState(MultiStateView.ViewState.ERROR);
  }

  /**
   * With no extras the activity finishes, though onCreate still carries on afterwards. Callers
   * must add a "code_vacancy" string and may add an int "notif_id". The detail load starts here. A
   * non-zero notif_id is also passed to presenter.loadReview; 0 or an absent key skips that call.
   */
  private void readIntentExtras(Bundle extras) {
    if (extras == null) {
      finish();
    } else {
      this.vacancyCode = extras.getString("code_vacancy");
      loadDetail(this.vacancyCode);
      int notifId = extras.getInt("notif_id", 0);
      if (notifId != 0) {
        notifId = extras.getInt("notif_id");
        presenter.loadReview(notifId);
      }
    }
  }

  /**
   * Fills the header, then picks the badge colour, the status text and the buttons. "Finish" gets
   * the orange drawable and the final-approval string. "Reject" gets the red drawable and the
   * reject string. Any other status gets the green drawable with the server text. It also stops
   * the swipe indicator.
   */
  private void bindHeader(String txttitle,String pcode,String pstart,String pend,String creatat,String status,Integer nextstep) {
    swipe.setRefreshing(false);
    this.pcode.setText(pcode);
    this.title.setText(txttitle);
    this.pstart.setText(pstart);
    this.pend.setText(pend);
    this.status.setText(status);
    // Reformats created_at from the server's "yyyy-MM-dd HH:mm:ss" form to day, full month name,
    // year and time.
    this.creatat.setText(DateUtils.reformatDate(creatat, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
    switch (status) {
      case "Finish":
        layout_Status.setBackground(orange);
        this.status.setText(getText(R.string.final_approve));
        break;
      case "Reject":
        layout_Status.setBackground(red);
        this.status.setText(getText(R.string.reject_st));
        break;
      default:
        layout_Status.setBackground(green);
        this.status.setText(status);
        break;
    }

    // Example: next_step 1 shows only the start button, while 2 hides it and shows accept and
    // reject. Both the start and accept buttons lead to onApproveClick.
    if(nextstep == 1){
      this.btn_start_approval.setVisibility(View.VISIBLE);
      this.btn_accept.setVisibility(View.GONE);
      this.btn_reject.setVisibility(View.GONE);
    }else{
      this.btn_start_approval.setVisibility(View.GONE);
      this.btn_accept.setVisibility(View.VISIBLE);
      this.btn_reject.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Works in two steps: a yes/no confirmation, then a text input for the reason. The trimmed text
   * is sent as the remark with action "reject". Cancelling either dialog does nothing. Input that
   * the dialog turns down only shows an error toast.
   */
  @OnClick(R.id.btn_reject)
  public void onRejectClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.string_question_reject_requisition), false, getString(R.string.string_yes), getString(R.string.string_no), new ConfirmDialogListener() {
      @Override public void onConfirm() {
        DialogFactory.showTextInputDialog(RequisitionDetailApprovalActivity.this, getString(R.string.string_holder_citation), false, getString(R.string.string_yes), getString(R.string.string_no), new InputDialogListener() {
          @Override public void onCancel() {

          }

          @Override public void onInvalidInput() {
            AppUtils.showToast(context, getString(R.string.string_message_error));
          }

          @Override public void onSubmit(EditText e) {
            submitApproval(vacancyCode, "reject", e.getText().toString().trim());
          }
        });
      }

      @Override public void onCancel() {

      }
    });
  }

  /**
   * Shared by the accept and start buttons, so both send "approve" with an empty remark after a
   * single confirmation.
   */
  @OnClick({R.id.btn_accept, R.id.btn_start_approval})
  public void onApproveClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.string_question_approve_requisition), false, getString(R.string.string_yes), getString(R.string.string_no), new ConfirmDialogListener() {
      @Override public void onConfirm() {
        submitApproval(vacancyCode, "approve", "");
      }

      @Override public void onCancel() {

      }
    });
  }

  /**
   * Injection must come before attachView and readIntentExtras, which use the presenter. context
   * must be set before readIntentExtras builds the first request. Volley delivers replies on the
   * main thread after onCreate returns, so the LOADING state set below is already in place when
   * they arrive.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_requisition_detail_approval);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    context = this;
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left);
    }
    presenter.attachView(this);
    readIntentExtras(getIntent().getExtras());
    state.setViewState(MultiStateView.ViewState.LOADING);
    swipe.setOnRefreshListener(() -> onRefresh());
    // requireNonNull throws a NullPointerException if the MultiStateView has no error view.
    Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(v -> onRetry(v));
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    recyclerItem.setLayoutManager(mLayoutManager);
    recyclerItem.setNestedScrollingEnabled(false);
  }

  /**
   * Stops the shared queue if one was created, then detaches the presenter.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (queue != null) queue.stop();
    presenter.detachView();
  }

  /**
   * The up arrow finishes the activity; true is returned for every item.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return true;
  }

  /**
   * Carries no extras; readIntentExtras lists what the caller must add.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, RequisitionDetailApprovalActivity.class);
  }
}

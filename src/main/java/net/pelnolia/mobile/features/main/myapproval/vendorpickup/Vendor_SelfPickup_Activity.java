/*
 * Lists self-pickup approvals fetched from a server and opens a detail screen when one is tapped.
 * A load starts on resume, on pull-to-refresh or from the error view, and each one swaps in a
 * fresh list and adapter, then posts a request carrying the presenter's token. The state view
 * shows loading until the response handler fills that same list and switches the view to empty,
 * content or error. The activity acts as its own DetailNavigator, so row taps come back to
 * showDetail. Each new load cancels the requests tagged with this activity, so only one load is
 * live at a time.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorpickup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.kennyc.view.MultiStateView;

import app.config.StringDecoder;

import app.item.model2.RecordInfo;

import app.base.BaseActivity;

import mvp.MvpView;
import mvp.VendorPickupPresenter;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vendor_SelfPickup_Activity extends BaseActivity implements MvpView, DetailNavigator {

    @BindView
    Toolbar toolbar;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recycler;

    /**
     * Replaced on every load and shared with the adapter, which reads its rows from it by
     * reference.
     */
    private List<RecordInfo> approvals;
    private Vendor_SelfPickupAdapter adapter;
    /**
     * Set to this in onCreate and used as the Context for the adapter, toasts, dialogs and the
     * request queue.
     */
    private Activity activity;
    /**
     * Created on the first load only and stopped in onDestroy.
     */
    private RequestQueue queue;
    private final StringDecoder apiConfig = new StringDecoder();
    private DetailNavigator navigator;

    @Inject
    VendorPickupPresenter presenter;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, Vendor_SelfPickup_Activity.class);
        return intent;
    }

    private void onRetryClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
    }

    private void loadApprovals() {
        // A new list and adapter for each load clear the previous load's rows before the response
        // arrives.
        approvals = new ArrayList<>();
        adapter = new Vendor_SelfPickupAdapter(activity, approvals, navigator);
        recycler.setAdapter(adapter);

        // The endpoint is the configured base value followed directly by the list path.
        String UrlMyApproval = apiConfig.getConfigValue() + "vendor-care/list-approval-selfpickup";

        // This is a POST with no body. Volley delivers both handlers below on the main thread, so
        // they can touch views directly.
        JsonObjectRequest req_Approval = new JsonObjectRequest(Method.POST, UrlMyApproval, null,
            new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A missing status or result key, or a row lacking any of the six keys,
                        // throws JSONException. Rows read before that point stay in the list, but
                        // the error view is shown.
                        boolean status = response.getBoolean("status");
                        if (status) {
                            JSONArray json = response.getJSONArray("result");
                            // Expected shape: result is an array of objects, each with
                            // android.data holding the rows. The view state is set once all
                            // elements have been read.
                            if (json.length() > 0) {
                                // The two levels are flattened: for result
                                // [{android:{data:[r1,r2]}},{android:{data:[r3]}}] the list gets
                                // r1, r2 and r3 in that order.
                                for (int x = 0; x < json.length(); x++) {
                                    JSONObject obj = json.getJSONObject(x);
                                    JSONObject objSelf = obj.getJSONObject("android");
                                    JSONArray msg2 = objSelf.getJSONArray("data");
                                    if (msg2.length() > 0) {
                                        for (int y = 0; y < msg2.length(); y++) {
                                            JSONObject xObj = msg2.getJSONObject(y);
                                            String id = xObj.getString("id");
                                            String no_invoice = xObj.getString("no_invoice");
                                            String created_at = xObj.getString("created_at");
                                            String requestor = xObj.getString("requestor");
                                            String vendor_name = xObj.getString("vendor");
                                            String nilai = xObj.getString("invoice_amount");
                                            approvals.add(new RecordInfo(id, no_invoice,
                                                created_at, requestor, vendor_name, nilai));
                                        }
                                    }
                                }
                            }
                            // Refreshing is stopped here as well as in showLoadError, so the swipe
                            // spinner ends whatever the outcome.
                            swipe.setRefreshing(false);
                            state.setViewState(approvals.isEmpty()
                                ? MultiStateView.ViewState.EMPTY
                                : MultiStateView.ViewState.CONTENT);
                        } else {
                            showLoadError();
                        }
                        // The adapter is already attached from loadApprovals, and notifying makes
                        // it pick up the rows just added to the shared list.
                        recycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        showLoadError();
                        Toast.makeText(activity, "Error: " + getString(R.string.pk_str_get_json_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every failure shows the error view; all but an auth failure also toast the
                // error's text.
                showLoadError();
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
                    // On an auth failure the dialog cannot be cancelled, so the user must press
                    // OK. OK restarts MainActivity in a new task with the old task cleared, so
                    // Back cannot return here.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(activity, MainActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                return headers;
            }


        };


        // The arguments are an initial timeout of 0 ms, a maximum of -1 retries and a backoff of
        // 1.0. With a negative retry count the policy grants no retry, so one failure goes
        // straight to the error listener.
        req_Approval.setRetryPolicy(new DefaultRetryPolicy(0,
            -1, 1.0F));
        req_Approval.setTag(this);

        if (queue == null) queue = Volley.newRequestQueue(activity);
        // Cancelling requests from earlier loads keeps their responses out of the handler, which
        // reads the approvals field and would otherwise add rows to the list this load just
        // created.
        queue.cancelAll(this);
        RequestQueue setReq = queue;
        setReq.getCache().clear();
        setReq.add(req_Approval);
    }

    /**
     * Used by the status-false, JSON-failure and network-failure paths, and it also stops the
     * refresh spinner.
     */
    private void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showDetail(String id) {
        // Opens the detail screen with the record's id and a notif_id of 0.
        Intent intent = VendorCareDetailActivity.getStartIntent(activity);
        intent.putExtra("id", id);
        intent.putExtra("notif_id", 0);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the views exist, and injection must
        // come before attachView so the presenter is not null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myapproval_vendorcare);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Both are set before any load, because loadApprovals hands them to the adapter and to
        // Volley.
        navigator = this;
        activity = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        presenter.attachView(this);

        // requireNonNull throws at startup if the state view has no error view; otherwise tapping
        // the error view retries the load.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(v -> onRetryClicked(v));
        swipe.setOnRefreshListener(() -> onRefresh());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, and detachView pairs with the attachView call
        // in onCreate.
        if (queue != null) queue.stop();
        presenter.detachView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item is passed on to other handlers, and only home
        // finishes the screen.
        return true;
    }

    @Override
    public void onResume() {
        // Loading starts from onResume, so returning from the detail screen reloads the list,
        // while onCreate starts no load itself.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
        super.onResume();
    }

}

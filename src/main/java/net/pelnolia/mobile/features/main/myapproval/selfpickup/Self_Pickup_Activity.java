/*
 * Shows the self-pickup approval list. On every resume, swipe-to-refresh or retry, it posts to the
 * list endpoint with the session token in a header and fills a fresh list that backs a new
 * Self_PickupAdapter. The MultiStateView moves from LOADING to CONTENT, EMPTY or ERROR depending
 * on the reply, and an authorization failure sends the user back to MainActivity. Row taps come
 * back through openDetail, which starts the detail screen with the record key. The presenter is
 * injected and attached in onCreate before any load, because the request header reads the session
 * key from it.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup;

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

import app.base.BaseActivity;

import app.callback2.DetailNavigator;

import app.item.model2.RecordInfo;

import app.config.StringDecoder;

import sync.SyncView;
import sync.SyncPresenter;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.Detail_SelfPickupActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

public class Self_Pickup_Activity extends BaseActivity implements SyncView, DetailNavigator {

    /**
     * Filled by injection in onCreate, attached to this view there and detached in onDestroy;
     * getHeaders asks it for the session key.
     */
    @Inject
    SyncPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private Activity activity;
    /**
     * Created on the first load and reused afterwards, so cancelAll by tag reaches requests from
     * earlier loads; stopped in onDestroy.
     */
    private RequestQueue queue;
    /**
     * Replaced by a new empty list on every load; the response callback appends to whichever list
     * the field holds at that moment.
     */
    private List<RecordInfo> items;
    private Self_PickupAdapter adapter;
    /**
     * Holds this activity, handed to the adapter so that row taps reach openDetail below.
     */
    private DetailNavigator locationHelper;
    private final StringDecoder urlProvider = new StringDecoder();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_pickup);
        // Injection runs before presenter.attachView further down, which needs the presenter field
        // to be set.
        getActivityComponent().inject(Self_Pickup_Activity.this);
        ButterKnife.bind(Self_Pickup_Activity.this);

        activity = Self_Pickup_Activity.this;
        locationHelper = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        presenter.attachView(Self_Pickup_Activity.this);

        // The retry target is the ERROR layout's root view; requireNonNull fails fast if the state
        // view has no error layout.
        View retry = state.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(retry).setOnClickListener(this::retryOnError);
        swipe.setOnRefreshListener(this::refreshList);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(Self_Pickup_Activity.this);
        recycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no load has created the queue.
        if (queue != null) queue.stop();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            Self_Pickup_Activity.this.finish();
        }
        // Returns true for every item, so only the Up arrow has an effect and any other item is
        // consumed without action.
        return true;
    }

    @Override
    public void onResume() {
        // LOADING is set on every resume, so returning from the detail screen reloads the whole
        // list.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
        super.onResume();
    }
    //---------- listeners--------
    private void retryOnError(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
    }

    private void refreshList() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadApprovals();
    }

    private void loadApprovals() {
        // The new empty adapter is attached at once, so old rows disappear while the request is
        // running.
        items = new ArrayList<>();
        adapter = new Self_PickupAdapter(activity, items, locationHelper);
        recycler.setAdapter(adapter);
        final String endpoint = urlProvider.getConfigValue() + "self-pickup/get-list-approval";
        final Map<String, String> params = new HashMap<>();
        // Offset is fixed at "0", so each load asks for the list from its start.
        params.put("offset", "0");
        final JSONObject jsonBody = new JSONObject(params);

        Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.POST, endpoint, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A false status is handled as a failed load and shows the retry view,
                            // not the empty view.
                            boolean status = response.getBoolean("status");
                            if (status) {
                                JSONArray jsonArray = response.getJSONArray("result");
                                // The view state and refresh indicator are set once all entries
                                // have been read.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        // Rows sit two levels deep, at result[i].android.data[j];
                                        // e.g. two entries holding 3 and 2 data items give 5 rows
                                        // in that order.
                                        JSONArray data = jsonArray.getJSONObject(i)
                                                .getJSONObject("android")
                                                .getJSONArray("data");
                                        // An entry with an empty data array adds no rows.
                                        if (data.length() > 0) {
                                            for (int j = 0; j < data.length(); j++) {
                                                JSONObject jsonObject = data.getJSONObject(j);
                                                // getString throws JSONException when a key is
                                                // missing, which skips the rest of the reply and
                                                // lands in the catch below with a toast and the
                                                // error view.
                                                String id = jsonObject.getString("id");
                                                String invoice = jsonObject.getString("order_no");
                                                String date = jsonObject.getString("date");
                                                String requestBy = jsonObject.getString("requestor");
                                                String vendor = jsonObject.getString("vendor_name");
                                                String amount = jsonObject.getString("order_amount");
                                                items.add(new RecordInfo(id, invoice, date, requestBy, vendor, amount));

                                            }
                                        }
                                    }
                                }
                                swipe.setRefreshing(false);
                                // An OK reply that yields no rows shows the EMPTY view rather than
                                // an error.
                                state.setViewState(items.isEmpty()
                                        ? MultiStateView.ViewState.EMPTY
                                        : MultiStateView.ViewState.CONTENT);
                            } else {
                                showLoadError();
                            }
                            // Re-attaching and notifying makes the adapter show the rows appended
                            // to the shared list.
                            recycler.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            Toast.makeText(activity, "Error: " + getString(R.string.error_request_message), Toast.LENGTH_SHORT).show();
                            showLoadError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport and server errors show a toast and the retry view.
                        if (error instanceof NetworkError || error instanceof ServerError
                                || error instanceof ParseError || error instanceof NoConnectionError
                                || error instanceof TimeoutError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                            showLoadError();
                        } else if (error instanceof AuthFailureError) {
                            // The dialog cannot be dismissed except by OK, which starts
                            // MainActivity with NEW_TASK and CLEAR_TASK so back navigation cannot
                            // return to this screen.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setCancelable(false);
                            builder.setMessage("Sesi Anda telah habis");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });
                            builder.create();
                            builder.show();
                        } else {
                            // Any other error type only shows a toast and leaves the view state as
                            // it was.
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            // Session token sent with the request
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("token", presenter.getSessionKey());
                return params;
            }
        };


        int socketTimeout = 0;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(policy);
        // Tagging with this activity lets cancelAll below drop a request still pending from an
        // earlier load, whose callback would otherwise append to the new list because it reads the
        // items field.
        jsonRequest.setTag(Self_Pickup_Activity.this);

        if (queue == null) queue = Volley.newRequestQueue(activity);
        queue.cancelAll(Self_Pickup_Activity.this);
        RequestQueue requestQueue = queue;
        // The cache is cleared before each request so that no stored response is reused.
        requestQueue.getCache().clear();
        requestQueue.add(jsonRequest);
    }

    /**
     * Shared by the failure paths: shows the retry view and stops the swipe spinner.
     */
    private void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, Self_Pickup_Activity.class);
    }

    @Override
    public void openDetail(String dataDetail) {
        Intent intent = Detail_SelfPickupActivity.getStartIntent(activity);
        // The record key goes under "id", and notif_id is fixed at 0.
        intent.putExtra("id", dataDetail);
        intent.putExtra("notif_id", 0);
        startActivity(intent);
    }
}

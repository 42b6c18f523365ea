/*
 * Lists the material requests awaiting the user's approval, fetched from a server and shown in a
 * swipe-to-refresh list with loading, empty, error and content states. On each resume, pull to
 * refresh and tap on the error view, loadMaterials swaps in a fresh list and adapter and posts a
 * JSON request through one Volley queue, with the presenter's token as a header. The response
 * listener fills the list, picks the view state and notifies the adapter. The error listener shows
 * a toast or, for an auth failure, a dialog that restarts MainActivity in a cleared task. Tapping
 * a row comes back through openDetail, which opens the history detail screen for that request's
 * id.
 */
package net.pelnolia.mobile.features.main.myapproval.materialrequest;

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
import app.callback2.ERHistoryNavigator;
import app.config.StringDecoder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kennyc.view.MultiStateView;

import materialapproval.MaterialRequestPresenter;
import materialapproval.MaterialRequestView;

import materialmodel.MaterialRequestItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ERHistoryNavigator, so the adapter's row clicks land in openDetail below.
 */
public class Material_ReqActivity extends BaseActivity implements MaterialRequestView, ERHistoryNavigator {
    @BindView(R.id.toolbar_0c6e)
    Toolbar toolbar;
    @BindView(R.id.swipe_0c6d)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state_0c6c)
    MultiStateView state;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    MaterialRequestPresenter presenter;


    /**
     * Points at the list of the most recent load. The response listener compares against it to
     * drop stale responses.
     */
    private List<MaterialRequestItem> items;
    private Material_ReqActivityAdapter adapter;
    /**
     * Set to this activity in onCreate and passed to every new adapter.
     */
    private ERHistoryNavigator itemClickListener;
    private Activity activity;
    private StringDecoder urlProvider = new StringDecoder();
    /**
     * Created on the first load and stopped in onDestroy.
     */
    private RequestQueue queue;

    /**
     * Shows the error view and ends the refresh spinner. Every failure path in the response and
     * error listeners goes through here.
     */
    private void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * A tap on the error view reloads the first page with an empty filter, the same as pull to
     * refresh and onResume.
     */
    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        this.loadMaterials(0,"");
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        this.loadMaterials(0,"");
    }
    /**
     * i is sent as the offset and text as the filter. Every caller in this class passes 0 and "",
     * so the body is {"filter":"","offset":"0"}, with the offset as a string.
     */
    private void loadMaterials(int i, String text){

        // A new list and adapter are bound before the request is sent, so the screen shows an
        // empty list while loading and rows from a previous load are discarded.
        final List<MaterialRequestItem> loadItems = new ArrayList<>();
        items = loadItems;
        adapter = new Material_ReqActivityAdapter(activity, items,itemClickListener);
        recycler.setAdapter(adapter);

        // The endpoint is the configured base value from StringDecoder with the path appended.
        String url = urlProvider.getConfigValue()+"material/my-approval";
        Map<String, String> params = new HashMap<String, String>();
        params.put("filter", text);
        params.put("offset", String.valueOf(i));

        JSONObject jsonObject = new JSONObject(params);

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                // Each load replaces items with its own list. Suppose onResume and a pull to
                // refresh both start loads: the first response finds its list is no longer items
                // and returns without touching the UI.
                if (loadItems != items) {
                    return;
                }
                // DO SOMETHING WITH THE RESPONSE
                try {
                    // A false status shows the error view. A missing key throws JSONException,
                    // which shows a toast and the error view.
                    Boolean status = response.getBoolean("status");
                    if (status){
                        JSONObject resultObj = response.getJSONObject("result");
                        JSONArray myLeaves = resultObj.getJSONArray("data");
                        // An empty data array shows the empty state instead of content.
                        if (myLeaves.length()>0){
                            for(int b=0;b<myLeaves.length();b++) {
                                JSONObject o = myLeaves.getJSONObject(b);
                                String mrf_number = o.getString("mrf_number");
                                String project_code = o.getString("project_code");
                                String site_name = o.getString("site_name");
                                String site_id = o.getString("site_id");
                                String request_date = o.getString("request_date");
                                String delivery_date = o.getString("delivery_date");
                                String status1 = o.getString("status");
                                // Every field is required. A missing key throws partway through,
                                // leaving earlier rows in the list, but the catch shows the error
                                // view.
                                Integer id_request = o.getInt("id_material_request");



                                // Rows are appended to items, the same list the adapter already
                                // holds, so notifyDataSetChanged below is enough to show them.
                                MaterialRequestItem materialRequestItem = new MaterialRequestItem(mrf_number,project_code,site_name,site_id,request_date,delivery_date,status1,id_request,"");
                                items.add(materialRequestItem);
                            }
                            swipe.setRefreshing(false);
                            state.setViewState(MultiStateView.ViewState.CONTENT);

                        }else{
                            swipe.setRefreshing(false);
                            state.setViewState(MultiStateView.ViewState.EMPTY);
                        }
                    }else{
                        showError();
                    }
                    // Reached on both success and a false status. Rebinding the adapter and
                    // notifying it refreshes the rows after the list was filled.
                    recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }catch (JSONException e) {
                    String message = "Error: "+ getString(R.string.something_goes_wrong);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    showError();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // HANDLE THE ERROR RESPONSE
                showError();
                // Network, server, parse, no-connection and timeout errors show a toast with the
                // error text. AuthFailureError opens a dialog, and any other error also gets a
                // toast.
                if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError || error instanceof  NoConnectionError || error instanceof  TimeoutError) {
                    Toast.makeText(activity, ""+error.toString(), Toast.LENGTH_SHORT).show();
                }else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    // The dialog cannot be cancelled, so OK is the only way out of it.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage("Sesi Anda telah habis" );
                    alertDialogBuilder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    Intent loginActivity = new Intent(activity, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes this activity and the rest
                                    // of the back stack, so MainActivity becomes the root of a
                                    // fresh task.
                                    loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(loginActivity);
                                }
                            });
                    alertDialogBuilder.create();
                    // show alert
                    alertDialogBuilder.show();
                }
                else {
                    Toast.makeText(activity, ""+error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Runs when the request is dispatched. It sends the presenter's token in a "token"
                // header, so the presenter must already be set, which onCreate does through
                // inject.
                Map<String, String> params = new HashMap<>();
                String token = presenter.getToken();

                params.put("token", token);
                return params;
            }

        };
        int socketTimeout = 0;
        // A timeout of 0 is passed, and a retry count of -1 leaves no attempt remaining after the
        // first failure, so a failed request goes straight to the error listener.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // One queue is created on the first load and reused, and its cache is cleared before the
        // request is added.
        if (queue == null) {
            queue = Volley.newRequestQueue(activity);
        }
        queue.getCache().clear();
        queue.add(jsonObjReq);
    }

    /**
     * Called by the adapter with the tapped row's id_material_request value. The value is passed
     * to the detail screen under the "id_material" extra key.
     */
    @Override
    public void openDetail(int id) {
        Intent intent = HistoryRequestDetailActivity.getStartIntent(this);
        intent.putExtra("id_material",id);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialrequest);
        // Inject must run before presenter.attachView below and before any load, because
        // getHeaders reads the token from the presenter.
        getActivityComponent().inject(this);
        // Binding after setContentView lets ButterKnife find the toolbar, swipe, state and
        // recycler views in the inflated layout.
        ButterKnife.bind(this);

        itemClickListener = this;
        // Held so that the listeners, which are anonymous classes, can use this activity as their
        // Context.
        activity = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_vector_arrow_left_bold);
        }

        presenter.attachView(this);

        // Retry and refresh are wired here, but the first load waits for onResume.
        state.getView(MultiStateView.ViewState.ERROR).setOnClickListener(view -> onRetryClick(view));
        swipe.setOnRefreshListener(() -> onRefresh());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue exists only after a load has run. Stopping it ends its dispatch threads before
        // the presenter is detached.
        if (queue != null) {
            queue.stop();
        }
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the activity, but true is returned for every item, so each
        // selection counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }


    /**
     * Reloads each time the screen comes to the foreground, including right after onCreate and
     * after returning from the detail screen, so approved or rejected requests drop out of the
     * list.
     */
    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        this.loadMaterials(0,"");
        super.onResume();
    }

    /**
     * Builds the explicit intent other screens use to open this list.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, Material_ReqActivity.class);
        return intent;
    }

}

/*
 * Lists the project codes available to the user, fetched with Volley from the
 * "user/get-project-code" endpoint. Each load sets the loading state and calls fetchProjectCodes,
 * whether it comes from onResume, a swipe refresh or a tap on the error view. fetchProjectCodes
 * sends a GET carrying the presenter's token header. The response listener turns the JSON into
 * Credential items and shows them through a new ProjectCodeAdapter, or switches the MultiStateView
 * to the empty or error state. The error listener shows a toast or, on an auth failure, a dialog
 * leading back to MainActivity. The RequestQueue is created on the first fetch and stopped in
 * onDestroy.
 */
package net.pelnolia.mobile.features.main.profile.projectcode;

import net.pelnolia.mobile.R;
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

import app.config.StringDecoder;

import app.credential.Credential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;

import app.base.BaseActivity;

import project.ProjectCodePresenter;
import project.ProjectCodeView;

public class ProjectCodeActivity extends BaseActivity implements ProjectCodeView {

    @BindView(R.id.toolbar_0ee6)
    Toolbar toolbar;

    @BindView(R.id.state_0ee4)
    MultiStateView state;

    @BindView(R.id.swipe_0ee5)
    SwipeRefreshLayout swipe;

    @BindView(R.id.recyclerView_0ee3)
    RecyclerView recyclerView;

    /**
     * Its getConfigValue() is the prefix of every request URL; the path is appended with no
     * separator added.
     */
    private StringDecoder endpoints = new StringDecoder();
    /**
     * Replaced by a fresh list on every fetch. Only the list captured by the current request's
     * listener gets filled.
     */
    private List<Credential> projects;

    /**
     * Set to this in onCreate and used as the Context for toasts, the dialog and the queue, so no
     * fetch may run before onCreate.
     */
    private Activity activity;
    private RequestQueue queue;
    /**
     * Ignores the clicked view and reloads exactly as refreshList does.
     */
    private void retryLoad(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        fetchProjectCodes();
    }

    private void refreshList() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        fetchProjectCodes();
    }

    @Inject
    ProjectCodePresenter presenter;

    /**
     * Builds and queues one GET request. The result arrives later on the listeners, and each
     * outcome turns off the refresh spinner.
     */
    private void fetchProjectCodes() {
        final List<Credential> loaded = new ArrayList<>();
        projects = loaded;
        String url = endpoints.getConfigValue() + "user/get-project-code";

        Request<JSONObject> jsonObjectPostRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject datamodel) {
                        try {
                            // The expected shape is
                            // {"status":true,"result":{"data_res":[{"project_code":"A1","project_name":"Alpha"}]}},
                            // which yields one Credential("A1","Alpha") and the content state. A
                            // false status leads to the error state. A missing or mistyped key
                            // throws JSONException, and any items already added are not shown.
                            if (datamodel.getBoolean("status")){
                                JSONArray projectArray = datamodel.getJSONObject("result").getJSONArray("data_res");
                                if (projectArray.length() > 0) {
                                    for (int i = 0; i < projectArray.length(); i++) {
                                        JSONObject project = projectArray.getJSONObject(i);
                                        String projectCode = project.getString("project_code");
                                        String projectName = project.getString("project_name");
                                        loaded.add(new Credential(projectCode, projectName));
                                    }

                                    showProjectCodes(loaded);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                    swipe.setRefreshing(false);
                                }
                            } else {
                                showError();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(activity, "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
                            showError();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error state is set before the type checks, so it shows for every failure,
                // auth failures included.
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
                    // Session expired: send the user back to the main screen
                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    // The dialog cannot be dismissed by back or by an outside touch, so OK is the
                    // only way out.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setMessage("Sesi Anda telah habis");
                    dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so
                            // MainActivity starts in a fresh task and back cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    dialogBuilder.create();
                    dialogBuilder.show();
                } else {
                    Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        }) {
            // Volley calls this when it sends the request, so the token is read from the presenter
            // at that moment, not when the request is built.
            @Override
            public Map<String, String> getHeaders() throws
                    AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", presenter.getToken());
                return params;
            }
        };

        // With a maximum of -1 retries, the request is tried once and never retried.
        jsonObjectPostRequest
                .setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        if (queue == null) {
            queue = Volley.newRequestQueue(activity);
        }
        // Clearing the cache stops a stored response for this GET URL from being returned in place
        // of a fresh one.
        queue.getCache().clear();
        queue.add(jsonObjectPostRequest);
    }

    private void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * A new adapter is built for each successful load, so the list shows the latest response.
     */
    private void showProjectCodes(List<Credential> projects) {
        ProjectCodeAdapter adapter = new ProjectCodeAdapter(projects);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_code);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        activity = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(2131887831));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attachView(this);

        // requireNonNull fails at startup if the layout has no error view, instead of silently
        // leaving out the retry handler.
        Objects.requireNonNull(state
                .getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(view -> retryLoad(view));

        swipe.setOnRefreshListener(
                this::refreshList
        );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The queue exists only after a fetch, hence the null check. stop halts its dispatchers
        // once the screen is destroyed.
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Every menu item is reported as handled, but only home does anything: it closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProjectCodeActivity.class);
    }

    /**
     * onResume follows onCreate and every return to the screen, so the list is reloaded each time
     * it becomes visible.
     */
    @Override
    public void onResume() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        fetchProjectCodes();
        super.onResume();
    }
}

/*
 * Lists stock rows of status "To_Receive" in a pull-to-refresh RecyclerView, with a search box and
 * a confirm-then-receive action on each row. A full load runs on resume, on swipe, on an
 * error-view tap and on each search-text change. It posts to material/get-data-stock, replaces
 * items and the adapter, keeps at most the first ten rows and stores the full row count in
 * totalCount. Scrolling to the end starts a delayed chain of appendStockItem calls, each
 * re-fetching the list and adding the row at the next index. Responses whose captured list is no
 * longer items are dropped. A successful receive ends the host activity with RESULT_OK.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ItemActionListener;
import app.callback2.ConfirmDialogListener;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;

import app.config.StringDecoder;

import app.materialrequest.model.TicketDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

import app.catalog.detail.DetailView;
import app.catalog.detail.DetailPresenter;

/**
 * Implements DetailView so the injected presenter can attach to it, and ItemActionListener so the
 * adapter's rows report their actions back through onItemAction.
 */
public class FragmentToReceiveEmployee extends BaseFragment implements DetailView, ItemActionListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.loadView)
    ProgressBar loadView;
    /**
     * Read once in onCreateView from the "Flag_EmployeeTracker" preferences and sent as the "pic"
     * field of every stock request. It stays false if the preference is absent or the read fails.
     */
    private Boolean picEnabled = false;
    /**
     * getConfigValue() supplies the prefix that each endpoint path is appended to.
     */
    private StringDecoder apiConfig = new StringDecoder();
    /**
     * Replaced on every full load; appendStockItem and loadMoreItems notify whichever adapter is
     * current at that moment.
     */
    private ToReceiveEmpoyeeAdapter adapter;
    @Inject
    DetailPresenter presenter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Null until the first load. Each full load assigns a new list, and every request compares the
     * list it captured against this field to tell whether a newer load has started since.
     */
    private List<TicketDetail> items;
    /**
     * Guard that keeps the scroll listener from starting a second paging run while one is
     * scheduled or its chain of requests is still running.
     */
    private boolean loadingMore = false;
    /**
     * Row count of the last accepted full response, not the number of rows shown; paging never
     * requests an index at or past this value.
     */
    private int totalCount = 0;
    /**
     * Filter of the last full load, reused by paging so that appended rows come from the same
     * search.
     */
    private String currentFilter = "";
    /**
     * Shows the server message as a non-cancelable HTML dialog; only its OK button closes the host
     * activity, through finishWithResult.
     */
    private void showSuccessAndFinish(String message) {
        DialogFactory.showHtmlOkDialog(requireActivity(), message, false, getString(R.string.str_dialog_ok), () -> {
            finishWithResult();
        });
    }
    /**
     * Any exception, such as one from getActivity() returning null, is swallowed and leaves
     * picEnabled unchanged.
     */
    private void loadPicPreference() {
        try {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("Flag_EmployeeTracker", Context.MODE_PRIVATE);
            picEnabled = sharedPref.getBoolean("b_pic", false);
        } catch (Exception e) {

        }
    }
    /**
     * Sets RESULT_OK with an empty Intent, so the caller learns only that a receive succeeded,
     * then finishes the activity.
     */
    private void finishWithResult() {
        Intent resultIntent = new Intent();
        requireActivity().setResult(Activity.RESULT_OK, resultIntent);
        requireActivity().finish();
    }
    /**
     * Error-view tap: shows the loading state and reloads with an empty filter.
     */
    private void onErrorRetryClicked(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockList(picEnabled, "To_Receive","");
    }

    /**
     * Same reload as the error retry. The swipe spinner is turned off later by the response or
     * error handler, not here.
     */
    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockList(picEnabled, "To_Receive","");
    }
    /**
     * Starts a full load. The new list and adapter go in at once, so the old rows vanish before
     * the response arrives. The response then fills the list, sets totalCount and the view state,
     * and stops the swipe spinner.
     */
    private void loadStockList(boolean picMode, String SOStatus, String filter) {
        items = new ArrayList<>();
        // Captured by both listeners; if another load replaces items first, this request's result
        // is ignored.
        final List<TicketDetail> requestItems = items;
        currentFilter = filter;
        // listener is this fragment, assigned in onCreateView, which runs before the first load
        // from onResume or the search box.
        adapter = new ToReceiveEmpoyeeAdapter(items, requireContext(), listener, SOStatus);
        recycler.setAdapter(adapter);

        String url = apiConfig.getConfigValue()+"material/get-data-stock";
        // Every value is a string, so the JSON body carries "pic" as "true" or "false" and an
        // empty filter as "".
        Map<String, String> params = new HashMap<>();
        params.put("pic", String.valueOf(picMode));
        params.put("status", SOStatus);
        params.put("filter", filter);

        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Drops a response from an older load, for example one typed character
                        // earlier, so it cannot add rows to the newer list.
                        if (requestItems != items) {
                            return;
                        }
                        try {
                            // A false status shows the error state; a missing key throws and
                            // reaches the catch below.
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                JSONObject result = response.getJSONObject("result");
                                JSONArray rows = result.getJSONArray("row");

                                // Counts all rows the server sent, not only those added below.
                                totalCount = rows.length();
                                if (rows.length() > 0) {
                                    // Only the first ten rows are added. With 25 rows, indices 0
                                    // to 9 are added and totalCount is 25; with 7 rows, all 7 are
                                    // added.
                                    if (rows.length() <= 9) {
                                        for (int i = 0; i < rows.length(); i++) {
                                            JSONObject objI = rows.getJSONObject(i);
                                            String userDestination = objI.getString("location");
                                            String location = objI.getString("region");
                                            String locationFrom = objI.getString("location_from");
                                            Integer ruId = objI.getInt("product_id");
                                            String suffix = objI.getString("product");
                                            String sku = objI.getString("sku");
                                            Integer remain = objI.getInt("stock");
                                            String unit = objI.getString("uom");
                                            items.add(new TicketDetail(userDestination, location,0, 0, ruId, sku, suffix, remain, unit,"",0,locationFrom));
                                        }
                                    } else {
                                        for (int i = 0; i < 10; i++) {
                                            JSONObject objI = rows.getJSONObject(i);
                                            String userDestination = objI.getString("location");
                                            String location = objI.getString("region");
                                            String locationFrom = objI.getString("location_from");
                                            Integer ruId = objI.getInt("product_id");
                                            String suffix = objI.getString("product");
                                            String sku = objI.getString("sku");
                                            Integer remain = objI.getInt("stock");
                                            String unit = objI.getString("uom");
                                            items.add(new TicketDetail(userDestination, location, 0,0, ruId, sku, suffix, remain, unit,"",0,locationFrom));
                                        }
                                    }

                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                showErrorState();
                            }

                            swipe.setRefreshing(false);
                            // No notify call follows the additions above, so setting the adapter
                            // again makes the RecyclerView rebind and show them.
                            recycler.setAdapter(adapter);
                        } catch (JSONException err) {
                            // A malformed body or missing field switches to the error state and
                            // shows a generic toast; rows parsed before the failure stay in items.
                            showErrorState();
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stale errors are ignored too, so an old request failing cannot hide a newer
                // load's rows behind the error state.
                if (requestItems != items) {
                    return;
                }
                showErrorState();
                // Every error type except AuthFailureError also shows the error text. The auth
                // case shows a non-cancelable session-expired dialog instead.
                if (error instanceof NetworkError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity
                            // starts as its only activity and back does not return here.
                            Intent i = new Intent(requireActivity(), MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            // Volley calls this when the request is sent, so the token is read then, not when the
            // request is built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                return headers;
            }

        };

        // Volley's DefaultRetryPolicy receives an initial timeout of 0 and a retry count of -1;
        // with a count below zero, no retry is attempted after the first failure.
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = getQueue();

        // Clears every cached response in the shared static queue before queueing, which applies
        // to all users of requestQueue, not only this request.
        queue.getCache().clear();
        queue.add(request);
    }
    /**
     * Static, so one Volley queue is shared by every instance of this fragment for the life of the
     * process. It is built from the application context, so it does not hold an activity.
     */
    private static RequestQueue requestQueue;
    private RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        return requestQueue;
    }
    /**
     * Also stops the swipe spinner, which would otherwise keep turning after a failed load.
     */
    private void showErrorState() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }
    /**
     * The arguments bundle is empty; nothing in the fragment reads arguments.
     */
    public static FragmentToReceiveEmployee newInstance() {
        Bundle args = new Bundle();
        FragmentToReceiveEmployee instance = new FragmentToReceiveEmployee();
        instance.setArguments(args);
        return instance;
    }
    /**
     * Set to this in onCreateView and passed to each new adapter.
     */
    private ItemActionListener listener;

    /**
     * Order matters here: injection must come before presenter.attachView, and ButterKnife.bind
     * before any use of state, swipe, recycler or et_search. Loading itself is left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_material_stock_employee_receive, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, fragmentView);
        listener=this;
        loadPicPreference();
        presenter.attachView(this);
        View errorView =  state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull throws if the layout gives MultiStateView no error view.
        Objects.requireNonNull(errorView).setOnClickListener(v -> {
            onErrorRetryClicked(v);
        });
        swipe.setOnRefreshListener(() -> {
            onSwipeRefresh();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recycler.setLayoutManager(layoutManager);
       et_search.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Starts a full load on every change, with no delay, using the current text;
               // earlier loads still in flight become stale through the items check.
               loadStockList(picEnabled, "To_Receive",et_search.getText().toString());
           }

           @Override
           public void afterTextChanged(Editable editable) {

           }
       });
        setupScrollListener();
        return fragmentView;
    }

    /**
     * Detaches the presenter only when the fragment itself is destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onItemAction(TicketDetail item, String action) {
        // Shows a non-cancelable confirm dialog; cancel does nothing, confirm sends the receive.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.str_dialog_confirm_title),
                false, getString(R.string.str_dialog_confirm_no), getString(R.string.str_dialog_confirm_ok),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The presenter's user id goes as user_destination_id, and the item's
                        // getInfantCount() value as product_id.
                        submitReceive(presenter.getUserId(), item.getInfantCount());
                    }
                }
        );

    }
    /**
     * Reloads on every resume, including the first, with an empty filter whatever et_search holds;
     * the list starts again from its first ten rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockList(picEnabled, "To_Receive","");
    }
    /**
     * Posts one receive. Unlike the list loads, it has no stale check and leaves the view state
     * alone; success ends the activity after the dialog, and failure only shows a toast.
     */
    private void submitReceive(String userDestinationId,Integer productId) {


        String url = apiConfig.getConfigValue() + "material/submit-receive";
        Map<String, String> params = new HashMap<>();
        params.put("user_destination_id", userDestinationId);
        params.put("product_id", String.valueOf(productId));

        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean status = response.getBoolean("status");
                            // message is read before status is checked, so a response without it
                            // goes to the catch even when status is true.
                            String message = response.getString("message");
                            if (!status) {
                                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
                            } else {
                                showSuccessAndFinish(message);
                            }


                        } catch (JSONException err) {
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same error mapping as the full load, but without showErrorState, so the current
                // list stays visible.
                if (error instanceof NetworkError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(requireActivity(), MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                return headers;
            }

        };

        // Same single-attempt policy as the other requests; a failed submit is not re-sent
        // automatically.
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = getQueue();

        queue.getCache().clear();
        queue.add(request);
    }
    /**
     * Fetches the whole filtered list again and appends only the row at index. It then calls
     * itself for index + 1 until pageLimit, so one paging run issues one request per new row, each
     * sent after the previous response.
     */
    private void appendStockItem(boolean picMode,String SOStatus,String filter,int index){
        final List<TicketDetail> requestItems = items;
        String url = apiConfig.getConfigValue()+"material/get-data-stock";
        Map<String, String> params = new HashMap<>();
        params.put("pic", String.valueOf(picMode));
        params.put("status", SOStatus);
        params.put("filter", filter);


        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Hidden on every response, stale ones included, before anything else
                            // can return or throw.
                            loadView.setVisibility(View.GONE);
                            if (requestItems != items) {
                                // A newer full load has replaced items, so the chain stops here
                                // and paging is unblocked.
                                loadingMore = false;
                                return;
                            }
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                JSONObject result = response.getJSONObject("result");
                                JSONArray rows = result.getJSONArray("row");

                                if (rows.length() > 0) {

                                    // An index at or past rows.length() makes getJSONObject throw.
                                    // The catch below then shows an error, so nothing is added
                                    // for that request.
                                    JSONObject objI = rows.getJSONObject(index);
                                    String userDestination = objI.getString("location");
                                    String location = objI.getString("region");
                                    String locationFrom = objI.getString("location_from");
                                    Integer ruId = objI.getInt("product_id");
                                    String suffix = objI.getString("product");
                                    String sku = objI.getString("sku");
                                    Integer remain = objI.getInt("stock");
                                    String unit = objI.getString("uom");
                                    // Appended at the end of items, so the position in the list
                                    // follows request order.
                                    items.add(new TicketDetail(userDestination,location,0, 0,ruId, sku, suffix, remain, unit,"",0,locationFrom));

                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                showErrorState();
                            }

                            // Rebinds all rows after each single addition.
                            adapter.notifyDataSetChanged();
                            // The next request is queued only after this response is handled, so
                            // rows arrive in index order. For pageLimit 20 and index 19, the chain
                            // stops here and loadingMore becomes false.
                            if (status && index + 1 < pageLimit) {
                                appendStockItem(picMode, SOStatus, filter, index + 1);
                            } else {
                                loadingMore = false;
                            }
                        } catch (JSONException err) {
                            loadingMore = false;
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Cleared first so a later scroll can start paging again. This handler has no
                // stale check and does not change the view state, so rows added so far stay shown.
                loadingMore = false;
                if (error instanceof NetworkError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setCancelable(false);
                    builder.setMessage("Sesi Anda telah habis");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(requireActivity(), MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    Toast.makeText(requireActivity(),
                            error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", presenter.getToken());
                return headers;
            }

        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = getQueue();

        queue.getCache().clear();
        queue.add(request);
    }
    /**
     * Registered once in onCreateView; only onScrolled does any work.
     */
    private void setupScrollListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // loadingMore is set before the delayed load runs, so further scroll events during
                // the 2000 ms wait do not schedule a second load. It is reset when the run queues
                // nothing, or when its chain of row requests ends.
                if (!loadingMore ) {
                    // Needs at least two items, so a one-row list never pages.
                    if (items.size() - 1 > 0 && linearLayoutManager != null) {
                        // Paging starts only when findLastCompletelyVisibleItemPosition() equals the last index of items.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                            loadMoreItems();
                            loadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    /**
     * Both are set by loadMoreItems before each run; appendStockItem reads pageLimit as the
     * exclusive index at which its chain stops.
     */
    private int loadedCount;
    private int pageLimit;
    private void loadMoreItems() {
        // After a short delay, requests the next rows one by one by their index
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Adds a null placeholder and announces its insertion, then removes it and
                // announces the removal at the same position. The list ends unchanged, and
                // scrollPosition is the real item count.
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);
                items.remove(items.size() - 1);
                int scrollPosition = items.size();
                adapter.notifyItemRemoved(scrollPosition);
                loadedCount = scrollPosition;
                int nextLimit = loadedCount + 10;
                // For example, with 10 items shown and totalCount 25, loadedCount starts at 10 and
                // nextLimit is 20. Indices 10 through 19 are then requested one after another,
                // each as its own request.
                pageLimit = Math.min(nextLimit, totalCount);
                // If everything is already shown, for example 25 items with totalCount 25,
                // pageLimit is min(35, 25) = 25, so no request is queued.
                if (loadedCount < pageLimit) {
                    appendStockItem(picEnabled, "To_Receive",currentFilter,loadedCount);
                }
                loadingMore = loadedCount < pageLimit;
                // The progress view becomes visible after a request is queued. The first
                // append response to arrive hides it.
                loadView.setVisibility(loadedCount < pageLimit ? View.VISIBLE : View.GONE);
            }
        }, 2000);
    }
}

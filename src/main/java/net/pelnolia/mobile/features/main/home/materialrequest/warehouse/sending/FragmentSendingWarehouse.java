/*
 * Shows the warehouse stock rows that are in the "Sending" status in a swipe-to-refresh list that
 * can be searched and can load more rows as the user scrolls, and lets the user cancel a send from
 * a row. Each fresh load (on resume, retry, refresh or any search-text change) replaces the item
 * list and adapter, POSTs to the stock endpoint and shows the first ten rows. Scrolling to the
 * bottom then fetches the same full list again, once for each further row index, and each response
 * inserts one row. The item list object doubles as a generation token: a response whose captured
 * list is no longer the current one is dropped. Confirming a cancel POSTs to the cancel endpoint,
 * and on success a dialog closes the activity with RESULT_OK.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending;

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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;

import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

import app.user.UserView;
import app.user.UserPresenter;

import app.materialrequest.model.TicketDetail;

public class FragmentSendingWarehouse extends BaseFragment implements UserView, ItemActionListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.loadView)
    ProgressBar loadView;

    /**
     * Injected in onCreateView; it supplies the "token" header for every request and is detached
     * in onDestroy.
     */
    UserPresenter presenter;
    private ItemActionListener actionListener;
    private SendingWarehouseAdapter adapter;
    /**
     * Read from the "Flag_MaterialTracker" preferences by loadPreferences and sent as the "pic"
     * field of each stock request; stays false if reading fails.
     */
    private Boolean pic = false;
    /**
     * Read from the same preferences as pic and sent as "location_id"; stays 0 if reading fails.
     */
    private Integer locationId = 0;
    /**
     * Its config value is the base URL that each endpoint path is appended to.
     */
    private StringDecoder apiHost = new StringDecoder();
    /**
     * Replaced by a new list on each fresh load, so its identity tells the callbacks whether they
     * belong to the current load.
     */
    private List<TicketDetail> items;
    /**
     * Stops the scroll listener from scheduling a second load-more pass while one is already
     * pending.
     */
    private boolean isLoadingMore = false;
    /**
     * Index of the next row to fetch on scroll. It is reset on each fresh load and never falls
     * below the current list size on a load-more pass.
     */
    private int loadOffset;
    /**
     * Row count of the full array in the last fresh load's response; load-more never requests an
     * index at or above it.
     */
    private int totalCount = 0;
    /**
     * Filter of the current fresh load, reused by load-more so that paged rows come from the same
     * filtered result.
     */
    private String currentFilter = "";
    /**
     * Created lazily by getRequestQueue and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Indices of the rows scroll loading has added to the current list.
     */
    private final List<Integer> pagedIndexes = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public FragmentSendingWarehouse() {
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        View v = i.inflate(R.layout.fragment_sending_warehouse, c, false);
        // Injection has to come before presenter.attachView below, which would otherwise act on a
        // null presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        actionListener = this;
        // Preferences are read before the first load, so pic and locationId hold their stored
        // values by the time onResume requests data.
        loadPreferences();
        presenter.attachView(this);
        // requireNonNull throws at once if the MultiStateView has no error view, rather than
        // failing later when retry is tapped.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClicked);
        swipe.setOnRefreshListener(this::onRefresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recycler.setLayoutManager(layoutManager);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a fresh load with the whole search text; responses to
                // earlier keystrokes are dropped by the generation check in loadStock.
                loadStock(pic, "Sending", et_search.getText().toString(), locationId);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        attachScrollListener();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onItemAction(TicketDetail model, String action) {
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.title_cancel_send), false, getString(R.string.btn_dialog_yes),
                getString(R.string.btn_dialog_no), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        cancelSending(model.getAdultCount(), model.getChildCount(), model.getInfantCount());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStock(pic, "Sending", "", locationId);
    }

    /**
     * The message is shown as HTML; its close button calls finishWithResult, which ends the host
     * activity.
     */
    private void showSuccessDialog(final String msg) {
        DialogFactory.showHtmlOkDialog(requireActivity(), msg, false, getString(R.string.btn_dialog_close), this::finishWithResult);
    }

    /**
     * Starts a fresh load: resets the list, paging state and adapter at once, so the old rows
     * disappear before the response comes, and then requests the full filtered list from the
     * server.
     */
    private void loadStock(boolean pic, String status, String search, Integer loc_id) {

        items = new ArrayList<>();
        // Captured so the callbacks can tell whether a later fresh load has already replaced the
        // list.
        final List<TicketDetail> requestItems = items;
        // Resetting the offset and the paged indexes together keeps load-more in step with the new
        // list; stale index entries would move later inserts to the wrong place.
        loadOffset = 0;
        pagedIndexes.clear();
        currentFilter = search;
        adapter = new SendingWarehouseAdapter(items, requireContext(), actionListener, status);
        recycler.setAdapter(adapter);

        String getStockAPI = apiHost.getConfigValue() + "material/get-data-stock";

        Map<String, String> jsonRequest = new HashMap<>();
        jsonRequest.put("pic", String.valueOf(pic));
        jsonRequest.put("status", status);
        jsonRequest.put("filter", search);
        jsonRequest.put("location_id", String.valueOf(loc_id));

        JSONObject sendObject = new JSONObject(jsonRequest);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, getStockAPI, sendObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String location, region, product, sku, uom;
                            Integer location_id, location_id_from, product_id, stock;
                            // A newer fresh load has replaced the list, so this response is
                            // dropped without touching the view state or the refresh spinner.
                            if (requestItems != FragmentSendingWarehouse.this.items) {
                                return;
                            }
                            Boolean status = response.getBoolean("status");

                            if (status) {
                                JSONArray items = response.getJSONObject("result").getJSONArray("row");
                                // The whole array length is kept for paging, though at most ten
                                // rows are added here; with 25 rows, rows 0 to 9 are added and
                                // totalCount is 25.
                                totalCount = items.length();
                                if (items.length() > 0) {
                                    // Nine rows or fewer are all added; ten or more add exactly
                                    // rows 0 to 9, so the else loop never indexes past the array.
                                    if (items.length() <= 9) {
                                        for (int i = 0; i < items.length(); i++) {
                                            JSONObject row = items.getJSONObject(i);
                                            location = row.getString("location");
                                            region = row.getString("region");
                                            location_id = row.getInt("location_id");
                                            location_id_from = row.getInt("location_id_from");
                                            product_id = row.getInt("product_id");
                                            product = row.getString("product");
                                            sku = row.getString("sku");
                                            stock = row.getInt("stock");
                                            uom = row.getString("uom");

                                            TicketDetail ticketDetail = new TicketDetail(location, region, location_id, location_id_from, product_id,
                                                    sku, product, stock, uom, "", 0, "");
                                            FragmentSendingWarehouse.this.items.add(ticketDetail);
                                        }
                                    } else {
                                        for (int i = 0; i < 10; i++) {
                                            JSONObject row = items.getJSONObject(i);
                                            location = row.getString("location");
                                            region = row.getString("region");
                                            location_id = row.getInt("location_id");
                                            location_id_from = row.getInt("location_id_from");
                                            product_id = row.getInt("product_id");
                                            product = row.getString("product");
                                            sku = row.getString("sku");
                                            stock = row.getInt("stock");
                                            uom = row.getString("uom");

                                            TicketDetail ticketDetail = new TicketDetail(location, region, location_id, location_id_from, product_id,
                                                    sku, product, stock, uom, "", 0, "");
                                            FragmentSendingWarehouse.this.items.add(ticketDetail);
                                        }
                                    }
                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                showErrorState();
                            }
                            // Reached only when parsing succeeded. After a JSONException the
                            // error state is shown instead.
                            recycler.setAdapter(adapter);
                            swipe.setRefreshing(false);
                        } catch (JSONException e) {
                            // A missing key or a wrong type in the response lands here; the error
                            // state also stops the refresh spinner, which the success path stops
                            // separately.
                            showErrorState();
                            String errorMessage = getString(R.string.error_get_data);
                            Toast.makeText(requireActivity(), "Error: " + errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error state is shown only for the current load, but the toast or
                        // dialog below appears for stale failures too.
                        if (requestItems == FragmentSendingWarehouse.this.items) {
                            showErrorState();
                        }
                        if (error instanceof NetworkError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof TimeoutError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                            builder.setCancelable(false);
                            builder.setMessage("Sesi Anda telah habis");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent tosi = new Intent(requireActivity(), MainActivity.class);
                                    tosi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(tosi);
                                }
                            });

                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };
        int socketTimeout = 0;
        // With a retry count of -1, Volley's retry check finds no attempt left after the first
        // failure, so each request is sent once.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        RequestQueue requestQueue = getRequestQueue();
        // The Volley cache is cleared before each request is queued.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Fetches the same full stock list but appends only row i. i must be below the returned row
     * count; otherwise getJSONObject throws, and the handler shows an error message without adding
     * a row.
     */
    private void loadStockItem(boolean pic, String status, String search, Integer loc_id, int i) {
        // The list captured here is compared with the current one in the response, so rows from a
        // superseded load are never inserted.
        final List<TicketDetail> requestItems = items;

        String getStockAPI = apiHost.getConfigValue() + "material/get-data-stock";

        Map<String, String> jsonRequest = new HashMap<>();
        jsonRequest.put("pic", String.valueOf(pic));
        jsonRequest.put("status", status);
        jsonRequest.put("filter", search);
        jsonRequest.put("location_id", String.valueOf(loc_id));

        JSONObject sendObject = new JSONObject(jsonRequest);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, getStockAPI, sendObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String location, region, product, sku, uom;
                            Integer location_id, location_id_from, product_id, stock;
                            // The progress bar is hidden by the first response to arrive, stale or
                            // not, while the other requests of the same pass may still be pending.
                            loadView.setVisibility(View.GONE);
                            if (requestItems != FragmentSendingWarehouse.this.items) {
                                return;
                            }
                            Boolean status = response.getBoolean("status");

                            if (status) {
                                // The whole array is parsed again, although only the row at index
                                // i is used.
                                JSONArray items = response.getJSONObject("result").getJSONArray("row");
                                if (items.length() > 0) {
                                    JSONObject row = items.getJSONObject(i);
                                    location = row.getString("location");
                                    region = row.getString("region");
                                    location_id = row.getInt("location_id");
                                    location_id_from = row.getInt("location_id_from");
                                    product_id = row.getInt("product_id");
                                    product = row.getString("product");
                                    sku = row.getString("sku");
                                    stock = row.getInt("stock");
                                    uom = row.getString("uom");

                                    TicketDetail ticketDetail = new TicketDetail(location, region, location_id, location_id_from, product_id,
                                            sku, product, stock, uom, "", 0, "");
                                    // Each row is placed before the paged rows with a higher index,
                                    // so the list stays in index order whatever order the
                                    // responses arrive in.
                                    int position = FragmentSendingWarehouse.this.items.size();
                                    for (int loaded : pagedIndexes) {
                                        if (loaded > i) {
                                            position--;
                                        }
                                    }
                                    // Example: the list holds rows 0 to 9 plus paged rows 10 and
                                    // 12, so its size is 12; row 11 arrives, one paged index (12)
                                    // is above 11, position becomes 11, and the order is 10, 11,
                                    // 12.
                                    FragmentSendingWarehouse.this.items.add(position, ticketDetail);
                                    // Recording i after the insert lets later responses count this
                                    // row when they compute their own position.
                                    pagedIndexes.add(i);
                                    state.setViewState(MultiStateView.ViewState.CONTENT);

                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                showErrorState();
                            }
                            // The whole adapter is refreshed, because the insert position can be
                            // anywhere among the paged rows.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // Parsing failed and no row was added; the adapter is refreshed and a
                            // toast is shown, but the view state is left as it was.
                            adapter.notifyDataSetChanged();
                            String errorMessage = getString(R.string.error_get_data);
                            Toast.makeText(requireActivity(), "Error: " + errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof NetworkError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof TimeoutError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                            builder.setCancelable(false);
                            builder.setMessage("Sesi Anda telah habis");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent tosi = new Intent(requireActivity(), MainActivity.class);
                                    tosi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(tosi);
                                }
                            });

                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };
        int socketTimeout = 0;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Creates the queue on first use with the application context, so the queue does not hold a
     * reference to the activity; after onDestroy clears it, a later call builds a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Any exception while reading is ignored, leaving pic false and locationId 0; getActivity can
     * return null here, which would also land in the catch.
     */
    private void loadPreferences() {
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("Flag_MaterialTracker", Context.MODE_PRIVATE);
            pic = preferences.getBoolean("b_material", false);
            locationId = preferences.getInt("i_material", 0);
        } catch (Exception e) {
        }
    }

    /**
     * Sets RESULT_OK with an empty intent and finishes the host activity, so the caller sees that
     * a send was cancelled.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
        requireActivity().finish();
    }

    /**
     * Retry and pull-to-refresh both do a fresh load with an empty filter.
     */
    private void onRetryClicked(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStock(pic, "Sending", "", locationId);
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStock(pic, "Sending", "", locationId);
    }

    /**
     * Runs one load-more pass after a 2 second delay: it briefly adds and removes a null
     * placeholder row, then sends one request for each row index in the next block of up to ten.
     */
    private void loadMoreItems() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null row is inserted and removed again in the same run, so the list size is
                // unchanged by these four lines.
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);

                items.remove(items.size() - 1);
                int scrollPosition = items.size();
                adapter.notifyItemRemoved(scrollPosition);

                // The offset only moves forward here, so indices already requested in a pending
                // pass are not requested again.
                FragmentSendingWarehouse.this.loadOffset = Math.max(FragmentSendingWarehouse.this.loadOffset, scrollPosition);
                // With 10 rows shown and totalCount 25, loadOffset starts at 10 and the loop
                // requests offsets 10 through 19. Each is a separate network request, all sent at
                // once.
                int nextLimit = FragmentSendingWarehouse.this.loadOffset + 10;
                while (FragmentSendingWarehouse.this.loadOffset < nextLimit && (FragmentSendingWarehouse.this.loadOffset < totalCount)) {
                    loadStockItem(pic, "Sending", currentFilter, locationId, FragmentSendingWarehouse.this.loadOffset);
                    FragmentSendingWarehouse.this.loadOffset++;
                }
                // The flag is cleared only after this pass's requests are queued, so the next
                // scroll to the bottom can start the following block.
                isLoadingMore = false;
                // Shown after the requests are queued; the first loadStockItem response hides it
                // again.
                loadView.setVisibility(View.VISIBLE);
            }
        }, 2000);
    }

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static FragmentSendingWarehouse newInstance() {
        Bundle args = new Bundle();
        FragmentSendingWarehouse fragment = new FragmentSendingWarehouse();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stops the refresh spinner, so a failed pull-to-refresh does not keep spinning.
     */
    private void showErrorState() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * POSTs the three ids as strings to the cancel endpoint; success shows the server's message in
     * a dialog that closes the activity, and failure shows it in a toast.
     */
    private void cancelSending(Integer location, Integer location_from, Integer product) {
        String loadStockAPI = apiHost.getConfigValue() + "material/cancel-send";

        Map<String, String> jsonRequest = new HashMap<>();
        jsonRequest.put("location_id", String.valueOf(location));
        jsonRequest.put("location_id_from", String.valueOf(location_from));
        jsonRequest.put("product_id", String.valueOf(product));

        JSONObject sendObject = new JSONObject(jsonRequest);

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, loadStockAPI, sendObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Both "status" and "message" must be present; if either is missing
                            // the JSONException branch shows the generic error toast.
                            Boolean status = response.getBoolean("status");
                            String message = response.getString("message");
                            if (status) {
                                showSuccessDialog(message);
                            } else {
                                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            String errorMessage = getString(R.string.error_get_data);
                            Toast.makeText(requireActivity(), "Error: " + errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof NetworkError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof TimeoutError) {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                            builder.setCancelable(false);
                            builder.setMessage("Sesi Anda telah habis");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent tosi = new Intent(requireActivity(), MainActivity.class);
                                    tosi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(tosi);
                                }
                            });

                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        int socketTimeout = 0;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.getCache().clear();
        requestQueue.add(request);

    }

    /**
     * Load-more starts only when the last item is completely visible, the list holds at least two
     * items and no pass is pending.
     */
    private void attachScrollListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoadingMore) {
                    // items.size() - 1 > 0 needs at least two items, so a one-row list never
                    // pages.
                    if (items.size() - 1 > 0 && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                        // Bottom of the list
                        loadMoreItems();
                        // Setting the flag after the call is enough, because loadMoreItems only
                        // posts a delayed task and returns at once.
                        isLoadingMore = true;
                    }
                }
            }
        });
    }

}

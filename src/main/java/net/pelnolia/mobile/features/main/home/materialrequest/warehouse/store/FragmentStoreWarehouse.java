/*
 * Shows material stock rows waiting to be stored for the user's location, loads them from a POST
 * endpoint, pages them into a RecyclerView, and lets the user confirm a store submission for one
 * row. A full load runs on resume, refresh, retry and every search keystroke. It replaces the
 * items list and the adapter and shows at most the first ten rows. The current list object marks
 * which load is current, so replies to replaced loads are dropped. Scrolling to the last row later
 * sends one request per further row index, each refetching the whole list and taking one row, and
 * pendingRows puts those replies back in index order. All requests go through one lazily created
 * Volley queue and carry the presenter's session token.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store;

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

import app.callback2.ConfirmDialogListener;
import app.callback2.ItemActionListener;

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

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.base.BaseFragment;

import app.mvp.SessionView;
import app.mvp.SessionPresenter;

import app.materialrequest.model.TicketDetail;

import com.android.volley.DefaultRetryPolicy;

public class FragmentStoreWarehouse extends BaseFragment implements SessionView, ItemActionListener {
    /**
     * Filled by ButterKnife.bind in onCreateView; none of these views may be used before that
     * call.
     */
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.loadView) ProgressBar loadView;

    /**
     * Injected in onCreateView through the host activity component; it supplies the session token
     * sent as the token header of each request.
     */
    @Inject SessionPresenter presenter;

    /**
     * Rows shown by the adapter. Each full load swaps in a new list, and every request compares
     * the list it captured with this field to tell whether it still belongs to the current load.
     */
    private List<TicketDetail> items;

    /**
     * Its getConfigValue() result is the prefix of every endpoint URL used here.
     */
    private StringDecoder decoder = new StringDecoder();

    /**
     * Flag apakah User adalah PIC Material Tracker.
     */
    private Boolean isPic = false;

    /**
     * ID Lokasi stok material.
     */
    private Integer locationId = 0;

    /**
     * Set to this fragment in onCreateView and handed to each new adapter, so row actions arrive
     * in onItemAction.
     */
    private ItemActionListener itemActionListener;

    /**
     * Recreated by each full load around the new items list; paging replies only notify it after
     * appending.
     */
    private StoreWarehouseAdapter adapter;

    /**
     * True from the moment a scroll to the last row schedules a page until that delayed page has
     * sent its requests, so further scrolls in those two seconds start no second page.
     */
    private boolean isLoadingMore = false;
    /**
     * Row count of the last successful full load; paging requests no index at or past it.
     */
    private int totalCount = 0;
    /**
     * Next row index to request while a page sends its requests.
     */
    private int loadedCount;
    /**
     * Paging rows that arrived ahead of a lower index, keyed by row index until they can be appended.
     */
    private final Map<Integer, TicketDetail> pendingRows = new HashMap<>();
    /**
     * Request queue shared by every request of this fragment while its view exists.
     */
    private RequestQueue queue;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static FragmentStoreWarehouse newInstance() {
        Bundle args = new Bundle();
        FragmentStoreWarehouse fragment = new FragmentStoreWarehouse();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_warehouse, container, false);
        // Injection must come before presenter.bindView below, and binding must come before any
        // use of the view fields.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        itemActionListener = this;
        // Reads isPic and locationId before any load, so the first load in onResume uses the
        // stored values.
        loadMaterialFlag();
        presenter.bindView(this);
        // Tapping the error view starts a fresh unfiltered load; requireNonNull throws if the
        // MultiStateView has no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClicked);
        swipe.setOnRefreshListener(this::onRefresh);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(llm);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a full load with the current search text. A reply to an
                // earlier keystroke is dropped once a later load has replaced items.
                loadStockData(isPic, "To_Store", et_search.getText().toString(), locationId);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Paging starts only after a full load has put at least two rows in items.
        setupScrollListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatchers, and nulling it makes getRequestQueue build a
        // new one if the view is created again.
        presenter.detachView();
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    /**
     * Creates the queue on first use with the application context and reuses it until
     * onDestroyView clears it; requireContext throws if the fragment is detached.
     */
    private RequestQueue getRequestQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return queue;
    }

    private void onRetryClicked(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        // The retry ignores the search text and loads with an empty filter.
        loadStockData(isPic, "To_Store", "", locationId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from scratch with an empty filter, even if the search box still
        // holds text.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(isPic, "To_Store", "", locationId);
    }

    private void onRefresh() {
        // Same reload as onResume; the swipe spinner stops when the reply or error of this load
        // arrives.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(isPic, "To_Store", "", locationId);
    }

    @Override
    public void onItemAction(TicketDetail data, String type) {
        // The dialog title joins the row's airline, seat count and destination with a fixed info
        // string. Only the confirm button sends a request; cancel does nothing.
        DialogFactory.showTitledTwoButtonDialog(getActivity(), "[ "+data.getAirline()+ " - "+data.getSeatCount() +" "+ data.getDestination() + " ] " + getString(R.string.mr_dialog_store_info), false, getString(R.string.yes), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                submitStore(data.getAdultCount(), data.getChildCount(), data.getInfantCount());
            }
        });
    }

    /**
     * Starts a full load. It replaces items, drops rows queued by paging and installs a fresh
     * empty adapter at once, then posts the query. The reply fills at most the first ten rows and
     * records the total for paging. Example: a reply of 25 rows adds rows 0 to 9 and sets
     * totalCount to 25.
     */
    private void loadStockData(boolean isPic, String status, String filter, Integer locationId) {
        items = new ArrayList<>();
        // Without this, rows waiting from an older paging run would be appended to the new list.
        pendingRows.clear();
        // Captured list identity: a reply or error whose requestItems is no longer items belongs
        // to a replaced load.
        final List<TicketDetail> requestItems = items;
        adapter = new StoreWarehouseAdapter(items, requireContext(), itemActionListener, status);
        recycler.setAdapter(adapter);

        String url = decoder.getConfigValue() + "material/get-data-stock";
        Map<String, String> params = new HashMap<String, String>();
        // Booleans and integers are sent as strings, for example pic as "true" or "false" and
        // location_id as "0" when no location is stored.
        params.put("pic", String.valueOf(isPic));
        params.put("status", status);
        params.put("filter", filter);
        params.put("location_id", String.valueOf(locationId));

        JSONObject parameters = new JSONObject(params);

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, parameters, new Response.Listener<JSONObject>() {
            @Override

            public void onResponse(JSONObject response) {
                // A later load has replaced items, so this reply is stale and leaves the spinner,
                // the rows and the view state alone.
                if (requestItems != items) {
                    return;
                }
                swipe.setRefreshing(false);
                try {

                    // A reply without a boolean status, result object or row array throws
                    // JSONException and ends in the catch below.
                    Boolean status = response.getBoolean("status");

                    if(status) {

                        JSONArray rows = response.getJSONObject("result").getJSONArray("row");
                        // totalCount holds the full row count while at most ten rows go in now;
                        // paging asks for the rest by index.
                        totalCount = rows.length();

                        if(rows.length() > 0) {

                            // More than nine rows means at least ten, so exactly the first ten are
                            // added; otherwise every row is added.
                            if(rows.length() > 9) {

                                for(int i = 0; i < 10; i++) {
                                    JSONObject row = rows.getJSONObject(i);
                                    String location = row.getString("location");
                                    String region = row.getString("region");
                                    Integer locId = row.getInt("location_id");
                                    Integer locIdFrom = row.getInt("location_id_from");
                                    Integer productId = row.getInt("product_id");
                                    String product = row.getString("product");
                                    String sku = row.getString("sku");
                                    Integer stock = row.getInt("stock");
                                    String uom = row.getString("uom");
                                    String locationFrom = row.getString("location_from");

                                    // The two trailing constructor arguments are the same fixed
                                    // empty text and zero for every stock row.
                                    items.add(new TicketDetail(location, region, locId, locIdFrom, productId, sku, product, stock, uom, "", 0, locationFrom));
                                }
                            } else {
                                for(int i = 0; i < rows.length(); i++) {
                                    JSONObject row = rows.getJSONObject(i);
                                    String location = row.getString("location");
                                    String region = row.getString("region");
                                    Integer locId = row.getInt("location_id");
                                    Integer locIdFrom = row.getInt("location_id_from");
                                    Integer productId = row.getInt("product_id");
                                    String product = row.getString("product");
                                    String sku = row.getString("sku");
                                    Integer stock = row.getInt("stock");
                                    String uom = row.getString("uom");
                                    String locationFrom = row.getString("location_from");

                                    items.add(new TicketDetail(location, region, locId, locIdFrom, productId, sku, product, stock, uom, "", 0, locationFrom));
                                }
                            }

                            state.setViewState(MultiStateView.ViewState.CONTENT);
                        } else {
                            // A successful reply with no rows shows the empty view instead of the
                            // list.
                            state.setViewState(MultiStateView.ViewState.EMPTY);
                        }
                    } else {
                        showError();
                    }
                    // Rows were added without notifying the adapter, so setting it again makes the
                    // list redraw with them.
                    recycler.setAdapter(adapter);
                } catch (JSONException e) {
                    // A missing or mistyped field shows the error view and a toast.
                    showError();
                    Toast.makeText(getActivity(), "Error: "+getString(R.string.methro_offline), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error of the current load stops the refresh spinner and shows the error
                // view. Errors other than an expired session also show a toast.
                if (requestItems == items) {
                    showError();
                }
                // Toasts and the auth dialog still appear for errors of a replaced load, because
                // only showError is guarded.
                if( error instanceof NetworkError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ServerError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ParseError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {

                    // An auth failure shows a dialog that cannot be cancelled; its OK starts
                    // MainActivity as a new task and clears the old one.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int p1) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    dialog.create();
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> map = new HashMap<String, String>();
                // The token is read from the presenter each time Volley asks for headers, not when
                // the request is built.
                map.put("token", presenter.getSessionToken());
                return map;
            }
        };

        int socketTimeout = 0;
        // Volley passes the timeout to the HTTP connection, where zero means no time limit. With a
        // retry count below zero, the first failure is reported without a retry.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);

        RequestQueue requestQueue = getRequestQueue();
        // Clears the shared queue's response cache before each request, so a stored reply cannot
        // answer it.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Fetches the whole list again but appends only the row at loadCount. Paging calls this once
     * per row, and rows are appended in index order as their replies arrive.
     */
    private void loadStockItem(boolean isPic, String status, String filter, Integer locationId, int loadCount) {
        // Captured at call time so a reply that arrives after a new full load is dropped.
        final List<TicketDetail> requestItems = items;
        // Same endpoint and parameters as loadStockData, so the server returns the whole list
        // again and only index loadCount is used.
        String url = decoder.getConfigValue() + "material/get-data-stock";
        Map<String, String> params = new HashMap<String, String>();
        params.put("pic", String.valueOf(isPic));
        params.put("status", status);
        params.put("filter", filter);
        params.put("location_id", String.valueOf(locationId));

        JSONObject parameters = new JSONObject(params);

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, parameters, new Response.Listener<JSONObject>() {
            @Override

            public void onResponse(JSONObject response) {
                try {
                    // Hidden on every reply, including stale ones and the first reply of a page
                    // whose other requests are still pending.
                    loadView.setVisibility(View.GONE);
                    if (requestItems != items) {
                        return;
                    }
                    Boolean status = response.getBoolean("status");

                    if(status) {

                        JSONArray rows = response.getJSONObject("result").getJSONArray("row");

                        if(rows.length() > 0) {
                            // An index past the end of the array throws JSONException. That
                            // exception is caught below, where a toast shows and nothing is appended.
                            JSONObject row = rows.getJSONObject(loadCount);
                            String location = row.getString("location");
                            String region = row.getString("region");
                            Integer locId = row.getInt("location_id");
                            Integer locIdFrom = row.getInt("location_id_from");
                            Integer productId = row.getInt("product_id");
                            String product = row.getString("product");
                            String sku = row.getString("sku");
                            Integer stock = row.getInt("stock");
                            String uom = row.getString("uom");
                            String locationFrom = row.getString("location_from");

                            // Only an index at or past the end of the list is kept. A reply for an
                            // index already filled is ignored, and a repeat of a pending index
                            // overwrites it.
                            if (loadCount >= items.size()) {
                                pendingRows.put(loadCount, new TicketDetail(location, region, locId, locIdFrom, productId, sku, product, stock, uom, "", 0, locationFrom));
                            }
                            // Appends pending rows while the next index is present. Example: with
                            // 10 rows, replies for 12, 10 and 11 arrive in that order. Row 12
                            // waits, row 10 is appended (size 11), then row 11 is appended and row
                            // 12 follows, leaving 13 rows.
                            while (pendingRows.containsKey(items.size())) {
                                items.add(pendingRows.remove(items.size()));
                            }

                            state.setViewState(MultiStateView.ViewState.CONTENT);

                        } else {
                            // An empty row array from a paging reply switches the whole list to
                            // the empty view.
                            state.setViewState(MultiStateView.ViewState.EMPTY);
                        }
                    } else {
                        // A false status here shows the error view even though earlier rows stay
                        // in the list.
                        showError();
                    }
                    // Runs after each status branch, including the empty and error ones.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Unlike a full load, a parse failure here leaves the view state unchanged and
                    // only shows a toast.
                    Toast.makeText(getActivity(), "Error: "+getString(R.string.methro_offline), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Paging errors only show a toast or the auth dialog, and the view state stays
                // unchanged. Rows after a failed index wait in pendingRows until a later page
                // requests that index again.
                if( error instanceof NetworkError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ServerError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ParseError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int p1) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    dialog.create();
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> map = new HashMap<String, String>();
                map.put("token", presenter.getSessionToken());
                return map;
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
     * Load setting value.
     */
    private void loadMaterialFlag() {
        // Reads the PIC flag and stock location id from private preferences. Any exception, such
        // as a missing context, is swallowed, and the previous values stay (false and 0 by
        // default).
        try {
            SharedPreferences prefs = getContext().getSharedPreferences("Flag_MaterialTracker", Context.MODE_PRIVATE);
            isPic = prefs.getBoolean("b_material", false);
            locationId = prefs.getInt("i_material", 0);
        } catch (Exception e) {

        }
    }

    /**
     * Posts one store submission with the three ids as strings. A true status shows the server
     * message in a dialog whose OK finishes the host activity; a false status shows the message as
     * a toast.
     */
    private void submitStore(Integer locId, Integer locIdFrom, Integer productId) {
        String url = decoder.getConfigValue() + "material/submit-store";
        Map<String, String> params = new HashMap<String, String>();
        params.put("location_destination_id", String.valueOf(locId));
        params.put("location_id_from", String.valueOf(locIdFrom));
        params.put("product_id", String.valueOf(productId));

        JSONObject parameters = new JSONObject(params);

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, parameters, new Response.Listener<JSONObject>() {
            @Override

            public void onResponse(JSONObject response) {
                try {

                    Boolean status = response.getBoolean("status");
                    // The message is read before status is checked, so a reply without it falls
                    // into the JSONException toast even when status is true.
                    String message = response.getString("message");

                    if(status) {
                        showSubmitSuccess(message);
                    } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), "Error: "+getString(R.string.methro_offline), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same error handling as the loads; no view state changes here.
                if( error instanceof NetworkError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ServerError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof ParseError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if( error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setCancelable(false);
                    dialog.setMessage("Sesi Anda telah habis");
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int p1) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    dialog.create();
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> map = new HashMap<String, String>();
                map.put("token", presenter.getSessionToken());
                return map;
            }
        };

        // Same single-attempt, no-time-limit policy as the loads.
        int socketTimeout = 0;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * The message is shown as HTML, and only the dialog's OK callback finishes the activity.
     */
    private void showSubmitSuccess(String message) {
        DialogFactory.showHtmlOkDialog(getActivity(), message, false, getString(R.string.okay), () -> finishWithResult());
    }

    /**
     * Used by failed full loads and by a false status in a paging reply; it also stops the swipe
     * spinner.
     */
    private void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Returns RESULT_OK with an empty intent to whatever started the host activity, then closes
     * it; the fragment must still be attached when this runs.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    // Fungsi Pagination
    private void setupScrollListener() {
        // Starts a page when the last row becomes fully visible. The size check needs at least two
        // rows, so a one-row list never pages. isLoadingMore is set right after the page is
        // scheduled, before the delayed page runs.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Mengecek apakah kita sudah mencapai akhir data dan belum sedang memuat data
                if (!isLoadingMore && items.size() - 1 > 0 && layoutManager != null) {
                    // Ambil posisi item yang terlihat terakhir
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Example: with 10 rows, a fully visible position 9 triggers a page; position
                    // 8 does not.
                    if (lastVisibleItemPosition == items.size() - 1) {
                        loadMoreItems();
                        isLoadingMore = true;
                    }
                }
            }

            // Scroll state changes add nothing beyond the default behaviour.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Waits two seconds, then sends up to ten single-row requests starting at the current list
     * size, capped by totalCount. Example: 10 rows with totalCount 25 request indices 10 to 19,
     * and 20 rows then request 20 to 24. At 25 rows no request is made and loadView stays hidden.
     */
    private void loadMoreItems() {
        // A Handler created this way uses the calling thread's looper, which is the UI thread here
        // because scroll callbacks run on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null placeholder is inserted and removed in the same pass, so the list never
                // keeps a null row and scrollPosition equals the real row count.
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);

                items.remove(items.size() - 1);
                int scrollPosition = items.size();
                adapter.notifyItemRemoved(scrollPosition);

                // Paging resumes from the rows actually present, not from where the last page
                // stopped, so indices whose replies never arrived are requested again.
                loadedCount = scrollPosition;
                int currentSize = loadedCount;
                int nextLimit = currentSize + 10;

                // Load data
                while (loadedCount < nextLimit && loadedCount < totalCount) {
                    loadStockItem(isPic, "To_Store", et_search.getText().toString(), locationId, loadedCount);
                    loadedCount++;
                }

                // Cleared once requests are queued, not when their replies arrive, so another
                // scroll to the last row can start a page while replies are pending; repeated
                // indices are then sorted out by pendingRows.
                isLoadingMore = false;
                if (loadedCount > currentSize) {
                    // The spinner shows only when this page sent at least one request, and the
                    // first reply hides it.
                    loadView.setVisibility(View.VISIBLE);
                }
            }
        }, 2000); // Tunda 2 detik sebelum memuat
    }
}

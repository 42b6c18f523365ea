/*
 * Lists warehouse stock rows and lets the user send or assign part of one item. onResume,
 * pull-to-refresh, the error view and each search keystroke call loadStockData, which swaps in a
 * new stockItems list and keeps the reply's first 10 rows. Reaching the bottom of the list runs
 * loadMore, which fetches up to 10 more rows with one loadStockItem request per row, tracked by
 * pendingRows, batchIndexes and loadingMore. A row action reaches onItemAction, whose dialog fills
 * its spinners from the server and passes the entry to submitQuantity and then submitTransfer.
 * Every request goes through one Volley queue and carries a token header from the presenter.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.wang.avi.R;

import app.util.DialogFactory;

import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.base.BaseFragment;

import app.profile4.ProfileView;
import app.profile4.ProfilePresenter;

import com.android.volley.DefaultRetryPolicy;

import app.materialrequest.model.TicketDetail;
import app.materialrequest.model.TicketPair;

/**
 * Implements ProfileView so the presenter can attach to it in onCreateView, and ItemActionListener
 * so its own onItemAction receives the row actions of the adapter that loadStockData builds.
 */
public class FragmentOnWarehouse extends BaseFragment
        implements ProfileView, ItemActionListener {
    @BindView EditText et_search;
    /**
     * Footer progress bar. loadMore shows it when a batch queues at least one row, and every
     * loadStockItem reply or error hides it.
     */
    @BindView ProgressBar loadView;
    @BindView RecyclerView recycler;
    /**
     * Switches between LOADING, CONTENT, EMPTY and ERROR. Its ERROR view also acts as the retry
     * button that onCreateView wires up.
     */
    @BindView MultiStateView state;
    /**
     * Its refresh indicator is turned off by showError and by each loadStockData reply that is not
     * stale.
     */
    @BindView SwipeRefreshLayout swipe;
    /**
     * getUserId() on this presenter supplies the token header of every request. It is attached to
     * this view in onCreateView and detached in onDestroy.
     */
    ProfilePresenter presenter;
    /**
     * Backing list of stockAdapter. loadStockData replaces the instance, and each request callback
     * compares the list it captured with this field by reference to drop replies meant for an
     * earlier list.
     */
    private List<TicketDetail> stockItems;
    /**
     * Display strings for the three spinners. Each is filled in the same order as its matching
     * options list, so a spinner position indexes both lists.
     */
    private ArrayList<String> locationLabels;
    private ArrayList<String> picLabels;
    private ArrayList<String> employeeLabels;
    /**
     * Built from the label and value of each server entry. The spinner listeners read getValue()
     * at the selected position as the id that is sent on submit.
     */
    private ArrayList<TicketPair> locationOptions;
    private ArrayList<TicketPair> picOptions;
    private ArrayList<TicketPair> employeeOptions;
    /**
     * True from the moment a page load is triggered until every row reply of its batch has
     * arrived.
     */
    private boolean loadingMore;
    /**
     * Count of loadStockItem requests queued by loadMore that have not yet produced a reply or an
     * error. loadMore raises it, and onRowResponse lowers it.
     */
    private int pendingRows = 0;
    /**
     * Row indexes already inserted from the current loadMore batch. loadStockItem uses them to
     * work out an in-order insert position, and loadMore clears them at the start of each batch.
     */
    private final List<Integer> batchIndexes = new ArrayList<>();
    /**
     * Length of the row array in the latest loadStockData reply. loadMore never requests an index
     * at or above it.
     */
    private int totalRows;
    /**
     * Next row index that loadMore will request. Each batch resets it from stockItems.size()
     * before queuing.
     */
    private int loadedCount;
    /**
     * Shared by all three spinner loaders. It holds whichever adapter was built most recently.
     */
    private ArrayAdapter spinnerAdapter;
    private ItemActionListener itemActionListener;
    private OnWarehouseAdapter stockAdapter;
    /**
     * Read from shared preferences by loadPreferences and sent as the pic parameter of every stock
     * query. It stays false if that read fails.
     */
    private Boolean isPicFilter = false;
    /**
     * Sent as location_id in every stock query. It stays 0 if loadPreferences cannot read it.
     */
    private Integer locationId = 0;
    /**
     * Search text of the most recent loadStockData call. loadMore reuses it so extra rows match
     * the list already shown, while retry, refresh and resume reset it to empty.
     */
    private String stockFilter = "";
    /**
     * Created on first use by getRequestQueue and shared by every request in this class.
     */
    private RequestQueue requestQueue;
    /**
     * getConfigValue() supplies the base URL to which each endpoint path such as
     * material/get-data-stock is appended.
     */
    private StringDecoder serverConfig = new StringDecoder();
    /**
     * The selected names and ids are cleared when each dialog opens and are assigned only in the
     * spinner listeners. A submit made before the destination spinner reports a selection is
     * refused.
     */
    private String selectedLocation = "";
    private String selectedLocationId = "";
    /**
     * Cleared whenever the location selection changes, so a PIC chosen for an earlier location is
     * not sent with a new one.
     */
    private String selectedPicId = "";
    private String selectedEmployeeId = "";

    /**
     * Used when loadStockData gets a false status, an unparsable reply or a request error, and
     * when loadStockItem gets a false status.
     */
    private void showError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Both callbacks of loadStockItem call this first, before any stale check or parsing, so each
     * queued row request is counted down exactly once.
     */
    private void onRowResponse() {
        pendingRows--;
        // Only the last reply of a batch releases loadingMore. With 10 rows queued, the first nine
        // replies leave it true.
        if (pendingRows == 0) {
            loadingMore = false;
        }
    }

    /**
     * Built from the application context on the first call and reused afterwards.
     * requireActivity() throws if the fragment is not attached when that first call happens.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Fills the destination spinner from the list_location array that prepare-form-send returns.
     * locationOptions is reset here, while locationLabels must already be the fresh list that
     * onItemAction creates, because this method only appends to it.
     */
    private void loadLocationSpinner(Spinner locationSpinner) {
        locationOptions = new ArrayList<>();

        String url = serverConfig.getConfigValue() + "material/prepare-form-send";

        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    // Volley delivers this on the main thread once the reply arrives. Every
                    // requireActivity() call in it throws if the fragment has been detached by
                    // then.
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // A missing status, result or list_location key, or an entry without
                            // label or value, throws JSONException and ends in the catch with a
                            // toast.
                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray destination = response.getJSONObject("result").getJSONArray("list_location");
                                // An empty array shows a toast and leaves the spinner without an
                                // adapter, so no location is ever selected and a Send submit is
                                // refused.
                                if (destination.length() > 0) {

                                    for (int i = 0; i < destination.length(); i++) {

                                        JSONObject obj = destination.getJSONObject(i);

                                        String label = obj.getString("label");
                                        String value = obj.getString("value");

                                        locationOptions.add(new TicketPair(label, value));

                                    }

                                    if (!locationOptions.isEmpty()) {

                                        // The adapter is rebuilt and set once per label inside
                                        // this loop. Only the last pass matters, and it leaves the
                                        // spinner holding every label.
                                        for (int i = 0; i < locationOptions.size(); i++) {
                                            locationLabels.add(locationOptions.get(i).getKey());

                                            spinnerAdapter = new ArrayAdapter<String>(requireActivity(), R.layout.support_simple_spinner_dropdown_item, locationLabels);

                                            // Set Adapter
                                            // to Spinner
                                            locationSpinner.setAdapter(spinnerAdapter);
                                        }
                                    } else {
                                        Toast.makeText(requireActivity(), "Data destination not found", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(requireActivity(), "Data OnWarehouse - Sending not found", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                // On a false status the server's message is shown. A reply that
                                // also lacks message goes to the catch instead.
                                String msg = response.getString("message");
                                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            Toast.makeText(requireActivity(), "Error: " + requireActivity().getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Every error type except AuthFailureError shows the error's text in a toast. An
                // auth failure shows a dialog that cannot be cancelled, and its OK starts
                // MainActivity as a fresh task.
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(),MainActivity.class);
                                    // NEW_TASK together with CLEAR_TASK removes the activities
                                    // already in the task, so Back cannot return to this screen
                                    // after the session dialog.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    requireActivity().startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            // The header map is built fresh on each call to getHeaders(), using presenter.getUserId() at
            // that moment. A null id is stored as a null value, which HashMap allows.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        // Every request in this class gets this policy. With a retry limit of -1, the first
        // failure goes straight to the error listener without a second attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        // This clears the whole cache of the shared queue, not only the entry for this URL, before
        // the request is queued.
        queue.getCache().clear();
        queue.add(request);

    }

    /**
     * Same flow as loadLocationSpinner, but against prepare-form-assign and its list_employee
     * array. It fills employeeOptions and the employeeLabels list that onItemAction creates
     * beforehand.
     */
    private void loadEmployeeSpinner(Spinner employeeSpinner) {

        employeeOptions = new ArrayList<>();
        String url = serverConfig.getConfigValue() + "material/prepare-form-assign";

        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray employee = response.getJSONObject("result").getJSONArray("list_employee");
                                if (employee.length() > 0) {

                                    for (int i = 0; i < employee.length(); i++) {

                                        JSONObject obj = employee.getJSONObject(i);

                                        String label = obj.getString("label");
                                        String value = obj.getString("value");

                                        employeeOptions.add(new TicketPair(label, value));

                                    }

                                    if (!employeeOptions.isEmpty()) {

                                        for (int i = 0; i < employeeOptions.size(); i++) {
                                            // Same rebuild-per-label pattern as the location
                                            // spinner. The last pass leaves the adapter holding
                                            // every employee label.
                                            employeeLabels.add(employeeOptions.get(i).getKey());

                                            spinnerAdapter = new ArrayAdapter<String>(requireActivity(), R.layout.support_simple_spinner_dropdown_item, employeeLabels);

                                            // Set Adapter
                                            // to Spinner
                                            employeeSpinner.setAdapter(spinnerAdapter);
                                        }
                                    } else {
                                        Toast.makeText(requireActivity(), "Data employee not found", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(requireActivity(), "Data OnWarehouse - Assign not found", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                String msg = response.getString("message");
                                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            Toast.makeText(requireActivity(), "Error: " + requireActivity().getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Same per-type toasts and session dialog as loadLocationSpinner.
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    requireActivity().startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            // Same token header as loadLocationSpinner, read from the presenter at the moment the
            // request is sent.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(request);
    }

    /**
     * stockItems and the adapter are replaced before the request is sent. The list empties at once
     * and stays empty if the request fails. Rows that loadStockItem requested for an earlier list
     * are not added to this new one.
     */
    private void loadStockData(boolean flag, String status, String filter, Integer location) {

        // The new list instance marks this load. Both callbacks return early once a later call has
        // replaced the field. For example, when two keystrokes in the search box come close
        // together, only the second reply fills the list.
        stockItems = new ArrayList<>();
        final List<TicketDetail> requestItems = stockItems;
        // Stored before the request is sent, so a loadMore that runs while this request is in
        // flight already uses the new filter.
        stockFilter = filter;
        // Every caller in this class passes On_Warehouse as status, and the same value goes to the
        // adapter and into the request body.
        stockAdapter = new OnWarehouseAdapter(stockItems, requireContext(), itemActionListener,status);
        recycler.setAdapter(stockAdapter);

        String url = serverConfig.getConfigValue() + "material/get-data-stock";

        // Every body field is a string. flag becomes "true" or "false", and location is sent in
        // decimal, so the default location 0 goes out as "0".
        Map<String, String> params = new HashMap();
        params.put("pic", String.valueOf(flag));
        params.put("status", status);
        params.put("filter", filter);
        params.put("location_id", String.valueOf(location));

        JSONObject jsonObject = new JSONObject(params);


        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Returning here also leaves the state view and the refresh indicator to
                        // the callbacks of the newer request.
                        if (requestItems != stockItems) {
                            return;
                        }
                        try {
                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray jsonArray = response.getJSONObject("result").getJSONArray("row");

                                // totalRows counts the whole reply, but at most 10 rows are added
                                // here, and loadMore fetches the rest later. A reply of 25 rows
                                // gives totalRows 25 and a list of 10.
                                totalRows = jsonArray.length();
                                if (jsonArray.length() > 0) {

                                    // LOAD ONLY 10 RECORDS
                                    if (jsonArray.length() <= 9) {

                                        // With nine rows or fewer, every row is added.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            String location = jsonObject.getString("location");
                                            String regionId = jsonObject.getString("region");
                                            Integer destination_id = jsonObject.getInt("location_id");

                                            Integer productId = jsonObject.getInt("product_id");
                                            String airlines = jsonObject.getString("product");
                                            String bookingCode = jsonObject.getString("sku");

                                            Integer seatCount = jsonObject.getInt("stock");
                                            String pnr = jsonObject.getString("uom");

                                            // A missing key, or a location_id, product_id or stock
                                            // that is not an integer, throws JSONException. The
                                            // catch then shows ERROR, and rows added before that
                                            // point stay in stockItems.
                                            stockItems.add(new TicketDetail(location, regionId, destination_id, 0, productId, bookingCode, airlines, seatCount, pnr, "", 0, ""));

                                        }

                                    } else {


                                        // Ten or more rows add exactly the first 10. A reply of
                                        // exactly 10 rows takes this branch.
                                        for (int i = 0; i < 10; i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            String location = jsonObject.getString("location");
                                            String regionId = jsonObject.getString("region");
                                            Integer destination_id = jsonObject.getInt("location_id");

                                            Integer productId = jsonObject.getInt("product_id");
                                            String airlines = jsonObject.getString("product");
                                            String bookingCode = jsonObject.getString("sku");

                                            Integer seatCount = jsonObject.getInt("stock");
                                            String pnr = jsonObject.getString("uom");

                                            stockItems.add(new TicketDetail(location, regionId, destination_id, 0, productId, bookingCode, airlines, seatCount, pnr, "", 0, ""));

                                        }

                                    }

                                    // CONTENT is shown even when only the first 10 of many rows
                                    // are listed, because the rest arrive through paging.
                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {

                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }

                            } else {
                                showError();
                            }

                            // The rows were added without a notify call. Setting the adapter again
                            // makes the RecyclerView rebind from the filled list.
                            recycler.setAdapter(stockAdapter);
                            swipe.setRefreshing(false);
                        } catch (JSONException e) {
                            showError();
                            Toast.makeText(requireActivity(), "Error: " + getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Errors for a replaced list are also ignored, so they neither show ERROR nor stop
                // the refresh indicator of the newer load.
                if (requestItems != stockItems) {
                    return;
                }
                showError();

                // Same per-type toasts and session dialog as loadLocationSpinner, shown after the
                // state view has switched to ERROR.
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // This uses the fragment's own startActivity, while the
                                    // spinner loaders call it on requireActivity().
                                    startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(request);
    }

    /**
     * Posts prepare-form-send again and keeps only the pic arrays of location entries whose label
     * matches the parameter, ignoring case. The parameter shadows the field of the same name, and
     * the location listener passes the field's current value.
     */
    private void loadPicSpinner(String selectedLocation, Spinner picSpinner) {

        picOptions = new ArrayList<>();

        String url = serverConfig.getConfigValue() + "material/prepare-form-send";


        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray destination = response.getJSONObject("result").getJSONArray("list_location");
                                if (destination.length() > 0) {

                                    for (int i = 0; i < destination.length(); i++) {

                                        JSONObject obj = destination.getJSONObject(i);

                                        String label = obj.getString("label");

                                        // Every entry that matches adds its PICs, so two entries
                                        // with the same label would merge their lists. A label
                                        // that matches nothing leaves picOptions empty, shows no
                                        // toast, and keeps the empty adapter that the location
                                        // listener set.
                                        if (label.equalsIgnoreCase(selectedLocation)) {

                                            JSONArray picArray = obj.getJSONArray("pic");

                                            if (picArray.length() > 0) {

                                                for (int j = 0; j < picArray.length(); j++) {

                                                    JSONObject object = picArray.getJSONObject(j);

                                                    String picLabel = object.getString("label");
                                                    String picValue = object.getString("value");

                                                    picOptions.add(new TicketPair(picLabel, picValue));

                                                }

                                                if (!picOptions.isEmpty()) {

                                                    for (int k = 0; k < picOptions.size(); k++) {
                                                        // picLabels is the field as it is when the reply
                                                        // arrives, which the location listener replaced just
                                                        // before this request was queued.
                                                        picLabels.add(picOptions.get(k).getKey());

                                                        spinnerAdapter = new ArrayAdapter<String>(requireActivity(), R.layout.support_simple_spinner_dropdown_item, picLabels);

                                                        // Set Adapter
                                                        // to Spinner
                                                        picSpinner.setAdapter(spinnerAdapter);
                                                    }
                                                } else {
                                                    Toast.makeText(requireActivity(), "Data PIC not found", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                // Shown once for each matching location whose pic
                                                // array is empty.
                                                Toast.makeText(requireActivity(), "Data PIC not found", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                } else {
                                    Toast.makeText(requireActivity(), "Data OnWarehouse - Sending not found", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                // On a false status the server's message is shown. A missing
                                // message key goes to the catch instead.
                                String msg = response.getString("message");
                                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            Toast.makeText(requireActivity(), "Error: " + requireActivity().getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Same per-type toasts and session dialog as loadLocationSpinner.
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    requireActivity().startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(request);
    }

    


    /**
     * Loads one extra row for paging. It re-posts the same stock query as loadStockData, keeps
     * only the row at indx, and adds it in index order to the stockItems it was requested for. A
     * reply that arrives after a newer load is ignored.
     */
    private void loadStockItem(boolean flag, String status, String filter,Integer location, int indx) {
        // Captured when the request is made. The success callback compares it with the field only
        // after the counter and the loader have been updated.
        final List<TicketDetail> requestItems = stockItems;

        String url = serverConfig.getConfigValue() + "material/get-data-stock";

        // The body is identical to the one loadStockData sends, so each call downloads the full
        // row list and uses one index of it. A batch of 10 fetches that list 10 times.
        Map<String, String> params = new HashMap();
        params.put("pic", String.valueOf(flag));
        params.put("status", status);
        params.put("filter", filter);
        params.put("location_id", String.valueOf(location));

        JSONObject jsonObject = new JSONObject(params);


        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Counted down before the stale check and before parsing, so a discarded
                        // or unparsable reply still frees its place in the batch.
                        onRowResponse();
                        try {

                            // Hidden before the stale check, so a reply for a replaced list still
                            // clears the loader.
                            loadView.setVisibility(View.GONE);
                            if (requestItems != stockItems) {
                                return;
                            }

                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray jsonArray = response.getJSONObject("result").getJSONArray("row");

                                // An empty array switches the view to EMPTY but leaves the rows
                                // already in stockItems untouched.
                                if (jsonArray.length() > 0) {

                                    // indx must be below the row count. Past the end,
                                    // getJSONObject throws JSONException, and the catch shows an
                                    // error, so nothing is appended and notifyDataSetChanged() is not reached.
                                    JSONObject jsonObject = jsonArray.getJSONObject(indx);

                                    String location = jsonObject.getString("location");
                                    String regionId = jsonObject.getString("region");
                                    Integer destination_id = jsonObject.getInt("location_id");

                                    Integer productId = jsonObject.getInt("product_id");
                                    String airlines = jsonObject.getString("product");
                                    String bookingCode = jsonObject.getString("sku");

                                    Integer seatCount = jsonObject.getInt("stock");
                                    String pnr = jsonObject.getString("uom");


                                    // Each row is placed before the rows of this batch with a
                                    // higher index, so the list stays in index order whatever
                                    // order the replies arrive in.
                                    int position = stockItems.size();
                                    // Example: 10 rows are listed and indexes 12 and 15 are
                                    // already inserted, so the size is 12. A reply for 13 starts
                                    // at 12, counts only 15 as higher, and goes in at 11, between
                                    // rows 12 and 15.
                                    for (int loaded : batchIndexes) {
                                        if (loaded > indx) {
                                            position--;
                                        }
                                    }
                                    stockItems.add(position, new TicketDetail(location, regionId, destination_id, 0, productId, bookingCode, airlines, seatCount, pnr, "", 0, ""));
                                    // Recorded after the insert, so replies that arrive later in
                                    // this batch count this row when they place themselves.
                                    batchIndexes.add(indx);


                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {

                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }

                            } else {
                                showError();
                            }

                            // The whole list is refreshed after every row reply, on success and on
                            // a false status alike. A JSONException skips this call.
                            stockAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            Toast.makeText(requireActivity(), "Error: " + getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Error handling matches loadLocationSpinner. The loader is hidden on this path
                // too.
                onRowResponse();
                loadView.setVisibility(View.GONE);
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(request);
    }
    /**
     * Reads the pic filter flag and location id from the Flag_MaterialTracker preferences. Any
     * exception, such as getActivity() returning null, is swallowed, and the defaults false and 0
     * stay.
     */
    private void loadPreferences() {
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("Flag_MaterialTracker", Context.MODE_PRIVATE);
            isPicFilter = prefs.getBoolean("b_material", false);
            locationId = prefs.getInt("i_material", 0);

        } catch (Exception e) {

        }
    }

    /**
     * The activity is not closed here. closeWithResult is handed to the dialog as its callback.
     */
    private void showResultAndClose(String message) {
        DialogFactory.showResultDialog(requireActivity(), message, false, getString(net.pelnolia.mobile.R.string.yes), () -> closeWithResult());
    }

    /**
     * Finishes the hosting activity with RESULT_OK and an empty intent, so the screen that started
     * it gets a success result.
     */
    private void closeWithResult() {
        Intent resultIntent = new Intent();
        requireActivity().setResult(Activity.RESULT_OK, resultIntent);
        requireActivity().finish();
    }

    /**
     * Like reloadData, this reloads with an empty filter, so text still in the search box is not
     * applied until it changes again.
     */
    private void onRetryClicked(View v) {

        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(isPicFilter, "On_Warehouse", "", locationId);

    }

    /**
     * Called by pull-to-refresh. It resets stockFilter to empty, so later pages also ignore the
     * search box.
     */
    private void reloadData() {

        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(isPicFilter, "On_Warehouse", "", locationId);
    }

    /**
     * Quantities below 1 or above getSeatCount() are rejected here. With a stock of 5, entering 5
     * submits and entering 6 clears the field and shows the dialog.
     */
    private void submitQuantity(EditText et_qty, TicketDetail ticketDetail, String action, AlertDialog alertDialog, View view) {

        boolean invalidQty;
        try {
            // parseInt accepts only an optional sign and digits, so an empty field, spaces or a
            // decimal such as 2.5 throw here.
            int qty = Integer.parseInt(et_qty.getText().toString());
            invalidQty = qty <= 0 || qty > ticketDetail.getSeatCount();
        } catch (NumberFormatException e) {
            // an empty or non-numeric quantity is rejected like one above the stock
            invalidQty = true;
        }

        if (invalidQty) {

            et_qty.setText("");
            et_qty.requestFocus();
            // The dialog gets noOp as its callback, so the transfer dialog stays open with an
            // empty quantity for a new entry.
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131888015), false, getString(net.pelnolia.mobile.R.string.yes), () -> noOp());

        } else {

            // Send needs a location id and every other action needs an employee id. The PIC id is
            // not checked.
            String destinationId = action.equalsIgnoreCase("Send") ? selectedLocationId : selectedEmployeeId;
            if (destinationId.isEmpty()) {
                Toast.makeText(requireActivity(), "Destination not selected", Toast.LENGTH_SHORT).show();
                return;
            }

            if (action.equalsIgnoreCase("Send")) {

                // The origin location id comes from getAdultCount() and the product id from
                // getInfantCount(), following the parameter order of submitTransfer. The quantity
                // goes out as typed, so "05" is sent as "05".
                submitTransfer(action, ticketDetail.getAdultCount(), selectedLocationId, selectedPicId, ticketDetail.getInfantCount(), et_qty.getText().toString());

            } else {

                // For an assign the location destination is empty, and submitTransfer does not
                // send it to the assign endpoint.
                submitTransfer(action, ticketDetail.getAdultCount(), "", selectedEmployeeId, ticketDetail.getInfantCount(), et_qty.getText().toString());

            }

            // The dialog closes as soon as the request is queued, before the server replies. A
            // failed submit is then reported only by a toast.
            alertDialog.dismiss();
        }

    }


    /**
     * Runs one paging batch after a fixed delay. It reads how many rows are listed, queues
     * single-row loads for up to the next 10 indexes below totalRows, and leaves loadingMore set
     * while any of them are outstanding.
     */
    private void loadMore() {

        // The body runs 2000 ms later on the Looper of the thread that created this Handler.
        // loadingMore stays true for that whole delay and until the batch's replies have arrived,
        // so further scrolls to the bottom cannot post a second run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null placeholder is appended and its index is passed to notifyItemInserted(), then removed in
                // the same run. When the count is taken, stockItems holds only real rows, so
                // loadedCount equals their number.
                stockItems.add(null);
                stockAdapter.notifyItemInserted(stockItems.size() - 1);

                //Remove loading item
                stockItems.remove(stockItems.size() - 1);
                int scrollPosition = stockItems.size();
                stockAdapter.notifyItemRemoved(scrollPosition);
                loadedCount = scrollPosition;

                // A page is 10 rows, the same count loadStockData keeps. If every row is already
                // listed, for example 10 of totalRows 10, the loop queues nothing, loadingMore
                // goes back to false and the loader stays hidden.
                int nextLimit = loadedCount + 10;
                // Cleared for each batch, so the insert position in loadStockItem counts only rows
                // of this batch.
                batchIndexes.clear();

                // Each pass queues one single-row request, starting just past the rows already
                // loaded. With loadedCount 10 and totalRows 25, nextLimit is 20 and the loop runs
                // while loadedCount is below 20. That queues requests for indexes 10 through 19,
                // ten in all, and leaves loadedCount at 20.
                while (loadedCount < nextLimit && loadedCount < totalRows) {


                    // loadedCount is passed as the index before it is incremented. Volley delivers
                    // replies on the main thread, which is still busy running this loop, so no
                    // reply can lower pendingRows before it is raised below.
                    loadStockItem(isPicFilter, "On_Warehouse", stockFilter, locationId, loadedCount);
                    pendingRows++;

                    loadedCount++;


                }


                // This stays set until every row reply of this batch has arrived, so the next page
                // cannot be triggered while earlier replies are still arriving.
                loadingMore = pendingRows > 0;
                // It is shown here when rows were queued and hidden again by every loadStockItem
                // reply, so it goes away on the first one.
                loadView.setVisibility(loadedCount > scrollPosition ? View.VISIBLE : View.GONE);

            }
        }, 2000);
    }

    /**
     * Creates the fragment with an empty arguments bundle. Nothing in this class reads its
     * arguments.
     */
    public static FragmentOnWarehouse newInstance() {
        Bundle args = new Bundle();
        FragmentOnWarehouse fragment = new FragmentOnWarehouse();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Send goes to submit-send with origin, destination location, destination user, product and
     * qty. Every other action goes to submit-assign with origin, user, product and qty. Success
     * goes through showResultAndClose, and a false status only shows the message in a toast.
     */
    private void submitTransfer(String action, Integer location_origin_id, String location_destination_id, String user_destination_id,
                                Integer product_id, String qty) {

        Map<String, String> params = new HashMap();

        String url;

        // The match ignores case, so "SEND" and "send" also post to submit-send.
        if (action.equalsIgnoreCase("Send")) {
            url = serverConfig.getConfigValue() + "material/submit-send";

            params.put("location_origin_id", String.valueOf(location_origin_id));
            params.put("location_destination_id", location_destination_id);
            params.put("location_destination_userid", user_destination_id);
            params.put("product_id", String.valueOf(product_id));
            params.put("qty", qty);

        } else {
            url = serverConfig.getConfigValue() + "material/submit-assign";

            params.put("location_origin_id", String.valueOf(location_origin_id));
            params.put("user_destination_id", user_destination_id);
            params.put("product_id", String.valueOf(product_id));
            params.put("qty", qty);

        }

        JSONObject jsonObject = new JSONObject(params);

        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Boolean status = response.getBoolean("status");
                            // message is read before status is checked, so a reply without message
                            // ends in the catch even when status is true.
                            String message = response.getString("message");
                            if (status) {

                                showResultAndClose(message);

                            } else {

                                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(requireActivity(), "Error: " + getString(net.pelnolia.mobile.R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Same per-type toasts and session dialog as loadLocationSpinner. The transfer
                // dialog has already been dismissed by the time these appear.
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
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getUserId());
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        queue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(net.pelnolia.mobile.R.layout.layout_fragment_on_warehouse, container, false);

        getActivityComponent().inject(this);
        // Binding must happen before any use of state, swipe, recycler or et_search below.
        ButterKnife.bind(this, v);
        // loadStockData passes this listener to every adapter it builds. The first load happens in
        // onResume, after this assignment.
        itemActionListener = this;
        // Runs before any stock query, so isPicFilter and locationId hold their stored values from
        // the first load onward.
        loadPreferences();
        presenter.attachView(this);

        // requireNonNull throws if the layout has no ERROR view, instead of failing later on a
        // retry tap.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(view -> onRetryClicked(view));

        swipe.setOnRefreshListener(() -> reloadData());

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireActivity());
        // onScrolled casts the layout manager to LinearLayoutManager, so this must stay a
        // LinearLayoutManager.
        recycler.setLayoutManager(layoutManager);


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every keystroke starts a full reload with the current text, without showing
                // LOADING. Replies to earlier keystrokes are then dropped by the stale-list check.
                loadStockData(isPicFilter, "On_Warehouse", et_search.getText().toString(), locationId);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Set up the scroll listener for pagination
        setupScrollListener();


        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that attachView added in onCreateView.
        presenter.detachView();
    }

    /**
     * Builds a new dialog for each tap. The Send action shows the location and PIC section, and
     * every other action shows the assign section.
     */
    @Override
    public void onItemAction(TicketDetail ticketDetail, String action) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView =
                inflater.inflate(net.pelnolia.mobile.R.layout.dialog_fragment_on_warehouse, null);
        dialogBuilder.setView(dialogView);

        TextView ticketTitle = dialogView.findViewById(net.pelnolia.mobile.R.id.ticketTitle);
        TextView bkCode = dialogView.findViewById(net.pelnolia.mobile.R.id.item_from);
        Spinner locationSpinner = dialogView.findViewById(net.pelnolia.mobile.R.id.locationSpinner);
        Spinner picSpinner = dialogView.findViewById(net.pelnolia.mobile.R.id.picSpinner);
        EditText et_qty = dialogView.findViewById(net.pelnolia.mobile.R.id.et_qty);
        Button btn_submit = dialogView.findViewById(net.pelnolia.mobile.R.id.dialog_material_positive);
        Spinner employeeSpinner = dialogView.findViewById(net.pelnolia.mobile.R.id.employeeSpinner);
        LinearLayout ll_send = dialogView.findViewById(net.pelnolia.mobile.R.id.ll_send);
        LinearLayout ll_assign = dialogView.findViewById(net.pelnolia.mobile.R.id.ll_assign);

        if (action.equalsIgnoreCase("Send")) {
            ll_send.setVisibility(View.VISIBLE);
            ticketTitle.setText("Send Item [ " + ticketDetail.getAirline() + " ]");

        } else {
            ll_assign.setVisibility(View.VISIBLE);
            ticketTitle.setText("Assign Item [ " + ticketDetail.getAirline() + " ]");
        }


        bkCode.setText(ticketDetail.getBookingCode());
        // The quantity starts at the full stock, which submitQuantity accepts as the upper bound.
        et_qty.setText(String.valueOf(ticketDetail.getSeatCount()));

        selectedLocation = "";
        selectedLocationId = "";
        selectedPicId = "";
        selectedEmployeeId = "";

        // A new list for each dialog, because loadLocationSpinner only appends and labels from an
        // earlier dialog must not remain.
        locationLabels = new ArrayList<>();
        locationLabels.clear();
        // The request is only queued here. Its reply runs later on the main thread, so the
        // listener set below is already in place when the spinner reports its first selection.
        loadLocationSpinner(locationSpinner);

        // Add OnItemSelectedListener
        locationSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {

                        // A Spinner reports its first item once an adapter with items is laid out,
                        // so a location, and with it a PIC request, is chosen without any tap.
                        selectedLocation = locationSpinner.getSelectedItem().toString();

                        locationSpinner.setSelection(position);
                        // position indexes locationOptions because the labels were added in the
                        // same order.
                        selectedLocationId = locationOptions.get(position).getValue();


                        picLabels = new ArrayList<>();
                        picLabels.clear();
                        selectedPicId = "";
                        // Shows an empty PIC list right away, so PICs of the previous location
                        // cannot be picked while the new request is pending.
                        picSpinner.setAdapter(new ArrayAdapter<String>(requireActivity(), R.layout.support_simple_spinner_dropdown_item, picLabels));
                        loadPicSpinner(selectedLocation, picSpinner);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

        // Add OnItemSelectedListener
        picSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {

                        picSpinner.setSelection(position);
                        // picOptions is the list created by the most recent loadPicSpinner call.
                        selectedPicId = picOptions.get(position).getValue();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

        employeeLabels = new ArrayList<>();
        employeeLabels.clear();
        // The employee list loads for both actions, even when its section stays hidden.
        loadEmployeeSpinner(employeeSpinner);

        // Add OnItemSelectedListener
        employeeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {

                        employeeSpinner.setSelection(position);
                        // position indexes employeeOptions because the labels were added in the
                        // same order.
                        selectedEmployeeId = employeeOptions.get(position).getValue();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });


        // A tap outside or Back cancels the dialog without any request, and the selections are
        // reset the next time a dialog opens.
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();

        // submitQuantity dismisses this dialog only after a valid quantity and a chosen
        // destination.
        btn_submit.setOnClickListener(view -> submitQuantity(et_qty, ticketDetail, action, alertDialog, view));

        alertDialog.show();


    }

    @Override
    public void onResume() {
        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Each return to this fragment reloads with an empty filter, so the list restarts from its
        // first 10 rows and paging starts over.
        loadStockData(isPicFilter, "On_Warehouse", "", locationId);
    }

    /**
     * Callback for the invalid-quantity dialog, which needs nothing more to happen.
     */
    private static void noOp() {
    }

    /**
     * Adds the paging trigger. Only onScrolled does real work, and onScrollStateChanged just calls
     * the superclass.
     */
    private void setupScrollListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This cast holds because onCreateView installs a LinearLayoutManager. The null
                // check below still covers a recycler without one.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging needs at least two items and fires when findLastCompletelyVisibleItemPosition() equals the last index of
                // stockItems, for example 9 for a list of 10. loadMore() is called before
                // loadingMore is set, which works because its body only runs after a delay.
                if (!loadingMore && stockItems.size() - 1 > 0) {
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == stockItems.size() - 1) {
                        //bottom of list!
                        loadMore();
                        loadingMore = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}

/*
 * Lists stock rows for the signed-in user and lets the user record an install of an item at a
 * site. A full load posts to "material/get-data-stock", shows at most the first ten rows and keeps
 * the total row count; scrolling to the last item starts a paging batch that sends one request per
 * missing row to the same endpoint and places each returned row in index order. Tapping an item
 * opens a dialog whose site field fetches suggestions from "material/prepare-form-install";
 * confirming posts to "material/submit-install", and the success dialog then finishes the host
 * activity. Each full load replaces the items list, and every response handler compares its
 * captured list with the current one so that stale responses are dropped. All requests go through
 * one lazily created Volley queue, carry the session token header, and the queue is stopped in
 * onDestroy.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import app.item.ItemView;
import app.item.ItemPresenter;

import app.materialrequest.model.TicketDetail;
import app.materialrequest.model.TicketPair;

/**
 * It is bound to the injected presenter as its view and handed to each new adapter as the listener
 * whose onItemAction opens the install dialog.
 */
public class FragmentMyMaterialEmployee extends BaseFragment implements ItemView, ItemActionListener {
    /**
     * Sent as the "pic" body value, as the text "true" or "false". It stays false when the stored
     * flag cannot be read.
     */
    private Boolean picEnabled = false;
    private MyMaterialEmployeeAdapter adapter;
    /**
     * Replaced by a new list on every full load. The reference itself marks which load is current:
     * each response handler keeps the list it was created for and ignores its result once this
     * field points elsewhere.
     */
    private List<TicketDetail> items;
    private ArrayAdapter siteAdapter;
    /**
     * Label and value pairs from the last site request. It is replaced by an empty list each time
     * the site text changes, and onInstallConfirm matches the typed site against it.
     */
    private ArrayList<TicketPair> sites;
    private ItemActionListener adapterListener;
    private StringDecoder apiConfig = new StringDecoder();
    /**
     * Index of the next row to request while a paging batch is being built.
     */
    private int loadOffset;

    /**
     * Labels from sites that contain the typed filter text; they feed the site dropdown.
     */
    private ArrayList<String> siteLabels ;
    /**
     * Blocks the scroll listener from starting a new batch. It is set when a batch is triggered
     * and cleared once all row responses of that batch are in.
     */
    private boolean loadingMore = false ;
    /**
     * Length of the full row array from the last full load, even though at most ten rows are shown
     * at first. Paging never requests an index at or past this value.
     */
    private int totalRows = 0;
    /**
     * Reset on each install confirm, and set only when the typed site matches a known label.
     */
    private String selectedSiteId = "";
    /**
     * Filter of the last full load. Paging requests reuse it, so the rows they pick come from the
     * same filtered array that the first ten came from.
     */
    private String currentFilter = "";
    /**
     * Row requests still outstanding. Each request adds one, and each success or error response
     * takes one away through onRowResponse.
     */
    private int pendingRows = 0;
    /**
     * Indices of the rows already inserted during the current batch. They decide where a late row
     * goes so that the batch ends up in index order.
     */
    private final List<Integer> batchIndexes = new ArrayList<>();
    /**
     * Created on first use by requestQueue and set back to null in onDestroy.
     */
    private RequestQueue reqQueue;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.recycler_my_material_employee)
    RecyclerView recycler;

    @BindView(R.id.swipe_layout_my_request_material_employee)
    SwipeRefreshLayout swipe;

    @BindView(R.id.view_state_my_material_employee)
    MultiStateView state;

    /**
     * Shown while a paging batch is being requested, and hidden again by the row responses.
     */
    @BindView(R.id.progressbar_auth)
     ProgressBar loadView;

    /**
     * Injected rather than bound from the layout. It must be bound before any request, because
     * every request header reads its token.
     */
    ItemPresenter sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_material_employee, container, false);
        // Injection has to come before sessionManager.bindView below, and ButterKnife.bind has to
        // come before any of the bound views is used.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        // Each new adapter built by loadStockData receives this listener, so item actions always
        // come back to onItemAction.
        adapterListener = this;
        // The flag is read before any load, so that the first request already sends the stored
        // value.
        restorePicFlag();

        sessionManager.bindView(this);

        View errorView = state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull throws if the state view has no error layout. Tapping the error view
        // retries with an empty filter.
        Objects.requireNonNull(errorView).setOnClickListener(v -> onRetryClick(v));

        swipe.setOnRefreshListener(() -> onRefreshStock());
        // A LinearLayoutManager is needed because the scroll listener casts the layout manager to
        // this type to find the last fully visible item.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        recycler.setLayoutManager(mLayoutManager);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a full reload with the field's text. The new load
                // replaces items, so responses from earlier keystrokes fail the identity check and
                // are dropped.
                loadStockData(picEnabled, "My_Material", et_search.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The scroll listener drives paging once rows are shown.
        setupScrollListener();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sessionManager.unbindView();
        // Stopping the queue ends its dispatch threads. The null lets requestQueue build a new
        // queue if a request is made later.
        if (reqQueue != null) {
            reqQueue.stop();
            reqQueue = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the loading view and reloads with an empty filter, whatever the search
        // field holds.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(picEnabled, "My_Material", "");
    }

    private void restorePicFlag() {
        try {
            // getActivity() can return null before attach. The catch then leaves picEnabled false.
            SharedPreferences sp = getActivity().getSharedPreferences("Flag_EmployeeTracker", Context.MODE_PRIVATE);
            picEnabled = sp.getBoolean("b_pic", false);
        } catch (Exception ignored) { }
    }

    /**
     * Same reload as a refresh: loading view, then an empty filter.
     */
    private void onRetryClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(picEnabled, "My_Material", "");
    }

    /**
     * Like retry, a refresh reloads with an empty filter. The reload's handled response turns off
     * the refresh spinner.
     */
    private void onRefreshStock() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadStockData(picEnabled, "My_Material", "");
    }

    /**
     * Clears the list at once, then posts pic, status and filter. On success it fills at most ten
     * rows, sets totalRows to the full array length and switches the state view to content, empty
     * or error.
     */
    private void loadStockData(final boolean pic, final String status, final String filter) {
        items = new ArrayList<>();
        // The final copy lets the listener compare against the items field when the response
        // arrives.
        final List<TicketDetail> pageItems = items;
        currentFilter = filter;

        // A new adapter over the new empty list is attached at once, so the old rows disappear
        // before the response comes back.
        adapter = new MyMaterialEmployeeAdapter(items, requireContext(), adapterListener, status);

        recycler.setAdapter(adapter);

        //VOLLEY JSONObjectRequest
        String url = apiConfig.getConfigValue() + "material/get-data-stock";
        Map<String,String> mapJSON = new HashMap<>();
        // JSONObject built from a string map sends every value as a string, so pic goes out as
        // "true" or "false" rather than as a JSON boolean.
        mapJSON.put("pic",String.valueOf(pic));
        mapJSON.put("status",status);
        mapJSON.put("filter",filter);

        JSONObject jsonObject = new JSONObject(mapJSON);
        Request<JSONObject> mReqJsonObject = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A newer full load has replaced items. Without this return, the old
                        // result would be added to the new list, because the loop below adds to
                        // the field and not to pageItems.
                        if (pageItems != items) {
                            return;
                        }
                        try {
                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray data = response
                                        .getJSONObject("result")
                                        .getJSONArray("row");

                                // The full length is kept for paging. With 25 rows, only indices 0
                                // to 9 are added here, and totalRows is 25.
                                totalRows = data.length();

                                if (data.length() > 0){

                                    // With ten or more rows the loop takes exactly indices 0 to 9.
                                    // With fewer, the else branch takes them all; with 7 rows,
                                    // indices 0 to 6 are added.
                                    if (data.length() > 9){
                                        for (int index = 0; index < 10; index++) {
                                            JSONObject object   = data.getJSONObject(index);
                                            String lWarehouse   = object.getString("location");
                                            String lAddress     = object.getString("region");
                                            Integer lProductId  = object.getInt("product_id");
                                            String lProduct     = object.getString("product");
                                            String lSku         = object.getString("sku");
                                            Integer lStock      = object.getInt("stock");
                                            String lUom         = object.getString("uom");
                                            Integer lUserId     = object.getInt("userid");

                                            items.add(new TicketDetail(lWarehouse, lAddress, 0,0  , lProductId, lSku, lProduct, lStock, lUom, "", lUserId, ""));
                                        }
                                    }else {
                                        for (int index = 0; index < data.length(); index++) {
                                            JSONObject object   = data.getJSONObject(index);
                                            String lWarehouse   = object.getString("location");
                                            String lAddress     = object.getString("region");
                                            Integer lProductId  = object.getInt("product_id");
                                            String lProduct     = object.getString("product");
                                            String lSku         = object.getString("sku");
                                            Integer lStock      = object.getInt("stock");
                                            String lUom         = object.getString("uom");
                                            Integer lUserId     = object.getInt("userid");

                                            items.add(new TicketDetail(lWarehouse, lAddress, 0,0 , lProductId, lSku, lProduct, lStock, lUom, "", lUserId, ""));
                                        }
                                    }

                                    // Content is shown when at least one row arrived, and the
                                    // empty view is shown when the array was empty.
                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                // A response whose "status" is false shows the error view, and a
                                // retry can then be tapped.
                                showErrorState();
                            }

                            // Setting the adapter again makes the RecyclerView rebuild its rows
                            // from the list that is now filled.
                            recycler.setAdapter(adapter);
                            // Stops the pull-to-refresh spinner. The error paths stop it through
                            // showErrorState.
                            swipe.setRefreshing(false);

                        } catch (JSONException e){
                            // A missing or mistyped key in the response lands here, with both the
                            // error view and a toast shown.
                            showErrorState();
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the current load may switch to the error view; the toast and the
                        // dialog below appear even for a stale request.
                        if (pageItems == items) {
                            showErrorState();
                        }

                        // Every error type shows its text in a toast, except an auth failure,
                        // which opens a dialog that cannot be cancelled.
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
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(requireActivity(), MainActivity.class);
                                            // Starts MainActivity as the root of a fresh task and
                                            // drops the current back stack.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    });
                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                String api_key =   sessionManager.getToken();
                params.put("token", api_key);
                return params;
            }
        };
        // Volley hands the 0 ms timeout to the connection, where 0 means no time limit. A retry
        // count of -1 leaves no retry, so a failure goes straight to the error listener.
        mReqJsonObject.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mReqQueue = requestQueue();
        // Empties the shared queue's cache before every request, so a response is never served
        // from the cache.
        mReqQueue.getCache().clear();
        mReqQueue.add(mReqJsonObject);
    }

    /**
     * Used for failed loads: shows the error view, whose tap retries, and stops the refresh
     * spinner.
     */
    private void showErrorState() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * All requests share one queue, which is built the first time it is needed.
     */
    private RequestQueue requestQueue() {
        if (reqQueue == null) {
            reqQueue = Volley.newRequestQueue(requireActivity());
        }
        return reqQueue;
    }

    /**
     * Called first by every row response, success or error. For a batch of 10 rows, loadingMore
     * clears only after the tenth response.
     */
    private void onRowResponse() {
        pendingRows--;
        if (pendingRows == 0) {
            loadingMore = false;
        }
    }

    @Override
    public void onItemAction(TicketDetail ticket, String token) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.item_material_employee, null);

        builder.setView(view);

        TextView title = view.findViewById(R.id.label_modal_form_my_material);
        TextView lProduct = view.findViewById(R.id.label_item_name_my_material);
        final AutoCompleteTextView site = view.findViewById(R.id.input_site_material);
        final EditText lQty = view.findViewById(R.id.input_qty_material);
        Button lButton = view.findViewById(R.id.button_my_material_install);
        ImageView clearSite = view.findViewById(R.id.id_clear_ictv_site);
        title.setText("Install Item [ " + ticket.getProduct() + " ]");
        lProduct.setText(ticket.getProduct());
        lQty.setText(String.valueOf(ticket.getStock()));
        site.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the site text sends a new suggestion request with the current
                // text, and that request first empties sites and siteLabels.
                loadSiteSuggestions(site, site.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the site field has text.
                if (s.length() > 0) {
                    clearSite.setVisibility(View.VISIBLE);
                } else {
                    clearSite.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the text fires the watcher again, which hides the icon and sends a suggestion
        // request with an empty filter.
        clearSite.setOnClickListener((event) -> clearField(site, event));

        // Cancelling the dialog by back or by an outside tap submits nothing.
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();
        // The button is wired after create() so the handler can dismiss this dialog. It stays open
        // whenever onInstallConfirm returns early.
        lButton.setOnClickListener((v) -> onInstallConfirm(lQty, ticket, site, alertDialog, v));

        alertDialog.show();
    }

    /**
     * Setting empty text triggers the site watcher, which also hides the clear icon.
     */
    private static void clearField(AutoCompleteTextView textView, View v) {
        textView.setText("");
    }

    /**
     * Passed as the warning dialog's callback, so pressing OK there runs no further step.
     */
    private  static void doNothing() {

    }

    /**
     * Validates the quantity, turns the typed site label into its id and, only when both pass,
     * submits the install and closes the dialog.
     */
    private void onInstallConfirm(EditText lQty, TicketDetail ticket, AutoCompleteTextView site, AlertDialog dialog, View v) {
        // The quantity field must hold a plain decimal integer. Integer.parseInt throws
        // NumberFormatException on empty or non-numeric text, which keeps the dialog open.
        int qty;
        try {
            qty = Integer.parseInt(lQty.getText().toString());
        } catch (NumberFormatException e) {
            lQty.requestFocus();
            return;
        }
        // A quantity from 1 up to the stock is accepted. Zero, a negative value or a larger one
        // clears the field and shows a warning.
        if (qty <= 0 || qty > ticket.getStock()) {
            lQty.setText(""); //clear request qty
            lQty.requestFocus(); //set qty to focus
            // The warning appears over the install dialog, which stays open with the emptied
            // quantity field in focus.
            DialogFactory.showWarningDialog(requireActivity(), getString(R.string.string_dialog_req_material_warning), false, getString(R.string.string_dialog_ok), () -> doNothing());
        } else {
            // Clearing first keeps the site id of an earlier confirm from being submitted again.
            selectedSiteId = "";
            // the site list is only loaded once the user has typed into the site field
            if (this.sites != null) {
                for (TicketPair site_ : this.sites) {
                    // Matches the typed site text against labels, ignoring case and surrounding
                    // spaces. With duplicate labels the last match wins. With no match,
                    // selectedSiteId stays empty and nothing is submitted.
                    if (site_.getKey().toLowerCase().equalsIgnoreCase(site.getText().toString().toLowerCase().trim())) {
                        selectedSiteId = site_.getValue();

                    }
                }
            }
            if (selectedSiteId.isEmpty()) {
                // The dialog stays open with the site field in focus, for example when the typed
                // text is not a full label or the suggestions have not arrived yet.
                site.requestFocus();
                return;
            }
            // The ticket's getInfantCount() and getLuggageLimit() values become the product_id and
            // userid body values. The quantity goes out as typed, so "05" passes the check as 5
            // and is sent as "05".
            submitInstall(ticket.getInfantCount(), ticket.getLuggageLimit(), lQty.getText().toString(), selectedSiteId);
            // The dialog closes as soon as the request is queued. The result shows later as a
            // success dialog or a toast.
            dialog.dismiss();
        }
    }

    /**
     * Sends the typed text as the filter and, on success, rebuilds the site list, keeps the
     * matching labels and attaches them as the dropdown adapter of the given field.
     */
    private void loadSiteSuggestions(AutoCompleteTextView input, String filter) {
        // Both lists are replaced before the request goes out, so until its response arrives, a
        // confirm matches against an empty list.
        this.sites = new ArrayList<>();
        this.siteLabels = new ArrayList<>();

        String url = apiConfig.getConfigValue() + "material/prepare-form-install";
        Map<String,String> mapJSON = new HashMap<>();
        mapJSON.put("filter",filter);
        JSONObject jsonObject = new JSONObject(mapJSON);

        Request<JSONObject> mReqJsonObject = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                JSONArray data = response
                                        .getJSONObject("result")
                                        .getJSONArray("list_site");

                                if (data.length() > 0){
                                    for (int index = 0; index < data.length(); index++) {
                                        JSONObject object = data.getJSONObject(index);
                                        String lKey     = object.getString("label");
                                        String lValue   = object.getString("value");

                                        sites.add(new TicketPair(lKey, lValue));
                                    }

                                    if (!sites.isEmpty()) {
                                        for (TicketPair site_ : sites) {
                                            // Case-insensitive substring match on the trimmed
                                            // filter: the label "North Depot" is kept for the text
                                            // "dep" or " DEP".
                                            if (site_.getKey().toLowerCase().contains(filter.toLowerCase().trim())) {
                                                siteLabels.add(site_.getKey());
                                            }
                                        }

                                        // Each dropdown row is inflated from the tag_researcher
                                        // layout, and its label goes into the rs_tag text view.
                                        siteAdapter = new ArrayAdapter<>(requireActivity(), R.layout.tag_researcher, R.id.rs_tag, siteLabels);

                                        // For one to five typed characters the threshold becomes
                                        // the current length, so the dropdown can show at once;
                                        // typing "abc" sets it to 3. At six or more characters the
                                        // last threshold stays.
                                        switch(input.getText().toString().length()) {
                                            case 1:
                                                input.setThreshold(1);
                                                break;
                                            case 2:
                                                input.setThreshold(2);
                                                break;
                                            case 3:
                                                input.setThreshold(3);
                                                break;
                                            case 4:
                                                input.setThreshold(4);
                                                break;
                                            case 5:
                                                input.setThreshold(5);
                                                break;
                                            default:
                                                break;
                                        }
                                        input.setAdapter(siteAdapter);
                                        siteAdapter.notifyDataSetChanged();

                                    } else {
                                        Toast.makeText(requireActivity(), "Data site not found", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // An empty site array only shows a toast; sites stays empty,
                                    // and no site can match on confirm.
                                    Toast.makeText(requireActivity(), "Data Employee - My Material not found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A false status shows the server's message. If that message is
                                // missing, the catch below shows the generic JSON error instead.
                                String message = response.getString("message");
                                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e){
                            Toast.makeText(requireActivity(), "Error: " + requireActivity().getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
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
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(requireActivity(), MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            requireActivity().startActivity(intent);
                                        }
                                    });
                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                String api_key = sessionManager.getToken();
                params.put("token", api_key);
                return params;
            }
        };
        mReqJsonObject.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue mReqQueue = requestQueue();
        mReqQueue.getCache().clear();
        mReqQueue.add(mReqJsonObject);
    }

    public static FragmentMyMaterialEmployee newInstance() {
        // The fragment needs no arguments; the bundle is empty.
        Bundle args = new Bundle();
        FragmentMyMaterialEmployee fragment = new FragmentMyMaterialEmployee();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called when the success dialog is confirmed. It returns RESULT_OK with an empty intent and
     * closes the host activity.
     */
    private void finishWithResult() {
        Intent t = new Intent();
        requireActivity().setResult(Activity.RESULT_OK, t);
        requireActivity().finish();
    }

    private void setupScrollListener() {

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int dx) {

                super.onScrollStateChanged(recyclerView, dx);

            }

            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Paging starts only when no batch is running, the list holds at least two items
                // and the last item is fully visible. With 10 items, that is when position 9 is
                // fully shown; a list of one item never pages.
                if (!loadingMore && (items.size() - 1 > 0) && layoutManager!=null && layoutManager.findLastCompletelyVisibleItemPosition() == (items.size() - 1)) {

                    // loadMoreItems runs its work after a delay, so the flag is set right away to
                    // stop later scroll events from queuing more batches in the meantime.
                    loadMoreItems();

                    loadingMore = true;

                }
            }
        });
    }

    private void loadMoreItems() {
        // The Handler is created on the main thread that delivers scroll events, so run() changes
        // items and the adapter on the main thread too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // briefly insert and remove a placeholder row, then fetch the next rows one by one
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);

                items.remove(items.size() - 1);
                // After the placeholder is removed, the item count is also the index of the first
                // row still missing.
                int scrollPosition = items.size();
                adapter.notifyItemRemoved(scrollPosition);

                loadOffset = scrollPosition;
                int endIndex = loadOffset + 10;
                // Only rows from this batch count when ordering, since all earlier rows already
                // sit before the new ones.
                batchIndexes.clear();

                // Fetches one row per request, starting at the current item count. With 10 items
                // and totalRows 25, loadOffset runs from 10 through 19, so 10 requests go out for
                // row indices 10 to 19. With totalRows 12, it runs 10 to 11.
                while (loadOffset < endIndex && loadOffset < totalRows) {
                    loadStockItem(picEnabled, "My_Material", currentFilter, loadOffset);
                    pendingRows++;
                    loadOffset++;
                }
                // The flag stays set until every row response of this batch has arrived, so
                // another scroll to the end cannot start a new batch while rows are still loading.
                loadingMore = pendingRows > 0;
                // Shown here while rows are requested and hidden by each row response, so it
                // disappears after the first response comes back.
                loadView.setVisibility(pendingRows > 0 ? View.VISIBLE : View.GONE);
            }
        }, 2000);
    }

    /**
     * Sends the same request as a full load, but adds only the row at the given index, placed in
     * order among the other rows of its batch.
     */
    private void loadStockItem(final boolean pic, final String status, final String filter, int index)
    {
        // Lets the listener drop a row whose response comes back after a full reload has replaced
        // items.
        final List<TicketDetail> rowItems = items;
        String url = apiConfig.getConfigValue() + "material/get-data-stock";
        Map<String,String> mapJSON = new HashMap<>();
        mapJSON.put("pic",String.valueOf(pic));
        mapJSON.put("status",status);
        mapJSON.put("filter",filter);


        JSONObject jsonObject = new JSONObject(mapJSON);
        Request<JSONObject> mReqJsonObject = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Counting comes first, so that a stale, failed or malformed response
                        // still lowers pendingRows and paging is not left blocked.
                        onRowResponse();
                        try {
                            // The spinner hides on the first row response of a batch, even while
                            // other rows are still on their way.
                            loadView.setVisibility(View.GONE);
                            if (rowItems != items) {
                                return;
                            }
                            Boolean status = response.getBoolean("status");
                            if (status) {

                                JSONArray data = response
                                        .getJSONObject("result")
                                        .getJSONArray("row");

                                if (data.length() > 0){
                                    // Every request gets the whole row array back and keeps only
                                    // the row at this index. An index at or past data.length()
                                    // throws JSONException here, and the catch below shows an
                                    // error, so that row is not added.
                                    JSONObject object   = data.getJSONObject(index);
                                    String lWarehouse   = object.getString("location");
                                    String lAddress     = object.getString("region");
                                    Integer lProductId  = object.getInt("product_id");
                                    String lProduct     = object.getString("product");
                                    String lSku         = object.getString("sku");
                                    Integer lStock      = object.getInt("stock");
                                    String lUom         = object.getString("uom");
                                    Integer lUserId     = object.getInt("userid");

                                    // Each row is placed before the rows of this batch with a
                                    // higher index, so the list stays in index order whatever
                                    // order the responses arrive in.
                                    int position = items.size();
                                    for (int loaded : batchIndexes) {
                                        if (loaded > index) {
                                            position--;
                                        }
                                    }
                                    items.add(position, new TicketDetail(lWarehouse,lAddress,0,0,lProductId, lSku, lProduct, lStock, lUom, "", lUserId, ""));
                                    batchIndexes.add(index);

                                    // Every row response sets the state view again. A row response
                                    // with an empty array switches the whole list to the empty
                                    // view.
                                    state.setViewState(MultiStateView.ViewState.CONTENT);
                                } else {
                                    state.setViewState(MultiStateView.ViewState.EMPTY);
                                }
                            } else {
                                showErrorState();
                            }

                            // A full refresh, since the row may have been inserted in the middle
                            // of the list.
                            adapter.notifyDataSetChanged();

                        } catch (JSONException e){
                            // A JSON error for one row shows only a toast. The rows already shown
                            // stay, and the state view does not change.
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Error responses count toward the batch as well, so a failed row does not
                        // keep loadingMore set.
                        onRowResponse();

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
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(requireActivity(), MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    });
                            builder.create();
                            builder.show();
                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                String api_key =   sessionManager.getToken();
                params.put("token", api_key);
                return params;
            }
        };
        mReqJsonObject.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mReqQueue = requestQueue();
        mReqQueue.getCache().clear();
        mReqQueue.add(mReqJsonObject);
    }

    /**
     * Posts product_id, userid, qty and task_sitelist_id as string values. On success it shows the
     * server's message in a dialog whose OK closes the host activity; otherwise it shows a toast.
     */
    private void submitInstall(Integer nProduct, Integer nqty, String lQty, String siteId) {
        String url = apiConfig.getConfigValue() + "material/submit-install";
        Map<String,String> mapJSON = new HashMap<>();
        mapJSON.put("product_id",String.valueOf(nProduct));
        mapJSON.put("userid",String.valueOf(nqty));
        mapJSON.put("qty",lQty);
        mapJSON.put("task_sitelist_id",siteId);

        JSONObject jsonObject = new JSONObject(mapJSON);
        Request<JSONObject> mReqJsonObject = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // "message" is read before the status is checked, so a response
                            // without it goes to the JSON error toast even when the status is
                            // true.
                            Boolean status = response.getBoolean("status");
                            String message = response.getString("message");
                            if (status) {
                                showSuccessDialog(message);
                            } else {
                                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e){
                            Toast.makeText(requireActivity(), "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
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
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(requireActivity(), MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    });
                            builder.create();
                            builder.show();

                        } else {
                            Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                String api_key =   sessionManager.getToken();
                params.put("token", api_key);
                return params;
            }
        };

        mReqJsonObject.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue mReqQueue = requestQueue();
        mReqQueue.getCache().clear();
        mReqQueue.add(mReqJsonObject);
    }

    private void showSuccessDialog(String message) {
        // Confirming the dialog calls finishWithResult, which returns RESULT_OK and closes the
        // host activity.
        DialogFactory.showInfoDialog(requireActivity(), message, false, getString(R.string.string_dialog_ok), () -> finishWithResult());
    }
}

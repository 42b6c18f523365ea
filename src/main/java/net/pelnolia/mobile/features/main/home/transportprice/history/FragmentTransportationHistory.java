/*
 * Shows a searchable, pull-to-refresh list of transportation prices fetched from a JSON API with
 * Volley, and lets the user view, edit or delete one entry in a dialog. Each list load posts the
 * search text with the session token and gets back the whole row array. The first response fills
 * up to 10 rows, and each scroll to the end waits four seconds, then posts the same request again
 * to append the next 10 rows, counted from the current list size. Row taps reach showEditDialog,
 * which builds a read-only dialog; the editing flag, set by enterEditMode and cleared by cancel,
 * reload or dismissal, gates the type and item cost pickers, which fetch their options from their
 * own endpoints. Save and delete each pass through a confirmation dialog whose listener posts the
 * change; acknowledging the success message closes the dialog and reloads the list, and every
 * request goes through one lazily built RequestQueue.
 */
package net.pelnolia.mobile.features.main.home.transportprice.history;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ConfirmDialogListener;
import app.callback2.ItemActionListener3;
import app.callback2.StringArrayListener;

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
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import app.transport.filter.FilterPresenter;
import app.transport.filter.FilterView;
import app.transport.filter.SearchClickListener;

import app.config.StringDecoder;

import app.item.model.ItemDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

/**
 * Implements FilterView so the injected presenter can attach to it, and ItemActionListener3 so the
 * list adapter can call showEditDialog for a tapped row.
 */
public class FragmentTransportationHistory extends BaseFragment  implements FilterView, ItemActionListener3 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search)
    EditTextField search;
    @BindView(R.id.stateMain)
    MultiStateView state;
    @BindView(R.id.swipeMain)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadProgressBar)
    ProgressBar loadView;

    /**
     * Set to this fragment in onCreateView and handed to every new adapter, so row taps reach
     * showEditDialog.
     */
    private ItemActionListener3 itemActionListener;

    /**
     * Sent as the "filter" value by both reloadList and requestPricePage; updated on every
     * keystroke in the search box before that keystroke's reload starts.
     */
    private String filterText = "";
    /**
     * Its getConfigValue result is the base that each endpoint path in this class is appended to.
     */
    private StringDecoder apiUrlProvider = new StringDecoder();
    /**
     * Created on first use by volleyQueue, then stopped and cleared in onDestroy; a request made
     * after that builds a fresh queue.
     */
    private RequestQueue sharedQueue;
    /**
     * Replaced by a new list on each reloadList; the list's identity tells a current initial
     * response from a stale one, and loadMore appends later pages to it.
     */
    private List<ItemDetails> items;
    private ItemTransportationPriceAdapter priceAdapter;

    /**
     * Length of the full row array in the latest accepted initial response; loadMore sends a page
     * request only while the shown row count is below it.
     */
    private int totalRowCount = 0;
    /**
     * Index of the first row the next page request asks for, recomputed from items.size() each
     * time loadMore runs.
     */
    private int nextRowIndex;
    /**
     * Set when the scroll listener schedules a page load and cleared when loadMore runs, so the
     * many scroll events at the list end schedule one delayed load, not one per event.
     */
    private boolean loadingMore = false;
    /**
     * True only between enterEditMode and exitEditMode, closeAndReload or the edit dialog's
     * dismissal. The type and item cost
     * pickers open only while it is true.
     */
    Boolean editing = false;

    /**
     * Supplies the session token for request headers and the dialog helper for progress spinners;
     * attached in onCreateView and detached in onDestroyView.
     */
    @Inject
    FilterPresenter sessionHolder;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static FragmentTransportationHistory newInstance() {
        FragmentTransportationHistory f = new FragmentTransportationHistory();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Also stops the pull-to-refresh spinner; with the empty view shown, a tap on it retries the
     * load through onEmptyViewClick.
     */
    private void showEmptyState() {
        state.setViewState(MultiStateView.ViewState.EMPTY);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reattaches the current adapter and redraws it once the initial page has been added to items,
     * then stops the refresh spinner.
     */
    private void refreshList() {
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transportationprice, container, false);
        // Injection fills sessionHolder, which attachView and every request header rely on, so it
        // must come before them.
        getHostActivityComponent().inject(this);
        // Binding fills the view fields that the rest of this method reads.
        ButterKnife.bind(this, v);
            itemActionListener = this;
         items = new ArrayList<>();
        sessionHolder.attachView(this);
            // The empty state's view is looked up once; requireNonNull fails at once if the layout
            // defines no empty view.
            View emptyView = state.getView(MultiStateView.ViewState.EMPTY);

        Objects.requireNonNull(emptyView).setOnClickListener(this::onEmptyViewClick);

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
               // filterText is updated before reloadList so the new request carries the current
               // text; each keystroke starts a new load, and responses to earlier loads are
               // dropped by the identity check in reloadList.
               filterText = s.toString();
                state.setViewState(MultiStateView.ViewState.LOADING);
                reloadList();
            }
        });
           // Attached once per created view; the listener reads the items field on each scroll, so
           // it keeps working after reloads replace the list.
           attachScrollListener();

        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onCreateView.
        sessionHolder.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its dispatcher threads; nulling it lets volleyQueue build a new
        // one if a request is made later.
        if (sharedQueue != null) {
            sharedQueue.stop();
            sharedQueue = null;
        }
    }

    private RequestQueue volleyQueue() {
        if (sharedQueue == null) {
            // Built on the application context so the queue does not keep a reference to the host
            // activity.
            sharedQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return sharedQueue;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the list always
        // loads from the start and pages added by scrolling are dropped.
        state.setViewState(MultiStateView.ViewState.LOADING);
        reloadList();
    }
    private void reloadList() {
        // A new list and adapter per load: requestItems captures this list, so responses to older
        // loads, whose list has since been replaced, are ignored. Example: typing two letters
        // quickly starts two loads, and only the second response matches items and gets parsed.
        items = new ArrayList<>();
        priceAdapter = new ItemTransportationPriceAdapter(requireContext(), items,itemActionListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        List<ItemDetails> requestItems = items;
        recyclerView.setAdapter(priceAdapter);

        // The same endpoint serves the initial page and every later page, and the body is
        // {"filter": filterText}.
        String url = apiUrlProvider.getConfigValue() + "advance-sip/list-transportation-price";

        Map<String, String> mapData = new HashMap<>();
        mapData.put("filter", filterText);
        JSONObject jsonObjectRequest = new JSONObject(mapData);


        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest,
                response -> {
                    // Both callbacks act only if no later reloadList has replaced items since this
                    // request was built; the test compares identity, not contents.
                    if (requestItems == items) parseInitialPage(response);
                },
                error -> {
                    if (requestItems == items) handleInitialError(error);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // The token is read from the session when Volley asks for the headers, at send
                // time, not when the request is built.
                headers.put("token",sessionHolder.getSession().getToken());
                return headers;
            }
        };
        // A retry count of -1 leaves no retry after a failed attempt, so one failure goes straight
        // to the error callback.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        // Clearing the shared cache before queuing keeps an earlier stored response from being
        // served for this request.
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * Tapping the empty view retries the load with the current filter text.
     */
    private void onEmptyViewClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        reloadList();
    }
    /**
     * Pull-to-refresh handler; the spinner it starts is stopped by refreshList or showEmptyState
     * once the response is handled.
     */
    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        reloadList();
    }

    /**
     * Fills items from the response's result[0].android.row array. totalRowCount takes the full
     * array length, but at most the first 10 rows are added now, and the rest come from loadMore.
     * Example: 25 rows set totalRowCount to 25 and add rows 0 to 9.
     */
    private void parseInitialPage(JSONObject response) {

        try {
            // getBoolean throws JSONException when status is missing or not a boolean; the catch
            // below then shows the parse error toast and skips refreshList.
            Boolean status = response.getBoolean("status");
            if (status) {
                JSONArray jsonArray = response.getJSONArray("result");
                // With a true status and an empty result array, no row is added and the view state
                // is left as it was, though refreshList below still stops the spinner.
                if (jsonArray.length() > 0) {
                    JSONObject result = jsonArray.getJSONObject(0);
                    JSONObject android = result.getJSONObject("android");
                    JSONArray array = android.getJSONArray("row");
                    totalRowCount = array.length();
                    if (array.length() > 0) {
                        // Arrays of up to 9 rows are added whole; 10 or more go to the else
                        // branch, which takes exactly the first 10, so both branches add
                        // min(length, 10) rows.
                        if (array.length() <= 9) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject row = array.getJSONObject(i);
                                // Each row needs id, from, destination, type, price and maingroup;
                                // one missing key throws, ending the loop with the rows added so
                                // far left in items and refreshList skipped.
                                Integer id = row.getInt("id");
                                String from = row.getString("from");
                                String destination = row.getString("destination");
                                String description = row.getString("type");

                                String price = row.getString("price");
                                String item_cost = row.getString("maingroup");

                                items.add(new ItemDetails(id, from, destination, description, price,item_cost));
                            }
                        } else {
                            for (int i = 0; i < 10; i++) {
                                JSONObject row = array.getJSONObject(i);
                                Integer id = row.getInt("id");
                                String from = row.getString("from");
                                String destination = row.getString("destination");
                                String description = row.getString("type");

                                String price = row.getString("price");
                                String item_cost = row.getString("maingroup");

                                items.add(new ItemDetails(id, from, destination, description, price,item_cost));


                            }
                        }
                        state.setViewState(MultiStateView.ViewState.CONTENT);
                    } else {
                        state.setViewState(MultiStateView.ViewState.EMPTY);
                    }
                }
            } else {
                showEmptyState();
            }
            // Runs for both a true and a false status, so the swipe spinner stops whether rows
            // were found or not.
            refreshList();

        } catch (JSONException e) {
            Toast.makeText(getActivity(), "Error: " + getString(R.string.api_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every error type shows error.toString() in a toast; the empty state that follows offers a
     * tap to retry.
     */
    private void handleInitialError(VolleyError error) {
        if (error instanceof NetworkError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        }

        showEmptyState();
    }

    private void scheduleLoadMore() {
        // A Handler built with no arguments uses the calling thread's looper, the main thread for
        // scroll callbacks, so loadMore runs there after a 4000 ms pause.
        new Handler().postDelayed(this::loadMore, 4000);
    }

    /**
     * Adding a null item and removing it again leaves items unchanged, so scrollPosition equals
     * items.size(). With 10 rows shown and totalRowCount 25, nextRowIndex starts at 10 and
     * maxScroll is 20. One request is sent for index 10, and rows 10 to 19 are taken from its
     * response.
     */
    private void loadMore() {
        items.add(null);
        priceAdapter.notifyItemInserted(items.size() - 1);
        items.remove(items.size() - 1);
        int scrollPosition = items.size();
        priceAdapter.notifyItemRemoved(scrollPosition);
        nextRowIndex = scrollPosition;
        int maxScroll = nextRowIndex + 10;
        // Cleared as soon as the delayed load starts, before the response comes back, so the next
        // scroll to the end can schedule another load.
        loadingMore = false;
        // Once items.size() reaches totalRowCount, no request is sent and the progress bar is not
        // shown.
        if (nextRowIndex < totalRowCount) {
            requestPricePage(nextRowIndex);
            nextRowIndex = Math.min(maxScroll, totalRowCount);
            // Shown here and hidden by the parsePageRow response.
            loadView.setVisibility(View.VISIBLE);
        }
    }
    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                if (!loadingMore) {
                    // The end counts as reached when at least two rows exist and the last visible
                    // position is the last index. Example: with 10 rows, seeing position 9
                    // schedules a load, while a list of one row never does.
                    boolean endHasBeenReached = items.size() - 1 > 0 && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == items.size() - 1;
                    if (endHasBeenReached) {
                        scheduleLoadMore();
                        // Set right after scheduling, so the scroll events that follow skip this
                        // check until loadMore clears the flag.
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
    /**
     * Posts the same filtered list request as reloadList. Only rows from index on are taken from
     * its response.
     */
    private void requestPricePage(int index) {
        String url = apiUrlProvider.getConfigValue() + "advance-sip/list-transportation-price";

        Map<String, String> mapData = new HashMap<>();
        mapData.put("filter", filterText);
        JSONObject jsonObjectRequest = new JSONObject(mapData);

        // The index is captured in the callback, so the response is sliced from the row where this
        // request started, not from the items size at reply time.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest,
                response -> parsePageRow(index, response),
                this::handlePageError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", sessionHolder.getSession().getToken());
                return headers;
            }
        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * Each response carries the full row array, and up to 10 rows from index on are taken from
     * it, in order. A malformed response throws a JSONException, which is swallowed with no
     * message.
     */
    private void parsePageRow(int index, JSONObject response) {

        try {
            // Hidden before parsing, so the progress bar goes away whether or not the response
            // parses.
            loadView.setVisibility(View.GONE);
            Boolean status = response.getBoolean("status");
            if (status) {
                JSONArray jsonArray = response.getJSONArray("result");
                if (jsonArray.length() > 0) {
                    JSONObject result = jsonArray.getJSONObject(0);
                    JSONObject jsonObject = result.getJSONObject("android");
                    JSONArray array = jsonObject.getJSONArray("row");

                    // Stops at the array's end or after 10 rows, whichever comes first. Example:
                    // index 20 with 25 rows adds rows 20 to 24.
                    for (int i = index; i < array.length() && i < index + 10; i++) {

                                JSONObject row = array.getJSONObject(i);
                                Integer id = row.getInt("id");
                                String title = row.getString("from");
                                String description = row.getString("destination");
                                String link = row.getString("type");

                                String imageUrl = row.getString("price");
                                String category = row.getString("maingroup");

                                items.add(new ItemDetails(id, title, description, link, imageUrl,category));

                    }
                }
            }
            // Redraws the whole list, also when status was false and nothing was added.
            priceAdapter.notifyDataSetChanged();
        } catch (JSONException e) {

        }
    }

    /**
     * Only shows the error as a toast; items is left as it was, so the next scroll to the end
     * requests the same index again.
     */
    private void handlePageError(VolleyError error) {
        if (error instanceof NetworkError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the choices for the type picker and passes them to the callback as a String array.
     * The spinner shown here is hidden by parseTypeResponse or handleTypeError, whichever runs.
     * Unlike the list requests, this one posts no body and sets no token header.
     */
    private void requestTypeOptions(StringArrayListener callback) {
        ArrayList<String> selections = new ArrayList<>();
        sessionHolder.getDialogHelper().showDialogProgress(R.string.process);
        String url = apiUrlProvider.getConfigValue() + "advance-sip/prepare-type-transportation";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                response -> parseTypeResponse(selections, callback, response),
                this::handleTypeError
        );
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * Reads result[0].android.list_type; the callback fires only for a true status and a non-empty
     * list, so otherwise the open picker dialog stays empty.
     */
    private void parseTypeResponse(ArrayList<String> selections, StringArrayListener callback, JSONObject response) {
        sessionHolder.getDialogHelper().hideDialogProgress();
        try {
            Boolean status = response.getBoolean("status");
            if (status) {
                JSONArray jsonArray = response.getJSONArray("result");
                if (jsonArray.length() > 0) {
                    JSONObject result = jsonArray.getJSONObject(0);
                    JSONObject android = result.getJSONObject("android");
                    JSONArray array = android.getJSONArray("list_type");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) selections.add(array.getString(i));
                        callback.onStrings(selections.toArray(new String[0]));
                    }
                }
            }
        } catch (JSONException e) {
            Toast.makeText(getContext(), "Error: " + getActivity().getString(R.string.api_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the spinner first, then shows the error text; the picker dialog stays open with no
     * entries.
     */
    private void handleTypeError(VolleyError error) {
        sessionHolder.getDialogHelper().hideDialogProgress();
        if (error instanceof NetworkError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as requestTypeOptions, against the item cost endpoint, with the options read from
     * list_item_cost by parseItemCostResponse.
     */
    private void requestItemCostOptions(StringArrayListener callback) {
        ArrayList<String> selections = new ArrayList<>();
        sessionHolder.getDialogHelper().showDialogProgress(R.string.process);
        String url = apiUrlProvider.getConfigValue() + "advance-sip/prepare-item-cost-transportation";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                response -> parseItemCostResponse(selections, callback, response),
                this::handleItemCostError
        );
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * The callback fires only for a true status and a non-empty list_item_cost array; the spinner
     * is hidden in every case, before parsing starts.
     */
    private void parseItemCostResponse(ArrayList<String> selections, StringArrayListener callback, JSONObject response) {
        sessionHolder.getDialogHelper().hideDialogProgress();
        try {
            Boolean status = response.getBoolean("status");
            if (status) {
                JSONArray jsonArray = response.getJSONArray("result");
                if (jsonArray.length() > 0) {
                    JSONObject result = jsonArray.getJSONObject(0);
                    JSONObject android = result.getJSONObject("android");
                    JSONArray array = android.getJSONArray("list_item_cost");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) selections.add(array.getString(i));
                        callback.onStrings(selections.toArray(new String[0]));
                    }
                }
            }
        } catch (JSONException e) {
            Toast.makeText(getContext(), "Error: " + getActivity().getString(R.string.api_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same handling as handleTypeError, for the item cost picker.
     */
    private void handleItemCostError(VolleyError error) {
        sessionHolder.getDialogHelper().hideDialogProgress();
        if (error instanceof NetworkError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts the edited row as a JSON string nested under "data". Example: the payload {"id":7,...}
     * built by UpdateConfirmAction is sent as {"data":"{\"id\":7,...}"}, a string value, not a
     * nested object. The dialog is only passed on, to be closed once the success message is
     * acknowledged.
     */
    final void updatePrice(String row, Dialog dialog) {
        sessionHolder.getDialogHelper().showDialogProgress(R.string.process);
        String url = apiUrlProvider.getConfigValue() + "advance-sip/update-submit-transportation-price";
        Map<String, String> mapData = new HashMap<>();
        mapData.put("data", row);
        JSONObject jsonObjectRequest = new JSONObject(mapData);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest,
                response -> {
                    sessionHolder.getDialogHelper().hideDialogProgress();
                    try {
                        Boolean status = response.getBoolean("status");
                        // A false status shows the server's message field; if that field is
                        // missing, getString throws and the parse error toast is shown instead.
                        if (status) {
                            showSuccessDialog(dialog);
                        } else {
                            String message = response.getString("message");
                            AppUtils.showToast(getContext(), message);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getContext(), "Error: " + getActivity().getString(R.string.api_parse_error), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            // Every failure hides the spinner before the error toast, and the edit dialog stays
            // open for another try.
            sessionHolder.getDialogHelper().hideDialogProgress();

            if (error instanceof NetworkError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ParseError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", sessionHolder.getSession().getToken());
                return headers;
            }
        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * The edit dialog closes only through this success message's close action, which calls
     * closeAndReload.
     */
    private void showSuccessDialog(Dialog dialog) {
        DialogFactory.showHtmlOkDialog(getActivity(), getString(R.string.success), false,
                getString(R.string.close), () -> closeAndReload(dialog));
    }

    /**
     * Clears editing, reloads from the first page so the change shows in the list, and then
     * dismisses the edit dialog, whose dismiss listener clears editing again.
     */
    private void closeAndReload(Dialog dialog) {

        editing = false;
        reloadList();
        dialog.dismiss();
    }

    /**
     * Sends the id as a string, so id 42 is posted as {"id":"42"}; the same success and failure
     * handling as in updatePrice follows, including the success message whose close action reloads
     * the list.
     */
    final void deletePrice(Integer id, Dialog dialog) {
        sessionHolder.getDialogHelper().showDialogProgress(R.string.process);
        String url = apiUrlProvider.getConfigValue() + "advance-sip/delete-transportation-price";

        Map<String, String> mapData = new HashMap<>();
        mapData.put("id",id.toString());
        JSONObject jsonObjectRequest = new JSONObject(mapData);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest,
                response -> {
                    sessionHolder.getDialogHelper().hideDialogProgress();
                    try {
                        Boolean status = response.getBoolean("status");
                        if (status) {
                            showSuccessDialog(dialog);
                        } else {
                            String message = response.getString("message");
                            AppUtils.showToast(getContext(), message);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getContext(), "Error: " + getActivity().getString(R.string.api_parse_error), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            sessionHolder.getDialogHelper().hideDialogProgress();

            if (error instanceof NetworkError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof ParseError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", sessionHolder.getSession().getToken());
                return headers;
            }
        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = volleyQueue();
        requestQueue.getCache().clear();
        requestQueue.add(jsObjRequest);
    }

    /**
     * Checks all five fields without stopping at the first failure, so every empty one gets its
     * own error mark at once; text is trimmed first, so input of only spaces counts as empty.
     */
    private boolean validateFields(EditText etFrom, EditText etDestination,
                                   EditText etType, EditText etPrice, EditText etItemCost) {
        boolean valid = true;
        // Validate 'from' field
        String fromStr = etFrom.getText().toString().trim();
        if (fromStr.length() == 0) {
            etFrom.setError(getActivity().getString(R.string.validate_trcprice_error_from));
            valid = false;
        }

        // Validate 'destination' field
        String destStr = etDestination.getText().toString().trim();
        if (destStr.length() == 0) {
            etDestination.setError(getActivity().getString(R.string.validate_trcprice_error_destination));
            valid = false;
        }

        // Validate 'type' field
        String typeStr = etType.getText().toString().trim();
        if (typeStr.length() == 0) {
            etType.setError(getActivity().getString(R.string.validate_trcprice_error_type));
            valid = false;
        }

        // Validate 'price' field
        String priceStr = etPrice.getText().toString().trim();
        if (priceStr.length() == 0) {
            etPrice.setError(getActivity().getString(R.string.validate_trcprice_error_price));
            valid = false;
        }

        // Validate 'item cost' field
        String costStr = etItemCost.getText().toString().trim();
        if (costStr.length() == 0) {
            etItemCost.setError(getActivity().getString(R.string.validate_trcprice_error_itemcost));
            valid = false;
        }

        return valid;
    }

    /**
     * Fills the already open picker's list once the options arrive; a tap copies the chosen text
     * into the field and closes the picker.
     */
    private void populateTypeList(ListView listView , EditText field,Dialog dialog , String[] selections) {
        listView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1, selections));
        listView.setOnItemClickListener((parent, view, position, id) ->
                applyTypeSelection(field,listView,dialog,parent,view,position,id));
    }

    /**
     * Does nothing unless editing is true, so taps on the type field in read-only mode open no
     * picker. The dialog is shown before the options request is sent, so it stays empty until the
     * response fills it.
     */
    private void showTypePicker(EditText typeField, View view) {

        if(editing){
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_search);
        dialog.setCancelable(true);

            dialog.show();

            EditText etFilter = dialog.findViewById(R.id.dialog_etfilter);
            TextView header = dialog.findViewById(R.id.dialog_header_description);
            ListView listView = dialog.findViewById(R.id.dialog_listView);
            etFilter.setVisibility(View.GONE);
            // The header joins the generic picker title and the type title with a space.
            header.setText(requireContext().getString(R.string.picker_title) + " " + requireContext().getString(R.string.picker_type_title));
            requestTypeOptions(selections -> populateTypeList(listView,typeField, dialog,selections));
       }

    }
    /**
     * Copies the tapped entry's text into the target field and closes the picker dialog.
     */
    private static void applyTypeSelection(EditText field, ListView listView, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        field.setText(listView.getItemAtPosition(position).toString());
        dialog.dismiss();
    }
    /**
     * Same as populateTypeList, for the item cost picker.
     */
    private void populateItemCostList(ListView listView , EditText field,Dialog dialog , String[] selections) {
        listView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1, selections));
        listView.setOnItemClickListener((parent, view, position, id) ->
                applyItemCostSelection(field,listView,dialog,parent,view,position,id));
    }

    /**
     * Same gate and flow as showTypePicker, for the item cost field and its options.
     */
    private void showItemCostPicker(EditText itemCostField, View view) {

        if(editing){
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_search);
            dialog.setCancelable(true);

            dialog.show();

            EditText etFilter = dialog.findViewById(R.id.dialog_etfilter);
            TextView header = dialog.findViewById(R.id.dialog_header_description);
            ListView listView = dialog.findViewById(R.id.dialog_listView);
            etFilter.setVisibility(View.GONE);
            header.setText(requireContext().getString(R.string.picker_title) + " " + requireContext().getString(R.string.picker_itemcost_title));
            requestItemCostOptions(selections -> populateItemCostList(listView,itemCostField, dialog,selections));
        }

    }
    private static void applyItemCostSelection(EditText field, ListView listView, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        field.setText(listView.getItemAtPosition(position).toString());
        dialog.dismiss();
    }
    /**
     * Invalid input gets a toast on top of the per-field error marks and no confirmation; valid
     * input opens a confirm dialog whose OK runs UpdateConfirmAction with the field texts as they
     * are at that moment.
     */
    private void onSaveClick(EditText etFrom, EditText etDestination, EditText etType,
                             EditText etPrice, EditText etItemCost,ItemDetails item, Dialog dialog, View view) {
         if (!validateFields(etFrom, etDestination, etType, etPrice, etItemCost)) {
            AppUtils.showToast(requireContext(), requireContext().getString(R.string.trcprice_save_error_empty));
        } else {
             DialogFactory.showTitledTwoButtonDialog(getActivity(), getString(R.string.trcprice_save_confirm),
                     true, getString(R.string.ok), getString(R.string.cancel),
                     new UpdateConfirmAction(this, item, etFrom, etDestination, etType, etPrice, etItemCost, dialog));
         }
    }
    /**
     * Asks for confirmation with the row's title, description and formatted category in the
     * message; OK runs DeleteConfirmAction.
     */
    private void onDeleteClick(ItemDetails item, Dialog dialog, View view) {
         DialogFactory.showTitledTwoButtonDialog(getActivity(),
                 getString(R.string.trcprice_delete_confirm) + " -  [ " + item.getTitle() + "-" + item.getDescription() + "-" + "IDR " + CurrencyFormatter.format(String.valueOf(item.getCategory())) + " ] "
                 ,
                 true, getString(R.string.ok), getString(R.string.cancel),
                 new DeleteConfirmAction(this, item, dialog));
    }

    /**
     * Switches all EditText fields from read-only to editable mode.
     * Hides Edit button, shows Cancel and Save, hides Delete.
     * Sets the type field text to the raw (unformatted) category value.
     */
    private void enterEditMode(EditText etFrom, EditText etDestination, EditText etType,
                               EditText etPrice, EditText etItemCost,
                               ItemDetails item,
                               Button btnEdit, Button btnCancel, Button btnSave, Button btnDelete, View view) {
        etFrom.setFocusable(true);
        etFrom.setFocusableInTouchMode(true);
        etFrom.setCursorVisible(true);

        etDestination.setFocusable(true);
        etDestination.setFocusableInTouchMode(true);
        etDestination.setCursorVisible(true);

        etType.setFocusable(true);
        etType.setFocusableInTouchMode(true);
        etType.setCursorVisible(true);

        etPrice.setFocusable(true);
        etPrice.setFocusableInTouchMode(true);
        etPrice.setClickable(true);

        etItemCost.setFocusable(true);
        etItemCost.setFocusableInTouchMode(true);
        etItemCost.setClickable(true);

        etType.setText(item.getCategory());
        // Turning editing on here is what lets the type and item cost pickers open.
        editing = true;

        btnEdit.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.GONE);
    }

    /**
     * The Edit button's handler (SearchClickListener forwards its click here): enters edit mode
     * with the captured widgets in the order it took them.
     */
    public static void onEditModeClick(FragmentTransportationHistory fragment, EditText etFrom,
                                       EditText etDestination, EditText etType, EditText etPrice,
                                       EditText etItemCost, ItemDetails item, Button btnEdit,
                                       Button btnCancel, Button btnSave, Button btnDelete, View view) {
        fragment.enterEditMode(etFrom, etDestination, etType, etPrice, etItemCost, item,
                btnEdit, btnCancel, btnSave, btnDelete, view);
    }

    /**
     * Restores the dialog to read-only mode, discarding all edits.
     * All fields revert to the original values from the item object.
     */
    private void exitEditMode(EditText etFrom, EditText etDestination, EditText etType,
                              EditText etPrice, EditText etItemCost,
                              Button btnEdit, Button btnCancel, Button btnSave, Button btnDelete,
                              ItemDetails item, View view) {
        etFrom.setFocusable(false);
        etFrom.setFocusableInTouchMode(false);
        etFrom.setCursorVisible(false);

        etDestination.setFocusable(false);
        etDestination.setFocusableInTouchMode(false);
        etDestination.setCursorVisible(false);

        etType.setFocusable(false);
        etType.setFocusableInTouchMode(false);
        etType.setCursorVisible(false);

        etPrice.setFocusable(false);
        etPrice.setFocusableInTouchMode(false);
        etPrice.setClickable(false);

        etItemCost.setFocusable(false);
        etItemCost.setFocusableInTouchMode(false);
        etItemCost.setClickable(false);

        btnEdit.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        btnDelete.setVisibility(View.VISIBLE);

        // Restore original values from the source object
        etFrom.setText(item.getTitle());
        etDestination.setText(item.getDescription());
        etPrice.setText(item.getLink());
        etType.setText("IDR " + CurrencyFormatter.format(String.valueOf(item.getCategory())));
        etItemCost.setText(item.getImageUrl());
        // Cleared last, so the pickers stop opening once the dialog is back in read-only mode.
        editing = false;
    }
    /**
     * Called through ItemActionListener3 for a tapped row. Builds the detail dialog in read-only
     * mode, then wires Edit, Cancel, Save, Delete and the two picker fields; each listener
     * captures this dialog's own widgets and item, so every dialog acts only on its own row.
     */
    @Override
    public void showEditDialog(ItemDetails item) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_transportationprice_view);
        dialog.setCancelable(true);
        // Dismissal by any route, including back or an outside tap, clears editing, so a later
        // dialog never starts with its pickers enabled.
        dialog.setOnDismissListener(d -> editing = false);
        // Set after setContentView so the dialog spans the screen width and wraps its content's
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        EditText et_from = dialog.findViewById(R.id.dialog_tpfrom);
        EditText et_destination = dialog.findViewById(R.id.dialog_tpdestination);
        EditText et_type = dialog.findViewById(R.id.dialog_tptype);
        EditText et_price = dialog.findViewById(R.id.dialog_tpprice);
        EditText et_itemcost = dialog.findViewById(R.id.dialog_tpitemcost);
        Button btnEdit = dialog.findViewById(R.id.dialog_btn_edit);
        Button btnCancel = dialog.findViewById(R.id.dialog_btn_cancel);
        Button btnOk = dialog.findViewById(R.id.dialog_btn_ok);
        Button btnDelete = dialog.findViewById(R.id.dialog_btn_delete);

            et_from.setText(item.getTitle());
            et_destination.setText(item.getDescription());
            et_type.setText(item.getLink());
            et_price.setText("IDR " + CurrencyFormatter.format(String.valueOf(item.getCategory())));
            et_itemcost.setText(item.getImageUrl());
            // Typed input in this field is limited to the ten digits.
            et_price.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // All five fields start out not focusable, so taps raise no keyboard until enterEditMode
        // makes them focusable.
        et_from.setFocusable(false);
        et_from.setFocusableInTouchMode(false);
        et_from.setCursorVisible(false);

        et_destination.setFocusable(false);
        et_destination.setFocusableInTouchMode(false);
        et_destination.setCursorVisible(false);

        et_price.setFocusable(false);
        et_price.setFocusableInTouchMode(false);
        et_price.setCursorVisible(false);

        et_type.setFocusable(false);
        et_type.setFocusableInTouchMode(false);
        et_type.setClickable(false);

        et_itemcost.setFocusable(false);
        et_itemcost.setFocusableInTouchMode(false);
        et_itemcost.setClickable(false);

        btnEdit.setOnClickListener(
                new SearchClickListener(this, et_from, et_destination, et_price, et_type, et_itemcost, item, btnEdit, btnCancel, btnOk, btnDelete));

        btnCancel.setOnClickListener(v -> exitEditMode(et_from, et_destination, et_price, et_type, et_itemcost, btnEdit, btnCancel, btnOk, btnDelete, item, v));

        // The picker listeners are wired now but open a picker only once Edit has set editing.
        et_type.setOnClickListener(v -> showTypePicker(et_type,v));

        et_itemcost.setOnClickListener(v -> showItemCostPicker(et_itemcost,v));

        // enterEditMode makes this button visible and exitEditMode hides it again.
        btnOk.setOnClickListener(v -> onSaveClick(et_from, et_destination, et_type, et_price, et_itemcost, item, dialog, v));

        btnDelete.setOnClickListener(v -> onDeleteClick(item, dialog, v));
    }

    // Lets other classes switch the edit dialog into edit mode.
    public static void enableEditing(FragmentTransportationHistory history, EditText etFrom, EditText etDestination,
                                     EditText etType, EditText etPrice, EditText etItemCost, ItemDetails item,
                                     Button btnEdit, Button btnCancel, Button btnSave, Button btnDelete, View view) {
        history.enterEditMode(etFrom, etDestination, etType, etPrice, etItemCost, item, btnEdit, btnCancel, btnSave, btnDelete, view);
    }

    /**
     * Holds the input fields themselves, not their texts, so onConfirm reads whatever they contain
     * when OK is pressed.
     */
    private class UpdateConfirmAction implements ConfirmDialogListener {
        final FragmentTransportationHistory history;
        final ItemDetails item;
        final EditText fromInput;
        final EditText destinationInput;
        final EditText typeInput;
        final EditText priceInput;
        final EditText itemCostInput;
        final Dialog dialog;

        @Override
        public void onConfirm() {
            // Sends the keys id, from, destination, type, price and item_cost; every value except
            // id is the trimmed field text.
            JSONObject payload = new JSONObject();
            try {
                payload.put("id", item.getId());
                payload.put("from", fromInput.getText().toString().trim());
                payload.put("destination", destinationInput.getText().toString().trim());
                payload.put("type", typeInput.getText().toString().trim());
                payload.put("price", priceInput.getText().toString().trim());
                payload.put("item_cost", itemCostInput.getText().toString().trim());
            } catch (JSONException ignored) {}
            history.updatePrice(payload.toString(), dialog);
        }

        /**
         * Cancelling the confirmation leaves the edit dialog open and still in edit mode.
         */
        @Override
        public void onCancel() {

        }

        UpdateConfirmAction(FragmentTransportationHistory history, ItemDetails item, EditText fromInput, EditText destinationInput, EditText typeInput, EditText priceInput, EditText itemCostInput, Dialog dialog) {
            this.history = history;
            this.item = item;
            this.fromInput = fromInput;
            this.destinationInput = destinationInput;
            this.typeInput = typeInput;
            this.priceInput = priceInput;
            this.itemCostInput = itemCostInput;
            this.dialog = dialog;
        }
    }

    /**
     * Carries the row and its dialog to the delete request once the user confirms.
     */
    private class DeleteConfirmAction implements ConfirmDialogListener {
        final FragmentTransportationHistory history;
        final ItemDetails item;
        final Dialog dialog;

        /**
         * Cancelling leaves the detail dialog open and unchanged.
         */
        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm() {
            history.deletePrice(item.getId(), dialog);
        }

        DeleteConfirmAction(FragmentTransportationHistory history, ItemDetails item, Dialog dialog) {
            this.history = history;
            this.item = item;
            this.dialog = dialog;
        }
    }
}

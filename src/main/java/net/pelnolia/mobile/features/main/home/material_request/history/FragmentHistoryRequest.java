/*
 * Shows a searchable, paged list of past material requests fetched with Volley. Every reset path
 * (resume, swipe, error tap, search edit) clears offset and the shared items list and then calls
 * fetchRequests, while scrolling near the end fetches again from the current offset. A generation
 * counter lets only the latest request's reply touch the UI. Parsed rows go through showItems,
 * which advances offset and notifies the adapter; presenter supplies the token header, and a row
 * tap opens the detail screen with the row id.
 */
package net.pelnolia.mobile.features.main.home.material_request.history;

import net.pelnolia.mobile.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EndlessScrollListener;
import app.callback2.ERHistoryNavigator;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;

import app.detail.DetailView;
import app.detail.DetailPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

import xl.HistoryRequestItem;

public class FragmentHistoryRequest extends BaseFragment  implements DetailView, ERHistoryNavigator {
  /**
   * The adapter reads this same list object, so clearing it or appending to it here changes what
   * the recycler shows once the adapter is notified.
   */
  private List<HistoryRequestItem> items;
  private HistoryRequestAdapter adapter;
  private ERHistoryNavigator itemClickListener;

  /**
   * Filled in by getHostActivityComponent().inject(this) in onCreateView, and used for the token
   * header and for attach and detach.
   */
  DetailPresenter presenter;

  private EndlessScrollListener scrollListener;

  @BindView(R.id.et_search_0753)
  EditText et_search;

  @BindView(R.id.swipe_1145)
  SwipeRefreshLayout swipe;

  @BindView(R.id.state_112b)
  MultiStateView state;

  @BindView(R.id.recycler_0f37)
  RecyclerView recycler;

  /**
   * Number of rows already loaded: it is sent as the next page's start, and showItems treats 0 as
   * a fresh list.
   */
  private  int offset = 0;
  /**
   * Trimmed search text, reused by every reset and every page fetch.
   */
  private String searchFilter = "";

  private StringDecoder builder;
  /**
   * Rows parsed from the latest reply; each fetch replaces it with a new list.
   */
  private List<HistoryRequestItem> fetchedItems;
  /**
   * Created on the first fetch and stopped in onDestroy.
   */
  private RequestQueue queue;
  /**
   * Each fetch increments this, and a callback whose captured value no longer matches returns
   * early, so a slower reply to an older search cannot overwrite newer results. Example: typing
   * two letters starts fetches 1 and 2; if reply 1 arrives after fetch 2 has started, it is
   * dropped.
   */
  private int requestGeneration = 0;

  public FragmentHistoryRequest() {
    builder = new StringDecoder();
  }

  /**
   * Runs when the error view is tapped and performs the same reset as refreshData.
   */
  private void reload(View v) {
    offset = 0;
    items.clear();
    scrollListener.reset();
    state.setViewState(MultiStateView.ViewState.LOADING);
    fetchRequests(offset, searchFilter);
  }

  /**
   * Entry point for swipe-to-refresh: drops the loaded rows, restarts paging at 0 and shows the
   * loading state before fetching.
   */
  private void refreshData() {
    offset = 0;
    items.clear();
    scrollListener.reset();
    state.setViewState(MultiStateView.ViewState.LOADING);
    fetchRequests(offset, searchFilter);
  }

  /**
   * Posts filter and offset as a JSON body; Volley delivers the reply or error to the listeners
   * below on the main thread.
   */
  private void fetchRequests(int offset, String searchTerm) {
    final int generation = ++requestGeneration;
    fetchedItems = new ArrayList<>();

    String baseUrl = builder.getConfigValue() + "material/get-request";

    Map<String, String> params = new HashMap<>();
    params.put("filter", searchTerm);
    params.put("offset", String.valueOf(offset));
    JSONObject jsonObject = new JSONObject(params);

    Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, baseUrl, jsonObject, new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {
        if (generation != requestGeneration) {
          return;
        }
        try {
          // A false status shows the error view and skips showItems, so offset stays where it was.
          // A missing status key throws JSONException and goes to the catch branch.
          if (Boolean.valueOf(response.getBoolean("status"))) {
            JSONObject result = response.getJSONObject("result");
            JSONArray data = result.getJSONArray("data");

            // Every field is read with getString or getInt, so if any row lacks a key the whole
            // batch ends in JSONException and none of its rows reach the list.
            if(data.length() > 0) {
              for (int j=0; j<data.length(); j++) {
                JSONObject color_object = data.getJSONObject(j);
                String mrf_number = color_object.getString("mrf_number");
                String project_code = color_object.getString("project_code");
                String site_name = color_object.getString("site_name");
                String site_id = color_object.getString("site_id");
                String request_date = color_object.getString("request_date");
                String delivery_date = color_object.getString("delivery_date");
                String status_material = color_object.getString("status");
                Integer id = color_object.getInt("id_material_request");

                // The last constructor argument is an empty string for every row.
                fetchedItems.add(new HistoryRequestItem(
                        mrf_number,
                        project_code,
                        site_name,
                        site_id,
                        request_date,
                        delivery_date,
                        status_material,
                        id,
                        ""
                ));
              }
              state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
              // This sets EMPTY, but on a later page showItems switches back to CONTENT because
              // offset is not zero. For example, offset 20 with zero new rows keeps offset at 20
              // and shows the existing rows.
              state.setViewState(MultiStateView.ViewState.EMPTY);
            }
          } else {
            showError();
            return;
          }

          showItems(fetchedItems);
        } catch (JSONException e) {
          // A parse failure shows a toast and the error view; offset and items keep their previous values.
          Toast.makeText(requireActivity(), "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
          showError();
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        if (generation != requestGeneration) {
          return;
        }
        // Transport, server and parse failures show the error text and the error view. The list
        // is not changed.
        if (error instanceof NetworkError || error instanceof ServerError || error instanceof ParseError || error instanceof NoConnectionError || error instanceof TimeoutError) {
          Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
          showError();
        } else if (error instanceof AuthFailureError) {
          // An auth failure shows a dialog that can only be closed with OK, and OK restarts
          // MainActivity in a cleared task, which removes this screen from the back stack.
          AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

          builder.setCancelable(false);
          builder.setMessage("Sesi Anda telah habis");
          builder.setPositiveButton("OK",
                  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                      Intent intent = new Intent(requireActivity(), MainActivity.class);
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      startActivity(intent);
                    }
                  });

          builder.create();
          builder.show();
        } else {
          Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show();
        }
      }
    }) {
      // Sends the session token with the request.
      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", presenter.getAuthToken());

        return params;
      }
    };
    request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    if (queue == null) {
      queue = Volley.newRequestQueue(requireActivity());
    }
    queue.getCache().clear();
    queue.add(request);
  }

  public static FragmentHistoryRequest newInstance() {
    Bundle args = new Bundle();

    FragmentHistoryRequest fragment = new FragmentHistoryRequest();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Also stops the swipe spinner, since a failed fetch never reaches showItems.
   */
  private void showError() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * Adds one batch to the list. With offset 0, an empty batch shows EMPTY and a non-empty one
   * fills the list; with offset above 0, the rows are appended. Offset grows by the batch size: 20
   * rows take it from 0 to 20, and a next batch of 5 takes it to 25. Every branch stops the
   * spinner.
   */
  private void showItems(List<HistoryRequestItem> fetchedItems) {
    if (offset == 0) {
      if (fetchedItems.size() > 0) {
        offset += fetchedItems.size();
        items.addAll(fetchedItems);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        state.setViewState(MultiStateView.ViewState.CONTENT);
      } else {
        state.setViewState(MultiStateView.ViewState.EMPTY);
      }
    } else {
      offset += fetchedItems.size();
      items.addAll(fetchedItems);
      if (recycler.getAdapter() != adapter) {
        recycler.setAdapter(adapter);
      }
      adapter.notifyDataSetChanged();
      state.setViewState(MultiStateView.ViewState.CONTENT);
    }

    swipe.setRefreshing(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_fragment_history_request, container, false);

    getHostActivityComponent().inject(this);

    // A new list is made on each view creation, and the adapter below holds this same list.
    items = new ArrayList<>();

    ButterKnife.bind(this, view);
    itemClickListener = this;
    presenter.attachView(this);

    adapter = new HistoryRequestAdapter(requireContext(), items, itemClickListener);
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
    recycler.setLayoutManager(layoutManager);
    recycler.setItemAnimator(new DefaultItemAnimator());
    recycler.setAdapter(adapter);

    // requireNonNull throws if the MultiStateView has no error layout.
    Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(v -> reload(v));

    swipe.setOnRefreshListener(() ->
            refreshData());

    et_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
        // Each keystroke restarts the search from offset 0 with the trimmed text; replies to
        // earlier keystrokes are dropped by the generation check.
        searchFilter = et_search.getText().toString().trim();

        offset = 0;
        items.clear();
        scrollListener.reset();
        state.setViewState(MultiStateView.ViewState.LOADING);

        fetchRequests(offset, searchFilter);
      }
    });

    // Fires when the user scrolls near the last loaded row and fetches the next page from offset;
    // the paging position is kept in offset, not in page.
    scrollListener = new EndlessScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        fetchRequests(offset, searchFilter);
      }
    };
    recycler.addOnScrollListener(scrollListener);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    // Stopping the queue halts the dispatch of pending requests, and nulling it makes the next
    // fetch create a new queue.
    if (queue != null) {
      queue.stop();
      queue = null;
    }
  }

  @Override
  public void onItemClick(int id) {
    Intent intent = HistoryRequestDetailActivity.getStartIntent(requireActivity());
    // The row id is sent under the key id_material.
    intent.putExtra("id_material", id);
    startActivity(intent);
  }

  /**
   * Each resume, including the first one after onCreateView, discards the loaded rows and fetches
   * page 0 again with the current filter.
   */
  @Override
  public void onResume() {
      super.onResume();
      offset = 0;
      items.clear();
      scrollListener.reset();
      state.setViewState(MultiStateView.ViewState.LOADING);

      fetchRequests(offset, searchFilter);
  }
}

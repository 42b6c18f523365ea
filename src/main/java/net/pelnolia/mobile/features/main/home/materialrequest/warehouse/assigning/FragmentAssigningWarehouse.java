/*
 * Shows a searchable, pull-to-refresh list of stock rows requested with status "Assigning", and
 * lets the user cancel an assignment from a row. loadStock posts the search text, a flag and an
 * index read from shared preferences to the stock endpoint, shows the first ten rows and records
 * the full count. Scrolling to the last row makes loadMore fetch up to ten further rows, one array
 * index per loadStockItem request. Each loadStock replaces the rows list, and callbacks that
 * captured an older list drop their result. pendingRows and loadingMore track the outstanding row
 * requests so a batch is not queued twice. Confirming the dialog on an item calls cancelAssign,
 * whose success dialog finishes the hosting activity with an OK result.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning;

import net.pelnolia.mobile.R;
import android.app.AlertDialog;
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
import com.kennyc.view.MultiStateView.ViewState;

import app.util.DialogFactory;

import app.config.StringDecoder;

import app.materialrequest.model.TicketDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.features.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

import app.mvp.SessionView;
import app.mvp.SessionPresenter;

/**
 * Acts as the adapter's ItemActionListener: onCreateView stores this in listener, and each new
 * adapter receives it.
 */
public class FragmentAssigningWarehouse extends BaseFragment implements SessionView, ItemActionListener {
   /**
    * Package-visible so the injector can assign it. It stays null until getComponent().inject runs
    * in onCreateView, and every request header reads the session token from it.
    */
   SessionPresenter presenter;
   @BindView(R.id.swipe_1144)
   SwipeRefreshLayout swipe;
   @BindView(R.id.stateView_112a)
   MultiStateView state;
   @BindView(R.id.recycler_0f36)
   RecyclerView recycler;
   @BindView(R.id.loadMore)
   ProgressBar loadView;
   @BindView(R.id.et_search_0755)
   EditText et_search;
   /**
    * Replaced, not cleared, by every loadStock. The adapter holds this same list object, and
    * callbacks compare their captured list with it by identity.
    */
   private List<TicketDetail> rows;
   private AssignWarehouseAdapter adapter;
   private ItemActionListener listener;
   /**
    * Filled by loadFlags from shared preferences and sent as the pic and location_id parameters of
    * every stock request; stays false and 0 when nothing was saved or reading fails.
    */
   private Boolean materialFlag = false;
   private Integer materialIndex = 0;
   private StringDecoder apiConfig = new StringDecoder();
   /**
    * True while a load-more batch is scheduled or its requests are in flight; the scroll listener
    * starts no batch while it is set.
    */
   private boolean loadingMore = false;
   /**
    * Length of the full row array in the last loadStock response; loadMore requests no index at or
    * past it.
    */
   private int totalRows = 0;
   /**
    * Next array index to request. It is set to the row count when a batch starts and advanced once
    * per queued request.
    */
   private int loadedCount;
   /**
    * Filter sent by the last loadStock call. loadMore uses it for the following rows.
    */
   private String currentFilter = "";
   /**
    * Created on first use by requestQueue and shared by every request in this class.
    */
   private RequestQueue volleyQueue;
   /**
    * Row requests queued but not yet answered. loadMore adds to it, and onRowResponse takes away
    * for every response or failure, outdated ones included.
    */
   private int pendingRows = 0;
   /**
    * Array indices already inserted in the current batch, used to work out where each new row
    * goes.
    */
   private final List<Integer> batchIndexes = new ArrayList();

   /**
    * Shows the server message as HTML in a non-cancelable dialog; its button finishes the hosting
    * activity through finishWithResult.
    */
   private void showResultMessage(final String msg) {
      DialogFactory.showHtmlOkDialog(this.requireActivity(), msg, false, this.getString(R.string.yes), () -> this.finishWithResult());
   }

   /**
    * Called by the search box, pull-to-refresh, retry and onResume. All four pass "Assigning" as
    * status.
    */
   private void loadStock(boolean pic, String status, String filter, Integer user_id) {
      // Each call starts a new list and adapter, so earlier rows are dropped. Responses to earlier
      // requests are ignored once a newer list exists.
      this.rows = new ArrayList();
      // Compared by identity with rows in both callbacks below.
      final List<TicketDetail> requestRows = this.rows;
      this.currentFilter = filter;
      // The adapter gets the same list object, so rows added later appear once the adapter is
      // re-set or notified.
      this.adapter = new AssignWarehouseAdapter((ArrayList)this.rows, this.requireContext(), this.listener, status);
      this.recycler.setAdapter(this.adapter);
      // The base URL comes from getConfigValue; loadStockItem posts to the same endpoint with the
      // same parameters.
      String url = this.apiConfig.getConfigValue() + "material/get-data-stock";
      Map<String, String> param = new HashMap();
      param.put("pic", String.valueOf(pic));
      param.put("status", status);
      param.put("filter", filter);
      param.put("location_id", String.valueOf(user_id));
      // The map becomes the JSON body, so every value is sent as a JSON string, for example pic as
      // "false" and location_id as "0".
      Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
         public void onResponse(JSONObject response) {
            if (requestRows != FragmentAssigningWarehouse.this.rows) {
               return;
            }

            // Only the current request stops the pull-to-refresh spinner.
            FragmentAssigningWarehouse.this.swipe.setRefreshing(false);
            try {
               Boolean status = response.getBoolean("status");
               if (status) {
                  JSONObject result = response.getJSONObject("result");
                  JSONArray data = result.getJSONArray("row");
                  // Holds the full array length, for example 25, although at most ten rows are
                  // added now.
                  FragmentAssigningWarehouse.this.totalRows = data.length();
                  if (data.length() > 0) {
                     int i;
                     // The first page shows at most ten rows; the rest is loaded on scroll
                     if (data.length() <= 9) {
                        for(i = 0; i < data.length(); ++i) {
                           JSONObject obj = data.getJSONObject(i);
                           String location = obj.getString("location");
                           String location_region = obj.getString("region");
                           Integer location_id_from = obj.getInt("location_id_from");
                           Integer product_id = obj.getInt("product_id");
                           String product = obj.getString("product");
                           String product_code = obj.getString("sku");
                           Integer stock = obj.getInt("stock");
                           String uom = obj.getString("uom");
                           String pic = obj.getString("recipient");
                           Integer user_id = obj.getInt("recipient_id");
                           FragmentAssigningWarehouse.this.rows.add(new TicketDetail(location, location_region, 0, location_id_from, product_id, product_code, product, stock, uom, pic, user_id, ""));
                        }
                     } else {
                        // With 7 rows the branch above adds all seven; with exactly 10 this branch
                        // adds all ten; with 25 it adds indices 0 to 9 and leaves the rest to
                        // loadMore.
                        for(i = 0; i < 10; ++i) {
                           JSONObject obj = data.getJSONObject(i);
                           String location = obj.getString("location");
                           String location_region = obj.getString("region");
                           Integer location_id_from = obj.getInt("location_id_from");
                           Integer product_id = obj.getInt("product_id");
                           String product = obj.getString("product");
                           String product_code = obj.getString("sku");
                           Integer stock = obj.getInt("stock");
                           String uom = obj.getString("uom");
                           String pic = obj.getString("recipient");
                           Integer user_id = obj.getInt("recipient_id");
                           // Every row is built with 0 and an empty string in the same slots, as
                           // in loadStockItem.
                           FragmentAssigningWarehouse.this.rows.add(new TicketDetail(location, location_region, 0, location_id_from, product_id, product_code, product, stock, uom, pic, user_id, ""));
                        }
                     }

                     FragmentAssigningWarehouse.this.state.setViewState(ViewState.CONTENT);
                  } else {
                     // An empty array shows the empty view, while a status of false shows the
                     // error view.
                     FragmentAssigningWarehouse.this.state.setViewState(ViewState.EMPTY);
                  }
               } else {
                  FragmentAssigningWarehouse.this.showErrorState();
               }

               // Setting the same adapter again makes the list redraw with the rows just added,
               // without a separate notify call.
               FragmentAssigningWarehouse.this.recycler.setAdapter(FragmentAssigningWarehouse.this.adapter);
            } catch (JSONException e) {
               // A missing key in any row lands here, so that row and the rows after it are not
               // added, and the error view is shown.
               FragmentAssigningWarehouse.this.showErrorState();
               // A duration of 0 is Toast.LENGTH_SHORT.
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), "Error: " + FragmentAssigningWarehouse.this.getString(R.string.string_json_error), 0).show();
            }

         }
      }, new Response.ErrorListener() {
         public void onErrorResponse(VolleyError error) {
            // Only the current request switches to the error view; the toasts and session dialog
            // below still appear for outdated requests.
            if (requestRows == FragmentAssigningWarehouse.this.rows) {
               FragmentAssigningWarehouse.this.showErrorState();
            }

            // Network, server, parse, no-connection and timeout errors also show the error text.
            // An auth failure instead forces the session-expired dialog.
            if (!(error instanceof NetworkError) && !(error instanceof ServerError) && !(error instanceof ParseError) && !(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
               if (error instanceof AuthFailureError) {
                  // Not cancelable, so the user must press OK, which starts MainActivity with
                  // flags that clear the current task.
                  AlertDialog.Builder builder1 = new AlertDialog.Builder(FragmentAssigningWarehouse.this.requireActivity());
                  builder1.setCancelable(false);
                  builder1.setMessage("Sesi Anda telah habis");
                  builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(FragmentAssigningWarehouse.this.requireActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        FragmentAssigningWarehouse.this.startActivity(intent);
                     }
                  });
                  builder1.create();
                  builder1.show();
               } else {
                  // Any other error type shows its toString text.
                  Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
               }
            } else {
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
            }

         }
      }) {
         // Volley reads the headers when it sends the request, so the token is whatever the
         // presenter holds at that moment.
         public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap();
            headers.put("token", FragmentAssigningWarehouse.this.presenter.getSessionToken());
            return headers;
         }
      };
      // Zero initial timeout and a negative retry count, so Volley makes one attempt and no retry.
      jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      RequestQueue queue = this.requestQueue();
      queue.getCache().clear();
      queue.add(jsonObjReq);
   }

   /**
    * Fetches the whole filtered list again and keeps only the row at index, so a batch of ten rows
    * costs ten full-list requests. The row goes into the current list at a position that keeps
    * index order.
    */
   private void loadStockItem(boolean pic, String status, String filter, Integer user_id, int index) {
      final List<TicketDetail> requestRows = this.rows;
      String url = this.apiConfig.getConfigValue() + "material/get-data-stock";
      Map<String, String> param = new HashMap();
      param.put("pic", String.valueOf(pic));
      param.put("status", status);
      param.put("filter", filter);
      param.put("location_id", String.valueOf(user_id));
      Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
         public void onResponse(JSONObject response) {
            // Counted down before the outdated check, so every queued request, current or not,
            // balances its increment in loadMore.
            FragmentAssigningWarehouse.this.onRowResponse();
            try {
               // The load-more spinner hides on the first response of a batch, not the last.
               FragmentAssigningWarehouse.this.loadView.setVisibility(View.GONE);
               if (requestRows != FragmentAssigningWarehouse.this.rows) {
                  return;
               }
               Boolean status = response.getBoolean("status");
               if (status) {
                  JSONObject result = response.getJSONObject("result");
                  JSONArray data = result.getJSONArray("row");
                  // An empty array switches to the empty view even if rows are already listed.
                  if (data.length() > 0) {
                     // An index at or past the array's end makes getJSONObject throw. The catch
                     // below then shows an error message and adds nothing.
                     JSONObject obj = data.getJSONObject(index);
                     String location = obj.getString("location");
                     String location_region = obj.getString("region");
                     Integer location_id_from = obj.getInt("location_id_from");
                     Integer product_id = obj.getInt("product_id");
                     String product = obj.getString("product");
                     String product_code = obj.getString("sku");
                     Integer stock = obj.getInt("stock");
                     String uom = obj.getString("uom");
                     String pic = obj.getString("recipient");
                     Integer user_id = obj.getInt("recipient_id");
                     // Each row is placed before the rows of this batch with a higher index, so
                     // the list stays in index order whatever order the responses arrive in.
                     int position = FragmentAssigningWarehouse.this.rows.size();
                     // Example: ten rows are listed and the batch asks for 10 to 19. If 12 arrives
                     // first it goes to position 10. When 11 arrives, 12 is recorded and higher,
                     // so position drops from 11 to 10 and 11 lands before 12.
                     for (int loaded : FragmentAssigningWarehouse.this.batchIndexes) {
                        if (loaded > index) {
                           --position;
                        }
                     }
                     FragmentAssigningWarehouse.this.rows.add(position, new TicketDetail(location, location_region, 0, location_id_from, product_id, product_code, product, stock, uom, pic, user_id, ""));
                     // Recorded after the insert, so the loop above never counts the row itself.
                     FragmentAssigningWarehouse.this.batchIndexes.add(index);
                     FragmentAssigningWarehouse.this.state.setViewState(ViewState.CONTENT);
                  } else {
                     FragmentAssigningWarehouse.this.state.setViewState(ViewState.EMPTY);
                  }
               } else {
                  FragmentAssigningWarehouse.this.showErrorState();
               }

               // A full notification, since the insert position varies from row to row.
               FragmentAssigningWarehouse.this.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
               // Unlike loadStock, a JSON error here leaves the view state unchanged and only
               // shows a toast.
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), "Error: " + FragmentAssigningWarehouse.this.getString(R.string.string_json_error), 0).show();
            }

         }
      }, new Response.ErrorListener() {
         public void onErrorResponse(VolleyError error) {
            // Failures count down too, so loadingMore is released even when rows fail to load.
            FragmentAssigningWarehouse.this.onRowResponse();
            if (!(error instanceof NetworkError) && !(error instanceof ServerError) && !(error instanceof ParseError) && !(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
               if (error instanceof AuthFailureError) {
                  AlertDialog.Builder builder1 = new AlertDialog.Builder(FragmentAssigningWarehouse.this.requireActivity());
                  builder1.setCancelable(false);
                  builder1.setMessage("Sesi Anda telah habis");
                  builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(FragmentAssigningWarehouse.this.requireActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        FragmentAssigningWarehouse.this.startActivity(intent);
                     }
                  });
                  builder1.create();
                  builder1.show();
               } else {
                  Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
               }
            } else {
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
            }

         }
      }) {
         public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap();
            headers.put("token", FragmentAssigningWarehouse.this.presenter.getSessionToken());
            return headers;
         }
      };
      jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      RequestQueue queue = this.requestQueue();
      queue.getCache().clear();
      queue.add(jsonObjReq);
   }

   /**
    * Any exception, such as the fragment having no activity, is swallowed and leaves the previous
    * values. Mode 0 is Context.MODE_PRIVATE.
    */
   private void loadFlags() {
      try {
         SharedPreferences prev = this.getActivity().getSharedPreferences("Flag_MaterialTracker", 0);
         this.materialFlag = prev.getBoolean("b_material", false);
         this.materialIndex = prev.getInt("i_material", 0);
      } catch (Exception e) {
      }

   }

   /**
    * Result code -1 is Activity.RESULT_OK, and the empty intent carries no extras.
    */
   private void finishWithResult() {
      Intent intent = new Intent();
      this.requireActivity().setResult(-1, intent);
      this.requireActivity().finish();
   }

   /**
    * The arguments bundle is empty.
    */
   public static FragmentAssigningWarehouse newInstance() {
      Bundle args = new Bundle();
      FragmentAssigningWarehouse fragment = new FragmentAssigningWarehouse();
      fragment.setArguments(args);
      return fragment;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_training, container, false);
      // Must run before attachView and before any request, since presenter is null until then.
      this.getComponent().inject(this);
      // Binds the view fields, so it must come before the views are used below.
      ButterKnife.bind(this, rootView);
      this.listener = this;
      this.loadFlags();
      this.presenter.attachView(this);
      // requireNonNull throws if the state view has no error layout.
      Objects.requireNonNull(this.state.getView(ViewState.ERROR)).setOnClickListener(v -> this.onRetryClicked(v));
      this.swipe.setOnRefreshListener(() -> this.onRefresh());
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
      this.recycler.setLayoutManager(layoutManager);
      this.et_search.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each text change reloads from scratch with the box's full text as filter, so every
            // keystroke sends a request and only the newest response is shown.
            FragmentAssigningWarehouse.this.loadStock(FragmentAssigningWarehouse.this.materialFlag, "Assigning", FragmentAssigningWarehouse.this.et_search.getText().toString(), FragmentAssigningWarehouse.this.materialIndex);
         }

         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }

         public void afterTextChanged(Editable editable) {
         }
      });
      this.setupScrollListener();
      return rootView;
   }

   /**
    * Retry sends an empty filter, whatever the search box holds.
    */
   private void onRetryClicked(View view) {
      this.state.setViewState(ViewState.LOADING);
      this.loadStock(this.materialFlag, "Assigning", "", this.materialIndex);
   }

   /**
    * Same reload as retry, started by pull-to-refresh.
    */
   private void onRefresh() {
      this.state.setViewState(ViewState.LOADING);
      this.loadStock(this.materialFlag, "Assigning", "", this.materialIndex);
   }

   public void onDestroy() {
      super.onDestroy();
      // Pairs with attachView in onCreateView.
      this.presenter.detachView();
   }

   /**
    * Asks for confirmation, with a title taken from a raw resource id. Confirming passes three of
    * the ticket's values to cancelAssign as userid, location_id_from and product_id; cancelling
    * does nothing.
    */
   public void onItemAction(final TicketDetail ticket, String tn) {
      DialogFactory.showTitledTwoButtonDialog(this.requireActivity(), this.getString(2131887296), false, this.getString(R.string.label_yes), this.getString(R.string.cancel), new ConfirmDialogListener() {
         public void onCancel() {
         }

         public void onConfirm() {
            FragmentAssigningWarehouse.this.cancelAssign(ticket.getLuggageLimit(), ticket.getChildCount(), ticket.getInfantCount());
         }
      });
   }

   /**
    * Reloads on every resume with an empty filter, so returning to the screen rebuilds the list
    * and drops rows added by loadMore.
    */
   public void onResume() {
      super.onResume();
      this.state.setViewState(ViewState.LOADING);
      this.loadStock(this.materialFlag, "Assigning", "", this.materialIndex);
   }

   private void setupScrollListener() {
      this.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            // Needs at least two rows. loadingMore blocks repeat triggers until the delayed run in
            // loadMore has queued nothing, or every response of its batch has arrived.
            if (!FragmentAssigningWarehouse.this.loadingMore && FragmentAssigningWarehouse.this.rows.size() - 1 > 0 && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == FragmentAssigningWarehouse.this.rows.size() - 1) {
               FragmentAssigningWarehouse.this.loadMore();
               // Set right after scheduling, because loadMore runs its body two seconds later and
               // until then this flag alone blocks repeats.
               FragmentAssigningWarehouse.this.loadingMore = true;
            }

         }

         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
         }
      });
   }

   /**
    * Waits two seconds, then queues one loadStockItem per following index, at most ten and not
    * past totalRows.
    */
   private void loadMore() {
      (new Handler()).postDelayed(new Runnable() {
         public void run() {
            // A null placeholder is added and removed at once, firing insert and remove
            // notifications at the end; rows ends with its former size.
            FragmentAssigningWarehouse.this.rows.add(null);
            FragmentAssigningWarehouse.this.adapter.notifyItemInserted(FragmentAssigningWarehouse.this.rows.size() - 1);
            FragmentAssigningWarehouse.this.rows.remove(FragmentAssigningWarehouse.this.rows.size() - 1);
            // The current row count is also the next array index to fetch while rows follow array
            // order.
            int start = FragmentAssigningWarehouse.this.rows.size();
            FragmentAssigningWarehouse.this.adapter.notifyItemRemoved(start);
            FragmentAssigningWarehouse.this.loadedCount = start;
            // With start 10 and totalRows 25, the loop asks for indices 10 through 19, which is
            // ten requests. With totalRows 12 it asks for 10 and 11.
            int end = FragmentAssigningWarehouse.this.loadedCount + 10;
            // Cleared so the position step in loadStockItem only counts rows of this batch.
            FragmentAssigningWarehouse.this.batchIndexes.clear();

            // Each following row is fetched by its index in a separate request
            for(int limit = end; FragmentAssigningWarehouse.this.loadedCount < limit && FragmentAssigningWarehouse.this.loadedCount < FragmentAssigningWarehouse.this.totalRows; ++FragmentAssigningWarehouse.this.loadedCount) {
               FragmentAssigningWarehouse.this.loadStockItem(FragmentAssigningWarehouse.this.materialFlag, "Assigning", FragmentAssigningWarehouse.this.currentFilter, FragmentAssigningWarehouse.this.materialIndex, FragmentAssigningWarehouse.this.loadedCount);
               // Counting after the call is enough: Volley delivers responses on the main thread,
               // which is busy running this loop.
               ++FragmentAssigningWarehouse.this.pendingRows;
            }

            // Stays set until every response of this batch has arrived, so a further scroll cannot
            // queue the same indices again while rows are still loading.
            FragmentAssigningWarehouse.this.loadingMore = FragmentAssigningWarehouse.this.pendingRows > 0;
            // Shown even when no request was queued, and only a row response hides it again.
            FragmentAssigningWarehouse.this.loadView.setVisibility(View.VISIBLE);
         }
      }, 2000L);
   }

   /**
    * Posts the three values as strings. A true status passes the server message to
    * showResultMessage; a false status shows it as a toast.
    */
   private void cancelAssign(Integer userid, Integer yr_mnth, Integer session) {
      String location = this.apiConfig.getConfigValue() + "material/cancel-assign";
      Map<String, String> param = new HashMap();
      param.put("userid", String.valueOf(userid));
      param.put("location_id_from", String.valueOf(yr_mnth));
      param.put("product_id", String.valueOf(session));
      Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, location, new JSONObject(param), new Response.Listener<JSONObject>() {
         public void onResponse(JSONObject response) {
            try {
               Boolean status = response.getBoolean("status");
               // Read before status is checked, so a missing message ends in the JSON error toast
               // for either status.
               String message = response.getString("message");
               if (status) {
                  FragmentAssigningWarehouse.this.showResultMessage(message);
               } else {
                  Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), message, 0).show();
               }
            } catch (JSONException e) {
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), "Error: " + FragmentAssigningWarehouse.this.getString(R.string.string_json_error), 0).show();
            }

         }
      }, new Response.ErrorListener() {
         public void onErrorResponse(VolleyError error) {
            if (!(error instanceof NetworkError) && !(error instanceof ServerError) && !(error instanceof ParseError) && !(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
               if (error instanceof AuthFailureError) {
                  AlertDialog.Builder builder1 = new AlertDialog.Builder(FragmentAssigningWarehouse.this.requireActivity());
                  builder1.setCancelable(false);
                  builder1.setMessage("Sesi Anda telah habis");
                  builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(FragmentAssigningWarehouse.this.requireActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        FragmentAssigningWarehouse.this.startActivity(intent);
                     }
                  });
                  builder1.create();
                  builder1.show();
               } else {
                  Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
               }
            } else {
               Toast.makeText(FragmentAssigningWarehouse.this.requireActivity(), error.toString(), 0).show();
            }

         }
      }) {
         public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap();
            headers.put("token", FragmentAssigningWarehouse.this.presenter.getSessionToken());
            return headers;
         }
      };
      jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      RequestQueue queue = this.requestQueue();
      queue.getCache().clear();
      queue.add(jsonObjReq);
   }

   /**
    * Runs once for every row response or failure; reaching zero lets the scroll listener start the
    * next batch.
    */
   private void onRowResponse() {
      --this.pendingRows;
      if (this.pendingRows == 0) {
         this.loadingMore = false;
      }
   }

   private RequestQueue requestQueue() {
      if (this.volleyQueue == null) {
         // Built on the application context rather than the activity.
         this.volleyQueue = Volley.newRequestQueue(this.requireActivity().getApplicationContext());
      }
      return this.volleyQueue;
   }

   /**
    * Also stops the refresh spinner.
    */
   private void showErrorState() {
      this.state.setViewState(ViewState.ERROR);
      this.swipe.setRefreshing(false);
   }
}

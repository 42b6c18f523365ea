package net.pelnolia.mobile.features.main.home.materialrequest.employee.installed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.config.StringDecoder;
import app.materialrequest.model.TicketDetail;
import app.profile2.ProfilePresenter;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Installed tab of the employee's material board: the material the employee installed at
 * sites, read from material/get-data-stock with the status "Installed", in the row shape of the
 * other material tabs. The list only shows; it offers no action.
 */
public class FragmentInstalledEmployee extends BaseFragment {

    @Inject
    public ProfilePresenter authSession;

    private final StringDecoder apiConfig = new StringDecoder();
    private final List<TicketDetail> items = new ArrayList<>();
    private RecyclerView recycler;
    private MultiStateView state;
    private SwipeRefreshLayout swipe;
    private RequestQueue queue;

    public static FragmentInstalledEmployee newInstance() {
        FragmentInstalledEmployee fragment = new FragmentInstalledEmployee();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_material_employee, container, false);
        getHostActivityComponent().inject(this);
        recycler = view.findViewById(R.id.recycler_my_material_employee);
        state = view.findViewById(R.id.view_state_my_material_employee);
        swipe = view.findViewById(R.id.swipe_layout_my_request_material_employee);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(new InstalledAdapter());
        swipe.setOnRefreshListener(this::loadInstalled);
        loadInstalled();
        return view;
    }

    private void loadInstalled() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        Map<String, String> params = new HashMap<>();
        params.put("pic", "false");
        params.put("status", "Installed");
        params.put("filter", "");
        String url = apiConfig.getConfigValue() + "material/get-data-stock";
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                response -> {
                    swipe.setRefreshing(false);
                    try {
                        items.clear();
                        recycler.getAdapter().notifyDataSetChanged();
                        if (!response.getBoolean("status")) {
                            state.setViewState(MultiStateView.ViewState.ERROR);
                            return;
                        }
                        JSONArray rows = response.getJSONObject("result").getJSONArray("row");
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            items.add(new TicketDetail(row.getString("location"), row.getString("region"), 0, 0,
                                    row.getInt("product_id"), row.getString("sku"), row.getString("product"),
                                    row.getInt("stock"), row.getString("uom"), "", 0, ""));
                        }
                        recycler.getAdapter().notifyDataSetChanged();
                        state.setViewState(items.isEmpty() ? MultiStateView.ViewState.EMPTY
                                : MultiStateView.ViewState.CONTENT);
                    } catch (JSONException e) {
                        recycler.getAdapter().notifyDataSetChanged();
                        state.setViewState(MultiStateView.ViewState.ERROR);
                        Toast.makeText(requireActivity(), "Error: " + getString(R.string.string_json_error), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    swipe.setRefreshing(false);
                    state.setViewState(MultiStateView.ViewState.ERROR);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", authSession.getUserId());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (queue == null) {
            queue = Volley.newRequestQueue(requireActivity());
        }
        queue.add(request);
    }

    /** One row an installed product: its name, the site and the quantity with its unit. */
    private class InstalledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TicketDetail item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getProduct());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    item.getBookingCode() + " - Qty: " + item.getStock() + " " + item.getDestination());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

package net.pelnolia.mobile.features.main.home.material_request.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;
import app.config.StringDecoder;
import app.profile2.ProfilePresenter;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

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
 * The Request tab of the material request screen: the MRF form. The four people pickers are filled
 * from material/prepare-form-request; every field is required (its alert label shows when it is
 * left empty); a complete form is posted to material/create-request and then shows in History.
 */
public class FragmentCreateRequest extends BaseFragment {

    @Inject
    ProfilePresenter authSession;

    EditText MRF_Number;
    EditText Project_Code;
    EditText Site_Name;
    EditText Site_ID;
    EditText Request_Date;
    EditText Delivery_Date;
    Spinner Designer;
    Spinner PM;
    Spinner ApprovedBy;
    Spinner Logistic;
    TextView alert_mrf;
    TextView alert_proj_code;
    TextView alert_site_name;
    TextView alert_site_id;
    TextView alert_request_date;
    TextView alert_delivery_date;
    TextView alert_designer;
    TextView alert_pm;
    TextView alert_approver;
    TextView alert_logistic;

    private final StringDecoder apiConfig = new StringDecoder();
    /** Per picker, the user ids in the order of its entries (entry 0 is the prompt). */
    private final Map<Spinner, List<String>> pickerIds = new HashMap<>();
    /** One request queue shared by every instance, created on first use. */
    private static RequestQueue queue;

    public static FragmentCreateRequest newInstance() {
        FragmentCreateRequest fragment = new FragmentCreateRequest();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_request, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        for (TextView alert : alerts()) {
            alert.setVisibility(View.GONE);
        }
        loadPickers();
        return view;
    }

    private TextView[] alerts() {
        return new TextView[]{alert_mrf, alert_proj_code, alert_site_name, alert_site_id, alert_request_date,
                alert_delivery_date, alert_designer, alert_pm, alert_approver, alert_logistic};
    }

    private void loadPickers() {
        String url = apiConfig.getConfigValue() + "material/prepare-form-request";
        send(url, new JSONObject(), response -> {
            try {
                if (response.getBoolean("status")) {
                    JSONObject result = response.getJSONObject("result");
                    fill(Designer, result.optJSONArray("designer"));
                    fill(PM, result.optJSONArray("pm"));
                    fill(ApprovedBy, result.optJSONArray("approver"));
                    fill(Logistic, result.optJSONArray("logistic"));
                }
            } catch (JSONException e) {
                Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fill(Spinner spinner, JSONArray people) throws JSONException {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        names.add("-");
        ids.add("");
        for (int i = 0; people != null && i < people.length(); i++) {
            JSONObject person = people.getJSONObject(i);
            names.add(person.getString("name"));
            ids.add(person.getString("userid"));
        }
        pickerIds.put(spinner, ids);
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
    }

    private String picked(Spinner spinner) {
        List<String> ids = pickerIds.get(spinner);
        int position = spinner.getSelectedItemPosition();
        return ids == null || position < 0 || position >= ids.size() ? "" : ids.get(position);
    }

    /** Checks every field, showing the alert of each one left empty; posts the form when all are set. */
    void OnSubmitClick() {
        String[] values = {text(MRF_Number), text(Project_Code), text(Site_Name), text(Site_ID), text(Request_Date),
                text(Delivery_Date), picked(Designer), picked(PM), picked(ApprovedBy), picked(Logistic)};
        TextView[] alerts = alerts();
        boolean complete = true;
        for (int i = 0; i < values.length; i++) {
            boolean empty = values[i].isEmpty();
            alerts[i].setVisibility(empty ? View.VISIBLE : View.GONE);
            if (empty) {
                alerts[i].setText(getString(R.string.mr_required_field));
                complete = false;
            }
        }
        if (!complete) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mrf_number", values[0]);
        params.put("project_code", values[1]);
        params.put("site_name", values[2]);
        params.put("site_id", values[3]);
        params.put("request_date", values[4]);
        params.put("delivery_date", values[5]);
        params.put("designer", values[6]);
        params.put("pm", values[7]);
        params.put("approved_by", values[8]);
        params.put("logistic", values[9]);
        String url = apiConfig.getConfigValue() + "material/create-request";
        send(url, new JSONObject(params), response -> {
            String message = response.optString("message");
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
            if (response.optBoolean("status")) {
                for (EditText field : new EditText[]{MRF_Number, Project_Code, Site_Name, Site_ID, Request_Date,
                        Delivery_Date}) {
                    field.setText("");
                }
            }
        });
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void send(String url, JSONObject body, com.android.volley.Response.Listener<JSONObject> listener) {
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, body, listener,
                error -> Toast.makeText(requireActivity(), error.toString(), Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", authSession.getUserId());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (queue == null) {
            queue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        queue.add(request);
    }
}

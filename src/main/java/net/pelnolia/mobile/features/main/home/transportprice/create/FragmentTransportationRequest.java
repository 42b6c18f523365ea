/*
 * Lets the user enter a transportation price (origin, destination, type, price and item cost) and
 * posts it with Volley. A click on the type or item-cost field opens a list dialog, fetches its
 * choices from a server endpoint and writes the picked entry back into the field. The submit
 * button runs validateInputs and asks for confirmation, then packs the five trimmed values into
 * JSON for submitTransportationPrice. A true status leads through a dialog to finishWithResult.
 * All requests share one lazily built RequestQueue, which onDestroyView stops and drops, and the
 * presenter supplies the progress dialog and the request token.
 */
package net.pelnolia.mobile.features.main.home.transportprice.create;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.StringArrayListener;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.DialogFactory;
import app.util.AppUtils;

import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import app.base.BaseFragment;

import detail.DetailPresenter;
import detail.DetailView;

public class FragmentTransportationRequest extends BaseFragment implements DetailView {
    /**
     * Injected in onCreateView before attachView; every request reaches the progress dialog
     * through presenter.getView().
     */
    DetailPresenter presenter;
    @BindView(R.id.inputlayout_from)
    TextInputLayout inputlayout_from;
    @BindView(R.id.inputedit_from)
    TextInputEditText inputedit_from;
    @BindView(R.id.inputlayout_to)
    TextInputLayout inputlayout_to;
    @BindView(R.id.inputedit_to)
    TextInputEditText inputedit_to;
    @BindView(R.id.inputlayout_type)
    TextInputLayout inputlayout_type;
    @BindView(R.id.inputedit_type)
    TextInputEditText inputedit_type;
    @BindView(R.id.inputlayout_price)
    TextInputLayout inputlayout_price;
    @BindView(R.id.inputedit_price)
    TextInputEditText inputedit_price;
    @BindView(R.id.inputlayout_itemcost)
    TextInputLayout inputlayout_itemcost;
    @BindView(R.id.inputedit_itemcost)
    TextInputEditText inputedit_itemcost;

	/**
	 * Supplies the base URL through getConfigValue; each endpoint path is appended to it by plain
	 * string concatenation.
	 */
	private StringDecoder baseUrlProvider = new StringDecoder();

	/**
	 * Created on first use by getRequestQueue and stopped and set to null in onDestroyView, so a
	 * later view builds a fresh queue.
	 */
	private RequestQueue requestQueue;

	/**
	 * requireActivity throws if the fragment is detached, so this may only run while the fragment
	 * is attached.
	 */
	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(requireActivity());
		}
		return requestQueue;
	}

	/**
	 * Posts the already serialized form under the key data, so the body is a JSON object holding a
	 * string, e.g. {"data":"{\"from\":\"A\",...}"}. The reply is read for status, and for message
	 * when status is false.
	 */
	private void submitTransportationPrice(String formData) {
		// Hidden in onResponse and onErrorResponse.
		presenter.getView().showDialogProgress(R.string.msg_progress);
		String url = baseUrlProvider.getConfigValue() + "advance-sip/update-submit-transportation-price";

		Map<String, String> body = new HashMap<>();
		body.put("data", formData);

		JSONObject json = new JSONObject(body);

		// Method 1 is Volley's POST; Volley delivers both listeners on the main thread once the
		// reply or error arrives.
		Request<JSONObject> jsonRequest = new JsonObjectRequest(
			1,
			url,
			json,
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					presenter.getView().hideDialogProgress();

					try {
						JSONObject receivedJson = response;
						// getBoolean throws JSONException when status is missing or not a boolean,
						// as getString does for a missing message; both cases land in the catch,
						// which shows the generic JSON error toast.
						Boolean status = receivedJson.getBoolean("status");

						if (status) {
							showSubmitSuccess();
						} else {
							String message = receivedJson.getString("message");
							AppUtils.showToast(getActivity(), message);
						}
					} catch (JSONException e) {
						Toast.makeText(
							getActivity(),
							"Error: " + requireActivity().getString(R.string.string_json_error),
							Toast.LENGTH_SHORT
						).show();
					}
				}
			},
			new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					presenter.getView().hideDialogProgress();
					// Either branch shows error.toString() in a short toast.
					if (error instanceof NetworkError ||
						error instanceof ServerError ||
						error instanceof ParseError ||
						error instanceof NoConnectionError ||
						error instanceof TimeoutError) {
						Toast.makeText(
							getActivity(),
							error.toString(),
							Toast.LENGTH_SHORT
						).show();
					} else {
						Toast.makeText(
							getActivity(),
							error.toString(),
							Toast.LENGTH_SHORT
						).show();
					}
				}
		   }
		) {
			// Volley calls getHeaders while it sends the request, so the token is read at send
			// time, not when the request object is built.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<>();
				headers.put("token", presenter.getDataManager().getToken());
				return headers;
			}
		};

		// DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum retry count
		// and the backoff multiplier, in that order.
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue queue = getRequestQueue();
		// Clearing the shared cache before each add means no response stored by an earlier call on
		// this queue is kept.
		queue.getCache().clear();
		queue.add(jsonRequest);
	}

	/**
	 * Checks all five fields without stopping at the first failure, so every empty one shows its
	 * own error at once. For example, with from and price blank, both layouts show errors and the
	 * result is false. A field holding only spaces counts as empty because of trim().
	 */
	private boolean validateInputs() {
		boolean isValidated = true;

		if (((Editable) Objects.requireNonNull(inputedit_from.getText())).toString().trim().length() == 0) {
			isValidated = false;
			inputlayout_from.setErrorEnabled(true);
			inputlayout_from.setError(requireActivity().getString(2131886555));
		} else {
			// Turning the error off here clears an error left by an earlier failed check once the
			// field has been filled.
			inputlayout_from.setErrorEnabled(false);
		}

		if (((Editable) Objects.requireNonNull(inputedit_to.getText())).toString().trim().length() == 0) {
			isValidated = false;
			inputlayout_to.setErrorEnabled(true);
			inputlayout_to.setError(requireActivity().getString(2131886559));
		} else {
			inputlayout_to.setErrorEnabled(false);
		}

		if (((Editable) Objects.requireNonNull(inputedit_type.getText())).toString().trim().length() == 0) {
			isValidated = false;
			inputlayout_type.setErrorEnabled(true);
			inputlayout_type.setError(requireActivity().getString(2131886560));
		} else {
			inputlayout_type.setErrorEnabled(false);
		}

		if (((Editable) Objects.requireNonNull(inputedit_price.getText())).toString().trim().length() == 0) {
			isValidated = false;
			inputlayout_price.setErrorEnabled(true);
			inputlayout_price.setError(requireActivity().getString(2131886557));
		} else {
			inputlayout_price.setErrorEnabled(false);
		}

		if (((Editable) Objects.requireNonNull(inputedit_itemcost.getText())).toString().trim().length() == 0) {
			isValidated = false;
			inputlayout_itemcost.setErrorEnabled(true);
			inputlayout_itemcost.setError(requireActivity().getString(2131886556));
		} else {
			inputlayout_itemcost.setErrorEnabled(false);
		}

		return isValidated;
	}

   /**
    * Sends a POST with no body. The list is created fresh for each call and filled by
    * handleItemCostResponse, which hands it to callback.
    */
   private void fetchItemCosts(StringArrayListener callback) {
        List<String> itemCosts = new ArrayList<>();

        presenter.getView().showDialogProgress(R.string.msg_progress);
        String url = baseUrlProvider.getConfigValue() + "advance-sip/prepare-item-cost-transportation";

		Request<JSONObject> jsonRequest = new JsonObjectRequest(
			1,
			url,
			null,
            response -> handleItemCostResponse(itemCosts, callback, response),
            error -> handleItemCostError(error)
	    );

		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue queue = getRequestQueue();
		queue.getCache().clear();
		queue.add(jsonRequest);
    }

    private void fetchTypes(StringArrayListener callback) {
        List<String> types = new ArrayList<>();

        presenter.getView().showDialogProgress(R.string.msg_progress);
        String url = baseUrlProvider.getConfigValue() + "advance-sip/prepare-type-transportation";

		Request<JSONObject> jsonRequest = new JsonObjectRequest(
            1,
            url,
            null,
            response -> handleTypeResponse(types, callback, response),
            error -> handleTypeError(error));

		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue queue = getRequestQueue();
		queue.getCache().clear();
		queue.add(jsonRequest);
    }

    /**
     * Reads result[0].android.list_item_cost. For example,
     * {"status":true,"result":[{"android":{"list_item_cost":["A","B"]}}]} calls callback.onStrings
     * with [A, B]. A false status, an empty result or an empty list returns without calling
     * callback, so the open picker keeps an empty list. A missing key throws JSONException and
     * shows the generic error toast. The progress dialog is hidden first, so it closes on every
     * outcome.
     */
    private void handleItemCostResponse(List<String> itemCosts, StringArrayListener callback, JSONObject response) {
        presenter.getView().hideDialogProgress();

        try {
            JSONObject receivedJson = response;
            Boolean status = receivedJson.getBoolean("status");

            if (status) {
                JSONArray results = receivedJson.getJSONArray("result");

                if (results.length() > 0) {
                    JSONArray androidResultLists = results.getJSONObject(0).getJSONObject("android")
                            .getJSONArray("list_item_cost");

                    if (androidResultLists.length() > 0) {
                        for (int i = 0; i < androidResultLists.length(); i++) {
                            itemCosts.add(androidResultLists.getString(i));
                        }

                        callback.onStrings(itemCosts.toArray(new String[0]));
                    }
                }
            }
        } catch (JSONException e) {
            Toast.makeText(
                    getActivity(),
                    "Error: " + requireActivity().getString(R.string.string_json_error),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Like the success path, this hides the progress dialog.
     */
    private void handleItemCostError(VolleyError error) {
        presenter.getView().hideDialogProgress();
        if (error instanceof NetworkError ||
                error instanceof ServerError ||
                error instanceof ParseError ||
                error instanceof NoConnectionError ||
                error instanceof TimeoutError) {
            Toast.makeText(
                    getActivity(),
                    error.toString(),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                    getActivity(),
                    error.toString(),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Same flow as handleItemCostResponse but reads result[0].android.list_type, so its entries
     * reach the type picker.
     */
    private void handleTypeResponse(List<String> types, StringArrayListener callback, JSONObject response) {
        presenter.getView().hideDialogProgress();

        try {
            JSONObject receivedJson = response;
            Boolean status = receivedJson.getBoolean("status");

            if (status) {
                JSONArray results = receivedJson.getJSONArray("result");

                if (results.length() > 0) {
                    JSONArray androidResultLists = results.getJSONObject(0).getJSONObject("android")
                            .getJSONArray("list_type");

                    if (androidResultLists.length() > 0) {
                        for (int i = 0; i < androidResultLists.length(); i++) {
                            types.add(androidResultLists.getString(i));
                        }

                        callback.onStrings(types.toArray(new String[0]));
                    }
                }
            }
        } catch (JSONException e) {
            Toast.makeText(
                    getActivity(),
                    "Error: " + requireActivity().getString(R.string.string_json_error),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Mirrors handleItemCostError for the type request: it hides the progress dialog and toasts
     * the error text.
     */
    private void handleTypeError(VolleyError error) {
        presenter.getView().hideDialogProgress();
        if (error instanceof NetworkError ||
                error instanceof ServerError ||
                error instanceof ParseError ||
                error instanceof NoConnectionError ||
                error instanceof TimeoutError) {
            Toast.makeText(
                    getActivity(),
                    error.toString(),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                    getActivity(),
                    error.toString(),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Copies the tapped row's string into the item-cost field and dismisses the picker, which
     * returns the user to the form.
     */
    private void onItemCostPicked(ListView lv_data, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        inputedit_itemcost.setText(lv_data.getItemAtPosition(position).toString());
        dialog.dismiss();
    }

    /**
     * Runs only when the item-cost fetch returned at least one entry; it fills the list through a
     * single-line adapter and routes taps to onItemCostPicked.
     */
    private void showItemCostPicker(ListView lv_data, Dialog dialog, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                items
        );

        lv_data.setAdapter(adapter);

        lv_data.setOnItemClickListener((parent, view, position, id) ->
                onItemCostPicked(lv_data, dialog, parent, view, position, id)
        );
    }

    /**
     * Ends the host activity with RESULT_OK and an Intent holding no extras, so the caller learns
     * only that the submit succeeded.
     */
    private void finishWithResult() {
        Intent data = new Intent();

        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    private void onTypePicked(ListView lv_data, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        inputedit_type.setText(lv_data.getItemAtPosition(position).toString());
        dialog.dismiss();
    }

    /**
     * Counterpart of showItemCostPicker for types; taps go to onTypePicked, which writes the
     * chosen row into the type field.
     */
    private void showTypePicker(ListView lv_data, Dialog dialog, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                items
        );

        lv_data.setAdapter(adapter);

        lv_data.setOnItemClickListener((parent, view, position, id) ->
                onTypePicked(lv_data, dialog, parent, view, position, id)
        );
    }

    /**
     * The fragment gets an empty arguments bundle; nothing is passed in.
     */
    public static FragmentTransportationRequest newInstance() {
        Bundle args = new Bundle();
        FragmentTransportationRequest fragment = new FragmentTransportationRequest();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shown after a true status; its button callback calls finishWithResult, so the activity
     * closes only after the user acknowledges.
     */
    private void showSubmitSuccess() {
        DialogFactory.showHtmlOkDialog(
                requireActivity(),
                getString(2131888132),
                false,
                getString(R.string.yes),
                () -> finishWithResult()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: inflate creates the views, injection sets presenter, ButterKnife fills
        // the fields, and only then does attachView hand the presenter this view.
        View view = inflater.inflate(R.layout.layout_fragment_transportation_request_01ad, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        // Limits keyed input to the digits 0 to 9, so no sign or decimal point can be typed into
        // the price.
        inputedit_price.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatchers once the views are gone, and setting it to null
        // makes getRequestQueue build a new one for the next view.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        presenter.detachView();
    }

    /**
     * Opens the picker dialog first and then fetches its entries, with the progress dialog on top
     * until the reply arrives. A failed fetch only toasts, leaving the picker open and empty.
     */
    @OnClick({R.id.inputlayout_itemcost, R.id.inputedit_itemcost})
    public void itemCostTransportation() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_fragment_transportation_request_0140);
        dialog.setCancelable(true);
        dialog.show();

        EditText input_search = dialog.findViewById(R.id.input_search);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        ListView lv_data = dialog.findViewById(R.id.lv_data);

        // The shared list-dialog layout includes a search box, which this picker hides.
        input_search.setVisibility(View.GONE);
        // The title is two strings joined by a single space.
        tv_title.setText(requireContext().getString(2131887971) + " " + requireContext().getString(2131887564));
        fetchItemCosts(items -> showItemCostPicker(lv_data, dialog, items));
    }

    @OnClick({R.id.btn_addPrice_transportation})
    public void onSubmitPrice() {
        // validateInputs has already marked each empty field, so only a summary toast is added
        // here.
        if (!validateInputs()) {
            AppUtils.showToast(requireContext(), requireContext().getString(R.string.data_required));
        } else {
			DialogFactory.showTitledTwoButtonDialog(
				requireActivity(),
				getString(2131887788),
				true,
                getString(R.string.send),
                getString(R.string.cancel),
                new ConfirmDialogListener() {
                	@Override
                	public void onCancel() {
                	}

                	@Override
                	public void onConfirm() {
                		// The keys are from, destination, type, price and item_cost, and each
                		// value is trimmed the same way validateInputs trims it.
                		JSONObject data = new JSONObject();
                		// JSONObject.put throws only for a null key or a non-finite number, so
                		// these string values do not reach the empty catch.
                		try {
                			data.put("from", ((Editable) Objects.requireNonNull(inputedit_from.getText())).toString().trim());
                			data.put("destination", ((Editable) Objects.requireNonNull(inputedit_to.getText())).toString().trim());
                			data.put("type", ((Editable) Objects.requireNonNull(inputedit_type.getText())).toString().trim());
                			data.put("price", ((Editable) Objects.requireNonNull(inputedit_price.getText())).toString().trim());
                			data.put("item_cost", ((Editable) Objects.requireNonNull(inputedit_itemcost.getText())).toString().trim());
                		} catch (JSONException ignored) {
                			// Do nothing
                		}

                		// The object is sent as a string, and submitTransportationPrice wraps it
                		// again under data.
                		submitTransportationPrice(data.toString());
                	}
                }
			);
        }
    }

    /**
     * Same flow as itemCostTransportation, except that it loads types and writes the choice into
     * the type field.
     */
    @OnClick({R.id.inputlayout_type, R.id.inputedit_type})
    public void typeTransportation() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_fragment_transportation_request_0140);
        dialog.setCancelable(true);
        dialog.show();

        EditText input_search = dialog.findViewById(R.id.input_search);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        ListView lv_data = dialog.findViewById(R.id.lv_data);

        input_search.setVisibility(View.GONE);
        tv_title.setText(requireContext().getString(2131887971) + " " + requireContext().getString(2131888096));
        fetchTypes(items -> showTypePicker(lv_data, dialog, items));
    }

    // The screen sends its requests itself (Volley); of DetailView it uses only the progress
    // dialog, so the detail callbacks of the shared view have nothing to show here.
    @Override
    public void showDetail(postpaid2.PostpaidEnvelope envelope) {
    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void showApprovalResult(boolean isApprove) {
    }
}

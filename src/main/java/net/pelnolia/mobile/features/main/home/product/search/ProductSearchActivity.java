/*
 * Runs a multi-step picker that ends in one of two requests for a product taken from a source
 * location. An assign request carries the product, a quantity, the source and an employee. A send
 * request also carries a destination location. The presenter loads each list and answers through
 * showFrom, showTo, showStopsList and showCities, which build or refill the two adapters. Taps
 * come back through onLocationSelected and onProductSelected. The flags isAssigning and isSending,
 * plus the zero defaults of the id fields, decide which step a location tap belongs to, and the
 * last tap opens a quantity dialog whose confirm button sends the request.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERSearchResultListener;
import app.callback2.ProductSelectListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;

import app.locations.LocationSearchPresenter;
import app.locations.LocationSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.model2.KeyValue;
import app.model2.SearchResult;

public class ProductSearchActivity extends BaseActivity implements LocationSearchView, ERSearchResultListener, ProductSelectListener {

    /**
     * The location adapter holds this same list instance, so that adapter's replaceItems also
     * rewrites this list.
     */
    private final List<KeyValue> productItems = new ArrayList<>();
    /**
     * Handed by reference to the product adapter built in showTo, so that adapter's replaceItems
     * rewrites this list too.
     */
    private final List<SearchResult> csmItems = new ArrayList<>();
    @Inject
    LocationSearchPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_view)
    MultiStateView stateView;

    @BindView(R.id.search)
    EditTextField search;

    private JSONObject productJson;

    /**
     * Ids use 0 for "not chosen yet"; the sending branch of onLocationSelected relies on this to
     * tell the destination tap from the employee tap.
     */
    private int locationId = 0;
    private String locationName = "";
    private int toLocationId = 0;
    private String toLocationName = "";
    private int employeeId = 0;
    private String employeeName = "";
    private String sku = "";
    private String productName = "";
    /**
     * Stock of the chosen product, read from productJson each time a dialog opens; the typed
     * quantity must lie in 1..qty.
     */
    private Integer qty = 0;
    private int quantity = 0;
    /**
     * When both flags are false, a location tap picks the source; onProductSelected sets exactly
     * one of them from searchType.
     */
    private boolean isAssigning = false;
    private boolean isSending = false;
    /**
     * Read from the "type" extra. onProductSelected acts on "assigning" and "sending", and the
     * location adapter checks it for "pcode".
     */
    private String searchType = "";

    private ProductSearchAdapter productAdapter;
    private ProductSearchCSMCPAdapter csmAdapter;
    /**
     * Both listeners point at this activity and are set in onCreate before any adapter is built.
     */
    private ERSearchResultListener adapterListener;
    private ProductSelectListener csmListener;

    /**
     * With extras present, this clears both flags and starts the first step, the source-location
     * list. With no extras the activity closes, so callers must put the "type" extra on the
     * intent.
     */
    private void initFromExtras(Bundle bundle) {
        if (bundle != null) {
            searchType = bundle.getString("type");
            presenter.requestFilter("location_from");
            search.setHint(getString(R.string.search_location_from));

            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(getString(R.string.select_location));

            isAssigning = false;
            isSending = false;
        } else {
            finish();
        }
    }

    /**
     * Closes the dialog without sending anything. The step flags and chosen ids stay set, so
     * tapping another entry on the same list opens the dialog again.
     */
    private void onAssignResetClicked(EditText quantity_et, AlertDialog alertDialog, View v) {
        quantity = 0;
        quantity_et.setText("");
        alertDialog.dismiss();
    }

    /**
     * Sends the assign request only when the typed amount passes the check against qty; otherwise
     * it shows the error label and leaves the dialog open. With qty 5, "3" calls requestStops(sku,
     * 3, locationId, employeeId), while "0", "7" or "abc" (parsed as 0) show the error.
     */
    private void onAssignConfirmClicked(TextView quantity_tv, EditText quantity_et, AlertDialog alertDialog, View v) {
        // Hides any earlier error first, so a valid retry does not leave it on screen.
        quantity_tv.setVisibility(View.GONE);
        if (!quantity_et.getText().toString().isEmpty()) {
            String getQty = quantity_et.getText().toString();
            try {
                quantity = Integer.parseInt(getQty);
            } catch (NumberFormatException ex) {
                quantity = 0;
            }
            if (quantity > 0 && quantity <= qty)  {
                alertDialog.dismiss();
                presenter.requestStops(sku, quantity, locationId, employeeId);
            } else {
                quantity_tv.setText(getString(R.string.valid_quantity));
                quantity_tv.setVisibility(View.VISIBLE);
            }
        } else {
            quantity_tv.setText(getString(R.string.valid_quantity));
            quantity_tv.setVisibility(View.VISIBLE);
        }
    }

    private void onSendResetClicked(EditText quantity_et, AlertDialog alertDialog, View v) {
        quantity = 0;
        quantity_et.setText("");
        alertDialog.dismiss();
    }

    /**
     * Uses the same check as the assign confirm, but the accepted amount goes to requestSearch
     * together with the destination location id.
     */
    private void onSendConfirmClicked(TextView quantity_tv, EditText quantity_et, AlertDialog alertDialog, View v) {
        quantity_tv.setVisibility(View.GONE);
        if (!quantity_et.getText().toString().isEmpty()) {
            String getQty = quantity_et.getText().toString();
            try {
                quantity = Integer.parseInt(getQty);
            } catch (NumberFormatException ex) {
                quantity = 0;
            }
            if (quantity > 0 && quantity <= qty) {
                alertDialog.dismiss();
                presenter.requestSearch(sku, quantity, locationId, toLocationId, employeeId);
            } else {
                quantity_tv.setText(getString(R.string.valid_quantity));
                quantity_tv.setVisibility(View.VISIBLE);
            }
        } else {
            quantity_tv.setText(getString(R.string.valid_quantity));
            quantity_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a non-cancelable dialog, so it closes only through reset or confirm. The destination
     * row is hidden because an assign has no destination.
     */
    private void showAssignDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_csm_destination, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();

        TextView sku_tv = dialogView.findViewById(R.id.sku);
        TextView from_tv = dialogView.findViewById(R.id.from);
        TextView to_tv = dialogView.findViewById(R.id.to);
        TextView pic_tv = dialogView.findViewById(R.id.pic);
        EditText quantity_et = dialogView.findViewById(R.id.quantity);
        TextView quantity_tv = dialogView.findViewById(R.id.quantity_tv);

        to_tv.setVisibility(View.GONE);

        Button reset = dialogView.findViewById(R.id.bt_reset);
        Button confirm = dialogView.findViewById(R.id.bt_confirm);

        // Refreshes sku, productName and qty from the tapped product, so the confirm handler
        // checks against this product's stock.
        try {
            sku = productJson.getString("sku");
            productName = productJson.getString("name");
            qty = productJson.getInt("qty");

            // The local name shadows the field, hence this.sku. For example, sku AB-1, name Box
            // and qty 5 give "AB-1 - Box [qty: 5]".
            String sku = this.sku + " - " + productName + " [qty: " + qty + "]";
            String from = "From: " + locationName;
            String pic =  "Employee: " + employeeName;

            sku_tv.setText(sku);
            from_tv.setText(from);
            pic_tv.setText(pic);

        } catch (JSONException ex) {

        }

        reset.setOnClickListener((v) -> {
            onAssignResetClicked(quantity_et, alertDialog, v);
        });

        confirm.setOnClickListener((v) -> {
            onAssignConfirmClicked(quantity_tv, quantity_et, alertDialog, v);
        });

        alertDialog.show();
    }

    /**
     * Uses the same dialog layout as the assign step, but keeps the destination row visible and
     * labels the employee as PIC.
     */
    private void showSendDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_csm_destination, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();

        TextView sku_tv = dialogView.findViewById(R.id.sku);
        TextView from_tv = dialogView.findViewById(R.id.from);
        TextView to_tv = dialogView.findViewById(R.id.to);
        TextView pic_tv = dialogView.findViewById(R.id.pic);
        EditText quantity_et = dialogView.findViewById(R.id.quantity);
        TextView quantity_tv = dialogView.findViewById(R.id.quantity_tv);

        Button reset = dialogView.findViewById(R.id.bt_reset);
        Button confirm = dialogView.findViewById(R.id.bt_confirm);

        try {
            sku = productJson.getString("sku");
            productName = productJson.getString("name");
            qty = productJson.getInt("qty");

            String sku = this.sku + " - " + productName + " [qty: " + qty + "]";
            String from = "From: " + locationName;
            String to = "To: " + toLocationName;
            String pic = "PIC: " + employeeName;

            sku_tv.setText(sku);
            from_tv.setText(from);
            to_tv.setText(to);
            pic_tv.setText(pic);

        } catch (JSONException ex) {

        }

        reset.setOnClickListener((v) -> {
            onSendResetClicked(quantity_et, alertDialog, v);
        });

        confirm.setOnClickListener((v) -> {
            onSendConfirmClicked(quantity_tv, quantity_et, alertDialog, v);
        });

        alertDialog.show();

    }

    /**
     * Receives product results for the current list and relies on showTo having created csmAdapter
     * first.
     */
    @Override
    public void showCities(List<SearchResult> cities) {
        if (cities.size() > 0) {
            csmAdapter.replaceItems(cities);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Builds a fresh product adapter over csmItems on each call, then passes the search field and
     * the new results to the presenter.
     */
    @Override
    public void showTo(List<SearchResult> csmcp) {
        if (csmcp.size() > 0) {
            csmItems.addAll(csmcp);
            csmAdapter = new ProductSearchCSMCPAdapter(csmItems, searchType, csmListener);
            recyclerView.setAdapter(csmAdapter);
            presenter.searchCities(search, csmcp);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }



    /**
     * Routes a tap by step. When assigning, it takes the employee and opens the dialog. When
     * sending, it takes the destination first, then an employee. Otherwise the tap picks the
     * source location. Keys are parsed as integers, so a non-numeric key throws
     * NumberFormatException.
     */
    @Override
    public void onLocationSelected(KeyValue location) {
        if (isAssigning) {
            employeeId = Integer.parseInt(location.getKey());
            employeeName = location.getValue();

            showAssignDialog();
        }
        else if (isSending) {

            // The employee check must come before the destination assignment: on the first sending
            // tap toLocationId is still 0, so that key is not stored as an employee. Trace:
            // tapping key "12" sets toLocationId to 12 and, with employeeId still 0, loads
            // employees; tapping key "7" then sets employeeId to 7 and opens the send dialog.
            if (toLocationId != 0) {
                employeeId = Integer.parseInt(location.getKey());
                employeeName = location.getValue();
            }

            if (toLocationId == 0) {
                toLocationId = Integer.parseInt(location.getKey());
                toLocationName = location.getValue();
            }

            // A key of "0" leaves employeeId at 0, so the employee list is requested again instead
            // of the dialog opening.
            if (employeeId == 0) {
                presenter.requestEmployees(toLocationId);
                search.setHint(getString(R.string.pic_search_term));

                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(getString(R.string.employee_select));
            } else {
                showSendDialog();
            }
        } else {
            // No flag set: this pick is the source location, and its id is also used for the next
            // request, the products held there.
            locationId = Integer.parseInt(location.getKey());
            locationName = location.getValue();
            presenter.requestRegions(Integer.parseInt(location.getKey()));
            search.setHint(getString(R.string.employee_search_term));

            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(location.getValue());
        }
    }

    /**
     * Stores the tapped product as JSON for the dialogs, with the description becoming sku and the
     * count becoming qty. It then moves to the next step by searchType, and any other type closes
     * the activity.
     */
    @Override
    public void onProductSelected(SearchResult product) {
        productJson = new JSONObject();

        try {
            productJson.put("product_id", product.getId());
            productJson.put("sku", product.getDescription());
            productJson.put("name", product.getName());
            productJson.put("qty", product.getCount());
        } catch (JSONException ex) {
            DialogFactory.showDataRosterDialog(this, getString(R.string.no_employee), false, getString(R.string.dlg_nope), ProductSearchActivity::doNothing);
        }

        switch (searchType) {
            case "assigning":
                isAssigning = true;
                isSending = false;
                presenter.requestFilter("employee");
                search.setHint(getString(R.string.pic_search_term));

                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(getString(R.string.select_employee));
                break;
            case "sending":
                isAssigning = false;
                isSending = true;
                presenter.requestFilter("location_to");
                search.setHint(getString(R.string.search_location_to));

                ActionBar actionBar1 = getSupportActionBar();
                Objects.requireNonNull(actionBar1);
                actionBar1.setTitle(getString(R.string.select_location_to));
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Shows every location-style list: sources, employees and destinations. Each call builds a new
     * location adapter over productItems and hands the search field and the list to the presenter.
     */
    @Override
    public void showFrom(List<KeyValue> locations) {
        if (locations.size() > 0) {
            productItems.clear();
            productItems.addAll(locations);
            productAdapter = new ProductSearchAdapter(productItems, searchType, adapterListener);
            recyclerView.setAdapter(productAdapter);
            presenter.searchStops(search, locations);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Passes finish as the dialog's callback, so the screen closes through that dialog.
     */
    @Override
    public void onSaved() {
        DialogFactory.showTextOkDialog(this, getString(R.string.sending_success), false, getString(R.string.dlg_ok), this::finish);
    }

    /**
     * Refills the current location adapter in place and needs showFrom to have run first.
     */
    @Override
    public void showStopsList(List<KeyValue> locations) {
        if (locations.size() > 0) {
            productAdapter.replaceItems(locations);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }


    @Override
    public void showProgress() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * Both empty callbacks show the error layout, not the EMPTY state used when a list arrives
     * with no items.
     */
    @Override
    public void showEmpty() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showEmptyState() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Order matters here. Views are bound and the presenter is injected and attached before
     * initFromExtras runs, because it uses both the presenter and the search field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchscm);

        ButterKnife.bind(this);
        getActivityComponent().inject(this);

        adapterListener = this;
        csmListener = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }

        presenter.attach(this);
        initFromExtras(getIntent().getExtras());

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Consumes every menu item, although only the up button has an effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void onDeleted() {
        DialogFactory.showTextOkDialog(this, getString(R.string.location_deleted), false, getString(R.string.dlg_ok), this::finish);
    }

    /**
     * No-op callback for the dialog shown when building the product JSON fails.
     */
    private static void doNothing() {
    }

    /**
     * The returned intent has no extras. Callers must add a "type" extra ("assigning" or
     * "sending"): with no extras at all, onCreate finishes, and any other type finishes once a
     * product is tapped.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ProductSearchActivity.class);
        return intent;
    }
}

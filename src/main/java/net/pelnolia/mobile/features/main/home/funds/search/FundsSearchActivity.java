/*
 * Shows a searchable list of rows for one category and returns the picked row to the calling
 * activity. The start extras choose the search type, which sets the hint and title and is passed
 * with the other extras to SearchPresenter for the first query. The presenter answers through the
 * ItemListView methods, which switch the MultiStateView between loading, error, empty and content.
 * FundsSearchAdapter shares this activity's items list and calls back onItemSelected, which
 * returns the row with RESULT_OK and closes the activity.
 */
package net.pelnolia.mobile.features.main.home.funds.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemSelectCallback;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.search2.ItemListView;
import app.search2.SearchPresenter;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.model2.TripleRow;

public class FundsSearchActivity extends BaseActivity implements ItemListView, ItemSelectCallback {

    @BindView(R.id.search_toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_result)
    RecyclerView recyclerView;

    @BindView(R.id.search_state)
    MultiStateView stateView;

    @BindView(R.id.search_input)
    EditTextField search;

    /**
     * Must be non-null by the time onCreate calls attachView.
     */
    SearchPresenter presenter;

    private FundsSearchAdapter adapter;
    /**
     * This same list object is handed to the adapter, so the rows added here and the rows the
     * adapter replaces are one shared list.
     */
    private final List<TripleRow> items = new ArrayList<>();
    /**
     * Read from the type extra (site, pcode, pa, sip, sow, hasDetail or cost); the adapter also
     * uses it to decide how rows are labeled.
     */
    private String searchType;

    /**
     * The returned intent carries no extras. The caller must add at least type before starting it;
     * otherwise setupSearchMode ends the activity or throws.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FundsSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The view is attached before setupSearchMode issues the first query, so the presenter has
        // a view to report results to.
        presenter.attachView(this);

        setupSearchMode(getIntent().getExtras());

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new FundsSearchAdapter(items, searchType, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true marks every menu item as handled, not only the up arrow.
        return true;
    }

    /**
     * Missing extras end the activity without searching. Otherwise a missing type throws from
     * requireNonNull, a known type sets the hint and action bar title, and an unknown type calls
     * finish. In every case that does not throw, the initial search runs with an empty query plus
     * the pcode, site, custodian and sip budget extras, any of which may be null.
     */
    private void setupSearchMode(Bundle bundle) {
        if (bundle != null) {
            searchType = bundle.getString("type");
            String siteId = bundle.getString("site_id");
            String pcode = bundle.getString("pcode");
            String custodianValue = bundle.getString("value_custodian");
            String talroFenId = bundle.getString("id_sip_budget");
            switch (Objects.requireNonNull(searchType)) {
                case "site":
                    search.setHint(getString(R.string.request_search_site));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_site));
                    break;
                case "pcode":
                    search.setHint(getString(R.string.request_search_pcode));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_pcode));
                    break;
                case "pa":
                    search.setHint(getString(R.string.request_search_pa));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_pa));
                    break;
                case "sip":
                    search.setHint(getString(R.string.request_search_sip_budget));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_sip_budget));
                    break;
                case "sow":
                    search.setHint(getString(R.string.request_search_sow));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_sow));
                    break;
                case "hasDetail":
                    search.setHint(getString(R.string.request_search_detail_item));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_detail));
                    break;
                case "cost":
                    search.setHint(getString(R.string.request_search_item_cost));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_item_cost));
                    break;
                default:
                    finish();
                    break;
            }

            presenter.searchByCategory("", pcode, siteId, searchType, custodianValue, talroFenId);
        } else finish();
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void showEmptyState() {
        stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public void showItems(List<TripleRow> listItems) {
        // Non-empty results are appended to the shared list and passed, with the search input, to
        // submitSearch; the adapter is not notified here. An empty result shows the empty state
        // instead.
        if (listItems.size() > 0) {
            items.addAll(listItems);
            presenter.submitSearch(search, listItems, searchType);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showFilteredItems(List<TripleRow> listItems) {
        if (listItems.size() > 0) {
            // replaceItems clears and refills the shared list, so these rows replace what
            // showItems appended rather than adding to it.
            adapter.replaceItems(listItems);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * The adapter calls this on a row click. The row's first, second and third values and its flag
     * go back as code, name, sub and has_detail.
     */
    @Override
    public void onItemSelected(final TripleRow item) {
        Intent data = new Intent();
        data.putExtra("code", item.getFirst());
        data.putExtra("name", item.getSecond());
        data.putExtra("sub", item.getThird());
        data.putExtra("has_detail", item.getFlag());
        setResult(RESULT_OK, data);

        finish();
    }
}

/*
 * Shows a searchable list of key/value pairs for one of three search types and returns the picked
 * pair to the caller. onCreate binds the views, injects and attaches the presenter, and reads the
 * "type" extra, which picks the list to load, the hint and the toolbar title. The presenter
 * answers through showItems, which appends the loaded pairs to results and hands the search field
 * to the presenter, and through showFilteredItems, which swaps the adapter's rows. A tapped row
 * comes back through onKeyValueSelected, which returns the pair with RESULT_OK and closes the
 * screen.
 */
package net.pelnolia.mobile.features.main.home.grab.cart.search;

import net.pelnolia.mobile.R;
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

import app.callback2.ERSearchResultListener;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.listing3.ListingView;
import app.listing3.ListingPresenter;

import app.model2.KeyValue;

public class SearchActivity extends BaseActivity implements ListingView, ERSearchResultListener {

    @BindView(R.id.recyclerView_1039)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar_103c)
    Toolbar toolbar;

    @BindView(R.id.stateView_103b)
    MultiStateView stateView;

    @BindView(R.id.search_1031)
    EditTextField search;

    /**
     * Package-visible so SearchActivityInjector can assign it; it must be set before onCreate
     * calls bindView.
     */
    ListingPresenter presenter;

    @Override
    public void showItems(List<KeyValue> items) {
        // Appends to results, which is the same list object the adapter reads; an empty answer
        // leaves the list as it was and shows the empty state.
        if (items.size() > 0) {
            results.addAll(items);
            // Passes the search field, the loaded items and the current search type to the
            // presenter.
            presenter.bindSearchField(search, items, searchType);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    private SearchAdapter adapter;
    /**
     * This list object is handed to SearchAdapter in onCreate and stays shared with it, so
     * adapter.replaceItems also overwrites these results.
     */
    private final List<KeyValue> results = new ArrayList<>();
    /**
     * Read from the "type" extra; it is "pcode", "pm" or "tl" whenever the screen stays open.
     */
    private String searchType;

    @Override
    public void showFilteredItems(List<KeyValue> items) {
        if (items.size() > 0) {
            // replaceItems clears the shared list, copies these items in and refreshes the
            // RecyclerView; an empty list keeps the old rows behind the empty state.
            adapter.replaceItems(items);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void onKeyValueSelected(KeyValue item) {
        // The caller gets the key under "code" and the value under "name"; a pair with key K and
        // value V comes back as code=K, name=V.
        Intent intent = new Intent();
        intent.putExtra("code", item.getKey());
        intent.putExtra("name", item.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Injection has to come before presenter.bindView below, which dereferences presenter.
        getActivityComponent().injectSearchActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231068);
        }
        presenter.bindView(this);
        // Sets searchType before the adapter is built below, because the adapter needs it to
        // choose each row's text.
        setupFromBundle(getIntent().getExtras());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes results itself rather than a copy, so changes to results and to the adapter's
        // rows are one and the same.
        adapter = new SearchAdapter(results, searchType, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindView call in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled, but every item id returns true and is treated
        // as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    // Loads the list, hint and title for the requested search type; closes the screen otherwise.
    private void setupFromBundle(Bundle extras) {
        // Null extras close the screen; a bundle without a "type" string throws
        // NullPointerException at requireNonNull below.
        if (extras != null) {
            searchType = extras.getString("type");
            Objects.requireNonNull(searchType);
            // Each known type starts one presenter load and sets the matching hint and toolbar
            // title; any other type closes the screen.
            switch (searchType) {
                case "pcode":
                    presenter.loadPcodeList();
                    search.setHint(getString(2131886427));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887138));
                    break;
                case "pm":
                    presenter.loadSecondList();
                    search.setHint(getString(2131886428));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887105));
                    break;
                case "tl":
                    presenter.loadThirdList();
                    search.setHint(getString(2131886436));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131887164));
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void showEmpty() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showSearchError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void hideDialog() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * Adds no "type" extra, so callers must put one in; without any extras setupFromBundle
     * finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }
}

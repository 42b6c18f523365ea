/*
 * Lets the user pick one entry from a list of key/value pairs loaded by a SiteSelectPresenter and
 * returns it to the caller as an activity result. The "type" extra chooses which list is loaded
 * and which hint and title are shown. A missing extras bundle or an unknown type closes the
 * screen. Loaded pairs go into the assets list that also backs SearchAssetsAdapter, and
 * searchSites receives the search field, which drives filtered results back through
 * showFilteredItems. A row tap reaches returnResult, which sends the key as "code" and the value
 * as "name" with RESULT_OK.
 */
package net.pelnolia.mobile.features.main.home.assets.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERSearchResultListener;

import com.kennyc.view.MultiStateView;

import ui.siteselect.SiteSelectView;
import ui.siteselect.SiteSelectPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.model2.KeyValue;

public class SearchAssetsActivity extends BaseActivity implements SiteSelectView, ERSearchResultListener {

    /**
     * Filled by SearchAssetsActivityInjector through the activity component in onCreate, before
     * attachView is called.
     */
    SiteSelectPresenter presenter;

    /**
     * Stays "" until configureSearch reads the extras. The adapter is created afterwards, so it
     * receives the final value.
     */
    private String searchType = "";
    /**
     * The same list object is handed to the adapter, whose setItems clears and refills it, so this
     * always holds the rows last shown.
     */
    private final List<KeyValue> assets = new ArrayList<>();
    private SearchAssetsAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.search)
    EditTextField search;

    private void configureSearch(Bundle extras) {
        if (extras != null) {
            // A bundle without "type" gives null here, and the next line then throws
            // NullPointerException. Only a missing bundle takes the finish branch.
            searchType = extras.getString("type");
            Objects.requireNonNull(searchType);
            switch (searchType) {
                case "region":
                    presenter.loadCountries();
                    search.setHint(getString(R.string.byRegionName));
                    ActionBar ab = getSupportActionBar();
                    Objects.requireNonNull(ab);
                    ab.setTitle(getString(R.string.byRegionTitle));
                    break;
                case "pcode":
                    presenter.loadSubregions();
                    search.setHint(getString(R.string.bySubRegionName));
                    ActionBar ab2 = getSupportActionBar();
                    Objects.requireNonNull(ab2);
                    ab2.setTitle(getString(R.string.bySubRegionTitle));
                    break;
                case "fat":
                    // The "regionPafat" extra is passed on as given, or as null when the caller
                    // left it out.
                    presenter.loadRegionSites(extras.getString("regionPafat"));
                    search.setHint(getString(R.string.byFatName));
                    ActionBar ab3 = getSupportActionBar();
                    Objects.requireNonNull(ab3);
                    ab3.setTitle(getString(R.string.byFatTitle));
                    break;
                case "employee":
                    presenter.loadSites();
                    search.setHint(getString(R.string.byEmployeeName));
                    ActionBar ab4 = getSupportActionBar();
                    Objects.requireNonNull(ab4);
                    ab4.setTitle(getString(R.string.byEmployeeTitle));
                    break;
                // finish does not stop onCreate, so the layout manager and adapter are still set
                // up after this.
                default:
                    finish();
                    break;
            }

        } else {
            finish();
        }

    }

    @Override
    public void returnResult(KeyValue asset) {
        final Intent intent = new Intent();
        // The caller reads the key under "code" and the value under "name".
        intent.putExtra("code", asset.getKey());
        intent.putExtra("name", asset.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showItems(List<KeyValue> assets) {
        if (assets.size() > 0) {
            // New pairs are appended, so repeated loads add to earlier ones. If the presenter
            // answers during configureSearch, the adapter does not exist yet. It is then built
            // later around the already filled list, which is why the null check is needed.
            this.assets.addAll(assets);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // searchSites receives this call's list, not the accumulated field.
            presenter.searchSites(search, assets, searchType);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showFilteredItems(List<KeyValue> assets) {
        if (assets.size() > 0) {
            // The shared list is replaced, so an empty result shows EMPTY but leaves the previous
            // rows in the adapter.
            adapter.setItems(assets);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Views must be bound before configureSearch writes the hint on the search field.
        ButterKnife.bind(this);
        getActivityComponent().injectSearchAssetsActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The view is attached before configureSearch because configureSearch starts the load
        // whose results come back to this activity.
        presenter.attachView(this);
        configureSearch(getIntent().getExtras());
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created after configureSearch so that searchType reflects the extras. It wraps the same
        // assets list that showItems fills.
        adapter = new SearchAssetsAdapter(assets, searchType, this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without a result. Any other item is also
        // reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The caller must add a "type" extra, plus "regionPafat" for "fat", or the screen closes or
     * fails as configureSearch shows.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SearchAssetsActivity.class);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Load and search failures show the same ERROR state.
     */
    @Override
    public void showSearchError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }
}

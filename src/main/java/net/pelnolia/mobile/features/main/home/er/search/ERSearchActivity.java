/*
 * Lets the user pick a site code or a position from a list and hands the pick back to the caller
 * as an activity result. onCreate injects the presenter, binds the views and attaches itself as
 * the presenter's view. It then reads the "type" extra, which starts the matching presenter load.
 * The presenter answers through showLoading, showItems, showFilteredItems and the error callbacks,
 * each of which switches the MultiStateView. A row tap in ERSearchAdapter calls returnSelection,
 * which puts "code" and "name" extras into the result and finishes the activity.
 */
package net.pelnolia.mobile.features.main.home.er.search;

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

import ui.sitelist.SiteListView;
import ui.sitelist.SiteListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.model2.KeyValue;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class ERSearchActivity extends BaseActivity implements SiteListView,
        ERSearchResultListener {

    @Inject
    SiteListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.multiStateView)
    MultiStateView stateView;

    @BindView(R.id.search)
    EditTextField search;

    /**
     * Passed to ERSearchAdapter by reference, so addAll here and replaceItems in the adapter
     * change the same list the RecyclerView shows.
     */
    private final List<KeyValue> results = new ArrayList<>();
    private ERSearchAdapter adapter;
    private String searchType;

    /**
     * Chooses the load and the labels from the "type" extra: "pcode" loads sites and "position"
     * loads areas. Any other value, or no extras at all, finishes the activity. Extras without a
     * "type" key make requireNonNull throw a NullPointerException instead of finishing.
     */
    private void applySearchType(Bundle bundle) {
        if (bundle != null) {
            searchType = bundle.getString("type");
            switch (Objects.requireNonNull(searchType)) {
                case "pcode":
                    presenter.loadSites();
                    search.setHint(getString(R.string.site_code));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.title_activity_er_code));
                    break;
                case "position":
                    presenter.loadAreas();
                    search.setHint(getString(R.string.pos));
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.title_activity_er_pos));
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }
    /**
     * Called by the adapter when a row is tapped. The key becomes the "code" extra and the value
     * becomes the "name" extra, returned with RESULT_OK.
     */
    @Override
    public void returnSelection(KeyValue selection) {
        Intent intent = new Intent();
        intent.putExtra("code", selection.getKey());
        intent.putExtra("name", selection.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Appends the loaded items to the shared list, then passes them to the presenter's searchSites
     * together with the search field and type. An empty load shows the EMPTY state and skips
     * searchSites. The adapter is still null if the presenter answers during applySearchType,
     * which runs before the adapter is built.
     */
    @Override
    public void showItems(List<KeyValue> items) {
        if (items.size() > 0) {
            //Add items to list
            results.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.searchSites(search, items, searchType);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Filtered results replace the contents of the shared list through the adapter instead of
     * being appended to it.
     */
    @Override
    public void showFilteredItems(List<KeyValue> items) {
        if (items.size() > 0) {
            adapter.replaceItems(items);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_er_search);
        // Injection has to come before the presenter is used below. ButterKnife.bind has to follow
        // setContentView so that the bound views exist.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        //Set up presenter
        presenter.attachView(this);

        //Work out what search we're doing
        applySearchType(getIntent().getExtras());

        //Create adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // searchType is read here, after applySearchType has set it, so the adapter can tell
        // whether to show keys or values.
        adapter = new ERSearchAdapter(results, searchType, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home arrow does anything: it
        // finishes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ERSearchActivity.class);
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);

    }

    /**
     * Uses the same ERROR state as showLoadError, so the two failures look the same to the user.
     */
    @Override
    public void showSearchError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }
    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

}

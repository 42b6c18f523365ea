/*
 * Lets the user pick one key/value entry from a list that the presenter loads for a requested
 * type, and returns it to the caller as an activity result. onCreate binds the views, injects the
 * presenter, attaches itself as the presenter's view, and then reads the "type" extra to start
 * loading. The presenter answers through showOptions, showSearchResults and the error and progress
 * callbacks, which switch the MultiStateView between content, empty and error. A tap on a row
 * comes back through onResultSelected, which sets RESULT_OK and finishes, while back and the up
 * arrow finish with RESULT_CANCELED.
 */
package net.pelnolia.mobile.features.main.home.sip.search;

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

import app.model2.KeyValue;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.catalog.filter.FilterView;
import app.catalog.filter.FilterPresenter;

public class SIPSearchActivity extends BaseActivity implements FilterView, ERSearchResultListener {
    /**
     * Backing list handed to the adapter by reference, so the adapter's setItems clears and
     * refills this same list.
     */
    private final List<KeyValue> results = new ArrayList<>();
    @BindView(R.id.recyclerView_10cc)
    RecyclerView recyclerView;
    @BindView(R.id.search_10cb)
    EditTextField search;
    @BindView(R.id.stateView_10cd)
    MultiStateView stateView;
    @BindView(R.id.toolbar_10ce)
    Toolbar toolbar;
    @Inject
    FilterPresenter presenter;
    private SIPSearchAdapter adapter;

    /**
     * The intent carries no extras, so callers must still add them: applyTypeFromBundle finishes
     * the screen when there are none and throws when "type" is absent.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SIPSearchActivity.class);
    }

    @Override
    public void onResultSelected(KeyValue item) {
        // The chosen entry's key goes back under "code" and its value under "name"; for example,
        // key A1 with value North yields code=A1 and name=North.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("code", item.getKey());
        returnIntent.putExtra("name", item.getValue());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void showOptions(List<KeyValue> items) {
        // A non-empty list is appended to the shared results list and then passed, with the search
        // field, to the presenter; an empty list only shows the empty state.
        if (items.size() > 0) {
            results.addAll(items);
            presenter.onSearchSubmitted(search, items);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public void showSearchResults(List<KeyValue> items) {
        // setItems replaces the contents of the adapter's list, which is also results, so only the
        // latest non-empty set is listed; an empty set keeps the old entries but shows the empty
        // view.
        if (items.size() > 0) {
            adapter.setItems(items);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipsearch);
        // Views must be bound and the presenter injected before attachView and
        // applyTypeFromBundle, which use both.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);

        // The toolbar becomes the action bar here so that the title calls in applyTypeFromBundle
        // find a non-null action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231068);
        }

        presenter.attachView(this);

        applyTypeFromBundle(getIntent().getExtras());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives results itself rather than a copy, so entries added in showOptions
        // are the ones it renders.
        adapter = new SIPSearchAdapter(results, this);
        recyclerView.setAdapter(adapter);
    }

    // Sets up the search hint, title and filter loading for the requested type; closes on an unknown type.
    private void applyTypeFromBundle(Bundle extra) {
        if (extra != null) {
            String type = extra.getString("type");
            String vendor = extra.getString("vendor");
            String operator = extra.getString("operator");
            String project = extra.getString("project");
            // A bundle without "type" throws here instead of finishing.
            Objects.requireNonNull(type);
            switch (type) {
                case "category":
                    presenter.loadFilters("category", "", "", project);
                    search.setHint(getString(2131886408));
                    Objects.requireNonNull(getSupportActionBar());
                    getSupportActionBar().setTitle(getString(2131887128));
                    break;
                case "vendor":
                    presenter.loadFilters("vendor", "", "", "");
                    search.setHint(getString(2131886440));
                    Objects.requireNonNull(getSupportActionBar());
                    getSupportActionBar().setTitle(getString(2131887144));
                    break;
                case "region":
                    presenter.loadFilters("region", "", "", "");
                    search.setHint(getString(2131886430));
                    Objects.requireNonNull(getSupportActionBar());
                    getSupportActionBar().setTitle(getString(2131887139));
                    break;
                case "project":
                    // Only this case forwards vendor and operator, so vendor V1 and operator O2
                    // give loadFilters("project", "V1", "O2", ""); only the category case forwards
                    // project.
                    presenter.loadFilters("project", vendor, operator, "");
                    search.setHint(getString(2131886427));
                    Objects.requireNonNull(getSupportActionBar());
                    getSupportActionBar().setTitle(getString(2131887138));
                    break;
                case "operator":
                    presenter.loadFilters("operator", "", "", "");
                    search.setHint(getString(2131886422));
                    Objects.requireNonNull(getSupportActionBar());
                    getSupportActionBar().setTitle(getString(2131887136));
                    break;
                default:
                    // Any other type closes the screen without setting a result.
                    finish();
                    break;
            }
        } else finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        // Returns true for every menu item, so none reaches the superclass handler; only home sets
        // a result and closes.
        return true;
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void hideProgress() {
        // Only a LOADING view is moved to CONTENT, so empty and error states set earlier stay
        // visible.
        if (stateView.getViewState() == MultiStateView.ViewState.LOADING)
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showSearchError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }
}

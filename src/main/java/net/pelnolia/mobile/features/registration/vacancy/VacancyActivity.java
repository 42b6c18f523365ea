/*
 * Screen that lists vacancies with a search field and opens a detail screen for the one tapped. A
 * SearchPresenter feeds it through the SearchView callbacks. showResults appends the first load to
 * the shared list and hands the data to the presenter to wire up the search field.
 * showFilteredResults swaps the adapter's items for the search matches. A MultiStateView switches
 * between loading, content, empty and error states.
 */
package net.pelnolia.mobile.features.registration.vacancy;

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

import callback.VacancyListener;

import com.kennyc.view.MultiStateView;

import model.Vacancy;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.features.registration.vacancy.detail.DetailVacancyActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.search5.SearchView;
import app.search5.SearchPresenter;

public class VacancyActivity extends BaseActivity implements SearchView, VacancyListener {

    /**
     * Held here and also by VacancyAdapter, so the adapter's replaceItems rewrites this same list.
     */
    private final List<Vacancy> vacancies = new ArrayList<>();

    @BindView(R.id.toolbar_1229)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_1227)
    RecyclerView recyclerView;
    @BindView(R.id.stateView_1228)
    MultiStateView stateView;
    @BindView(R.id.search_1226)
    EditTextField search;

    SearchPresenter presenter;

    private VacancyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacancy);

        // The presenter is used right below, so injection has to run first. The bound views,
        // toolbar included, are null until ButterKnife.bind runs, so binding has to come before
        // setSupportActionBar.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attachView(this);
        // Loading starts before the adapter exists, and showResults tolerates a null adapter. The
        // adapter is later built on the same vacancies list, so rows added early still show.
        presenter.loadInitial();

        search.setHint(getString(2131886439));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new VacancyAdapter(vacancies, this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button finishes the screen, but every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VacancyActivity.class);
    }

    @Override
    public void showSearchError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * Appends rather than replaces, so each call adds to what is already listed. Empty data only
     * switches to the empty state and leaves the list and the search field as they are.
     */
    @Override
    public void showResults(List<Vacancy> data) {
        if (data.size() > 0) {
            vacancies.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.bindSearchField(search, data);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * An empty match list shows the empty state while the adapter keeps its previous items; a
     * non-empty one replaces them.
     */
    @Override
    public void showFilteredResults(List<Vacancy> result) {
        if (result.size() > 0) {
            adapter.replaceItems(result);
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Passes the vacancy's fields to DetailVacancyActivity as extras, with the image under the key
     * "gambar". The receiving screen has to read these same keys.
     */
    @Override
    public void onVacancyClicked(Vacancy vacancy) {
        Intent intent = DetailVacancyActivity.getStartIntent(this);
        intent.putExtra("id", vacancy.getId());
        intent.putExtra("title", vacancy.getTitle());
        intent.putExtra("operator", vacancy.getOperator());
        intent.putExtra("start", vacancy.getStart());
        intent.putExtra("end", vacancy.getEnd());
        intent.putExtra("project", vacancy.getProject());
        intent.putExtra("gambar", vacancy.getImage());
        intent.putExtra("description", vacancy.getDescription());
        startActivity(intent);
    }
}

/*
 * Lets the user pick an interviewer from a searchable list and hands the choice back to the
 * calling screen as an activity result. onCreate binds views, attaches itself to the injected
 * presenter and asks it to load results. The presenter then calls back through the SearchView
 * methods, which switch the MultiStateView between loading, content, empty and error. Loaded
 * results are appended to the interviewers list, which the adapter shares by reference, and the
 * search field is passed to the presenter together with those results. Filtered lists are shown
 * through showFiltered, and a tap on a row comes back through onInterviewerSelected, which sets
 * the result and closes the screen.
 */
package net.pelnolia.mobile.features.main.home.employee.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchPresenter;
import app.search.SearchView;

import app.base.BaseActivity;

import app.callback2.ERSearchResultListener;

import app.model2.KeyValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SearchInterviewerActivity extends BaseActivity implements SearchView, ERSearchResultListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.search)
    EditTextField search;

    private SearchInterviewerAdapter adapter;
    /**
     * The same instance is passed to the adapter in onCreate, so appending here or clearing it in
     * adapter.setInterviewers changes what both of them see.
     */
    private final List<KeyValue> interviewers = new ArrayList<>();

    SearchPresenter presenter;

    @Override
    public void onInterviewerSelected(KeyValue interviewer) {
        // The caller reads the choice from the "code" extra (the key) and the "name" extra (the
        // value) of the result Intent.
        Intent data = new Intent();
        data.putExtra("code", interviewer.getKey());
        data.putExtra("name", interviewer.getValue());

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showResults(List<KeyValue> interviewers) {
        // An empty load shows EMPTY and leaves the list and the search binding untouched.
        if (interviewers.size() > 0) {
            this.interviewers.addAll(interviewers);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Passes the freshly loaded list rather than the field, because setInterviewers later
            // overwrites the field's contents with filtered rows.
            this.presenter.bindSearchField(search, interviewers);

            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showFiltered(List<KeyValue> interviewers) {
        if (interviewers.size() > 0) {
            // This replaces the shared list's contents instead of appending to them, and it relies
            // on the adapter having been created in onCreate.
            adapter.setInterviewers(interviewers);

            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showEmpty() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showErrorState() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_interviewer);

        ButterKnife.bind(this);

        getActivityComponent().inject(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        presenter.attachView(this);
        // showResults only notifies the adapter once it exists, so results may arrive before the
        // adapter is created below.
        presenter.loadResults();

        this.search.setHint(getString(R.string.search_interviewer_hint));

        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_interviewer_title));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SearchInterviewerAdapter(interviewers, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item is reported as handled. Only Up has an effect: it closes the screen without
        // calling setResult, so the caller gets RESULT_CANCELED.
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SearchInterviewerActivity.class);
    }
}

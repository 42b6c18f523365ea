/*
 * Lists justification requests awaiting approval in a paged, pull-to-refresh list and opens the
 * detail screen for the one tapped. OptionsPresenter is asked for each page by offset. Each page
 * comes back through showJustifications, which appends it to the items list shared with the
 * adapter and advances offset by the page size. Every reload first resets offset, items and the
 * scroll listener and then requests offset 0, while the MultiStateView moves between loading,
 * content, empty and error. When the detail screen returns RESULT_OK the list reloads at once, and
 * a flag makes the next onResume skip its own reload.
 */
package net.pelnolia.mobile.features.main.myapproval.justification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.callback2.EndlessScrollListener;
import app.callback2.JustificationHistoryListener;
import app.catalog.options.OptionsPresenter;
import app.catalog.options.OptionsView;
import app.justification.Justification;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivity;

public class JustificationApprovalActivity extends BaseActivity implements OptionsView, JustificationHistoryListener {

    @Inject
    OptionsPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.retrySwipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.viewStateKey)
    MultiStateView state;

    @BindView(R.id.rvMaster)
    RecyclerView recyclerView;

    private JustificationApprovalAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Backing list handed to the adapter, which keeps this same instance. It is cleared and
     * refilled in place, so the adapter has to be notified after each change.
     */
    private List<Justification> items;
    /**
     * Number of items received so far, sent as the offset of the next page and reset to 0 on every
     * reload. For example, two pages of 10 make the third request use offset 20.
     */
    private int offset = 0;
    private ActivityResultLauncher<Intent> approvalLauncher;
    /** Set when the result callback has already requested the first page before onResume. */
    private boolean resultReloadStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_justification_approval);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Created before the adapter so that both refer to one list.
        items = new ArrayList<>();
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        registerApprovalLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        presenter.attachView(this);

        // requireNonNull fails at once if the layout has no error view. A tap on the error view
        // reloads from the first page.
        View bt = state.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(bt);
        bt.setOnClickListener(this::retryLoad);
        swipe.setOnRefreshListener(this::refreshList);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new JustificationApprovalAdapter(this, items, this);
        recyclerView.setAdapter(adapter);
        // Requests the next page at the current offset and ignores the page number and count that
        // the listener supplies.
        scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadOptions(offset);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Reports every menu item as handled, not only home.
        return true;
    }

    @Override
    public void onResume() {
        // onApprovalResult has already requested the first page, so this resume skips the reload
        // once and clears the flag, which keeps the page from being requested twice.
        if (resultReloadStarted) {
            resultReloadStarted = false;
            super.onResume();
            return;
        }
        // Otherwise every resume, including the first one after onCreate, reloads from offset 0.
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        // Resetting lets endless scrolling fire again from the top of the fresh list.
        scrollListener.reset();
        presenter.loadOptions(offset);
        super.onResume();
    }

    /**
     * Handler for the error view. It runs the same reset and reload as onResume.
     */
    private void retryLoad(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadOptions(offset);
    }

    /**
     * Swipe-to-refresh handler. The spinner is stopped later in showJustifications or
     * showLoadError.
     */
    private void refreshList() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadOptions(offset);
    }

    @Override
    public void showJustifications(List<Justification> justifications) {
        // Offset 0 marks the first page of a reload, so only here does an empty result show the
        // empty state. For example, 5 items set offset to 5 and show content.
        if (offset == 0) {
            if (justifications.size() > 0) {
                offset += justifications.size();
                items.addAll(justifications);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            if (justifications.size() > 0) {
                offset += justifications.size();
                items.addAll(justifications);
                adapter.notifyDataSetChanged();
            }
        }
        // Stops the swipe spinner for both empty and non-empty results.
        swipe.setRefreshing(false);
    }

    /**
     * The adapter has already added a midnight time to both dates. They go out under the keys that
     * the detail screen reads.
     */
    @Override
    public void openDetail(int id, String startDate, String endDate) {
        Intent intent = JustificationRequestDetailActivity.getStartIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        // Launched for a result so that a finished approval can trigger a reload here.
        approvalLauncher.launch(intent);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void registerApprovalLauncher() {
        approvalLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onApprovalResult);
    }

    /**
     * Only RESULT_OK reloads; back or cancel leaves the list as it is. Setting the flag tells the
     * next onResume not to request the first page again.
     */
    private void onApprovalResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            offset = 0;
            items.clear();
            scrollListener.reset();
            presenter.loadOptions(offset);
            resultReloadStarted = true;
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, JustificationApprovalActivity.class);
    }
}

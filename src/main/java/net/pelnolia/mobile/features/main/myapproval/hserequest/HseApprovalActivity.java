/*
 * Lists HSE approval requests page by page and opens a detail screen for the row tapped. The
 * requests list is shared with HseApprovalAdapter, and pageOffset counts the items loaded so far.
 * Each load asks the presenter for the page at that offset, and showRequests appends the result
 * and advances the offset. A full reload on retry, swipe, resume or a RESULT_OK from a detail
 * screen first resets the offset, the list and the scroll listener to zero. Detail screens open
 * through an activity-result launcher, so their result can trigger that reload.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest;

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

import app.base.BaseActivity;
import app.callback2.EndlessScrollListener;
import app.callback2.HseRequestListener;
import app.courses.CourseView;
import app.courses.CoursePresenter;
import app.task.list.TaskSummary;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.hserequest.group.GroupHSEApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;

public class HseApprovalActivity extends BaseActivity implements CourseView, HseRequestListener {
    private EndlessScrollListener scrollListener;
    private HseApprovalAdapter adapter;
    private List<TaskSummary> requests;
    /**
     * Count of items already loaded and the offset of the next request: after pages of 10 and 10
     * it is 20.
     */
    private int pageOffset = 0;
    private ActivityResultLauncher<Intent> detailLauncher;
    /**
     * Set by onDetailResult so the onResume after the returning detail screen skips a second
     * reload.
     */
    private boolean reloadedOnResult = false;
    @BindView(R.id.hse_toolbar)
    Toolbar toolbar;
    @BindView(R.id.hse_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.hse_state)
    MultiStateView state;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    CoursePresenter presenter;

    /**
     * Retry from the error layout; it does the same full reset and first-page load as
     * reloadRequests.
     */
    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        pageOffset = 0;
        requests.clear();
        scrollListener.reset();
        presenter.loadRequests(pageOffset);
    }

    /**
     * The list is cleared and the scroll listener reset before loading, so the offset-0 page does
     * not land after old rows and endless-scroll counting starts over.
     */
    private void reloadRequests() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        pageOffset = 0;
        requests.clear();
        scrollListener.reset();
        presenter.loadRequests(pageOffset);
    }

    /**
     * Only RESULT_OK reloads; any other result leaves the list as it is.
     */
    private void onDetailResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            pageOffset = 0;
            requests.clear();
            scrollListener.reset();
            presenter.loadRequests(pageOffset);
            reloadedOnResult = true;
        }
    }

    @Override
    public void openDetail(String ID, String group, String site) {
        // SIKA requests open the grouped view, every other type opens the detail view
        switch (group) {
            // "SIKA" sends the id and site to the group screen; any other type sends the id and an
            // empty group to the detail screen.
            case "SIKA": {
                Intent intent = GroupHSEApprovalActivity.getStartIntent(this);
                intent.putExtra("id", ID);
                intent.putExtra("site", site);
                detailLauncher.launch(intent);
            }
            break;
            default: {
                Intent intent = HSEDetailActivity.getStartIntent(this);
                intent.putExtra("id", ID);
                intent.putExtra("group", "");
                detailLauncher.launch(intent);
            }
            break;
        }
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showRequests(List<TaskSummary> requests) {
        // The parameter shadows the field; this.requests is the list the adapter holds.
        if (pageOffset == 0) {
            // First page: rows switch the view to content, and an empty reply shows the empty
            // state. Example: offset 0 and 10 items give offset 10.
            if (requests.size() > 0) {
                pageOffset += requests.size();
                this.requests.addAll(requests);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            // Later pages only append; an empty reply leaves the offset as it is, so 15 stays 15.
            if (requests.size() > 0) {
                pageOffset += requests.size();
                this.requests.addAll(requests);
                adapter.notifyDataSetChanged();
            }
        }
        // The spinner stops whatever the reply was.
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hse_approval);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // The list must exist before the adapter is built on it and before any reload clears it.
        requests = new ArrayList<>();
        // registerForActivityResult must be called before the activity reaches STARTED, so it
        // happens here in onCreate.
        registerDetailLauncher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // requireNonNull throws if the state view has no error layout.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::reloadRequests);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new HseApprovalAdapter(requests, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page index is ignored; the next request always starts at pageOffset.
                presenter.loadRequests(pageOffset);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // No load starts here; the first page is requested by onResume.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        // Every resume reloads from the first page, unless a detail result has just started that load.
        if (!reloadedOnResult) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            pageOffset = 0;
            requests.clear();
            scrollListener.reset();
            // The activity-result callback runs before this resume, which lets the flag suppress
            // the duplicate load.
            presenter.loadRequests(pageOffset);
        }
        // Reset so that any later resume reloads again.
        reloadedOnResult = false;
        super.onResume();
    }

    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HseApprovalActivity.class);
    }
}

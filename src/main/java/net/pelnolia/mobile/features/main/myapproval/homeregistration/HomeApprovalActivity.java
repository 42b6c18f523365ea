/*
 * Shows a paged, pull-to-refresh list of home location requests and opens a detail screen for the
 * tapped one. The activity and its adapter share one items list. The presenter fetches pages by
 * offset, and showItems appends each page, advances offset by the page size and notifies the
 * adapter. Every full reload (resume, swipe, error retry, or an OK result from the detail screen)
 * runs the same reset: loading state, offset 0, cleared list, reset scroll listener, then
 * loadPage(0). The presenter is attached at the end of onCreate and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.EndlessScrollListener;
import app.callback2.HomeRequestListener;
import app.location.UserLocation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import itemlist.ItemListPresenter;
import itemlist.ItemListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;

public class HomeApprovalActivity extends BaseActivity implements ItemListView, HomeRequestListener {

    @Inject
    ItemListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ActivityResultLauncher<Intent> resultLauncher;
    private HomeApprovalAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Number of items received so far, used as the start of the next page; 0 means the next
     * showItems call handles a first page.
     */
    private int offset = 0;
    private List<UserLocation> items;
    /**
     * Set when the result callback has already started a reload, so the following onResume skips
     * its own.
     */
    private boolean loadedFromResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_approval);

        // Injection runs before any view code so that presenter is set, and binding must come
        // before any use of toolbar, swipe, state or recyclerView below.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        // Created before the adapter, which keeps this same list instance; resets clear it in
        // place, and that is how the adapter sees them.
        items = new ArrayList<>();

        // Registered in onCreate because the activity result API requires registration before the
        // activity is started.
        registerResultLauncher();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The error view itself acts as the retry button; requireNonNull fails fast if the state
        // layout has no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);

        swipe.setOnRefreshListener(this::reloadList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new HomeApprovalAdapter(items, this);

        recyclerView.setAdapter(adapter);

        // The page number the listener supplies is ignored, because paging is by item offset; for
        // example, after two pages of 20 the next call is loadPage(40).
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadPage(offset);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // No load starts here; onResume runs next and makes the first request.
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
        // Returns true for every item, so no menu selection reaches the superclass handler.
        return true;
    }

    @Override
    public void showItems(List<UserLocation> items) {
        // An empty first page switches to the EMPTY state, while an empty later page leaves the
        // list and state as they are. For example, a first page of 15 sets offset to 15 and shows
        // CONTENT, and a later page of 0 leaves offset at 15.
        if (offset == 0) {
            if (items.size() > 0) {
                offset += items.size();
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else state.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            if (items.size() > 0) {
                offset += items.size();
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }
        // Runs on every outcome, so the refresh spinner stops after a swipe, a reset or a scroll
        // load alike.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        // The ERROR state replaces the content view even when only a later page failed, and the
        // error view's click then restarts from offset 0.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onRequestClick(String id, String latitude, String longitude) {
        // All three extras are strings under the keys id, latitude and longitude; the detail
        // screen's result comes back through the callback in registerResultLauncher.
        Intent intent = DetailHomeRequestActivity.getStartIntent(HomeApprovalActivity.this);
        intent.putExtra("id", id);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        resultLauncher.launch(intent);
    }

    /**
     * Resume also follows onCreate, so this is the initial load as well. Each resume restarts
     * paging from offset 0 with an empty list and a reset scroll listener, unless a RESULT_OK
     * return from the detail screen has just done so.
     */
    @Override
    public void onResume() {
        if (loadedFromResult) {
            loadedFromResult = false;
        } else {
            state.setViewState(MultiStateView.ViewState.LOADING);
            offset = 0;
            items.clear();
            scrollListener.reset();
            presenter.loadPage(offset);
        }
        super.onResume();
    }

    /**
     * Click handler for the error view; it runs the same reset as reloadList.
     */
    private void retryLoad(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadPage(offset);
    }

    /**
     * Swipe-to-refresh handler; it discards loaded pages and fetches from offset 0.
     */
    private void reloadList() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadPage(offset);
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK reloads here; for any other result the flag stays false, so the
            // following onResume performs the reload instead.
            if (result.getResultCode() == RESULT_OK) {
                state.setViewState(MultiStateView.ViewState.LOADING);
                offset = 0;
                items.clear();
                scrollListener.reset();
                presenter.loadPage(offset);
                // Set after the reload starts, so the onResume that follows this result skips a
                // second loadPage(0).
                loadedFromResult = true;
            }
        });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeApprovalActivity.class);
    }

}

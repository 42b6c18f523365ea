/*
 * Shows a paged, filterable list of tasks fetched through a FavoritesPresenter, and opens a detail
 * screen when a row is tapped. Each fresh load resets offset to 0, empties the shared tasks list
 * and resets the scroll listener, then calls loadFavorites with the current offset, status filter
 * and search text. Scrolling near the end calls it again with the current offset. The presenter
 * answers through showFavorites, which appends the page and advances offset, or through showEmpty,
 * which shows the error state. The adapter holds the same tasks list instance, so changes made
 * here appear after notifyDataSetChanged.
 */
package net.pelnolia.mobile.features.main.home.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.EndlessScrollListener;
import app.callback2.TaskClickListener;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesView;
import app.net.task.TaskItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

public class MyTaskActivity extends BaseActivity implements FavoritesView, TaskClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.task) RecyclerView recyclerView;
    @BindView(R.id.search) EditTextField search;
    @BindView(R.id.spinner) Spinner spinner;

    /**
     * Builds an intent with no extras, so the list opens with no status filter and empty search
     * text.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MyTaskActivity.class);
    }

    /**
     * Package-visible so MyTaskPresenterInjector can assign it; bindView in onCreate and every
     * load dereference it, so it must be set before they run.
     */
    FavoritesPresenter presenter;

    private MyTaskAdapter adapter;
    private EndlessScrollListener scrollListener;

    /**
     * Number of tasks received so far, sent as the paging start; showFavorites adds each page's
     * size, so pages of 20 and 20 give 40. A value of 0 marks the first page.
     */
    private int offset = 0;
    /**
     * Empty means no status filter; otherwise it holds one spinner title, passed as-is to the
     * presenter.
     */
    private String statusFilter = "";
    /**
     * Refreshed on every key event in the search field, but only sent when a load is triggered.
     */
    private String searchText = "";

    /**
     * The same instance is handed to MyTaskAdapter, so it is only changed in place and never
     * reassigned.
     */
    private final List<TaskItem> tasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_0091);
        // Injection must come before any use of presenter, and ButterKnife.bind must fill the view
        // fields before they are touched below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        // Starts in the loading state; the first request is sent in onResume, which follows
        // onCreate.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // requireNonNull fails at startup if there is no error view; tapping that view retries
        // from the first page.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::reloadFromError);
        swipeRefreshLayout.setOnRefreshListener(this::reloadTasks);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new MyTaskAdapter(tasks, this);
        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page and count arguments are ignored, so offset alone decides where the next
                // page starts and must already count every task received.
                presenter.loadFavorites(offset, statusFilter, searchText);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // status and images are parallel arrays matched by index, so both must keep the same
        // length and order.
        String[] status = {"All", "On Process", "Unassigned", "Open", "Postpone", "Waiting Approval", "Finish", "Cancel", "Hold", "Revise", "Filter"};
        // Each value is stored as a string under "image" and bound to R.id.image by the
        // SimpleAdapter below.
        Integer[] images = {2131231162, 2131231196, 2131231258, 2131231197,
                2131231214, 2131231272, 2131231102, 2131231048, 2131231117,
                2131231232, 2131231100};

        List<Map<String, String>> statusList = new ArrayList<>();
        Map<String, String> map;
        for (int i = 0; i < status.length; i++) {
            map = new HashMap<>();
            map.put("title", status[i]);
            map.put("image", Integer.toString(images[i]));
            statusList.add(map);
        }

        // With eleven titles this is 10, the Filter entry, which is used as the initial selection
        // and as the count the dropdown reports.
        final int lastPos = statusList.size()-1;

        SimpleAdapter simpleAdapter = new SimpleAdapter(this, statusList, R.layout.activity_my_task_01f2, new String[]{"title", "image"}, new int[]{R.id.title, R.id.image}) {
            // The last entry ("Filter") is only shown as the initial selection, not in the dropdown
            @Override
            public int getCount() {
                return lastPos;
            }
        };

        spinner.setAdapter(simpleAdapter);
        // If the spinner reports this initial selection, onItemSelected takes the position-10
        // branch, which clears the filter without loading.
        spinner.setSelection(lastPos);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 10 equals lastPos here. Unlike other picks, it starts no load and
                // leaves the list unchanged.
                if (i == 10) {
                    statusFilter = "";
                } else {
                    // Any other pick, including All, sends that title literally as the filter and
                    // reloads from offset 0.
                    statusFilter = status[i];
                    multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                    offset = 0;
                    tasks.clear();
                    scrollListener.reset();
                    presenter.loadFavorites(offset, statusFilter, searchText);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        search.setOnKeyListener(this::onSearchKey);

        // Bound last, after the adapter, scroll listener and view-state handlers exist, since
        // showFavorites and showEmpty use them.
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with bindView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from scratch each time the screen comes to the foreground, including right after
        // onCreate, and keeps the current filter and search text. notifyDataSetChanged empties the
        // rows at once while the request is pending.
        offset = 0;
        tasks.clear();
        adapter.notifyDataSetChanged();
        scrollListener.reset();
        presenter.loadFavorites(offset, statusFilter, searchText);
    }

    @Override
    public void showFavorites(List<TaskItem> tasks) {
        // A non-zero offset means a later page: rows are appended and the view state is left
        // alone, so an empty later page only stops the refresh spinner.
        if (offset != 0) {
            offset = offset + tasks.size();
            this.tasks.addAll(tasks);
            adapter.notifyDataSetChanged();
        } else {
            // On the first page, any tasks show the content state and none shows the empty state;
            // a first page of 15 tasks sets offset to 15.
            if (tasks.size() > 0) {
                offset = offset + tasks.size();
                this.tasks.addAll(tasks);
                adapter.notifyDataSetChanged();
                multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
        // Runs on every path, so a pull-to-refresh gesture always ends here once results arrive.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        // The error view is tappable and retries through reloadFromError.
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void openDetail(String taskHash, String taskParent) {
        Intent intent = MyTaskDetailActivity.getStartIntent(this);
        intent.putExtra("hash", taskHash);
        intent.putExtra("parent", taskParent);
        startActivity(intent);
    }

    /**
     * The View parameter only matches the click-listener shape. Offset is reset before the request
     * so the first page starts at 0.
     */
    private void reloadFromError(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        tasks.clear();
        scrollListener.reset();
        presenter.loadFavorites(offset, statusFilter, searchText);
    }

    /**
     * Pull-to-refresh handler; the spinner is stopped later by showFavorites or showEmpty.
     */
    private void reloadTasks() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        tasks.clear();
        scrollListener.reset();
        presenter.loadFavorites(offset, statusFilter, searchText);
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Captured on every key event, so a later spinner pick or scroll load also uses text that
        // was typed but not yet submitted with Enter.
        searchText = search.getText().toString();

        // Only an Enter key-down reloads and consumes the event.
        if((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)){
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            offset = 0;
            tasks.clear();
            scrollListener.reset();
            presenter.loadFavorites(offset, statusFilter, searchText);
            return true;
        }

        // Other keys return false so the field still handles typing and deleting.
        return false;
    }

}

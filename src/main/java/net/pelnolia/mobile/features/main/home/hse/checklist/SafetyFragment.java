/*
 * Shows a paged, pull-to-refresh list of checklist tasks together with a template picker and a
 * create action. The presenter delivers templates to showList and task pages to showPages.
 * loadedCount tracks how many tasks are held and is the offset for the next page, which the scroll
 * listener requests. onResume, pull-to-refresh and a tap on the error view each reset the count
 * and both lists, then reload from offset 0. Tapping a newly created task, or a call to
 * showSelected, opens the detail activity with the task id and name as extras.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.callback2.ClearanceActionListener;
import app.callback2.EndlessScrollListener;
import app.response.template.Template;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import app.task2.TaskDetail;
import app.util.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.hse.checklist.detail.DetailSafetyActivity;

public class SafetyFragment extends BaseFragment implements SettingsView, ClearanceActionListener {

    /**
     * Set through SafetyFragmentInjector; it must be present before onCreateView reads the session
     * token from it.
     */
    SettingsPresenter presenter;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state_layout)
    MultiStateView state;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private SafetyAdapter adapter;

    private EndlessScrollListener scrollListener;

    /**
     * Count of tasks received since the last reset: a first page of 10 rows makes it 10, so the
     * next load asks from offset 10.
     */
    private int loadedCount = 0;

    /**
     * Template id picked in the spinner; it stays 0 until a selection arrives.
     */
    private int selectedItemId = 0;

    private final List<TaskDetail> items = new ArrayList<>();

    private final List<Template> spinnerItems = new ArrayList<Template>();

    @OnClick
    public void onSafetyCreate() {
        presenter.requestSettings(String.valueOf(selectedItemId));
    }

    /**
     * Resets the paging state and both lists, then reloads templates and the first page of tasks;
     * the scroll listener is reset too, so it asks for more pages again from the top.
     */
    private void onRetryClick(View retryView) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadedCount = 0;
        spinnerItems.clear();
        items.clear();
        scrollListener.reset();
        presenter.loadStatus();
        presenter.loadOrders(loadedCount);
    }

    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadedCount = 0;
        spinnerItems.clear();
        items.clear();
        // Notifying right after the clear keeps the RecyclerView from drawing rows that no longer
        // exist while the reload runs.
        adapter.notifyDataSetChanged();
        scrollListener.reset();
        presenter.loadStatus();
        presenter.loadOrders(loadedCount);
    }

    public static SafetyFragment newInstance() {
        Bundle args = new Bundle();
        SafetyFragment fragment = new SafetyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_safety, container, false);

        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        FileUtils.setSession(requireContext(), presenter.getSessionToken());

        state.setViewState(MultiStateView.ViewState.LOADING);

        // tapping the error view reloads the list
        View emptyView = state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull fails at once if the layout has no error view, rather than later on a
        // click.
        Objects.requireNonNull(emptyView).setOnClickListener(this::onRetryClick);

        swipe.setOnRefreshListener(this::onRefresh);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new SafetyAdapter(requireActivity(), items, this.presenter, this);
        recyclerView.setAdapter(adapter);

        // Each time the list nears its end, the next page is requested from loadedCount, which
        // showPages advances.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                presenter.loadOrders(loadedCount);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner index maps straight into spinnerItems because showList builds the
                // spinner adapter on that same list.
                selectedItemId = spinnerItems.get(i).getIdTemplate();
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Attached last, so presenter callbacks only arrive once the views, adapter and scroll
        // listener exist.
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detached before the views are torn down, so later presenter results do not reach
        // destroyed views.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showPages(List<TaskDetail> taskDetails) {
        // A loadedCount of 0 marks a first page. An empty first page runs the presenter's guarded
        // cleanup calls and shows the empty state, while later pages are just appended, even when
        // empty.
        if (loadedCount == 0) {
            if (taskDetails.size() > 0) {
                loadedCount += taskDetails.size();
                items.addAll(taskDetails);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                if (this.presenter.getRowCount() > 0) {
                    this.presenter.resetFilters();
                }
                if (this.presenter.getSelectedCount() > 0) {
                    this.presenter.reloadAll();
                }
                if (this.presenter.getItemCount() > 0) {
                    this.presenter.clearCache();
                }
                if (this.presenter.getCountByName("hse") > 0) {
                    this.presenter.applyFilter("hse");
                }
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }

        } else {
            loadedCount += taskDetails.size();
            items.addAll(taskDetails);
            adapter.notifyDataSetChanged();
        }

        // Stops the pull-to-refresh indicator on every path, whether a refresh or a scroll started
        // the load.
        swipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs here rather than in onCreateView, so coming back to this screen, for
        // example from the detail activity, fetches the list again.
        state.setViewState(MultiStateView.ViewState.LOADING);
        loadedCount = 0;
        spinnerItems.clear();
        items.clear();
        scrollListener.reset();
        presenter.loadStatus();
        presenter.loadOrders(loadedCount);
    }

    @Override
    public void onTaskClicked(String id, String taskName) {
        Intent gotoCheckList = DetailSafetyActivity.getStartIntent(requireActivity());
        gotoCheckList.putExtra("id", id);
        gotoCheckList.putExtra("task_name", taskName);
        startActivity(gotoCheckList);
    }

    @Override
    public void showSelected(int id, String taskName) {
        Intent gotoCheckList = DetailSafetyActivity.getStartIntent(requireActivity());
        gotoCheckList.putExtra("id", String.valueOf(id));
        gotoCheckList.putExtra("task_name", taskName);
        startActivity(gotoCheckList);
    }

    @Override
    public void showList(List<Template> templateList) {
        if (templateList.size() > 0) {
            spinnerItems.addAll(templateList);

            ArrayAdapter<Template> spinnerArrayAdapter = new ArrayAdapter<Template>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerItems);
            spinner.setAdapter(spinnerArrayAdapter);
        }
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showFailure() {
        // A failure switches to the error view, and tapping it runs onRetryClick.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }
}

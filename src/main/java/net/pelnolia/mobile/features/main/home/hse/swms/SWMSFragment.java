/*
 * Lists SWMS tasks with paging, a type picker and a create action, wired to a HistoryPresenter
 * through the HistoryView callbacks. Two MultiStateViews split the work: layoutSWMS reflects
 * loadHistory results through showTotalCount and showNoResults, while state covers the task list
 * filled by showPrices. The presenter must be injected before onCreateView uses it; it is attached
 * at the end of onCreateView and detached in onDestroyView. Each reload path resets the offset,
 * clears both lists and the scroll listener, then requests the summary and the first page, and
 * onResume does this every time the screen returns.
 */
package net.pelnolia.mobile.features.main.home.hse.swms;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.EndlessScrollListener;
import app.callback2.ClearanceActionListener;

import com.kennyc.view.MultiStateView;

import app.util.FileUtils;

import app.transport.history.HistoryPresenter;
import app.transport.history.HistoryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.hse.swms.detail.DetailSWMSActivity;

import app.response.template.Template;

import app.base.BaseFragment;

import app.task2.TaskDetail;

public class SWMSFragment extends BaseFragment implements HistoryView, ClearanceActionListener {
    @BindView(R.id.frag_swms_status)
    MultiStateView layoutSWMS;
    @BindView(R.id.frag_swms_swipe_ref)
    SwipeRefreshLayout swipe;
    @BindView(R.id.frag_swms_state)
    MultiStateView state;
    @BindView(R.id.frag_swms_spin_swms_type)
    Spinner spinner;
    @BindView(R.id.frag_swms_rec)
    RecyclerView recyclerView;

    HistoryPresenter presenter;

    private SWMSAdapter adapter;
    /**
     * Despite its name this is an item offset: it grows by each batch's size, so after batches of
     * 10 and 7 the next request asks for 17.
     */
    private int page = 0;
    /**
     * Stays 0 until the spinner reports a selection; the create button sends it as text.
     */
    private int selectedTypeId = 0;
    private final List<TaskDetail> swmsList = new ArrayList<>();
    private final List<Template> typeOptions = new ArrayList<>();
    private EndlessScrollListener scrollListener;

    public static SWMSFragment newInstance() {
        Bundle args = new Bundle();
        SWMSFragment fragment = new SWMSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hse_swms, container, false);
        // Injection must come before the presenter is used for the title below, or presenter would
        // still be null.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        // set title
        FileUtils.setToolbarTitle(requireContext(), presenter.getTitle());
        layoutSWMS.setViewState(MultiStateView.ViewState.LOADING);
        state.setViewState(MultiStateView.ViewState.LOADING);
        // The two error views retry different loads: the top one reloads only the history, and the
        // list one runs the full reset and reload.
        Objects.requireNonNull(layoutSWMS.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoading);
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryReload);

        swipe.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new SWMSAdapter(requireActivity(), swmsList, presenter, this);
        recyclerView.setAdapter(adapter);
        // onLoadMore ignores the listener's own page argument and passes the fragment's item
        // offset instead.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadByCategory(SWMSFragment.this.page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes typeOptions, the same list given to the spinner adapter in
                // showDetails.
                selectedTypeId = typeOptions.get(position).getIdTemplate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Attached last, once every view the callbacks touch is bound.
        presenter.attachView(this);

        return view;
    }

    @OnClick(R.id.frag_swms_refresh)
    public void onSWMSRefresh() {
        layoutSWMS.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadHistory();
    }

    @OnClick(R.id.frag_swms_create)
    public void onSWMSListCreate() {
        presenter.search(String.valueOf(selectedTypeId));
    }

    private void retryLoading(View v) {
        layoutSWMS.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadHistory();
    }

    private void retryReload(View v) {
        // Resetting the offset and the scroll listener together makes the next reply count as the
        // first page.
        page = 0;
        state.setViewState(MultiStateView.ViewState.LOADING);
        typeOptions.clear();
        swmsList.clear();
        scrollListener.reset();

        presenter.loadSummary();
        presenter.loadByCategory(page);
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        typeOptions.clear();
        swmsList.clear();
        scrollListener.reset();

        presenter.loadSummary();
        presenter.loadByCategory(page);
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onCreateView and called before super while the views still
        // exist.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void hideEmptyState() {
        // Despite the name, this shows the list's error state and stops the swipe spinner.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showPrices(List<TaskDetail> items) {
        // Only on the first page does an empty reply show the empty state; later empty replies
        // leave the list as it is. For example, a first reply of 10 sets page to 10 and shows the
        // content.
        if (page == 0) {
            if (items.size() > 0) {
                page += items.size();
                swmsList.addAll(items);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            page += items.size();
            swmsList.addAll(items);
            adapter.notifyDataSetChanged();
        }
        swipe.setRefreshing(false);
    }

    @Override
    public void showDetails(List<Template> items) {
        // An empty reply leaves the spinner untouched; otherwise the options are appended and a
        // fresh adapter is set.
        if (items.size() > 0) {
            typeOptions.addAll(items);
            ArrayAdapter<Template> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, typeOptions);
            spinner.setAdapter(adapter);
        }
    }

    @Override
    public void showTotalCount(int total) {
        // A total of zero shows the empty state on the top panel; any other value shows its
        // content.
        if (total == 0) {
            layoutSWMS.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            layoutSWMS.setViewState(MultiStateView.ViewState.CONTENT);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoResults() {
        layoutSWMS.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onResume() {
        super.onResume();
        // History reloads on its own; the list reset below mirrors onSwipeRefresh, so returning to
        // this screen shows fresh data.
        presenter.loadHistory();
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        typeOptions.clear();
        swmsList.clear();
        scrollListener.reset();

        presenter.loadSummary();
        presenter.loadByCategory(page);
    }

    @Override
    public void showPriceDetail(int id, String taskName) {
        // Same launch as showTaskDetail, except the int id is turned into the string "id" extra.
        Intent intent = DetailSWMSActivity.getStartIntent(requireActivity());
        intent.putExtra("id", String.valueOf(id));
        intent.putExtra("task_name", taskName);
        startActivity(intent);
    }

    @Override
    public void showTaskDetail(String id, String activityName) {
        Intent intent = DetailSWMSActivity.getStartIntent(requireActivity());
        intent.putExtra("id", id);
        intent.putExtra("task_name", activityName);
        startActivity(intent);
    }
}

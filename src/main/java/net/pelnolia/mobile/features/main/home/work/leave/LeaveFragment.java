/*
 * Lists the user's leave requests in a swipe-to-refresh list and opens a detail screen for a
 * tapped item. An injected presenter does the loading and calls back showLessons or showLoadError.
 * Each batch is appended to one list that the adapter shares. currentPage counts the items
 * received so far and is sent as the next offset. Because of that, every full reload (on resume,
 * refresh or error retry) first resets the count, clears the list and resets the scroll listener,
 * then asks for offset zero.
 */
package net.pelnolia.mobile.features.main.home.work.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.callback2.EndlessScrollListener;
import app.callback2.LeaveItemListener;
import app.lessons.LessonPresenter;
import app.lessons.LessonView;

import api.permission.PermissionItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailActivity;

public class LeaveFragment extends BaseFragment implements LessonView, LeaveItemListener{

    @BindView(R.id.recyclerView_0c0e)
    RecyclerView recyclerView;
    @BindView(R.id.stateView_0c0f)
    MultiStateView stateView;
    @BindView(R.id.swipeRefreshLayout_0c10)
    SwipeRefreshLayout swipeRefreshLayout;
    private EndlessScrollListener scrollListener;
    private LeaveAdapter adapter;
    
@Inject LessonPresenter presenter;

    private List<PermissionItem> items;
    private int currentPage = 0;



    public static LeaveFragment newInstance() {
        Bundle args = new Bundle();
        LeaveFragment fragment = new LeaveFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_leave, container, false);
        // The presenter must be injected before attachView is called at the end of this method.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        items = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The adapter gets this same list instance, so showLessons only has to append and notify.
        adapter = new LeaveAdapter(requireContext(), items,this);
        recyclerView.setAdapter(adapter);


        View errorState = stateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorState).setOnClickListener(this::onErrorRetryClick);

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // The listener's page argument is ignored and the running item count is used instead:
        // after batches of 10 and 5 items, the next call is loadLesson(15).
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadLesson(currentPage);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // No request is made here; the first load happens in onResume, which runs after the view
        // is created.
        presenter.attachView(this);

        return view;
    }

        @Override
        public void showLessons(List<PermissionItem> lessons) {
        // An empty first batch switches to the empty state. Later batches, empty or not, are
        // appended without touching the state view, so the list just stays as it is when nothing
        // more arrives.
        if (currentPage == 0) {
            if (lessons.size() > 0) {
                currentPage += lessons.size();
                items.addAll(lessons);
                adapter.notifyDataSetChanged();

                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            currentPage += lessons.size();
            items.addAll(lessons);
            adapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onCreateView, this keeps the presenter from calling back into
        // views that no longer exist.
        presenter.detachView();
    }

        @Override
        public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

        @Override
        public void onLeaveSelected(int idLeave, String startDate, String endDate) {
          Intent intent = LeaveDetailActivity.getStartIntent(requireActivity());
          intent.putExtra("id", idLeave);
          intent.putExtra("start_date", startDate);
          intent.putExtra("end_date", endDate);
          startActivity(intent);
    }

        /**
         * Triggered by a tap anywhere on the error view; it repeats the same full reload that
         * onRefresh and onResume perform.
         */
        private void onErrorRetryClick(View view) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadLesson(currentPage);
    }

        private void onRefresh() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadLesson(currentPage);
    }

        @Override
        public void onResume() {
        super.onResume();
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        items.clear();
        scrollListener.reset();
        presenter.loadLesson(currentPage);
    }

}

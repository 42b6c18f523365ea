/*
 * Shows the requisitions waiting for approval in a paged, searchable list, and opens a
 * requisition's detail screen when a row is tapped. The activity owns the item list, which the
 * adapter shares, and an offset that counts the loaded items. Every full reload (resume, retry,
 * swipe or new search text) clears both, resets the scroll listener and asks the presenter for the
 * page at offset 0. The presenter answers through showRequisitions or showLoadError. Scrolling
 * near the end asks for the next page at the current offset, so results append.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EndlessScrollListener;
import app.callback2.DetailNavigator;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.requisition.detail.RequisitionDetailApprovalActivity;

import approval.RequisitionApprovalPresenter;
import approval.RequisitionApprovalView;

import app.base.BaseActivity;

import app.vacancy.list.Vacancy;

public class RequisitionApprovalActivity extends BaseActivity implements RequisitionApprovalView, DetailNavigator {


	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.swipe) SwipeRefreshLayout swipe;
	@BindView(R.id.state) MultiStateView state;
	@BindView(R.id.recycler) RecyclerView recycler;
	@BindView(R.id.et_search) EditText et_search;

	private List<Vacancy> items;
	private DetailNavigator callback;
	private RequisitionApprovalAdapter adapter;

	/**
	 * Number of items loaded so far; it is the start of the next page request, and zero marks a
	 * first page.
	 */
	private int offset = 0;
	/**
	 * Current trimmed search text, sent with every page request, including load-more requests.
	 */
	private String query = "";
	private Context context;
	private EndlessScrollListener loadMoreListener;
	RequisitionApprovalPresenter presenter;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, RequisitionApprovalActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_requisition_approval);
		// The presenter and the bound views are both used below, so injection and binding must
		// happen here first.
		getActivityComponent().inject(this);
		ButterKnife.bind(this);

		items = new ArrayList<>();
		callback = this;
		context = this;

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
		}

		// setup requisition approval
		adapter = new RequisitionApprovalAdapter(items, callback, context);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recycler.setLayoutManager(layoutManager);
		recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
		recycler.setAdapter(adapter);

		// init presenter
		presenter.attachView(this);

		// load data
		swipe.setOnRefreshListener(this::loadPage);

		// on click retry
		View btnRetry = state.getView(MultiStateView.ViewState.ERROR);
		// Retry is wired to the error layout; requireNonNull throws at start-up if that state has
		// no view.
		Objects.requireNonNull(btnRetry).setOnClickListener(this::retry);

		// A pull-to-refresh starts over from the first page.
		swipe.setOnRefreshListener(this::reload);

		// search
		et_search.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every text change restarts the list from offset 0 with the new query and drops
				// the rows already loaded.
				query = et_search.getText().toString().trim();
				offset = 0;
				items.clear();
				loadMoreListener.resetState();
				state.setViewState(MultiStateView.ViewState.LOADING);
				presenter.loadRequisitions(offset, query);
			}
			@Override public void afterTextChanged(Editable s) {}
		});

		loadMoreListener = new EndlessScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Asks for the next page starting at offset, which showRequisitions has advanced
				// by the size of each page received.
				presenter.loadRequisitions(offset, query);
			}
		};

		recycler.addOnScrollListener(loadMoreListener);
	}

	private void loadPage() {
		state.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadRequisitions(offset, query);
	}

	private void retry(View view) {
		offset = 0;
		items.clear();
		loadMoreListener.resetState();
		state.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadRequisitions(offset, query);
	}

	private void reload() {
		offset = 0;
		items.clear();
		loadMoreListener.resetState();
		state.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadRequisitions(offset, query);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		// Every menu item is reported as handled; only the home arrow acts, closing the screen.
		return true;
	}

	@Override
	public void onResume() {
		// Runs after onCreate and on each return to this screen, such as back from the detail
		// view, so the list is reloaded from the first page each time.
		super.onResume();

		offset = 0;
		items.clear();
		loadMoreListener.resetState();
		state.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadRequisitions(offset, query);
	}

	@Override
	public void showLoadError() {
		// Also stops the refresh spinner, so a failed swipe-refresh does not keep spinning.
		state.setViewState(MultiStateView.ViewState.ERROR);
		swipe.setRefreshing(false);
	}

	@Override
	public void showRequisitions(List<Vacancy> list) {
		// Offset 0 marks a first page: 10 rows set offset to 10 and show content, while 0 rows
		// show the empty state. Later pages just append, so offset 10 plus 5 rows gives 15, and an
		// empty later page leaves offset alone and keeps content shown.
		if (offset == 0) {
			if (list.size() > 0) {
				offset += list.size();
				items.addAll(list);
				recycler.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				state.setViewState(MultiStateView.ViewState.CONTENT);
			} else {
				state.setViewState(MultiStateView.ViewState.EMPTY);
			}
		} else {
			offset = offset + list.size();
			items.addAll(list);
			adapter.notifyDataSetChanged();
			state.setViewState(MultiStateView.ViewState.CONTENT);
		}
		swipe.setRefreshing(false);
	}

	@Override
	public void openDetail(String code) {
		Intent i = RequisitionDetailApprovalActivity.getStartIntent(this);
		// Sends the vacancy id under code_vacancy and 0 as notif_id to the detail screen.
		i.putExtra("code_vacancy", code);
		i.putExtra("notif_id", 0);
		startActivity(i);

	}
}

/*
 * Shows a pull-to-refresh list of Justification requests fetched through RemindersPresenter, which
 * answers through showItems or showLoadError. The MultiStateView switches between loading,
 * content, empty and error states. Every reload path sets LOADING and then calls
 * presenter.loadItems: resuming, swiping, tapping the error view, or an OK result from the detail
 * screen. Tapping a row makes the adapter call openDetail, which starts AbsentDetailActivity
 * through a result launcher registered in onCreate; the presenter is bound in onCreate and
 * detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ApprovalListener;
import app.reminders.RemindersPresenter;
import app.reminders.RemindersView;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.kennyc.view.MultiStateView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.justification.Justification;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class PermissionApprovalActivity extends BaseActivity implements RemindersView, ApprovalListener
{
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject RemindersPresenter presenter;

    private ApprovalListener listener;

    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * A non-empty list replaces the adapter with a new one, while an empty list only switches to
     * the EMPTY state and leaves any earlier adapter attached underneath. The swipe spinner is
     * stopped in both cases, and a null list would throw at size().
     */
    @Override public void showItems(List<Justification> attendanceRequests)
    {
        if (attendanceRequests.size() > 0) {
            PermissionApprovalAdapter adapter = new PermissionApprovalAdapter(this, attendanceRequests, listener);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }

        swipe.setRefreshing(false);
    }

    @Override public void openDetail(int idAttendance, String dateStart, String dateEnd)
    {
        // The detail screen gets the id and date range from these extras; launching through
        // resultLauncher lets onResultReceived reload the list when it returns RESULT_OK.
        Intent intent = AbsentDetailActivity.getStartIntent(this);
        intent.putExtra("id", idAttendance);
        intent.putExtra("start_date", dateStart);
        intent.putExtra("end_date", dateEnd);
        resultLauncher.launch(intent);
    }

    @Override public void showLoadError()
    {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_approval);
        // Injection has to come before presenter.bindView below, which uses the injected
        // presenter.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        // The adapter gets the activity itself as its ApprovalListener, so row taps land in
        // openDetail.
        listener = this;

        // The AndroidX result API requires registration before the activity is started, so this
        // has to stay in onCreate rather than in openDetail.
        registerResultLauncher();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        presenter.bindView(PermissionApprovalActivity.this);

        // requireNonNull makes onCreate fail at once if the state view has no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorViewClicked);
        swipe.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button finishes the activity, but every other item is still reported as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return true;
    }

    @Override public void onResume() {
        // This runs on every resume, including the first one after onCreate, which is why onCreate
        // makes no load call itself.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();

        super.onResume();
    }

    private void onErrorViewClicked(View view)
    {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void onSwipeRefresh()
    {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void onResultReceived(ActivityResult result)
    {
        // A cancelled or any other result leaves the list as it is.
        if (result.getResultCode() != Activity.RESULT_OK) return;

        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems();
    }

    private void registerResultLauncher()
    {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReceived);
    }

    public static Intent getStartIntent(Context context)
    {
        return new Intent(context, PermissionApprovalActivity.class);
    }
}

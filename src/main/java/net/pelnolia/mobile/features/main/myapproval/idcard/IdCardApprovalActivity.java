/*
 * Shows ID-card approval records as a list and opens one in the detail screen. The injected
 * presenter is asked for results on every resume and on pull-to-refresh. It answers through
 * showResults or showLoadError, which switch the MultiStateView and stop the refresh spinner.
 * Tapping a row reaches openDetail through the adapter's DetailNavigator, which starts the detail
 * activity via a launcher registered in onCreate. A RESULT_OK from that activity triggers another
 * request.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.DetailNavigator;
import app.employee.EmployeeList;
import app.results.ResultPresenter;
import app.results.ResultView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalActivity;

public class IdCardApprovalActivity extends BaseActivity implements ResultView, DetailNavigator
{
    /**
     * Always this activity, set in onCreate; it is handed to each new adapter so row taps come
     * back to openDetail.
     */
    private DetailNavigator listener;
    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires;
     * openDetail relies on it being set.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    @BindView(R.id.card_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_approval_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.card_approval_state)
    MultiStateView state;
    @BindView(R.id.card_approval_recycler)
    RecyclerView recycler;

    /**
     * Set by injection in onCreate or by IdCardApprovalInjector; attached to this view in onCreate
     * and detached in onDestroy.
     */
    @Inject
    ResultPresenter presenter;

    /**
     * Pull-to-refresh path. The presenter answers through showResults or showLoadError, and both
     * stop the spinner.
     */
    private void reload() {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.requestResults();
    }

    @Override
    public void showLoadError() {
        this.state.setViewState(MultiStateView.ViewState.ERROR);
        this.swipe.setRefreshing(false);
    }

    private void registerLauncher() {
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    // Reloads the list when the detail screen reports a completed action.
    private void onResult(ActivityResult result) {
        // Any other code, such as RESULT_CANCELED from the back button, leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.state.setViewState(MultiStateView.ViewState.LOADING);
            this.presenter.requestResults();
        }
    }

    @Override
    public void openDetail(String nik) {
        Intent intent = IdCardDetailApprovalActivity.getStartIntent(this);
        intent.putExtra("nik", nik);
        // A notif_id of 0 makes the detail screen skip its presenter.loadItem call, so it only
        // loads the record for nik.
        intent.putExtra("notif_id", 0);

        resultLauncher.launch(intent);
    }

    @Override
    public void showResults(List<EmployeeList> results) {
        // Only the first EmployeeList is read, and its data list becomes the rows. Each non-empty
        // answer gets a new adapter that replaces the old one; an empty data list switches to the
        // EMPTY view instead.
        if (results.get(0).getData().size() > 0) {
            IdCardApprovalAdapter adapter = new IdCardApprovalAdapter(results.get(0).getData(), this.listener);
            recycler.setAdapter(adapter);
            this.state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            this.state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Runs for both outcomes, so a pull-to-refresh spinner never stays on.
        this.swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_approval);
        // Injection must come before attachView below, and ButterKnife.bind must come before any
        // use of toolbar, swipe, state or recycler.
        this.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.listener = this;
        this.registerLauncher();

        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        this.presenter.attachView(IdCardApprovalActivity.this);

        this.swipe.setOnRefreshListener(() -> reload());

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so no menu item reaches default handling; only home closes
        // the screen.
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, IdCardApprovalActivity.class);
    }

    @Override
    public void onResume() {
        // The first load happens here, not in onCreate, so every return to this screen fetches the
        // list again.
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.requestResults();
        super.onResume();
    }
}

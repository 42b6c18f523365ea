/*
 * Shows a list of approval requests and lets the user open one or accept all of them at once. The
 * activity is the view for an ApprovalPresenter: onCreate attaches it and asks for the position,
 * and the presenter answers through showPosition, showItems, showEmpty, showSuccess and
 * showFailure. showItems rebuilds the adapter and records the id of each listed row in
 * approvalIds, which the accept-all confirmation sends back through submitSelection. Row taps
 * return through openDetail, which starts the detail screen with a result launcher so a changed
 * request triggers a list reload.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.DetailNavigator;

import com.kennyc.view.MultiStateView;

import app.model2.IntHolder;

import app.util.DialogFactory;

import app.approval.ApprovalPresenter;
import app.approval.ApprovalView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;

import app.base.BaseActivity;

import postpaid.PostpaidMaster;

/**
 * List of pending approvals. It reloads on every resume and whenever the detail screen returns
 * RESULT_OK. The accept-all bar appears only for the positions listed in showPosition.
 */
public class PulseApprovalActivity extends BaseActivity implements ApprovalView, DetailNavigator {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Shown or hidden by showPosition; it holds the accept-all button bound to onAcceptAllClick.
     */
    @BindView(R.id.approve_layout) LinearLayout approveLayout;

    @Inject ApprovalPresenter presenter;

    private PulseApprovalAdapter adapter;
    private List<PostpaidMaster> approvals;
    /**
     * Ids of the rows most recently passed to showItems, parsed to integers; onAcceptAllClick
     * turns them back into strings for submitSelection.
     */
    private List<IntHolder> approvalIds;

    /**
     * Points at this activity and is handed to each new adapter, so row taps reach openDetail.
     */
    private DetailNavigator detailNavigator;
    /**
     * Created in onCreate because the Activity Result API needs registration before the activity
     * reaches STARTED; every launch reports back to onDetailResult.
     */
    private ActivityResultLauncher<Intent> detailLauncher;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PulseApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulsa_approval);
        // Injection must come before the presenter calls below, since the presenter field stays
        // null until the component fills it.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Init launcher
        registerDetailLauncher();

        // Init arraylist
        approvalIds = new ArrayList<>();
        approvals = new ArrayList<>();

        // Init navigator
        detailNavigator = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24);
        }

        // Presenter
        presenter.attachView(this);
        // Only the position is requested here; the first list load comes from onResume, which
        // always follows onCreate.
        presenter.loadPosition();

        // A pull reloads both the position and the list, while onResume and onDetailResult reload
        // only the list.
        swipe.setOnRefreshListener(this::loadApprovals);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void onResume() {
        // Reload
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadList();

        super.onResume();
    }

    private void loadApprovals() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadPosition();
        presenter.loadList();
    }

    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    private void onDetailResult(ActivityResult activityResult) {
        // A back press gives RESULT_CANCELED, so nothing reloads; the detail screen sets RESULT_OK
        // after an approve or reject.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Refresh when status changed on detail
            state.setViewState(MultiStateView.ViewState.LOADING);
            presenter.loadList();
        }
    }

    // interface implementation
    @Override
    public void showPosition(String position) {
        // Case-insensitive match against the four listed codes; any other value hides the bar. A
        // null position throws.
        if (position.equalsIgnoreCase("PM") || position.equalsIgnoreCase("PD") || position.equalsIgnoreCase("DO") || position.equalsIgnoreCase("SPM")) {
            approveLayout.setVisibility(View.VISIBLE);
        } else {
            approveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showItems(List<PostpaidMaster> items) {
        // Keep only the ids of the currently listed items
        approvalIds.clear();
        // With no rows the old adapter stays attached and only the state view switches to EMPTY;
        // approvalIds was already cleared, so accept-all then sends an empty list.
        if (items.size() > 0) {
            //add to Integer arrayList
            for (PostpaidMaster item : items) {
                // getIdMaster must hold a decimal integer: "12" becomes 12, while non-numeric text
                // or a value outside int range makes parseInt throw NumberFormatException.
                approvalIds.add(new IntHolder(Integer.parseInt(item.getIdMaster())));
            }
            // A new adapter is built on each non-empty load instead of updating the old one.
            adapter = new PulseApprovalAdapter(this, items, detailNavigator);
            recyclerView.setAdapter(adapter);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Stops the pull-to-refresh spinner whether or not the list had rows.
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // This callback shows the ERROR state; EMPTY is set only by showItems with no rows.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showSuccess() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        // After a successful accept-all the list is fetched again, and the new rows arrive through
        // showItems.
        presenter.loadList();
        if (adapter != null) {
            adapter.setItems(approvals);
        }

        // show success message dialog, do nothing on ok
        DialogFactory.showTextOkDialog(this,
            getString(R.string.approval_success), false,
            getString(R.string.dialog_close),
            PulseApprovalActivity::ignoreSuccess);
    }

    @Override
    public void showFailure() {
        // The OK button only closes the dialog; nothing is retried and the list keeps its current
        // state.
        DialogFactory.showDataRosterDialog(this,
            getString(R.string.error_umum32), false,
            getString(R.string.dialog_ok),
            PulseApprovalActivity::ignoreRetry);
    }

    @Override
    public void openDetail(String requestId) {
        Intent intent = PulsaDetailActivity.getStartIntent(this);
        intent.putExtra("id", requestId);
        // A zero notif_id makes the detail screen skip marking a notification read, because its
        // handleIntent acts only on non-zero values.
        intent.putExtra("notif_id", 0);

        detailLauncher.launch(intent);
    }

    @OnClick(R.id.approve_all_button)
    public void onAcceptAllClick() {
        // show dialog, accept all if yes, do nothing if no
        DialogFactory.showTitledTwoButtonDialog(this,
            getString(R.string.prompt_accept_all), false,
            getString(R.string.dialog_yes), getString(R.string.dialog_no),
			new ConfirmDialogListener() {
	            @Override
	            public void onNegative() {
	                // do nothing
	            }

	            @Override
	            public void onPositive() {
	                // accept everything here
	                ArrayList<String> ids = new ArrayList<>();
	                // Sends the ids from the last showItems in list order; for rows with ids 12
	                // and 15 the presenter gets ["12", "15"].
	                for (IntHolder id : approvalIds) {
	                    ids.add(id.getValue().toString());
	                }

	                presenter.submitSelection(ids);
	            }
        	});
    }

    /**
     * Target of the failure dialog's button; the dialog closing is the only effect.
     */
    private static void ignoreRetry() {
        // do nothing
    }

    private static void ignoreSuccess() {
        // do nothing
    }
}

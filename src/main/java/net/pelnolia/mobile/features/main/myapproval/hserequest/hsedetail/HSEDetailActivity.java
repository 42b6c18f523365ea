/*
 * Shows one request's header and detail rows, and lets the user approve or reject it. onCreate
 * injects the presenter, binds the views and attaches this activity to the presenter as its view.
 * handleIntent then reads the extras and asks the presenter for the request by id, and for its
 * details when a notification id is present. The ApprovalView callbacks below are how the attached
 * presenter can report back: showRecords fills the list that HSEDetailAdapter also holds, and the
 * other callbacks show errors, messages and the result of an action. A non-empty group extra makes
 * the screen read-only and lists only that group's rows.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.task.TaskDetail;
import app.model.task.TaskRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.approval5.ApprovalPresenter;
import app.approval5.ApprovalView;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;

public class HSEDetailActivity extends BaseActivity implements ApprovalView {

    /**
     * Package-visible so HSEDetailActivityInjector can assign it; it has to be set before onCreate
     * calls attachView.
     */
    ApprovalPresenter presenter;

    private HSEDetailAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so any add or clear here followed by a
     * notify changes what is shown.
     */
    private List<TaskDetail> items;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.multi_state_view) MultiStateView multiStateView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.btn_layout) LinearLayout buttonLayout;
    @BindView(R.id.request_detail_layout) CardView layoutDetail;
    @BindView(R.id.request_name) TextView name;
    @BindView(R.id.request_date) TextView date;
    @BindView(R.id.request_type) TextView type;

    /**
     * Stays empty until handleIntent reads the extras; an empty group means the full view with
     * action buttons.
     */
    private String requestId = "";
    private String group = "";
    private String rejectReason = "";

    /**
     * Tap handler for the error state: it shows loading, empties the shared list so the next
     * showRecords does not append to old rows, and asks the presenter again with the same
     * requestId.
     */
    private void reload(View v) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.dropRequest(requestId);
    }

    /**
     * With no extras added, getExtras returns null and handleIntent finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HSEDetailActivity.class);
    }

    /**
     * getInt returns its default 0 when notif_id is missing, so 0 counts as absent and only a
     * non-zero id triggers loadDetails.
     */
    private void handleIntent(Bundle bundle) {
        if (bundle != null) {
            requestId = bundle.getString("id");
            group = bundle.getString("group");

            presenter.dropRequest(requestId);

            if (bundle.getInt("notif_id", 0) != 0) {
                int notifId = bundle.getInt("notif_id");
                presenter.loadDetails(notifId);
            }

        } else finish();
    }

    /**
     * Order matters: inject fills presenter before attachView uses it, bind fills the view fields
     * before any is touched, and items exists before the adapter wraps it. The layout must provide
     * an error-state view, or requireNonNull throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detail_my_approval_hse_request_layout);

        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        items = new ArrayList<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        presenter.attachView(this);

        handleIntent(getIntent().getExtras());

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::reload);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new HSEDetailAdapter(this, this, items);

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Every menu item is reported as handled, but only the Up arrow acts, by closing the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoadError() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * The OK action is doNothing, so tapping it only dismisses the dialog.
     */
    @Override
    public void showMessage(String message) {
        DialogFactory.showDataRosterDialog(this, message,
            false, getString(R.string.st_ok), net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity::doNothing);
    }

    /**
     * Hides the buttons so the request cannot be acted on again, sets RESULT_OK for the launching
     * screen, and closes once the dialog button is tapped.
     */
    @Override
    public void showApproved() {
        buttonLayout.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.dialog_message_request_approved), false,
            getString(R.string.st_finish), this::finish);
    }

    @Override
    public void showReviewed() {
        buttonLayout.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.dialog_message_request_reviewed), false,
            getString(R.string.dialog_action_ok), this::finish);
    }

    /**
     * The creation time is reparsed from yyyy-MM-dd HH:mm:ss into dd MMMM yyyy, HH:mm and suffixed
     * with WIB. An empty collection shows the EMPTY state and leaves the list untouched.
     */
    @Override
    public void showRecords(List<TaskDetail> collection, TaskRequest taskRequest) {
        name.setText(taskRequest.getRequestor());
        date.setText(String.format("%s WIB", DateUtils.reformatDate(taskRequest.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        type.setText(taskRequest.getType());

        if (collection.size() > 0) {

            // With a group given, only that group's details are listed and no actions are offered
            if (!group.equalsIgnoreCase("")) {
                layoutDetail.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);

                // The match ignores case, so a group extra of "abc" keeps a detail whose group is
                // "ABC"; the view still switches to CONTENT when nothing matched.
                for (TaskDetail td : collection) {
                    if (td.getGroup().equalsIgnoreCase(group)) {
                        items.add(td);
                    }
                }
            } else {
                layoutDetail.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                items.addAll(collection);
            }

            // Needed because items was changed in place, and the adapter reads that same list.
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Approving asks for confirmation first; confirming calls presenter.reviewRequest with
     * requestId, and cancelling does nothing.
     */
    @OnClick(R.id.approve_btn)
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_message_mark_request_approved), true,
            getString(R.string.st_finish), getString(R.string.st_cancel), new ConfirmDialogListener() {

                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    presenter.reviewRequest(requestId);
                }
            });
    }

    /**
     * Rejecting takes two dialogs: a confirmation, then a text input for the reason.
     */
    @OnClick(R.id.reject_btn)
    public void onRejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_message_reject_request), true,
            getString(R.string.st_finish), getString(R.string.st_cancel), new ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    DialogFactory.showTextInputDialog(net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity.this, getString(R.string.dialog_message_type_reason),
                        false, getString(R.string.dialog_action_ok),
                        getString(R.string.st_cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText inputEditText) {
                                // The reason is trimmed before it is stored and sent; an empty
                                // reason is still sent.
                                rejectReason = inputEditText.getText().toString().trim();
                                presenter.rejectRequest(requestId, rejectReason);
                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the reason input only shows a toast, and no rejection
                                // is sent.
                                AppUtils.showToast(net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity.this, getString(R.string.type_reason_canceled));
                            }
                        });
                }
            });
    }

    private static void doNothing() {
    }

}

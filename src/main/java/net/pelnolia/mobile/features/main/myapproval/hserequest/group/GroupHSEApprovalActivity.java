/*
 * Shows one HSE approval request's header (requestor, creation time, type) above a list of its
 * task details reduced to one row per run of the same group, and lets the user accept or reject
 * the whole request. onCreate wires the views, attaches the injected presenter and reads the
 * request id and site from the intent extras, which starts the load. Results come back through the
 * RequestView methods below: showRequests fills the header and the list, and the other callbacks
 * switch to the error state or show dialogs. The items list is shared by reference with the
 * adapter, so it is changed in place and the adapter is then notified. Tapping a row goes through
 * openDetail to the detail screen.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.task.TaskDetail;
import app.model.task.TaskRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.HSEApprovalNavigator;
import callback.ConfirmCallback;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;
import app.util.AppUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;

import app.requests4.RequestPresenter;
import app.requests4.RequestView;

import app.base.BaseActivity;

public class GroupHSEApprovalActivity extends BaseActivity implements RequestView, HSEApprovalNavigator {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.buttonLayout) LinearLayout buttonLayout;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.type) TextView type;

    @Inject RequestPresenter presenter;

    private GroupHSERequestAdapter adapter;
    /**
     * Replaced by the "id" extra; the same id is used for loading, accepting and rejecting.
     */
    private String requestId = "";
    /**
     * Holds the trimmed text from the last reject-reason dialog, sent together with requestId.
     */
    private String rejectReason = "";
    /**
     * Created in onCreate and handed to the adapter as the same instance, so rows appear only
     * after it is filled and the adapter is notified.
     */
    private List<TaskDetail> items;
    /**
     * Read from the "site" extra before the adapter is built in onCreate, because the adapter
     * keeps the value it receives at construction.
     */
    private String site = "";

    /**
     * The intent carries no extras; the caller must add "id", "site" and optionally "notif_id",
     * because an intent without any extras makes the screen finish at once.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GroupHSEApprovalActivity.class);
    }

    /**
     * Wired to the error view. It clears items first because showRequests only appends, so a
     * reload would otherwise duplicate every row.
     */
    private void reload(View v) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.loadRequests(requestId);
    }

    /**
     * A notif_id of 0 counts as absent, since 0 is also the default getInt returns. A nonzero id
     * triggers an extra loadRequest call alongside loadRequests.
     */
    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            requestId = extras.getString("id");
            site = extras.getString("site");
            presenter.loadRequests(requestId);
            if (extras.getInt("notif_id", 0) != 0) {
                int notifId = extras.getInt("notif_id");
                presenter.loadRequest(notifId);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String text) {
        // A one-button dialog whose callback does nothing, so it only dismisses.
        DialogFactory.showDataRosterDialog(this,
                text,
                false,
                getString(R.string.yes),
                GroupHSEApprovalActivity::doNothing
        );
    }

    private static void doNothing() {
    }

    @Override
    public void showAccepted() {
        // Hides the accept and reject buttons so the request cannot be acted on twice, and sets
        // RESULT_OK so the calling screen can tell that something changed; the dialog button
        // closes the screen.
        buttonLayout.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(2131887537), false, getString(R.string.send), this::finish);
    }

    @Override
    public void showRejected() {
        buttonLayout.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(2131887536), false, getString(R.string.label_yes), this::finish);
    }

    /**
     * Nothing is sent until the user confirms; cancelling does nothing.
     */
    @OnClick(R.id.acceptView)
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(
                this, getString(2131887764), true,
                getString(R.string.send),
                getString(R.string.cancel),
                new ConfirmCallback() {
                    @Override public void onCancel() {
                    }

                    @Override public void onConfirm() {
                        presenter.reviewRequest(requestId);
                    }
                }
        );
    }

    /**
     * Rejecting takes two steps: a confirmation, then a reason dialog. Input that the dialog
     * reports as empty only shows a toast and sends nothing.
     */
    @OnClick(R.id.rejectView)
    public void onRejectClick() {
        DialogFactory.showTitledTwoButtonDialog(
                this, getString(2131887780), true,
                getString(R.string.send),
                getString(R.string.cancel),
                new ConfirmCallback() {
                    @Override public void onCancel() {
                    }

                    @Override public void onConfirm() {
                        DialogFactory.showTextInputDialog(GroupHSEApprovalActivity.this, getString(2131887297), false, getString(R.string.label_yes), getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onInput(EditText editText) {
                                rejectReason = editText.getText().toString().trim();
                                presenter.rejectRequest(requestId, rejectReason);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onEmptyInput() {
                                AppUtils.showToast(GroupHSEApprovalActivity.this, getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    }
                }
        );
    }

    /**
     * Order matters: injection comes before attachView, and attachView before readIntentExtras,
     * which calls the presenter. items exists before readIntentExtras so the result callbacks have
     * a list to fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_hseapproval);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        items = new ArrayList<>();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        presenter.attachView(this);
        readIntentExtras(getIntent().getExtras());

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Fails immediately if the MultiStateView has no error layout, rather than leaving a retry
        // that can never be tapped.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::reload);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // Passes this screen as the navigator, so row taps arrive at openDetail.
        adapter = new GroupHSERequestAdapter(this, items, this, site);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Consumes every menu item; only the home arrow closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The site argument is put under the key "group" for the detail screen.
     */
    @Override
    public void openDetail(String requestNumber, String site) {
        Intent intent = HSEDetailActivity.getStartIntent(this);
        intent.putExtra("id", requestNumber);
        intent.putExtra("group", site);
        startActivity(intent);
    }

    @Override
    public void showRequestError() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showRequests(List<TaskDetail> taskDetailList, TaskRequest request) {
        // The date is converted from "yyyy-MM-dd HH:mm:ss" to "dd MMMM yyyy, HH:mm", and " WIB" is
        // appended.
        name.setText(request.getRequestor());
        date.setText(String.format("%s WIB", DateUtils.reformatDate(request.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        type.setText(request.getType());
        // An empty list shows the EMPTY state and leaves the adapter untouched.
        if (taskDetailList.size() > 0) {
            String site = "";
            // keep only the first item of each run of the same group
            for (TaskDetail taskDetail: taskDetailList) {
                // Only consecutive items are merged, and case is ignored: groups A, a, B, A give
                // three rows (A, B, A). Because site starts as "", the first item is added unless
                // its group is empty.
                if (!taskDetail.getGroup().equalsIgnoreCase(site)) {
                    site = taskDetail.getGroup();
                    items.add(taskDetail);
                }
            }
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }
}

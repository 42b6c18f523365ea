/*
 * Shows one history entry as a header with the project code, name, team leader and project
 * manager, above a list of voucher rows, and can request a voucher code for a row and show it in a
 * dialog that copies it. onCreate attaches the presenter, starts the detail load with the "id"
 * extra and then asks for the user's role, and the presenter answers through the ReportView
 * methods. showReportError stores the role and hides header rows, and showReportRows reads that
 * role to choose which manager value to show. Taps on row codes come back from the adapter through
 * generateVoucher.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.VoucherRequestListener;

import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DialogFactory;

import app.contract.ReportView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import voucher.VoucherDetail;

import app.base.BaseActivity;

public class HistoryDetailActivity extends BaseActivity implements ReportView, VoucherRequestListener {

    @Inject
    HistoryDetailPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.project_code)
    TextView project_code;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.team_leader_name)
    TextView team_leader;
    @BindView(R.id.project_manager_name)
    TextView project_manager;
    @BindView(R.id.txt_project_manager)
    TextView txt_project_manager;
    @BindView(R.id.team_leader)
    LinearLayout teamLeader;
    @BindView(R.id.project_manager)
    LinearLayout projectManager;
    /**
     * The same list instance is handed to the adapter, so rows added here appear once
     * notifyDataSetChanged runs.
     */
    private List<VoucherDetail> items;
    private HistoryDetailAdapter adapter;
    /**
     * Starts empty so equalsIgnoreCase in showReportRows works before a role is stored; with an
     * empty role the manager code branch is taken.
     */
    private String role = "";

    /**
     * Passed as the OK callback of the no-rostered dialog, so that button triggers no further
     * action.
     */
    private static void doNothing() {
    }

    private void copyToClipboard(String code) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the code on the clipboard as plain text labelled "grab", replacing the previous
        // clip, then confirms with a toast.
        ClipData clip = ClipData.newPlainText("grab", code);
        clipboardManager.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.msg_code_copied));
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HistoryDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_mvp);

        // Injection and view binding must run before anything below touches presenter or the bound
        // views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        items = new ArrayList<>();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // The view is attached before initFromBundle and loadRole, since both report back through
        // it.
        presenter.attach(this);
        initFromBundle(getIntent().getExtras());
        presenter.loadRole();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryDetailAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }

    private void initFromBundle(Bundle extras) {
        if (extras != null) {
            // getInt yields 0 when the "id" key is absent, so a bundle without it still requests
            // entry 0.
            int id = extras.getInt("id");
            presenter.loadDetails(id);
        } else {
            // finish does not end onCreate; the remaining setup still runs for this closing
            // screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so all menu selections count as handled; only the home
        // arrow closes the screen.
        return true;
    }

    @Override
    public void showReportRows(List<VoucherDetail> voucherDetails, String projectCode, String projectName, String leaderName, String projectManagerCode, String projectManagerName) {
        project_code.setText(projectCode);
        project_name.setText(projectName);
        team_leader.setText(leaderName);
        // For role PM (any letter case) the presenter's last argument, the senior project manager
        // value, is shown; for every other role the project manager value is shown.
        if (role.equalsIgnoreCase("PM")) {
            project_manager.setText(projectManagerName);
        } else {
            project_manager.setText(projectManagerCode);
        }
        // Rows are appended rather than replaced, so a second delivery would list them twice.
        items.addAll(voucherDetails);
        adapter.notifyDataSetChanged();
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showReportSummary(String code, String valUntil, Integer valDays) {

        // The presenter passes expiry month and year, so month text X and year Y read "This code
        // is valid until end of X Y"; pressing OK copies the code.
        DialogFactory.showLabeledMessageDialog(this,
                code, "This code is valid " +
                        "until end of " +
                        valUntil +
                        String.format(" %d", valDays),
                true, getString(R.string.common_ok),
                () -> copyToClipboard(code));
    }

    @Override
    public void showReportLoading() {
        // Shown when the voucher request fails or reports no success.
        DialogFactory.showDataRosterDialog(this,
                getString(R.string.msg_no_rostered), false,
                getString(R.string.common_ok),
                HistoryDetailActivity::doNothing);
    }

    @Override
    public void showReportEmpty() {
        // An unsuccessful response and request failures both land here and switch the state view
        // to ERROR.
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showReportError(String role) {
        // Stored before the switch so showReportRows can read it later. The match is exact and
        // case-sensitive; an unlisted role leaves both rows visible.
        this.role = role;
        // Hide the rows that do not apply to the user's role
        switch (role) {
            case "PD":
            case "SPM":
            case "DO":
                teamLeader.setVisibility(View.GONE);
                projectManager.setVisibility(View.GONE);
                break;
            case "TL":
            case "Project Controller":
                teamLeader.setVisibility(View.GONE);
                break;
            case "PM":
                teamLeader.setVisibility(View.GONE);
                txt_project_manager.setText(R.string.txt_project_manager);
                break;
            case "Finance":
                projectManager.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void generateVoucher(int voucherId) {
        // Called by the adapter with the tapped row's voucher id; the answer returns through
        // showReportSummary or showReportLoading.
        presenter.generateVoucher(voucherId);
    }

}

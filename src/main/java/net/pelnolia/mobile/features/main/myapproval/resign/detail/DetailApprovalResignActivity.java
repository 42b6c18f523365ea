/*
 * Shows one resignation request in full and lets the reviewer approve or reject it. onCreate reads
 * the request id from the intent extras, stores it in resignId and asks ReviewPresenter to load
 * it. The presenter answers through showItem, showNoItems or showSuccessMessage. showItem fills
 * the text fields, renders the agreement HTML in a WebView and loads the signature image. It shows
 * the approve and reject buttons only while the status is neither Finish nor Reject. Both buttons
 * ask for confirmation before calling updateItem with resignId. On success the buttons are hidden,
 * and the screen closes once the dialog is dismissed.
 */
package net.pelnolia.mobile.features.main.myapproval.resign.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import app.base.BaseActivity;
import callback.ConfirmCallback;
import app.model.resignation.ResignForm;
import app.ui.review.ReviewPresenter;
import app.ui.review.ReviewView;
import app.util.DateUtils;
import app.util.DialogFactory;

import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class DetailApprovalResignActivity extends BaseActivity implements ReviewView {

    @Inject
    ReviewPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.resign)
    TextView resign;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.factor)
    TextView factor;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.button)
    LinearLayout button;
    @BindView(R.id.agreement_name)
    TextView agreement_name;
    /**
     * Stays 0 until loadFromExtras sets it. Refresh, approve and reject all send this id, so they
     * depend on the extras having been read first.
     */
    private int resignId = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void showItem(ResignForm item) {
        name.setText(item.getData().getName());
        username.setText(item.getData().getUsername());
        pcode.setText(item.getProjectCode());
        notice.setText(DateUtils.reformatDate(item.getData().getNoticeDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        resign.setText(DateUtils.reformatDate(item.getData().getResignDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        reason.setText(item.getReason());
        factor.setText(item.getFactor());
        remark.setText(item.getData().getRemark());
        department.setText(item.getData().getDepartment());
        company.setText(item.getData().getCompany());
        WebSettings webSettings = content.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // The agreement text is placed inside the body exactly as received.
        String htmlString = "<html><body>"+ item.getAgreement()+"</body></html>";
        // With a null base URL, relative links in the agreement have no base to resolve against.
        content.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
        agreement_name.setText(item.getData().getName());
        Glide.with(DetailApprovalResignActivity.this)
                .asBitmap()
                .load(item.getSignature())
                .into(signature);

        // The comparison ignores case. Any status other than Finish or Reject, for example a
        // pending one, keeps the buttons visible.
        if (!item.getData().getStatus().equalsIgnoreCase("Finish") && !item.getData().getStatus().equalsIgnoreCase("Reject")) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // Switched to CONTENT only after every field is filled, so the screen never shows
        // half-filled data.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItems(resignId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_approval_resign_activity);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // Starts in LOADING; the request itself is sent below, in loadFromExtras.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::onSwipeRefresh);

        // attachView must come before loadFromExtras, so the presenter has a view to answer to
        // when the load finishes.
        presenter.attachView(this);
        loadFromExtras(getIntent().getExtras());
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
        // Returns true for every menu item, so no item falls through to default handling.
        return true;
    }

    @OnClick(R.id.approve)
    public void onApproveClick() {
        // On confirm, approve is sent for resignId. Cancel does nothing and leaves the screen
        // unchanged.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.are_you_sure_approve), false, getString(R.string.yes), getString(R.string.no), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.updateItem(resignId, "approve");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // Works the same way as approve, but sends reject for resignId after confirmation.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.are_you_sure_reject), false, getString(R.string.yes), getString(R.string.no), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.updateItem(resignId, "reject");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadFromExtras(Bundle extras) {
        if (extras != null) {
            // getInt returns 0 when the key is absent, so an intent that has extras but no id
            // loads request 0.
            int id = extras.getInt("id");
            resignId = id;
            presenter.loadItems(id);
            int notifId = extras.getInt("notif_id", 0);
            // A notif_id of 0, or none at all, skips the second load. The list screen always
            // passes 0, so only the load by id runs from there.
            if (notifId != 0) {
                notifId = extras.getInt("notif_id");
                presenter.loadItem(notifId);
            }

        } else {
            // An intent without extras gives nothing to load, so the screen closes immediately.
            finish();
        }
    }

    @Override
    public void showNoItems() {
        // An empty answer is shown as the ERROR state, and swipe-to-refresh can still retry with
        // the same resignId.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showSuccessMessage(String message) {
        // Buttons are hidden first, so the request cannot be sent again while the dialog is open.
        button.setVisibility(View.GONE);
        // Pressing the dialog's button finishes the activity and returns to the list.
        DialogFactory.showTextOkDialog(this, message, false, getString(R.string.yes), this::finish);
    }

    public static Intent getStartIntent(Context context) {
        // Callers must add an id extra. An intent with no extras at all makes loadFromExtras close
        // the screen.
        return new Intent(context, DetailApprovalResignActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows one resignation record fetched through an OrderPresenter and lets the user confirm a
 * cancel request for it. onCreate binds the views and attaches this activity as the presenter's
 * view. It then reads the record id from the intent extras and asks the presenter to load it. The
 * presenter answers through showOrder, showRequestError or showResult, which move the screen
 * between its loading, content and error states. The stored resignId is reused by swipe-to-refresh
 * and by the cancel confirmation, so both act on the record first loaded.
 */
package net.pelnolia.mobile.features.main.home.resign.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.model.resignation.ResignForm;
import app.orders2.OrderPresenter;
import app.orders2.OrderView;
import app.util.DateUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class ResignHistoryActivity extends BaseActivity implements OrderView {
    @Inject
    OrderPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.pcode)
    TextView pcode;

    @BindView(R.id.notice)
    TextView notice;

    @BindView(R.id.resign)
    TextView resign;

    @BindView(R.id.status)
    TextView status;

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

    @BindView(R.id.agreement_name)
    TextView agreement_name;

    @BindView(R.id.signature)
    ImageView signature;

    @BindView(R.id.cancel)
    LinearLayout cancel;

    /**
     * Stays 0 until loadFromBundle reads the "id" extra. reloadData and the cancel confirmation
     * both send whatever value it holds then.
     */
    private int resignId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_history_activity);
        getActivityComponent().inject(this);
        // Binding looks the fields up in the layout inflated just above, so it must follow
        // setContentView. Every view call below depends on it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The screen starts in LOADING and stays there until showOrder switches to CONTENT or
        // showRequestError switches to ERROR.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(() -> reloadData());

        // The view is attached before loadFromBundle issues the first load request.
        presenter.attachView(this);
        loadFromBundle(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu items count as handled, but only the home arrow
        // closes the screen.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadOrders(resignId);
    }

    private void loadFromBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "id" still trigger
            // a load, with id 0.
            int id = bundle.getInt("id");
            resignId = id;
            presenter.loadOrders(id);
        } else {
            // With no extras at all there is nothing to show, and the activity closes without
            // loading.
            finish();
        }
    }

    @Override
    public void showResult(String message) {
        // Passes finish as the dialog's callback together with the okay label, so acknowledging
        // the message is tied to leaving the screen.
        DialogFactory.showTextOkDialog(this, message, false, getString(R.string.okay), this::finish);
    }

    @Override
    public void showRequestError() {
        // Stops the refresh spinner as well, so the user can swipe again to retry from the error
        // state.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showOrder(ResignForm data) {
        name.setText(data.getData().getName());
        username.setText(data.getData().getUsername());
        pcode.setText(data.getProjectCode());
        // Both dates arrive as yyyy-MM-dd and are shown as day, full month name and year.
        notice.setText(DateUtils.reformatDate(data.getData().getNoticeDate(),"yyyy-MM-dd","dd MMMM yyyy"));
        resign.setText(DateUtils.reformatDate(data.getData().getResignDate(),"yyyy-MM-dd","dd MMMM yyyy"));
        status.setText(data.getData().getStatus());
        reason.setText(data.getReason());
        factor.setText(data.getFactor());
        remark.setText(data.getData().getRemark());
        department.setText(data.getData().getCommentDept());
        company.setText(data.getData().getCommentCompany());

        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setLoadWithOverviewMode(true);
        // The agreement text is wrapped in a minimal html/body page. It is loaded with a null base
        // URL as UTF-8 HTML.
        String summary = "<html><body>" + data.getAgreement() + "</body></html>";
        content.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
        agreement_name.setText(data.getData().getName());


        // Glide decodes the signature source as a bitmap and sets it on the ImageView once loaded.
        Glide.with(this).asBitmap().load(data.getSignature()).into(signature);

        // The cancel section is visible only when presenter.getLocale() equals this fixed code,
        // ignoring case. Any other value hides it.
        if(presenter.getLocale().equalsIgnoreCase("PTNW1234")){
            cancel.setVisibility(View.VISIBLE);
        }else{
            cancel.setVisibility(View.GONE);
        }

        // Runs only after every field is filled, so the content never shows half-populated, and
        // any pull-to-refresh spinner is stopped.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClick() {
        // The dialog's cancel branch does nothing. Confirming sends presenter.loadOrder with the
        // current resignId.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.resign_cancel), false, getString(R.string.okay), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                presenter.loadOrder(resignId);
            }
        });
    }

        /**
         * The intent carries no extras. Unless the caller adds an "id" extra, getExtras returns
         * null and loadFromBundle finishes the activity at once.
         */
        public static Intent getStartIntent(Context context) {
        return new Intent(context, ResignHistoryActivity.class);
    }
}

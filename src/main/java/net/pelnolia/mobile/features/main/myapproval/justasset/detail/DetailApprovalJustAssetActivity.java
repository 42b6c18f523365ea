/*
 * Shows a single asset return and lets the user approve or reject it. onCreate attaches the
 * presenter and then calls loadArguments. loadArguments reads "id" and asks for loadItem, and it
 * also calls fetchItem when a non-zero "notif_id" is present. The presenter replies through
 * showItem, which fills the fields and shows or hides the action layout depending on the request's
 * reason text; through showEmpty, which shows the error state; or through showSuccess. Approve
 * asks for confirmation and then saves with "approve" and an empty note. Reject asks for
 * confirmation, then asks for a note, and then saves with "reject" and the trimmed note.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.DialogFactory;

import app.assetrequest.AssetRequest;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import catalog.CatalogPresenter;
import catalog.CatalogView;

public class DetailApprovalJustAssetActivity extends BaseActivity implements CatalogView {

    /**
     * Package-private so DetailPresenterInjector can assign it; it must be set before onCreate
     * calls attachView.
     */
    CatalogPresenter presenter;

    // fields

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reason)
    TextView reason;

    @BindView(R.id.notes)
    TextView notes;

    @BindView(R.id.number)
    TextView number;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.date_request)
    TextView date_request;

    @BindView(R.id.detail_product)
    TextView detail_product;

    @BindView(R.id.last_update)
    TextView last_update;

    /**
     * Hidden when the request's reason is Finish or Reject, and hidden again after a successful
     * save.
     */
    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.reject)
    Button reject;

    @BindView(R.id.approve)
    Button approve;

    /**
     * The same object as this, kept so the nested anonymous listeners can reach string resources
     * and the toast.
     */
    private Context context;

    /**
     * Stays 0 until loadArguments runs; refresh and both save calls reuse it.
     */
    private int requestId = 0;

    /**
     * A refresh repeats only loadItem, never fetchItem.
     */
    private void reloadOnRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItem(requestId);
    }

    private void loadArguments(Bundle args) {
        // With no extras at all the screen finishes, although onCreate still returns normally
        // after this call.
        if (args != null) {
            // getInt returns 0 when "id" is absent, so requestId becomes 0 and loadItem(0) is
            // requested.
            requestId = args.getInt("id");
            presenter.loadItem(args.getInt("id"));

            // The list screen passes 0, so this branch is skipped for it. A caller passing, for
            // example, 42 also triggers fetchItem(42).
            int notif = args.getInt("notif_id", 0);
            if (notif != 0) {
                int id = args.getInt("notif_id");
                presenter.fetchItem(id);
            }
        } else {
            finish();
        }
    }

    // CatalogView implementations

    @Override
    public void showSuccess(String msg) {
        // Hides the layout before the dialog appears, so the finished request is not offered
        // again.
        layout.setVisibility(View.GONE);

        // finish is passed as the dialog's callback, so the screen closes from the dialog. No
        // setResult call is made here, so the list launcher receives RESULT_CANCELED; the list
        // still reloads in its own onResume.
        DialogFactory.showTextOkDialog(
                this,
                msg,
                false,
                getString(R.string.text_button_ok),
                this::finish);

    }

    @Override
    public void showItem(AssetRequest item) {
        number.setText(item.getDataRequest().getReturnId());
        date_request.setText(item.getDataRequest().getCreatedAt());
        // The view named reason shows the asset and the view named notes shows the employee. The
        // request's reason text is used only in the check below.
        reason.setText(item.getDataRequest().getAsset());
        notes.setText(item.getDataRequest().getEmployee());

        detail_product.setText(item.getDataAsset().getProduct());
        last_update.setText(item.getDataAsset().getLastUpdate());

        // The check ignores case. For example, "finish" or "REJECT" hides the layout, while any
        // other value, such as "Pending", shows it.
        if(item.getDataRequest().getReason().equalsIgnoreCase("Finish") ||
                item.getDataRequest().getReason().equalsIgnoreCase("Reject")){
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);
        }

        state.setViewState(MultiStateView.ViewState.CONTENT);

        // Ends any swipe refresh once data has arrived.
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // A missing item is shown with the ERROR state, not EMPTY.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @OnClick(R.id.approve)
    public void onApproveClick() {
        // Nothing is saved until the user confirms; cancel does nothing.
        DialogFactory.showTitledTwoButtonDialog(
                this,
                getString(R.string.confirm_approve),
                false,
                getString(R.string.text_button_ok),
                getString(R.string.text_button_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Approval always sends an empty note.
                        presenter.saveItem(requestId, "approve", "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // Activity methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_justasset_request_approval);
        // Runs before attachView and loadArguments, both of which use the presenter.
        this.getActivityComponent().injectDetailApprovalJustAssetActivity(this);
        ButterKnife.bind(this);

        context = this;

        // Set up the toolbar
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The loading state is set before any request, so the first content comes from showItem or
        // showEmpty.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadOnRefresh);

        // Must come before loadArguments, which starts the presenter calls.
        presenter.attachView(this);

        // getExtras returns null when the intent has no extras, which sends loadArguments into its
        // finish branch.
        loadArguments(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // As in the list screen, only this id finishes, and every item is reported as handled.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // Rejection takes two steps: a confirm dialog, then a note dialog.
        DialogFactory.showTitledTwoButtonDialog(
                this,
                getString(R.string.confirm_reject),
                false,
                getString(R.string.text_button_ok),
                getString(R.string.text_button_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // input note text
                        DialogFactory.showTextInputDialog(
                                DetailApprovalJustAssetActivity.this,
                                context.getString(R.string.dialog_reason_title),
                                false,
                                context.getString(R.string.text_button_ok),
                                context.getString(R.string.text_button_cancel),
                                new InputDialogListener() {
                                    @Override
                                    public void onInputConfirmed(EditText input) {
                                        // Surrounding whitespace is trimmed before the note is
                                        // sent.
                                        presenter.saveItem(requestId, "reject", input.getText().toString().trim());
                                    }

                                    @Override
                                    public void onCancel() {
                                        // do nothing
                                    }


                                    @Override
                                    public void onEmptyInput() {
                                        // Reports an empty note with a toast and does not call
                                        // saveItem.
                                        AppUtils.showToast(context, context.getString(R.string.notes_cannot_be_empty));
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Callers must add an "id" extra and may add "notif_id"; without any extras the screen
     * finishes itself.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, DetailApprovalJustAssetActivity.class);
        return intent;
    }
}

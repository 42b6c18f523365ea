/*
 * Shows one home-registration request and lets the user accept or reject it. onCreate binds the
 * views and attaches the presenter, then reads the intent extras. Reading the extras starts the
 * detail load and, when a notification id is present, marks that notification read. The presenter
 * answers through the HomeRequestView callbacks: showDetail fills the fields and shows the
 * content, and showLoadError shows the error layout. The accept and reject success callbacks hide
 * the approval buttons, set RESULT_OK and finish when their dialog button is pressed.
 * Swipe-to-refresh runs the same detail load again for the same request id.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import app.site.SiteWrapper;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import java.text.DecimalFormat;

import javax.inject.Inject;

import homerequest.HomeRequestPresenter;
import homerequest.HomeRequestView;

import net.pelnolia.mobile.R;

public class DetailHomeRequestActivity extends BaseActivity implements HomeRequestView {
    /**
     * Created in onCreate and used only by showDetail; the "#.#" pattern keeps at most one
     * decimal, so 3.0 prints as "3" and 2.46 as "2.5".
     */
    private DecimalFormat decimalFormat;
    private String requestId = "";
    /**
     * Holds the trimmed remarks from the last confirmed reject dialog.
     */
    private String rejectReason = "";
    /**
     * Set by showDetail; until the first detail arrives, the photo dialog receives this empty
     * string.
     */
    private String homePhotoUrl = "";
    /**
     * Latitude and longitude come from the intent extras, not from the loaded detail, and are used
     * only to build the maps query.
     */
    private String latitude = "";
    private String longitude = "";
    private String addressText = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.row_tl)
    TableRow rowTl;
    @BindView(R.id.tl)
    TextView tl;
    @BindView(R.id.row_pm)
    TableRow rowPm;
    @BindView(R.id.pm)
    TextView pm;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.office)
    TextView office;
    @BindView(R.id.approval)
    LinearLayout approval;
    @Inject
    HomeRequestPresenter presenter;

    /**
     * Swipe-refresh handler: it shows the loading state and requests the same id again; showDetail
     * or showLoadError stops the spinner.
     */
    private void loadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.getDetail(requestId);
    }

    /**
     * Reads "id", "latitude" and "longitude" and starts the first detail load here, during
     * onCreate; with no extras at all, the activity finishes instead.
     */
    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            requestId = extras.getString("id");
            latitude = extras.getString("latitude");
            longitude = extras.getString("longitude");
            presenter.getDetail(requestId);
            int notifID = 0;
            // getInt returns 0 when "notif_id" is absent, so zero means no notification and only a
            // non-zero id reaches readNotification.
            if (extras.getInt("notif_id") != 0) {
                notifID = extras.getInt("notif_id");
                presenter.readNotification(notifID);
            }
        } else {
            finish();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The dismiss callback is a no-op, so the screen stays as it was after the dialog closes.
        DialogFactory.showDataRosterDialog(this, message, false, getString(R.string.dialog_default_button), DetailHomeRequestActivity::onErrorDismissed);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showAcceptSuccess() {
        // The approval buttons are hidden before the dialog, so they cannot be pressed again while
        // it is shown.
        approval.setVisibility(View.GONE);
        Intent passIntent = new Intent();
        // Returns RESULT_OK with an empty intent to a screen that started this one for a result;
        // the dialog button then calls finish.
        setResult(RESULT_OK, passIntent);
        DialogFactory.showTextOkDialog(this, getString(R.string.accept_success_text), false, getString(R.string.accept_help_yes), this::finish);
    }

    @Override
    public void showRejectSuccess() {
        approval.setVisibility(View.GONE);
        Intent passIntent = new Intent();
        setResult(RESULT_OK, passIntent);
        DialogFactory.showTextOkDialog(this, getString(R.string.reject_success_text), false, getString(R.string.dialog_ok_button), this::finish);
    }

    @OnClick(R.id.accept)
    public void onAcceptClick() {
        // Only onConfirm sends acceptRequest; cancelling the dialog does nothing.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.accept_text), true, getString(R.string.accept_help_yes), getString(R.string.accept_help_no), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                presenter.acceptRequest(requestId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_home_request);
        // Injection must come before readIntentExtras, which calls the presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // The view is attached before readIntentExtras starts the load, so the presenter has a
        // view to answer to.
        presenter.attachView(this);
        readIntentExtras(getIntent().getExtras());
        decimalFormat = new DecimalFormat("#.#");
        // Set after the load has started; showDetail or showLoadError replaces it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::loadDetail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.first_criteria)
    public void onHomePhotoClick() {
        // Opens an image dialog on homePhotoUrl, which stays empty until showDetail has run.
        DialogFactory.showGlideImageDialog(this, getString(R.string.home_photo), true, homePhotoUrl);
    }

    @OnClick(R.id.maps)
    public void onMapsClick() {
        if (CurrencyFormatter.isGoogleMapsInstalled(this)) {
            // The map is centred at 0,0 and searched for "lat,lng" followed by the search string
            // resource; for example, latitude "-6.2" and longitude "106.8" give
            // "geo:0,0?q=-6.2,106.8" plus that suffix.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude + getString(R.string.search));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // setPackage limits the intent to the maps app; the resolveActivity check avoids an
            // ActivityNotFoundException when nothing can handle it.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } else {
            DialogFactory.showDataRosterDialog(this, "Please install Google Maps at first", true, getString(R.string.dialog_default_button), DetailHomeRequestActivity::onMapsInstallDismissed);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the screen, but true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // Rejecting takes two dialogs: a confirmation, then a remarks input. Cancelling either one
        // sends nothing.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.reject_text), true, getString(R.string.accept_help_yes), getString(R.string.accept_help_no), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                DialogFactory.showTextInputDialog(DetailHomeRequestActivity.this, getString(R.string.remarks), false, getString(R.string.dialog_ok_button), getString(R.string.accept_help_no), new InputDialogListener() {
                    @Override
                    public void onConfirm(EditText input) {
                        // The remarks are trimmed before they are stored and sent with the request
                        // id.
                        rejectReason = input.getText().toString().trim();
                        presenter.rejectRequest(requestId, rejectReason);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onEmpty() {
                        // The empty-input callback only shows a toast, and no reject is sent.
                        AppUtils.showToast(DetailHomeRequestActivity.this, getString(R.string.scane_remarks_empty));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showDetail(SiteWrapper site) {
        // The title uses requestId from the intent, not a value from the loaded site.
        title.setText("ID #" + requestId);
        name.setText(site.getData().getName());
        region.setText(site.getData().getRegion());
        position.setText(site.getData().getPosition());
        // An empty team leader hides its row; the PM row below follows the same rule.
        if (!site.getData().getTeamleader().equals("")) {
            tl.setText(site.getData().getTeamleader());
            rowTl.setVisibility(View.VISIBLE);
        } else {
            rowTl.setVisibility(View.GONE);
        }
        if (!site.getData().getPm().equals("")) {
            pm.setText(site.getData().getPm());
            rowPm.setVisibility(View.VISIBLE);
        } else {
            rowPm.setVisibility(View.GONE);
        }
        addressText = site.getData().getAddress();
        address.setText(addressText);
        // The distance string is parsed and rounded to one decimal before going into the format
        // resource: "2.46" becomes "2.5". A non-numeric value makes parseDouble throw
        // NumberFormatException.
        distance.setText(String.format(getString(R.string.distance_from_site), decimalFormat.format(Double.parseDouble(site.getData().getDistance()))));
        office.setText(site.getData().getOffice());
        homePhotoUrl = site.getData().getUrl();
        // The content is shown only after every field has been filled.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * No-op dismiss callbacks passed to the dialogs above.
     */
    private static void onMapsInstallDismissed() {

    }

    private static void onErrorDismissed() {

    }

    /**
     * Carries no extras; callers add the ones that readIntentExtras reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailHomeRequestActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

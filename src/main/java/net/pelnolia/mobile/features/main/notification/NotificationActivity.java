/*
 * Lists the user's notifications with endless scrolling and opens a detail screen for the tapped
 * one. The presenter loads batches by item offset; showNotifications replaces the list on offset 0
 * and appends otherwise, and the shared list is the one the adapter draws. The offset, list and
 * scroll listener are reset together on resume, swipe, and after a mark-all request succeeds or
 * fails. The menu's read-all action sends the ids of every loaded notification as a JSON array; a
 * tap routes by the notification's controller string to a detail screen, and a RESULT_OK from it
 * marks the tapped row read.
 */
package net.pelnolia.mobile.features.main.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import app.callback2.NotificationClickListener;
import app.notify.NotifyPresenter;
import app.notify.NotifyView;
import app.util.AppUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.marlonlom.utilities.timeago.TimeAgoMessages;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivity;

import notification.Notification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends BaseActivity implements NotifyView, NotificationClickListener {
    @BindView
    Toolbar toolbar;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView state;
    @BindView
    RecyclerView recyclerView;
    /**
     * Item offset, not a page index: it grows by the size of each batch. With a first batch of 20
     * it becomes 20, and the next scroll requests loadNotifications(20).
     */
    private int page = 0;
    /**
     * Stored by onClick and read by onDetailResult to mark the right row as read.
     */
    private int selectedPosition;
    /**
     * The same instance is given to the adapter, so it is changed in place and the adapter
     * notified; final so that reference never changes.
     */
    private final List<Notification> notifications = new ArrayList<>();
    private NotificationAdapter adapter;
    private ActivityResultLauncher<Intent> detailLauncher;
    NotifyPresenter presenter;
    /**
     * Reset wherever page goes back to 0, so it can trigger onLoadMore again from the top.
     */
    private EndlessScrollListener scrollListener;

    public NotificationActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_notification);
        // Injection must precede the presenter use a few lines below.
        this.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.initDetailLauncher();
        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // Picks English when the display name equals "en_US" ignoring case, otherwise Indonesian,
        // for the relative-time texts.
        Locale locale = Locale.forLanguageTag(this.presenter.getDisplayName().equalsIgnoreCase("en_US") ? "en" : "id");
        TimeAgoMessages dateSettings = (new TimeAgoMessages.Builder()).withLocale(locale).build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the shared list, this activity as click listener and the time-ago
        // messages.
        this.adapter = new NotificationAdapter(this, notifications,this, dateSettings);
        this.recyclerView.setAdapter(this.adapter);
        // Stays LOADING until the first showNotifications; onCreate itself loads nothing, the
        // first load comes from onResume.
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.swipe.setOnRefreshListener(this::reload);
        // Called by the scroll listener as the user nears the end of the list.
        this.scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads from the number of items already shown, not the listener's page
                presenter.loadNotifications(NotificationActivity.this.page);
            }
        };
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // Attached last, after the adapter, state view and scroll listener exist, since the
        // callbacks use them.
        this.presenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_default, menu);
        MenuItem rosarRead = menu.findItem(R.id.action_read_all);
        if (this.notifications != null) {
            // The read-all item is shown only when at least one notification is loaded.
            rosarRead.setVisible(notifications.size() > 0);
        }else {
            rosarRead.setVisible(false);

        }
        invalidateOptionsMenu();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches so later presenter callbacks do not reach a destroyed activity.
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case  android.R.id.home:
                // The toolbar's up arrow closes the screen.
                finish();
                break;
            case R.id.action_read_all:
                if (notifications != null) {
                    // Nothing is sent until the user confirms; onNegative does nothing.
                    DialogFactory.showTitledTwoButtonDialog(NotificationActivity.this, this.getString(2131886733), false,this.getString(R.string.send), this.getString(R.string.cancel), new ConfirmDialogListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            // Builds one {"id_notif": id} object per loaded notification; with
                            // loaded ids 5 and 9 the request body is
                            // [{"id_notif":5},{"id_notif":9}]. Notifications not yet paged in are
                            // not included.
                            JSONArray arr = new JSONArray();
                            for (Notification key: notifications) {
                                JSONObject jo = new JSONObject();
                                try {
                                    jo.put("id_notif",key.getIdNotification());
                                    arr.put(jo);
                                } catch (JSONException e) {
                                    // A failed put shows an error dialog for that item and the
                                    // loop goes on with the rest.
                                    DialogFactory.showDataRosterDialog(NotificationActivity.this,getString(R.string.unexpected_error),false,getString(R.string.close), () -> {

                                    });
                                }
                            }
                            // An empty array, such as when nothing is loaded, shows an error
                            // instead of sending.
                            if (arr.length() > 0) {
                                presenter.sendNotification(arr.toString());
                            }else {
                                DialogFactory.showDataRosterDialog(NotificationActivity.this,getString(R.string.unexpected_error),false,getString(R.string.close), () -> {

                                });
                            }
                        }
                    });
                }


                break;
        }

        return true;
    }

   @Override
    public void showNotifications(List<Notification> notificationList) {
        // Offset 0 means a fresh load: the list is replaced. An empty first batch shows EMPTY and
        // leaves page at 0.
        if (this.page == 0) {
            if (notificationList.size() > 0) {
                this.page += notificationList.size();
                this.notifications.clear();
                this.notifications.addAll(notificationList);
                this.adapter.notifyDataSetChanged();
                this.state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                this.state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            // Later batches append; an empty later batch adds nothing and leaves page unchanged.
            this.page += notificationList.size();
            this.notifications.addAll(notificationList);
            this.adapter.notifyDataSetChanged();
        }

        // Ends a swipe refresh in every branch.
        this.swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        // Load errors of any batch switch the whole screen to ERROR.
        this.state.setViewState(MultiStateView.ViewState.ERROR);
        this.swipe.setRefreshing(false);
    }

    @Override
    public void showSent() {
        // After a successful mark-all the list is reloaded from offset 0 and a confirmation toast
        // is shown.
        this.page = 0;
        this.notifications.clear();
        this.scrollListener.reset();
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadNotifications(this.page);
        AppUtils.showToast(this, this.getString(2131886984));
    }

    @Override
    public void showNotSent() {
        // Same reset and reload as showSent; only the toast text differs.
        this.page = 0;
        this.notifications.clear();
        this.scrollListener.reset();
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadNotifications(this.page);
        AppUtils.showToast(this, this.getString(2131886983));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from offset 0, including the first start and each return from a
        // detail screen.
        this.page = 0;
        this.notifications.clear();
        this.scrollListener.reset();
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadNotifications(this.page);
    }

    private void initDetailLauncher() {
        this.detailLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    }

    private void onDetailResult(ActivityResult result) {
        // Only RESULT_OK marks the row stored in selectedPosition as read.
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.adapter.markAsRead(this.selectedPosition);
        }

    }

    /**
     * Swipe-to-refresh handler: the same reset and reload as onResume.
     */
    private void reload() {
        this.page = 0;
        this.notifications.clear();
        this.scrollListener.reset();
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadNotifications(this.page);
    }

    @Override
    public void onClick(int positions, Notification notification) {
        // Stored before launching so onDetailResult knows which row to mark.
        this.selectedPosition = positions;
        final String controller = notification.getController();
        // A null controller throws NullPointerException at this switch; unknown values fall to
        // default and do nothing.
        switch(controller){
            case "reimbursement":
                Intent intent2 = ReimbursementDetailActivity.getStartIntent(NotificationActivity.this);
                // Some screens receive typeId converted to a String and others the raw value; each
                // must match how its screen reads the "id" extra.
                intent2.putExtra("id",String.valueOf(notification.getTypeId()));
                intent2.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intent2);
                break;
            // "assets" and "asset" are different controllers and open different detail screens.
            case "assets":
                Intent intent_asset = AssetsDetailActivity.getStartIntent(NotificationActivity.this);
                intent_asset.putExtra("id",notification.getTypeId());
                intent_asset.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intent_asset);
                break;
            case "attendance" :
                Intent mIntent = AbsentDetailActivity.getStartIntent(NotificationActivity.this);
                mIntent.putExtra("id",notification.getTypeId());
                mIntent.putExtra("notif_id",notification.getIdNotification());
                // Attendance detail also gets fixed start_date and end_date extras.
                mIntent.putExtra("start_date","1990-01-01 00:00:00");
                mIntent.putExtra("end_date","1990-01-02 00:00:00");
                detailLauncher.launch(mIntent);
                break;
            case "pr":
                Intent intentPR = PrDetailActivity.getStartIntent(NotificationActivity.this);
                intentPR.putExtra("id",String.valueOf(notification.getTypeId()));
                intentPR.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentPR);
                break;
            case "pulsa_payment":
                Intent intentPulsaPayment = PulsePaymentRequestDetailActivity.getStartIntent(NotificationActivity.this);
                intentPulsaPayment.putExtra("id",String.valueOf(notification.getTypeId()));
                intentPulsaPayment.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentPulsaPayment);
                break;
            case "information":
                // Opens no screen; the presenter loads a preview for this notification id.
                presenter.loadPreview(notification.getIdNotification());
                break;
            case "asset":
                Intent intentAsset = AssetDetailActivity.getStartIntent(NotificationActivity.this);
                intentAsset.putExtra("id",notification.getTypeId());
                intentAsset.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentAsset);
                break;
            case "hse":
                Intent hseIntent = HSEDetailActivity.getStartIntent(NotificationActivity.this);
                hseIntent.putExtra("id",String.valueOf(notification.getTypeId()));
                // The HSE screen gets an empty group.
                hseIntent.putExtra("group","");
                hseIntent.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(hseIntent);
                break;
            case "home_registration":
                Intent homeReg = DetailHomeRequestActivity.getStartIntent(NotificationActivity.this);
                homeReg.putExtra("id",String.valueOf(notification.getTypeId()));
                homeReg.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(homeReg);
                break;
            case "verification":
                Intent intentVerification = VerificationActivity.getStartIntent(NotificationActivity.this);
                // Verification uses the notification id, not typeId, as its "id".
                intentVerification.putExtra("id",String.valueOf(notification.getIdNotification()));
                intentVerification.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentVerification);
                break;
            case "grab":
                Intent intentGrab = VoucherDetailActivity.getStartIntent(NotificationActivity.this);
                intentGrab.putExtra("id",String.valueOf(notification.getTypeId()));
                intentGrab.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentGrab);
                break;
            case "postpaidmaster":
                Intent intentPostpaidMaster = PulsaDetailActivity.getStartIntent(NotificationActivity.this);
                intentPostpaidMaster.putExtra("id",String.valueOf(notification.getTypeId()));
                intentPostpaidMaster.putExtra("notif_id",notification.getIdNotification());
                detailLauncher.launch(intentPostpaidMaster);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent other screens use to open this activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }


}

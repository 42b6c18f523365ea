/*
 * Shows a verification code taken from a notification, along with the time the code expires.
 * onCreate binds the views, attaches the presenter and reads the intent extras, which start the
 * first load. The presenter answers through onVerificationLoaded or onVerificationError; each
 * switches the multi-state view and stops the swipe spinner. A pull to refresh reloads with the
 * stored id, and the paste button copies the current code to the clipboard. onDestroy cancels the
 * countdown timer and detaches the presenter.
 */
package net.pelnolia.mobile.features.main.reusable.verification;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import app.util.AppUtils;

import verification.FlushCallback;
import verification.VerificationPresenter;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;
import notification.Notification;

public class VerificationActivity extends BaseActivity implements FlushCallback {

    @BindView(R.id.verification_toolbar) Toolbar toolbar;
    @BindView(R.id.text_code) TextView code;
    @BindView(R.id.text_valid) TextView valid;
    @BindView(R.id.text_countdown) TextView countdown;
    @BindView(R.id.multi_state) MultiStateView state;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipe;
    /**
     * Assigned from outside by VerificationActivityInjector; it must be set before attachView runs
     * in onCreate.
     */
    VerificationPresenter presenter;

    /**
     * Stays empty until a notification loads, so a copy before then puts an empty string on the
     * clipboard.
     */
    private String verificationCode = "";
    /**
     * Read from the "id" extra and kept so reloadContent can request the same verification again.
     */
    private String verificationId = "";

    private CountDownTimer countDownTimer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        // Injection has to come before attachView below, and ButterKnife.bind before any view
        // field is used.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);
        }
        presenter.attachView(this);
        // Starts the first load; with no extras it calls finish() instead, but onCreate still runs
        // to its end.
        readArguments(getIntent().getExtras());
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadContent);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from writing to the countdown view after the
        // activity is gone.
        if( countDownTimer != null ) {
            countDownTimer.cancel();
        }
        presenter.detachView();
    }

    private void reloadContent() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadVerification(verificationId);
    }

    @Override public void onVerificationLoaded(Notification notification) {
        // A null notification shows the empty state; otherwise the description must be at least 14
        // characters long or substring throws StringIndexOutOfBoundsException.
        if( notification != null ) {
            // the code is the six characters starting at index 8 of the description
            verificationCode = notification.getDescription().substring(8, 14);
            code.setText(verificationCode);
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = null;
            try {
                // If parsing fails, the stack trace is printed and date stays null, so
                // requireNonNull below throws NullPointerException.
                date = sdf.parse(notification.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // the code expires ten minutes after the notification date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Objects.requireNonNull(date));
            calendar.add(Calendar.MINUTE, 10);
            DateFormat sf = new SimpleDateFormat("d MMMM yyyy, HH:mm:ss", Locale.getDefault());
            Calendar currentCal = Calendar.getInstance();
            // Milliseconds left until expiry; a notification dated 4 minutes ago gives 10 − 4 = 6
            // minutes, or 360000 ms, and one older than 10 minutes gives a negative value.
            long timer = calendar.getTimeInMillis() - currentCal.getTimeInMillis();
            valid.setText(String.format("%s %s", getString(R.string.msg_verification_code_expire), sf.format(calendar.getTime())));
            // A reload replaces the timer, so the old one is cancelled and only one keeps
            // counting.
            if( countDownTimer != null ) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override public void onTick(long millisUntilFinished) {

                }

                @Override public void onFinish() {
                    countdown.setText(R.string.msg_verification_code_expired);
                }
            }.start();
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Runs on both branches, so the refresh spinner stops whether or not a notification came
        // back.
        swipe.setRefreshing(false);
    }

    @Override public void onVerificationError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @OnClick public void onPasteClick() {
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("verification", verificationCode);
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.msg_verification_code_copied));
    }

    private void readArguments(Bundle extras) {
        if( extras != null ) {
            verificationId = extras.getString("id");
            presenter.loadVerification(verificationId);
            // A notif_id of 0, or a missing one, means no notification is dismissed.
            if( extras.getInt("notif_id", 0) != 0 ) {
                Integer id = extras.getInt("notif_id");
                presenter.dismissNotification(id);
            }
        } else {
            finish();
        }

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId() == android.R.id.home ) {
            finish();
        }
        // Returns true for every item, so every menu selection is reported as handled.
        return true;
    }

    /**
     * The intent carries no extras; a caller must add "id", and optionally "notif_id", or
     * readArguments finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, VerificationActivity.class);
    }
}

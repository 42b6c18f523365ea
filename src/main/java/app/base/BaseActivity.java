/*
 * Base activity that shows progress and error dialogs, builds an injection component on first use,
 * and listens for local error broadcasts while resumed. Errors go through checkNetworkConnection.
 * When the device reports a network, a background thread probes a remote address with a socket and
 * stores the outcome in internetAvailable. Back on the UI thread, it then shows either the
 * caller's message or a no-internet dialog. onResume registers the broadcast receiver and onPause
 * unregisters it, so the two must stay paired.
 */
package app.base;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.di.ActivityModule;
import app.injection.AppComponent2;
import app.injection.ScreenNavigator;
import app.util.DialogFactory;
import app.util.NetworkUtils;
import de.f_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BaseActivity extends AppCompatActivity implements ProgressErrorView {
    private Dialog progressDialog;

    private ScreenNavigator activityComponent;


    /**
     * Written by the probe thread and read on the UI thread in handleConnectionResult; it holds
     * only the latest probe's outcome.
     */
    private boolean internetAvailable;

    /**
     * Dialog callbacks that do nothing; each dialog below is given one of them.
     */
    private static void noOpRetry() {}
    private static void noOpDismiss() {}
    private static void noOpReconnect() {}
    private static void noOpOpenSettings() {}

    /**
     * Runs on the UI thread after a probe. When the probe succeeded, the caller's message goes to
     * showDialogInternet; when it failed, the no-internet text is shown instead.
     */
    private void handleConnectionResult(boolean useFatalDialog, String errorMessage) {
        if (internetAvailable) {
            showDialogInternet(useFatalDialog, errorMessage);
        } else {
            DialogFactory.showDataRosterDialog(this,
                    getString(R.string.app_internet_not_available),
                    false,
                    getString(R.string.app_yes),
                    BaseActivity::noOpRetry);
        }
    }

    private void checkConnectivityInBackground(boolean useFatalDialog, String errorMessage) {
        try {
            Socket socket = new Socket();
            // Tries a TCP connection with a 1500 ms timeout; any IOException, a timeout included,
            // counts as no internet.
            socket.connect(NetworkUtils.probeAddress(), 1500);
            socket.close();
            internetAvailable = true;
        } catch (IOException ignored) {
            internetAvailable = false;
        }

        // Dialogs must be shown on the UI thread, so the result is posted back there from the
        // probe thread.
        runOnUiThread(() -> handleConnectionResult(useFatalDialog, errorMessage));
    }

    public void checkNetworkConnection(boolean useFatalDialog, String errorMessage) {
        // A device with no active network skips the probe and shows the no-internet dialog at
        // once.
        if (NetworkUtils.isNetworkConnected(this)) {
            new Thread(() -> checkConnectivityInBackground(useFatalDialog, errorMessage)).start();
        } else {
            DialogFactory.showDataRosterDialog(this,
                    getString(R.string.app_internet_not_available),
                    false,
                    getString(R.string.app_yes),
                    BaseActivity::noOpDismiss);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        base = f_2.b(base);
        super.attachBaseContext(base);
    }

    public ScreenNavigator getActivityComponent(){
        // Built on the first call and cached, so later calls return the same component combining
        // this activity's module with the application component.
        if (activityComponent==null){
            activityComponent = AppComponent2.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(PTNWApp.getInstance(this).getComponent())
                    .build();
        }
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean hasPermission(String permission) {
        // Before API 23 (M), permissions are granted at install, so the check always passes there.
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void hideDialogProgress() {
        // Null until showDialogProgress has run once, so hiding before any show does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * BaseFragment.onAttach calls onFragmentAttached; both hooks are empty here.
     */
    public void onFragmentAttached() { }

    public void onFragmentDetached(String tag) { }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the receiver added in onResume, so broadcast error dialogs appear only while
        // this activity is resumed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationManager notify =  (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // All of the app's notifications are cleared each time an activity resumes.
        notify.cancelAll();
        // Listens for local broadcasts with the action "myFunction" until onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(networkReceiver, new IntentFilter("myFunction"));
    }


    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 the request is skipped, since hasPermission already reports every
        // permission as granted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void showDialogProgress(int message) {
        // Each call replaces the stored dialog reference, so hideDialogProgress dismisses only the
        // latest one.
        progressDialog = DialogFactory.showLoadingDialog(this, getString(message));
    }

    public void showFatalError(int message){
        // A fatal error gets the titled error dialog once the probe succeeds; showError passes
        // false and gets the other one.
        checkNetworkConnection(true, getString(message));
    }

    public void showDialogInternet(boolean koneksi, String message) {
        // When koneksi is true, a titled error dialog is shown; when it is false, an untitled
        // dialog is shown with the yes label.
        if (koneksi) {
            DialogFactory.showTitledMessageDialog(this,
                    getString(R.string.app_error),
                    message,
                    false,
                    BaseActivity::noOpReconnect);
        } else {
            DialogFactory.showDataRosterDialog(this,
                    message,
                    false,
                    getString(R.string.app_yes),
                    BaseActivity::noOpOpenSettings);
        }
    }

    @Override
    public void showError(int message){
        checkNetworkConnection(false, getString(message));
    }

    @Override
    public void showError(String message) {
        checkNetworkConnection(false, message);
    }

    /**
     * Turns a local broadcast into an error dialog. Take desc "abcdefgh404xyz text hingga detail":
     * characters 8 to 13 give the title "404xyz". The text after "hingga" is trimmed to "detail".
     * The body becomes the app_error_500 string plus " detail". When "hingga" is absent, nothing
     * is shown.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            String message = i.getStringExtra("desc");
            // A broadcast without a desc extra throws here; desc must also be at least 14
            // characters long, or substring throws.
            Objects.requireNonNull(message);
            String temp_Status = message.substring(8, 14);
            final Pattern pattern = Pattern.compile("hingga");
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()){
                message = message.substring(matcher.end()).trim();
                message = getString(R.string.app_error_500) + " " + message;
                boolean useFatalDialog = false;
                DialogFactory.showHtmlMessageDialog(BaseActivity.this,
                        temp_Status,
                        message,
                        useFatalDialog,
                        getString(R.string.app_ok),
                        this::cancelNotifications);
            }
        }

        // OK callback that clears all notifications, as onResume does.
        private void cancelNotifications() {
            NotificationManager notify =  (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notify.cancelAll();
        }
    };
}

/*
 * Base fragment that mirrors BaseActivity's error handling and passes progress dialogs and
 * component lookups on to its host activity. onAttach records the host when it is a BaseActivity.
 * onCreate loads two OpenSans typefaces for subclasses. showError probes connectivity on a
 * background thread and then posts the chosen dialog back to the UI thread. Most methods depend on
 * onAttach having set the host.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.injection.ScreenNavigator;
import app.util.DialogFactory;
import app.util.NetworkUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.pelnolia.mobile.R;

public abstract class BaseFragment extends Fragment implements ProgressErrorView {

    /**
     * Null when the fragment is attached to a context that is not a BaseActivity; progress calls
     * are then skipped, but the component getters throw.
     */
    private BaseActivity hostActivity;

    protected Typeface lightTypeface, regularTypeface;

    /**
     * Set by the probe thread and read on the UI thread after the post.
     */
    private boolean internetAvailable;

    /**
     * Dialog callbacks that do nothing.
     */
    private static void noOpRetry() {}

    private static void noOpReconnect() {}

    private static void noOpOpenSettings() {}

    private static void noOpDismiss() {}

    /**
     * Shows the caller's message when the probe reached the address, and the no-internet text
     * otherwise.
     */
    private void handleConnectionResult(boolean useFatalDialog, String errorMessage) {
        if (internetAvailable) {
            showDialogInternet(useFatalDialog, errorMessage);
        } else {
            DialogFactory.showDataRosterDialog(requireActivity(),
                    getString(R.string.app_internet_not_available),
                    false,
                    getString(R.string.app_yes),
                    BaseFragment::noOpRetry);
        }
    }

    private void checkConnectivityInBackground(boolean useFatalDialog, String errorMessage) {
        // try-with-resources closes the socket whether or not the 1500 ms connect succeeds; any
        // IOException counts as offline.
        try (Socket socket = new Socket()) {
            socket.connect(NetworkUtils.probeAddress(), 1500);
            internetAvailable = true;
        } catch (IOException ignored) {
            internetAvailable = false;
        }

        // The fragment may detach while the probe runs; getActivity is then null and no dialog is
        // shown.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> handleConnectionResult(useFatalDialog, errorMessage));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is recorded and told about the attach.
        if (context instanceof BaseActivity) {
            this.hostActivity = (BaseActivity) context;
            hostActivity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Loaded from the app's assets on every fragment creation; requireActivity throws if the
        // fragment is not attached.
        regularTypeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/OpenSans-Light.ttf");
    }

    @Override
    public void hideDialogProgress() {
        if (hostActivity != null) {
            hostActivity.hideDialogProgress();
        }
    }

    public void checkNetworkConnection(boolean useFatalDialog, String errorMessage) {
        // Uses the host as the context; with no network, the no-internet dialog is shown without a
        // probe.
        if (NetworkUtils.isNetworkConnected(hostActivity)) {
            new Thread(() -> checkConnectivityInBackground(useFatalDialog, errorMessage)).start();
        } else {
            DialogFactory.showDataRosterDialog(hostActivity,
                    getString(R.string.app_internet_not_available),
                    false,
                    getString(R.string.app_yes),
                    BaseFragment::noOpReconnect);
        }
    }

    public void showDialogInternet(boolean koneksi, String message) {
        // Makes the same choice as BaseActivity.showDialogInternet, shown in the host; showError
        // always passes false.
        if (koneksi) {
            DialogFactory.showTitledMessageDialog(hostActivity,
                    getString(R.string.app_error),
                    message,
                    false,
                    BaseFragment::noOpOpenSettings);
        } else {
            DialogFactory.showDataRosterDialog(hostActivity,
                    message,
                    false,
                    getString(R.string.app_yes),
                    BaseFragment::noOpDismiss);
        }
    }

    @Override
    public void showDialogProgress(int message) {
        if (hostActivity != null) {
            hostActivity.showDialogProgress(message);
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

    public ScreenNavigator getHostActivityComponent() {
        // Delegates to the host's cached component, so every fragment of one activity gets the
        // same instance.
        return hostActivity.getActivityComponent();
    }

    public ScreenNavigator getActivityComponent() {
        return getHostActivityComponent();
    }

    /** The activity this fragment is attached to. */
    public BaseActivity getHostActivity() {
        return hostActivity;
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getAppContext() {
        // requireContext throws when the fragment is detached.
        return requireContext().getApplicationContext();
    }

    /** The screen component, under the name some fragments call it. */
    public ScreenNavigator getComponent() {
        return getHostActivityComponent();
    }
}

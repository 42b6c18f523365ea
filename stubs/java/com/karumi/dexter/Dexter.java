/*
 * Stand-in for com.karumi.dexter.Dexter (Karumi Dexter runtime-permission helper), written from the
 * project's calls: Dexter.withContext(ctx).withPermissions(..).withListener(..)
 * [.withErrorListener(..)].check().
 *
 * check() asks the framework for the permissions that are not granted yet
 * (Activity.requestPermissions) and then reports, through the listener, the granted state that
 * the framework holds once the request is over: right away when the activity stays in front (no
 * system prompt came up), or when the activity comes back after the system prompt. When every
 * permission is granted already, the listener hears it within check() on the main thread.
 */
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class Dexter {

    private static final int REQUEST_CODE = 42;

    /** True while a check waits for the user's answer; a second check then fails. */
    private static boolean requestOngoing;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private MultiplePermissionsListener listener;
    private PermissionRequestErrorListener errorListener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public Dexter withPermissions(Collection<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter withErrorListener(PermissionRequestErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public void check() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (permissions.isEmpty()) {
            main.post(() -> reportError(DexterError.NO_PERMISSIONS_REQUESTED));
            return;
        }
        if (requestOngoing) {
            main.post(() -> reportError(DexterError.REQUEST_ONGOING));
            return;
        }
        final List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) {
                missing.add(p);
            }
        }
        final Activity activity = findActivity(context);
        if (missing.isEmpty() || activity == null) {
            // Nothing to ask, or no screen to ask from: report the state as it is, at once when
            // called on the main thread (as the library runs its report there).
            if (Looper.myLooper() == Looper.getMainLooper()) {
                report();
            } else {
                main.post(this::report);
            }
            return;
        }
        requestOngoing = true;
        final List<PermissionRequest> rationale = new ArrayList<>();
        for (String p : missing) {
            if (activity.shouldShowRequestPermissionRationale(p)) {
                rationale.add(new PermissionRequest(p));
            }
        }
        final PermissionToken token = new PermissionToken() {
            private boolean used;

            @Override
            public void continuePermissionRequest() {
                if (used) {
                    return;
                }
                used = true;
                request(activity, missing);
            }
        };
        main.post(() -> {
            if (!rationale.isEmpty() && listener != null) {
                listener.onPermissionRationaleShouldBeShown(rationale, token);
            } else {
                token.continuePermissionRequest();
            }
        });
    }

    /** Asks the framework, then reports once the activity is in front again. */
    private void request(final Activity activity, List<String> missing) {
        final Application app = activity.getApplication();
        final boolean[] paused = {false};
        final Application.ActivityLifecycleCallbacks watcher = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) {
                if (a == activity && paused[0]) {
                    finish(app, this);
                }
            }
            @Override public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused[0] = true;
                }
            }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    requestOngoing = false;
                }
            }
        };
        if (app != null) {
            app.registerActivityLifecycleCallbacks(watcher);
        }
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        new Handler(Looper.getMainLooper()).post(() -> {
            // No system prompt took the screen: the answer is already in the granted state.
            if (!paused[0]) {
                finish(app, watcher);
            }
        });
    }

    private boolean finished;

    private void finish(Application app, Application.ActivityLifecycleCallbacks watcher) {
        if (finished) {
            return;
        }
        finished = true;
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks(watcher);
        }
        requestOngoing = false;
        report();
    }

    private void report() {
        if (listener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        listener.onPermissionsChecked(new MultiplePermissionsReport(granted, denied));
    }

    private void reportError(DexterError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    private boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                return null;
            }
            c = base;
        }
        return null;
    }
}

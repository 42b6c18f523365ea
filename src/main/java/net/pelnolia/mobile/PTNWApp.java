/*
 * Application subclass that sets up app-wide services at startup and holds lists that screens
 * share through getInstance. attachBaseContext installs MultiDex before anything else runs.
 * onCreate then sends stray RxJava errors to Crashlytics, installs the security provider, starts
 * Firebase, runs the app initializer and registers a context provider. Last, it builds the
 * component that background workers fetch through getComponent. The two list fields are plain
 * public references, so every holder of the same list sees clears and changes.
 */
package net.pelnolia.mobile;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import defaults.DefaultConfig;
import app.injection.AppComponent;
import app.injection.AppComponentFactory;
import app.model2.Record;
import app.di.AppModule;

import java.util.List;


import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;

import io.reactivex.plugins.RxJavaPlugins;
import providers.ContextProvider;
import registry.GlobalRegistry;
import com.google.android.gms.security.ProviderInstaller;
import startup.AppInitializer;

import calendar.AttendanceItem;
import androidx.multidex.MultiDex;

public class PTNWApp extends Application {
    public List<AttendanceItem> pendingTasks;
    public List<Record> selectedFiles;
    protected AppComponent component;

    public List<AttendanceItem> getPendingTasks() {
        return pendingTasks;
    }

    /**
     * Empties the list in place rather than replacing it, so callers holding the same reference
     * see it empty; a null or already empty list is left untouched.
     */
    public void clearPendingTasks() {
        if (pendingTasks != null && pendingTasks.size() > 0)
            pendingTasks.clear();
    }

    public List<Record> getSelectedFiles() {
        return selectedFiles;
    }

    public void clearSelectedFiles() {
        if (selectedFiles != null && selectedFiles.size() > 0)
            selectedFiles.clear();
    }

    /**
     * Keeps the given reference, not a copy.
     */
    public void setSelectedFiles(List<Record> selectedFiles) {
        this.selectedFiles = selectedFiles;
    }

    /**
     * Casts the application context, so it throws ClassCastException when the app's Application
     * class is not PTNWApp.
     */
    public static PTNWApp getInstance(Context context) {
        return (PTNWApp) context.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Errors that reach no subscriber are recorded in Crashlytics instead of going to RxJava's
        // default handler, which rethrows them.
        RxJavaPlugins.setErrorHandler(throwable -> logException(throwable));
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // A missing or outdated security provider is only printed, and startup carries on.
            e.printStackTrace();
        }

        FirebaseApp.initializeApp(this);

        AppInitializer.getInstance().init(DefaultConfig.create());
        GlobalRegistry.register(ContextProvider.from(PTNWApp.this));

       // Built last in onCreate, so getComponent returns null until this line has run; the workers
       // read it in their constructors.
       component = AppComponentFactory.builder().module(new AppModule(this)).build();
        component.inject(this);
    }

    private static void logException(Throwable throwable) throws Exception {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public AppComponent getComponent() {
        return component;
    }

    /* Stores the listener in a static field of PTNWFilesActivity */
    public void setFilesCallback(PTNWFilesActivity.BackPressListener listener) {
        PTNWFilesActivity.backPressListener = listener;
    }
}

/*
 * Supplies per-activity objects. Each provide method builds a new instance on every call and keeps
 * nothing, and the static factory classes in this package wrap these calls with a non-null check.
 */
package app.di;

import android.app.Activity;

import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    DataManager provideRepository() {
        return new DataManager();
    }

    DataStore provideNetworkClient() {
        return new DataStore();
    }

    Gson provideGson() {
        return new Gson();
    }

    ServiceLocator provideConfig() {
        return new ServiceLocator();
    }
}

/*
 * Supplies application-wide values from the Application given at construction: the application
 * itself as Context, a new ApiService per call, a fixed database name and version, and a
 * preferences file.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiService;

public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    public ApiService provideDatabase() {
        return new ApiService();
    }

    String provideDatabaseName() {
        return "PTNWMobile.db";
    }

    Integer provideDatabaseVersion() {
        return 182;
    }

    /**
     * MODE_PRIVATE limits the file to this app, and each call with this name returns the same
     * preferences file.
     */
    SharedPreferences providePreferences() {
        return application.getSharedPreferences("ptnw_pref", Context.MODE_PRIVATE);
    }
}

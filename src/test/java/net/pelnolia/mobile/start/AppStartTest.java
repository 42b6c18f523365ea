package net.pelnolia.mobile.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.ContextHolder;
import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.features.splash.SplashActivity;
import registry.GlobalRegistry;

/** The application starts as the manifest names it and builds what the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationBuildsItsComponentAndHandlersAndTheLauncherIsTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PTNWApp);
        assertNotNull(((PTNWApp) app).getComponent().getRepository());
        assertSame(((PTNWApp) app).getComponent().getRepository(), ((PTNWApp) app).getComponent().getRepository());

        // the reactive error handler records errors nothing else handles, instead of crashing
        assertNotNull(io.reactivex.plugins.RxJavaPlugins.getErrorHandler());
        io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("undeliverable"));

        // the router's provider (started by the host on first use here) and the registry received
        // the application context
        app.getContentResolver().getType(Uri.parse("content://" + app.getPackageName() + ".therouter/"));
        assertNotNull(ContextHolder.getInstance());
        assertSame(app, GlobalRegistry.get().get());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
    }
}

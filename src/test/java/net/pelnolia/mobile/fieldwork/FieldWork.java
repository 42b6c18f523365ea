package net.pelnolia.mobile.fieldwork;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Shared steps of the field-work tests: permissions, a fix, settling on the server, a photo. */
public final class FieldWork {
    private FieldWork() {
    }

    /** Grants the location and camera permissions and sets a GPS and network fix. */
    public static void grantAndLocate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
    }

    /**
     * Idles the main looper until no request is in flight (the Volley stand-in's count) and the
     * server's request count has settled.
     */
    static void settle(StandInServer server) throws InterruptedException {
        int seen = -1;
        int stable = 0;
        for (int i = 0; i < 400 && stable < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            int now = server.requests().size();
            stable = now == seen && com.android.volley.RequestQueue.inFlight() == 0 ? stable + 1 : 0;
            seen = now;
        }
    }

    /** Settles, then lets the 5 s delayed reload of the checklist screens run and settles again. */
    static void settleReload(StandInServer server) throws InterruptedException {
        settle(server);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        settle(server);
    }

    /**
     * Runs the camera screen the caller started for a result, takes one picture there and hands
     * its result back to the caller.
     */
    public static void takePhoto(android.app.Activity caller) {
        android.content.Intent cameraIntent = shadowOf(caller).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<net.pelnolia.mobile.features.camerax.CameraxActivity> camera =
                org.robolectric.Robolectric.buildActivity(net.pelnolia.mobile.features.camerax.CameraxActivity.class, cameraIntent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View capture = camera.get().findViewById(net.pelnolia.mobile.R.id.mButtonCapture);
        long now = SystemClock.uptimeMillis();
        capture.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        capture.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 20 && !camera.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(caller).receiveResult(cameraIntent, shadowOf(camera.get()).getResultCode(),
                shadowOf(camera.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.config.AppDataFacade;
import net.pelnolia.mobile.PTNWApp;
import standin.server.StandInServer;

/** Shared steps of the field-work tests: the stand-in server, a session, permissions, a fix. */
final class FieldWork {
    private FieldWork() {
    }

    static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(new File("stubs/data"));
        server.exportSystemProperties();
        return server;
    }

    /** Signs in at the stand-in server and keeps the session the way the login screen does. */
    static AppDataFacade signIn(StandInServer server, String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/user/signin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "username=" + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject result = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        JsonObject user = result.getAsJsonObject("android");
        AppDataFacade facade = PTNWApp.getInstance(RuntimeEnvironment.getApplication()).getComponent().getRepository();
        facade.saveLogin(true, result.get("token").getAsString(), "", user.get("user_id").getAsString(),
                user.get("username").getAsString(), 0, false);
        return facade;
    }

    /** Grants the location and camera permissions and sets a GPS and network fix. */
    static void grantAndLocate(double latitude, double longitude) {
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

    /** Every text shown in the latest dialog, joined by newlines ("" when none is open). */
    static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Runs the camera screen the caller started for a result, takes one picture there and hands
     * its result back to the caller.
     */
    static void takePhoto(android.app.Activity caller) {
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

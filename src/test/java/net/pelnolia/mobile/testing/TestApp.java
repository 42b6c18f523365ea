package net.pelnolia.mobile.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;
import app.config.AppDataFacade;
import app.model.user.LoginResponse;
import app.model.user.LoginResult;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import net.pelnolia.mobile.PTNWApp;
import standin.server.StandInServer;

/**
 * Shared test helper for the job tests (not part of the app).
 *
 * <pre>
 *   server = TestApp.startServer();            // stubs/data, free port, app pointed at it
 *   TestApp.signIn("1001010", "rahasia1");      // the login screen's request + the facade setters it calls
 *   ... Robolectric.buildActivity(...).setup(); TestApp.settle();  // idle until app and server are quiet
 *   TestApp.waitFor(() -> ..., 5000);           // for timers that run on the wall clock (splash)
 *   server.stop();
 * </pre>
 */
public final class TestApp {
    private TestApp() {
    }

    /** Starts the stand-in server on the data under stubs/data and points the app at it. */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(new File("stubs/data"));
        server.exportSystemProperties();
        return server;
    }

    /** The app's repository, as the presenters reach it through getApi(). */
    public static AppDataFacade facade() {
        return ((PTNWApp) RuntimeEnvironment.getApplication()).getComponent().getRepository();
    }

    /**
     * Signs in as the login presenter does: the signed access code sent by AppDataFacade.login,
     * the session kept with saveLogin, then the profile read with getEmployee and kept with
     * saveProfile. Fails when the server refuses.
     */
    public static void signIn(String username, String password) {
        runStartedServices();
        AppDataFacade api = facade();
        Gson gson = new Gson();
        Calendar calendar = Calendar.getInstance();
        Date createdAt = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        String accessCode = Jwts.builder()
                .setIssuer("https://app.example")
                .setIssuedAt(createdAt)
                .setExpiration(calendar.getTime())
                .claim("username", username)
                .claim("password", password)
                .claim("fcm_token", api.getFcmToken())
                .claim("platform", "android")
                .claim("version", "test")
                .claim("os", "35")
                .claim("brand", "robolectric")
                .claim("timezone", TimeZone.getDefault().getID())
                .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        LoginResponse login = gson.fromJson(await(api.login(accessCode)), LoginResponse.class);
        if (!Boolean.TRUE.equals(login.getStatus())) {
            throw new AssertionError("sign-in refused: " + login.getMessage());
        }
        LoginResult it = login.getResult().get(0);
        api.saveLogin(true, it.getToken(), it.getFirebaseToken(),
                String.valueOf(it.getAndroid().getUserId()), it.getAndroid().getUsername(),
                it.getAndroid().getIsFo(), it.getAndroid().isSubcon());
        EmployeeResponse profile = gson.fromJson(await(api.getEmployee(api.getToken())), EmployeeResponse.class);
        if (Boolean.TRUE.equals(profile.getStatus())) {
            PlatformConfig employee = profile.getResult().get(0);
            api.saveProfile(employee.getAndroid().getFullname(), employee.getAndroid().getNwAssignment(),
                    employee.getAndroid().getPosition(), employee.getAndroid().getDepartment(),
                    employee.getAndroid().getProjectName(), employee.getAndroid().getProject(),
                    employee.getAndroid().getLeader(), employee.getAndroid().getProjmanager(),
                    employee.getAndroid().getContractStart(), employee.getAndroid().getContractEnd(),
                    employee.getAndroid().getEmail(), employee.getAndroid().getPhone(),
                    employee.getAndroid().getLocation(), employee.getAndroid().getFoto(),
                    employee.getAndroid().getFaceDetector(), employee.getAndroid().getHpIsVerified(),
                    employee.getAndroid().getDisableCameraSiteSurvey(), employee.getAndroid().getEmergencyContact(),
                    employee.getAndroid().getKtpHash(), employee.getAndroid().getNorekHash(),
                    employee.getAndroid().getBankName(), employee.getAndroid().getChangeProfile(),
                    employee.getAndroid().getSisaCuti());
        }
        settle();
    }

    /** The first value of one of the facade's requests (its reply arrives on the main looper). */
    public static <T> T await(jf.f_2<T> request) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(value::set, error::set);
        waitFor(() -> value.get() != null || error.get() != null, 20_000);
        if (error.get() != null) {
            throw new AssertionError("request failed", error.get());
        }
        if (value.get() == null) {
            throw new AssertionError("no reply within 20 s");
        }
        return value.get();
    }

    /**
     * Lets time pass on the main looper (its clock follows the wall clock, so timers and replies
     * arrive) until the condition holds; false when it still doesn't after timeoutMs.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long last = start;
        while (true) {
            long now = System.currentTimeMillis();
            looper.idleFor(Duration.ofMillis(Math.max(0, now - last)));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            if (now - start > timeoutMs) {
                return false;
            }
            sleep(10);
        }
    }

    /** Runs the services the app started (Firebase's new token at the first start), as the phone does. */
    private static void runStartedServices() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i)
                        .create().startCommand(0, 1).destroy();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until it and the stand-in server have been quiet for 300 ms. */
    public static void settle() {
        runStartedServices();
        long[] quietSince = {-1};
        waitFor(() -> {
            long now = System.currentTimeMillis();
            boolean quiet = shadowOf(Looper.getMainLooper()).isIdle() && serverQuietMs() >= 150
                    && com.android.volley.RequestQueue.inFlight() == 0;
            if (!quiet) {
                quietSince[0] = -1;
            } else if (quietSince[0] < 0) {
                quietSince[0] = now;
            }
            return quiet && now - quietSince[0] >= 300;
        }, 20_000);
    }

    /** How long the stand-in server has had nothing in flight; 0 while it answers. */
    private static long serverQuietMs() {
        String base = System.getProperty("standin.server");
        if (base == null) {
            return Long.MAX_VALUE;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/_admin/state").openConnection();
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            if (!body.contains("\"inflight\":0")) {
                return 0;
            }
            String digits = body.replaceAll("(?s).*\"quiet_ms\":(\\d+).*", "$1");
            return Long.parseLong(digits);
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

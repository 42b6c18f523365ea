/*
 * WorkManager worker that uploads stored attendance logs. The constructor pulls the data facade
 * from the application's component. doWork reads the current logs once and passes each to
 * uploadAttendance, which signs the log's fields into a JWT, sends it with the log's image and the
 * session token, and parses the reply. A log is deleted locally only after the server reports
 * success, so other logs stay stored for a later run. doWork returns success as soon as the read
 * is subscribed, before any upload has finished.
 */
package net.pelnolia.mobile.data.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import data.DataManager;
import app.injection.ServiceComponentFactory;
import app.config2.LocationLog;
import app.reply.StatusResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import net.pelnolia.mobile.PTNWApp;

import app.provider.Services;

import store.DataStore;


public class AttendanceScheduler extends Worker {
    AppDataFacade api;
    private DataStore subscription;

    public AttendanceScheduler(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);

        // Needs PTNWApp.onCreate to have built the component first, since getComponent returns
        // null before that.
        ServiceComponentFactory.builder().appComponent(((PTNWApp) getApplicationContext()).getComponent()).build()
                .injectAttendanceScheduler(this);
    }

    @Override
    public void onStopped() {
    }

    /**
     * The token is valid for 30 days: issued at time t, it expires at t plus 30 calendar days, and
     * adding to DAY_OF_YEAR rolls over into the next year when needed.
     */
    private void uploadAttendance(final LocationLog locationLog) {
        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 30);
        Date expiryDate = calendar.getTime();
        String jwt =
                Jwts.builder().setIssuer("https://app.example")
                        .setIssuedAt(startDate)
                        .setExpiration(expiryDate)
                        .claim("user_id",locationLog.getUserId())
                        .claim("status",locationLog.getStatus())
                        .claim("latitude",locationLog.getLatitude())
                        .claim("longitude",locationLog.getLongitude())
                        .claim("timezone",locationLog.getTimezone())
                        .claim("id_task",locationLog.getTaskId())
                        .claim("datetime",locationLog.getDatetime())
                        .claim("filename",locationLog.getFilename())
                        .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                        .compact();
        // The upload runs on the scheduler from Services.getClient() and its result is handled on
        // the main thread; the reply body is parsed into a StatusResponse before
        // onAttendanceResult sees it.
        new DataManager().add(api.uploadAttendance(jwt, locationLog.getImage(), api.getToken())
                .map(responseBody -> parseResponse(responseBody))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(response -> onAttendanceResult(locationLog, response),
                AttendanceScheduler::onError));

    }

    private void disposeSubscription() throws Exception {
        subscription.dispose();
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        subscription = new DataStore();

        // Each log in the list is uploaded separately, and an empty list uploads nothing. Only the
        // logs stored now are read (the query emits again on every change and never completes);
        // the subscription disposes itself once they have reached uploadAttendance.
        subscription.add(api.getAttendanceLogs()
                .take(1)
                .flatMapIterable(AttendanceScheduler::toIterable)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::disposeSubscription)
                .subscribe(this::uploadAttendance));

        return ListenableWorker.Result.success();
    }

    /**
     * Deletion is keyed by the log's datetime; a false status leaves the log stored.
     */
    private void onAttendanceResult(LocationLog locationLog, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            api.deleteAttendance(locationLog.getDatetime());
        }
    }

    private static StatusResponse parseResponse(String responseBody) throws Throwable {
        return new Gson().fromJson(responseBody, StatusResponse.class);
    }

    private static void onError(Throwable throwable) throws Throwable {
    }

    /**
     * Lets flatMapIterable emit the list's logs one by one; the list itself is returned, not
     * copied.
     */
    private static Iterable<LocationLog> toIterable(List<LocationLog> list) throws Exception {
        return list;
    }

}

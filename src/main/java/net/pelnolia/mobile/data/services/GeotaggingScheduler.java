/*
 * WorkManager worker that syncs stored geotags with the server through a chain of asynchronous
 * calls. doWork reads the current geotags once and hands each to uploadGeotag. That method signs
 * the geotag's fields into a one-day JWT, looks up the uploaded file by name and saves the first
 * matching record's file to a local path. Once the file is saved, uploadFile lists attachments by
 * the same name, takes the first item's task id and updates that task with the JWT. Only a
 * successful update deletes the local geotag, so a failure at any earlier step leaves it for a
 * later run.
 */
package net.pelnolia.mobile.data.services;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import data.DataManager;
import app.injection.ServiceComponentFactory;
import app.config2.Geotagging;
import app.reply.StatusResponse;
import app.util.UploadPaths;

import upload2.UploadResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;



import net.pelnolia.mobile.PTNWApp;

import app.provider.Services;

import store.DataStore;


public class GeotaggingScheduler extends Worker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    AppDataFacade api;
    private DataStore subscription;
    /**
     * Compared, ignoring case, with each geotag's filename; a match skips that geotag.
     */
    private String lastFileName = "";

    public GeotaggingScheduler(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);

        // Requires the component from PTNWApp.onCreate, since getComponent returns null before
        // then.
        ServiceComponentFactory.builder().appComponent(((PTNWApp) getApplicationContext()).getComponent()).build()
                .injectGeotaggingScheduler(this);
    }

    @Override
    public void onStopped() {
    }

    private void uploadGeotag(final Geotagging geotagging) {
        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        // Expiry is one day after issue: a token issued at 09:00 expires at 09:00 the next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expiryDate = calendar.getTime();
        final String jwt =
                Jwts.builder().setIssuer("https://app.example")
                        .setIssuedAt(startDate)
                        .setExpiration(expiryDate)
                        .claim("latitude",geotagging.getLatitude())
                        .claim("longitude",geotagging.getLongitude())
                        .claim("datetime",geotagging.getDatetime())
                        .claim("filename",geotagging.getFilename())
                        .claim("note",geotagging.getNote())
                        .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                        .compact();
        File fileDir;
        // On Android 10 (API 29) and later the app's internal files directory is always used;
        // older versions use the external storage root when it is mounted and fall back to the
        // internal directory otherwise.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileDir = getApplicationContext().getFilesDir();
        } else {
            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                fileDir = Environment.getExternalStorageDirectory();
            } else {
                fileDir = getApplicationContext().getFilesDir();
            }
        }

        // The local path is <dir>/PTNWFiles/<username>/Geotagging/<filename>.jpg, e.g.
        // files/PTNWFiles/jo/Geotagging/g1.jpg.
        final File dest = new File(fileDir.getAbsolutePath() + File.separator + "PTNWFiles" +
                File.separator + api.getUsername() + File.separator + "Geotagging" + File.separator,
                geotagging.getFilename()+ ".jpg");

        DataManager dataManager = new DataManager();
        if(!geotagging.getFilename().equalsIgnoreCase(lastFileName)) {
            // The lookup name is the filename plus .jpg, so g1 becomes g1.jpg, searched in the
            // geotagging upload directory.
            dataManager.add(api.getUploadedFiles((geotagging.getFilename() + ".jpg"), UploadPaths.geotaggingDir, api
                    .getToken()).map(GeotaggingScheduler::parseFiles)
                    .subscribeOn(app.provider.Services.getClient())
                    .observeOn(scheduling.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // With a false status nothing is saved and the geotag stays
                                // stored.
                                if (response.getStatus()) {

                                    // Only the first record of the result is used, and its Android
                                    // file URL is the source for the local copy.
                                    jf.f_2.just(response.getResult())
                                            .flatMapIterable(GeotaggingScheduler::toIterableRecords)
                                            .firstElement()
                                            .subscribe(record -> {
                                                        saveFile(dest, record.getAndroid().getFile().getUrl(), geotagging, jwt);
                                                    }, GeotaggingScheduler::onError)
                                            .dispose();

                                }
                            },
                            GeotaggingScheduler::onError));
        }
    }

    private void disposeSubscription() throws Exception {
        subscription.dispose();
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // A fresh DataStore for each run, so disposeSubscription ends only this run's read.
        subscription = new DataStore();

        // Only the geotags stored now are read (the query emits again on every change and never
        // completes); the subscription disposes itself once they have reached uploadGeotag.
        subscription.add(api.getGeotaggings()
                .take(1)
                .flatMapIterable(GeotaggingScheduler::toIterable)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::disposeSubscription)
                .subscribe(this::uploadGeotag));

        // Returned once the read is subscribed; the uploads carry on after WorkManager has counted
        // the work as done.
        return ListenableWorker.Result.success();
    }

    private void saveFile(final File dest, final String srcImageUrl, final Geotagging geotagging, final String jwt) {
        // The facade gets the local destination and the record's URL, then calls back with a
        // boolean that says whether the file was saved.
        api.uploadFileWithCallback(dest, srcImageUrl, saved -> onFileSaved(geotagging, jwt, saved));
    }

    private void onFileSaved(Geotagging geotagging, String jwt, boolean saved) {
        if(saved) {     //Only upload if file is saved to local phone
            uploadFile(geotagging, jwt);
        }
    }

    private void uploadFile(final Geotagging geotagging, final String jwt) {
        // Lists attachments under the same .jpg name and directory as the earlier lookup, and
        // parses the reply into an AttachmentResponse.
        new DataManager().add(api.getAttachments(
                (geotagging.getFilename() + ".jpg"), UploadPaths.geotaggingDir,
                api.getToken()).map(GeotaggingScheduler::parseFileList)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(response -> onTaskListed(jwt, geotagging, response),
                        GeotaggingScheduler::onAttachmentListError));
    }

    private void onTaskListed(String jwt, Geotagging geotagging, AttachmentResponse response) throws Throwable {
        if(response.getStatus()) {
            // Only the first attachment in the result is used, and its Android task id picks the
            // task to update.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(GeotaggingScheduler::toIterableTasks)
                    .firstElement()
                    .subscribe(item -> {
                                onTaskDetails(jwt, geotagging, item);
                            },
                            GeotaggingScheduler::onTaskLookupError)
                    .dispose();
        }
    }

    private void onTaskDetails(String jwt, Geotagging geotagging, AttachmentPlatform item) throws Throwable {
        updateTask(item.getAndroid().getTask().getId(), jwt, geotagging);
    }

    /**
     * The task id is sent as text, so 42 becomes "42", together with the geotag JWT and the
     * session token.
     */
    private void updateTask(Integer taskId, String jwt, Geotagging geotagging) {
        new DataManager().add(api.updateTask(String.valueOf(taskId), jwt, api.getToken())
                .map(GeotaggingScheduler::parseUpdate)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(response -> onTaskUpdated(geotagging, response),
                        GeotaggingScheduler::onError));
    }

    private void onTaskUpdated(Geotagging geotagging, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            // Deletion is keyed by filename, the same value that named the looked-up and saved
            // file.
            api.deleteGeotagging(geotagging.getFilename());
        }
    }

    private static UploadResponse parseFiles(final String responseBody) throws Throwable {
        return new Gson().fromJson(responseBody, UploadResponse.class);
    }

    private static StatusResponse parseUpdate(final String responseBody) throws Throwable {
        return new Gson().fromJson(responseBody, StatusResponse.class);
    }

    private static AttachmentResponse parseFileList(final String responseBody) throws Throwable {
        return new Gson().fromJson(responseBody, AttachmentResponse.class);
    }

    private static Iterable<Geotagging> toIterable(List<Geotagging> list) throws Exception {
        return list;
    }

    /**
     * Returns the raw list itself so flatMapIterable can emit its items one at a time.
     */
    private static Iterable toIterableRecords(List list) throws Throwable {
        return list;
    }

    private static Iterable toIterableTasks(List list) throws Throwable {
        return list;
    }

    private static void onError(Throwable throwable) throws Throwable {
    }

    private static void onAttachmentListError(Throwable throwable) throws Throwable {
    }

    private static void onTaskLookupError(Throwable throwable) throws Throwable {
    }
}

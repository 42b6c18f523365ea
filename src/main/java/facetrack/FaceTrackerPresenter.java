/*
 * Submits face-tracking attendance and keeps the stored attendance state in step. submitAttendance
 * fills an empty office and type from stored defaults, signs every field into a JWT and posts it
 * with the image; the reply is parsed on the io scheduler and handled on the ui scheduler. On
 * success handleResponse records code + longitude in lastKey, so a later call with the same pair
 * returns before posting, then stores the last status and, for work or moved, the office details.
 * updateStatus makes the same stored changes without a request.
 */
package facetrack;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.notice.NoticeItem;
import app.notice.NoticeResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class FaceTrackerPresenter extends BasePresenter<TrackerView> {

    /**
     * Set only when the server accepts a submission; for example code "work" with longitude
     * "106.8" gives "work106.8", which is matched ignoring case.
     */
    private String lastKey = "";

    public String getUserId() {
        return getApi().getUserId();
    }

    public String getPeriod() {
        return getApi().getUsername();
    }

    public FaceTrackerPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * code, office and type must be non-null because methods are called on them first; location,
     * date and time are not put in the token and are used only after success.
     */
    public void submitAttendance(final String timezone, final String latitude, final String longitude, final String code, File image, final String imageName, final String office, final String date, final String time, final String location, final String type, final String notes, final String reason, final String checkInJustification, final String checkOutJustification, final String permissionId, final Date timeIssued, final Date timeExpired, final String officeList, final String startDate, final String endDate)
    {
        Date issuedAt;
        Date expiration;

        // Codes "work", "moving" and "moved", in any case, count as attendance; other codes such
        // as "remote" keep an empty office or type in the token.
        boolean attendance = code.equalsIgnoreCase("work") || code.equalsIgnoreCase("moving") || code.equalsIgnoreCase("moved");

        // Empty office or type fall back to the stored defaults for attendance statuses
        String officeId = office;
        if (office.equals("")) { if (attendance) { officeId = getApi().getOfficeId(); }}

        String officeType = type;
        if (type.equals("")) { if (attendance) { officeType = getApi().getOfficeType(); }}

        // A caller-supplied issue time is used with its expiry as given; otherwise the token runs
        // ten minutes from now, so one issued at 09:00 expires at 09:10.
        if (timeIssued != null) {
            issuedAt = timeIssued;
            expiration = timeExpired;
        } else {

            Calendar cal = Calendar.getInstance();
            issuedAt = cal.getTime();

            int minutesToAdd = 10;
            cal.add(Calendar.MINUTE, minutesToAdd);
            expiration = cal.getTime();
        }

        // proof_name is always sent empty; office and type carry any defaults filled in above.
        String jwt = Jwts.builder()
                .setIssuer("https://attendance.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expiration)
                .claim("user_id", getApi().getUserId())
                .claim("status", code)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .claim("timezone", timezone)
                .claim("office", officeId)
                .claim("type", officeType)
                .claim("office_list", officeList)
                .claim("reason", reason)
                .claim("ci_justification", checkInJustification)
                .claim("co_justification", checkOutJustification)
                .claim("notes", notes)
                .claim("image_name", imageName)
                .claim("proof_name", "")
                .claim("permission_id", permissionId)
                .claim("start_date", startDate)
                .claim("end_date", endDate)
                .claim("app_version", 272)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();

        // Nothing is sent again for the key of the last accepted submission
        if ((code + longitude).equalsIgnoreCase(lastKey))  return;

        // Effectively final copies are needed because officeId and officeType are reassigned above
        // and the lambda below captures them.
        final String sentOffice = officeId;
        final String sentType = officeType;

        // map sits upstream of subscribeOn, so JSON parsing also runs on the io scheduler.
        getCompositeSubscription().add(getApi().postAttendance(image, null, jwt, getApi().getToken())
                .map(this::parseUploadResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleResponse(code + longitude, code, sentOffice, location, sentType, date, time, response), error -> handleError(error)));
    }

    private NoticeResponse parseUploadResponse(String json) throws Throwable {
        return getGson().fromJson(json, NoticeResponse.class);
    }

    /**
     * Hides progress either way; on a false status only the server message is shown, and lastKey
     * and the stored state stay untouched.
     */
    private void handleResponse(String key, String code, String office, String location, String type, String date, String time, NoticeResponse response) throws java.lang.Throwable {
        hideProgress();
        if (response.getStatus())
        {
            lastKey = key;

            // excused_absence and remote store return, moved stores work plus the moved flag, and
            // anything else is stored as sent. The switch matches exact case but the check below
            // ignores it, so "Moved" is stored as is yet still saves the office details.
            switch (code) {
                case "excused_absence":
                case "remote":
                    getApi().setLastStatus("return");
                    break;
                case "moved":
                    getApi().setLastStatus("work");
                    getApi().setMoved(true);
                    break;
                default:
                    getApi().setLastStatus(code);
                    break;
            }

            if (code.equalsIgnoreCase("work") || code.equalsIgnoreCase("moved"))
            {
                getApi().setLastOffice(office);
                getApi().setLastLocation(location);
                getApi().setLastType(type);
                getApi().setLastDate(date);
                getApi().setLastTime(time);
            }

            // Only the first result item reaches notifyView; an empty list or an error goes to
            // doNothing, and the view shows no status.
            jf.f_2.just(response.getResult()).flatMapIterable(list -> list).firstOrError().subscribe(item -> notifyView(code, item), error -> doNothing()).dispose();
        }
        else
        { getView().showError(response.getMessage()); }
    }

    // Errors while passing the first item to the view are ignored
    private void doNothing() throws Throwable {}

    private void notifyView(final String code, NoticeItem item) throws Throwable {
        getView().showStatus(code, item.getDetail().getCode());
    }

    /**
     * The error is recorded in Crashlytics first; getLocalizedMessage may return null, which is
     * passed on to the view.
     */
    private void handleError(Throwable ex) throws java.lang.Throwable {
        FirebaseCrashlytics.getInstance().recordException(ex);

        hideProgress();
        getView().showError(ex.getLocalizedMessage());
    }

    public void showProgress() {
        getView().showDialogProgress(R.string.label_please_wait);
    }

    public void hideProgress() {
        getView().hideDialogProgress();
    }

    public void showErrorMessage(String message) {
        getView().showError(message);
    }

    /**
     * Mirrors the stored-state update of a successful submission without posting or touching
     * lastKey, so both mappings must change together.
     */
    public void updateStatus(final String code, final String office, final String date, final String time, final String location, final String type) {
        switch (code) {
            case "excused_absence":
            case "remote":
                getApi().setLastStatus("return");
                break;
            case "moved":
                getApi().setLastStatus("work");
                getApi().setMoved(true);
                break;
            default:
                getApi().setLastStatus(code);
                break;
        }

        if (code.equalsIgnoreCase("work") || code.equalsIgnoreCase("moved")) {
            getApi().setLastOffice(office);
            getApi().setLastLocation(location);
            getApi().setLastType(type);
            getApi().setLastDate(date);
            getApi().setLastTime(time);
        }
    }

    public boolean isEnabled() {
        return getApi().isTargetAttendance();
    }

    public String getMode() {
        return getApi().getUploadCloudStorage();
    }

    /**
     * Passes true only when the stored upload mode equals uploadSignedUrl ignoring case.
     */
    public void uploadFile(File fileObj, String reference) {
        getApi().uploadPhotoToStorage(getApi().getUploadCloudStorage().equalsIgnoreCase("uploadSignedUrl"), fileObj, reference);
    }

    public void bindView(TrackerView view) {
        super.attachView(view);
    }
}

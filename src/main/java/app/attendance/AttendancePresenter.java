/*
 * Submits an attendance record and keeps the stored presence state in step with it.
 * submitAttendance fills an empty office id or type from stored values and defaults a missing
 * issue time to now with a ten-minute expiry. It then packs every field into an HS256-signed JWT
 * and uploads that with the photo. On success, onSubmitResult updates the presence status and
 * last-office fields and passes the first returned notice's code to the view. lastLongitude,
 * shared by those two methods, skips a resubmission from the longitude last accepted; applyStatus
 * repeats the status mapping without any request.
 */
package app.attendance;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.notice.NoticeItem;
import app.notice.NoticeResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class AttendancePresenter extends BasePresenter<AttendanceView> {

    /**
     * Longitude of the last submission the server accepted. It is set only in onSubmitResult and
     * compared in submitAttendance; it starts empty, so any non-empty longitude passes the first
     * check.
     */
    private String lastLongitude = "";

    public AttendancePresenter(AppDataFacade appDataFacade,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void attachView(AttendanceView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Chooses the upload mode by comparing the stored storage setting with "uploadSignedUrl",
     * ignoring case. The photo and token go to the api as given.
     */
    public void uploadFile(File photo, String token) {
        getApi().uploadPhotoToStorage(getApi().getUploadCloudStorage()
                .equalsIgnoreCase("uploadSignedUrl"), photo, token);
    }

    /**
     * Parses the server body into a NoticeResponse inside submitAttendance's map step, so a parse
     * failure reaches onSubmitError.
     */
    private NoticeResponse parseUpload(String response) throws Throwable {
        return getGson().fromJson(response, NoticeResponse.class);
    }



    public void submitAttendance(String timezone,
                                  String latitude,
                                  String longitude,
                                  String status,
                                  File photo,
                                  String imageName,
                                  String office,
                                  String officeAddress,
                                  String typeAddress,
                                  String officeName,
                                  String type,
                                  String notes,
                                  String reason,
                                  String ciJustification,
                                  String coJustification,
                                  String permissionId,
                                  Date current,
                                  Date expired,
                                  String officeList,
                                  String startDate,
                                  String endDate) {

        // Progress is shown before any check, so each path below hides it: the skip branch does so
        // directly, and both the success and error callbacks do so.
        getView().showDialogProgress(R.string.title_progress);
        boolean isWork = status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moving") || status.equalsIgnoreCase("moved");
        String officeId = office;
        // An empty office argument falls back to the stored office id; the type is filled the same
        // way just below.
        if (office.equals("")) {
            officeId = isWork ? getApi().getOfficeId()
                    : getApi().getOfficeId();
        }
        String officeType = type;
        if (type.equals("")) {
            officeType = isWork ? getApi().getOfficeType()
                    : getApi().getOfficeType();
        }
        // A null issue time means the caller gave no token window, so the token is issued now and
        // expires ten minutes later (for example 09:00 to 09:10). A non-null current keeps the
        // caller's expired value as given.
        if (current == null) {
            Calendar c = Calendar.getInstance();
            current = c.getTime();
            c.add(Calendar.MINUTE, 10);
            expired = c.getTime();
        }

        // Every submitted field travels as a claim inside this HS256-signed token rather than as a
        // separate request field. proof_name is always sent empty.
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(current)
                .setExpiration(expired)
                .claim("user_id", getApi().getUserId())
                .claim("status", status)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .claim("timezone", timezone)
                .claim("office", officeId)
                .claim("type", officeType)
                .claim("office_list", officeList)
                .claim("reason", reason)
                .claim("ci_justification", ciJustification)
                .claim("co_justification", coJustification)
                .claim("notes", notes)
                .claim("image_name", imageName)
                .claim("proof_name", "")
                .claim("permission_id", permissionId)
                .claim("start_date", startDate)
                .claim("end_date", endDate)
                .claim("app_version", 272)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        // These copies are effectively final, so the result lambda below can capture the resolved
        // office and type.
        final String resolvedOffice = officeId;
        final String resolvedType = officeType;
        // Only submit when the longitude differs from the last successful submission
        if (!longitude.equalsIgnoreCase(lastLongitude)) {
            // The response is parsed on the io scheduler and handled on the ui scheduler. The
            // composite subscription holds the request.
            getCompositeSubscription().add(
                    getApi().uploadAttendance(photo, null, jwtToken, getApi().getToken())
                            .map(this::parseUpload)
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(e -> onSubmitResult(longitude, status, resolvedOffice, officeName, resolvedType, officeAddress, typeAddress, e),
                                    this::onSubmitError)
            );
        } else {
            // A repeated longitude (compared ignoring case) ends here with no request and no
            // message; only the progress dialog is hidden.
            getView().hideDialogProgress();
        }
    }

    /**
     * coordinate is the submitted longitude. It is stored as lastLongitude only when the server
     * reports success, so a rejected submission can be retried from the same spot.
     */
    private void onSubmitResult(String coordinate, String status, String office, String officeName, String type, String officeAddress, String typeAddress, NoticeResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            lastLongitude = coordinate;
            // Maps the submitted status to the stored presence status. excused_absence and remote
            // become "return", moved becomes "work" and sets the moved flag, and any other status
            // is stored unchanged. This switch is case-sensitive, unlike the equalsIgnoreCase
            // check below, so "Moved" is stored unchanged yet still saves the last office.
            switch (status) {
                case "excused_absence":
                case "remote":
                    getApi().setPresenceStatus("return");
                    break;
                case "moved":
                    getApi().setPresenceStatus("work");
                    getApi().setMoved(true);
                    break;
                default:
                    getApi().setPresenceStatus(status);
                    break;
            }
            // Last-office fields are saved only for work and moved, so after a remote check-in the
            // previously stored office stays in place.
            if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {
                getApi().setLastOffice(office);
                getApi().setLastOfficeName(officeName);
                getApi().setLastType(type);
                getApi().setLastOfficeAddress(officeAddress);
                getApi().setLastTypeAddress(typeAddress);
            }
            // Only the first notice item's detail code goes to the view. If the list has no item,
            // or this step fails, ignoreError receives any error and onAttendanceSubmitted is not
            // called.
            jf.f_2.just(result.getResult())
                    .flatMapIterable(noticeItems -> noticeItems)
                    .firstElement()
                    .subscribe(e -> onUploadResult(status, e),
                            AttendancePresenter::ignoreError)
                    .dispose();
        } else {
            // A false status leaves the presence state and lastLongitude untouched and shows the
            // server's message.
            getView().showError(result.getMessage());
        }
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        // Transport and parse failures are recorded to Crashlytics before the progress dialog is
        // hidden and the localized message is shown.
        FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onUploadResult(String status, NoticeItem notice) throws Throwable {
        getView().onAttendanceSubmitted(status, notice.getDetail().getCode());
    }

    private static void ignoreError(Throwable throwable) {

    }

    /**
     * Applies the same status mapping and last-office update as a successful submit, but sends
     * nothing and leaves lastLongitude alone. Both copies need to stay in step for the two paths
     * to store the same state.
     */
    public void applyStatus(String status,
                             String office,
                             String officeAddress,
                             String typeAddress,
                             String officeName,
                             String type) {

        switch (status) {
            case "excused_absence":
            case "remote":
                getApi().setPresenceStatus("return");
                break;
            case "moved":
                getApi().setPresenceStatus("work");
                getApi().setMoved(true);
                break;
            default:
                getApi().setPresenceStatus(status);
                break;
        }
        if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {
            getApi().setLastOffice(office);
            getApi().setLastOfficeName(officeName);
            getApi().setLastType(type);
            getApi().setLastOfficeAddress(officeAddress);
            getApi().setLastTypeAddress(typeAddress);
        }
    }

    public void showErrorMessage(String message) {
        getView().showError(message);
    }

    public void showLoading() {
        getView().showDialogProgress(R.string.title_progress);
    }

    public void hideLoading() {
        getView().hideDialogProgress();
    }

    /**
     * These getters read stored session values through the api; none of them makes a request.
     */
    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    public String getUploadCloudStorage() {
        return getApi().getUploadCloudStorage();
    }

    public boolean isTargetAttendance() {
        return getApi().isTargetAttendance();
    }
}

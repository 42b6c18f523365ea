/*
 * Sends status changes and proof files. submitStatus signs the status, location, timezone, notes
 * and leave dates into a token valid for one day and posts it with optional image and proof files.
 * On a true reply, onStatusSaved records the status through getApi(), plus the timezone data for
 * work or moved. uploadProof posts a proof file for an existing record by id and only reports the
 * outcome. lastLongitude, the only state, blocks a repeat submit from the same longitude.
 */
package status.update;

import app.config.AppDataFacade;
import store.DataStore;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import data.DataManager;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class StatusPresenter extends BasePresenter<StatusView> {
    /**
     * Longitude of the last status the server accepted. It changes only in onStatusSaved on a true
     * status, so a failed save never blocks a retry.
     */
    private String lastLongitude = "";

    public StatusPresenter(
            AppDataFacade appDataFacade,
            DataManager disposables,
            DataStore dataStore,
            ServiceLocator serviceLocator,
            Gson gson
    ) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    /**
     * longitude must be non-null, since it is compared with equalsIgnoreCase. tzIana, tzOffset,
     * tzName, tzAbbreviation and vacationReason are not put into the token; they are only carried
     * to onStatusSaved.
     */
    public void submitStatus(
            String timezone,
            String latitude,
            String longitude,
            String pickerStatus,
            File senderImage,
            String simpleImage,
            File senderProof,
            String simpleProof,
            String tzIana,
            String tzAbbreviation,
            String vacationReason,
            String tzOffset,
            String tzName,
            String composeText,
            String reason,
            String permissionId,
            Date issueAt,
            Date expiredAt,
            String appVersionHash,
            String vacationFromDate,
            String vacationToDate,
            String extraText
    ) {
        getView().showDialogProgress(R.string.please_wait);

        Calendar calendar= Calendar.getInstance();

        Date modifiedDate = calendar.getTime();

        // The token expires one day after it is issued.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        Date maturityDate = calendar.getTime();

        // The picked status, coordinates, notes, file names, permission id and leave dates all
        // travel as claims; only the files themselves go to postStatus as separate arguments.
        String jwtJson = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(modifiedDate)
                .setExpiration(maturityDate)
                .claim("user_id", getApi().getUserId())
                .claim("status", pickerStatus)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .claim("timezone", timezone)
                .claim("reason", reason)
                .claim("notes", composeText)
                .claim("image_name", simpleImage)
                .claim("proof_name", simpleProof)
                .claim("permission_id", permissionId)
                .claim("start_date", vacationFromDate)
                .claim("end_date", vacationToDate)
                .claim("app_version", 272)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();

        // Nothing is sent when the longitude equals the one of the last saved status.
        if (!longitude.equalsIgnoreCase(lastLongitude)) {
            // The lambda captures the inputs that onStatusSaved needs once the reply arrives;
            // parse and transport failures go to onStatusSaveError.
            getCompositeSubscription().a(getApi().postStatus(senderImage, senderProof, jwtJson, getApi().getToken())
                    .q(this::parseStatusResponse)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(response -> onStatusSaved(longitude, pickerStatus, tzIana, tzOffset, tzName, tzAbbreviation, vacationReason, response), this::onStatusSaveError));
        } else {
            // The dialog is closed with no request and no message. For example, with lastLongitude
            // '106.8', a new submit at '106.8' sends nothing.
            getView().hideDialogProgress();
        }
    }

    private StatusResponse parseStatusResponse(String body) throws Throwable {
        return getGson().fromJson(body, StatusResponse.class);
    }

    /**
     * Same Gson mapping as parseStatusResponse, because proof replies share the StatusResponse
     * shape.
     */
    private StatusResponse parseProofResponse(String body) throws Throwable {
        return getGson().fromJson(body, StatusResponse.class);
    }

    private void onStatusSaved(
            String longitude,
            String pickerStatus,
            String tzIana,
            String tzOffset,
            String tzName,
            String tzAbbreviation,
            String vacationReason,
            StatusResponse response
    ) throws Throwable {
        getView().hideDialogProgress();

        // A false status leaves lastLongitude and the stored status untouched and shows the server
        // message.
        if (response.getStatus()) {
            lastLongitude = longitude;

            // Some picked statuses are stored locally under another status.
            switch (pickerStatus) {
                // Both excused_absence and remote are stored as return.
                case "excused_absence":
                case "remote":
                    getApi().setCurrentStatus("return");
                    break;
                // moved is stored as work and is the only case that also sets the moved flag.
                case "moved":
                    getApi().setCurrentStatus("work");
                    getApi().setMoved(true);
                    break;
                default:
                    getApi().setCurrentStatus(pickerStatus);
                    break;
            }

            // This check ignores case while the switch does not. So 'Work' falls to the default
            // and is stored as 'Work', yet it still saves the timezone fields and vacationReason.
            if (pickerStatus.equalsIgnoreCase("work") || pickerStatus.equalsIgnoreCase("moved")) {
                getApi().setTzIana(tzIana);
                getApi().setTzOffset(tzOffset);
                getApi().setTzName(tzName);
                getApi().setTzAbbreviation(tzAbbreviation);
                getApi().setVacationReason(vacationReason);
            }

            // The view gets the picked status, not the stored one; for example, 'remote' rather
            // than 'return'.
            getView().showSavedStatus(pickerStatus);
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Records the failure with Crashlytics before closing the dialog. lastLongitude is unchanged,
     * so the same position can be sent again.
     */
    private void onStatusSaveError(Throwable t) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(t);
        getView().hideDialogProgress();
        getView().showError(t.getLocalizedMessage());
    }

    /**
     * Unlike submitStatus, this has no longitude check and changes no local state; pickerStatus is
     * only echoed to the view on success.
     */
    public void uploadProof(
            String modelId,
            File senderProof,
            String simpleProof,
            String pickerStatus
    ) {
        getView().showDialogProgress(R.string.please_wait);

        Calendar calendar= Calendar.getInstance();

        Date modifiedDate = calendar.getTime();

        // Gives the same one-day lifetime as in submitStatus; Calendar.add carries into the next
        // month or year when needed.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        Date maturityDate = calendar.getTime();

        // Only the record id, the user id and the proof file name are claimed here.
        String jwtJson = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(modifiedDate)
                .setExpiration(maturityDate)
                .claim("id", modelId)
                .claim("user_id", getApi().getUserId())
                .claim("proof_name", simpleProof)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().a(getApi().postProof(senderProof, jwtJson, getApi().getToken())
                .q(this::parseProofResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(statusResponse -> onProofUploaded(pickerStatus, statusResponse), this::onProofUploadError));
    }

    private void onProofUploaded(
            String pickerStatus,
            StatusResponse response
    ) throws Throwable {
        getView().hideDialogProgress();

        if (response.getStatus()) {
            getView().showSavedStatus(pickerStatus);
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Handles proof-upload failures the same way onStatusSaveError handles status-save failures.
     */
    private void onProofUploadError(Throwable t) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(t);
        getView().hideDialogProgress();
        getView().showError(t.getLocalizedMessage());
    }

    /**
     * Attach before submitStatus or uploadProof, since both open the dialog through getView() at
     * once.
     */
    public void bindView(StatusView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}

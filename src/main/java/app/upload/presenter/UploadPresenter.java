/*
 * Uploads an image file together with a JWT that carries the user id, asset id, image name,
 * condition and note, and Gson parses the reply. The request runs on the io scheduler and is
 * observed on the ui scheduler. Failures are recorded to Firebase Crashlytics instead of being
 * shown in the view.
 */
package app.upload.presenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import app.reply.StatusResponse;

import store.DataStore;

import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.features.base.BasePresenter;

public class UploadPresenter extends BasePresenter<UploadView> {

    public UploadPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore listDB, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, listDB, serviceLocator, gson);
    }

    public void attach(UploadView uploadView) {
        super.attachView(uploadView);
    }

    /**
     * The token lives ten minutes from the moment it is built, using one Calendar. isUpdate and
     * the stored auth token pass unchanged to the facade.
     */
    public void uploadImage(File file, String assetId, String imageName, String condition, String note, boolean isUpdate) {
        Calendar calendar = Calendar.getInstance();
        Date timeNow = calendar.getTime();
        calendar.add(Calendar.MINUTE, 10);
        Date expiredDate = calendar.getTime();

        // Signed request token, valid for ten minutes
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timeNow)
                .setExpiration(expiredDate)
                .claim("user_id", getDataFacade().getUserId())
                .claim("id_asset", assetId)
                .claim("image_name", imageName)
                .claim("condition", condition)
                .claim("note", note)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        // Malformed JSON makes parseResult throw, and that error reaches handleUploadError along
        // with network errors.
        getCompositeSubscription().add(getDataFacade().uploadImage(file, token, getDataFacade().getToken(), isUpdate)
                .map(this::parseResult).subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(UploadPresenter::handleUploadResult, UploadPresenter::handleUploadError));
    }

    private static void handleUploadResult(StatusResponse response) throws Throwable {

    }

    private StatusResponse parseResult(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    /**
     * Records the throwable as a non-fatal Crashlytics report. Nothing is shown on screen.
     */
    private static void handleUploadError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}

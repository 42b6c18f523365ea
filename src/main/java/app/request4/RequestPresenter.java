package app.request4;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Sends the productivity photo of a site survey task (sitesurvey/attendance): the status, position,
 * time zone and task go signed in data, the photo as Base64 in file.
 */
public class RequestPresenter extends BasePresenter<RequestView> {

    public RequestPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    public void submitRequest(String status, String latitude, String longitude, String timezone, String idTask,
                              String file, String filename) {
        getView().showDialogProgress(R.string.data_loading);
        Calendar now = Calendar.getInstance();
        Date issuedAt = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date expiry = now.getTime();
        String data = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expiry)
                .claim("user_id", getApi().getUserId())
                .claim("status", status)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .claim("timezone", timezone)
                .claim("id_task", idTask)
                .claim("filename", filename)
                .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().add(getApi()
                .submitSurveyAttendance(data, file, getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(this::onSubmitted, this::onSubmitError)
        );
    }

    private StatusResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onSubmitted(StatusResponse reply) throws Throwable {
        getView().hideDialogProgress();
        if (Boolean.TRUE.equals(reply.getStatus())) {
            getView().showSubmitted();
        } else {
            getView().showError(reply.getMessage() != null ? reply.getMessage() : "");
        }
    }

    private void onSubmitError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(R.string.server_error);
    }
}

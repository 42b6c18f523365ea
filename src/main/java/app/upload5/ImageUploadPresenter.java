package app.upload5;

import address.AddressResponse;
import address.AddressResult;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import data.DataManager;

import io.jsonwebtoken.Jwts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * The home registration form: the user's registrations (users-home/get-data), whose first entry
 * decides whether the form is offered, and a new registration with its location-stamped photo
 * (users-home/registration).
 */
public class ImageUploadPresenter extends BasePresenter<UploadView> {

    public ImageUploadPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(UploadView view) {
        super.attachView(view);
    }

    public String getUserId() {
        return getApi().getUserId();
    }

    public void loadDetails(int offset) {
        getCompositeSubscription().add(getApi().fetchAddresses(offset, getApi().getToken()).map(this::parseRegistrations).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onRegistrationsLoaded, this::onLoadError));
    }

    private AddressResponse parseRegistrations(String response) throws Throwable {
        return getGson().fromJson(response, AddressResponse.class);
    }

    private void onRegistrationsLoaded(AddressResponse response) throws Throwable {
        if (response.getStatus()) {
            if (response.getResult().isEmpty()) {
                getView().showRegistrationStatus(new ArrayList<>());
            } else {
                AddressResult first = response.getResult().get(0);
                getView().showRegistrationStatus(first.getPlatform().getData());
            }
        } else {
            getView().showSyncFailed();
        }
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().showSyncFailed();
    }

    /** Sends the photo with its place: file name, latitude, longitude and the geocoded address. */
    public void uploadImage(File file, String imageName, String latitude, String longitude, String address) {
        getView().showDialogProgress(R.string.please_wait);
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expirationDate = calendar.getTime();
        String jwsString = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(now).setExpiration(expirationDate)
                .claim("user_id", getApi().getUserId()).claim("image_name", imageName).claim("latitude", latitude)
                .claim("longitude", longitude).claim("alamat", address)
                .signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();
        getCompositeSubscription().add(getApi().registerHome(file, jwsString, getApi().getToken()).map(this::parseStatus).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onRegistered, this::onRegisterError));
    }

    private StatusResponse parseStatus(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private void onRegistered(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            loadDetails(0);
        } else {
            getView().showRegistrationError();
        }
    }

    private void onRegisterError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().hideDialogProgress();
        getView().showRegistrationError();
    }
}

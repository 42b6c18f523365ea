package preview;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import data.DataManager;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

/**
 * Sends the opname photo of an employee's asset (asset/new-opname, or asset/receive-asset when the
 * photo accepts an asset handed over to the employee), with the asset id, photo name, condition and
 * note in signed data, as the warehouse preview does.
 */
public class AssetPreviewPresenter extends BasePresenter<AssetPreviewView> {

    public AssetPreviewPresenter(AppDataFacade facade, DataManager dataManager,
                                 DataStore localStorage, ServiceLocator serviceLocator, Gson gson) {
        super(facade, dataManager, localStorage, serviceLocator, gson);
    }

    public void submit(File file, String assetId, String imageName, String note, String condition, boolean isApproval) {
        getView().showDialogProgress(R.string.msg_submitting);
        Calendar calendar = Calendar.getInstance();
        Date timeNow = calendar.getTime();
        calendar.add(Calendar.MINUTE, 10);
        Date expiredDate = calendar.getTime();
        String data = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timeNow)
                .setExpiration(expiredDate)
                .claim("user_id", getApi().getUserId())
                .claim("id_asset", assetId)
                .claim("image_name", imageName)
                .claim("condition", condition)
                .claim("note", note)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        getCompositeSubscription().add(getApi().submitOpname(file, data, getApi().getToken(), isApproval)
                .map(r -> getGson().fromJson(r, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        getView().onSubmitSuccess();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }
}

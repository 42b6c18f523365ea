/*
 * Works with opname records by id: it lists an opname's items, changes an item's status, submits
 * the opname and attaches an uploaded file to an asset. The attach chain runs fetchUpload, then
 * the callback-based file upload, then the attachment lookup, then the asset-storage link. The
 * progress dialog stays open from uploadAsset until the link's reply or an error. Requests carry
 * the session token from getApi() and report to GarreDexView on the main-thread scheduler. The
 * getSaved accessors read session values from the same API object.
 */
package app.garredex;

import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import data.DataManager;
import app.reply.StatusResponse;
import app.zaldalin.GarreDexResponse;
import store.DataStore;
import upload2.UploadResponse;
import app.util.ServiceLocator;
import app.util.UploadPaths;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class GarreDexPresenter extends BasePresenter<GarreDexView> {

    public GarreDexPresenter(AppDataFacade facade, DataManager dataManager,
                                DataStore localStorage, ServiceLocator serviceLocator, Gson gson) {
        super(facade, dataManager, localStorage, serviceLocator, gson);
    }


    public void attach(GarreDexView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadOpnameDetail(int id) {
        getCompositeSubscription().add(getApi().fetchDetail(id, getApi().getToken())
                .map(resp -> getGson().fromJson(resp, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {

                }, err -> {

                }));
    }

    /**
     * The three outcomes reach the view differently. Items from a true-status result go to
     * showItem one by one, a false status or a failure while walking the items gives showNoData,
     * and a failed request gives showLoadError.
     */
    public void loadItemList(int idOpname) {
        getCompositeSubscription().add(getApi().fetchItemList(String.valueOf(idOpname), getApi().getToken())
                .map(resp -> getGson().fromJson(resp, GarreDexResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    // Only the getAndroid() payload of each item is handed to the
                                    // view.
                                    getView().showItem(rr.getAndroid());
                                }, err -> {
                                    getView().showNoData();
                                }).dispose();
                    } else {
                        getView().showNoData();
                    }
                }, err -> {
                    getView().showLoadError();
                }));
    }


    /**
     * Only the request-failure path reports the throwable to Crashlytics before hiding the dialog;
     * a false status just shows the server message.
     */
    public void updateStatus(int idOpname, String status, String cloudId) {
        getView().showDialogProgress(R.string.msg_submitting);
        getCompositeSubscription().add(getApi().updateStatus(idOpname, status, cloudId, getApi().getToken())
                .map(resp -> getGson().fromJson(resp, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        getView().onUpdated();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    FirebaseCrashlytics.getInstance().recordException(err);
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }

    public void submitOpname(int id) {
        getView().showDialogProgress(R.string.msg_submitting);

        // The body is a JSON text holding just the id, for example {"id":42} for id 42.
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
        }

        // Unlike loadItemList, this reply is parsed with a fresh default Gson instead of
        // getGson(). The dialog closes on any reply, and only a true status triggers onSubmitted.
        getCompositeSubscription().add(getApi().submitOpname(object.toString(), getApi().getToken())
                .map(r -> new Gson().fromJson(r, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        getView().onSubmitted();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, e -> {
                    getView().hideDialogProgress();
                    getView().showError(e.getLocalizedMessage());
                }));
    }

    /**
     * Starts the attach chain. The upload info reply supplies the server-side file name for the
     * upload, and name is reused later to look up the stored attachment. The dialog shown here is
     * hidden only by saveAssetStorage's reply or an error path.
     */
    public void uploadAsset(final File file, final String idAsset, final String name, final int idCloud) {
        getView().showDialogProgress(R.string.msg_submitting);
        getCompositeSubscription().add(getApi().fetchUpload(name, UploadPaths.assetDir, getApi().getToken())
                .map(r -> new Gson().fromJson(r, UploadResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    upload(file, idAsset, name, rr.getAndroid().getData().getFileName(), idCloud);
                                }, e -> {
                                    getView().hideDialogProgress();
                                    getView().showError(e.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().hideDialogProgress();
                        getView().showError(r.getMessage());
                    }
                }, throwable -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    private void upload(final File file, final String id, final String name, String filename, final int idCloud) {
        // The callback reports a plain boolean. True continues with the storage lookup under the
        // original name; false closes the dialog and shows the dialog_pick_failed string resource.
        getApi().uploadFileWithCallback(file, filename, success -> {
            if (success) {
                loadStorageInfo(name, idCloud);
            } else {
                getView().hideDialogProgress();
                getView().showError(R.string.dialog_pick_failed);
            }
        });
    }

    /**
     * Looks up the just-uploaded file in the asset directory and passes the storage id from each
     * result item, together with idCloud, to saveAssetStorage.
     */
    private void loadStorageInfo(String name, final int idCloud) {
        getCompositeSubscription().add(getApi().fetchAttachment(name, UploadPaths.assetDir, getApi().getToken())
                .map(r -> new Gson().fromJson(r, AttachmentResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    // The storage id goes first and idCloud second, matching
                                    // saveAssetStorage's (idStorage, idAssetData) order.
                                    saveAssetStorage(rr.getAndroid().getData().getId(), idCloud);
                                }, e -> {
                                    getView().hideDialogProgress();
                                    getView().showError(e.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().hideDialogProgress();
                        getView().showError(r.getMessage());
                    }
                }, throwable -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    private void saveAssetStorage(int idStorage, int idAssetData) {
        // idAssetData, which is the idCloud given to uploadAsset, is sent as
        // id_stock_opname_asset, and idStorage is sent as id_cloud_storage. So idCloud 7 and
        // storage id 31 give id_stock_opname_asset 7 and id_cloud_storage 31.
        JSONObject object = new JSONObject();
        try {
            object.put("id_stock_opname_asset",idAssetData);
            object.put("id_cloud_storage",idStorage);
        } catch (JSONException e) {
        }
        getCompositeSubscription().add(getApi().updateAssetStorage(object.toString(), getApi().getToken())
                .map(r -> new Gson().fromJson(r, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    // The dialog closes on any reply, which ends the chain; onSaved runs only for
                    // a true status.
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        getView().onSaved();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }

    /**
     * Read from getApi() synchronously, without a server call.
     */
    public String getSavedUserId() {
        return getApi().getSavedUserId();
    }

    public String getSavedUserName() {
        return getApi().getSavedUserName();
    }

    public String getSavedBranch() {
        return getApi().getSavedBranch();
    }

    // The asset detail screen reads the session under these names: the user id names the
    // capture folder, the user name the files and the saved state.
    public String getDeviceId() {
        return getApi().getSavedUserId();
    }

    public String getUsername() {
        return getApi().getSavedUserName();
    }

    /**
     * Returns the saved user name, the same value as getUsername, not the user id.
     */
    public String getAccountId() {
        return getApi().getSavedUserName();
    }
}

/*
 * Uploads a file to cloud storage through a chain of server calls, then links the stored file to
 * an asset record. uploadFile asks the server for an upload URL. uploadToStorage sends the file to
 * that URL, fetchCloudStorage reads back the stored attachment to get its id, and
 * saveGarreDexAsset records that id against garreDexAssetId. Each network reply is parsed from
 * JSON on the io scheduler and handled on the ui scheduler. The progress dialog shown at the start
 * is hidden on each success or failure path that ends the chain.
 */
package app.cloudupload;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.reply.StatusResponse;


import store.DataStore;

import upload2.UploadItem;
import upload2.UploadResponse;

import app.util.ServiceLocator;
import app.util.UploadPaths;

public class CloudUploadPresenter extends BasePresenter<CloudUploadView> {

    public CloudUploadPresenter(
            AppDataFacade appDataFacade,
            DataManager dataManager,
            DataStore dataStore,
            ServiceLocator scheduler,
            Gson gson) {
        super(appDataFacade, dataManager, dataStore, scheduler, gson);
    }

    /**
     * Shows the uploading dialog before any request, so that each later success or error handler
     * has a dialog to hide.
     */
    public void uploadFile(File file, String fileName, String subPath, int garreDexAssetId){
        getView().showDialogProgress(R.string.uploading);

        // subscribeOn runs the request and the JSON parsing in map on the io scheduler. observeOn
        // delivers the parsed reply, or any error, to the handlers on the ui scheduler.
        getCompositeSubscription().add(
            getApi().fetchUpload(subPath, UploadPaths.assetDir, getApi().getToken())
                .map(CloudUploadPresenter::parseUrlResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onUploadUrl(file, fileName, subPath, garreDexAssetId, response), this::onUploadUrlError)
        );
    }

    private void onUploadUrlError(Throwable e) throws Throwable{
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * A true status goes on with the first item of the result list. A false status ends the chain
     * and shows the server's message.
     */
    private void onUploadUrl(File file, String fileName, String subPath, int garreDexAssetId, UploadResponse uploadResponse) throws Throwable{
        if(uploadResponse.getStatus()){
            // The result list is flattened and only its first item is passed on. Failures while
            // taking it, or while reading its URL, go to onUploadError.
            jf.f_2.just(
                uploadResponse.getResult()
            ).flatMapIterable(CloudUploadPresenter::uploadItemsAsIterable).firstOrError()
             .subscribe(url -> onUrlReceived(file, fileName, subPath, garreDexAssetId, url), this::onUploadError)
             .dispose();
        }
        else{
            getView().hideDialogProgress();
            getView().showError(uploadResponse.getMessage());
        }
    }

    private void onUploadError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * Runs inside map on the io scheduler, so a JSON parse failure reaches onUploadUrlError
     * through the subscription.
     */
    private static UploadResponse parseUrlResponse(String response) throws Throwable{
        return new Gson().fromJson(response, UploadResponse.class);
    }

    // Lets the result list be flattened into its single items.
    private static Iterable uploadItemsAsIterable(List list) throws Throwable {
        return list;
    }

    /**
     * The upload URL is read from the item's android data.
     */
    private void onUrlReceived(File file, String fileName, String subPath, int garreDexAssetId, UploadItem item) throws Throwable{
        uploadToStorage(file, fileName, subPath, item.getAndroid().getData().getUrl(), garreDexAssetId);
    }

    /**
     * The outcome comes back through a boolean callback rather than a subscription, so this step
     * is not added to the composite subscription.
     */
    private void uploadToStorage(File file, String fileName, String subPath, String url, int garreDexAssetId){
        getApi().uploadFileWithCallback(file, url, success -> onFileUploaded(subPath, garreDexAssetId, success));
    }

    /**
     * Only a successful upload goes on to read back the storage record. A failure ends the chain
     * with a fixed message.
     */
    private void onFileUploaded(String subPath, int garreDexAssetId, boolean status) {
        if(status){
            fetchCloudStorage(subPath, garreDexAssetId);
        }
        else{
            getView().hideDialogProgress();
            getView().showError("File upload failed");
        }
    }

    /**
     * Queries the same subPath and asset directory used for the upload URL, with the same
     * parse-on-io, handle-on-ui pattern as uploadFile.
     */
    private void fetchCloudStorage(String subPath, int garreDexAssetId){
        getCompositeSubscription().add(
            getApi().fetchAttachment(subPath, UploadPaths.assetDir, getApi().getToken())
                .map(CloudUploadPresenter::parseStockResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStockResult(garreDexAssetId, response), this::onStockResultError)
        );
    }

    private void onStockResultError(Throwable throwable) throws Throwable{
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * As in onUploadUrl, only the first attachment is used. Its android data id becomes the cloud
     * storage id that gets saved.
     */
    private void onStockResult(int garreDexAssetId, AttachmentResponse attachmentResponse) throws Throwable{
        if(attachmentResponse.getStatus()){
            jf.f_2.just(
                attachmentResponse.getResult()
            ).flatMapIterable(CloudUploadPresenter::attachmentsAsIterable).firstOrError()
                .subscribe(item -> onStockIdReceived(garreDexAssetId, item), this::onStockError)
                .dispose();
        }
        else{
            getView().hideDialogProgress();
            getView().showError(attachmentResponse.getMessage());
        }
    }

    private void onStockError(Throwable e) throws Throwable{
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    private static AttachmentResponse parseStockResponse(String response) throws Throwable{
        return new Gson().fromJson(response, AttachmentResponse.class);
    }

    // Lets the result list be flattened into its single items.
    private static Iterable attachmentsAsIterable(List list) throws Throwable {
        return list;
    }

    private void onStockIdReceived(int garreDexAssetId,
                                   AttachmentPlatform item) throws Throwable{
        saveGarreDexAsset(item.getAndroid().getData().getId(), garreDexAssetId);
    }

    /**
     * Builds a body with two fields. For example, asset 12 and storage 40 give a body holding
     * id_stock_opname_asset 12 and id_cloud_storage 40.
     */
    private void saveGarreDexAsset(int cloudStorageId, int garreDexAssetId) {
        JSONObject queryBody = new JSONObject();

        try{
            queryBody.put("id_stock_opname_asset", garreDexAssetId);
            queryBody.put("id_cloud_storage", cloudStorageId);
        }
        catch (JSONException ignored){}

        // The serialized body and the token go to updateAssetStorage, and the parsed
        // StatusResponse decides the final message.
        getCompositeSubscription().add(
            getApi().updateAssetStorage(queryBody.toString(), getApi().getToken())
                .map(CloudUploadPresenter::parseSaveResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(result -> onSaveResult(result), this::onSaveError)
        );
    }

    private static StatusResponse parseSaveResult(String response) throws Throwable{
        return new Gson().fromJson(response, StatusResponse.class);
    }

    /**
     * This is the final step, so the dialog is hidden before either outcome is shown.
     */
    private void onSaveResult(StatusResponse statusResponse) throws Throwable{
        getView().hideDialogProgress();
        if(statusResponse.getStatus()){
            getView().showUploadSuccess();
        }
        else{
            getView().showError(statusResponse.getMessage());
        }
    }

    private void onSaveError(Throwable e) throws Throwable{
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * Hands the view to the base class's attachView. The handlers here reach it through getView().
     */
    public void attach(CloudUploadView view){
        super.attachView(view);
    }
}

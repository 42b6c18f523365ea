package documentpreview;

import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.io.File;

import data.DataManager;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

/**
 * Uploads the previewed document of a registering candidate to vacancy/upload-file under the
 * email and hands back the stored attachment's id with the remark (the form's step
 * waits for "profile").
 */
public class DocumentPreviewPresenter extends BasePresenter<DocumentPreviewView> {

    public DocumentPreviewPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                            ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    public void submitDocument(File file, String email, String filename, String tag) {
        getView().showDialogProgress(R.string.uploading_in_progress);
        getCompositeSubscription().add(getApi().uploadVacancyFile(file, email, filename, tag)
                .map(json -> getGson().fromJson(json, AttachmentResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onUploaded(response, tag), this::onUploadError));
    }

    private void onUploaded(AttachmentResponse response, String tag) {
        getView().hideDialogProgress();
        if (response.getStatus() && !response.getResult().isEmpty()) {
            getView().onSubmitComplete(response.getResult().get(0).getAndroid().getData().getId(), tag);
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onUploadError(Throwable error) {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }
}

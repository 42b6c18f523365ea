package presenter;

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
 * Uploads the vaccine certificates of a registering candidate (vacancy/upload-file, filed under
 * the candidate's email) and hands the stored attachment's id back with the slot's tag.
 */
public class VaccinePresenter extends BasePresenter<VaccineView> {

    public VaccinePresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                            ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    public void uploadAttachment(File file, String path, String filename, String tag) {
        getView().showDialogProgress(R.string.uploading_in_progress);
        getCompositeSubscription().add(getApi().uploadVacancyFile(file, getView().getCandidateEmail(), filename, tag)
                .map(json -> getGson().fromJson(json, AttachmentResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onUploaded(response, tag), this::onUploadError));
    }

    private void onUploaded(AttachmentResponse response, String tag) {
        getView().hideDialogProgress();
        if (response.getStatus() && !response.getResult().isEmpty()) {
            getView().onAttachmentSaved(response.getResult().get(0).getAndroid().getData().getId(), tag);
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onUploadError(Throwable error) {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }
}

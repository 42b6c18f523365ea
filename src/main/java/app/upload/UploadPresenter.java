/*
 * Uploads one file for the current user and reports the outcome to an UploadView. upload shows a
 * progress dialog, sends the file with the asset and document values and the user id, parses the
 * reply into a StatusResponse on the IO scheduler, and handles it on the UI scheduler. The dialog
 * is hidden first on both the reply path and the error path, so it closes whether the call
 * succeeds or fails.
 */
package app.upload;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import data.DataManager;
import java.io.File;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class UploadPresenter
extends BasePresenter<UploadView> {
   
   public void upload(File src, String asset, String doc, final String label) {
      getView().showDialogProgress(R.string.uploading);
      getCompositeSubscription().add(getApi().uploadFile(src, asset, doc, getApi().getUserId())
         .map(resp -> getGson().fromJson(resp, StatusResponse.class))
         .subscribeOn(getScheduler().io())
         .observeOn(getScheduler().ui())
         .subscribe(resp -> {
               getView().hideDialogProgress();
               if (resp.getStatus()) {
                  // A true status with an empty result list fails firstOrError, so the user sees
                  // that error's message instead of the success label.
                  jf.f_2.just(resp.getResult())
                     .flatMapIterable(item -> item)
                     .firstOrError()
                     .subscribe(uuid -> getView().showUploadSuccess(label),
                        subscriberThrowable -> getView().showError(subscriberThrowable.getLocalizedMessage()))
                     .dispose();
               } else {
                  getView().showError(resp.getMessage());
               }
         }, throwable -> {
               FirebaseCrashlytics.getInstance().recordException(throwable);
               getView().hideDialogProgress();
               getView().showError(throwable.getLocalizedMessage());
         }));
   }

   public UploadPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
      super(api, dataManager, dataStore, serviceLocator, gson);
   }

   @Override
   public void detachView() {
      super.detachView();
   }

   public void bindView(UploadView view) {
      super.attachView(view);
   }

}

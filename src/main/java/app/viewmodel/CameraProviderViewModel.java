/*
 * Exposes the CameraX ProcessCameraProvider as LiveData and asks for it lazily, on the first
 * getCameraProvider call. The future's listener runs on the main executor. It posts the provider
 * into the same LiveData object that earlier callers already hold. A failed or interrupted fetch
 * is reported to Crashlytics, and the LiveData then never gets a value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutionException;

public final class CameraProviderViewModel extends AndroidViewModel {

    private MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    /**
     * Get Camera Provider as LiveData
     *
     */
    public LiveData<ProcessCameraProvider> getCameraProvider() {
        // Later calls skip this block and return the same LiveData, so only one provider request
        // is made.
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                    ProcessCameraProvider.getInstance(getApplication());
            cameraProviderFuture.addListener(() -> publishProvider(cameraProviderFuture),
                    ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProviderLiveData;
    }

    private void publishProvider(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            // get() returns without waiting, because the listener runs only after the future has
            // completed; postValue then hands the value to observers on the main thread.
            cameraProviderLiveData.postValue(cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException e) {
            // Observers receive nothing in this case, so they keep waiting with no provider.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    public CameraProviderViewModel(Application application) {
        super(application);
    }
}

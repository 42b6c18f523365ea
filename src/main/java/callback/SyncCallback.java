package callback;

import android.content.Context;

/**
 * Implemented by the site survey task screen: opens the camera with the face check for a survey
 * attachment, after preparing the file it will be saved to. The survey list calls attachFile.
 */
public interface SyncCallback {
    void openFaceTracker(Context context, String rootName, String taskCode, String questCode, String assetCode,
            String taskName, String assetName);

    default void attachFile(Context context, String rootName, String taskCode, String questCode, String assetCode,
            String taskName, String assetName) {
        openFaceTracker(context, rootName, taskCode, questCode, assetCode, taskName, assetName);
    }
}

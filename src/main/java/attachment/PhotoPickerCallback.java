package attachment;

import java.util.ArrayList;

/**
 * What AttachmentHelper tells the screen while it turns a picked uri into a file path. Each event
 * is called under the first name of its group; the screens override whichever name of the group
 * they use, each name handing on to the next one.
 */
public interface PhotoPickerCallback {
    // The picked file was copied to a readable path (or could not be).
    default void onFileSelected(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onFileSaved(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onFileSaved(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onAttachmentPicked(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onAttachmentPicked(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onPhotoResult(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onPhotoResult(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onFileDownloaded(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onFileDownloaded(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onImagePicked(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onImagePicked(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onPhotoSelected(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onPhotoSelected(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onFileChosen(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onFileChosen(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onImageSelected(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onImageSelected(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onPhotoPicked(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onPhotoPicked(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onFilePicked(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }

    default void onFilePicked(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        onDownload(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason);
    }
    default void onDownload(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
    }

    // Several picked files were copied; the paths of those that could not be.
    default void onFilesSelected(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onFilesPicked(paths, wasSuccessful, reason);
    }

    default void onFilesPicked(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onPicturesSelected(paths, wasSuccessful, reason);
    }

    default void onPicturesSelected(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onFilesUploaded(paths, wasSuccessful, reason);
    }

    default void onFilesUploaded(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onListLoaded(paths, wasSuccessful, reason);
    }

    default void onListLoaded(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onImagesPicked(paths, wasSuccessful, reason);
    }

    default void onImagesPicked(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        showAssociates(paths, wasSuccessful, reason);
    }

    default void showAssociates(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onPermissionDenied(paths, wasSuccessful, reason);
    }

    default void onPermissionDenied(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onActionConfirm(paths, wasSuccessful, reason);
    }

    default void onActionConfirm(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        confirmDeleteItem(paths, wasSuccessful, reason);
    }

    default void confirmDeleteItem(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onBarcodesScanned(paths, wasSuccessful, reason);
    }

    default void onBarcodesScanned(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onStepsChanged(paths, wasSuccessful, reason);
    }

    default void onStepsChanged(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onFilesReceived(paths, wasSuccessful, reason);
    }

    default void onFilesReceived(ArrayList<String> paths, boolean wasSuccessful, String reason) {
        onFilesChanged(paths, wasSuccessful, reason);
    }
    default void onFilesChanged(ArrayList<String> paths, boolean wasSuccessful, String reason) {
    }

    // How far the copy of a picked file is, in percent.
    default void onProgress(int progress) {
        onUploadProgress(progress);
    }

    default void onUploadProgress(int progress) {
        onPickerStateChanged(progress);
    }

    default void onPickerStateChanged(int progress) {
        onProgressUpdate(progress);
    }

    default void onProgressUpdate(int progress) {
        onPageSelected(progress);
    }

    default void onPageSelected(int progress) {
        onPickFailed(progress);
    }

    default void onPickFailed(int progress) {
        onDialogDismissed(progress);
    }

    default void onDialogDismissed(int progress) {
        onDaySelected(progress);
    }

    default void onDaySelected(int progress) {
        onAbsentLoaded(progress);
    }

    default void onAbsentLoaded(int progress) {
        onStepSelected(progress);
    }

    default void onStepSelected(int progress) {
        onStepChanged(progress);
    }

    default void onAttachmentRemoved(int progress) {
    }

    default void onStepChanged(int progress) {
        onCountChanged(progress);
    }
    default void onCountChanged(int progress) {
    }

    // The copy of a picked file starts.
    default void onLoadStarted() {
        showLoading();
    }

    default void showLoading() {
        onSyncStarted();
    }

    default void onSyncStarted() {
        onRequestStarted();
    }

    default void onRequestStarted() {
        onEmptyState();
    }

    default void onEmptyState() {
        onHide();
    }

    default void onHide() {
        onDataReady();
    }

    default void onDataReady() {
        onRequestCompleted();
    }

    default void onRequestCompleted() {
        onRetryRequested();
    }

    default void onRetryRequested() {
        onStepReset();
    }

    default void onStepReset() {
        onStepShown();
    }

    default void onStepShown() {
        onDocumentsReset();
    }

    default void onDocumentsReset() {
        onEmpty();
    }
    default void onEmpty() {
    }

    // The copy of a picked file is done.
    default void onLoadFinished() {
        hideLoading();
    }

    default void hideLoading() {
        onSyncFinished();
    }

    default void onSyncFinished() {
        onRequestFinished();
    }

    default void onRequestFinished() {
        onDataChanged();
    }

    default void onDataChanged() {
        onDataCleared();
    }

    default void onDataCleared() {
        onRefresh();
    }

    default void onRefresh() {
        onUploadFailed();
    }

    default void onUploadFailed() {
        onPhotoCancelled();
    }

    default void onPhotoCancelled() {
        onDismiss();
    }

    default void onDismiss() {
        onActionCancelled();
    }

    default void onActionCancelled() {
        onStepCleared();
    }

    default void onStepCleared() {
        onStepHidden();
    }

    default void onStepHidden() {
        onDocumentsCleared();
    }

    default void onDocumentsCleared() {
    }
}

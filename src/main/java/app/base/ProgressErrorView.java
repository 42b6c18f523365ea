/*
 * Contract for showing and hiding progress and errors; the int arguments are string resource ids,
 * which the implementations resolve with getString.
 */
package app.base;

public interface ProgressErrorView {

    void hideDialogProgress();
    void showDialogProgress(int message);
    void showError(int message);
    void showError(String message);
}

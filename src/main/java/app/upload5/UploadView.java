package app.upload5;

import address.Address2;
import app.base.ProgressErrorView;
import java.util.List;

/**
 * The home registration screen as its presenter sees it: the registration status, and the failures.
 */
public interface UploadView extends ProgressErrorView {
    void showRegistrationStatus(List<Address2> records);

    void showSyncFailed();

    void showRegistrationError();
}

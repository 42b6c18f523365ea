package presenter;

import app.base.ProgressErrorView;

/**
 * The vaccine screen as its presenter sees it.
 */
public interface VaccineView extends ProgressErrorView {
    void onAttachmentSaved(int attachmentId, String tag);

    /** The registering candidate's email, which the uploads are filed under. */
    String getCandidateEmail();
}

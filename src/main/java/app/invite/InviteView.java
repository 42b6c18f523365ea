/*
 * Callbacks that the invite presenter drives: the invite list, one notice per outcome, and
 * progress and errors inherited from ProgressErrorView.
 */
package app.invite;

import api.device.DeviceInfo;
import app.base.ProgressErrorView;

import java.util.List;

public interface InviteView extends ProgressErrorView {
    void showInvites(List<DeviceInfo> invites);
    void showInviteUpdated(int inviteId);
    void showInviteAccepted();
    void showInviteRejected();
    void showInviteFailed();
}

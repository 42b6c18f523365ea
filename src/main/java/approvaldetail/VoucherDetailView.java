package approvaldetail;

import java.util.List;

import app.base.ProgressErrorView;

import voucher.VoucherDetail;

/**
 * The grab voucher approval detail: the request's lines with its project and approvers, the
 * approver's position, and the outcome of a decision.
 */
public interface VoucherDetailView extends ProgressErrorView {

    void showVoucherDetail(List<VoucherDetail> items, String role, String projectManager, String projectCode,
                           String projectName, String projectManagerAssign, String seniorProjectManager);

    void showError();

    void setPosition(String position);

    void onCompleted(boolean newVoucher);

    void onError();
}

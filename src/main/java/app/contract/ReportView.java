/*
 * Report screen contract on top of ProgressErrorView: loading, empty and error states,
 * VoucherDetail rows with code, name and three role names, and an expiry summary.
 */
package app.contract;

import app.base.ProgressErrorView;

import java.util.List;

import voucher.VoucherDetail;

public interface ReportView extends ProgressErrorView {

    void showReportLoading();

    void showReportEmpty();

    void showReportError(String message);

    void showReportRows(List<VoucherDetail> vouchers, String code, String name, String teamLeader, String projectManager, String seniorProjectManager);

    void showReportSummary(String code, String expiryMonth, Integer expiryYear);
}

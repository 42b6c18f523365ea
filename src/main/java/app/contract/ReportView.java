package app.contract;

import app.base.ProgressErrorView;

import java.util.List;

import voucher.VoucherDetail;

public interface ReportView extends ProgressErrorView {

    void showReportLoading();

    void showReportEmpty();

    void showReportError(String message);

    void showReportRows(List<VoucherDetail> rows, String start, String end, String inisial, String typu, String note);

    void showReportSummary(String loses, String location, Integer count);
}

/*
 * Screen contract for listing vouchers with project details, reporting load and submit outcomes,
 * and showing a project name.
 */
package app.order;

import java.util.List;

import app.base.ProgressErrorView;
import app.config2.GrabVoucher;

public interface ProjectOrderView extends ProgressErrorView {

    void showOrders(List<GrabVoucher> orders, String projectCode, String projectName, String projectLeader, String projectManager);

    void showLoadError();

    void showSuccess();

    void showFailure();

    void showProjectName(String projectName);
}

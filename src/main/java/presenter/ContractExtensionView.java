package presenter;

import app.base.ProgressErrorView;
import app.contract2.Contract;

import java.util.List;

/**
 * The list of contract extensions waiting for the approver.
 */
public interface ContractExtensionView extends ProgressErrorView {
    void showContracts(List<Contract> contracts);

    void showError();
}

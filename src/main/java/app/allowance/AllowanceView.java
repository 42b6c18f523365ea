/*
 * Callbacks the allowance presenter uses to list allowances, show a saved one, and report success.
 */
package app.allowance;

import app.base.ProgressErrorView;
import app.config2.Allowance;

import java.util.List;

public interface AllowanceView extends ProgressErrorView {
  void showItems(List<Allowance> items);
  void hideList();
  void showAllowance(String id, String accountName);

  void showSuccess(String message);
}

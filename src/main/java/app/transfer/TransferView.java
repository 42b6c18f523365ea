/*
 * View contract for transfers: showing assets or a failure, plus callbacks for filter changes and
 * page requests that carry filter, search and sort text.
 */
package app.transfer;

import app.base.ProgressErrorView;

import asset.opname.Asset;

import java.util.List;

public interface TransferView extends ProgressErrorView {
  void showResults(List<Asset> assets);
  void showFailure();
  void onFilterChanged(int offset, String filter, String search, String criteria, String sort);
  void onPageRequested(int page, String filter, String search, String sort);
}

package app.transfer;

import app.base.ProgressErrorView;

import asset.opname.Asset;

import java.util.List;

public interface TransferView extends ProgressErrorView {
  void showResults(List<Asset> assets);
  void showFailure();
}

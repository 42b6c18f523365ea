/*
 * Callbacks a request screen implements: the asset list on success, failure otherwise.
 */
package app.request2;

import app.base.ProgressErrorView;
import asset.opname.Asset;
import java.util.List;

public interface RequestView
extends ProgressErrorView {
   void showFailure();

   void showItems(List<Asset> items);
}

/*
 * Binds the image and the delete container of one photo row to its view holder by id. It fails
 * with an IllegalStateException if either view is missing or of another class. unbind clears both
 * fields and throws if called a second time.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ItemAssetDetailPhotosAdapter$ItemAssetPhotosDetailViewHolder_ViewBinding implements Unbinder {
  private ItemAssetDetailPhotosAdapter.ItemAssetPhotosDetailViewHolder target;

  public ItemAssetDetailPhotosAdapter$ItemAssetPhotosDetailViewHolder_ViewBinding(ItemAssetDetailPhotosAdapter.ItemAssetPhotosDetailViewHolder target,
      View source) {
    this.target = target;

    target.viewPhoto = Utils.findRequiredViewAsType(source, R.id.item_photo_additional, "field 'viewPhoto'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_0bb2, "field 'delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemAssetDetailPhotosAdapter.ItemAssetPhotosDetailViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.viewPhoto = null;
    target.delete = null;
  }
}

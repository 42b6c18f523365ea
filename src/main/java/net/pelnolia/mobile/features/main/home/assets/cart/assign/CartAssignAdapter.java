/*
 * Renders the assets in the cart as rows and forwards a tap on a row's action icon to an
 * AssetActionListener. onCreateViewHolder inflates list_assign_item, and the holder binds its
 * views there. onBindViewHolder then fills the row from the Asset at that position. The list
 * passed to the constructor is read directly, so its size drives getItemCount and every bind.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.assign;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetActionListener;

import asset.opname.Asset;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.pelnolia.mobile.R;

public class CartAssignAdapter extends RecyclerView.Adapter<CartAssignAdapter.CartAssignViewHolder> {
  private final Context context;
  private final List<Asset> assets;
  private final AssetActionListener listener;

  CartAssignAdapter(Context context, List<Asset> assets, AssetActionListener listener) {
    this.context = context;
    this.assets = assets;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(CartAssignViewHolder holder, final int position) {
    Asset data = assets.get(position);

    holder.item_assets_camera_layout.setVisibility(View.GONE);
    holder.item_assets_warning.setVisibility(View.GONE);
    holder.item_assets_img.setVisibility(View.GONE);
    holder.item_assets_tag.setText(data.getAsset());
    holder.item_assets_type.setText(data.getType());
    holder.item_assets_name.setText(data.getAdditionalInformation());
    holder.item_assets_sn.setText(data.getSerialNumber());
    holder.item_assets_region.setText(data.getRegion());

    holder.item_assets_layout_default.setVisibility(View.VISIBLE);

    // The group match ignores case, so "csm tools" gets the CSM icon and label. Any other group
    // name, including an empty one, gets FA.
    if (data.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
      holder.item_assets_img_default.setImageDrawable(holder.csm);
      holder.item_assets_img_text_default.setText("CSM");
    } else {
      holder.item_assets_img_default.setImageDrawable(holder.fa);
      holder.item_assets_img_text_default.setText("FA");
    }


    holder.item_assets_camera.setOnClickListener(CartAssignAdapter::onCameraClick);

    Context ctx = context;
    // The action icon is fetched from the adapter's context on each bind.
    holder.action_assets.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_assets_assign));

    // The lambda captures this bind's position and asset, so a tap reports the asset shown when
    // the row was last bound.
    holder.action_assets.setOnClickListener(v -> onActionClick(position, data, v));

    holder.item_assets_layout.setOnClickListener(CartAssignAdapter::onItemClick);

  }

  @Override
  public CartAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.list_assign_item, parent, false);
    return new CartAssignViewHolder(view);
  }

  /**
   * An empty handler: a tap on the camera icon is consumed with no effect.
   */
  private static void onCameraClick(View v) {
  }

  /**
   * Passes the row position and the asset's idTemp on to the listener.
   */
  private void onActionClick(int position, Asset asset, View v) {
    this.listener.onAssignAsset(position,asset.getIdTemp(),asset.getIdTemp());
   }
  /**
   * An empty handler: a tap on the row body is consumed with no effect.
   */
  private static void onItemClick(View v) {
  }

  @Override
  public int getItemCount() {
    return assets.size();
  }

  /**
   * Holds one row's views and the two group icons, all filled by ButterKnife.bind in the
   * constructor.
   */
  static class CartAssignViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_assets_layout)
    LinearLayout item_assets_layout;
    @BindView(R.id.item_assets_camera_layout)
    FrameLayout item_assets_camera_layout;
    @BindView(R.id.item_assets_camera)
    ImageView item_assets_camera;
    @BindView(R.id.item_assets_img)
    CircleImageView item_assets_img;
    @BindView(R.id.item_assets_layout_default)
    FrameLayout item_assets_layout_default;
    @BindView(R.id.item_assets_img_default)
    ImageView item_assets_img_default;
    @BindView(R.id.item_assets_img_text_default)
    TextView item_assets_img_text_default;
    @BindView(R.id.item_assets_name)
    TextView item_assets_name;
    @BindView(R.id.item_assets_tag)
    TextView item_assets_tag;
    @BindView(R.id.item_assets_sn)
    TextView item_assets_sn;
    @BindView(R.id.item_assets_type)
    TextView item_assets_type;
    @BindView(R.id.item_assets_region)
    TextView item_assets_region;
    @BindView(R.id.item_assets_warning)
    FrameLayout item_assets_warning;

    @BindView(R.id.action_assets)
    ImageView action_assets;

    /**
     * onBindViewHolder picks fa or csm for the default icon depending on the asset group.
     */
    @BindDrawable(R.drawable.ic_assets_fa)
    Drawable fa;

    @BindDrawable(R.drawable.ic_assets_csm)
    Drawable csm;

    public CartAssignViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }
}

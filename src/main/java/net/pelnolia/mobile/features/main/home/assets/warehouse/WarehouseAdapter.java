/*
 * Shows a list of Asset records as item_warehouse rows in a RecyclerView, with text fields plus
 * one image area per row. Each row shows one of four states in that area: a CSM/FA badge for
 * skipped or justified assets, a camera prompt with a warning when no photo exists, the loaded
 * photo, or a shimmer when the asset's id equals selectedId. The shimmer check runs last, so it
 * overrides the others. Taps are forwarded by id and position: row taps go to openAssetDetail, the
 * action icon goes to the action listener, and camera or photo taps go to startCapture or
 * confirmCapture.
 */
package net.pelnolia.mobile.features.main.home.assets.warehouse;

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

import callback.AssetActionListener;
import app.callback2.AssetClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelnolia.mobile.R;

import asset.opname.Asset;

import java.util.List;

public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.WarehouseViewHolder> {
  /**
   * Used for Glide loads and for the action icon drawables.
   */
  private final Context context;
  /**
   * Held by reference, so callers that change this list must notify the adapter themselves.
   */
  private final List<Asset> items;

  private final AssetActionListener actionListener;
  private final AssetClickListener itemListener;

  /**
   * Holds 0 until setSelectedId is called, so before that any asset whose id is 0 is drawn with
   * the shimmer.
   */
  private int selectedId;

  WarehouseAdapter(Context context, List<Asset> list, AssetActionListener actionListener,
                   AssetClickListener itemListener) {
    this.context = context;
    this.items = list;
    this.actionListener = actionListener;
    this.itemListener = itemListener;
  }

  @Override
  public WarehouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_warehouse, parent, false);
    return new WarehouseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(WarehouseViewHolder holder, int position) {
    final Asset asset = items.get(position);

    // A null field skips setText, so a reused row keeps whatever text it already had.
    if (asset.getAdditionalInformation() != null) {
      holder.item_assets_name.setText(asset.getAdditionalInformation());
    }

    if (asset.getAsset() != null) {
      holder.item_assets_tag.setText(asset.getAsset());
    }

    if (asset.getType() != null) {
      holder.item_assets_type.setText(asset.getType());
    }

    if (asset.getSerialNumber() != null) {
      holder.item_assets_sn.setText(asset.getSerialNumber());
    }

    if (asset.getRegion() != null) {
      holder.item_assets_region.setText(asset.getRegion());
    }

    // Items that are being assigned or sent are hidden
    if (asset.getStatus() != null) {
      // The match ignores case, so "sending" also hides the row. Nothing here makes the row
      // visible again.
      if (asset.getStatus().equalsIgnoreCase("Assigning")
          || asset.getStatus().equalsIgnoreCase("Sending")) {
        holder.item_assets_layout.setVisibility(View.GONE);
      }
    }

    // Both values must be non-null, or none of the image states are chosen. Either one above zero
    // selects the badge. For example, skip 0 with justification 1 gives the badge, while 0 and 0
    // falls through to the photo check.
    if (asset.getSkipGarreDex() != null && asset.getIsJustifikasi() != null) {
      if (asset.getSkipGarreDex() > 0 || asset.getIsJustifikasi() > 0) {
        holder.item_assets_layout_default.setVisibility(View.VISIBLE);
        holder.item_assets_img_default.setVisibility(View.VISIBLE);
        holder.item_assets_img_text_default.setVisibility(View.VISIBLE);

        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);
        holder.item_assets_shimmer.setVisibility(View.GONE);

        // "csm tools" in any case gives the amber badge with "CSM", and any other non-null group
        // gives "FA". A null group leaves the badge image and text unchanged.
        if (asset.getAssetGroup() != null) {
          if (asset.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
            holder.item_assets_img_default.setImageDrawable(holder.csm);
            holder.item_assets_img_text_default.setText("CSM");
          } else {
            holder.item_assets_img_default.setImageDrawable(holder.fa);
            holder.item_assets_img_text_default.setText("FA");
          }
        }
      } else {
        // A null photo value leaves every image view's visibility as it was.
        if (asset.getFotoOpname() != null) {
          // "0" means no photo has been taken yet
          if (asset.getFotoOpname().equalsIgnoreCase("0")) {
            holder.item_assets_layout_default.setVisibility(View.GONE);
            holder.item_assets_img_default.setVisibility(View.GONE);
            holder.item_assets_img_text_default.setVisibility(View.GONE);

            holder.item_assets_camera_layout.setVisibility(View.VISIBLE);
            holder.item_assets_warning.setVisibility(View.VISIBLE);
            holder.item_assets_img.setVisibility(View.GONE);
            holder.item_assets_shimmer.setVisibility(View.GONE);

            // The tap handler is attached only when id, information and location are present,
            // since all three are passed to startCapture.
            if (asset.getId() != null && asset.getAdditionalInformation() != null
                && asset.getLocation() != null) {
              holder.item_assets_camera.setOnClickListener(view -> openCamera(asset, view));
            }
          } else {
            holder.item_assets_layout_default.setVisibility(View.GONE);
            holder.item_assets_img_default.setVisibility(View.GONE);
            holder.item_assets_img_text_default.setVisibility(View.GONE);

            holder.item_assets_camera_layout.setVisibility(View.GONE);
            holder.item_assets_warning.setVisibility(View.GONE);
            holder.item_assets_img.setVisibility(View.VISIBLE);
            holder.item_assets_shimmer.setVisibility(View.GONE);

            // Any value other than "0" is handed to Glide as the image source, cropped with
            // 16-pixel rounded corners.
            Glide
                .with(context)
                .load(asset.getFotoOpname())
                .apply(
                    RequestOptions.bitmapTransform(new RoundedCorners(16))
                )
                .into(holder.item_assets_img);

            if (asset.getId() != null && asset.getAdditionalInformation() != null
                && asset.getLocation() != null) {
              holder.item_assets_img.setOnClickListener(view -> openImage(asset, view));
            }
          }
        }
      }
    }

    // The null check comes first because comparing with the int selectedId unboxes the id.
    if (asset.getId() != null && asset.getId() == selectedId) {
      holder.item_assets_layout_default.setVisibility(View.GONE);
      holder.item_assets_img_default.setVisibility(View.GONE);
      holder.item_assets_img_text_default.setVisibility(View.GONE);

      holder.item_assets_camera_layout.setVisibility(View.GONE);
      holder.item_assets_warning.setVisibility(View.GONE);
      holder.item_assets_img.setVisibility(View.GONE);
      holder.item_assets_shimmer.setVisibility(View.VISIBLE);
    }

    if (asset.getFlag() != null) {
      // Flag 1 shows the red arrow, and any other non-null flag shows the green circle. A null
      // flag leaves the previous icon.
      if (asset.getFlag().equals(1)) {
        holder.action_assets.setImageDrawable(
            ContextCompat.getDrawable(context,
                R.drawable.ic_arrow_down_red));
      } else {
        holder.action_assets.setImageDrawable(
            ContextCompat
                .getDrawable(context, R.drawable.circle_bg_green_500));
      }
    }

    if (asset.getId() != null && asset.getFlag() != null) {
      // The lambda captures position at bind time, and that value is what the listener receives.
      holder.action_assets.setOnClickListener(view -> onActionClick(position, asset, view));
    }
    if (asset.getId() != null) {
      // Tapping anywhere on the row opens the detail for this asset id.
      holder.item_assets_layout.setOnClickListener(view -> onLayoutClick(position, asset, view));
    }
  }

  @Override
  public int getItemCount() {
    // Counts every item, including rows hidden by the status check.
    return items.size();
  }

  private void onLayoutClick(int position, Asset asset, View view) {
    itemListener.openAssetDetail(position, asset.getId());
  }

  private void onActionClick(int position, Asset asset, View view) {
    // Forwards the flag, so the listener can tell which of the two icon states was tapped.
    actionListener.onAssetActionRequested(position, asset.getId(), asset.getFlag());
  }

  private void openCamera(Asset asset, View view) {
    // The asset's tag text is passed along with the id, information and location.
    itemListener.startCapture(asset.getId(), asset.getAdditionalInformation(), asset.getLocation(),
        asset.getAsset());
  }

  private void openImage(Asset asset, View view) {
    // Passes the current photo value alongside the fields that startCapture receives.
    itemListener
        .confirmCapture(asset.getId(), asset.getAdditionalInformation(), asset.getFotoOpname(),
            asset.getLocation(), asset.getAsset());
  }

  /**
   * Does not notify the adapter. The shimmer appears only after the caller has the affected rows
   * rebound.
   */
  public void setSelectedId(int selectedId) {
    this.selectedId = selectedId;
  }

  /**
   * Holds one row's views. The field names must match the ones assigned by the binding class.
   */
  static class WarehouseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_assets_name)
    TextView item_assets_name;
    @BindView(R.id.item_assets_img)
    CircleImageView item_assets_img;
    @BindView(R.id.item_assets_camera)
    ImageView item_assets_camera;
    @BindView(R.id.item_assets_camera_layout)
    FrameLayout item_assets_camera_layout;
    @BindView(R.id.item_assets_shimmer)
    ShimmerFrameLayout item_assets_shimmer;

    /**
     * Badge backgrounds for assets in the "CSM Tools" group.
     */
    @BindDrawable(R.drawable.circle_bg_amber_500)
    Drawable csm;
    /**
     * Badge background for every other asset group.
     */
    @BindDrawable(R.drawable.circle_bg_rgb_acc)
    Drawable fa;

    @BindView(R.id.item_assets_layout_default)
    FrameLayout item_assets_layout_default;
    @BindView(R.id.item_assets_img_default)
    ImageView item_assets_img_default;
    @BindView(R.id.item_assets_img_text_default)
    TextView item_assets_img_text_default;

    @BindView(R.id.item_assets_tag)
    TextView item_assets_tag;
    @BindView(R.id.item_assets_sn)
    TextView item_assets_sn;
    @BindView(R.id.item_assets_type)
    TextView item_assets_type;
    @BindView(R.id.item_assets_region)
    TextView item_assets_region;

    @BindView(R.id.item_assets_layout)
    LinearLayout item_assets_layout;
    @BindView(R.id.action_assets)
    ImageView action_assets;
    @BindView(R.id.item_assets_warning)
    FrameLayout item_assets_warning;

    WarehouseViewHolder(View itemView) {
      super(itemView);
      // Binding happens once per holder at creation. Later onBindViewHolder calls reuse these
      // references.
      ButterKnife.bind(this, itemView);
    }
  }
}

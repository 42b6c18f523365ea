/*
 * Binds a list of Asset records to cards in a RecyclerView and routes taps to an
 * AssetActionListener2. Each bind first hides every optional view, then shows one of three states:
 * a justification badge labelled CSM or FA, a camera prompt with a warning when no opname photo
 * exists, or the opname photo itself. Taps on the camera, the photo and the whole card call
 * onTakePhoto, onPreviewPhoto and onAssetClick. Each tap is wired only when the identifiers it
 * passes are non-null. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package net.pelnolia.mobile.features.main.myassets.listassets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.AssetActionListener2;
import app.garredex.asset.Asset;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import net.pelnolia.mobile.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ListAssetsAdapter extends RecyclerView.Adapter<ListAssetsAdapter.ListAssetsViewHolder> {

    private final Context context;
    private final List<Asset> items;
    private final AssetActionListener2 actionListener;

    public ListAssetsAdapter(Context context, List<Asset> items, AssetActionListener2 actionListener) {
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListAssetsViewHolder holder, int position) {
        Asset asset = items.get(position);
        if(asset.getAdditionalInformation() != null) {
            holder.name.setText(asset.getAdditionalInformation());
        } else {
            holder.name.setText("");
        }
        // Rows are recycled, so every optional view is hidden first. With a null isJustifikasi, or
        // a non-justification row whose fotoOpname is null, none of these views is shown again.
        holder.layout_default.setVisibility(View.GONE);
        holder.img_default.setVisibility(View.GONE);
        holder.text_default.setVisibility(View.GONE);
        holder.camera_layout.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);
        if(asset.getIsJustifikasi() != null) {
            // Any positive isJustifikasi marks a justification row, while zero or a negative value
            // falls through to the photo branch.
            if(asset.getIsJustifikasi() > 0) {
                if(asset.getAsset() != null) {
                    holder.tag.setText(asset.getAsset() + " - Justification Opname");
                }
                holder.layout_default.setVisibility(View.VISIBLE);

                holder.img_default.setVisibility(View.VISIBLE);
                holder.text_default.setVisibility(View.VISIBLE);
                holder.camera_layout.setVisibility(View.GONE);
                holder.warning.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);

                if(asset.getAssetGroup() != null) {
                    // The match ignores case, so for example "csm tools" gives the CSM badge and
                    // any other non-null group gives FA.
                    if(asset.getAssetGroup().equalsIgnoreCase("CSM Tools")){
                        holder.img_default.setImageDrawable(holder.csm);
                        holder.text_default.setText("CSM");
                    } else {
                        holder.img_default.setImageDrawable(holder.fa);
                        holder.text_default.setText("FA");
                    }
                } else {
                    holder.img_default.setImageDrawable(null);
                    holder.text_default.setText("");
                }
            } else {
                if(asset.getAsset() != null) {
                    holder.tag.setText(asset.getAsset());
                }
                if(asset.getFotoOpname() != null) {
                    // "0" means no opname photo has been taken yet
                    if(asset.getFotoOpname().equalsIgnoreCase("0")) {
                        holder.layout_default.setVisibility(View.GONE);
                        holder.img_default.setVisibility(View.GONE);
                        holder.text_default.setVisibility(View.GONE);
                        holder.camera_layout.setVisibility(View.VISIBLE);
                        holder.warning.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.GONE);

                        // The tap forwards the id and additionalInformation, so it is enabled only
                        // when both exist. Otherwise, any listener left from a recycled row is
                        // removed.
                        if (asset.getId() != null && asset.getAdditionalInformation() != null) {
                            holder.camera.setOnClickListener(v -> onCameraClick(asset, v));
                        } else {
                            holder.camera.setOnClickListener(null);
                        }
                    } else {
                        holder.layout_default.setVisibility(View.GONE);
                        holder.img_default.setVisibility(View.GONE);
                        holder.text_default.setVisibility(View.GONE);
                        holder.camera_layout.setVisibility(View.GONE);
                        holder.warning.setVisibility(View.GONE);
                        holder.image.setVisibility(View.VISIBLE);

                        // Any fotoOpname value other than "0" is passed to Glide as the load
                        // source and drawn with its corners rounded by 16 pixels.
                        Glide.with(context)
                            .load(asset.getFotoOpname())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                            .into(holder.image);

                        if(asset.getId() != null && asset.getAdditionalInformation() != null) {
                            holder.image.setOnClickListener(v -> onImageClick(asset, v));
                        } else {
                            holder.image.setOnClickListener(null);
                        }
                    }
                }
            }
        }
        // The card tap is set for every row state whenever the asset has an id, independent of the
        // branches above.
        if(asset.getId() != null) {
            holder.layout.setOnClickListener(v -> onLayoutClick(asset, v));
        } else {
            holder.layout.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ListAssetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, and the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_list_assets, parent, false);
        return new ListAssetsViewHolder(view);
    }

    private void onCameraClick(Asset asset, View view) {
        // Forwards these four fields of the tapped asset unchanged.
        actionListener.onTakePhoto(asset.getId(),  asset.getAdditionalInformation(), asset.getOpnameStatus(), asset.getAsset());
    }

    private void onImageClick(Asset asset, View view) {
        // Also forwards the photo source and the paAccept value along with the identifiers.
        actionListener.onPreviewPhoto(asset.getId(), asset.getAdditionalInformation(), asset.getFotoOpname(), asset.getOpnameStatus(), asset.getAsset(), asset.getPaAccept());
    }

    private void onLayoutClick(Asset asset, View view) {
        actionListener.onAssetClick(asset.getId(), asset.getIdGarreDexAsset());
    }

    /**
     * Holds the card's views and the two badge drawables, and ButterKnife.bind in the constructor
     * fills every field from itemView.
     */
    static class ListAssetsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout) LinearLayout layout;

        @BindView(R.id.camera_layout) FrameLayout camera_layout;
        @BindView(R.id.camera) ImageView camera;
        @BindView(R.id.image) ImageView image;

        @BindView(R.id.layout_default) FrameLayout layout_default;
        @BindView(R.id.img_default) ImageView img_default;
        @BindView(R.id.text_default) TextView text_default;

        @BindView(R.id.name) TextView name;
        @BindView(R.id.warning) FrameLayout warning;
        @BindView(R.id.tag) TextView tag;

        /**
         * These are loaded once per holder and reused by onBindViewHolder for the CSM and FA
         * badges.
         */
        @BindDrawable(R.drawable.bg_asset_type_csm) Drawable csm;
        @BindDrawable(R.drawable.bg_asset_type_fa) Drawable fa;

        public ListAssetsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Lists SearchResult products as tappable cards and hands the tapped item to the listener's
 * onProductSelected. Like the location adapter, it keeps the caller's list instance, so
 * replaceItems rewrites the caller's list. Each card shows the name, a quantity tag, and the
 * default container icon with a fixed label, while the camera, image and warning parts are hidden.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ProductSelectListener;

import app.model2.SearchResult;

import java.util.List;

import net.pelnolia.mobile.R;

public class ProductSearchCSMCPAdapter extends RecyclerView.Adapter<ProductSearchCSMCPAdapter.ListAssetsViewHolder> {

    private final List<SearchResult> items;
    private final String searchType;

    private final ProductSelectListener listener;

    public ProductSearchCSMCPAdapter(List<SearchResult> products, String searchType, ProductSelectListener listener) {
        Log.e("trap", "ProductSearchCSMCPAdapter");
        Log.e("trap", products.toString());
        this.items = products;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public ListAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_qty, parent, false);

        return new ListAssetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListAssetsViewHolder holder, int position) {
        final SearchResult item = items.get(position);

        // A null field is written as empty text rather than skipped, so a recycled card never
        // keeps text from an earlier item.
        if (item.getName() != null) {
            holder.name.setText(item.getName());
        } else {
            holder.name.setText("");
        }

        // The tag appears only when a description exists; for example, count 4 with description
        // "AB-1" reads "Quantity : 4 AB-1".
        if (item.getDescription() != null) {
            holder.tag.setText("Quantity : " + item.getCount() + " " + item.getDescription());
        } else {
            holder.tag.setText("");
        }


        // Every visibility is set on each bind, because a recycled holder would otherwise keep
        // whatever state its last item left.
        holder.layout_default.setVisibility(View.VISIBLE);
        holder.img_default.setVisibility(View.VISIBLE);
        holder.text_default.setVisibility(View.VISIBLE);

        holder.camera_layout.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);

        // csm is the container drawable loaded when the holder was bound.
        holder.img_default.setImageDrawable(holder.csm);
        holder.text_default.setText("CSM");

        // Rebinding the click each time ties the card to its current item.
        holder.main.setOnClickListener((v) -> onItemClick(item, v));
    }

    /**
     * Clears and refills the shared list, then rebinds every card.
     */
    public void replaceItems(List<SearchResult> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    private void onItemClick(SearchResult model, View v) {
        listener.onProductSelected(model);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ListAssetsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.camera_layout)
        FrameLayout camera_layout;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.layout_default)
        FrameLayout layout_default;
        @BindView(R.id.img_default)
        ImageView img_default;
        @BindView(R.id.text_default)
        TextView text_default;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.warning)
        FrameLayout warning;
        @BindView(R.id.tag)
        TextView tag;

        /**
         * Loaded once per holder when ButterKnife binds it, then reused for every item that holder
         * shows.
         */
        @BindDrawable(R.drawable.ic_container)
        Drawable csm;

        public ListAssetsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

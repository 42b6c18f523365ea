/*
 * Wires the product row holder's nine view fields to views in the row layout by id. It also loads
 * the container drawable into the csm field using the row's context. Unbind clears the view fields
 * and refuses a second call.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ProductSearchCSMCPAdapter$ListAssetsViewHolder_ViewBinding implements Unbinder {
    private ProductSearchCSMCPAdapter.ListAssetsViewHolder target;

    /**
     * Each required lookup fails if its id is missing from the row or the view has another type,
     * and names the field in the error.
     */
    public ProductSearchCSMCPAdapter$ListAssetsViewHolder_ViewBinding(ProductSearchCSMCPAdapter.ListAssetsViewHolder target, View source) {
        this.target = target;

        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.camera_layout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'camera_layout'", FrameLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.layout_default = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layout_default'", FrameLayout.class);
        target.img_default = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'img_default'", ImageView.class);
        target.text_default = Utils.findRequiredViewAsType(source, R.id.text_default, "field 'text_default'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", FrameLayout.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        // The drawable is resolved through the row's own context, so that context's theme applies
        // to it.
        Context context = source.getContext();
        target.csm = ContextCompat.getDrawable(context, R.drawable.ic_container);
    }

    /**
     * Only the view references are cleared here; the drawable field keeps what was loaded.
     */
    @Override
    public void unbind() {
        ProductSearchCSMCPAdapter.ListAssetsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above catches any repeated call.
        this.target = null;

        target.main = null;
        target.camera_layout = null;
        target.image = null;
        target.layout_default = null;
        target.img_default = null;
        target.text_default = null;
        target.name = null;
        target.warning = null;
        target.tag = null;
    }
}

/*
 * Fills the six view fields of a ReceiveAssetsAdapter row holder from the inflated row, and loads
 * the csm and fa drawables through the row's context. Each view lookup must find a view of the
 * stated type, or binding fails. unbind nulls the six view fields and throws if it is called a
 * second time.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ReceiveAssetsAdapter$ListAssetsViewHolder_ViewBinding implements Unbinder {
    private ReceiveAssetsAdapter.ListAssetsViewHolder target;

    public ReceiveAssetsAdapter$ListAssetsViewHolder_ViewBinding(ReceiveAssetsAdapter.ListAssetsViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.item_asset_layout, "field 'layout'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.item_asset_img, "field 'image'", ImageView.class);
        target.image_text = Utils.findRequiredViewAsType(source, R.id.item_asset_img_text, "field 'image_text'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_asset_name, "field 'name'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.item_asset_tag, "field 'tag'", TextView.class);
        target.update = Utils.findRequiredViewAsType(source, R.id.item_asset_update, "field 'update'", TextView.class);

        // The drawables come from the row view's own context, so each holder gets its own csm and
        // fa references.
        Context context = source.getContext();
        target.csm = ContextCompat.getDrawable(context, R.drawable.csm);
        target.fa = ContextCompat.getDrawable(context, R.drawable.fa);
    }

    @Override
    public void unbind() {
        ReceiveAssetsAdapter.ListAssetsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks these bindings as used up; any later unbind throws
        // IllegalStateException.
        this.target = null;

        target.layout = null;
        target.image = null;
        target.image_text = null;
        target.name = null;
        target.tag = null;
        target.update = null;
    }
}

/*
 * Connects an AboutActivity to the toolbar and nds_care text view found in a source view, and
 * clears both fields again on unbind.
 */
package net.pelnolia.mobile.features.main.profile.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AboutActivity_ViewBinding
implements Unbinder
{
    private AboutActivity target;
    /**
     * Utils throws if either id is missing from source or the view found has the wrong type.
     */
    public AboutActivity_ViewBinding(AboutActivity target, View source)
    {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nds_care = Utils.findRequiredViewAsType(source, R.id.nds_care, "field 'nds_care'", TextView.class);
    }
    @Override
    public void unbind()
    {
        AboutActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.toolbar = null;
            target.nds_care = null;
            return;
        }
    }
}

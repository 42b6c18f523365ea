package net.pelnolia.mobile.features.main.profile.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds the toolbar and name label into the activity's fields. No click handlers are wired.
 */
public class AboutActivity_ViewBinding
implements Unbinder
{
    private AboutActivity target;
    public AboutActivity_ViewBinding(AboutActivity target, View source)
    {
        this.target = target;
        target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nds_care = c_2.c(source, R.id.nds_care, "field 'nds_care'", TextView.class);
    }
    @Override
    public void unbind()
    {
        // A second unbind throws IllegalStateException, because target is cleared on the first
        // call.
        AboutActivity target = this.target;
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

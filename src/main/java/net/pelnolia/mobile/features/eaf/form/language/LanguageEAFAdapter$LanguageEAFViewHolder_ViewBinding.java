/*
 * Wires the view holder's five widget fields to views found by id inside one list row, and clears
 * them again on unbind. The constructor must run against an inflated row before the holder's
 * fields are read, and unbind may run only once.
 */
package net.pelnolia.mobile.features.eaf.form.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class LanguageEAFAdapter$LanguageEAFViewHolder_ViewBinding implements Unbinder {
    private LanguageEAFAdapter.LanguageEAFViewHolder target;

    public LanguageEAFAdapter$LanguageEAFViewHolder_ViewBinding(LanguageEAFAdapter.LanguageEAFViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, and the
        // quoted text names the field in that message.
        target.number = Utils.findRequiredViewAsType(source, R.id.tv_lang_number, "field 'number'", TextView.class);
        target.language = Utils.findRequiredViewAsType(source, R.id.tv_lang_bahasa, "field 'language'", TextView.class);
        target.read = Utils.findRequiredViewAsType(source, R.id.tv_lang_baca, "field 'read'", TextView.class);
        target.communication = Utils.findRequiredViewAsType(source, R.id.tv_lang_bicara, "field 'communication'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.iv_lang_delete, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        LanguageEAFAdapter.LanguageEAFViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.language = null;
        target.read = null;
        target.communication = null;
        target.remove = null;
    }
}

/*
 * Binds the eight row views of a relation list item into the view holder's fields, and clears them
 * again on unbind. The constructor looks up each view by id in the inflated row and casts it to
 * the field's type. It fails during construction if a view is missing or has another type. unbind
 * nulls the fields and the stored target, so a second call throws instead of clearing twice.
 */
package net.pelnolia.mobile.features.eaf.form.relation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RelationEAFAdapter$RelationEAFViewHolder_ViewBinding implements Unbinder {
	/**
	 * Kept only so unbind can reach the holder; it is null once unbind has run.
	 */
	private RelationEAFAdapter.RelationEAFViewHolder target;

	public RelationEAFAdapter$RelationEAFViewHolder_ViewBinding(RelationEAFAdapter.RelationEAFViewHolder target, View source) {
		this.target = target;

		target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
		target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
		target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
		target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
		target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
	}

	@Override
	public void unbind() {
		RelationEAFAdapter.RelationEAFViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.number = null;
		target.company = null;
		target.name = null;
		target.relation = null;
		target.job = null;
		target.phone = null;
		target.address = null;
		target.remove = null;
	}
}

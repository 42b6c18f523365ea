/*
 * Connects DetailHomeRequestActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each view by id in source, casts it to the field's type and assigns it to
 * the activity. The four clickable views get listeners that forward to onMapsClick,
 * onHomePhotoClick, onAcceptClick and onRejectClick. unbind reverses all of this and may run only
 * once.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class DetailHomeRequestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private DetailHomeRequestActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View mapsView;
    private View homePhotoView;
    private View acceptView;
    private View rejectView;

    public DetailHomeRequestActivity_ViewBinding(final DetailHomeRequestActivity target, View source) {
        this.target = target;
        // Throws an IllegalStateException with this description in its message when the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_08cf, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.approval_layout_08cc, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state_08cb, "field 'state'", MultiStateView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_08cd, "field 'title'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_08c4, "field 'name'", TextView.class);
        target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position_08c7, "field 'position'", TextView.class);
        target.rowTl = Utils.findRequiredViewAsType(source, R.id.row_tl, "field 'rowTl'", TableRow.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl_08ce, "field 'tl'", TextView.class);
        target.rowPm = Utils.findRequiredViewAsType(source, R.id.row_pm, "field 'rowPm'", TableRow.class);
        target.pm = Utils.findRequiredViewAsType(source, R.id.pm_08c6, "field 'pm'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance_08c2, "field 'distance'", TextView.class);
        target.office = Utils.findRequiredViewAsType(source, R.id.office, "field 'office'", TextView.class);
        target.approval = Utils.findRequiredViewAsType(source, R.id.approval_08c0, "field 'approval'", LinearLayout.class);
        this.mapsView = Utils.findRequiredView(source, R.id.maps, "method 'onMapsClick'");
        // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a quick
        // double tap calls the handler once.
        this.mapsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMapsClick();
            }
        });
        this.homePhotoView = Utils.findRequiredView(source, R.id.first_criteria, "method 'onHomePhotoClick'");
        this.homePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomePhotoClick();
            }
        });
        // The accept and reject buttons are wired the same way as maps and photo; each forwards to
        // the activity's method of the matching name.
        this.acceptView = Utils.findRequiredView(source, R.id.accept_08be, "method 'onAcceptClick'");
        this.acceptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptClick();
            }
        });
        this.rejectView = Utils.findRequiredView(source, R.id.reject_08c9, "method 'onRejectClick'");
        this.rejectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRejectClick();
            }
        });
    }

    @Override
    public void unbind() {
        DetailHomeRequestActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the bindings as gone before the fields are nulled.
            this.target = null;
            target.toolbar = null;
            target.swipe = null;
            target.state = null;
            target.title = null;
            target.name = null;
            target.region = null;
            target.position = null;
            target.rowTl = null;
            target.tl = null;
            target.rowPm = null;
            target.pm = null;
            target.address = null;
            target.distance = null;
            target.office = null;
            target.approval = null;
            // Removing the listeners stops the views from holding callbacks that reference the
            // activity.
            this.mapsView.setOnClickListener(null);
            this.mapsView = null;
            this.homePhotoView.setOnClickListener(null);
            this.homePhotoView = null;
            this.acceptView.setOnClickListener(null);
            this.acceptView = null;
            this.rejectView.setOnClickListener(null);
            this.rejectView = null;
        }
    }
}

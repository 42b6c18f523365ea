/*
 * Looks up the toolbar, tab layout and pager by ID in the activity's content view and assigns them
 * to the activity's fields. A lookup fails with the quoted field name if a view is absent or of
 * another type. unbind clears the target first and then the three fields, so calling it twice
 * throws because the target is already null.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class MedicalRequestActivity_ViewBinding implements Unbinder {
    private MedicalRequestActivity target;

    public MedicalRequestActivity_ViewBinding(MedicalRequestActivity medicalRequestActivity, View view) {
        this.target = medicalRequestActivity;
        medicalRequestActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        medicalRequestActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        medicalRequestActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MedicalRequestActivity medicalRequestActivity = this.target;
        if (medicalRequestActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that a repeated unbind is detected.
            this.target = null;
            medicalRequestActivity.toolbar = null;
            medicalRequestActivity.tabLayout = null;
            medicalRequestActivity.viewPager = null;
        }
    }
}

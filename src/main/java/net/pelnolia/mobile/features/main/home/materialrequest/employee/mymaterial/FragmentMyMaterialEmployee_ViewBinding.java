/*
 * Wires a FragmentMyMaterialEmployee's view fields to views in its inflated layout and later
 * releases them. The constructor looks up each id under source and stores the cast view on the
 * target. unbind clears the same five fields and the stored target, so it works once per binding
 * and a second call throws.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class FragmentMyMaterialEmployee_ViewBinding implements Unbinder {
  private FragmentMyMaterialEmployee target;

  public FragmentMyMaterialEmployee_ViewBinding(FragmentMyMaterialEmployee target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under source or the view is not of the
    // requested class, and the message names the field.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search_0752, "field 'et_search'", EditText.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout_my_request_material_employee, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.view_state_my_material_employee, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_my_material_employee, "field 'recycler'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.progressbar_auth, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMyMaterialEmployee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.loadView = null;
  }
}

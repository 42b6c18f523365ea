package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

/**
 * Unbinder for the fragment: the constructor fills its five view fields from source and unbind()
 * clears them again.
 */
public class FragmentMyMaterialEmployee_ViewBinding implements Unbinder {
  private FragmentMyMaterialEmployee target;

  public FragmentMyMaterialEmployee_ViewBinding(FragmentMyMaterialEmployee target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, 2131363666, "field 'et_search'", EditText.class);
    target.swipe = Utils.findRequiredViewAsType(source, 2131366215, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, 2131366189, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, 2131365689, "field 'recycler'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, 2131364901, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentMyMaterialEmployee target = this.target;
    // unbind() works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment holds no views after unbind.
    target.et_search = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.loadView = null;
  }
}

/*
 * Connects CartActivity's annotated view fields to the views in its layout, wires four click
 * targets to their handlers, and undoes all of this in unbind. The constructor finds each id under
 * the given source view and stores the result on the target. It keeps the four clickable views in
 * view2 to view5 so that unbind can remove their listeners. After unbind the target's view fields
 * are null, and a second unbind throws.
 */
package net.pelnolia.mobile.features.main.home.grab.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class CartActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value means the bindings have already been released.
     */
    private CartActivity target;

    /**
     * Held only so unbind can remove their click listeners: the checkout button and the
     * project-code, TL and PM pickers.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    /**
     * Each required lookup fails with an exception naming the field when the id is missing or has
     * the wrong type, so a broken layout id shows up as soon as the activity binds.
     */
    public CartActivity_ViewBinding(CartActivity target, View source) {
        this.target = target;

    target.cartToolbar = Utils.findRequiredViewAsType(source, R.id.cart_toolbar, "field 'cartToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The checkout button needs both a field and a click handler, so it is found once and then
        // cast rather than looked up twice.
        view2 = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btn_checkout' and method 'toggleBottomSheet'");
    target.btn_checkout = Utils.castView(view2, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
        this.view2 = view2;
        // The debouncing listener filters out taps that arrive in quick succession, so a double
        // tap does not reach toggleBottomSheet twice in a row.
        view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.toggleBottomSheet();
          }
        });
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.project_code = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'project_code'", TextView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.team_leader = Utils.findRequiredViewAsType(source, R.id.team_leader, "field 'team_leader'", TextView.class);
    target.project_manager = Utils.findRequiredViewAsType(source, R.id.project_manager, "field 'project_manager'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.txt_tl = Utils.findRequiredViewAsType(source, R.id.txt_tl, "field 'txt_tl'", TextView.class);
    target.txt_pm = Utils.findRequiredViewAsType(source, R.id.txt_pm, "field 'txt_pm'", TextView.class);
    target.cart_notice = Utils.findRequiredViewAsType(source, R.id.cart_notice, "field 'cart_notice'", TextView.class);
    target.layout_tl = Utils.findRequiredViewAsType(source, R.id.layout_tl, "field 'layout_tl'", LinearLayout.class);
    target.layout_pm = Utils.findRequiredViewAsType(source, R.id.layout_pm, "field 'layout_pm'", LinearLayout.class);
        // The three picker links are bound the same way, each to its own launch method.
        view3 = Utils.findRequiredView(source, R.id.change_pcode, "field 'change_pcode' and method 'onChangePcodeCLick'");
    target.change_pcode = Utils.castView(view3, R.id.change_pcode, "field 'change_pcode'", TextView.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onChangePcodeCLick();
          }
        });
        view4 = Utils.findRequiredView(source, R.id.change_tl, "field 'change_tl' and method 'onChangeTlCLick'");
    target.change_tl = Utils.castView(view4, R.id.change_tl, "field 'change_tl'", TextView.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onChangeTlCLick();
          }
        });
        view5 = Utils.findRequiredView(source, R.id.change_pm, "field 'change_pm' and method 'onChangePmCLick'");
    target.change_pm = Utils.castView(view5, R.id.change_pm, "field 'change_pm'", TextView.class);
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onChangePmCLick();
          }
        });
    // separator_bottom is a plain View, so it needs no cast.
    target.separator_bottom = Utils.findRequiredView(source, R.id.separator_bottom, "field 'separator_bottom'");
  }

  @Override
  public void unbind() {
    // The target is checked and cleared first, so a second call throws before touching anything.
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartToolbar = null;
    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
    target.btn_checkout = null;
    target.bottomSheet = null;
    target.project_code = null;
    target.project_name = null;
    target.team_leader = null;
    target.project_manager = null;
    target.total = null;
    target.txt_tl = null;
    target.txt_pm = null;
    target.cart_notice = null;
    target.layout_tl = null;
    target.layout_pm = null;
    target.change_pcode = null;
    target.change_tl = null;
    target.change_pm = null;
    target.separator_bottom = null;

        // Removing the listeners drops the reference to the activity that each view's anonymous
        // listener holds.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
  }
}

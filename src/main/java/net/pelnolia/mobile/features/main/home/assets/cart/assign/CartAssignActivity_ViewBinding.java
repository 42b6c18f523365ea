/*
 * Connects CartAssignActivity's fields to its layout. Each field is found in the source view by id
 * and cast to its declared type; a missing or mistyped view fails with the quoted field name. Five
 * views also get click listeners that forward to the activity's handlers, and those views are kept
 * so unbind can remove the listeners again. unbind clears every field and listener and may run
 * only once.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.assign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class CartAssignActivity_ViewBinding implements Unbinder {
  private CartAssignActivity target;

  /**
   * These five views are held only so unbind can clear their click listeners.
   */
  private View checkoutView;

  private View departmentView;

  private View remarkView;

  private View pcodeView;

  private View employeeView;

  public CartAssignActivity_ViewBinding(CartAssignActivity target, View source) {
    this.target = target;

    View view;
    target.assignToolbar = Utils.findRequiredViewAsType(source, R.id.assign_toolbar, "field 'assignToolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomSheetAssign = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_assign, "field 'bottomSheetAssign'", LinearLayout.class);
    // The checkout button is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field, and then given a listener. Department and remark follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.btn_checkout_assign, "field 'btn_checkout_assign' and method 'toggleBottomSheetAssign'");
    target.btn_checkout_assign = Utils.castView(view, R.id.btn_checkout_assign, "field 'btn_checkout_assign'", Button.class);
    checkoutView = view;
    // DebouncingOnClickListener debounces rapid repeated clicks before calling doClick, which then
    // calls the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBottomSheetAssign();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_assign_department, "field 'cartAssignDepartment' and method 'onDepartmentClick'");
    target.cartAssignDepartment = Utils.castView(view, R.id.cart_assign_department, "field 'cartAssignDepartment'", EditText.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_assign_remark, "field 'cartAssignRemark' and method 'onRemarkAssignClick'");
    target.cartAssignRemark = Utils.castView(view, R.id.cart_assign_remark, "field 'cartAssignRemark'", EditText.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemarkAssignClick();
      }
    });
    // These three are display-only fields with no click handlers of their own.
    target.cartAssignPcode = Utils.findRequiredViewAsType(source, R.id.cart_assign_pcode, "field 'cartAssignPcode'", EditText.class);
    target.cartAssignEmployee = Utils.findRequiredViewAsType(source, R.id.cart_assign_employee, "field 'cartAssignEmployee'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // The pcode and employee click targets are separate views from the EditTexts that show the
    // values. They are not assigned to any activity field and are kept only for their listeners.
    view = Utils.findRequiredView(source, R.id.cart_assign_pcode_click, "method 'onChangePcodeCLick'");
    pcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePcodeCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_assign_employee_click, "method 'onChangeEmployeeCLick'");
    employeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmployeeCLick();
      }
    });
  }

  /**
   * Copies target to a local and nulls the field first, so a second call throws
   * IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    CartAssignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignToolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
    target.bottomSheetAssign = null;
    target.btn_checkout_assign = null;
    target.cartAssignDepartment = null;
    target.cartAssignRemark = null;
    target.cartAssignPcode = null;
    target.cartAssignEmployee = null;
    target.total = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    checkoutView.setOnClickListener(null);
    checkoutView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    pcodeView.setOnClickListener(null);
    pcodeView = null;
    employeeView.setOnClickListener(null);
    employeeView = null;
  }
}

/*
 * Connects CartSendActivity's annotated fields and click methods to the views inside a source
 * view. The constructor finds each view by id, casts it to the field's type and installs click
 * listeners that call the activity's handlers, and unbind undoes all of this. Every lookup is
 * required, so a layout missing any listed id makes the constructor fail with the quoted field or
 * method description in the message. Views that carry a click handler are also kept in fields here
 * so unbind can remove their listeners; unbind works only once.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.send;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CartSendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CartSendActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners; the three change
     * buttons have no field on the activity.
     */
    private View checkoutButtonView;

    private View departmentView;

    private View remarkView;

    private View regionView;

    private View pafatView;

    private View pcodeView;

    /**
     * Each listener is a DebouncingOnClickListener, so a quick double tap runs the handler only
     * once.
     */
    public CartSendActivity_ViewBinding(final CartSendActivity target, View source) {
        this.target = target;

        target.sendingToolbar = Utils.findRequiredViewAsType(source, R.id.sendingToolbar, "field 'sendingToolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bottomSheetSending = Utils.findRequiredViewAsType(source, R.id.bottomSheetSending, "field 'bottomSheetSending'", LinearLayout.class);
        // The checkout button is both a field and a click target, so it is first found untyped and
        // then cast.
        checkoutButtonView = Utils.findRequiredView(source, R.id.btn_checkout_sending, "field 'btn_checkout_sending' and method 'toggleBottomSheetSending'");
        target.btn_checkout_sending = Utils.castView(checkoutButtonView, R.id.btn_checkout_sending, "field 'btn_checkout_sending'", Button.class);
        checkoutButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.toggleBottomSheetSending();
            }
        });
        departmentView = Utils.findRequiredView(source, R.id.cartSendDepartment, "field 'cartSendDepartment' and method 'onSendingClick'");
        target.cartSendDepartment = Utils.castView(departmentView, R.id.cartSendDepartment, "field 'cartSendDepartment'", EditText.class);
        departmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSendingClick();
            }
        });
        remarkView = Utils.findRequiredView(source, R.id.cartSendRemark, "field 'cartSendRemark' and method 'onRemarkSendClick'");
        target.cartSendRemark = Utils.castView(remarkView, R.id.cartSendRemark, "field 'cartSendRemark'", EditText.class);
        remarkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onRemarkSendClick();
            }
        });
        // These three EditTexts get no click handler here; their text is set by the activity's
        // picker result handlers.
        target.cartSendPcode = Utils.findRequiredViewAsType(source, R.id.cartSendPcode, "field 'cartSendPcode'", EditText.class);
        target.cartSendRegion = Utils.findRequiredViewAsType(source, R.id.cartSendRegion, "field 'cartSendRegion'", EditText.class);
        target.cartSendPafat = Utils.findRequiredViewAsType(source, R.id.cartSendPafat, "field 'cartSendPafat'", EditText.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        // The three change buttons are found only so click handlers can be attached to them.
        regionView = Utils.findRequiredView(source, R.id.buttonChangeRegion, "method 'onChangeRegionCLick'");
        regionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onChangeRegionCLick();
            }
        });
        pafatView = Utils.findRequiredView(source, R.id.buttonChangePafat, "method 'onChangePafatCLick'");
        pafatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onChangePafatCLick();
            }
        });
        pcodeView = Utils.findRequiredView(source, R.id.buttonChangePcode, "method 'onChangePcodeCLick'");
        pcodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onChangePcodeCLick();
            }
        });
    }

    /**
     * Clears the activity's view fields and every click listener set in the constructor. target is
     * set to null first, so a repeated call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CartSendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendingToolbar = null;
        target.swipe = null;
        target.state = null;
        target.recyclerView = null;
        target.bottomSheetSending = null;
        target.btn_checkout_sending = null;
        target.cartSendDepartment = null;
        target.cartSendRemark = null;
        target.cartSendPcode = null;
        target.cartSendRegion = null;
        target.cartSendPafat = null;
        target.total = null;

        checkoutButtonView.setOnClickListener(null);
        checkoutButtonView = null;
        departmentView.setOnClickListener(null);
        departmentView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        regionView.setOnClickListener(null);
        regionView = null;
        pafatView.setOnClickListener(null);
        pafatView = null;
        pcodeView.setOnClickListener(null);
        pcodeView = null;
    }
}

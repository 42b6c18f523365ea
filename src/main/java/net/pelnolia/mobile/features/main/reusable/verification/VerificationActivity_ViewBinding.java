/*
 * Connects VerificationActivity's layout views to its fields and the paste button to onPasteClick,
 * and undoes all of it in unbind. The constructor looks up each view by id under the given root. A
 * view that is missing or of the wrong type makes the lookup fail, and the failure message names
 * the quoted field or method. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.reusable.verification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View pasteButton;

    public VerificationActivity_ViewBinding(VerificationActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.verification_toolbar, "field 'toolbar'", Toolbar.class);
        target.code = Utils.findRequiredViewAsType(view, R.id.text_code, "field 'code'", TextView.class);
        target.valid = Utils.findRequiredViewAsType(view, R.id.text_valid, "field 'valid'", TextView.class);
        target.countdown = Utils.findRequiredViewAsType(view, R.id.text_countdown, "field 'countdown'", TextView.class);
        target.state = Utils.findRequiredViewAsType(view, R.id.multi_state, "field 'state'", MultiStateView.class);
        target.swipe = Utils.findRequiredViewAsType(view, R.id.swipe_layout, "field 'swipe'", SwipeRefreshLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.button_paste, "method 'onPasteClick'");
        pasteButton = view2;
        // Clicks pass through DebouncingOnClickListener before they reach onPasteClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onPasteClick();
            }
        });
    }

    @Override public void unbind() {
        VerificationActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so the null check above catches any later call.
        this.target = null;

        target.toolbar = null;
        target.code = null;
        target.valid = null;
        target.countdown = null;
        target.state = null;
        target.swipe = null;

        // Removing the listener keeps a click that arrives after unbind from calling into the
        // released activity.
        pasteButton.setOnClickListener(null);
        pasteButton = null;
    }
}

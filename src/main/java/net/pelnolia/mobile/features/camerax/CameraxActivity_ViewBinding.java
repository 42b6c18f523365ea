/*
 * Finds the five views in a given root view and stores them in the activity's fields, then nulls
 * those fields again on unbind. findRequiredViewAsType throws on a missing id or a wrong view
 * type, so a mismatched layout fails at bind time.
 */
package net.pelnolia.mobile.features.camerax;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CameraxActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and so also works as the flag that blocks a second unbind.
     */
    private CameraxActivity target;

    public CameraxActivity_ViewBinding(CameraxActivity target, View source) {
        this.target = target;
        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        target.mButtonFlashOff = Utils.findRequiredViewAsType(source, R.id.mButtonFlashOff, "field 'mButtonFlashOff'", ImageButton.class);
        target.mButtonFlashOn = Utils.findRequiredViewAsType(source, R.id.mButtonFlashOn, "field 'mButtonFlashOn'", ImageButton.class);
        target.mButtonCapture = Utils.findRequiredViewAsType(source, R.id.mButtonCapture, "field 'mButtonCapture'", ImageButton.class);
        target.mButtonFlip = Utils.findRequiredViewAsType(source, R.id.mButtonFlip, "field 'mButtonFlip'", ImageButton.class);
    }

    /**
     * Only the first call clears the fields, and any later call throws because target is already
     * null.
     */
    @Override
    public void unbind() {
        CameraxActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.previewView = null;
            target.mButtonFlashOff = null;
            target.mButtonFlashOn = null;
            target.mButtonCapture = null;
            target.mButtonFlip = null;
        }
    }
}

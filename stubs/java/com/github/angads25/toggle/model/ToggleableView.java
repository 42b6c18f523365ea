/*
 * Stand-in for com.github.angads25.toggle.model.ToggleableView (angads25 Toggle): a view that is
 * on or off. A tap on an enabled view flips it and tells the OnToggledListener, then runs any click listener as usual; setOn(..) changes
 * the state without telling the listener.
 */
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public abstract class ToggleableView extends TextView {

    protected boolean isOn;
    private OnToggledListener onToggledListener;

    public ToggleableView(Context context) {
        super(context);
        setClickable(true);
    }

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public ToggleableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOn(boolean on) {
        isOn = on;
        onStateChanged();
    }

    public void setOnToggledListener(OnToggledListener listener) {
        onToggledListener = listener;
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            isOn = !isOn;
            onStateChanged();
            if (onToggledListener != null) {
                onToggledListener.onSwitched(this, isOn);
            }
            super.performClick();
            return true; // the tap was taken, as a button's is
        }
        return super.performClick();
    }

    /** Redraws the view for its on/off and enabled state. */
    protected abstract void onStateChanged();
}

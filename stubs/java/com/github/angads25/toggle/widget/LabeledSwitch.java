/*
 * Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (angads25 Toggle): an on/off switch
 * that shows the label of its state ("ON"/"OFF" unless set) on a coloured pill: green when on,
 * grey when off, the disabled colour when disabled.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {

    private String labelOn = "ON";
    private String labelOff = "OFF";
    private int colorOn = Color.rgb(0x43, 0xA0, 0x47);
    private int colorOff = Color.rgb(0xBD, 0xBD, 0xBD);
    private int colorDisabled = Color.rgb(0xE0, 0xE0, 0xE0);

    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        onStateChanged();
    }

    public void setLabelOn(String label) {
        labelOn = label;
        onStateChanged();
    }

    public void setLabelOff(String label) {
        labelOff = label;
        onStateChanged();
    }

    public void setColorDisabled(int color) {
        colorDisabled = color;
        onStateChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        onStateChanged();
    }

    @Override
    protected void onStateChanged() {
        if (labelOn == null) {
            // Called from the base constructor before the fields are set.
            return;
        }
        setText(isOn ? labelOn : labelOff);
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(1000f);
        pill.setColor(!isEnabled() ? colorDisabled : isOn ? colorOn : colorOff);
        setBackground(pill);
    }
}

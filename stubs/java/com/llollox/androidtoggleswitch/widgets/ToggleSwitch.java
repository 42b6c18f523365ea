/*
 * Stand-in for com.llollox.androidtoggleswitch.widgets.ToggleSwitch (llollox Android Toggle
 * Switch): a row of choices of which one is checked. The choices come from the layout's
 * android:entries (a string array). Tapping a choice checks it and tells the listener;
 * setCheckedPosition(..) checks one without telling it.
 */
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {

    /** Told when the user checks another choice. */
    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    private int checkedPosition = -1;
    private OnChangeListener onChangeListener;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] entries = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            entries = a.getTextArray(0);
            a.recycle();
        }
        if (entries != null) {
            for (CharSequence entry : entries) {
                addEntry(entry);
            }
        }
    }

    private void addEntry(CharSequence label) {
        final int position = getChildCount();
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setClickable(true);
        item.setOnClickListener(v -> {
            if (position != checkedPosition) {
                setCheckedPosition(position);
                if (onChangeListener != null) {
                    onChangeListener.onToggleSwitchChanged(position);
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        paint();
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        paint();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            boolean checked = i == checkedPosition;
            item.setSelected(checked);
            item.setBackgroundColor(checked ? Color.rgb(0x19, 0x76, 0xD2) : Color.rgb(0xEE, 0xEE, 0xEE));
            item.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        }
    }
}

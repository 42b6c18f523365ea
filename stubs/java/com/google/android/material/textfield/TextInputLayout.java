/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components): a
 * vertical container for a text field that shows an error line under it. setError(text) shows the
 * text (and turns the error line on); setError(null) or setErrorEnabled(false) takes it away.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private TextView errorView;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled && errorView != null) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
        }
    }

    public void setError(CharSequence error) {
        if (error == null || error.length() == 0) {
            if (errorView != null) {
                errorView.setText(null);
                errorView.setVisibility(View.GONE);
            }
            return;
        }
        if (!errorEnabled) {
            setErrorEnabled(true);
        }
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
            addView(errorView);
        } else if (errorView.getParent() == this && indexOfChild(errorView) != getChildCount() - 1) {
            removeView(errorView);
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
    }
}

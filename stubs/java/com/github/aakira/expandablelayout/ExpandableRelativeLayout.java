/*
 * Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (aakira
 * ExpandableLayout), written from the project's calls: a RelativeLayout that is shown (expanded,
 * the starting state) or taken out of the layout (collapsed), telling its listener when it opens
 * or closes.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean expanded = true;
    private ExpandableLayoutListenerAdapter listener;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        setVisibility(GONE);
        if (listener != null) {
            listener.dispatchClosed();
        }
    }

    private void expand() {
        expanded = true;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.dispatchOpened();
        }
    }
}

/*
 * Stand-in for com.kennyc.view.MultiStateView (kennyc MultiStateView), written from the project's
 * calls: a FrameLayout that shows one of its state views and hides the others.
 *
 * Layout scheme: each direct child names its state with android:tag = "content", "loading",
 * "error" or "empty" (a child without a tag counts as the content view). Only the child of the
 * current state is VISIBLE; the others are GONE. The starting state is CONTENT.
 */
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    /** The four states; a child's android:tag holds the lower-case name. */
    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY;

        String tag() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == null) {
            return;
        }
        viewState = state;
        applyState();
    }

    /** Returns the child that stands for the given state, or null when the layout has none. */
    public View getView(ViewState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateOf(child) == state) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(stateOf(child) == viewState ? View.VISIBLE : View.GONE);
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == viewState ? View.VISIBLE : View.GONE);
        }
    }

    private static ViewState stateOf(View child) {
        Object tag = child.getTag();
        if (tag != null) {
            String name = tag.toString().trim();
            for (ViewState s : ViewState.values()) {
                if (s.tag().equalsIgnoreCase(name)) {
                    return s;
                }
            }
        }
        return ViewState.CONTENT;
    }
}

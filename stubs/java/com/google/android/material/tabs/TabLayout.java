/*
 * Stand-in for com.google.android.material.tabs.TabLayout (Material Components), written from the
 * project's calls: a horizontal row of tabs, each showing its text or the custom view set on it.
 * Tapping a tab selects it and tells the listeners.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    Tab newTab() {
        return new Tab(this);
    }

    void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        addView(tab.view, lp);
        if (selected == null) {
            selected = tab;
            tab.view.setSelected(true);
        }
    }

    void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = null;
    }

    int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    /** Selects the tab; the listeners hear of it unless quietly is set. */
    void selectTab(Tab tab, boolean quietly) {
        Tab previous = selected;
        if (previous == tab) {
            if (!quietly && tab != null) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        if (previous != null) {
            previous.view.setSelected(false);
        }
        if (tab != null) {
            tab.view.setSelected(true);
        }
        if (quietly) {
            return;
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous != null) {
                l.onTabUnselected(previous);
            }
            if (tab != null) {
                l.onTabSelected(tab);
            }
        }
    }

    /** One tab: a text label, or the custom view the code puts in its place. */
    public static class Tab {
        final TabLayout parent;
        final FrameLayout view;
        final TextView textView;
        int position = -1;
        private View customView;

        Tab(TabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new FrameLayout(context);
            view.setClickable(true);
            view.setOnClickListener(v -> parent.selectTab(this, false));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            view.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }

        public Tab setCustomView(View custom) {
            if (customView != null) {
                view.removeView(customView);
            }
            customView = custom;
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) {
                    ((ViewGroup) custom.getParent()).removeView(custom);
                }
                textView.setVisibility(View.GONE);
                view.addView(custom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        int getPosition() {
            return position;
        }
    }

    /**
     * Told when the selected tab changes. The code implements it under the real names or under
     * the obfuscated ones (b = selected, c = unselected, a = reselected); each pair forwards to the
     * other, so an implementation overrides one name of each.
     */
    public interface OnTabSelectedListener {

        default void onTabSelected(Tab tab) {
            b(tab);
        }

        default void onTabUnselected(Tab tab) {
            c(tab);
        }

        default void onTabReselected(Tab tab) {
            a(tab);
        }

        default void b(Tab tab) {
            onTabSelected(tab);
        }

        default void c(Tab tab) {
            onTabUnselected(tab);
        }

        default void a(Tab tab) {
            onTabReselected(tab);
        }
    }
}

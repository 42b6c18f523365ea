/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (AHBottomNavigation), written
 * from the project's calls: a bottom bar of items (icon, title, badge). Tapping an item, or
 * setCurrentItem(..), selects it and tells the tab listener; the selected item takes the accent
 * colour, the others the inactive colour.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    /** When titles show; the code asks for them always. */
    public enum TitleState {
        ALWAYS_SHOW
    }

    /** Told when an item is selected; wasSelected is true when it already was. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** Told when the bar moves; this bar never moves. */
    public interface OnNavigationPositionListener {
        void onPositionChange(int y);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<ItemView> itemViews = new ArrayList<>();
    private int currentItem = -1;
    private int accentColor = Color.WHITE;
    private int inactiveColor = Color.LTGRAY;
    private int notificationBackgroundColor = Color.RED;
    private boolean behaviorTranslationEnabled = true;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private OnTabSelectedListener tabSelectedListener;
    private OnNavigationPositionListener navigationPositionListener;

    public AHBottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        ItemView view = new ItemView(getContext(), item);
        view.setOnClickListener(v -> select(position, true));
        itemViews.add(view);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (currentItem < 0) {
            currentItem = 0;
        }
        paint();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** Hiding the bar on scroll needs a CoordinatorLayout; the value is only kept. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        paint();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        paint();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        paint();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        for (ItemView v : itemViews) {
            v.paintBadge();
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setOnNavigationPositionListener(OnNavigationPositionListener listener) {
        navigationPositionListener = listener;
    }

    public void setCurrentItem(int position) {
        select(position, true);
    }

    public void setNotification(AHNotification notification, int itemPosition) {
        if (itemPosition < 0 || itemPosition >= itemViews.size()) {
            throw new IndexOutOfBoundsException("The position (" + itemPosition + ") is out of bounds of the items ("
                    + itemViews.size() + " elements)");
        }
        ItemView v = itemViews.get(itemPosition);
        v.notification = notification;
        v.paintBadge();
    }

    private void select(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        paint();
        if (useCallback && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    private void paint() {
        for (int i = 0; i < itemViews.size(); i++) {
            ItemView v = itemViews.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            v.setSelected(selected);
            v.title.setTextColor(color);
            v.title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
            v.icon.setColorFilter(color);
        }
    }

    /** One item: icon and title, with the badge over the icon's corner. */
    private final class ItemView extends LinearLayout {
        final ImageView icon;
        final TextView title;
        final TextView badge;
        AHNotification notification;

        ItemView(Context context, AHBottomNavigationItem item) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            setPadding(pad / 3, pad, pad / 3, pad);
            FrameLayout iconBox = new FrameLayout(context);
            icon = new ImageView(context);
            Drawable d = item.getDrawableRes() != 0 ? context.getDrawable(item.getDrawableRes()) : null;
            icon.setImageDrawable(d);
            iconBox.addView(icon, new FrameLayout.LayoutParams(pad * 4, pad * 4, Gravity.CENTER));
            badge = new TextView(context);
            badge.setTextSize(10f);
            badge.setPadding(pad / 2, 0, pad / 2, 0);
            badge.setVisibility(View.GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            addView(iconBox);
            title = new TextView(context);
            title.setText(item.getTitleRes() != 0 ? context.getString(item.getTitleRes()) : "");
            title.setGravity(Gravity.CENTER);
            title.setTextSize(12f); // the library's label size: the four labels fit their quarter
            title.setSingleLine(true);
            addView(title);
        }

        void paintBadge() {
            String text = notification != null ? notification.getText() : null;
            if (text == null || text.isEmpty()) {
                badge.setText(null);
                badge.setVisibility(View.GONE);
                return;
            }
            badge.setText(text);
            badge.setTextColor(notification.getTextColor() != 0 ? notification.getTextColor() : Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(1000f);
            bg.setColor(notification.getBackgroundColor() != 0 ? notification.getBackgroundColor()
                    : notificationBackgroundColor);
            badge.setBackground(bg);
            badge.setVisibility(View.VISIBLE);
        }
    }
}

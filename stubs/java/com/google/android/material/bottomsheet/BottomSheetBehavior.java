/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components),
 * written from the project's calls: the state of a bottom sheet view (collapsed, expanded,
 * hidden) and the callbacks told when it changes. There is no CoordinatorLayout here: a hidden
 * sheet is GONE, any other state shows it.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V sheet;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of the given sheet view (one per view). */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        synchronized (BEHAVIORS) {
            BottomSheetBehavior<?> b = BEHAVIORS.get(view);
            if (b == null) {
                b = new BottomSheetBehavior<>(view);
                BEHAVIORS.put(view, b);
            }
            return (BottomSheetBehavior<V>) b;
        }
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        sheet.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        float offset = newState == STATE_EXPANDED ? 1f : newState == STATE_HIDDEN ? -1f : 0f;
        for (BottomSheetCallback cb : new ArrayList<>(callbacks)) {
            cb.onSlide(sheet, offset);
            cb.onStateChanged(sheet, newState);
        }
    }

    /** Told when the sheet changes state or moves. */
    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}

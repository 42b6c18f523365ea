// Stand-in for androidx.viewpager.widget.ViewPager: shows the pages of a PagerAdapter one
// at a time, each the size of the pager and placed side by side, with the current page in view
// and its neighbours made ready; a horizontal swipe moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Stand-in for ViewPager.OnPageChangeListener. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private final Map<Integer, Object> items = new HashMap<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit = 1;
    private float downX;
    private boolean dragging;
    private final int touchSlop;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            for (Map.Entry<Integer, Object> entry : new HashMap<>(items).entrySet()) {
                this.adapter.destroyItem(this, entry.getKey(), entry.getValue());
            }
            items.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        requestLayout();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(target);
            }
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(target, 0f, 0);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void dataSetChanged() {
        for (Map.Entry<Integer, Object> entry : new HashMap<>(items).entrySet()) {
            int newPosition = adapter.getItemPosition(entry.getValue());
            if (newPosition == PagerAdapter.POSITION_NONE || entry.getKey() >= adapter.getCount()) {
                items.remove(entry.getKey());
                adapter.destroyItem(this, entry.getKey(), entry.getValue());
            }
        }
        if (currentItem >= adapter.getCount()) {
            currentItem = Math.max(0, adapter.getCount() - 1);
        }
        populate();
        requestLayout();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int from = Math.max(0, currentItem - offscreenPageLimit);
        int to = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (Map.Entry<Integer, Object> entry : new HashMap<>(items).entrySet()) {
            if (entry.getKey() < from || entry.getKey() > to) {
                items.remove(entry.getKey());
                adapter.destroyItem(this, entry.getKey(), entry.getValue());
            }
        }
        for (int position = from; position <= to; position++) {
            if (!items.containsKey(position)) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
    }

    private int positionOf(View child) {
        for (Map.Entry<Integer, Object> entry : items.entrySet()) {
            if (adapter.isViewFromObject(child, entry.getValue())) {
                return entry.getKey();
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            int offset = position < 0 ? width * 1000 : (position - currentItem) * width;
            child.layout(getPaddingLeft() + offset, getPaddingTop(),
                    getPaddingLeft() + offset + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop && !dragging) {
                    dragging = true;
                    for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                        listener.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float dx = ev.getX() - downX;
                    dragging = false;
                    setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1, true);
                    for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                        listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}

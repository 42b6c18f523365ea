// Stand-in for androidx.viewpager2.widget.ViewPager2: pages from a RecyclerView.Adapter shown one
// at a time, side by side in an inner RecyclerView (child 0) that is scrolled to the current
// page; a swipe settles on the nearest page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Told when the page changes or scrolls. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Changes a page's look from its position relative to the current page. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final PageList pages;
    private final LinearLayoutManager layoutManager;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private PageTransformer transformer;
    private int currentItem;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean userInputEnabled = true;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean selectedOnce;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 0 && currentItem >= count) {
                setCurrentItemInternal(count - 1, false);
            } else {
                post(ViewPager2.this::showCurrent);
            }
        }
    };

    private final class PageList extends RecyclerView {
        PageList(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return userInputEnabled && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return userInputEnabled && super.onTouchEvent(e);
        }

        @Override
        public void onScrollStateChanged(int state) {
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                setPageScrollState(SCROLL_STATE_DRAGGING);
            } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int size = pageSize();
                int nearest = size == 0 ? currentItem : Math.round(scrollOffset() / (float) size);
                setCurrentItemInternal(nearest, true);
            }
        }

        @Override
        public void onScrolled(int dx, int dy) {
            int size = pageSize();
            if (size > 0) {
                int offset = scrollOffset();
                int position = offset / size;
                int pixels = offset - position * size;
                for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(position, pixels / (float) size, pixels);
                }
            }
            applyTransformer();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            scrollToPage(currentItem);
            applyTransformer();
        }

        int scrollOffset() {
            return layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? getScrollX() : getScrollY();
        }

        int pageSize() {
            return layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? getWidth() : getHeight();
        }

        void scrollToPage(int page) {
            int size = pageSize();
            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                scrollTo(page * size, 0);
            } else {
                scrollTo(0, page * size);
            }
        }
    }

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new PageList(context);
        pages.setId(View.generateViewId());
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pages.setLayoutManager(layoutManager);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        currentItem = 0;
        selectedOnce = false;
        if (adapter instanceof FragmentStateAdapter) {
            ((FragmentStateAdapter) adapter).setPager(this);
        }
        pages.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showCurrent();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, count - 1));
        boolean changed = target != currentItem || !selectedOnce;
        currentItem = target;
        pages.scrollToPage(target);
        setPageScrollState(SCROLL_STATE_IDLE);
        showCurrent();
        if (changed) {
            selectedOnce = true;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(target);
            }
        }
    }

    /** Makes the pages around the current one and tells fragment pages which one is shown. */
    private void showCurrent() {
        if (adapter instanceof FragmentStateAdapter) {
            ((FragmentStateAdapter) adapter).showPages(currentItem, offscreenPageLimit);
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!selectedOnce && count > 0) {
            selectedOnce = true;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(currentItem);
            }
        }
        applyTransformer();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getScrollState() {
        return scrollState;
    }

    private void setPageScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        showCurrent();
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    private void applyTransformer() {
        if (transformer == null) {
            return;
        }
        int size = pages.pageSize();
        if (size == 0) {
            return;
        }
        boolean horizontal = getOrientation() == ORIENTATION_HORIZONTAL;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            int start = horizontal ? page.getLeft() - pages.getScrollX() : page.getTop() - pages.getScrollY();
            transformer.transformPage(page, start / (float) size);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(pages, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? pages.getMeasuredWidth() + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? pages.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()
                : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, pages.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        pages.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        pages.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}

// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that makes a row view for
// every item of its adapter, binds it, and lays the rows out as its LayoutManager says (a list
// or a grid, vertical or horizontal). All rows are kept as children (no recycling); the view
// scrolls over them and tells its scroll listeners, and item touch listeners see touches first.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnScrollListener scrollListener;
    private final RecycledViewPool recycledViewPool = new RecycledViewPool();
    private OnItemTouchListener activeTouchListener;
    private final State state = new State();
    private final AdapterDataObserver observer = new DataObserver();
    private boolean populating;
    private boolean populateAgain;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentWidth;
    private int contentHeight;
    private int pendingScrollPosition = NO_POSITION;
    private int lastFirstVisible = NO_POSITION;
    private int lastLastVisible = NO_POSITION;
    private int lastCount = -1;
    private float lastTouchX;
    private float lastTouchY;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(true);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        removeAllRows();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollTo(0, 0);
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            if (layout.recyclerView != null && layout.recyclerView != this) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView");
            }
            layout.recyclerView = this;
        }
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemViewCacheSize(int size) {
    }

    public RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            decorations.add(decor);
        } else {
            decorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    // ---- listeners ----

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (activeTouchListener == listener) {
            activeTouchListener = null;
        }
    }

    // ---- rows ----

    private void removeAllRows() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
            holder.owner = null;
        }
        holders.clear();
        removeAllViews();
    }

    /**
     * Rows inserted, removed or moved show at the next layout pass, once the main thread is idle
     * (the adapter's list may change again before: a load-more row added and removed at once).
     */
    private void populateLater() {
        if (!populatePosted) {
            populatePosted = true;
            post(() -> {
                populatePosted = false;
                populate();
            });
        }
    }

    private boolean populatePosted;

    /** Makes and binds a row for every item, reusing the rows already made where the type fits. */
    void populate() {
        if (populating) {
            populateAgain = true;
            return;
        }
        populating = true;
        try {
            do {
                populateAgain = false;
                populateOnce();
            } while (populateAgain);
        } finally {
            populating = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void populateOnce() {
        if (adapter == null || layoutManager == null) {
            removeAllRows();
            return;
        }
        SparseArray<List<ViewHolder>> pool = new SparseArray<>();
        for (ViewHolder holder : holders) {
            if (recycledViewPool.cleared) {
                break;
            }
            List<ViewHolder> list = pool.get(holder.itemViewType);
            if (list == null) {
                list = new ArrayList<>();
                pool.put(holder.itemViewType, list);
            }
            list.add(holder);
        }
        List<ViewHolder> rows = new ArrayList<>();
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            List<ViewHolder> free = pool.get(type);
            ViewHolder holder;
            if (free != null && !free.isEmpty()) {
                holder = free.remove(0);
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                if (holder == null) {
                    throw new IllegalStateException("onCreateViewHolder returned null for type " + type);
                }
                holder.itemViewType = type;
            }
            holder.owner = this;
            holder.position = position;
            holder.itemId = adapter.hasStableIds() ? adapter.getItemId(position) : NO_ID;
            rows.add(holder);
        }
        for (int i = 0; i < pool.size(); i++) {
            for (ViewHolder unused : pool.valueAt(i)) {
                unused.position = NO_POSITION;
                unused.owner = null;
                adapter.onViewRecycled(unused);
            }
        }
        recycledViewPool.cleared = false;
        holders.clear();
        holders.addAll(rows);
        for (ViewHolder holder : rows) {
            bindRow(holder);
        }
        attachRows();
    }

    @SuppressWarnings("unchecked")
    private void bindRow(ViewHolder holder) {
        adapter.onBindViewHolder(holder, holder.position, new ArrayList<>());
    }

    private void attachRows() {
        List<View> wanted = new ArrayList<>();
        for (ViewHolder holder : holders) {
            wanted.add(holder.itemView);
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!wanted.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (int i = 0; i < wanted.size(); i++) {
            View row = wanted.get(i);
            if (row.getParent() == this) {
                if (indexOfChild(row) != i) {
                    removeView(row);
                    addRow(row, i);
                }
            } else {
                if (row.getParent() instanceof ViewGroup) {
                    ((ViewGroup) row.getParent()).removeView(row);
                }
                addRow(row, i);
            }
        }
    }

    private void addRow(View row, int index) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        } else if (!checkLayoutParams(lp)) {
            lp = generateLayoutParams(lp);
        }
        addViewInLayout(row, index, lp, true);
    }

    private void rebind(int start, int count) {
        if (populating || adapter == null || layoutManager == null) {
            populate();
            return;
        }
        for (int p = start; p < start + count && p < holders.size(); p++) {
            ViewHolder holder = holders.get(p);
            if (adapter.getItemViewType(p) != holder.itemViewType) {
                populate();
                return;
            }
            bindRow(holder);
        }
        requestLayout();
        invalidate();
    }

    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebind(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateLater();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateLater();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateLater();
        }
    }

    // ---- looking rows up ----

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Finds the row under a point given in this view's coordinates. */
    public View findChildViewUnder(float x, float y) {
        float cx = x + getScrollX();
        float cy = y + getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (cx >= child.getLeft() + tx && cx <= child.getRight() + tx
                    && cy >= child.getTop() + ty && cy <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    int rowCount() {
        return holders.size();
    }

    View rowAt(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position).itemView : null;
    }

    // ---- measuring and laying out ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        boolean horizontal = layoutManager != null && layoutManager.orientation() == HORIZONTAL;
        return new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private int childSpec(int parentSize, int parentMode, int padding, int childDimension, boolean scrollDirection) {
        int available = Math.max(0, parentSize - padding);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (scrollDirection) {
            if (childDimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    private final Rect decorRect = new Rect();

    private void itemOffsets(View child, Rect out) {
        out.setEmpty();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (!populating && layoutManager != null && state.itemCount != holders.size()) {
            // As the real one lays out what the adapter holds at layout time, told or not.
            populate();
        }

        int cross = vertical ? widthSize - padH : heightSize - padV;
        int crossMode = vertical ? widthMode : heightMode;
        int mainSize = vertical ? heightSize : widthSize;
        int mainMode = vertical ? heightMode : widthMode;

        int main = 0;
        int maxCross = 0;
        int column = 0;
        int lineSize = 0;
        for (int position = 0; position < holders.size(); position++) {
            View child = holders.get(position).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            itemOffsets(child, decorRect);
            lp.decorInsets.set(decorRect);
            int span = spans == 1 ? 1 : Math.max(1, Math.min(spans, layoutManager.spanSize(position)));
            if (column + span > spans) {
                main += lineSize;
                column = 0;
                lineSize = 0;
            }
            int cellCross = spans == 1 ? cross : (crossMode == MeasureSpec.UNSPECIFIED ? 0 : cross * span / spans);
            int marginsH = lp.leftMargin + lp.rightMargin + decorRect.left + decorRect.right;
            int marginsV = lp.topMargin + lp.bottomMargin + decorRect.top + decorRect.bottom;
            int cellMode = spans == 1 ? crossMode : (crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            int ws;
            int hs;
            if (vertical) {
                ws = childSpec(cellCross, cellMode, marginsH, lp.width, false);
                hs = childSpec(mainSize - padV, mainMode, marginsV, lp.height, true);
            } else {
                ws = childSpec(mainSize - padH, mainMode, marginsH, lp.width, true);
                hs = childSpec(cellCross, cellMode, marginsV, lp.height, false);
            }
            child.measure(ws, hs);
            int childMain = vertical ? child.getMeasuredHeight() + marginsV : child.getMeasuredWidth() + marginsH;
            int childCross = vertical ? child.getMeasuredWidth() + marginsH : child.getMeasuredHeight() + marginsV;
            lineSize = Math.max(lineSize, childMain);
            maxCross = Math.max(maxCross, spans == 1 ? childCross : childCross * spans / span);
            column += span;
        }
        main += lineSize;

        if (vertical) {
            contentHeight = main + padV;
            contentWidth = widthSize;
            setMeasuredDimension(resolve(widthMode, widthSize, maxCross + padH),
                    resolve(heightMode, heightSize, contentHeight));
        } else {
            contentWidth = main + padH;
            contentHeight = heightSize;
            setMeasuredDimension(resolve(widthMode, widthSize, contentWidth),
                    resolve(heightMode, heightSize, maxCross + padV));
        }
    }

    private static int resolve(int mode, int size, int wanted) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, wanted);
            default:
                return wanted;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int width = r - l;
        int height = b - t;
        int cross = vertical ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int column = 0;
        int lineSize = 0;
        for (int position = 0; position < holders.size(); position++) {
            View child = holders.get(position).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = lp.decorInsets;
            int span = spans == 1 ? 1 : Math.max(1, Math.min(spans, layoutManager.spanSize(position)));
            if (column + span > spans) {
                main += lineSize;
                column = 0;
                lineSize = 0;
            }
            int crossStart = (vertical ? getPaddingLeft() : getPaddingTop()) + cross * column / spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = crossStart + lp.leftMargin + d.left;
                top = main + lp.topMargin + d.top;
                lineSize = Math.max(lineSize, h + lp.topMargin + lp.bottomMargin + d.top + d.bottom);
            } else {
                left = main + lp.leftMargin + d.left;
                top = crossStart + lp.topMargin + d.top;
                lineSize = Math.max(lineSize, w + lp.leftMargin + lp.rightMargin + d.left + d.right);
            }
            child.layout(left, top, left + w, top + h);
            column += span;
        }
        if (pendingScrollPosition != NO_POSITION) {
            int target = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToRow(target, 0);
        } else {
            clampScroll();
        }
        dispatchLayoutScrolled();
    }

    private void dispatchLayoutScrolled() {
        int count = holders.size();
        int first = firstVisible(false);
        int last = lastVisible(false);
        if (count != lastCount || first != lastFirstVisible || last != lastLastVisible) {
            lastCount = count;
            lastFirstVisible = first;
            lastLastVisible = last;
            dispatchOnScrolled(0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(c, this, state);
        }
    }

    // ---- scrolling ----

    private boolean vertical() {
        return layoutManager == null || layoutManager.orientation() == VERTICAL;
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    private void clampScroll() {
        int x = Math.max(0, Math.min(getScrollX(), vertical() ? 0 : maxScrollX()));
        int y = Math.max(0, Math.min(getScrollY(), vertical() ? maxScrollY() : 0));
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        int oldX = getScrollX();
        int oldY = getScrollY();
        int nx = vertical() ? 0 : Math.max(0, Math.min(oldX + x, maxScrollX()));
        int ny = vertical() ? Math.max(0, Math.min(oldY + y, maxScrollY())) : 0;
        if (nx != oldX || ny != oldY) {
            super.scrollTo(nx, ny);
            dispatchOnScrolled(nx - oldX, ny - oldY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollBy(x - getScrollX(), y - getScrollY());
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public void scrollToPosition(int position) {
        if (getWidth() == 0 && getHeight() == 0) {
            pendingScrollPosition = position;
            requestLayout();
            return;
        }
        scrollToRow(position, 0);
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    void scrollToRow(int position, int offset) {
        View row = rowAt(position);
        if (row == null) {
            return;
        }
        LayoutParams lp = (LayoutParams) row.getLayoutParams();
        if (vertical()) {
            scrollTo(0, row.getTop() - lp.topMargin - lp.decorInsets.top - getPaddingTop() - offset);
        } else {
            scrollTo(row.getLeft() - lp.leftMargin - lp.decorInsets.left - getPaddingLeft() - offset, 0);
        }
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    public int getScrollState() {
        return scrollState;
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, newState);
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
        onScrollStateChanged(newState);
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, dx, dy);
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? Math.max(contentHeight, getHeight()) : getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? getWidth() : Math.max(contentWidth, getWidth());
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    /** First (or first wholly) visible row within the viewport, or NO_POSITION. */
    int firstVisible(boolean completely) {
        for (int p = 0; p < holders.size(); p++) {
            if (isRowVisible(p, completely)) {
                return p;
            }
        }
        return NO_POSITION;
    }

    int lastVisible(boolean completely) {
        for (int p = holders.size() - 1; p >= 0; p--) {
            if (isRowVisible(p, completely)) {
                return p;
            }
        }
        return NO_POSITION;
    }

    private boolean isRowVisible(int position, boolean completely) {
        View row = holders.get(position).itemView;
        if (row.getVisibility() == GONE || row.getParent() != this) {
            return false;
        }
        if (getWidth() == 0 && getHeight() == 0) {
            return false;
        }
        int start;
        int end;
        int viewStart;
        int viewEnd;
        if (vertical()) {
            start = row.getTop();
            end = row.getBottom();
            viewStart = getScrollY();
            viewEnd = getScrollY() + getHeight();
        } else {
            start = row.getLeft();
            end = row.getRight();
            viewStart = getScrollX();
            viewEnd = getScrollX() + getWidth();
        }
        if (completely) {
            return start >= viewStart && end <= viewEnd;
        }
        return end > viewStart && start < viewEnd || (end == start && start >= viewStart && start <= viewEnd);
    }

    // ---- touches ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeTouchListener = null;
        }
        if (activeTouchListener == null) {
            for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
                if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                    activeTouchListener = listener;
                    return true;
                }
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = e.getX();
                downY = lastTouchY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = vertical() ? e.getY() - downY : e.getX() - downX;
                if (Math.abs(d) > touchSlop && canScrollAlong()) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canScrollAlong() {
        return vertical() ? maxScrollY() > 0 : maxScrollX() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN) {
            // As the real one: a later touch that no child took is offered to the item touch
            // listeners too (a tap's up after a down on a row that doesn't listen for clicks).
            for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
                if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                    activeTouchListener = action == MotionEvent.ACTION_UP ? null : listener;
                    return true;
                }
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = e.getX();
                downY = lastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float d = vertical() ? e.getY() - downY : e.getX() - downX;
                    if (Math.abs(d) > touchSlop) {
                        dragging = true;
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                if (dragging) {
                    scrollBy((int) (lastTouchX - e.getX()), (int) (lastTouchY - e.getY()));
                }
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // ---- state ----

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        if (layoutManager != null) {
            bundle.putParcelable("layout", layoutManager.onSaveInstanceState());
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable saved) {
        if (saved instanceof Bundle) {
            Bundle bundle = (Bundle) saved;
            super.onRestoreInstanceState(bundle.getParcelable("super"));
            if (layoutManager != null && bundle.getParcelable("layout") != null) {
                layoutManager.onRestoreInstanceState(bundle.getParcelable("layout"));
            }
        } else {
            super.onRestoreInstanceState(saved);
        }
    }

    int scrollOffset() {
        return vertical() ? getScrollY() : getScrollX();
    }

    void restoreScrollOffset(int offset) {
        if (getWidth() == 0 && getHeight() == 0) {
            post(() -> restoreScrollOffset(offset));
            return;
        }
        if (vertical()) {
            scrollTo(0, offset);
        } else {
            scrollTo(offset, 0);
        }
    }

    // ---- nested types ----

    public static class LayoutParams extends MarginLayoutParams {
        final Rect decorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** What a decoration or layout manager may ask about the current layout. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Stand-in for RecyclerView.Adapter.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean stableIds;

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new IllegalStateException(getClass().getName() + " does not create view holders");
        }

        public void onBindViewHolder(VH holder, int position) {
        }

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public int getItemCount() {
            return 0;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            stableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return stableIds;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /**
     * Stand-in for RecyclerView.RecycledViewPool: the rows kept for reuse. clear() makes the next
     * fill make every row anew.
     */
    public static class RecycledViewPool {
        boolean cleared;

        public void clear() {
            cleared = true;
        }

    }

    /** Told when an adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: one row view and its position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        long itemId = NO_ID;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return owner == null ? NO_POSITION : position;
        }

        public int getLayoutPosition() {
            return position;
        }

        public int getItemViewType() {
            return itemViewType;
        }

        public long getItemId() {
            return itemId;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + position + "}";
        }
    }

    /**
     * Stand-in for RecyclerView.LayoutManager: says how rows are placed (see the subclasses).
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract int orientation();

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        public int getItemCount() {
            Adapter a = recyclerView == null ? null : recyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            return recyclerView == null ? null : recyclerView.rowAt(position);
        }

        public int getPosition(View view) {
            return recyclerView == null ? NO_POSITION : recyclerView.getChildAdapterPosition(view);
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        public boolean canScrollVertically() {
            return orientation() == VERTICAL;
        }

        public boolean canScrollHorizontally() {
            return orientation() == HORIZONTAL;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public Parcelable onSaveInstanceState() {
            Bundle state = new Bundle();
            state.putInt("scroll", recyclerView == null ? 0 : recyclerView.scrollOffset());
            return state;
        }

        public void onRestoreInstanceState(Parcelable state) {
            if (state instanceof Bundle && recyclerView != null) {
                recyclerView.restoreScrollOffset(((Bundle) state).getInt("scroll"));
            }
        }
    }

    /** Stand-in for RecyclerView.OnScrollListener. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Sees the touches on the list before its rows do. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Adds space around rows and draws under or over them. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    /** Row change animations; rows here change at once, so this only holds its settings. */
    public abstract static class ItemAnimator {
        private long addDuration = 120;
        private long removeDuration = 120;
        private long moveDuration = 250;
        private long changeDuration = 250;

    }
}

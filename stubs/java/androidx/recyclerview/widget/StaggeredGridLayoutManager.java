// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: rows in spans (laid out
// here as an even grid).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    int orientation() {
        return orientation;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /** For each span, the last visible position in it (NO_POSITION if none). */
    public int[] findLastVisibleItemPositions(int[] into) {
        int[] out = into != null && into.length >= spanCount ? into : new int[spanCount];
        int last = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.lastVisible(false);
        for (int span = 0; span < spanCount; span++) {
            int p = last;
            while (p >= 0 && p % spanCount != span) {
                p--;
            }
            out[span] = p >= 0 ? p : RecyclerView.NO_POSITION;
        }
        return out;
    }
}

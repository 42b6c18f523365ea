package app.callback2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the position nears the end of the list. The loading flag blocks further
 * requests until the item count changes.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // minimum number of items left after the last visible one before more are loaded
    private int visibleThreshold = 3;
    // keep counting what is the current offset (i.e page number)
    private int currentPage = 0;
    // keep counting the number of items available in dataset
    private int previousTotal = 0;
    // true while waiting for the next page to arrive
    private boolean loading = true;
    // index of the first page
    private final int startingPageIndex = 0;
    // layout manager for recycler view
    RecyclerView.LayoutManager layoutManager;

    /**
     * Both constructors only store the manager. This overload just takes LinearLayoutManager
     * arguments at compile time, with the same effect.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // called by recycler view scroll listener
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Stays 0 for a layout manager not matched below. More is then requested only while fewer
        // than 3 items exist, since 0 + 3 > total needs total < 3.
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own position, and the largest one is used, so the furthest
            // span decides.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so the next branch would
            // match it too; both make the same call.
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped, assume the list is invalidated
        // and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            // The page restarts at the starting index, so the next onLoadMore gets page 1 again.
            this.currentPage = this.startingPageIndex;
            this.previousTotal = totalItemCount;
            // Only an empty list sets loading. A shrink to a non-empty list keeps the current
            // loading state.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotal)) {
            // Any growth, even by a single item, counts as the awaited page having arrived.
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Example with threshold 3 and total 20: position 17 gives 20 > 20, which is false.
            // Position 18 gives 21 > 20 and requests the next page.
            currentPage++;
            // currentPage is raised before the call, so the first request after starting index 0
            // is page 1.
            onLoadMore(currentPage, totalItemCount, view);
            // Set after onLoadMore so further scroll events do not request again. It stays true
            // until the count grows, drops to 0, or reset() runs, so a load that adds nothing
            // keeps it true.
            loading = true;
        }
    }

    // Method for finding the maximum element position
    public int findMaxPosition(int[] lastPositions) {
        // An empty array returns 0. The first element seeds max, so [-1, -1] returns -1, not 0,
        // and [4, 7, 5] returns 7. A null array throws NullPointerException.
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    // reset the variables on initialization of recycler view content
    public void reset() {
        // Restores the state of a new instance: page 0, no known total, and waiting for data.
        this.currentPage = this.startingPageIndex;
        this.previousTotal = 0;
        this.loading = true;
    }

    // The same reset, under the name the list screens call it
    public void resetState() {
        reset();
    }

    // defines the process to actually load more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}

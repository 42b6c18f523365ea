// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: the pages of a ViewPager2 are
// fragments, made with createFragment when their page comes within reach and shown in the page's
// container; only the fragment of the current page is resumed.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPages;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentActivity activity;
    private final Fragment parent;
    private final FragmentManager manager;
    private final Map<Integer, FragmentViewHolder> holders = new HashMap<>();
    private final Map<Long, Fragment> fragments = new HashMap<>();
    private final Map<Long, FragmentViewHolder> placed = new HashMap<>();
    private int current;
    private int limit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public FragmentStateAdapter(FragmentActivity activity) {
        this(activity, null, null, activity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(null, fragment, null, fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this(null, null, fragmentManager, lifecycle);
    }

    private FragmentStateAdapter(FragmentActivity activity, Fragment parent, FragmentManager manager,
            Lifecycle lifecycle) {
        this.activity = activity;
        this.parent = parent;
        this.manager = manager;
        lifecycle.addObserver(new LifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.State state) {
                if (state == Lifecycle.State.DESTROYED) {
                    removeAll();
                }
            }
        });
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public abstract int getItemCount();

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly");
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        holders.values().remove(holder);
        holders.put(position, holder);
        long id = getItemId(position);
        for (Map.Entry<Long, FragmentViewHolder> entry : new HashMap<>(placed).entrySet()) {
            if (entry.getValue() == holder && entry.getKey() != id) {
                removeFragment(entry.getKey());
            }
        }
        update();
    }

    private FragmentManager manager() {
        if (manager != null) {
            return manager;
        }
        if (activity != null) {
            return activity.getSupportFragmentManager();
        }
        return parent.requireActivity().getSupportFragmentManager();
    }

    /** Called by ViewPager2 when the current page or the offscreen limit changes. */
    public void setPager(ViewPager2 pager) {
        current = pager.getCurrentItem();
    }

    /** Called by ViewPager2: which page is shown and how many pages on each side to keep. */
    public void showPages(int currentItem, int offscreenLimit) {
        current = currentItem;
        limit = offscreenLimit;
        update();
    }

    private void update() {
        int reach = Math.max(0, limit);
        for (Map.Entry<Integer, FragmentViewHolder> entry : new HashMap<>(holders).entrySet()) {
            int position = entry.getKey();
            if (position >= getItemCount()) {
                continue;
            }
            long id = getItemId(position);
            boolean inReach = Math.abs(position - current) <= reach;
            Fragment fragment = fragments.get(id);
            if (fragment == null && inReach) {
                fragment = createFragment(position);
                fragments.put(id, fragment);
                placed.put(id, entry.getValue());
                FragmentPages.add(manager(), fragment, entry.getValue().getContainer(), "f" + id,
                        position == current);
            } else if (fragment != null) {
                FragmentPages.setShown(manager(), fragment, position == current);
            }
        }
    }

    private void removeFragment(long id) {
        Fragment fragment = fragments.remove(id);
        placed.remove(id);
        if (fragment != null && fragment.isAdded()) {
            FragmentPages.remove(manager(), fragment);
        }
    }

    private void removeAll() {
        for (Long id : new HashMap<>(fragments).keySet()) {
            removeFragment(id);
        }
        holders.clear();
    }
}

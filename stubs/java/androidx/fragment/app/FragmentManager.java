// Stand-in for androidx.fragment.app.FragmentManager (also named f0_2 in the code): keeps the
// fragments of one activity, carries out transactions and moves each fragment through its
// lifecycle as far as its host has gone.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final Map<Fragment, Integer> maxStates = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = Fragment.INITIALIZING;
    private boolean executing;

    private final Runnable execPending = this::executePendingTransactions;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    private final class BackStackRecord extends FragmentTransaction {
        private int schedule() {
            if (committed) {
                throw new IllegalStateException("commit already called");
            }
            committed = true;
            pending.add(this);
            handler.removeCallbacks(execPending);
            handler.post(execPending);
            return -1;
        }

        @Override
        public int commit() {
            return schedule();
        }

        @Override
        public int commitAllowingStateLoss() {
            return schedule();
        }

        @Override
        public void commitNow() {
            committed = true;
            run(this);
        }

        @Override
        public void commitNowAllowingStateLoss() {
            commitNow();
        }
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord();
    }

    public boolean executePendingTransactions() {
        if (executing) {
            return false;
        }
        boolean any = false;
        while (!pending.isEmpty()) {
            BackStackRecord record = pending.remove(0);
            run(record);
            any = true;
        }
        return any;
    }

    private void run(BackStackRecord record) {
        boolean wasExecuting = executing;
        executing = true;
        try {
            for (FragmentTransaction.Op op : record.ops) {
                apply(op);
            }
        } finally {
            executing = wasExecuting;
        }
    }

    private void apply(FragmentTransaction.Op op) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case FragmentTransaction.OP_REPLACE:
                for (Fragment old : new ArrayList<>(added)) {
                    if (old != f && old.containerId == op.containerId && op.containerId != 0) {
                        removeFragment(old);
                    }
                }
                addFragment(f, op.containerId, op.containerView, op.tag);
                break;
            case FragmentTransaction.OP_ADD:
                addFragment(f, op.containerId, op.containerView, op.tag);
                break;
            case FragmentTransaction.OP_REMOVE:
                removeFragment(f);
                break;
            case FragmentTransaction.OP_HIDE:
                setHidden(f, true);
                break;
            case FragmentTransaction.OP_SHOW:
                setHidden(f, false);
                break;
            default:
                break;
        }
    }

    private void addFragment(Fragment f, int containerId, ViewGroup containerView, String tag) {
        if (added.contains(f)) {
            return;
        }
        f.containerId = containerId;
        f.container = containerView;
        if (tag != null) {
            f.tag = tag;
        }
        f.added = true;
        added.add(f);
        moveToState(f, targetState(f));
    }

    private void removeFragment(Fragment f) {
        if (!added.remove(f)) {
            return;
        }
        moveToState(f, Fragment.INITIALIZING);
        f.added = false;
        maxStates.remove(f);
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) {
            return;
        }
        f.hidden = hidden;
        if (f.view != null) {
            f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        f.onHiddenChanged(hidden);
        if (f.hasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    /** Limits how far a fragment may go (used by pagers: only the page shown is resumed). */
    void setMaxState(Fragment f, int maxState) {
        maxStates.put(f, maxState);
        if (added.contains(f)) {
            moveToState(f, targetState(f));
        }
    }

    private int targetState(Fragment f) {
        Integer max = maxStates.get(f);
        return max == null ? hostState : Math.min(hostState, max);
    }

    private void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performAttach(host, this);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    ViewGroup parent = f.container;
                    if (parent == null && f.containerId != 0) {
                        View found = host.findViewById(f.containerId);
                        if (!(found instanceof ViewGroup)) {
                            throw new IllegalArgumentException("No view found for id 0x"
                                    + Integer.toHexString(f.containerId) + " for fragment " + f);
                        }
                        parent = (ViewGroup) found;
                    }
                    f.performCreateView(parent);
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.performDetach();
                    break;
                default:
                    return;
            }
        }
    }

    private void dispatchState(int state) {
        hostState = state;
        executePendingTransactions();
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, targetState(f));
        }
    }

    void dispatchCreate() {
        dispatchState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        dispatchState(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        dispatchState(Fragment.STARTED);
    }

    void dispatchResume() {
        dispatchState(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchState(Fragment.STARTED);
    }

    void dispatchStop() {
        dispatchState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroy() {
        handler.removeCallbacks(execPending);
        pending.clear();
        List<Fragment> all = new ArrayList<>(added);
        Collections.reverse(all);
        hostState = Fragment.INITIALIZING;
        for (Fragment f : all) {
            moveToState(f, Fragment.INITIALIZING);
        }
        added.clear();
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(added)) {
            if (f.hasMenu && f.menuVisible && !f.hidden && f.state >= Fragment.CREATED) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(added)) {
            if (f.hasMenu && f.menuVisible && !f.hidden && f.state >= Fragment.CREATED) {
                f.onPrepareOptionsMenu(menu);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(added)) {
            if (f.hasMenu && f.menuVisible && !f.hidden && f.state >= Fragment.CREATED && f.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment f : new ArrayList<>(added)) {
            if (f.dispatchRegisteredResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for androidx.fragment.app.FragmentTransaction: a list of add/replace/remove/hide/show
// operations carried out by the FragmentManager on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final ViewGroup containerView;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, ViewGroup containerView, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.containerView = containerView;
            this.tag = tag;
        }
    }

    final List<Op> ops = new ArrayList<>();
    boolean committed;

    public FragmentTransaction add(Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, 0, null, tag));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, null, tag));
        return this;
    }

    /** Adds the fragment with its view placed in the given container view. */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, container.getId(), container, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_REPLACE, fragment, containerViewId, null, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, null, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, 0, null, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, 0, null, null));
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();
}

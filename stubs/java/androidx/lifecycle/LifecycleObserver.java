// Stand-in for androidx.lifecycle.LifecycleObserver (here: told of each state change).
package androidx.lifecycle;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, Lifecycle.State state);
}

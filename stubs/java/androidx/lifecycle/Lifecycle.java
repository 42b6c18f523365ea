// Stand-in for androidx.lifecycle.Lifecycle: the state of an activity or fragment, with observers
// told of each move. The owner drives it through moveTo.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State other) {
            return compareTo(other) >= 0;
        }
    }

    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final List<LifecycleObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            observer.onStateChanged(owner, state);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(State newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, newState);
        }
        if (newState == State.DESTROYED) {
            observers.clear();
        }
    }
}

// Stand-in for androidx.lifecycle.ViewModel: state kept by a ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    void clear() {
        onCleared();
    }
}

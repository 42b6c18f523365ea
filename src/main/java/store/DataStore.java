package store;

import io.reactivex.disposables.CompositeDisposable;

import kf.c_2;

/**
 * Collects the presenters' local-database subscriptions (the "ne" build's CompositeDisposable,
 * qe.a_2): add and a keep a subscription, dispose ends all of them and every one added afterwards.
 */
public class DataStore implements c_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(c_2 disposable) {
        return disposables.add(disposable);
    }

    public boolean a(c_2 disposable) {
        return add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}

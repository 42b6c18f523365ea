package store;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

/**
 * Collects the presenters' local-database subscriptions (the "ne" build's CompositeDisposable,
 * qe.a_2): add and a keep a subscription, dispose ends all of them and every one added afterwards.
 */
public class DataStore implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean a(Disposable disposable) {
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

package data;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

/**
 * Collects the presenters' network subscriptions (the "jf" build's CompositeDisposable, kf.a_2):
 * add and a keep a subscription, dispose ends all of them and every one added afterwards.
 * BasePresenter disposes it in detachView.
 */
public class DataManager implements Disposable {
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

// Stand-in for RxJava 2's Disposable (build "kf"; also the project's qe.b_2, disposables.Disposable,
// app.core.Disposable, lifecycle.Disposable, disposal.SubscriptionHandle). It is the real
// io.reactivex Disposable, so a project Disposable can be handed to RxJava as it is.
package kf;

public interface c_2 extends io.reactivex.disposables.Disposable {
}

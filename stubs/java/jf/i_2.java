// Stand-in for RxJava 2's Scheduler (build "jf"; also reactive.Scheduler / transfer.Scheduler). It
// is the real io.reactivex.Scheduler, so the project's scheduling.HandlerScheduler can extend it and
// every stand-in chain hands it straight to RxJava.
package jf;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public abstract class i_2 extends Scheduler {

    /** A project Scheduler that hands all work to a real one (Schedulers.io(), ...). */
    public static i_2 wrap(final Scheduler real) {
        if (real instanceof i_2) {
            return (i_2) real;
        }
        return new i_2() {
            @Override
            public Worker createWorker() {
                return real.createWorker();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                return real.scheduleDirect(run, delay, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                return real.now(unit);
            }

            @Override
            public void start() {
                real.start();
            }

            @Override
            public void shutdown() {
                real.shutdown();
            }
        };
    }
}

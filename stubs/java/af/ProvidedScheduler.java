// Part of the stand-ins for RxJava 2's scheduler implementations used by the project's decompiled
// Schedulers (app/provider/Services.java): a project Scheduler (jf.i_2) handing all work to a real
// io.reactivex scheduler.
package af;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import jf.i_2;
import io.reactivex.disposables.Disposable;

abstract class ProvidedScheduler extends i_2 {
    private final Scheduler real;

    ProvidedScheduler(Scheduler real) {
        this.real = real;
    }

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
}

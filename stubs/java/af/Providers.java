// Stand-in for RxJava 2's TrampolineScheduler as named in the project's decompiled Schedulers
// (app/provider/Services.java): instance() = the trampoline scheduler, which runs work on the
// calling thread after the work already queued there. Hands on to the real one.
package af;

import io.reactivex.internal.schedulers.TrampolineScheduler;

import jf.i_2;

public final class Providers {
    private static final i_2 INSTANCE = i_2.wrap(TrampolineScheduler.instance());

    private Providers() {
    }

    public static i_2 instance() {
        return INSTANCE;
    }
}

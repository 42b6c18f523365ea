// Stand-in for androidx.work.OneTimeWorkRequest (obfuscated name b2.l_2): one run of a worker
// class, with constraints and a backoff for retries. Builder (a_2): e = setBackoffCriteria,
// f = setConstraints, b = build.
package b2;

import androidx.work.ListenableWorker;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class l_2 {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final b_2 constraints;
    final b2.a_2 backoffPolicy;
    final long backoffMillis;

    l_2(b2.a_2 builderBackoff, long backoffMillis, Class<? extends ListenableWorker> workerClass, b_2 constraints) {
        this.workerClass = workerClass;
        this.constraints = constraints;
        this.backoffPolicy = builderBackoff;
        this.backoffMillis = backoffMillis;
    }

    public UUID getId() {
        return id;
    }

    public static final class a_2 {
        private final Class<? extends ListenableWorker> workerClass;
        private b_2 constraints = new b_2.a_2().a();
        private b2.a_2 backoffPolicy = b2.a_2.EXPONENTIAL;
        private long backoffMillis = 30000L;

        public a_2(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public a_2 setBackoffCriteria(b2.a_2 policy, long delay, TimeUnit unit) {
            this.backoffPolicy = policy;
            this.backoffMillis = Math.max(10000L, unit.toMillis(delay));
            return this;
        }

        public a_2 e(b2.a_2 policy, long delay, TimeUnit unit) {
            return setBackoffCriteria(policy, delay, unit);
        }

        public a_2 setConstraints(b_2 constraints) {
            this.constraints = constraints;
            return this;
        }

        public a_2 f(b_2 constraints) {
            return setConstraints(constraints);
        }

        public l_2 build() {
            return new l_2(backoffPolicy, backoffMillis, workerClass, constraints);
        }

        public l_2 b() {
            return build();
        }
    }
}

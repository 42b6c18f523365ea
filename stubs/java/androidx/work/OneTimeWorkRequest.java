// Stand-in for androidx.work.OneTimeWorkRequest: one run of a worker class, with constraints and
// a backoff for retries.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final Constraints constraints;
    final BackoffPolicy backoffPolicy;
    final long backoffMillis;

    OneTimeWorkRequest(BackoffPolicy builderBackoff, long backoffMillis, Class<? extends ListenableWorker> workerClass, Constraints constraints) {
        this.workerClass = workerClass;
        this.constraints = constraints;
        this.backoffPolicy = builderBackoff;
        this.backoffMillis = backoffMillis;
    }

    public UUID getId() {
        return id;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Constraints constraints = new Constraints.Builder().build();
        private BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        private long backoffMillis = 30000L;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setBackoffCriteria(BackoffPolicy policy, long delay, TimeUnit unit) {
            this.backoffPolicy = policy;
            this.backoffMillis = Math.max(10000L, unit.toMillis(delay));
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(backoffPolicy, backoffMillis, workerClass, constraints);
        }
    }
}

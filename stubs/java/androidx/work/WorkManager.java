// Stand-in for androidx.work.WorkManager: runs enqueued work requests on
// a background thread. For each request it makes the worker (constructor (Context,
// WorkerParameters)), runs startWork and reads the Result: retry runs it again after the backoff;
// work whose constraints are not met waits and is checked again after the backoff. Unique work
// with KEEP is not enqueued again while an earlier one of the same name is unfinished. The instance
// follows the Application: when another one asks (a new process), the old queue is dropped.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager instance;

    private final Context appContext;
    private final Map<String, Job> unique = new HashMap<>();
    private final ScheduledExecutorService scheduler;
    private final ScheduledExecutorService workers;

    private final class Job {
        final OneTimeWorkRequest request;
        final String name;
        int attempt;
        volatile boolean finished;
        volatile boolean cancelled;
        volatile ListenableWorker running;

        Job(OneTimeWorkRequest request, String name) {
            this.request = request;
            this.name = name;
        }
    }

    private WorkManager(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ThreadFactory daemon = r -> {
            Thread t = new Thread(r, "WorkManager");
            t.setDaemon(true);
            return t;
        };
        scheduler = Executors.newSingleThreadScheduledExecutor(daemon);
        workers = Executors.newScheduledThreadPool(2, daemon);
    }

    /** One instance per Application: a new Application (a new process) gets a fresh one. */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance != null && instance.appContext != app) {
            instance.scheduler.shutdownNow();
            instance.workers.shutdownNow();
            instance = null;
        }
        if (instance == null) {
            instance = new WorkManager(context);
        }
        return instance;
    }

    public void enqueue(OneTimeWorkRequest request) {
        start(new Job(request, null), 0);
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Job job;
        synchronized (unique) {
            Job existing = unique.get(uniqueWorkName);
            boolean pending = existing != null && !existing.finished;
            if (pending && policy == ExistingWorkPolicy.KEEP) {
                return;
            }
            if (pending && policy == ExistingWorkPolicy.REPLACE) {
                existing.cancelled = true;
                ListenableWorker worker = existing.running;
                if (worker != null) {
                    worker.stop();
                }
            }
            job = new Job(request, uniqueWorkName);
            unique.put(uniqueWorkName, job);
        }
        start(job, 0);
    }

    private void start(Job job, long delayMillis) {
        scheduler.schedule(() -> run(job), delayMillis, TimeUnit.MILLISECONDS);
    }

    private long backoff(Job job) {
        long base = job.request.backoffMillis;
        long delay = job.request.backoffPolicy == BackoffPolicy.LINEAR ? base * Math.max(1, job.attempt)
                : base << Math.min(20, Math.max(0, job.attempt - 1));
        return Math.min(delay, TimeUnit.HOURS.toMillis(5));
    }

    private void run(Job job) {
        if (job.cancelled) {
            finish(job);
            return;
        }
        if (!job.request.constraints.areMet(appContext)) {
            start(job, job.request.backoffMillis);
            return;
        }
        ListenableWorker.Result result;
        try {
            WorkerParameters params = new WorkerParameters(job.request.id,
                    new HashSet<>(Collections.singleton(job.request.workerClass.getName())), job.attempt, workers);
            Constructor<? extends ListenableWorker> constructor =
                    job.request.workerClass.getConstructor(Context.class, WorkerParameters.class);
            ListenableWorker worker = constructor.newInstance(appContext, params);
            job.running = worker;
            result = worker.startWork().get();
        } catch (Throwable t) {
            Log.e(TAG, "Work " + job.request.workerClass.getName() + " failed", t);
            result = ListenableWorker.Result.failure();
        } finally {
            job.running = null;
        }
        job.attempt++;
        if (result instanceof ListenableWorker.Result.Retry && !job.cancelled) {
            start(job, backoff(job));
        } else {
            finish(job);
        }
    }

    private void finish(Job job) {
        job.finished = true;
        if (job.name != null) {
            synchronized (unique) {
                if (unique.get(job.name) == job) {
                    unique.remove(job.name);
                }
            }
        }
    }
}

// Stand-in for Play services' com.google.android.gms.tasks.TaskExecutors (invented alias
// tasks.TaskExecutors): MAIN_THREAD runs work on the Android main looper. DEFAULT_EXECUTOR is the
// name the project calls it by.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static final Executor DEFAULT_EXECUTOR = MAIN_THREAD;

    private TaskExecutors() {
    }
}

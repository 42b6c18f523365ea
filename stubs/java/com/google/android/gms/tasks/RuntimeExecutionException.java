// Stand-in for Play services' com.google.android.gms.tasks.RuntimeExecutionException: thrown by
// Task.getResult() when the task failed; its cause is the failure.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

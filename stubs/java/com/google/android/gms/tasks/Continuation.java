// Stand-in for Play services' com.google.android.gms.tasks.Continuation: turns a finished task
// into the result of the next one.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

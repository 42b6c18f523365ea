// Stand-in for androidx.activity.result.ActivityResultLauncher: starts what its contract makes of
// the input, for a result that goes to the registered callback.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}

// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener (runtime library, an
// AAR): the click listener the generated bindings set for @OnClick methods. One click is let
// through; further clicks on any such listener are dropped until the main looper has run again,
// so a double tap does not run the handler twice.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (!enabled && !handler().hasCallbacks(ENABLE_AGAIN)) {
            enabled = true; // the queued re-enable went with a looper that was reset
        }
        if (enabled) {
            enabled = false;
            handler().post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}

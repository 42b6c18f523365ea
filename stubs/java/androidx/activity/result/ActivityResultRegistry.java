// Stand-in for androidx.activity.result.ActivityResultRegistry (used inside the stand-ins): keeps
// the launchers of one activity or fragment under request codes, starts the activity for them
// and hands each result back.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    /** Codes are unique across all registries, as fragments share their activity's results. */
    private static int nextCode = 0x1000;

    private final Map<Integer, Entry<?, ?>> entries = new HashMap<>();

    /** Where a launch is started from; null while the caller has no activity yet. */
    public interface Starter {
        Activity activity();
    }

    private static final class Entry<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Entry(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public <I, O> ActivityResultLauncher<I> register(final Starter starter,
            final ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int code = nextCode++;
        if (nextCode > 0xFFFF) {
            nextCode = 0x1000;
        }
        entries.put(code, new Entry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Activity activity = starter.activity();
                if (activity == null) {
                    throw new IllegalStateException("Launcher used before its owner has an activity");
                }
                activity.startActivityForResult(contract.createIntent(activity, input), code);
            }
        };
    }

    /** Returns true if the request code belongs to a launcher of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?, ?> entry = entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.deliver(resultCode, data);
        return true;
    }
}

package location;

import android.content.Context;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * The callback a screen registers with the fused location client: it hands each location result
 * to the screen between start and stop. The screens call start/stop under several names.
 */
public class LocationHelper extends LocationCallback {
    private Context context;
    private AssetActionListener listener;

    /** Receives the location results of a started helper. */
    public interface AssetActionListener {
        default void onLocationResult(LocationResult result) {
        }

        /** Told when the fused provider reports that no location can be had. */
        default void onLocationUnavailable() {
        }
    }

    /** The same receiver under the name one screen uses. */
    public interface LocationResultListener extends AssetActionListener {
    }

    public void start(Context context, AssetActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void attach(Context context, AssetActionListener listener) {
        start(context, listener);
    }

    public void init(Context context, AssetActionListener listener) {
        start(context, listener);
    }

    public void setup(Context context, AssetActionListener listener) {
        start(context, listener);
    }

    public void connect(Context context, AssetActionListener listener) {
        start(context, listener);
    }

    public void stop() {
        listener = null;
        context = null;
    }

    public void detach() {
        stop();
    }

    public void release() {
        stop();
    }

    public void disconnect() {
        stop();
    }

    @Override
    public void onLocationResult(LocationResult result) {
        AssetActionListener target = listener;
        if (target != null && result != null) {
            target.onLocationResult(result);
        }
    }

    @Override
    public void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
        AssetActionListener target = listener;
        if (target != null && availability != null && !availability.isLocationAvailable()) {
            target.onLocationUnavailable();
        }
    }
}

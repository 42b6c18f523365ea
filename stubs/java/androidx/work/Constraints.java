// Stand-in for androidx.work.Constraints: what must hold before work runs.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

public final class Constraints {
    private final NetworkType networkType;
    private final boolean batteryNotLow;

    Constraints(NetworkType networkType, boolean batteryNotLow) {
        this.networkType = networkType;
        this.batteryNotLow = batteryNotLow;
    }

    /** Whether the device now meets these constraints. */
    boolean areMet(Context context) {
        if (networkType != NetworkType.NOT_REQUIRED) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null || cm.getActiveNetwork() == null ? null
                    : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (cm == null || cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
                return false;
            }
            if (networkType == NetworkType.UNMETERED && cm.isActiveNetworkMetered()) {
                return false;
            }
            if (networkType == NetworkType.NOT_ROAMING && caps != null
                    && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) {
                return false;
            }
        }
        if (batteryNotLow) {
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (bm != null) {
                int level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (level > 0 && level < 15 && !bm.isCharging()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;
        private boolean batteryNotLow;

        public Builder() {
        }

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.batteryNotLow = requiresBatteryNotLow;
            return this;
        }

        public Constraints build() {
            return new Constraints(networkType, batteryNotLow);
        }
    }
}

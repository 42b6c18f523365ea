// Stand-in for androidx.work.Constraints (obfuscated name b2.b_2): what must hold before work
// runs. Builder (a_2): b = setRequiredNetworkType, c = setRequiresBatteryNotLow, a = build.
package b2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

public final class b_2 {
    private final k_2 networkType;
    private final boolean batteryNotLow;

    b_2(k_2 networkType, boolean batteryNotLow) {
        this.networkType = networkType;
        this.batteryNotLow = batteryNotLow;
    }

    /** Whether the device now meets these constraints. */
    boolean areMet(Context context) {
        if (networkType != k_2.NOT_REQUIRED) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null || cm.getActiveNetwork() == null ? null
                    : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (cm == null || cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
                return false;
            }
            if (networkType == k_2.UNMETERED && cm.isActiveNetworkMetered()) {
                return false;
            }
            if (networkType == k_2.NOT_ROAMING && caps != null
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

    public static final class a_2 {
        private k_2 networkType = k_2.NOT_REQUIRED;
        private boolean batteryNotLow;

        public a_2() {
        }

        public a_2 setRequiredNetworkType(k_2 networkType) {
            this.networkType = networkType;
            return this;
        }

        public a_2 b(k_2 networkType) {
            return setRequiredNetworkType(networkType);
        }

        public a_2 setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.batteryNotLow = requiresBatteryNotLow;
            return this;
        }

        public a_2 c(boolean requiresBatteryNotLow) {
            return setRequiresBatteryNotLow(requiresBatteryNotLow);
        }

        public b_2 build() {
            return new b_2(networkType, batteryNotLow);
        }

        public b_2 a() {
            return build();
        }
    }
}

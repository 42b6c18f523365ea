// Stand-in for the root check the project calls as pd.DeviceSecurityChecker (an obfuscated
// outside library): isCompromised() reports a device as rooted when its build is signed with test
// keys, an su or magisk binary lies on one of the usual Android paths, Superuser.apk is
// installed, a root manager app is installed, or the system properties mark the build debuggable
// or insecure. Each check looks at the device (or host) it runs on.
package pd;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemProperties;

import java.io.File;

public class DeviceSecurityChecker {

    private static final String[] BINARY_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private static final String[] ROOT_BINARIES = {"su", "magisk"};

    private static final String[] ROOT_APPS = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"
    };

    private final Activity context;

    public DeviceSecurityChecker(Activity context) {
        this.context = context;
    }

    public boolean isCompromised() {
        return hasTestKeys() || hasRootBinary() || hasSuperuserApk() || hasRootApp() || hasDangerousProps();
    }

    private boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    private boolean hasRootBinary() {
        for (String path : BINARY_PATHS) {
            for (String binary : ROOT_BINARIES) {
                if (new File(path, binary).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasSuperuserApk() {
        return new File("/system/app/Superuser.apk").exists();
    }

    private boolean hasRootApp() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : ROOT_APPS) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }

    private boolean hasDangerousProps() {
        return "1".equals(SystemProperties.get("ro.debuggable")) || "0".equals(SystemProperties.get("ro.secure"));
    }
}

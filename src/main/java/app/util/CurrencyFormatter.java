package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small helpers the screens share: amounts written the Indonesian way (dots between thousands),
 * ids made by hashing, text checks, the app version and device checks.
 */
public class CurrencyFormatter {

    // ------------------------------------------------------------------ amounts

    /** "1500000" or "1500000.0" gives "1.500.000"; text that is no number comes back as it was. */
    public static String format(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0";
        }
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("in", "ID"));
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
            return new DecimalFormat("#,##0.##", symbols).format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatCurrency(String amount) {
        return format(amount);
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    public static String formatNumber(String amount) {
        return format(amount);
    }

    // ------------------------------------------------------------------ text

    /** The MD5 of the text in hex, used as the id of rows kept on the device. */
    public static String generateId(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return generateId(text);
    }

    /** Each word with a capital first letter: "budi santoso" gives "Budi Santoso". */
    public static String formatName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        boolean start = true;
        for (char c : name.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /** The file extension of a mime type ("application/pdf") or of a file name ("a.pdf"). */
    public static String getExtension(String type) {
        if (type == null) {
            return "";
        }
        if (type.contains("/")) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (extension != null) {
                return extension;
            }
            return type.substring(type.lastIndexOf('/') + 1);
        }
        int dot = type.lastIndexOf('.');
        return dot >= 0 ? type.substring(dot + 1) : type;
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isInvalidEmail(String email) {
        return !isValidEmail(email);
    }

    /**
     * Its callers (the new password of the registration, app.ui.password2.PasswordPresenter, and of
     * the change-password screen, app.form2.CredentialsPresenter) pass a password: valid when it has
     * at least 8 characters.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.length() >= 8;
    }

    // ------------------------------------------------------------------ the app and the device

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    /** False while USB debugging is switched on. */
    public static boolean isDeviceAllowed(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 0;
    }

    /** False while the screen runs in split screen. */
    public static boolean isValidEnvironment(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isInMultiWindowMode();
    }

    /** Whether Google Play services, which location and capture need, are present in the app. */
    public static boolean isAllowed(Context context) {
        try {
            Class.forName("com.google.android.gms.location.LocationServices");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceAvailable(Context context) {
        return isAllowed(context);
    }

    public static boolean isCameraAvailable(Context context) {
        return isAllowed(context);
    }

    public static boolean hasLocationPermission(Context context) {
        return isAllowed(context);
    }

    public static boolean hasLocationPermissions(Context context) {
        return isAllowed(context);
    }

    public static boolean isGoogleMapsInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's page in the store, or on the web when there is no store app. */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

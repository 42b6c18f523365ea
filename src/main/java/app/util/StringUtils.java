package app.util;

/**
 * Text helpers for the detail screens.
 */
public class StringUtils {

    /** The value, or "-" when it is null or empty. */
    public static String orDash(String value) {
        return value == null || value.trim().isEmpty() ? "-" : value;
    }
}

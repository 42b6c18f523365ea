/*
 * Maps attendance status codes to localized strings from the app resources in three variants, plus
 * dash placeholders for blank values. Each switch matches exact lowercase codes; unknown codes get
 * "" from statusText and statusShortText but a label_unknown string from statusDetail.
 */
package app.util;

import android.content.Context;

import app.R;

/**
 * Helper class for attendance-related status text
 */
public class StatusText {

    /**
     * Get localized status text for display (short form)
     */
    public static String statusText(Context context, String status) {
        // Switching on a String calls hashCode on it, so a null status throws a
        // NullPointerException; the same holds for the other two switches.
        switch (status) {
            // Fall-through groups let several codes share one string; here five codes, remote
            // among them, all map to title_vacation.
            case "no_attendance":
            case "no_clock_out":
            case "remote":
            case "excused_absence":
            case "return":
                return context.getString(R.string.title_vacation);
            case "work":
            case "in_office":
            case "moved":
                return context.getString(R.string.title_work);
            case "moving":
                return context.getString(R.string.title_moving);
            default:
                return "";
        }
    }

    /**
     * Get localized status text with full detail
     */
    public static String statusDetail(Context context, String status) {
        switch (status) {
            case "work":
            case "in_office":
                return context.getString(R.string.title_work_in_office);
            case "remote":
                return context.getString(R.string.title_remote);
            case "return":
                return context.getString(R.string.title_come_office_after_permission);
            case "moved":
                return context.getString(R.string.title_moved);
            case "excused_absence":
                return context.getString(R.string.title_excused_absence);
            case "no_clock_out":
                return context.getString(R.string.title_no_clock_out);
            case "no_attendance":
                return context.getString(R.string.title_no_attendance);
            default:
                return context.getString(R.string.label_unknown);
        }
    }

    /**
     * Get short status text
     */
    public static String statusShortText(Context context, String status) {
        // Unlike statusText, no_attendance and moving are absent here and fall to the empty
        // default.
        switch (status) {
            case "in_office":
            case "work":
                return context.getString(R.string.title_in_office);
            case "return":
            case "no_clock_out":
                return context.getString(R.string.title_return);
            case "moved":
                return context.getString(R.string.title_moved_notification);
            case "excused_absence":
            case "remote":
                return context.getString(R.string.title_excused_absence);
            default:
                return "";
        }
    }

    /**
     * Return original value or dash if empty
     */
    public static String orDash(String value) {
        // Only null, exactly "" or a single space become "-"; two spaces or a tab pass through
        // unchanged.
        if (value == null || value.equals("") || value.equals(" ")) return "-";
        return value;
    }

    /**
     * Return dash or status text if empty
     */
    public static String orDashOrStatusText(Context context, String status) {
        // An empty status gives "-", but an unrecognized non-empty one still gives "" from
        // statusText; equalsIgnoreCase against "" works as an emptiness check, and a null status
        // throws.
        if (status.equalsIgnoreCase("")) return "-";
        return statusText(context, status);
    }
}

/*
 * Date helpers that parse, reformat and produce date strings and millisecond values. Parsing and
 * custom-pattern formatting go through SimpleDateFormat in the device's default locale, while the
 * fixed labels for the current moment use android.text.format.DateFormat with
 * Calendar.getInstance(). reformatDate is the shared core: the string-to-string conversions and
 * the alias methods near the end all route through it, so its empty-string result on a parse
 * failure reaches every one of them.
 */
package app.util;

import com.google.firebase.Timestamp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {
    /**
     * Parses dateStr with fromFormat and formats the result with toFormat; a ParseException prints
     * its trace and yields "". For example, extractHourMinute passes a yyyy-MM-dd HH:mm:ss value
     * whose time is 14:07:09 and gets "14:07". Patterns run in the default locale, so month names
     * in MMMM must match the device language.
     */
    public static String reformatDate(String dateStr, String fromFormat, String toFormat) {
        DateFormat fromDf = new SimpleDateFormat(fromFormat, Locale.getDefault());
        Date date = null;
        try {
            date = fromDf.parse(dateStr);
            DateFormat toDf = new SimpleDateFormat(toFormat, Locale.getDefault());
            return toDf.format(Objects.requireNonNull(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device time zone into epoch milliseconds; an
     * unparsable string returns the present moment rather than an error.
     */
    public static Long parseDateTimeToMillis(String dateStr){
        DateFormat fromDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        long millis;
        try {
            date = fromDf.parse(dateStr);
            millis = Objects.requireNonNull(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = Calendar.getInstance().getTime().getTime();
        }
        return millis;
    }

    /**
     * Same fallback as parseDateTimeToMillis, but for yyyy-MM-dd; the result is midnight at the
     * start of that day in the default time zone.
     */
    public static Long parseDateToMillis(String dateStr){
        DateFormat fromDf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        long millis;
        try {
            date = fromDf.parse(dateStr);
            millis = Objects.requireNonNull(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = Calendar.getInstance().getTime().getTime();
        }
        return millis;
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * The Firestore Timestamp is converted to a Date, so formatting uses the device's default time
     * zone.
     */
    public static String formatTimestamp(Timestamp timestamp, String format) {
        return formatDate(timestamp.toDate(), format);
    }

    public static String nextMonthLabel() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        // android.text.format.DateFormat.format returns a CharSequence, hence the cast; adding one
        // month keeps the day clamped to the new month's length, which only matters here for the
        // year and month shown.
        return (String) android.text.format.DateFormat.format("MMMM yyyy", cal.getTime());
    }

    public static String twoMonthsAgoLabel() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -2);
        return (String) android.text.format.DateFormat.format("MMMM yyyy", cal.getTime());
    }

    public static String previousMonthLabel() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return (String) android.text.format.DateFormat.format("MMMM yyyy", cal.getTime());
    }

    /**
     * Numeric key for the previous month; adding -1 to month 1 rolls back into month 12 of the
     * previous year.
     */
    public static String previousMonthKey() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return (String) android.text.format.DateFormat.format("yyyy-MM", cal.getTime());
    }

    public static String nowDateTime() {
        return (String) android.text.format.DateFormat.format("dd-MM-yyyy HH:mm:ss", Calendar.getInstance().getTime());
    }

    public static String todayLongDate() {
        return (String) android.text.format.DateFormat.format("dd MMMM yyyy", Calendar.getInstance().getTime());
    }

    public static String todayDate() {
        return (String) android.text.format.DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime());
    }

    public static String nowDateTimeString() {
        return (String) android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", Calendar.getInstance().getTime());
    }

    public static String todayFullDate() {
        return (String) android.text.format.DateFormat.format("EEEE, dd MMMM yyyy", Calendar.getInstance().getTime());
    }

    public static Long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String monthDay() {
        // Pattern Md has no padding, so month 3, day 15 gives "315".
        return (String) android.text.format.DateFormat.format("Md", Calendar.getInstance().getTime());
    }

    public static String dayOfMonth() {
        return (String) android.text.format.DateFormat.format("d", Calendar.getInstance().getTime());
    }

    public static String dayName() {
        return (String) android.text.format.DateFormat.format("EEEE", Calendar.getInstance().getTime());
    }

    public static String monthNumber() {
        return (String) android.text.format.DateFormat.format("MM", Calendar.getInstance().getTime());
    }

    public static String monthYearLabel() {
        return (String) android.text.format.DateFormat.format("MMMM yyyy", Calendar.getInstance().getTime());
    }

    public static String yearMonthKey() {
        return (String) android.text.format.DateFormat.format("yyyy-MM", Calendar.getInstance().getTime());
    }

    public static String year() {
        return (String) android.text.format.DateFormat.format("yyyy", Calendar.getInstance().getTime());
    }

    public static String dateTimeToLongDate(String dateTime) {
        return reformatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy");
    }

    public static String shortToLongDateTime(String dateTime) {
        return reformatDate(dateTime, "yyMMddHHmmss", "dd-MM-yyyy HH:mm:ss");
    }

    public static String toShortDateTime(String dateTime) {
        return reformatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "yyMMddHHmmss");
    }

    /** The start (00:00:00.000) of the date's day in the device's time zone, in milliseconds. */
    public static long startOfDay(Date date) {
        // Starts from the current calendar only to get the default time zone and locale; setTime
        // then replaces its moment with the given date before the clock fields are zeroed.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public static String formatCalendar(Calendar calendar, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(calendar.getTime());
    }

    public static String weekAgoDateTime(Date calendar) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(calendar);
        // Subtracting seven days of the year also crosses month and year boundaries.
        calendar1.add(Calendar.DAY_OF_YEAR, -7);
        return (String) android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar1.getTime());
    }

    public static String longDateToDateTime(String longDate) {
        // An empty string short-circuits to "" without a parse attempt; a null argument throws on
        // equals. Non-empty input must spell the month name in the device language to parse.
        return longDate.equals("") ? "" : reformatDate(longDate, "dd MMMM yyyy", "yyyy-MM-dd HH:mm:ss");
    }

    public static String extractTime(String dateTime) {
        return reformatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
    }

    public static String extractHourMinute(String dateTime) {
        return reformatDate(dateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }

    /**
     * Compares day strings rather than times, so any instant on today's date in the device time
     * zone matches. When date fails to parse, parsedDate stays null and requireNonNull throws a
     * NullPointerException instead of returning false.
     */
    public static boolean isToday(String date) {
        DateFormat fromDf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date parsedDate = null;
        try {
            parsedDate = fromDf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String currentDateStr = fromDf.format(Calendar.getInstance().getTime());
        return currentDateStr.equals(fromDf.format(Objects.requireNonNull(parsedDate)));
    }

    // The same helpers under the names other callers use.
    public static String formatDate(String dateStr, String fromFormat, String toFormat) {
        return reformatDate(dateStr, fromFormat, toFormat);
    }

    public static String convert(String dateStr, String fromFormat, String toFormat) {
        return reformatDate(dateStr, fromFormat, toFormat);
    }

    public static String convertFormat(String dateStr, String fromFormat, String toFormat) {
        return reformatDate(dateStr, fromFormat, toFormat);
    }

    public static String convertDateFormat(String dateStr, String fromFormat, String toFormat) {
        return reformatDate(dateStr, fromFormat, toFormat);
    }

    public static String format(Timestamp timestamp, String format) {
        return formatTimestamp(timestamp, format);
    }

    /**
     * Inherits the current-time fallback for unparsable input.
     */
    public static Long toMillis(String dateTime) {
        return parseDateTimeToMillis(dateTime);
    }

    public static Long nowMillis() {
        return currentTimeMillis();
    }

    public static String today() {
        return todayDate();
    }

    public static String todayForApi() {
        return todayDate();
    }

    /**
     * getCurrentDate returns yyyy-MM-dd while currentDate below returns the long dd MMMM yyyy
     * form, despite the similar names.
     */
    public static String getCurrentDate() {
        return todayDate();
    }

    public static String currentDate() {
        return todayLongDate();
    }

    public static String currentDateTime() {
        return nowDateTime();
    }

    /**
     * Returns the day of the month without padding, for example "5", not a day name.
     */
    public static String currentDay() {
        return dayOfMonth();
    }

    public static String currentMonthYear() {
        return monthYearLabel();
    }

    public static String previousMonthYear() {
        return previousMonthLabel();
    }

    public static String toServerDate(String longDate) {
        return longDateToDateTime(longDate);
    }
}

/*
 * Every constant is computed once during class initialization from DateUtils.year() and
 * DateUtils.monthNumber(), so the values keep the year and month of the class's first use for the
 * rest of the process, even after the month changes. Each category name is placed between the
 * uploads prefix and those date folders.
 */
package app.util;

/**
 * Upload directory paths, built when the class loads.
 * Format: uploads/<category>/<yyyy>/<MM>/
 */
public class UploadPaths {

    /**
     * With the class first loaded in July, this becomes uploads/geotagging/<year>/07/, since
     * monthNumber uses MM and pads to two digits.
     */
    public static final String geotaggingDir = "uploads/geotagging/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";

    public static final String attendanceDir = "uploads/attendance/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String advanceSipDir = "uploads/advancesip/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String signatureDir = "uploads/signature/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String profileDir = "uploads/profile/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String certificateDir = "uploads/certificate/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String vaccineDir = "uploads/vaksin/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String diplomaDir = "uploads/ijazah/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";

    /**
     * Each path ends with a slash, so a file name can be appended directly.
     */
    public static final String cvDir = "uploads/cv/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String ttdDir = "uploads/ttd/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String ktpDir = "uploads/ktp/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String kkDir = "uploads/kk/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String npwpDir = "uploads/npwp/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String passportDir = "uploads/passport/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String simAttachmentDir = "uploads/sim_attachment/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    public static final String bankAccountDir = "uploads/rekening/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
    // Unlike the others, this path starts with a slash
    public static final String assetDir = "/uploads/asset/" + DateUtils.year() + "/" + DateUtils.monthNumber() + "/";
}

package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The files the screens make: photos taken with the camera, attachments copied from a picker,
 * signatures and receipt codes, kept under the app's files dir in PTNWFiles/&lt;owner&gt;/&lt;kind&gt;.
 *
 * Each create/prepare call makes the folders, picks the file and remembers it as the current file;
 * the screen then launches the camera or copies into it and, when the result comes back, reads its
 * path and name through the getters (one current file under the names the screens use). The
 * stamp methods write the place and time on the photo at a given uri, the geotag methods write
 * them into its EXIF data.
 */
public class FileUtils {
    private static final String ROOT = "PTNWFiles";
    private static final String AUTHORITY = "net.pelnolia.mobile";

    private static String currentPath = "";
    private static String currentName = "";
    private static String storageKey = "";

    // ------------------------------------------------------------------ the current file

    private static File root(Context context) {
        return new File(context.getFilesDir(), ROOT);
    }

    private static File folder(Context context, String... parts) {
        File dir = root(context);
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                dir = new File(dir, part.replace(File.separatorChar, '_'));
            }
        }
        dir.mkdirs();
        return dir;
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    private static String photoName(String prefix) {
        String base = prefix == null || prefix.isEmpty() ? "IMG" : prefix.replaceAll("[^A-Za-z0-9_-]", "_");
        return base + "_" + stamp() + ".jpg";
    }

    /** Makes the folders and remembers dir/name as the current file. */
    private static File current(File dir, String name) {
        dir.mkdirs();
        File file = new File(dir, name);
        currentPath = file.getAbsolutePath();
        currentName = name;
        return file;
    }

    private static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public static String getCurrentPhotoPath() {
        return currentPath;
    }

    public static String getImagePath() {
        return currentPath;
    }

    public static String getTempFilePath() {
        return currentPath;
    }

    public static String getPhotoPath() {
        return currentPath;
    }

    public static String getTempPath() {
        return currentPath;
    }

    public static String getCurrentImagePath() {
        return currentPath;
    }

    public static String getCurrentPath() {
        return currentPath;
    }

    public static String getFilePath() {
        return currentPath;
    }

    public static String getCurrentFilePath() {
        return currentPath;
    }

    public static String getImageFilePath() {
        return currentPath;
    }

    public static String getPreparedFilePath() {
        return currentPath;
    }

    public static String getPendingFilePath() {
        return currentPath;
    }

    public static String getOutputFilePath() {
        return currentPath;
    }

    public static String getTargetFilePath() {
        return currentPath;
    }

    public static String getTargetPath() {
        return currentPath;
    }

    public static String getCapturePath() {
        return currentPath;
    }

    public static String getPreviewPath() {
        return currentPath;
    }

    public static String getPublicPath() {
        return currentPath;
    }

    public static String getDownloadPath() {
        return currentPath;
    }

    public static String getProofPath() {
        return currentPath;
    }

    public static String proofPath() {
        return currentPath;
    }

    public static String newFilePath() {
        return currentPath;
    }

    public static String getSignaturePath() {
        return currentPath;
    }

    public static String getImageName() {
        return currentName;
    }

    public static String getFileName() {
        return currentName;
    }

    public static String getCurrentPhotoName() {
        return currentName;
    }

    public static String getPhotoName() {
        return currentName;
    }

    public static String getPhotoFileName() {
        return currentName;
    }

    public static String getCurrentFileName() {
        return currentName;
    }

    public static String getPendingFileName() {
        return currentName;
    }

    public static String getPreviewName() {
        return currentName;
    }

    public static String getProofName() {
        return currentName;
    }

    public static String proofName() {
        return currentName;
    }

    public static String getSignatureName() {
        return currentName;
    }

    /** A name for an uploaded file made from the current time. */
    public static String generateFileName() {
        return photoName("FILE");
    }

    /** The name of the current file (the geotag preview keeps it, without extension, as the geotag's name). */
    public static String getDeviceId() {
        return currentName;
    }

    // ------------------------------------------------------------------ folders

    public static void prepareStorage(Context context) {
        root(context).mkdirs();
    }

    public static void initStorage(Context context) {
        prepareStorage(context);
    }

    public static void prepareStorage(Context context, String owner) {
        storageKey = owner;
        folder(context, owner);
    }

    public static void setupFileStorage(Context context, String owner) {
        prepareStorage(context, owner);
    }

    public static void createAppFolders(Context context, String owner) {
        prepareStorage(context, owner);
    }

    public static void setStorageLocale(Context context, String owner) {
        prepareStorage(context, owner);
    }

    public static void setSession(Context context, String owner) {
        prepareStorage(context, owner);
    }

    public static void setToolbarTitle(Context context, String owner) {
        prepareStorage(context, owner);
    }

    public static void download(Context context, String owner) {
        prepareStorage(context, owner);
    }

    /**
     * A SIP clearance's picked file, where its screen reads it: PTNWFiles/&lt;owner&gt;/SIP under the files
     * dir (below Q under the external storage when it is mounted).
     */
    public static void createDirectory(Context context, String owner, String kind) {
        File base = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        current(new File(base, ROOT + File.separator + owner + File.separator + "SIP"), photoName(kind));
    }

    /** A SIP clearance's camera photo, where its screen reads it: PTNWFiles/&lt;owner&gt;/SIP. */
    public static void createAttachmentFolder(Context context, String owner, String kind) {
        createImageFile(context, owner, kind);
    }

    public static void prepareFolders(Context context, String owner, String kind) {
        createImageFile(context, owner, kind);
    }

    /** A site inspection's folder: PTNWFiles/&lt;owner&gt;/SiteInspection/&lt;task&gt;_&lt;name&gt;. */
    public static void createTaskDirectory(Context context, String owner, String task, String name) {
        folder(context, owner, "SiteInspection", task + "_" + name);
    }

    /** A safety checklist's folder: PTNWFiles/&lt;owner&gt;/SafetyChecklist/&lt;task&gt;_&lt;name&gt;. */
    public static void createTaskFolder(Context context, String owner, String task, String name) {
        folder(context, owner, "SafetyChecklist", task + "_" + name);
    }

    public static void createChecklistFolder(Context context, String owner, String task, String name) {
        createTaskFolder(context, owner, task, name);
    }

    public static void copyAttachments(Context context, String owner, String task, String name) {
        createTaskFolder(context, owner, task, name);
    }

    // ------------------------------------------------------------------ new files

    /** A file with a given name in the owner's Files folder. */
    public static void createFile(Context context, String name) throws IOException {
        File file = current(folder(context, storageKey, "Files"), name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
    }

    public static void setFileName(Context context, String name) {
        current(folder(context, storageKey, "Files"), name);
    }

    public static void setTempFileName(Context context, String name) {
        current(folder(context, "Temp"), name);
    }

    public static void prepareTempFile(Context context, String name) {
        current(folder(context, "Temp"), name);
    }

    public static Uri createTempUri(Context context, String name) {
        return uriOf(context, current(folder(context, "Temp"), name));
    }

    public static void prepareFile(Context context, String name) {
        current(folder(context, storageKey, "Files"), name);
    }

    public static void setTargetName(Context context, String name) {
        current(folder(context, storageKey, "Files"), name);
    }

    public static void prepareTargetFile(Context context, String name) {
        current(folder(context, storageKey, "Files"), name);
    }

    public static void prepareOutputFile(Context context, String name) {
        current(folder(context, storageKey, "Files"), name);
    }

    public static void deleteOldFile(Context context, String name) {
        File file = current(folder(context, storageKey, "Files"), name);
        file.delete();
    }

    public static void deleteFile(Context context, String name) {
        current(folder(context, storageKey, "Files"), name).delete();
    }

    /** A file in the public Download/PTNWFiles folder. */
    public static void createPublicFile(Context context, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ROOT);
        current(dir, name);
    }

    public static void createProfileImageFile(Context context, String name) {
        current(folder(context, storageKey, "Profile"), name);
    }

    public static Uri createProfileImageUri(Context context, String name) {
        createProfileImageFile(context, name);
        return uriOf(context, new File(currentPath));
    }

    public static void createImageFile(Context context, String owner) {
        current(folder(context, owner, "Geotagging"), photoName("GEO"));
    }

    public static Uri createImageUri(Context context, String owner) {
        createImageFile(context, owner);
        return uriOf(context, new File(currentPath));
    }

    /** A SIP attachment photo, where the SIP screens read it: PTNWFiles/&lt;owner&gt;/SIP/&lt;kind&gt;_&lt;time&gt;.jpg. */
    public static void createImageFile(Context context, String owner, String kind) {
        current(folder(context, owner, "SIP"), photoName(kind));
    }

    public static Uri createImageUri(Context context, String owner, String kind) {
        createImageFile(context, owner, kind);
        return uriOf(context, new File(currentPath));
    }

    public static void prepareImageFile(Context context, String owner, String kind) {
        createImageFile(context, owner, kind);
    }

    public static void createPhotoFile(Context context, String owner, String kind) {
        createImageFile(context, owner, kind);
    }

    public static void createImageFile(Context context, String owner, String kind, String name) {
        current(folder(context, owner, kind), photoName(name));
    }

    public static Uri createImageUri(Context context, String owner, String kind, String name) {
        createImageFile(context, owner, kind, name);
        return uriOf(context, new File(currentPath));
    }

    /** The same file named by a numeric id (an asset's). */
    public static void createImageFile(Context context, String owner, String kind, int id) {
        createImageFile(context, owner, kind, String.valueOf(id));
    }

    public static Uri createImageUri(Context context, String owner, String kind, int id) {
        return createImageUri(context, owner, kind, String.valueOf(id));
    }

    public static void prepareImageFile(Context context, String owner, String kind, String name) {
        createImageFile(context, owner, kind, name);
    }

    public static Uri getImageUri(Context context, String owner, String kind, String name) {
        return createImageUri(context, owner, kind, name);
    }

    public static void prepareProofFile(Context context, String owner, String kind, String name) {
        createImageFile(context, owner, kind, name);
    }

    public static Uri proofUri(Context context, String owner, String kind, String name) {
        return createImageUri(context, owner, kind, name);
    }

    /** The photo of an attendance: PTNWFiles/&lt;user&gt;/Attendance/&lt;status&gt;_&lt;time&gt;.jpg. */
    public static void createAttendanceImageFile(Context context, String status, String user, String phone) {
        current(folder(context, user, "Attendance"), photoName(status));
    }

    public static Uri createAttendanceImageUri(Context context, String status, String user, String phone) {
        createAttendanceImageFile(context, status, user, phone);
        return uriOf(context, new File(currentPath));
    }

    public static void prepareCaptureFile(Context context, String status, String user, String phone) {
        createAttendanceImageFile(context, status, user, phone);
    }

    public static Uri createCaptureUri(Context context, String status, String user, String phone) {
        return createAttendanceImageUri(context, status, user, phone);
    }

    /** The photo of an asset: PTNWFiles/&lt;owner&gt;/Asset/&lt;user&gt;/&lt;asset&gt;_&lt;time&gt;.jpg. */
    public static void prepareCameraOutput(Context context, String owner, String user, String asset) {
        current(folder(context, owner, "Asset", user), photoName(asset));
    }

    public static Uri createPhotoUri(Context context, String owner, String user, String asset) {
        prepareCameraOutput(context, owner, user, asset);
        return uriOf(context, new File(currentPath));
    }

    // The asset detail screen names the asset by its int id.
    public static void prepareCameraOutput(Context context, String owner, String user, int asset) {
        prepareCameraOutput(context, owner, user, String.valueOf(asset));
    }

    public static Uri createPhotoUri(Context context, String owner, String user, int asset) {
        return createPhotoUri(context, owner, user, String.valueOf(asset));
    }

    public static Uri createVideoUri(String owner, String user, int asset) {
        return createVideoUri(owner, user, String.valueOf(asset));
    }

    /** A video of an asset in the public Movies/PTNWFiles/&lt;owner&gt;/Asset/Videos folder. */
    public static Uri createVideoUri(String owner, String user, String asset) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                ROOT + File.separator + owner + File.separator + "Asset" + File.separator + "Videos");
        String name = (asset == null ? "VID" : asset) + "_" + stamp() + ".mp4";
        return Uri.fromFile(current(dir, name));
    }

    /** A site inspection photo: PTNWFiles/&lt;owner&gt;/SiteInspection/&lt;task&gt;_&lt;group&gt;/&lt;item&gt;_&lt;time&gt;.jpg. */
    public static void prepareCaptureFile(Context context, String owner, String task, String group, String item) {
        current(folder(context, owner, "SiteInspection", task + "_" + group), photoName(item));
    }

    public static Uri createCaptureUri(Context context, String owner, String task, String group, String item) {
        prepareCaptureFile(context, owner, task, group, item);
        return uriOf(context, new File(currentPath));
    }

    public static void preparePhotoFile(Context context, String owner, String task, String group, String item) {
        prepareFileDirectory(context, owner, task, group, item);
    }

    public static Uri preparePhotoUri(Context context, String owner, String task, String group, String item) {
        return createFileUri(context, owner, task, group, item);
    }

    /** A checklist photo: PTNWFiles/&lt;owner&gt;/SafetyChecklist/&lt;task&gt;_&lt;group&gt;/&lt;item&gt;_&lt;time&gt;.jpg. */
    public static void prepareFileDirectory(Context context, String owner, String task, String group, String item) {
        current(folder(context, owner, "SafetyChecklist", task + "_" + group), photoName(item));
    }

    public static Uri createFileUri(Context context, String owner, String task, String group, String item) {
        prepareFileDirectory(context, owner, task, group, item);
        return uriOf(context, new File(currentPath));
    }

    /** A site survey photo: PTNWFiles/&lt;owner&gt;/SiteSurvey/&lt;task&gt;_&lt;site&gt;/..., where the upload looks for it. */
    public static void prepareFile(Context context, String owner, String task, String survey, String category,
                                   String taskName, String label) {
        current(folder(context, owner, "SiteSurvey", task + "_" + taskName.replaceAll("[^A-Za-z0-9]", "_")), photoName(survey + "_" + label));
    }

    public static void preparePhotoFile(Context context, String owner, String task, String survey, String category,
                                        String taskName, String label) {
        prepareFile(context, owner, task, survey, category, taskName, label);
    }

    public static Uri createPhotoUri(Context context, String owner, String task, String survey, String category,
                                     String taskName, String label) {
        prepareFile(context, owner, task, survey, category, taskName, label);
        return uriOf(context, new File(currentPath));
    }

    public static void saveSiteSurvey(Context context, String owner, String site, String name) {
        folder(context, owner, "SiteSurvey", site + "_" + name.replaceAll("[^A-Za-z0-9]", "_"));
    }

    public static void saveSurveyRecord(Context context, String owner, String site, String kind, String siteName,
                                        String name, String title) {
        prepareFile(context, owner, site, name, kind, name, title);
    }

    // ------------------------------------------------------------------ copies

    /** Copies what the uri points at into the file. */
    public static void copyUriToFile(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    public static void copyFile(Context context, Uri uri, File file) {
        copyUriToFile(context, uri, file);
    }

    public static void copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        if (in == null) {
            throw new IOException("Nothing to read");
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The whole file; an empty array when it cannot be read. */
    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /** The display name of what the uri points at. */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "" : name;
    }

    public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Saves a drawn signature as PTNWFiles/&lt;owner&gt;/Signature/&lt;account&gt;_&lt;time&gt;.png. */
    public static void saveSignatureBitmap(Context context, String account, Bitmap bitmap) {
        File file = current(folder(context, storageKey, "Signature"), account + "_" + stamp() + ".png");
        try {
            saveBitmap(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void scanFile(Context context, String uri) {
        String path = pathOf(uri);
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    public static void scanMediaFile(Context context, String uri) {
        scanFile(context, uri);
    }

    // ------------------------------------------------------------------ receipt codes

    /** Keeps a code the server handed out as a text file PTNWFiles/&lt;owner&gt;/Code/&lt;kind&gt;_&lt;time&gt;.txt. */
    private static void saveCode(Context context, String code, String owner, String extra, String kind) {
        File file = new File(folder(context, owner, "Code"), kind + "_" + stamp() + ".txt");
        try (OutputStream out = new FileOutputStream(file)) {
            String text = code + (extra == null || extra.isEmpty() ? "" : "\n" + extra) + "\n";
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveAttendanceCode(Context context, String code, String owner, String extra, String kind) {
        saveCode(context, code, owner, extra, kind);
    }

    public static void saveApprovalCode(Context context, String code, String owner, String extra, String kind) {
        saveCode(context, code, owner, extra, kind);
    }

    public static void saveRequestCode(Context context, String code, String owner, String extra, String kind) {
        saveCode(context, code, owner, extra, kind);
    }

    // ------------------------------------------------------------------ photos: stamps and resizing

    private static String pathOf(String uri) {
        if (uri == null) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        if (parsed.getScheme() == null || "file".equals(parsed.getScheme())) {
            return parsed.getPath();
        }
        if (AUTHORITY.equals(parsed.getAuthority()) && new File(currentPath).exists()) {
            return currentPath;
        }
        return null;
    }

    private static Bitmap load(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    private static boolean write(Bitmap bitmap, String path, int quality) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The bitmap with the lines written at its bottom left, white on a dark band. */
    private static Bitmap drawLines(Bitmap source, List<String> lines) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap == null) {
            return source;
        }
        Canvas canvas = new Canvas(bitmap);
        float size = Math.max(12f, bitmap.getWidth() / 30f);
        Paint band = new Paint();
        band.setColor(Color.argb(120, 0, 0, 0));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(size);
        float lineHeight = size * 1.3f;
        float top = bitmap.getHeight() - lineHeight * lines.size() - size / 2;
        canvas.drawRect(0, top, bitmap.getWidth(), bitmap.getHeight(), band);
        float y = top + size;
        for (String line : lines) {
            canvas.drawText(line, size / 2, y, text);
            y += lineHeight;
        }
        return bitmap;
    }

    private static List<String> placeLines(String latitude, String longitude, String... more) {
        List<String> lines = new ArrayList<>();
        for (String line : more) {
            if (line != null && !line.isEmpty()) {
                lines.add(line);
            }
        }
        lines.add("Lat: " + latitude + "  Lng: " + longitude);
        lines.add(new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
        return lines;
    }

    /** Writes the lines on the photo at the uri and saves it in place. */
    private static void stampFile(String uri, List<String> lines, int quality) {
        String path = pathOf(uri);
        Bitmap bitmap = upright(load(path), path);
        if (bitmap != null) {
            write(drawLines(bitmap, lines), path, quality);
        }
    }

    /** The bitmap turned as its EXIF orientation says, so it is saved upright. */
    private static Bitmap upright(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /** Writes the place and time on the photo; without the stamp flag only recompresses it. */
    private static void stampPlace(String uri, String latitude, String longitude, boolean stamp, String... more) {
        if (stamp) {
            stampFile(uri, placeLines(latitude, longitude, more), 90);
        } else {
            compress(uri, 90);
        }
        geotag(uri, parse(latitude), parse(longitude));
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value.replace("f", ""));
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    public static void addLocationToImage(Context context, String uri, String latitude, String longitude,
                                          boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void addLocationStamp(Context context, String uri, String latitude, String longitude,
                                        boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void stampLocation(Context context, String uri, String latitude, String longitude, boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void geotagImage(Context context, String uri, String latitude, String longitude, boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void stampProof(Context context, String uri, String latitude, String longitude, boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void savePhoto(Context context, String uri, String latitude, String longitude, boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void saveImageLocation(Context context, String uri, String latitude, String longitude,
                                         boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void saveImageInfo(Context context, String uri, String latitude, String longitude, boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void processAttendanceImage(Context context, String uri, String latitude, String longitude,
                                              boolean stamp) {
        stampPlace(uri, latitude, longitude, stamp);
    }

    public static void savePhotoRecord(Context context, String uri, String latitude, String longitude,
                                       boolean stamp, String site) {
        stampPlace(uri, latitude, longitude, stamp, site);
    }

    public static void stampSitePhoto(Context context, String uri, String latitude, String longitude,
                                      boolean stamp, String site) {
        stampPlace(uri, latitude, longitude, stamp, site);
    }

    /** The place and time with the name, the location, the user and the asset tag. */
    public static void saveCaptureData(Context context, String uri, String latitude, String longitude, boolean stamp,
                                       String name, String location, String user, String tag) {
        stampPlace(uri, latitude, longitude, stamp, name, location, user, tag);
    }

    public static void savePhotoMetadata(Context context, String uri, String latitude, String longitude,
                                         boolean stamp, String name, String location, String user, String tag) {
        stampPlace(uri, latitude, longitude, stamp, name, location, user, tag);
    }

    public static void saveImageInfo(Context context, String uri, String latitude, String longitude, boolean stamp,
                                     String name, String location, String user, String tag) {
        stampPlace(uri, latitude, longitude, stamp, name, location, user, tag);
    }

    public static void saveAssetPhoto(Context context, String uri, String latitude, String longitude, boolean stamp,
                                      String name, String location, String user, String tag) {
        stampPlace(uri, latitude, longitude, stamp, name, location, user, tag);
    }

    public static void stampPhoto(Context context, String uri, String latitude, String longitude, boolean stamp,
                                  String name, String location, String user, String tag) {
        stampPlace(uri, latitude, longitude, stamp, name, location, user, tag);
    }

    /** A site survey photo: the site code and the shown coordinates, saved at the given quality. */
    public static void stampPhoto(Context context, String uri, double latitude, double longitude, String site,
                                  String latitudeText, String longitudeText, int quality) {
        stampFile(uri, placeLines(latitudeText, longitudeText, site), quality);
        geotag(uri, latitude, longitude);
    }

    /** The geotagging photo with the note and captions drawn on it, also saved as the current file. */
    public static Bitmap createGeotagPhoto(Context context, Bitmap photo, double latitude, double longitude,
                                           String note, String title, String subtitle) {
        Bitmap result = drawLines(photo, placeLines(String.valueOf(latitude), String.valueOf(longitude),
                title, subtitle, note));
        if (!currentPath.isEmpty()) {
            write(result, currentPath, 90);
            geotag(currentPath, latitude, longitude);
        }
        return result;
    }

    /** The photo with the label and watermark drawn on it, saved over the current file. */
    public static void saveImageWithLocation(Context context, Bitmap photo, double latitude, double longitude,
                                             String label, String title, String subtitle) {
        if (photo == null || currentPath.isEmpty()) {
            return;
        }
        write(drawLines(photo, placeLines(String.valueOf(latitude), String.valueOf(longitude), title, subtitle,
                label)), currentPath, 90);
        geotag(currentPath, latitude, longitude);
    }

    /** Writes the coordinates into the photo's EXIF data. */
    private static void geotag(String uri, double latitude, double longitude) {
        String path = pathOf(uri);
        if (path == null || !new File(path).exists()) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dms(latitude));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude < 0 ? "S" : "N");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dms(longitude));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude < 0 ? "W" : "E");
            exif.saveAttributes();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String dms(double value) {
        double abs = Math.abs(value);
        int degrees = (int) abs;
        double minutesFull = (abs - degrees) * 60;
        int minutes = (int) minutesFull;
        int seconds = (int) Math.round((minutesFull - minutes) * 60 * 1000);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }

    public static void saveImage(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void saveImageLocation(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void saveLocationImage(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void writePhotoLocation(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void savePhotoLocation(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void geotagPhoto(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    public static void addGeoTag(Context context, String uri, double latitude, double longitude) {
        geotag(uri, latitude, longitude);
    }

    /** Scales the photo down to at most 1280 px on its long side and saves it at the quality. */
    private static void compress(String uri, int quality) {
        String path = pathOf(uri);
        Bitmap bitmap = upright(load(path), path);
        if (bitmap != null) {
            write(scale(bitmap, 1280), path, quality);
        }
    }

    private static Bitmap scale(Bitmap bitmap, int longSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest <= longSide || longest == 0) {
            return bitmap;
        }
        float ratio = (float) longSide / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)),
                Math.max(1, Math.round(height * ratio)), true);
    }

    public static void saveImageCompressed(Context context, String uri, String latitude, String longitude,
                                           int quality) {
        compress(uri, quality);
    }

    public static void compressImage(Context context, String uri, String latitude, String longitude, int quality) {
        compress(uri, quality);
    }

    public static void saveCompressedImage(Context context, String uri, String latitude, String longitude,
                                           int quality) {
        compress(uri, quality);
    }

    public static void compressPhoto(Context context, String uri, String latitude, String longitude, int quality) {
        compress(uri, quality);
    }

    public static void resizePhoto(Context context, String uri, String latitude, String longitude, int quality) {
        compress(uri, quality);
    }

    public static void processProfileImage(Context context, String uri) {
        compress(uri, 90);
    }

    public static void processProfilePhoto(Context context, String uri) {
        compress(uri, 90);
    }

    /**
     * Copies the photo at the uri into a new current file no longer than the given side; its path,
     * or "" when the photo cannot be read.
     */
    private static String resized(Context context, String uri, int longSide) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            String path = pathOf(uri);
            bitmap = load(path);
        }
        if (bitmap == null) {
            return "";
        }
        File file = current(folder(context, storageKey, "Geotagging"), photoName("GEO"));
        return write(scale(bitmap, longSide), file.getAbsolutePath(), 90) ? file.getAbsolutePath() : "";
    }

    public static String getLargeFilePath(Context context, String uri) {
        return resized(context, uri, 1920);
    }

    public static String getSmallFilePath(Context context, String uri) {
        return resized(context, uri, 800);
    }

    /** An asset opname photo named after the asset id. */
    public static void prepareCaptureFile(Context context, String status, String user, int id) {
        prepareCaptureFile(context, status, user, String.valueOf(id));
    }

    /** An asset opname photo named after the asset id, with its uri. */
    public static Uri createCaptureUri(Context context, String status, String user, int id) {
        return createCaptureUri(context, status, user, String.valueOf(id));
    }

    public static void prepareImageFile(Context context, String owner, String kind, int id) {
        createImageFile(context, owner, kind, String.valueOf(id));
    }
}

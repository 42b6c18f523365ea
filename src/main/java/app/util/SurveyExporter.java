/*
 * Writes site-survey results to storage on background threads: exportCsv turns a list of
 * DropdownItem rows into a CSV file, and exportZip packs a set of files plus that CSV into a zip
 * archive. Both build the same folder, <base>/PTNWFiles/<idCustomer>/SiteSurvey/, and name the
 * output after idObject. The base is the app files directory from Android 10 on; below that it is
 * external storage when mounted and the files directory otherwise. exportZip adds the CSV only if
 * the file exists when its worker thread reaches that step, so exportCsv's thread has to finish
 * first for the CSV to be included. Each public method returns once its threads have started, and
 * errors inside the workers are only printed.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.config2.DropdownItem;

public class SurveyExporter {
    /**
     * Returns true as soon as the writer thread has started, so true does not mean the file was
     * written; writeCsvFile reports its own failures only through printStackTrace. The unstarted
     * thread assigned first keeps writerThread non-null in the catch and finally blocks.
     */
    public static boolean exportCsv(Context context, List<DropdownItem> data, String idCustomer, String idObject) {
        Thread writerThread = new Thread();

        File path;
        // Example: on Android 10 or later the base is getFilesDir(); on Android 9 with mounted
        // storage it is the external storage root, and with none it is getFilesDir() again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getFilesDir();
        } else {
            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                path = Environment.getExternalStorageDirectory();
            } else {
                path = context.getFilesDir();
            }
        }

        // With idCustomer "42" and idObject "7" this gives <base>/PTNWFiles/42/SiteSurvey/7.csv,
        // the same path exportZip later uses as csvFile.
        File dests = new File(path.getAbsolutePath() + File.separator
                + "PTNWFiles" + File.separator + idCustomer + File.separator + "SiteSurvey" + File.separator,
                idObject + ".csv"
        );

        try {
            // The list is read on the new thread after this method has returned, so changes the
            // caller makes to it afterwards can overlap with the iteration.
            writerThread = new Thread(() -> writeCsvFile(dests, data));
            writerThread.start();
        } catch (Exception ex) {
            writerThread.interrupt();
            ex.printStackTrace();
            return false;
        } finally {
            writerThread.interrupt();
        }

        return true;
    }

    /**
     * Runs on the worker thread. The raw List is cast element by element to DropdownItem, so every
     * element must be a DropdownItem.
     */
    private static void writeCsvFile(File dests, List data) {
        try {
            // Creates the folder chain first; an IOException here is printed and the FileWriter
            // below still runs. An existing file is not an error: createNewFile returns false and
            // FileWriter truncates it.
            dests.getParentFile().mkdirs();
            dests.createNewFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            CsvWriter csv = new CsvWriter(new FileWriter(dests));
            try {
            // Every data row below lists its eight values in exactly this column order.
            String[] columns = new String[]{
                    "id_task_detail", "textvalue", "intvalue",
                    "decimalvalue", "datevalue", "timestamp", "latitude", "longitude"
            };

            csv.writeNext(columns);

            // With an empty list only the header row is written.
            if (data.size() > 0) {
                for (Object itemObj : data) {
                    DropdownItem item = (DropdownItem) itemObj;

                    // Only ASCII letters, digits and whitespace are kept; anything else, accented
                    // letters included, becomes a space, then runs of whitespace collapse and the
                    // ends are trimmed. Example: "Tower #3 (north)" becomes "Tower  3  north ",
                    // then "Tower 3 north ", then "Tower 3 north".
                    String surveyName = item.getTextValue()
                            .replaceAll("[^A-Za-z0-9\\s]", " ")
                            .replaceAll("\\s+", " ")
                            .trim();

                    // Only the task detail id goes through String.valueOf; the other getters are
                    // placed in the row as they are.
                    csv.writeNext(new String[]{
                            String.valueOf(item.getTaskDetailId()),
                            surveyName,
                            item.getIntValue(),
                            item.getDecimalValue(),
                            item.getDateValue(),
                            item.getTimestamp(),
                            item.getLatitude(),
                            item.getLongitude()
                    });
                }
            }

            } finally {
                // Closing in finally flushes the writer even when a row throws, so rows written
                // before the failure stay in the file.
                csv.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each path becomes an entry named after its last "/" segment, and csvFile is appended if it
     * exists. Two paths with the same last segment make putNextEntry throw a duplicate-entry
     * ZipException, which is only printed.
     */
    private static void zipFilesToFile(File zipFile, String[] filePaths, File csvFile) {
        // Runs on a worker thread that exportZip starts on Android 10 and later.
        try {
            zipFile.getParentFile().mkdirs();
            FileOutputStream dest = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));

            // One 50,000,000-byte array is allocated per call and reused for every entry, and each
            // BufferedInputStream also allocates its own buffer of that size.
            int BUFFER = 50000000;
            byte[] data = new byte[BUFFER];

            for (String s : filePaths) {
                FileInputStream fi = new FileInputStream(s);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                // The entry name is the part after the last "/", e.g. "/data/x/photo1.jpg" gives
                // "photo1.jpg"; a path with no "/" makes lastIndexOf return -1, so the whole
                // string becomes the name.
                String fileName = s.substring(s.lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                // putNextEntry closes the previous entry, so only the last entry needs the
                // explicit closeEntry after the loops.
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            // The CSV is added last and is left out without any message if it does not exist yet.
            if (isExistingFile(csvFile)) {
                FileInputStream fi = new FileInputStream(csvFile);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                // Uses the File's string form, so the name is the plain file name, for example
                // 7.csv.
                String fileName = String.valueOf(csvFile).substring(String.valueOf(csvFile).lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            // Closes the last open entry; close then writes the archive's central directory and
            // closes the file stream.
            out.closeEntry();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as zipFilesToFile, but the archive is written into a new MediaStore entry instead
     * of a file path.
     */
    private static void zipFilesToMediaStore(Context context, Uri collection, ContentValues values, String[] filePaths, File csvFile) {
        // insert creates the Downloads entry described by values (name, MIME type, relative path)
        // and returns its Uri, which the stream below writes into.
        Uri uri = context.getContentResolver().insert(collection, values);

        try {
            FileOutputStream dest = (FileOutputStream) context.getContentResolver().openOutputStream(uri);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));

            int BUFFER = 50000000;
            byte[] data = new byte[BUFFER];

            for (String s : filePaths) {
                FileInputStream fi = new FileInputStream(s);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                String fileName = s.substring(s.lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            if (isExistingFile(csvFile)) {
                FileInputStream fi = new FileInputStream(csvFile);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                String fileName = String.valueOf(csvFile).substring(String.valueOf(csvFile).lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            out.closeEntry();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as zipFilesToFile; exportZip uses it below Android 10, where zipFile may lie on
     * external storage.
     */
    private static void zipFilesLegacy(File zipFile, String[] filePaths, File csvFile) {
        try {
            zipFile.getParentFile().mkdirs();
            FileOutputStream dest = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));

            int BUFFER = 50000000;
            byte[] data = new byte[BUFFER];

            for (String s : filePaths) {
                FileInputStream fi = new FileInputStream(s);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                String fileName = s.substring(s.lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            if (isExistingFile(csvFile)) {
                FileInputStream fi = new FileInputStream(csvFile);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                String fileName = String.valueOf(csvFile).substring(String.valueOf(csvFile).lastIndexOf("/") + 1);
                ZipEntry entry = new ZipEntry(fileName);

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
            }

            out.closeEntry();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * From Android 10 the archive is built twice, into zipFile and into Downloads, on two threads
     * running at once; below that, only into zipFile. The result only reports whether the threads
     * started.
     */
    public static boolean exportZip(Context context, String[] filePaths, String idCustomer, String idObject) {
        // thr starts as an unstarted thread, so the catch and finally blocks have a thread to
        // interrupt.
        Thread thr = new Thread();
        File path;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getFilesDir();
        } else {
            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                path = Environment.getExternalStorageDirectory();
            } else {
                path = context.getFilesDir();
            }
        }

        // folder is used only on Android 10 and later, to derive the Downloads relative path;
        // zipFile and csvFile repeat the same prefix.
        String folder = path.getAbsolutePath() + File.separator
                + "PTNWFiles" + File.separator + idCustomer + File.separator + "SiteSurvey" + File.separator;

        File zipFile = new File(path.getAbsolutePath() + File.separator
                + "PTNWFiles" + File.separator + idCustomer + File.separator + "SiteSurvey" + File.separator,
                idObject + ".zip"
        );

        File csvFile = new File(path.getAbsolutePath() + File.separator
                + "PTNWFiles" + File.separator + idCustomer + File.separator + "SiteSurvey" + File.separator,
                idObject + ".csv"
        );

        boolean result = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A failure of the local archive is remembered, the Downloads copy is still attempted
            try {
                thr = new Thread(() -> zipFilesToFile(zipFile, filePaths, csvFile));
                thr.start();
            } catch (Exception ex) {
                thr.interrupt();
                ex.printStackTrace();
                result = false;
            } finally {
                thr.interrupt();
            }

            Uri downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            // Replacing the files-directory prefix turns the private folder into a Downloads path.
            // Example: with idCustomer "42", <filesDir>/PTNWFiles/42/SiteSurvey/ becomes
            // Download/PTNWFiles/42/SiteSurvey/.
            String relative = folder.replace(context.getFilesDir().getAbsolutePath(), "Download");

            ContentValues cv = new ContentValues();
            // The display name and MIME type make the entry appear in Downloads as <idObject>.zip.
            cv.put(MediaStore.MediaColumns.DISPLAY_NAME, idObject + ".zip");
            cv.put(MediaStore.MediaColumns.MIME_TYPE, "application/zip");
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relative);

            try {
                thr = new Thread(() -> zipFilesToMediaStore(context, downloads, cv, filePaths, csvFile));
                thr.start();
            } catch (Exception ex) {
                thr.interrupt();
                ex.printStackTrace();
                return false;
            } finally {
                thr.interrupt();
            }

            // result is false only when starting the first thread failed; a failure to start the
            // second thread returns false from its own catch.
            return result;
        }

        try {
            // Below Android 10 only the file copy is made, under the external or internal base
            // chosen above.
            thr = new Thread(() -> zipFilesLegacy(zipFile, filePaths, csvFile));
            thr.start();
        } catch (Exception ex) {
            thr.interrupt();
            ex.printStackTrace();
            return false;
        } finally {
            thr.interrupt();
        }

        return true;
    }

    /**
     * A null or not-yet-written CSV counts as absent, so the archive is built without it.
     */
    private static boolean isExistingFile(File csvFile) {
        return csvFile != null && csvFile.exists();
    }
}

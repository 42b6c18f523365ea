package attachment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a uri the user picked (a gallery photo, a document) into a file path the screen can read
 * and upload: a file uri is used as it is, anything else is copied into the app's cache. The screen
 * hears of it through PhotoPickerCallback. The screens call the same methods under several names.
 */
public class AttachmentHelper {
    private static final String FOLDER = "picked";

    private final Context context;
    private final PhotoPickerCallback callback;
    private final Activity activity;

    public AttachmentHelper(Context context, PhotoPickerCallback callback, Activity activity) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
    }

    /** Resolves the uri and reports the path through the callback's complete event. */
    public void handleUri(Uri uri, int apiLevel) {
        if (uri == null) {
            callback.onFileSelected(null, false, true, false, "No file was picked");
            return;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            callback.onLoadFinished();
            callback.onFileSelected(uri.getPath(), false, false, true, "");
            return;
        }
        callback.onLoadStarted();
        callback.onProgress(0);
        String name = displayName(uri);
        File target = new File(folder(), name);
        for (int i = 1; target.exists(); i++) {
            File dir = new File(folder(), String.valueOf(i));
            dir.mkdirs();
            target = new File(dir, name);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            callback.onProgress(100);
            callback.onLoadFinished();
            callback.onFileSelected(target.getAbsolutePath(), false, false, true, "");
        } catch (IOException | SecurityException e) {
            target.delete();
            callback.onLoadFinished();
            callback.onFileSelected(null, false, true, false, e.getMessage());
        }
    }

    private File folder() {
        File dir = new File(context.getCacheDir(), FOLDER);
        dir.mkdirs();
        return dir;
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // A provider without a name column: fall back to the uri.
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file_" + System.currentTimeMillis();
        }
        return name.replace('/', '_');
    }

    public void processPickedFile(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handleFileUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void processFile(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void processUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void processGalleryImage(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void onFileSelected(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handlePickedFile(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handleResult(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handleSelectedUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handlePickedUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void resolvePath(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void resolveUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    public void handleImageUri(Uri uri, int apiLevel) {
        handleUri(uri, apiLevel);
    }

    /** Deletes the copies made in the cache. */
    public void release(Context context) {
        File[] files = new File(context.getCacheDir(), FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void cleanUp(Context context) {
        release(context);
    }

    public void clearCache(Context context) {
        release(context);
    }

    public void clear(Context context) {
        release(context);
    }
}

package app.util;

import com.google.common.io.ByteSource;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

/**
 * Writes downloaded bytes to a file, making its folder first; tells whether the file was written.
 */
public class FileHelper {

    public static boolean writeToFile(ByteSource source, File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            source.copyTo(Files.asByteSink(file));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyToFile(ByteSource source, File file) {
        return writeToFile(source, file);
    }

    public static boolean write(ByteSource source, File file) {
        return writeToFile(source, file);
    }
}

// Stand-in for PdfViewPager's file-name helper (es.voghdev.pdfviewpager.library.util.FileUtil): the
// name under which a downloaded document is kept in the cache directory, taken from the last path
// segment of its URL.
package es.voghdev.pdfviewpager.library.util;

import android.net.Uri;

public class FileUtil {

    /** The file name of the document at this URL (or path): its last segment, without a query. */
    public static String extractFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = url.substring(url.lastIndexOf('/') + 1);
        }
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }
}

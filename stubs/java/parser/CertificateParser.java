// Stand-in for the PDF pager library's file-name helper (invented name CertificateParser, also
// imported as app.files.CertificateParser): the name under which a downloaded document is kept in
// the cache directory, taken from the last path segment of its URL.
package parser;

import android.net.Uri;

public class CertificateParser {

    /** The file name of the document at this URL (or path): its last segment, without a query. */
    public static String parse(String url) {
        return toFileName(url);
    }

    public static String toFileName(String url) {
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

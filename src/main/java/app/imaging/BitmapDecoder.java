package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Implementers can use whatever methods they like to decode a bitmap from a Uri.
 */
public interface BitmapDecoder {
  /**
   * Decode a Bitmap from the provided Context and Uri.
   * @throws Exception if the bitmap cannot be decoded.
   */
  Bitmap decode(final Context context, final Uri uri) throws Exception;
}

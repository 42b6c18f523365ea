package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Callers must call init() before decodeRegion(). isReady() reports whether that has succeeded,
 * and recycle() releases the decoder afterwards.
 */
public interface RegionDecoder {

  /**
   * Initialise the decoder and read the image dimensions.
   * @throws Exception if the decoder can't be initialised.
   */
  Point init(final Context context, final Uri uri) throws Exception;

  /**
   * Creates a Bitmap containing the given region of the image, at the specified sample size.
   *
   * @param sRect the region to be loaded.
   * @param sampleSize the sample size to load the region at.
   * @return the decoded image region.
   */
  Bitmap decodeRegion(Rect sRect, int sampleSize);

  /**
   * Whether the decoder has been initialised.
   *
   * @return true when ready to load regions, false if not ready.
   */
  boolean isReady();

  /**
   * Clean up any resources used.
   */
  void recycle();

}

package net.pelnolia.mobile.features.facedetector.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.mlkit.vision.face.Face;

/**
 * Graphic instance for rendering the centre and bounding box of a detected face within an
 * associated graphic overlay view.
 */
public class FaceOverlayGraphic extends GraphicOverlay.OverlayGraphic {

  /**
   * Paints are built once per graphic, not per draw call.
   */
  private final Paint fillPaint;
  private final Paint strokePaint;
  private final Face face;

  public FaceOverlayGraphic(GraphicOverlay overlay, Face face) {
    super(overlay);

    this.face = face;

    fillPaint = new Paint();
    fillPaint.setColor(Color.WHITE);

    strokePaint = new Paint();
    strokePaint.setColor(Color.GREEN);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(7.0f);
  }

  @Override
  public void draw(Canvas canvas) {
    // A graphic made without a face draws nothing.
    if (face == null) {
      return;
    }

    // Position of the detected face's centre in view coordinates.
    float x = translateX(face.getBoundingBox().centerX());
    float y = translateY(face.getBoundingBox().centerY());

    // Draw a center dot
    canvas.drawCircle(x, y, 4.0f, fillPaint);

    // Draws a bounding box around the face.
    canvas.drawRect(
        x - scaleX(face.getBoundingBox().width() / 2.5f),
        y - scaleX(face.getBoundingBox().height() / 2.5f),
        x + scaleX(face.getBoundingBox().width() / 2.5f),
        y + scaleX(face.getBoundingBox().height() / 2.5f),
        strokePaint);
  }
}

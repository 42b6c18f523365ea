/*
 * Stand-in for com.bumptech.glide.request.RequestOptions (Bumptech Glide), written from the
 * project's calls: target size (override), centre crop (centerCropTransform), circle crop
 * (circleCropTransform), rounded corners (bitmapTransform), disk cache strategy
 * (diskCacheStrategy) and the placeholder set through the builder. The
 * transforms are done here on the decoded bitmap.
 */
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RequestOptions {

    public int overrideWidth;
    public int overrideHeight;
    public boolean centerCrop;
    public boolean circleCrop;
    public RoundedCorners roundedCorners;
    public int placeholder;
    public DiskCacheStrategy diskCacheStrategy;

    public RequestOptions() {
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    /** Disk cache strategy; the stand-in keeps no disk cache, so it is only recorded. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Options that centre-crop to the target size. */
    public static RequestOptions centerCropTransform() {
        RequestOptions o = new RequestOptions();
        o.centerCrop = true;
        return o;
    }

    /** Options that crop the image to a circle. */
    public static RequestOptions circleCropTransform() {
        RequestOptions o = new RequestOptions();
        o.circleCrop = true;
        return o;
    }

    public static RequestOptions bitmapTransform(RoundedCorners corners) {
        RequestOptions o = new RequestOptions();
        o.roundedCorners = corners;
        return o;
    }

    /** Copies into this the settings that the other options carry. */
    public void merge(RequestOptions other) {
        if (other == null) {
            return;
        }
        if (other.overrideWidth > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        centerCrop |= other.centerCrop;
        circleCrop |= other.circleCrop;
        if (other.roundedCorners != null) {
            roundedCorners = other.roundedCorners;
        }
        if (other.placeholder != 0) {
            placeholder = other.placeholder;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
    }

    /** True when the image is to be shown as it is, with no size or shape change. */
    public boolean isPlain() {
        return overrideWidth <= 0 && !centerCrop && !circleCrop && roundedCorners == null;
    }

    /** Applies size, crop and corner settings to a decoded bitmap. */
    public Bitmap transform(Bitmap source, int width, int height) {
        Bitmap result = source;
        if (centerCrop && width > 0 && height > 0) {
            result = centerCrop(result, width, height);
        } else if (overrideWidth > 0 && overrideHeight > 0
                && (result.getWidth() > overrideWidth || result.getHeight() > overrideHeight)) {
            float scale = Math.min(overrideWidth / (float) result.getWidth(),
                    overrideHeight / (float) result.getHeight());
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)),
                    Math.max(1, Math.round(result.getHeight() * scale)), true);
        }
        if (circleCrop) {
            result = circle(result);
        }
        if (roundedCorners != null) {
            result = roundedCorners.apply(result);
        }
        return result;
    }

    private static Bitmap centerCrop(Bitmap src, int width, int height) {
        float scale = Math.max(width / (float) src.getWidth(), height / (float) src.getHeight());
        int sw = Math.max(1, Math.round(width / scale));
        int sh = Math.max(1, Math.round(height / scale));
        int x = Math.max(0, (src.getWidth() - sw) / 2);
        int y = Math.max(0, (src.getHeight() - sh) / 2);
        Bitmap cropped = Bitmap.createBitmap(src, x, y, Math.min(sw, src.getWidth()), Math.min(sh, src.getHeight()));
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    private static Bitmap circle(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /** Draws a drawable into a bitmap of its own size, or of the given size when it has none. */
    public static Bitmap toBitmap(Drawable d, int width, int height) {
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(1, width);
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(1, height);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return out;
    }
}

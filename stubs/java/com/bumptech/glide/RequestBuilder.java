/*
 * Stand-in for com.bumptech.glide.RequestBuilder (Bumptech Glide), written from the project's
 * calls. It does the loading itself:
 * - a drawable resource id, a Drawable, a Bitmap, bytes, a local File or path, or a file/content
 *   Uri are decoded at once on the calling thread;
 * - an http(s) URL is fetched with HttpURLConnection (through Volley's "standin.server" rewrite,
 *   RequestQueue.target) on a background thread and the result is
 *   posted to the main thread.
 * The options (size, centre/circle crop, rounded corners, placeholder) are applied to the bitmap.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestBuilder<TranscodeType> {

    private static final String TAG = "Glide";

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The latest request made for each ImageView; an older one that finishes late is dropped. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;
    private RequestListener<TranscodeType> listener;
    private boolean crossFade;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions other) {
        options.merge(other);
        return this;
    }

    /** Placeholder drawable shown while loading, and kept when the load fails. */
    public RequestBuilder<TranscodeType> placeholder(int placeholderResId) {
        options.placeholder = placeholderResId;
        return this;
    }

    /** Thumbnail size multiplier; the stand-in loads the full image only. */
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return this;
    }

    /** Transition used when the image is set: a cross-fade from what the view showed before. */
    public RequestBuilder<TranscodeType> transition(DrawableTransitionOptions transition) {
        crossFade = transition != null && transition.isCrossFade();
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    public void into(final ImageView view) {
        final Object token = new Object();
        synchronized (CURRENT) {
            CURRENT.put(view, token);
        }
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        final Target<TranscodeType> target = new Target<TranscodeType>() { };
        final int[] size = targetSize(view);
        if (isRemote(model)) {
            EXECUTOR.execute(() -> {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = decode(size[0], size[1]);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = error;
                MAIN.post(() -> {
                    synchronized (CURRENT) {
                        if (CURRENT.get(view) != token) {
                            return;
                        }
                    }
                    deliver(view, target, result, failure, DataSource.REMOTE);
                });
            });
            return;
        }
        Bitmap bitmap = null;
        Exception error = null;
        try {
            if (model instanceof Integer && options.isPlain()) {
                // A resource shown as it is keeps its own drawable (vectors, shapes, states).
                Drawable d = context.getDrawable((Integer) model);
                if (d != null) {
                    setResource(view, target, d, DataSource.LOCAL);
                    return;
                }
            }
            if (model instanceof Drawable && options.isPlain()) {
                setResource(view, target, (Drawable) model, DataSource.LOCAL);
                return;
            }
            bitmap = decode(size[0], size[1]);
        } catch (Exception e) {
            error = e;
        }
        deliver(view, target, bitmap, error, DataSource.LOCAL);
    }

    /** Loads on a background thread; get() waits for the result. */
    public FutureTarget<TranscodeType> submit() {
        Job<TranscodeType> job = new Job<>();
        job.future = EXECUTOR.submit(() -> {
            Bitmap bitmap = decode(0, 0);
            if (bitmap == null) {
                throw new GlideException("Failed to load resource: " + model);
            }
            return transcode(bitmap);
        });
        return job;
    }

    private void deliver(ImageView view, Target<TranscodeType> target, Bitmap bitmap, Exception error,
                         DataSource source) {
        if (bitmap == null) {
            GlideException e = error instanceof GlideException ? (GlideException) error
                    : new GlideException("Failed to load resource: " + model, error);
            Log.w(TAG, "Load failed for " + model + ": " + e.getMessage());
            if (listener != null && listener.onLoadFailed(e, model, target, true)) {
                return;
            }
            if (options.placeholder != 0) {
                view.setImageResource(options.placeholder);
            }
            return;
        }
        if (options.centerCrop && options.overrideWidth <= 0 && view.getWidth() <= 0) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        TranscodeType resource = transcode(bitmap);
        if (listener != null && listener.onResourceReady(resource, model, target, source, true)) {
            return;
        }
        setDrawable(view, new BitmapDrawable(context.getResources(), bitmap));
    }

    private void setResource(ImageView view, Target<TranscodeType> target, Drawable drawable, DataSource source) {
        if (transcodeClass.isInstance(drawable) && listener != null
                && listener.onResourceReady(transcodeClass.cast(drawable), model, target, source, true)) {
            return;
        }
        setDrawable(view, drawable);
    }

    private void setDrawable(ImageView view, Drawable next) {
        Drawable previous = view.getDrawable();
        if (crossFade && previous != null) {
            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{previous, next});
            fade.setCrossFadeEnabled(true);
            view.setImageDrawable(fade);
            fade.startTransition(300);
        } else {
            view.setImageDrawable(next);
        }
    }

    private TranscodeType transcode(Bitmap bitmap) {
        if (transcodeClass == Bitmap.class) {
            return transcodeClass.cast(bitmap);
        }
        return transcodeClass.cast(new BitmapDrawable(context.getResources(), bitmap));
    }

    private int[] targetSize(ImageView view) {
        if (options.overrideWidth > 0) {
            return new int[]{options.overrideWidth, options.overrideHeight};
        }
        return new int[]{view.getWidth(), view.getHeight()};
    }

    /** Reads the model into a bitmap sized for the target, then applies the options. */
    private Bitmap decode(int width, int height) throws IOException {
        Object m = model;
        if (m == null) {
            throw new GlideException("Received null model");
        }
        Bitmap raw;
        if (m instanceof Bitmap) {
            raw = (Bitmap) m;
        } else if (m instanceof Drawable) {
            raw = RequestOptions.toBitmap((Drawable) m, width, height);
        } else if (m instanceof Integer) {
            Drawable d = context.getDrawable((Integer) m);
            if (d == null) {
                throw new GlideException("No drawable for resource " + m);
            }
            raw = RequestOptions.toBitmap(d, width, height);
        } else {
            raw = decodeBytes(readBytes(m), width, height);
        }
        if (raw == null) {
            throw new GlideException("Could not decode " + m);
        }
        return options.transform(raw, width, height);
    }

    private static Bitmap decodeBytes(byte[] data, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int sample = 1;
        if (width > 0 && height > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        opts.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    private byte[] readBytes(Object m) throws IOException {
        if (m instanceof byte[]) {
            return (byte[]) m;
        }
        if (m instanceof File) {
            return readAll(new FileInputStream((File) m));
        }
        Uri uri = m instanceof Uri ? (Uri) m : null;
        if (uri == null) {
            String s = m.toString();
            if (s.startsWith("http://") || s.startsWith("https://") || s.startsWith("content:")
                    || s.startsWith("file:") || s.startsWith("android.resource:")) {
                uri = Uri.parse(s);
            } else {
                return readAll(new FileInputStream(new File(s)));
            }
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return fetch(uri.toString());
        }
        if ("file".equalsIgnoreCase(scheme)) {
            return readAll(new FileInputStream(new File(uri.getPath())));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new GlideException("No content for " + uri);
        }
        return readAll(in);
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(com.android.volley.RequestQueue.target(url)).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setInstanceFollowRedirects(true);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new GlideException("Request failed with status code: " + code + " for " + url);
            }
            return readAll(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static boolean isRemote(Object m) {
        String s = m instanceof Uri || m instanceof String ? m.toString() : null;
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    /** The pending result of {@link #submit()}; also what RequestManager.clear cancels. */
    static final class Job<R> implements FutureTarget<R> {
        Future<R> future;

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public R get() throws InterruptedException, ExecutionException {
            try {
                return future.get();
            } catch (CancellationException e) {
                throw new ExecutionException(e);
            }
        }

        @Override
        public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}

// Stand-in for Volley's com.android.volley.RequestQueue (obfuscated name f_2): add() sends the
// request over HttpURLConnection on a background thread and hands the parsed reply or the error
// to the request's listeners on the Android main looper.
//
// One setting: the system property "standin.server" (e.g. "http://127.0.0.1:8123"). When set,
// every request goes to that server with the URL's own path and query (as a hosts file would
// send it); a URL without scheme and host is taken as a path. When absent, the URL is used as
// given.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ExecutorService NETWORK = createExecutor();

    private final Cache cache;
    private final java.util.Set<Request<?>> current = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public RequestQueue(Cache cache) {
        this.cache = cache;
    }

    private static ExecutorService createExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable, "Volley-network-" + THREAD_COUNT.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Requests added to any queue whose reply or error has not yet been handed to its listener.
     * The host uses it to wait for replies before reading the screen.
     */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public void start() {
        cache.initialize();
        started = true;
    }

    public void stop() {
        started = false;
    }

    public Cache getCache() {
        return cache;
    }

    public <T> Request<T> add(final Request<T> request) {
        IN_FLIGHT.incrementAndGet();
        current.add(request);
        NETWORK.execute(() -> dispatch(request));
        return request;
    }

    private <T> void dispatch(final Request<T> request) {
        if (request.isCanceled()) {
            current.remove(request);
            IN_FLIGHT.decrementAndGet();
            return;
        }
        long start = SystemClock.elapsedRealtime();
        try {
            NetworkResponse networkResponse = perform(request);
            final Response<T> response = request.parseNetworkResponse(networkResponse);
            if (response == null) {
                throw new ParseError("No result parsed for " + request.getUrl());
            }
            post(() -> {
                if (response.isSuccess()) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(response.error);
                }
            }, request);
        } catch (VolleyError error) {
            error.setNetworkTimeMs(SystemClock.elapsedRealtime() - start);
            final VolleyError parsed = request.parseNetworkError(error);
            post(() -> request.deliverError(parsed), request);
        } catch (Exception e) {
            final VolleyError error = new VolleyError(e);
            error.setNetworkTimeMs(SystemClock.elapsedRealtime() - start);
            post(() -> request.deliverError(error), request);
        }
    }

    private void post(final Runnable delivery, final Request<?> request) {
        mainHandler.post(() -> {
            try {
                if (!request.isCanceled()) {
                    delivery.run();
                }
            } finally {
                current.remove(request);
                IN_FLIGHT.decrementAndGet();
            }
        });
    }

    /** Cancels this queue's requests not yet delivered whose tag is the given one. */
    public void cancelAll(Object tag) {
        for (Request<?> request : current) {
            if (request.getTag() == tag) {
                request.cancel();
            }
        }
    }

    private NetworkResponse perform(Request<?> request) throws VolleyError {
        RetryPolicy policy = request.getRetryPolicy();
        while (true) {
            try {
                return attempt(request, policy == null ? 0 : policy.getCurrentTimeout());
            } catch (TimeoutError | AuthFailureError e) {
                if (policy == null) {
                    throw e;
                }
                policy.retry(e);
            }
        }
    }

    /** The URL the request (or DownloadTask's download) goes to, after the "standin.server" setting is applied. */
    public static String target(String url) {
        String server = System.getProperty("standin.server");
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String rest;
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int end = scheme + 3;
            while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
                end++;
            }
            rest = url.substring(end);
        } else {
            rest = url;
        }
        int fragment = rest.indexOf('#');
        if (fragment >= 0) {
            rest = rest.substring(0, fragment);
        }
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        return server + rest;
    }

    private static String methodName(Request<?> request, byte[] body) {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                return body == null ? "GET" : "POST";
            case Request.Method.GET:
                return "GET";
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                throw new IllegalStateException("Unknown method type " + request.getMethod());
        }
    }

    private static NetworkResponse attempt(Request<?> request, int timeoutMs) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        String address = target(request.getUrl());
        URL url;
        try {
            url = new URL(address);
        } catch (MalformedURLException e) {
            throw new VolleyError("Bad URL " + request.getUrl(), e);
        }
        Map<String, String> headers = request.getHeaders();
        int method = request.getMethod();
        boolean mayHaveBody = method == Request.Method.POST || method == Request.Method.PUT
                || method == Request.Method.PATCH || method == Request.Method.DEPRECATED_GET_OR_POST;
        byte[] body = mayHaveBody ? request.getBody() : null;
        String methodName = methodName(request, body);

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            if ("PATCH".equals(methodName)) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                connection.setRequestMethod(methodName);
            }
            if (body != null) {
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }

            int statusCode = connection.getResponseCode();
            if (statusCode == -1) {
                throw new IOException("No valid HTTP reply from " + address);
            }
            byte[] data = readBody(connection, statusCode, methodName);
            Map<String, String> replyHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                    replyHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            NetworkResponse response = new NetworkResponse(statusCode, data, replyHeaders,
                    statusCode == HttpURLConnection.HTTP_NOT_MODIFIED,
                    SystemClock.elapsedRealtime() - start);
            if (statusCode >= 200 && statusCode <= 299) {
                return response;
            }
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new AuthFailureError(response);
            }
            if (statusCode >= 400 && statusCode <= 499) {
                throw new ClientError(response);
            }
            throw new ServerError(response);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError(e);
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readBody(HttpURLConnection connection, int statusCode, String method) throws IOException {
        if ("HEAD".equals(method) || statusCode == HttpURLConnection.HTTP_NO_CONTENT
                || statusCode == HttpURLConnection.HTTP_NOT_MODIFIED || (statusCode >= 100 && statusCode < 200)) {
            return new byte[0];
        }
        InputStream in;
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}

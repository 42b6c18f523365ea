// Stand-in for com.google.firebase.functions.HttpsCallableReference: calls one callable function
// on the stand-in server: POST ${standin.server}/functions/<name> with the JSON body
// {"data": <argument>}; the reply {"result": <value>} becomes the task's HttpsCallableResult, a
// reply {"error": {"status": "...", "message": "..."}} or an HTTP error status its
// FirebaseFunctionsException. The call runs on a background thread.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;
    private long timeoutMillis = TimeUnit.SECONDS.toMillis(70);

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public void setTimeout(long timeout, TimeUnit units) {
        timeoutMillis = units.toMillis(timeout);
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    public Task<HttpsCallableResult> call(final Object data) {
        final TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        FirebaseFunctions.IN_FLIGHT.incrementAndGet();
        FirebaseFunctions.EXECUTOR.execute(() -> {
            try {
                source.setResult(new HttpsCallableResult(invoke(data)));
            } catch (FirebaseFunctionsException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new FirebaseFunctionsException(String.valueOf(e.getMessage()),
                        FirebaseFunctionsException.Code.INTERNAL, null, e));
            } finally {
                FirebaseFunctions.IN_FLIGHT.decrementAndGet();
            }
        });
        return source.getTask();
    }

    private Object invoke(Object data) throws FirebaseFunctionsException, JSONException {
        String server = System.getProperty("standin.server");
        if (server == null || server.trim().isEmpty()) {
            throw new FirebaseFunctionsException("No functions server is set (system property standin.server)",
                    FirebaseFunctionsException.Code.UNAVAILABLE, null);
        }
        server = server.trim();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        JSONObject body = new JSONObject();
        body.put("data", toJson(data));
        HttpURLConnection connection = null;
        try {
            String address = server + "/functions/" + URLEncoder.encode(name, "UTF-8");
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout((int) timeoutMillis);
            connection.setReadTimeout((int) timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            String text = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            Object reply = null;
            if (!text.trim().isEmpty()) {
                try {
                    reply = new JSONTokener(text).nextValue();
                } catch (JSONException e) {
                    reply = null;
                }
            }
            if (reply instanceof JSONObject && ((JSONObject) reply).has("error")) {
                Object error = ((JSONObject) reply).get("error");
                FirebaseFunctionsException.Code code = FirebaseFunctionsException.Code.fromHttpStatus(status);
                String message = code.name();
                Object details = null;
                if (error instanceof JSONObject) {
                    JSONObject e = (JSONObject) error;
                    if (e.has("status")) {
                        try {
                            code = FirebaseFunctionsException.Code.valueOf(e.getString("status"));
                        } catch (IllegalArgumentException ignored) {
                            code = FirebaseFunctionsException.Code.INTERNAL;
                        }
                        message = code.name();
                    }
                    if (e.has("message")) {
                        message = e.getString("message");
                    }
                    if (e.has("details")) {
                        details = fromJson(e.get("details"));
                    }
                }
                throw new FirebaseFunctionsException(message, code, details);
            }
            if (status < 200 || status > 299) {
                FirebaseFunctionsException.Code code = FirebaseFunctionsException.Code.fromHttpStatus(status);
                throw new FirebaseFunctionsException(code.name(), code, null);
            }
            if (!(reply instanceof JSONObject) || !((JSONObject) reply).has("result")) {
                throw new FirebaseFunctionsException("Response is missing data field.",
                        FirebaseFunctionsException.Code.INTERNAL, null);
            }
            return fromJson(((JSONObject) reply).get("result"));
        } catch (SocketTimeoutException e) {
            throw new FirebaseFunctionsException("DEADLINE_EXCEEDED", FirebaseFunctionsException.Code.DEADLINE_EXCEEDED, null, e);
        } catch (IOException e) {
            throw new FirebaseFunctionsException("UNAVAILABLE", FirebaseFunctionsException.Code.UNAVAILABLE, null, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Number
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        return String.valueOf(value);
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value;
    }
}

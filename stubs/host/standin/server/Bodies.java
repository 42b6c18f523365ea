/*
 * Stand-in backend (part of the stand-in server): reads the bodies the app sends — URL-encoded
 * forms, multipart uploads, JSON objects — into a request's fields. Files go to the server's
 * blob store.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Bodies {
    /** Where uploaded file parts go: returns the stored path. */
    interface FileSink {
        String store(String fileName, String contentType, byte[] bytes);
    }

    private Bodies() { }

    static void read(String contentType, byte[] body, LoggedRequest req, FileSink sink) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            multipart(contentType, body, req, sink);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(trimmed);
                if (e.isJsonObject()) {
                    for (String k : e.getAsJsonObject().keySet()) {
                        req.fields.add(k, e.getAsJsonObject().get(k));
                    }
                    return;
                }
                if (!e.isJsonNull()) {
                    req.fields.add("_body", e);
                    return;
                }
            } catch (RuntimeException notJson) {
                // falls through to the form reading
            }
        }
        if (!trimmed.isEmpty()) {
            if (type.isEmpty() || type.contains("x-www-form-urlencoded")) {
                form(text, req);
            } else {
                req.fields.addProperty("_body", text);
            }
        }
    }

    /** name=value&... ; a repeated name becomes an array. Used for query strings too. */
    static void form(String text, LoggedRequest req) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            add(req.fields, name, new JsonPrimitive(value));
        }
    }

    static void add(JsonObject fields, String name, JsonElement value) {
        JsonElement old = fields.get(name);
        if (old == null) {
            fields.add(name, value);
        } else if (old.isJsonArray()) {
            old.getAsJsonArray().add(value);
        } else {
            JsonArray a = new JsonArray();
            a.add(old);
            a.add(value);
            fields.add(name, a);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void multipart(String contentType, byte[] body, LoggedRequest req, FileSink sink) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            part(body, start, end, req, sink);
            pos = next;
        }
    }

    private static void part(byte[] body, int start, int end, LoggedRequest req, FileSink sink) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headEnd = indexOf(body, sep, start);
        int contentStart;
        if (headEnd < 0 || headEnd > end) {
            sep = "\n\n".getBytes(StandardCharsets.ISO_8859_1);
            headEnd = indexOf(body, sep, start);
            if (headEnd < 0 || headEnd > end) {
                return;
            }
        }
        contentStart = headEnd + sep.length;
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : head.split("\r?\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = param(line, "name");
                fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);
        if (fileName != null) {
            String stored = sink.store(fileName, type, content);
            add(req.fields, name, new JsonPrimitive(stored));
            String key = name;
            for (int i = 2; req.files.containsKey(key); i++) {
                key = name + "#" + i;
            }
            req.files.put(key, stored);
        } else {
            add(req.fields, name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
        }
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

/*
 * Stand-in backend (part of the stand-in server): one request as the server received it. The
 * server keeps these in its log, which tests read to check what a screen sent.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoggedRequest {
    /** HTTP method. */
    public final String method;
    /** The path as routed: no leading slash, no version prefix ("user/signin"). */
    public final String path;
    /** Every field sent: form fields, multipart text parts, the JSON body's members, query parameters. */
    public final JsonObject fields = new JsonObject();
    /** The claims of each field whose value is a JWT, by field name. */
    public final JsonObject claims = new JsonObject();
    /** Uploaded files: field name to the stored path (fetch it back with GET /_blob/<path>). */
    public final Map<String, String> files = new LinkedHashMap<>();
    /** Request headers (names in lower case, first value). */
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** The session token the request carried (form field, header or query), or null. */
    String token;
    /** The signed-in user the token belongs to, or null. */
    String user;
    /** The route kind that answered, or null when no route matched. */
    String kind;
    /** HTTP status and the "status" member of the reply. */
    int httpStatus;
    boolean status;
    String message;

    LoggedRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** A field's value as text (JSON text for objects and arrays), or null when absent. */
    public String field(String name) {
        JsonElement e = fields.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A claim of a JWT field, as text, or null. */
    public String claim(String field, String name) {
        JsonElement c = claims.get(field);
        if (c == null || !c.isJsonObject() || !c.getAsJsonObject().has(name)) {
            return null;
        }
        JsonElement e = c.getAsJsonObject().get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String token() { return token; }
    public String user() { return user; }
    public String kind() { return kind; }
    public int httpStatus() { return httpStatus; }
    public boolean status() { return status; }
    public String message() { return message; }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(method).append(' ').append(path);
        if (user != null) {
            b.append(" [").append(user).append(']');
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getKey().equals("token")) {
                continue;
            }
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            if (claims.has(e.getKey())) {
                JsonObject shown = claims.get(e.getKey()).getAsJsonObject().deepCopy();
                if (shown.has("password")) {
                    shown.addProperty("password", "***");
                }
                v = "jwt" + shown;
            }
            if (v.length() > 160) {
                v = v.substring(0, 157) + "...";
            }
            b.append(' ').append(e.getKey()).append('=').append(v);
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            b.append(' ').append(f.getKey()).append("=<file ").append(f.getValue()).append('>');
        }
        b.append(" -> ").append(httpStatus);
        if (kind == null) {
            b.append(" (no route)");
        } else {
            b.append(' ').append(kind).append(" status=").append(status);
        }
        if (message != null && !message.isEmpty()) {
            b.append(" \"").append(message).append('"');
        }
        return b.toString();
    }
}

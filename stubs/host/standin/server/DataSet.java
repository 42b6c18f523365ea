/*
 * Stand-in backend (part of the stand-in server): the data the server answers from, read from a
 * directory of JSON files and kept in memory while it runs (what clients post changes the copy in
 * memory, never the files).
 *
 *   config.json              settings (jwt_key, token_minutes, office_radius_m, messages{...})
 *   users.json               [ {username, password, role, user_id, fullname, ..., profile{...}} ]
 *   offices.json             [ {id_office, office_name, latitude, longitude, type, ...} ]
 *   routes.json              { "group/action": {kind, ...}, "a/b|a/c": {...} }
 *   collections/<name>.json  [ items ]   the generic lists (list/detail/submit/status/delete)
 *   objects/<name>.json      any JSON    single objects, referenced from replies as @data.<name>
 *   blobs/<path>             files served at /_blob/<path>; "{@server}" in a seed string is the
 *                            server's own address (http://127.0.0.1:<port>)
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

final class DataSet {
    final File dir;
    final JsonObject config;
    final JsonArray users;
    final JsonArray offices;
    final Map<String, JsonObject> routes = new LinkedHashMap<>();
    final Map<String, JsonArray> collections = new LinkedHashMap<>();
    final Map<String, JsonElement> objects = new LinkedHashMap<>();

    DataSet(File dir) throws IOException {
        this.dir = dir;
        if (!dir.isDirectory()) {
            throw new IOException("stand-in data directory not found: " + dir);
        }
        config = read(new File(dir, "config.json"), new JsonObject()).getAsJsonObject();
        users = read(new File(dir, "users.json"), new JsonArray()).getAsJsonArray();
        offices = read(new File(dir, "offices.json"), new JsonArray()).getAsJsonArray();
        collections.put("offices", offices); // also a collection, e.g. for a submit's "copy"
        JsonObject table = read(new File(dir, "routes.json"), new JsonObject()).getAsJsonObject();
        for (String key : table.keySet()) {
            if (key.startsWith("//") || !table.get(key).isJsonObject()) {
                continue; // comments
            }
            for (String path : key.split("\\|")) {
                routes.put(path.trim(), table.getAsJsonObject(key));
            }
        }
        for (File f : list(new File(dir, "collections"))) {
            collections.put(base(f), read(f, new JsonArray()).getAsJsonArray());
        }
        for (File f : list(new File(dir, "objects"))) {
            objects.put(base(f), read(f, new JsonObject()));
        }
    }

    /** Writes the server's own address into every seed string that names it as "{@server}". */
    void fill(String server) {
        fill(users, server);
        for (JsonArray c : collections.values()) {
            fill(c, server);
        }
        objects.replaceAll((k, v) -> fill(v, server));
    }

    private static JsonElement fill(JsonElement e, String server) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new java.util.ArrayList<>(o.keySet())) {
                o.add(k, fill(o.get(k), server));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, fill(a.get(i), server));
            }
        } else if (e.isJsonPrimitive() && e.getAsString().contains("{@server}")) {
            return new com.google.gson.JsonPrimitive(e.getAsString().replace("{@server}", server));
        }
        return e;
    }

    JsonArray collection(String name) {
        return collections.computeIfAbsent(name, n -> new JsonArray());
    }

    JsonObject user(String username) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("username") && u.get("username").getAsString().equals(username)) {
                return u;
            }
        }
        return null;
    }

    String config(String key, String fallback) {
        JsonElement e = config.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    String message(String key, String fallback) {
        JsonElement m = config.get("messages");
        if (m != null && m.isJsonObject() && m.getAsJsonObject().has(key)) {
            return m.getAsJsonObject().get(key).getAsString();
        }
        return fallback;
    }

    private static File[] list(File d) {
        File[] files = d.listFiles((x, name) -> name.endsWith(".json"));
        if (files == null) {
            return new File[0];
        }
        java.util.Arrays.sort(files);
        return files;
    }

    private static String base(File f) {
        return f.getName().substring(0, f.getName().length() - ".json".length());
    }

    private static JsonElement read(File f, JsonElement fallback) throws IOException {
        if (!f.isFile()) {
            return fallback;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new IOException("bad JSON in " + f + ": " + e.getMessage(), e);
        }
    }
}

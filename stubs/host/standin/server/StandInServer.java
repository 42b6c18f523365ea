/*
 * Stand-in for the app's backend (the servers behind ApiService.baseUrl, the hidden second base
 * URL, the hard-coded v3 hosts, the signed-URL storage and Firebase Functions' callables). A small
 * JDK HTTP server on 127.0.0.1. It answers every path from the route table of its data directory
 * (routes.json; see DataSet for the layout and Template for reply templates), in the envelope the
 * app's models parse: {"status","status_code","message","result":[{"android":{...},"angular":[]}]}.
 * It checks sign-in against its users and issues session tokens that later requests must carry
 * (form field, header or query "token"), keeps what clients post (submitted items show in their
 * lists, an approval changes an item's status), stores uploads so they can be fetched back from
 * /_blob/<path> (or a GET of /<path>, the file host's address; seed files of blobs/ too), and logs every request (for tests,
 * and on stdout when echo is on).
 *
 * Route kinds: list, detail, submit, status, delete, object, user-update, signin, signout,
 * upload-url, upload-complete, file-exists, nearest-office. A new endpoint is one entry in
 * routes.json; a new kind is one case in answer().
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {
    private static final String[] STANDARD_CLAIMS = {"iss", "iat", "exp", "nbf", "sub", "aud", "jti"};

    private final DataSet data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<LoggedRequest> log = new CopyOnWriteArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Blob> blobs = new ConcurrentHashMap<>();
    private final AtomicInteger inflight = new AtomicInteger();
    private final AtomicInteger uploadSeq = new AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();
    private volatile boolean echo;

    private static final class Session {
        final String username;
        long expires;

        Session(String username, long expires) {
            this.username = username;
            this.expires = expires;
        }
    }

    private static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A reply being built: HTTP status and JSON body. */
    private static final class Reply {
        int http = 200;
        JsonObject body;
    }

    private StandInServer(DataSet data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 with the data in dataDir; port 0 takes a free port. */
    public static StandInServer start(File dataDir, int port) throws IOException {
        StandInServer s = new StandInServer(new DataSet(dataDir), port);
        s.data.fill(s.url());
        s.http.start();
        return s;
    }

    public static StandInServer start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    /** Run on its own: StandInServer [--port N] [--data DIR]. Logs each request to stdout. */
    public static void main(String[] args) throws Exception {
        int port = 0;
        String dir = System.getProperty("standin.data", "stubs/data");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--data")) {
                dir = args[i + 1];
            }
        }
        StandInServer s = start(new File(dir), port);
        s.setEcho(true);
        System.out.println("stand-in server at " + s.url() + " (data " + new File(dir).getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>" */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Points this JVM at the server: the system property standin.server. The Volley and Firebase
     * Functions stand-ins send every request there, keeping the path, and the app's connectivity
     * probe (app.util.NetworkUtils.probeAddress) connects to it.
     */
    public void exportSystemProperties() {
        System.setProperty("standin.server", url());
    }

    /** Prints each request to stdout as it is answered. */
    public void setEcho(boolean echo) {
        this.echo = echo;
    }

    /** Every request received so far, oldest first. */
    public List<LoggedRequest> requests() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    /** The requests to one path ("user/signin"), oldest first. */
    public List<LoggedRequest> requests(String path) {
        List<LoggedRequest> out = new ArrayList<>();
        for (LoggedRequest r : log) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last request to a path, or null. */
    public LoggedRequest lastRequest(String path) {
        List<LoggedRequest> r = requests(path);
        return r.isEmpty() ? null : r.get(r.size() - 1);
    }

    public void clearLog() {
        log.clear();
    }

    /** A copy of a collection as it stands now. */
    public synchronized JsonArray collection(String name) {
        return data.collection(name).deepCopy();
    }

    /** A copy of a user record, or null. */
    public synchronized JsonObject user(String username) {
        JsonObject u = data.user(username);
        return u == null ? null : u.deepCopy();
    }

    /** Bytes stored at a blob path (or its URL), or null. */
    public byte[] blob(String pathOrUrl) {
        Blob b = blobs.get(blobKey(pathOrUrl));
        return b == null ? null : b.bytes.clone();
    }

    /** Ends the sessions of a user, as an expiry would: their next request is refused. */
    public void expireTokens(String username) {
        for (Session s : sessions.values()) {
            if (s.username.equals(username)) {
                s.expires = 0;
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getPath();
            if (raw.startsWith("/_blob/") || ex.getRequestMethod().equals("GET") && (blobs.containsKey(blobKey(raw))
                    || new File(data.dir, "blobs/" + blobKey(raw)).isFile())) {
                blobRequest(ex, raw);
                return;
            }
            if (raw.equals("/_admin/state")) {
                JsonObject st = new JsonObject();
                st.addProperty("inflight", inflight.get());
                st.addProperty("quiet_ms", System.currentTimeMillis() - lastActivity);
                st.addProperty("requests", log.size());
                send(ex, 200, st);
                return;
            }
            inflight.incrementAndGet();
            try {
                serve(ex, raw);
            } finally {
                lastActivity = System.currentTimeMillis();
                inflight.decrementAndGet();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = envelope(false, 500, String.valueOf(e), new JsonArray());
            send(ex, 500, err);
        } finally {
            ex.close();
        }
    }

    private void serve(HttpExchange ex, String raw) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        LoggedRequest req = new LoggedRequest(ex.getRequestMethod(), normalize(raw));
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
        }
        Bodies.form(ex.getRequestURI().getRawQuery(), req);
        String contentType = req.headers.get("content-type");
        Bodies.read(contentType, body, req, this::storeUpload);
        if (req.path.startsWith("functions/") && req.fields.size() == 1 && req.fields.has("data")
                && req.fields.get("data").isJsonObject()) {
            JsonObject inner = req.fields.getAsJsonObject("data");
            req.fields.remove("data");
            for (String k : inner.keySet()) {
                req.fields.add(k, inner.get(k));
            }
        }
        for (Map.Entry<String, JsonElement> f : req.fields.entrySet()) {
            if (f.getValue().isJsonPrimitive()) {
                JsonObject c = Jwt.claims(f.getValue().getAsString());
                if (c != null) {
                    req.claims.add(f.getKey(), c);
                }
            }
        }
        req.token = req.field("token");
        if (req.token == null || req.token.isEmpty()) {
            req.token = req.headers.get("token");
        }
        boolean headerClient = req.headers.containsKey("token")
                || (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("json"));
        Reply reply;
        synchronized (this) {
            reply = dispatch(req, headerClient);
        }
        if (req.path.startsWith("functions/") && reply.body.has("status_code") && !reply.body.get("status").getAsBoolean()) {
            reply = callableError(reply); // Firebase Functions' callable protocol
        }
        req.httpStatus = reply.http;
        JsonElement st = reply.body.get("status");
        req.status = st != null && st.isJsonPrimitive() && st.getAsBoolean();
        JsonElement msg = reply.body.get("message");
        req.message = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        log.add(req);
        if (echo) {
            System.out.println("[standin] " + req);
        }
        send(ex, reply.http, reply.body);
    }

    /** "/v1/user/signin" -> "user/signin" */
    static String normalize(String raw) {
        String p = raw;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.matches("v\\d+/.*")) {
            p = p.substring(p.indexOf('/') + 1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void blobRequest(HttpExchange ex, String path) throws IOException {
        String key = blobKey(path);
        String method = ex.getRequestMethod();
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] bytes = readAll(ex.getRequestBody());
            blobs.put(key, new Blob(bytes, ex.getRequestHeaders().getFirst("Content-Type")));
            LoggedRequest req = new LoggedRequest(method, "_blob/" + key);
            req.files.put("body", key);
            req.kind = "blob";
            req.status = true;
            req.httpStatus = 200;
            req.message = bytes.length + " bytes";
            log.add(req);
            lastActivity = System.currentTimeMillis();
            if (echo) {
                System.out.println("[standin] " + req);
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("status", true);
            ok.addProperty("path", key);
            send(ex, 200, ok);
            return;
        }
        Blob b = blobs.get(key);
        File seed = new File(data.dir, "blobs/" + key);
        if (b == null && seed.isFile()) {
            // a seed file of the data directory (blobs/<path>), e.g. the certificates' PDFs
            b = new Blob(java.nio.file.Files.readAllBytes(seed.toPath()), java.net.URLConnection.guessContentTypeFromName(key));
        }
        if (b == null) {
            send(ex, 404, envelope(false, 404, data.message("file_missing", "File not found"), new JsonArray()));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", b.type == null ? "application/octet-stream" : b.type);
        ex.sendResponseHeaders(200, b.bytes.length == 0 ? -1 : b.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b.bytes);
        }
    }

    private String storeUpload(String fileName, String type, byte[] bytes) {
        String name = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "uploads/" + uploadSeq.incrementAndGet() + "-" + name;
        blobs.put(key, new Blob(bytes, type));
        return blobUrl(key);
    }

    private String blobUrl(String key) {
        StringBuilder b = new StringBuilder(url()).append("/_blob");
        for (String seg : key.split("/")) {
            b.append('/').append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return b.toString();
    }

    private static String blobKey(String pathOrUrl) {
        String p = pathOrUrl;
        int i = p.indexOf("/_blob/");
        if (i >= 0) {
            p = p.substring(i + "/_blob/".length());
        }
        p = java.net.URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- routing

    private Reply dispatch(LoggedRequest req, boolean headerClient) {
        JsonObject route = data.routes.get(req.path);
        if (route == null) {
            return fail(404, data.message("no_route", "No such endpoint") + ": " + req.path);
        }
        String kind = str(route, "kind", "object");
        req.kind = kind;
        JsonObject user = sessionUser(req.token);
        boolean publicKind = kind.equals("signin") || kind.equals("signout");
        if (bool(route, "auth", !publicKind) && user == null) {
            Reply r = fail(401, data.message("token_invalid", "Session expired"));
            r.http = headerClient ? 401 : 200;
            return r;
        }
        if (user != null) {
            req.user = user.get("username").getAsString();
        }
        for (JsonElement f : route.has("base64") ? route.getAsJsonArray("base64") : new JsonArray()) {
            // "base64": fields that carry a file as Base64 text (the value-sent files) are kept as an
            // upload, and the field holds its URL, as a file part's does
            String name = f.getAsString();
            String v = req.field(name);
            if (v != null && !v.isEmpty()) {
                String url = storeUpload(name, null, java.util.Base64.getMimeDecoder().decode(v));
                req.files.put(name, url);
                req.fields.addProperty(name, url);
            }
        }
        Template t = new Template(data, req, user);
        JsonElement result;
        try {
            result = answer(kind, route, req, t);
            if (route.has("then")) {
                // "then": further routes (inline) run on the same request after this one, e.g. a
                // submit that also empties the cart it was made from
                for (JsonElement step : route.getAsJsonArray("then")) {
                    JsonObject s = step.getAsJsonObject();
                    try {
                        Template st = new Template(data, req, user);
                        st.vars.putAll(t.vars); // a step may name what the route computed (@item)
                        st.vars.put("main", t.vars.get("item")); // @main: the route's item, also in a step's own submit
                        if (s.has("if") && !holds(s.getAsJsonObject("if"), st)) {
                            continue; // "if" {template: regex}: the step runs when each text matches
                        }
                        answer(str(s, "kind", "object"), s, req, st);
                        if (st.vars.get("items") != null) {
                            t.vars.put("found", st.vars.get("items")); // @found: what a step found (nearest, list), for the steps after it
                        }
                    } catch (Failure ignored) {
                        // a step with nothing to act on leaves the main answer as it is
                    }
                }
            }
        } catch (Failure f) {
            return fail(f.code, f.getMessage());
        }
        Reply r = new Reply();
        if (route.has("reply")) {
            JsonElement body = t.resolve(route.get("reply"));
            r.body = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (!r.body.has("status")) {
                r.body.addProperty("status", true);
            }
            return r;
        }
        if (route.has("result")) {
            result = t.resolve(route.get("result"));
        }
        if (!result.isJsonArray()) {
            JsonArray wrap = new JsonArray();
            wrap.add(result);
            result = wrap;
        }
        String message = route.has("message") ? t.text(t.resolve(route.get("message")))
                : data.message("ok", "Success");
        r.body = envelope(true, 200, message, result);
        return r;
    }

    /** A failed answer from a kind: becomes {"status":false,"status_code":code,"message":...}. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** Does the work of a route kind; returns its default result item, or throws Failure. */
    private JsonElement answer(String kind, JsonObject route, LoggedRequest req, Template t) {
        String idKey = str(route, "id_key", "id");
        String idField = str(route, "id_field", idKey);
        switch (kind) {
            case "object":
                // "unique": {collection, key, field}: refused when an item's key already holds the field sent.
                if (route.has("unique")) {
                    JsonObject u = route.getAsJsonObject("unique");
                    String sent = req.field(u.get("field").getAsString());
                    for (JsonElement e : data.collection(u.get("collection").getAsString())) {
                        JsonElement v = e.getAsJsonObject().get(u.get("key").getAsString());
                        if (sent != null && v != null && t.text(v).equalsIgnoreCase(sent)) {
                            throw new Failure(400, t.text(t.resolve(route.get("refused"))));
                        }
                    }
                }
                return android(new JsonObject());
            case "list": {
                JsonArray items = select(route, req, t);
                t.vars.put("items", items);
                t.vars.put("count", new JsonPrimitive(items.size()));
                JsonObject a = new JsonObject();
                if (route.has("group_by")) {
                    // "group_by": the items under key as {<group>: [items]}; "group_list" names the
                    // list of groups [{<group_by>: <group>}] beside it.
                    String by = route.get("group_by").getAsString();
                    JsonObject groups = new JsonObject();
                    JsonArray names = new JsonArray();
                    for (JsonElement e : items) {
                        String g = t.text(e.getAsJsonObject().get(by));
                        if (!groups.has(g)) {
                            groups.add(g, new JsonArray());
                            JsonObject n = new JsonObject();
                            n.addProperty(by, g);
                            names.add(n);
                        }
                        groups.getAsJsonArray(g).add(e);
                    }
                    a.add(str(route, "key", "data"), groups);
                    if (route.has("group_list")) {
                        a.add(route.get("group_list").getAsString(), names);
                    }
                    return android(a);
                }
                a.add(str(route, "key", "data"), items);
                return android(a);
            }
            case "detail": {
                JsonObject item = find(route, req, t, idKey, idField);
                if (item == null) {
                    throw new Failure(404, data.message("not_found", "Data not found"));
                }
                t.vars.put("item", item.deepCopy());
                JsonObject shown = item.deepCopy();
                if (route.has("viewer")) {
                    // "viewer": values worked out for the user who asks (e.g. whether they decide)
                    for (Map.Entry<String, JsonElement> v : route.getAsJsonObject("viewer").entrySet()) {
                        JsonElement spec = v.getValue();
                        if (spec.isJsonObject() && spec.getAsJsonObject().has("if")) {
                            // {"if": {template: regex}, "value": template}: only for an item it holds for
                            if (!holds(spec.getAsJsonObject().getAsJsonObject("if"), t)) {
                                continue;
                            }
                            spec = spec.getAsJsonObject().get("value");
                        }
                        JsonElement value = t.resolve(spec);
                        shown.add(v.getKey(), value);
                        t.vars.get("item").getAsJsonObject().add(v.getKey(), value.deepCopy());
                    }
                }
                if (route.has("page_list") && shown.get(route.get("page_list").getAsString()) instanceof JsonArray) {
                    // "page_list": the item key whose rows come a page at a time (page_size, offset_field)
                    String rows = route.get("page_list").getAsString();
                    shown.add(rows, page(route, req, shown.getAsJsonArray(rows)));
                }
                if (route.has("key")) {
                    JsonObject a = new JsonObject();
                    a.add(route.get("key").getAsString(), shown);
                    return android(a);
                }
                return android(shown);
            }
            case "submit": {
                JsonArray coll = data.collection(str(route, "collection", req.path));
                if (route.has("json_fields")) {
                    // "json_fields": fields sent as JSON text (an object), or a "@claims.<f>.<c>"
                    // reference to such text; their members become fields too (the direct-Volley
                    // screens double-encode their forms, others send it inside a JWT claim)
                    for (JsonElement f : route.getAsJsonArray("json_fields")) {
                        String text = f.getAsString().startsWith("@") ? t.text(t.resolve(f)) : req.field(f.getAsString());
                        JsonElement parsed = null;
                        try {
                            parsed = text == null ? null : com.google.gson.JsonParser.parseString(text);
                        } catch (RuntimeException ignored) {
                        }
                        if (parsed != null && parsed.isJsonArray()) {
                            // an array: the field named as the reference's last part, and its size
                            String name = f.getAsString().substring(f.getAsString().lastIndexOf('.') + 1);
                            req.fields.add(name, parsed);
                            req.fields.addProperty(name + "_count", parsed.getAsJsonArray().size());
                        }
                        if (parsed != null && parsed.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> m : parsed.getAsJsonObject().entrySet()) {
                                if (!req.fields.has(m.getKey())) {
                                    req.fields.add(m.getKey(), m.getValue().deepCopy());
                                }
                            }
                        }
                    }
                }
                JsonObject item = null;
                if (bool(route, "upsert", false)) {
                    item = find(route, req, t, idKey, idField);
                }
                boolean fresh = item == null;
                if (fresh) {
                    item = new JsonObject();
                }
                copyFields(req, item, route, fresh ? idKey : idField);
                if (fresh && route.has("copy")) {
                    // "copy" {collection, key, field}: the new item also takes the fields it lacks
                    // from the item of that collection whose key equals the request's field
                    // (or a reference, e.g. "@claims.data.office"); a list of them copies from each
                    JsonArray copies = route.get("copy").isJsonArray() ? route.getAsJsonArray("copy") : new JsonArray();
                    if (copies.size() == 0) {
                        copies.add(route.get("copy"));
                    }
                    for (JsonElement ce : copies) {
                        JsonObject c = ce.getAsJsonObject();
                        String want = c.get("field").getAsString().startsWith("@") ? t.text(t.resolve(c.get("field")))
                                : req.field(c.get("field").getAsString());
                        for (JsonElement e : data.collection(c.get("collection").getAsString())) {
                            JsonElement v = e.getAsJsonObject().get(c.get("key").getAsString());
                            if (want != null && v != null && t.text(v).equals(want)) {
                                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                                    if (!item.has(f.getKey())) {
                                        item.add(f.getKey(), f.getValue().deepCopy());
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                if (fresh) {
                    item.addProperty(idKey, nextId(coll, idKey));
                    if (req.user != null) {
                        item.addProperty("created_by", req.user);
                    }
                    item.add("created_at", t.ref("now"));
                } else {
                    item.add("updated_at", t.ref("now"));
                }
                t.vars.put("item", item);
                apply(route, item, t);
                if (fresh) {
                    insertFirst(coll, item);
                }
                t.vars.put("item", item.deepCopy());
                return android(item.deepCopy());
            }
            case "status": {
                if (bool(route, "all", false)) {
                    // "all": the field's value goes into every item the route selects (mine, where).
                    int changed = 0;
                    for (JsonElement e : data.collection(str(route, "collection", req.path))) {
                        if (matches(route, e.getAsJsonObject(), req, t)) {
                            e.getAsJsonObject().add(route.get("field").getAsString(), t.resolve(route.get("value")));
                            e.getAsJsonObject().add("updated_at", t.ref("now"));
                            apply(route, e.getAsJsonObject(), t);
                            changed++;
                        }
                    }
                    JsonObject a = new JsonObject();
                    a.addProperty("count", changed);
                    return android(a);
                }
                JsonObject item = find(route, req, t, idKey, idField);
                if (item == null) {
                    throw new Failure(404, data.message("not_found", "Data not found"));
                }
                String from = str(route, "from", "action");
                String action = req.field(from);
                if (action == null) {
                    // the action may also come as a claim of a JWT field (as the id may, in find)
                    for (String k : req.claims.keySet()) {
                        JsonObject c = req.claims.getAsJsonObject(k);
                        if (c.has(from)) {
                            action = t.text(c.get(from));
                            break;
                        }
                    }
                }
                JsonElement value = null;
                if (route.has("value")) {
                    value = t.resolve(route.get("value"));
                } else if (action != null && route.has("map") && route.getAsJsonObject("map").has(action)) {
                    value = t.resolve(route.getAsJsonObject("map").get(action));
                } else if (action != null && route.has("map") && route.getAsJsonObject("map").has("*")) {
                    // "*": the value for any other non-empty action.
                    value = t.resolve(route.getAsJsonObject("map").get("*"));
                } else if (action != null) {
                    value = new JsonPrimitive(action);
                }
                if (value != null && route.has("field")) {
                    item.add(route.get("field").getAsString(), value);
                }
                if (route.has("convert")) {
                    // "convert": {<item key>: {from: <field>, map: {<sent>: <stored>}}}; a value
                    // the map lacks is stored as sent.
                    JsonObject cv = route.getAsJsonObject("convert");
                    for (String k : cv.keySet()) {
                        JsonObject c = cv.getAsJsonObject(k);
                        String sent = req.field(c.get("from").getAsString());
                        if (sent != null) {
                            JsonObject m = c.getAsJsonObject("map");
                            item.add(k, m.has(sent) ? m.get(sent).deepCopy() : new JsonPrimitive(sent));
                        }
                    }
                }
                if (route.has("keep")) {
                    for (JsonElement k : route.getAsJsonArray("keep")) {
                        JsonElement v = req.fields.get(k.getAsString());
                        if (v != null) {
                            item.add(k.getAsString(), v.deepCopy());
                        }
                    }
                }
                item.add("updated_at", t.ref("now"));
                t.vars.put("item", item);
                apply(route, item, t);
                t.vars.put("item", item.deepCopy());
                return android(item.deepCopy());
            }
            case "adjust": {
                // "adjust": adds the number "by" (a template; "sign": -1 takes it away) to the key
                // "field" of the first item the route selects (mine, where), e.g. a stock moved by
                // the posted quantity; "else" (an inline route) runs when no item matches
                for (JsonElement e : data.collection(str(route, "collection", req.path))) {
                    JsonObject item = e.getAsJsonObject();
                    if (matches(route, item, req, t)) {
                        String f = route.get("field").getAsString();
                        long by = Long.parseLong(t.text(t.resolve(route.get("by"))).trim());
                        long was = item.has(f) ? Long.parseLong(t.text(item.get(f))) : 0;
                        item.addProperty(f, was + by * (route.has("sign") ? route.get("sign").getAsInt() : 1));
                        item.add("updated_at", t.ref("now"));
                        t.vars.put("item", item.deepCopy());
                        return android(item.deepCopy());
                    }
                }
                if (route.has("else")) {
                    JsonObject other = route.getAsJsonObject("else");
                    return answer(str(other, "kind", "object"), other, req, t);
                }
                throw new Failure(404, data.message("not_found", "Data not found"));
            }
            case "delete": {
                JsonObject item = find(route, req, t, idKey, idField);
                if (item == null) {
                    throw new Failure(404, data.message("not_found", "Data not found"));
                }
                JsonArray coll = data.collection(str(route, "collection", req.path));
                if (route.has("others") && route.get("others").getAsBoolean()) {
                    // "others": the named item stays, every other item the route matches goes.
                    for (Iterator<JsonElement> it = coll.iterator(); it.hasNext(); ) {
                        JsonObject o = it.next().getAsJsonObject();
                        if (o != item && matches(route, o, req, t)) {
                            it.remove();
                        }
                    }
                } else {
                    remove(coll, item);
                }
                t.vars.put("item", item);
                return android(new JsonObject());
            }
            case "user-update": {
                // "email": the user whose profile.email it names (a reset link), else the signed-in user
                JsonObject user = route.has("email") ? userByEmail(t.text(t.resolve(route.get("email"))))
                        : req.user == null ? null : data.user(req.user);
                if (user == null) {
                    throw new Failure(401, data.message("token_invalid", "Session expired"));
                }
                // "where": the user must match it (e.g. the current password), else "refused".
                if (route.has("where") && !matches(route, user, req, t)) {
                    throw new Failure(400, t.text(t.resolve(route.get("refused"))));
                }
                apply(route, user, t);
                return android(t.publicUser());
            }
            case "signin":
                return signin(route, req, t);
            case "signout": {
                String who = req.user;
                if (who == null) {
                    JsonObject c = claimsOf(req, str(route, "from", "accesscode"));
                    JsonObject u = c == null ? null : userById(c);
                    who = u == null ? null : u.get("username").getAsString();
                }
                if (req.token != null) {
                    sessions.remove(req.token);
                }
                if (who != null) {
                    req.user = who;
                    sessions.values().removeIf(s -> s.username.equals(req.user));
                }
                return android(new JsonObject());
            }
            case "upload-url": {
                String fileName = nz(req.field(str(route, "filename_field", "filename")));
                String prefix = nz(req.field(str(route, "prefix_field", "prefix")));
                String path = prefix.isEmpty() ? fileName : prefix.replaceAll("/+$", "") + "/" + fileName;
                JsonObject up = new JsonObject();
                up.addProperty("path", path);
                up.addProperty("prefix", prefix);
                up.addProperty("filename", fileName);
                up.addProperty("signedUploadURL", blobUrl(path));
                t.vars.put("upload", up);
                JsonObject a = new JsonObject();
                a.add("data", up.deepCopy());
                return android(a);
            }
            case "upload-complete": {
                String fileName = nz(req.field(str(route, "filename_field", "filename")));
                String prefix = nz(req.field(str(route, "prefix_field", "prefix")));
                String path = prefix.isEmpty() ? fileName : prefix.replaceAll("/+$", "") + "/" + fileName;
                if (!blobs.containsKey(blobKey(path))) {
                    throw new Failure(404, data.message("file_missing", "File not found") + ": " + path);
                }
                JsonArray coll = data.collection(str(route, "collection", "attachments"));
                JsonObject item = new JsonObject();
                item.addProperty(idKey, nextId(coll, idKey));
                item.addProperty("filename", fileName);
                item.addProperty("path", path);
                item.addProperty("prefix", prefix);
                item.addProperty("url", blobUrl(path));
                if (req.user != null) {
                    item.addProperty("created_by", req.user);
                }
                item.add("created_at", t.ref("now"));
                t.vars.put("item", item);
                apply(route, item, t);
                insertFirst(coll, item);
                JsonObject a = new JsonObject();
                a.add("data", item.deepCopy());
                return android(a);
            }
            case "file-exists": {
                String path = nz(req.field(str(route, "from", "path")));
                if (!blobs.containsKey(blobKey(path))) {
                    throw new Failure(404, data.message("file_missing", "File not found") + ": " + path);
                }
                t.vars.put("url", new JsonPrimitive(blobUrl(blobKey(path))));
                JsonObject a = new JsonObject();
                // "content": the stored bytes themselves, base64, instead of the blob's URL
                a.addProperty("data", bool(route, "content", false)
                        ? java.util.Base64.getEncoder().encodeToString(blobs.get(blobKey(path)).bytes)
                        : blobUrl(blobKey(path)));
                return android(a);
            }
            case "nearest-office":
                return nearestOffice(route, req, t);
            case "nearest":
                return nearest(route, req, t);
            case "save-rows":
                return saveRows(route, req, t);
            default:
                throw new Failure(500, "Unknown route kind " + kind + " for " + req.path);
        }
    }

    private JsonElement signin(JsonObject route, LoggedRequest req, Template t) {
        String from = str(route, "from", "accesscode");
        JsonObject cred = claimsOf(req, from);
        if (cred == null) {
            cred = req.fields;
        }
        String username = cred.has("username") ? cred.get("username").getAsString().trim() : "";
        String password = cred.has("password") ? cred.get("password").getAsString() : "";
        JsonObject user = data.user(username);
        boolean roleOk = true;
        if (user != null && route.has("roles")) {
            roleOk = false;
            for (JsonElement r : route.getAsJsonArray("roles")) {
                roleOk |= user.has("role") && r.getAsString().equals(user.get("role").getAsString());
            }
        }
        if (user == null || !roleOk || !user.has("password") || !user.get("password").getAsString().equals(password)) {
            throw new Failure(401, data.message("login_failed", "Wrong access code or password"));
        }
        String token = "st-" + UUID.randomUUID().toString().replace("-", "");
        long minutes = Long.parseLong(data.config("token_minutes", "1440"));
        sessions.put(token, new Session(username, System.currentTimeMillis() + minutes * 60_000L));
        req.user = username;
        t.user = user; // the reply templates now see the signed-in user
        t.vars.put("token", new JsonPrimitive(token));
        t.vars.put("firebase_token", new JsonPrimitive("fb-" + UUID.randomUUID().toString().replace("-", "")));
        JsonObject r = android(t.publicUser());
        r.add("token", t.vars.get("token"));
        r.add("firebase_token", t.vars.get("firebase_token"));
        return r;
    }

    /**
     * Keeps the checklist rows sent as a JSON array (the "data" claim of the JWT in field "from",
     * default "data", else that field's text) in the collection, each with created_by/created_at;
     * writes the "set" of the route's "task" ({collection, id_key, set}) into the task whose id_key
     * equals the rows' master key; answers android = [{master, detail}] for each row saved.
     * Options: master (row key, default id_task), detail (row key, default id_task_detail).
     */
    private JsonElement saveRows(JsonObject route, LoggedRequest req, Template t) {
        String from = str(route, "from", "data");
        JsonObject claims = claimsOf(req, from);
        String text = claims != null && claims.has("data") ? t.text(claims.get("data")) : req.field(from);
        JsonArray rows;
        try {
            rows = com.google.gson.JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Failure(400, data.message("no_rows", "No checklist rows sent"));
        }
        String masterKey = str(route, "master", "id_task");
        String detailKey = str(route, "detail", "id_task_detail");
        JsonArray coll = data.collection(str(route, "collection", req.path));
        JsonArray saved = new JsonArray();
        String master = null;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (req.user != null) {
                row.addProperty("created_by", req.user);
            }
            row.add("created_at", t.ref("now"));
            insertFirst(coll, row);
            JsonObject ref = new JsonObject();
            ref.add("master", row.get(masterKey));
            ref.add("detail", row.get(detailKey));
            saved.add(ref);
            master = row.has(masterKey) ? t.text(row.get(masterKey)) : master;
        }
        if (master != null && route.has("task")) {
            JsonObject task = route.getAsJsonObject("task");
            String idKey = str(task, "id_key", "id");
            for (JsonElement e : data.collection(str(task, "collection", ""))) {
                JsonObject item = e.getAsJsonObject();
                if (item.has(idKey) && t.text(item.get(idKey)).equals(master)) {
                    t.vars.put("item", item);
                    apply(task, item, t);
                    item.add("updated_at", t.ref("now"));
                }
            }
        }
        if (bool(route, "per_row", false)) {
            // one result item a row: [{android: {master, detail}}, ...]
            JsonArray each = new JsonArray();
            for (JsonElement e : saved) {
                each.add(android(e));
            }
            return each;
        }
        return android(saved);
    }

    /**
     * The items of a collection within the radius (item "radius", else the route's, else config
     * office_radius_m) of the position sent (claims of field "from", default "data", else fields),
     * nearest first, each with its "distance" in metres, under android[key].
     */
    private JsonElement nearest(JsonObject route, LoggedRequest req, Template t) {
        JsonObject pos = claimsOf(req, str(route, "from", "data"));
        if (pos == null) {
            pos = req.fields;
        }
        Double lat = number(pos, "latitude", "lat");
        Double lng = number(pos, "longitude", "lng");
        if (lat == null || lng == null) {
            throw new Failure(400, data.message("no_position", "Location not sent"));
        }
        double radius = Double.parseDouble(str(route, "radius", data.config("office_radius_m", "500")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.collection(str(route, "collection", req.path))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            double d = meters(lat, lng, number(o, "latitude"), number(o, "longitude"));
            Double own = number(o, "radius");
            if (d <= (own != null ? own : radius)) {
                o.addProperty("distance", Math.round(d));
                found.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        t.vars.put("items", items);
        JsonObject a = new JsonObject();
        a.add(str(route, "key", "data"), items);
        return android(a);
    }

    private JsonElement nearestOffice(JsonObject route, LoggedRequest req, Template t) {
        JsonObject pos = claimsOf(req, str(route, "from", "data"));
        if (pos == null) {
            pos = req.fields;
        }
        Double lat = number(pos, "latitude", "lat");
        Double lng = number(pos, "longitude", "lng");
        Double radius = number(pos, "radius");
        if (radius == null) {
            radius = Double.valueOf(data.config("office_radius_m", "500"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.offices) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (lat != null && lng != null) {
                double d = meters(lat, lng, number(o, "latitude"), number(o, "longitude"));
                Double own = number(o, "radius");
                if (d > (own != null ? own : radius)) {
                    continue;
                }
                o.addProperty("distance", String.valueOf(Math.round(d)));
            } else {
                o.addProperty("distance", "");
            }
            found.add(o);
        }
        found.sort((a, b) -> {
            String da = a.get("distance").getAsString();
            String db = b.get("distance").getAsString();
            return da.isEmpty() || db.isEmpty() ? 0 : Long.compare(Long.parseLong(da), Long.parseLong(db));
        });
        JsonArray offices = new JsonArray();
        for (JsonObject o : found) {
            for (String k : new ArrayList<>(o.keySet())) {
                if (o.get(k).isJsonPrimitive() && !k.equals("is_active")) {
                    o.addProperty(k, o.get(k).getAsString()); // the app reads every member with getString
                }
            }
            offices.add(o);
        }
        long now = System.currentTimeMillis() / 1000L;
        JsonObject claims = new JsonObject();
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 60L * Long.parseLong(data.config("office_token_minutes", "10")));
        claims.addProperty("data", offices.toString());
        String key = str(route, "jwt_key", null);
        if (key == null) {
            // answer under the key the client signed its request with, as each client verifies with its own
            String sent = req.field(str(route, "from", "data"));
            JsonElement keys = data.config.get("jwt_keys");
            if (sent != null && keys != null && keys.isJsonArray()) {
                for (JsonElement k : keys.getAsJsonArray()) {
                    if (Jwt.signedWith(sent, k.getAsString())) {
                        key = k.getAsString();
                        break;
                    }
                }
            }
        }
        if (key == null) {
            key = data.config("jwt_key", "");
        }
        String signed = Jwt.sign(claims, key);
        t.vars.put("offices", offices);
        t.vars.put("signed", new JsonPrimitive(signed));
        JsonObject a = new JsonObject();
        a.addProperty("data", signed);
        return android(a);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject android(JsonElement a) {
        JsonObject r = new JsonObject();
        r.add("android", a);
        r.add("angular", new JsonArray());
        return r;
    }

    private static JsonObject envelope(boolean status, int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    /** A failure in the callable protocol's shape: {"error":{"status","message"}} with an HTTP error. */
    private static Reply callableError(Reply failed) {
        int code = failed.body.get("status_code").getAsInt();
        JsonObject error = new JsonObject();
        error.addProperty("status", code == 401 ? "UNAUTHENTICATED" : code == 404 ? "NOT_FOUND" : "INTERNAL");
        error.add("message", failed.body.get("message"));
        Reply r = new Reply();
        r.http = code == 401 || code == 404 ? code : 500;
        r.body = new JsonObject();
        r.body.add("error", error);
        return r;
    }

    private static Reply fail(int code, String message) {
        Reply r = new Reply();
        r.body = envelope(false, code, message, new JsonArray());
        return r;
    }

    private JsonObject sessionUser(String token) {
        if (token == null) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        return data.user(s.username);
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement e : data.users) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p != null && p.has("email") && p.get("email").getAsString().equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(JsonObject claims) {
        for (JsonElement e : data.users) {
            JsonObject u = e.getAsJsonObject();
            for (String k : new String[] {"user_id", "username"}) {
                if (claims.has(k) && u.has(k) && claims.get(k).getAsString().equals(u.get(k).getAsString())) {
                    return u;
                }
            }
        }
        return null;
    }

    private static JsonObject claimsOf(LoggedRequest req, String field) {
        JsonElement c = req.claims.get(field);
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : null;
    }

    /** The items of the route's collection that pass its mine / where / filter conditions. */
    private JsonArray select(JsonObject route, LoggedRequest req, Template t) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.collection(str(route, "collection", req.path))) {
            if (matches(route, e.getAsJsonObject(), req, t)) {
                out.add(e.deepCopy());
            }
        }
        if (route.has("page_size")) {
            return page(route, req, out);
        }
        return out;
    }

    /** The rows from the offset the request sent (field offset_field) on, at most page_size of them. */
    private static JsonArray page(JsonObject route, LoggedRequest req, JsonArray out) {
        int size = route.get("page_size").getAsInt();
        int offset = 0;
        String o = req.field(str(route, "offset_field", "offset"));
        if (o != null && o.matches("\\d+")) {
            offset = Integer.parseInt(o);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(out.size(), offset + size); i++) {
            page.add(out.get(i));
        }
        return page;
    }

    /**
     * The item keys "mine" names: a key, a list of keys (any of them), or {"field": f, <value>: key,
     * "*": key} (the key chosen by the value of the field f sent, e.g. a list's view_type).
     */
    private static List<String> mineKeys(JsonElement mine, LoggedRequest req) {
        List<String> keys = new ArrayList<>();
        if (mine.isJsonArray()) {
            for (JsonElement k : mine.getAsJsonArray()) {
                keys.add(k.getAsString());
            }
        } else if (mine.isJsonObject()) {
            JsonObject by = mine.getAsJsonObject();
            String sent = req.field(by.get("field").getAsString());
            JsonElement key = sent != null && by.has(sent) ? by.get(sent) : by.get("*");
            if (key != null) {
                keys.add(key.getAsString());
            }
        } else {
            keys.add(mine.getAsString());
        }
        return keys;
    }

    private boolean matches(JsonObject route, JsonObject item, LoggedRequest req, Template t) {
        List<String> mineKeys = route.has("mine") ? mineKeys(route.get("mine"), req) : null;
        if (mineKeys != null && !mineKeys.isEmpty()) {
            // a "mine" map without "*" leaves the values it lacks open to every user
            boolean mine = false;
            for (String key : mineKeys) {
                JsonElement v = item.get(key);
                mine |= req.user != null && v != null && t.text(v).equals(req.user);
            }
            if (!mine) {
                return false;
            }
        }
        if (route.has("where")) {
            JsonObject w = route.getAsJsonObject("where");
            for (String k : w.keySet()) {
                JsonElement v = item.get(k);
                // a list: the item's value is any one of them
                JsonArray wants = w.get(k).isJsonArray() ? w.getAsJsonArray(k) : new JsonArray();
                if (!w.get(k).isJsonArray()) {
                    wants.add(w.get(k));
                }
                boolean any = false;
                for (JsonElement want : wants) {
                    any |= v != null && t.text(v).equals(t.text(t.resolve(want)));
                }
                if (!any) {
                    return false;
                }
            }
        }
        if (route.has("filter")) {
            JsonObject f = route.getAsJsonObject("filter");
            for (String k : f.keySet()) {
                // {from, map}: the word sent is looked up in map (a word the map lacks is compared as sent)
                JsonObject fm = f.get(k).isJsonObject() ? f.getAsJsonObject(k) : null;
                String want = req.field(fm != null ? fm.get("from").getAsString() : f.get(k).getAsString());
                boolean mapped = fm != null && want != null && fm.getAsJsonObject("map").has(want); // a map may name "" too
                if (!mapped && (want == null || want.isEmpty() || anyValue(route, want))) {
                    continue;
                }
                if (mapped) {
                    want = fm.getAsJsonObject("map").get(want).getAsString();
                }
                JsonElement v = item.get(k);
                if (v == null || !t.text(v).equals(want)) {
                    return false;
                }
            }
        }
        if (route.has("search")) {
            // {item key: request field}: the item's text contains the field's text, ignoring case
            JsonObject f = route.getAsJsonObject("search");
            for (String k : f.keySet()) {
                String want = req.field(f.get(k).getAsString());
                if (want == null || want.isEmpty()) {
                    continue;
                }
                // a key "@field.<f>" names the item key by a field the request sent (the column to search)
                JsonElement v = item.get(k.startsWith("@") ? t.text(t.resolve(new JsonPrimitive(k))) : k);
                if (v == null || !t.text(v).toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A filter value the route's "any" list names (e.g. "All") selects every item. */
    private static boolean anyValue(JsonObject route, String want) {
        if (route.has("any")) {
            for (JsonElement a : route.getAsJsonArray("any")) {
                if (a.getAsString().equals(want)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject find(JsonObject route, LoggedRequest req, Template t, String idKey, String idField) {
        String id = req.field(idField);
        if (id == null) {
            JsonObject c = null;
            for (String k : req.claims.keySet()) {
                c = req.claims.getAsJsonObject(k);
                if (c.has(idField)) {
                    id = t.text(c.get(idField));
                    break;
                }
            }
        }
        if (id == null) {
            return null;
        }
        // "also": a second collection whose items are found when the first has none with the id
        String names = str(route, "collection", req.path) + (route.has("also") ? "|" + route.get("also").getAsString() : "");
        for (String name : names.split("\\|")) {
            for (JsonElement e : data.collection(name)) {
                JsonObject item = e.getAsJsonObject();
                JsonElement v = item.get(idKey);
                if (v != null && t.text(v).equals(id) && matches(route, item, req, t)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Copies the posted fields (but the token and the route's "omit" list) and the claims of JWT fields. */
    private static void copyFields(LoggedRequest req, JsonObject item, JsonObject route, String skip) {
        List<String> omit = new ArrayList<>();
        omit.add("token");
        omit.add(skip);
        if (route.has("omit")) {
            for (JsonElement o : route.getAsJsonArray("omit")) {
                omit.add(o.getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> f : req.fields.entrySet()) {
            if (!omit.contains(f.getKey())) {
                item.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        for (String field : req.claims.keySet()) {
            JsonObject c = req.claims.getAsJsonObject(field);
            for (String k : c.keySet()) {
                if (!item.has(k) && !omit.contains(k) && !java.util.Arrays.asList(STANDARD_CLAIMS).contains(k)) {
                    item.add(k, c.get(k).deepCopy());
                }
            }
        }
    }

    /** Writes the route's "set" values (templates; "a.b" keys reach into objects) into target. */
    private static void apply(JsonObject route, JsonObject target, Template t) {
        if (!route.has("set")) {
            return;
        }
        JsonObject set = route.getAsJsonObject("set");
        for (String k : set.keySet()) {
            String[] parts = k.split("\\.");
            if (parts.length == 3 && (parts[1].equals("*") || parts[1].contains("="))) {
                // "<array>.*.<key>": the value goes into each member of the array (e.g. a request's
                // items); "<array>.<k>=<v>.<key>": into each member whose k is v (e.g. pending steps);
                // v "@<f>" names a posted array: each member whose k one of its members has (the ticked items)
                String[] when = parts[1].split("=", 2);
                JsonElement posted = when.length == 2 && when[1].startsWith("@") ? t.req.fields.get(when[1].substring(1)) : null;
                if (target.get(parts[0]) instanceof JsonArray) {
                    for (JsonElement e : target.getAsJsonArray(parts[0])) {
                        String own = t.text(e.getAsJsonObject().get(when[0]));
                        boolean hit = when.length == 1 || own.equals(when[1]);
                        for (JsonElement p : posted instanceof JsonArray ? posted.getAsJsonArray() : new JsonArray()) {
                            hit |= p.isJsonObject() && own.equals(t.text(p.getAsJsonObject().get(when[0])));
                        }
                        if (hit) {
                            t.vars.put("each", e); // the member's own values, as @each.<key>
                            e.getAsJsonObject().add(parts[2], t.resolve(set.get(k)));
                        }
                    }
                    t.vars.remove("each");
                }
                continue;
            }
            JsonObject o = target;
            for (int i = 0; i < parts.length - 1; i++) {
                if (!o.has(parts[i]) || !o.get(parts[i]).isJsonObject()) {
                    o.add(parts[i], new JsonObject());
                }
                o = o.getAsJsonObject(parts[i]);
            }
            String last = parts[parts.length - 1];
            if (last.endsWith("+")) {
                // "key+": the value is appended to the array at key
                last = last.substring(0, last.length() - 1);
                if (!o.has(last) || !o.get(last).isJsonArray()) {
                    o.add(last, new JsonArray());
                }
                o.getAsJsonArray(last).add(t.resolve(set.get(k)));
                continue;
            }
            o.add(last, t.resolve(set.get(k)));
        }
    }

    /** Whether the text of each template key matches its regular expression. */
    private static boolean holds(JsonObject cond, Template t) {
        for (String k : cond.keySet()) {
            if (!t.text(t.resolve(new JsonPrimitive(k))).matches(cond.get(k).getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static void insertFirst(JsonArray coll, JsonObject item) {
        JsonArray copy = coll.deepCopy();
        while (coll.size() > 0) {
            coll.remove(0);
        }
        coll.add(item);
        coll.addAll(copy);
    }

    private static void remove(JsonArray coll, JsonObject item) {
        for (Iterator<JsonElement> it = coll.iterator(); it.hasNext(); ) {
            if (it.next() == item) {
                it.remove();
                return;
            }
        }
    }

    private static long nextId(JsonArray coll, String idKey) {
        long max = 0;
        for (JsonElement e : coll) {
            JsonElement v = e.getAsJsonObject().get(idKey);
            if (v != null && v.isJsonPrimitive()) {
                try {
                    max = Math.max(max, Long.parseLong(v.getAsString()));
                } catch (NumberFormatException ignored) {
                    // not numeric
                }
            }
        }
        return max + 1;
    }

    private static Double number(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return Double.valueOf(e.getAsString());
                } catch (NumberFormatException ignored) {
                    // not a number
                }
            }
        }
        return null;
    }

    /** Great-circle distance in meters. */
    private static double meters(double lat1, double lng1, Double lat2, Double lng2) {
        if (lat2 == null || lng2 == null) {
            return Double.MAX_VALUE;
        }
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key, boolean fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}

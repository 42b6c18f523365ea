/*
 * Stand-in backend (part of the stand-in server): fills the reply templates of routes.json.
 * A string "@name.path" is replaced by a value; "{@name.path}" inside a longer string by its text.
 *   @field.<f>   a field the request sent         @claims.<f>.<c>  a claim of a JWT field
 *   @user        the signed-in user (no password) @data.<name>     objects/<name>.json (else the collection)
 *   @now @today  the time "yyyy-MM-dd HH:mm:ss" / the date "yyyy-MM-dd"
 *   @a||@b       the first of the references that is set and not empty
 *   @count:<collection>?key=value&...   how many items match (value "@me": the user's username);
 *                                       several specs joined by '+' give the sum; a value may hold spaces
 *   @list:<collection>?key=value&...    the items that match (a value "@item.<f>": a reference)
 *   @first:<collection>?key=value&...#<k>  the value of k in the first (newest) item that matches
 *   @some:<collection>?key=value&...    true when an item matches
 *   @encrypt:<key>:<text or @reference> the text AES-encrypted (key: SHA-256 of the key string), Base64
 *   {"@text": t, "$k": v}   the text of t with each $k replaced   {"@each": "@ref", k: v}  one object an element (@each.<k>, @index from 1)
 *   a path step "<k>=<v>" in an array: its first element whose k is v (v may be "{@field.<f>}")
 *   and what the route kind computed: @items @item @token @firebase_token @upload @url @signed @offices
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Template {
    private static final Pattern INLINE = Pattern.compile("\\{(@[^{}]+)}");

    final DataSet data;
    final LoggedRequest req;
    JsonObject user;
    final Map<String, JsonElement> vars = new LinkedHashMap<>();

    Template(DataSet data, LoggedRequest req, JsonObject user) {
        this.data = data;
        this.req = req;
        this.user = user;
    }

    JsonElement resolve(JsonElement t) {
        if (t == null || t.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("@text")) {
            // {"@text": template, "$key": template, ...}: the text with each $key replaced by its value
            String s = text(resolve(t.getAsJsonObject().get("@text")));
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("@text")) {
                    s = s.replace(e.getKey(), text(resolve(e.getValue())));
                }
            }
            return new JsonPrimitive(s);
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("@each")) {
            // {"@each": "@ref", key: template, ...}: one object a member of the array, "@each.<k>" its values
            JsonArray out = new JsonArray();
            JsonElement list = resolve(t.getAsJsonObject().get("@each"));
            for (JsonElement one : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                vars.put("each", one);
                vars.put("index", new JsonPrimitive(out.size() + 1));
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                    if (!e.getKey().equals("@each")) {
                        o.add(e.getKey(), resolve(e.getValue()));
                    }
                }
                out.add(o);
            }
            vars.remove("each");
            vars.remove("index");
            return out;
        }
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), resolve(e.getValue()));
            }
            return out;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                out.add(resolve(e));
            }
            return out;
        }
        if (t.getAsJsonPrimitive().isString()) {
            String s = t.getAsString();
            if (s.startsWith("@") && (!s.contains(" ") || s.startsWith("@count:"))) {
                // "@a||@b": the first of the references that is set and not empty
                String[] refs = s.split("\\|\\|");
                for (int i = 0; i < refs.length - 1; i++) {
                    JsonElement v = ref(refs[i].substring(1));
                    if (!text(v).isEmpty()) {
                        return v;
                    }
                }
                return ref(refs[refs.length - 1].substring(1));
            }
            if (s.contains("{@")) {
                return new JsonPrimitive(inline(s));
            }
        }
        return t;
    }

    /** The text with each "{@reference}" in it replaced by the reference's text. */
    private String inline(String s) {
        Matcher m = INLINE.matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(b, Matcher.quoteReplacement(text(ref(m.group(1).substring(1)))));
        }
        m.appendTail(b);
        return b.toString();
    }

    /** The resolved value as text ("" for null). */
    String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonElement ref(String name) {
        if (name.equals("now")) {
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        }
        if (name.equals("today")) {
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        }
        if (name.startsWith("count:")) {
            // "a?k=v+b?k=v": the counts of several collections added up.
            int n = 0;
            for (String spec : name.substring(6).split("\\+")) {
                n += count(spec);
            }
            return new JsonPrimitive(n);
        }
        if (name.startsWith("none:")) {
            // "<collection>?k=v&...": true when no item matches (e.g. nothing filed yet)
            return new JsonPrimitive(count(name.substring(5)) == 0);
        }
        if (name.startsWith("some:")) {
            return new JsonPrimitive(count(name.substring(5)) > 0);
        }
        if (name.startsWith("list:")) {
            // "<collection>?k=v&...": copies of the items that match, as counted by @count
            JsonArray out = new JsonArray();
            for (JsonElement e : matching(name.substring(5))) {
                out.add(e.deepCopy());
            }
            return out;
        }
        if (name.startsWith("first:")) {
            // "<collection>?k=v&...#<key>": the key's value in the first (newest) item that matches
            int hash = name.lastIndexOf('#');
            JsonArray found = matching(name.substring(6, hash));
            return found.size() == 0 ? JsonNull.INSTANCE : found.get(0).getAsJsonObject().get(name.substring(hash + 1));
        }
        if (name.startsWith("encrypt:")) {
            int colon = name.indexOf(':', 8);
            String value = name.substring(colon + 1);
            return new JsonPrimitive(encrypt(name.substring(8, colon),
                    value.startsWith("@") ? text(ref(value.substring(1))) : value));
        }
        if (name.contains("{@")) {
            // a path step's value may be a reference: "@data.<list>.value={@field.<f>}.label"
            name = inline(name);
        }
        String[] parts = name.split("\\.");
        JsonElement cur;
        int i = 1;
        switch (parts[0]) {
            case "field":
                cur = req.fields;
                break;
            case "claims":
                cur = req.claims;
                break;
            case "user":
                cur = publicUser();
                break;
            case "data":
                if (parts.length < 2) {
                    return JsonNull.INSTANCE;
                }
                cur = data.objects.containsKey(parts[1]) ? data.objects.get(parts[1]) : data.collections.get(parts[1]); // else a collection
                i = 2;
                break;
            default:
                cur = vars.get(parts[0]);
        }
        for (; i < parts.length && cur != null && !cur.isJsonNull(); i++) {
            cur = step(cur, parts[i]);
        }
        return cur == null ? JsonNull.INSTANCE : cur.deepCopy();
    }

    static JsonElement step(JsonElement cur, String key) {
        if (cur.isJsonPrimitive() && cur.getAsString().trim().matches("(?s)[\\[{].*")) {
            // a field sent as JSON text (e.g. a form's list of rows): a step reads its members
            try {
                cur = com.google.gson.JsonParser.parseString(cur.getAsString());
            } catch (RuntimeException notJson) {
                return null;
            }
        }
        if (cur.isJsonObject()) {
            return cur.getAsJsonObject().get(key);
        }
        if (cur.isJsonArray() && key.contains("=")) {
            // "<k>=<v>": the first member of the array whose k is v
            for (JsonElement e : cur.getAsJsonArray()) {
                JsonElement have = e.isJsonObject() ? e.getAsJsonObject().get(key.substring(0, key.indexOf('='))) : null;
                if (have != null && !have.isJsonNull() && have.getAsString().equals(key.substring(key.indexOf('=') + 1))) {
                    return e;
                }
            }
            return null;
        }
        if (cur.isJsonArray() && key.matches("\\d+")) {
            int n = Integer.parseInt(key);
            return n < cur.getAsJsonArray().size() ? cur.getAsJsonArray().get(n) : null;
        }
        return null;
    }

    JsonElement publicUser() {
        if (user == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject u = user.deepCopy();
        u.remove("password");
        return resolve(u); // users.json values may be templates (e.g. @encrypt)
    }

    /** AES (ECB, PKCS5 padding) with the SHA-256 of the key string as its key, in Base64. */
    static String encrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "<collection>?key=value&key2=value2": the number of items whose values match. */
    private int count(String spec) {
        return matching(spec).size();
    }

    /** The items of "<collection>?key=value&..." whose values match. */
    private JsonArray matching(String spec) {
        String name = spec;
        String query = "";
        int q = spec.indexOf('?');
        if (q >= 0) {
            name = spec.substring(0, q);
            query = spec.substring(q + 1);
        }
        JsonArray n = new JsonArray();
        for (JsonElement e : data.collection(name)) {
            boolean all = true;
            for (String cond : query.split("&")) {
                int eq = cond.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String want = cond.substring(eq + 1);
                if (want.equals("@me")) {
                    want = user == null ? "" : user.get("username").getAsString();
                } else if (want.startsWith("@")) {
                    want = text(ref(want.substring(1)));
                }
                JsonElement have = e.getAsJsonObject().get(cond.substring(0, eq));
                all &= have != null && text(have).equals(want);
            }
            if (all) {
                n.add(e);
            }
        }
        return n;
    }
}

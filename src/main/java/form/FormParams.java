package form;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one request built by ApiService: text fields in the order they were put, file
 * parts (a name may repeat, e.g. "file[]"), and an optional raw body. A null value is left out.
 */
public class FormParams {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final List<Map.Entry<String, File>> files = new ArrayList<>();
    private String body;

    public void putString(String key, String value) {
        if (value != null) {
            fields.put(key, value);
        }
    }

    public void putValue(String key, String value) {
        putString(key, value);
    }

    public void putValue(String key, Integer value) {
        putInt(key, value);
    }

    public void putInt(String key, Integer value) {
        if (value != null) {
            fields.put(key, String.valueOf(value));
        }
    }

    public void putFile(String key, File file) {
        if (file != null) {
            files.add(new java.util.AbstractMap.SimpleImmutableEntry<>(key, file));
        }
    }

    public void putBody(String body) {
        this.body = body;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public List<Map.Entry<String, File>> getFiles() {
        return files;
    }

    public String getBody() {
        return body;
    }
}

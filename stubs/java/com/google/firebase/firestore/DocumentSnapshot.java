// Stand-in for com.google.firebase.firestore.DocumentSnapshot: the data of one document at one
// moment.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : Values.copyMap(data);
    }

    public boolean contains(String field) {
        return Values.lookup(data, field) != Values.MISSING;
    }

    public Object get(String field) {
        Object value = Values.lookup(data, field);
        return value == Values.MISSING ? null : Values.copy(value);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Date getDate(String field) {
        Timestamp value = getTimestamp(field);
        return value == null ? null : value.toDate();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapper.toObject(data, valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}

// Part of the Firestore stand-in: turns values into the stored form (whole numbers to Long,
// decimals to Double, Date to Timestamp, objects to maps) and compares them the way Firestore
// orders values.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    static final Object MISSING = new Object();

    private Values() {
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Timestamp || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + entry.getKey());
                }
                map.put((String) entry.getKey(), encode(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        if (value.getClass().isArray() && !(value instanceof byte[])) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(encode(Array.get(value, i)));
            }
            return list;
        }
        return ObjectMapper.toMap(value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeMap(Object data) {
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Document data must be a map or an object, not " + data);
        }
        return (Map<String, Object>) encoded;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    /** The value at a dotted field path, or MISSING. */
    @SuppressWarnings("unchecked")
    static Object lookup(Map<String, Object> data, String path) {
        if (data == null) {
            return MISSING;
        }
        Object current = data;
        for (String segment : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Timestamp) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        if (value instanceof DocumentReference) {
            return 6;
        }
        if (value instanceof List) {
            return 8;
        }
        if (value instanceof Map) {
            return 9;
        }
        return 10;
    }

    static boolean sameKind(Object a, Object b) {
        return rank(a) == rank(b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                Iterator<Object> ia = ((List<Object>) a).iterator();
                Iterator<Object> ib = ((List<Object>) b).iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    int c = compare(ia.next(), ib.next());
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
            case 9:
                return Integer.compare(((Map<?, ?>) a).size(), ((Map<?, ?>) b).size());
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    static boolean equal(Object a, Object b) {
        if (!sameKind(a, b)) {
            return false;
        }
        if (a instanceof Map || a instanceof List) {
            return a.equals(b);
        }
        return compare(a, b) == 0;
    }
}

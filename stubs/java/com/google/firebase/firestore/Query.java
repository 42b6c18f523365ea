// Stand-in for com.google.firebase.firestore.Query (obfuscated name v_2): filters, order and
// limit over one collection of the in-memory Firestore. get() reads once; addSnapshotListener
// reports the result now and again after every write that changes it, on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    enum Op {
        EQ, NEQ, LT, LTE, GT, GTE, IN, ARRAY_CONTAINS
    }

    static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        boolean matches(Map<String, Object> data) {
            Object actual = Values.lookup(data, field);
            if (actual == Values.MISSING) {
                return false;
            }
            switch (op) {
                case EQ:
                    return Values.equal(actual, value);
                case NEQ:
                    return actual != null && !Values.equal(actual, value);
                case LT:
                    return Values.sameKind(actual, value) && Values.compare(actual, value) < 0;
                case LTE:
                    return Values.sameKind(actual, value) && Values.compare(actual, value) <= 0;
                case GT:
                    return Values.sameKind(actual, value) && Values.compare(actual, value) > 0;
                case GTE:
                    return Values.sameKind(actual, value) && Values.compare(actual, value) >= 0;
                case IN:
                    for (Object candidate : (List<Object>) value) {
                        if (Values.equal(actual, candidate)) {
                            return true;
                        }
                    }
                    return false;
                case ARRAY_CONTAINS:
                    if (actual instanceof List) {
                        for (Object item : (List<Object>) actual) {
                            if (Values.equal(item, value)) {
                                return true;
                            }
                        }
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query where(String field, Op op, Object value) {
        List<Filter> next = new ArrayList<>(filters);
        next.add(new Filter(field, op, Values.encode(value)));
        return new Query(firestore, collectionPath, next, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Op.EQ, value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, Op.NEQ, value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, Op.LT, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, Op.LTE, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, Op.GT, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, Op.GTE, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, Op.ARRAY_CONTAINS, value);
    }

    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        return where(field, Op.IN, values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> next = new ArrayList<>(orders);
        next.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, next, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    /** The documents matching this query in the given collection contents, in query order. */
    List<QueryDocumentSnapshot> run(Map<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            Map<String, Object> data = entry.getValue();
            boolean match = true;
            for (Filter filter : filters) {
                if (!filter.matches(data)) {
                    match = false;
                    break;
                }
            }
            for (Order order : orders) {
                if (Values.lookup(data, order.field) == Values.MISSING) {
                    match = false;
                }
            }
            if (match) {
                DocumentReference ref = new DocumentReference(firestore, collectionPath + "/" + entry.getKey());
                result.add(new QueryDocumentSnapshot(ref, Values.copyMap(data)));
            }
        }
        final Direction last = orders.isEmpty() ? Direction.ASCENDING : orders.get(orders.size() - 1).direction;
        Collections.sort(result, (a, b) -> {
            for (Order order : orders) {
                int c = Values.compare(Values.lookup(a.getData(), order.field), Values.lookup(b.getData(), order.field));
                if (c != 0) {
                    return order.direction == Direction.DESCENDING ? -c : c;
                }
            }
            int c = a.getId().compareTo(b.getId());
            return last == Direction.DESCENDING ? -c : c;
        });
        if (limit > 0 && result.size() > limit) {
            return new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = firestore.store.query(this);
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        source.setResult(new QuerySnapshot(this, documents, FirestoreStore.diff(Collections.<QueryDocumentSnapshot>emptyList(), documents)));
        return source.getTask();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(this, listener);
    }
}

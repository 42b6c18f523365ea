// Part of the Firestore stand-in: the documents of this process, kept in memory by path, and
// the snapshot listeners, told on the main looper about every write that changes their result.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class FirestoreStore {

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Listening> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private final class Listening implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<QueryDocumentSnapshot> last;
        volatile boolean active = true;

        Listening(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Runs the query again and reports it when it changed (always the first time). */
        void refresh() {
            List<QueryDocumentSnapshot> now;
            List<DocumentChange> changes;
            synchronized (FirestoreStore.this) {
                now = query.run(collection(query.collectionPath));
                boolean first = last == null;
                changes = diff(first ? new ArrayList<QueryDocumentSnapshot>() : last, now);
                last = now;
                if (!first && changes.isEmpty()) {
                    return;
                }
            }
            final QuerySnapshot snapshot = new QuerySnapshot(query, now, changes);
            main.post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirestoreStore.this) {
                listeners.remove(this);
            }
        }
    }

    /** The documents directly inside a collection, by id. */
    private Map<String, Map<String, Object>> collection(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                result.put(key.substring(prefix.length()), entry.getValue());
            }
        }
        return result;
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copyMap(data);
    }

    synchronized List<QueryDocumentSnapshot> query(Query query) {
        return query.run(collection(query.collectionPath));
    }

    /** Stores (merge: updates the named fields of) or, with null data, deletes a document. */
    @SuppressWarnings("unchecked")
    void write(String path, Map<String, Object> data, boolean merge) {
        List<Listening> affected = new ArrayList<>();
        synchronized (this) {
            if (data == null) {
                documents.remove(path);
            } else if (merge && documents.containsKey(path)) {
                Map<String, Object> target = documents.get(path);
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    String[] segments = entry.getKey().split("\\.");
                    Map<String, Object> node = target;
                    for (int i = 0; i < segments.length - 1; i++) {
                        Object child = node.get(segments[i]);
                        if (!(child instanceof Map)) {
                            child = new LinkedHashMap<String, Object>();
                            node.put(segments[i], child);
                        }
                        node = (Map<String, Object>) child;
                    }
                    node.put(segments[segments.length - 1], entry.getValue());
                }
            } else {
                documents.put(path, Values.copyMap(data));
            }
            String parent = path.substring(0, path.lastIndexOf('/'));
            for (Listening listening : listeners) {
                if (listening.query.collectionPath.equals(parent)) {
                    affected.add(listening);
                }
            }
        }
        for (Listening listening : affected) {
            listening.refresh();
        }
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Listening listening = new Listening(query, listener);
        synchronized (this) {
            listeners.add(listening);
        }
        listening.refresh();
        return listening;
    }

    synchronized void clear() {
        documents.clear();
    }

    /**
     * The changes that turn the old result into the new one, with indexes that are right when
     * applied in order: removals first, then additions and changes in the new order.
     */
    static List<DocumentChange> diff(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<QueryDocumentSnapshot> current = new ArrayList<>(before);
        List<String> afterIds = new ArrayList<>();
        for (QueryDocumentSnapshot document : after) {
            afterIds.add(document.getReference().getPath());
        }
        for (QueryDocumentSnapshot old : before) {
            if (!afterIds.contains(old.getReference().getPath())) {
                int index = indexOf(current, old.getReference().getPath());
                changes.add(new DocumentChange(old, DocumentChange.Type.REMOVED, index, -1));
                current.remove(index);
            }
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot document = after.get(i);
            int index = indexOf(current, document.getReference().getPath());
            if (index < 0) {
                changes.add(new DocumentChange(document, DocumentChange.Type.ADDED, -1, i));
                current.add(i, document);
            } else {
                boolean changed = !current.get(index).getData().equals(document.getData());
                if (changed || index != i) {
                    changes.add(new DocumentChange(document, DocumentChange.Type.MODIFIED, index, i));
                }
                current.remove(index);
                current.add(i, document);
            }
        }
        return changes;
    }

    private static int indexOf(List<QueryDocumentSnapshot> list, String path) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReference().getPath().equals(path)) {
                return i;
            }
        }
        return -1;
    }
}

// Stand-in for com.google.firebase.firestore.DocumentChange: one document added to, changed in or
// removed from a query result, with its index before and after.
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type {
        ADDED, MODIFIED, REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(QueryDocumentSnapshot document, Type type, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    /** Position before the change, or -1 for an added document. */
    public int getOldIndex() {
        return oldIndex;
    }

    /** Position after the change, or -1 for a removed document. */
    public int getNewIndex() {
        return newIndex;
    }
}

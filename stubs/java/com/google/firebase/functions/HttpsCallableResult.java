// Stand-in for com.google.firebase.functions.HttpsCallableResult: what a callable function
// answered (String, Number, Boolean, Map, List or null).
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}

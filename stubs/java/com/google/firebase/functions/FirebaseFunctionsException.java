// Stand-in for com.google.firebase.functions.FirebaseFunctionsException: a failed callable
// function, with its code and details.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {

    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED;

        /** The code for an HTTP status of a failed call. */
        public static Code fromHttpStatus(int status) {
            switch (status) {
                case 200:
                    return OK;
                case 400:
                    return INVALID_ARGUMENT;
                case 401:
                    return UNAUTHENTICATED;
                case 403:
                    return PERMISSION_DENIED;
                case 404:
                    return NOT_FOUND;
                case 409:
                    return ABORTED;
                case 429:
                    return RESOURCE_EXHAUSTED;
                case 499:
                    return CANCELLED;
                case 500:
                    return INTERNAL;
                case 501:
                    return UNIMPLEMENTED;
                case 503:
                    return UNAVAILABLE;
                case 504:
                    return DEADLINE_EXCEEDED;
                default:
                    return UNKNOWN;
            }
        }
    }

    private final Code code;
    private final Object details;

    public FirebaseFunctionsException(String message, Code code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public FirebaseFunctionsException(String message, Code code, Object details, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = details;
    }

    public Code getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}

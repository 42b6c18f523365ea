// Stand-in for ML Kit's com.google.mlkit.common.MlKitException: a failed ML Kit operation.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int UNKNOWN = 13;
    public static final int INVALID_ARGUMENT = 3;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

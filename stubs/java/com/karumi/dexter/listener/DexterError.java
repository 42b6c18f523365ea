/*
 * Stand-in for com.karumi.dexter.listener.DexterError (Karumi Dexter): why a check could not run.
 */
package com.karumi.dexter.listener;

public enum DexterError {
    /** check() was called with no permission to ask for. */
    NO_PERMISSIONS_REQUESTED,
    /** check() was called while an earlier one still waited for the user's answer. */
    REQUEST_ONGOING
}
